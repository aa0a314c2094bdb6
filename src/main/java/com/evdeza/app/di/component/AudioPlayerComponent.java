/*
 * Dagger component, one per activity scope, combining AudioPlayerModule with AppComponent's
 * bindings to fill AudioPlayerActivity's injected fields.
 */
package com.evdeza.app.di.component;

import com.evdeza.app.di.module.AudioPlayerModule;
import com.evdeza.app.mvp.ui.activity.AudioPlayerActivity;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = AudioPlayerModule.class, dependencies = AppComponent.class)
public interface AudioPlayerComponent {
    void inject(AudioPlayerActivity activity);
}
