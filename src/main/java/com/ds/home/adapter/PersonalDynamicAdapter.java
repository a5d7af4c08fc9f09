/*
 * Binds a user's dynamic posts into rows showing a year header, day and month, time, content with
 * clickable topic spans, location, like and comment counts, and either a picture thumbnail or a
 * resized video player. The adapter also serves as the view for a like presenter. Tapping the like
 * counter sends a like or cancel-like request, and onDynamicLiked then updates the matching item's
 * flag and count in place and posts an event. Content taps and row taps both open the dynamic's
 * detail web page. likeAction is shared between the click handler and onLikeComplete, so the toast
 * matches the request that was last sent.
 */
package com.ds.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.at.AtUtils;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.annotation.PresenterManager;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.util.ContextUtils;
import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.EnvUtils;
import com.ds.baselib.util.EventBusUtils;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.StringUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.component.webview.WebViewComponent;
import com.ds.common.util.LinkUtils;
import com.ds.common.util.TimeUtils;
import com.ds.common.util.TokenUtils;
import com.ds.complex.bean.DynamicBean;
import com.ds.complex.bean.DynamicLikeBean;
import com.ds.complex.bean.req.VideoInfo;
import com.ds.complex.presenter.DynamicLikePresenter;
import com.ds.complex.presenter.contract.DynamicLikeContract;
import com.ds.home.R;
import com.ds.log.LogUtils;
import com.ds.video.util.AutoPlayUtils;
import com.ds.video.widget.MiniVideoView;
import com.ds.videoeditor.util.VideoNetUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class PersonalDynamicAdapter extends BaseQuickAdapter<DynamicBean, BaseViewHolder> implements DynamicLikeContract.View {
    /**
     * Used once in the constructor to inject presenters into this adapter; likePresenter can still
     * be null, which onLikeClicked checks before calling it.
     */
    private PresenterManager presenterManager = new PresenterManager();
    /**
     * Host view for the loading indicator; it may be null, so showLoading and dismissLoading check
     * it each time.
     */
    private IBaseView baseView;

    /**
     * Built against the API_URL environment property; bindVideo uses it to resolve a video's
     * third-party id into a playable URL asynchronously.
     */
    private VideoNetUtils videoNetUtils;

    @AutoPresenter
    public DynamicLikePresenter likePresenter;

    // 1 = like, 2 = cancel like
    public int likeAction = 0;

    @Override
    public void showLoading() {
        if (null != baseView)
            baseView.showLoading();
    }

    @Override
    public void showError(String msg, String st) {
    }

    @Override
    public void dismissLoading() {
        if (null != baseView)
            baseView.dismissLoading();
    }

    public PersonalDynamicAdapter(IBaseView baseView) {
        super(R.layout.home_item_dynamic);
        this.baseView = baseView;
        this.videoNetUtils = new VideoNetUtils(ContextUtils.getAppContext(), EnvUtils.getEnvProperty("API_URL"));
        presenterManager.injectPresenters(getClass(), this);
        addChildClickViewIds(R.id.iv_home_pic);
    }

    /**
     * Chooses one of three layouts: nothing when there are no files, a video when the first file
     * carries both extra info and a third-party id, otherwise the first image with a count badge.
     */
    private void bindPictures(@NotNull BaseViewHolder helper, DynamicBean DynamicPageData, Context context) {
        List<DynamicBean.DynamicFileListBean> dynamicFileList = DynamicPageData.getDynamicFileList();
        // Clearing the tag makes any pending URL callback for this recycled row fail its identity
        // check in bindVideo, so an old video is not loaded into a row that now shows something
        // else.
        helper.getView(R.id.jz_home_my_video).setTag(null);
        if (null == dynamicFileList || dynamicFileList.isEmpty()) {
            helper.setGone(R.id.rl_home_pic, true);
            helper.setGone(R.id.jz_home_my_video, true);
            return;
        } else {
            helper.setGone(R.id.rl_home_pic, false);
        }
        DynamicBean.DynamicFileListBean imageBean = dynamicFileList.get(0);
        // Both fields must be non-empty; a file with only one of them is treated as an image.
        if (!TextUtils.isEmpty(imageBean.getExtroInfo()) && !TextUtils.isEmpty(imageBean.getThirdId())) {
            this.bindVideo(helper, imageBean);
            return;
        }
        helper.setGone(R.id.rl_home_pic, false);
        helper.setGone(R.id.jz_home_my_video, true);

        helper.setGone(R.id.tv_home_pic_num, false);
        ImageLoadUtils.loadRoundedImage(context, dynamicFileList.get(0).getFilePath(), (ImageView) helper.getView(R.id.iv_home_pic), 2);
        int num = dynamicFileList.size();
        // The badge is hidden for a single file; with 3 files it shows "3".
        helper.setGone(R.id.tv_home_pic_num, 1 == num);
        helper.setText(R.id.tv_home_pic_num, String.valueOf(num));
        ArrayList<String> fileUrls = new ArrayList<>();
        // Null entries are skipped here but still counted in num, so the preview list can be
        // shorter than the badge.
        for (DynamicBean.DynamicFileListBean bean : dynamicFileList) {
            if (null == bean) continue;
            fileUrls.add(bean.getFilePath());
        }
        // The preview always opens at the first path, whichever file the user meant.
        helper.getView(R.id.iv_home_pic).setOnClickListener(v -> {
            ARouter.getInstance().build("/common/picturePreview")
                    .withStringArrayList("paths", fileUrls)
                    .withInt("pos", 0)
                    .navigation();
        });
    }

    /**
     * Parses the file's extra info JSON into VideoInfo and sizes the player by orientation. For
     * example, 720x1280 counts as vertical and gets 160x214 dp, while 1280x720 gets full width and
     * 140 dp high.
     */
    private void bindVideo(BaseViewHolder helper, DynamicBean.DynamicFileListBean imageBean) {
        helper.setGone(R.id.rl_home_pic, true);
        helper.setGone(R.id.jz_home_my_video, false);
        VideoInfo videoInfo = new Gson().fromJson(imageBean.getExtroInfo(), new TypeToken<VideoInfo>() {
        }.getType());
        boolean isVertical = videoInfo.getHeight() > videoInfo.getWidth();
        MiniVideoView videoView = helper.getView(R.id.jz_home_my_video);
        ViewGroup.LayoutParams lp = videoView.getLayoutParams();
        lp.height = DensityUtil.dp2px(getContext(), isVertical ? 214 : 140);
        lp.width = isVertical ? DensityUtil.dp2px(getContext(), 160) : ViewGroup.LayoutParams.MATCH_PARENT;
        videoView.setLayoutParams(lp);
        // The bean itself is the tag, so the async callback can compare by reference to detect
        // that the row was rebound meanwhile.
        videoView.setTag(imageBean);
        ImageLoadUtils.loadWithDefaultPlaceholder(getContext(), videoInfo.getCoverURL(), videoView.posterImageView);
        videoNetUtils.getVideoUrl(imageBean.getThirdId(), new VideoNetUtils.OnGetVideoUrlListener() {
            @Override
            public void onVideoUrl(String url) {
                LogUtils.i("短视频", "onGetVideoUrl:" + url);
                if (TextUtils.isEmpty(url)) {
                    LogUtils.w("短视频", "onGetVideoUrl: null");
                    return;
                }
                // This drops the URL if the row was recycled for another item, or was cleared in
                // bindPictures, before the request returned.
                if (videoView.getTag() != imageBean) {
                    return;
                }
                AutoPlayUtils.setVideoUrl(getAdapterContext(PersonalDynamicAdapter.this), url, videoView, (long) videoInfo.getDuration());
            }
        }, 1);
    }

    private static Context getAdapterContext(PersonalDynamicAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, DynamicBean item) {
        // These two sections are always hidden in this adapter.
        helper.setGone(R.id.rl_home_top, true);
        helper.setGone(R.id.rl_home_info, true);
        Context context = helper.itemView.getContext();

        int currentYear = TimeUtils.getYear(item.getCreateTime());
        // The year header appears only on items flagged for it whose year differs from the current
        // one, so posts from the current year never show a year.
        if (item.isYearFlag() && currentYear != TimeUtils.getCurrentYear()) {
            helper.setGone(R.id.tv_home_year, false);
            helper.setText(R.id.tv_home_year, currentYear + "年");
        } else {
            helper.setGone(R.id.tv_home_year, true);
        }

        if (item.isTodayFlag()) {
            // setVisible keeps the view's space when hidden, unlike setGone, so rows without a
            // date keep the same indent.
            helper.setVisible(R.id.ll_home_month_day, true);
            helper.setText(R.id.tv_home_day, String.valueOf(TimeUtils.getDayOfMonth(item.getCreateTime())));
            helper.setText(R.id.tv_home_month, TimeUtils.getMonth(item.getCreateTime()) + "月");
        } else {
            helper.setVisible(R.id.ll_home_month_day, false);
        }

        if (!TextUtils.isEmpty(item.getCreateTimeFlag())) {
            // A flag of the form "day 10:30" shows only "10:30", the token after the first space;
            // with no flag, the raw createTime is shown.
            if (item.getCreateTimeFlag().contains(" ")) {
                helper.setText(R.id.tv_home_time, item.getCreateTimeFlag().split(" ")[1]);
            } else {
                helper.setText(R.id.tv_home_time, item.getCreateTimeFlag());
            }
        } else {
            helper.setText(R.id.tv_home_time, item.getCreateTime());
        }

        // Whether the view shows depends on getContent, but the displayed text is built from
        // getBackgroundContent.
        if (TextUtils.isEmpty(item.getContent())) {
            helper.setGone(R.id.tv_home_content, true);
        } else {
            helper.setGone(R.id.tv_home_content, false);
            TextView tvContent = helper.getView(R.id.tv_home_content);
            helper.setText(R.id.tv_home_content, AtUtils.setClickableText(context, tvContent,
                    item.getBackgroundContent(), R.color.c_5C82A6, span -> {
                        if (null == span) return;
                        DynamicBean.ActivityBean activityBean = item.getActivity();
                        // A topic span opens the topic page with the span's id and the post's
                        // activity id, or 0 when the post has no activity.
                        long activityId = (activityBean != null) ? activityBean.getActivityId() : 0;
                        String url = LinkUtils.buildUrl("/topics/topic?topicId=%1$d&activityId=%2$d", span.getId(), activityId);
                        WebViewComponent.getInstance().openUrl((Activity) context, url);
                    }));
            // A tap on the content opens the detail page, just as a row tap does.
            helper.getView(R.id.tv_home_content).setOnClickListener((view) -> {
                onContentClicked(item, view);
            });
        }

        DynamicBean.PositionBean position = item.getPosition();
        if (null != position) {
            // 地市
            String province = StringUtils.removeSuffix(position.getProvince(), ResourcesUtils.getString(R.string.map_province));
            // The province and city suffix strings are stripped first, so "province·city" reads as
            // short names.
            String city = StringUtils.removeSuffix(position.getCity(), ResourcesUtils.getString(R.string.map_city));
            // With an empty province this yields just the city, with no leading separator.
            String province_city = String.format(Locale.getDefault(), "%s%s%s", TextUtils.isEmpty(province) ? "" : province,
                    TextUtils.isEmpty(province) ? "" : "·", city);
            // 标注
            String poi = String.format(Locale.getDefault(), "%s·%s", city, position.getPositionName());
            // 用标注，如果有
            String address = String.format(Locale.getDefault(), "%s", TextUtils.isEmpty(position.getPositionName()) ?
                    province_city : poi);
            // 显示
            helper.setText(R.id.tv_home_address, StringUtils.nullToEmpty(address));
            // The address row is hidden when the composed text is empty.
            helper.setGone(R.id.ll_home_address, TextUtils.isEmpty(StringUtils.nullToEmpty(address)));
        } else {
            helper.setGone(R.id.ll_home_address, true);
        }

        // Tapping the counter toggles the like through onLikeClicked; the view only changes when
        // onDynamicLiked reports back.
        TextView tv_home_good = helper.getView(R.id.tv_home_good);
        helper.getView(R.id.tv_home_good).setOnClickListener((view) -> {
            onLikeClicked(item, view);
        });
        // Sharing is always hidden in this list.
        helper.setGone(R.id.iv_home_share, true);
        tv_home_good.setText(StringUtils.formatNumberShort(item.getLikedNumber()));
        Drawable drawable = ResourcesUtils.getDrawable(1 == item.getLiked() ?
                R.mipmap.complex_gooded : R.mipmap.complex_good);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the intrinsic size
        // is applied first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        tv_home_good.setCompoundDrawables(drawable, null, null, null);

        helper.setText(R.id.tv_home_reply, StringUtils.formatNumberShort(item.getCommentNumber()));

        // Pictures are bound last; bindPictures also resets the video tag for this row.
        bindPictures(helper, item, context);

        helper.itemView.setOnClickListener((view) -> {
            onItemClicked(item, view);
        });
    }

    private void onContentClicked(DynamicBean item, View view) {
        openDynamicDetail(item);
    }

    /**
     * Chooses like (1) when the item is currently unliked (0) and cancel (2) otherwise, so liked=1
     * sends 2. The request is not sent when the login check fails or no presenter was injected,
     * and the item's local state is left alone until onDynamicLiked.
     */
    private void onLikeClicked(DynamicBean item, View view) {
        int lastLike = item.getLiked();
        if (!TokenUtils.checkLogin(true))
            return;
        this.likeAction = (0 == lastLike) ? 1 : 2;
        if (null == likePresenter)
            return;
        likePresenter.likeDynamic(item.getDynamicId(), this.likeAction);
    }

    private void onItemClicked(DynamicBean item, View view) {
        openDynamicDetail(item);
    }

    /**
     * Applies the returned status to the matching row and posts event 1006 carrying whether the
     * dynamic is now liked.
     */
    @Override
    public void onDynamicLiked(DynamicLikeBean likeBean) {
        if (null == likeBean)
            return;
        this.updateLikeState(likeBean.getDynamicId(), likeBean.getStatus());
        EventBusUtils.post(new BaseEvent<Boolean>(1006, likeBean.getStatus() == 1));
    }

    @Override
    public void onLikeComplete() {
        // Picks the like-failed text when the last request was a like, and the cancel-like-failed
        // text otherwise.
        ToastUtils.showToastRes(likeAction == 1 ? R.string.common_dynamic_like_failed :
                R.string.common_dynamic_cancel_like_failed);
    }

    /**
     * Updates only the first item with the given id. Status 1 sets liked and adds one, and any
     * other status clears it and subtracts one; 5 likes with status 1 becomes 6.
     */
    public void updateLikeState(long dynamicId, int status) {
        List<DynamicBean> dynamicBeans = getData();
        if (dynamicBeans.isEmpty())
            return;
        for (int i = 0, size = dynamicBeans.size(); i < size; ++i) {
            DynamicBean bean = dynamicBeans.get(i);
            if (bean.getDynamicId() != dynamicId)
                continue;
            // update state
            int likes = bean.getLikedNumber();
            if (status == 1) {
                bean.setLiked(1);
                ++likes;
            } else {
                bean.setLiked(0);
                --likes;
            }
            bean.setLikedNumber(likes);
            // update view
            View likedView = this.getViewByPosition(i, R.id.tv_home_good);
            if (!(likedView instanceof TextView))
                return;
            TextView tvLike = (TextView) likedView;
            tvLike.setText(String.valueOf(likes));
            Drawable drawable = ResourcesUtils.getDrawable(1 == bean.getLiked() ?
                    R.mipmap.complex_gooded : R.mipmap.complex_good);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tvLike.setCompoundDrawables(drawable, null, null, null);
            return;
        }
    }

    public void openDynamicDetail(DynamicBean item) {
        // Both content and row taps end here; the detail page opens in whichever activity is
        // current, with the status bar flag set.
        String url = LinkUtils.buildUrl("/topics/dynamic-detail?dynamicId=%1$d", item.getDynamicId());
        WebViewComponent.getInstance().openUrlWithStatusBar(ContextUtils.getCurrentActivity(), url,
                true);
    }
}
