/*
 * Shows a centered, toast-like XPopup with an optional start icon, a message whose chosen
 * substrings can be tapped, an optional end icon and an optional auto-close timer. Builder
 * collects the settings, and buildToast wraps a new CommonToastDialog in an XPopup builder with
 * blur, shadow and outside-touch flags. In onCreate the dialog finds its views and binds the plain
 * content, then replaces the message with spanned text and starts any countdown. onDismiss cancels
 * that countdown. An icon tap either calls the caller's listener or closes the dialog.
 */
package com.ds.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ds.dialog.listener.ClickListener;
import com.ds.dialog.util.SpannableUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 通用提示
 */

public class CommonToastDialog extends CenterPopupView implements View.OnClickListener {

    /**
     * Settings from the creating Builder, read through its static getters during onCreate and on
     * each tap.
     */
    private Builder builder;
    private ImageView startIconView;
    private TextView messageTextView;
    private ImageView endIconView;
    /**
     * Created only when countdownMillis is above zero. Otherwise it stays null, which onDismiss
     * checks for.
     */
    private CountDownTimer countDownTimer;

    /**
     * Takes its Context from the Builder's own copy, popupContext.
     */
    public CommonToastDialog(Builder builder) {
        super(Builder.getPopupContext(builder));
        this.builder = builder;
    }

    public static Builder getBuilder(CommonToastDialog dialog) {
        return dialog.builder;
    }

    /**
     * Builds the message as a SpannableString, starting from an empty one when text is null. Each
     * non-empty entry in clickTexts is passed to SpannableUtils together with the shared click
     * text and background colors. The returned value replaces spannableText, so the spans for
     * later entries are added on top of earlier ones. Empty entries are skipped but still use up
     * their index.
     */
    private void setupClickableText() {
        SpannableString spannableText = new SpannableString(Builder.getText(builder) == null ? "" : Builder.getText(builder));
        if (null != Builder.getClickTexts(builder)) {
            for (int i = 0; i < Builder.getClickTexts(builder).size(); i++) {
                if (!TextUtils.isEmpty((CharSequence) Builder.getClickTexts(builder).get(i))) {
                    // clickIndex pairs the i-th click text with the i-th listener. With texts "A",
                    // "", "C" and one listener, "A" gets that listener. "C" still gets a span, but
                    // tapping it does nothing because index 2 is past the end of the list.
                    final int clickIndex = i;
                    SpannableUtils.OnClickTextListener clickTextListener = new SpannableUtils.OnClickTextListener() {
                        @Override
                        public void onClick() {
                            // The listener list is read at tap time. A null list, a list that is
                            // too short or a null entry makes the tap do nothing.
                            if (null != Builder.getClickListeners(builder) && clickIndex < Builder.getClickListeners(builder).size() && Builder.getClickListeners(builder).get(clickIndex) != null) {
                                ((ClickListener) Builder.getClickListeners(builder).get(clickIndex)).onClick();
                            }
                        }
                    };
                    spannableText = SpannableUtils.applyClickableSpanToMatch(spannableText, (String) Builder.getClickTexts(builder).get(i), Builder.getClickTextColor(builder), Builder.getClickBgColor(builder), clickTextListener);
                }
            }
        }
        messageTextView.setText(spannableText);
        // LinkMovementMethod lets the TextView deliver taps to clickable spans. The transparent
        // highlight color hides the tint that would otherwise appear on press.
        messageTextView.setMovementMethod(LinkMovementMethod.getInstance());
        messageTextView.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Icons use -1 to mean none. The message set here is plain text that setupClickableText
     * replaces later. Visibility is decided only here, though, so a null or empty text keeps the
     * message GONE.
     */
    private void bindContent() {
        if (Builder.getStartIconRes(builder) == -1) {
            startIconView.setVisibility(GONE);
        } else {
            startIconView.setVisibility(VISIBLE);
            startIconView.setImageResource(Builder.getStartIconRes(builder));
        }
        if (!TextUtils.isEmpty(Builder.getText(builder))) {
            messageTextView.setVisibility(VISIBLE);
            messageTextView.setText(Builder.getText(builder));
        } else {
            messageTextView.setVisibility(GONE);
        }
        if (Builder.getEndIconRes(builder) == -1) {
            endIconView.setVisibility(GONE);
        } else {
            endIconView.setVisibility(VISIBLE);
            endIconView.setImageResource(Builder.getEndIconRes(builder));
        }
    }

    private void bindListeners() {
        startIconView.setOnClickListener(this);
        endIconView.setOnClickListener(this);
        setupClickableText();
        // A timer is made only for a positive duration. The default of 0, or any negative value,
        // leaves the toast open until it is closed some other way.
        if (Builder.getCountdownMillis(builder) > 0L) {
            // Ticks every second with an empty onTick, so only onFinish matters. A value of 3000,
            // for example, dismisses the toast about three seconds after onCreate.
            countDownTimer = new CountDownTimer(Builder.getCountdownMillis(builder), 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // Skips dismiss when the popup is no longer showing.
                    if (isShow()) {
                        dismiss();
                    }
                }
            };
            countDownTimer.start();
        }
    }

    private void findViews() {
        startIconView = (ImageView) findViewById(R.id.iv_common_toast_dialog_start);
        messageTextView = (TextView) findViewById(R.id.tv_common_toast_dialog);
        endIconView = (ImageView) findViewById(R.id.iv_common_toast_dialog_end);
    }

    /**
     * super.onCreate() runs first, and views are found before anything binds to them. bindListeners must
     * follow bindContent so the spanned text overwrites the plain text.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        findViews();
        bindContent();
        bindListeners();
    }

    @Override
    protected void onDismiss() {
        // Cancels a pending timer so that onFinish does not fire after the toast has already
        // closed another way, such as an icon tap or an outside touch.
        super.onDismiss();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public int getImplLayoutId() {
        // XPopup inflates this layout, and findViews relies on its three ids.
        return R.layout.dialog_common_toast;
    }

    /**
     * When popupInfo.maxWidth is 0, the width is 98% of XPopupUtils.getAppWidth(getContext()), truncated by the int cast.
     * For example, 1080 gives 1058.4, which becomes 1058. Any other popupInfo.maxWidth is returned unchanged.
     */
    @Override
    public int getMaxWidth() {
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 0.98f): popupInfo.maxWidth;
    }

    /**
     * An icon tap calls that icon's listener when one is set. Only without a listener does it fall
     * back to dismiss(), and then only if isShow() is true, so setting a listener replaces the default.
     */
    @Override
    public void onClick(View view) {
        if (view == startIconView) {
            if (Builder.getStartListener(builder) != null) {
                Builder.getStartListener(builder).onClick();
            } else {
                if (isShow()) {
                    dismiss();
                }
            }
        } else if (view == endIconView) {
            if (Builder.getEndListener(builder) != null) {
                Builder.getEndListener(builder).onClick();
            } else {
                if (isShow()) {
                    dismiss();
                }
            }
        }
    }

    /**
     * buildToast starts a new XPopup.Builder from popupContext and applies only the three flags
     * kept here. Settings made through inherited XPopup.Builder methods on this object therefore
     * do not reach the shown popup.
     */
    public static class Builder extends XPopup.Builder {
        private String text;
        private ClickListener startListener;
        private ClickListener endListener;
        private List<ClickListener> clickListeners;
        private List<String> clickTexts;
        /**
         * Color strings such as "#5D82A6" are passed unchanged to SpannableUtils. clickBgColor has
         * no default, while clickTextColor does.
         */
        private String clickBgColor;
        private String clickTextColor = "#5D82A6";
        private int startIconRes = -1;
        private int endIconRes = -1;
        private long countdownMillis = 0L;

        /**
         * Unlike CommonDialog's Builder, outside-touch dismissal, shadow and blur all default to
         * on.
         */
        private boolean dismissOnTouchOutside = true;
        private boolean hasShadowBg = true;
        private boolean hasBlurBg = true;

        /**
         * Separate copy of the Context, used both for the dialog and for the XPopup builder in
         * buildToast.
         */
        private Context popupContext;

        public Builder(Context context) {
            super(context);
            this.popupContext = context;
        }

        public static Context getPopupContext(Builder builder) {
            return builder.popupContext;
        }

        public static int getStartIconRes(Builder builder) {
            return builder.startIconRes;
        }

        public static ClickListener getStartListener(Builder builder) {
            return builder.startListener;
        }

        public static ClickListener getEndListener(Builder builder) {
            return builder.endListener;
        }

        public static String getText(Builder builder) {
            return builder.text;
        }

        public static int getEndIconRes(Builder builder) {
            return builder.endIconRes;
        }

        public static long getCountdownMillis(Builder builder) {
            return builder.countdownMillis;
        }

        /**
         * Both lists are returned raw, which is why setupClickableText casts their entries.
         */
        public static List getClickTexts(Builder builder) {
            return builder.clickTexts;
        }

        public static List getClickListeners(Builder builder) {
            return builder.clickListeners;
        }

        public static String getClickTextColor(Builder builder) {
            return builder.clickTextColor;
        }

        public static String getClickBgColor(Builder builder) {
            return builder.clickBgColor;
        }


        /**
         * 点击监听
         * @param clickListener 监听数组
         */
        public Builder setClickListeners(ClickListener... clickListener) {
            // Replaces any earlier list. The order must match setClickTexts, because entry i
            // serves click text i.
            clickListeners = new ArrayList<>();
            for (ClickListener listener : clickListener) {
                clickListeners.add(listener);
            }
            return this;
        }

        /**
         * 设置特殊文字，给消息体中的文字添加点击事件
         * @param clickTexts 特殊文字列表
         */
        public Builder setClickTexts(String... clickTexts) {
            // Copies into a new ArrayList, replacing any earlier list.
            this.clickTexts = new ArrayList<>();
            this.clickTexts.addAll(Arrays.asList(clickTexts));
            return this;
        }

        /**
         * 是否添加背景色
         */
        public Builder setHasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder setHasBlurBg(boolean hasBlurBg) {
            this.hasBlurBg = hasBlurBg;
            return this;
        }

        /**
         * 设置图标资源
         * @param startIconRes 头部图标
         */
        public Builder setStartIconRes(int startIconRes) {
            this.startIconRes = startIconRes;
            return this;
        }

        /**
         * 头部图标点击监听
         */
        public Builder setStartListener(ClickListener startListener) {
            this.startListener = startListener;
            return this;
        }

        /**
         *  设置消息显示文字
         * @param text 文字
         */
        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        /**
         * 设置特殊文字背景色
         * @param clickBgColor 色值string类型 ，如："#5D82A6"
         */
        public Builder setClickBgColor(String clickBgColor) {
            this.clickBgColor = clickBgColor;
            return this;
        }

        /**
         * Builds, shows and returns the same popup so the caller can dismiss it later.
         */
        public BasePopupView showToast() {
            BasePopupView basePopupView = buildToast();
            basePopupView.show();
            return basePopupView;
        }

        /**
         * A new CommonToastDialog is made on each call. The message, icons, listeners and timer
         * are read from this Builder when that dialog's onCreate runs.
         */
        public BasePopupView buildToast() {
            CommonToastDialog commonToastDialog = new CommonToastDialog(this);
            return  new XPopup.Builder(popupContext)
                    .hasBlurBg(hasBlurBg)
                    .dismissOnTouchOutside(dismissOnTouchOutside)
                    .hasShadowBg(hasShadowBg)
                    .asCustom(commonToastDialog);
        }

        /**
         * 设置结束倒计时长度，注意：到时间后自动关闭dialog
         * @param countdownMillis 毫秒
         */
        public Builder setCountdownMillis(long countdownMillis) {
            // 0 or less turns the timer off. Counting starts when the dialog's onCreate runs.
            this.countdownMillis = countdownMillis;
            return this;
        }

        public Builder setClickTextColor(String clickTextColor) {
            this.clickTextColor = clickTextColor;
            return this;
        }

        /**
         * 设置外部点击dialog是否关闭
         */
        public Builder setDismissOnTouchOutside(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /**
         * 设置尾部图标
         * @param endIconRes intRes
         */
        public Builder setEndIconRes(int endIconRes) {
            this.endIconRes = endIconRes;
            return this;
        }

        /**
         *  设置尾部图标点击监听
         * @param endListener listener
         */
        public Builder setEndListener(ClickListener endListener) {
            this.endListener = endListener;
            return this;
        }

    }

}
