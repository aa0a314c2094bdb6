/*
 * Builds UserEditPresenter for dependency injection from a Provider of the repository manager and
 * a Provider of the view. get goes through provideInstance, which reads both providers on each
 * call. create only wraps providers, while newUserEditPresenter builds from instances already
 * resolved.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.UserEditContract;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserEditPresenter_Factory implements Factory<UserEditPresenter> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Read on every get call, so each presenter receives whatever view the provider yields at that
   * moment.
   */
  private final Provider<UserEditContract.View> viewProvider;

  public UserEditPresenter_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<UserEditContract.View> viewProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public UserEditPresenter get() {
    return provideInstance(repositoryManagerProvider, viewProvider);
  }

  public static UserEditPresenter provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<UserEditContract.View> viewProvider) {
    return new UserEditPresenter(repositoryManagerProvider.get(), viewProvider.get());
  }

  public static UserEditPresenter_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<UserEditContract.View> viewProvider) {
    return new UserEditPresenter_Factory(repositoryManagerProvider, viewProvider);
  }

  public static UserEditPresenter newUserEditPresenter(
      IRepositoryManager repositoryManager, UserEditContract.View rootView) {
    // Builds directly from the given instances, for callers that have already resolved both
    // dependencies.
    return new UserEditPresenter(repositoryManager, rootView);
  }
}
