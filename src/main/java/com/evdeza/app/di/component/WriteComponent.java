package com.evdeza.app.di.component;

import com.evdeza.app.di.module.WriteModule;
import com.evdeza.app.mvp.ui.activity.WriteActivity;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Component;

/**
 * Scoped to one activity; uses WriteModule plus the bindings AppComponent exposes.
 */
@ActivityScope
@Component(modules = WriteModule.class, dependencies = AppComponent.class)
public interface WriteComponent {
    void inject(WriteActivity activity);
}
