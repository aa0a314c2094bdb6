/*
 * Builds ReadingPbDtlPresenter instances for Dagger from upload-helper, repository-manager and
 * view providers. get delegates to provideInstance, create wraps the providers, and
 * newReadingPbDtlPresenter builds from resolved values.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.ReadingPbDtlContract;
import com.vea.atoms.mvp.commonsdk.huawei.UploadFile;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadingPbDtlPresenter_Factory implements Factory<ReadingPbDtlPresenter> {
  /**
   * Supplies the upload helper that the presenter disposes together with its subscriptions.
   */
  private final Provider<UploadFile> uploadFileProvider;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<ReadingPbDtlContract.View> viewProvider;

  public ReadingPbDtlPresenter_Factory(
      Provider<UploadFile> uploadFileProvider,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<ReadingPbDtlContract.View> viewProvider) {
    this.uploadFileProvider = uploadFileProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ReadingPbDtlPresenter get() {
    // No instance is cached here, so each get yields a new presenter.
    return provideInstance(uploadFileProvider, repositoryManagerProvider, viewProvider);
  }

  public static ReadingPbDtlPresenter provideInstance(
      Provider<UploadFile> uploadFileProvider,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<ReadingPbDtlContract.View> viewProvider) {
    // Each provider is read once per presenter, in the constructor's order of upload helper,
    // repository manager and view.
    return new ReadingPbDtlPresenter(
        uploadFileProvider.get(), repositoryManagerProvider.get(), viewProvider.get());
  }

  public static ReadingPbDtlPresenter_Factory create(
      Provider<UploadFile> uploadFileProvider,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<ReadingPbDtlContract.View> viewProvider) {
    return new ReadingPbDtlPresenter_Factory(
        uploadFileProvider, repositoryManagerProvider, viewProvider);
  }

  /**
   * For callers that already hold the three dependencies.
   */
  public static ReadingPbDtlPresenter newReadingPbDtlPresenter(
      UploadFile uploadFile, IRepositoryManager repositoryManager, ReadingPbDtlContract.View view) {
    return new ReadingPbDtlPresenter(uploadFile, repositoryManager, view);
  }
}
