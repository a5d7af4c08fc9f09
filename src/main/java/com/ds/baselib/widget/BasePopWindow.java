/*
 * Base for full-width, wrap-height popups whose subclasses supply the content and the wiring. The
 * constructor takes the view from createContentView, or inflates getLayoutId when that returns
 * null. It then applies the window settings and calls bindViews, initViews and initListeners in
 * that order. Clicks routed to this listener reach handleClick. Helpers hide or show the keyboard,
 * dim the host activity while the popup is open, and fade in a target view that hides again on
 * dismiss.
 */
package com.ds.baselib.widget;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.ds.baselib.R;

public abstract class BasePopWindow extends PopupWindow implements View.OnClickListener {

    public Context context;


    public BasePopWindow(Context context) {
        super(context);
        this.context = context;
        // These abstract methods run inside the superclass constructor, before the subclass's own
        // field initializers, so implementations must not rely on subclass fields set at
        // declaration.
        View view = createContentView();
        if (null != view) {
            setContentView(view);
        } else {
            view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(getLayoutId(), null);
            setContentView(view);
        }

        //设置宽度
        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        //设置高度
        setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        //设置不可获得焦点
        setFocusable(false);
        //点击外部隐藏
        setOutsideTouchable(true);
        //刷新数据
        update();
        //设置背景
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.color_transparent)));

        // The popup is marked as always needing the input method, and panning is chosen over
        // resizing when the keyboard appears.
        setInputMethodMode(INPUT_METHOD_NEEDED);

        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        bindViews(view);

        initViews();

        initListeners();
    }

    public abstract void bindViews(View contentView);

    public abstract int getLayoutId();

    public abstract View createContentView();


    public abstract void initViews();

    public abstract void initListeners();


    @Override
    public void onClick(View view) {
        handleClick(view);
    }

    public abstract void handleClick(View view);


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        //弹出窗体隐藏软键盘
        hideSoftInput(parent);
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {

            //强制隐藏输入法键盘
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * 设置背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // The context must be an Activity because its window attributes are changed; any other
        // context type fails this cast.
        Activity activity = (Activity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;

        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);

        // This replaces any earlier dismiss listener, including one from animateShow. On dismiss
        // it restores full opacity, which installs the same listener again.
        OnDismissListener listener = () ->
                setBackgroundAlpha(1f);
        setOnDismissListener(listener);
    }


    /**
     * 此方法不能将view设置为gone,如果需要这么做请使用dismiss方法
     *
     * @param target 显示的目标view
     */
    public void animateShow(final View target) {
        // Tapping the target dismisses the popup, and the dismiss listener below then sets the
        // target to GONE; calling this also replaces any listener set by setBackgroundAlpha.
        target.setOnClickListener(v -> dismissView(v));

        ObjectAnimator anim = ObjectAnimator.ofFloat(target, "alpha", new float[]{0.1f, 1.0f});
        anim.setDuration(400);
        anim.start();
        target.setVisibility(View.VISIBLE);
        setOnDismissListener(() -> {
            if (target != null) {
                target.setVisibility(View.GONE);
            }
        });
    }


    private void dismissView(View target) {
        dismiss();
    }

    /**
     * 设置点击其他地方是否消失
     */
    public void setCancelOnOutside(boolean cancelOnOutside) {
        this.setOutsideTouchable(cancelOnOutside);
    }

    /**
     * 显示软键盘
     *
     * @param editText 需要输入的view
     */
    public void showSoftInput(View editText) {
        InputMethodManager mInputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        mInputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }
}
