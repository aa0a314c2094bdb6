/*
 * Builds ReadingPresenter instances for Dagger from a repository-manager provider and a view
 * provider. get reads both providers each time, create wraps them, and newReadingPresenter builds
 * from resolved values.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.ReadingContract;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadingPresenter_Factory implements Factory<ReadingPresenter> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<ReadingContract.View> viewProvider;

  public ReadingPresenter_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<ReadingContract.View> viewProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ReadingPresenter get() {
    // No caching happens here, so each get constructs a new presenter.
    return provideInstance(repositoryManagerProvider, viewProvider);
  }

  public static ReadingPresenter provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<ReadingContract.View> viewProvider) {
    // Each provider is read once per presenter, in constructor order.
    return new ReadingPresenter(repositoryManagerProvider.get(), viewProvider.get());
  }

  public static ReadingPresenter_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<ReadingContract.View> viewProvider) {
    return new ReadingPresenter_Factory(repositoryManagerProvider, viewProvider);
  }

  /**
   * Lets callers with both dependencies already in hand skip the providers.
   */
  public static ReadingPresenter newReadingPresenter(
      IRepositoryManager repositoryManager, ReadingContract.View view) {
    return new ReadingPresenter(repositoryManager, view);
  }
}
