/*
 * Dagger module that stores the LoginContract.View given at construction and exposes it to the
 * activity-scoped graph.
 */
package com.evdeza.app.di.module;

import com.evdeza.app.mvp.contract.LoginContract;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the activity (as LoginContract.View) to LoginPresenter.
 */
@Module
public class LoginModule {
    private LoginContract.View view;

    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginContract.View provideLoginView() {
        return view;
    }
}
