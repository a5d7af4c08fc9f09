/*
 * Plain centred popup inflated from home_dialog_dynamic with a close icon and a send label;
 * tapping either one only dismisses the dialog, so this class cannot tell the two taps apart.
 */
package com.ds.home.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ds.home.R;
import com.lxj.xpopup.core.CenterPopupView;

public class SendDynamicDialog extends CenterPopupView {

    public SendDynamicDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Bound in initViews during onCreate; null before the popup is created.
     */
    private ImageView closeView;
    private TextView toSendView;

    @Override
    public int getImplLayoutId() {
        return R.layout.home_dialog_dynamic;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
    }

    private void initViews() {
        closeView = (ImageView) findViewById(R.id.iv_close_dialog);
        toSendView = (TextView) findViewById(R.id.tv_dynamic_to_send);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        toSendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
