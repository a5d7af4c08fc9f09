/*
 * Binds BluetoothMatchesDialog's view fields by id and sends both buttons' clicks to its onClick;
 * unbind() undoes it. The one-argument constructor uses the dialog itself as the view root,
 * matching ButterKnife.bind(this, this) in onCreate. Each click listener is a
 * DebouncingOnClickListener, which drops a click that arrives right after one it has just handled.
 * unbind() may run only once; a second call throws IllegalStateException.
 */
package com.ds.iov.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.iov.R;

public class BluetoothMatchesDialog_ViewBinding implements Unbinder {
    private BluetoothMatchesDialog target;

    private View butLeftView;
    private View butRightView;

    @UiThread
    public BluetoothMatchesDialog_ViewBinding(BluetoothMatchesDialog target) {
        this(target, target);
    }

    @UiThread
    public BluetoothMatchesDialog_ViewBinding(final BluetoothMatchesDialog target, View source) {
        this.target = target;

        // Throws if the id is missing from the inflated layout or the view is not a TextView, so a
        // changed layout fails at bind time instead of at the first setText.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_iov_base_title, "field 'tvTitle'", TextView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_iov_base_msg, "field 'tvMsg'", TextView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.et_iov_base_input, "field 'editText'", EditText.class);


        View butLeft = Utils.findRequiredView(source, R.id.tv_iov_base_left, "field 'butLeft' and method 'onClick'");
        target.butLeft = Utils.castView(butLeft, R.id.tv_iov_base_left, "field 'butLeft'", TextView.class);
        // The view is kept so that unbind can detach its listener after the target's fields have
        // been set to null.
        butLeftView = butLeft;
        butLeft.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        View butRight = Utils.findRequiredView(source, R.id.tv_iov_base_right, "field 'butRight' and method 'onClick'");
        target.butRight = Utils.castView(butRight, R.id.tv_iov_base_right, "field 'butRight'", TextView.class);
        butRightView = butRight;
        butRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

    }


    @Override
    @CallSuper
    public void unbind() {
        BluetoothMatchesDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a second unbind() call hit the check above.
        this.target = null;

        target.tvTitle = null;
        target.tvMsg = null;
        target.editText = null;
        target.butLeft = null;
        target.butRight = null;

        // Removing the listeners stops a later click from calling onClick on a dialog whose fields
        // are now null.
        butLeftView.setOnClickListener(null);
        butLeftView = null;

        butRightView.setOnClickListener(null);
        butRightView = null;
    }
}
