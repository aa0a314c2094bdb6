/*
 * Drives a fragment-scoped monthly-report screen through four actions: loading the month's
 * activity data, paging its comment list, sending feedback, and uploading a file. The three
 * network requests each fill a request object, sign it with HttpSign for their method and path,
 * and call JmService on the IO scheduler, with results handled on the main thread. These requests
 * are registered through addSubscription, while the upload runs through the injected UploadFile.
 * dispose releases both. Successful results go to renderData, renderList, onFeedbackSuccess or
 * onUploadFileRes, and every failure becomes a showMessage.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.app.utils.ToolUtils;
import com.evdeza.app.mvp.contract.GfHomeActContract;
import com.evdeza.app.mvp.model.api.service.JmService;
import com.evdeza.app.mvp.model.req.MonthReportCommentListReq;
import com.evdeza.app.mvp.model.req.MonthReportInfoReq;
import com.evdeza.app.mvp.model.req.MrFeedbackReq;
import com.vea.atoms.mvp.base.BasePresenter;
import com.vea.atoms.mvp.commonsdk.http.HttpMethod;
import com.vea.atoms.mvp.commonsdk.http.HttpSign;
import com.vea.atoms.mvp.commonsdk.huawei.UploadFile;
import com.vea.atoms.mvp.di.scope.FragmentScope;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@FragmentScope
public class GfHomeActPresenter extends BasePresenter<GfHomeActContract.View> implements GfHomeActContract.Presenter {

    @Inject
    public GfHomeActPresenter(UploadFile uploadFile, IRepositoryManager repositoryManager, GfHomeActContract.View view) {
        super(view);
        this.uploadFile = uploadFile;
        this.repositoryManager = repositoryManager;
    }

    /**
     * The UploadFile object is held for the presenter's lifetime, and the upload it runs is
     * disposed only in dispose().
     */
    private final UploadFile uploadFile;
    private IRepositoryManager repositoryManager;
    /**
     * Comment-list page shared across loadList calls: a refresh resets it to 1 and a successful
     * response replaces it with the server's page.
     */
    private int page = 1;

    /**
     * This method shows no loading indicator and has no finally step, so the view only hears of a
     * result or an error message.
     */
    public void getMonthReportActivity(String date) {
        MonthReportInfoReq req = new MonthReportInfoReq();
        req.setDate(date);
        String sign = HttpSign.getInstance()
                .put(MonthReportInfoReq.class, req)
                .getSign(HttpMethod.GET + "", "/api/get.month.report.activity");
        req.setSign(sign);

        Disposable disposable =
                repositoryManager.obtainRetrofitService(JmService.class)
                .getMonthReportActivity(req.getPlatform(), req.getTimestamp(), req.getVersion(), req.getSign(), req.getDate())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    if (resp.isSuccess()) {
                        getView().renderData(resp.getData());
                    } else {
                        getView().showMessage(resp.getMsg());
                    }

                }, e -> {
                    getView().showMessage(ToolUtils.unifiedError(e).toString());
                });
        addSubscription(disposable);
    }

    /**
     * Paging follows the same page field whatever the date is, so a new date needs a refresh to
     * start again from page 1.
     */
    public void loadList(String date, boolean refresh) {
        if (refresh) page = 1;
        MonthReportCommentListReq req = new MonthReportCommentListReq();
        req.setDate(date);
        req.setPage(page);
        String sign = HttpSign.getInstance()
                .put(MonthReportCommentListReq.class, req)
                .getSign(HttpMethod.GET + "", "/api/get.month.report.comment.list");
        req.setSign(sign);

        Disposable disposable =
                repositoryManager.obtainRetrofitService(JmService.class)
                .getMonthReportCommentList(req.getPlatform(), req.getTimestamp(), req.getVersion(), req.getSign(), req.getDate(), req.getPage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().endLoadList(refresh))
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        getView().renderList(response.getData().getList(), refresh);
                        // The server's page number is stored without incrementing; a response
                        // reporting page 3 makes the next non-refresh call request page 3 again.
                        page = response.getData().getPage();
                        if (response.getData().isIsEnd()) getView().hasLoadedAllList();
                    } else {
                        getView().showMessage(response.getMsg());
                    }
                }, e -> {
                    getView().showMessage(ToolUtils.unifiedError(e).toString());
                });
        addSubscription(disposable);
    }

    /**
     * Sends id, type and contents as a POST, with the whole signed request object passed as the
     * body instead of as separate query values.
     */
    public void doFeedback(int id, int type, String contents) {
        MrFeedbackReq req = new MrFeedbackReq();
        req.setId(id);
        req.setType(type);
        req.setContents(contents);
        String sign = HttpSign.getInstance()
                .put(MrFeedbackReq.class, req)
                .getSign(HttpMethod.POST + "", "/api/month.report.feedback.do");
        req.setSign(sign);

        Disposable disposable =
                repositoryManager.obtainRetrofitService(JmService.class)
                .doFeedback(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> getView().showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().hideLoading())
                .subscribe(response -> {
                            if (response.isSuccess()) {
                                getView().onFeedbackSuccess();
                            } else {
                                getView().showMessage(response.getMsg());
                            }

                        }, e -> {
                            getView().showMessage(ToolUtils.unifiedError(e).toString());
                        });
        addSubscription(disposable);
    }

    /**
     * The upload is not added to the subscriptions. Completion does nothing: the view hears of
     * success, with the returned object URL and the type passed in, or gets the error's message.
     */
    public void uploadFile(int type, String path) {
        // Only the path goes into UploadFile.Param; type is not part of the upload and is only
        // passed back to the view.
        uploadFile.execute(result -> getView().onUploadFileRes(type, result.getObjectUrl()),
                e -> getView().showMessage(ToolUtils.unifiedError(e).toString()),
                () -> {
                },
                new UploadFile.Param(path));
    }

    /**
     * super.dispose() releases the registered network subscriptions, and the upload is disposed
     * separately because it was never added to them.
     */
    @Override
    public void dispose() {
        super.dispose();
        uploadFile.dispose();
    }
}
