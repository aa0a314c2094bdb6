/*
 * Injects ChangePwdActivity. Each injectMembers call asks the provider for a presenter and passes
 * it to BaseActivity_MembersInjector.injectMPresenter, which assigns the activity's mPresenter;
 * create is a factory that wraps the given provider.
 */
package com.evdeza.app.mvp.ui.activity;

import com.evdeza.app.mvp.presenter.ChangePwdPresenter;
import com.vea.atoms.mvp.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePwdActivity_MembersInjector implements MembersInjector<ChangePwdActivity> {
  private final Provider<ChangePwdPresenter> mPresenterProvider;

  public ChangePwdActivity_MembersInjector(Provider<ChangePwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePwdActivity> create(
      Provider<ChangePwdPresenter> mPresenterProvider) {
    return new ChangePwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePwdActivity instance) {
    // Only mPresenter is injected, and the provider is queried again on every call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
