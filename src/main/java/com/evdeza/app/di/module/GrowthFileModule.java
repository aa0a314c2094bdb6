/*
 * Dagger module that holds the GrowthFileContract.View it receives and binds it into the
 * activity-scoped component.
 */
package com.evdeza.app.di.module;

import com.evdeza.app.mvp.contract.GrowthFileContract;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the activity (as GrowthFileContract.View) to GrowthFilePresenter.
 */
@Module
public class GrowthFileModule {
    private GrowthFileContract.View view;

    public GrowthFileModule(GrowthFileContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GrowthFileContract.View provideGrowthFileView() {
        return view;
    }
}
