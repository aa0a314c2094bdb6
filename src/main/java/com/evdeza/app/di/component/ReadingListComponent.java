/*
 * Dagger component, scoped per activity, combining ReadingListModule with AppComponent's bindings
 * to inject ReadingListActivity's dependencies.
 */
package com.evdeza.app.di.component;

import com.evdeza.app.di.module.ReadingListModule;
import com.evdeza.app.mvp.ui.activity.ReadingListActivity;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ReadingListModule.class, dependencies = AppComponent.class)
public interface ReadingListComponent {
    void inject(ReadingListActivity activity);
}
