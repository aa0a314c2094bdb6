/*
 * Pairs a view showing a paged list of GameEntity.GameListEntity rows with a presenter whose
 * getGameListData loads it. The isRefresh flag also appears on renderList and endLoadList.
 */
package com.evdeza.app.mvp.contract;

import android.app.Activity;

import com.evdeza.app.mvp.model.entity.GameEntity;
import com.vea.atoms.mvp.base.IPresenter;
import com.vea.atoms.mvp.base.IView;

import java.util.List;

public interface GameListContract {
    interface View extends IView {
        void renderList(List<GameEntity.GameListEntity> list, boolean isRefresh);

        void endLoadList(boolean isRefresh);

        void hasLoadedAllList();

        Activity getActivity();
    }

    interface Presenter extends IPresenter<GameListContract.View> {
        void getGameListData(boolean isRefresh);
    }
}
