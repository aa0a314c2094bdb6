/* Stand-in for the maker's framework com.vea.atoms.mvp (not published): written from how this app calls it. */
package com.vea.atoms.mvp.http;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vea.atoms.mvp.commonsdk.provider.IUserModuleService;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the header "token: <token>" to every request. The token is set at login (setToken) and
 * cleared at logout (setToken("")). On a cold start, before anything set it in this process, it
 * is read once from the app's IUserModuleService provider ("/EvdeZa/Data_UserInfo").
 * An empty token sends no header.
 */
public final class HeaderCreator implements Interceptor {

    public static final String HEADER_TOKEN = "token";
    private static final String USER_SERVICE_PATH = "/EvdeZa/Data_UserInfo";

    private static final HeaderCreator INSTANCE = new HeaderCreator();

    /** null until set in this process (or until a stored token is found). */
    private volatile String mToken;

    private HeaderCreator() {
    }

    public static HeaderCreator getInstance() {
        return INSTANCE;
    }

    public void setToken(String token) {
        mToken = token == null ? "" : token;
    }

    public String getToken() {
        String token = mToken;
        if (token == null) {
            token = readStoredToken();
            // A stored token is kept; none yet means asking again on the next request.
            if (!TextUtils.isEmpty(token)) {
                mToken = token;
            }
        }
        return token == null ? "" : token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = getToken();
        if (!TextUtils.isEmpty(token)) {
            request = request.newBuilder().header(HEADER_TOKEN, token).build();
        }
        return chain.proceed(request);
    }

    /** Asks the app's user provider; "" when ARouter or the provider is not available. */
    private static String readStoredToken() {
        try {
            IUserModuleService service = ARouter.getInstance().navigation(IUserModuleService.class);
            if (service == null) {
                service = (IUserModuleService) ARouter.getInstance().build(USER_SERVICE_PATH).navigation();
            }
            return service != null ? service.getToken() : "";
        } catch (RuntimeException e) {
            return "";
        }
    }
}
