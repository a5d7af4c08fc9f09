/*
 * Renders one kind of feed entry, a user post of view type 1, inside a multi-type list adapter,
 * and handles the taps on it. convert fills a recycled row in a fixed order: the essence marker,
 * author header, text, up to two topics, location, share and comment counts, like state, media,
 * origin link, circle, hot comment and follow button. Child taps are throttled, then sent to
 * profile, preview, share, like, origin, circle and follow actions, while a tap on the row itself
 * opens the detail page. Presenters are injected into annotated fields in the constructor, and
 * their results come back through the View callbacks. onDynamicLiked updates the matching item in
 * the adapter data and posts a sync event with code 1010, and follow changes are posted with code
 * 1011.
 */
package com.ds.complex.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.at.AtUtils;
import com.ds.at.DataBindingSpan;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.annotation.PresenterManager;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.EnvUtils;
import com.ds.baselib.util.EventBusUtils;
import com.ds.baselib.util.FastClickUtils;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.RegexUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.StringUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.bean.CirCleBean;
import com.ds.common.bean.DynamicDataSyncBean;
import com.ds.common.bean.TopicBean;
import com.ds.common.bean.UserInfoBean;
import com.ds.common.util.ARouterNavUtils;
import com.ds.common.util.LinkUtils;
import com.ds.common.util.TokenUtils;
import com.ds.common.util.UserInfoCacheUtils;
import com.ds.common.widget.AvatarView;
import com.ds.complex.R;
import com.ds.complex.bean.DynamicBean;
import com.ds.complex.bean.DynamicLikeBean;
import com.ds.complex.bean.FansBean;
import com.ds.complex.bean.PageLayoutBean;
import com.ds.complex.bean.req.ShareTaskReqBean;
import com.ds.complex.bean.req.VideoInfo;
import com.ds.complex.presenter.DynamicLikePresenter;
import com.ds.complex.presenter.FollowPresenter;
import com.ds.complex.presenter.ShareTaskPresenter;
import com.ds.complex.presenter.contract.DynamicLikeContract;
import com.ds.complex.presenter.contract.FollowContract;
import com.ds.log.LogUtils;
import com.ds.share.ShareChannelEnum;
import com.ds.share.ShareExtra;
import com.ds.share.SharePlatform;
import com.ds.share.ShareWebInfo;
import com.ds.video.util.AutoPlayUtils;
import com.ds.video.widget.MiniVideoView;
import com.ds.videoeditor.util.VideoNetUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as both the row binder and the View for the like and follow presenters, so presenter
 * results arrive in this same object.
 */
public class DynamicItemProviderAdapter extends BaseItemProvider<PageLayoutBean> implements DynamicLikeContract.View,
        FollowContract.View {
    /**
     * Last like action sent: 1 for like, 2 for cancel, 0 before any request. onLikeComplete reads
     * it to choose which failure message to show.
     */
    public int likeAction = 0;
    @AutoPresenter
    public DynamicLikePresenter dynamicLikePresenter;
    @AutoPresenter
    public ShareTaskPresenter shareTaskPresenter;
    @AutoPresenter
    public FollowPresenter followPresenter;
    private boolean useSimpleMode = false;
    /**
     * 显示模式：1 点赞跳转详情，2 隐藏精华标记，3 隐藏关注按钮
     */
    private int mode = 0;
    private PresenterManager presenterManager = new PresenterManager();

    /**
     * Host screen that receives the loading indicator calls; it may be null, and the loading
     * methods check for that.
     */
    private IBaseView baseView;
    /**
     * Resolves a playable address for a video from its third-party id; bindVideo uses it on every
     * bind.
     */
    private VideoNetUtils videoNetUtils;

    /**
     * Reads the API base address from the environment, builds the video URL helper, injects
     * presenters, then registers the views whose taps reach onChildClick. A view id not in this
     * list never reaches onChildClick, whatever branch handles it there.
     */
    public DynamicItemProviderAdapter(IBaseView baseView) {
        this.baseView = baseView;
        String apiUrl = EnvUtils.getEnvProperty("API_URL");
        videoNetUtils = new VideoNetUtils(context, apiUrl);
        presenterManager.injectPresenters(this.getClass(), DynamicItemProviderAdapter.this);
        addChildClickViewIds(R.id.iv_common_avatar, R.id.tv_common_user_name, R.id.iv_home_pic, R.id.iv_home_share, R.id.tv_home_good, R.id.rl_dynamic_origin, R.id.cl_dynamic_circle, R.id.tv_home_follow);
    }

    /**
     * Runs the basic constructor first, so presenters and click ids are set up before the mode is
     * stored.
     */
    public DynamicItemProviderAdapter(IBaseView baseView, boolean useSimpleMode, int mode) {
        this(baseView);
        this.useSimpleMode = useSimpleMode;
        this.mode = mode;
    }

    private void openLink(String link) {
        LinkUtils.openLink(link, true);
    }

    /**
     * Maps the current state to a request: 0 (not liked) sends status 1, and any other value sends
     * status 2 (cancel). The like view is then redrawn from the old count and state, so the
     * visible change only happens later when updateLikeState runs. If login fails, nothing is sent
     * but the view is still redrawn. If the presenter is missing, the method returns before the
     * redraw.
     */
    private void likeDynamic(View view, long dynamicId, int currentStatus, int likeNumber) {
        TextView tvLike = (TextView) view;
        int status;
        if (TokenUtils.checkLogin(true)) {
            if (currentStatus == 0) {//点赞
                status = 1;
            } else {//取消点赞
                status = 2;
            }
            // Stored before the request goes out, so a failure callback reports the action that
            // was actually sent.
            likeAction = status;
            if (dynamicLikePresenter == null) {
                return;
            }
            this.dynamicLikePresenter.likeDynamic(dynamicId, status);
        }
        bindLikeState(tvLike, currentStatus, likeNumber);

    }

    /**
     * Needs a logged-in user and an Activity context, because the share panel is built on an
     * Activity; otherwise it does nothing. The link carries the post id and the current user's id.
     */
    private void shareDynamic(View v, DynamicBean item) {
        if (!TokenUtils.checkLogin(true)) {
            return;
        }
        Context ctx = getContext();
        if (!(ctx instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) ctx;
        String coverUrl, shareTitle, shareLink, content;
        long dynamicId = item.getDynamicId();
        shareLink = LinkUtils.buildUrl(LinkUtils.buildUrl("/topics/dynamic-detail?dynamicId=%1$d&fromUserId=%2$d", dynamicId, UserInfoCacheUtils.getUserId()));
        List<DynamicBean.DynamicFileListBean> medias = item.getDynamicFileList();
        // Cover choice: if the first media has both extra info and a third-party id, it is a video
        // and its cover URL is parsed from the JSON extra info. Otherwise the first file path is
        // used, and with no media the static app logo is used.
        if (medias != null && !medias.isEmpty()) {
            // 图片信息
            if (!TextUtils.isEmpty(medias.get(0).getExtroInfo()) && !TextUtils.isEmpty(medias.get(0).getThirdId())) {
                VideoInfo info = new Gson().fromJson(medias.get(0).getExtroInfo(), new TypeToken<VideoInfo>() {
                }.getType());
                coverUrl = info.getCoverURL();
            } else {
                coverUrl = medias.get(0).getFilePath();
            }
        } else {
            // 默认LOGO
            coverUrl = EnvUtils.getEnvProperty("STATIC_URL") + "/img/appLogo.jpg";
        }
        if (item.getContent() != null) {
            content = item.getContent();
        } else {
            content = "";
        }
        // Long text is cut to its first 42 characters. Example: a 50-character post shares its
        // first 42 characters followed by the title suffix string. Empty text uses the default
        // share title instead.
        if (content.length() > 42) {
            content = content.substring(0, 42);
        }
        shareTitle = ResourcesUtils.getString(R.string.common_shape_des);
        share(activity, v, dynamicId, shareLink, TextUtils.isEmpty(content) ? ResourcesUtils.getString(R.string.common_share_default_title) : content + ResourcesUtils.getString(R.string.common_share_title_suffix), shareTitle, coverUrl);
    }


    /**
     * State 0 means not following and sends follow=1; any other state sends 0 (unfollow). The
     * button itself is not changed here, because the result is posted as an event from
     * onFollowChanged.
     */
    private void followUser(View view, long userId, int state) {
        CheckedTextView tvFollow = (CheckedTextView) view;
        int follow;
        if (TokenUtils.checkLogin(true)) {
            if (state == 0) {//未关注

                follow = 1;
            } else {//已关注
                follow = 0;
            }
            followPresenter.follow(follow, userId);
        }
    }

    private void openUserProfile(long userId) {
        ARouterNavUtils.navigateToPersonalPage(userId);
    }

    /**
     * 预览图片
     *
     * @param medias 图片
     */
    private void previewPictures(List<DynamicBean.DynamicFileListBean> medias, int position) {
        ArrayList<String> paths = new ArrayList<>();
        for (DynamicBean.DynamicFileListBean media : medias) {
            if (media == null) {
                continue;
            }
            paths.add(media.getFilePath());
        }
        ARouter.getInstance().build("/common/picturePreview").withStringArrayList("paths", paths)
                .withInt("pos", position).navigation();
    }

    /**
     * Builds the detail URL with only the post id, unlike the share link, which also carries the
     * current user id.
     */
    public void openDynamicDetail(long dynamicId) {
        LinkUtils.openLink(LinkUtils.buildUrl("/topics/dynamic-detail?dynamicId=%1$d", dynamicId), true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.complex_item_page_dynamic;
    }

    /**
     * Items handled by this provider must report type 1, and convert casts every item it gets to
     * DynamicBean.
     */
    @Override
    public int getItemViewType() {
        return 1;
    }


    /**
     * Order matters here: the essence marker's visibility is set first because bindContent reads
     * it. bindOrigin runs before bindCircleInfo because bindCircleInfo reads the origin block's
     * visibility. Every branch sets visibility both ways, because rows are recycled and keep the
     * state of the last item bound to them.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, PageLayoutBean item) {

        if (item == null) {
            return;
        }

        DynamicBean dynamicBean = (DynamicBean) item;
        // The essence marker shows only for essence posts, and mode 2 hides it in all cases.
        holder.setGone(R.id.tv_home_marrow, !dynamicBean.isEssence() || mode == 2);
        //头部信息
        UserInfoBean userInfoBean = dynamicBean.getUserInfo();

        AvatarView avatar = (AvatarView) holder.getView(R.id.iv_home_avatar);

        if (userInfoBean == null) {
            avatar.setVisibility(View.GONE);
        } else {
            avatar.setVisibility(View.VISIBLE);
            avatar.setUserInfoWithTitles(userInfoBean.getThumb(), userInfoBean.getUserAuthLabel(),
                    userInfoBean.getNickname(), userInfoBean.getCarName(),
                    userInfoBean.getGrowthLevel(), userInfoBean.getTitleList());
        }

        holder.setText(R.id.iv_home_time, dynamicBean.getCreateTimeFlag());
        //内容信息
        bindContent(holder, dynamicBean);

        bindTopics(holder, dynamicBean.getTopicList());

        //地址信息
        bindPosition(holder, dynamicBean.getPosition());

        //分享
        if (dynamicBean.getAuditStatus() == 1) {
            holder.setGone(R.id.iv_home_share, false);
        } else {
            holder.setGone(R.id.iv_home_share, true);
        }
        holder.setText(R.id.tv_home_reply, com.ds.baselib.util.StringUtils.formatNumberShort(dynamicBean.getCommentNumber()));

        //点赞
        TextView tvHomeGood = holder.getView(R.id.tv_home_good);

        bindLikeState(tvHomeGood, dynamicBean.getLiked(), dynamicBean.getLikedNumber());

        //图片、视频
        bindPictures(holder, dynamicBean, getContext());

        //原文
        bindOrigin(holder, dynamicBean);

        //圈子信息
        bindCircleInfo(holder, dynamicBean);

        // 最热评论
        bindHotComment(holder, dynamicBean.getHotComment());

        bindFollow(holder, dynamicBean);
    }

    /**
     * Hidden in mode 3 and on the current user's own posts. Follow states 1 and 2 both count as
     * followed, so the button is checked and shows the followed text; any other state shows the
     * plain follow text.
     */
    private void bindFollow(BaseViewHolder holder, DynamicBean dynamicBean) {
        CheckedTextView tvFollow = holder.getView(R.id.tv_home_follow);
        if (mode == 3 || UserInfoCacheUtils.getUserId() == dynamicBean.getUserId()) {
            holder.setGone(R.id.tv_home_follow, true);
        } else {
            holder.setVisible(R.id.tv_home_follow, true);
            int followStatus = dynamicBean.getFollowState();
            tvFollow.setChecked(followStatus == 1 || followStatus == 2);
            tvFollow.setText(followStatus == 1 || followStatus == 2 ? "已关注" : "关注");
        }

    }

    private void bindHotComment(BaseViewHolder holder, DynamicBean.HotComment hotComment) {
        if (hotComment == null) {
            holder.setGone(R.id.item_hot_comment, true);
        } else {
            holder.setVisible(R.id.item_hot_comment, true);
            ImageLoadUtils.loadAvatar(context, hotComment.getUserLogo(), holder.getView(R.id.iv_item_comment_avatar), true);
            holder.setText(R.id.tv_item_comment_username, hotComment.getUserNickName());
            holder.setText(R.id.tv_item_comment_content, hotComment.getCommentContent());
        }

    }

    /**
     * The row that wraps origin and circle is hidden only when both the origin block and the
     * circle block are gone. This relies on bindOrigin having already run for this item.
     */
    private void bindCircleInfo(BaseViewHolder holder, DynamicBean item) {
        CirCleBean.CirCleItemBean circleInfo = item.getCircleInfo();
        if (circleInfo == null) {
            holder.setGone(R.id.cl_dynamic_circle, true);
        } else {
            holder.setVisible(R.id.cl_dynamic_circle, true);
            TextView tvCircleName = holder.getView(R.id.tv_dynamic_circle_name);
            tvCircleName.setText(circleInfo.getName());
        }

        if (holder.getView(R.id.rl_dynamic_origin).getVisibility() == View.GONE && holder.getView(R.id.cl_dynamic_circle).getVisibility() == View.GONE) {
            holder.setGone(R.id.ll_item_act_and_circle, true);
        } else {
            holder.setGone(R.id.ll_item_act_and_circle, false);
        }

    }

    /**
     * No null check is made here; the circle view is only visible when circle info is present, and
     * that is what keeps this path reachable only with real data.
     */
    private void openCircle(CirCleBean.CirCleItemBean circleInfo) {
        LinkUtils.openLink(LinkUtils.buildUrl("/circles/circle?circleId=%1$d", circleInfo.getId()));
    }

    /**
     * Uses the background content field, not the plain content field. At-mentions become clickable
     * spans that all open the post detail. When the essence marker is visible, leading spaces are
     * put before the formatted text to leave room for the marker.
     */
    private void bindContent(BaseViewHolder holder, DynamicBean item) {
        TextView tv = holder.getView(R.id.tv_home_content);
        String strContent = item.getBackgroundContent();
        if (TextUtils.isEmpty(strContent)) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            SpannableStringBuilder ssb = AtUtils.setClickableText(getContext(), tv, strContent, R.color.c_161616,
                    dataBindingSpan -> DynamicItemProviderAdapter.this.onAtClick(item, dataBindingSpan));

            ((TextView) holder.getView(R.id.tv_home_content)).setText(holder.getView(R.id.tv_home_marrow).getVisibility() == View.VISIBLE ? "         " + RegexUtils.formatText(ssb) : ssb);
        }
    }

    /**
     * The tapped span is ignored: any mention click opens the detail page of the post that holds
     * it.
     */
    private void onAtClick(DynamicBean item, DataBindingSpan dataBindingSpan) {
        openDynamicDetail(item.getDynamicId());
    }

    /**
     * Old topic views are removed first because the layout belongs to a recycled row. Only the
     * first two topics with non-empty names are added. Example: names "", "A", "B", "C" show A and
     * B.
     */
    private void bindTopics(BaseViewHolder holder, List<TopicBean> topicList) {
        FlexboxLayout flTopics = holder.getView(R.id.fl_dynamic_topics);
        flTopics.removeAllViews();
        if (topicList == null || topicList.size() == 0) {
        } else {
            int displayCount = 0;
            for (TopicBean topicBean : topicList) {
                TextView tvTopic = createTopicView(topicBean.getTopicName(), topicBean.getTopicId());
                if (tvTopic != null && displayCount < 2) {
                    displayCount++;
                    flTopics.addView(tvTopic);
                }
            }

        }
    }

    /**
     * Returns null for an empty name so that bindTopics skips that topic without counting it
     * toward the limit of two.
     */
    private TextView createTopicView(String topic, long topicId) {
        if (TextUtils.isEmpty(topic)) {
            return null;
        }
        TextView tvTopic = new TextView(getContext());
        tvTopic.setText(topic);
        tvTopic.setCompoundDrawablesWithIntrinsicBounds(ResourcesUtils.getDrawable(R.mipmap.complex_topic_icon), null, null, null);
        tvTopic.setCompoundDrawablePadding(4);
        tvTopic.setTextColor(ResourcesUtils.getColor(com.ds.common.R.color.c_EF5E5F));
        tvTopic.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, SizeUtils.dp2px(10f), 0, 0);
        tvTopic.setLayoutParams(params);
        return tvTopic;
    }

    /**
     * The liked icon shows only when status is 1. setBounds is required because
     * setCompoundDrawables draws using the drawable's own bounds, and a drawable with no bounds
     * would not show.
     */
    private void bindLikeState(TextView view, int likeStatus, int likeNumber) {
        view.setText(com.ds.baselib.util.StringUtils.formatNumberShort(likeNumber));
        Drawable drawable = ResourcesUtils.getDrawable(likeStatus == 1 ? R.mipmap.complex_gooded : R.mipmap.complex_good);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        view.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * There are three layouts. With no media, all three views are hidden. With a single media
     * item, it is a video only when both extra info and a third-party id are present, and
     * otherwise a single image. With two or more items, a grid is built from the entries that have
     * a non-empty path.
     */
    private void bindPictures(@NotNull BaseViewHolder holder, DynamicBean item, Context context) {
        final BaseViewHolder viewHolder = holder;
        List<DynamicBean.DynamicFileListBean> mediaList = item.getDynamicFileList();
        if (mediaList == null || mediaList.isEmpty()) {
            holder.setGone(R.id.iv_home_pic, true);
            holder.setGone(R.id.rv_home_pics, true);
            holder.setGone(R.id.jz_home_video, true);
        } else if (mediaList.size() == 1) {
            if (TextUtils.isEmpty(mediaList.get(0).getExtroInfo()) || TextUtils.isEmpty(mediaList.get(0).getThirdId())) {

                holder.setGone(R.id.jz_home_video, true);
                holder.setGone(R.id.iv_home_pic, false);
                holder.setGone(R.id.rv_home_pics, true);
                ImageLoadUtils.loadWithDefaultPlaceholder(context, mediaList.get(0).getFilePath(), holder.getView(R.id.iv_home_pic));
            } else {
                bindVideo(holder, mediaList.get(0));
            }
        } else {
            holder.setGone(R.id.jz_home_video, true);
            holder.setGone(R.id.iv_home_pic, true);
            holder.setGone(R.id.rv_home_pics, false);

            List<String> images = new ArrayList<>();
            for (DynamicBean.DynamicFileListBean media : mediaList) {
                if (media == null || TextUtils.isEmpty(media.getFilePath())) {
                    continue;
                }
                images.add(media.getFilePath());
            }
            // The count is taken after filtering, so the number shown on the last cell and the
            // layout choice come from usable paths, not from raw list size.
            int picCount = images.size();
            RecyclerView rvPictures = viewHolder.getView(R.id.rv_home_pics);

            // Hands grid touches to the row view, so taps on the gaps between pictures still act
            // as a tap on the row.
            rvPictures.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return viewHolder.itemView.onTouchEvent(event);
                }
            });
            rvPictures.setHasFixedSize(true);
            rvPictures.setLayoutManager(createPicLayoutManager(picCount));
            // A new adapter is created on each bind, so no picture state carries over between
            // recycled rows. The count is set before setList so that it is already in place when
            // cells are bound.
            DynamicPicAdapter adapter = new DynamicPicAdapter();
            rvPictures.setAdapter(adapter);
            adapter.setPicCount(picCount);

            adapter.setList(limitPictures(images));
            // The preview gets the full list, not the trimmed one. Because the trimmed list is a
            // prefix of it, a tapped cell's position points to the same picture.
            adapter.setOnItemClickListener((pictureAdapter, itemView, position) -> ARouter.getInstance().build("/common/picturePreview")
                    .withStringArrayList("paths", (ArrayList<String>) images).withInt("pos", position).navigation());
        }
    }

    /**
     * Portrait means height is greater than or equal to width. Portrait videos get a box 200dp
     * wide and 267dp high; other videos fill the width (-1) at 182dp high.
     */
    private void bindVideo(BaseViewHolder holder, DynamicBean.DynamicFileListBean media) {
        holder.setGone(R.id.jz_home_video, false);
        holder.setGone(R.id.iv_home_pic, true);
        holder.setGone(R.id.rv_home_pics, true);
        VideoInfo info = new Gson().fromJson(media.getExtroInfo(), new TypeToken<VideoInfo>() {
        }.getType());
        boolean isPortrait = info.getHeight() >= info.getWidth();
        MiniVideoView baseVideoView = holder.getView(R.id.jz_home_video);
        ViewGroup.LayoutParams layoutParams = baseVideoView.getLayoutParams();
        layoutParams.height = DensityUtil.dpToPx(getContext(),
                isPortrait ? 267 : 182
        );
        layoutParams.width = isPortrait ? DensityUtil.dpToPx(getContext(), 200) : -1;
        baseVideoView.setLayoutParams(layoutParams);
        ImageLoadUtils.loadWithDefaultPlaceholder(context, info.getCoverURL(), baseVideoView.posterImageView);

        // Binds an empty address first so the player shows the cover and duration while the real
        // address is being fetched.
        AutoPlayUtils.setVideoUrl(getContext(), "", baseVideoView, (long) info.getDuration());
        // Tags the view with this video's id. If the row is rebound to another video before the
        // callback arrives, the tag no longer matches and the late result is dropped.
        baseVideoView.setTag(R.id.jz_home_video, media.getThirdId());

        videoNetUtils.getVideoUrl(media.getThirdId(), new VideoNetUtils.OnGetVideoUrlListener() {
            @Override
            public void onVideoUrl(String url) {
                LogUtils.debug("短视频", "onGetVideoUrl:" + url);
                if (!TextUtils.equals(media.getThirdId(), (String) baseVideoView.getTag(R.id.jz_home_video))) {
                    return;
                }
                // An empty address is only logged; it is still handed to the player.
                if (TextUtils.isEmpty(url)) {
                    LogUtils.warn("短视频", "onGetVideoUrl: null");
                }
                AutoPlayUtils.setVideoUrl(getContext(), url, baseVideoView, (long) info.getDuration());
            }
        }, 1);
    }

    /**
     * Exactly two pictures use a plain 2-column grid. Any other count, including one left after
     * filtering, uses a 2-span staggered grid, which lets the 3-picture layout use cells of
     * different heights.
     */
    private RecyclerView.LayoutManager createPicLayoutManager(int totalSize) {
        if (totalSize == 2) {
            return new GridLayoutManager(context, 2);
        } else {
            return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        }

    }

    /**
     * Returns part of the input list, not a copy. Exactly 2 paths are kept, exactly 3 are kept,
     * and any other count takes up to the first four. For example, 7
     * paths give 4 cells.
     */
    private List<String> limitPictures(List<String> images) {
        int count = images.size();
        if (count == 2) {
            return images;
        } else if (count >= 3 && count < 4) {
            return images.subList(0, 3);
        } else {
            return images.subList(0, Math.min(count, 4));
        }
    }

    /**
     * Province and city lose their resource suffixes. With no place name, the text is
     * "province·city", or just the city when the province is empty. With a place name, it is
     * "city·place". The label is hidden when the result is empty.
     */
    private void bindPosition(BaseViewHolder holder, DynamicBean.PositionBean item) {
        if (item != null) {
            final String province = com.ds.baselib.util.StringUtils.removeSuffix(item.getProvince(), ResourcesUtils.getString(R.string.map_province));
            final String city = com.ds.baselib.util.StringUtils.removeSuffix(item.getCity(), ResourcesUtils.getString(R.string.map_city));
            String address;
            if (TextUtils.isEmpty(item.getPositionName())) {
                String pos = String.format(Locale.getDefault(), "%s%s%s", TextUtils.isEmpty(province) ? "" : province,
                        TextUtils.isEmpty(province) ? "" : "·", city);
                address = String.format(Locale.getDefault(), "%s", pos);
            } else {
                String pos = String.format(Locale.getDefault(), "%s·%s", city, item.getPositionName());
                address = String.format(Locale.getDefault(), "%s", pos);
            }
            holder.setText(R.id.tv_home_address, StringUtils.nullToEmpty(address));
            //如果定位成功了但是其实两个选项为空
            holder.setGone(R.id.tv_home_address, TextUtils.isEmpty(address));
        } else {
            holder.setGone(R.id.tv_home_address, true);
        }
    }

    /**
     * Business type 0 hides the origin block. Type 1 shows the activity badge, and other types
     * hide it. A title of six or more characters is cut to five plus "...". Example: "ABCDEF"
     * becomes "ABCDE...".
     */
    private void bindOrigin(BaseViewHolder holder, DynamicBean dynamicBean) {
        RelativeLayout rlOrigin = holder.getView(R.id.rl_dynamic_origin);
        if (dynamicBean.getBizType() == 0) {
            rlOrigin.setVisibility(View.GONE);
        } else {
            rlOrigin.setVisibility(View.VISIBLE);
            if (dynamicBean.getBizType() == 1) {
                holder.setVisible(R.id.tv_dynamic_origin_sign, true);
                holder.setBackgroundResource(R.id.tv_dynamic_origin_sign, R.mipmap.common_ic_activity_sign);
            } else {
                holder.setGone(R.id.tv_dynamic_origin_sign, true);
            }
            TextView tvOriginSource = holder.getView(R.id.tv_dynamic_origin_source);
            String originTitle = dynamicBean.getBizTittle();
            if (TextUtils.isEmpty(originTitle)) {
                tvOriginSource.setVisibility(View.GONE);
                holder.setGone(R.id.iv_dynamic_origin_icon, true);
            } else {
                if (originTitle.length() >= 6) {
                    originTitle = originTitle.substring(0, 5) + "...";
                }
                tvOriginSource.setVisibility(View.VISIBLE);
                tvOriginSource.setText(originTitle);
                holder.setVisible(R.id.iv_dynamic_origin_icon, true);
            }
        }
    }

    /**
     * Taps within 1500 ms of an earlier one are dropped before any action runs. Each branch then
     * matches one of the view ids registered in the constructor.
     */
    @Override
    public void onChildClick(@NotNull BaseViewHolder helper, @NotNull View view, PageLayoutBean data, int position) {
        super.onChildClick(helper, view, data, position);
        if (FastClickUtils.isFastClickWithin(1500L)) {
            return;
        }
        DynamicBean item = (DynamicBean) data;
        if (item == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_common_avatar || id == R.id.tv_common_user_name) {
            if (item.getUserInfo() == null) {
                return;
            }
            openUserProfile(item.getUserInfo().getUserId());
        } else if (id == R.id.iv_home_pic) {
            // The single-picture view always opens the preview at index 0.
            previewPictures(item.getDynamicFileList(), 0);
        } else if (id == R.id.iv_home_share) {

            shareDynamic(view, item);

        } else if (id == R.id.tv_home_good) {
            // In mode 1, the like button opens the detail page and sends no like request.
            if (mode == 1) {
                openDynamicDetail(item.getDynamicId());
            } else {
                likeDynamic(view, item.getDynamicId(), item.getLiked(), item.getLikedNumber());
            }

        } else if (id == R.id.rl_dynamic_origin) {
            openLink(item.getBizUrl());
        } else if (id == R.id.cl_dynamic_circle) {
            openCircle(item.getCircleInfo());
        } else if (id == R.id.jz_home_video) {

        } else if (id == R.id.tv_home_follow) {
            followUser(view, item.getUserId(), item.getFollowState());
        }

    }

    /**
     * A tap anywhere else on the row opens the post detail page; this path is not throttled.
     */
    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, PageLayoutBean data, int position) {
        super.onClick(helper, view, data, position);
        DynamicBean item = (DynamicBean) data;
        if (item == null) {
            return;
        }
        openDynamicDetail(item.getDynamicId());
    }

    /**
     * 更新点赞状态
     *
     * @param dynamicId 动态 ID
     * @param status    1点赞、2取消点赞
     */
    public void updateLikeState(long dynamicId, int status) {
        List<PageLayoutBean> data = getAdapter().getData();
        if (data.isEmpty()) {
            return;
        }
        for (int i = 0, size = data.size(); i < size; i++) {
            PageLayoutBean dynamicBean = data.get(i);
            if (dynamicBean instanceof DynamicBean) {
                if (((DynamicBean) dynamicBean).getDynamicId() == dynamicId) {
                    // 处理点赞点赞数加1  取消点赞 点赞数减1
                    int likeNumber = ((DynamicBean) dynamicBean).getLikedNumber();
                    if (status == 1) {
                        ((DynamicBean) dynamicBean).setLiked(1);
                        likeNumber += 1;

                    } else {
                        ((DynamicBean) dynamicBean).setLiked(0);
                        likeNumber -= 1;
                    }
                    ((DynamicBean) dynamicBean).setLikedNumber(likeNumber);
                    DynamicDataSyncBean dataSyncBean = new DynamicDataSyncBean(status == 1 ? DynamicDataSyncBean.TYPE_LIKE : DynamicDataSyncBean.TYPE_UNLIKE, String.valueOf(dynamicId), String.valueOf(likeNumber));
                    EventBusUtils.post(new BaseEvent<>(1010, dataSyncBean));

                    break;
                }
            }
        }
    }

    @Override
    public void onDynamicLiked(DynamicLikeBean dynamicLikeBean) {
        if (dynamicLikeBean == null) {
            return;
        }
        updateLikeState(dynamicLikeBean.getDynamicId(), dynamicLikeBean.getStatus());
    }

    @Override
    public void onLikeComplete() {
        ToastUtils.showToastRes(likeAction == 1 ? R.string.common_dynamic_like_failed : R.string.common_dynamic_cancel_like_failed);
    }

    @Override
    public void onFollowChanged(int state, long userId) {
        FansBean fansBean = new FansBean();
        fansBean.setUserId(userId);
        fansBean.setState(state);
        EventBusUtils.post(new BaseEvent<>(1011, fansBean));
    }

    @Override
    public void onFollowFail(String msg) {

    }

    @Override
    public void showLoading() {
        if (baseView != null) {
            baseView.showLoading();
        }
    }

    @Override
    public void dismissLoading() {
        if (baseView != null) {
            baseView.dismissLoading();
        }
    }

    @Override
    public void showError(String msg, String code) {

    }

    /**
     * The share panel asks for content per channel when a channel is chosen. Weibo gets an extra
     * text with the download address, and WeChat Moments swaps the default title for the
     * description. WeChat gets mini program data, with a path made by replacing the API base in
     * the link and adding the user's partner id. Every channel gets the post id as business id
     * with business type 1.
     */
    private void share(Activity ct, View view, long businessId, String shareLink, String title, String shareTitle, String logo) {
        new SharePlatform.Builder(ct)
                .setWebInfoListener(new SharePlatform.OnShareWebInfoListener() {
                    @Override
                    public ShareWebInfo fetchWebInfo(String channel) throws Exception {
                        ShareWebInfo shareInfo;
                        ShareExtra extra = new ShareExtra();
                        if (channel.equals(ShareChannelEnum.SINA.toString())) {
                            String shareExtra = EnvUtils.getEnvProperty("API_URL") + "/download";
                            shareInfo = new ShareWebInfo(shareLink, title, logo, title + ResourcesUtils.getFormattedString(R.string.common_dynamic_share_append, shareExtra));
                        } else if (channel.equals(ShareChannelEnum.WEIXIN_CIRCLE.toString())) {
                            String shortText = title.equals(ResourcesUtils.getString(R.string.common_share_default_title)) ? shareTitle : title;
                            shareInfo = new ShareWebInfo(shareLink, shortText, logo, shareTitle);
                        } else if (channel.equals(ShareChannelEnum.WEIXIN.toString())) {
                            shareInfo = new ShareWebInfo(shareLink, title, logo, shareTitle);
                            // 分享小程序的路径
                            extra.put("path", shareLink.replace(EnvUtils.getEnvProperty("API_URL"), "pages2") + "&shareUserId=" + UserInfoCacheUtils.getUserInfoCache().getPartnerId());
                            extra.put("userName", "MINI_PROGRAM_USER_NAME");
                            extra.put("miniProgramType", EnvUtils.isProd() ? 0 : 2);
                        } else {
                            shareInfo = new ShareWebInfo(shareLink, title, logo, shareTitle);
                        }
                        // 分享id 和类型
                        extra.put("businessId", String.valueOf(businessId));
                        extra.put("businessType", 1);
                        shareInfo.setExtra(extra);
                        return shareInfo;
                    }
                })
                .setCallback(new SharePlatform.ShareCallbackListener() {
                    @Override
                    public void onStart(String channel) {
                    }

                    @Override
                    public void onResult(String channel) {
                        // 分享成功以后 提交请求给后台
                        ShareTaskReqBean shareTaskReqBean = new ShareTaskReqBean(4);
                        shareTaskPresenter.submitShareRequest(shareTaskReqBean);
                        long taskId = UserInfoCacheUtils.getUserId();
                        shareTaskPresenter.submitShareTask(3, businessId, 2, taskId);
                    }
                }).build().show(view);
    }

    /**
     * Grid cell adapter for multi-picture posts. It receives the trimmed path list, plus the full
     * usable count through setPicCount.
     */
    public class DynamicPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


        public DynamicPicAdapter() {
            super(R.layout.complex_item_page_dynamic_pic);
        }


        /**
         * Total usable picture count, which can be larger than the number of cells. The last cell
         * shows it once it goes above 4.
         */
        public int picCount;

        public void setPicCount(int picCount) {
            this.picCount = picCount;
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, String item) {
            ImageView imageView = helper.getView(R.id.iv_home_pic);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

            if (getItemCount() == 3) {//若有3张图则上面的高点，小的矮点
                if (helper.getAdapterPosition() == 0) {
                    layoutParams.height = DensityUtil.dpToPx(getContext(), 219f);
                } else {
                    layoutParams.height = DensityUtil.dpToPx(getContext(), 107);
                }
            } else {
                layoutParams.height = helper.itemView.getWidth();
                // Before layout the width is still 0, so the height is set again after the view is
                // laid out.
                if (layoutParams.height == 0) {
                    helper.itemView.post(() -> {
                        layoutParams.height = helper.itemView.getWidth();
                        imageView.setLayoutParams(layoutParams);
                    });
                }
            }
            imageView.setLayoutParams(layoutParams);
            ImageLoadUtils.loadWithDefaultPlaceholder(helper.itemView.getContext(),
                    item,
                    (ImageView) helper.getView(R.id.iv_home_pic));
            // Only the last cell can show the count. Example: 7 pictures give 4 cells, and the
            // fourth shows "7"; with 4 or fewer pictures the label stays hidden.
            if (helper.getAdapterPosition() == getItemCount() - 1) {
                if (picCount > 4) {
                    helper.setText(R.id.tv_home_pic_num, String.valueOf(picCount));
                    helper.setGone(R.id.tv_home_pic_num, false);
                } else {
                    helper.setGone(R.id.tv_home_pic_num, true);
                }
            } else {
                helper.setGone(R.id.tv_home_pic_num, true);
            }

        }
    }

}
