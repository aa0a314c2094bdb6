/* Stand-in for the maker's framework com.vea.atoms.mvp (not published): written from how this app calls it.
 * It replaces the Huawei OBS upload with a plain POST to the app's own API server. */
package com.vea.atoms.mvp.commonsdk.huawei;

import com.google.gson.Gson;
import com.vea.atoms.mvp.http.HeaderCreator;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Uploads one local file per execute(): POST {base}api/upload?name=<file name> with the raw bytes
 * (application/octet-stream) and the token header. The answer is the API envelope with
 * data {"objectUrl": "<absolute URL>"}. Runs on the io scheduler, reports on the main thread.
 */
public class UploadFile {

    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private final HttpUrl mUploadUrl;
    private final OkHttpClient mClient;
    private final Gson mGson = new Gson();
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * @param baseUrl API root ending in "/", e.g. "http://127.0.0.1:8089/"
     */
    public UploadFile(String baseUrl) {
        mUploadUrl = HttpUrl.get(baseUrl).resolve("api/upload");
        mClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(HeaderCreator.getInstance())
                .build();
    }

    /**
     * Starts one upload. Several may run at once; dispose() cancels all of them.
     */
    public void execute(Consumer<Result> onNext, Consumer<Throwable> onError, Action onComplete, Param param) {
        mDisposables.add(Observable.fromCallable(() -> upload(param.filePath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError, onComplete));
    }

    public void dispose() {
        mDisposables.clear();
    }

    private Result upload(String filePath) throws IOException {
        File file = new File(filePath);
        if (!file.isFile()) {
            throw new IOException("File not found: " + filePath);
        }
        HttpUrl url = mUploadUrl.newBuilder().addQueryParameter("name", file.getName()).build();
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(OCTET_STREAM, file))
                .build();
        try (Response response = mClient.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("Upload failed: HTTP " + response.code());
            }
            Envelope envelope = mGson.fromJson(body.string(), Envelope.class);
            if (envelope == null || !envelope.success || envelope.data == null) {
                throw new IOException("Upload failed: " + (envelope != null ? envelope.msg : "empty answer"));
            }
            return envelope.data;
        }
    }

    /** What to upload. */
    public static class Param {
        final String filePath;

        public Param(String filePath) {
            this.filePath = filePath;
        }
    }

    /** The stored object; getObjectUrl() is its absolute download URL. */
    public static class Result {
        private String objectUrl;

        public String getObjectUrl() {
            return objectUrl;
        }
    }

    /** The API's answer envelope. */
    private static class Envelope {
        boolean success;
        int code;
        String msg;
        Result data;
    }
}
