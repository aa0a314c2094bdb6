/*
 * Activity-scoped Dagger component combining LoginModule with AppComponent's shared bindings to
 * inject LoginActivity's fields.
 */
package com.evdeza.app.di.component;

import com.evdeza.app.di.module.LoginModule;
import com.evdeza.app.mvp.ui.activity.LoginActivity;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivity activity);
}
