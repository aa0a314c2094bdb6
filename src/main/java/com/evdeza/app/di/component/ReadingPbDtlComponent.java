/*
 * Activity-scoped Dagger component that joins ReadingPbDtlModule with AppComponent's shared
 * bindings to fill ReadingPbDtlActivity's injected fields.
 */
package com.evdeza.app.di.component;

import com.evdeza.app.di.module.ReadingPbDtlModule;
import com.evdeza.app.mvp.ui.activity.ReadingPbDtlActivity;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ReadingPbDtlModule.class, dependencies = AppComponent.class)
public interface ReadingPbDtlComponent {
    void inject(ReadingPbDtlActivity activity);
}
