/*
 * An empty view and a presenter typed to it; neither one adds methods.
 */
package com.evdeza.app.mvp.contract;

import com.vea.atoms.mvp.base.IPresenter;
import com.vea.atoms.mvp.base.IView;

public interface GfReportFbTextContract {
    interface View extends IView {
    }

    interface Presenter extends IPresenter<GfReportFbTextContract.View> {
    }
}
