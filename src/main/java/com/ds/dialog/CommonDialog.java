/*
 * Builds and shows a centered XPopup dialog with an optional icon, title and message and up to two
 * text buttons. A caller chains Builder setters, then buildDialog wraps a new CommonDialog in an
 * XPopup builder that carries the outside-touch and shadow flags, and showDialog also shows it.
 * The dialog keeps a reference to its Builder and reads the content and button settings through
 * the Builder's static getters when onCreate runs. Button listeners read the same Builder again on
 * every tap.
 */
package com.ds.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 通用弹窗
 */

public class CommonDialog extends CenterPopupView {

    /**
     * Settings from the Builder that made this dialog. The constructor assigns it once, and it is
     * then read only through Builder's static getters.
     */
    private Builder builder;
    private ImageView iconView;
    private TextView contentTextView;
    private TextView leftTextView;
    private TextView rightTextView;
    private TextView titleTextView;
    private View dividerView;

    /**
     * Static accessor for the settings a dialog holds, in the same style as Builder's static
     * getters.
     */
    public static Builder getBuilder(CommonDialog commonDialog) {
        return commonDialog.builder;
    }

    /**
     * A part is shown only when its setting is present. The icon needs an iconRes other than the
     * -1 default, and each text part needs a string that is neither null nor empty, since
     * TextUtils.isEmpty checks both. A missing part is set GONE so it takes up no space.
     */
    private void bindData() {
        if (Builder.getIconRes(builder) != -1) {
            iconView.setVisibility(VISIBLE);
            iconView.setImageResource(Builder.getIconRes(builder));
        } else {
            iconView.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(Builder.getTitle(builder))) {
            titleTextView.setVisibility(VISIBLE);
            titleTextView.setText(Builder.getTitle(builder));
            // Alignment is applied only when the title is shown. It defaults to
            // View.TEXT_ALIGNMENT_GRAVITY.
            titleTextView.setTextAlignment(Builder.getTitleAlignment(builder));
        } else {
            titleTextView.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(Builder.getContent(builder))) {
            contentTextView.setVisibility(VISIBLE);
            contentTextView.setText(Builder.getContent(builder));
            contentTextView.setTextAlignment(Builder.getContentAlignment(builder));
        } else {
            contentTextView.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(Builder.getLeftText(builder))) {
            leftTextView.setVisibility(VISIBLE);
            leftTextView.setText(Builder.getLeftText(builder));
            // A color of 0, the unset default, leaves the layout's own color. Any positive value
            // is treated as a color resource id and resolved through the Context's resources, not
            // used as an ARGB value.
            if (Builder.getLeftTextColor(builder) > 0) {
                leftTextView.setTextColor(getContext().getResources().getColor(Builder.getLeftTextColor(builder)));
            }
        } else {
            leftTextView.setVisibility(GONE);
            // The vertical divider separates the two buttons, so it is hidden whenever either
            // button is missing. With only a right button, for example, both the left text and the
            // divider become GONE.
            dividerView.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(Builder.getRightText(builder))) {
            rightTextView.setVisibility(VISIBLE);
            rightTextView.setText(Builder.getRightText(builder));
            if (Builder.getRightTextColor(builder) > 0) {
                rightTextView.setTextColor(getContext().getResources().getColor(Builder.getRightTextColor(builder)));
            }
        } else {
            rightTextView.setVisibility(GONE);
            // Same divider rule for the right side. Hiding it a second time when both texts are
            // empty has no extra effect.
            dividerView.setVisibility(GONE);
        }
    }

    /**
     * For each button the listener runs first, if there is one. dismiss() follows only when that side's
     * dismiss flag is set, and both flags default to false.
     */
    private void bindListeners() {
        leftTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Builder.getLeftListener(builder) != null) {
                    Builder.getLeftListener(builder).onClick();
                }
                if (Builder.isLeftDismiss(builder)) {
                    dismiss();
                }
            }
        });
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Builder.getRightListener(builder) != null) {
                    Builder.getRightListener(builder).onClick();
                }
                if (Builder.isRightDismiss(builder)) {
                    dismiss();
                }
            }
        });
    }

    /**
     * Looks up views by id in the layout returned by getImplLayoutId. Every id must exist there,
     * or a field stays null and the bind steps that follow fail on it.
     */
    private void findViews() {
        iconView = (ImageView) findViewById(R.id.iv_dialog_icon);
        contentTextView = (TextView) findViewById(R.id.tv_dialog_content);
        leftTextView = (TextView) findViewById(R.id.tv_left);
        rightTextView = (TextView) findViewById(R.id.tv_right);
        titleTextView = (TextView) findViewById(R.id.tv_dialog_title);
        dividerView = findViewById(R.id.view_dialog_vertical_line);
    }

    /**
     * super.onCreate() runs first. Views must be found before bindData and bindListeners, which
     * dereference them.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        findViews();
        bindData();
        bindListeners();
    }

    @Override
    public int getImplLayoutId() {
        // XPopup inflates this layout as the center popup's content, and findViews depends on its
        // ids.
        return R.layout.dialog_dialog_common;
    }

    /**
     * Private, so dialogs are created only through Builder.buildDialog. The Builder's Context
     * becomes the popup's Context.
     */
    private CommonDialog(Builder builder) {
        super(Builder.getContext(builder));
        this.builder = builder;
    }

    /**
     * Fluent settings holder, where every setter returns this for chaining. Its fields are private
     * and reach CommonDialog only through static getters that take the Builder as an argument.
     */
    public static class Builder {
        private String titleText;
        private String contentText;
        private String leftText;
        /**
         * 0 means keep the layout color; any other value is a color resource id. The same holds
         * for rightTextColor.
         */
        private int leftTextColor;
        private String rightText;
        private int rightTextColor;
        /**
         * -1 means no icon, and bindData hides the icon for that value.
         */
        private int iconRes = -1;
        private int titleAlignment = View.TEXT_ALIGNMENT_GRAVITY;
        private int contentAlignment = View.TEXT_ALIGNMENT_GRAVITY;

        /**
         * The click handlers read these on each tap, so they are not fixed when the dialog is
         * built.
         */
        private boolean leftDismiss = false;
        private boolean rightDismiss = false;
        /**
         * CommonDialog itself never reads these two. buildDialog passes them to XPopup.
         */
        private boolean outsideTouchDismiss = false;
        private boolean hasShadow = false;

        private Context context;
        private OnClickListener rightListener;
        private OnClickListener leftListener;

        public Builder(Context context){
            this.context = context;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static int getIconRes(Builder builder) {
            return builder.iconRes;
        }

        public static OnClickListener getLeftListener(Builder builder) {
            return builder.leftListener;
        }

        public static boolean isLeftDismiss(Builder builder) {
            return builder.leftDismiss;
        }

        public static OnClickListener getRightListener(Builder builder) {
            return builder.rightListener;
        }

        public static boolean isRightDismiss(Builder builder) {
            return builder.rightDismiss;
        }

        public static String getTitle(Builder builder) {
            return builder.titleText;
        }

        public static int getTitleAlignment(Builder builder) {
            return builder.titleAlignment;
        }

        public static String getContent(Builder builder) {
            return builder.contentText;
        }

        public static int getContentAlignment(Builder builder) {
            return builder.contentAlignment;
        }

        public static String getLeftText(Builder builder) {
            return builder.leftText;
        }

        public static int getLeftTextColor(Builder builder) {
            return builder.leftTextColor;
        }

        public static String getRightText(Builder builder) {
            return builder.rightText;
        }

        public static int getRightTextColor(Builder builder) {
            return builder.rightTextColor;
        }


        /** The popup's kind as the caller names it; this dialog has one look for all kinds. */
        public Builder setPopType(int popType) {
            return this;
        }

        public Builder setLeftListener(OnClickListener leftListener) {
            this.leftListener = leftListener;
            return this;
        }

        public Builder setRightListener(OnClickListener rightListener) {
            this.rightListener = rightListener;
            return this;
        }

        /**
         * Leaves any alignment set earlier unchanged.
         */
        public Builder setTitle(String text) {
            this.titleText = text;
            return this;
        }

        /**
         * The gravity value goes to TextView.setTextAlignment, so it is a View.TEXT_ALIGNMENT_*
         * constant, not a Gravity value. setContent(text, gravity) works the same way.
         */
        public Builder setTitle(String text, int gravity) {
            this.titleAlignment = gravity;
            this.titleText = text;
            return this;
        }

        public Builder setContent(String text) {
            this.contentText = text;
            return this;
        }

        public Builder setContent(String text, int gravity) {
            this.contentText = text;
            this.contentAlignment = gravity;
            return this;
        }

        public Builder setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder setLeftText(String text) {
            this.leftText = text;
            return this;
        }

        /**
         * textColor is a color resource id, and 0 keeps the layout color.
         */
        public Builder setLeftText(String text, int textColor) {
            this.leftText = text;
            this.leftTextColor = textColor;
            return this;
        }

        public Builder setRightText(String text) {
            this.rightText = text;
            return this;
        }

        /**
         * 设置右边文字
         * @param text 文字
         * @param textColor 颜色res参数
         */
        public Builder setRightText(String text, int textColor) {
            this.rightText = text;
            this.rightTextColor = textColor;
            return this;
        }

        /**
         * 设置左边按钮是否点击关闭
         */
        public Builder setLeftDismiss(boolean dismiss) {
            this.leftDismiss = dismiss;
            return this;
        }

        /**
         * 设置右边按钮是否点击关闭
         */
        public Builder setRightDismiss(boolean dismiss) {
            this.rightDismiss = dismiss;
            return this;
        }

        /**
         * 设置外部点击dialog是否关闭
         */
        public Builder setOutsideTouchDismiss(boolean dismiss) {
            this.outsideTouchDismiss = dismiss;
            return this;
        }

        /**
         * 设置dialog边框是否有阴影
         */
        public Builder setHasShadow(boolean hasShadow) {
            this.hasShadow = hasShadow;
            return this;
        }

        /**
         * 设置内容位置
         */
        public Builder setContentAlignment(int gravity) {
            this.contentAlignment = gravity;
            return this;
        }

        /**
         * Each call makes a fresh CommonDialog and XPopup wrapper around this same Builder. The
         * outside-touch and shadow flags are fixed here, while the content settings are read
         * later, when that dialog's onCreate runs.
         */
        public BasePopupView buildDialog() {
            CommonDialog commonDialog = new CommonDialog(this);
            BasePopupView basePopupView = new XPopup.Builder(context)
                    .dismissOnTouchOutside(outsideTouchDismiss)
                    .hasShadowBg(hasShadow)
                    .asCustom(commonDialog);
            return basePopupView;
        }

        /**
         * Same as buildDialog followed by show() on the result, and that same popup is returned.
         */
        public BasePopupView showDialog(){
            BasePopupView basePopupView = buildDialog();
            basePopupView.show();
            return basePopupView;
        }
    }

    /**
     * Callback with no arguments for the two buttons, so handlers receive no View.
     */
    public interface OnClickListener {
        void onClick();
    }

}
