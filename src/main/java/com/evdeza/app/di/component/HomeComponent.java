/*
 * Activity-scoped Dagger component that combines HomeModule with AppComponent's bindings and
 * injects them into HomeActivity's fields.
 */
package com.evdeza.app.di.component;

import com.evdeza.app.di.module.HomeModule;
import com.evdeza.app.mvp.ui.activity.HomeActivity;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    void inject(HomeActivity activity);
}
