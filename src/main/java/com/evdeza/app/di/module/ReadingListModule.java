/*
 * Dagger module that stores the ReadingListContract.View from its constructor and binds it into
 * the activity-scoped component.
 */
package com.evdeza.app.di.module;

import com.evdeza.app.mvp.contract.ReadingListContract;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the activity (as ReadingListContract.View) to ReadingListPresenter.
 */
@Module
public class ReadingListModule {
    private ReadingListContract.View view;

    public ReadingListModule(ReadingListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReadingListContract.View provideReadingListView() {
        return view;
    }
}
