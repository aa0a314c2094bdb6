/*
 * The view takes the whole list of ReadingTypeEntity.ListBean items in one call. It has no refresh
 * flag and no end-of-load or all-loaded callbacks, unlike the paged contracts.
 */
package com.evdeza.app.mvp.contract;

import android.app.Activity;

import com.evdeza.app.mvp.model.entity.ReadingTypeEntity;
import com.vea.atoms.mvp.base.IPresenter;
import com.vea.atoms.mvp.base.IView;

import java.util.List;

public interface ReadingContract {
    interface View extends IView {
        void renderList(List<ReadingTypeEntity.ListBean> listBeanList);

        Activity getActivity();
    }

    interface Presenter extends IPresenter<ReadingContract.View> {
    }
}
