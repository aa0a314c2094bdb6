/*
 * Gives GfHomeActFragment its presenter. injectMembers takes a GfHomeActPresenter from the
 * provider and passes it to BaseFragment_MembersInjector.injectMPresenter, which sets the
 * presenter field. The provider is asked again on every call, so whether instances are shared
 * depends on how it is scoped.
 */
package com.evdeza.app.mvp.ui.fragment;

import com.evdeza.app.mvp.presenter.GfHomeActPresenter;
import com.vea.atoms.mvp.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GfHomeActFragment_MembersInjector implements MembersInjector<GfHomeActFragment> {
  private final Provider<GfHomeActPresenter> mPresenterProvider;

  public GfHomeActFragment_MembersInjector(Provider<GfHomeActPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GfHomeActFragment> create(
      Provider<GfHomeActPresenter> mPresenterProvider) {
    return new GfHomeActFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GfHomeActFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
