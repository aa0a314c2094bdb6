/*
 * Presenter for the video player view. It declares no methods beyond its constructor, which hands
 * the view to BasePresenter and keeps the injected repository manager in a field.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.VideoPlayerContract;
import com.vea.atoms.mvp.base.BasePresenter;
import com.vea.atoms.mvp.di.scope.ActivityScope;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import javax.inject.Inject;

/**
 * 视频
 */
@ActivityScope
public class VideoPlayerPresenter extends BasePresenter<VideoPlayerContract.View> implements VideoPlayerContract.Presenter {
    private IRepositoryManager repositoryManager;

    @Inject
    public VideoPlayerPresenter(IRepositoryManager repositoryManager, VideoPlayerContract.View rootView) {
        super(rootView);
        this.repositoryManager = repositoryManager;
    }
}
