/*
 * Activity-scoped Dagger component that joins ActCenterModule with bindings from AppComponent and
 * injects them into ActCenterActivity's fields.
 */
package com.evdeza.app.di.component;

import com.evdeza.app.di.module.ActCenterModule;
import com.evdeza.app.mvp.ui.activity.ActCenterActivity;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ActCenterModule.class, dependencies = AppComponent.class)
public interface ActCenterComponent {
    void inject(ActCenterActivity activity);
}
