/*
 * Supplies GfMonthChoosePresenter objects through Dagger's Factory interface from a
 * repository-manager Provider and a view Provider. get() hands both providers to the static
 * provideInstance, which resolves each one and constructs the presenter, so every get() call
 * yields a new instance. create wraps the providers in a factory, and newGfMonthChoosePresenter
 * builds the presenter directly from resolved values, bypassing providers.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.GfMonthChooseContract;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GfMonthChoosePresenter_Factory implements Factory<GfMonthChoosePresenter> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<GfMonthChooseContract.View> viewProvider;

  public GfMonthChoosePresenter_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<GfMonthChooseContract.View> viewProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public GfMonthChoosePresenter get() {
    return provideInstance(repositoryManagerProvider, viewProvider);
  }

  public static GfMonthChoosePresenter provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<GfMonthChooseContract.View> viewProvider) {
    // The repository manager is passed before the view to match the constructor's parameter order.
    return new GfMonthChoosePresenter(repositoryManagerProvider.get(), viewProvider.get());
  }

  public static GfMonthChoosePresenter_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<GfMonthChooseContract.View> viewProvider) {
    return new GfMonthChoosePresenter_Factory(repositoryManagerProvider, viewProvider);
  }

  public static GfMonthChoosePresenter newGfMonthChoosePresenter(
      IRepositoryManager repositoryManager, GfMonthChooseContract.View view) {
    return new GfMonthChoosePresenter(repositoryManager, view);
  }
}
