package com.evdeza.app.di.component;

import com.evdeza.app.di.module.RmShowListModule;
import com.evdeza.app.mvp.ui.activity.RmShowListActivity;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Component;

/**
 * Scoped to one activity; uses RmShowListModule plus the bindings AppComponent exposes.
 */
@ActivityScope
@Component(modules = RmShowListModule.class, dependencies = AppComponent.class)
public interface RmShowListComponent {
    void inject(RmShowListActivity activity);
}
