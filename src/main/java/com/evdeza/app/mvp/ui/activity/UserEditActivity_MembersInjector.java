/*
 * Supplies UserEditActivity's presenter: injectMembers takes a value from the provider and passes
 * it to the base activity injector, which stores it as mPresenter. create is a static shortcut for
 * the constructor.
 */
package com.evdeza.app.mvp.ui.activity;

import com.evdeza.app.mvp.presenter.UserEditPresenter;
import com.vea.atoms.mvp.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserEditActivity_MembersInjector implements MembersInjector<UserEditActivity> {
  private final Provider<UserEditPresenter> mPresenterProvider;

  public UserEditActivity_MembersInjector(Provider<UserEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserEditActivity> create(
      Provider<UserEditPresenter> mPresenterProvider) {
    return new UserEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserEditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
