/*
 * Declares a view for a paged list of ReadingListEntity.ListBean items, with end-of-load and
 * all-loaded callbacks and a host Activity getter. The presenter declares no methods of its own.
 */
package com.evdeza.app.mvp.contract;

import android.app.Activity;

import com.evdeza.app.mvp.model.entity.ReadingListEntity;
import com.vea.atoms.mvp.base.IPresenter;
import com.vea.atoms.mvp.base.IView;

import java.util.List;

public interface ReadingListContract {
    interface View extends IView {
        void renderList(List<ReadingListEntity.ListBean> list, boolean isRefresh);

        void endLoadList(boolean isRefresh);

        void hasLoadedAllList();

        Activity getActivity();
    }

    interface Presenter extends IPresenter<ReadingListContract.View> {
    }
}
