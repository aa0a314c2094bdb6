/*
 * Builds PersonalPresenter instances for Dagger from three providers, pulling a value from each
 * provider whenever a presenter is requested. create wraps the providers into a factory, get
 * delegates to provideInstance, and newPersonalPresenter builds directly from already resolved
 * values.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.PersonalContract;
import com.vea.atoms.mvp.commonsdk.huawei.UploadFile;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalPresenter_Factory implements Factory<PersonalPresenter> {
  private final Provider<UploadFile> uploadFileProvider;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<PersonalContract.View> viewProvider;

  public PersonalPresenter_Factory(
      Provider<UploadFile> uploadFileProvider,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<PersonalContract.View> viewProvider) {
    this.uploadFileProvider = uploadFileProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PersonalPresenter get() {
    // The factory caches nothing, so each call constructs a new presenter.
    return provideInstance(uploadFileProvider, repositoryManagerProvider, viewProvider);
  }

  public static PersonalPresenter provideInstance(
      Provider<UploadFile> uploadFileProvider,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<PersonalContract.View> viewProvider) {
    // Each provider is read once per presenter, in the constructor's order of upload helper,
    // repository manager and view.
    return new PersonalPresenter(
        uploadFileProvider.get(), repositoryManagerProvider.get(), viewProvider.get());
  }

  public static PersonalPresenter_Factory create(
      Provider<UploadFile> uploadFileProvider,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<PersonalContract.View> viewProvider) {
    return new PersonalPresenter_Factory(
        uploadFileProvider, repositoryManagerProvider, viewProvider);
  }

  /**
   * Lets callers that already hold the three dependencies skip the providers.
   */
  public static PersonalPresenter newPersonalPresenter(
      UploadFile uploadFile, IRepositoryManager repositoryManager, PersonalContract.View view) {
    return new PersonalPresenter(uploadFile, repositoryManager, view);
  }
}
