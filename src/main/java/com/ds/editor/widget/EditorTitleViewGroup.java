/*
 * Wraps a single title editor, mEtTitle, with a delete button and a drag handle, keeps the bound
 * ArticleContentEntity's text, length and focus flag up to date, and reports text changes, Enter
 * presses and deletes to an OnArticleTitleVgListener. Unlike the paragraph group, it listens to
 * the EditText directly as its TextWatcher, focus listener and key listener, all registered in
 * bind. Focus changes only update the entity, the keyboard flag and the action row; they do not
 * reach the listener. initViews builds the three backgrounds that setEditable and
 * setTitleBackground swap in.
 */
package com.ds.editor.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.StateListDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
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

public class EditorTitleViewGroup extends BaseRLayout implements TextWatcher, View.OnFocusChangeListener, View.OnKeyListener {

    @BindView(R.id.llTitleActionContainer)
    public LinearLayout mLlTitleActionContainer;
    @BindView(R.id.ivActionDragSort)
    public ImageView mIvActionDragSort;
    @BindView(R.id.ivActionTitleDelete)
    public ImageView mIvActionTitleDelete;
    @BindView(R.id.etTitle)
    public EditorTitleView mEtTitle;

    private OnArticleTitleVgListener listener;
    private int position;
    private ArticleContentEntity contentEntity;
    private StateListDrawable focusBackground;
    private StateListDrawable enabledBackground;
    private MaterialShapeDrawable shadowBackground;
    /**
     * Count from the latest onTextChanged, passed on as the last argument of onTitleTextChanged in
     * afterTextChanged.
     */
    private int textLength = 0;

    public EditorTitleViewGroup(Context context) {
        super(context);
    }

    public EditorTitleViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditorTitleViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void beforeInflate() {
    }

    @Override
    public void readAttributes() {
    }

    private StateListDrawable createStateDrawable(int state, @DrawableRes int stateDrawable, @DrawableRes int disableStateDrawable) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{state}, ContextCompat.getDrawable(getContext(),
                stateDrawable));
        stateListDrawable.addState(new int[]{-state}, ContextCompat.getDrawable(getContext(),
                disableStateDrawable));
        return stateListDrawable;
    }

    public EditorTitleViewGroup setDragSortIcon(boolean isMoveOrSort) {
        mIvActionDragSort.setImageResource(isMoveOrSort ? R.mipmap.editor_move_sort : R.mipmap.editor_drag_sort);
        return this;
    }

    /**
     * false simply clears focus. true returns at once if the field already has focus; otherwise it
     * makes the field focusable, including in touch mode, before calling requestFocus, since
     * requestFocus does nothing on a view that cannot take focus.
     */
    public EditorTitleViewGroup setFocused(boolean isFocused) {
        LogUtils.debug(EditorTitleViewGroup.class.toString(), position + "  : " + isFocused + "  " + mEtTitle.hasFocus());
        if (!isFocused) {
            mEtTitle.clearFocus();
            return this;
        }
        if (mEtTitle.hasFocus()) {
            return this;
        }
        mEtTitle.setFocusable(true);
        mEtTitle.setFocusableInTouchMode(true);
        mEtTitle.requestFocus();
        return this;
    }

    /**
     * The hint is blank when isHintEmpty is true and the article title hint otherwise.
     */
    public EditorTitleViewGroup setHint(boolean isHintEmpty, boolean isImmediately) {
        mEtTitle.setHint(isHintEmpty ? "" : ResourcesUtils.getString(R.string.input_title_for_article));
        return this;
    }

    /**
     * With true the field is disabled, its action row is removed from layout and the drag handle
     * shows; enabledBackground then shows its not-enabled (framed) entry. With false the field is
     * enabled with focusBackground, and the action row is hidden but keeps its space.
     */
    public EditorTitleViewGroup setEditable(boolean isEditable) {
        mEtTitle.setEnabled(!isEditable);
        mEtTitle.setBackgroundDrawable(isEditable ? enabledBackground : focusBackground);
        mLlTitleActionContainer.setVisibility(isEditable ? View.GONE : View.INVISIBLE);
        mIvActionDragSort.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Moves the cursor after the last character, so "Hello" leaves it at 5; a null or empty title
     * puts it at 0.
     */
    public EditorTitleViewGroup setTitleText(String title) {
        mEtTitle.setText(title);
        mEtTitle.setSelection(TextUtils.isEmpty(title) ? 0 : title.length());
        return this;
    }

    public EditorTitleViewGroup setTitleBackground(boolean isFocused) {
        mEtTitle.setBackgroundDrawable(isFocused ? shadowBackground : enabledBackground);
        return this;
    }

    public int getTextLength() {
        return mEtTitle.getText() != null ? mEtTitle.getText().length() : 0;
    }

    /**
     * Registers this group as the key, text and focus listener of mEtTitle. addTextChangedListener
     * appends to a list, so any earlier registration is removed first and each change arrives once.
     */
    public EditorTitleViewGroup bind(OnArticleTitleVgListener listener, ArticleContentEntity contentEntity, int position) {
        this.listener = listener;
        this.contentEntity = contentEntity;
        this.position = position;
        mEtTitle.setPosition(position);
        mEtTitle.setOnKeyListener(this);
        mEtTitle.removeTextChangedListener(this);
        mEtTitle.addTextChangedListener(this);
        mEtTitle.setOnFocusChangeListener(this);
        return this;
    }

    public void setSoftInputOnFocus(boolean focus) {
        // Does nothing while the field is not yet bound.
        if (null == mEtTitle) return;
        mEtTitle.setShowSoftInputOnFocusCompat(focus);
    }

    @Override
    public void initViews() {
        setClipChildren(false);
        focusBackground = createStateDrawable(android.R.attr.state_focused, R.drawable.shape_1px_d0d8e1_frame_white_bg, R.color.white);
        enabledBackground = createStateDrawable(android.R.attr.state_enabled, R.color.white, R.drawable.shape_1px_d0d8e1_frame_white_bg);
        ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder()
                .build();
        shadowBackground = new MaterialShapeDrawable(shapeAppearanceModel);
        shadowBackground.setTint(ContextCompat.getColor(getContext(), R.color.white));
        shadowBackground.initializeElevationOverlay(getContext());
        shadowBackground.setPaintStyle(Paint.Style.FILL_AND_STROKE);
        shadowBackground.setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS);
        shadowBackground.setShadowColor(ContextCompat.getColor(getContext(), R.color.c_669DAFBD));
        shadowBackground.setElevation(43);
        shadowBackground.setStroke(3, ContextCompat.getColor(getContext(), R.color.c_5C82A6));
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        LogUtils.trace("EditorTitleViewGroup", "onFocusChange" + position);
        contentEntity.isFocus = hasFocus;
        setSoftInputOnFocus(!hasFocus);
        mLlTitleActionContainer.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of Enter or numpad Enter is consumed, returning true so the
        // EditText's default Enter handling does not run. One key press therefore calls
        // onTitleEnterPressed once, and its ACTION_UP is passed on unhandled.
        if (null == listener) return false;
        if (event.getAction() == KeyEvent.ACTION_DOWN && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER)) {
            listener.onTitleEnterPressed(this, position);
            return true;
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The count is recorded only while a listener is bound.
        if (null == listener) return;
        this.textLength = count;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The word count is the full text length, so "Hello" stores 5. The listener receives the
        // whole Editable with start and before as 0 and the stored count.
        contentEntity.contentWordCount = editable.length();
        contentEntity.inputContent = mEtTitle.getText() == null ? "" : mEtTitle.getText().toString();
        listener.onTitleTextChanged(this, mEtTitle, editable, 0, 0, textLength);
    }

    /**
     * Only the delete icon is wired here; any other id is ignored.
     */
    @OnClick({R.id.ivActionTitleDelete})
    public void onViewClicked(View view) {
        if (null == listener) return;
        switch (view.getId()) {
            case R.id.ivActionTitleDelete:
                listener.onTitleDeleted(this, mEtTitle, position);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.merge_editor_title_view_group_layout;
    }

    @Override
    public int[] getStyleableAttrs() {
        return R.styleable.EditorTitleViewGroup;
    }

    /**
     * Callbacks raised by the title group; the EditText passed to onTitleTextChanged is the bound
     * mEtTitle.
     */
    public interface OnArticleTitleVgListener {
        void onTitleTextChanged(EditorTitleViewGroup vg, EditText et, CharSequence s, int start, int before, int count);

        void onTitleDeleted(EditorTitleViewGroup vg, EditorTitleView et, int titleIndex);

        void onTitleEnterPressed(EditorTitleViewGroup vg, int titleIndex);
    }
}
