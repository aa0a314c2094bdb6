/*
 * Dagger module that stores the WriteContract.View passed in and binds it for WriteComponent,
 * which is activity-scoped.
 */
package com.evdeza.app.di.module;

import com.evdeza.app.mvp.contract.WriteContract;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the activity (as WriteContract.View) to WritePresenter.
 */
@Module
public class WriteModule {
    private WriteContract.View view;

    public WriteModule(WriteContract.View view) {
        this.view = view;
    }

    /**
     * Returns the held reference unchanged. A null view fails Dagger's non-null check during
     * injection.
     */
    @ActivityScope
    @Provides
    WriteContract.View provideWriteView() {
        return view;
    }
}
