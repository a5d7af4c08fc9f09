/*
 * Shows a centered popup with a title, a message, a text input and two buttons, built through the
 * nested Builder. Builder.show() creates the dialog and passes it to XPopup with the builder's
 * dismiss flags. When the popup calls onCreate, the views are bound and any non-empty builder
 * texts replace the layout's own. Both buttons go to the one listener set on the builder, and
 * callers tell them apart by the clicked view's id; they read the typed text through
 * getEditText().
 */
package com.ds.iov.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ds.iov.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

public class BluetoothMatchesDialog extends CenterPopupView {
    private Builder builder;

    /**
     * The constructor is private, so every dialog comes from Builder.show() and always has a
     * builder.
     */
    private BluetoothMatchesDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
    }

    /**
     * Returns null until onCreate has bound the views, and again after unbind.
     */
    public EditText getEditText() {
        return this.editText;
    }

    @BindView(R.id.tv_iov_base_title)
    public TextView tvTitle;
    @BindView(R.id.tv_iov_base_msg)
    public TextView tvMsg;

    @BindView(R.id.et_iov_base_input)
    public EditText editText;
    @BindView(R.id.tv_iov_base_left)
    public TextView butLeft;
    @BindView(R.id.tv_iov_base_right)
    public TextView butRight;

    @Override
    public int getImplLayoutId() {
        return R.layout.iov_base_dialog_matches;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binding has to come first, because the view fields below are null until it runs.
        ButterKnife.bind(this, this);
        // A null or empty text leaves the layout's own text in place. The same check applies to
        // the message and both buttons.
        if (!TextUtils.isEmpty(builder.title)) {
            tvTitle.setText(builder.title);
        }
        if (!TextUtils.isEmpty(builder.message)) {
            tvMsg.setText(builder.message);
        }
        if (!TextUtils.isEmpty(builder.leftText)) {
            butLeft.setText(builder.leftText);
        }
        if (!TextUtils.isEmpty(builder.rightText)) {
            butRight.setText(builder.rightText);
        }
    }

    @OnClick({R.id.tv_iov_base_left, R.id.tv_iov_base_right})
    public void onClick(View v) {
        // Either button ends in the same listener call, so a listener must check v.getId() to tell
        // left from right. With no listener set, a click does nothing here.
        int id = v.getId();
        if (id == R.id.tv_iov_base_left) {
            if (builder.onClickListener != null) {
                builder.onClickListener.onClick(v);
            }
        } else {
            if (builder.onClickListener != null) {
                builder.onClickListener.onClick(v);
            }

        }
    }

    public static class Builder {
        private boolean dismissOnTouchOutside;
        private boolean dismissOnBackPressed;
        private String title;
        private String message;
        private String leftText;
        private String rightText;
        private View.OnClickListener onClickListener;
        private Context context;


        /**
         * Both dismiss options start as true, so the popup closes on an outside touch or on back
         * unless the caller turns them off.
         */
        public Builder(Context context) {
            this.dismissOnTouchOutside = true;
            this.dismissOnBackPressed = true;
            this.context = context;
        }


        public BluetoothMatchesDialog.Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public BluetoothMatchesDialog.Builder dismissOnBackPressed(boolean dismissOnBackPressed) {
            this.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        public BluetoothMatchesDialog.Builder setTitle(String s) {
            this.title = s;
            return this;
        }

        public BluetoothMatchesDialog.Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public BluetoothMatchesDialog.Builder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public BluetoothMatchesDialog.Builder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public BluetoothMatchesDialog.Builder setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        /**
         * Each call creates and shows a new dialog. The dialog keeps this builder, not a copy, and
         * reads its texts when onCreate runs.
         */
        public BluetoothMatchesDialog show() {
            // The dismiss flags are read now, at show() time, while the texts are read later, in
            // onCreate.
            BluetoothMatchesDialog dialog = new BluetoothMatchesDialog(this);
            (new XPopup.Builder(this.context)).dismissOnTouchOutside(this.dismissOnTouchOutside).dismissOnBackPressed(this.dismissOnBackPressed).asCustom(dialog).show();
            return dialog;
        }
    }
}
