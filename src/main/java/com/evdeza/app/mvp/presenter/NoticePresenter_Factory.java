/*
 * Builds NoticePresenter instances for Dagger from two Providers, one for the repository manager
 * and one for the view. get() resolves both providers on every call and constructs a new
 * presenter, so any scoping comes from whatever wraps this factory. create() wraps the providers
 * in a factory. newNoticePresenter builds a presenter straight from values the caller has already
 * resolved.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.NoticeContract;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticePresenter_Factory implements Factory<NoticePresenter> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<NoticeContract.View> viewProvider;

  public NoticePresenter_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<NoticeContract.View> viewProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public NoticePresenter get() {
    // Each call resolves both providers again and returns a new presenter; nothing is cached here.
    return provideInstance(repositoryManagerProvider, viewProvider);
  }

  public static NoticePresenter provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<NoticeContract.View> viewProvider) {
    return new NoticePresenter(repositoryManagerProvider.get(), viewProvider.get());
  }

  public static NoticePresenter_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<NoticeContract.View> viewProvider) {
    return new NoticePresenter_Factory(repositoryManagerProvider, viewProvider);
  }

  public static NoticePresenter newNoticePresenter(IRepositoryManager repositoryManager,
      NoticeContract.View rootView) {
    return new NoticePresenter(repositoryManager, rootView);
  }
}
