/*
 * Fetches the list of reading categories and hands it to the view, with a loading indicator shown
 * around the call. The request is a signed GET whose fields are sent as separate query arguments.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.app.utils.ToolUtils;
import com.evdeza.app.mvp.contract.ReadingContract;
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

/**
 * 听读
 */
@ActivityScope
public class ReadingPresenter extends BasePresenter<ReadingContract.View> implements ReadingContract.Presenter {
    private IRepositoryManager repositoryManager;

    /**
     * Holds the page sent with the category request. getReadingType resets it to 1 on every call
     * and nothing else changes it, so the first page is the one requested each time.
     */
    private int page;

    @Inject
    public ReadingPresenter(IRepositoryManager repositoryManager, ReadingContract.View view) {
        super(view);
        this.repositoryManager = repositoryManager;
    }

    /**
     * 听读分类列表
     */
    public void getReadingType() {
        page = 1;
        BaseListReq req = new BaseListReq();
        req.setPage(page);
        req.setSign(HttpSign.getInstance().put(BaseListReq.class, req).getSign(String.valueOf(HttpMethod.GET), "/api/get.reading.type"));
        // page is passed directly rather than read from req. Both hold 1 here, so the query
        // matches the value that was signed.
        addSubscription(this.repositoryManager
                .obtainRetrofitService(JmService.class)
                .getReadingType(req.getPlatform(), req.getTimestamp(), req.getVersion(), req.getSign(), page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getView().showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().hideLoading())
                .subscribe(response -> {
                    // Failures reported in the reply show the server message, while transport
                    // errors show ToolUtils' unified error text.
                    if (response.isSuccess()) {
                        getView().renderList(response.getData().getList());
                    } else {
                        getView().showMessage(response.getMsg());
                    }
                }, throwable -> getView().showMessage(ToolUtils.unifiedError(throwable).toString())));
    }
}
