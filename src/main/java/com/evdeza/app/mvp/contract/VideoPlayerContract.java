/*
 * An empty view and an empty presenter bound to that view.
 */
package com.evdeza.app.mvp.contract;

import com.vea.atoms.mvp.base.IPresenter;
import com.vea.atoms.mvp.base.IView;

public interface VideoPlayerContract {
    interface View extends IView {
    }

    interface Presenter extends IPresenter<VideoPlayerContract.View> {
    }
}
