/*
 * Presenter for the month-choose view that only keeps the repository manager and passes the view
 * to BasePresenter. It sends no requests of its own and is scoped to the activity.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.GfMonthChooseContract;
import com.vea.atoms.mvp.base.BasePresenter;
import com.vea.atoms.mvp.di.scope.ActivityScope;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import javax.inject.Inject;

@ActivityScope
public class GfMonthChoosePresenter extends BasePresenter<GfMonthChooseContract.View> implements GfMonthChooseContract.Presenter {

    @Inject
    public GfMonthChoosePresenter(IRepositoryManager repositoryManager, GfMonthChooseContract.View view) {
        super(view);
        this.repositoryManager = repositoryManager;
    }

    private IRepositoryManager repositoryManager;
}
