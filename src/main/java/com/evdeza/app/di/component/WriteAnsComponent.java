package com.evdeza.app.di.component;

import com.evdeza.app.di.module.WriteAnsModule;
import com.evdeza.app.mvp.ui.activity.WriteAnsActivity;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Component;

/**
 * Scoped to one activity; uses WriteAnsModule plus the bindings AppComponent exposes.
 */
@ActivityScope
@Component(modules = WriteAnsModule.class, dependencies = AppComponent.class)
public interface WriteAnsComponent {
    void inject(WriteAnsActivity activity);
}
