/*
 * Dagger module that keeps the PersonalContract.View it is built with and provides it within the
 * activity-scoped component.
 */
package com.evdeza.app.di.module;

import com.evdeza.app.mvp.contract.PersonalContract;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the activity (as PersonalContract.View) to PersonalPresenter.
 */
@Module
public class PersonalModule {
    private PersonalContract.View view;

    public PersonalModule(PersonalContract.View view) {
        this.view = view;
    }

    /**
     * Hands back the stored reference unchanged. Dagger's non-null check on this provider makes a
     * null view fail injection.
     */
    @ActivityScope
    @Provides
    PersonalContract.View providePersonalView() {
        return view;
    }
}
