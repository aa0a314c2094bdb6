/*
 * Activity-scoped Dagger component that uses GfRecordModule and AppComponent's bindings to inject
 * GfRecordActivity's dependencies.
 */
package com.evdeza.app.di.component;

import com.evdeza.app.di.module.GfRecordModule;
import com.evdeza.app.mvp.ui.activity.GfRecordActivity;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = GfRecordModule.class, dependencies = AppComponent.class)
public interface GfRecordComponent {
    void inject(GfRecordActivity activity);
}
