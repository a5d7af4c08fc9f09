/*
 * Shows the new-car mall screen: a top banner, a horizontal list of car series, an info grid, an
 * offers banner, a tools grid, the nearest dealer card and any unfinished order. Each onResume
 * re-requests the ad config, the enabled series and, when logged in, the unfinished order, and
 * then runs the location check. Location results, or a fixed fallback point, feed a dealer query
 * whose first result fills the dealer card. The order callback and the ad callback both decide
 * whether the offers banner shows, so the result depends on which response arrives last.
 */
package com.ds.car.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.amap.AMapLocationManager;
import com.ds.amap.bean.MapLocationBean;
import com.ds.amap.utils.ConvertMapUtils;
import com.ds.amap.utils.LocationUtils;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseLazyFragment;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.JsonUtils;
import com.ds.baselib.util.SPUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.GridSpaceItemDecoration;
import com.ds.car.adapter.BuyCarToolsAdapter;
import com.ds.car.adapter.CarActivityItemAdapter;
import com.ds.car.adapter.CarBannerAdapter;
import com.ds.car.adapter.CarItemAdapter;
import com.ds.car.adapter.CarUserInfoAdapter;
import com.ds.common.bean.CarEnableSeriesDetailBean;
import com.ds.common.bean.CarIncompleteOrderBean;
import com.ds.common.bean.CommonPageConfigBean;
import com.ds.common.bean.DealerInfoBean;
import com.ds.common.bean.GuestInfo;
import com.ds.common.bean.UserInfoCacheBean;
import com.ds.common.presenter.AdConfigPresenter;
import com.ds.common.presenter.CarOrderPresenter;
import com.ds.common.presenter.CarSeriesPresenter;
import com.ds.common.presenter.DealerPresenter;
import com.ds.common.presenter.contract.AdConfigContract;
import com.ds.common.presenter.contract.CarOrderContract;
import com.ds.common.presenter.contract.CarSeriesContract;
import com.ds.common.presenter.contract.DealerContract;
import com.ds.common.util.LinkUtils;
import com.ds.common.util.TokenUtils;
import com.ds.common.util.UserInfoCacheUtils;
import com.ds.complex.R;
import com.ds.dialog.ActionSheet;
import com.ds.dialog.CommonDialog;
import com.ds.lib.permission.PermissionListener;
import com.ds.lib.permission.PermissionType;
import com.ds.lib.permission.PermissionUtils;
import com.ds.log.LogUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The route path lets other screens open this fragment through ARouter. The fragment is the view
 * for four presenters, and each presenter reports back through the matching success or fail
 * callback below.
 */
@Route(path = "/car/carShop")
public class NewCarMallFragment extends BaseLazyFragment implements AdConfigContract.View, CarSeriesContract.View,
      DealerContract.View, CarOrderContract.View {
   /**
    * 定位权限
    */
   public String[] locationPermissions = {
      Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
   };
   /**
    * Loads the enabled car series shown in rvCarModelList.
    */
   @AutoPresenter
   public CarSeriesPresenter carSeriesPresenter;
   /**
    * True only while the offers banner holds items. showToolsList reads it to show the offers
    * block again when the tools list is empty.
    */
   public boolean preferentialShown;
   @BindView(R.id.rv_car_mall_model_list)
   public RecyclerView rvCarModelList;
   @BindView(R.id.rl_car_banner)
   public RelativeLayout rlCarBanner;
   @BindView(R.id.banner)
   public Banner banner;
   @BindView(R.id.indicator_banner)
   public RectangleIndicator indicatorBanner;
   /**
    * Fetches the page ad config. Its spec lists are picked out by the four ad codes below.
    */
   @AutoPresenter
   public AdConfigPresenter adConfigPresenter;
   @BindView(R.id.rv_car_info_list)
   public RecyclerView rvCarInfoList;
   @BindView(R.id.rl_car_mall_order)
   public RelativeLayout rlCarMallOrder;
   @BindView(R.id.iv_car_mall_order_car_photo)
   public ImageView ivCarMallOrderCarPhoto;
   @BindView(R.id.tv_car_mall_order_car_name)
   public TextView tvCarMallOrderCarName;
   @BindView(R.id.tv_car_mall_order_car_model)
   public TextView tvCarMallOrderCarModel;
   @BindView(R.id.ll_car_mall_preferential)
   public LinearLayout llCarMallPreferential;
   @BindView(R.id.banner_car_mall_preferential)
   public Banner bannerCarMallPreferential;
   @BindView(R.id.indicator_car_mall_preferential)
   public RectangleIndicator indicatorCarMallPreferential;
   @BindView(R.id.tv_car_mall_buy_car_tools_title)
   public TextView tvCarMallBuyCarToolsTitle;
   @BindView(R.id.rv_car_mall_tools_list)
   public RecyclerView rvCarMallToolsList;
   @BindView(R.id.tv_car_info_list)
   public TextView tvCarInfoList;
   @BindView(R.id.tv_car_location_info)
   public TextView tvCarLocationInfo;
   @BindView(R.id.tv_car_location_tips)
   public TextView tvCarLocationTips;
   @BindView(R.id.tv_car_re_location)
   public TextView tvCarReLocation;
   @BindView(R.id.ll_car_location)
   public LinearLayout llCarLocation;
   @BindView(R.id.ll_car_mall_dealer_handler)
   public LinearLayout llCarMallDealerHandler;
   @BindView(R.id.tv_car_mall_dealer_name)
   public TextView tvCarMallDealerName;
   @BindView(R.id.tv_car_mall_dealer_distance)
   public TextView tvCarMallDealerDistance;
   @BindView(R.id.tv_car_mall_dealer_address)
   public TextView tvCarMallDealerAddress;
   /**
    * Looks up dealers near a point. Only the first result is used.
    */
   @AutoPresenter
   public DealerPresenter dealerPresenter;
   /**
    * Loads the user's unfinished car order, and is called only when a token is present.
    */
   @AutoPresenter
   public CarOrderPresenter carOrderPresenter;
   /**
    * Created lazily by getOrCreateLocationManager and stopped in onDestroy.
    */
   private AMapLocationManager locationManager;
   private boolean permissionRefused;
   /**
    * Holds the same preference key as the literal used in checkLocationOnResume and
    * requestLocationAccess. Once set, the resume check stops showing the "not enabled" tip.
    */
   private String refusePermissionKey = "IS_REFUSE_PERMISSION";
   /**
    * -1 means no tip is shown (the starting value), 0 means location failed and 1 means location
    * is not enabled. showLocationState writes it, and requestLocationAccess uses it to choose
    * between the settings page and a runtime request.
    */
   private int locationState = -1;
   /**
    * Milliseconds from the last runtime permission request. checkLocationOnResume uses it to limit
    * how often a request is made again.
    */
   private long lastLocationRequestTime = 0;
   /**
    * Codes passed to findSpecByCode to pick the banner, info grid, offers and tools specs out of
    * one ad config response.
    */
   public static final String bannerAdCode = "NEWCAR_SYX_01";
   public static final String infoAdCode = "NEWCAR_SYX_02";
   public static final String preferentialAdCode = "NEWCAR_SYX_05";
   public static final String toolsAdCode = "NEWCAR_SYX_06";
   private CommonPageConfigBean.ConfigInfo configInfo;
   private DealerInfoBean dealerInfo;
   private final int locationRequestCode = 0x12;
   private final String locationRefuseKey = "LocationPermissionRefuse";
   public static final String adTypeCode = "9";
   /**
    * Static, so the last real fix outlives this fragment instance and is reused for the dealer
    * distance. The Beijing fallback is never stored here.
    */
   private static MapLocationBean lastLocation;
   /**
    * Set from the last successful unfinished-order response and used by openOrderDetail. Stays
    * null until then.
    */
   private String orderCode;
   private final String permissionDialogKey = "newCarPermissionDialog";
   /**
    * Set by onGetIncompleteOrderSuccess. While true, showPreferentialBanner hides the offers
    * banner.
    */
   private boolean hasIncompleteOrder;
   @Override
   public int getLayoutResId() {
      return com.ds.car.R.layout.car_fragment_mall;
   }

   /**
    * Builds the customer service H5 URL by serialising the guest info to JSON, URL-encoding it as
    * UTF-8 and appending it as the setGuestInfo parameter. If encoding throws, the parameter is
    * sent empty.
    */
   private String buildServiceUrl() {
      String linkWithH5 = LinkUtils.buildUrl("/service?");
      GuestInfo guestInfo = buildGuestInfo();

      String encode = "";
      try {
         encode = URLEncoder.encode(JsonUtils.toJsonNoHtmlEscape(guestInfo), "UTF-8");
      } catch (UnsupportedEncodingException e) {
         e.printStackTrace();
      }
      return linkWithH5 + "setGuestInfo=" + encode;
   }

   /**
    * Runs on every resume. It first fires the three data requests, then decides on location from
    * the permission state. When permission is not granted and the refuse flag is unset, state -1
    * or 0 shows the "not enabled" tip (1). State 1 makes a new request only if more than 5 * 1000
    * * 60 = 300000 ms (five minutes) have passed since the last one. Otherwise, meaning granted or
    * the flag already set, location starts with startLocationWithPermission(false).
    */
   private void checkLocationOnResume() {
      adConfigPresenter.fetchAdConfigByCode(adTypeCode);
      carSeriesPresenter.loadEnableSeries();
      if(TokenUtils.isLoggedIn()){
         carOrderPresenter.loadIncompleteOrder();
      }
      permissionRefused = SPUtils.getOrDefault(refusePermissionKey, false);
      if (!XXPermissions.isGranted(getContext(), locationPermissions) && !permissionRefused) {
         if (locationState == 0 || (locationState == -1)) {
            LogUtils.d(tag, "forbid location");
            showLocationState(1);
         } else if (locationState == 1) {
            if ((new Date().getTime() - lastLocationRequestTime) > 5 * 1000 * 60) {
               LogUtils.d(tag, "refresh location");
               if (!SPUtils.getOrDefault("IS_REFUSE_PERMISSION", false)) {
                  requestLocationAccess();
               }
            }
         }
      } else {
         LogUtils.d(tag, "isGranted location");
         getOrCreateLocationManager().startLocationWithPermission(false);
      }
   }

   /**
    * Returns an empty string unless both a real fix and a dealer are known. The last argument, 1,
    * is passed on to formatDistance. With the Beijing fallback and no earlier fix, the distance
    * stays empty.
    */
   private String getDealerDistanceText() {
      String distanceStr = "";
      if (lastLocation != null && dealerInfo != null) {
         distanceStr = LocationUtils.formatDistance(lastLocation.getLatitude(), lastLocation.getLongitude(),
               dealerInfo.getLat(), dealerInfo.getLng(), 1);
      }
      return distanceStr;
   }

   /**
    * Returns null when no user cache exists. A certified owner gets "carName modelName" as the car
    * text, and others get a fixed label. The display name is built as "nickname(realName)", so
    * nickname A and real name B give "A(B)".
    */
   private GuestInfo buildGuestInfo() {
      UserInfoCacheBean userInfoCache = UserInfoCacheUtils.getUserInfoCache();
      GuestInfo guestInfo = null;
      if (userInfoCache != null) {
         String carInfo;
         if (userInfoCache.isHasCertCar()) {
            carInfo = userInfoCache.getCarName() + " " + userInfoCache.getCarModelName();
         } else {
            carInfo = "非认证车主";
         }
         guestInfo =
               new GuestInfo(String.valueOf(userInfoCache.getUserId()), userInfoCache.getPhone(), carInfo,
                     userInfoCache.getNickname() + "(" + userInfoCache.getRealName() + ")",
                     userInfoCache.getAddress());
      }

      return guestInfo;
   }

   /**
    * Creates the manager once and attaches a listener. A null result shows the failure tip (0),
    * and a real result hides the tip (-1). Either way the dealer query runs, so a failed fix still
    * loads a dealer near the fallback point.
    */
   private AMapLocationManager getOrCreateLocationManager() {
      if (locationManager == null) {
         locationManager = new AMapLocationManager(getActivity());
         locationManager.setOnGetLocationListener(new AMapLocationManager.OnGetLocationListener() {
            @Override
            public void onReceiveLocation(final MapLocationBean result) {
               LogUtils.d(tag, "获取定位结果：" + result);
               if (null == result) {
                  showLocationState(0);
               } else {
                  showLocationState(-1);
               }
               requestNearDealer(result);
            }

            @Override
            public boolean isNeedAddress() {
               return true;
            }
         });
      }
      return locationManager;
   }

   /**
    * Stores only non-null locations in lastLocation, before the fallback is applied, so a fallback
    * query never overwrites a real fix. The query is then sent with the latitude, longitude and
    * city as strings.
    */
   private void requestNearDealer(MapLocationBean mapLocationBean) {
      LogUtils.d(tag, "getNearDealer====" + mapLocationBean);

      // Must stay ahead of the fallback block below, or the Beijing point would be saved as the
      // user's location.
      if(mapLocationBean!=null){
         lastLocation = mapLocationBean;
      }
      if (null == mapLocationBean) {
         // 北京的经纬度
         mapLocationBean = new MapLocationBean();
         mapLocationBean.setCity("北京市");
         mapLocationBean.setLatitude(39.90882110595703D);
         mapLocationBean.setLongitude(116.39746856689453D);
      }
      dealerPresenter.loadDealersByQuery(1, 1, String.valueOf(mapLocationBean.getLatitude()),
            String.valueOf(mapLocationBean.getLongitude()), mapLocationBean.getCity());
   }

   @Override
   public void onGetDealerFail(String code, String msg) {
      dealerInfo = null;
      llCarMallDealerHandler.setVisibility(View.GONE);
      ToastUtils.showToastText(msg);
   }

   @Override
   public void onGetDealerSuccess(BaseListBean<DealerInfoBean> baseListBean) {
      if (baseListBean != null && baseListBean.getList() != null && !baseListBean.getList().isEmpty()
            && baseListBean.getList().get(0) != null) {
         DealerInfoBean dealerInfo = baseListBean.getList().get(0);
         // The field is set before getDealerDistanceText runs, because that method reads the field
         // rather than the local variable.
         this.dealerInfo = dealerInfo;
         tvCarMallDealerName.setText(dealerInfo.getDealerShortName());
         tvCarMallDealerDistance.setText(getDealerDistanceText());
         tvCarMallDealerAddress.setText(this.dealerInfo.getDealerAddress());
         llCarMallDealerHandler.setVisibility(View.VISIBLE);
      } else {
         dealerInfo = null;
         tvCarMallDealerName.setText("");
         tvCarMallDealerDistance.setText("");
         tvCarMallDealerAddress.setText("");
         llCarMallDealerHandler.setVisibility(View.GONE);
      }
   }

   /**
    * Used only from the permission dialog. On grant it starts location through the manager, and a
    * refusal does nothing.
    */
   private void requestLocationPermission() {
      PermissionUtils.requestPermission(this, PermissionType.LOCATION_SMALL, false, new PermissionListener() {
         @Override
         public void onGrant(PermissionType permissionType) {
            getOrCreateLocationManager().startLocationWithPermission(false);
         }

         @Override
         public void onRefuse(PermissionType permissionType) {

         }
      });
   }

   /**
    * Updates the tip views only once they are bound, but always records the state. Any code other
    * than 0 or 1 hides the tip.
    */
   private void showLocationState(int stateCode) {

      if (llCarLocation != null) {
         // 定位失败 去开启
         if (stateCode == 0) {
            llCarLocation.setVisibility(View.VISIBLE);
            tvCarLocationInfo.setText("定位获取失败");
            tvCarLocationTips.setText("定位后才能准确显示附近经销店的信息");
            tvCarReLocation.setText("重新定位");
         } else if (stateCode == 1) {
            llCarLocation.setVisibility(View.VISIBLE);
            tvCarLocationInfo.setText("定位服务未开启");
            tvCarLocationTips.setText("开启后才能准确显示附近经销店的信息");
            tvCarReLocation.setText("去开启");
         } else {
            llCarLocation.setVisibility(View.GONE);
         }
      }
      locationState = stateCode;
   }

   @Override
   public void initData() {
      super.initData();
      GridLayoutManager gMgr = new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false);
      rvCarModelList.setLayoutManager(gMgr);
      final int padding = DensityUtil.dp2px(getContext(), 20);
      rvCarModelList.addItemDecoration(new RecyclerView.ItemDecoration() {
         @Override
         public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                    @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int childIndex = parent.getChildAdapterPosition(view);
            if (childIndex == 0) {
               outRect.left = padding;
            } else {
               outRect.left = 0;
            }
         }
      });
   }

   /**
    * Shows a three-column tools grid when the list has items. The spacing decoration is added only
    * when none exists, because this runs on every ad config response and extra decorations would
    * stack. The decoration built from the first list's size is kept for later lists. Tapping an
    * item opens its appUrl only when the URL is non-empty.
    */
   private void showToolsList(List<CommonPageConfigBean.ConfigInfo> toolsList) {
      if (toolsList != null && !toolsList.isEmpty()) {
         GridLayoutManager gMgr = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
         rvCarMallToolsList.setLayoutManager(gMgr);
         if (rvCarMallToolsList.getItemDecorationCount() == 0) {
            rvCarMallToolsList.addItemDecoration(
                  new GridSpaceItemDecoration(toolsList.size(), 0, DensityUtil.dp2px(context, 10)));
         }

         BaseQuickAdapter<CommonPageConfigBean.ConfigInfo, BaseViewHolder> itemAdapter = new BuyCarToolsAdapter(toolsList);
         itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View companionView,
                                    int position) {
               CommonPageConfigBean.ConfigInfo configInfo = (CommonPageConfigBean.ConfigInfo) adapter.getData().get(position);
               if (!TextUtils.isEmpty(configInfo.getAppUrl())) {
                  LinkUtils.openLink(configInfo.getAppUrl());
               }
            }
         });
         rvCarMallToolsList.setAdapter(itemAdapter);
         tvCarMallBuyCarToolsTitle.setVisibility(View.VISIBLE);
         rvCarMallToolsList.setVisibility(View.VISIBLE);
      } else {
         tvCarMallBuyCarToolsTitle.setVisibility(View.GONE);
         // When there are no tools, the offers block is shown again if the offers banner was
         // filled.
         if (preferentialShown) {
            llCarMallPreferential.setVisibility(View.VISIBLE);
         }
         rvCarMallToolsList.setVisibility(View.GONE);
      }
   }

   /**
    * A null list hides the grid and its title. An empty list still shows both, with the grid bound
    * to an empty adapter. The grid has two columns, and items open their appUrl when it is set.
    */
   private void showUserInfoList(List<CommonPageConfigBean.ConfigInfo> userInfoList) {
      if (userInfoList != null) {
         GridLayoutManager gMgr = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
         rvCarInfoList.setLayoutManager(gMgr);

         BaseQuickAdapter<CommonPageConfigBean.ConfigInfo, BaseViewHolder> itemAdapter = new CarUserInfoAdapter(userInfoList);
         itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View companionView,
                                    int position) {
               CommonPageConfigBean.ConfigInfo configInfo = (CommonPageConfigBean.ConfigInfo) adapter.getData().get(position);
               if (!TextUtils.isEmpty(configInfo.getAppUrl())) {
                  LinkUtils.openLink(configInfo.getAppUrl());
               }
            }
         });
         rvCarInfoList.setAdapter(itemAdapter);
         rvCarInfoList.setVisibility(View.VISIBLE);
         tvCarInfoList.setVisibility(View.VISIBLE);
      } else {
         rvCarInfoList.setVisibility(View.GONE);
         tvCarInfoList.setVisibility(View.GONE);
      }
   }

   @Override
   public void onReqAdConfigSuccess(List<CommonPageConfigBean> commonPageConfigBeans) {
      if (commonPageConfigBeans == null) {
         banner.setVisibility(View.GONE);
         rvCarInfoList.setVisibility(View.GONE);
      } else {
         if (lastLocation == null) {
            requestNearDealer(null);
         }
         showBanner(adConfigPresenter.findSpecByCode(commonPageConfigBeans, bannerAdCode));
         showUserInfoList(adConfigPresenter.findSpecByCode(commonPageConfigBeans, infoAdCode));
         showPreferentialBanner(adConfigPresenter.findSpecByCode(commonPageConfigBeans, preferentialAdCode));
         showToolsList(adConfigPresenter.findSpecByCode(commonPageConfigBeans, toolsAdCode));
      }
   }

   /**
    * Each call builds a new adapter and restarts the banner with auto-loop off. The indicator is
    * rectangular (radius 0), 3dp high with 3dp spacing, and 7dp and 13dp wide for its two states.
    * A null list hides the whole banner block.
    */
   private void showBanner(List<CommonPageConfigBean.ConfigInfo> banners) {
      if (banners != null) {
         banner.isAutoLoop(false);
         CarBannerAdapter carBannerAdapter;
         carBannerAdapter = new CarBannerAdapter(getActivity());
         carBannerAdapter.setDatas(banners);
         banner.setAdapter(carBannerAdapter);
         banner.setIndicator(indicatorBanner, false); // 去掉自带的indicator方法
         banner.setIndicatorRadius(0);
         banner.setIndicatorNormalColorRes(R.color.c_39FFFFFF);
         banner.setIndicatorSelectedColorRes(R.color.c_70FFFFFF);
         banner.setIndicatorHeight(SizeUtils.dp2px(3));
         banner.setIndicatorWidth(SizeUtils.dp2px(7), SizeUtils.dp2px(13));
         banner.setIndicatorSpace(SizeUtils.dp2px(3));
         banner.start();
         rlCarBanner.setVisibility(View.VISIBLE);
      } else {
         rlCarBanner.setVisibility(View.GONE);
      }
   }

   /**
    * The offers banner is hidden when the list is null or empty, or when an unfinished order is
    * already shown. preferentialShown records the outcome for showToolsList. When it shows, the
    * banner is styled like the top banner but with dark indicator colours, and a tap opens the
    * item's appUrl when it is non-empty.
    */
   private void showPreferentialBanner(List<CommonPageConfigBean.ConfigInfo> preferentials) {
      if (preferentials == null || hasIncompleteOrder||preferentials.isEmpty()) {
         llCarMallPreferential.setVisibility(View.GONE);
         preferentialShown = false;
         return;
      }
      CarActivityItemAdapter activityItemAdapter = new CarActivityItemAdapter(context);
      activityItemAdapter.setDatas(preferentials);
      bannerCarMallPreferential.setAdapter(activityItemAdapter);
      bannerCarMallPreferential.setOnBannerListener(new OnBannerListener<CommonPageConfigBean.ConfigInfo>() {
         // 轮播图点击事件
         @Override
         public void OnBannerClick(CommonPageConfigBean.ConfigInfo data, int position) {
            if (!TextUtils.isEmpty(data.getAppUrl())) {
               LinkUtils.openLink(data.getAppUrl());
            }
         }
      });
      bannerCarMallPreferential.setIndicator(indicatorCarMallPreferential, false); // 去掉自带的indicator方法
      bannerCarMallPreferential.setIndicatorRadius(0);
      bannerCarMallPreferential.setIndicatorNormalColorRes(com.ds.car.R.color.c_10000000);
      bannerCarMallPreferential.setIndicatorSelectedColorRes(com.ds.car.R.color.c_40000000);
      bannerCarMallPreferential.setIndicatorHeight(SizeUtils.dp2px(3));
      bannerCarMallPreferential.setIndicatorWidth(SizeUtils.dp2px(7), SizeUtils.dp2px(13));
      bannerCarMallPreferential.setIndicatorSpace(SizeUtils.dp2px(3));
      bannerCarMallPreferential.start();
      llCarMallPreferential.setVisibility(View.VISIBLE);
      preferentialShown = true;
   }


   @Override
   public void onReqAdConfigFail(String code, String message) {
      banner.setVisibility(View.GONE);
      rvCarInfoList.setVisibility(View.GONE);
   }

   @Override
   public void onGetEnableCarSeriesSuccess(List<CarEnableSeriesDetailBean> carEnableSeriesDetailBeans) {
      // 车型
      BaseQuickAdapter<CarEnableSeriesDetailBean, BaseViewHolder> itemAdapter = new CarItemAdapter(carEnableSeriesDetailBeans);
      itemAdapter.setOnItemClickListener(new OnItemClickListener() {
         @Override
         public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View companionView,
                                 int position) {
            CarEnableSeriesDetailBean carEnableSeriesDetailBean =
                  (CarEnableSeriesDetailBean) adapter.getData().get(position);
            if (carEnableSeriesDetailBean == null) {
               return;
            }
            LinkUtils.openLink(LinkUtils.buildUrl("/drive/introduct?id=%1$d", carEnableSeriesDetailBean.getId()));
         }
      });
      rvCarModelList.setAdapter(itemAdapter);
   }

   @Override
   public void onGetCarSeriesFail(String code, String msg) {

   }

   @Override
   public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      getOrCreateLocationManager().onRequestPermissionsResult(requestCode, permissions, grantResults);
   }

   @Override
   public void onResume() {
      super.onResume();
      checkLocationOnResume();
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // 1025: request code of the permission settings page opened by XXPermissions
      if (requestCode == 1025) {
         if (XXPermissions.isGranted(getContext(), locationPermissions)) {
            getOrCreateLocationManager().startLocation();
         }
      }
   }

   @OnClick({
         R.id.tv_car_re_location, R.id.tv_car_re_location_close, R.id.ll_car_mall_to_nav,
         R.id.tv_car_mall_to_call, R.id.tv_car_mall_to_order_drive, R.id.tv_car_mall_all_dealer,
         R.id.rl_car_mall_order_data,R.id.iv_car_mall_customer_service
   })
   public void onClick(View view) {
      if (view.getId() == com.ds.car.R.id.tv_car_re_location) {
         requestLocationAccess();
      } else if (view.getId() == com.ds.car.R.id.tv_car_re_location_close) {
         hideLocationTip();
      } else if (view.getId() == com.ds.car.R.id.ll_car_mall_to_nav) {
         navigateToDealer();
      } else if (view.getId() == com.ds.car.R.id.tv_car_mall_to_call) {
         callDealer();
      } else if (view.getId() == com.ds.car.R.id.tv_car_mall_to_order_drive) {
         openBookDrive();
      } else if (view.getId() == com.ds.car.R.id.tv_car_mall_all_dealer) {
         openDealerSearch();
      } else if (view.getId() == com.ds.car.R.id.rl_car_mall_order_data) {
         openOrderDetail();
      } else if (view.getId() == com.ds.car.R.id.iv_car_mall_customer_service) {
         openCustomerService();
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      if (locationManager != null) {
         locationManager.stopLocation();
      }
   }

   /**
    * Lists the map apps in an action sheet. The tapped item's text is passed as the app to
    * navigate with, and the dealer coordinates are given the BAIDU coordinate type, as in the
    * single-app path.
    */
   private void showNavigationChooser(List<String> appList, double lat, double lng, String address) {
      new ActionSheet.Builder(getActivity()).setItemTextList(appList)
            .setItemClickListener(new ActionSheet.OnItemClickListener() {
               @Override
               public void onItemClick(ActionSheet.Item item, int position) {
                  LocationUtils.getInstance()
                        .navigate(NewCarMallFragment.this.getContext(), String.valueOf(lat), String.valueOf(lng), address,
                              item.getText(), ConvertMapUtils.MyCoordType.BAIDU);
               }
            })
            .show();
   }

   private void hideLocationTip() {
      llCarLocation.setVisibility(View.GONE);
   }

   /**
    * The refuse flag is stored before either path, so later resumes skip the prompt branch of
    * checkLocationOnResume. With state 1 this opens the system settings page, and the result comes
    * back through onActivityResult. Otherwise it records the request time and asks at runtime. A
    * denial shows the "not enabled" tip and loads the fallback dealer. A partial grant shows the
    * failure tip and loads the fallback dealer.
    */
   private void requestLocationAccess() {
      permissionRefused = true;
      SPUtils.put("IS_REFUSE_PERMISSION", true);
      if (locationState == 1) {
         XXPermissions.startPermissionActivity(getActivity(), locationPermissions);
      } else {
         lastLocationRequestTime = new Date().getTime();
         XXPermissions.with(getActivity()).permission(locationPermissions).request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
               showLocationState(1);
               requestNearDealer(null);
               ToastUtils.showToastText("获取定位权限失败");
            }

            @Override
            public void onGranted(List<String> permissions, boolean all) {
               if (all) {
                  getOrCreateLocationManager().startLocation();
               } else {
                  ToastUtils.showToastText("获取部分权限成功，但部分权限未正常授予");
                  requestNearDealer(null);
                  showLocationState(0);
               }
            }
         });
      }
   }

   /**
    * Does nothing until a dealer is loaded. One installed map app navigates at once, several open
    * a chooser, and none shows a toast.
    */
   private void navigateToDealer() {
      if (dealerInfo != null) {
         List<String> installedMapAppNames =
               LocationUtils.getInstance().getInstalledMapApps(getContext());
         if (installedMapAppNames.size() == 1) {
            LocationUtils.getInstance()
                  .navigate(getContext(), String.valueOf(dealerInfo.getLat()), String.valueOf(dealerInfo.getLng()),
                        dealerInfo.getDealerAddress(), installedMapAppNames.get(0), ConvertMapUtils.MyCoordType.BAIDU);
         } else if (installedMapAppNames.size() > 1) {
            showNavigationChooser(installedMapAppNames, dealerInfo.getLat(), dealerInfo.getLng(),
                  dealerInfo.getDealerAddress());
         } else {
            ToastUtils.showToastText("未安装导航软件~");
         }
      }
   }

   /**
    * Builds up to two phone entries, sales and after-sales, each skipped when its number is empty.
    * Each item's tag holds the raw number, which is dialled on tap. For example, only a sales
    * contact gives a one-item sheet. When both numbers are empty a toast is shown and no sheet
    * opens.
    */
   private void callDealer() {
      if (dealerInfo != null) {
         List<ActionSheet.Item> items = new ArrayList<>();
         if (!TextUtils.isEmpty(dealerInfo.getContact())) {
            ActionSheet.Item saleItem = new ActionSheet.Item("销售电话 " + dealerInfo.getContact(),
                  com.ds.car.R.mipmap.car_mall_sale_phone, dealerInfo.getContact());
            items.add(saleItem);
         }
         if (!TextUtils.isEmpty(dealerInfo.getContactTelephone())) {
            ActionSheet.Item afterItem = new ActionSheet.Item("售后热线 " + dealerInfo.getContactTelephone(),
                  com.ds.car.R.mipmap.car_mall_after_sale_phone, dealerInfo.getContactTelephone());
            items.add(afterItem);
         }
         if (items.size() == 0) {
            ToastUtils.showToastText("联系电话为空");
            return;
         }
         new ActionSheet.Builder(getActivity()).setItems(items).setBold(false)
               .setItemClickListener(new ActionSheet.OnItemClickListener() {
                  @Override
                  public void onItemClick(ActionSheet.Item item, int position) {
                     String phone = (String) item.getTag();
                     LinkUtils.callPhone(phone);
                  }
               }).show();
      }
   }

   private void openBookDrive() {
      LinkUtils.openLink(LinkUtils.buildUrl("/drive/book"));
   }

   private void openDealerSearch() {
      LinkUtils.openLink(LinkUtils.buildUrl("/drive/dealer-search"));
   }

   /**
    * Needs an orderCode from a successful unfinished-order response, and does nothing before one
    * arrives.
    */
   private void openOrderDetail(){
      if(!TextUtils.isEmpty(orderCode)){
         LinkUtils.openLink(LinkUtils.buildUrl("/drive/orderdetail?OrderId=%1$s",orderCode),false,true);
      }
   }

   /**
    * Opens the shared web view with the guest-info service URL and asks it to require a login.
    */
   private void openCustomerService(){
      ARouter.getInstance().build("/common/webview")
            .withString("url",buildServiceUrl())
            .withBoolean("needLogin",true)
            .navigation();
   }

   @Override
   public void onGetIncompleteOrderFail(String code, String error) {
      rlCarMallOrder.setVisibility(View.GONE);
   }

   @Override
   public void onGetIncompleteOrderSuccess(CarIncompleteOrderBean carOrder) {
      if(carOrder!=null){
         orderCode = carOrder.getOrderCode();
         if(!TextUtils.isEmpty(carOrder.getPicImg())){
            ImageLoadUtils.loadWithDefaultPlaceholder(getContext(), carOrder.getPicImg(),ivCarMallOrderCarPhoto);
         }
         tvCarMallOrderCarName.setText(carOrder.getSereisName());
//         构型名称 + 外饰颜色+内饰颜色
         if(carOrder.isBlind()){
            tvCarMallOrderCarModel.setText("暂无配置");
         }else {
            tvCarMallOrderCarModel.setText(carOrder.getExName()+" | "+carOrder.getColor()+" | "+carOrder.getInnerColor());
         }
         llCarMallPreferential.setVisibility(View.GONE);
         rlCarMallOrder.setVisibility(View.VISIBLE);
         hasIncompleteOrder = true;
      }else {
         rlCarMallOrder.setVisibility(View.GONE);
         hasIncompleteOrder = false;
      }
   }

   /**
    * Shows the dialog at most once, since the flag is saved right after showDialog whatever the
    * user picks. "Go to settings" runs requestLocationPermission, and the click handler is marked
    * as needing API 23 (M).
    */
   public void showPermissionDialog() {
      if (!SPUtils.getOrDefault(permissionDialogKey, false)) {
         new CommonDialog.Builder(getContext()).setTitle("温馨提示")
               .setContent("打开定位权限可以获得更优质的服务和内容推荐")
               .setLeftText("取消")
               .setRightText("前往设置")
               .setLeftDismiss(true)
               .setRightDismiss(true)
               .setRightListener(new CommonDialog.OnClickListener() {
                  @RequiresApi(api = Build.VERSION_CODES.M)
                  @Override
                  public void onClick() {
                     requestLocationPermission();
                  }
               }).showDialog();
         SPUtils.put(permissionDialogKey, true);
      }
   }
}
