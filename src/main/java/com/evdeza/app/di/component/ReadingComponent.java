/*
 * Activity-scoped Dagger component that pairs ReadingModule with AppComponent's shared bindings
 * and injects them into ReadingActivity.
 */
package com.evdeza.app.di.component;

import com.evdeza.app.di.module.ReadingModule;
import com.evdeza.app.mvp.ui.activity.ReadingActivity;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ReadingModule.class, dependencies = AppComponent.class)
public interface ReadingComponent {
    void inject(ReadingActivity activity);
}
