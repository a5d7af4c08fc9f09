/*
 * Shows a header with one location text, set from a SpannableString, and forwards taps on that
 * text to an optional onLocationCityListener.
 */
package com.ds.iov.widget;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ds.iov.R;

public class SwitchCityHeader extends LinearLayout implements View.OnClickListener {

    private View contentView;
    private Context context;
    private TextView locationText;
    private String cityName;

    /**
     * Public field; setLocationCityListener writes the same field, and null turns off click
     * forwarding.
     */
    public onLocationCityListener cityListener;

    @Override
    public void onClick(View v) {
        // The click is dropped when no listener is set.
        if (v.getId() == R.id.tv_location) {
            if (cityListener != null) {
                cityListener.onCityListener();
            }
        }
    }

    public interface onLocationCityListener {
        void onCityListener();
    }

    public void setLocationCityListener(onLocationCityListener listener) {
        this.cityListener = listener;
    }

    public SwitchCityHeader(Context context) {
        super(context);
        initView(context);
    }

    public SwitchCityHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SwitchCityHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // With a non-null root, inflate attaches the layout to this header and returns that root,
        // so contentView is this view itself.
        contentView = LayoutInflater.from(context).inflate(R.layout.iov_base_switch_city_header, this);
        findLocationText();

        // Registered after findLocationText, which must run first or locationText would still be
        // null.
        locationText.setOnClickListener(this);
    }

    private void findLocationText() {
        locationText = contentView.findViewById(R.id.tv_location);
    }

    /**
     * Takes a SpannableString so styled spans such as colours reach the text view intact.
     */
    public void setLocation(SpannableString location) {
        locationText.setText(location);
    }
}
