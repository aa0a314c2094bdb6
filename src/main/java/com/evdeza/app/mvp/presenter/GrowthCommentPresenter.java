/*
 * Serves a GrowthCommentContract.View: it pages comments from "/api/get.growth.comment", fetches
 * share info for a comment, posts feedback text and uploads a local file through UploadFile. Each
 * network call builds a request, signs it with HttpSign for its method and path, runs it on the io
 * scheduler, handles the reply on the Android main thread and registers it through
 * addSubscription. The page field is shared by successive getCommentList calls, and dispose
 * releases both the subscriptions and the upload helper.
 */
package com.evdeza.app.mvp.presenter;

import android.util.Log;

import com.evdeza.app.app.utils.ToolUtils;
import com.evdeza.app.mvp.contract.GrowthCommentContract;
import com.evdeza.app.mvp.model.api.service.JmService;
import com.evdeza.app.mvp.model.req.CommentListReq;
import com.evdeza.app.mvp.model.req.GrowthShareReq;
import com.evdeza.app.mvp.model.req.MrFeedbackReq;
import com.vea.atoms.mvp.base.BasePresenter;
import com.vea.atoms.mvp.commonsdk.http.HttpMethod;
import com.vea.atoms.mvp.commonsdk.http.HttpSign;
import com.vea.atoms.mvp.commonsdk.huawei.UploadFile;
import com.vea.atoms.mvp.di.scope.ActivityScope;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class GrowthCommentPresenter extends BasePresenter<GrowthCommentContract.View>
        implements GrowthCommentContract.Presenter {

    private IRepositoryManager repositoryManager;
    /**
     * Upload work runs inside this helper rather than through addSubscription, so dispose must
     * release it separately.
     */
    private final UploadFile   uploadFile;

    /**
     * Next comment page to request; set to 1 by a pull-down and otherwise copied from the last
     * successful reply.
     */
    private int page = 1;

    @Inject
    public GrowthCommentPresenter(
            UploadFile uploadFile,
            IRepositoryManager repositoryManager,
            GrowthCommentContract.View view) {
        super(view);
        this.uploadFile = uploadFile;
        this.repositoryManager = repositoryManager;
    }

    public void getCommentList(int id, boolean isPullDown) {

        if (isPullDown) {
            page = 1;
        }

        CommentListReq req = new CommentListReq();
        req.setId(id);
        req.setPage(page);
        // Signed as a GET of "/api/get.growth.comment"; the id and page passed to the call below
        // are read back from this same req.
        req.setSign(HttpSign.getInstance().put(CommentListReq.class, req)
                .getSign(String.valueOf(HttpMethod.GET), "/api/get.growth.comment"));

        addSubscription(repositoryManager.obtainRetrofitService(JmService.class)
                .getGrowthCommentList(
                        req.getPlatform(),
                        req.getTimestamp(),
                        req.getVersion(),
                        req.getSign(),
                        req.getId(),
                        req.getPage()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        getView()
                                .renderList(response.getData().getList(), isPullDown);
                        // The next non-pull-down call sends this value; for example, after a reply
                        // carrying page 3 the following load-more call requests page 3.
                        page = response.getData().getPage();
                        // When isIsEnd is true, hasLoadedAllList follows renderList, so the view
                        // gets the last rows before the end signal.
                        if (response.getData().isIsEnd()) {
                            getView().hasLoadedAllList();
                        }
                    } else {
                        getView().showMessage(response.getMsg());
                    }
                }, throwable -> {
                    getView().showMessage(ToolUtils.unifiedError(throwable).toString());
                }));

    }

    /**
     * growthId is written to the request's id and commentId to its commentId.
     */
    public void getShareResult(int growthId, int commentId) {
        GrowthShareReq req = new GrowthShareReq();
        req.setId(growthId);
        req.setCommentId(commentId);
        req.setSign(HttpSign.getInstance().put(GrowthShareReq.class, req)
                .getSign(String.valueOf(HttpMethod.GET), "/api/get.growth.share.info"));

        addSubscription(repositoryManager.obtainRetrofitService(JmService.class)
                .getGrowthShareResult(
                        req.getPlatform(),
                        req.getTimestamp(),
                        req.getVersion(),
                        req.getSign(),
                        req.getId(),
                        req.getCommentId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // Both outcomes are logged under the tag "checkData"; on success only the
                        // data payload reaches the view through requestShareRes.
                        Log.i("checkData", "code: " + response.getCode());
                        getView().requestShareRes(response.getData());
                    } else {
                        Log.i("checkData", "error: " + response.getMsg());
                        getView().showMessage(response.getMsg());
                    }
                }, throwable -> {
                    // Thrown errors are shown with the throwable's own toString, not the
                    // ToolUtils.unifiedError text used by the other calls.
                    getView().showMessage(throwable.toString());
                }));
    }

    public void doFeedback(int id, int type, String contents) {
        MrFeedbackReq req = new MrFeedbackReq();
        req.setId(id);
        req.setType(type);
        req.setContents(contents);
        // Unlike the GET calls, the whole req is handed to doGrowthFeedback, with id, type and
        // contents set before signing for POST "/api/growth.comment".
        req.setSign(HttpSign.getInstance().put(MrFeedbackReq.class, req)
                .getSign(String.valueOf(HttpMethod.POST), "/api/growth.comment"));

        addSubscription(repositoryManager.obtainRetrofitService(JmService.class)
                .doGrowthFeedback(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getView().showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().hideLoading())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // Success passes no data to the view; a failed reply shows only the server
                        // message.
                        getView().onFeedbackSuccess();
                    } else {
                        getView().showMessage(response.getMsg());
                    }
                }, throwable -> {
                    getView().showMessage(ToolUtils.unifiedError(throwable).toString());
                }));
    }

    /**
     * The caller's type code is passed back with the URL so the view can post it under that type.
     * A failure shows its message.
     */
    public void uploadFile(int type, String filePath) {
        uploadFile.execute(objectResult -> {
            // The object URL is logged under "upload_file" before it reaches the view, and the
            // completion callback does nothing.
            Log.i("upload_file", "urls---" + objectResult.getObjectUrl());
            getView().onUploadFileRes(type, objectResult.getObjectUrl());
        }, throwable -> getView().showMessage(ToolUtils.unifiedError(throwable).toString()), () -> {

        }, new UploadFile.Param(filePath));
    }

    @Override
    public void dispose() {
        // super.dispose ends the subscriptions registered via addSubscription; the upload helper
        // keeps its own work, so it is disposed next.
        super.dispose();
        uploadFile.dispose();
    }
}
