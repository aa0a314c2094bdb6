/*
 * Dagger factory for AudioPlayerPresenter. It keeps a provider for the repository manager and one
 * for the view, and get asks each for a value and constructs a new presenter every time. create
 * wraps given providers in a factory, and newAudioPlayerPresenter builds a presenter from ready
 * dependencies.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.AudioPlayerContract;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioPlayerPresenter_Factory implements Factory<AudioPlayerPresenter> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<AudioPlayerContract.View> viewProvider;

  public AudioPlayerPresenter_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<AudioPlayerContract.View> viewProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public AudioPlayerPresenter get() {
    return provideInstance(repositoryManagerProvider, viewProvider);
  }

  /**
   * Asks the repository manager provider first, then the view provider, and passes both to the
   * constructor.
   */
  public static AudioPlayerPresenter provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<AudioPlayerContract.View> viewProvider) {
    return new AudioPlayerPresenter(repositoryManagerProvider.get(), viewProvider.get());
  }

  public static AudioPlayerPresenter_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<AudioPlayerContract.View> viewProvider) {
    return new AudioPlayerPresenter_Factory(repositoryManagerProvider, viewProvider);
  }

  /**
   * Needs no providers; callers pass already-built dependencies straight through.
   */
  public static AudioPlayerPresenter newAudioPlayerPresenter(IRepositoryManager repositoryManager,
      AudioPlayerContract.View rootView) {
    return new AudioPlayerPresenter(repositoryManager, rootView);
  }
}
