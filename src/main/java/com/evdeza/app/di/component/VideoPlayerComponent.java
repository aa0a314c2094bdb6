package com.evdeza.app.di.component;

import com.evdeza.app.di.module.VideoPlayerModule;
import com.evdeza.app.mvp.ui.activity.VideoPlayerActivity;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Component;

/**
 * Scoped to one activity; uses VideoPlayerModule plus the bindings AppComponent exposes.
 */
@ActivityScope
@Component(modules = VideoPlayerModule.class, dependencies = AppComponent.class)
public interface VideoPlayerComponent {
    void inject(VideoPlayerActivity activity);
}
