/*
 * Builds VideoPlayerPresenter for dependency injection from a Provider of the repository manager
 * and a Provider of the view. get delegates to provideInstance, which reads both providers on each
 * call, so every call yields a new presenter. create only wraps providers.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.VideoPlayerContract;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayerPresenter_Factory implements Factory<VideoPlayerPresenter> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<VideoPlayerContract.View> viewProvider;

  public VideoPlayerPresenter_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<VideoPlayerContract.View> viewProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public VideoPlayerPresenter get() {
    // Creation lives in one static method that callers holding only providers can also use.
    return provideInstance(repositoryManagerProvider, viewProvider);
  }

  public static VideoPlayerPresenter provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<VideoPlayerContract.View> viewProvider) {
    return new VideoPlayerPresenter(repositoryManagerProvider.get(), viewProvider.get());
  }

  public static VideoPlayerPresenter_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<VideoPlayerContract.View> viewProvider) {
    // Stores the providers without calling them; nothing is read until get is called.
    return new VideoPlayerPresenter_Factory(repositoryManagerProvider, viewProvider);
  }

  public static VideoPlayerPresenter newVideoPlayerPresenter(
      IRepositoryManager repositoryManager, VideoPlayerContract.View rootView) {
    return new VideoPlayerPresenter(repositoryManager, rootView);
  }
}
