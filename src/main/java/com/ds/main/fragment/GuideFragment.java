/*
 * Shows five full-screen guide images in a banner that does not loop on its own. The page
 * indicator stays visible until the last page, where the indicator hides and the "experience"
 * button appears. Tapping the button calls finishGuide. finishGuide stores a true flag under a
 * fixed SPUtils key and then calls the close listener on a short delay. onDestroy tears the banner
 * down after the base cleanup.
 */
package com.ds.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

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

public class GuideFragment extends BaseStartFragment {
    @BindView(R2.id.tv_main_guide_experience)
    public TextView btnExperience;
    @BindView(R2.id.banner_main_guide)
    public Banner banner;

    @Override
    public int getLayoutResId() {
        return R.layout.main_activity_guide;
    }

    public void finishGuide() {
        // The flag is saved even when no close listener is set.
        SPUtils.put("firstStart_20201109", true);
        if (closeListener!=null) {
            // Posting the call through the button runs onClose 10 ms later, after the current
            // click has been handled.
            btnExperience.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeListener.onClose();
                }
            }, 10);
        }
    }

    private void initIndicator() {
        banner.setIndicator(new RectangleIndicator(getActivity()));
        // Places the indicator at 14% of screen height from the bottom; on a 2000 px-tall screen
        // that is (int) (2000 * 0.14f) = 280 px.
        int marginBottom = (int) (getResources().getDisplayMetrics().heightPixels * 0.14f);
        banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, marginBottom));
    }

    @Override
    public void init() {
        btnExperience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishGuide();
            }
        });
        // Order here sets page order; the last entry is the page that shows the button.
        List<Integer> images = new LinkedList<>();
        images.add(R.mipmap.main_guide_enjoy_car);
        images.add(R.mipmap.main_guide_play_car);
        images.add(R.mipmap.main_guide_mall);
        images.add(R.mipmap.main_guide_mine);
        images.add(R.mipmap.main_guide_explore);

        initIndicator();

        // Auto-loop is off, so the user must swipe to reach the last page.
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
            public void onPageScrolled(int position, float zeroBasePositionOffset, int px) {

            }

            @Override
            public void onPageSelected(int position) {
                View indicatorView = null;
                // The indicator or its view may be absent, so both are null-checked before
                // visibility changes.
                if (banner.getIndicator() != null) {
                    indicatorView = banner.getIndicator().getIndicatorView();
                }

                // getRealCount counts the pages in the image list, so with five images only
                // position 4 shows the button and hides the indicator. Every other position
                // restores the indicator and hides the button, which covers swiping back.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind can null this field, so it is checked before destroy.
        if (banner != null) {
            banner.destroy();
        }
    }
}
