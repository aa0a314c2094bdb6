/*
 * Supplies NoticeActivity's presenter. injectMembers takes an instance from the stored provider on
 * each call and passes it, with the activity, to the base-activity injector. The static create
 * method is only a factory around the constructor.
 */
package com.evdeza.app.mvp.ui.activity;

import com.evdeza.app.mvp.presenter.NoticePresenter;
import com.vea.atoms.mvp.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeActivity_MembersInjector implements MembersInjector<NoticeActivity> {
  private final Provider<NoticePresenter> mPresenterProvider;

  public NoticeActivity_MembersInjector(Provider<NoticePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoticeActivity> create(
      Provider<NoticePresenter> mPresenterProvider) {
    return new NoticeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoticeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
