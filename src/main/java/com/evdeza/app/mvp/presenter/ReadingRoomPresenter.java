/*
 * Presenter for the live room screen. It binds the injected view through BasePresenter and keeps
 * the injected repository manager, but it defines no server calls or other methods of its own.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.ReadingRoomContract;
import com.vea.atoms.mvp.base.BasePresenter;
import com.vea.atoms.mvp.di.scope.ActivityScope;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import javax.inject.Inject;

/**
 * 直播间
 */
@ActivityScope
public class ReadingRoomPresenter extends BasePresenter<ReadingRoomContract.View> implements ReadingRoomContract.Presenter {
    private IRepositoryManager repositoryManager;

    @Inject
    public ReadingRoomPresenter(IRepositoryManager repositoryManager, ReadingRoomContract.View view) {
        super(view);
        this.repositoryManager = repositoryManager;
    }
}
