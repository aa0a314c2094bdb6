/*
 * Injects a ReadingRoomActivity by taking a presenter from the supplied provider and storing it
 * through the base activity's injector. create is a static shortcut for the constructor. Each
 * injectMembers call asks the provider again rather than reusing an earlier result.
 */
package com.evdeza.app.mvp.ui.activity;

import com.evdeza.app.mvp.presenter.ReadingRoomPresenter;
import com.vea.atoms.mvp.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadingRoomActivity_MembersInjector implements MembersInjector<ReadingRoomActivity> {
  private final Provider<ReadingRoomPresenter> mPresenterProvider;

  public ReadingRoomActivity_MembersInjector(Provider<ReadingRoomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReadingRoomActivity> create(
      Provider<ReadingRoomPresenter> mPresenterProvider) {
    return new ReadingRoomActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReadingRoomActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
