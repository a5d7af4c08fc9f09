/* Stand-in for the JPush SDK's (Jiguang) CmdMessage, which no registry serves: a command's result. */
package cn.jpush.android.api;

public class CmdMessage {
}
