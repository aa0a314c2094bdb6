/*
 * Dagger component, scoped per activity, using IpsModule and AppComponent's bindings to fill
 * IpsActivity's injected fields.
 */
package com.evdeza.app.di.component;

import com.evdeza.app.di.module.IpsModule;
import com.evdeza.app.mvp.ui.activity.IpsActivity;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = IpsModule.class, dependencies = AppComponent.class)
public interface IpsComponent {
    void inject(IpsActivity activity);
}
