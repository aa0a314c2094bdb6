/*
 * Pairs a paged view of MsgEntity items with a presenter whose loadList takes a single updateData
 * flag. The view's methods name the same kind of flag isRefresh.
 */
package com.evdeza.app.mvp.contract;

import android.app.Activity;

import com.evdeza.app.mvp.model.entity.MsgEntity;
import com.vea.atoms.mvp.base.IPresenter;
import com.vea.atoms.mvp.base.IView;

import java.util.List;

public interface NoticeContract {
    interface View extends IView {
        void renderList(List<MsgEntity> list, boolean isRefresh);

        void endLoadList(boolean isRefresh);

        void hasLoadedAllList();

        Activity getActivity();
    }

    interface Presenter extends IPresenter<NoticeContract.View> {
        void loadList(boolean updateData);
    }
}
