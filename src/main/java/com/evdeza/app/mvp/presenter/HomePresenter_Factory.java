/*
 * Supplies HomePresenter instances to dagger from a stored IRepositoryManager provider and a
 * stored HomeContract.View provider. get defers to the static provideInstance, which reads one
 * value from each provider and constructs a new presenter, so each get returns a separate object.
 * create wraps the providers in a factory, and newHomePresenter builds from ready values without
 * providers.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.HomeContract;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<HomeContract.View> viewProvider;

  public HomePresenter_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<HomeContract.View> viewProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public HomePresenter get() {
    return provideInstance(repositoryManagerProvider, viewProvider);
  }

  public static HomePresenter provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<HomeContract.View> viewProvider) {
    // The repository manager is read before the view, matching the constructor's parameter order.
    return new HomePresenter(repositoryManagerProvider.get(), viewProvider.get());
  }

  public static HomePresenter_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<HomeContract.View> viewProvider) {
    return new HomePresenter_Factory(repositoryManagerProvider, viewProvider);
  }

  public static HomePresenter newHomePresenter(IRepositoryManager repositoryManager,
      HomeContract.View view) {
    return new HomePresenter(repositoryManager, view);
  }
}
