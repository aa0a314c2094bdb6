/*
 * Supplies the month report activity with its presenter. Each injectMembers call takes one
 * presenter from the provider and stores it through the base activity's presenter injector. The
 * activity's mPresenter is therefore usable only after injection has run.
 */
package com.evdeza.app.mvp.ui.activity;

import com.evdeza.app.mvp.presenter.GfMonthReportPresenter;
import com.vea.atoms.mvp.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GfMonthReportActivity_MembersInjector implements MembersInjector<GfMonthReportActivity> {
    private final Provider<GfMonthReportPresenter> mPresenterProvider;

    public GfMonthReportActivity_MembersInjector(
            Provider<GfMonthReportPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<GfMonthReportActivity> create(
            Provider<GfMonthReportPresenter> mPresenterProvider) {
        return new GfMonthReportActivity_MembersInjector(mPresenterProvider);
    }


    @Override
    public void injectMembers(GfMonthReportActivity instance) {
        // Whether each call gives a fresh presenter or a shared one depends on how the provider is
        // scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
