/*
 * Dagger module that holds the AudioPlayerContract.View given at construction and offers it to the
 * activity-scoped graph.
 */
package com.evdeza.app.di.module;

import com.evdeza.app.mvp.contract.AudioPlayerContract;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the activity (as AudioPlayerContract.View) to AudioPlayerPresenter.
 */
@Module
public class AudioPlayerModule {
    private AudioPlayerContract.View view;

    public AudioPlayerModule(AudioPlayerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AudioPlayerContract.View provideAudioPlayerView() {
        return view;
    }
}
