/*
 * Dagger module that stores the GfMonthReportContract.View supplied at construction and makes it
 * injectable within the activity scope.
 */
package com.evdeza.app.di.module;

import com.evdeza.app.mvp.contract.GfMonthReportContract;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the activity (as GfMonthReportContract.View) to GfMonthReportPresenter.
 */
@Module
public class GfMonthReportModule {
    private GfMonthReportContract.View view;

    public GfMonthReportModule(GfMonthReportContract.View view) {
        this.view = view;
    }

    /**
     * Provides the constructor's object unchanged. Dagger null-checks the result, so a null view
     * passed in causes injection to fail.
     */
    @ActivityScope
    @Provides
    GfMonthReportContract.View provideGfMonthReportView() {
        return view;
    }
}
