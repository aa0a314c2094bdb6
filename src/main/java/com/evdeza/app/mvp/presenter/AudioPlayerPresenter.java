/*
 * Presenter for the audio player view. It only stores its injected repository manager and hands
 * the view to BasePresenter, and it defines no requests or other behaviour of its own.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.AudioPlayerContract;
import com.vea.atoms.mvp.base.BasePresenter;
import com.vea.atoms.mvp.di.scope.ActivityScope;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import javax.inject.Inject;

@ActivityScope
public class AudioPlayerPresenter extends BasePresenter<AudioPlayerContract.View>
        implements AudioPlayerContract.Presenter {

    private IRepositoryManager repositoryManager;

    @Inject
    public AudioPlayerPresenter(IRepositoryManager repositoryManager, AudioPlayerContract.View rootView) {
        super(rootView);
        this.repositoryManager = repositoryManager;
    }
}
