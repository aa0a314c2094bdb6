/*
 * Dagger module that carries the GameListContract.View passed in and exposes it to the
 * activity-scoped component.
 */
package com.evdeza.app.di.module;

import com.evdeza.app.mvp.contract.GameListContract;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the activity (as GameListContract.View) to GameListPresenter.
 */
@Module
public class GameListModule {
    private GameListContract.View view;

    public GameListModule(GameListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GameListContract.View provideGameListView() {
        return view;
    }
}
