/*
 * Dagger module that carries the ReadingContract.View passed in and exposes it to the
 * activity-scoped component.
 */
package com.evdeza.app.di.module;

import com.evdeza.app.mvp.contract.ReadingContract;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the activity (as ReadingContract.View) to ReadingPresenter.
 */
@Module
public class ReadingModule {
    private ReadingContract.View view;

    public ReadingModule(ReadingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReadingContract.View provideReadingView() {
        return view;
    }
}
