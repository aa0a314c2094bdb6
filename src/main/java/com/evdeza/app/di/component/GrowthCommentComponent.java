/*
 * Activity-scoped Dagger component that joins GrowthCommentModule with AppComponent's shared
 * bindings and injects them into GrowthCommentActivity.
 */
package com.evdeza.app.di.component;

import com.evdeza.app.di.module.GrowthCommentModule;
import com.evdeza.app.mvp.ui.activity.GrowthCommentActivity;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = GrowthCommentModule.class, dependencies = AppComponent.class)
public interface GrowthCommentComponent {
    void inject(GrowthCommentActivity activity);
}
