/*
 * Builds a small modal dialog that shows either a progress indicator or a fixed icon, plus an
 * optional message line. Builder collects options through chained setters, and build inflates
 * base_dialog, hides or shows its parts, and applies the ToastDialogStyle theme and the cancel
 * flags. Each build call inflates a fresh layout and returns a new dialog.
 */
package com.ds.baselib.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ds.baselib.R;

public class ToastDialog extends Dialog{

    public ToastDialog(Context context) {
        super(context);
    }

    public ToastDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    public static class Builder {
        private Context context;
        private String message;
        private int iconResource;
        /**
         * Defaults: the message is shown, the loading indicator is shown, and neither the back key
         * nor an outside touch dismisses the dialog.
         */
        private boolean showTip = true;
        private boolean cancelable = false;
        private boolean canceledOnTouchOutside = false;
        private boolean showLoading = true;

        public Builder(Context context) {
            this.context = context;
        }

        public ToastDialog build() {
            LayoutInflater inflater = LayoutInflater.from(context);
            View layout = inflater.inflate(R.layout.base_dialog, null);
            // The icon replaces the progress bar only after setIconResource; for example
            // setIconResource(id).setMessage("Saved") gives a hidden progress bar, a visible icon
            // and the text "Saved".
            if (!showLoading){
                layout.findViewById(R.id.pb_base_dialog_loading).setVisibility(View.GONE);
                ImageView iconView = (ImageView) layout.findViewById(R.id.iv_base_dialog_icon);
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageResource(iconResource);
            }
            final ToastDialog dialog = new ToastDialog(context, R.style.ToastDialogStyle);
            TextView tipText = (TextView) layout.findViewById(R.id.tv_base_dialog_tip);

            // With showTip false the tip view is GONE, so it takes no space even if a message was
            // set.
            if (showTip) {
                tipText.setText(message);
            }else{
                tipText.setVisibility(View.GONE);
            }
            dialog.setContentView(layout);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            return dialog;
        }


        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Setting an icon also switches off the loading indicator, and no setter turns it back on.
         */
        public Builder setIconResource(int iconResId) {
            this.iconResource = iconResId;
            this.showLoading = false;
            return this;
        }


        /**
         * Set the dialog message
         *
         * @param message
         * @return
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }


        public Builder setShowTip(boolean showTip) {
            this.showTip = showTip;
            return this;
        }


    }
}
