/*
 * Activity-scoped Dagger component that joins GfCircleModule with AppComponent's bindings and
 * injects them into GfCircleActivity's fields.
 */
package com.evdeza.app.di.component;

import com.evdeza.app.di.module.GfCircleModule;
import com.evdeza.app.mvp.ui.activity.GfCircleActivity;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = GfCircleModule.class, dependencies = AppComponent.class)
public interface GfCircleComponent {
    void inject(GfCircleActivity activity);
}
