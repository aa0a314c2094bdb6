/*
 * Dagger module that stores the GfCircleContract.View it is built with and binds it within the
 * activity scope.
 */
package com.evdeza.app.di.module;

import com.evdeza.app.mvp.contract.GfCircleContract;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the activity (as GfCircleContract.View) to GfCirclePresenter.
 */
@Module
public class GfCircleModule {
    private GfCircleContract.View view;

    public GfCircleModule(GfCircleContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GfCircleContract.View provideGfCircleView() {
        return view;
    }
}
