/*
 * Wraps one paragraph editor, mEtParagraph, with an action row that holds a delete button and a
 * drag handle, and relays the editor's text, Enter and focus events to an
 * OnArticleParagraphVgListener along with this group. A caller first calls bind with a listener,
 * an entity and a position, then sets up the row through the chained setters, each of which
 * returns this. initViews builds three backgrounds once: a focus-state one, an enabled-state one
 * and a shadowed Material shape. setDragMode and setParagraphBackground swap between these three,
 * so they read null fields until initViews has run.
 */
package com.ds.editor.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.editor.R;
import com.ds.editor.base.BaseRLayout;
import com.ds.editor.bean.ArticleContentEntity;
import com.ds.log.LogUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class EditorParagraphViewGroup extends BaseRLayout implements EditorParagraphView.OnEditorParagraphListener {

    @BindView(R.id.llParagraphActionContainer)
    public LinearLayout mLlParagraphActionContainer;
    @BindView(R.id.ivActionDragSort)
    public ImageView mIvActionDragSort;
    @BindView(R.id.ivActionParagraphDelete)
    public ImageView mIvActionParagraphDelete;
    @BindView(R.id.etParagraph)
    public EditorParagraphView mEtParagraph;

    private OnArticleParagraphVgListener listener;
    /**
     * Index reported to onParagraphDeleted; it is only set by bind.
     */
    private int position;
    private ArticleContentEntity contentEntity;
    /**
     * The three backgrounds are built in initViews and shared by the background setters below.
     */
    private StateListDrawable focusBackground;
    private StateListDrawable enabledBackground;
    private MaterialShapeDrawable shadowBackground;

    public EditorParagraphViewGroup(Context context) {
        super(context);
    }

    public EditorParagraphViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditorParagraphViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void beforeInflate() {

    }

    @Override
    public void readAttributes() {

    }

    /**
     * Builds a two-entry StateListDrawable that shows stateDrawable when the given state attribute
     * is present and disableStateDrawable when it is absent; a negated attribute id is how
     * StateListDrawable expresses "state not set".
     */
    private StateListDrawable createStateDrawable(int state, @DrawableRes int stateDrawable, @DrawableRes int disableStateDrawable) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{state}, ContextCompat.getDrawable(getContext(),
                stateDrawable));
        stateListDrawable.addState(new int[]{-state}, ContextCompat.getDrawable(getContext(),
                disableStateDrawable));
        return stateListDrawable;
    }

    public EditorParagraphViewGroup setEditable(boolean isEditable) {
        mEtParagraph.setFocusState(isEditable);
        return this;
    }

    /**
     * isTitleEmpty wins: the hint is blank whenever it is true, whatever isFirstParagraph says;
     * otherwise the first paragraph gets the content hint and later ones the paragraph hint.
     */
    public EditorParagraphViewGroup setHint(boolean isTitleEmpty, boolean isFirstParagraph) {
        if (isTitleEmpty) {
            mEtParagraph.setHint("");
        } else {
            mEtParagraph.setHint(isFirstParagraph ? ResourcesUtils.getString(R.string.article_content_hint) : ResourcesUtils.getString(R.string.article_paragraph_hint));
        }
        return this;
    }

    /**
     * Entering drag mode disables the editor, so enabledBackground shows its not-enabled (framed)
     * entry. The action row is removed from layout, the drag handle is shown and the editor shows
     * between 1 and 3 lines. Leaving drag mode re-enables editing with focusBackground, hides the
     * action row but keeps its space, removes the handle, and allows at least 3 lines with no
     * upper limit.
     */
    public EditorParagraphViewGroup setDragMode(boolean isDraggingMode) {
        mEtParagraph.setEnabled(!isDraggingMode);
        mEtParagraph.setBackgroundDrawable(isDraggingMode ? enabledBackground : focusBackground);
        mLlParagraphActionContainer.setVisibility(isDraggingMode ? View.GONE : View.INVISIBLE);
        mIvActionDragSort.setVisibility(isDraggingMode ? View.VISIBLE : View.GONE);
        mEtParagraph.setMinLines(isDraggingMode ? 1 : 3);
        mEtParagraph.setMaxLines(isDraggingMode ? 3 : Integer.MAX_VALUE);
        return this;
    }

    public EditorParagraphViewGroup setText(String text, boolean isInput) {
        mEtParagraph.setContent(text, isInput);
        return this;
    }

    /**
     * Unfocused paragraphs get enabledBackground, which shows its white entry while the editor is
     * enabled.
     */
    public EditorParagraphViewGroup setParagraphBackground(boolean isFocused) {
        mEtParagraph.setBackgroundDrawable(isFocused ? shadowBackground : enabledBackground);
        return this;
    }

    public EditorParagraphViewGroup setDragSortIcon(boolean isMoveOrSort) {
        mIvActionDragSort.setImageResource(isMoveOrSort ? R.mipmap.editor_move_sort : R.mipmap.editor_drag_sort);
        return this;
    }

    /**
     * Reports 0 when the editor has no Editable.
     */
    public int getTextLength() {
        return mEtParagraph.getText() != null ? mEtParagraph.getText().length() : 0;
    }

    /**
     * This group is passed to the editor as its listener, so the editor's callbacks arrive at
     * onTextChanged, onEnterPressed and onFocusChanged below, which forward them to the listener
     * stored here.
     */
    public EditorParagraphViewGroup bind(OnArticleParagraphVgListener listener, ArticleContentEntity contentEntity, int position) {
        this.listener = listener;
        this.contentEntity = contentEntity;
        this.position = position;
        mEtParagraph.bind(this, contentEntity, position);
        LogUtils.debug(EditorParagraphViewGroup.class.toString(), "DebugTagError --> doInitUI: " + position);
        return this;
    }

    @Override
    public void onTextChanged(EditorParagraphView et, CharSequence s, int start, int before, int count) {
        if (null == listener) return;
        listener.onParagraphTextChanged(this, et, s, start, before, count);
    }

    @Override
    public void onEnterPressed(EditorParagraphView et) {
        if (null == listener) return;
        listener.onParagraphSelected(this, et);
    }

    /**
     * With no listener bound the action row's visibility is left unchanged as well. The false
     * argument marks the event as coming from a paragraph rather than a title.
     */
    @Override
    public void onFocusChanged(EditorParagraphView et, boolean hasFocus) {
        if (null == listener) return;
        mLlParagraphActionContainer.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
        listener.onParagraphFocusChanged(this, et, hasFocus, false);
    }

    @Override
    public void initViews() {
        // Lets children draw outside their bounds, so the shadow painted by shadowBackground
        // around the editor is not cut off at the group's edges.
        setClipChildren(false);
        // The two state drawables mirror each other: focusBackground is framed when focused and
        // white otherwise, while enabledBackground is white when enabled and framed when disabled.
        // A color resource passed to ContextCompat.getDrawable resolves to a plain color drawable.
        focusBackground = createStateDrawable(android.R.attr.state_focused, R.drawable.shape_1px_d0d8e1_frame_white_bg, R.color.white);
        enabledBackground = createStateDrawable(android.R.attr.state_enabled, R.color.white, R.drawable.shape_1px_d0d8e1_frame_white_bg);
        ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder()
                .build();
        // White filled shape with a stroke of width 3 and an elevation shadow;
        // SHADOW_COMPAT_MODE_ALWAYS makes the drawable paint its own shadow instead of leaving it
        // to the platform.
        shadowBackground = new MaterialShapeDrawable(shapeAppearanceModel);
        shadowBackground.setTint(ContextCompat.getColor(getContext(), R.color.white));
        shadowBackground.initializeElevationOverlay(getContext());
        shadowBackground.setPaintStyle(Paint.Style.FILL_AND_STROKE);
        shadowBackground.setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS);
        shadowBackground.setShadowColor(ContextCompat.getColor(getContext(), R.color.c_669DAFBD));
        shadowBackground.setElevation(43);
        shadowBackground.setStroke(3, ContextCompat.getColor(getContext(), R.color.c_5C82A6));
    }

    /**
     * Only the delete icon is wired to this handler; any other id falls through to default and is
     * ignored.
     */
    @OnClick({R.id.ivActionParagraphDelete})
    public void onViewClicked(View view) {
        if (null == listener) return;
        switch (view.getId()) {
            case R.id.ivActionParagraphDelete:
                listener.onParagraphDeleted(this, mEtParagraph, position);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.merge_editor_paragraph_view_group_layout;
    }

    @Override
    public int[] getStyleableAttrs() {
        return R.styleable.EditorContentViewGroup;
    }

    /**
     * Callbacks raised by this group; each one receives the group itself so a single listener can
     * serve many paragraphs.
     */
    public interface OnArticleParagraphVgListener {
        void onParagraphTextChanged(EditorParagraphViewGroup vg, EditorParagraphView et, CharSequence s, int start, int before, int count);

        void onParagraphSelected(EditorParagraphViewGroup vg, EditorParagraphView et);

        void onParagraphFocusChanged(EditorParagraphViewGroup vg, EditorParagraphView et, boolean hasFocus, boolean isTitle);

        void onParagraphDeleted(EditorParagraphViewGroup vg, EditorParagraphView et, int paragraphIndex);
    }
}
