/*
 * Dagger module that holds the RmShowListContract.View from construction and binds it for
 * RmShowListComponent, which is activity-scoped.
 */
package com.evdeza.app.di.module;

import com.evdeza.app.mvp.contract.RmShowListContract;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the activity (as RmShowListContract.View) to RmShowListPresenter.
 */
@Module
public class RmShowListModule {
    private RmShowListContract.View view;

    public RmShowListModule(RmShowListContract.View view) {
        this.view = view;
    }

    /**
     * Same stored instance on each request. A null view fails Dagger's non-null check at
     * injection.
     */
    @ActivityScope
    @Provides
    RmShowListContract.View provideRmShowListView() {
        return view;
    }
}
