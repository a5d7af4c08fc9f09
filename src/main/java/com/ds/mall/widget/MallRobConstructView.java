/*
 * Shows the flash-sale area: a Banner of GoodsBean pages drawn by GoodsRobConstructAdapter, a
 * label with the shown item's trade start time, and a clickable header. setDatas loads the items
 * and starts the banner, and onPageSelected records the data index and refreshes the time label.
 * Banner item clicks go to IBannerListener with the item and its position, and header clicks go to
 * SeckillOnClickListener with the item at the last selected index. Both listeners are optional and
 * are skipped while null.
 */
package com.ds.mall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.ds.mall.R;
import com.ds.mall.adapter.GoodsRobConstructAdapter;
import com.ds.mall.bean.GoodsBean;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * @Description 抢购专区
 */
public class MallRobConstructView extends LinearLayout implements OnBannerListener<GoodsBean>,
    OnPageChangeListener, View.OnClickListener {

    private TextView tvTime;
    private TextView tvWord;
    private Banner banner;
    private GoodsRobConstructAdapter adapter;
    private String tradeWord;
    private IBannerListener bannerListener;
    private SeckillOnClickListener seckillListener;
    /**
     * The data index last selected (the banner maps its page to it before onPageSelected). The
     * header click resolves it through getGoodsAt.
     */
    private int currentPosition;

    /**
     * Formats trade start times as month, day, hour and minute, in the default locale and time
     * zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm");

    public MallRobConstructView(Context context) {
        this(context, null);
    }

    public MallRobConstructView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MallRobConstructView(Context context, @Nullable AttributeSet attrs, int defStyleRes) {
        this(context, attrs, defStyleRes, 0);
    }

    /**
     * Every shorter constructor funnels here, so initView runs once whichever constructor is used.
     */
    public MallRobConstructView(Context context, AttributeSet attrs, int defStyleRe, int defStyleRes) {
        super(context, attrs, defStyleRe, defStyleRes);
        initView(context);
    }

    @Override
    public void OnBannerClick(GoodsBean data, int position) {
        if (bannerListener != null) {
            bannerListener.onBannerItemClick(data, position);
        }
    }

    public void initView(Context context) {
        this.tradeWord = " " + getResources().getString(R.string.mall_tools_text);
        // Inflates the layout into this view; the lookups below depend on its ids.
        LinearLayout.inflate(context, R.layout.mall_rob_construct_view, this);
        tvTime = findViewById(R.id.tv_mall_seckill_time);
        tvWord = findViewById(R.id.tv_mall_seckill_word);
        banner = findViewById(R.id.banner_mall_rob);
        findViewById(R.id.ll_mall_ll).setOnClickListener(this);
        RectangleIndicator indicator = findViewById(R.id.indicator_banner_mall_rob);
        adapter = new GoodsRobConstructAdapter(context);
        banner.setAdapter(adapter);
        banner.setIntercept(false);
        banner.setOnBannerListener(this);
        banner.addOnPageChangeListener(this);
        // Passing false keeps the banner from attaching the indicator itself, since the layout
        // already places it.
        banner.setIndicator(indicator, false);
        banner.setIndicatorRadius(0);
        banner.setIndicatorNormalColorRes(R.color.c_D5D5D5);
        banner.setIndicatorSelectedColorRes(R.color.c_A6A6A6);
        banner.setIndicatorHeight(SizeUtils.dp2px(3f));
        // The normal and selected indicator widths differ, 6dp and 8dp, so the current page stands
        // out; radius 0 gives square corners.
        banner.setIndicatorWidth(SizeUtils.dp2px(6f), SizeUtils.dp2px(8f));
        banner.setIndicatorSpace(SizeUtils.dp2px(3f));
    }

    @Override
    public void onClick(View v) {
        if (seckillListener != null) {
            // currentPosition starts at 0, so a click before any page change uses the first item;
            // a null result, as with no data, sends nothing.
            GoodsBean data = getGoodsAt(currentPosition);
            if (data != null) {
                seckillListener.onSeckillClick(data);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Stored even when out of range, so a later header click finds no item and does nothing.
        this.currentPosition = position;
        GoodsBean goodsAt = getGoodsAt(position);
        if (goodsAt != null) {
            setTvTime(goodsAt);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private GoodsBean getGoodsAt(int position) {
        // The position is already a data index (Banner maps its page first); outside the data it
        // gives null.
        if (position >= 0 && position < adapter.getRealCount()) {
            return adapter.getData(position);
        }
        return null;
    }

    private void setTvTime(GoodsBean data) {
        if (data == null) {
            tvTime.setText("");
            return;
        }
        long currentTime = data.getTradeStartTime();
        // Zero or negative start times blank the label instead of formatting them as a date.
        if (currentTime > 0) {
            tvTime.setText(dateFormat.format(currentTime));
        } else {
            tvTime.setText("");
        }
    }

    public void setBannerListener(IBannerListener listener) {
        this.bannerListener = listener;
    }

    public void setDatas(List<GoodsBean> datas) {
        // Null input leaves the banner and label unchanged, while an empty list is still handed to
        // the adapter.
        if (datas == null) return;
        if (!datas.isEmpty()) {
            // Shows the first item's time without waiting for a page selection.
            setTvTime(datas.get(0));
        }
        adapter.setDatas(datas);
        adapter.notifyDataSetChanged();
        banner.start();
    }

    public void setSeckillListener(SeckillOnClickListener listener) {
        this.seckillListener = listener;
    }

    public interface IBannerListener {

        void onBannerItemClick(GoodsBean data, int position);
    }

    public interface SeckillOnClickListener {

        void onSeckillClick(GoodsBean data);
    }
}
