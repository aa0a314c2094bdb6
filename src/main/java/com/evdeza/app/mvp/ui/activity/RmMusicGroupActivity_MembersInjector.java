/*
 * Injects a RmMusicGroupActivity by fetching a presenter from the held provider and handing it to
 * the base activity's injector, which sets mPresenter. create builds the same injector as the
 * constructor. Every injectMembers call requests a presenter from the provider anew.
 */
package com.evdeza.app.mvp.ui.activity;

import com.evdeza.app.mvp.presenter.RmMusicGroupPresenter;
import com.vea.atoms.mvp.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RmMusicGroupActivity_MembersInjector implements MembersInjector<RmMusicGroupActivity> {
  private final Provider<RmMusicGroupPresenter> mPresenterProvider;

  public RmMusicGroupActivity_MembersInjector(Provider<RmMusicGroupPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RmMusicGroupActivity> create(
      Provider<RmMusicGroupPresenter> mPresenterProvider) {
    return new RmMusicGroupActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RmMusicGroupActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
