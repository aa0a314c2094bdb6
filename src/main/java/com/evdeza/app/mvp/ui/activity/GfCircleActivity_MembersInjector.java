/*
 * Injects the presenter into a GfCircleActivity: each injectMembers call asks the provider given
 * at construction, or through create, for a presenter and stores it through the base activity's
 * presenter injector.
 */
package com.evdeza.app.mvp.ui.activity;

import com.evdeza.app.mvp.presenter.GfCirclePresenter;
import com.vea.atoms.mvp.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GfCircleActivity_MembersInjector implements MembersInjector<GfCircleActivity> {
  /**
   * Asked once per injection, so whether activities share a presenter depends on the provider's
   * scope.
   */
  private final Provider<GfCirclePresenter> mPresenterProvider;

  public GfCircleActivity_MembersInjector(Provider<GfCirclePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GfCircleActivity> create(
      Provider<GfCirclePresenter> mPresenterProvider) {
    return new GfCircleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GfCircleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
