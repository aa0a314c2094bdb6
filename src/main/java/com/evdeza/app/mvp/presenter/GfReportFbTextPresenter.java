/*
 * Pairs a GfReportFbTextContract.View with BasePresenter and keeps the injected
 * IRepositoryManager, but issues no requests: beyond the stored field it has only its constructor,
 * so all behaviour comes from BasePresenter.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.GfReportFbTextContract;
import com.vea.atoms.mvp.base.BasePresenter;
import com.vea.atoms.mvp.di.scope.ActivityScope;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import javax.inject.Inject;

@ActivityScope
public class GfReportFbTextPresenter extends BasePresenter<GfReportFbTextContract.View>
    implements GfReportFbTextContract.Presenter {

  private IRepositoryManager repositoryManager;

  @Inject
  public GfReportFbTextPresenter(IRepositoryManager repositoryManager,
      GfReportFbTextContract.View view) {
    super(view);
    this.repositoryManager = repositoryManager;
  }

}
