/*
 * A view that renders a single MrStudyEntity, paired with a presenter that declares no methods of
 * its own.
 */
package com.evdeza.app.mvp.contract;

import com.evdeza.app.mvp.model.entity.MrStudyEntity;
import com.vea.atoms.mvp.base.IPresenter;
import com.vea.atoms.mvp.base.IView;

public interface GfMonthStudyContract {
    interface View extends IView {
        void renderData(MrStudyEntity data);
    }

    interface Presenter extends IPresenter<GfMonthStudyContract.View> {
    }
}
