/*
 * Loads the activity list page by page and tells its view how to render it. Each loadList call
 * builds a signed BaseListReq for the current page and runs the request on an IO thread. Results,
 * errors and the end-of-loading signal are delivered on the main thread.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.app.utils.ToolUtils;
import com.evdeza.app.mvp.contract.ActCenterContract;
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
public class ActCenterPresenter extends BasePresenter<ActCenterContract.View>
        implements ActCenterContract.Presenter {

    private IRepositoryManager repositoryManager;
    /**
     * Page to request next. It is reset to 1 on refresh and otherwise replaced by the page number
     * the server returns.
     */
    private int page = 1;

    @Inject
    public ActCenterPresenter(IRepositoryManager repositoryManager, ActCenterContract.View rootView) {
        super(rootView);
        this.repositoryManager = repositoryManager;
    }

    @Override
    public void loadList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }

        BaseListReq actReq = new BaseListReq();
        actReq.setPage(page);
        // HttpSign is given the request after setPage, together with GET and the endpoint path, so
        // the signature covers the page being sent.
        actReq.setSign(HttpSign.getInstance()
                .put(BaseListReq.class, actReq)
                .getSign(String.valueOf(HttpMethod.GET), "/api/get.activity.list"));

        addSubscription(repositoryManager.obtainRetrofitService(JmService.class)
                .getActivityList(actReq.getPlatform(),  actReq.getTimestamp(),  actReq.getVersion(),  actReq.getSign(), actReq.getPage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().endLoadList(isRefresh))
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        getView().renderList(response.getData().getList(), isRefresh);
                        // Takes the server's page value as is; the next non-refresh call requests
                        // exactly that page.
                        page = response.getData().getPage();
                        if (response.getData().isIsEnd()) {
                            getView().hasLoadedAllList();
                        }
                    } else {
                        // A failed response, like a thrown error, leaves page unchanged, so the
                        // next load asks for the same page again.
                        getView().showMessage(response.getMsg());
                    }
                }, t -> getView().showMessage(ToolUtils.unifiedError(t).toString())));
    }

}
