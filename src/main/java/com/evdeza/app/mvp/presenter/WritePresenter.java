/*
 * Presenter for a paged writing list. loadList signs a GET request for the current page, shows the
 * results in the view and takes the next page value from the server's reply. A refresh resets the
 * page to 1. The view learns when the list is exhausted, and its loading state is ended after
 * every request, whether it succeeds or fails.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.app.utils.ToolUtils;
import com.evdeza.app.mvp.contract.WriteContract;
import com.evdeza.app.mvp.model.api.service.JmService;
import com.evdeza.app.mvp.model.req.BaseListReq;
import com.vea.atoms.mvp.base.BasePresenter;
import com.vea.atoms.mvp.commonsdk.http.HttpMethod;
import com.vea.atoms.mvp.commonsdk.http.HttpSign;
import com.vea.atoms.mvp.di.scope.ActivityScope;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class WritePresenter extends BasePresenter<WriteContract.View> implements WriteContract.Presenter {
    /**
     * Java's default of 0 until a refresh sets it to 1; after each successful load it is replaced
     * by the page the server returns.
     */
    private int page;
    private IRepositoryManager repositoryManager;

    @Inject
    public WritePresenter(IRepositoryManager repositoryManager, WriteContract.View rootView) {
        super(rootView);
        this.repositoryManager = repositoryManager;
    }


    public void loadList(boolean isRefresh) {
        // A refresh restarts from page 1; a load-more call reuses whatever page the last reply
        // stored.
        if(isRefresh)page = 1;
        BaseListReq req = new BaseListReq();
        req.setPage(page);
        req.setSign(HttpSign.getInstance().put(BaseListReq.class,req).getSign(HttpMethod.GET+"", "/api/get.writing.list"));
        addSubscription(repositoryManager.obtainRetrofitService(JmService.class)
                .getWrite(
                        req.getPlatform(),
                        req.getTimestamp(),
                        req.getVersion(),
                        req.getSign(),
                        req.getPage()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().endLoadList(isRefresh))
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        getView().renderList(response.getData().getList(),isRefresh);
                        // The next page comes from the server's reply, not from a local increment.
                        page = response.getData().getPage();
                        // Signals the view that no more pages remain, after the current page has
                        // been rendered.
                        if(response.getData().isIsEnd()){
                            getView().hasLoadedAllList();
                        }
                    }else{
                        getView().showMessage(response.getMsg());
                    }
                }, t -> getView().showMessage(ToolUtils.unifiedError(t).toString())));
    }
}
