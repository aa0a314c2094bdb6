/*
 * Dagger component scoped to the activity; it draws on GameListModule and AppComponent to inject
 * GameListActivity's dependencies.
 */
package com.evdeza.app.di.component;

import com.evdeza.app.di.module.GameListModule;
import com.evdeza.app.mvp.ui.activity.GameListActivity;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = GameListModule.class, dependencies = AppComponent.class)
public interface GameListComponent {
    void inject(GameListActivity activity);
}
