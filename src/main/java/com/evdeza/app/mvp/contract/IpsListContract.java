/*
 * Pairs a view showing a paged list of IpsListEntity.ListBean items with a presenter whose
 * getIpsListData loads it. The isRefresh flag also appears on renderList and endLoadList.
 */
package com.evdeza.app.mvp.contract;

import android.app.Activity;

import com.evdeza.app.mvp.model.entity.IpsListEntity;
import com.vea.atoms.mvp.base.IPresenter;
import com.vea.atoms.mvp.base.IView;

import java.util.List;

public interface IpsListContract {
    interface View extends IView {
        void renderList(List<IpsListEntity.ListBean> list, boolean isRefresh);

        void endLoadList(boolean isRefresh);

        void hasLoadedAllList();

        Activity getActivity();
    }

    interface Presenter extends IPresenter<IpsListContract.View> {
        void getIpsListData(boolean isRefresh);
    }
}
