/*
 * Stand-in for the WheelView library (com.wx.wheelview), which no registry serves. A plain list
 * takes the wheel's place: rows come from the BaseWheelAdapter, setSelection or (with
 * clickToPosition) a tap selects a row and tells OnWheelItemSelectedListener. The wheel look
 * (skin, visible row count) is not drawn; the style's background colour is applied.
 */
package com.wx.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

public class WheelView<T> extends ListView {
    public enum Skin { Common, Holo, None }

    public static class WheelViewStyle {
        public int backgroundColor = -1;
        public int textColor = -1;
        public int selectedTextColor = -1;
        public int textSize = -1;
        public int selectedTextSize = -1;
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    private BaseWheelAdapter<T> wheelAdapter;
    private OnWheelItemSelectedListener<T> onWheelItemSelectedListener;
    private boolean clickToPosition;

    private int selection;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemClickListener((parent, view, position, id) -> {
            if (clickToPosition) {
                setSelection(position);
            }
        });
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        this.wheelAdapter = adapter;
        setAdapter(adapter);
    }

    public void setWheelData(List<T> data) {
        if (wheelAdapter != null) {
            wheelAdapter.setData(data);
            // the wheel reports its row once its data is there
            setSelection(selection);
        }
    }

    @Override
    public void setSelection(int position) {
        selection = position;
        super.setSelection(position);
        if (onWheelItemSelectedListener != null && wheelAdapter != null
                && position >= 0 && position < wheelAdapter.getCount()) {
            onWheelItemSelectedListener.onItemSelected(position, wheelAdapter.getItem(position));
        }
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        this.onWheelItemSelectedListener = listener;
    }

    public void setClickToPosition(boolean clickToPosition) {
        this.clickToPosition = clickToPosition;
    }

    public void setWheelSize(int wheelSize) {
    }

    public void setSkin(Skin skin) {
    }

    public void setStyle(WheelViewStyle style) {
        if (style.backgroundColor != -1) {
            setBackgroundColor(style.backgroundColor);
        }
    }
}
