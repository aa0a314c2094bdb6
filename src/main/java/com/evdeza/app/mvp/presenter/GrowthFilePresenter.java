/*
 * Hands a GrowthFileContract.View to BasePresenter and stores the injected IRepositoryManager; it
 * adds no requests or other methods, so its behaviour is whatever BasePresenter provides.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.GrowthFileContract;
import com.vea.atoms.mvp.base.BasePresenter;
import com.vea.atoms.mvp.di.scope.ActivityScope;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import javax.inject.Inject;

@ActivityScope
public class GrowthFilePresenter extends BasePresenter<GrowthFileContract.View>
    implements GrowthFileContract.Presenter {

  private IRepositoryManager repositoryManager;

  @Inject
  public GrowthFilePresenter(IRepositoryManager repositoryManager,
      GrowthFileContract.View view) {
    super(view);
    this.repositoryManager = repositoryManager;
  }

}
