/*
 * Dagger members injector for the activity: injectMembers asks the provider for a presenter and
 * hands it to the base activity's injector, which stores it as mPresenter.
 */
package com.evdeza.app.mvp.ui.activity;

import com.evdeza.app.mvp.presenter.WriteAnsPresenter;
import com.vea.atoms.mvp.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteAnsActivity_MembersInjector implements MembersInjector<WriteAnsActivity> {
  /**
   * Source of the presenter, read only when injectMembers runs.
   */
  private final Provider<WriteAnsPresenter> mPresenterProvider;

  public WriteAnsActivity_MembersInjector(Provider<WriteAnsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WriteAnsActivity> create(
      Provider<WriteAnsPresenter> mPresenterProvider) {
    return new WriteAnsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WriteAnsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
