/*
 * Shows a bottom popup with a one-column wheel picker over a list of BottomPickerBean items.
 * Setters called before showing store colours, sizes and the initial selection. onCreate wires the
 * cancel and confirm buttons and builds a WheelSeries from those values. The SeriesPickerListener
 * hears every selection change through onSeriesPicked and the final choice through onSeriesClick
 * when confirm is pressed.
 */
package com.ds.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ds.dialog.bean.BottomPickerBean;
import com.ds.dialog.listener.ISelectSeriesCallback;
import com.ds.dialog.listener.SeriesPickerListener;
import com.ds.dialog.util.WheelSeries;
import com.ds.dialog.widget.wheelview.view.WheelView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class BottomPickerDialog extends BottomPopupView {

    /**
     * items is kept as given and passed to WheelSeries when the popup is created.
     */
    public BottomPickerDialog(@NonNull Context context, List<BottomPickerBean> items) {
        super(context);
        this.items = items;
    }

    /**
     * Set this before the popup is created. The selection-change callback is only registered if a
     * listener exists during onCreate, whereas confirm reads the field at click time.
     */
    public BottomPickerDialog setSeriesPickerListener(SeriesPickerListener listener) {
        this.seriesPickerListener = listener;
        return this;
    }

    public BottomPickerDialog setVisibleCount(int visibleItemCount) {
        this.visibleItemCount = visibleItemCount;
        return this;
    }

    /**
     * Colour setters resolve the resource id immediately through the context and store the colour
     * value. They must run before onCreate, which is where the values are applied.
     */
    public BottomPickerDialog setCancelTextColor(@ColorRes int colorRes) {
        cancelTextColor = ContextCompat.getColor(getContext(), colorRes);
        return this;
    }

    public BottomPickerDialog setCenterTextColor(@ColorRes int colorRes) {
        centerTextColor = ContextCompat.getColor(getContext(), colorRes);
        return this;
    }

    public BottomPickerDialog setOuterTextColor(@ColorRes int colorRes) {
        outerTextColor = ContextCompat.getColor(getContext(), colorRes);
        return this;
    }

    public BottomPickerDialog setConfirmTextColor(@ColorRes int colorRes) {
        confirmTextColor = ContextCompat.getColor(getContext(), colorRes);
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView cancelView = findViewById(R.id.tv_timer_cancel);
        cancelView.setTextColor(cancelTextColor);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the popup without calling the listener.
                dismiss();
            }
        });
        TextView confirmView = findViewById(R.id.tv_timer_confirm);
        confirmView.setTextColor(confirmTextColor);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection is read at confirm time. dismiss() is called whether or not a listener
                // is set.
                if (BottomPickerDialog.this.seriesPickerListener != null) {
                    BottomPickerDialog.this.seriesPickerListener.onSeriesClick(wheelSeries.getSelected(), view);
                }
                dismiss();
            }
        });
        // Built after the buttons are wired. The confirm handler reads wheelSeries only when
        // clicked, and by then this call has assigned it.
        setupWheelSeries(findViewById(R.id.ll_timer_timepicker));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_bottom_picker;
    }

    private void setupWheelSeries(LinearLayout container) {
        wheelSeries = new WheelSeries(container, getShowColumnSum(), 17, textSize, items);

        if (seriesPickerListener != null) {
            wheelSeries.setSelectCallback(new ISelectSeriesCallback() {
                @Override
                public void onSeriesSelected() {
                    seriesPickerListener.onSeriesPicked(wheelSeries.getSelected());
                }
            });
        }

        // The index is applied first and the label second, so a non-empty label is applied
        // afterwards and can replace the index selection.
        wheelSeries.setCurrentItem(selectedIndex);
        if (!TextUtils.isEmpty(label)) {
            wheelSeries.selectByName(label);
        }

        wheelSeries.setVisibleItemCount(this.visibleItemCount);
        wheelSeries.setAlphaGradient(true);
        // Non-cyclic, so the wheel stops at the first and last item instead of wrapping.
        wheelSeries.setCyclic(false);
        wheelSeries.setDividerColor(dividerColor);
        wheelSeries.setDividerType(WheelView.DividerType.FILL);
        wheelSeries.setLineSpacing(lineSpacing);
        wheelSeries.setTextColorOut(outerTextColor);
        wheelSeries.setTextColorCenter(centerTextColor);
    }

    /**
     * Six column flags with only the first set, so a single wheel column is shown.
     */
    private boolean[] getShowColumnSum() {
        return new boolean[]{true, false, false, false, false, false};
    }

    public void showPopup() {
        new XPopup.Builder(getContext())
                .enableDrag(false)
                .asCustom(this)
                .show();
    }

    /**
     * The initial selection, which is 0 (the first item) unless set.
     */
    private int selectedIndex;
    private String label;

    private int visibleItemCount = 7;
    private int textSize = 14;

    /**
     * Colours are ARGB values; for example, 0xffd5d5d5 has alpha ff and so is fully opaque.
     */
    public int dividerColor = 0xffd5d5d5;
    public float lineSpacing = 2.4f;
    public int confirmTextColor = 0xff121212;
    public int cancelTextColor = 0xff232323;
    public int centerTextColor = 0xff2a2a2a;
    public int outerTextColor = 0xffa8a8a8;

    public SeriesPickerListener seriesPickerListener;

    private List<BottomPickerBean> items;
    private WheelSeries wheelSeries;

    public BottomPickerDialog setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        return this;
    }

    public BottomPickerDialog setLabel(String label) {
        this.label = label;
        return this;
    }

    public BottomPickerDialog setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public BottomPickerDialog setDividerColor(@ColorRes int colorRes) {
        this.dividerColor = ContextCompat.getColor(getContext(), colorRes);
        return this;
    }

    public BottomPickerDialog setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
        return this;
    }
}
