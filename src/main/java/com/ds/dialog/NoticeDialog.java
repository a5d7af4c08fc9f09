/*
 * Shows a centred notice popup built from one Builder. The popup can have a header image, a close
 * icon, a title, a body, an optional agreement row with a check box, and up to two buttons.
 * Builder collects settings through chained setters, and build() wraps a new NoticeDialog in an
 * XPopup popup. When the popup is created, onCreate looks up the views, copies the Builder values
 * into them, then attaches clickable spans and the check-box toggle. The checked state lives on
 * the Builder, so the toggle handler and the first button's enabled state read that one flag, and
 * it carries over to later dialogs built from the same Builder.
 */
package com.ds.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.ds.dialog.listener.ClickListener;
import com.ds.dialog.util.SpannableUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

/**
 * The dialog keeps no settings of its own; every value it shows is read from the Builder passed
 * in, through the Builder's static accessors.
 */
public class NoticeDialog extends CenterPopupView {
    /**
     * Shared with the Builder that created this dialog; the check-box handler writes its checked
     * flag back into it, so the change outlives this dialog.
     */
    private final Builder builder;
    private TextView titleView;
    private TextView contentView;
    private TextView radioTextView;
    private TextView firstButton;
    private TextView secondButton;
    private ImageView headBgView;
    private ImageView headIconView;
    private ImageView closeIcon;
    private RadioButton radioButton;
    private LinearLayout protocolLayout;

    /**
     * The popup and the unchecked-agreement toast both use the Context the caller gave the
     * Builder.
     */
    public NoticeDialog(Builder builder) {
        super(Builder.getContext(builder));
        this.builder = builder;
    }

    /**
     * Must run after the layout is inflated; onCreate calls it after super.onCreate(), and
     * bindData and bindListeners dereference these fields without null checks.
     */
    private void initViews() {
        titleView = findViewById(R.id.tv_dialog_notice_title);
        contentView = findViewById(R.id.tv_dialog_notice_content);
        radioTextView = findViewById(R.id.tv_dialog_notice_rb_text);
        radioButton = findViewById(R.id.rb_dialog_notice);
        firstButton = findViewById(R.id.tv_dialog_notice_first_button);
        secondButton = findViewById(R.id.tv_dialog_notice_second_button);
        protocolLayout = findViewById(R.id.ll_dialog_notice_protocol);
        headBgView = findViewById(R.id.iv_dialog_notice_head_bg);
        closeIcon = findViewById(R.id.iv_dialog_close);
        headIconView = findViewById(R.id.iv_dialog_notice_head_icon);
    }

    /**
     * Rebuilds the view's text as a SpannableString and makes each listed phrase clickable, so
     * that phrase i calls listener i. Spans are added only when both lists are non-null and the
     * same size; two phrases with one listener add no span, but the plain text is still set again.
     * Empty phrases are skipped but still use up their index, so the pairing stays aligned.
     */
    private void applySpans(TextView view, List<String> texts,
                            List<ClickListener> listeners, String color, String text) {
        SpannableString spannableString = new SpannableString(text);
        if (texts != null && listeners != null && texts.size() == listeners.size()) {
            for (int i = 0; i < texts.size(); i++) {
                // Copied into an effectively final local so the anonymous listener can capture the
                // loop position.
                int index = i;
                SpannableUtils.OnClickTextListener listener = new SpannableUtils.OnClickTextListener() {
                    @Override
                    public void onClick() {
                        listeners.get(index).onClick();
                    }
                };
                if (!TextUtils.isEmpty(texts.get(i))) {
                    // Each call is given the result of the previous one, so spans for earlier
                    // phrases are kept as later ones are added.
                    spannableString = SpannableUtils.applyClickableSpanToMatch(spannableString, texts.get(i), color, null, listener); // 监听实例
                }
            }
        }
        // Without LinkMovementMethod, ClickableSpans in a TextView do not receive taps; a
        // highlight colour of 0 is fully transparent, so a tapped phrase is not tinted while
        // pressed.
        view.setText(spannableString);
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setHighlightColor(0);
    }

    /**
     * An element is made visible only when its setting is non-zero or non-empty; nothing here
     * hides a view, so otherwise the layout decides. Text is set before styles, and styles before
     * the colour strings. A content or protocol colour therefore overrides any text colour a style
     * applies.
     */
    private void bindData() {
        // The background image wins: when headBgRes is non-zero, headIconRes is ignored even if it
        // is set.
        if (Builder.getHeadBgRes(builder) != 0) {
            headBgView.setImageResource(Builder.getHeadBgRes(builder));
            headBgView.setVisibility(View.VISIBLE);
        } else if (Builder.getHeadIconRes(builder) != 0) {
            headIconView.setImageResource(Builder.getHeadIconRes(builder));
            headIconView.setVisibility(View.VISIBLE);
        }
        // The close handler is attached later in any case; the icon is only made visible here when
        // a drawable id is given.
        if (Builder.getCloseRes(builder) != 0) {
            closeIcon.setImageResource(Builder.getCloseRes(builder));
            closeIcon.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(Builder.getTitleText(builder))) {
            titleView.setText(Builder.getTitleText(builder));
            titleView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(Builder.getContentText(builder))) {
            contentView.setText(Builder.getContentText(builder));
            contentView.setVisibility(View.VISIBLE);
        }
        // Setting rbText is what turns the agreement row on; the check box and the first-button
        // gating only take effect once it is set.
        if (!TextUtils.isEmpty(Builder.getRbText(builder))) {
            radioTextView.setText(Builder.getRbText(builder));
            protocolLayout.setVisibility(View.VISIBLE);
            // Setting protocol text makes the first button start disabled unless the box is
            // checked. The box starts from the shared Builder flag.
            radioButton.setChecked(Builder.isChecked(builder));
            firstButton.setEnabled(Builder.isChecked(builder));
        }
        if (!TextUtils.isEmpty(Builder.getFirstButtonText(builder))) {
            firstButton.setText(Builder.getFirstButtonText(builder));
            firstButton.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(Builder.getSecondButtonText(builder))) {
            secondButton.setText(Builder.getSecondButtonText(builder));
            secondButton.setVisibility(View.VISIBLE);
        }
        // Each style callback receives its view after text and visibility are set, so it can
        // override them.
        if (Builder.getTitleStyle(builder) != null) {
            Builder.getTitleStyle(builder).applyStyle(titleView);
        }
        if (Builder.getContentStyle(builder) != null) {
            Builder.getContentStyle(builder).applyStyle(contentView);
        }
        if (Builder.getRbTextStyle(builder) != null) {
            Builder.getRbTextStyle(builder).applyStyle(radioTextView);
        }
        if (Builder.getFirstButtonStyle(builder) != null) {
            Builder.getFirstButtonStyle(builder).applyStyle(firstButton);
        }
        if (Builder.getSecondButtonStyle(builder) != null) {
            Builder.getSecondButtonStyle(builder).applyStyle(secondButton);
        }
        // The check reads the check box itself, not the Builder flag, and only while the agreement
        // row is visible; without rbText the button behaves like the second one.
        firstButton.setOnClickListener(v -> {
            // If the protocol row is shown and the box is unchecked, the click shows the toast and
            // stops. The first listener does not run and dismiss() is not called.
            if (protocolLayout.getVisibility() == VISIBLE && !radioButton.isChecked()) {
                // 未勾选协议
                Toast.makeText(Builder.getContext(builder), Builder.getToastMessage(builder), Toast.LENGTH_SHORT).show();
                return;
            }
            // A null listener is allowed; the click then only dismisses, if firstDismiss permits.
            if (Builder.getFirstClickListener(builder) != null) {
                Builder.getFirstClickListener(builder).onClick(v);
            }
            // dismiss() is called after the listener, and only when firstDismiss is set, which is true
            // by default.
            if (Builder.isFirstDismiss(builder)) {
                dismiss();
            }
        });
        // The same flow as the first button but with no agreement check.
        secondButton.setOnClickListener(v -> {
            if (Builder.getSecondClickListener(builder) != null) {
                Builder.getSecondClickListener(builder).onClick(v);
            }
            if (Builder.isSecondDismiss(builder)) {
                dismiss();
            }
        });
        // Closes without calling either button listener.
        closeIcon.setOnClickListener(v -> {
            dismiss();
        });
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on
        // a string it cannot parse, which would surface from onCreate.
        if (!TextUtils.isEmpty(Builder.getContentColor(builder))) {
            contentView.setTextColor(Color.parseColor(Builder.getContentColor(builder)));
        }
        if (!TextUtils.isEmpty(Builder.getRbTextColor(builder))) {
            radioTextView.setTextColor(Color.parseColor(Builder.getRbTextColor(builder)));
        }
    }

    /**
     * Must run after bindData, because the spans are built from the text that bindData put into
     * the views.
     */
    private void bindListeners() {
        // A RadioButton's own click can only check it, never uncheck it. This handler flips the
        // Builder flag and forces the box to match, so taps alternate. For example, with the flag
        // false, a tap sets it true and checks the box; the next tap sets it false and clears the
        // box.
        radioButton.setOnClickListener(v -> {
            Builder.setChecked(builder, !Builder.isChecked(builder));
            radioButton.setChecked(Builder.isChecked(builder));

            // 外部回调
            if (Builder.getCheckListener(builder) != null) {
                // The callback gets the new state, after both the flag and the box have been
                // updated.
                Builder.getCheckListener(builder).onChecked(Builder.isChecked(builder));
            }

            // After each toggle, the first button's enabled state follows the Builder flag. This
            // updates the enabled state that bindData applies when protocol text is set.
            firstButton.setEnabled(Builder.isChecked(builder));
        });
        // 内容内嵌文本点击
        CharSequence spanStr = contentView.getText();
        // The text is read back as a plain String, so any existing spans are dropped before
        // applySpans adds its own. If no content text was set, the view's layout text is used.
        if (!TextUtils.isEmpty(spanStr.toString())) {
            applySpans(contentView, Builder.getSpanTexts(builder),
                    Builder.getSpanListeners(builder), Builder.getSpanColor(builder), spanStr.toString());
        }
        // 协议文本点击
        CharSequence radioStr = radioTextView.getText();
        if (!TextUtils.isEmpty(radioStr.toString())) {
            // Same treatment for the agreement text, using the rb span lists and rbSpanColor.
            applySpans(radioTextView, Builder.getRbSpanTexts(builder),
                    Builder.getRbSpanListeners(builder), Builder.getRbSpanColor(builder), radioStr.toString());
        }
    }

    @Override
    public int getImplLayoutId() {
        // XPopup inflates this layout as the popup's content; initViews finds its views inside it.
        return R.layout.dialog_notice;
    }

    /**
     * Mutable settings holder whose setters each return the same Builder for chaining. It also
     * holds the checked flag that a shown dialog changes, so every dialog built from one Builder
     * shares that state.
     */
    public static class Builder {
        private Context context;
        private String titleText;
        private String contentText;

        private String rbText;

        /**
         * Shown when the first button is tapped while the agreement row is visible and the box is
         * unchecked.
         */
        private String toastMessage = "未勾选";

        private String firstButtonText;
        private String secondButtonText;

        private ViewStyleListener titleStyle;
        private ViewStyleListener contentStyle;
        private ViewStyleListener rbTextStyle;
        private ViewStyleListener firstButtonStyle;
        private ViewStyleListener secondButtonStyle;

        /**
         * Passed to XPopup.Builder in build(); the dialog itself never reads them.
         */
        private boolean dismissOnTouchOutside = true;
        private boolean hasShadowBg = true;

        /**
         * Drawable resource ids; 0 means unset, because bindData compares each of them against 0.
         */
        private int headBgRes;
        private int headIconRes;
        private int closeRes;

        /**
         * Null means no callback; each button still dismisses according to firstDismiss or
         * secondDismiss.
         */
        private View.OnClickListener firstClickListener;
        private View.OnClickListener secondClickListener;
        private RadioButtonCheckListener checkListener;


        /**
         * Paired by index with spanListeners; applySpans ignores both unless they are non-null and
         * the same size.
         */
        private List<String> spanTexts;
        private List<ClickListener> spanListeners;
        /**
         * Default colour handed to SpannableUtils for content spans when setSpanColor is not
         * called.
         */
        private String spanColor = "#2B303C";

        private List<String> rbSpanTexts;
        private List<ClickListener> rbSpanListeners;
        private String rbSpanColor = "#2B303C";
        private String rbTextColor;
        private String contentColor;
        /**
         * Whether each button dismisses the dialog after its listener runs; both default to true.
         */
        private boolean firstDismiss = true;
        private boolean secondDismiss = true;
        /**
         * Starting state of the agreement check box; the dialog reads it at bind time and rewrites
         * it on each tap.
         */
        private boolean checked = false;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Pass false to keep the dialog open after the first button's listener runs.
         */
        public Builder setFirstDismiss(boolean firstDismiss) {
            this.firstDismiss = firstDismiss;
            return this;
        }

        public Builder setSecondDismiss(boolean secondDismiss) {
            this.secondDismiss = secondDismiss;
            return this;
        }

        /**
         * Also decides whether the close icon is made visible; 0 leaves it as the layout has it.
         */
        public Builder setCloseRes(int closeRes) {
            this.closeRes = closeRes;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        /**
         * 设置内容可点击文本颜色
         */
        public Builder setSpanColor(String spanColor) {
            this.spanColor = spanColor;
            return this;
        }

        /**
         * Both lists must have the same size and matching order, or no content span is applied.
         */
        public Builder setSpans(List<String> spans, List<ClickListener> listener) {
            this.spanTexts = spans;
            this.spanListeners = listener;
            return this;
        }

        /**
         * 设置内容颜色
         */
        public Builder setContentColor(String contentColor) {
            this.contentColor = contentColor;
            return this;
        }

        public Builder setContentStyle(ViewStyleListener contentStyle) {
            this.contentStyle = contentStyle;
            return this;
        }

        public Builder setDismissOnTouchOutside(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public Builder setFirstButtonText(String firstButtonText) {
            this.firstButtonText = firstButtonText;
            return this;
        }

        public Builder setFirstClickListener(View.OnClickListener listener) {
            this.firstClickListener = listener;
            return this;
        }

        public Builder setFirstButtonStyle(ViewStyleListener firstButtonStyle) {
            this.firstButtonStyle = firstButtonStyle;
            return this;
        }

        /**
         * Takes precedence over setHeadIconRes when both are non-zero.
         */
        public Builder setHeadBgRes(int resId) {
            this.headBgRes = resId;
            return this;
        }

        public Builder setHeadIconRes(int iconRes) {
            this.headIconRes = iconRes;
            return this;
        }

        public Builder setHasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder setCheckListener(RadioButtonCheckListener listener) {
            this.checkListener = listener;
            return this;
        }

        /**
         * A non-empty value shows the agreement row and ties the first button to the check box.
         */
        public Builder setRbText(String rbText) {
            this.rbText = rbText;
            return this;
        }

        public Builder setRbSpanColor(String color) {
            this.rbSpanColor = color;
            return this;
        }

        /**
         * Same pairing rule as setSpans, applied to the agreement text.
         */
        public Builder setRbSpans(List<String> spans, List<ClickListener> listener) {
            this.rbSpanTexts = spans;
            this.rbSpanListeners = listener;
            return this;
        }

        /**
         * 设置协议文字颜色
         */
        public Builder setRbTextColor(String rbTextColor) {
            this.rbTextColor = rbTextColor;
            return this;
        }

        public Builder setRbTextStyle(ViewStyleListener rbTextStyle) {
            this.rbTextStyle = rbTextStyle;
            return this;
        }

        /**
         * Replaces the default message shown when the first button is tapped with the box
         * unchecked.
         */
        public Builder setToastMessage(String toastMessage) {
            this.toastMessage = toastMessage;
            return this;
        }

        public Builder setSecondButtonText(String secondButtonText) {
            this.secondButtonText = secondButtonText;
            return this;
        }

        public Builder setSecondClickListener(View.OnClickListener listener) {
            this.secondClickListener = listener;
            return this;
        }

        public Builder setSecondButtonStyle(ViewStyleListener secondButtonStyle) {
            this.secondButtonStyle = secondButtonStyle;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setTitleStyle(ViewStyleListener titleStyle) {
            this.titleStyle = titleStyle;
            return this;
        }

        /**
         * Builds a new dialog through build() and calls show() on it before returning it.
         */
        public BasePopupView show() {
            BasePopupView popup = build();
            popup.show();
            return popup;
        }

        /**
         * Each call creates a new NoticeDialog over this same Builder, so those dialogs share its
         * checked flag and listeners. The touch-outside and shadow options are read now, so later
         * changes to them do not affect a popup already built.
         */
        public BasePopupView build() {
            NoticeDialog popupView = new NoticeDialog(this);

            return new XPopup.Builder(context)
                    .dismissOnTouchOutside(dismissOnTouchOutside)
                    .hasShadowBg(hasShadowBg)
                    .asCustom(popupView);
        }

        /**
         * These static accessors let NoticeDialog read the Builder's private fields; each one
         * returns the field as stored, including null or 0 when it is unset.
         */
        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static String getTitleText(Builder builder) {
            return builder.titleText;
        }

        public static String getContentText(Builder builder) {
            return builder.contentText;
        }

        public static String getRbText(Builder builder) {
            return builder.rbText;
        }

        public static String getFirstButtonText(Builder builder) {
            return builder.firstButtonText;
        }

        public static String getSecondButtonText(Builder builder) {
            return builder.secondButtonText;
        }

        public static ViewStyleListener getTitleStyle(Builder builder) {
            return builder.titleStyle;
        }

        public static ViewStyleListener getContentStyle(Builder builder) {
            return builder.contentStyle;
        }

        public static ViewStyleListener getRbTextStyle(Builder builder) {
            return builder.rbTextStyle;
        }

        public static ViewStyleListener getFirstButtonStyle(Builder builder) {
            return builder.firstButtonStyle;
        }

        public static ViewStyleListener getSecondButtonStyle(Builder builder) {
            return builder.secondButtonStyle;
        }

        public static int getHeadBgRes(Builder builder) {
            return builder.headBgRes;
        }

        public static int getHeadIconRes(Builder builder) {
            return builder.headIconRes;
        }

        public static int getCloseRes(Builder builder) {
            return builder.closeRes;
        }

        public static List<String> getSpanTexts(Builder builder) {
            return builder.spanTexts;
        }

        public static List<String> getRbSpanTexts(Builder builder) {
            return builder.rbSpanTexts;
        }

        public static List<ClickListener> getRbSpanListeners(Builder builder) {
            return builder.rbSpanListeners;
        }

        public static String getSpanColor(Builder builder) {
            return builder.spanColor;
        }

        public static List<ClickListener> getSpanListeners(Builder builder) {
            return builder.spanListeners;
        }

        public static String getRbSpanColor(Builder builder) {
            return builder.rbSpanColor;
        }

        public static String getContentColor(Builder builder) {
            return builder.contentColor;
        }

        public static String getRbTextColor(Builder builder) {
            return builder.rbTextColor;
        }

        public static RadioButtonCheckListener getCheckListener(Builder builder) {
            return builder.checkListener;
        }

        public static String getToastMessage(Builder builder) {
            return builder.toastMessage;
        }

        public static boolean isFirstDismiss(Builder builder) {
            return builder.firstDismiss;
        }

        public static boolean isSecondDismiss(Builder builder) {
            return builder.secondDismiss;
        }

        public static boolean isChecked(Builder builder) {
            return builder.checked;
        }

        /**
         * Returns the value just assigned; the toggle handler ignores the result.
         */
        public static boolean setChecked(Builder builder, boolean checked) {
            return builder.checked = checked;
        }

        public static View.OnClickListener getFirstClickListener(Builder builder) {
            return builder.firstClickListener;
        }

        public static View.OnClickListener getSecondClickListener(Builder builder) {
            return builder.secondClickListener;
        }

    }

    /**
     * Called once per styled view during bindData, after the view's text is set and before the
     * colour strings are applied.
     */
    public interface ViewStyleListener {
        void applyStyle(View view);
    }

    /**
     * Receives the new checked state after each tap on the agreement check box.
     */
    public interface RadioButtonCheckListener {
        void onChecked(boolean isChecked);
    }

    @Override
    public void onCreate() {
        // The views are looked up only after super.onCreate() returns. The order initViews, bindData,
        // bindListeners matters because each step reads what the one before it set.
        super.onCreate();
        initViews();
        bindData();
        bindListeners();
    }

    /**
     * These view fields stay null until onCreate() has run initViews.
     */
    public static LinearLayout getProtocolLayout(NoticeDialog noticeDialog) {
        return noticeDialog.protocolLayout;
    }

    public static RadioButton getRadioButton(NoticeDialog noticeDialog) {
        return noticeDialog.radioButton;
    }

    /**
     * Gives access to the shared Builder, including its current checked flag.
     */
    public static Builder getBuilder(NoticeDialog noticeDialog) {
        return noticeDialog.builder;
    }

    /**
     * When the agreement row is shown, this button's enabled state follows the Builder's checked
     * flag.
     */
    public static TextView getFirstButton(NoticeDialog noticeDialog) {
        return noticeDialog.firstButton;
    }
}
