/*
 * Dagger module that stores the GrowthCommentContract.View passed to its constructor and provides
 * it within the activity scope.
 */
package com.evdeza.app.di.module;

import com.evdeza.app.mvp.contract.GrowthCommentContract;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the activity (as GrowthCommentContract.View) to GrowthCommentPresenter.
 */
@Module
public class GrowthCommentModule {
    private GrowthCommentContract.View view;

    public GrowthCommentModule(GrowthCommentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GrowthCommentContract.View provideGrowthCommentView() {
        return view;
    }
}
