/*
 * Dagger module that stores the VideoPlayerContract.View given to its constructor and binds it for
 * VideoPlayerComponent, which is activity-scoped.
 */
package com.evdeza.app.di.module;

import com.evdeza.app.mvp.contract.VideoPlayerContract;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the activity (as VideoPlayerContract.View) to VideoPlayerPresenter.
 */
@Module
public class VideoPlayerModule {
    private VideoPlayerContract.View view;

    public VideoPlayerModule(VideoPlayerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VideoPlayerContract.View provideVideoPlayerView() {
        return view;
    }
}
