/*
 * Builds the mall home screen: a top banner of configured ads, a strip of featured goods, a
 * category tab strip and one nested GoodsFragment that lists the selected category. init and
 * onResume call initData, which asks MallPresenter for six featured goods and AdConfigPresenter
 * for two config codes in one call; the results come back through the contract callbacks.
 * showCategories prepends an "all" category with id 0 and builds the tabs. Each tab tap reuses the
 * same child fragment, handing it the new category id and, for the first tab only, the in-list
 * ads. selectedTabIndex is shared by the tab handlers and the commit callback that decides which
 * ads the child gets.
 */
package com.ds.mall.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseFragment;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.SPUtils;
import com.ds.common.bean.CommonPageConfigBean;
import com.ds.common.fragment.ISubMallFragment;
import com.ds.common.presenter.AdConfigPresenter;
import com.ds.common.presenter.contract.AdConfigContract;
import com.ds.common.util.LinkUtils;
import com.ds.log.LogUtils;
import com.ds.mall.R;
import com.ds.mall.R2;
import com.ds.mall.bean.CategoryBean;
import com.ds.mall.bean.GoodsBean;
import com.ds.mall.presenter.MallPresenter;
import com.ds.mall.presenter.constact.MallContract;
import com.ds.mall.widget.GoodsTypeTitleView;
import com.ds.mall.widget.MallRobConstructView;
import com.ds.mall.widget.MallToolbarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 精品商城界面,里面套了 GoodsFragment
 */
@Route(path = "/mall/index")
public class MallFragment extends BaseFragment implements TabLayout.OnTabSelectedListener, MallContract.View, AdConfigContract.View, ISubMallFragment {
    /**
     * The two codes are sent together in initData and split apart again in onReqAdConfigSuccess.
     * The banner code feeds the top banner, and the tab code feeds the ads shown inside the goods
     * list.
     */
    private static final String BANNER_CONFIG_CODE = "MALL_SYX_03";
    private static final String TAB_CONFIG_CODE = "MALL_SYX_02";
    /**
     * Tag used to look up the single nested GoodsFragment, so that repeated tab switches reuse it
     * instead of adding another.
     */
    private static final String GOODS_TAG = "NESTED_FRAGMENT_MY_GOODS_TAG";
    @AutoPresenter
    public MallPresenter mallPresenter;
    @BindView(R2.id.goods_type_tab)
    public MagicIndicator goodsTypeTab;
    @BindView(R2.id.iv_mall_index_search)
    public ImageView ivSearch;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.mtb_bar)
    public MallToolbarView mtbBar;
    @BindView(R2.id.abl_mall_top)
    public AppBarLayout ablMallTop;
    @BindView(R2.id.b_advert)
    public Banner bAdvert;
    @BindView(R2.id.indicator_mall_banner)
    public RectangleIndicator indicatorMallBanner;
    @BindView(R2.id.llr_mall_index_banner)
    public RelativeLayout llrMallIndexBanner;
    @BindView(R2.id.mv_rob_construct)
    public MallRobConstructView mvRobConstruct;
    @BindView(R2.id.tv_mall_title)
    public TextView tvTitle;
    private List<CategoryBean> categoryList;
    @AutoPresenter
    public AdConfigPresenter adConfigPresenter;
    /**
     * In-list ads from the last config response that had any. saveAssistConfigList never replaces
     * them with a null or empty list.
     */
    private List<CommonPageConfigBean.ConfigInfo> assistConfigList;
    /**
     * Banner clicks are ignored while the banner's alpha is at or below this value.
     */
    private final float alphaThreshold = 0.8f;
    /**
     * Index of the selected tab. Index 0 is the prepended "all" tab, and it is the only one whose
     * goods list is given ads.
     */
    private int selectedTabIndex = 0;
    /**
     * Moves the MagicIndicator's selection through handlePageSelected, called from tab taps and
     * selectSubMall.
     */
    private FragmentContainerHelper containerHelper = new FragmentContainerHelper();

    /**
     * applyCategories always prepends "all", so one real category gives size 2 and true. The empty
     * list from onLoadFail gives size 1 and false.
     */
    private boolean hasMultipleCategories() {
        return categoryList != null && categoryList.size() > 1;
    }

    private void hideIndexBanner() {
        llrMallIndexBanner.setVisibility(View.GONE);
        mtbBar.applyDelayedOffset(0);
    }

    private void hideRobConstruct() {
        mvRobConstruct.setVisibility(View.GONE);
        mtbBar.applyDelayedOffset(1);
    }

    /**
     * Finds the nested fragment by tag or adds a new one, then commits with state loss allowed.
     * Setting up the child's ads and category is registered through runOnCommit on the same
     * transaction.
     */
    private void showGoodsFragment(long categoryId) {
        LogUtils.trace(tag,"initGoods=="+categoryId);
        Fragment  fragment = getChildFragmentManager().findFragmentByTag(GOODS_TAG);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (null == fragment) {
            LogUtils.trace(tag,"add new GoodsFragment !!");
            fragment = new GoodsFragment();
            transaction.add(R.id.fl_mall_fragment_container, fragment, GOODS_TAG);
        } else {
            LogUtils.trace(tag,"found existing goodFragment, no need to add it again !!");
        }

        transaction.commitAllowingStateLoss();

        if (fragment != null && fragment instanceof GoodsFragment) {
            final GoodsFragment goodsFragment = ((GoodsFragment) fragment);
            final Fragment finalFragment = fragment;
            transaction.runOnCommit(new Runnable() {
                @Override
                public void run() {
                    // Ads are pushed only when in-list ads have been saved. Tab 0 gets them, and
                    // other tabs get null, so the child stops inserting the ad. With nothing
                    // saved, the child keeps its previous ad setting.
                    if (assistConfigList != null && assistConfigList.size() > 0) {
                        boolean isAndHome = selectedTabIndex == 0;
                        // 只有全部中配置的广告
                        if (isAndHome) {
                            // assistConfigList  就是绑定的 广告 list
                            goodsFragment.setAdConfigs(assistConfigList);
                        } else {
                            goodsFragment.setAdConfigs(null);
                        }
                    }

                    // With real categories, no retry listener is passed, and the child uses its
                    // default empty-button action. With only "all" (for example after category
                    // loading failed), the child's empty button reruns initData.
                    if (hasMultipleCategories()) {
                        ((GoodsFragment) finalFragment).setCategory(categoryId, null);
                    } else {
                        ((GoodsFragment) finalFragment).setCategory(categoryId, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                initData();
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Creates one title view per category. Tapping a title records its index, shows that
     * category's goods and moves the indicator through containerHelper. categories is never empty
     * here, because applyCategories inserts "all" first.
     */
    private void initCategoryTabs(final List<CategoryBean> categories) {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return categories.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#EF5E5F"));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // MODE_EXACTLY gives the underline a fixed size of 18dp by 3dp, whatever the title
                // width.
                indicator.setLineWidth(UIUtil.dip2px(context, 18));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                GoodsTypeTitleView titleView = new GoodsTypeTitleView(context);

                titleView.setText(categories.get(index).getName());
                titleView.setNormalColor(ResourcesUtils.getColor(R.color.c_666666));
                titleView.setSelectedColor(ResourcesUtils.getColor(R.color.c_161616));
                titleView.setmNormalSize(15);
                titleView.setmSelectedSize(16);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (categories.get(index) != null) {
                            LogUtils.trace(tag,"initGoods==");
                            long  categoryId = categories.get(index).getId();
                            selectedTabIndex = index;
                            showGoodsFragment(categoryId);
                            containerHelper.handlePageSelected(index);
                        }
                    }
                });
                if (index == 0) {
                    titleView.applyLayoutStyle();
                }
                return titleView;
            }
        });
        goodsTypeTab.setNavigator(commonNavigator);
        containerHelper.attachMagicIndicator(goodsTypeTab);
        // The first entry is the prepended "all" category with id 0, so rebuilding the tabs always
        // loads that list.
        showGoodsFragment(categories.get(0).getId());
    }

    private void bindRobConstructListeners() {
        // The featured banner and the seckill entry both lead to the same goods detail page.
        mvRobConstruct.setBannerListener((bean, position) -> onRobBannerClick(bean, position));
        mvRobConstruct.setSeckillListener(bean -> onSeckillGoodsClick(bean));
    }

    private void onRobBannerClick(GoodsBean goodsBean, int position) {
        openGoodsDetail(goodsBean);
    }

    private void onSeckillGoodsClick(GoodsBean goodsBean) {
        openGoodsDetail(goodsBean);
    }

    /**
     * A null bean is ignored. The link is built from the spu id, as in GoodsFragment's item click.
     */
    private void openGoodsDetail(GoodsBean bean) {
        if (bean != null) {
            LinkUtils.openLink(LinkUtils.buildUrl("/shop/detail?id=" + bean.getSpuId()));
        }
    }

    private void saveAssistConfigList(List<CommonPageConfigBean.ConfigInfo> configs) {
        // A null or empty config keeps the previously saved list.
        if (configs != null && configs.size() != 0) {
            assistConfigList = configs;
        }
    }

    /**
     * An empty or null config hides the banner container and returns. Otherwise the banner is
     * shown, bound to the configs and started.
     */
    private void showAdBanner(List<CommonPageConfigBean.ConfigInfo> configs) {
        if (configs == null || configs.size() == 0) {
            hideIndexBanner();
            return;
        }

        mtbBar.applyDelayedOffset(1);

        llrMallIndexBanner.setVisibility(View.VISIBLE);
        bAdvert.setIndicator(new CircleIndicator(context));
        bAdvert.setDatas(configs);
        bAdvert.setIntercept(false);
        bAdvert.setIndicatorGravity(2);
        bAdvert.setAdapter(new BannerImageAdapter<CommonPageConfigBean.ConfigInfo>(configs) {

            @Override
            public void onBindView(BannerImageHolder holder, CommonPageConfigBean.ConfigInfo data, int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Each slide shows the config's thumbnail, centre-cropped, through the shared
                // loader with its default placeholder.
                ImageLoadUtils.loadWithDefaultPlaceholder(context, data.getThumbnailImg(), holder.imageView);
            }
        });
        bAdvert.setOnBannerListener(new OnBannerListener<CommonPageConfigBean.ConfigInfo>() {
            @Override
            public void OnBannerClick(CommonPageConfigBean.ConfigInfo data, int position) {
                // A click opens appUrl only when the banner's alpha is above 0.8 and the URL is
                // non-empty.
                if (bAdvert.getAlpha() > alphaThreshold) {
                    if (!TextUtils.isEmpty(data.getAppUrl())) {
                        LinkUtils.openLink(data.getAppUrl());
                    }
                }
            }
        });
        // Replaces the CircleIndicator set above with the layout's own indicatorMallBanner view.
        bAdvert.setIndicator(indicatorMallBanner, false);
        bAdvert.setIndicatorRadius(0);
        bAdvert.setIndicatorNormalColorRes(R.color.c_39FFFFFF);
        bAdvert.setIndicatorSelectedColorRes(R.color.c_70FFFFFF);
        bAdvert.setIndicatorHeight(SizeUtils.dp2px(3));
        // Normal and selected indicator widths of 7dp and 13dp, with a 3dp height and 3dp spacing.
        bAdvert.setIndicatorWidth(SizeUtils.dp2px(7), SizeUtils.dp2px(13));
        bAdvert.setIndicatorSpace(SizeUtils.dp2px(3));
        bAdvert.start();
    }

    /**
     * Changes the list it is passed by inserting "all" (id 0) at index 0, so the list must be
     * mutable. Example: a response [A, B] becomes [all, A, B], and tab 1 shows A. selectedTabIndex
     * is reset to 0 when it is larger than the new size.
     */
    private void applyCategories(List<CategoryBean> categories) {
        // 这里增加一个类目 “全部”
        CategoryBean category = new CategoryBean(0, "全部  ");
        categories.add(0, category);
        if (selectedTabIndex > categories.size()) {
            selectedTabIndex = 0;
        }
        this.categoryList = categories;

        initCategoryTabs(categories);
    }


    @OnClick(R2.id.iv_mall_index_search)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_mall_index_search) {
            // Opens the search route with tabIndex 7. The hint text is the stored "hotSearch"
            // value, or a default string resource when none is stored.
            ARouter.getInstance().build("/complex/search").withInt("tabIndex", 7).withString("searchHintText", SPUtils.getOrDefault("hotSearch",ResourcesUtils.getString(R.string.complex_ou_lan_de))).navigation();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.mall_fragment_index;
    }

    @Override
    public void showGoodsList(List<GoodsBean> goods) {
        // A null or empty result hides the featured goods strip.
        if (goods == null || goods.isEmpty()) {
            hideRobConstruct();
        } else {
            mvRobConstruct.setDatas(goods);
            mvRobConstruct.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadFail(String resultCode, String msg) {
        // On a failure before any categories arrived, an empty list is applied, so only the "all"
        // tab is built and its goods are loaded. After categories exist, a failure leaves them as
        // they are.
        if(categoryList == null) {
            categoryList = new ArrayList<>();
            applyCategories(categoryList);
        }
    }

    @Override
    public void init() {
        mtbBar.setPollAddAlphaView(toolbar);
        mtbBar.setPullHideView(tvTitle);
        bindRobConstructListeners();
        mallPresenter.loadCategories();
        initData();
    }

    /**
     * Called from init, onResume and the child's retry listener. It reloads page 1 of the featured
     * goods with size 6 and requests both ad configs as one comma-joined code string.
     */
    public void initData() {
        mallPresenter.loadGoods(1, 6, 1);
        adConfigPresenter.fetchAdConfigByType(BANNER_CONFIG_CODE +","+TAB_CONFIG_CODE);
    }

    private void openPointsPage() {
        LinkUtils.openLink(LinkUtils.buildUrl("/points/my-points"), false, true);
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        // Reuses the tab's custom TextView or creates one, then applies the selected colour and
        // style.
        TextView textView = null;
        if (tab.getCustomView() != null) {
            textView = (TextView) tab.getCustomView();
        } else {
            textView = new TextView(getActivity());
            tab.setCustomView(textView);
        }
        if (textView != null) {
            textView.setTextColor(getResources().getColor(R.color.colorBlack));
            textView.setText(tab.getText());
            textView.setTextAppearance(getActivity(), R.style.TabLayoutTextStyle20);
        }

        // selectedTabIndex is updated before showGoodsFragment, so the commit callback gives ads
        // only when position 0 is selected.
        selectedTabIndex = tab.getPosition();

        if (categoryList != null) {
            CategoryBean categoryBean = categoryList.get(tab.getPosition());
            if (categoryBean != null) {
                LogUtils.trace(tag,"initGoods==");
                showGoodsFragment(categoryList.get(tab.getPosition()).getId());
            }
        }
    }

    @Override
    public void onTabUnselected(final TabLayout.Tab tab) {
        View view = tab.getCustomView();
        // Restores the normal text style only when the custom view is a TextView.
        if (view != null && view instanceof TextView) {
            TextView text = (TextView) view;
            text.setTextAppearance(getActivity(), R.style.TabLayoutTextSize);
        }
    }

    @Override
    public void onTabReselected(final TabLayout.Tab tab) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void showCategories(List<CategoryBean> categories) {
        // A null or empty result is ignored, and any existing tabs stay.
        if (categories != null && categories.size() > 0) {
            applyCategories(categories);
        }
    }

    @Override
    public void onReqAdConfigFail(String resultCode, String msg) {
        LogUtils.debug(tag, "code:" + resultCode + " msg:" + msg);
    }

    @Override
    public void onReqAdConfigSuccess(List<CommonPageConfigBean> byTypeDatas) {
        //   show 广告
        showAdBanner(adConfigPresenter.findSpecByCode(byTypeDatas, BANNER_CONFIG_CODE));
        // 保存商品列表中展示的广告配置
        saveAssistConfigList(adConfigPresenter.findSpecByCode(byTypeDatas, TAB_CONFIG_CODE));

    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void selectSubMall(long defaultSubMallId) {
        // With no categories loaded, this does nothing, and the app bar stays as it is. Otherwise
        // the indicator moves to each tab whose id matches, and the last match wins. Only the
        // indicator and the app bar change here; selectedTabIndex and the child list are left
        // unchanged.
        if (categoryList != null) {
            for (int i = 0; i < categoryList.size(); i++) {
                if (defaultSubMallId == categoryList.get(i).getId()) {
                    containerHelper.handlePageSelected(i);
                }
            }
            // 收起AppBar
            ablMallTop.setExpanded(false);
        }
    }

}
