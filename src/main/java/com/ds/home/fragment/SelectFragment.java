/*
 * Drives a home list tab with a floating image entry and a once-a-day lottery dialog. At init it
 * requests ad configuration for two activity codes. That reply sets the float's image and link,
 * and either queues a lottery job or shows the float straight away. The lottery result then either
 * opens the HongbaoDialog or reveals the float. The list loads in two stages: loadData asks for
 * page configuration, and onConfigLoaded fills the first rows and only then starts paging through
 * PageListPresenter, with listInitialized gating later pages. Sticky events reload the list,
 * scroll to the top or patch adapter rows, and video autoplay is scheduled on resume and after
 * page 1, then stopped on pause.
 */
package com.ds.home.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListFragment;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.SPUtils;
import com.ds.baselib.util.StringUtils;
import com.ds.common.bean.CommonPageConfigBean;
import com.ds.common.bean.DynamicDataSyncBean;
import com.ds.common.helper.IndexOnScrollHelper;
import com.ds.common.presenter.AdConfigPresenter;
import com.ds.common.presenter.contract.AdConfigContract;
import com.ds.common.util.LinkUtils;
import com.ds.complex.adapter.PageBlockAdapter;
import com.ds.complex.bean.FansBean;
import com.ds.complex.bean.InfoLikeBean;
import com.ds.complex.presenter.PageConfigPresenter;
import com.ds.complex.presenter.contract.PageConfigContract;
import com.ds.dialog.base.Job;
import com.ds.dialog.base.WrapXPopView;
import com.ds.dialog.util.JobQueueUtils;
import com.ds.dialog.util.PopQueueUtils;
import com.ds.home.R;
import com.ds.home.R2;
import com.ds.home.bean.LotteryBean;
import com.ds.home.dialog.DialogInterface;
import com.ds.home.dialog.HongbaoDialog;
import com.ds.home.presenter.LotteryPresenter;
import com.ds.home.presenter.PageListPresenter;
import com.ds.home.presenter.contract.LotteryContract;
import com.ds.home.presenter.contract.PageListContract;
import com.ds.log.LogUtils;
import com.ds.video.util.AutoPlayListener;
import com.ds.video.util.AutoPlayUtils;
import com.ds.video.util.VideoPlayUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

@Route(path = "/home/selectFragment")
// 精选页面
public class SelectFragment extends BaseListFragment implements PageConfigContract.View, PageListContract.View, AutoPlayListener,
        AdConfigContract.View, LotteryContract.View {

  @BindView(R2.id.ll_home_select_float)
  public LinearLayout llFloat;
  @BindView(R2.id.iv_home_select_float_close)
  public ImageView ivFloatClose;
  @BindView(R2.id.iv_home_select_float_action)
  public ImageView ivFloatAction;

  /**
   * False only until the first loadData call, so the first refresh calls loadPageConfig and every
   * later refresh calls loadOperationConfig with search mode on.
   */
  private boolean socialLoaded;
  @AutoPresenter
  public PageConfigPresenter pageConfigPresenter;

  @AutoPresenter
  public PageListPresenter pageListPresenter;

  @AutoPresenter
  public AdConfigPresenter adConfigPresenter;

  @AutoPresenter
  public LotteryPresenter lotteryPresenter;

  /**
   * Taken from the first ACTIVITY_SYX_02 entry of the ad config; they keep their previous values
   * when the reply has no such entry, and an empty image URL keeps the float invisible.
   */
  private String floatActionUrl;
  private String floatImageUrl;
  /**
   * Both activity codes are sent together, comma-joined, to fetchAdConfigByType, and each is then
   * looked up separately in the reply.
   */
  private final String activityCodeHongbao = "ACTIVITY_SYX_01";
  private final String activityCodeFloat = "ACTIVITY_SYX_02";
  private final String socialCodeSyx09 = "SOCIAL_SYX_09";
  private final String socialCodeSyx10 = "SOCIAL_SYX_10";
  /**
   * Set once the config reply has started the first page load; loadData only requests further
   * pages while it is true, and a refresh clears it so paging waits for the new config.
   */
  private boolean listInitialized = false;
  private boolean hongbaoEnabled = false;
  /**
   * Parsed from the activityId query parameter of the ACTIVITY_SYX_01 app URL, or 0 when parsing
   * throws; it is passed both to drawLottery and to the dialog.
   */
  private long activityId;

  @Override
  public int getLayoutResId() {
    return R.layout.home_fragment_select;
  }

  @Override
  public void init() {
    super.init();
    bindFloatClicks();
    // The ad config reply, not this call, decides whether the float appears now or after the
    // lottery.
    initData();
  }

  @Override
  public void initRecyclerView() {
    super.initRecyclerView();
    IndexOnScrollHelper.attachScrollListener(recyclerView);
    AutoPlayUtils.bindAutoPlay(recyclerView, R.id.jz_home_video);
  }

  private void bindFloatClicks() {
    ivFloatClose.setOnClickListener(view -> hideFloat());
    ivFloatAction.setOnClickListener(view -> openFloatLink());
  }

  private void openFloatLink() {
    LinkUtils.openLink(floatActionUrl, true);
  }

  private void hideFloat() {
    llFloat.setVisibility(View.GONE);
  }

  /**
   * INVISIBLE keeps the float's layout space, unlike the close button's GONE; refreshFloat can
   * make the float visible again after either.
   */
  private void hideFloatTemporarily() {
    llFloat.setVisibility(View.INVISIBLE);
  }

  private void initData() {
    adConfigPresenter.fetchAdConfigByType(activityCodeFloat + "," + activityCodeHongbao);
  }

  /**
   * Called when no lottery job is queued, when the dialog was already shown today, and when the
   * dialog is dismissed.
   */
  private void refreshFloat() {
    if (TextUtils.isEmpty(floatImageUrl)) {
      hideFloatTemporarily();
    } else {
      llFloat.setVisibility(View.VISIBLE);
      Glide.with(this).load(floatImageUrl).into(ivFloatAction);
    }
  }

  // 每天只弹一次红包弹窗
  private void handleLotteryResult(int balance, String message) {
    // The date pattern plus the default time zone make the check per local calendar day.
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    String dateNow = dateFormat.format(System.currentTimeMillis());
    String nowDate = (String) SPUtils.get("nowDate");
    // When the saved string equals today's, the dialog is skipped: the float appears at once and
    // the job queue advances here. Otherwise the queue advances only when the dialog is dismissed.
    if (!TextUtils.isEmpty(nowDate) && nowDate.equals(dateNow)) {
      refreshFloat();
      JobQueueUtils.getInstance().advanceQueue();
    } else {
      hideFloatTemporarily();
      showHongbaoDialog(balance, message);
    }
    // Saved on both paths, before the dialog is even dismissed, so a second lottery result the
    // same day never opens another dialog.
    SPUtils.put("nowDate", dateNow);
  }

  /**
   * A null reply returns before listInitialized is set, so no page load starts and loadData will
   * not page either.
   */
  @Override
  public void onConfigLoaded(BaseListBean bean) {
    if (bean == null) {
      return;
    }
    if (!listInitialized) {
      // Requested only for the first config reply after a refresh, so config rows show first and
      // paged rows follow through onReqListSuccess.
      pageListPresenter.loadNextPage(page, pageSize);
      listInitialized = true;
    }
    // The config rows are set with hasMore true, so load-more stays on until a page reply says
    // otherwise.
    pullToRefresh.setEnableLoadMore(true);
    setListData(extractList(bean), true);
    pageListPresenter.reindexItems(bean);
  }

  @Override
  public void onTick(long delayMillis) {
    // Guards calls that can arrive before the RecyclerView exists, such as onResume.
    if (recyclerView != null) {
      AutoPlayUtils.autoPlayDelayed(recyclerView, R.id.jz_home_video, getAdapter(), delayMillis);
    }
  }

  @Override
  public void onLotteryDrawn(LotteryBean bean) {
    if (bean != null) {
      handleLotteryResult(bean.getConsumerIntegral(), bean.getBtnContent());
    }
  }

  @Override
  public void onReceiveStickyEvent(BaseEvent event) {
    // Codes 1000 and 1001 reload the list. Code 1008 with data 0 acts only while this fragment is
    // resumed, scrolling to the top and auto-refreshing after 200 ms. Codes 1010, 1011 and 1017
    // patch existing rows in place without a reload.
    if (event.getCode() == 1000 ||
            event.getCode() == 1001) {
      refresh();
    } else if (event.getCode() == 1008) {
      if (((Integer) event.getData()) == 0 && isFragmentResumed()) {
        // 回到顶部
        recyclerView.scrollToPosition(0);
        pullToRefresh.autoRefresh(200);
      }
    } else if (event.getCode() == 1010) {
      DynamicDataSyncBean bean = (DynamicDataSyncBean) event.getData();
      pageListPresenter.applySyncData(bean, getAdapter());
    } else if (event.getCode() == 1011) {
      ((PageBlockAdapter) getAdapter()).applyFollowState((FansBean) event.getData());
    } else if (event.getCode() == 1017) {
      ((PageBlockAdapter) getAdapter()).applyInfoLike((InfoLikeBean) event.getData());
    }
  }

  @Override
  public boolean isRegisterEventBus() {
    return true;
  }

  @Override
  public BaseQuickAdapter<?, ?> createAdapter() {
    return new PageBlockAdapter(this, true, -1);
  }

  @Override
  public boolean enableAdapterClick() {
    return false;
  }

  @Override
  public void onReqListSuccess(BaseListBean bean) {
    // Runs before the null check so the refresh indicator stops even when the reply is null.
    finishRefreshing();
    if (bean == null) {
      return;
    }
    // With refreshing cleared, later loadData calls skip the config reload and only page.
    refreshing = false;
    setListData(extractList(bean), hasMore(bean));
    pageListPresenter.indexNormalList(bean);
    // Only the first page schedules autoplay, 1500 ms after its rows are set.
    if (page == 1) {
      onTick(1500);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    VideoPlayUtils.setImageDisplayType();
    // Autoplay is rescheduled on every resume because onPause stops it.
    onTick(1500);
    IndexOnScrollHelper.postScrollState(recyclerView);
  }

  /**
   * The fail, empty and no-network styles share the same 15 sp grey text and 14 sp outlined
   * button; only the image and text differ.
   */
  @Override
  public void loadFailStyle(ImageView iv, TextView tv, Button bnt) {
    iv.setBackgroundResource(R.mipmap.base_load_failed2);
    tv.setText("加载失败");
    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
    tv.setTextColor(ResourcesUtils.getColor(R.color.c_777777));
    bnt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    bnt.setTextColor(ResourcesUtils.getColor(R.color.c_161616));
    bnt.setBackgroundResource(R.drawable.complex_shape_161616_stroker_bg);
  }

  @Override
  public void noDataStyle(ImageView iv, TextView tv, Button bnt) {
    iv.setBackgroundResource(R.mipmap.base_no_data2);
    tv.setText("暂无数据");
    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
    tv.setTextColor(ResourcesUtils.getColor(R.color.c_777777));
    bnt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    bnt.setTextColor(ResourcesUtils.getColor(R.color.c_161616));
    bnt.setBackgroundResource(R.drawable.complex_shape_161616_stroker_bg);
  }

  /**
   * Unlike the other state styles, the button is left unstyled here.
   */
  @Override
  public void loadingStyle(ImageView iv, TextView tv, Button tvReload) {
    iv.setBackgroundResource(R.mipmap.base_loading2);
    tv.setText("加载中");
    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
    tv.setTextColor(ResourcesUtils.getColor(R.color.c_777777));
  }

  @Override
  public void noNetworkStyle(ImageView iv, TextView tv, Button bnt) {
    iv.setBackgroundResource(R.mipmap.ic_error_network2);
    tv.setText("暂无网络");
    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
    tv.setTextColor(ResourcesUtils.getColor(R.color.c_777777));
    bnt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    bnt.setTextColor(ResourcesUtils.getColor(R.color.c_161616));
    bnt.setBackgroundResource(R.drawable.complex_shape_161616_stroker_bg);
  }

  @Override
  public void loadData() {
    // On a refresh, clearing listInitialized means the check below requests no page; the config
    // reply starts paging in onConfigLoaded. On load-more, listInitialized is already true and the
    // next page loads directly.
    if (refreshing) {
      listInitialized = false;
      if (socialLoaded) {
        pageConfigPresenter.loadOperationConfig(socialCodeSyx09 + "," + socialCodeSyx10);
        pageListPresenter.setSearchMode(true);
      } else {
        pageConfigPresenter.loadPageConfig(socialCodeSyx09 + "," + socialCodeSyx10);
      }
    }
    if (listInitialized) {
      pageListPresenter.loadNextPage(page, pageSize);
    }
    socialLoaded = true;
  }

  @Override
  public void onConfigFail(String errorCode, String errorMsg) {
    // Load-more is turned off so a failed config is not followed by page requests, and the list
    // failure view is reused.
    pullToRefresh.setEnableLoadMore(false);
    onReqListFail(errorCode, errorMsg);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Stops autoplay while hidden; onResume schedules it again.
    AutoPlayUtils.stopAutoPlay();
  }

  @Override
  public void onReqAdConfigSuccess(List<CommonPageConfigBean> beanList) {
    // An empty first spec returns early, leaving the float and lottery state from any earlier
    // reply untouched.
    if (adConfigPresenter.isFirstSpecEmpty(beanList)) return;

    List<CommonPageConfigBean.ConfigInfo> hongbaoList = adConfigPresenter.findSpecByCode(beanList, activityCodeHongbao);
    if (hongbaoList != null && hongbaoList.size() > 0) {
      hongbaoEnabled = true;
      CommonPageConfigBean.ConfigInfo config = hongbaoList.get(0);
      try {
        activityId = Long.parseLong(StringUtils.getUrlParam(config.getAppUrl(), "activityId"));
      } catch (Exception e) {
        activityId = 0;
      }
    } else {
      hongbaoEnabled = false;
    }

    List<CommonPageConfigBean.ConfigInfo> floatList = adConfigPresenter.findSpecByCode(beanList, activityCodeFloat);
    if (floatList != null && floatList.size() > 0) {
      CommonPageConfigBean.ConfigInfo config = floatList.get(0);
      floatActionUrl = config.getAppUrl();
      floatImageUrl = config.getThumbnailImg();
    }

    // With the lottery enabled, the float stays hidden for now. The job is queued at priority 4
    // and draws the lottery. The float then appears through handleLotteryResult or the dialog's
    // dismissal, which also advance the job queue.
    if (hongbaoEnabled) {
      Job hongbaoJob = new Job() {
        @Override
        public void execute() {
          Log.d("JobQueueUtils", "hongbaoJob");
          lotteryPresenter.drawLottery(activityId);
        }
      };
      JobQueueUtils.getInstance().addJobWithPriority(hongbaoJob, 4);
    } else {
      refreshFloat();
    }
  }

  @Override
  public void onReqAdConfigFail(String code, String msg) {
    // Failure is only logged, so the float is neither shown nor hidden here.
    LogUtils.log(tag, "code:" + code + " msg:" + msg);
  }

  private void showHongbaoDialog(int balance, String message) {
    // The dialog is destroyed on dismiss and ignores outside touches, so only its own controls
    // close it.
    BasePopupView popupView = new XPopup.Builder(getContext())
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asCustom(new HongbaoDialog(getContext(), new DialogInterface() {
              @Override
              public void onShow() {

              }

              @Override
              public void onDismissed() {
                // Dismissal reveals the float and releases the job queue that the lottery job was
                // holding.
                refreshFloat();
                JobQueueUtils.getInstance().advanceQueue();
              }

              @Override
              public void onCancel() {

              }
            }, activityId, balance, message));
    Log.d(tag, "showHongbaoDialog");
    // Queued at priority 10000 through PopQueueUtils rather than shown directly.
    PopQueueUtils.getInstance().addPopWithPriority(new WrapXPopView(popupView), 10000);
  }
}
