/*
 * Injects the presenter into IpsAnsActivity. create wraps a Provider, and injectMembers takes one
 * presenter from it and hands it to the base activity's injector, which sets mPresenter. This has
 * to run before initData calls mPresenter.
 */
package com.evdeza.app.mvp.ui.activity;

import com.evdeza.app.mvp.presenter.IpsAnsPresenter;
import com.vea.atoms.mvp.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IpsAnsActivity_MembersInjector implements MembersInjector<IpsAnsActivity> {
    private final Provider<IpsAnsPresenter> mPresenterProvider;

    public IpsAnsActivity_MembersInjector(Provider<IpsAnsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<IpsAnsActivity> create(Provider<IpsAnsPresenter> mPresenterProvider) {
        return new IpsAnsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(IpsAnsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
