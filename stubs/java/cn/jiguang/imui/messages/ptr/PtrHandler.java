// Stand-in for the Aurora IMUI kit's PtrHandler.
package cn.jiguang.imui.messages.ptr;

public interface PtrHandler {
    void onRefreshBegin(PullToRefreshLayout frame);
}
