/*
 * Shows a centred message popup with a title, body text and up to three buttons, configured
 * through the nested Builder. create() wraps a new dialog in an XPopup with the Builder's shadow
 * and touch-outside flags. The popup's onCreate then finds the views, copies the Builder's texts
 * into them, and wires the buttons and body. Buttons appear only when their text is set, and each
 * click runs its listener, if any, then dismisses. Phrases listed in texts become clickable spans
 * in the body, each tied to the listener at the same index.
 */
package com.ds.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ds.dialog.util.SpannableUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

public class CenterDialog extends CenterPopupView {
    private TextView titleView;
    private TextView contentView;
    private Button bottomButton;
    private Button leftButton;
    private Button rightButton;

    /**
     * Set once in the constructor, and its fields are read directly during onCreate.
     */
    private Builder builder;


    /**
     * Each button runs its listener if one is set, then calls dismiss(). A click with no listener still
     * reaches dismiss().
     */
    private void setupButtonListeners() {
        bottomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (builder.bottomListener != null) {
                    builder.bottomListener.onButtonClick();
                }
                dismiss();
            }
        });
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (builder.leftListener != null) {
                    builder.leftListener.onButtonClick();
                }
                dismiss();
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (builder.rightListener != null) {
                    builder.rightListener.onButtonClick();
                }
                dismiss();
            }
        });
    }

    /**
     * When no content was set, the layout's own text is styled instead.
     */
    private void setupContent() {
        SpannableString styledContent = new SpannableString(TextUtils.isEmpty(builder.content) ? contentView.getText() : builder.content);
        // Clickable phrases are applied only when both lists exist and have equal length;
        // otherwise the body shows without links. Phrase i calls listener i.
        if (builder.texts != null && builder.textListeners != null && builder.texts.size() == builder.textListeners.size()) {
            for (int i = 0; i < builder.texts.size(); i++) {
                // A final copy of the loop index for the lambda to capture.
                final int index = i;
                SpannableUtils.OnClickTextListener listener = () -> {
                    builder.textListeners.get(index).onTextClick();
                };
                // Empty phrases are skipped. Each result feeds the next iteration, so the spans
                // for all phrases accumulate. highlightColor is passed as a colour string such as
                // #5C82A6.
                if (!TextUtils.isEmpty(builder.texts.get(i)))
                    styledContent = SpannableUtils.applyClickableSpanToMatch(styledContent, builder.texts.get(i), builder.highlightColor, null, listener);
            }
        }
        contentView.setText(styledContent);
        // LinkMovementMethod lets the clickable spans receive taps. The transparent highlight
        // removes the colour the TextView would paint behind a tapped span.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setHighlightColor(Color.TRANSPARENT);
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * An empty title or content leaves the layout's text in place.
     */
    private void bindData() {
        if (!TextUtils.isEmpty(builder.title)) {
            titleView.setText(builder.title);
        }
        if (!TextUtils.isEmpty(builder.content)) {
            contentView.setText(builder.content);
        }
        if (!TextUtils.isEmpty(builder.bottomText)) {
            bottomButton.setText(builder.bottomText);
        }
        // A button with no text stays hidden even if a listener was set. For example, setting only
        // leftText and rightText shows those two buttons and hides the bottom one.
        bottomButton.setVisibility(TextUtils.isEmpty(builder.bottomText) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(builder.leftText)) {
            leftButton.setText(builder.leftText);
        }
        leftButton.setVisibility(TextUtils.isEmpty(builder.leftText) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(builder.rightText)) {
            rightButton.setText(builder.rightText);
        }
        rightButton.setVisibility(TextUtils.isEmpty(builder.rightText) ? View.GONE : View.VISIBLE);
    }

    /**
     * setupContent runs after bindData, so the styled content replaces the plain text that
     * bindData set.
     */
    private void setupInteractions() {
        setupButtonListeners();
        setupContent();
    }

    private void findViews() {
        titleView = findViewById(R.id.tv_dialog_title);
        contentView = findViewById(R.id.tv_dialog_content);
        bottomButton = findViewById(R.id.btn_dialog_bottom);
        leftButton = findViewById(R.id.btn_dialog_bottom_left);
        rightButton = findViewById(R.id.btn_dialog_bottom_right);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // findViews must come first, since the later steps use the view fields.
        findViews();
        bindData();
        setupInteractions();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_center;
    }

    /**
     * Fixes the popup width at 345 dp. At density 3.0 that is 345 × 3 + 0.5 = 1035.5, truncated to
     * 1035 px.
     */
    @Override
    public int getPopupWidth() {
        return dp2px(getContext(), 345);
    }

    /**
     * Private, so dialogs are made only through Builder.create().
     */
    private CenterDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
    }


    public static class Builder {
        private String title;
        private String content;
        private List<String> texts;
        private List<OnClickTextListener> textListeners;
        private String bottomText;
        private String leftText;
        private String rightText;
        /**
         * Colour string passed to SpannableUtils for the clickable phrases.
         */
        private String highlightColor = "#5C82A6";
        /**
         * By default there is no shadow behind the popup, and touching outside closes it.
         */
        private boolean hasShadowBg = false;
        private boolean dismissOnTouchOutside = true;
        private OnClickButtonListener bottomListener;
        private OnClickButtonListener leftListener;
        private OnClickButtonListener rightListener;
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setBottomText(String bottomText) {
            this.bottomText = bottomText;
            return this;
        }

        public Builder setLeftListener(OnClickButtonListener leftListener) {
            this.leftListener = leftListener;
            return this;
        }

        public Builder setBottomListener(OnClickButtonListener bottomListener) {
            this.bottomListener = bottomListener;
            return this;
        }

        public Builder setRightListener(OnClickButtonListener rightListener) {
            this.rightListener = rightListener;
            return this;
        }

        /**
         * texts and textListeners are paired by index and must have the same size for any phrase
         * to become clickable.
         */
        public Builder setTexts(List<String> texts, List<OnClickTextListener> textListeners) {
            this.texts = texts;
            this.textListeners = textListeners;
            return this;
        }

        public Builder setHighlightColor(String highlightColor) {
            this.highlightColor = highlightColor;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setHasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public Builder setDismissOnTouchOutside(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public Builder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }


        /**
         * Creates and shows the popup in one step, and returns it.
         */
        public BasePopupView show() {
            return create().show();
        }

        /**
         * Each call builds a new dialog over this Builder, so the settings are read when that
         * popup is created.
         */
        public BasePopupView create() {
            CenterDialog dialog = new CenterDialog(this);
            return new XPopup.Builder(context)
                    .hasShadowBg(hasShadowBg)
                    .dismissOnTouchOutside(dismissOnTouchOutside)
                    .asCustom(dialog);
        }
    }

    /**
     * 点击按钮监听
     */
    public interface OnClickButtonListener {
        /**
         * 点击按钮
         */
        void onButtonClick();
    }

    /**
     * 点击文本监听
     */
    public interface OnClickTextListener {
        /**
         * 点击文本
         */
        void onTextClick();
    }
}
