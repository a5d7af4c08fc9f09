/*
 * Shows one tab as either a text label or an image with a Lottie animation, chosen by whether the
 * tab data has a static picture. setData fills the views from a HomeTabBean and resolves the
 * picture and animation files through DownLoadUtils paths, which ReadFileUtils cleans and reads.
 * applySelectedStyle and applyNormalStyle switch the look when selection changes, and
 * stopAnimation cancels a playing animation.
 */
package com.ds.home.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.ds.baselib.util.DownLoadUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.home.R;
import com.ds.home.R2;
import com.ds.home.bean.HomeTabBean;
import com.ds.home.utils.ReadFileUtils;

/**
 * <pre>
 *     desc   : 底部菜单item
 * </pre>
 */
public class TabItemView extends RelativeLayout {
    @BindView(R2.id.tv_item_tab_name)
    public TextView tvItemTabName;
    @BindView(R2.id.lav_item_tab_name)
    public LottieAnimationView lavItemTabName;
    public boolean selected;
    public Context context;
    public HomeTabBean tabBean;

    public TabItemView(Context context) {
        super(context);
        init(context);
    }

    public TabItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TabItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The layout is inflated before binding because binding looks up the two child views by id in
     * the inflated layout.
     */
    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.home_item_tab_menu, this, true);
        ButterKnife.bind(this);
    }

    /**
     * 默认样式
     */
    public void applyNormalStyle() {
        tvItemTabName.setTextColor(ResourcesUtils.getColor(R.color.c_666666));
        tvItemTabName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Fake bold is turned off here because the selected style turns it on.
        tvItemTabName.getPaint().setFakeBoldText(false);
    }

    /**
     * 选择样式
     */
    public void applySelectedStyle() {
        // A visible animation view means setData found a static picture, so selection plays the
        // animation instead of restyling the hidden text.
        if (lavItemTabName.getVisibility() == View.VISIBLE) {
            lavItemTabName.playAnimation();
        } else {
            tvItemTabName.setTextColor(ResourcesUtils.getColor(R.color.c_161616));
            tvItemTabName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            tvItemTabName.getPaint().setFakeBoldText(true);
        }
    }

    /**
     * 停止动画
     */
    public void stopAnimation() {
        lavItemTabName.cancelAnimation();
    }

    /**
     * 设置数据
     */
    public void setData(HomeTabBean item) {
        this.tabBean = item;
        if (TextUtils.isEmpty(tabBean.getStaticPic())) {
            tvItemTabName.setVisibility(View.VISIBLE);
            tvItemTabName.setText(item.getTabName());

            lavItemTabName.setVisibility(View.GONE);
        } else {
            tvItemTabName.setVisibility(View.GONE);

            lavItemTabName.setVisibility(View.VISIBLE);
            String path = DownLoadUtils.getDownloadPath(context, tabBean.getStaticPic());
            String dPath = ReadFileUtils.removeFilePrefix(path);
            // A null path, or a file that fails to decode below, ends setData early: the animation
            // view stays visible but empty and no animation is loaded.
            if (dPath == null) return;
            //拿到图片的宽高
            Bitmap bitmap = BitmapFactory.decodeFile(dPath);
            if (bitmap == null) return;
            //设置动画View的宽高
            ViewGroup.LayoutParams layoutParams = lavItemTabName.getLayoutParams();
            // The view takes the bitmap's pixel size, so a 96 by 96 image gives a 96 by 96 px view
            // with no density scaling.
            layoutParams.width = bitmap.getWidth();
            layoutParams.height = bitmap.getHeight();
            lavItemTabName.setLayoutParams(layoutParams);

            lavItemTabName.setImageBitmap(bitmap);
        }
        // The animation loads only when both pictures are set; with a motion picture alone the
        // text label shows and nothing is loaded.
        if (!TextUtils.isEmpty(tabBean.getMotionPic()) && !TextUtils.isEmpty(tabBean.getStaticPic())) {
            String path = DownLoadUtils.getDownloadPath(context, tabBean.getMotionPic());
            String dPath = ReadFileUtils.removeFilePrefix(path);
            if (dPath == null) return;
            String lottieData = ReadFileUtils.readFileAsString(dPath);
            // A null cache key leaves this parsed animation uncached.
            lavItemTabName.setAnimationFromJson(lottieData, null);
        }
    }
}
