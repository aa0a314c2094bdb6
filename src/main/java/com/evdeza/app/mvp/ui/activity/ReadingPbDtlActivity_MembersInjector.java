/*
 * Dagger member injector that puts a presenter from the provider into the activity's mPresenter
 * through the base activity's injector.
 */
package com.evdeza.app.mvp.ui.activity;

import com.evdeza.app.mvp.presenter.ReadingPbDtlPresenter;
import com.vea.atoms.mvp.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadingPbDtlActivity_MembersInjector
    implements MembersInjector<ReadingPbDtlActivity> {
  private final Provider<ReadingPbDtlPresenter> mPresenterProvider;

  public ReadingPbDtlActivity_MembersInjector(Provider<ReadingPbDtlPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReadingPbDtlActivity> create(
      Provider<ReadingPbDtlPresenter> mPresenterProvider) {
    return new ReadingPbDtlActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReadingPbDtlActivity instance) {
    // Each call asks the provider for a presenter, so the provider's scope decides whether
    // instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
