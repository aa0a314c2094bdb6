/*
 * Dagger module that keeps the ActCenterContract.View passed to its constructor and binds it into
 * the activity-scoped component.
 */
package com.evdeza.app.di.module;

import com.evdeza.app.mvp.contract.ActCenterContract;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the activity (as ActCenterContract.View) to ActCenterPresenter.
 */
@Module
public class ActCenterModule {
    private ActCenterContract.View view;

    public ActCenterModule(ActCenterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ActCenterContract.View provideActCenterView() {
        return view;
    }
}
