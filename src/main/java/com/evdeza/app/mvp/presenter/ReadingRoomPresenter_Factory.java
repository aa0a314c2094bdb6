/*
 * Builds ReadingRoomPresenter instances for Dagger from a repository-manager provider and a view
 * provider. get delegates to provideInstance, create wraps the providers, and
 * newReadingRoomPresenter builds from resolved values.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.ReadingRoomContract;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadingRoomPresenter_Factory implements Factory<ReadingRoomPresenter> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<ReadingRoomContract.View> viewProvider;

  public ReadingRoomPresenter_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<ReadingRoomContract.View> viewProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ReadingRoomPresenter get() {
    // Nothing is cached, so every get constructs a new presenter.
    return provideInstance(repositoryManagerProvider, viewProvider);
  }

  public static ReadingRoomPresenter provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<ReadingRoomContract.View> viewProvider) {
    // Each provider is read once per presenter, in constructor order.
    return new ReadingRoomPresenter(repositoryManagerProvider.get(), viewProvider.get());
  }

  public static ReadingRoomPresenter_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<ReadingRoomContract.View> viewProvider) {
    return new ReadingRoomPresenter_Factory(repositoryManagerProvider, viewProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers.
   */
  public static ReadingRoomPresenter newReadingRoomPresenter(
      IRepositoryManager repositoryManager, ReadingRoomContract.View view) {
    return new ReadingRoomPresenter(repositoryManager, view);
  }
}
