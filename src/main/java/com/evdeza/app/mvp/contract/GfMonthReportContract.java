/*
 * Declares a view limited to returning its host Activity, and a presenter typed to it with no
 * calls.
 */
package com.evdeza.app.mvp.contract;

import android.app.Activity;

import com.vea.atoms.mvp.base.IPresenter;
import com.vea.atoms.mvp.base.IView;

public interface GfMonthReportContract {
    interface View extends IView {
        Activity getActivity();
    }

    interface Presenter extends IPresenter<GfMonthReportContract.View> {
    }
}
