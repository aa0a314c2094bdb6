/*
 * Activity-scoped Dagger component that uses PersonalModule plus AppComponent's bindings to fill
 * PersonalActivity's injected fields.
 */
package com.evdeza.app.di.component;

import com.evdeza.app.di.module.PersonalModule;
import com.evdeza.app.mvp.ui.activity.PersonalActivity;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PersonalModule.class, dependencies = AppComponent.class)
public interface PersonalComponent {
    void inject(PersonalActivity activity);
}
