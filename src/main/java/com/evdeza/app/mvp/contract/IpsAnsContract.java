/*
 * The presenter fetches an item by int id and submits a chosen option string for an id. The view
 * renders the fetched IpsInfoEntity and a boolean answer result.
 */
package com.evdeza.app.mvp.contract;

import android.app.Activity;

import com.evdeza.app.mvp.model.entity.IpsInfoEntity;
import com.vea.atoms.mvp.base.IPresenter;
import com.vea.atoms.mvp.base.IView;

public interface IpsAnsContract {
    interface View extends IView {
        void renderData(IpsInfoEntity data);

        void renderIpsRes(boolean isSuccess);

        Activity getActivity();
    }

    interface Presenter extends IPresenter<IpsAnsContract.View> {
        void getIpsInfo(int id);
        void doIpsAnswer(int id, String option);
    }
}
