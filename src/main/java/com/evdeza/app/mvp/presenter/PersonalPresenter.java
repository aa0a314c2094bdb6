/*
 * Drives the personal screen: logging out, uploading an avatar, and editing the user's name,
 * English name or avatar, with each outcome reported to the injected view. Every server call signs
 * its request with HttpSign, runs on the IO scheduler and delivers its result on the main thread.
 * An avatar upload first goes through UploadFile, whose success callback passes the object URL to
 * editUser with type 3. dispose releases both the subscriptions and the upload helper.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.app.utils.ToolUtils;
import com.evdeza.app.mvp.contract.PersonalContract;
import com.evdeza.app.mvp.model.api.service.JmUserService;
import com.evdeza.app.mvp.model.req.BaseReq;
import com.evdeza.app.mvp.model.req.UserEditReq;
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
 * 个人
 */
@ActivityScope
public class PersonalPresenter extends BasePresenter<PersonalContract.View> implements PersonalContract.Presenter {
    private IRepositoryManager repositoryManager;
    private final UploadFile uploadFile;

    @Inject
    public PersonalPresenter(UploadFile uploadFile, IRepositoryManager repositoryManager, PersonalContract.View view) {
        super(view);
        this.uploadFile = uploadFile;
        this.repositoryManager = repositoryManager;
    }

    /**
     * Logout
     */
    public void logout() {
        BaseReq req = new BaseReq();
        req.setSign(HttpSign.getInstance().put(BaseReq.class, req).getSign(String.valueOf(HttpMethod.POST), "/api/logout.do"));
        // showLoading in doOnSubscribe runs on the calling thread because it sits below
        // subscribeOn. observeOn puts the result on the main thread before the view is touched,
        // and doFinally hides loading after success, failure or disposal.
        addSubscription(this.repositoryManager
                .obtainRetrofitService(JmUserService.class)
                .logout(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getView().showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().hideLoading())
                .subscribe(response -> {
                    // A reply that reports failure shows the server's message. Transport or
                    // parsing errors reach the second callback and show ToolUtils' unified error
                    // text instead.
                    if (response.isSuccess()) {
                        getView().onLogoutSuccess();
                    } else {
                        getView().showMessage(response.getMsg());
                    }
                }, throwable -> getView().showMessage(ToolUtils.unifiedError(throwable).toString())));
    }

    /**
     * 上传头像
     *
     * @param filePath 头像路径
     */
    public void uploadAvatar(String filePath) {
        // Upload failures only print a stack trace and the completion callback is empty, so the
        // view hears nothing unless the follow-up edit runs.
        uploadFile.execute(
                // 编辑用户头像
                putObjectResult -> editUser(3, putObjectResult.getObjectUrl()),
                Throwable::printStackTrace,
                () -> {
                },
                new UploadFile.Param(filePath)
        );
    }

    /**
     * 编辑用户
     *
     * @param type    类型 1:名字 2:英文名 其他:头像
     * @param content 内容
     */
    public void editUser(int type, String content) {
        UserEditReq req = new UserEditReq();
        // Only one field is filled: 1 sets the name, 2 the English name, and any other value, such
        // as the 3 passed from uploadAvatar, sets the avatar.
        if (type == 1) {
            req.setName(content);
        } else if (type == 2) {
            req.setEname(content);
        } else {
            req.setAvatar(content);
        }
        req.setSign(HttpSign.getInstance().put(UserEditReq.class, req).getSign(String.valueOf(HttpMethod.POST), "/api/user.edit.do"));
        addSubscription(this.repositoryManager
                .obtainRetrofitService(JmUserService.class)
                .editUser(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getView().showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().hideLoading())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        getView().showMessage("修改成功");
                        // The view gets back the same type and content that were sent, and is then
                        // asked to refresh the user info.
                        getView().renderEditContent(type, content);
                        getView().needUpdateInfo();
                    } else {
                        getView().showMessage(response.getMsg());
                    }
                }, throwable -> getView().showMessage(ToolUtils.unifiedError(throwable).toString())));
    }

    @Override
    public void dispose() {
        super.dispose();
        // Upload work is not registered through addSubscription, so it is released separately
        // here.
        uploadFile.dispose();
    }
}
