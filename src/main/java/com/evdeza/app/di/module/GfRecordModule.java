/*
 * Dagger module that keeps the GfRecordContract.View from its constructor and exposes it to the
 * activity-scoped component.
 */
package com.evdeza.app.di.module;

import com.evdeza.app.mvp.contract.GfRecordContract;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the activity (as GfRecordContract.View) to GfRecordPresenter.
 */
@Module
public class GfRecordModule {
    private GfRecordContract.View view;

    public GfRecordModule(GfRecordContract.View view) {
        this.view = view;
    }

    /**
     * Same stored reference on every call. If the view was null, Dagger's non-null check makes
     * injection throw.
     */
    @ActivityScope
    @Provides
    GfRecordContract.View provideGfRecordView() {
        return view;
    }
}
