/*
 * Builds RmShowListPresenter for dependency injection from two javax.inject Providers, one for the
 * repository manager and one for the view. get and provideInstance pull fresh values from both
 * providers on each call. create only wraps the providers, and newRmShowListPresenter takes ready
 * instances directly.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.RmShowListContract;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RmShowListPresenter_Factory implements Factory<RmShowListPresenter> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<RmShowListContract.View> viewProvider;

  public RmShowListPresenter_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<RmShowListContract.View> viewProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RmShowListPresenter get() {
    // Delegates to provideInstance, so presenter creation lives in one static method that can also
    // be used by callers holding only providers.
    return provideInstance(repositoryManagerProvider, viewProvider);
  }

  public static RmShowListPresenter provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<RmShowListContract.View> viewProvider) {
    return new RmShowListPresenter(repositoryManagerProvider.get(), viewProvider.get());
  }

  public static RmShowListPresenter_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<RmShowListContract.View> viewProvider) {
    // Stores the providers without calling them; nothing is read from them until get.
    return new RmShowListPresenter_Factory(repositoryManagerProvider, viewProvider);
  }

  public static RmShowListPresenter newRmShowListPresenter(
      IRepositoryManager repositoryManager, RmShowListContract.View rootView) {
    return new RmShowListPresenter(repositoryManager, rootView);
  }
}
