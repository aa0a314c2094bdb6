/*
 * Supplies the record activity with its presenter. Each injectMembers call takes one presenter
 * from the provider and assigns it through the base activity's presenter injector. mPresenter,
 * which loadData uses, is set only after this has run.
 */
package com.evdeza.app.mvp.ui.activity;

import com.evdeza.app.mvp.presenter.GfRecordPresenter;
import com.vea.atoms.mvp.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GfRecordActivity_MembersInjector implements MembersInjector<GfRecordActivity> {
  private final Provider<GfRecordPresenter> mPresenterProvider;

  public GfRecordActivity_MembersInjector(Provider<GfRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GfRecordActivity> create(
      Provider<GfRecordPresenter> mPresenterProvider) {
    return new GfRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GfRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
