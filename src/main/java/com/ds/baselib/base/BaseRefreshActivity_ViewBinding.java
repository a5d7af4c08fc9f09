/*
 * View binder for BaseRefreshActivity that looks up the title bar and refresh layout and assigns
 * them to the activity's fields. unbind sets both fields and its own target to null, so a second
 * call throws.
 */
package com.ds.baselib.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.baselib.R;
import com.ds.baselib.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BaseRefreshActivity_ViewBinding implements Unbinder {
    private BaseRefreshActivity target;

    @UiThread
    public BaseRefreshActivity_ViewBinding(BaseRefreshActivity target) {
        // Searches the window decor view, which covers the whole activity layout, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseRefreshActivity_ViewBinding(BaseRefreshActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has the wrong type, naming
        // the field in the message.
        target.titleBar =
                Utils.findRequiredViewAsType(source, R.id.tb_base_refresh_title, "field 'titleBar'",
                        TitleBar.class);
        target.pullToRefresh =
                Utils.findRequiredViewAsType(source, R.id.rl_base_refresh, "field 'pullToRefresh'",
                        SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseRefreshActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.pullToRefresh = null;
    }
}
