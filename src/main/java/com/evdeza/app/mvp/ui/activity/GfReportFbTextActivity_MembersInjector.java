/*
 * Supplies the feedback text activity with its presenter. Each injectMembers call takes one
 * presenter from the provider and stores it through the base activity's presenter injector, so
 * mPresenter stays unset until injection runs.
 */
package com.evdeza.app.mvp.ui.activity;

import com.evdeza.app.mvp.presenter.GfReportFbTextPresenter;
import com.vea.atoms.mvp.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GfReportFbTextActivity_MembersInjector implements MembersInjector<GfReportFbTextActivity> {
  private final Provider<GfReportFbTextPresenter> mPresenterProvider;

  public GfReportFbTextActivity_MembersInjector(
      Provider<GfReportFbTextPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GfReportFbTextActivity> create(
      Provider<GfReportFbTextPresenter> mPresenterProvider) {
    return new GfReportFbTextActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GfReportFbTextActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
