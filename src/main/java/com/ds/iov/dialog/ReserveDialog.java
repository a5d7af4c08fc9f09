/*
 * Shows a bottom sheet where the user picks a time, either a single time or a start and end, and a
 * one-time or repeating schedule with weekdays. Builder collects the texts, picker type, weekday
 * limits, dismissal flags and SubmitCallBack, and create wraps a new dialog in XPopup. In onCreate
 * the views are bound, listeners attached, then builder values applied. The mode radio group
 * updates mode and selection, and submit reads the picker and week group, reports through the
 * callback and dismisses.
 */
package com.ds.iov.dialog;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.ds.iov.R;
import com.ds.iov.widget.TimePickerView;
import com.ds.iov.widget.WeekGroupView;
import com.ds.log.LogUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;

public class ReserveDialog extends BottomPopupView {
	private static final String TAG = "ReserveDialog";
	/**
	 * Kept by reference. Its fields are read in onCreate and again on each submit, so the callback
	 * and picker type are the ones set at those moments.
	 */
	private final Builder builder;
    private TextView titleView;
    private TextView timeHintView;
    private TimePickerView timePicker;
    private TextView periodHintView;
    private RadioGroup modeGroup;
    private WeekGroupView weekGroup;
    private Button submitButton;
	/**
	 * Weekday value passed to the callback. It is reset to 0 whenever the one-time option is
	 * checked.
	 */
	private int selection = 0;
	/**
	 * Starts as ONE_TIME until the radio group reports a change.
	 */
	private ReserveMode mode = ReserveMode.ONE_TIME;



	public ReserveDialog(Builder builder) {
		super(builder.context);
		this.builder = builder;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// findViews must run first, because both later steps use the bound views.
		findViews();
		setupListeners();
		applyBuilderValues();
    }

	private void findViews() {
		titleView = findViewById(R.id.tv_iov_reserve_title);
		timeHintView = findViewById(R.id.tv_iov_reserve_time_set_hint);
		timePicker = findViewById(R.id.tp_iov_reserve_time);
		periodHintView = findViewById(R.id.tv_iov_reserve_period_set_hint);
		modeGroup = findViewById(R.id.rg_iov_reserve_time);
		weekGroup = findViewById(R.id.wg_iov_reserve_time);
		submitButton = findViewById(R.id.btn_iov_reserve_sure);
	}

	private void setupListeners() {
		modeGroup.setOnCheckedChangeListener((group, checkedId) ->
				onModeChanged(group, checkedId));
		submitButton.setOnClickListener(new OnClickListener() {
			@RequiresApi(api = Build.VERSION_CODES.M)
			@Override
			public void onClick(View v) {
				// Without a callback the click is only logged and the dialog stays open.
				if (builder.callback == null){
					LogUtils.e(TAG, "ReserveDialog的回调监听SubmitCallBack为null");
					return;
				}
				// In repeat mode the weekday selection is taken from the week group at submit time.
				selection = mode == ReserveMode.REPEAT ? weekGroup.getSelection() : 0;
				// TWO_PICKER reports start and end through onRangeSubmit. Any other type reports
				// one time through onSingleSubmit.
				if (builder.timePickerType == TimePickerView.Type.TWO_PICKER){
					builder.callback.onRangeSubmit(
							timePicker.getStartHour(),
							timePicker.getStartMinute(),
							timePicker.getEndHour(),
							timePicker.getEndMinute()
							,mode,selection);
				}else{
					builder.callback.onSingleSubmit(timePicker.getSingleHour(),timePicker.getSingleMinute(),mode,selection);
				}
				// Dismisses only after the callback returns.
				dismiss();
			}
		});
	}

	/**
	 * Checked ids other than the two options, such as -1 after a clear, leave mode and visibility
	 * unchanged.
	 */
	private void onModeChanged(RadioGroup group, int checkedId) {
		if (checkedId == R.id.rb_iov_reserve_time_repeat) {
			mode = ReserveMode.REPEAT;
			weekGroup.setVisibility(View.VISIBLE);
		} else if (checkedId == R.id.rb_iov_reserve_time_once) {
			mode = ReserveMode.ONE_TIME;
			selection = 0;
			weekGroup.setVisibility(View.GONE);
		}
	}

	@RequiresApi(api = Build.VERSION_CODES.M)
	private boolean isTimeRangeValid() {
		// Start must be strictly before end: 09:00 to 08:00 and 08:30 to 08:30 fail, while 08:00
		// to 08:30 passes. Single-picker types always pass.
		if (builder.timePickerType == TimePickerView.Type.TWO_PICKER){
			if (timePicker.getStartHour() > timePicker.getEndHour())
				return false;
			else if (timePicker.getStartHour() == timePicker.getEndHour()
					&& timePicker.getStartMinute() >= timePicker.getEndMinute())
				return false;
		}
		return true;
	}

	@Override
	public int getImplLayoutId() {
		return R.layout.iov_base_dialog_reserve;
	}

	private void applyBuilderValues() {
		// Null or empty strings keep the layout's text.
		if (!TextUtils.isEmpty(builder.title))
			titleView.setText(builder.title);

		if (!TextUtils.isEmpty(builder.timeHint))
			timeHintView.setText(builder.timeHint);

		if (!TextUtils.isEmpty(builder.periodHint))
			periodHintView.setText(builder.periodHint);

		if (!TextUtils.isEmpty(builder.submitText))
			submitButton.setText(builder.submitText);

		// The picker type and the week group's limits are always applied. When not set, the
		// Builder defaults of TWO_PICKER, 7 and 1 are used.
		timePicker.setTimePickerNum(builder.timePickerType);
		weekGroup.setMaxSelect(builder.maxSelect);
		weekGroup.setMinSelect(builder.minSelect);
	}

	public enum ReserveMode{
        REPEAT
        ,ONE_TIME
    }

	public static class Builder{
		private Context context;
		private TimePickerView.Type timePickerType = TimePickerView.Type.TWO_PICKER;
		private String title;
		private String timeHint;
		private String periodHint;
		private String submitText;
		private int maxSelect = 7;
		private int minSelect = 1;
		/**
		 * Both flags default to true and are passed to XPopup in create.
		 */
		private boolean outsideTouchEnabled = true;
		private boolean backPressEnabled = true;
		private SubmitCallBack callback;

		public Builder(Context context) {
			this.context = context;
		}

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTimeHint(String timeHint) {
            this.timeHint = timeHint;
            return this;
        }

        public Builder setTimePickerType(TimePickerView.Type timePickerType) {
            this.timePickerType = timePickerType;
            return this;
        }

        public Builder setPeriodHint(String periodHint) {
            this.periodHint = periodHint;
            return this;
        }

		public Builder setSubmitText(String submitText) {
			this.submitText = submitText;
			return this;
		}

		public Builder setCallback(SubmitCallBack callback) {
			this.callback = callback;
			return this;
		}

		public Builder setBackPressEnabled(boolean enableBackPress) {
			this.backPressEnabled = enableBackPress;
			return this;
		}

		public Builder setOutsideTouchEnabled(boolean enableOutsideTouch) {
			this.outsideTouchEnabled = enableOutsideTouch;
			return this;
		}

		public Builder setMaxSelect(int max) {
			this.maxSelect = max;
			return this;
		}

		public Builder setMinSelect(int min) {
			this.minSelect = min;
			return this;
		}

		public BasePopupView create() {
			ReserveDialog dialog = new ReserveDialog(this);
			// Returns the XPopup wrapper, not the ReserveDialog. Dragging is always disabled.
			return new XPopup.Builder(context)
				.dismissOnTouchOutside(outsideTouchEnabled)
				.dismissOnBackPressed(backPressEnabled)
				.enableDrag(false)
				.asCustom(dialog);
		}

		/**
		 * Creates and shows in one step, returning the view for later dismissal.
		 */
		public BasePopupView show() {
			BasePopupView view = create();
			view.show();
			return view;
		}
	}

    /**
     * Both methods are no-op defaults, so an implementer overrides the one that matches the picker
     * type. week is 0 in ONE_TIME mode.
     */
    public interface SubmitCallBack{
        default void onSingleSubmit(int hour, int minute, ReserveMode mode, int week){

        }

		default void onRangeSubmit(int startHour, int startMinute, int endHour, int endMinute, ReserveMode mode, int week){

		}
    }
}
