/*
 * Shows a centered popup with an optional title, subtitle and body text, plus either one middle
 * button or up to two side buttons, all configured through the nested Builder. Builder.build()
 * wraps a new CommonDialog in an XPopup popup. Whether an outside tap or the Back key closes it
 * follows the builder's two cancel flags, and show() builds and shows in one step. When the popup
 * is created, onCreate looks up the child views, copies the builder's values into them, then
 * attaches click handlers. The dialog keeps a reference to the builder and reads it only through
 * the builder's static accessors, so builder changes made before onCreate runs still take effect.
 */
package com.ds.imagepicker.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.ds.imagepicker.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

public class CommonDialog extends CenterPopupView {

    private TextView titleText;
    private TextView subTitleText;
    private TextView contentText;
    private TextView leftButton;
    private TextView rightButton;
    private TextView middleButton;
    private View buttonSpace;
    /**
     * Holds every setting; it is read in bindData and again on each button click, so listeners and
     * dismiss flags are looked up at click time.
     */
    private Builder builder;
    /**
     * Color resource id used for the body text when no positive content color was set.
     */
    private int defaultTextColor = R.color.c_77888C;

    /**
     * Private, so instances come only from Builder.build(); the popup uses the context that was
     * given to the Builder.
     */
    private CommonDialog(Builder builder) {
        super(Builder.getContext(builder));
        this.builder = builder;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.common_dialog;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Order matters: bindData and bindListeners dereference the view fields that findViews
        // assigns, so running them first would throw a NullPointerException.
        findViews();
        bindData();
        bindListeners();
    }

    /**
     * Each id must exist in the layout returned by getImplLayoutId; a missing id leaves its field
     * null and a later step fails on it.
     */
    private void findViews() {
        titleText = findViewById(R.id.tv_dialog_title);
        subTitleText = findViewById(R.id.tv_dialog_sub_title);
        contentText = findViewById(R.id.tv_dialog_content);
        leftButton = findViewById(R.id.btn_dialog_left);
        rightButton = findViewById(R.id.btn_dialog_right);
        middleButton = findViewById(R.id.btn_dialog_middle);
        buttonSpace = findViewById(R.id.view_btn_space);
    }

    /**
     * Each text section is shown only when its string is neither null nor empty; otherwise its
     * view is set to GONE so it takes no space.
     */
    private void bindData() {
        if (!TextUtils.isEmpty(Builder.getTitle(builder))) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(Builder.getTitle(builder));
            // Alignment is always applied and defaults to TEXT_ALIGNMENT_GRAVITY, so without a
            // custom value the view's gravity decides the text position.
            titleText.setTextAlignment(Builder.getTitleAlignment(builder));
            // A size of 0 is the unset default and keeps the layout's text size; any other value
            // is read as dp, so setTitleSize(18) gives 18 dp text.
            if (Builder.getTitleSize(builder) != 0) {
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Builder.getTitleSize(builder));
            }
        } else {
            titleText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(Builder.getSubTitle(builder))) {
            subTitleText.setVisibility(View.VISIBLE);
            subTitleText.setText(Builder.getSubTitle(builder));
            subTitleText.setTextAlignment(Builder.getSubTitleAlignment(builder));
            if (Builder.getSubTitleSize(builder) != 0) {
                subTitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Builder.getSubTitleSize(builder));
            }
        } else {
            subTitleText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(Builder.getContent(builder))) {
            contentText.setVisibility(View.VISIBLE);
            contentText.setText(Builder.getContent(builder));
            // Gravity is applied only when positive, so the unset value 0 keeps the layout's
            // gravity.
            if (Builder.getContentGravity(builder) > 0) {
                contentText.setGravity(Builder.getContentGravity(builder));
            }
            contentText.setTextAlignment(Builder.getContentAlignment(builder));
        } else {
            contentText.setVisibility(View.GONE);
        }
        // The color is set even when the content view is hidden. The values are resource ids
        // passed to getColor, not ARGB ints, and 0 falls back to defaultTextColor.
        if (Builder.getContentColor(builder) > 0) {
            contentText.setTextColor(getContext().getResources().getColor(Builder.getContentColor(builder)));
        } else {
            contentText.setTextColor(getContext().getResources().getColor(defaultTextColor));
        }

        // A non-empty middle text switches to single-button mode: both side buttons are hidden and
        // their texts and colors are ignored.
        if (!TextUtils.isEmpty(Builder.getMiddleText(builder))) {
            middleButton.setVisibility(View.VISIBLE);
            leftButton.setVisibility(View.GONE);
            rightButton.setVisibility(View.GONE);
            middleButton.setText(Builder.getMiddleText(builder));
            // Button colors are resource ids applied only when positive; otherwise the button
            // keeps the color from the layout.
            if (Builder.getMiddleColor(builder) > 0) {
                middleButton.setTextColor(getContext().getResources().getColor(Builder.getMiddleColor(builder)));
            }
        } else {
            middleButton.setVisibility(View.GONE);
            // Two-button mode: the spacer between the buttons stays as laid out only when both the
            // left and right texts are present, and missing either text hides it.
            if (!TextUtils.isEmpty(Builder.getLeftText(builder))) {
                leftButton.setVisibility(View.VISIBLE);
                leftButton.setText(Builder.getLeftText(builder));
                if (Builder.getLeftColor(builder) > 0) {
                    leftButton.setTextColor(getContext().getResources().getColor(Builder.getLeftColor(builder)));
                }
            } else {
                leftButton.setVisibility(View.GONE);
                buttonSpace.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(Builder.getRightText(builder))) {
                rightButton.setVisibility(View.VISIBLE);
                rightButton.setText(Builder.getRightText(builder));
                if (Builder.getRightColor(builder) > 0) {
                    rightButton.setTextColor(getContext().getResources().getColor(Builder.getRightColor(builder)));
                }
            } else {
                rightButton.setVisibility(View.GONE);
                buttonSpace.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Listeners go on all three buttons, including hidden ones. Each click runs the optional
     * callback first, then dismisses only if the matching dismissOn flag is true. Those flags
     * default to false, so by default a click leaves the dialog open.
     */
    private void bindListeners() {
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Builder.getLeftListener(builder) != null) {
                    Builder.getLeftListener(builder).onClick();
                }
                if (Builder.isDismissOnLeft(builder)) {
                    dismiss();
                }
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Builder.getRightListener(builder) != null) {
                    Builder.getRightListener(builder).onClick();
                }
                if (Builder.isDismissOnRight(builder)) {
                    dismiss();
                }
            }
        });
        middleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Builder.getMiddleListener(builder) != null) {
                    Builder.getMiddleListener(builder).onClick();
                }
                if (Builder.isDismissOnMiddle(builder)) {
                    dismiss();
                }
            }
        });
    }

    /**
     * Returns the same Builder instance the dialog reads from, so changes through it affect later
     * clicks.
     */
    public static Builder getBuilder(CommonDialog dialog) {
        return dialog.builder;
    }

    /**
     * Each fluent setter stores one value and returns this so calls chain. build() and show() can
     * be called repeatedly, each time creating a new dialog that shares this builder.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String subTitle;
        private String content;
        /**
         * contentColor and the three button colors hold color resource ids, where 0 means unset.
         */
        private int contentColor;
        private int contentGravity;
        private int titleAlignment = View.TEXT_ALIGNMENT_GRAVITY;
        private int subTitleAlignment = View.TEXT_ALIGNMENT_GRAVITY;
        private int contentAlignment = View.TEXT_ALIGNMENT_GRAVITY;
        /**
         * Sizes in dp; 0 keeps the size from the layout.
         */
        private float titleSize;
        private float subTitleSize;

        private String leftText;
        private int leftColor;
        private String rightText;
        private int rightColor;
        private String middleText;
        private int middleColor;

        /**
         * Mapped in build() to XPopup's dismissOnTouchOutside and dismissOnBackPressed; both
         * default to false, so by default neither an outside tap nor Back closes the dialog.
         */
        private boolean canceledOnTouchOutside = false;
        private boolean cancelable = false;

        /**
         * All false by default, so a button click only runs its listener unless its flag is set.
         */
        private boolean dismissOnLeft = false;
        private boolean dismissOnRight = false;
        private boolean dismissOnMiddle = false;

        private OnClickListener leftListener;
        private OnClickListener rightListener;
        private OnClickListener middleListener;

        public Builder setDismissOnRight(boolean dismissOnRight) {
            this.dismissOnRight = dismissOnRight;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * Sets the body text together with its View.TEXT_ALIGNMENT_* value.
         */
        public Builder setContent(String content, int alignment) {
            this.content = content;
            this.contentAlignment = alignment;
            return this;
        }

        /**
         * A Gravity constant for the body text; values of 0 or less are ignored by bindData.
         */
        public Builder setContentGravity(int gravity) {
            this.contentGravity = gravity;
            return this;
        }

        public Builder setContentColor(int color) {
            this.contentColor = color;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setLeftListener(OnClickListener leftListener) {
            this.leftListener = leftListener;
            return this;
        }

        public Builder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        /**
         * Sets the label and its color resource id in one call.
         */
        public Builder setLeftText(String leftText, int color) {
            this.leftText = leftText;
            this.leftColor = color;
            return this;
        }

        public Builder setMiddleListener(OnClickListener middleListener) {
            this.middleListener = middleListener;
            return this;
        }

        public Builder setMiddleText(String middleText) {
            this.middleText = middleText;
            return this;
        }

        public Builder setMiddleText(String middleText, int color) {
            this.middleText = middleText;
            this.middleColor = color;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setRightListener(OnClickListener rightListener) {
            this.rightListener = rightListener;
            return this;
        }

        public Builder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder setRightText(String rightText, int color) {
            this.rightText = rightText;
            this.rightColor = color;
            return this;
        }

        public Builder setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder setSubTitleAlignment(int alignment) {
            this.subTitleAlignment = alignment;
            return this;
        }

        /**
         * The int is widened to float, so only whole dp sizes can be set here.
         */
        public Builder setSubTitleSize(int size) {
            this.subTitleSize = size;
            return this;
        }

        public Builder setContentAlignment(int alignment) {
            this.contentAlignment = alignment;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Sets the title together with its View.TEXT_ALIGNMENT_* value.
         */
        public Builder setTitle(String title, int alignment) {
            this.titleAlignment = alignment;
            this.title = title;
            return this;
        }

        public Builder setTitleSize(int size) {
            this.titleSize = size;
            return this;
        }

        /**
         * The context is used to create the popup and, through the popup, to resolve color
         * resources.
         */
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * These static getters take the builder as an argument and are how CommonDialog reads its
         * private fields.
         */
        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static String getTitle(Builder builder) {
            return builder.title;
        }

        public static int getContentColor(Builder builder) {
            return builder.contentColor;
        }

        public static String getMiddleText(Builder builder) {
            return builder.middleText;
        }

        public static int getMiddleColor(Builder builder) {
            return builder.middleColor;
        }

        public static String getLeftText(Builder builder) {
            return builder.leftText;
        }

        public static int getLeftColor(Builder builder) {
            return builder.leftColor;
        }

        public static String getRightText(Builder builder) {
            return builder.rightText;
        }

        public static int getRightColor(Builder builder) {
            return builder.rightColor;
        }

        public static OnClickListener getLeftListener(Builder builder) {
            return builder.leftListener;
        }

        public static boolean isDismissOnLeft(Builder builder) {
            return builder.dismissOnLeft;
        }

        public static int getTitleAlignment(Builder builder) {
            return builder.titleAlignment;
        }

        public static OnClickListener getRightListener(Builder builder) {
            return builder.rightListener;
        }

        public static boolean isDismissOnRight(Builder builder) {
            return builder.dismissOnRight;
        }

        public static OnClickListener getMiddleListener(Builder builder) {
            return builder.middleListener;
        }

        public static boolean isDismissOnMiddle(Builder builder) {
            return builder.dismissOnMiddle;
        }

        public static float getTitleSize(Builder builder) {
            return builder.titleSize;
        }

        public static String getSubTitle(Builder builder) {
            return builder.subTitle;
        }

        public static int getSubTitleAlignment(Builder builder) {
            return builder.subTitleAlignment;
        }

        public static float getSubTitleSize(Builder builder) {
            return builder.subTitleSize;
        }

        public static String getContent(Builder builder) {
            return builder.content;
        }

        public static int getContentGravity(Builder builder) {
            return builder.contentGravity;
        }

        public static int getContentAlignment(Builder builder) {
            return builder.contentAlignment;
        }

        /**
         * 点击中间按钮时是否自动关闭弹窗
         *
         * @param dismissOnMiddle 默认为false
         * @return this
         */
        public Builder setDismissOnMiddle(boolean dismissOnMiddle) {
            this.dismissOnMiddle = dismissOnMiddle;
            return this;
        }

        /**
         * 点击左边按钮时是否自动关闭弹窗
         *
         * @param dismissOnLeft 默认为false
         * @return this
         */
        public Builder setDismissOnLeft(boolean dismissOnLeft) {
            this.dismissOnLeft = dismissOnLeft;
            return this;
        }


        /**
         * 创建一个普通的 Dialog
         */
        public BasePopupView show() {
            // Builds a fresh dialog, calls show() on it and returns it.
            BasePopupView view = this.build();
            view.show();
            return view;
        }

        /**
         * Each call creates a new CommonDialog and a new XPopup.Builder; asCustom returns the
         * popup view without showing it, so the caller must still call show() on it.
         */
        public BasePopupView build() {
            CommonDialog commonDialog = new CommonDialog(this);
            XPopup.Builder builder = new XPopup.Builder(this.context)
                    .dismissOnTouchOutside(this.canceledOnTouchOutside)
                    .dismissOnBackPressed(this.cancelable);
            return builder.asCustom(commonDialog);
        }
    }

    /**
     * Has no parameters, so one listener type serves all three buttons; it runs before any
     * automatic dismiss.
     */
    public interface OnClickListener {
        void onClick();
    }
}
