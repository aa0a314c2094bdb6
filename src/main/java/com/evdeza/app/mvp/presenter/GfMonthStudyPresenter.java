/*
 * Loads one month's study report for a fragment-scoped view. getMonthReportStudy puts the date
 * into a MonthReportInfoReq, signs it for a GET on the study-report path, and calls JmService
 * through the repository manager. The network work runs on the IO scheduler, and results come back
 * on the main thread for rendering. The view is shown loading on subscribe and hidden afterwards,
 * and the Disposable is registered so the base presenter can release it.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.app.utils.ToolUtils;
import com.evdeza.app.mvp.contract.GfMonthStudyContract;
import com.evdeza.app.mvp.model.api.service.JmService;
import com.evdeza.app.mvp.model.req.MonthReportInfoReq;
import com.vea.atoms.mvp.base.BasePresenter;
import com.vea.atoms.mvp.commonsdk.http.HttpMethod;
import com.vea.atoms.mvp.commonsdk.http.HttpSign;
import com.vea.atoms.mvp.di.scope.FragmentScope;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@FragmentScope
public class GfMonthStudyPresenter extends BasePresenter<GfMonthStudyContract.View> implements GfMonthStudyContract.Presenter {

    @Inject
    public GfMonthStudyPresenter(IRepositoryManager repositoryManager, GfMonthStudyContract.View view) {
        super(view);
        this.repositoryManager = repositoryManager;
    }

    private IRepositoryManager repositoryManager;

    /**
     * Each call starts its own request with no guard, so calling it twice in a row runs two
     * requests, each rendering its result when it arrives.
     */
    public void getMonthReportStudy(String date){
        MonthReportInfoReq req = new MonthReportInfoReq();
        req.setDate(date);
        // HttpSign signs the request with the date already set and the sign still unset; the sign
        // is then written back so it travels with the other parameters.
        String sign = HttpSign.getInstance()
                .put(MonthReportInfoReq.class, req)
                .getSign(HttpMethod.GET + "", "/api/get.month.report.study");
        req.setSign(sign);

        Disposable disposable =
                repositoryManager.obtainRetrofitService(JmService.class)
                .getMonthReportStudy(req.getPlatform(), req.getTimestamp(), req.getVersion(), req.getSign(), req.getDate())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> getView().showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().hideLoading())
                .subscribe(resp -> {
                    if (resp.isSuccess()) {
                        getView().renderData(resp.getData());
                    } else {
                        getView().showMessage(resp.getMsg());
                    }
                }, e -> {
                    // Network and parse errors are mapped by ToolUtils.unifiedError, and the
                    // resulting object's toString() is what the view displays.
                    getView().showMessage(ToolUtils.unifiedError(e).toString());
                });
        addSubscription(disposable);
    }

}
