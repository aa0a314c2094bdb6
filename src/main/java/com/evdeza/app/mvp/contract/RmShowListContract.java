/*
 * Declares a view for a paged list of RmShowListEntity.ListBean items, with end-of-load and
 * all-loaded callbacks and a host Activity getter. The presenter adds no methods.
 */
package com.evdeza.app.mvp.contract;

import android.app.Activity;

import com.evdeza.app.mvp.model.entity.RmShowListEntity;
import com.vea.atoms.mvp.base.IPresenter;
import com.vea.atoms.mvp.base.IView;

import java.util.List;

public interface RmShowListContract {
    interface View extends IView {
        void renderList(List<RmShowListEntity.ListBean> list, boolean isRefresh);

        void endLoadList(boolean isRefresh);

        void hasLoadedAllList();

        Activity getActivity();
    }

    interface Presenter extends IPresenter<RmShowListContract.View> {
    }
}
