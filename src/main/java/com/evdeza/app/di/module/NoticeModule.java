/*
 * Dagger module that holds the NoticeContract.View passed to its constructor and binds it for the
 * activity-scoped component.
 */
package com.evdeza.app.di.module;

import com.evdeza.app.mvp.contract.NoticeContract;
import com.vea.atoms.mvp.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the activity (as NoticeContract.View) to NoticePresenter.
 */
@Module
public class NoticeModule {
    private NoticeContract.View view;

    public NoticeModule(NoticeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NoticeContract.View provideNoticeView() {
        return view;
    }
}
