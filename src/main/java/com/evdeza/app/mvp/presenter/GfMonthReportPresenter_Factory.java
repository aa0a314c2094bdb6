/*
 * Supplies GfMonthReportPresenter objects through Dagger's Factory interface from a
 * repository-manager Provider and a view Provider. get() delegates to the static provideInstance,
 * which resolves each provider once and passes both values to the constructor, so every get() call
 * creates a new presenter. create wraps the providers in a factory; newGfMonthReportPresenter
 * builds the presenter directly from resolved values.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.GfMonthReportContract;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GfMonthReportPresenter_Factory implements Factory<GfMonthReportPresenter> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<GfMonthReportContract.View> viewProvider;

  public GfMonthReportPresenter_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<GfMonthReportContract.View> viewProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public GfMonthReportPresenter get() {
    return provideInstance(repositoryManagerProvider, viewProvider);
  }

  public static GfMonthReportPresenter provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<GfMonthReportContract.View> viewProvider) {
    // The repository manager goes first and the view second, matching the constructor.
    return new GfMonthReportPresenter(repositoryManagerProvider.get(), viewProvider.get());
  }

  public static GfMonthReportPresenter_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<GfMonthReportContract.View> viewProvider) {
    return new GfMonthReportPresenter_Factory(repositoryManagerProvider, viewProvider);
  }

  public static GfMonthReportPresenter newGfMonthReportPresenter(
      IRepositoryManager repositoryManager, GfMonthReportContract.View view) {
    return new GfMonthReportPresenter(repositoryManager, view);
  }
}
