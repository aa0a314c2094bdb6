/*
 * Sets the activity's presenter. create wraps a provider, and each injectMembers call takes a new
 * presenter from it and passes it, with the activity, to the base activity's presenter injector.
 */
package com.evdeza.app.mvp.ui.activity;

import com.evdeza.app.mvp.presenter.WritePresenter;
import com.vea.atoms.mvp.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WriteActivity_MembersInjector implements MembersInjector<WriteActivity> {
  private final Provider<WritePresenter> mPresenterProvider;

  public WriteActivity_MembersInjector(Provider<WritePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WriteActivity> create(
      Provider<WritePresenter> mPresenterProvider) {
    return new WriteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WriteActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
