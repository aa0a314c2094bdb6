/*
 * Activity-scoped Dagger component that joins IpsAnsModule with AppComponent's shared bindings to
 * inject IpsAnsActivity's dependencies.
 */
package com.evdeza.app.di.component;

import com.evdeza.app.di.module.IpsAnsModule;
import com.evdeza.app.mvp.ui.activity.IpsAnsActivity;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = IpsAnsModule.class, dependencies = AppComponent.class)
public interface IpsAnsComponent {
    void inject(IpsAnsActivity activity);
}
