/*
 * Describes a view that renders one MrActivityEntity and a paged list of comments, and that takes
 * feedback, upload and share results. The presenter declares nothing beyond IPresenter, so all
 * these calls are defined by the view alone.
 */
package com.evdeza.app.mvp.contract;

import com.evdeza.app.mvp.model.entity.GrowthCommentEntity;
import com.evdeza.app.mvp.model.entity.GrowthShareResutlEntity;
import com.evdeza.app.mvp.model.entity.MrActivityEntity;
import com.vea.atoms.mvp.base.IPresenter;
import com.vea.atoms.mvp.base.IView;

import java.util.List;

public interface GrowthCommentContract {
    interface View extends IView {

        void renderData(MrActivityEntity data);

        /**
         * List items are the doubly nested GrowthCommentEntity.DataBean.ListBean type, one level
         * deeper than the ListBean used by the other list contracts.
         */
        void renderList(List<GrowthCommentEntity.DataBean.ListBean> list, boolean isRefresh);

        void endLoadList(boolean isRefresh);

        void hasLoadedAllList();

        void onFeedbackSuccess();

        void onUploadFileRes(int type, String url);

        void requestShareRes(GrowthShareResutlEntity.DataBean data);
    }

    interface Presenter extends IPresenter<GrowthCommentContract.View> {
    }
}
