/*
 * Builds WebPresenter for dependency injection from a Provider of the repository manager and a
 * Provider of the view. get and provideInstance read both providers on each call and return a new
 * presenter. create only wraps providers, and newWebPresenter takes ready instances.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.WebContract;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebPresenter_Factory implements Factory<WebPresenter> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<WebContract.View> viewProvider;

  public WebPresenter_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<WebContract.View> viewProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public WebPresenter get() {
    // Delegates so that presenter creation lives in one static method.
    return provideInstance(repositoryManagerProvider, viewProvider);
  }

  public static WebPresenter provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<WebContract.View> viewProvider) {
    return new WebPresenter(repositoryManagerProvider.get(), viewProvider.get());
  }

  public static WebPresenter_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<WebContract.View> viewProvider) {
    return new WebPresenter_Factory(repositoryManagerProvider, viewProvider);
  }

  public static WebPresenter newWebPresenter(
      IRepositoryManager repositoryManager, WebContract.View rootView) {
    // Bypasses the providers entirely, for callers that already hold both dependencies.
    return new WebPresenter(repositoryManager, rootView);
  }
}
