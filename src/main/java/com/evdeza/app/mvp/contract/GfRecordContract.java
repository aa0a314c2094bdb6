/*
 * Declares a view for a paged list of MyVoiceEntity.ListBean items, with refresh-aware rendering,
 * end-of-load and all-loaded callbacks. The matching presenter declares no methods here.
 */
package com.evdeza.app.mvp.contract;

import android.app.Activity;

import com.evdeza.app.mvp.model.entity.MyVoiceEntity;
import com.vea.atoms.mvp.base.IPresenter;
import com.vea.atoms.mvp.base.IView;

import java.util.List;

public interface GfRecordContract {
    interface View extends IView {
        void renderList(List<MyVoiceEntity.ListBean> list,boolean isRefresh);

        void endLoadList(boolean isRefresh);

        void hasLoadedAllList();

        Activity getActivity();
    }

    interface Presenter extends IPresenter<GfRecordContract.View> {
    }
}
