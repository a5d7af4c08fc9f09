// Stand-in for the Aurora IMUI kit's PullToRefreshLayout: a frame around the message list that
// takes the pull settings; no pull gesture is tracked, so the handler is never called.
package cn.jiguang.imui.messages.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PullToRefreshLayout extends FrameLayout {
    public PullToRefreshLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setLoadingMinTime(int time) { }

    public void setDurationToCloseHeader(int duration) { }

    public void setHeaderView(View header) { }

    public void addPtrUIHandler(PtrUIHandler handler) { }

    public void setPinContent(boolean pinContent) { }

    public void setPtrHandler(PtrHandler handler) { }

    public void refreshComplete() { }
}
