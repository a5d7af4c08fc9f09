/*
 * Binds the three tab radio buttons of a DynamicCardFragment from its inflated view, after the
 * base list binding has bound its own views. Unbinding clears those fields first and then lets the
 * base binding clear the rest.
 */
package com.ds.home.fragment;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ds.baselib.base.BaseListFragment_ViewBinding;
import com.ds.home.R;

public class DynamicCardFragment_ViewBinding extends BaseListFragment_ViewBinding {
    private DynamicCardFragment target;

    @UiThread
    public DynamicCardFragment_ViewBinding(DynamicCardFragment target, View view) {
        super(target, view);
        this.target = target;

        target.rbAttention = Utils.findRequiredViewAsType(view, R.id.rb_home_dynamic_attention, "field 'rbAttention'", RadioButton.class);
        target.rbLatest = Utils.findRequiredViewAsType(view, R.id.rb_home_dynamic_latest, "field 'rbLatest'", RadioButton.class);
        target.rbEssence = Utils.findRequiredViewAsType(view, R.id.rb_home_dynamic_essence, "field 'rbEssence'", RadioButton.class);

    }

    @Override
    public void unbind() {
        DynamicCardFragment target = this.target;
        // The target reference is nulled on the first unbind, so a second call throws here instead
        // of silently clearing fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rbAttention = null;
        target.rbLatest = null;
        target.rbEssence = null;

        super.unbind();
    }
}
