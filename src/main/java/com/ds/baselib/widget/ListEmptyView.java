/*
 * Builds a full-size, vertically centred block of an icon, a hint text and a retry button, and
 * restyles all three each time setState switches among the four Type values. Each setState call
 * works in three steps. It first applies the built-in icon and text, then hands the three views to
 * the matching Listener hook, then lets a non-empty msg replace the text. So page code overrides
 * the defaults, and the message overrides both. The listener is read only inside setState and the
 * button click, so calling setListener does not restyle the state already on screen.
 */
package com.ds.baselib.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ds.baselib.R;

/**
 * 列表的空视图：图标、提示文字、按钮。状态为加载中、无数据、网络错误、加载失败；
 * 每种状态先套默认样式，再交给 Listener 的样式回调（页面可重写），错误状态显示重试按钮。
 */
public class ListEmptyView extends LinearLayout {

    /**
     * NO_DATA has no case of its own in setState; it falls to the switch's default branch.
     */
    public enum Type {
        LOADING, NO_DATA, NETWORK_ERROR, LOAD_FAILED
    }

    /**
     * 样式回调的几组名字是等价的：页面重写其中任一个即可。
     */
    public interface Listener {
        /**
         * 重试（默认按钮的点击）
         */
        void defaultBtnListener();

        /**
         * 空视图按钮点击，默认重试
         */
        default void onEmptyBtnClick() {
            // defaultBtnListener is the only method an implementation must write, so by default
            // the button click ends there.
            defaultBtnListener();
        }

        /**
         * The chain runs getEmptyImageRes, then getNoDataImageRes, then getEmptyImageResId, then
         * base_no_data. Overriding any one link changes the no-data icon, provided no link earlier
         * in the chain is also overridden.
         */
        default int getEmptyImageRes() {
            return getNoDataImageRes();
        }

        default int getNoDataImageRes() {
            return getEmptyImageResId();
        }

        default int getEmptyImageResId() {
            return R.mipmap.base_no_data;
        }

        /**
         * The text chain works the same way: getEmptyTextRes, then getNoDataTextRes, then
         * getEmptyHintResId, then base_empty_no_data.
         */
        default int getEmptyTextRes() {
            return getNoDataTextRes();
        }

        default int getNoDataTextRes() {
            return getEmptyHintResId();
        }

        default int getEmptyHintResId() {
            return R.string.base_empty_no_data;
        }

        /**
         * This chain ends in the empty showLoadingView, so by default the built-in loading icon
         * and text stay as setState set them.
         */
        default void loadingStyle(ImageView imageView, TextView textView, Button button) {
            showLoadingView(imageView, textView, button);
        }

        default void showLoadingView(ImageView imageView, TextView textView, Button button) {
        }

        /**
         * Unless a getter above is overridden, this sets the same background and text that
         * setState's default branch has just applied.
         */
        default void noDataStyle(ImageView imageView, TextView textView, Button button) {
            imageView.setBackgroundResource(getEmptyImageRes());
            textView.setText(getEmptyTextRes());
        }

        /**
         * The network-error chain ends in the empty showNetErrorView, so by default nothing
         * changes after the built-in look.
         */
        default void noNetworkStyle(ImageView imageView, TextView textView, Button button) {
            networkErrorStyle(imageView, textView, button);
        }

        default void networkErrorStyle(ImageView imageView, TextView textView, Button button) {
            showNetErrorView(imageView, textView, button);
        }

        default void showNetErrorView(ImageView imageView, TextView textView, Button button) {
        }

        /**
         * The load-failed chain passes through four methods, ending in the empty initErrorView, so
         * overriding any one of them takes effect.
         */
        default void loadFailStyle(ImageView imageView, TextView textView, Button button) {
            loadFailedStyle(imageView, textView, button);
        }

        default void loadFailedStyle(ImageView imageView, TextView textView, Button button) {
            showLoadFailedView(imageView, textView, button);
        }

        default void showLoadFailedView(ImageView imageView, TextView textView, Button button) {
            initErrorView(imageView, textView, button);
        }

        default void initErrorView(ImageView imageView, TextView textView, Button button) {
        }
    }

    /**
     * The child views are created once and exposed by the getters. On each setState the icon
     * background, the text, the button text and all three visibilities are set again, so outside
     * changes to those are lost.
     */
    private final ImageView ivState;
    private final TextView tvState;
    private final Button btnRetry;
    private Listener listener;
    /**
     * This field is never null after construction, because the constructor calls setState.
     */
    private Type state;

    public ListEmptyView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 24dp is converted to pixels and truncated by the int cast. For example, density 3 gives
        // 72px and density 1.5 gives 36px.
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ivState = new ImageView(context);
        ivState.setId(R.id.iv_base_empty_state);
        tvState = new TextView(context);
        tvState.setId(R.id.tv_base_empty_state);
        tvState.setGravity(Gravity.CENTER);
        btnRetry = new Button(context);
        btnRetry.setId(R.id.btn_base_empty_retry);
        btnRetry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before setListener is called, or after it is given null, a click does nothing.
                if (listener != null) {
                    listener.onEmptyBtnClick();
                }
            }
        });
        addView(ivState, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(tvState, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(btnRetry, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // This runs before any listener can be attached, so only the built-in loading look
        // applies. The empty msg is skipped by TextUtils.isEmpty.
        setState(Type.LOADING, "");
    }

    /**
     * The method returns this so calls can be chained. It does not reapply the current state to
     * the new listener.
     */
    public ListEmptyView setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public Type getState() {
        return state;
    }

    public ImageView getImageView() {
        return ivState;
    }

    public TextView getTextView() {
        return tvState;
    }

    public Button getButton() {
        return btnRetry;
    }

    /**
     * @param msg 提示文字，不为空时替换该状态的文字
     */
    public void setState(Type state, String msg) {
        this.state = state;
        // Visibilities are reset on every call, so a hook that hid a view in one state does not
        // carry that over to the next.
        ivState.setVisibility(VISIBLE);
        tvState.setVisibility(VISIBLE);
        // The button text is reset on every call for the same reason: a hook's custom label lasts
        // only for its state.
        btnRetry.setText(R.string.base_empty_retry);
        // For example, LOAD_FAILED gives VISIBLE and LOADING gives GONE. Hooks run after this
        // line, so they can still change it.
        btnRetry.setVisibility(state == Type.NETWORK_ERROR || state == Type.LOAD_FAILED ? VISIBLE : GONE);
        switch (state) {
            case LOADING:
                ivState.setBackgroundResource(R.mipmap.base_loading2);
                tvState.setText(R.string.base_empty_loading);
                if (listener != null) {
                    listener.loadingStyle(ivState, tvState, btnRetry);
                }
                break;
            case NETWORK_ERROR:
                ivState.setBackgroundResource(R.mipmap.base_load_failed2);
                tvState.setText(R.string.base_empty_network_error);
                if (listener != null) {
                    listener.noNetworkStyle(ivState, tvState, btnRetry);
                }
                break;
            case LOAD_FAILED:
                ivState.setBackgroundResource(R.mipmap.base_load_failed2);
                tvState.setText(R.string.base_empty_load_failed);
                if (listener != null) {
                    listener.loadFailStyle(ivState, tvState, btnRetry);
                }
                break;
            // After the three cases above, NO_DATA is the only constant that reaches this branch.
            default:
                ivState.setBackgroundResource(R.mipmap.base_no_data);
                tvState.setText(R.string.base_empty_no_data);
                if (listener != null) {
                    listener.noDataStyle(ivState, tvState, btnRetry);
                }
                break;
        }
        // A null or empty msg keeps the state's text. Any other msg replaces it, even text that a
        // hook set.
        if (!TextUtils.isEmpty(msg)) {
            tvState.setText(msg);
        }
    }
}
