/*
 * Builds IpsPresenter instances for Dagger from two Providers, one for the repository manager and
 * one for the view. get() resolves both providers on every call and constructs a new presenter, so
 * any scoping comes from whatever wraps this factory. create() wraps the providers in a factory.
 * newIpsPresenter builds a presenter straight from values the caller has already resolved.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.IpsContract;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IpsPresenter_Factory implements Factory<IpsPresenter> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<IpsContract.View> viewProvider;

  public IpsPresenter_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<IpsContract.View> viewProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public IpsPresenter get() {
    // Each call resolves both providers again and returns a new presenter; nothing is cached here.
    return provideInstance(repositoryManagerProvider, viewProvider);
  }

  public static IpsPresenter provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<IpsContract.View> viewProvider) {
    return new IpsPresenter(repositoryManagerProvider.get(), viewProvider.get());
  }

  public static IpsPresenter_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<IpsContract.View> viewProvider) {
    return new IpsPresenter_Factory(repositoryManagerProvider, viewProvider);
  }

  public static IpsPresenter newIpsPresenter(IRepositoryManager repositoryManager,
      IpsContract.View rootView) {
    return new IpsPresenter(repositoryManager, rootView);
  }
}
