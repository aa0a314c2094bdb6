/*
 * Supplies GameListPresenter objects through Dagger's Factory interface from a repository-manager
 * Provider and a view Provider. get() forwards both providers to the static provideInstance, which
 * resolves each once and calls the constructor, so every get() call yields a new presenter. create
 * builds a factory around the providers, and newGameListPresenter constructs the presenter from
 * values that are already resolved.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.GameListContract;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameListPresenter_Factory implements Factory<GameListPresenter> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<GameListContract.View> viewProvider;

  public GameListPresenter_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<GameListContract.View> viewProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public GameListPresenter get() {
    return provideInstance(repositoryManagerProvider, viewProvider);
  }

  public static GameListPresenter provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<GameListContract.View> viewProvider) {
    // Resolved values are passed in the constructor's order: the repository manager, then the
    // view.
    return new GameListPresenter(repositoryManagerProvider.get(), viewProvider.get());
  }

  public static GameListPresenter_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<GameListContract.View> viewProvider) {
    return new GameListPresenter_Factory(repositoryManagerProvider, viewProvider);
  }

  public static GameListPresenter newGameListPresenter(
      IRepositoryManager repositoryManager, GameListContract.View view) {
    return new GameListPresenter(repositoryManager, view);
  }
}
