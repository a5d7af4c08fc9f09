/* Stand-in for the JPush SDK's (Jiguang) JPushMessage, which no registry serves: an alias/tag operation's result. */
package cn.jpush.android.api;

public class JPushMessage {
}
