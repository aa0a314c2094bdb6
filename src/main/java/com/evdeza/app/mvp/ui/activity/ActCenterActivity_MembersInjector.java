/*
 * Injects the presenter into an ActCenterActivity. create wraps a Provider of ActCenterPresenter.
 * injectMembers takes one presenter from that provider on each call and passes it, with the
 * activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evdeza.app.mvp.ui.activity;

import com.evdeza.app.mvp.presenter.ActCenterPresenter;
import com.vea.atoms.mvp.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActCenterActivity_MembersInjector
    implements MembersInjector<ActCenterActivity> {
  private final Provider<ActCenterPresenter> mPresenterProvider;

  public ActCenterActivity_MembersInjector(Provider<ActCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ActCenterActivity> create(
      Provider<ActCenterPresenter> mPresenterProvider) {
    return new ActCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActCenterActivity instance) {
    // get() is called on every injection, so whether the presenter is new or shared depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
