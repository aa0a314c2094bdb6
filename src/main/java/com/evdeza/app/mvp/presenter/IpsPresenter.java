/*
 * Pages through the list from get.ips.list, filtered by a type that the caller passes. It keeps
 * the page number between calls, resets it on a refresh and takes the page number from each
 * successful reply. The request runs on an IO thread and the result arrives on the main thread. No
 * loading indicator is shown; only endLoadList is called when the stream finishes, whether it
 * succeeds or fails.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.app.utils.ToolUtils;
import com.evdeza.app.mvp.contract.IpsContract;
import com.evdeza.app.mvp.model.api.service.JmService;
import com.evdeza.app.mvp.model.req.IpsReq;
import com.vea.atoms.mvp.base.BasePresenter;
import com.vea.atoms.mvp.commonsdk.http.HttpMethod;
import com.vea.atoms.mvp.commonsdk.http.HttpSign;
import com.vea.atoms.mvp.di.scope.ActivityScope;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class IpsPresenter extends BasePresenter<IpsContract.View> implements IpsContract.Presenter {
    private IRepositoryManager repositoryManager;
    /**
     * The page number sent with the next request. It stays 0 until a refresh or a successful reply
     * sets it, and it is shared across all types.
     */
    private int page;

    @Inject
    public IpsPresenter(IRepositoryManager repositoryManager, IpsContract.View rootView) {
        super(rootView);
        this.repositoryManager = repositoryManager;
    }

    @Override
    public void loadList(boolean updateData, int type) {
        // A true updateData restarts from page 1, and the flag is passed on to renderList and
        // endLoadList.
        if (updateData) {
            page = 1;
        }
        IpsReq req = new IpsReq();
        req.setPage(page);
        // The type is sent as given and is part of the signed request. It is not stored, so each
        // call must pass it again, and changing the type without a refresh keeps the old page
        // number.
        req.setType(type);
        req.setSign(HttpSign.getInstance().put(IpsReq.class, req)
                .getSign(String.valueOf(HttpMethod.GET), "/api/get.ips.list"));
        //noinspection ConstantConditions
        addSubscription(repositoryManager.obtainRetrofitService(JmService.class)
                .getIps(req.getPlatform(), req.getTimestamp(), req.getVersion(), req.getSign(), req.getPage(), req.getType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().endLoadList(updateData))
                .subscribe(listBaseResponse -> {
                    if (listBaseResponse.isSuccess()) {
                        getView().renderList(listBaseResponse.getData().getList(), updateData);
                        // A later call without a refresh sends this server-reported page; a reply
                        // carrying page 2 makes the next load-more send page=2.
                        page = listBaseResponse.getData().getPage();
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
