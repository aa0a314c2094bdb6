/*
 * Dagger module that holds the GfMonthStudyContract.View passed in and binds it under fragment
 * scope for its component.
 */
package com.evdeza.app.di.module;

import com.evdeza.app.mvp.contract.GfMonthStudyContract;
import com.vea.atoms.mvp.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the fragment (as GfMonthStudyContract.View) to GfMonthStudyPresenter.
 */
@Module
public class GfMonthStudyModule {
    private GfMonthStudyContract.View view;

    public GfMonthStudyModule(GfMonthStudyContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    GfMonthStudyContract.View provideGfMonthStudyView() {
        return view;
    }
}
