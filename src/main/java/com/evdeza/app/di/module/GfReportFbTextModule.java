/*
 * Dagger module that carries the GfReportFbTextContract.View given at construction and binds it
 * for the activity-scoped component.
 */
package com.evdeza.app.di.module;

import com.evdeza.app.mvp.contract.GfReportFbTextContract;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the activity (as GfReportFbTextContract.View) to GfReportFbTextPresenter.
 */
@Module
public class GfReportFbTextModule {
    private GfReportFbTextContract.View view;

    public GfReportFbTextModule(GfReportFbTextContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GfReportFbTextContract.View provideGfReportFbTextView() {
        return view;
    }
}
