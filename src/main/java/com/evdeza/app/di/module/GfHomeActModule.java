/*
 * Dagger module that holds the GfHomeActContract.View passed in and binds it under fragment scope
 * rather than activity scope.
 */
package com.evdeza.app.di.module;

import com.evdeza.app.mvp.contract.GfHomeActContract;
import com.vea.atoms.mvp.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the fragment (as GfHomeActContract.View) to GfHomeActPresenter.
 */
@Module
public class GfHomeActModule {
    private GfHomeActContract.View view;

    public GfHomeActModule(GfHomeActContract.View view) {
        this.view = view;
    }

    /**
     * FragmentScope means it must sit in a component that carries that scope. A null view fails
     * Dagger's non-null check.
     */
    @FragmentScope
    @Provides
    GfHomeActContract.View provideGfHomeActView() {
        return view;
    }
}
