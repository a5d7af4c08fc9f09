/*
 * View binder for BaseRefreshFragment that takes the refresh layout from the given root view and
 * assigns it to pullToRefresh. It has only a View constructor, so the caller passes the fragment
 * root. unbind sets the field to null, and a second call throws.
 */
package com.ds.baselib.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.baselib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BaseRefreshFragment_ViewBinding implements Unbinder {
    private BaseRefreshFragment target;

    @UiThread
    public BaseRefreshFragment_ViewBinding(BaseRefreshFragment target, View source) {
        this.target = target;

        // Fails if rl_base_refresh is missing from the source or is not a SmartRefreshLayout.
        target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.rl_base_refresh, "field 'pullToRefresh'",
                SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseRefreshFragment target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pullToRefresh = null;
    }
}
