/*
 * Shows a centred popup that displays a coupon code with cancel and copy buttons. A Builder
 * collects the context, code and copy listener; build() creates the dialog, hands it to XPopup,
 * shows it and returns it. When XPopup creates the content, onCreate looks up the three text
 * views, fills in the code and wires the buttons, all reading from the Builder. Copy passes the
 * Builder's code to the Builder's listener and then dismisses; cancel only dismisses.
 */
package com.ds.mine.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ds.mine.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 功能：优惠码复制弹框
 */
public class CouponCotractDialog extends CenterPopupView {
    private TextView cancelView;
    private TextView copyView;
    private TextView codeView;
    public onCopyListener copyListener;

    private String code;
    private Builder builder;

    /**
     * The popup's context comes from the Builder, so a Builder is required here; the code and
     * listener are read from it later in onCreate.
     */
    public CouponCotractDialog(@NonNull Builder builder) {
        super(Builder.getContext(builder));
        this.builder = builder;
    }

    public static Builder getBuilder(CouponCotractDialog dialog) {
        return dialog.builder;
    }

    private void showCode() {
        if (builder == null) {
            return;
        }
        // An empty or null code leaves the layout's own text in place.
        if (!TextUtils.isEmpty(Builder.getCode(builder))) {
            codeView.setText(Builder.getCode(builder));
        }
    }

    private void bindListeners() {
        if (builder == null) {
            return;
        }
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Without a listener in the Builder the copy button gets no click handler, so tapping it
        // does nothing and the popup stays open.
        if (Builder.getCopyListener(builder) != null) {
            copyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The code is read at click time, so it is whatever the Builder holds when
                    // tapped; the listener runs before the dismiss.
                    Builder.getCopyListener(getBuilder(CouponCotractDialog.this)).onCopy(Builder.getCode(getBuilder(CouponCotractDialog.this)));
                    dismiss();
                }
            });
        }
    }

    private void findViews() {
        cancelView = findViewById(R.id.tv_mine_canlce);
        copyView = findViewById(R.id.tv_mine_copy);
        codeView = findViewById(R.id.tv_mine_coupon_code);
    }

    /**
     * Views must be found before showCode and bindListeners touch them, so this order matters.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        findViews();
        showCode();
        bindListeners();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.mine_dialog_coupon_view;
    }

    public onCopyListener getOnCopyListener() {
        return copyListener;
    }

    public void setOnCopyListener(onCopyListener copyListener) {
        this.copyListener = copyListener;
    }

    public void setTvCode(String code) {
        this.code = code;
        if (!TextUtils.isEmpty(code)) {
            codeView.setText(code);
        }
    }

    public interface onCopyListener {
        void onCopy(String text);
    }


    public static class Builder {
        private Context context;
        private onCopyListener copyListener;
        private String code;

        public Builder(Context context) {
            this.context = context;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static String getCode(Builder builder) {
            return builder.code;
        }

        public static onCopyListener getCopyListener(Builder builder) {
            return builder.copyListener;
        }


        public Builder setCopyListener(onCopyListener copyListener) {
            this.copyListener = copyListener;
            return this;
        }

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        public CouponCotractDialog build() {
            CouponCotractDialog dialog = new CouponCotractDialog(this);

            // Outside taps do not dismiss, leaving the two buttons as the on-screen way to close
            // it.
            XPopup.Builder builder = new XPopup.Builder(context);
            builder.hasShadowBg(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(dialog)
                    .show();
            return dialog;
        }
    }
}
