/*
 * Builds the vehicle header of the "my" page from an inflated layout: the constructor inflates it,
 * finds each child view and registers this view as the click handler for six of them. Clicks on
 * the message icon navigate by route, the more icon opens a popup menu that is built on first use,
 * and the other four views are forwarded to an optional OnOilCarHeadClickListener. Callers push
 * data through updateCarData or updateCarDataWithImage, which show the data area, load the car
 * image and format mileage and power. The number setters read the visibility of the mileage/power
 * container, so setOilAndMileageDataVisibility must be called before them.
 */
package com.ds.iov.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.TimeUtils;
import com.ds.dialog.AttachListDialog;
import com.ds.iov.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义“我的”页面车辆信息头部控件
 */
public class MyOilCarHeadView extends ConstraintLayout implements View.OnClickListener {

    /** 更多按钮对话框 */
    private BasePopupView moreMenuPopup;
    /** 车辆图标 */
    private ImageView carIcon;
    /** 车辆数据图标 */
    private ImageView mallIcon;
    /** 刷新时间 */
    private TextView refreshTimeText;
    /** 车辆信息区 */
    private ConstraintLayout carHeaderLayout;
    /** 里程数量文本 */
    private TextView mileageNumText;
    /** 电量/汽量数量文本 */
    private TextView powerNumText;
    /** 车辆定位图标 */
    private ImageView positionIcon;
    /** 车辆状况查询 */
    private TextView drivingOverviewText;
    /** 车辆信息区域 */
    private ConstraintLayout vehicleDataLayout;
    /** 里程/电量或汽量布局 */
    private ConstraintLayout oilAndMileageLayout;
    /** 更多图标 */
    private ImageView moreIcon;
    /** 消息图标 */
    private ImageView messageIcon;
    /** 点击事件 */
    private OnOilCarHeadClickListener clickListener;

    /**
     * Delegates to the two-argument constructor with no attributes, so every path ends in the
     * three-argument constructor.
     */
    public MyOilCarHeadView(@NonNull Context context) {
        this(context, null);
    }

    public MyOilCarHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this view first, because findViews looks children up on it and
     * bindClickListeners needs every field found; any other order would leave null fields and fail
     * on setOnClickListener.
     */
    public MyOilCarHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewGroup.inflate(getContext(), R.layout.iov_base_include_my_oil_car_head, this);
        findViews();
        bindClickListeners();
    }
    /**
     * 初始化控件
     */
    private void findViews() {
        // 消息通知图标
        messageIcon = findViewById(R.id.iv_iov_car_head_message);
        // 更多图标
        moreIcon = findViewById(R.id.iv_iov_car_head_more);
        // 车辆图标
        carIcon = findViewById(R.id.iv_iov_car_head_car);
        // 刷新时间文本
        refreshTimeText = findViewById(R.id.tv_iov_car_head_refresh_time);
        // 里程数量文本
        mileageNumText = findViewById(R.id.tv_iov_mileage_num);
        // 电量/汽量数量文本
        powerNumText = findViewById(R.id.tv_iov_power_num);
        // 车辆定位图标
        positionIcon = findViewById(R.id.iv_iov_car_head_position);
        // 车辆状况查询
        drivingOverviewText = findViewById(R.id.tv_iov_check_car_condition);
        // 车辆信息布局
        vehicleDataLayout = findViewById(R.id.cl_iov_vehicle_data);
        // 车辆信息区域布局
        carHeaderLayout = findViewById(R.id.cl_iov_car_header_view);
        // 里程/电量或汽量数量总布局
        oilAndMileageLayout = findViewById(R.id.cl_iov_oil_and_mileage_data);
        //车辆数据图标
        mallIcon = findViewById(R.id.iv_car_mall);
    }

    /**
     * 设置点击事件
     */
    private void bindClickListeners() {
        // 消息通知图标
        messageIcon.setOnClickListener(this);
        // 更多图标
        moreIcon.setOnClickListener(this);
        // 车辆定位图标
        positionIcon.setOnClickListener(this);
        // 车辆状况查询文本
        drivingOverviewText.setOnClickListener(this);
        //车辆图标
        carIcon.setOnClickListener(this);
        //车辆数据图标
        mallIcon.setOnClickListener(this);
    }

    /**
     * 显示更多菜单对话框
     */
    private void showMoreMenu() {
        // The popup is created and shown on the first tap only; later taps reuse the same instance
        // and show it again only if it is not already showing.
        if (moreMenuPopup == null) {
            // 第一次初始化
            List<String> texts = new ArrayList<>();
            // The three lists are index-aligned: text 0 (scan) pairs with icon 0 and listener 0,
            // and text 1 (switch car) with icon 1 and listener 1.
            texts.add("扫一扫");
            texts.add("切换车辆");
            List<Integer> iconResIds = new ArrayList<>();
            iconResIds.add(R.mipmap.iov_base_icon_scan);
            iconResIds.add(R.mipmap.iov_base_icon_switch_car);
            List<AttachListDialog.OnItemClickListener> listeners = new ArrayList<>();
            listeners.add(new AttachListDialog.OnItemClickListener() {
                @Override
                public void onItemClick() {
                    // Posts a task to the main looper that runs 200 ms after the item click; the
                    // task only reads the current listener through the static getter and calls
                    // nothing on it.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 扫一扫：只读取监听，不触发回调
                            MyOilCarHeadView.getOnCarHeadClickListener(MyOilCarHeadView.this);
                        }
                    }, 200L);
                }
            });
            // Second menu item; the same 200 ms delayed task on the main looper, which likewise
            // only reads the listener.
            listeners.add(new AttachListDialog.OnItemClickListener() {
                @Override
                public void onItemClick() {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 切换车辆：只读取监听，不触发回调
                            MyOilCarHeadView.getOnCarHeadClickListener(MyOilCarHeadView.this);
                        }
                    }, 200L);
                }
            });
            // The builder's show() both displays the popup and returns it, so the field holds the
            // shown instance for reuse on later taps.
            moreMenuPopup = new AttachListDialog.Builder(getContext())
                    // 依附于所点击的View
                    .setAttachView(moreIcon)
                    // 宽度
                    .setWidth(160)
                    // 设置背景
                    .setBackgroundRes(R.mipmap.iov_base_bg_more_dialog)
                    // 文本
                    .setTexts(texts)
                    // 图标
                    .setIconResIds(iconResIds)
                    // 设置Item点击事件，和setTexts的数量要对应
                    .setListeners(listeners)
                    .show();

        } else {
            // 不是第一次初始化
            if (!moreMenuPopup.isShow()) {
                // Colour 0 is the fully transparent ARGB value, so the reshown popup dims nothing
                // behind it; this is set only on this reuse path, not on first creation.
                XPopup.setShadowBgColor(0);
                moreMenuPopup.show();
            }
        }
    }

    /**
     * 获取车辆点击事件
     * @param view 头部控件
     * @return 点击事件
     */
    public static OnOilCarHeadClickListener getOnCarHeadClickListener(MyOilCarHeadView view) {
        // Static accessor returning the given view's listener, or null when none has been set; a
        // null view throws NullPointerException.
        return view.clickListener;
    }

    /**
     * 加载车辆图标
     * @param iconUrl 图标路径
     * @param defaultImg 默认图片资源，-1 表示不设置
     */
    public void loadCarImage(String iconUrl, int defaultImg) {
        // With an empty or null URL, the fallback resource is applied only when it is not -1;
        // otherwise the current image stays. A non-empty URL is handed to ImageLoadUtils with the
        // same fallback.
        if (TextUtils.isEmpty(iconUrl)) {
            if (defaultImg != -1) {
                carIcon.setImageResource(defaultImg);
            }
        } else {
            ImageLoadUtils.loadImage(getContext(), iconUrl, carIcon, defaultImg);
        }
    }

    /**
     * 刷新车辆数据
     *
     * @param carImageUrl 作为 userImageUrl 传入，不会加载
     * @param mileageNum 里程数量，负数时不显示
     * @param powerNum 电量/汽量，负数时不显示
     */
    public void updateCarData(String carImageUrl, double mileageNum, double powerNum) {
        // Puts the car URL into the userImageUrl slot and passes null as carImageUrl with default
        // -1, so loadCarImage sees an empty URL and the sentinel and leaves the car image
        // untouched; only visibility and numbers change.
        updateCarDataWithImage(carImageUrl, null, mileageNum, powerNum, -1);
    }

    /**
     * 刷新车辆数据
     *
     * @param userImageUrl 未使用
     * @param carImageUrl 车辆图片地址
     * @param mileageNum 里程数量，负数时不显示
     * @param powerNum 电量/汽量，负数时不显示
     * @param defaultImage 默认车辆图片资源，-1 表示不设置
     */
    public void updateCarDataWithImage(String userImageUrl, String carImageUrl, double mileageNum, double powerNum, int defaultImage) {
        // Always makes the data area visible with its matching background before filling it;
        // userImageUrl is not read here.
        setCarDataViewGone(false);
        loadCarImage(carImageUrl, defaultImage);
        setMileageNum(mileageNum);
        setPowerNum(powerNum);
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        // The message icon is handled here by route navigation and never reaches the listener, and
        // the more icon opens the popup; the remaining four ids are forwarded only when a listener
        // is set, otherwise the click is dropped.
        if (vid == R.id.iv_iov_car_head_message) {
            // 消息通知图标
            ARouter.getInstance().build("/iov/oilCarMsgList").navigation();
        } else if (vid == R.id.iv_iov_car_head_more) {
            // 更多图标
            showMoreMenu();
        } else if (vid == R.id.iv_iov_car_head_position) {
            // 车辆定位图标
            if (null != clickListener) {
                clickListener.onPositionClick();
            }
        } else if (vid == R.id.tv_iov_check_car_condition) {
            // 车辆状况查询
            if (null != clickListener) {
                clickListener.onCheckConditionClick();
            }
        }else if (vid == R.id.iv_iov_car_head_car) {
            // 车辆图标
            if (null != clickListener) {
                clickListener.onCarClick();
            }
        }else if (vid == R.id.iv_car_mall) {
            // 车辆数据图标
            if (null != clickListener) {
                clickListener.onMallClick();
            }
        }
    }

    /**
     * 设置是否显示车辆数据，true:不显示，false:显示
     *
     * @param gone 是否隐藏
     */
    public void setCarDataViewGone(boolean gone) {
        // 是否显示车辆信息
        vehicleDataLayout.setVisibility(gone ? View.GONE : View.VISIBLE);
        // 设置车辆区域的背景
        carHeaderLayout.setBackgroundResource(gone ? R.mipmap.iov_base_bg_my_car2 : R.mipmap.iov_base_bg_my_car);
    }

    /**
     * 设置是否显示车辆状况
     *
     * @param visibility 可见性
     */
    public void setDrivingOverviewVisibility(int visibility){
        // Takes View.VISIBLE, View.INVISIBLE or View.GONE and passes it straight to the text view.
        drivingOverviewText.setVisibility(visibility);
    }

    /**
     * 设置里程数量
     *
     * @param number 里程数量，负数时不显示
     */
    public void setMileageNum(double number) {
        // 控件可见性
        if (!(number >= 0) || oilAndMileageLayout.getVisibility() != View.VISIBLE) {
            // The check also catches NaN, because NaN >= 0 is false; a container that is hidden or
            // invisible also yields the placeholder, so set its visibility before setting the
            // numbers.
            mileageNumText.setText("- -");
            return;
        }
        // Up to four decimals, no trailing zeros and no grouping: 12.0 gives "12", and 1234.56789
        // gives "1234.5679" with DecimalFormat's default half-even rounding.
        DecimalFormat format = new DecimalFormat("###.####");
        String mileageNumStr = format.format(number);
        mileageNumText.setText(mileageNumStr);
    }

    /**
     * 设置里程/电量或汽量是否显示
     *
     * @param visibility 可见性
     */
    public void setOilAndMileageDataVisibility (int visibility) {
        // Numbers already shown are not redrawn; they reflect the new visibility only on the next
        // setMileageNum or setPowerNum call.
        oilAndMileageLayout.setVisibility(visibility);
    }

    /**
     * 车辆详情点击监听
     *
     * @param clickListener 点击监听
     */
    public void setOnCarHeadClickListener(OnOilCarHeadClickListener clickListener) {
        // Replaces any earlier listener; passing null stops forwarding of the four listener
        // clicks.
        this.clickListener = clickListener;
    }

    /**
     * 设置电量数量
     *
     * @param number 电量/汽量，负数时不显示
     */
    public void setPowerNum(double number) {
        // 控件可见性
        if (!(number >= 0) || oilAndMileageLayout.getVisibility() != View.VISIBLE) {
            // Same rule as mileage: a negative value, NaN or a container that is not VISIBLE shows
            // the placeholder.
            powerNumText.setText("- -");
            return;
        }
        // Same format as mileage, e.g. 45.5 shows "45.5" and 80.0 shows "80".
        DecimalFormat format = new DecimalFormat("###.####");
        String mileageNumStr = format.format(number);
        powerNumText.setText(mileageNumStr);
    }

    /**
     *  设置刷新时间
     * @param dateInfo 时间
     */
    public void setRefreshTime(String dateInfo) {
        // Null or empty input leaves the previous text in place; otherwise the input is read as
        // "yyyy-MM-dd HH:mm:ss" and shown without seconds after the "last updated" prefix.
        if (!TextUtils.isEmpty(dateInfo)) {
            String dateTime = TimeUtils.convertFormat(dateInfo, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
            refreshTimeText.setText("最后更新：" + dateTime);
        }
    }

    /**
     * 设置刷新时间是否显示
     *
     * @param visibility 可见性
     */
    public void setRefreshTimeVisibility(int visibility) {
        // Text set earlier is kept while the view is hidden and shows again when it is made
        // visible.
        refreshTimeText.setVisibility(visibility);
    }
    /**
     *  设置车辆定位是否显示
     * @param visibility 可见性
     */
    public void setcarPositionVisibility(int visibility){
        // An invisible or gone icon receives no clicks, so hiding it also stops onPositionClick
        // from firing.
        positionIcon.setVisibility(visibility);
    }

    /**
     * 车辆详情点击回调
     */
    public interface OnOilCarHeadClickListener {
        /**
         * 车辆定位事件
         */
        void onPositionClick();

        /**
         * 行驶概览事件
         */
        void onCheckConditionClick();

        /**
         * 车辆图标事件
         */
        void onCarClick();
        /**
         * 车辆数据入口事件
         */
        void onMallClick();
    }
}
