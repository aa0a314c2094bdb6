/*
 * Dagger Factory for WritePresenter. It makes a new presenter from a repository manager provider
 * and a view provider on every get call, or directly from ready values through newWritePresenter.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.WriteContract;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WritePresenter_Factory implements Factory<WritePresenter> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<WriteContract.View> viewProvider;

    public WritePresenter_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<WriteContract.View> viewProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public WritePresenter get() {
        return provideInstance(repositoryManagerProvider, viewProvider);
    }

    /**
     * Pulls one value from each provider and passes them to the constructor in its parameter
     * order.
     */
    public static WritePresenter provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<WriteContract.View> viewProvider) {
        return new WritePresenter(repositoryManagerProvider.get(), viewProvider.get());
    }

    /**
     * Static entry point that wraps both providers in a new factory.
     */
    public static WritePresenter_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<WriteContract.View> viewProvider) {
        return new WritePresenter_Factory(repositoryManagerProvider, viewProvider);
    }

    public static WritePresenter newWritePresenter(IRepositoryManager repositoryManager, WriteContract.View rootView) {
        return new WritePresenter(repositoryManager, rootView);
    }
}
