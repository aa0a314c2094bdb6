/*
 * Dagger module that stores the RmMusicGroupContract.View it receives and binds it for
 * RmMusicGroupComponent, which is activity-scoped.
 */
package com.evdeza.app.di.module;

import com.evdeza.app.mvp.contract.RmMusicGroupContract;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the activity (as RmMusicGroupContract.View) to RmMusicGroupPresenter.
 */
@Module
public class RmMusicGroupModule {
    private RmMusicGroupContract.View view;

    public RmMusicGroupModule(RmMusicGroupContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RmMusicGroupContract.View provideRmMusicGroupView() {
        return view;
    }
}
