/*
 * Builds LoginPresenter instances for Dagger from two Providers, one for the repository manager
 * and one for the view. get() resolves both providers on every call and constructs a new
 * presenter, so any scoping comes from whatever wraps this factory. create() wraps the providers
 * in a factory. newLoginPresenter builds a presenter straight from values the caller has already
 * resolved.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.LoginContract;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<LoginContract.View> viewProvider;

  public LoginPresenter_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<LoginContract.View> viewProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each call resolves both providers again and returns a new presenter; nothing is cached here.
    return provideInstance(repositoryManagerProvider, viewProvider);
  }

  public static LoginPresenter provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<LoginContract.View> viewProvider) {
    return new LoginPresenter(repositoryManagerProvider.get(), viewProvider.get());
  }

  public static LoginPresenter_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<LoginContract.View> viewProvider) {
    return new LoginPresenter_Factory(repositoryManagerProvider, viewProvider);
  }

  public static LoginPresenter newLoginPresenter(IRepositoryManager repositoryManager,
      LoginContract.View rootView) {
    return new LoginPresenter(repositoryManager, rootView);
  }
}
