/*
 * Dagger members injector for ReadingListActivity. It keeps a ReadingListPresenter provider and,
 * on each injectMembers call, takes one presenter from it and passes it to the base activity's
 * injector, which stores it as the activity's presenter.
 */
package com.evdeza.app.mvp.ui.activity;

import com.evdeza.app.mvp.presenter.ReadingListPresenter;
import com.vea.atoms.mvp.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadingListActivity_MembersInjector implements MembersInjector<ReadingListActivity> {
    private final Provider<ReadingListPresenter> mPresenterProvider;

    public ReadingListActivity_MembersInjector(Provider<ReadingListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ReadingListActivity> create(Provider<ReadingListPresenter> mPresenterProvider) {
        return new ReadingListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ReadingListActivity instance) {
        // The provider is asked on every injection; whether the same presenter comes back depends
        // on how it is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
