/*
 * Binds five views of a DynamicFragment from its inflated view and sends clicks on the
 * joined-circles text to the fragment's onClick through a debouncing listener. A reference to that
 * clickable view is kept so unbind can remove its listener. Unbinding nulls the target first, so a
 * second call throws.
 */
package com.ds.home.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.baselib.base.BaseListFragment_ViewBinding;
import com.ds.home.R;

public class DynamicFragment_ViewBinding extends BaseListFragment_ViewBinding {
    private DynamicFragment target;

    /**
     * Kept only so unbind can detach the click listener from the same view.
     */
    private View tvMyCirclesView;

    @UiThread
    public DynamicFragment_ViewBinding(DynamicFragment target, View view) {
        super(target, view);
        this.target = target;

        target.clTopTabs = Utils.findRequiredViewAsType(view, R.id.cl_home_dynamic_top_tabs, "field 'clTopTabs'", ConstraintLayout.class);
        target.rbAttention = Utils.findRequiredViewAsType(view, R.id.rb_home_dynamic_attention, "field 'rbAttention'", RadioButton.class);
        target.rbLatest = Utils.findRequiredViewAsType(view, R.id.rb_home_dynamic_latest, "field 'rbLatest'", RadioButton.class);
        target.rbEssence = Utils.findRequiredViewAsType(view, R.id.rb_home_dynamic_essence, "field 'rbEssence'", RadioButton.class);
        // The view is found once as a plain View and then cast, so the field and the click handler
        // share one lookup. The description names both, so a missing view reports what needed it.
        view = Utils.findRequiredView(view, R.id.tv_home_dynamic_joined_circles, "field 'tvMyCircles' and method 'onClick'");
        target.tvMyCircles = Utils.castView(view, R.id.tv_home_dynamic_joined_circles, "field 'tvMyCircles'", TextView.class);
        tvMyCirclesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        DynamicFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.clTopTabs = null;
        target.rbAttention = null;
        target.rbLatest = null;
        target.rbEssence = null;
        target.tvMyCircles = null;

        // Removing the listener drops the anonymous class that holds the target, so the view no
        // longer reaches the fragment.
        tvMyCirclesView.setOnClickListener(null);
        tvMyCirclesView = null;

        super.unbind();
    }
}
