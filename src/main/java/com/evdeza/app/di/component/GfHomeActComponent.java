/*
 * Fragment-scoped Dagger component that combines GfHomeActModule with AppComponent's bindings and
 * injects them into GfHomeActFragment.
 */
package com.evdeza.app.di.component;

import com.evdeza.app.di.module.GfHomeActModule;
import com.evdeza.app.mvp.ui.fragment.GfHomeActFragment;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = GfHomeActModule.class, dependencies = AppComponent.class)
public interface GfHomeActComponent {
    void inject(GfHomeActFragment fragment);
}
