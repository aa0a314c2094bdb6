/*
 * Supplies GfReportFbTextPresenter instances to dagger from a stored IRepositoryManager provider
 * and a stored GfReportFbTextContract.View provider. get delegates to the static provideInstance,
 * which reads one value from each provider and runs the presenter's constructor, so each get
 * creates a new presenter. create wraps providers in a factory, and newGfReportFbTextPresenter
 * builds from values already at hand.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.GfReportFbTextContract;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GfReportFbTextPresenter_Factory implements Factory<GfReportFbTextPresenter> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<GfReportFbTextContract.View> viewProvider;

  public GfReportFbTextPresenter_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<GfReportFbTextContract.View> viewProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public GfReportFbTextPresenter get() {
    return provideInstance(repositoryManagerProvider, viewProvider);
  }

  public static GfReportFbTextPresenter provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<GfReportFbTextContract.View> viewProvider) {
    // No instance is kept here, so sharing one presenter across calls depends on whatever wraps
    // this factory.
    return new GfReportFbTextPresenter(repositoryManagerProvider.get(), viewProvider.get());
  }

  public static GfReportFbTextPresenter_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<GfReportFbTextContract.View> viewProvider) {
    return new GfReportFbTextPresenter_Factory(repositoryManagerProvider, viewProvider);
  }

  public static GfReportFbTextPresenter newGfReportFbTextPresenter(
      IRepositoryManager repositoryManager, GfReportFbTextContract.View view) {
    return new GfReportFbTextPresenter(repositoryManager, view);
  }
}
