/*
 * Lets Dagger fill an IpsActivity. Each injectMembers call takes a presenter from the provider and
 * stores it into mPresenter through the base activity's injector, and the activity then uses it
 * for loading.
 */
package com.evdeza.app.mvp.ui.activity;

import com.evdeza.app.mvp.presenter.IpsPresenter;
import com.vea.atoms.mvp.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IpsActivity_MembersInjector implements MembersInjector<IpsActivity> {
  private final Provider<IpsPresenter> mPresenterProvider;

  public IpsActivity_MembersInjector(Provider<IpsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IpsActivity> create(Provider<IpsPresenter> mPresenterProvider) {
    return new IpsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IpsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
