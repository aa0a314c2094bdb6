/*
 * Builds RmMusicGroupPresenter for dependency injection from two javax.inject Providers, one for
 * the repository manager and one for the view. get and provideInstance pull fresh values from both
 * providers on each call. create only wraps the providers, and newRmMusicGroupPresenter skips
 * providers and takes ready instances.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.RmMusicGroupContract;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RmMusicGroupPresenter_Factory implements Factory<RmMusicGroupPresenter> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<RmMusicGroupContract.View> viewProvider;

  public RmMusicGroupPresenter_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<RmMusicGroupContract.View> viewProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RmMusicGroupPresenter get() {
    // Each call builds a new presenter, so keeping one instance per activity has to happen outside
    // this factory.
    return provideInstance(repositoryManagerProvider, viewProvider);
  }

  public static RmMusicGroupPresenter provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<RmMusicGroupContract.View> viewProvider) {
    // The repository manager is read before the view, matching the constructor's argument order.
    return new RmMusicGroupPresenter(repositoryManagerProvider.get(), viewProvider.get());
  }

  public static RmMusicGroupPresenter_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<RmMusicGroupContract.View> viewProvider) {
    return new RmMusicGroupPresenter_Factory(repositoryManagerProvider, viewProvider);
  }

  public static RmMusicGroupPresenter newRmMusicGroupPresenter(
      IRepositoryManager repositoryManager, RmMusicGroupContract.View rootView) {
    return new RmMusicGroupPresenter(repositoryManager, rootView);
  }
}
