package com.ds.certification;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.iov.IovTestCase;
import com.ds.iov.widget.CodeEditText;

import org.robolectric.shadows.ShadowDialog;

/** The certification screens' tests: the iov base, with the PIN dialog and list rows. */
public abstract class CertTestCase extends IovTestCase {

    /** Types the PIN into the PIN dialog once it shows. */
    protected static void enterPin(String pin) {
        waitUntil("the PIN asked", () -> {
            idleFor(300);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && root(ShadowDialog.getLatestDialog()).findViewById(com.ds.iov.R.id.cet_common_dialog_pin_input) != null;
        });
        CodeEditText input = root(ShadowDialog.getLatestDialog()).findViewById(com.ds.iov.R.id.cet_common_dialog_pin_input);
        input.setText(pin);
        idle();
    }

    /** A tap on the row's child view with this id, as the list's adapter reports it. */
    protected static void tapInRow(RecyclerView rv, int position, int id) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        View view = new View(rv.getContext());
        view.setId(id);
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, view, position);
        idle();
    }
}
