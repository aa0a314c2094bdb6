/*
 * Dagger factory that builds ActCenterPresenter from a repository manager provider and a view
 * provider. get pulls a value from each provider and calls the constructor, so every call creates
 * a new presenter. The static create and newActCenterPresenter let component code build the
 * factory, or build a presenter directly without providers.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.ActCenterContract;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActCenterPresenter_Factory implements Factory<ActCenterPresenter> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<ActCenterContract.View> viewProvider;

  public ActCenterPresenter_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<ActCenterContract.View> viewProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ActCenterPresenter get() {
    return provideInstance(repositoryManagerProvider, viewProvider);
  }

  /**
   * Providers are read in argument order, repository manager first and then view.
   */
  public static ActCenterPresenter provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<ActCenterContract.View> viewProvider) {
    return new ActCenterPresenter(repositoryManagerProvider.get(), viewProvider.get());
  }

  public static ActCenterPresenter_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<ActCenterContract.View> viewProvider) {
    return new ActCenterPresenter_Factory(repositoryManagerProvider, viewProvider);
  }

  /**
   * Bypasses providers entirely, for callers that already hold both dependencies.
   */
  public static ActCenterPresenter newActCenterPresenter(IRepositoryManager repositoryManager,
      ActCenterContract.View rootView) {
    return new ActCenterPresenter(repositoryManager, rootView);
  }
}
