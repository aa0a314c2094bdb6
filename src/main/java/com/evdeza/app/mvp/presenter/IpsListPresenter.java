/*
 * Pages through the list from the get.ips.type endpoint and hands each page to the view. The page
 * field is the only state kept between calls. A refresh resets it to 1, and each successful reply
 * overwrites it with the page number the server returns, which the next load-more call then sends.
 * Requests run on an IO thread and view callbacks run on the main thread. The list-loading state
 * and the loading indicator are cleared whether the request succeeds or fails.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.app.utils.ToolUtils;
import com.evdeza.app.mvp.contract.IpsListContract;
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
public class IpsListPresenter extends BasePresenter<IpsListContract.View> implements IpsListContract.Presenter {
    private IRepositoryManager repositoryManager;
    /**
     * The page number sent with the next request. It is 0 until the first refresh or the first
     * successful reply sets it.
     */
    private int page;

    @Inject
    public IpsListPresenter(IRepositoryManager repositoryManager, IpsListContract.View rootView) {
        super(rootView);
        this.repositoryManager = repositoryManager;
    }

    @Override
    public void getIpsListData(boolean updateData) {
        // A true updateData restarts from page 1, and the same flag is passed on to renderList and
        // endLoadList.
        if (updateData) {
            page = 1;
        }
        BaseListReq req = new BaseListReq();
        req.setPage(page);
        req.setSign(HttpSign.getInstance().put(BaseListReq.class, req)
                .getSign(String.valueOf(HttpMethod.GET), "/api/get.ips.type"));
        //noinspection ConstantConditions
        addSubscription(repositoryManager.obtainRetrofitService(JmService.class)
                .getIpsTypeList(req.getPlatform(), req.getTimestamp(), req.getVersion(), req.getSign(),
                        req.getPage())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getView().showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success, error or disposal, so the view's refresh or
                    // load-more state ends even when the request fails. It runs before
                    // hideLoading.
                    getView().endLoadList(updateData);
                    getView().hideLoading();
                })
                .subscribe(listBaseResponse -> {
                    if (listBaseResponse.isSuccess()) {
                        getView().renderList(listBaseResponse.getData().getList(), updateData);
                        // The next call without a refresh requests whatever page the server
                        // reported here. For example, a reply carrying page 3 makes the following
                        // load-more send page=3.
                        page = listBaseResponse.getData().getPage();
                        // isIsEnd marks the last page. hasLoadedAllList is signalled only from a
                        // successful reply, never after an error.
                        if (listBaseResponse.getData().isIsEnd()) {
                            getView().hasLoadedAllList();
                        }
                    } else {
                        getView().showMessage(listBaseResponse.getMsg());
                    }
                }, throwable -> getView().showMessage(ToolUtils.unifiedError(throwable).toString()))
        );
    }
}
