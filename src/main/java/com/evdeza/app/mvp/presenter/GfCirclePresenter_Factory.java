/*
 * Supplies GfCirclePresenter objects through Dagger's Factory interface from a repository-manager
 * Provider and a view Provider. get() passes both providers to the static provideInstance, which
 * resolves each one and constructs a presenter, so every get() call returns a new instance. create
 * wraps the providers in a factory; newGfCirclePresenter builds a presenter directly from resolved
 * values.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.GfCircleContract;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GfCirclePresenter_Factory implements Factory<GfCirclePresenter> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<GfCircleContract.View> viewProvider;

  public GfCirclePresenter_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<GfCircleContract.View> viewProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public GfCirclePresenter get() {
    return provideInstance(repositoryManagerProvider, viewProvider);
  }

  public static GfCirclePresenter provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<GfCircleContract.View> viewProvider) {
    // The constructor expects the repository manager first and the view second; the argument order
    // here must match it.
    return new GfCirclePresenter(repositoryManagerProvider.get(), viewProvider.get());
  }

  public static GfCirclePresenter_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<GfCircleContract.View> viewProvider) {
    return new GfCirclePresenter_Factory(repositoryManagerProvider, viewProvider);
  }

  public static GfCirclePresenter newGfCirclePresenter(
      IRepositoryManager repositoryManager, GfCircleContract.View view) {
    return new GfCirclePresenter(repositoryManager, view);
  }
}
