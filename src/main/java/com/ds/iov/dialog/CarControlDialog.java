/*
 * Builds a bottom popup for adjusting vehicle settings. It holds up to four level rows stepped
 * through SwitchLevel, an optional temperature wheel, and a usage-notice panel that can take the
 * place of the control panel. Callers fill a Builder with texts, levels, wheel data, listeners and
 * dismiss flags, and Builder.show creates the dialog. onCreate then finds the views, wires the
 * clicks and copies the Builder's values onto them. After that the Builder is the shared live
 * state: level clicks write new levels back into it, and the sure button reports those stored
 * levels. When a key is set, a flag stored through SPUtils under it decides whether the usage
 * notice is shown once before the right button's listener runs.
 */
package com.ds.iov.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.SPUtils;
import com.ds.iov.R;
import com.ds.iov.adapter.TemperatureWheelAdapter;
import com.ds.log.LogUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.wx.wheelview.widget.WheelView;

import java.util.List;

public class CarControlDialog extends BottomPopupView implements View.OnClickListener {
    private static final String TAG = "CarControlDialog";
    /**
     * viewId
     */
    private WheelView wheelView;
    private TextView titleView;
    private ImageView doubtIcon;
    private ImageView closeIcon;
    private TextView hintView;
    private ImageView picView;
    private ImageView animView;

    private ImageView mainUpIcon;
    private ImageView mainDownIcon;
    private TextView mainLevelView;
    private ImageView secondaryUpIcon;
    private ImageView secondaryDownIcon;
    private TextView secondaryLevelView;
    private ImageView backMainUpIcon;
    private ImageView backMainDownIcon;
    private TextView backMainLevelView;
    private ImageView backSecondaryUpIcon;
    private ImageView backSecondaryDownIcon;
    private TextView backSecondaryLevelView;
    private ConstraintLayout usageLayout;
    private TextView usageTitleView;
    private TextView usageDescView;
    private Button usageSureButton;
    private RadioButton noRemindRadio;
    private ObjectAnimator animator;
    private ConstraintLayout controlLayout;
    private Button leftButton;
    private Button rightButton;
    private Button sureButton;

    /**
     * Static accessors give the anonymous listeners and outside code reach into the private state;
     * setRemindChecked returns the value it was given, not the previous one.
     */
    public static boolean isRemindChecked(CarControlDialog constraintLayout) {
        return constraintLayout.remindChecked;
    }

    public static boolean setRemindChecked(CarControlDialog constraintLayout, boolean remindChecked) {
        constraintLayout.remindChecked = remindChecked;
        return remindChecked;
    }

    public static RadioButton getNoRemindRadio(CarControlDialog carControlDialog) {
        return carControlDialog.noRemindRadio;
    }

    public static TemperatureWheelAdapter getWheelAdapter(CarControlDialog constraintLayout) {
        return constraintLayout.wheelAdapter;
    }

    /**
     * data
     */
    private TemperatureWheelAdapter wheelAdapter;
    /**
     * remindChecked true means the usage notice should keep appearing. The "no remind" radio
     * always shows its inverse. usageShown becomes true once the usage panel has been shown in
     * this dialog, and from then on the right button goes straight to its listener.
     */
    private boolean remindChecked=true;
    private boolean usageShown=false;

    /**
     * Holds all configuration and also the current four levels, because updateLevel writes each
     * new level into it; the sure button reads the levels back from here.
     */
    private final Builder builder;

    /**
     * 绑定监听
     */
    private void bindClickListeners() {
        // Every button and arrow shares onClick, which dispatches on view id; only the radio gets
        // its own listener.
        doubtIcon.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);

        mainUpIcon.setOnClickListener(this);
        mainDownIcon.setOnClickListener(this);
        secondaryUpIcon.setOnClickListener(this);
        secondaryDownIcon.setOnClickListener(this);

        backMainUpIcon.setOnClickListener(this);
        backMainDownIcon.setOnClickListener(this);
        backSecondaryUpIcon.setOnClickListener(this);
        backSecondaryDownIcon.setOnClickListener(this);

        noRemindRadio.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A RadioButton does not uncheck itself when clicked again, so the flag is flipped
                // here and the checked state is forced to match its inverse each time.
                remindChecked=!remindChecked;
                noRemindRadio.setChecked(!remindChecked);
            }
        });
        usageSureButton.setOnClickListener(this);
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        // Must run after the layout from getImplLayoutId is inflated, and before
        // bindClickListeners and bindBuilderData, which use every field set here.
        wheelView = findViewById(R.id.wv_iov_wheel_view);
        titleView = findViewById(R.id.tv_iov_car_control_title);
        doubtIcon = findViewById(R.id.iv_iov_car_control_doubt);
        closeIcon = findViewById(R.id.iv_iov_car_control_close);
        hintView = findViewById(R.id.tv_iov_car_control_hint);
        picView = findViewById(R.id.iv_iov_car_control_pic);
        animView = findViewById(R.id.iv_iov_car_control_anmi);
        leftButton = findViewById(R.id.btn_iov_left);
        rightButton = findViewById(R.id.btn_iov_right);
        sureButton = findViewById(R.id.btn_iov_sure);

        mainUpIcon = findViewById(R.id.iv_iov_car_control_main_turn_up);
        mainDownIcon = findViewById(R.id.iv_iov_car_control_main_turn_down);
        mainLevelView = findViewById(R.id.iv_iov_car_control_main_level);
        secondaryUpIcon = findViewById(R.id.iv_iov_car_control_secondary_turn_up);
        secondaryDownIcon = findViewById(R.id.iv_iov_car_control_secondary_turn_down);
        secondaryLevelView = findViewById(R.id.iv_iov_car_control_secondary_level);

        backMainUpIcon = findViewById(R.id.iv_iov_car_control_back_main_turn_up);
        backMainDownIcon = findViewById(R.id.iv_iov_car_control_back_main_turn_down);
        backMainLevelView = findViewById(R.id.iv_iov_car_control_back_main_level);
        backSecondaryUpIcon = findViewById(R.id.iv_iov_car_control_back_secondary_turn_up);
        backSecondaryDownIcon = findViewById(R.id.iv_iov_car_control_back_secondary_turn_down);
        backSecondaryLevelView = findViewById(R.id.iv_iov_car_control_back_secondary_level);

        usageTitleView=findViewById(R.id.tv_iov_usage_title);
        usageDescView=findViewById(R.id.tv_iov_usage_desc);
        usageSureButton=findViewById(R.id.btn_iov_usage_sure);
        noRemindRadio=findViewById(R.id.rb_iov_usage_no_remind);

        controlLayout=findViewById(R.id.cl_iov_car_control);
        usageLayout=findViewById(R.id.cl_iov_usage);

        // The wheel is only configured for non-null, non-empty data; otherwise wheelAdapter stays
        // null, and the right button then passes no temperature.
        if (Builder.getWheelData(builder)!=null&&!Builder.getWheelData(builder).isEmpty()) {
            wheelAdapter=new TemperatureWheelAdapter(getContext(),Builder.isLoopEnabled(builder));
            // indexOf returns -1 when the preset value is absent or null, and the clamp below
            // turns that into the first row. For example, with data ["20","21","22"], "21" selects
            // 1 while "30" selects 0.
            int selectIndex=Builder.getWheelData(builder).indexOf(Builder.getWheelSelected(builder));
            wheelAdapter.setSelectedPosition(Math.max(selectIndex, 0));
            wheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
                private boolean firstCallback = true;

                @Override
                public void onItemSelected(int position, Object o) {
                    LogUtils.d("弹窗", position + "");
                    if (firstCallback) {
                        //第一次回调忽略掉，直接显示原始的数据
                        firstCallback = false;
                        return;
                    }
                    // Later callbacks come from the user scrolling or tapping a row. The adapter's
                    // selected position is what the right button reads, so it must be kept current
                    // here.
                    getWheelAdapter(CarControlDialog.this).setSelectedPosition(position);
                    getWheelAdapter(CarControlDialog.this).notifyDataSetChanged();
                }
            });
            wheelView.setWheelAdapter(wheelAdapter);
            // Adapter, starting selection, then data are set in this order, so the wheel opens on
            // the row chosen above.
            wheelView.setSelection(wheelAdapter.getSelectedPosition());
            wheelView.setWheelData(Builder.getWheelData(builder));

            wheelView.setVisibility(View.VISIBLE);

            // Five rows are visible at once, and setClickToPosition lets a tap on a row scroll it
            // into the selected slot.
            wheelView.setWheelSize(5);
            wheelView.setSkin(WheelView.Skin.None);
            wheelView.setClickToPosition(true);

            WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
            style.backgroundColor = Color.WHITE;
            style.textSize = 19;
            style.selectedTextSize = 22;
            style.textColor = ResourcesUtils.getColor(R.color.c_9796A9);
            style.selectedTextColor = ResourcesUtils.getColor(R.color.c_5597C8);
            wheelView.setStyle(style);
        }
    }

    /**
     * Redraws one level row and stores the level into the Builder field chosen by pos: 1 main, 2
     * secondary, 3 back main, and any other value back secondary. A null level hides the row's
     * arrows and label but leaves the Builder field as it was.
     */
    private void updateLevel(ImageView mainUpIcon, ImageView mainDownIcon, TextView mainLevelView,
                             SwitchLevel customLevel, int pos) {
        if (customLevel == null) {
            mainUpIcon.setVisibility(View.GONE);
            mainDownIcon.setVisibility(View.GONE);
            mainLevelView.setVisibility(View.GONE);
        } else {
            if (pos == 1) {
                Builder.setMainLevel(this.builder, customLevel);
            } else if (pos == 2) {
                Builder.setSecondaryLevel(this.builder, customLevel);
            } else if (pos == 3) {
                Builder.setBackMainLevel(this.builder, customLevel);
            } else {
                Builder.setBackSecondaryLevel(this.builder, customLevel);
            }
            mainUpIcon.setVisibility(View.VISIBLE);
            mainDownIcon.setVisibility(View.VISIBLE);
            mainLevelView.setVisibility(View.VISIBLE);
            // The arrow rules are as follows. CLOSE enables only up, HIGHT enables only down, LOW
            // and MIDDLE enable both, and EMPTY disables both and leaves the label text as it was.
            // Because the arrows are disabled at the ends, clicks never step past CLOSE or HIGHT
            // and never pass EMPTY to the step functions.
            switch (customLevel) {
                case EMPTY:
                    mainUpIcon.setImageResource(R.mipmap.iov_base_icon_gray_car_switch_up);
                    mainDownIcon.setImageResource(R.mipmap.iov_base_icon_gray_car_switch_down);
                    mainUpIcon.setEnabled(false);
                    mainDownIcon.setEnabled(false);
                    break;
                case CLOSE:
                    mainUpIcon.setImageResource(R.mipmap.iov_base_icon_car_switch_up);
                    mainDownIcon.setImageResource(R.mipmap.iov_base_icon_gray_car_switch_down);
                    mainLevelView.setText(SwitchLevel.CLOSE.text);
                    mainUpIcon.setEnabled(true);
                    mainDownIcon.setEnabled(false);
                    break;
                case LOW:
                    mainUpIcon.setImageResource(R.mipmap.iov_base_icon_car_switch_up);
                    mainDownIcon.setImageResource(R.mipmap.iov_base_icon_car_switch_down);
                    mainLevelView.setText(SwitchLevel.LOW.text);
                    mainUpIcon.setEnabled(true);
                    mainDownIcon.setEnabled(true);
                    break;
                case MIDDLE:
                    mainUpIcon.setImageResource(R.mipmap.iov_base_icon_car_switch_up);
                    mainDownIcon.setImageResource(R.mipmap.iov_base_icon_car_switch_down);
                    mainLevelView.setText(SwitchLevel.MIDDLE.text);
                    mainUpIcon.setEnabled(true);
                    mainDownIcon.setEnabled(true);
                    break;
                case HIGHT:
                    mainUpIcon.setImageResource(R.mipmap.iov_base_icon_gray_car_switch_up);
                    mainDownIcon.setImageResource(R.mipmap.iov_base_icon_car_switch_down);
                    mainLevelView.setText(SwitchLevel.HIGHT.text);
                    mainUpIcon.setEnabled(false);
                    mainDownIcon.setEnabled(true);
                    break;
            }
            // Logs only the front two levels after each change.
            LogUtils.d(TAG, "主驾:" + Builder.getMainLevel(builder)
                    + " 副驾:" + Builder.getSecondaryLevel(builder));
        }
    }

    /**
     * 更新等级
     */
    public void updateLevels(SwitchLevel mainLevel,
                             SwitchLevel secondaryLevel,
                             SwitchLevel backMainLevel,
                             SwitchLevel backSecondaryLevel) {
        // The 1 to 4 passed here must match the pos mapping in updateLevel, or a row would store
        // its level into another row's Builder field.
        updateLevel(mainUpIcon,mainDownIcon,mainLevelView,mainLevel,1);
        updateLevel(secondaryUpIcon,secondaryDownIcon,secondaryLevelView,secondaryLevel,2);
        updateLevel(backMainUpIcon,backMainDownIcon,backMainLevelView,backMainLevel,3);
        updateLevel(backSecondaryUpIcon,backSecondaryDownIcon,backSecondaryLevelView,backSecondaryLevel,4);
    }

    /**
     * 绑定参数
     */
    private void bindBuilderData() {
        // Mode 0 opens on the control panel and mode 1 on the usage panel. Any other mode leaves
        // both panels with their layout visibility.
        if (Builder.getMode(builder) == 0) {
            controlLayout.setVisibility(View.VISIBLE);
            usageLayout.setVisibility(View.GONE);
        } else if (Builder.getMode(builder) == 1) {
            controlLayout.setVisibility(View.GONE);
            usageLayout.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(Builder.getTitle(builder))) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(Builder.getTitle(builder));
        } else {
            // INVISIBLE rather than GONE keeps the title's space in the layout when no title is
            // given.
            titleView.setVisibility(View.INVISIBLE);
        }
        // The doubt icon appears when either a listener is set or the visible flag is on; it is
        // hidden only when both are absent.
        if (Builder.getDoubtListener(builder) == null && !Builder.isDoubtVisible(builder)) {
            doubtIcon.setVisibility(View.GONE);
        } else {
            doubtIcon.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(Builder.getHint(builder))) {
            hintView.setVisibility(View.VISIBLE);
            hintView.setText(Builder.getHint(builder));
        } else {
            hintView.setVisibility(View.GONE);
        }
        // -1 is the Builder's default and means no picture.
        if (Builder.getPicRes(builder) != -1) {
            picView.setVisibility(View.VISIBLE);
            picView.setImageResource(Builder.getPicRes(builder));
        } else {
            picView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(Builder.getLeftText(builder))) {
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setText(Builder.getLeftText(builder));
        } else {
            leftButton.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(Builder.getRightText(builder))) {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(Builder.getRightText(builder));
        } else {
            rightButton.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(Builder.getSureText(builder))) {
            sureButton.setVisibility(View.VISIBLE);
            sureButton.setText(Builder.getSureText(builder));
        } else {
            sureButton.setVisibility(View.GONE);
        }
        // Redraws the four rows from the Builder; for a non-null level this writes the same value
        // back, and a null level just hides its row.
        updateLevels(Builder.getMainLevel(builder), Builder.getSecondaryLevel(builder),
                Builder.getBackMainLevel(builder), Builder.getBackSecondaryLevel(builder));
        if (!TextUtils.isEmpty(Builder.getUsageSureText(builder))) {
            usageSureButton.setVisibility(View.VISIBLE);
            usageSureButton.setText(Builder.getUsageSureText(builder));
        } else {
            usageSureButton.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(Builder.getSpKey(builder))) {
            // A missing stored value counts as true, so the notice is shown until the user saves
            // "no remind" through the usage sure button.
            boolean remind = SPUtils.getOrDefault(Builder.getSpKey(builder), true);
            noRemindRadio.setChecked(!remind);
            remindChecked = remind;
        }
        if (!TextUtils.isEmpty(Builder.getUsageDesc(builder))) {
            usageDescView.setVisibility(View.VISIBLE);
            usageDescView.setText(Builder.getUsageDesc(builder));
        } else {
            usageDescView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(Builder.getUsageTitle(builder))) {
            usageTitleView.setVisibility(View.VISIBLE);
            usageTitleView.setText(Builder.getUsageTitle(builder));
        } else {
            usageTitleView.setVisibility(View.GONE);
        }
    }

    /**
     * 开启动画
     */
    public void startAnimation() {
        // The animator is created once and reused. translationY moves from the view's current
        // value to 200dp over 2000 ms, restarting from the start on each of its unlimited repeats.
        // The isRunning check keeps a repeated call from restarting it midway.
        animView.setVisibility(View.VISIBLE);
        if (animator == null) {
            float y = DensityUtil.dp2px(getContext(), 200f);
            animator = ObjectAnimator.ofFloat(animView, "translationY", y);
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.setRepeatMode(ObjectAnimator.RESTART);
            animator.setDuration(2000);
        }
        if (!animator.isRunning()) {
            animator.start();
        }
    }

    /**
     * 停止动画
     */
    public void stopAnimation() {
        // The animator is dropped after cancel, so the next startAnimation builds a new one.
        animView.setVisibility(View.GONE);
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /**
     * Called when the popup is created. The three steps depend on each other in this order: views
     * must be found before listeners are bound, and listeners before data is bound.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
        bindClickListeners();
        bindBuilderData();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.iov_base_dialog_car_control;
    }

    /**
     * Each branch handles one view id. Only close, usage sure in mode 1, and the dismiss flags of
     * left, right and sure can close the dialog.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A doubt listener takes priority. Without one, the icon swaps to the usage panel and
        // marks it as shown, so the right button will not show it again.
        if (id == R.id.iv_iov_car_control_doubt) {
            if (Builder.getDoubtListener(builder) != null) {
                Builder.getDoubtListener(builder).onPress();
            } else {
                usageLayout.setVisibility(View.VISIBLE);
                controlLayout.setVisibility(View.GONE);
                usageShown=true;
            }
        } else if (id == R.id.iv_iov_car_control_close) {
            // Close always dismisses, whether or not a close listener is set.
            if (Builder.getCloseListener(builder) != null) {
                Builder.getCloseListener(builder).onPress();
            }
            dismiss();
        } else if (id == R.id.btn_iov_left) {
            if (Builder.getLeftListener(builder) != null) {
                Builder.getLeftListener(builder).onPress();
            }
            // Dismissing needs both the builder flag and isShow() to be true. The left listener runs
            // either way.
            if (Builder.isLeftDismiss(builder) && isShow()) {
                dismiss();
            }
        } else if (id == R.id.btn_iov_right) {
            // The first right-button click shows the usage notice instead of acting. This happens
            // when a key is set, its stored flag is true, and the notice has not been shown yet. A
            // later click runs the listener, but with no right listener the click does nothing and
            // the dialog stays open.
            boolean spBoolean=!TextUtils.isEmpty(Builder.getSpKey(builder))
                    && SPUtils.getOrDefault(Builder.getSpKey(builder),true);
            if (spBoolean&&!usageShown){
                controlLayout.setVisibility(View.GONE);
                usageLayout.setVisibility(View.VISIBLE);
                usageShown=true;
            }else if (Builder.getRightListener(builder) != null) {
                Builder.getRightListener(builder).onPress();
                if (wheelAdapter != null) {
                    //将滚动的温度值传出去
                    String temperature = (String) Builder.getWheelData(builder)
                            .get(wheelAdapter.getSelectedPosition());
                    Builder.getRightListener(builder).click(temperature);
                }
                if (Builder.isRightDismiss(builder) && isShow()) {
                    dismiss();
                }
            }

        } else if (id == R.id.btn_iov_sure) {
            // onLevelsChanged receives the levels as stored in the Builder, so it includes every
            // arrow click made since the dialog opened. The dismiss check below runs even without
            // a listener.
            if (Builder.getSureListener(builder) != null) {
                Builder.getSureListener(builder).onPress();
                Builder.getSureListener(builder).onLevelsChanged(
                        Builder.getMainLevel(builder),
                        Builder.getSecondaryLevel(builder),
                        Builder.getBackMainLevel(builder),
                        Builder.getBackSecondaryLevel(builder)
                );
            }
            if (Builder.isSureDismiss(builder) && isShow()) {
                dismiss();
            }
        }
        else if (id == R.id.btn_iov_usage_sure) {
            // The remind choice is only saved when this button is pressed, so closing the dialog
            // any other way discards a toggle. In mode 0 the user returns to the controls, and
            // usageShown stays true.
            if (Builder.getUsageListener(builder) != null) {
                Builder.getUsageListener(builder).onPress();
            }
            if (!TextUtils.isEmpty(Builder.getSpKey(builder))) {
                SPUtils.put(Builder.getSpKey(builder),remindChecked);
            }
            if (Builder.getMode(builder) == 0) {
                controlLayout.setVisibility(View.VISIBLE);
                usageLayout.setVisibility(View.GONE);
            } else if (Builder.getMode(builder) == 1) {
                dismiss();
            }

        }else if (id == R.id.iv_iov_car_control_main_turn_up) {
            // Each arrow branch reads its row's current level from the Builder, steps it, and
            // redraws the row through updateLevel with that row's pos. The lower of CLOSE is CLOSE
            // and the upper of HIGHT is HIGHT.
            SwitchLevel theUpperLevel = SwitchLevel.getTheUpperLevel(Builder.getMainLevel(builder));
            updateLevel(mainUpIcon, mainDownIcon, mainLevelView, theUpperLevel, 1);
        } else if (id == R.id.iv_iov_car_control_main_turn_down) {
            SwitchLevel theUpperLevel = SwitchLevel.getTheLowerLevel(Builder.getMainLevel(builder));
            updateLevel(mainUpIcon, mainDownIcon, mainLevelView, theUpperLevel, 1);
        } else if (id == R.id.iv_iov_car_control_secondary_turn_up) {
            SwitchLevel theUpperLevel = SwitchLevel.getTheUpperLevel(Builder.getSecondaryLevel(builder));
            updateLevel(secondaryUpIcon, secondaryDownIcon, secondaryLevelView, theUpperLevel, 2);
        } else if (id == R.id.iv_iov_car_control_secondary_turn_down) {
            SwitchLevel theUpperLevel = SwitchLevel.getTheLowerLevel(Builder.getSecondaryLevel(builder));
            updateLevel(secondaryUpIcon, secondaryDownIcon, secondaryLevelView, theUpperLevel, 2);
        }

        else if (id == R.id.iv_iov_car_control_back_main_turn_up) {
            SwitchLevel theUpperLevel = SwitchLevel.getTheUpperLevel(Builder.getBackMainLevel(builder));
            updateLevel(backMainUpIcon, backMainDownIcon, backMainLevelView, theUpperLevel, 3);
        } else if (id == R.id.iv_iov_car_control_back_main_turn_down) {
            SwitchLevel theUpperLevel = SwitchLevel.getTheLowerLevel(Builder.getBackMainLevel(builder));
            updateLevel(backMainUpIcon, backMainDownIcon, backMainLevelView, theUpperLevel, 3);
        } else if (id == R.id.iv_iov_car_control_back_secondary_turn_up) {
            SwitchLevel theUpperLevel = SwitchLevel.getTheUpperLevel(Builder.getBackSecondaryLevel(builder));
            updateLevel(backSecondaryUpIcon, backSecondaryDownIcon, backSecondaryLevelView, theUpperLevel, 4);
        } else if (id == R.id.iv_iov_car_control_back_secondary_turn_down) {
            SwitchLevel theUpperLevel = SwitchLevel.getTheLowerLevel(Builder.getBackSecondaryLevel(builder));
            updateLevel(backSecondaryUpIcon, backSecondaryDownIcon, backSecondaryLevelView, theUpperLevel, 4);
        }
    }


    /**
     * 档位：空、关、低、中、高
     */
    public enum SwitchLevel {
        /**
         * Each constant carries the label shown in its row. EMPTY marks a row that is shown with
         * both arrows disabled, which is different from a null level that hides the row.
         */
        EMPTY(""),
        CLOSE("关"),
        LOW("低"),
        MIDDLE("中"),
        HIGHT("高");
        private String text;

        SwitchLevel(String text) {
            this.text = text;
        }

        public boolean isClose() {
            return this == CLOSE;
        }

        /**
         * 获取上一级
         */
        public static SwitchLevel getTheUpperLevel(SwitchLevel current) {
            // EMPTY yields null, which updateLevel treats as hiding the row. CLOSE→LOW,
            // LOW→MIDDLE, and MIDDLE and HIGHT both give HIGHT. A null current throws
            // NullPointerException from the switch.
            SwitchLevel upper = null;
            switch (current) {
                case EMPTY:
                    break;
                case CLOSE:
                    upper = LOW;
                    break;
                case LOW:
                    upper = MIDDLE;
                    break;
                case MIDDLE:
                case HIGHT:
                    upper = HIGHT;
                    break;
            }
            return upper;
        }

        /**
         * 获取下一级
         */
        public static SwitchLevel getTheLowerLevel(SwitchLevel current) {
            // Steps down one level, stopping at CLOSE. EMPTY yields null, and a null current
            // throws NullPointerException from the switch.
            SwitchLevel lower = null;
            switch (current) {
                case EMPTY:
                    break;
                case CLOSE:
                    lower = CLOSE;
                    break;
                case LOW:
                    lower = CLOSE;
                    break;
                case MIDDLE:
                    lower = LOW;
                    break;
                case HIGHT:
                    lower = MIDDLE;
                    break;
            }
            return lower;
        }

        /**
         * @param value 当前实际值
         * @param min   最小值
         * @param max   最大值
         * @return 等级
         */
        public static SwitchLevel getLevel(double value, double min, double max) {
            // Splits the range into three equal intervals, clamped to 0 when max is not above min.
            // The thresholds interval and 2 * interval are measured from zero, not from min. For
            // example, min 0 and max 30 give an interval of 10. A value of 0 gives CLOSE, 5 or 10
            // gives LOW, 15 or 20 gives MIDDLE, and 25 gives HIGHT.
            double interval = (max - min) / 3;
            if (interval <= 0) {
                interval = 0;
            }
            // Only an exact 0 gives CLOSE; a negative value falls through to LOW.
            if (value == 0) {
                return CLOSE;
            } else if (value > 2 * interval) {
                return HIGHT;
            } else if (value > interval && value <= 2 * interval) {
                return MIDDLE;
            } else {
                return LOW;
            }
        }

        /**
         * 通过等级获取等级对应的实际值
         */
        public double getValue(double value, double min) {
            // Turns this level back into a value, with HIGHT giving value minus min. For example,
            // value 30 and min 0 give an interval of 10, so LOW is 10, MIDDLE 20 and HIGHT 30.
            // With value 5 and min 5, the interval becomes 5, so HIGHT gives 15.
            double interval = (value - min) / 3;
            // 间隔不为正时取最小值
            if (interval <= 0) {
                interval = min;
            }
            double v;
            switch (this) {
                case CLOSE:
                    v = 0;
                    break;
                case LOW:
                    v = interval;
                    break;
                case MIDDLE:
                    v = 2 * interval;
                    break;
                case HIGHT:
                    v = 3 * interval;
                    break;
                case EMPTY:
                default:
                    v = 0;
                    break;
            }
            return v;
        }
    }

    /**
     * Every method has an empty default body, so callers override only what they need. onPress is
     * invoked by each button that has a listener. click is invoked only by the right button when a
     * wheel exists. onLevelsChanged is invoked only by the sure button.
     */
    public interface ClickListener {

        /**
         * 按钮点击的监听
         */
        default void onPress() {
        }

        /**
         * 滚轮选中温度的监听
         *
         * @param selectedTemperature 选中的温度
         */
        default void click(String selectedTemperature) {
        }

        /**
         * 四个档位的监听
         */
        default void onLevelsChanged(
                SwitchLevel mainLevel,
                SwitchLevel secondaryLevel,
                SwitchLevel backMainLevel,
                SwitchLevel backSecondaryLevel
        ) {
        }

    }

    /**
     * Private, so dialogs are only created through Builder.show, which passes itself as the shared
     * configuration.
     */
    private CarControlDialog(Builder builder) {
        super(Builder.getContext(builder));
        this.builder = builder;
    }

    public static class Builder {
        /**
         * Mode 0 opens on the controls and mode 1 on the usage notice. The popup defaults are
         * dismiss on outside touch with no shadow, a looping wheel, and dismissal after the left,
         * right and sure buttons.
         */
        private int mode = 0;
        private ClickListener usageListener;
        private boolean dismissOnTouch = true;
        private boolean shadowEnabled = false;
        private String spKey;
        private String usageTitle;
        private String usageDesc;
        private String usageSureText;

        private List<String> wheelData;
        private String wheelSelected;
        private boolean loopEnabled = true;
        private String title;

        /**
         * -1 means no picture, and each null level hides its row.
         */
        private int picRes = -1;
        private String hint;
        private SwitchLevel mainLevel = null;
        private SwitchLevel secondaryLevel = null;
        private SwitchLevel backMainLevel = null;
        private SwitchLevel backSecondaryLevel = null;

        private String leftText;
        private String rightText;
        private String sureText;

        private boolean doubtVisible = false;

        private ClickListener doubtListener;
        private ClickListener closeListener;
        private ClickListener leftListener;
        private boolean leftDismiss = true;
        private ClickListener rightListener;
        private boolean rightDismiss = true;
        private ClickListener sureListener;
        private boolean sureDismiss = true;


        /**
         * The context is used both for the popup and for the dialog's super constructor.
         */
        private final Context context;

        /**
         * Static getters let the dialog read the private configuration; the level setters also
         * return the value they were given.
         */
        public static ClickListener getUsageListener(Builder builder) {
            return builder.usageListener;
        }

        public static boolean isDoubtVisible(Builder builder) {
            return builder.doubtVisible;
        }

        public static String getHint(Builder builder) {
            return builder.hint;
        }


        public static int getPicRes(Builder builder) {
            return builder.picRes;
        }

        public static String getLeftText(Builder builder) {
            return builder.leftText;
        }

        public static String getRightText(Builder builder) {
            return builder.rightText;
        }

        public static String getSureText(Builder builder) {
            return builder.sureText;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }


        public static int getMode(Builder builder) {
            return builder.mode;
        }

        public static SwitchLevel getMainLevel(Builder builder) {
            return builder.mainLevel;
        }

        public static SwitchLevel setMainLevel(Builder builder, SwitchLevel mainLevel) {
            builder.mainLevel = mainLevel;
            return mainLevel;
        }

        public static SwitchLevel getSecondaryLevel(Builder builder) {
            return builder.secondaryLevel;
        }

        public static SwitchLevel setSecondaryLevel(Builder builder, SwitchLevel secondaryLevel) {
            builder.secondaryLevel = secondaryLevel;
            return secondaryLevel;
        }

        public static SwitchLevel getBackMainLevel(Builder builder) {
            return builder.backMainLevel;
        }

        public static SwitchLevel setBackMainLevel(Builder builder, SwitchLevel backMainLevel) {
            builder.backMainLevel = backMainLevel;
            return backMainLevel;
        }

        public static SwitchLevel getBackSecondaryLevel(Builder builder) {
            return builder.backSecondaryLevel;
        }

        public static SwitchLevel setBackSecondaryLevel(Builder builder, SwitchLevel backSecondaryLevel) {
            builder.backSecondaryLevel = backSecondaryLevel;
            return backSecondaryLevel;
        }

        public static String getUsageSureText(Builder builder) {
            return builder.usageSureText;
        }

        public static String getSpKey(Builder builder) {
            return builder.spKey;
        }
        public static String getUsageDesc(Builder builder) {
            return builder.usageDesc;
        }
        public static String getUsageTitle(Builder builder) {
            return builder.usageTitle;
        }
        public static List getWheelData(Builder builder) {
            return builder.wheelData;
        }

        public static boolean isLoopEnabled(Builder builder) {
            return builder.loopEnabled;
        }

        public static String getTitle(Builder builder) {
            return builder.title;
        }


        public static String getWheelSelected(Builder builder) {
            return builder.wheelSelected;
        }
        public static ClickListener getCloseListener(Builder builder) {
            return builder.closeListener;
        }

        public static ClickListener getLeftListener(Builder builder) {
            return builder.leftListener;
        }

        public static boolean isLeftDismiss(Builder builder) {
            return builder.leftDismiss;
        }

        public static ClickListener getRightListener(Builder builder) {
            return builder.rightListener;
        }

        public static boolean isRightDismiss(Builder builder) {
            return builder.rightDismiss;
        }

        public static ClickListener getSureListener(Builder builder) {
            return builder.sureListener;
        }

        public static ClickListener getDoubtListener(Builder builder) {
            return builder.doubtListener;
        }

        public static boolean isSureDismiss(Builder builder) {
            return builder.sureDismiss;
        }

        /**
         * Set only by show, so getDialog returns null before the first show and the newest dialog
         * after each later one.
         */
        private CarControlDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Each call builds a new dialog from the current settings. It returns XPopup's popup view
         * for it, with drag disabled and the outside-touch and shadow options applied.
         */
        public BasePopupView show() {
            dialog=new CarControlDialog(this);
            return new XPopup.Builder(context)
                    .dismissOnTouchOutside(dismissOnTouch)
                    .hasShadowBg(shadowEnabled)
                    .enableDrag(false)
                    .asCustom(dialog);
        }

        public Builder setShadowEnabled(boolean shadowEnabled) {
            this.shadowEnabled = shadowEnabled;
            return this;
        }

        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            this.dismissOnTouch = dismissOnTouch;
            return this;
        }

        public CarControlDialog getDialog() {
            return dialog;
        }

        public Builder setSureListener(ClickListener sureListener) {
            this.sureListener = sureListener;
            return this;
        }

        public Builder setUsageListener(ClickListener usageListener) {
            this.usageListener = usageListener;
            return this;
        }

        public Builder setSureText(String sureText) {
            this.sureText = sureText;
            return this;
        }

        public Builder setPicRes(int picRes) {
            this.picRes = picRes;
            return this;
        }

        public Builder setLoopEnabled(boolean loopEnabled) {
            this.loopEnabled = loopEnabled;
            return this;
        }

        public Builder setSureDismiss(boolean sureDismiss) {
            this.sureDismiss = sureDismiss;
            return this;
        }

        public Builder setLeftDismiss(boolean leftDismiss) {
            this.leftDismiss = leftDismiss;
            return this;
        }

        public Builder setRightDismiss(boolean rightDismiss) {
            this.rightDismiss = rightDismiss;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setSpKey(String spKey) {
            this.spKey = spKey;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setWheelSelected(String wheelDefaultValue) {
            this.wheelSelected = wheelDefaultValue;
            return this;
        }

        public Builder setLeftListener(ClickListener leftListener) {
            this.leftListener = leftListener;
            return this;
        }

        public Builder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        /**
         * The list is stored as given, not copied, and the dialog reads it again when the right
         * button is pressed.
         */
        public Builder setWheelData(List<String> wheelData) {
            this.wheelData = wheelData;
            return this;
        }

        public Builder setBackMainLevel(SwitchLevel backMainLevel) {
            this.backMainLevel = backMainLevel;
            return this;
        }

        public Builder setMainLevel(SwitchLevel mainLevel) {
            this.mainLevel = mainLevel;
            return this;
        }

        public Builder setUsageSureText(String usageSureText) {
            this.usageSureText = usageSureText;
            return this;
        }

        public Builder setUsageDesc(String usageDesc) {
            this.usageDesc = usageDesc;
            return this;
        }

        public Builder setUsageTitle(String usageTitle) {
            this.usageTitle = usageTitle;
            return this;
        }

        public Builder setRightListener(ClickListener rightListener) {
            this.rightListener = rightListener;
            return this;
        }

        public Builder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder setBackSecondaryLevel(SwitchLevel backSecondaryLevel) {
            this.backSecondaryLevel = backSecondaryLevel;
            return this;
        }

        /**
         * Builder setters return the Builder so calls can be chained; values are only read when
         * the dialog is created and bound.
         */
        public Builder setSecondaryLevel(SwitchLevel secondaryLevel) {
            this.secondaryLevel = secondaryLevel;
            return this;
        }

        public Builder setDoubtVisible(boolean doubtVisible) {
            this.doubtVisible = doubtVisible;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
        /**
         * Setting a doubt listener also makes the icon visible, and the listener replaces the
         * built-in switch to the usage panel.
         */
        public Builder setDoubtListener(ClickListener doubtListener) {
            this.doubtListener = doubtListener;
            return this;
        }

        /**
         * The close listener runs before the dialog dismisses itself.
         */
        public Builder setCloseListener(ClickListener closeListener) {
            this.closeListener = closeListener;
            return this;
        }
    }
}
