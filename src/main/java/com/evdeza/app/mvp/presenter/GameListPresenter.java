/*
 * Fetches the game list for a view and reports the outcome back to it. Each getGameListData call
 * builds a BaseReq, signs it for a GET on the game-list path, and sends it through the JmService
 * Retrofit service obtained from the repository manager. The network work runs on the IO scheduler
 * and results come back on the Android main thread. There the view is asked to show loading,
 * render the data or show a message, and finally end the list load and hide loading. The resulting
 * Disposable is registered with addSubscription.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.mvp.contract.GameListContract;
import com.evdeza.app.mvp.model.api.service.JmService;
import com.evdeza.app.mvp.model.req.BaseReq;
import com.vea.atoms.mvp.base.BasePresenter;
import com.vea.atoms.mvp.commonsdk.http.HttpMethod;
import com.vea.atoms.mvp.commonsdk.http.HttpSign;
import com.vea.atoms.mvp.di.scope.ActivityScope;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class GameListPresenter extends BasePresenter<GameListContract.View> implements GameListContract.Presenter {

    @Inject
    public GameListPresenter(IRepositoryManager repositoryManager, GameListContract.View view) {
        super(view);
        this.repositoryManager = repositoryManager;
    }

    private IRepositoryManager repositoryManager;
    private int page;

    @Override
    public void getGameListData(boolean refresh) {
        try {
            if (refresh) page = 1;

            BaseReq req = new BaseReq();
            // The request is filled and registered with HttpSign before getSign runs, and the sign
            // is stored only afterwards, so the sign field is still unset when the signature is
            // computed; HttpMethod.GET + "" uses the method's string form.
            String sign = HttpSign.getInstance()
                    .put(BaseReq.class, req)
                    .getSign(HttpMethod.GET + "", "/api/game.get.list");
            req.setSign(sign);

            Disposable disposable = repositoryManager.obtainRetrofitService(JmService.class)
                    .getGameList(req.getPlatform(), req.getTimestamp(), req.getVersion(), req.getSign())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(d -> getView().showLoading())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        getView().endLoadList(refresh);
                        getView().hideLoading();
                    }).subscribe(response -> {
                        if (response.isSuccess()) {
                            getView().renderList(response.getData(), refresh);
                        } else {
                            getView().showMessage(response.getMsg());
                        }

                    }, throwable -> getView().showMessage(throwable.toString()));
            addSubscription(disposable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
