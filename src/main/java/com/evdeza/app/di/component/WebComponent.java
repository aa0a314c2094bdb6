package com.evdeza.app.di.component;

import com.evdeza.app.di.module.WebModule;
import com.evdeza.app.mvp.ui.activity.web.WebActivity;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Component;

/**
 * Scoped to one activity; uses WebModule plus the bindings AppComponent exposes.
 */
@ActivityScope
@Component(modules = WebModule.class, dependencies = AppComponent.class)
public interface WebComponent {
    void inject(WebActivity activity);
}
