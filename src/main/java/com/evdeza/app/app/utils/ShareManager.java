/*
 * Shares a web page link to WeChat through its open SDK. The full sendReq fills a webpage message
 * with title, description and a 150-pixel square thumbnail, tags it with a timestamped transaction
 * string and sends it to the scene the caller chose. The short overload passes the default fields
 * and no bitmap.
 */
package com.evdeza.app.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evdeza.app.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vea.atoms.mvp.commonsdk.utils.BmpUtil;

public class ShareManager {

    public static final String DEFAULT_SHARE_TITLE = "";
    public static final String DEFAULT_SHARE_DESC = "";
    public static final String DEFAULT_SHARE_URL = "";

    private static final int THUMB_SIZE = 150;

    private ShareManager() {
    }

    /**
     * Created from the first context given and reused by every later call.
     */
    private static IWXAPI api;

    public static void sendReq(Context context, int scene) {
        sendReq(context, DEFAULT_SHARE_URL, DEFAULT_SHARE_TITLE, DEFAULT_SHARE_DESC, null, scene);
    }

    /**
     * 分享到微信
     *
     * @param context     上下文环境
     * @param webpageUrl  链接
     * @param title       标题
     * @param description 描述
     * @param bitmap      缩略图 位图对象
     * @param scene       IWXAPI.WXSceneTimeline 分享至朋友圈 , IWXAPI.WXSceneSession 分享至微信
     */
    public static void sendReq(Context context, String webpageUrl, String title, String description, Bitmap bitmap, int scene) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, Constant.WX_APP_ID);
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // 未传缩略图时使用应用图标
        if (bitmap == null) {
            // Falls back to the launcher icon so a thumbnail is always attached.
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.jm_ic_launcher);
        }
        // Scaled to exactly 150 by 150 with filtering, ignoring the source's aspect ratio, so a
        // 300 by 150 image is squashed horizontally.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = BmpUtil.bmpToByteArray(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * Appends the current milliseconds to the type, giving "webpage" followed by digits; a null
     * type yields the digits alone.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
