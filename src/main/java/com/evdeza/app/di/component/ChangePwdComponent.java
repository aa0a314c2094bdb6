/*
 * Activity-scoped Dagger component that pairs ChangePwdModule with AppComponent's shared bindings
 * and injects them into ChangePwdActivity.
 */
package com.evdeza.app.di.component;

import com.evdeza.app.di.module.ChangePwdModule;
import com.evdeza.app.mvp.ui.activity.ChangePwdActivity;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ChangePwdModule.class, dependencies = AppComponent.class)
public interface ChangePwdComponent {
    void inject(ChangePwdActivity activity);
}
