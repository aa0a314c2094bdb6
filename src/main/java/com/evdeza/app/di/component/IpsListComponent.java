/*
 * Activity-scoped Dagger component that pairs IpsListModule with AppComponent's bindings and
 * injects them into IpsListActivity.
 */
package com.evdeza.app.di.component;

import com.evdeza.app.di.module.IpsListModule;
import com.evdeza.app.mvp.ui.activity.IpsListActivity;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = IpsListModule.class, dependencies = AppComponent.class)
public interface IpsListComponent {
    void inject(IpsListActivity activity);
}
