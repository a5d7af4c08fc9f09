/*
 * Title bar with a back button, a title and up to three text buttons on the right. readAttributes
 * copies texts and visibilities from the TitleView styleable into fields, and initViews pushes
 * them into the bound TextViews, so it relies on the attributes having been read first. Clicks
 * arrive at onViewClicked, which forwards them to the single registered OnTitleViewListener. The
 * publish button starts disabled and is toggled through setSendEnable.
 */
package com.ds.editor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ds.editor.R;
import com.ds.editor.base.BaseRLayout;

public class TitleView extends BaseRLayout {
    @BindView(R.id.tvTitleName)
    public TextView mTvTitleName;
    @BindView(R.id.tvRightStartName)
    public TextView mTvRightStartName;
    @BindView(R.id.tvRightEndName)
    public TextView mTvRightEndName;
    @BindView(R.id.tvSingleRightEndName)
    public TextView mTvSingleRightEndName;
    /**
     * Texts from XML attributes, held until initViews applies them.
     */
    private String titleText, rightStartText, rightEndText, singleRightEndText;
    /**
     * Visibility constants for the right-hand buttons; each is GONE when its attribute is absent.
     */
    private int rightEndVisibility, rightStartVisibility, singleRightEndVisibility;
    /**
     * Receives the click callbacks; while it is null, clicks are ignored.
     */
    private OnTitleViewListener listener;

    public TitleView(Context context) {
        super(context);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void beforeInflate() {
        // no op
    }

    @Override
    public void initViews() {
        mTvTitleName.setText(titleText);
        mTvRightStartName.setText(rightStartText);
        mTvRightEndName.setText(rightEndText);
        mTvSingleRightEndName.setText(singleRightEndText);
        applyVisibility(mTvRightStartName, rightStartVisibility);
        applyVisibility(mTvRightEndName, rightEndVisibility);
        applyVisibility(mTvSingleRightEndName, singleRightEndVisibility);
        // The right-end button starts disabled, with its disabled background.
        setSendEnable(false);
    }

    @Override
    public void readAttributes() {
        titleText = getStringAttr(R.styleable.TitleView_titleName);
        rightStartText = getStringAttr(R.styleable.TitleView_btnRightStartName);
        rightEndText = getStringAttr(R.styleable.TitleView_btnRightEndName);
        singleRightEndText = getStringAttr(R.styleable.TitleView_btnSingleRightEndName);
        rightEndVisibility = getIntAttr(R.styleable.TitleView_btnRightEndVisibility, GONE);
        rightStartVisibility = getIntAttr(R.styleable.TitleView_btnRightStartVisibility, GONE);
        singleRightEndVisibility = getIntAttr(R.styleable.TitleView_btnSingleRightEndVisibility, GONE);
    }

    @OnClick({R.id.tvBack, R.id.tvRightStartName, R.id.tvRightEndName, R.id.tvSingleRightEndName})
    public void onViewClicked(View view) {
        if (listener == null) return;
        int vId = view.getId();
        // Back goes to onClickBack, right-start to preview or edit, right-end to publish, and
        // single right-end to confirm sort.
        if (vId == R.id.tvBack) {
            listener.onClickBack(this);
        } else if (vId == R.id.tvRightStartName) {
            listener.onClickPreviewOrEdit(this);
        } else if (vId == R.id.tvRightEndName) {
            listener.onClickPublishArticle(this);
        } else if (vId == R.id.tvSingleRightEndName) {
            listener.onClickConfirmSort(this);
        }
    }

    public void setSendEnable(boolean enable) {
        // Returns early while the view is still unbound, since only the binding sets this field.
        if (mTvRightEndName == null) return;
        mTvRightEndName.setEnabled(enable);
        if (!enable) {
            // The enabled state and the background change together, each background being a color
            // resource from com.ds.home.
            mTvRightEndName.setBackgroundResource(com.ds.home.R.color.c_F7F7F7);
        } else {
            mTvRightEndName.setBackgroundResource(com.ds.home.R.color.c_161616);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.merge_title_view_layout;
    }

    @Override
    public int[] getStyleableAttrs() {
        return R.styleable.TitleView;
    }

    /**
     * Shows exactly one of the two end buttons and leaves the right-start button alone; the views
     * must already be bound, because the fields are used without a null check.
     */
    public TitleView setSingleRightEndMode(boolean singleRightEndMode) {
        mTvRightEndName.setVisibility(singleRightEndMode ? GONE : VISIBLE);
        mTvSingleRightEndName.setVisibility(singleRightEndMode ? VISIBLE : GONE);
        return this;
    }

    public TitleView setOnTitleViewListener(OnTitleViewListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * One callback per button, each receiving the TitleView that was clicked.
     */
    public interface OnTitleViewListener {
        public void onClickBack(TitleView titleView);

        public void onClickPublishArticle(TitleView source);

        public void onClickPreviewOrEdit(TitleView source);

        public void onClickConfirmSort(TitleView source);
    }

    /**
     * Replaces the title set from XML and returns this for chaining, like the other setters.
     */
    public TitleView setTitle(String title) {
        mTvTitleName.setText(title);
        return this;
    }

}
