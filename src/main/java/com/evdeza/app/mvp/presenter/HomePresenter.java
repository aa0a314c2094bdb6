/*
 * Serves a HomeContract.View with four independent calls: user info, app init data, binding a
 * client id and the unread count. Each builds a request from BaseReq or UserBindCidReq, signs it
 * with HttpSign for its method and path, runs it on the io scheduler, handles the reply on the
 * Android main thread and registers it through addSubscription. Only getUserInfo and doUserBindCid
 * show a loading indicator. Only getUserInfo writes to shared state, storing the user through
 * UserHelper.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.app.utils.ToolUtils;
import com.evdeza.app.mvp.contract.HomeContract;
import com.evdeza.app.mvp.model.api.service.JmService;
import com.evdeza.app.mvp.model.api.service.JmUserService;
import com.evdeza.app.mvp.model.memory.user.UserHelper;
import com.evdeza.app.mvp.model.req.BaseReq;
import com.evdeza.app.mvp.model.req.UserBindCidReq;
import com.vea.atoms.mvp.base.BasePresenter;
import com.vea.atoms.mvp.commonsdk.http.HttpMethod;
import com.vea.atoms.mvp.commonsdk.http.HttpSign;
import com.vea.atoms.mvp.di.scope.ActivityScope;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class HomePresenter extends BasePresenter<HomeContract.View>
        implements HomeContract.Presenter {

    private IRepositoryManager repositoryManager;

    @Inject
    public HomePresenter(IRepositoryManager repositoryManager,
                  HomeContract.View view) {
        super(view);
        this.repositoryManager = repositoryManager;
    }

    public void getUserInfo() {
        // A bare BaseReq is enough here, since the request carries only the platform, timestamp,
        // version and sign it supplies.
        BaseReq req = new BaseReq();
        req.setSign(HttpSign.getInstance().put(BaseReq.class, req)
                .getSign(String.valueOf(HttpMethod.GET), "/api/get.user.info"));
        // This call goes through JmUserService while the others use JmService; showLoading runs on
        // the subscribing thread because doOnSubscribe sits below subscribeOn.
        addSubscription(repositoryManager.obtainRetrofitService(JmUserService.class)
                .getUserInfo(
                        req.getPlatform(),
                        req.getTimestamp(),
                        req.getVersion(),
                        req.getSign()
                )
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getView().showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().hideLoading())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        getView().renderUserInfo(response.getData());
                        // The view renders the whole reply before only its nested userInfo is
                        // saved through UserHelper; a failed reply saves nothing.
                        UserHelper.getInstance().saveUser(response.getData().getUserInfo());
                    } else {
                        getView().showMessage(response.getMsg());
                    }
                }, throwable -> {
                    getView().showMessage(ToolUtils.unifiedError(throwable).toString());
                }));
    }

    public void getAppInit() {
        BaseReq req = new BaseReq();
        req.setSign(HttpSign.getInstance().put(BaseReq.class, req)
                .getSign(String.valueOf(HttpMethod.GET), "/api/app.init"));
        // No loading indicator here; on success the init data goes straight to onAppInit.
        addSubscription(repositoryManager.obtainRetrofitService(JmService.class)
                .appInit(
                        req.getPlatform(),
                        req.getTimestamp(),
                        req.getVersion(),
                        req.getSign()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        getView().onAppInit(response.getData());
                    } else {
                        getView().showMessage(response.getMsg());
                    }
                }, throwable -> {
                    getView().showMessage(ToolUtils.unifiedError(throwable).toString());
                }));

    }

    public void doUserBindCid(String clientId) {
        UserBindCidReq req = new UserBindCidReq();
        req.setClientId(clientId);
        req.setSign(HttpSign.getInstance().put(UserBindCidReq.class, req)
                .getSign(String.valueOf(HttpMethod.POST), "/api/user.bind.cid"));

        // The client id travels in the req body, signed for POST "/api/user.bind.cid", rather than
        // as separate call arguments.
        addSubscription(repositoryManager.obtainRetrofitService(JmService.class)
                .doUserBindCid(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getView().showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().hideLoading())
                .subscribe(response -> {
                    // The view gets only a boolean: the server's success flag, or false when the
                    // call throws; no message is shown either way.
                    getView().onBindCidRes(response.isSuccess());
                }, throwable -> {
                    getView().onBindCidRes(false);
                }));
    }

    /**
     * Fetches the unread count from "/api/get.unread.count" without a loading indicator and hands
     * the data to the view's renderNotice.
     */
    public void getNotice() {
        BaseReq req = new BaseReq();
        req.setSign(HttpSign.getInstance().put(BaseReq.class, req).getSign(String.valueOf(HttpMethod.GET), "/api/get.unread.count"));
        addSubscription(repositoryManager.obtainRetrofitService(JmService.class)
                .getNotice(req.getPlatform(), req.getTimestamp(), req.getVersion(), req.getSign())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // A failed reply shows the server message and a thrown error shows the
                        // ToolUtils.unifiedError text, as in getUserInfo and getAppInit.
                        getView().renderNotice(response.getData());
                    } else {
                        getView().showMessage(response.getMsg());
                    }
                }, throwable -> {
                    getView().showMessage(ToolUtils.unifiedError(throwable).toString());
                }));
    }
}
