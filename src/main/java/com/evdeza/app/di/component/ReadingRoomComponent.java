/*
 * Activity-scoped Dagger component that pairs ReadingRoomModule with AppComponent's bindings and
 * injects them into ReadingRoomActivity's fields.
 */
package com.evdeza.app.di.component;

import com.evdeza.app.di.module.ReadingRoomModule;
import com.evdeza.app.mvp.ui.activity.ReadingRoomActivity;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ReadingRoomModule.class, dependencies = AppComponent.class)
public interface ReadingRoomComponent {
    void inject(ReadingRoomActivity activity);
}
