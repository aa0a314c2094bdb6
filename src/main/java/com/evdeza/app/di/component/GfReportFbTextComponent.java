/*
 * Dagger component, scoped per activity, combining GfReportFbTextModule with AppComponent's
 * bindings to fill GfReportFbTextActivity's injected fields.
 */
package com.evdeza.app.di.component;

import com.evdeza.app.di.module.GfReportFbTextModule;
import com.evdeza.app.mvp.ui.activity.GfReportFbTextActivity;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = GfReportFbTextModule.class, dependencies = AppComponent.class)
public interface GfReportFbTextComponent {
    void inject(GfReportFbTextActivity activity);
}
