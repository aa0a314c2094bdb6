/*
 * Activity-scoped Dagger component joining GfMonthReportModule with AppComponent's shared bindings
 * to fill GfMonthReportActivity's injected fields.
 */
package com.evdeza.app.di.component;

import com.evdeza.app.di.module.GfMonthReportModule;
import com.evdeza.app.mvp.ui.activity.GfMonthReportActivity;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = GfMonthReportModule.class, dependencies = AppComponent.class)
public interface GfMonthReportComponent {
    void inject(GfMonthReportActivity activity);
}
