/*
 * Loads the list of music categories for the music group view through one signed GET request.
 * getMusicType builds a BaseListReq fixed at page 1 and signs it with the HTTP method and path. It
 * then calls JmService on the io scheduler and handles the answer on the main thread. The view
 * sees showLoading, then either renderList with the response data or a message, then hideLoading,
 * and the Disposable is passed to the base presenter.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.app.utils.ToolUtils;
import com.evdeza.app.mvp.contract.RmMusicGroupContract;
import com.evdeza.app.mvp.model.api.service.JmService;
import com.evdeza.app.mvp.model.req.BaseListReq;
import com.vea.atoms.mvp.base.BasePresenter;
import com.vea.atoms.mvp.commonsdk.http.HttpMethod;
import com.vea.atoms.mvp.commonsdk.http.HttpSign;
import com.vea.atoms.mvp.di.scope.ActivityScope;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 有关音乐·分组
 */
@ActivityScope
public class RmMusicGroupPresenter extends BasePresenter<RmMusicGroupContract.View> implements RmMusicGroupContract.Presenter {
    private IRepositoryManager repositoryManager;
    /**
     * Page number sent with the request; getMusicType resets it to 1 before each call, and nothing
     * else in this class changes it.
     */
    private int page;

    @Inject
    public RmMusicGroupPresenter(IRepositoryManager repositoryManager, RmMusicGroupContract.View rootView) {
        super(rootView);
        this.repositoryManager = repositoryManager;
    }

    /**
     * 获取音乐分类
     */
    public void getMusicType() {
        page = 1;
        BaseListReq req = new BaseListReq();
        // Set fields before the sign is built below, because the request is handed to HttpSign at
        // that point.
        req.setPage(page);

        // 组合成Sign，
        req.setSign(HttpSign.getInstance().put(BaseListReq.class, req)
                .getSign(String.valueOf(HttpMethod.GET), "/api/get.music.type"));

        // showLoading fires when the chain is subscribed, and doFinally runs hideLoading after
        // success, error or disposal, so the indicator is cleared on every outcome.
        Disposable disposable = repositoryManager
                .obtainRetrofitService(JmService.class)
                .getMusicType(req.getPlatform(), req.getTimestamp(), req.getVersion(), req.getSign(), page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> getView().showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().hideLoading())
                .subscribe(response -> {
                            if (response.isSuccess())
                                getView().renderList(response.getData());
                            else
                                getView().showMessage(response.getMsg());
                        }, throwable ->
                        {
                            // ToolUtils.unifiedError turns the throwable into an object whose text
                            // becomes the message shown to the user.
                            getView().showMessage(ToolUtils.unifiedError(throwable).toString());
                        }
                );

        addSubscription(disposable);
    }
}
