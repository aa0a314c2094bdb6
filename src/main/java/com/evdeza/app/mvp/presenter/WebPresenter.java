/*
 * Backs the web view with three signed server calls keyed by an id: activity details, activity
 * sign-up and message details. Each builds an ActivityInfoApplyReq holding only that id, signs it
 * with the HTTP method and path, calls JmService on the io scheduler and handles the answer on the
 * main thread. The two GET calls send platform, timestamp, version, sign and id as separate
 * arguments, while the sign-up posts the request object. Each call shows loading while it runs,
 * then either passes data or success to the view or shows a message.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.app.utils.ToolUtils;
import com.evdeza.app.mvp.contract.WebContract;
import com.evdeza.app.mvp.model.api.service.JmService;
import com.evdeza.app.mvp.model.req.ActivityInfoApplyReq;
import com.vea.atoms.mvp.base.BasePresenter;
import com.vea.atoms.mvp.commonsdk.http.HttpMethod;
import com.vea.atoms.mvp.commonsdk.http.HttpSign;
import com.vea.atoms.mvp.di.scope.ActivityScope;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class WebPresenter extends BasePresenter<WebContract.View> implements WebContract.Presenter {
    private IRepositoryManager repositoryManager;

    @Inject
    public WebPresenter(IRepositoryManager repositoryManager, WebContract.View rootView) {
        super(rootView);
        this.repositoryManager = repositoryManager;
    }

    /**
     * 活动详情
     */
    public void getActivityInfo(int id) {
        // A new request is built per call because the sign is computed from this request's id.
        final ActivityInfoApplyReq req = new ActivityInfoApplyReq();
        req.setId(id);
        // 组合成Sign，
        req.setSign(HttpSign.getInstance().put(ActivityInfoApplyReq.class, req)
                .getSign(String.valueOf(HttpMethod.GET), "/api/get.activity.info"));

        // showLoading fires when the chain is subscribed, and doFinally hides it after success,
        // error or disposal, so the indicator is cleared on every outcome.
        Disposable disposable = repositoryManager
                .obtainRetrofitService(JmService.class)
                .getActivityInfo(req.getPlatform(), req.getTimestamp(), req.getVersion(), req.getSign(), req.getId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> getView().showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().hideLoading())
                .subscribe(response -> {
                            // When the response reports failure, the server's msg is shown and
                            // renderActInfo is not called. Errors raised by the call itself go to
                            // the handler below.
                            if (response.isSuccess())
                                getView().renderActInfo(response.getData());
                            else
                                getView().showMessage(response.getMsg());
                        }, throwable ->
                        {
                            // ToolUtils.unifiedError turns the throwable into an object whose text
                            // is shown to the user.
                            getView().showMessage(ToolUtils.unifiedError(throwable).toString());
                        }
                );

        addSubscription(disposable);
    }

    /**
     * 活动报名
     */
    public void doActivityApply(int id) {
        final ActivityInfoApplyReq req = new ActivityInfoApplyReq();
        req.setId(id);
        // 组合成Sign，
        req.setSign(HttpSign.getInstance().put(ActivityInfoApplyReq.class, req)
                .getSign(String.valueOf(HttpMethod.POST), "/api/activity.apply"));

        // Unlike the GET calls, the whole request is passed, carrying its sign together with its
        // fields.
        Disposable disposable = repositoryManager
                .obtainRetrofitService(JmService.class)
                .doActivityApply(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> getView().showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().hideLoading())
                .subscribe(response -> {
                            // Only success is passed on; any data in the response is not read.
                            if (response.isSuccess())
                                getView().onActApplySuccess();
                            else
                                getView().showMessage(response.getMsg());
                        }, throwable ->
                        {
                            getView().showMessage(ToolUtils.unifiedError(throwable).toString());
                        }
                );

        addSubscription(disposable);
    }

    /**
     * 获取详细内容
     */
    public void getMsgInfo(int id) {
        // Reuses ActivityInfoApplyReq because only an id is needed. Only the path in the sign and
        // the service method differ from getActivityInfo.
        final ActivityInfoApplyReq req = new ActivityInfoApplyReq();
        req.setId(id);
        // 组合成Sign，
        req.setSign(HttpSign.getInstance().put(ActivityInfoApplyReq.class, req)
                .getSign(String.valueOf(HttpMethod.GET), "/api/get.message.info"));

        Disposable disposable = repositoryManager
                .obtainRetrofitService(JmService.class)
                .getMessageInfo(req.getPlatform(), req.getTimestamp(), req.getVersion(), req.getSign(), req.getId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> getView().showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().hideLoading())
                .subscribe(response -> {
                            if (response.isSuccess())
                                getView().renderMsgInfo(response.getData());
                            else
                                getView().showMessage(response.getMsg());
                        }, throwable ->
                        {
                            getView().showMessage(ToolUtils.unifiedError(throwable).toString());
                        }
                );

        addSubscription(disposable);
    }
}
