/*
 * Injects a ReadingActivity by taking a ReadingPresenter from the provider and storing it through
 * BaseActivity_MembersInjector.injectMPresenter. The constructor and create both just wrap the
 * provider. Each injectMembers call asks the provider again.
 */
package com.evdeza.app.mvp.ui.activity;

import com.evdeza.app.mvp.presenter.ReadingPresenter;
import com.vea.atoms.mvp.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadingActivity_MembersInjector implements MembersInjector<ReadingActivity> {
  private final Provider<ReadingPresenter> mPresenterProvider;

  public ReadingActivity_MembersInjector(Provider<ReadingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReadingActivity> create(Provider<ReadingPresenter> mPresenterProvider) {
    return new ReadingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReadingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
