/*
 * Supplies ChangePwdPresenter objects through Dagger's Factory interface from two Providers, one
 * for the repository manager and one for the view. get() passes both providers to the static
 * provideInstance, which asks each provider for a value and hands the two to the constructor, so
 * every get() call builds a new presenter. create wraps a pair of providers in a factory, while
 * newChangePwdPresenter skips providers and takes values that are already resolved.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.ChangePwdContract;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePwdPresenter_Factory implements Factory<ChangePwdPresenter> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<ChangePwdContract.View> viewProvider;

  public ChangePwdPresenter_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<ChangePwdContract.View> viewProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ChangePwdPresenter get() {
    return provideInstance(repositoryManagerProvider, viewProvider);
  }

  public static ChangePwdPresenter provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<ChangePwdContract.View> viewProvider) {
    // Provider values must reach the constructor in its parameter order: the repository manager
    // first, then the view.
    return new ChangePwdPresenter(repositoryManagerProvider.get(), viewProvider.get());
  }

  public static ChangePwdPresenter_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<ChangePwdContract.View> viewProvider) {
    return new ChangePwdPresenter_Factory(repositoryManagerProvider, viewProvider);
  }

  public static ChangePwdPresenter newChangePwdPresenter(
      IRepositoryManager repositoryManager, ChangePwdContract.View view) {
    return new ChangePwdPresenter(repositoryManager, view);
  }
}
