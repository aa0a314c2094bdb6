/*
 * Dagger module that keeps the IpsContract.View passed in and binds it within the activity scope.
 */
package com.evdeza.app.di.module;

import com.evdeza.app.mvp.contract.IpsContract;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the activity (as IpsContract.View) to IpsPresenter.
 */
@Module
public class IpsModule {
    private IpsContract.View view;

    public IpsModule(IpsContract.View view) {
        this.view = view;
    }

    /**
     * Provides the stored object on each call. Dagger throws during injection when that object is
     * null.
     */
    @ActivityScope
    @Provides
    IpsContract.View provideIpsView() {
        return view;
    }
}
