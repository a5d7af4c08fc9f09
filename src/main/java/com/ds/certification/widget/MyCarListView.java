/*
 * Shows a horizontal strip of car cards, filled by setData, which also marks the first car as
 * current. Tapping a card notifies the registered listener only when that car's VIN differs from
 * the current car's. The view never changes the current car on a tap, so callers move the
 * selection with setCurrCarDetailBean. Card highlighting follows each car's default flag, not the
 * current selection.
 */
package com.ds.certification.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.certification.R;
import com.ds.certification.bean.resp.CarDetailBean;
import com.ds.log.LogUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyCarListView extends LinearLayout {

    public boolean selectable = false;

    private RecyclerView recyclerView;
    private MyCarListAdapter adapter = null;
    /**
     * Click handling compares VINs against this car. setData sets it to the first item, and
     * setCurrCarDetailBean replaces it.
     */
    private CarDetailBean currCarDetailBean;
    /**
     * This is optional; while it is null, taps on a different car have no effect.
     */
    private OnChangeItemClickListener onChangeItemClickListener;

    public MyCarListView(@NonNull Context context) {
        this(context, null);
    }

    public MyCarListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors chain here, so the layout is inflated into this LinearLayout and the
     * list is set up once per instance.
     */
    public MyCarListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.certification_layout_mycar_list, this);
        initViews();
    }


    private void initViews() {
        // The RecyclerView comes from the layout inflated just before, so initViews must run after
        // inflate.
        recyclerView = findViewById(R.id.rv_certification_mycar_list);
        adapter = new MyCarListAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                CarDetailBean carDetailBean = (CarDetailBean) baseQuickAdapter.getData().get(i);
                LogUtils.log("MyCarListView", "onItemClick");
                if (carDetailBean == null) {//不能选中空的
                    return;
                }
                // Compares by VIN, dereferencing the current car's VIN, so a current car is
                // expected to have one. For example, with current VIN A, tapping A returns here,
                // while tapping B reaches the listener.
                if (currCarDetailBean != null && currCarDetailBean.getVin().equals(carDetailBean.getVin())) {//选中同一个return
                    return;
                }
                if (onChangeItemClickListener != null) {
                    onChangeItemClickListener.onChangeItemClick(carDetailBean);
                }
            }
        });
        // 14dp is converted to pixels once and captured by the decoration below.
        int padding = DensityUtil.dp2px(getContext(), 14);
        // left spacing only before the first item
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // For a view being removed this returns NO_POSITION (-1), which falls to the else
                // branch and gets no left offset.
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.left = padding;
                } else {
                    outRect.left = 0;
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public CarDetailBean getCurrCarDetailBean() {
        return currCarDetailBean;
    }

    public void setCurrCarDetailBean(CarDetailBean carDetailBean) {
        this.currCarDetailBean = carDetailBean;
    }

    /**
     * The list must hold at least one car: an empty list makes result.get(0) throw, and a null
     * list fails.
     */
    public void setData(List<CarDetailBean> result) {
        adapter.getData().clear();
        // Notifying after the clear keeps the adapter in step before addData inserts the new
        // items.
        adapter.notifyDataSetChanged();
        adapter.addData(result);
        // The first car becomes current, whichever car carries the default flag.
        setCurrCarDetailBean(result.get(0));
    }


    public void setOnChangeItemClickListener(OnChangeItemClickListener onChangeItemClickListener) {
        this.onChangeItemClickListener = onChangeItemClickListener;
    }


    /**
     * Binds one card per car from the item layout.
     */
    public static class MyCarListAdapter extends BaseQuickAdapter<CarDetailBean, BaseViewHolder> {

        public MyCarListAdapter() {
            super(R.layout.certification_item_layout_mycar);
        }

        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, CarDetailBean item) {
            // A null item leaves the holder's previous content as it was.
            if (item == null) {
                return;
            }
            // Both branches set the background and the text colour, so a recycled holder never
            // keeps the blue highlight from another car. Resource 0 removes the background.
            if (item.isDefaultFlag()) {
                baseViewHolder.setBackgroundResource(R.id.linear_parent, R.drawable.certification_rect_bg_blue);
                baseViewHolder.setTextColor(R.id.tv_certification_mycar_name, getContext().getResources().getColor(R.color.c_5597C8));
            } else {
                baseViewHolder.setBackgroundResource(R.id.linear_parent, 0);
                baseViewHolder.setTextColor(R.id.tv_certification_mycar_name, getContext().getResources().getColor(R.color.c_2b303c));
            }
            ImageView imageView = baseViewHolder.getView(R.id.iv_certification_mycar_img);
            ImageLoadUtils.loadWithPlaceholder(getContext(), item.getVehicleImage(), imageView, R.mipmap.certification_default_car);
            // Concatenating with an empty string renders a null series name as the text "null"
            // instead of throwing.
            baseViewHolder.setText(R.id.tv_certification_mycar_name, "" + item.getSeriesName());
        }
    }

    /**
     * Receives the tapped car only when it differs by VIN from the current car.
     */
    public interface OnChangeItemClickListener {
        void onChangeItemClick(CarDetailBean carDetailBean);
    }
}
