/*
 * Dagger module that keeps the WriteAnsContract.View from its constructor and binds it for
 * WriteAnsComponent, which is activity-scoped.
 */
package com.evdeza.app.di.module;

import com.evdeza.app.mvp.contract.WriteAnsContract;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the activity (as WriteAnsContract.View) to WriteAnsPresenter.
 */
@Module
public class WriteAnsModule {
    private WriteAnsContract.View view;

    public WriteAnsModule(WriteAnsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WriteAnsContract.View provideWriteAnsView() {
        return view;
    }
}
