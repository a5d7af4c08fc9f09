/*
 * Edit text that reports delete-key presses and paste actions to optional listeners. Delete
 * presses are caught by wrapping the keyboard's input connection, so both soft-keyboard key events
 * and single-character delete requests reach the listener. Paste is caught through the text
 * context menu. Every touch also asks the parent not to intercept, so scrolling containers don't
 * take gestures from the field.
 */
package com.ds.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 可以监听退格键和粘贴事件
 */
public class PasteDelKeyEditText extends AppCompatEditText {

    private OnDelKeyEventListener delKeyEventListener;
    private OnPasteCallback pasteCallback;

    public PasteDelKeyEditText(Context context) {
        super(context);
    }


    public PasteDelKeyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Sent on every touch event, so a scrolling parent cannot take over a drag that starts in
        // this field.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // Every connection the keyboard gets goes through the wrapper, so its delete calls can be
        // seen.
        return new ZanyInputConnection(connection, true);
    }


    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste) {
            if (pasteCallback != null) {
                // The callback runs before the paste is applied, so it sees the text as it was
                // before pasting.
                pasteCallback.onPaste();
            }
        }
        return super.onTextContextMenuItem(id);
    }

    public void setDelKeyEventListener(OnDelKeyEventListener listener) {
        this.delKeyEventListener = listener;
    }

    public void setOnPasteCallback(OnPasteCallback callback) {
        this.pasteCallback = callback;
    }

    public class ZanyInputConnection extends InputConnectionWrapper {
        public ZanyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }


        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // Routed through sendKeyEvent below so the listener also fires on this path. That key
            // event alone deletes one character, or the mention the listener selected.
            if (beforeLength == 1 && afterLength == 0) {
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        /**
         * 监听点击删除键
         */
        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Only the key-down of a delete fires the listener, so each press is reported once;
            // the event is still forwarded afterwards.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                if (delKeyEventListener != null) {
                    delKeyEventListener.onDelKeyPressed();
                }
            }
            return super.sendKeyEvent(event);
        }
    }

    public interface OnDelKeyEventListener {
        void onDelKeyPressed();
    }

    public interface OnPasteCallback {
        void onPaste();
    }
}
