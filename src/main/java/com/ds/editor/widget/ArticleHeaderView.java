/*
 * A vertical white header for the editor, holding the title field and a cover image with delete
 * and edit buttons. It keeps the cover's local and online urls and watches the title for edits. It
 * also turns clicks into OnArticleHeaderListener calls. Deleting the cover clears both urls before
 * the listener is told.
 */
package com.ds.editor.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ds.baselib.util.ImageLoadUtils;
import com.ds.editor.R;
import com.ds.editor.base.BaseLLayout;

public class ArticleHeaderView extends BaseLLayout implements TextWatcher {

    @BindView(R.id.etArticleTitle)
    public TitleEditText mEtArticleTitle;
    @BindView(R.id.ivArticleDefaultImg)
    public ImageView mIvArticleDefaultImg;
    @BindView(R.id.ivArticleDefaultImgDelete)
    public ImageView mIvArticleDefaultImgDelete;
    @BindView(R.id.ivArticleDefaultImgEdit)
    public ImageView mIvArticleDefaultImgEdit;

    /**
     * Both urls are null until setHeaderImage first runs, and empty strings after a delete.
     */
    private String locationImageUrl;
    private String onlineImageUrl;
    private OnArticleHeaderListener listener;

    public ArticleHeaderView(Context context) {
        super(context);
    }

    public ArticleHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArticleHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.merge_article_header_view_layout;
    }

    @Override
    public int[] getStyleableAttrs() {
        return R.styleable.ArticleHeaderView;
    }

    public ArticleHeaderView setTitle(String title) {
        mEtArticleTitle.setText(title);
        return this;
    }

    public void setHeaderImage(String locationImgUrl, String onlineImgUrl) {
        // The placeholder is transparent when there is no local url and the default image
        // otherwise; only the local url is loaded, while the online url is just stored.
        ImageLoadUtils.loadWithPlaceholder(
                getContext(),
                locationImgUrl,
                mIvArticleDefaultImg,
                TextUtils.isEmpty(locationImgUrl) ? R.color.transparent : R.mipmap.base_default_image
        );
        this.locationImageUrl = locationImgUrl;
        this.onlineImageUrl = onlineImgUrl;
        // Delete and edit buttons show only while a local url is set, so both hide after a delete.
        mIvArticleDefaultImgDelete.setVisibility(TextUtils.isEmpty(locationImgUrl) ? View.GONE : View.VISIBLE);
        mIvArticleDefaultImgEdit.setVisibility(!TextUtils.isEmpty(locationImgUrl) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void beforeInflate() {
        this.setOrientation(LinearLayout.VERTICAL);
        this.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    @Override
    public void initViews() {

    }

    @Override
    public void readAttributes() {

    }

    @Override
    public void setupListeners() {
        // Once this watcher is registered, every title change, including setTitle calls, ends in
        // afterTextChanged.
        mEtArticleTitle.addTextChangedListener(this);
    }

    public ArticleHeaderView setListener(OnArticleHeaderListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after each edit of the title text; without a listener, the edit is not reported.
        if (listener == null) {
            return;
        }
        listener.onTitleChanged(ArticleHeaderView.this);
    }


    @OnClick({R.id.ivArticleDefaultImgDelete, R.id.ivArticleDefaultImgEdit, R.id.ivArticleDefaultImg})
    public void onViewClicked(View view) {
        if (listener == null) {
            return;
        }
        int id = view.getId();
        // Tapping the image itself always reports an add, whether or not a cover is already shown.
        if (id == R.id.ivArticleDefaultImg) {
            listener.onImageAdded(this);
        } else if (id == R.id.ivArticleDefaultImgDelete) {
            // The urls are cleared first, so the listener already sees empty getters.
            setHeaderImage("", "");
            listener.onImageDeleted(ArticleHeaderView.this);
        } else if (id == R.id.ivArticleDefaultImgEdit) {
            listener.onImageEdited(this);
        }
    }

    public String getOnlineImageUrl() {
        return onlineImageUrl;
    }

    public String getTitle() {
        // Never returns null: absent text becomes the empty string.
        return mEtArticleTitle.getText() == null ? "" : mEtArticleTitle.getText().toString();
    }

    public String getLocationImageUrl() {
        return locationImageUrl;
    }

    public interface OnArticleHeaderListener {
        void onTitleChanged(ArticleHeaderView headerView);

        void onImageDeleted(ArticleHeaderView headerView);

        void onImageEdited(ArticleHeaderView headerView);

        void onImageAdded(ArticleHeaderView headerView);
    }
}
