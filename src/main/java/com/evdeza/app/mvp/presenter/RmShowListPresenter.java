/*
 * Pages through two server lists for the show list view: videos through loadList, and music of one
 * category through loadMusicList. Both put the current page into a request, sign it with the
 * method and path, call JmService on the io scheduler and handle the answer on the main thread.
 * Both methods share the page field: a refresh resets it to 1, and each successful response
 * overwrites it with the page the server reports. When a request ends, the view receives
 * endLoadList with the same refresh flag.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.app.utils.ToolUtils;
import com.evdeza.app.mvp.contract.RmShowListContract;
import com.evdeza.app.mvp.model.api.service.JmService;
import com.evdeza.app.mvp.model.req.BaseListReq;
import com.evdeza.app.mvp.model.req.MusicListReq;
import com.vea.atoms.mvp.base.BasePresenter;
import com.vea.atoms.mvp.commonsdk.http.HttpMethod;
import com.vea.atoms.mvp.commonsdk.http.HttpSign;
import com.vea.atoms.mvp.di.scope.ActivityScope;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class RmShowListPresenter extends BasePresenter<RmShowListContract.View> implements RmShowListContract.Presenter {
    private IRepositoryManager repositoryManager;
    /**
     * Shared by both load methods, so moving between videos and a music category without a refresh
     * carries one list's page into the other. It holds 0 until a refresh or a successful response
     * sets it.
     */
    private int page;

    @Inject
    public RmShowListPresenter(IRepositoryManager repositoryManager, RmShowListContract.View rootView) {
        super(rootView);
        this.repositoryManager = repositoryManager;
    }

    /**
     * 获取视频列表
     *
     * @param refresh 是否下拉刷新
     */
    public void loadList(boolean refresh) {
        // Catches only exceptions thrown while the request and chain are built. They are printed,
        // and because no chain exists the view gets no endLoadList.
        try {
            if (refresh)
                page = 1;
            BaseListReq req = new BaseListReq();
            req.setPage(page);

            // 组合成Sign
            req.setSign(HttpSign.getInstance().put(BaseListReq.class, req)
                    .getSign(String.valueOf(HttpMethod.GET), "/api/get.video.list"));

            Disposable disposable = repositoryManager
                    .obtainRetrofitService(JmService.class)
                    .getRmShowList(req.getPlatform(), req.getTimestamp(), req.getVersion(), req.getSign(), req.getPage())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> getView().endLoadList(refresh))
                    .subscribe(response -> {
                                if (response.isSuccess()) {
                                    getView().renderList(response.getData().getList(), refresh);
                                    // The next page comes from the server rather than being
                                    // counted here. For example, if the response reports page 2,
                                    // the next call with refresh false sends page 2.
                                    page = response.getData().getPage();
                                    // This is checked after renderList, so the final page's items
                                    // are shown before the view is told nothing more can load.
                                    if (response.getData().isIsEnd())
                                        getView().hasLoadedAllList();
                                } else
                                    getView().showMessage(response.getMsg());
                            }, throwable ->
                            {
                                getView().showMessage(ToolUtils.unifiedError(throwable).toString());
                            }
                    );

            addSubscription(disposable);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 按分类获取音乐列表
     *
     * @param refresh 是否下拉刷新
     */
    public void loadMusicList(boolean refresh, int typeId) {
        try {
            if (refresh)
                page = 1;
            MusicListReq req = new MusicListReq();
            req.setPage(page);
            // typeId must be set before the request is passed to HttpSign below.
            req.setTypeId(typeId);

            // 组合成Sign，
            req.setSign(HttpSign.getInstance().put(MusicListReq.class, req)
                    .getSign(String.valueOf(HttpMethod.GET), "/api/get.music.list"));

            Disposable disposable = repositoryManager
                    .obtainRetrofitService(JmService.class)
                    .getMusicList(req.getPlatform(), req.getTimestamp(), req.getVersion(), req.getSign(), req.getPage(), req.getTypeId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> getView().endLoadList(refresh))
                    .subscribe(response -> {
                                if (response.isSuccess()) {
                                    getView().renderList(response.getData().getList(), refresh);
                                    // Same page handling as loadList. The typeId is not stored, so
                                    // each call must pass the category again.
                                    page = response.getData().getPage();
                                    if (response.getData().isIsEnd())
                                        getView().hasLoadedAllList();
                                } else
                                    getView().showMessage(response.getMsg());
                            }, throwable ->
                            {
                                getView().showMessage(ToolUtils.unifiedError(throwable).toString());
                            }
                    );

            addSubscription(disposable);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
