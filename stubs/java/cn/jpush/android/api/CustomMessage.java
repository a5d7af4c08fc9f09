/* Stand-in for the JPush SDK's (Jiguang) CustomMessage, which no registry serves: a pass-through message. */
package cn.jpush.android.api;

public class CustomMessage {
    public String title;
    public String message;
    public String extra;
}
