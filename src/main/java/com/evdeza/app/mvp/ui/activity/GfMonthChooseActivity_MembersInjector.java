/*
 * Injects the presenter into a GfMonthChooseActivity: each injectMembers call asks the provider
 * passed to the constructor, or to create, for a presenter and hands it to the base activity's
 * presenter injector.
 */
package com.evdeza.app.mvp.ui.activity;

import com.evdeza.app.mvp.presenter.GfMonthChoosePresenter;
import com.vea.atoms.mvp.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GfMonthChooseActivity_MembersInjector implements MembersInjector<GfMonthChooseActivity> {
  /**
   * Asked once per injection, so whether activities share a presenter depends on the provider's
   * scope.
   */
  private final Provider<GfMonthChoosePresenter> mPresenterProvider;

  public GfMonthChooseActivity_MembersInjector(Provider<GfMonthChoosePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GfMonthChooseActivity> create(
      Provider<GfMonthChoosePresenter> mPresenterProvider) {
    return new GfMonthChooseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GfMonthChooseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
