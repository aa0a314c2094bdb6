/*
 * Supplies the fragment's presenter. Each injectMembers call takes a presenter from the provider
 * and passes it to the base fragment's injector, which stores it on the instance. create is a
 * static factory that does the same as the constructor.
 */
package com.evdeza.app.mvp.ui.fragment;

import com.evdeza.app.mvp.presenter.GfMonthStudyPresenter;
import com.vea.atoms.mvp.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GfMonthStudyFragment_MembersInjector implements MembersInjector<GfMonthStudyFragment> {
    private final Provider<GfMonthStudyPresenter> mPresenterProvider;

    public GfMonthStudyFragment_MembersInjector(Provider<GfMonthStudyPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<GfMonthStudyFragment> create(Provider<GfMonthStudyPresenter> mPresenterProvider) {
        return new GfMonthStudyFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(GfMonthStudyFragment instance) {
        // Calls get() on every injection, so whether instances are shared depends on the
        // provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
