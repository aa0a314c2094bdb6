/*
 * Dagger module that stores the ChangePwdContract.View from its constructor and binds it for the
 * activity's component.
 */
package com.evdeza.app.di.module;

import com.evdeza.app.mvp.contract.ChangePwdContract;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the activity (as ChangePwdContract.View) to ChangePwdPresenter.
 */
@Module
public class ChangePwdModule {
    private ChangePwdContract.View view;

    public ChangePwdModule(ChangePwdContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangePwdContract.View provideChangePwdView() {
        return view;
    }
}
