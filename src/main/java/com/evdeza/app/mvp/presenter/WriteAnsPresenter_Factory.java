/*
 * Dagger Factory for WriteAnsPresenter. It builds the presenter from three providers, for the
 * upload helper, the repository manager and the view, and passes their values to the constructor
 * in that order.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.WriteAnsContract;
import com.vea.atoms.mvp.commonsdk.huawei.UploadFile;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The provider fields are final and are set once in the constructor.
 */
public final class WriteAnsPresenter_Factory implements Factory<WriteAnsPresenter> {

    private final Provider<UploadFile> uploadFileProvider;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<WriteAnsContract.View> viewProvider;

    public WriteAnsPresenter_Factory(Provider<UploadFile> uploadFileProvider, Provider<IRepositoryManager> repositoryManagerProvider, Provider<WriteAnsContract.View> viewProvider) {
        this.uploadFileProvider = uploadFileProvider;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public WriteAnsPresenter get() {
        // Keeps no cached instance: every call to get builds a new presenter from fresh provider
        // values.
        return provideInstance(uploadFileProvider, repositoryManagerProvider, viewProvider);
    }

    public static WriteAnsPresenter provideInstance(Provider<UploadFile> uploadFileProvider, Provider<IRepositoryManager> repositoryManagerProvider, Provider<WriteAnsContract.View> viewProvider) {
        return new WriteAnsPresenter(uploadFileProvider.get(), repositoryManagerProvider.get(), viewProvider.get());
    }

    /**
     * Static entry point that wraps the three providers in a new factory.
     */
    public static WriteAnsPresenter_Factory create(Provider<UploadFile> uploadFileProvider, Provider<IRepositoryManager> repositoryManagerProvider, Provider<WriteAnsContract.View> viewProvider) {
        return new WriteAnsPresenter_Factory(uploadFileProvider, repositoryManagerProvider, viewProvider);
    }

    /**
     * Builds a presenter directly from ready values, without going through any provider.
     */
    public static WriteAnsPresenter newWriteAnsPresenter(UploadFile uploadFile, IRepositoryManager repositoryManager, WriteAnsContract.View rootView) {
        return new WriteAnsPresenter(uploadFile, repositoryManager, rootView);
    }
}
