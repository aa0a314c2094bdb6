/*
 * The view takes the full list of MusicTypeEntity groups in one call, with no refresh flag or
 * paging callbacks. The presenter declares no methods.
 */
package com.evdeza.app.mvp.contract;

import android.app.Activity;

import com.evdeza.app.mvp.model.entity.MusicTypeEntity;
import com.vea.atoms.mvp.base.IPresenter;
import com.vea.atoms.mvp.base.IView;

import java.util.List;

public interface RmMusicGroupContract {
    interface View extends IView {
        void renderList(List<MusicTypeEntity> list);

        Activity getActivity();
    }

    interface Presenter extends IPresenter<RmMusicGroupContract.View> {
    }
}
