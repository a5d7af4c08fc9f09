/*
 * Composite LinearLayout for a car-control panel. It holds an expandable grid of control items, a
 * switch or a fixed icon that shows whether commands go over Bluetooth or remote, and a tip row
 * with a status icon. The constructor reads the collapsed height. findViews then assigns the child
 * views, collapses the expand layout and hides the controls, and bindListeners attaches handlers
 * to those same fields, so that order matters. The view switches between a controls mode and a tip
 * mode: showControls and setState hide the tip, while showTip hides the expand layout and its
 * arrow. Item taps are forwarded to itemClickListener, which setControlItems sets to a
 * CarControlHandler.
 */
package com.ds.iov.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.ds.baselib.util.FastClickUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.SpanStrUtils;
import com.ds.baselib.widget.ExpandLayout;
import com.ds.iov.R;
import com.ds.iov.adapter.IovControlAdapter;
import com.ds.iov.bean.ControlItemBean;
import com.ds.iov.bean.enums.ConnectSecureKeyStatusEnum;
import com.ds.iov.bean.enums.ControlMethodEnum;
import com.ds.iov.bean.enums.ControlType;
import com.ds.iov.handler.CarControlHandler;
import com.ds.log.LogUtils;

import java.util.List;

public class IovBaseCarControlView extends LinearLayout {

    private static final String TAG = IovBaseCarControlView.class.getSimpleName();
    private ImageView expandIcon;
    private ExpandLayout expandLayout;
    private OnClickItemListener itemClickListener;
    private OnControlMethodChangeListener controlMethodChangeListener;
    /**
     * Collapsed height of the expand layout, read from the minExpandHeight attribute. It is 0 when
     * that attribute is absent.
     */
    private float minExpandHeight;
    private GridView gridView;
    private Switch netSwitch;
    private ImageView netIcon;
    private LinearLayout tipLayout;
    private TextView tipText;

    /**
     * Rebuilt on every setControlItems call. It stays null until the first call.
     */
    private BaseAdapter adapter = null;

    //控车类型
    private ControlType controlType;


    //控车方式
    private ControlMethodEnum controlMethod = ControlMethodEnum.NULL_CONTROL;

    /**
     * Shown with a resource icon by showTip, or made INVISIBLE when the tip has no icon.
     */
    private ImageView statusIcon;

    public IovBaseCarControlView(Context context) {
        this(context, null);
    }

    public IovBaseCarControlView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IovBaseCarControlView(@NonNull Context context, @Nullable AttributeSet attrs,
                                 int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.iov_base_layout_car_control, this);

        // The TypedArray is recycled right after the one dimension is read. findViews must run
        // after this because it collapses the layout to minExpandHeight.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.IovBaseCarControlView);
        minExpandHeight = array.getDimension(R.styleable.IovBaseCarControlView_minExpandHeight, 0);
        array.recycle();
        findViews();
        bindListeners();
    }


    //=====================================================================================
    // public
    //=====================================================================================

    public void setControlItems(List<ControlItemBean> items, ControlType controlType) {
        // Each grid cell takes its icon background from getValue and its label from getName of the
        // matching ControlItemBean.
        adapter = new IovControlAdapter<ControlItemBean>(items, R.layout.iov_base_item_car_control) {
            @Override
            public void convert(IovControlAdapter.ViewHolder holder, ControlItemBean controlItemBean) {
                holder.setBackgroundRes(R.id.iv_icon, controlItemBean.getValue());
                holder.setText(R.id.tv_icon, controlItemBean.getName());
            }
        };
        gridView.setAdapter(adapter);

        // Replaces any item listener set earlier with a handler built on the same item list and
        // control type, so taps are handled against the current items.
        CarControlHandler controlHandler = new CarControlHandler(getContext(), items, controlType);
        setOnClickItemListener(controlHandler);

        // Posting defers the read until after the grid has been measured with the new adapter. The
        // expand layout then learns the grid's full height, which it can expand to.
        gridView.post(new Runnable() {
            @Override
            public void run() {
                expandLayout.setViewHeight(gridView.getMeasuredHeight());
            }
        });
    }

    /**
     * Hides the grid, the expand layout and its arrow, and also the tip row, leaving only the
     * parts outside these views visible.
     */
    public void hideControls() {
        expandLayout.setVisibility(GONE);
        expandIcon.setVisibility(GONE);
        gridView.setVisibility(GONE);
        tipLayout.setVisibility(GONE);
    }

    public void showControls() {
        expandLayout.setVisibility(VISIBLE);
        expandIcon.setVisibility(VISIBLE);
        gridView.setVisibility(VISIBLE);
        tipLayout.setVisibility(GONE);
    }

    /**
     * Failure states get the fail icon and a tip styled with colour c_5D82A6 over a fixed
     * character range of their string. In-progress states such as SECURE_KEY_CONNECTING keep
     * iconId 0 and a null tip, so they fall through to the plain-text branch below, and showTip
     * makes the status icon INVISIBLE.
     */
    @SuppressLint("ResourceType")
    public void showSecureKeyStatus(ConnectSecureKeyStatusEnum status, View.OnClickListener listener) {
        @DrawableRes int iconId = 0;
        @StringRes int tipId = 0;
        SpannableString tip = null;
        switch (status) {
            case REQUEST_BLUETOOTH_PERMISSIONS_FAILED:
                SpanStrUtils.styled(ResourcesUtils.getString(R.string.iov_init_vehicle_failed), 9, 15, R.color.c_5D82A6, -1, false, false);
                // fall through
            case SECURE_INIT_FAILED:
                iconId = R.mipmap.iov_base_tip_fail;
                tipId = R.string.iov_init_vehicle_failed;
                tip = SpanStrUtils.styled(ResourcesUtils.getString(tipId), 9, 15, R.color.c_5D82A6, -1, false, false);
                break;
            case SECURE_KEY_NOT_ACTIVE:
            case CHECK_ACTIVE_STATUS_FAILED:
                iconId = R.mipmap.iov_base_tip_fail;
                tipId = R.string.iov_active_vehicle_failed;
                tip = SpanStrUtils.styled(ResourcesUtils.getString(tipId), 8, 14, R.color.c_5D82A6, -1, false, false);
                break;
            case REQUEST_BLUETOOTH_DISABLE:
                iconId = R.mipmap.iov_base_tip_fail;
                tipId = R.string.iov_bluetooth_disable;
                tip = SpanStrUtils.styled(ResourcesUtils.getString(tipId), 9, 15, R.color.c_5D82A6, -1, false, false);
                break;
            case SECURE_KEY_CONNECT_FAILED:
                iconId = R.mipmap.iov_base_tip_fail;
                tipId = R.string.iov_connect_vehicle_failed;
                tip = SpanStrUtils.styled(ResourcesUtils.getString(tipId), 8, 14, R.color.c_5D82A6, -1, false, false);
                break;
            case SECURE_KEY_CONNECTING:
                tipId = R.string.iov_connecting_vehicle;
                break;
            case CHECK_ACTIVE_STATUS:
                tipId = R.string.iov_checking_key_enable_state;
                break;
            case SECURE_INIT_DOING:
                tipId = R.string.iov_initializing_key;
                break;

        }
        // Reached for the three in-progress states, whose text needs no styling.
        if (tip == null) {
            tip = SpannableString.valueOf(ResourcesUtils.getString(tipId));
        }
        showTip(tip, iconId, listener);
    }


    public void showTip(String tip, @DrawableRes int iconId, View.OnClickListener listener) {
        showTip(SpannableString.valueOf(tip), iconId, listener);
    }

    /**
     * Tip mode hides the expand layout and its arrow but not the network switch or icon. Any
     * non-positive iconId counts as having no icon.
     */
    @SuppressLint("ResourceType")
    public void showTip(SpannableString tip, @DrawableRes int iconId, View.OnClickListener listener) {
        //hide control
        expandLayout.setVisibility(GONE);
        expandIcon.setVisibility(GONE);

        //show tip icon
        if (iconId > 0) {
            statusIcon.setImageResource(iconId);
            statusIcon.setVisibility(VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the tip text stays in the same
            // place with or without an icon.
            statusIcon.setVisibility(INVISIBLE);
        }

        //show tip
        tipLayout.setVisibility(VISIBLE);
        tipText.setText(tip);
        // The listener is set on the text only, and each call replaces the previous one.
        tipText.setOnClickListener(listener);
    }


    public void showTip(String tip, View.OnClickListener listener) {
        showTip(SpannableString.valueOf(tip), 0, listener);
    }

    public void showTip(SpannableString tip, View.OnClickListener listener) {
        showTip(tip, 0, listener);
    }

    /**
     * Must run before bindListeners, because that method attaches handlers to the fields assigned
     * here. It ends in controls-hidden mode.
     */
    public void findViews() {
        expandIcon = findViewById(R.id.iv_iov_base_expand);
        expandLayout = findViewById(R.id.el_car_control);
        // The panel starts collapsed at minExpandHeight. setControlItems later supplies the full
        // height.
        expandLayout.setExpandedState(false, (int) minExpandHeight);
        gridView = findViewById(R.id.grid_car_control);
        // A transparent drawable replaces the grid's default pressed highlight.
        gridView.setSelector(new ColorDrawable(0));
        netSwitch = findViewById(R.id.swh_iov_net);
        netIcon = findViewById(R.id.iv_iov_net);
        statusIcon = findViewById(R.id.iv_iov_base_status_icon);
        tipLayout = findViewById(R.id.ll_iov_base_car_control_tip);
        tipText = findViewById(R.id.tv_iov_base_car_control_tip);

        hideControls();
    }

    public void bindListeners() {
        expandIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that FastClickUtils counts as too fast are dropped, so one toggle animation
                // is not reversed by a double tap.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                if (expandLayout != null) {
                    expandLayout.toggle();
                }
            }
        });

        // The arrow is updated only when the animation ends, so it shows the final state: up when
        // expanded, down when collapsed.
        expandLayout.setOnAnimationListener(new ExpandLayout.OnAnimationListener() {
            @Override
            public void onEnd() {
                LogUtils.info(TAG, "expandLayout end");
                if (expandLayout.isExpanded()) {
                    expandIcon.setImageResource(R.mipmap.iov_base_arrow_up);
                } else {
                    expandIcon.setImageResource(R.mipmap.iov_base_arrow_down);
                }
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (itemClickListener != null) {
                    itemClickListener.onClickItem(view, i);
                }
            }
        });

        // Checked means Bluetooth and unchecked means remote. Nothing happens without a change
        // listener; with one, setState updates the switch before the listener is told of the new
        // type.
        netSwitch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Switch switchButton = (Switch) v;
                if (controlMethodChangeListener != null) {
                    setState(switchButton.isChecked() ? ControlType.BLUETOOTH : ControlType.REMOTE);
                    controlMethodChangeListener.onControlTypeChange(switchButton.isChecked() ? ControlType.BLUETOOTH : ControlType.REMOTE);
                }
            }
        });
    }


    public void setOnClickItemListener(OnClickItemListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Always switches to controls mode. The switch is updated only under ENABLE_ALL_CONTROL,
     * because under the other methods it is hidden. For example, after
     * setControlMethod(ENABLE_REMOTE_CONTROL), calling setState(BLUETOOTH) stores the type and
     * shows the controls, but the fixed wifi icon stays.
     */
    public void setState(ControlType type) {

        controlType = type;

        showControls();

        //更新界面
        if (type == ControlType.BLUETOOTH) {

            if (controlMethod == ControlMethodEnum.ENABLE_ALL_CONTROL) {
                netSwitch.setChecked(true);
                netSwitch.setThumbResource(R.drawable.iov_base_switch_control_bluetooth);
            }
        } else if (type == ControlType.REMOTE) {
            if (controlMethod == ControlMethodEnum.ENABLE_ALL_CONTROL) {
                netSwitch.setChecked(false);
                netSwitch.setThumbResource(R.drawable.iov_base_switch_control_wifi);
            }
        }
    }

    /**
     * ENABLE_ALL_CONTROL resets the switch to unchecked with the wifi thumb, the same look
     * setState(REMOTE) gives. The two single-method values hide the switch and show a fixed icon,
     * and any other value, including NULL_CONTROL, hides the grid and both indicators.
     * controlMethod is assigned last, and setState reads it afterwards.
     */
    public void setControlMethod(ControlMethodEnum method) {
        if (method == ControlMethodEnum.ENABLE_ALL_CONTROL) {
            netSwitch.setThumbResource(R.drawable.iov_base_switch_control_wifi);
            netSwitch.setTrackResource(R.mipmap.iov_base_net_switch_bg);

            netSwitch.setEnabled(true);
            netSwitch.setChecked(false);
            netSwitch.setVisibility(VISIBLE);
            netIcon.setVisibility(GONE);
            gridView.setVisibility(VISIBLE);

        } else if (method == ControlMethodEnum.ENABLE_REMOTE_CONTROL) {
            netSwitch.setVisibility(GONE);
            netIcon.setImageResource(R.drawable.iov_base_switch_control_wifi);
            netIcon.setVisibility(VISIBLE);
            gridView.setVisibility(VISIBLE);
        } else if (method == ControlMethodEnum.ENABLE_BLUETOOTH_CONTROL) {
            netSwitch.setVisibility(GONE);
            netIcon.setImageResource(R.drawable.iov_base_switch_control_bluetooth);
            netIcon.setVisibility(VISIBLE);
            gridView.setVisibility(VISIBLE);
        } else {
            netSwitch.setVisibility(GONE);
            netIcon.setVisibility(GONE);
            gridView.setVisibility(GONE);
        }

        controlMethod = method;
    }

    //=====================================================================================
    // getter
    //=====================================================================================
    public static String getLogTag() {
        return TAG;
    }

    /**
     * These static getters take the instance explicitly and return its private fields, which stay
     * null until findViews or the matching setter runs.
     */
    public static ImageView getExpandIcon(IovBaseCarControlView instance) {
        return instance.expandIcon;
    }

    public static ExpandLayout getExpandLayout(IovBaseCarControlView instance) {
        return instance.expandLayout;
    }

    public static OnClickItemListener getItemClickListener(IovBaseCarControlView instance) {
        return instance.itemClickListener;
    }

    public static GridView getGridView(IovBaseCarControlView instance) {
        return instance.gridView;
    }

    public static OnControlMethodChangeListener getControlMethodChangeListener(IovBaseCarControlView instance) {
        return instance.controlMethodChangeListener;
    }

    public void setOnControlMethodChangeListener(OnControlMethodChangeListener controlMethodChangeListener) {
        this.controlMethodChangeListener = controlMethodChangeListener;
    }

    //=====================================================================================
    // interface
    //=====================================================================================

    public interface OnClickItemListener {
        /**
         * position is the tapped cell's index in the grid adapter, passed on unchanged from
         * onItemClick.
         */
        void onClickItem(View view, int position);
    }

    public interface OnControlMethodChangeListener {
        /**
         * Called with BLUETOOTH when the switch becomes checked and with REMOTE when it becomes
         * unchecked, after setState has already updated the switch.
         */
        void onControlTypeChange(ControlType type);
    }
}
