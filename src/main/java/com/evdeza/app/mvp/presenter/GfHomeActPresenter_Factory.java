/*
 * Supplies GfHomeActPresenter objects through Dagger's Factory interface from three Providers: an
 * UploadFile, a repository manager and a view. get() forwards all three providers to the static
 * provideInstance, which resolves each one and calls the constructor, so every get() call builds a
 * new presenter. Whether the UploadFile is shared depends on what its provider returns. create
 * builds a factory around the providers; newGfHomeActPresenter constructs the presenter from
 * values that are already resolved.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.GfHomeActContract;
import com.vea.atoms.mvp.commonsdk.huawei.UploadFile;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GfHomeActPresenter_Factory implements Factory<GfHomeActPresenter> {
  private final Provider<UploadFile> uploadFileProvider;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<GfHomeActContract.View> viewProvider;

  public GfHomeActPresenter_Factory(
      Provider<UploadFile> uploadFileProvider,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<GfHomeActContract.View> viewProvider) {
    this.uploadFileProvider = uploadFileProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public GfHomeActPresenter get() {
    return provideInstance(uploadFileProvider, repositoryManagerProvider, viewProvider);
  }

  public static GfHomeActPresenter provideInstance(
      Provider<UploadFile> uploadFileProvider,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<GfHomeActContract.View> viewProvider) {
    // Arguments follow the constructor's order, UploadFile, repository manager, view, which
    // differs from the two-argument presenters because the upload helper comes first.
    return new GfHomeActPresenter(
        uploadFileProvider.get(), repositoryManagerProvider.get(), viewProvider.get());
  }

  public static GfHomeActPresenter_Factory create(
      Provider<UploadFile> uploadFileProvider,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<GfHomeActContract.View> viewProvider) {
    return new GfHomeActPresenter_Factory(
        uploadFileProvider, repositoryManagerProvider, viewProvider);
  }

  public static GfHomeActPresenter newGfHomeActPresenter(
      UploadFile uploadFile, IRepositoryManager repositoryManager, GfHomeActContract.View view) {
    return new GfHomeActPresenter(uploadFile, repositoryManager, view);
  }
}
