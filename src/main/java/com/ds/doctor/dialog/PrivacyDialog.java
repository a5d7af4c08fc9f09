/*
 * Centered consent dialog whose texts, optional clickable link and button callbacks come from a
 * Builder. Builder.show creates the dialog and shows it through XPopup with back-press and
 * outside-touch dismissal turned off, so neither closes it. In onCreate the views are found,
 * filled from the Builder and wired up, in that order. The radio button gates the confirm button:
 * checking it enables confirm, unchecking disables it.
 */
package com.ds.doctor.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ds.baselib.util.SpanStrUtils;
import com.ds.doctor.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

public class PrivacyDialog extends CenterPopupView {

    private TextView cancelView;
    private TextView confirmView;
    private TextView contentView;
    private TextView linkView;
    private TextView titleView;
    private RadioButton selectRadio;
    private Builder builder;

    /**
     * The super constructor needs the context before the builder field can be assigned, so it is
     * read straight from the argument.
     */
    public PrivacyDialog(@NonNull Builder builder) {
        super(builder.getContext(builder));
        this.builder=builder;
    }

    /**
     * Empty or null values keep the layout's own text for that view.
     */
    private void fillContent() {
        if (builder==null){
            return;
        }
        if (!TextUtils.isEmpty(builder.getTitle(builder))) {
            titleView.setText(builder.getTitle(builder));
        }

        if (!TextUtils.isEmpty(builder.getContent(builder))) {
            contentView.setText(builder.getContent(builder));
        }
        if (!TextUtils.isEmpty(builder.getConfirmText(builder))) {
            confirmView.setText(builder.getConfirmText(builder));
        }
        if (!TextUtils.isEmpty(builder.getCancelText(builder))) {
            cancelView.setText(builder.getCancelText(builder));
        }
        // With no link text the whole link content is shown as plain text. With both set, the link
        // text inside the content is made clickable with the builder's span and colour c_2B303C,
        // and LinkMovementMethod is installed so taps reach the span. Link text without link
        // content leaves the view untouched.
        if (TextUtils.isEmpty(builder.getLinkText(builder))) {
            linkView.setText(builder.getLinkContent(builder));
        }else if (!TextUtils.isEmpty(builder.getLinkContent(builder))){
            SpannableString spannableString = SpanStrUtils.clickableMatch(builder.getLinkContent(builder), builder.getLinkText(builder),
                    R.color.c_2B303C,  builder.getLinkSpan(builder));
            linkView.setText(spannableString);
            linkView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Both buttons dismiss the dialog before calling the listener, and they get no click handler
     * at all when no listener was set.
     */
    private void bindListeners() {
        if (builder==null){
            return;
        }
        if (builder.getListener(builder) != null) {
            confirmView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    builder.getListener(builder).confirm();
                }
            });
        }
        if (builder.getListener(builder) != null) {
            cancelView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    builder.getListener(builder).cancel();
                }
            });
        }
        // Unlike the button handlers, this one does not depend on a listener being set; confirm's
        // enabled state follows each check change of the radio button.
        selectRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                confirmView.setEnabled(isChecked);
            }
        });
    }


    /**
     * IDs come from doctor_dialog_privacy; fillContent and bindListeners rely on these fields
     * being set first.
     */
    private void initViews() {
        cancelView = findViewById(R.id.tv_doctor_dialog_privacy_cancel);
        confirmView = findViewById(R.id.tv_doctor_dialog_privacy_confirm);
        contentView = findViewById(R.id.tv_doctor_dialog_privacy_content);
        linkView = findViewById(R.id.tv_doctor_dialog_privacy_link);
        titleView = findViewById(R.id.tv_doctor_dialog_privacy_title);
        selectRadio = findViewById(R.id.rb_doctor_dialog_privacy_select);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
        fillContent();
        bindListeners();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.doctor_dialog_privacy;
    }

    /**
     * Invoked after the dialog has been dismissed, for the button that was tapped.
     */
    public interface OnBtnClickListener {
        void cancel();

        void confirm();
    }

    /**
     * Collects the dialog's settings; every setter returns the same Builder for chaining, and
     * fields that are never set stay null.
     */
    public static class Builder {

        private final Context context;
        private String title;
        private String content;
        private String confirmText;
        private String cancelText;
        private String linkText;
        private String linkContent;
        private ClickableSpan linkSpan;
        private OnBtnClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The static getters take the Builder explicitly and just return its field; the dialog
         * calls them as builder.getX(builder).
         */
        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setListener(OnBtnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public static String getTitle(Builder builder) {
            return builder.title;
        }

        public static String getContent(Builder builder) {
            return builder.content;
        }

        public static String getConfirmText(Builder builder) {
            return builder.confirmText;
        }

        public static String getCancelText(Builder builder) {
            return builder.cancelText;
        }

        public static String getLinkText(Builder builder) {
            return builder.linkText;
        }

        public static String getLinkContent(Builder builder) {
            return builder.linkContent;
        }

        public static ClickableSpan getLinkSpan(Builder builder) {
            return builder.linkSpan;
        }

        public static OnBtnClickListener getListener(Builder builder) {
            return builder.listener;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setLinkSpan(ClickableSpan linkSpan) {
            this.linkSpan = linkSpan;
            return this;
        }

        public Builder setLinkContent(String linkContent) {
            this.linkContent = linkContent;
            return this;
        }

        public Builder setLinkText(String linkText) {
            this.linkText = linkText;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Returns the dialog as soon as the show is requested; its view fields stay null until
         * XPopup runs onCreate.
         */
        public PrivacyDialog show() {
            PrivacyDialog dialog = new PrivacyDialog(this);
            new XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(dialog).show();
            return dialog;
        }
    }
}
