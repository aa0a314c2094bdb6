/*
 * Pairs a paged view of QuestionNumListEntity.ListBean items with a presenter whose loadList also
 * takes an int type. Its first flag is named updateData, while the view's methods name theirs
 * isRefresh.
 */
package com.evdeza.app.mvp.contract;

import android.app.Activity;

import com.evdeza.app.mvp.model.entity.QuestionNumListEntity;
import com.vea.atoms.mvp.base.IPresenter;
import com.vea.atoms.mvp.base.IView;

import java.util.List;

public interface IpsContract {
    interface View extends IView {
        void renderList(List<QuestionNumListEntity.ListBean> list, boolean isRefresh);

        void endLoadList(boolean isRefresh);

        void hasLoadedAllList();

        Activity getActivity();
    }

    interface Presenter extends IPresenter<IpsContract.View> {
        void loadList(boolean updateData, int type);
    }
}
