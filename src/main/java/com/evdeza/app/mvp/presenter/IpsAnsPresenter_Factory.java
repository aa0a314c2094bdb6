/*
 * Builds IpsAnsPresenter instances for Dagger from two Providers, one for the repository manager
 * and one for the view. get() resolves both providers on every call and constructs a new
 * presenter, so any scoping comes from whatever wraps this factory. create() wraps the providers
 * in a factory. newIpsAnsPresenter builds a presenter straight from values the caller has already
 * resolved.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.IpsAnsContract;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IpsAnsPresenter_Factory implements Factory<IpsAnsPresenter> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<IpsAnsContract.View> viewProvider;

  public IpsAnsPresenter_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<IpsAnsContract.View> viewProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public IpsAnsPresenter get() {
    // Each call resolves both providers again and returns a new presenter; nothing is cached here.
    return provideInstance(repositoryManagerProvider, viewProvider);
  }

  public static IpsAnsPresenter provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<IpsAnsContract.View> viewProvider) {
    return new IpsAnsPresenter(repositoryManagerProvider.get(), viewProvider.get());
  }

  public static IpsAnsPresenter_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<IpsAnsContract.View> viewProvider) {
    return new IpsAnsPresenter_Factory(repositoryManagerProvider, viewProvider);
  }

  public static IpsAnsPresenter newIpsAnsPresenter(IRepositoryManager repositoryManager,
      IpsAnsContract.View rootView) {
    return new IpsAnsPresenter(repositoryManager, rootView);
  }
}
