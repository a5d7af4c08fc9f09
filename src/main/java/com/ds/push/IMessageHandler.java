package com.ds.push;

/**
 * Each callback runs inside a try in PushMessageReceiver, so an exception thrown here is logged
 * and never propagated.
 */
public interface IMessageHandler {
    /**
     * 收到消息时调用
     *
     * @param extras  自定义内容
     */
    void onMessage(String title, String content, String extras);

    /**
     * 收到通知栏消息
     *
     * @param extras  自定义内容
     */
    void onNotificationArrived(String title, String content, String extras);

    /**
     * 打开通知栏消息
     *
     * @param extras  自定义内容
     */
    void onNotificationOpened(String title, String content, String extras);
}
