/*
 * Dagger module that keeps the HomeContract.View passed in and binds it within the activity-scoped
 * component.
 */
package com.evdeza.app.di.module;

import com.evdeza.app.mvp.contract.HomeContract;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the activity (as HomeContract.View) to HomePresenter.
 */
@Module
public class HomeModule {
    private HomeContract.View view;

    public HomeModule(HomeContract.View view) {
        this.view = view;
    }

    /**
     * Always returns the stored view. A null one makes injection fail under Dagger's non-null
     * check.
     */
    @ActivityScope
    @Provides
    HomeContract.View provideHomeView() {
        return view;
    }
}
