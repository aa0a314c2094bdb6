/*
 * Declares a view that renders a full list of ReadingInfoEntity.ListBean items without paging. It
 * takes the voice id string from an add-voice result and a ShareInfoEntity, and exposes its host
 * Activity.
 */
package com.evdeza.app.mvp.contract;

import android.app.Activity;

import com.evdeza.app.mvp.model.entity.ReadingInfoEntity;
import com.evdeza.app.mvp.model.entity.ShareInfoEntity;
import com.vea.atoms.mvp.base.IPresenter;
import com.vea.atoms.mvp.base.IView;

import java.util.List;

public interface ReadingPbDtlContract {
    interface View extends IView {
        void renderList(List<ReadingInfoEntity.ListBean> list);

        void renderAddVoiceRes(String voiceId);

        Activity getActivity();

        void renderShareInfo(ShareInfoEntity entity);
    }

    interface Presenter extends IPresenter<ReadingPbDtlContract.View> {
    }
}
