package com.evdeza.app.di.component;

import com.evdeza.app.di.module.RmMusicGroupModule;
import com.evdeza.app.mvp.ui.activity.RmMusicGroupActivity;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Component;

/**
 * Scoped to one activity; uses RmMusicGroupModule plus the bindings AppComponent exposes.
 */
@ActivityScope
@Component(modules = RmMusicGroupModule.class, dependencies = AppComponent.class)
public interface RmMusicGroupComponent {
    void inject(RmMusicGroupActivity activity);
}
