/*
 * Receives JPush SDK callbacks and forwards custom messages, notification arrivals and
 * notification openings to the IMessageHandler held by the PushInterface singleton. Each of those
 * three callbacks logs its payload, looks up the handler on every call, skips forwarding when none
 * is set, and catches any exception so it is only logged. Alias, tag, tag-check and mobile number
 * results go to the base class. Command results, connection changes, dismissals, registration and
 * notification button clicks are only logged.
 */
package com.ds.push;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.ds.log.LogUtils;

public class PushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
       LogUtils.d(PushInterface.TAG,"[onCommandResult] "+cmdMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {

       super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {

       super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onConnected(Context context, boolean b) {
      LogUtils.d(PushInterface.TAG,"[onConnected] "+ b);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        LogUtils.d(PushInterface.TAG,"[onMessage] "+ customMessage);
        try {
            // Looked up per message rather than cached, so a handler set or replaced after this
            // receiver exists still receives later messages.
            IMessageHandler messageHandler = PushInterface.getInstance().getMessageHandler();
            if (messageHandler != null) {
                // A custom message passes its title, message body and extra field as the handler's
                // three string arguments, in that order.
                messageHandler.onMessage(customMessage.title,customMessage.message,customMessage.extra);
            }
        } catch (Exception e) {
            // Catching here keeps a failing handler from escaping the SDK callback; the error only
            // reaches the log.
            LogUtils.d(PushInterface.TAG, "打开推送消息异常", e);
        }
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {

       super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        LogUtils.d(PushInterface.TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");

        // Reads which notification button was pressed; when the extra is absent, the method logs
        // that and returns before the switch.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        if (nActionExtra == null) {
            LogUtils.d(PushInterface.TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }

    // Each known value only logs which button was pressed; any other value reaches the default log
    // line.
    switch (nActionExtra) {
        case "my_extra1":
            LogUtils.d(PushInterface.TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");

            break;
        case "my_extra2":
            LogUtils.d(PushInterface.TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");

            break;
        case "my_extra3":
            LogUtils.d(PushInterface.TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");

            break;
        default:
            LogUtils.d(PushInterface.TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");

        break;

    }
}

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
       LogUtils.d(PushInterface.TAG,"[onNotifyMessageArrived] "+ notificationMessage);
       try {
           IMessageHandler messageHandler = PushInterface.getInstance().getMessageHandler();
           if (messageHandler != null) {
               // A notification passes its title, content and extras in the same argument order
               // that custom messages use.
               messageHandler.onNotificationArrived(notificationMessage.notificationTitle,notificationMessage.notificationContent,notificationMessage.notificationExtras);
           }
       } catch (Exception e) {
           LogUtils.d(PushInterface.TAG, "打开推送消息异常", e);
       }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        LogUtils.d(PushInterface.TAG, "[onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
       LogUtils.d(PushInterface.TAG,"[onNotifyMessageOpened] "+ notificationMessage);
       try {
           // Same lookup and null check as for arrivals, so opening a notification with no handler
           // set is only logged.
           IMessageHandler messageHandler = PushInterface.getInstance().getMessageHandler();
           if (messageHandler != null) {
               messageHandler.onNotificationOpened(notificationMessage.notificationTitle,notificationMessage.notificationContent,notificationMessage.notificationExtras);
           }
       } catch (Exception e) {
           LogUtils.d(PushInterface.TAG, "打开推送消息异常", e);
       }
    }

    @Override
    public void onRegister(Context context, String s) {
       LogUtils.d(PushInterface.TAG,"[onRegister] "+ s);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {

        super.onTagOperatorResult(context, jPushMessage);
    }
}
