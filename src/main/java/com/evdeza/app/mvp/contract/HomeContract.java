/*
 * Declares a home view that takes user info, app init data, a boolean result for binding a cid and
 * notice counts, and that exposes its host Activity. The presenter adds no methods.
 */
package com.evdeza.app.mvp.contract;

import android.app.Activity;

import com.evdeza.app.mvp.model.entity.AppInitEntity;
import com.evdeza.app.mvp.model.entity.NoticeNumEntity;
import com.evdeza.app.mvp.model.entity.UserInfoEntity;
import com.vea.atoms.mvp.base.IPresenter;
import com.vea.atoms.mvp.base.IView;

public interface HomeContract {
    interface View extends IView {
        void renderUserInfo(UserInfoEntity data);

        void onAppInit(AppInitEntity data);

        void onBindCidRes(boolean isSuccess);

        void renderNotice(NoticeNumEntity data);

        Activity getActivity();
    }

    interface Presenter extends IPresenter<HomeContract.View> {
    }
}
