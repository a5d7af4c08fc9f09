/*
 * Shows the chosen topic as "#name" with a tag label inside a flexbox layout, and tells an
 * OnEditorTopicListener when focus changes and whether any topic text is shown. setupViews
 * installs the view as its own touch and focus listener. Releasing a touch requests focus, and the
 * resulting focus change reaches the listener through onFocusChange.
 */
package com.ds.editor.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ds.editor.R;
import com.ds.editor.base.BaseFlexboxLayout;
import com.ds.editor.bean.TopicEntity;

import java.util.Locale;

public class EditorTopicView extends BaseFlexboxLayout implements View.OnFocusChangeListener, View.OnTouchListener {

    @BindView(R.id.tvTopicTitle)
    public TextView mTvTopicTitle;
    @BindView(R.id.tvTopicTitleTag)
    public TextView mTvTopicTitleTag;

    private OnEditorTopicListener listener;

    public EditorTopicView(Context context) {
        super(context);
    }

    public EditorTopicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditorTopicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Makes the view focusable first, since requestFocus does nothing on a view that cannot take
     * focus.
     */
    private void requestFocusState() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
    }

    @Override
    public void setupViews() {
        setOnTouchListener(this);
        setOnFocusChangeListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.merge_editor_topic_view_group_layout;
    }

    @Override
    public void readAttributes() {

    }

    @Override
    public int[] getStyleableAttrs() {
        return R.styleable.EditorTopicViewGroup;
    }

    /**
     * When hasTopic is false the view is cleared and localTopic is not read, so it may be null;
     * otherwise it must not be null. A topic named "travel" shows as "#travel", and focus is
     * requested only when isFocusAndFocusState is true.
     */
    public void setTopic(TopicEntity localTopic, boolean hasTopic, boolean isFocusAndFocusState) {
        if (!hasTopic) {
            clearTopic();
        } else {
            mTvTopicTitle.setText(String.format(Locale.getDefault(), "#%s", localTopic.getTopicName()));
            mTvTopicTitleTag.setVisibility(View.VISIBLE);
            if (isFocusAndFocusState) {
                requestFocusState();
            }
        }
    }

    /**
     * Clearing focus here makes a focused view report hasFocus false to the listener with
     * isTopicEmpty true.
     */
    public void clearTopic() {
        mTvTopicTitle.setText("");
        mTvTopicTitleTag.setVisibility(View.GONE);
        clearFocus();
    }

    public EditorTopicView setListener(OnEditorTopicListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (null == listener) return;
        // Treats a null text and an empty string alike as no topic.
        boolean isTopicEmpty = mTvTopicTitle.getText() == null || TextUtils.isEmpty(mTvTopicTitle.getText().toString());
        listener.onTopicFocusChanged(this, hasFocus, isTopicEmpty);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            requestFocusState();
        }
        return true;
    }

    public interface OnEditorTopicListener {
        void onTopicFocusChanged(EditorTopicView vg, boolean hasFocus, boolean isTopicEmpty);
    }
}
