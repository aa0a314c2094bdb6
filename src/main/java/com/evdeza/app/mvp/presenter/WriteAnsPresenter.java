/*
 * Presenter for answering a writing task: it loads the task details, uploads the chosen images one
 * at a time through UploadFile, collects their URLs into a JSON array and posts that array as the
 * answer. uploadAnswer resets the shared state (imagePaths, imgUrlList, uploadIndex) and starts
 * uploadMultiFiles. That method calls uploadFile once per path and advances the index on each
 * success. After the last success it stores the JSON in answerContentsJsonStr and doWriteAnswer
 * sends it. Each request is signed through HttpSign with its HTTP method and endpoint path before
 * it is sent.
 */
package com.evdeza.app.mvp.presenter;

import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.evdeza.app.app.utils.ToolUtils;
import com.evdeza.app.mvp.contract.WriteAnsContract;
import com.evdeza.app.mvp.model.api.service.JmService;
import com.evdeza.app.mvp.model.req.WriteAnsReq;
import com.evdeza.app.mvp.model.req.WriteInfoReq;
import com.vea.atoms.mvp.base.BasePresenter;
import com.vea.atoms.mvp.commonsdk.http.HttpMethod;
import com.vea.atoms.mvp.commonsdk.http.HttpSign;
import com.vea.atoms.mvp.commonsdk.huawei.UploadFile;
import com.vea.atoms.mvp.di.scope.ActivityScope;
import com.vea.atoms.mvp.integration.IRepositoryManager;
import com.yanzhenjie.album.AlbumFile;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class WriteAnsPresenter extends BasePresenter<WriteAnsContract.View> implements WriteAnsContract.Presenter {
    private IRepositoryManager repositoryManager;
    /**
     * JSON array of uploaded URLs, set only when every file in a chain has uploaded, and read by
     * doWriteAnswer.
     */
    String answerContentsJsonStr;
    private ArrayList<String> imagePaths = new ArrayList<>();
    private final UploadFile uploadFile;
    /**
     * A one-element array so the anonymous listener and the delayed lambda can advance the same
     * position; it is the index into the path list of the file now uploading.
     */
    int[] uploadIndex = {0};
    /**
     * URLs in upload order, which matches the order of the selected files because uploads run one
     * after another.
     */
    ArrayList<String> imgUrlList = new ArrayList<>();
    /** True from the start of an upload chain until it succeeds or fails. */
    private boolean uploading;

    @Inject
    public WriteAnsPresenter(UploadFile uploadFile, IRepositoryManager repositoryManager, WriteAnsContract.View rootView) {
        super(rootView);
        this.uploadFile = uploadFile;
        this.repositoryManager = repositoryManager;
    }


    public void getWriteInfo(int id) {
        WriteInfoReq req = new WriteInfoReq();
        req.setId(id);
        // The id is set before the request object is handed to HttpSign, which builds the
        // signature from it together with the GET method and the endpoint path.
        req.setSign(HttpSign.getInstance().put(WriteInfoReq.class, req).getSign(HttpMethod.GET + "", "/api/get.writing.info"));
        // Loading is shown on subscribe and hidden in doFinally, so the indicator clears on
        // success, on a server-reported failure and on a transport error alike.
        addSubscription(repositoryManager.obtainRetrofitService(JmService.class)
                .getWriteInfo(
                        req.getPlatform(),
                        req.getTimestamp(),
                        req.getVersion(),
                        req.getSign(),
                        req.getId()
                )
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getView().showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().hideLoading())
                .subscribe(response -> {
                    // A reply that arrives but is not a success shows the server's message; thrown
                    // errors go to the second consumer through ToolUtils.unifiedError.
                    if (response.isSuccess()) {
                        getView().renderData(response.getData());
                    } else {
                        getView().showMessage(response.getMsg());
                    }
                }, t -> getView().showMessage(ToolUtils.unifiedError(t).toString())));
    }

    /**
     * Clears the paths, URLs and index first, so URLs from an earlier attempt never enter this
     * answer. An empty albumFiles list uploads nothing and sends no answer. A call while an
     * earlier chain is still uploading is ignored, since both would share the index and URLs.
     */
    public void uploadAnswer(int id, ArrayList<AlbumFile> albumFiles) {
        if (uploading) return;
        imagePaths.clear();
        imgUrlList.clear();
        uploadIndex = new int[]{0};
        // Only the paths are kept; for example, three selected files give three paths and a chain
        // of three uploads.
        for (int i = 0; i < albumFiles.size(); i++) {
            String filePath = albumFiles.get(i).getPath();
            imagePaths.add(filePath);
        }
        if (imagePaths.size() > 0) {
            uploading = true;
            uploadMultiFiles(imagePaths, new UploadMultiListener() {
                @Override
                public void onUploadMultiSuccess() {
                    uploading = false;
                    doWriteAnswer(id);
                }

                @Override
                public void onUploadMultiFail(Error e) {
                    uploading = false;
                    getView().showMessage(ToolUtils.unifiedError(e.getCause()).toString());
                }
            });
        }
    }

    /**
     * Uploads start at uploadIndex[0] rather than at 0, so the index must be reset before a new
     * chain, as uploadAnswer does. The first failure reports through onUploadMultiFail and starts
     * no further file. Null or empty data does nothing, and neither listener method runs.
     */
    public void uploadMultiFiles(final List<String> data,
                                 final UploadMultiListener listener) {
        if (data != null && data.size() > 0) {
            uploadFile(data.get(uploadIndex[0]), new UploadListener() {
                @Override
                public void onUploadSuccess(String url) {
                    // Logs a 1-based position, so index 0 is logged as image 1.
                    Timber.e(("第" + (uploadIndex[0] + 1) + "张") + ":" + url + "\t上传成功!");
                    imgUrlList.add(url);
                    uploadIndex[0]++;
                    // With 3 paths, the third success raises the index to 3, which fails this test
                    // and ends the chain.
                    if (uploadIndex[0] < data.size()) {
                        // The same listener is passed to the next upload, so its counting and URL
                        // collection carry on.
                        UploadListener that = this;
                        // upload the next file after a short delay
                        new Handler().postDelayed(() -> uploadFile(data.get(uploadIndex[0]),
                                that), 1000);
                    } else {
                        // Gson turns the list into a JSON array of strings, for example two URLs
                        // become a two-element array.
                        answerContentsJsonStr = new Gson().toJson(imgUrlList);
                        Timber.e("json == %s", answerContentsJsonStr);
                        listener.onUploadMultiSuccess();
                    }
                }

                @Override
                public void onUploadFail(Error e) {
                    // The index moves only on success, so the logged position and path are those
                    // of the file that failed.
                    Timber.e(("第" + (uploadIndex[0] + 1) + "张") + "上传失败!" + data.get(uploadIndex[0]));
                    listener.onUploadMultiFail(e);
                }
            });
        }
    }

    /**
     * A null path returns at once, and neither callback of the listener runs.
     */
    final void uploadFile(String filePath, UploadListener listener) {
        if (filePath == null) {
            return;
        }
        // On success the listener gets the object's URL; a thrown error is wrapped in Error so the
        // listener sees one type; the completion action does nothing.
        uploadFile.execute(obsFile -> listener.onUploadSuccess(obsFile.getObjectUrl()),
                t -> listener.onUploadFail(new Error(t)), () -> {
                }, new UploadFile.Param(filePath));
    }

    /**
     * Returns without any request when no JSON has been built. The answer contents are set before
     * signing, and the signed request object itself is the POST body.
     */
    private void doWriteAnswer(int id) {
        if(TextUtils.isEmpty(answerContentsJsonStr))return;
        WriteAnsReq req = new WriteAnsReq();
        req.setId(id);
        req.setAnswerContents(answerContentsJsonStr);
        req.setSign(HttpSign.getInstance().put(WriteAnsReq.class, req).getSign(HttpMethod.POST + "", "/api/writing.answer.do"));
        addSubscription(repositoryManager.obtainRetrofitService(JmService.class)
                .doWriteAnswer(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getView().showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().hideLoading())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        getView().onAnsSuccess();
                    } else {
                        getView().showMessage(response.getMsg());
                    }
                }, t -> getView().showMessage(ToolUtils.unifiedError(t).toString())));
    }

    /**
     * Callback for a single file upload.
     */
    public interface UploadListener {
        void onUploadSuccess(String url);

        void onUploadFail(Error e);
    }

    /**
     * Callback for a whole chain: success once after the last file, failure once on the first file
     * that fails.
     */
    public interface UploadMultiListener {
        void onUploadMultiSuccess();

        void onUploadMultiFail(Error e);
    }

    /**
     * Releases the base presenter's subscriptions first, then the upload instance as well.
     */
    @Override
    public void dispose() {
        super.dispose();
        uploadFile.dispose();// 调用上传实例的dispose
    }
}
