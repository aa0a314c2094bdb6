/*
 * Pairs a view showing a paged list of ActEntity items with a presenter that loads it. loadList,
 * renderList and endLoadList all carry isRefresh to mark which kind of load a call belongs to.
 */
package com.evdeza.app.mvp.contract;

import android.app.Activity;

import com.evdeza.app.mvp.model.entity.ActEntity;
import com.vea.atoms.mvp.base.IPresenter;
import com.vea.atoms.mvp.base.IView;

import java.util.List;

public interface ActCenterContract {
    interface View extends IView {
        void renderList(List<ActEntity> list, boolean isRefresh);

        void endLoadList(boolean isRefresh);

        void hasLoadedAllList();

        Activity getActivity();
    }

    interface Presenter extends IPresenter<ActCenterContract.View> {
        void loadList(boolean isRefresh);
    }
}
