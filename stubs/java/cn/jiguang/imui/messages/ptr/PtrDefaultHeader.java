// Stand-in for the Aurora IMUI kit's PtrDefaultHeader: the pull header view.
package cn.jiguang.imui.messages.ptr;

import android.content.Context;
import android.view.View;

public class PtrDefaultHeader extends View implements PtrUIHandler {
    public PtrDefaultHeader(Context context) { super(context); }

    public void setColorSchemeColors(int[] colors) { }

    public void setPtrFrameLayout(PullToRefreshLayout layout) { }
}
