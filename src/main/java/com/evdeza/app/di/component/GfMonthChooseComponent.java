/*
 * Dagger component, scoped per activity, that uses GfMonthChooseModule plus AppComponent's
 * bindings to inject GfMonthChooseActivity's dependencies.
 */
package com.evdeza.app.di.component;

import com.evdeza.app.di.module.GfMonthChooseModule;
import com.evdeza.app.mvp.ui.activity.GfMonthChooseActivity;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = GfMonthChooseModule.class, dependencies = AppComponent.class)
public interface GfMonthChooseComponent {
    void inject(GfMonthChooseActivity activity);
}
