package com.evdeza.app.di.component;

import com.evdeza.app.di.module.UserEditModule;
import com.evdeza.app.mvp.ui.activity.UserEditActivity;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Component;

/**
 * Scoped to one activity; uses UserEditModule plus the bindings AppComponent exposes.
 */
@ActivityScope
@Component(modules = UserEditModule.class, dependencies = AppComponent.class)
public interface UserEditComponent {
    void inject(UserEditActivity activity);
}
