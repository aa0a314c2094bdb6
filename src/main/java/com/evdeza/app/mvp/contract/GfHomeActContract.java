/*
 * Describes a view that renders one MrActivityEntity, a paged list of
 * HomeActCommentEntity.ListBean comments, a feedback confirmation and file upload results. Upload
 * results arrive as an int type with a url string, and the presenter adds no methods.
 */
package com.evdeza.app.mvp.contract;

import com.evdeza.app.mvp.model.entity.HomeActCommentEntity;
import com.evdeza.app.mvp.model.entity.MrActivityEntity;
import com.vea.atoms.mvp.base.IPresenter;
import com.vea.atoms.mvp.base.IView;

import java.util.List;

public interface GfHomeActContract {
    interface View extends IView {

        void renderData(MrActivityEntity data);

        void renderList(List<HomeActCommentEntity.ListBean> list, boolean isRefresh);

        void endLoadList(boolean isRefresh);

        void hasLoadedAllList();

        void onFeedbackSuccess();

        void onUploadFileRes(int type, String url);
    }

    interface Presenter extends IPresenter<GfHomeActContract.View> {
    }
}
