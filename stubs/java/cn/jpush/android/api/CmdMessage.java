/* Stand-in for the JPush SDK's (Jiguang) CmdMessage, which no registry serves: a command's result. */
package cn.jpush.android.api;

public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;
}
