/*
 * Editable paragraph block that keeps its ArticleContentEntity in step with the text and reports
 * text, focus and Enter key events to its listener. bind must run before use. It installs an
 * editable factory with a selection span watcher and the text watcher, and registers the view as
 * its own key and focus listener. setContent with contentLocked true loads text while the watcher
 * skips entity updates. Gaining focus turns off showing the soft keyboard on focus, and each touch
 * turns it back on before the touch is handled.
 */
package com.ds.editor.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.ds.baselib.widget.OnTextChangedListener;
import com.ds.editor.at.AtUtils;
import com.ds.editor.at.NoCopySpanEditableFactory;
import com.ds.editor.at.SelectionSpanWatcher;
import com.ds.editor.bean.ArticleContentEntity;
import com.ds.log.LogUtils;

public class EditorParagraphView extends AppCompatEditText implements View.OnFocusChangeListener, View.OnKeyListener {

    private OnEditorParagraphListener listener;
    private ArticleContentEntity articleContent;
    /**
     * Set only by bind; read through getPosition and in log output.
     */
    private int position;
    /**
     * When true, the watcher leaves the entity alone; setContent sets it before loading the text.
     */
    private boolean contentLocked;

    public interface OnEditorParagraphListener {
        void onEnterPressed(EditorParagraphView editorParagraphView);

        void onTextChanged(EditorParagraphView editorParagraphView, CharSequence s, int start, int before, int count);

        void onFocusChanged(EditorParagraphView editorParagraphView, boolean hasFocus);
    }

    public OnTextChangedListener textWatcher = new OnTextChangedListener() {
        // Holds the last count seen, which is passed as the final argument of
        // listener.onTextChanged.
        int lastCount = 0;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            if (listener == null || contentLocked) {
                return;
            }
            lastCount = count;
        }

        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            if (articleContent == null || contentLocked) {
                return;
            }
            // Stores the character count of the whole text, so "hello world" gives 11.
            articleContent.contentWordCount = s.length();
            articleContent.inputContent = AtUtils.getFormattedText(EditorParagraphView.this);
            articleContent.inputAtFriendList = AtUtils.getFriends(EditorParagraphView.this);
            // The entity is updated even when no listener is set.
            if (listener != null) {
                listener.onTextChanged(EditorParagraphView.this, s, 0, 0, lastCount);
            }
            LogUtils.d("EditorParagraphView", "afterTextChanged" + s.length());
        }
    };

    public EditorParagraphView(@NonNull Context context) {
        this(context, null);
    }

    public EditorParagraphView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passes the platform edit text style as the default, so the view keeps normal EditText
        // styling when no style is given.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditorParagraphView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getPosition() {
        return position;
    }

    public EditorParagraphView bind(OnEditorParagraphListener listener, ArticleContentEntity articleContent, int position) {
        this.listener = listener;
        this.articleContent = articleContent;
        this.position = position;
        // Installed again on each bind, so later text goes through NoCopySpanEditableFactory with
        // a fresh SelectionSpanWatcher.
        setEditableFactory(new NoCopySpanEditableFactory(new SelectionSpanWatcher()));
        // Removing before adding keeps a single copy of the watcher when the same view is bound
        // again.
        removeTextChangedListener(textWatcher);
        addTextChangedListener(textWatcher);
        setOnKeyListener(this);
        setOnFocusChangeListener(this);
        return this;
    }

    public void setFocusState(boolean hasFocus) {
        LogUtils.e(EditorParagraphView.class.toString(), position + "  : " + hasFocus + "  " + hasFocus());

        if(!hasFocus){
            clearFocus();
            return;
        }
        if (hasFocus()) {
            return;
        }
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
    }

    public void setContent(String content, boolean contentLocked) {
        // Set before the text is loaded so the watcher already skips the entity for locked
        // content.
        this.contentLocked = contentLocked;
        AtUtils.setTextWithFriends(this, content, true, contentLocked);
        // Puts the caret at the end of the loaded text; a null text gives 0.
        setSelection(getText() == null ? 0 : getText().length());
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        LogUtils.d("EditorParagraphView", "onFocusChange" + position);
        // Needs bind first, since articleContent is read without a null check; focus is recorded
        // even when no listener is set.
        articleContent.isFocus = hasFocus;
        if (listener == null) {
            return;
        }
        // Gaining focus turns off keyboard-on-focus and losing it turns it back on; with no
        // listener neither happens.
        setSoftInputOnFocus(!hasFocus);
        listener.onFocusChanged(this, hasFocus);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            // Backspace goes to AtUtils on key down before the default deletion runs, because this
            // method returns false.
            AtUtils.handleBackspace(getText());
        }

        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (listener != null)
                && ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER))) {
            listener.onEnterPressed(this);
        }

        // Never consumes the key, so Enter still reaches the editor after the listener has been
        // told.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LogUtils.d("EditorParagraphView", "onTouchEvent" + position);
        // Turns keyboard-on-focus back on before the touch is handled, undoing the change made
        // when focus was gained.
        setSoftInputOnFocus(true);
        return super.onTouchEvent(event);
    }


    private void setSoftInputOnFocus(boolean softInputOnFocus) {
        // Turning it off is applied every time; turning it on is applied only when it is currently
        // off.
        if (!softInputOnFocus) {
            setShowSoftInputOnFocus(softInputOnFocus);
            return;
        }
        if (getShowSoftInputOnFocus()) {
            return;
        }
        setShowSoftInputOnFocus(softInputOnFocus);
    }
}
