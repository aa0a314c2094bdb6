/*
 * Dagger module that holds the ReadingPbDtlContract.View given at construction and binds it within
 * the activity-scoped component.
 */
package com.evdeza.app.di.module;

import com.evdeza.app.mvp.contract.ReadingPbDtlContract;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the activity (as ReadingPbDtlContract.View) to ReadingPbDtlPresenter.
 */
@Module
public class ReadingPbDtlModule {
    private ReadingPbDtlContract.View view;

    public ReadingPbDtlModule(ReadingPbDtlContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReadingPbDtlContract.View provideReadingPbDtlView() {
        return view;
    }
}
