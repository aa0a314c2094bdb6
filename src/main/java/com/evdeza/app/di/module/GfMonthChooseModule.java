/*
 * Dagger module that keeps the GfMonthChooseContract.View handed to its constructor and provides
 * it to the activity-scoped component.
 */
package com.evdeza.app.di.module;

import com.evdeza.app.mvp.contract.GfMonthChooseContract;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the activity (as GfMonthChooseContract.View) to GfMonthChoosePresenter.
 */
@Module
public class GfMonthChooseModule {
    private GfMonthChooseContract.View view;

    public GfMonthChooseModule(GfMonthChooseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GfMonthChooseContract.View provideGfMonthChooseView() {
        return view;
    }
}
