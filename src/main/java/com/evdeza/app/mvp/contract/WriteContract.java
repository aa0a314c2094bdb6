/*
 * Declares a view for a paged list of QuestionNumListEntity.ListBean items, the same item type
 * that IpsContract uses. It has refresh-aware callbacks, and the presenter declares no methods.
 */
package com.evdeza.app.mvp.contract;

import android.app.Activity;

import com.evdeza.app.mvp.model.entity.QuestionNumListEntity;
import com.vea.atoms.mvp.base.IPresenter;
import com.vea.atoms.mvp.base.IView;

import java.util.List;

public interface WriteContract {
    interface View extends IView {
        void renderList(List<QuestionNumListEntity.ListBean> list, boolean isRefresh);

        void endLoadList(boolean isRefresh);

        void hasLoadedAllList();

        Activity getActivity();
    }

    interface Presenter extends IPresenter<WriteContract.View> {
    }
}
