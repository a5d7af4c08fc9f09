// Stand-in for the Aurora IMUI kit's PullToRefreshLayout: a frame around the message list; a pull
// (refresh()) calls the handler, refreshComplete() ends it.
package cn.jiguang.imui.messages.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PullToRefreshLayout extends FrameLayout {
    private PtrHandler handler;
    private boolean refreshing;

    public PullToRefreshLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setLoadingMinTime(int time) { }

    public void setDurationToCloseHeader(int duration) { }

    public void setHeaderView(View header) { }

    public void addPtrUIHandler(PtrUIHandler handler) { }

    public void setPinContent(boolean pinContent) { }

    public void setPtrHandler(PtrHandler handler) { this.handler = handler; }

    public void refresh() {
        refreshing = true;
        if (handler != null) handler.onRefreshBegin(this);
    }

    public void refreshComplete() { refreshing = false; }

    public boolean isRefreshing() { return refreshing; }
}
