/*
 * Dagger component scoped to the activity; it joins NoticeModule with AppComponent's bindings to
 * inject NoticeActivity's dependencies.
 */
package com.evdeza.app.di.component;

import com.evdeza.app.di.module.NoticeModule;
import com.evdeza.app.mvp.ui.activity.NoticeActivity;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NoticeModule.class, dependencies = AppComponent.class)
public interface NoticeComponent {
    void inject(NoticeActivity activity);
}
