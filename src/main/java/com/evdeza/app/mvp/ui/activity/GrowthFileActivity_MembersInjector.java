/*
 * Gives GrowthFileActivity its presenter for Dagger. injectMembers takes one GrowthFilePresenter
 * from the provider and stores it through the base activity's injector. Whether each call yields a
 * new presenter depends on how the provider is scoped.
 */
package com.evdeza.app.mvp.ui.activity;

import com.evdeza.app.mvp.presenter.GrowthFilePresenter;
import com.vea.atoms.mvp.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrowthFileActivity_MembersInjector implements MembersInjector<GrowthFileActivity> {
  private final Provider<GrowthFilePresenter> mPresenterProvider;

  public GrowthFileActivity_MembersInjector(Provider<GrowthFilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GrowthFileActivity> create(
      Provider<GrowthFilePresenter> mPresenterProvider) {
    return new GrowthFileActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GrowthFileActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
