/*
 * Presenter for the user edit view. It declares no methods beyond its constructor, which passes
 * the view to BasePresenter and keeps the injected repository manager in a field.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.UserEditContract;
import com.vea.atoms.mvp.base.BasePresenter;
import com.vea.atoms.mvp.di.scope.ActivityScope;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import javax.inject.Inject;

/**
 * 描述：完善资料
 */
@ActivityScope
public class UserEditPresenter extends BasePresenter<UserEditContract.View> implements UserEditContract.Presenter {
    private IRepositoryManager repositoryManager;

    @Inject
    public UserEditPresenter(IRepositoryManager repositoryManager, UserEditContract.View rootView) {
        super(rootView);
        this.repositoryManager = repositoryManager;
    }
}
