/*
 * Declares a personal view that takes edited content tagged by an int type, a logout callback and
 * a signal that the info needs updating. The presenter adds no calls.
 */
package com.evdeza.app.mvp.contract;

import android.app.Activity;

import com.vea.atoms.mvp.base.IPresenter;
import com.vea.atoms.mvp.base.IView;

public interface PersonalContract {
    interface View extends IView {
        void renderEditContent(int type, String content);

        void onLogoutSuccess();

        void needUpdateInfo();

        Activity getActivity();
    }

    interface Presenter extends IPresenter<PersonalContract.View> {
    }
}
