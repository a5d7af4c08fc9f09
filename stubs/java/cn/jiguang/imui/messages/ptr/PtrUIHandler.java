// Stand-in for the Aurora IMUI kit's PtrUIHandler.
package cn.jiguang.imui.messages.ptr;

public interface PtrUIHandler {
}
