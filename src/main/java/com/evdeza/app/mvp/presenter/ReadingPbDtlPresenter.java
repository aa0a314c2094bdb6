/*
 * Backs the recorded reading detail screen. It fetches a reading's chapter list and its share info
 * by id, and it lets the user upload a voice recording for one chapter. The two fetches are signed
 * GET calls whose fields are passed one by one as query arguments, while the voice submission is a
 * signed POST of the whole request. Uploading runs through UploadFile first, and only its success
 * callback reaches addVoice with the stored file's URL. Each server call shows a loading indicator
 * and delivers results on the main thread. dispose releases both the subscriptions and the upload
 * helper.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.app.utils.ToolUtils;
import com.evdeza.app.mvp.contract.ReadingPbDtlContract;
import com.evdeza.app.mvp.model.api.service.JmService;
import com.evdeza.app.mvp.model.req.ReadingInfoReq;
import com.evdeza.app.mvp.model.req.ReadingVoiceReq;
import com.vea.atoms.mvp.base.BasePresenter;
import com.vea.atoms.mvp.commonsdk.http.HttpMethod;
import com.vea.atoms.mvp.commonsdk.http.HttpSign;
import com.vea.atoms.mvp.commonsdk.huawei.UploadFile;
import com.vea.atoms.mvp.di.scope.ActivityScope;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 录播介绍
 */
@ActivityScope
public class ReadingPbDtlPresenter extends BasePresenter<ReadingPbDtlContract.View> implements ReadingPbDtlContract.Presenter {
    private IRepositoryManager repositoryManager;
    /**
     * Upload helper started in uploadVoice and released in dispose, separately from the
     * subscriptions.
     */
    private final UploadFile uploadFile;

    @Inject
    public ReadingPbDtlPresenter(UploadFile uploadFile, IRepositoryManager repositoryManager, ReadingPbDtlContract.View view) {
        super(view);
        this.uploadFile = uploadFile;
        this.repositoryManager = repositoryManager;
    }

    /**
     * 获取听读章节
     */
    public void getReadingInfo(int id) {
        ReadingInfoReq req = new ReadingInfoReq();
        req.setId(id);
        // The platform, timestamp, version and sign sent in the query are read back from the same
        // req that was signed, so the query and the sign come from one object.
        req.setSign(HttpSign.getInstance().put(ReadingInfoReq.class, req).getSign(String.valueOf(HttpMethod.GET), "/api/get.reading.info"));
        addSubscription(this.repositoryManager
                .obtainRetrofitService(JmService.class)
                .getReadingInfo(req.getPlatform(), req.getTimestamp(), req.getVersion(), req.getSign(), req.getId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getView().showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().hideLoading())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        getView().renderList(response.getData().getList());
                    } else {
                        getView().showMessage(response.getMsg());
                    }
                }, throwable -> getView().showMessage(ToolUtils.unifiedError(throwable).toString())));
    }

    /**
     * 获取分享信息
     */
    public void getReadingShareInfo(int id) {
        ReadingInfoReq req = new ReadingInfoReq();
        req.setId(id);
        // Same request shape as getReadingInfo. Only the signed path and the service method
        // differ, so the sign is computed for the share-info path.
        req.setSign(HttpSign.getInstance().put(ReadingInfoReq.class, req).getSign(String.valueOf(HttpMethod.GET), "/api/get.reading.share.info"));
        addSubscription(this.repositoryManager
                .obtainRetrofitService(JmService.class)
                .getReadingShareInfo(req.getPlatform(), req.getTimestamp(), req.getVersion(), req.getSign(), req.getId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getView().showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().hideLoading())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        getView().renderShareInfo(response.getData());
                    } else {
                        getView().showMessage(response.getMsg());
                    }
                }, throwable -> getView().showMessage(ToolUtils.unifiedError(throwable).toString())));
    }

    /**
     * 上传配音
     *
     * @param id        录播ID
     * @param chapterId 章节ID
     * @param filePath  音频路径
     */
    public void uploadVoice(int id, int chapterId, String filePath) {
        // The reading and chapter ids are captured by the callback and sent together with the
        // uploaded URL. Upload failures only print a stack trace and show nothing to the view.
        uploadFile.execute(
                // 添加配音
                putObjectResult -> addVoice(id, chapterId, putObjectResult.getObjectUrl()),
                Throwable::printStackTrace,
                () -> {
                },
                new UploadFile.Param(filePath)
        );
    }

    /**
     * 添加配音
     *
     * @param id        录播ID
     * @param chapterId 章节ID
     * @param voice     音频地址
     */
    private void addVoice(int id, int chapterId, String voice) {
        // Reached only from the upload success callback. The request carries the reading id, the
        // chapter id and the remote audio URL, and the sign is taken after all three are set.
        ReadingVoiceReq req = new ReadingVoiceReq();
        req.setId(id);
        req.setChapterId(chapterId);
        req.setVoice(voice);
        req.setSign(HttpSign.getInstance().put(ReadingVoiceReq.class, req).getSign(String.valueOf(HttpMethod.POST), "/api/reading.voice.do"));
        addSubscription(this.repositoryManager
                .obtainRetrofitService(JmService.class)
                .doReadingVoice(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getView().showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().hideLoading())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        getView().showMessage("提交成功");
                        // The view receives the same URL that was submitted.
                        getView().renderAddVoiceRes(voice);
                    } else {
                        getView().showMessage(response.getMsg());
                    }
                }, throwable -> getView().showMessage(ToolUtils.unifiedError(throwable).toString())));
    }

    @Override
    public void dispose() {
        super.dispose();
        // Upload work is not added through addSubscription, so it is released separately here.
        uploadFile.dispose();
    }
}
