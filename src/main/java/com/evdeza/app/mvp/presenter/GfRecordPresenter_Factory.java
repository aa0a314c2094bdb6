/*
 * Supplies GfRecordPresenter instances to dagger from two stored providers, one for the
 * IRepositoryManager and one for the GfRecordContract.View. get delegates to the static
 * provideInstance, which reads each provider once and constructs a new presenter, so every get
 * yields a separate object with its own page counter. create builds the factory from providers;
 * newGfRecordPresenter constructs directly from ready values.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.GfRecordContract;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GfRecordPresenter_Factory implements Factory<GfRecordPresenter> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<GfRecordContract.View> viewProvider;

  public GfRecordPresenter_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<GfRecordContract.View> viewProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public GfRecordPresenter get() {
    return provideInstance(repositoryManagerProvider, viewProvider);
  }

  public static GfRecordPresenter provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<GfRecordContract.View> viewProvider) {
    // The repository manager is read before the view, in the constructor's parameter order.
    return new GfRecordPresenter(repositoryManagerProvider.get(), viewProvider.get());
  }

  public static GfRecordPresenter_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<GfRecordContract.View> viewProvider) {
    return new GfRecordPresenter_Factory(repositoryManagerProvider, viewProvider);
  }

  public static GfRecordPresenter newGfRecordPresenter(IRepositoryManager repositoryManager,
      GfRecordContract.View view) {
    return new GfRecordPresenter(repositoryManager, view);
  }
}
