/*
 * Dagger module that holds the IpsListContract.View from construction and binds it for the
 * activity-scoped component.
 */
package com.evdeza.app.di.module;

import com.evdeza.app.mvp.contract.IpsListContract;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the activity (as IpsListContract.View) to IpsListPresenter.
 */
@Module
public class IpsListModule {
    private IpsListContract.View view;

    public IpsListModule(IpsListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IpsListContract.View provideIpsListView() {
        return view;
    }
}
