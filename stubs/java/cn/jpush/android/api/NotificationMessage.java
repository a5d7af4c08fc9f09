/* Stand-in for the JPush SDK's (Jiguang) NotificationMessage, which no registry serves: a shown notification. */
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
