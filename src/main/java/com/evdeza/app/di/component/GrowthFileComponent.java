/*
 * Dagger component scoped to the activity; it pairs GrowthFileModule with AppComponent's bindings
 * to inject GrowthFileActivity's dependencies.
 */
package com.evdeza.app.di.component;

import com.evdeza.app.di.module.GrowthFileModule;
import com.evdeza.app.mvp.ui.activity.GrowthFileActivity;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = GrowthFileModule.class, dependencies = AppComponent.class)
public interface GrowthFileComponent {
    void inject(GrowthFileActivity activity);
}
