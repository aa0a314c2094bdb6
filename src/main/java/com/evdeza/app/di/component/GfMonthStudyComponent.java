/*
 * Fragment-scoped Dagger component that pairs GfMonthStudyModule with AppComponent's bindings and
 * injects them into GfMonthStudyFragment's fields.
 */
package com.evdeza.app.di.component;

import com.evdeza.app.di.module.GfMonthStudyModule;
import com.evdeza.app.mvp.ui.fragment.GfMonthStudyFragment;
import com.vea.atoms.mvp.di.component.AppComponent;
import com.vea.atoms.mvp.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = GfMonthStudyModule.class, dependencies = AppComponent.class)
public interface GfMonthStudyComponent {
    void inject(GfMonthStudyFragment fragment);
}
