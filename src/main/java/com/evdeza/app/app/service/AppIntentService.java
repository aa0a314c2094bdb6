/*
 * Receives Getui push callbacks and turns pass-through messages into local notifications. A
 * payload is parsed as JSON into PushInfo, announced through EventBus under GET_NOTICE, flagged on
 * NormalTitleBar, and shown by NotifyUtil with an intent that opens SplashActivity. The client id
 * the SDK reports is handed to UserHelper.
 */
package com.evdeza.app.app.service;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.evdeza.app.app.utils.EventTag;
import com.evdeza.app.mvp.model.memory.user.UserHelper;
import com.evdeza.app.mvp.ui.activity.SplashActivity;
import com.evdeza.app.widget.NormalTitleBar;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * @描述： 继承 GTIntentService 接收来自个推的消息, 消息在线程中回调, 如果注册了该服务, 则务必要在 AndroidManifest 中声明, 否则无法接受消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class AppIntentService extends GTIntentService {

    /**
     * 透传消息
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        Timber.d("onMessageData");
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();
        // 第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        Timber.d("call sendFeedbackMessage = " + (result ? "success" : "failed"));
        Timber.d("onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = "
                + pkg + "\ncid = " + cid);
        if (payload == null) {
            Timber.d("receiver payload = null");
        } else {
            // Bytes decode with the platform default charset, which is UTF-8 on Android.
            String data = new String(payload);
            Timber.d("receiver payload = " + data);
            PushInfo pushInfo = new Gson().fromJson(data, PushInfo.class);
            Intent intent = new Intent(context, SplashActivity.class);
            // Only the "alert" type gets the clear-top and new-task flags and the path extra;
            // other types open SplashActivity with a plain intent.
            if ("alert".equals(pushInfo.getType())) {
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("path", "/EvdeZa/Page_Notice");
            }

            // Subscribers to GET_NOTICE and the static flag on NormalTitleBar both learn of the
            // new notice before the notification is posted.
            EventBus.getDefault().post(true, EventTag.GET_NOTICE);
            NormalTitleBar.isNewNotice = true;
            // The fixed id 123 means each new push replaces the previous notification instead of
            // stacking beside it.
            NotifyUtil.getInstance().showSimpleNotification(context, 123, pushInfo.getTitle(), pushInfo.getMsg(), intent);
        }
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Timber.e("onReceiveClientId -> " + "clientid = " + clientid);
        // Hands the reported Getui client id to UserHelper so other code can read it there.
        UserHelper.getInstance().setGtClientId(clientid);

    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {

    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }


}
