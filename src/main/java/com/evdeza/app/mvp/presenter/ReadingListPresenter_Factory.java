/*
 * Builds ReadingListPresenter instances for Dagger from a repository-manager provider and a view
 * provider. get reads both providers each time, create wraps them, and newReadingListPresenter
 * builds from resolved values.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.ReadingListContract;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadingListPresenter_Factory implements Factory<ReadingListPresenter> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<ReadingListContract.View> viewProvider;

  public ReadingListPresenter_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<ReadingListContract.View> viewProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ReadingListPresenter get() {
    // Nothing is cached here, so every get constructs a fresh presenter whose page counter starts
    // at 1.
    return provideInstance(repositoryManagerProvider, viewProvider);
  }

  public static ReadingListPresenter provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<ReadingListContract.View> viewProvider) {
    // Both providers are read once per presenter, in constructor order.
    return new ReadingListPresenter(repositoryManagerProvider.get(), viewProvider.get());
  }

  public static ReadingListPresenter_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<ReadingListContract.View> viewProvider) {
    return new ReadingListPresenter_Factory(repositoryManagerProvider, viewProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers.
   */
  public static ReadingListPresenter newReadingListPresenter(
      IRepositoryManager repositoryManager, ReadingListContract.View view) {
    return new ReadingListPresenter(repositoryManager, view);
  }
}
