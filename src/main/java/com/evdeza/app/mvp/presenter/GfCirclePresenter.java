/*
 * Loads the growth list page by page for a view. loadList signs a BaseListReq carrying the current
 * page for a GET on the growth-list path, then calls getGrowthList on JmService, running on the IO
 * scheduler and delivering results on the main thread. The page field is shared between calls:
 * refresh resets it to 1 before the request, and a successful response overwrites it with the page
 * number the server returns. The view renders each batch, is told when the server marks the end,
 * and always receives endLoadList.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.app.utils.ToolUtils;
import com.evdeza.app.mvp.contract.GfCircleContract;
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

@ActivityScope
public class GfCirclePresenter extends BasePresenter<GfCircleContract.View> implements GfCircleContract.Presenter {

    @Inject
    public GfCirclePresenter(IRepositoryManager repositoryManager, GfCircleContract.View view) {
        super(view);
        this.repositoryManager = repositoryManager;
    }

    private IRepositoryManager repositoryManager;
    /**
     * Starts at 1 and is changed only by a refresh or by a successful response, never by a failed
     * one.
     */
    private int page = 1;

    public void loadList(boolean refresh){
        if (refresh) page = 1;

        BaseListReq req = new BaseListReq();
        req.setPage(page);
        String sign = HttpSign.getInstance()
                .put(BaseListReq.class, req)
                .getSign(HttpMethod.GET + "", "/api/get.growth.list");
        req.setSign(sign);

        Disposable disposable =
                repositoryManager.obtainRetrofitService(JmService.class)
                .getGrowthList(req.getPlatform(), req.getTimestamp(), req.getVersion(), req.getSign(), req.getPage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().endLoadList(refresh))
                .subscribe(resp -> {
                    if (resp.isSuccess()) {
                        getView().renderList(resp.getData().getList(), refresh);
                        // The page number comes straight from the response and is not incremented
                        // here. For example, if the server answers with page 2, the next
                        // loadList(false) sends page 2 as it is.
                        page = resp.getData().getPage();
                        if (resp.getData().isIsEnd()) getView().hasLoadedAllList();
                    } else {
                        getView().showMessage(resp.getMsg());
                    }

                }, e -> {
                    // Errors are first converted by ToolUtils.unifiedError, and the message shown
                    // is that object's toString().
                    getView().showMessage(ToolUtils.unifiedError(e).toString());
                });
        addSubscription(disposable);
    }
}
