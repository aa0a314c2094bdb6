/*
 * Supplies RmShowListActivity's presenter: injectMembers takes a value from the provider and hands
 * it to the base activity injector, which stores it as mPresenter. Whether repeated injections
 * share one presenter depends on the provider's scope.
 */
package com.evdeza.app.mvp.ui.activity;

import com.evdeza.app.mvp.presenter.RmShowListPresenter;
import com.vea.atoms.mvp.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RmShowListActivity_MembersInjector implements MembersInjector<RmShowListActivity> {
  private final Provider<RmShowListPresenter> mPresenterProvider;

  public RmShowListActivity_MembersInjector(Provider<RmShowListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RmShowListActivity> create(
      Provider<RmShowListPresenter> mPresenterProvider) {
    return new RmShowListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RmShowListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
