/*
 * Editor block that shows one article image with a caption field and delete, edit and drag-sort
 * actions. The owner calls bind to supply the listener, content entity and position, then
 * loadImage and setContent. Caption edits are copied into the entity and reported through the
 * listener. Focus on the image is recorded on the entity and shows the action row, and delete and
 * edit clicks are forwarded with the stored position. The centerCrop flag set by loadImage both
 * hides the caption and stops the watcher from writing to the entity, while setSelectedState and
 * setBackgroundState swap the drawables built in initViews for drag mode.
 */
package com.ds.editor.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.StateListDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTouch;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.ds.baselib.util.ScreenSizeUtils;
import com.ds.baselib.widget.OnTextChangedListener;
import com.ds.editor.R;
import com.ds.editor.R2;
import com.ds.editor.at.AtUtils;
import com.ds.editor.base.BaseRLayout;
import com.ds.editor.bean.ArticleContentEntity;
import com.ds.log.LogUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class EditorImgViewGroup extends BaseRLayout {
    @BindView(R2.id.ll_editor_img)
    public LinearLayout mLLEditorImg;
    @BindView(R2.id.ivImg)
    public EditorImgView mIvImg;
    @BindView(R2.id.etImgDes)
    public EditText mEtImgDes;
    @BindView(R2.id.llActionContainer)
    public LinearLayout mLlActionContainer;
    @BindView(R2.id.ivActionDelete)
    public ImageView mIvActionDelete;
    @BindView(R2.id.ivActionEdit)
    public ImageView mIvActionEdit;
    @BindView(R2.id.ivActionDragSort)
    public ImageView mIvActionDragSort;
    private OnArticleImgVgListener listener;
    private ArticleContentEntity articleContent;
    /**
     * White shape with a shadow and an outline, shown on the container while it is dragged.
     */
    private MaterialShapeDrawable shapeDrawable;
    /**
     * Used on the image when dragging is idle and on the container when not dragging; white while
     * enabled, framed while disabled.
     */
    private StateListDrawable enabledBackground;
    /**
     * Used on the image while it can be selected; framed only while it has focus.
     */
    private StateListDrawable focusedBackground;
    /**
     * Set by bind and passed back with delete and edit clicks.
     */
    private int position;

    public interface OnArticleImgVgListener {
        void onTextChanged(EditorImgViewGroup editorImgViewGroup, EditText cursor, CharSequence s, int start, int before, int position);

        void onDeleteClicked(EditorImgViewGroup editorImgViewGroup, int position);

        void onEditClicked(EditorImgViewGroup editorImgViewGroup, ImageView ivImg, int position);

        void onImageChanged(EditorImgViewGroup editorImgViewGroup, ImageView ivImg, boolean centerCrop, boolean empty);
    }

    /**
     * Each constructor calls initListeners after super, and that reads mEtImgDes, so this relies
     * on the superclass constructor having set the bound views.
     */
    public EditorImgViewGroup(Context context) {
        super(context);
        initListeners();
    }

    public EditorImgViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListeners();
    }

    public EditorImgViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initListeners();
    }

    /**
     * The first entry matches when the state is set and the negated one when it is not; with
     * state_focused, a focused view shows stateEnable and an unfocused one shows stateDisable.
     */
    private StateListDrawable createStateDrawable(int stateMask, @DrawableRes int stateEnable, @DrawableRes int stateDisable) {
        StateListDrawable stateDrawable = new StateListDrawable();
        stateDrawable.addState(new int[]{stateMask}, ContextCompat.getDrawable(getContext(), stateEnable));
        stateDrawable.addState(new int[]{-stateMask}, ContextCompat.getDrawable(getContext(), stateDisable));
        return stateDrawable;
    }

    public OnTextChangedListener descriptionWatcher = new OnTextChangedListener() {
        // The count from the last onTextChanged. afterTextChanged passes it as the final argument
        // of onTextChanged.
        int lastCount = 0;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            // No count is recorded when there is nobody to tell or the caption is in center crop
            // mode.
            if (listener == null || centerCrop) {
                return;
            }
            lastCount = count;
        }

        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            // In center crop mode caption edits are neither written to the entity nor reported.
            if (articleContent == null || centerCrop) {
                return;
            }
            // Stores the caption's character count, so "a b" gives 3.
            articleContent.contentWordCount = s.length();
            articleContent.inputContent = AtUtils.getFormattedText(mEtImgDes);
            // start and before are always 0 here; only the last count is forwarded. This relies on
            // bind having set listener along with the entity.
            listener.onTextChanged(EditorImgViewGroup.this, mEtImgDes, s,0,0, lastCount);
            LogUtils.d("EditorParagraphView", "afterTextChanged" + s.length());
        }
    };


    private void initListeners() {
        mEtImgDes.addTextChangedListener(descriptionWatcher);
    }

    /**
     * Set only by loadImage; when true the caption is hidden and descriptionWatcher ignores edits.
     */
    private boolean centerCrop;

    public EditorImgViewGroup setDragSortIcon(boolean isEditorMode) {
        // Picks the handle icon: the move icon in editor mode, the drag icon otherwise.
        mIvActionDragSort.setImageResource(isEditorMode ? R.mipmap.editor_move_sort : R.mipmap.editor_drag_sort);
        return this;
    }

    public EditorImgViewGroup setFocusState(boolean hasFocus) {
        // Losing focus only clears it; the focusability set earlier stays.
        if (!hasFocus) {
            mIvImg.clearFocus();
            return this;
        }
        if (mIvImg.hasFocus()) {
            return this;
        }
        // The image is made focusable first because requestFocus does nothing on a view that
        // cannot take focus.
        mIvImg.setFocusable(true);
        mIvImg.setFocusableInTouchMode(true);
        mIvImg.requestFocus();
        return this;
    }

    public EditorImgViewGroup setContent(String content, boolean centerCrop) {
        mEtImgDes.setText(content);
        // Puts the caret at the end of the caption; empty or null content puts it at 0.
        mEtImgDes.setSelection(TextUtils.isEmpty(content) ? 0 : content.length());
        // Hides the caption when centerCrop is true; unlike loadImage this leaves the centerCrop
        // field as it was.
        setDescriptionVisible(centerCrop);
        return this;
    }

    public EditorImgViewGroup loadImage(String url, boolean centerCrop) {
        // Stored first so descriptionWatcher already sees the new mode.
        this.centerCrop = centerCrop;
        int outterPadding =mIvImg.getPaddingStart() +  mIvImg.getPaddingEnd();
        int verticalPadding =mIvImg.getPaddingTop() +  mIvImg.getPaddingBottom();
        // Before the group has been measured, the width is estimated as the screen width minus
        // 138.
        int outterWidth = getMeasuredWidth() > 0 ? getMeasuredWidth() : ScreenSizeUtils.getScreenWidth() - 138;
        // A 16:9 height, truncated: a width of 942 gives 8478 / 16 = 529.875, so 529.
        int outterHeight = (int) (outterWidth * 9d / 16);
        // In fit mode the view height follows the image's aspect ratio through adjustViewBounds
        // and wrap content; in crop mode it is fixed at the 16:9 value.
        mIvImg.setAdjustViewBounds(!centerCrop);
        mIvImg.setScaleType(centerCrop ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        mIvImg.getLayoutParams().height = centerCrop ? outterHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
        // In crop mode Glide decodes to the view size minus padding, so 942 wide with 24 px of
        // horizontal padding gives 918; in fit mode it keeps the original size. The same default
        // image shows while loading and on failure, and dontAnimate skips the transition into the
        // loaded image.
        Glide.with(getContext()).load(url)
                .error(R.mipmap.base_default_image)
                .placeholder(R.mipmap.base_default_image)
                .dontAnimate()
                .override(centerCrop ? outterWidth - outterPadding : Target.SIZE_ORIGINAL,centerCrop ? outterHeight - verticalPadding : Target.SIZE_ORIGINAL)
                .into(mIvImg);
        setDescriptionVisible(centerCrop);
        return this;
    }

    /**
     * When dragging is idle, the image is disabled so enabledBackground shows its frame, the
     * action row is removed and the drag handle shows. Otherwise the image is enabled with a frame
     * only while focused, the action row keeps its space but stays hidden, and the handle is
     * removed.
     */
    public EditorImgViewGroup setSelectedState(boolean isDraggingIdle) {
        mIvImg.setEnabled(!isDraggingIdle);
        mIvImg.setBackground(isDraggingIdle ? enabledBackground : focusedBackground);
        mLlActionContainer.setVisibility(isDraggingIdle ? View.GONE : View.INVISIBLE);
        mIvActionDragSort.setVisibility(isDraggingIdle ? View.VISIBLE : View.GONE);
        return this;
    }

    public EditorImgViewGroup setBackgroundState(boolean isDragging) {
        // While dragging, the container shows the shadowed shape; otherwise it shows
        // enabledBackground, which is white while the container is enabled.
        mLLEditorImg.setBackground(isDragging ? shapeDrawable : enabledBackground);
        return this;
    }

    // Hides the description when true
    public void setDescriptionVisible(boolean visible) {
        if (visible) {
            mEtImgDes.setVisibility(View.GONE);
        } else {
            mEtImgDes.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.merge_editor_img_view_group_layout;
    }

    @Override
    public int[] getStyleableAttrs() {
        return R.styleable.EditorImgViewGroup;
    }

    @Override
    public void readAttributes() {

    }

    @Override
    public void initViews() {
        // Lets children draw outside their own bounds.
        setClipChildren(false);
        // Color resources are passed where drawables are expected; ContextCompat.getDrawable turns
        // R.color.white into a plain white drawable.
        focusedBackground = createStateDrawable(android.R.attr.state_focused, R.drawable.shape_3px_d0d8e1_frame_white_bg, R.color.white);
        enabledBackground = createStateDrawable(android.R.attr.state_enabled, R.color.white, R.drawable.shape_3px_d0d8e1_frame_white_bg);
        // The default shape model gives a plain rectangle.
        ShapeAppearanceModel shapeAppearanceModel =  ShapeAppearanceModel.builder().build();
        shapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        shapeDrawable.setTint(ContextCompat.getColor(getContext(),R.color.white));
        shapeDrawable.initializeElevationOverlay(getContext());
        shapeDrawable.setPaintStyle(Paint.Style.FILL_AND_STROKE);
        // Always draws the shadow itself instead of leaving it to platform elevation.
        shapeDrawable.setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS);
        shapeDrawable.setShadowColor(ContextCompat.getColor(getContext(),R.color.c_669DAFBD));
        // Elevation and stroke width are in pixels: a 43 px shadow and a 3 px outline.
        shapeDrawable.setElevation(43);
        shapeDrawable.setStroke(3, ContextCompat.getColor(getContext(),R.color.c_5C82A6));
    }

    @Override
    public void beforeInflate() {

    }

    @OnFocusChange(R2.id.ivImg)
    public void onViewFocusChange(View v, boolean hasFocus) {
        // Needs bind first, since articleContent is read without a null check.
        articleContent.isFocus = hasFocus;
        setFocusState(hasFocus);
        // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift when
        // focus moves.
        mLlActionContainer.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick({R2.id.ivActionDelete, R2.id.ivActionEdit})
    public void onViewClicked(View view) {
        if (listener == null) {
            return;
        }
        // Delete and edit share this handler; the view id picks the callback, and both pass the
        // position from bind.
        int id = view.getId();
        if (id == R.id.ivActionDelete) {
            listener.onDeleteClicked(this,position);
        } else if (id == R.id.ivActionEdit) {
            listener.onEditClicked(this,mIvImg,position);
        }
    }

    @OnTouch(R2.id.ivImg)
    public boolean onViewTouch(View v, MotionEvent motionEvent) {
        // Focus is requested only when the finger lifts.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            setFocusState(true);
        }
        // Returning true consumes every event, so the image's own touch handling never runs and
        // focus comes only from the call above.
        return true;
    }

    /**
     * Must run before the image can gain focus or the caption is edited, since those paths use the
     * entity and listener; the position is also copied into the image view.
     */
    public EditorImgViewGroup bind(OnArticleImgVgListener listener, ArticleContentEntity articleContent, int position) {
        this.listener = listener;
        this.articleContent = articleContent;
        this.position = position;
        mIvImg.setPosition(position);
        return this;
    }
}
