/*
 * Pages through the message list from get.message.list and hands each page to the view. The page
 * field carries over between calls. A refresh resets it to 1, and each successful reply replaces
 * it with the page number the server returns. The request runs on an IO thread and the result
 * arrives on the main thread. No loading indicator is shown, but endLoadList is called when the
 * stream ends, whether it succeeds or fails.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.app.utils.ToolUtils;
import com.evdeza.app.mvp.contract.NoticeContract;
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
public class NoticePresenter extends BasePresenter<NoticeContract.View> implements NoticeContract.Presenter {
    private IRepositoryManager repositoryManager;
    /**
     * Starts at 1, so the first call still asks for the first page even without a refresh.
     */
    private int page = 1;

    @Inject
    public NoticePresenter(IRepositoryManager repositoryManager, NoticeContract.View rootView) {
        super(rootView);
        this.repositoryManager = repositoryManager;
    }

    @Override
    public void loadList(boolean updateData) {
        // A true updateData restarts from page 1, and the flag is passed on to renderList and
        // endLoadList.
        if (updateData) {
            page = 1;
        }
        BaseListReq req = new BaseListReq();
        req.setPage(page);
        req.setSign(HttpSign.getInstance().put(BaseListReq.class, req)
                .getSign(String.valueOf(HttpMethod.GET), "/api/get.message.list"));

        addSubscription(repositoryManager.obtainRetrofitService(JmService.class)
                .getMsgList(req.getPlatform(), req.getTimestamp(), req.getVersion(), req.getSign(),
                        req.getPage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().endLoadList(updateData))
                .subscribe(listBaseResponse -> {
                    if (listBaseResponse.isSuccess()) {
                        getView().renderList(listBaseResponse.getData().getList(), updateData);
                        // The next load-more sends this server-reported page; a reply carrying
                        // page 4 makes the following call send page=4.
                        page = listBaseResponse.getData().getPage();
                        if (listBaseResponse.getData().isIsEnd()) {
                            getView().hasLoadedAllList();
                        }
                    } else {
                        // A failure reply shows its message and leaves page unchanged, so a retry
                        // asks for the same page again.
                        getView().showMessage(listBaseResponse.getMsg());
                    }
                }, throwable -> getView().showMessage(ToolUtils.unifiedError(throwable).toString()))
        );
    }
}
