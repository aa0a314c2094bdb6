/*
 * Declares a view for a paged list of GfCircleEntity.ListBean items, with end-of-load and
 * all-loaded callbacks and a host Activity getter. The paired presenter declares no methods of its
 * own here.
 */
package com.evdeza.app.mvp.contract;

import android.app.Activity;

import com.evdeza.app.mvp.model.entity.GfCircleEntity;
import com.vea.atoms.mvp.base.IPresenter;
import com.vea.atoms.mvp.base.IView;

import java.util.List;

public interface GfCircleContract {
    interface View extends IView {
        void renderList(List<GfCircleEntity.ListBean> list, boolean isRefresh);

        void endLoadList(boolean isRefresh);

        void hasLoadedAllList();

        Activity getActivity();
    }

    interface Presenter extends IPresenter<GfCircleContract.View> {
    }
}
