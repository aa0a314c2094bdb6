/*
 * Loads one typed reading list page by page and hands each page to the view, telling it whether
 * the page replaces or extends the list. The page number is kept between calls. A reset sends page
 * 1, and after each successful reply the counter takes the page value the server returns, which
 * the next non-reset call sends.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.app.utils.ToolUtils;
import com.evdeza.app.mvp.contract.ReadingListContract;
import com.evdeza.app.mvp.model.api.service.JmService;
import com.evdeza.app.mvp.model.req.ReadingListReq;
import com.vea.atoms.mvp.base.BasePresenter;
import com.vea.atoms.mvp.commonsdk.http.HttpMethod;
import com.vea.atoms.mvp.commonsdk.http.HttpSign;
import com.vea.atoms.mvp.di.scope.ActivityScope;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 听读条目
 */
@ActivityScope
public class ReadingListPresenter extends BasePresenter<ReadingListContract.View> implements ReadingListContract.Presenter {
    private IRepositoryManager repositoryManager;

    /**
     * Starts at 1 and changes only on a reset or a successful reply. A failed load leaves it as it
     * was, so a retry asks for the same page.
     */
    private int page = 1;

    @Inject
    public ReadingListPresenter(IRepositoryManager repositoryManager, ReadingListContract.View view) {
        super(view);
        this.repositoryManager = repositoryManager;
    }

    /**
     * 获取听读列表
     */
    public void loadList(boolean isReset, int typeId) {
        if (isReset) {
            page = 1; // 列表重新加载
        }
        ReadingListReq req = new ReadingListReq();
        req.setPage(page);
        req.setTypeId(typeId);
        req.setSign(HttpSign.getInstance().put(ReadingListReq.class, req).getSign(String.valueOf(HttpMethod.GET), "/api/get.reading.list"));
        // No loading indicator is shown. Instead, endLoadList receives isReset after success,
        // failure or disposal, so the view can end the matching refresh or load-more state.
        addSubscription(this.repositoryManager
                .obtainRetrofitService(JmService.class)
                .getReadingList(req.getPlatform(), req.getTimestamp(), req.getVersion(), req.getSign(), req.getPage(), req.getTypeId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().endLoadList(isReset))
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        getView().renderList(response.getData().getList(), isReset);
                        // For example, if a reset load gets back page 2, the next loadList(false,
                        // typeId) sends page 2.
                        page = response.getData().getPage();
                        if (response.getData().isIsEnd()) {
                            getView().hasLoadedAllList(); // 已加载完列表
                        }
                    } else {
                        getView().showMessage(response.getMsg());
                    }
                }, throwable -> getView().showMessage(ToolUtils.unifiedError(throwable).toString())));
    }
}
