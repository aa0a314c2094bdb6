/*
 * Declares a view that renders an ActInfoEntity and a MsgEntity, plus a callback for a successful
 * apply. Unlike most of these views, it declares no Activity getter.
 */
package com.evdeza.app.mvp.contract;

import com.evdeza.app.mvp.model.entity.ActInfoEntity;
import com.evdeza.app.mvp.model.entity.MsgEntity;
import com.vea.atoms.mvp.base.IPresenter;
import com.vea.atoms.mvp.base.IView;

public interface WebContract {
    interface View extends IView {

        void renderActInfo(ActInfoEntity data);

        void onActApplySuccess();

        void renderMsgInfo(MsgEntity data);
    }

    interface Presenter extends IPresenter<WebContract.View> {
    }
}
