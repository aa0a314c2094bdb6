/*
 * Supplies the growth comment activity with its presenter. Each injectMembers call takes one
 * presenter from the provider and assigns it through the base activity's presenter injector. The
 * activity can only use mPresenter after this injection has run.
 */
package com.evdeza.app.mvp.ui.activity;

import com.evdeza.app.mvp.presenter.GrowthCommentPresenter;
import com.vea.atoms.mvp.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GrowthCommentActivity_MembersInjector implements MembersInjector<GrowthCommentActivity> {
  private final Provider<GrowthCommentPresenter> mPresenterProvider;

  public GrowthCommentActivity_MembersInjector(
      Provider<GrowthCommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GrowthCommentActivity> create(
      Provider<GrowthCommentPresenter> mPresenterProvider) {
    return new GrowthCommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GrowthCommentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
