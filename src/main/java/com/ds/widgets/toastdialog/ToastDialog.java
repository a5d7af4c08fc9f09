/*
 * Dialog built from a shared layout that shows either a loading spinner or a fixed icon, with an
 * optional message line. The Builder collects settings, and build inflates a fresh view and dialog
 * on every call with the ToastDialogStyle theme.
 */
package com.ds.widgets.toastdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ds.widgets.R;

public class ToastDialog extends Dialog {
    public ToastDialog(Context context) {
        super(context);
    }

    public ToastDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * By default the dialog shows a spinner and the message, and cannot be cancelled by the back
     * key or by touching outside.
     */
    public static class Builder {

        /**
         * 上下文
         */
        private Context context;

        /**
         * 是否显示消息
         */
        private boolean showMessage = true;

        /**
         * 消息文字
         */
        private String message;

        /**
         * 是否可以取消
         */
        private boolean cancelable = false;

        /**
         * 是否可以在外部取消
         */
        private boolean canceledOnTouchOutside = false;

        /**
         * 是否显示加载框
         */
        private boolean showLoading = true;

        /**
         * 非加载时候的显示图标
         */
        private int iconResId;

        public Builder(Context context) {
            this.context = context;
        }

        public ToastDialog build() {
            View layout = LayoutInflater.from(context).inflate(R.layout.base_dialog, null);

            // Icon mode hides the progress view and shows the image view with iconResId, which is
            // only set together with leaving loading mode in setIcon.
            if (!showLoading) {
                layout.findViewById(R.id.pb_base_dialog_loading).setVisibility(View.GONE);
                ImageView imageView = layout.findViewById(R.id.iv_base_dialog_icon);
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(iconResId);
            }

            ToastDialog dialog = new ToastDialog(context, R.style.ToastDialogStyle);

            TextView textView = layout.findViewById(R.id.tv_base_dialog_tip);

            // With showMessage true, a null message still leaves the text view visible, showing
            // empty text.
            if (showMessage) {
                textView.setText(message);
            } else {
                textView.setVisibility(View.GONE);
            }

            dialog.setContentView(layout);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            return dialog;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancelOutside) {
            canceledOnTouchOutside = cancelOutside;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setShowMessage(boolean showMessage) {
            this.showMessage = showMessage;
            return this;
        }

        /**
         * Choosing an icon switches the build from spinner to icon; no setter switches it back.
         */
        public Builder setIcon(int id) {
            this.iconResId = id;
            showLoading = false;
            return this;
        }
    }
}
