/*
 * Supplies GrowthCommentPresenter instances to dagger from three stored providers: an UploadFile,
 * an IRepositoryManager and a GrowthCommentContract.View. get delegates to the static
 * provideInstance, which reads each provider once in constructor order and builds a new presenter.
 * Each get therefore yields its own page counter and its own reference to whatever UploadFile the
 * provider returns. create wraps the providers, and newGrowthCommentPresenter builds from ready
 * values.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.GrowthCommentContract;
import com.vea.atoms.mvp.commonsdk.huawei.UploadFile;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrowthCommentPresenter_Factory implements Factory<GrowthCommentPresenter> {
  private final Provider<UploadFile> uploadFileProvider;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<GrowthCommentContract.View> viewProvider;

  public GrowthCommentPresenter_Factory(Provider<UploadFile> uploadFileProvider,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<GrowthCommentContract.View> viewProvider) {
    this.uploadFileProvider = uploadFileProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public GrowthCommentPresenter get() {
    return provideInstance(uploadFileProvider, repositoryManagerProvider, viewProvider);
  }

  public static GrowthCommentPresenter provideInstance(Provider<UploadFile> uploadFileProvider,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<GrowthCommentContract.View> viewProvider) {
    // The UploadFile is read first because the presenter's constructor takes it before the
    // repository manager and the view.
    return new GrowthCommentPresenter(uploadFileProvider.get(), repositoryManagerProvider.get(), viewProvider.get());
  }

  public static GrowthCommentPresenter_Factory create(Provider<UploadFile> uploadFileProvider,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<GrowthCommentContract.View> viewProvider) {
    return new GrowthCommentPresenter_Factory(uploadFileProvider, repositoryManagerProvider, viewProvider);
  }

  public static GrowthCommentPresenter newGrowthCommentPresenter(UploadFile uploadFile,
      IRepositoryManager repositoryManager, GrowthCommentContract.View view) {
    return new GrowthCommentPresenter(uploadFile, repositoryManager, view);
  }
}
