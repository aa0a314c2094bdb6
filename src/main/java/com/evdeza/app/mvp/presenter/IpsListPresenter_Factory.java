/*
 * Builds IpsListPresenter instances for Dagger from one Provider for the repository manager and
 * one for the view. get() resolves both providers on every call and constructs a new presenter, so
 * any scoping comes from whatever wraps this factory. create() wraps the providers in a factory.
 * newIpsListPresenter builds a presenter straight from values the caller has already resolved.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.IpsListContract;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IpsListPresenter_Factory implements Factory<IpsListPresenter> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<IpsListContract.View> viewProvider;

  public IpsListPresenter_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<IpsListContract.View> viewProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public IpsListPresenter get() {
    // Each call resolves both providers again and returns a new presenter; nothing is cached here.
    return provideInstance(repositoryManagerProvider, viewProvider);
  }

  public static IpsListPresenter provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<IpsListContract.View> viewProvider) {
    return new IpsListPresenter(repositoryManagerProvider.get(), viewProvider.get());
  }

  public static IpsListPresenter_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<IpsListContract.View> viewProvider) {
    return new IpsListPresenter_Factory(repositoryManagerProvider, viewProvider);
  }

  public static IpsListPresenter newIpsListPresenter(IRepositoryManager repositoryManager,
      IpsListContract.View rootView) {
    return new IpsListPresenter(repositoryManager, rootView);
  }
}
