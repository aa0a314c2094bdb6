/*
 * Dagger module that keeps the ReadingRoomContract.View passed to its constructor and provides it
 * to the activity-scoped component.
 */
package com.evdeza.app.di.module;

import com.evdeza.app.mvp.contract.ReadingRoomContract;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the activity (as ReadingRoomContract.View) to ReadingRoomPresenter.
 */
@Module
public class ReadingRoomModule {
    private ReadingRoomContract.View view;

    public ReadingRoomModule(ReadingRoomContract.View view) {
        this.view = view;
    }

    /**
     * Same reference on every call. Dagger null-checks this provider, so a null view makes
     * injection fail.
     */
    @ActivityScope
    @Provides
    ReadingRoomContract.View provideReadingRoomView() {
        return view;
    }
}
