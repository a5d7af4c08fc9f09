/*
 * Renders one article entry of a mixed page list and handles its taps. convert casts the page
 * entry to InfoBean and fills the author, title, brief, cover, topics, activity and circle rows,
 * publish time, hot comment, follow button, reply and like counts and position through the bind
 * helpers. Taps on the registered child views go through onChildClick to profile navigation,
 * follow toggling, sharing, liking or opening the activity or circle page, and a tap on the row
 * itself opens the article detail. Follow and like results come back through the contract
 * callbacks at the end, which rebroadcast them as bus events or a toast. The presenters these taps
 * use are injected only by the three-argument constructor.
 */
package com.ds.complex.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.annotation.PresenterManager;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.util.EnvUtils;
import com.ds.baselib.util.EventBusUtils;
import com.ds.baselib.util.FastClickUtils;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.RegexUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.StringUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.bean.UserInfoBean;
import com.ds.common.util.ARouterNavUtils;
import com.ds.common.util.LinkUtils;
import com.ds.common.util.TokenUtils;
import com.ds.common.util.UserInfoCacheUtils;
import com.ds.common.widget.AvatarView;
import com.ds.complex.R;
import com.ds.complex.bean.DynamicBean;
import com.ds.complex.bean.FansBean;
import com.ds.complex.bean.InfoBean;
import com.ds.complex.bean.InfoLikeBean;
import com.ds.complex.bean.PageLayoutBean;
import com.ds.complex.bean.req.ShareTaskReqBean;
import com.ds.complex.presenter.DynamicLikePresenter;
import com.ds.complex.presenter.FollowPresenter;
import com.ds.complex.presenter.ShareTaskPresenter;
import com.ds.complex.presenter.contract.DynamicLikeContract;
import com.ds.complex.presenter.contract.FollowContract;
import com.ds.share.ShareChannelEnum;
import com.ds.share.ShareExtra;
import com.ds.share.SharePlatform;
import com.ds.share.ShareWebInfo;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Serves item view type 2 with the complex_item_page_info layout, and implements the follow and
 * like view contracts so the injected presenters report their results back to this provider.
 */
public class InfoItemProviderAdapter extends BaseItemProvider<PageLayoutBean> implements FollowContract.View,DynamicLikeContract.View {
    /**
     * This field and the two presenter fields below it are filled by
     * presenterManager.injectPresenters in the three-argument constructor; followPresenter is used
     * by toggleFollow.
     */
    @AutoPresenter
    public FollowPresenter followPresenter;

    /**
     * Used by the share callback to report a completed share.
     */
    @AutoPresenter
    public ShareTaskPresenter shareTaskPresenter;
    /**
     * Used by the like tap in onChildClick; its result arrives in onInfoLiked.
     */
    @AutoPresenter
    public DynamicLikePresenter dynamicLikePresenter;

    private boolean selectMode = false;
    /**
     * A value of 1 makes convert show the highlighted title, and 3 hides the follow button in
     * bindFollowButton; any other value keeps the plain title and the normal follow rules.
     */
    private int displayMode = 0;


    /**
     * A null comment hides the whole hot comment block; otherwise it is shown with the commenter's
     * avatar, nickname and text.
     */
    private void bindHotComment(BaseViewHolder helper, DynamicBean.HotComment hotComment) {
        if (hotComment == null) {
            helper.setGone(R.id.item_hot_comment, true);
        } else {
            helper.setVisible(R.id.item_hot_comment, true);
            ImageLoadUtils.loadAvatar(context, hotComment.getUserLogo(), (ImageView) helper.getView(R.id.iv_item_comment_avatar), true);
            helper.setText(R.id.tv_item_comment_username, hotComment.getUserNickName());
            helper.setText(R.id.tv_item_comment_content, hotComment.getCommentContent());
        }
    }

    /**
     * Must run before bindCircle, which reads the visibility set here to decide whether the shared
     * activity and circle container is hidden.
     */
    private void bindOrigin(BaseViewHolder helper, InfoBean item) {
        RelativeLayout rl_dynamic_origin = (RelativeLayout) helper.getView(R.id.rl_dynamic_origin);
        if (item.getActivity() == null) {
            rl_dynamic_origin.setVisibility(View.GONE);
        } else {
            rl_dynamic_origin.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_dynamic_origin_source, item.getActivity().getActivityName());
        }
    }

    /**
     * The address is hidden when the position is missing or has an empty name, and is shown with
     * the formatted name otherwise.
     */
    private void bindPosition(BaseViewHolder helper, DynamicBean.PositionBean position) {
        if (position == null || TextUtils.isEmpty(position.getPositionName())) {
            helper.setGone(R.id.tv_home_address, true);
        } else {
            helper.setText(R.id.tv_home_address, StringUtils.formatText(position.getPositionName()));
            helper.setGone(R.id.tv_home_address, false);
        }
    }

    /**
     * The count text goes through StringUtils.formatCount; isUserLike of 1 picks the
     * complex_gooded icon and any other value picks complex_good.
     */
    private void bindLikeCount(TextView textView, int isUserLike, int likeNum) {
        textView.setText(StringUtils.formatCount(likeNum));
        Drawable drawable = ResourcesUtils.getDrawable(isUserLike == 1 ? R.mipmap.complex_gooded: R.mipmap.complex_good);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the icon is given
        // its intrinsic size first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Receives the item's type; only a value of 1 shows the article sign, and every other value
     * hides it.
     */
    private void bindArticleSign(BaseViewHolder helper, int publishSource) {
        TextView textView = helper.getView(R.id.tv_article_sign);
        if (publishSource == 1) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    private void bindTopics(BaseViewHolder helper, List<InfoBean.InfoTopic> topics) {
        FlexboxLayout layout = helper.getView(R.id.fl_info_topics);
        // Holders are reused, so old topic views are cleared before the new ones are added;
        // without this, topics from earlier rows would pile up.
        layout.removeAllViews();
        if (topics == null || topics.isEmpty()) {
            helper.setGone(R.id.fl_info_topics, true);
        } else {
            helper.setVisible(R.id.fl_info_topics, true);
            int i = 0;
            for (InfoBean.InfoTopic topic : topics) {
                // Only the first two list entries are looked at, and a nameless one still uses up
                // a slot: for [A, "", B] only A is shown, and B is never reached because i is
                // already 2.
                if (i < 2) {
                    i++;
                    // topics without a name produce no view
                    TextView topicView = createTopicView(topic.getTopicName(), topic.getTopicId());
                    if (topicView != null) {
                        layout.addView(topicView);
                    }
                }
            }
        }


    }

    /**
     * Builds a share panel anchored at view; the listener builds the shared content per channel
     * when one is picked, and the callback reports the share once it completes.
     */
    private void share(Activity activity, View view, long articleId, String url, String title, String desc, String imgUrl) {
        SharePlatform sharePlatform = new SharePlatform.Builder(activity)
                .setWebInfoListener(new SharePlatform.OnShareWebInfoListener() {
                    @Override
                    public ShareWebInfo fetchWebInfo(String shareChannel) throws Exception {
                        ShareExtra extra = new ShareExtra();
                        ShareWebInfo webInfo;
                        // Sina gets the title followed by a formatted append string that carries
                        // the API_URL value plus /download as its description.
                        if (shareChannel.equals(ShareChannelEnum.SINA.toString())) {
                            String apiUrl = EnvUtils.getEnvProperty("API_URL");
                            String appDownloadUrl = apiUrl + "/download";

                            String sinaDesc = title + ResourcesUtils.getFormattedString(R.string.common_dynamic_share_append, appDownloadUrl);
                            webInfo = new ShareWebInfo(url, title, imgUrl, sinaDesc);
                        } else if (shareChannel.equals(ShareChannelEnum.WEIXIN_CIRCLE.toString())) {
                            String circleTitle = title;
                            // The shared title is either the default share title or the article
                            // title plus a suffix; for the default one the description is used as
                            // the circle title instead.
                            if (title.equals(ResourcesUtils.getString(R.string.common_share_default_title))) {
                                circleTitle = desc;
                            }
                            webInfo = new ShareWebInfo(url, circleTitle, imgUrl, desc);
                        } else if (shareChannel.equals(ShareChannelEnum.WEIXIN.toString())) {

                            webInfo = new ShareWebInfo(url, title, imgUrl, desc);
                            // The API_URL value inside url is replaced by pages2 and the sharer's
                            // partner id is appended, so API_URL + /info/detail?id=5&fromUserId=9
                            // becomes pages2/info/detail?id=5&fromUserId=9&shareUserId= followed
                            // by that partner id.
                            String path = url.replace(EnvUtils.getEnvProperty("API_URL"), "pages2")
                                    + "&shareUserId=" + UserInfoCacheUtils.getUserInfoCache().getPartnerId();
                            extra.put("path", path);
                            extra.put("userName", "YOUR_MINI_PROGRAM_ID");
                            extra.put("miniProgramType", EnvUtils.isProduction() ? 0 : 2);

                        } else {

                            webInfo = new ShareWebInfo(url, title, imgUrl, desc);
                        }
                        // Every channel, the fallback included, gets the article id and business
                        // type in its extra.
                        extra.put("businessId", String.valueOf(articleId));
                        extra.put("businessType", 1);
                        webInfo.setExtra(extra);
                        return webInfo;
                    }
                }).setCallback(new SharePlatform.ShareCallbackListener() {
                    @Override
                    public void onResult(String shareChannel) {
                        // A completed share is reported twice: once as a ShareTaskReqBean(4)
                        // request and once as a share task that carries the article id and the
                        // current user id.
                        ShareTaskReqBean shareTaskReqBean = new ShareTaskReqBean(4);
                        // 分享成功 埋点上报
                        shareTaskPresenter.submitShareRequest(shareTaskReqBean);
                        long shareUserId = UserInfoCacheUtils.getUserId();
                        shareTaskPresenter.submitShareTask(3, articleId, 2, shareUserId);
                    }

                    @Override
                    public void onStart(String shareChannel) {

                    }

                }).build();
        sharePlatform.show(view);
    }

    /**
     * The circle id fills the %1$d slot of the path before LinkUtils opens it.
     */
    private void openCircle(long circleId) {
        String circleUrl = LinkUtils.buildUrl("/circles/circle?circleId=%1$d", circleId);
        LinkUtils.openLink(circleUrl);
    }

    /**
     * The activity id fills the %1$d slot of the path before LinkUtils opens it.
     */
    private void openActivity(long activityId) {
        String activityUrl = LinkUtils.buildUrl("/find/act-detail?activityId=%1$d", activityId);
        LinkUtils.openLink(activityUrl);

    }

    /**
     * Asks for the opposite state: any nonzero followState, for example 2, requests 0, and 0
     * requests 1. Nothing is sent unless TokenUtils.checkLogin(true) passes.
     */
    private void toggleFollow(View view, long followId, int followState) {
        if (TokenUtils.checkLogin(true)) {
            int newState = followState != 0 ? 0 : 1;
            followPresenter.follow(newState, followId);
        }
    }

    /**
     * Requires a login, and shares only when the provider's context is an Activity, since the
     * share panel is built on one.
     */
    private void shareArticle(View view, InfoBean item) {
        if (!TokenUtils.checkLogin(true)) {
            return;
        }
        Context context = getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            long articleId = item.getArticleId();
            long userId = UserInfoCacheUtils.getUserId();
            String articleUrl = "/info/detail?id=%1$d&fromUserId=%2$d";
            // Fills the article id and the current user id into the detail path, so the shared
            // link records who shared it.
            articleUrl = LinkUtils.buildUrl(articleUrl, articleId, userId);
            String url = LinkUtils.buildUrl(articleUrl);
            // A missing list picture falls back to the appLogo image under the STATIC_URL value.
            String imgDefault = EnvUtils.getEnvProperty("STATIC_URL") + "/img/appLogo.jpg";
            String imgUrl = TextUtils.isEmpty(item.getListPicUrl()) ? imgDefault : item.getListPicUrl();
            String title = item.getTitle() != null ? item.getTitle() : "";
            // Titles longer than 42 characters are cut down: a 50-character title keeps its first
            // 42, and the suffix is added after the cut.
            if (title.length() > 42) {
                title = title.substring(0, 42);
            }
            String desc = ResourcesUtils.getString(R.string.common_shape_des);
            // An empty title sends the default share title, and a non-empty one is sent with the
            // title suffix appended.
            share(activity, view, articleId, url, TextUtils.isEmpty(title) ? ResourcesUtils.getString(R.string.common_share_default_title) : title + ResourcesUtils.getString(R.string.common_share_title_suffix), desc, imgUrl);
        }


    }


    /**
     * Returns null for an empty name so that bindTopics can skip it; otherwise it builds a topic
     * label with the topic icon on its left and a 10dp top margin. The id parameter is not read
     * here.
     */
    private TextView createTopicView(String name, long id) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        TextView textView = new TextView(getContext());
        textView.setText(name);
        Drawable drawable = ResourcesUtils.getDrawable(R.mipmap.complex_topic_icon);
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        textView.setCompoundDrawablePadding(4);
        textView.setTextColor(ResourcesUtils.getColor(com.ds.common.R.color.c_EF5E5F));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, SizeUtils.dp2px(10), 0, 0);
        textView.setLayoutParams(layoutParams);
        return textView;
    }


    /**
     * Shows the circle name when the item has a circle. The outer container ll_item_act_and_circle
     * is hidden only when both the activity row and the circle row are gone.
     */
    private void bindCircle(BaseViewHolder helper, InfoBean item) {

        InfoBean.CircleInfo circle = item.getCircleInfo();
        if (circle == null) {
            helper.setGone(R.id.cl_dynamic_circle, true);
        } else {
            helper.setVisible(R.id.cl_dynamic_circle, true);
            TextView textView = helper.getView(R.id.tv_dynamic_circle_name);
            textView.setText(circle.getCircleName());
        }
        View activityView = helper.getView(R.id.rl_dynamic_origin);
        View circleView = helper.getView(R.id.cl_dynamic_circle);
        if (activityView.getVisibility() == View.GONE && circleView.getVisibility() == View.GONE) {
            helper.setGone(R.id.ll_item_act_and_circle, true);
        } else {
            helper.setGone(R.id.ll_item_act_and_circle, false);

        }
    }


    private IBaseView baseView;
    private PresenterManager presenterManager = new PresenterManager();


    /**
     * The only constructor that injects the AutoPresenter fields, so follow and like taps need an
     * instance built this way. It chains through the other two constructors, which set the modes
     * and register the clickable child ids.
     */
    public InfoItemProviderAdapter(IBaseView baseView, boolean selectMode, int displayMode) {
        this(selectMode, displayMode);
        this.baseView = baseView;
        presenterManager.injectPresenters(getClass(), this);
    }


    public InfoItemProviderAdapter(boolean selectMode, int displayMode) {
        this(selectMode);
        this.displayMode = displayMode;
    }

    /**
     * Registers the child views whose taps reach onChildClick; views not listed here produce no
     * child click.
     */
    public InfoItemProviderAdapter(boolean selectMode) {
        this.selectMode = selectMode;
        addChildClickViewIds(R.id.iv_common_avatar, R.id.tv_common_user_name, R.id.iv_home_share, R.id.tv_home_good, R.id.tv_home_follow, R.id.rl_dynamic_origin, R.id.cl_dynamic_circle);
    }


    @Override
    public int getLayoutId() {
        return R.layout.complex_item_page_info;
    }

    /**
     * The multi-type adapter uses this number to send entries of type 2 to this provider.
     */
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PageLayoutBean data) {
        // The page entry is cast straight to InfoBean, so an entry of type 2 must be an InfoBean.
        InfoBean item = (InfoBean) data;
        if (item != null) {
            UserInfoBean userInfo = item.getUserInfo();
            bindArticleSign(helper, item.getType());
            helper.setGone(R.id.iv_info_avatar, userInfo == null);
            if (userInfo != null) {
                AvatarView avatarView = helper.getView(R.id.iv_info_avatar);
                avatarView.setUserInfoWithTitles(userInfo.getThumb(), userInfo.getUserAuthLabel(),
                        userInfo.getNickname(), userInfo.getCarName(),
                        userInfo.getGrowthLevel(), userInfo.getTitleList());
            }

            if (displayMode == 1) {
                // Search results use getTitleHl, whose marked keywords RegexUtils.highlightKeyword
                // turns into styled text.
                SpannableStringBuilder builder = new SpannableStringBuilder(item.getTitleHl());
                helper.setText(R.id.tv_info_article_title, RegexUtils.highlightKeyword(builder));
            } else {
                helper.setText(R.id.tv_info_article_title, item.getTitle());
            }
            // The brief line is hidden when it is empty, and its text is set only when there is
            // some.
            helper.setGone(R.id.tv_info_article_content, TextUtils.isEmpty(item.getBriefContent()));
            if (!TextUtils.isEmpty( item.getBriefContent())){
                helper.setText(R.id.tv_info_article_content, item.getBriefContent());
            }
            ImageLoadUtils.loadImage(getContext(),item.getListPicUrl(),helper.getView(R.id.iv_info_guide_image));

            bindTopics(helper, item.getTopics());
            bindOrigin(helper, item);
            bindCircle(helper, item);
            if (!TextUtils.isEmpty(item.getPublishTime())) {
                helper.setVisible(R.id.iv_home_time, true);
                helper.setText(R.id.iv_home_time, item.getPublishTime());
            } else {
                helper.setGone(R.id.iv_home_time, true);
            }
            bindHotComment(helper, item.getHotComment());
            bindFollowButton(helper, item);
            helper.setText(R.id.tv_home_reply, StringUtils.formatCount(item.getCommentNumber()));
            TextView likeCountView = helper.getView(R.id.tv_home_good);
            bindLikeCount(likeCountView, item.getIsUserLiked(), item.getLikeNumber());
            DynamicBean.PositionBean position = item.getPosition();
            bindPosition(helper, position);
        }
    }

    private void bindFollowButton(BaseViewHolder helper, InfoBean item) {
        CheckedTextView followButton = helper.getView(R.id.tv_home_follow);
        // Re-enabled on every bind because a follow tap disables the button and the holder may be
        // reused for another row.
        followButton.setEnabled(true);
        // Hidden in display mode 3, when the author is unknown, or when the author is the
        // logged-in user.
        if (displayMode == 3 || item.getUserInfo() == null || UserInfoCacheUtils.getUserId() == item.getUserInfo().getUserId()) {
            helper.setGone(R.id.tv_home_follow, true);
        } else {
            helper.setVisible(R.id.tv_home_follow, true);
            int followState = item.getFollowState();
            // Follow states 1 and 2 both show the button checked with the followed label; any
            // other state shows it unchecked with the follow label.
            followButton.setChecked(followState == 1 || followState == 2);
            followButton.setText(followState == 1 || followState == 2 ? "已关注" : "关注");
        }
    }





    @Override
    public void onChildClick(@NotNull BaseViewHolder helper, @NotNull View view, PageLayoutBean data, int position) {
        super.onChildClick(helper, view, data, position);
        // Taps that come within 1500 ms of the one before are dropped, so one tap cannot start two
        // follow or like requests.
        if (FastClickUtils.isFastClickWithin(1500L)) {
            return;
        }
        int viewId = view.getId();
        // The item is read from the adapter at this position rather than from the data parameter.
        InfoBean item = (InfoBean) getAdapter().getItem(position);
        if (item == null) {
            return;
        }
        if (viewId == R.id.iv_common_avatar || viewId == R.id.tv_common_user_name) {
            // 跳转TA的详情
            UserInfoBean userInfo = item.getUserInfo();
            if (userInfo != null) {
                ARouterNavUtils.navigateToPersonalPage(userInfo.getUserId());
            }
        } else if (viewId == R.id.tv_home_follow) {
            toggleFollow(view, item.getUserInfo().getUserId(), item.getFollowState());
            // Disabled right away to stop repeat taps; bindFollowButton enables it again when the
            // row is rebound.
            view.setEnabled(false);
        } else if (viewId == R.id.iv_home_share) {
            shareArticle(view, item);
        } else if (viewId == R.id.tv_home_good) {
            dynamicLikePresenter.likeArticle(item.getArticleId());
        } else if (viewId == R.id.rl_dynamic_origin) {
            openActivity(item.getActivity().getActivityId());
        } else if (viewId == R.id.cl_dynamic_circle) {
            openCircle(item.getCircleInfo().getCircleId());
        }

    }

    /**
     * A tap on the row outside the child views opens the article detail page, with no sharer id in
     * the link.
     */
    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, PageLayoutBean data, int position) {
        super.onClick(helper, view, data, position);
        InfoBean infoBean = (InfoBean) getAdapter().getItem(position);
        String url = "/info/detail?id=%1$d";
        url = LinkUtils.buildUrl(url, infoBean.getArticleId());
        LinkUtils.openLink(url);
    }

    /**
     * Posts the like result on the event bus with code 1017 so other screens can update.
     */
    @Override
    public void onInfoLiked(InfoLikeBean info) {
        EventBusUtils.post(new BaseEvent<InfoLikeBean>(1017, info));

    }

    /**
     * Packs the user id and the new state into a FansBean and posts it on the event bus with code
     * 1011.
     */
    @Override
    public void onFollowChanged(int followState, long userId) {
        FansBean fansBean = new FansBean();
        fansBean.setUserId(userId);
        fansBean.setState(followState);
        EventBusUtils.post(new BaseEvent<FansBean>(1011, fansBean));
    }

    @Override
    public void onFollowFail(String msg) {
        ToastUtils.showToastText(msg);
    }
}
