/*
 * Dagger module that keeps the UserEditContract.View passed in and binds it for UserEditComponent,
 * which is activity-scoped.
 */
package com.evdeza.app.di.module;

import com.evdeza.app.mvp.contract.UserEditContract;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the activity (as UserEditContract.View) to UserEditPresenter.
 */
@Module
public class UserEditModule {
    private UserEditContract.View view;

    public UserEditModule(UserEditContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserEditContract.View provideUserEditView() {
        return view;
    }
}
