/*
 * Onboarding pager that shows five bundled images in a banner that does not loop. The experience
 * button shows only on the last page, where the page indicator is hidden; the other pages show the
 * indicator and hide the button. Tapping the button opens the main screen, saves a first-start
 * flag through SPUtils and finishes the guide. onDestroy releases the banner.
 */
package com.ds.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.SPUtils;
import com.ds.main.R;
import com.ds.main.R2;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.LinkedList;
import java.util.List;

/**
 * @describe 引导页
 */
public class GuideActivity extends BaseActivity {


    @BindView(R2.id.banner_main_guide)
    public Banner banner;

    @BindView(R2.id.tv_main_guide_experience)
    public TextView btnExperience;

    public GuideActivity() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.main_activity_guide;
    }

    @Override
    public void init() {
        btnExperience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGoMain();
            }
        });

        // List order sets the page order; the last entry becomes the page that shows the button.
        List<Integer> images = new LinkedList<>();
        images.add(R.mipmap.main_guide_enjoy_car);
        images.add(R.mipmap.main_guide_play_car);
        images.add(R.mipmap.main_guide_mall);
        images.add(R.mipmap.main_guide_mine);
        images.add(R.mipmap.main_guide_explore);
        initIndicator();
        // With auto-loop off, the user must swipe through to the last page to reach the button.
        banner.isAutoLoop(false);
        banner.setDatas(images);
        banner.setAdapter(new BannerImageAdapter<Integer>(images) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                holder.imageView.setImageResource(data);
            }
        }, false);
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                View indicatorView = null;
                // The indicator may be absent, so every use of its view is null-checked.
                if (banner.getIndicator() != null) {
                    indicatorView = banner.getIndicator().getIndicatorView();
                }
                // With five images getRealCount() is 5, so position 4 shows the button and hides
                // the indicator, while positions 0 to 3 do the reverse.
                if (position == banner.getRealCount() - 1) {
                    if (indicatorView != null) {
                        indicatorView.setVisibility(View.GONE);
                    }
                    btnExperience.setVisibility(View.VISIBLE);
                } else {
                    if (indicatorView != null) {
                        indicatorView.setVisibility(View.VISIBLE);
                    }
                    btnExperience.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        banner.start();
    }

    private void initIndicator(){
        banner.setIndicator(new RectangleIndicator(this));
        int height = getResources().getDisplayMetrics().heightPixels;
        // The indicator sits 14% of the screen height above the bottom; for example, 2000 px gives
        // a 280 px margin.
        int bottom = (int) ((float) height * 0.14f);
        banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, bottom));
    }

    /**
     * The route is requested first, then the flag is saved, and finish removes the guide so Back
     * does not return to it.
     */
    public void onGoMain(){

        // 跳转主页
        ARouter.getInstance()
                .build("/main/index")
                .greenChannel()
                .navigation();

        //SP 保存不是第一次进入
        SPUtils.put("firstStart_20201109", Boolean.TRUE);
        finish();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the banner release its own resources when the activity goes away.
        if (banner != null) {
            banner.destroy();
        }
    }
}
