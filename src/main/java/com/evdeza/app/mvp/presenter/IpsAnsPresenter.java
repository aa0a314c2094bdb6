/*
 * Fetches the details of one item by id and submits a chosen option for it, passing the results to
 * the bound view. Each call fills a request object, attaches a signature built from the HTTP
 * method and endpoint path, and sends the request through the JmService that the repository
 * manager supplies. The network work runs on an IO thread and every view callback runs on the
 * Android main thread. A loading indicator is shown when the request is subscribed and hidden when
 * it ends. The two calls share no state beyond the repository manager and the view.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.app.utils.ToolUtils;
import com.evdeza.app.mvp.contract.IpsAnsContract;
import com.evdeza.app.mvp.model.api.service.JmService;
import com.evdeza.app.mvp.model.req.IpsAnswerReq;
import com.evdeza.app.mvp.model.req.IpsInfoReq;
import com.vea.atoms.mvp.base.BasePresenter;
import com.vea.atoms.mvp.commonsdk.http.HttpMethod;
import com.vea.atoms.mvp.commonsdk.http.HttpSign;
import com.vea.atoms.mvp.di.scope.ActivityScope;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class IpsAnsPresenter extends BasePresenter<IpsAnsContract.View> implements IpsAnsContract
        .Presenter {
    /**
     * Supplies Retrofit service instances; set once in the constructor and used by both calls.
     */
    private IRepositoryManager repositoryManager;

    @Inject
    public IpsAnsPresenter(IRepositoryManager repositoryManager, IpsAnsContract.View rootView) {
        super(rootView);
        this.repositoryManager = repositoryManager;
    }

    @Override
    public void getIpsInfo(int id) {
        IpsInfoReq req = new IpsInfoReq();
        req.setId(id);
        // The id is set before signing because the filled request is handed to the signer, and the
        // GET method and path given here must match the endpoint that getIpsInfo calls.
        req.setSign(HttpSign.getInstance().put(IpsInfoReq.class, req)
                .getSign(String.valueOf(HttpMethod.GET), "/api/get.ips.info"));
        //noinspection ConstantConditions
        addSubscription(repositoryManager.obtainRetrofitService(JmService.class)
                .getIpsInfo(req.getPlatform(), req.getTimestamp(), req.getVersion(), req.getSign(), req.getId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getView().showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().hideLoading())
                .subscribe(response -> {
                    // A non-success reply shows the server's message instead of data. Transport or
                    // parsing failures reach the error lambda, where ToolUtils.unifiedError turns
                    // them into text.
                    if (response.isSuccess()) {
                        getView().renderData(response.getData());
                    } else {
                        getView().showMessage(response.getMsg());
                    }
                }, throwable -> getView().showMessage(ToolUtils.unifiedError(throwable).toString())));
    }

    /**
     * Only a success flag reaches the view through renderIpsRes, so a rejected answer gives
     * renderIpsRes(false) and no message text. Only a thrown error shows a message.
     */
    @Override
    public void doIpsAnswer(int id, String option) {
        IpsAnswerReq req = new IpsAnswerReq();
        req.setId(id);
        req.setOption(option);
        // Signed as a POST once both id and option are set. Unlike getIpsInfo, the whole request
        // object is sent rather than its fields one by one.
        req.setSign(HttpSign.getInstance().put(IpsAnswerReq.class, req)
                .getSign(String.valueOf(HttpMethod.POST), "/api/ips.answer.do"));
        //noinspection ConstantConditions
        addSubscription(repositoryManager.obtainRetrofitService(JmService.class)
                .doIpsAnswer(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getView().showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().hideLoading())
                .subscribe(response -> getView().renderIpsRes(response.isSuccess()),
                        throwable -> getView().showMessage(ToolUtils.unifiedError(throwable).toString())));
    }
}
