/*
 * Loads the paged list served at "/api/get.my.voice" and feeds it to a GfRecordContract.View.
 * loadList builds a signed BaseListReq, runs the request on the io scheduler and handles the reply
 * on the Android main thread. It registers the subscription through addSubscription so the base
 * presenter can release it. The page field carries state between calls: a pull-down resets it to
 * 1, and each successful reply replaces it with the page the server returns.
 */
package com.evdeza.app.mvp.presenter;

import com.evdeza.app.app.utils.ToolUtils;
import com.evdeza.app.mvp.contract.GfRecordContract;
import com.evdeza.app.mvp.model.api.service.JmService;
import com.evdeza.app.mvp.model.req.BaseListReq;
import com.vea.atoms.mvp.base.BasePresenter;
import com.vea.atoms.mvp.commonsdk.http.HttpMethod;
import com.vea.atoms.mvp.commonsdk.http.HttpSign;
import com.vea.atoms.mvp.di.scope.ActivityScope;
import com.vea.atoms.mvp.integration.IRepositoryManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class GfRecordPresenter extends BasePresenter<GfRecordContract.View>
    implements GfRecordContract.Presenter {

  private IRepositoryManager repositoryManager;
  /**
   * Page sent with the next request; it is never incremented locally, only reset to 1 or copied
   * from a reply.
   */
  private int page = 1;

  @Inject
  public GfRecordPresenter(IRepositoryManager repositoryManager,
      GfRecordContract.View view) {
    super(view);
    this.repositoryManager = repositoryManager;
  }

  public void loadList(boolean isPullDown) {

    // A pull-down always starts from page 1; any other call sends whatever page the last
    // successful reply stored.
    if (isPullDown) {
      page = 1;
    }
    BaseListReq req = new BaseListReq();
    req.setPage(page);
    // Signed as a GET of "/api/get.my.voice"; the platform, timestamp, version, sign and page
    // passed below are all read back from this same req.
    req.setSign(HttpSign.getInstance().put(BaseListReq.class, req)
                        .getSign(String.valueOf(HttpMethod.GET), "/api/get.my.voice"));

    addSubscription(repositoryManager.obtainRetrofitService(JmService.class)
                            .getMyVoice(req.getPlatform(), req
                                .getTimestamp(), req
                                                .getVersion(), req.getSign(), req.getPage())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(() -> getView().endLoadList(isPullDown))
                            .subscribe(response -> {
                              if (response.isSuccess()) {
                                getView()
                                    .renderList(response.getData().getList(), isPullDown);
                                page = response.getData().getPage();
                                // When isIsEnd is true, hasLoadedAllList follows renderList, so
                                // the view already has the last rows when the end signal arrives.
                                if (response.getData().isIsEnd()) {
                                  getView().hasLoadedAllList();
                                }
                              } else {
                                getView().showMessage(response.getMsg());
                              }
                            }, throwable -> {
                              getView().showMessage(ToolUtils.unifiedError(throwable).toString());
                            }));

  }
}
