/*
 * Hosts a vehicle-control panel: a collapsible grid of capability items, an arrow that expands or
 * collapses it, and a tip row that can replace the grid. The constructor reads the collapsed
 * height, finds the child views, loads the default capability list and then wires the listeners,
 * in that order. setData rebuilds the adapter, installs a click handler bound to the same list
 * and, after layout, hands the grid's measured height to the expandable container. The arrow is
 * shown only when there are more than four items. The tip methods all funnel into showTipWithIcon,
 * which hides the grid and the arrow.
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
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ds.baselib.util.FastClickUtils;
import com.ds.baselib.widget.ExpandLayout;
import com.ds.iov.R;
import com.ds.iov.adapter.IovControlAdapter;
import com.ds.iov.base.DgCapabilityManager;
import com.ds.iov.bean.enums.DgCapabilityStatusEnum;
import com.ds.iov.handler.DgCarControlHandler;
import com.ds.log.LogUtils;

import java.util.List;

/**
 * @desc ：车控面板自定义view
 */
public class IovBaseDgCarControlView extends LinearLayout {
    private static final String logTag = IovBaseDgCarControlView.class.getSimpleName();

    private ExpandLayout expandLayout;
    private ImageView expandIcon;
    private GridView gridView;
    private ImageView netIcon;
    private ImageView statusIcon;
    private LinearLayout carControlTipLayout;
    private TextView carControlTipText;
    private View paddingView;
    private OnClickItemListener onClickItemListener;

    private BaseAdapter adapter = null;

    /**
     * Collapsed height in pixels, read from the styled attribute in the constructor (0 when
     * absent); it must be set before initViews, which collapses the panel to this height.
     */
    private float minExpandHeight = 0.0F;


    public IovBaseDgCarControlView(Context context) {
        this(context, null);
    }

    public IovBaseDgCarControlView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IovBaseDgCarControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflating with this as the root attaches the layout's children here, so the findViewById
        // calls below resolve against them.
        LayoutInflater.from(context).inflate(R.layout.iov_base_layout_dg_car_control, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IovBaseCarControlView);
        minExpandHeight = typedArray.getDimension(R.styleable.IovBaseCarControlView_minExpandHeight, 0);
        // The TypedArray is released right after the single dimension is read.
        typedArray.recycle();

        // initViews must run first: the listeners below dereference the views it looks up.
        initViews();
        initListeners();

    }

    public void initViews() {
        expandIcon = findViewById(R.id.iv_iov_base_expand);
        expandLayout = findViewById(R.id.el_car_control);
        // The panel starts collapsed at the minimum height; the arrow icon is updated only when a
        // toggle animation ends.
        expandLayout.setExpandedState(false, (int) minExpandHeight);
        gridView = findViewById(R.id.grid_car_control);
        // A fully transparent selector drawable removes the grid's default press highlight.
        gridView.setSelector(new ColorDrawable(0));
        netIcon = findViewById(R.id.iv_iov_net);
        statusIcon = findViewById(R.id.iv_iov_base_status_icon);
        carControlTipLayout = findViewById(R.id.ll_iov_base_car_control_tip);
        carControlTipText = findViewById(R.id.tv_iov_base_car_control_tip);
        paddingView = findViewById(R.id.view_dg_control_padding);
        // Kept last because setData uses the grid, expand layout, arrow and padding view found
        // above.
        loadDefaultData();
    }

    public void initListeners() {
        expandIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps that the helper reports as too fast are dropped, so one burst of
                // taps toggles the panel only once.
                if (FastClickUtils.isFastClick()) return;
                if (expandLayout != null) {
                    expandLayout.toggle();
                }
            }
        });

        expandLayout.setOnAnimationListener(new ExpandLayout.OnAnimationListener() {
            @Override
            public void onEnd() {
                LogUtils.log(logTag, "expandLayout end");
                // The arrow is chosen from the final state after the animation, not at click time,
                // so it always matches what is shown.
                if (expandLayout.isExpanded()) {
                    expandIcon.setImageResource(R.mipmap.iov_base_arrow_up);
                } else {
                    expandIcon.setImageResource(R.mipmap.iov_base_arrow_down);
                }
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Item clicks are ignored until a listener is set; setData always installs one.
                if (onClickItemListener != null) {
                    onClickItemListener.onClickItem(view, position);
                }
            }
        });
    }

    /**
     * 显示带有图标的车控状态提示
     *
     * @param tipStr   显示内容
     * @param iconId   图标id，图标放在内容左边
     * @param listener 车控内容点击回调
     */
    @SuppressLint("ResourceType")
    public void showTipWithIcon(SpannableString tipStr, @DrawableRes int iconId, OnClickListener listener) {
        // Showing a tip hides both the grid panel and its arrow.
        expandLayout.setVisibility(GONE);
        expandIcon.setVisibility(GONE);
        // Only a positive id is treated as an icon; the wrappers pass 0. INVISIBLE, rather than
        // GONE, keeps the icon's space so the text does not shift.
        if (iconId > 0) {
            statusIcon.setImageResource(iconId);
            statusIcon.setVisibility(VISIBLE);
        } else {
            statusIcon.setVisibility(INVISIBLE);
        }
        carControlTipLayout.setVisibility(VISIBLE);
        carControlTipText.setText(tipStr);
        carControlTipText.setOnClickListener(listener);
    }


    /**
     * 显示车控状态提示
     */
    public void showTip(SpannableString tipStr, OnClickListener listener) {
        showTipWithIcon(tipStr, 0, listener);
    }

    /**
     * 显示带有图标的车控状态提示
     *
     * @param tipStr   显示内容
     * @param iconId   图标id，图标放在内容左边
     * @param listener 车控内容点击回调
     */
    public void showTextTipWithIcon(String tipStr, @DrawableRes int iconId, OnClickListener listener) {
        showTipWithIcon(SpannableString.valueOf(tipStr), iconId, listener);
    }

    /**
     * 显示车控文字提示
     */
    public void showTextTip(String tipStr, OnClickListener listener) {
        showTipWithIcon(SpannableString.valueOf(tipStr), 0, listener);
    }

    /**
     * 加载默认车控数据
     */
    public void loadDefaultData() {
        setData(DgCapabilityManager.getDefaultCapabilityList());
    }

    public void setData(List<DgCapabilityStatusEnum> capabilityStatusEnumList) {
        // Each item binds its icon as the view background and its name as the label text.
        adapter = new IovControlAdapter<DgCapabilityStatusEnum>(capabilityStatusEnumList, R.layout.iov_base_item_car_control) {
            @Override
            public void convert(ViewHolder holder, DgCapabilityStatusEnum capabilityStatusEnum) {
                holder.setBackgroundRes(R.id.iv_icon, capabilityStatusEnum.getIcon());
                holder.setText(R.id.tv_icon, capabilityStatusEnum.getName());
            }
        };
        gridView.setAdapter(adapter);
        // Every setData call replaces any listener set earlier through setOnClickItemListener with
        // a handler for the new list.
        setOnClickItemListener(new DgCarControlHandler(getContext(), capabilityStatusEnumList));
        // The grid has no measured height until a layout pass, so the height is read in a posted
        // runnable and given to the expand layout as its full height.
        gridView.post(new Runnable() {
            @Override
            public void run() {
                expandLayout.setViewHeight(gridView.getMeasuredHeight());
            }
        });

        // More than four items need the expand arrow; with four or fewer, for example exactly 4,
        // the arrow is hidden and the padding view takes its place.
        if (capabilityStatusEnumList.size() > 4) {
            expandIcon.setVisibility(VISIBLE);
            paddingView.setVisibility(GONE);
        } else {
            expandIcon.setVisibility(GONE);
            paddingView.setVisibility(VISIBLE);
        }
    }

    public void setOnClickItemListener(OnClickItemListener mListener) {
        this.onClickItemListener = mListener;
    }


    /**
     * 车控项点击事件
     */
    public interface OnClickItemListener {
        /**
         * 点击车控项
         *
         * @param v        被点击的条目view
         * @param position 条目位置
         */
        void onClickItem(View v, int position);
    }
}
