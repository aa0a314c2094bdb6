/*
 * Dagger module that stores the IpsAnsContract.View given to its constructor and exposes it to the
 * activity-scoped component.
 */
package com.evdeza.app.di.module;

import com.evdeza.app.mvp.contract.IpsAnsContract;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the activity (as IpsAnsContract.View) to IpsAnsPresenter.
 */
@Module
public class IpsAnsModule {
    private IpsAnsContract.View view;

    public IpsAnsModule(IpsAnsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IpsAnsContract.View provideIpsAnsView() {
        return view;
    }
}
