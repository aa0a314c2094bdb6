/*
 * Supplies GrowthFilePresenter instances to dagger from two stored providers, an
 * IRepositoryManager provider and a GrowthFileContract.View provider. get forwards to the static
 * provideInstance, which reads each provider once and calls the presenter's constructor, so every
 * get returns a new presenter. create builds the factory from providers, and
 * newGrowthFilePresenter constructs directly from values already at hand.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.GrowthFileContract;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrowthFilePresenter_Factory implements Factory<GrowthFilePresenter> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<GrowthFileContract.View> viewProvider;

  public GrowthFilePresenter_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<GrowthFileContract.View> viewProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public GrowthFilePresenter get() {
    return provideInstance(repositoryManagerProvider, viewProvider);
  }

  public static GrowthFilePresenter provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<GrowthFileContract.View> viewProvider) {
    // Nothing is stored between calls, so any single shared presenter has to come from whatever
    // wraps this factory.
    return new GrowthFilePresenter(repositoryManagerProvider.get(), viewProvider.get());
  }

  public static GrowthFilePresenter_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<GrowthFileContract.View> viewProvider) {
    return new GrowthFilePresenter_Factory(repositoryManagerProvider, viewProvider);
  }

  public static GrowthFilePresenter newGrowthFilePresenter(IRepositoryManager repositoryManager,
      GrowthFileContract.View view) {
    return new GrowthFilePresenter(repositoryManager, view);
  }
}
