/*
 * Dagger module that holds the WebContract.View passed in and binds it for WebComponent, which is
 * activity-scoped.
 */
package com.evdeza.app.di.module;

import com.evdeza.app.mvp.contract.WebContract;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the activity (as WebContract.View) to WebPresenter.
 */
@Module
public class WebModule {
    private WebContract.View view;

    public WebModule(WebContract.View view) {
        this.view = view;
    }

    /**
     * Returns the stored view. Dagger throws during injection if it is null.
     */
    @ActivityScope
    @Provides
    WebContract.View provideWebView() {
        return view;
    }
}
