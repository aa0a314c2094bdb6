/*
 * Supplies GfMonthStudyPresenter instances to dagger by combining an IRepositoryManager and a
 * GfMonthStudyContract.View taken from two stored providers. get hands off to the static
 * provideInstance, which pulls one value from each provider and calls the presenter's constructor,
 * so each get builds a fresh presenter. create wraps the providers in a new factory, while
 * newGfMonthStudyPresenter skips providers and builds from ready values.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.GfMonthStudyContract;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GfMonthStudyPresenter_Factory implements Factory<GfMonthStudyPresenter> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<GfMonthStudyContract.View> viewProvider;

  public GfMonthStudyPresenter_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<GfMonthStudyContract.View> viewProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public GfMonthStudyPresenter get() {
    return provideInstance(repositoryManagerProvider, viewProvider);
  }

  public static GfMonthStudyPresenter provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<GfMonthStudyContract.View> viewProvider) {
    // Nothing is cached here, so reuse of one presenter can only come from whatever wraps this
    // factory.
    return new GfMonthStudyPresenter(repositoryManagerProvider.get(), viewProvider.get());
  }

  public static GfMonthStudyPresenter_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<GfMonthStudyContract.View> viewProvider) {
    return new GfMonthStudyPresenter_Factory(repositoryManagerProvider, viewProvider);
  }

  public static GfMonthStudyPresenter newGfMonthStudyPresenter(
      IRepositoryManager repositoryManager, GfMonthStudyContract.View view) {
    return new GfMonthStudyPresenter(repositoryManager, view);
  }
}
