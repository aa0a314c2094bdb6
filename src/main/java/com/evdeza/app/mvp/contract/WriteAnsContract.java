/*
 * Declares a view that renders one WriteInfoEntity, a callback for a successful answer and its
 * host Activity. The presenter adds nothing.
 */
package com.evdeza.app.mvp.contract;

import android.app.Activity;

import com.evdeza.app.mvp.model.entity.WriteInfoEntity;
import com.vea.atoms.mvp.base.IPresenter;
import com.vea.atoms.mvp.base.IView;

public interface WriteAnsContract {
    interface View extends IView {
        void renderData(WriteInfoEntity data);

        void onAnsSuccess();

        Activity getActivity();
    }

    interface Presenter extends IPresenter<WriteAnsContract.View> {
    }
}
