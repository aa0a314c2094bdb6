/*
 * Injects the presenter into an AudioPlayerActivity. The static create method wraps a Provider of
 * AudioPlayerPresenter. injectMembers takes one presenter from that provider on each call and
 * passes it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evdeza.app.mvp.ui.activity;

import com.evdeza.app.mvp.presenter.AudioPlayerPresenter;
import com.vea.atoms.mvp.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioPlayerActivity_MembersInjector
    implements MembersInjector<AudioPlayerActivity> {
  private final Provider<AudioPlayerPresenter> mPresenterProvider;

  public AudioPlayerActivity_MembersInjector(Provider<AudioPlayerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AudioPlayerActivity> create(
      Provider<AudioPlayerPresenter> mPresenterProvider) {
    return new AudioPlayerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AudioPlayerActivity instance) {
    // The provider is asked again on every injection, so it decides whether presenters are shared
    // or new.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
