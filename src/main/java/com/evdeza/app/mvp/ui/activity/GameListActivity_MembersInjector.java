/*
 * Injects GameListActivity. Each injectMembers call gets a presenter from the provider and passes
 * it to BaseActivity_MembersInjector.injectMPresenter, which assigns mPresenter; create wraps the
 * given provider in a new injector.
 */
package com.evdeza.app.mvp.ui.activity;

import com.evdeza.app.mvp.presenter.GameListPresenter;
import com.vea.atoms.mvp.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameListActivity_MembersInjector implements MembersInjector<GameListActivity> {
  private final Provider<GameListPresenter> mPresenterProvider;

  public GameListActivity_MembersInjector(Provider<GameListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GameListActivity> create(
      Provider<GameListPresenter> mPresenterProvider) {
    return new GameListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GameListActivity instance) {
    // Only mPresenter is set, and the provider is asked again on every call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
