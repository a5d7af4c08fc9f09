/*
 * Hosts an inflated layout that holds either a pair of 24-hour TimePickers for a start and an end
 * time, kept in one container, or a single TimePicker. setTimePickerNum switches between the two
 * arrangements. The constructor inflates the layout, then initViews binds the pickers, sets
 * default times, blocks focus on their inner fields and restyles the dividers of the pair. Callers
 * read values through getters that need API 23; the string getters join hour and minute with a
 * colon and no zero padding.
 */
package com.ds.iov.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ds.baselib.util.DensityUtil;
import com.ds.iov.R;

import java.lang.reflect.Field;

public class TimePickerView extends ConstraintLayout {
    /**
     * Picker count with its numeric code; getType maps 1 to ONE_PICKER and every other int, such
     * as 0 or 2, to TWO_PICKER.
     */
    public enum Type {
        ONE_PICKER(1), TWO_PICKER(2);

        public static Type getType(int value) {
            if (value == 1) {
                return ONE_PICKER;
            }
            return TWO_PICKER;
        }

        public int value;

        Type(int value) {
            this.value = value;
        }
    }

    /**
     * Starts as TWO_PICKER. The constructor never calls setTimePickerNum, so the first visibility
     * of both arrangements comes from the layout itself.
     */
    private Type type = Type.TWO_PICKER;

    public TimePickerView(@NonNull Context context) {
        this(context, null);
    }

    public TimePickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimePickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come first, because initViews looks up the inflated children and every
        // later method uses the fields it fills.
        inflate(getContext(), R.layout.iov_base_include_time_picker, this);
        initViews();
    }

    /**
     * 起始时间的TimePicker和结束时间的TimePicker
     */
    private TimePicker startPicker, endPicker;

    /**
     * 单个TimePicker
     */
    private TimePicker singlePicker;

    /**
     * 两个时间选择器的容器
     */
    private ConstraintLayout timePickerLayout;
    private View topLine, bottomLine;

    private void initViews() {

        timePickerLayout = findViewById(R.id.cl_time_picker);

        startPicker = findViewById(R.id.time_picker_start);
        endPicker = findViewById(R.id.time_picker_end);
        singlePicker = findViewById(R.id.time_picker);

        // Default times: start 22:00 and end 6:00, a span that crosses midnight, and 0:00 for the
        // single picker.
        startPicker.setCurrentHour(22);
        startPicker.setCurrentMinute(0);
        endPicker.setCurrentHour(6);
        endPicker.setCurrentMinute(0);
        singlePicker.setCurrentHour(0);
        singlePicker.setCurrentMinute(0);


        // Keeps the child views of each picker from taking focus, so the inner number fields are
        // not focused for text entry.
        startPicker.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);
        endPicker.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);
        singlePicker.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);

        startPicker.setIs24HourView(true);
        endPicker.setIs24HourView(true);
        singlePicker.setIs24HourView(true);

        topLine = findViewById(R.id.view_iov_base_top_line);
        bottomLine = findViewById(R.id.view_iov_base_bottom_line);

        setLine(startPicker);
        setLine(endPicker);
    }

    /**
     * Finds the framework's internal hour and minute NumberPickers inside a TimePicker by their
     * system id names, hides their own dividers, and shows the layout's shared top and bottom
     * lines with 50 dp margins. It is called for the start and end pickers only; the second call
     * rewrites the same margins. The single picker keeps its stock dividers.
     */
    private void setLine(TimePicker timePicker) {
        int hourSelectorId = Resources.getSystem().getIdentifier("hour", "id", "android");
        int minuteSelectorId = Resources.getSystem().getIdentifier("minute", "id", "android");
        NumberPicker pickerHour = timePicker.findViewById(hourSelectorId);
        NumberPicker pickerMinute = timePicker.findViewById(minuteSelectorId);
        setNumberPickerDivider(pickerHour);
        setNumberPickerDivider(pickerMinute);

        ConstraintLayout.LayoutParams tlp = (LayoutParams) topLine.getLayoutParams();
        tlp.bottomMargin = DensityUtil.dp2px(getContext(), 50.0F);
        topLine.setLayoutParams(tlp);
        topLine.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams blp = (LayoutParams) bottomLine.getLayoutParams();
        blp.topMargin = DensityUtil.dp2px(getContext(), 50.0F);
        bottomLine.setLayoutParams(blp);
        bottomLine.setVisibility(View.VISIBLE);
    }

    /**
     * 显示的分割线
     */
    private void setNumberPickerDivider(NumberPicker picker) {
        // Uses reflection on NumberPicker's private fields: the divider drawable becomes a solid
        // colour and its height becomes 0, so no band is drawn, then invalidate redraws. If a
        // field is missing or not writable, the exception is printed and the picker keeps its
        // stock divider.
        for (int i = 0; i < picker.getChildCount(); i++) {
            try {
                Field mSelectionDivider = picker.getClass().getDeclaredField("mSelectionDivider");
                mSelectionDivider.setAccessible(true);
                mSelectionDivider.set(picker,
                        new ColorDrawable(ContextCompat.getColor(getContext(), android.R.color.holo_red_light)));
                Field mSelectionDividerHeight = picker.getClass().getDeclaredField("mSelectionDividerHeight");
                mSelectionDividerHeight.setAccessible(true);
                mSelectionDividerHeight.set(picker, 0);
                picker.invalidate();
            } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    //-------------------------------------------------API------------------------------------------------

    @RequiresApi(api = Build.VERSION_CODES.M)
    public int getEndHour() {
        // getHour and getMinute exist only from API 23, hence RequiresApi M on each getter; hours
        // run 0 to 23 and minutes 0 to 59.
        return endPicker.getHour();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public int getEndMinute() {
        return endPicker.getMinute();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public String getEndTime() {
        // No padding: an end time of 6:00 yields "6:0" and 22:05 yields "22:5"; the single and
        // start variants build their strings the same way.
        return String.valueOf(getEndHour() + ":" + getEndMinute());
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public int getSingleHour() {
        return singlePicker.getHour();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public int getSingleMinute() {
        return singlePicker.getMinute();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public String getSingleTime() {
        return String.valueOf(getSingleHour() + ":" + getSingleMinute());
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public int getStartHour() {
        return startPicker.getHour();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public int getStartMinute() {
        return startPicker.getMinute();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public String getStartTime() {
        return String.valueOf(getStartHour() + ":" + getStartMinute());
    }

    /**
     * ONE_PICKER hides the container of the start and end pickers and shows the single one;
     * TWO_PICKER, and also null, takes the else branch and shows the pair instead.
     */
    public void setTimePickerNum(Type isDouble) {
        if (isDouble == Type.ONE_PICKER) {
            timePickerLayout.setVisibility(GONE);
            singlePicker.setVisibility(VISIBLE);

        } else {
            timePickerLayout.setVisibility(VISIBLE);
            singlePicker.setVisibility(GONE);
        }

        this.type = isDouble;
    }
}
