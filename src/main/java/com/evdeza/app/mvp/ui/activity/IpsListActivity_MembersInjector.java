/*
 * Supplies IpsListActivity's presenter. injectMembers takes an instance from the stored provider
 * on each call and passes it, with the activity, to the base-activity injector. create and the
 * constructor only keep the provider, so nothing is fetched until injection.
 */
package com.evdeza.app.mvp.ui.activity;

import com.evdeza.app.mvp.presenter.IpsListPresenter;
import com.vea.atoms.mvp.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IpsListActivity_MembersInjector implements MembersInjector<IpsListActivity> {
  private final Provider<IpsListPresenter> mPresenterProvider;

  public IpsListActivity_MembersInjector(Provider<IpsListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IpsListActivity> create(
      Provider<IpsListPresenter> mPresenterProvider) {
    return new IpsListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IpsListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
