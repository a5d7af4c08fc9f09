/*
 * Vertical index bar of the 26 letters plus #. onDraw spaces the 27 labels evenly over the view's
 * height. onTouchEvent turns the touch's y into one of those slots, and select shows that letter
 * in an optional hint TextView and passes it to the listener. Lifting or cancelling the touch
 * hides the hint again.
 */
package com.ds.iov.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 城市列表右侧的字母索引条：按下或滑到某个字母时回调该字母，并在提示框中显示它
 */
public class LettersView extends View {
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnLettersListViewListener {
        void onLettersListener(String letter);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLettersListViewListener listener;
    private TextView mTextView;

    public LettersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Paint text size is in pixels, so the labels do not scale with screen density.
        paint.setTextSize(28);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setmTextView(TextView textView) {
        mTextView = textView;
    }

    public void setOnLettersListViewListener(OnLettersListViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each letter gets a slot of height / 27, with its baseline at the bottom of slot i. For
        // example, a 540-pixel view gives 20-pixel slots, with A at y = 20 and # at y = 540.
        float h = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], getWidth() / 2f, h * (i + 1), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Uses the same slot mapping as onDraw. For example, y = 270 in a 540-pixel view gives
        // 13.5, truncated to 13, which is N. A slightly negative y such as -10 gives -0.5, which
        // truncates to 0 and still selects A.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (mTextView != null) {
                mTextView.setVisibility(GONE);
            }
            return true;
        }
        // Touches below the bar give an index of 27 or more and are ignored. Every move inside the
        // bar calls select again, even for the same letter.
        if (index >= 0 && index < LETTERS.length) {
            select(LETTERS[index]);
        }
        // Consuming the down event is what keeps the move and up events coming to this view.
        return true;
    }

    /** 选中一个字母 */
    public void select(String letter) {
        if (mTextView != null) {
            mTextView.setText(letter);
            mTextView.setVisibility(VISIBLE);
        }
        if (listener != null) {
            listener.onLettersListener(letter);
        }
    }
}
