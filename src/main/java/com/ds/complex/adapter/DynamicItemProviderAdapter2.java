/*
 * Renders a single feed post inside a multi-type list. convert fills the row through a chain of
 * bind helpers covering the top flag, author, text, address, share icon, counts, media, select
 * label, linked content and topic. Each helper reads the post bean and shows or hides its own
 * views. Child taps registered in the constructor come back through onChildClick, which routes to
 * profile, preview, share, like, linked-content or topic navigation, and a tap on the row itself
 * opens the post detail. Liking goes through the injected like presenter, and its onDynamicLiked
 * callback feeds syncLikeState, which edits the bean in the adapter's list and posts the change on
 * the event bus.
 */
package com.ds.complex.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.at.AtUtils;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.annotation.PresenterManager;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.EnvUtils;
import com.ds.baselib.util.EventBusUtils;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.RegexUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.SpanStrUtils;
import com.ds.baselib.util.StringUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.bean.CirCleBean;
import com.ds.common.bean.DynamicDataSyncBean;
import com.ds.common.bean.UserInfoBean;
import com.ds.common.util.ARouterNavUtils;
import com.ds.common.util.LinkUtils;
import com.ds.common.util.TokenUtils;
import com.ds.common.util.UserInfoCacheUtils;
import com.ds.common.widget.AvatarView;
import com.ds.complex.R;
import com.ds.complex.bean.DynamicBean;
import com.ds.complex.bean.DynamicLikeBean;
import com.ds.complex.bean.PageLayoutBean;
import com.ds.complex.bean.req.ShareTaskReqBean;
import com.ds.complex.bean.req.VideoInfo;
import com.ds.complex.presenter.DynamicLikePresenter;
import com.ds.complex.presenter.ShareTaskPresenter;
import com.ds.complex.presenter.contract.DynamicLikeContract;
import com.ds.log.LogUtils;
import com.ds.share.ShareChannelEnum;
import com.ds.share.ShareExtra;
import com.ds.share.SharePlatform;
import com.ds.share.ShareWebInfo;
import com.ds.video.util.AutoPlayUtils;
import com.ds.video.widget.MiniVideoView;
import com.ds.videoeditor.util.VideoNetUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * @description bean item渲染器
 */
public class DynamicItemProviderAdapter2 extends BaseItemProvider<PageLayoutBean> implements DynamicLikeContract.View {

    /**
     * Host view used only to forward showLoading and dismissLoading, and it may be null, so both
     * of those callbacks check it before use.
     */
    private IBaseView baseView;
    /**
     * Fetches playable video addresses by video id for bindVideo. It is built once per provider
     * with the API_URL environment value.
     */
    private VideoNetUtils videoNetUtils;


    /**
     * 是否可被选择
     */
    private boolean selectable = false;

    /**
     * 页面展示模式
     */
    private int displayMode = 0;


    /**
     * Chains to the one-argument constructor first, so presenter injection and child-click
     * registration happen before the two mode flags are set. displayMode 1 switches to highlighted
     * text, hides the top flag and makes the like button open the detail page instead of toggling
     * the like.
     */
    public DynamicItemProviderAdapter2(IBaseView baseView, boolean selectable, int displayMode) {
        this(baseView);
        this.selectable = selectable;
        this.displayMode = displayMode;
    }

    /**
     * Every id passed to addChildClickViewIds below is dispatched to onChildClick. A view id
     * handled there but not registered here would never reach it.
     */
    public DynamicItemProviderAdapter2(IBaseView baseView) {
        this.baseView = baseView;
        String apiEnv = EnvUtils.getEnvProperty("API_URL");
        videoNetUtils = new VideoNetUtils(context, apiEnv);
        // presenterManager is already set here, because Java runs field initializers before the
        // constructor body.
        presenterManager.injectPresenters(this.getClass(), this);
        //子view点击事件注册
        addChildClickViewIds(R.id.iv_common_avatar, R.id.tv_common_user_name, R.id.iv_home_pic,
                R.id.iv_home_share, R.id.tv_home_good, R.id.rl_dynamic_origin,
                R.id.cl_dynamic_circle);
    }

    /**
     * Like presenter. toggleLike returns early when it is null, and results come back through the
     * DynamicLikeContract.View callbacks in this class.
     */
    @AutoPresenter
    public DynamicLikePresenter dynamicLikePresenter;
    /**
     * Used only in showShareDialog's result callback to report a finished share.
     */
    @AutoPresenter
    public ShareTaskPresenter shareTaskPresenter;
    private PresenterManager presenterManager = new PresenterManager();

    /**
     * 1 点赞 2 取消点赞
     */
    public int likeState = 0;

    /**
     * 跳转个人资料页
     *
     * @param userId userId
     */
    private void openUserProfile(long userId) {
        ARouterNavUtils.navigateToPersonalPage(userId);
    }

    /**
     * 预览大图
     *
     * @param files 文件列表
     * @param pos   选择的图片
     */
    private void previewPictures(List<DynamicBean.DynamicFileListBean> files, int pos) {
        // Null entries are skipped, so the preview list can be shorter than files. The one caller
        // passes pos 0, which a skip cannot shift past the first kept image.
        ArrayList<String> imagePaths = new ArrayList<>();
        for (DynamicBean.DynamicFileListBean f : files) {
            if (f == null) {
                continue;
            }
            imagePaths.add(f.getFilePath());
        }
        // Opens the preview route with the collected paths and the starting index as extras.
        ARouter.getInstance()
                .build("/common/picturePreview").withStringArrayList("paths", imagePaths).withInt("pos", pos)
                .navigation();
    }

    /**
     * 设置话题
     *
     * @param holder BaseViewHolder
     * @param data   DynamicBean
     */
    private void bindCircle(BaseViewHolder holder, DynamicBean data) {
        CirCleBean.CirCleItemBean circleInfo = data.getCircleInfo();
        // A post without circle info hides the whole topic block. Otherwise the name and the
        // formatted joined count are filled in.
        if (circleInfo == null) {
            //隐藏话题
            holder.setGone(R.id.cl_dynamic_circle, true);
        } else {
            //显示话题
            holder.setVisible(R.id.cl_dynamic_circle, true);
            String joinedNum = ResourcesUtils.getFormattedString(R.string.home_circle_participants_num, circleInfo.getJoinedCount());
            TextView tvCircleJoinedNum = holder.getView(R.id.tv_dynamic_circle_joined_num);
            tvCircleJoinedNum.setText(joinedNum);
            TextView tvCircleName = holder.getView(R.id.tv_dynamic_circle_name);
            tvCircleName.setText(circleInfo.getName());
            //为参与人数预留右侧空间
            Paint paint = tvCircleJoinedNum.getPaint();
            // Right padding on the name equals the measured width of the count text plus 23dp, so
            // a long name stops short of the count drawn beside it. For example, count text
            // measuring 60px on a screen where 23dp is 46px gives 106px of padding.
            int textWidth = Math.round(paint.measureText(joinedNum, 0, joinedNum.length()));
            tvCircleName.setPadding(0, 0, textWidth + DensityUtil.dp2px(getContext(), 23), 0);
        }
    }

    /**
     * 渲染内容
     *
     * @param holder BaseViewHolder
     * @param data   DynamicBean
     */
    private void bindContent(BaseViewHolder holder, DynamicBean data) {
        TextView tvContent = holder.getView(R.id.tv_home_content);
        // displayMode 1 takes the highlighted variant of the content, and every other mode takes
        // the plain one. An empty result hides the text view entirely.
        String content = displayMode == 1 ? data.getBackgroundContentHl() : data.getBackgroundContent();
        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            //展示高亮
            boolean showHighlight = displayMode == 1;
            // The click listener passed here ignores null spans. Otherwise it opens the topic page
            // with the span's id and the post's activity id, using 0 when the post has no
            // activity.
            SpannableStringBuilder spanBuilder = AtUtils.setClickableText(getContext(),
                    tvContent, content, R.color.c_5C82A6, span -> {
                        if (span == null) {
                            return;
                        }
                        DynamicBean.ActivityBean activity = data.getActivity();
                        long activityId = activity != null ? activity.getActivityId() : 0;
                        LinkUtils.openLink(LinkUtils.buildUrl("/topics/topic?topicId=%1$d&activityId=%2$d",
                                span.getId(), activityId));
                    });

            // Only in mode 1 is the span text additionally run through RegexUtils.parseHighlight
            // before display.
            holder.setText(R.id.tv_home_content, showHighlight ? RegexUtils.parseHighlight(spanBuilder) : spanBuilder);
        }
    }

    /**
     * 渲染地址
     *
     * @param holder   BaseViewHolder
     * @param position PositionBean
     */
    private void bindAddress(BaseViewHolder holder, DynamicBean.PositionBean position) {
        // A null position hides the address line.
        if (position != null) {
            //格式：省份·城市 或 城市·地点
            String province = StringUtils.removeSuffix(position.getProvince(), ResourcesUtils.getString(R.string.map_province));
            String city = StringUtils.removeSuffix(position.getCity(), ResourcesUtils.getString(R.string.map_city));
            String positionName;
            String cityProvince;
            // Two formats are used. Without a place name the text is "province·city", and the
            // separator is dropped when the province is empty. With a place name it is
            // "city·place", and the province is not used. For example, province P and city C with
            // no place gives "P·C", an empty province gives "C", and place X gives "C·X".
            if (TextUtils.isEmpty(position.getPositionName())) {
                String splitPoint = "·";
                cityProvince = String.format(Locale.getDefault(), "%s%s%s",
                        TextUtils.isEmpty(province) ? "" : province, TextUtils.isEmpty(province) ? "" : splitPoint, city);
                positionName = "";
            } else {
                cityProvince = city;
                positionName = String.format(Locale.getDefault(), "·%s", position.getPositionName());
            }
            String address = StringUtils.nullToEmpty(String.format(Locale.getDefault(), "%s%s", cityProvince, positionName));
            holder.setText(R.id.tv_home_address, address);
            // The line is shown explicitly because this recycled holder may have hidden it for an
            // earlier post without an address.
            holder.setGone(R.id.tv_home_address, false);
        } else {
            holder.setGone(R.id.tv_home_address, true);
        }
    }

    /**
     * 渲染图片或者视频
     *
     * @param holder  BaseViewHolder
     * @param data    DynamicBean
     * @param context Context
     */
    private void bindMedia(@NotNull BaseViewHolder holder, DynamicBean data, Context context) {
        // The single image, the image grid and the video view are mutually exclusive. Every branch
        // below sets all three, since a recycled row may still be showing another post's media.
        List<DynamicBean.DynamicFileListBean> fileList = data.getDynamicFileList();
        if (fileList == null || fileList.isEmpty()) {
            //隐藏图片列表和视频
            holder.setGone(R.id.iv_home_pic, true);
            holder.setGone(R.id.rv_home_pics, true);
            holder.setGone(R.id.jz_home_video, true);
            return;
        }
        if (fileList.size() == 1) {
            // A single file counts as a video only when it has both extra info and a third-party
            // id. Otherwise it is shown as one rounded image.
            if (!TextUtils.isEmpty(fileList.get(0).getExtroInfo()) && !TextUtils.isEmpty(fileList.get(0).getThirdId())) {
                //渲染视频
                bindVideo(holder, fileList.get(0));
            } else {
                //隐藏视频
                holder.setGone(R.id.jz_home_video, true);
                //显示图片（单图）
                holder.setGone(R.id.iv_home_pic, false);
                holder.setGone(R.id.rv_home_pics, true);
                //加载图片
                ImageView ivHomePic = holder.getView(R.id.iv_home_pic);
                ImageLoadUtils.loadRoundedImage(context,
                        fileList.get(0).getFilePath(), ivHomePic, 2);
            }


        } else {
            //多图
            holder.setGone(R.id.jz_home_video, true);
            //隐藏单图
            holder.setGone(R.id.iv_home_pic, true);
            //显示多图列表
            holder.setGone(R.id.rv_home_pics, false);
            // Only non-null entries with a path are kept, so picCount can be smaller than
            // fileList's size, even 0 or 1. In that case limitPics and createPicLayoutManager fall
            // to their default branch.
            ArrayList<String> pics = new ArrayList<>();
            for (DynamicBean.DynamicFileListBean f : fileList) {
                if (f == null || TextUtils.isEmpty(f.getFilePath())) {
                    continue;
                }
                pics.add(f.getFilePath());
            }
            int picCount = pics.size();
            RecyclerView rvHomePics = holder.getView(R.id.rv_home_pics);
            // Touches on the grid are handed to the row's own view, and that result is returned.
            // When the row's view reports the touch as handled, the grid's own touch handling is
            // skipped.
            rvHomePics.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return holder.itemView.onTouchEvent(event);
                }
            });
            rvHomePics.setHasFixedSize(true);
            // The layout manager is rebuilt on every bind from the kept count, so a recycled grid
            // changes shape to match the new post.
            rvHomePics.setLayoutManager(createPicLayoutManager(picCount));
            // A fresh adapter is made per bind. It receives the full count through setPicCount,
            // while setList receives at most six paths.
            DynamicPicAdapter picsAdapter = new DynamicPicAdapter();
            rvHomePics.setAdapter(picsAdapter);
            picsAdapter.setPicCount(picCount);
            //最多6张
            picsAdapter.setList(limitPics(pics));
            // The preview receives the full pics list, not the limited one. A tile position maps
            // straight into it because limitPics always keeps a leading run. For example, with 8
            // images, tapping tile 5 opens the preview at index 5 of all 8.
            picsAdapter.setOnItemClickListener((adapter, view, position) ->
                    ARouter.getInstance()
                            .build("/common/picturePreview").withStringArrayList("paths", pics)
                            .withInt("pos", position).navigation());
        }

    }

    /**
     * 渲染关联内容
     *
     * @param holder BaseViewHolder
     * @param data   DynamicBean
     */
    private void bindOrigin(BaseViewHolder holder, DynamicBean data) {
        RelativeLayout rlOrigin = holder.getView(R.id.rl_dynamic_origin);
        // bizType 0 hides the linked block. Any other value shows it, and only type 1 adds the
        // sign background.
        if (data.getBizType() == 0) {
            //隐藏关联内容
            rlOrigin.setVisibility(View.GONE);
        } else {
            //显示关联内容
            rlOrigin.setVisibility(View.VISIBLE);
            // bizName is passed both as the text and as the part to color with c_5C82A6.
            holder.setText(R.id.tv_dynamic_origin_name, SpanStrUtils.colorMatches(data.getBizName(), data.getBizName(), ResourcesUtils.getColor(R.color.c_5C82A6)));
            //设置标签
            if (data.getBizType() == 1) {
                //展示标签
                holder.setVisible(R.id.tv_dynamic_origin_sign, true);
                holder.setBackgroundResource(R.id.tv_dynamic_origin_sign, R.mipmap.common_ic_activity_sign);
            } else {
                //隐藏标签
                holder.setGone(R.id.tv_dynamic_origin_sign, true);
            }
            TextView tvRlOriginName = holder.getView(R.id.tv_dynamic_origin_source);
            String bizTittle = data.getBizTittle();
            if (TextUtils.isEmpty(bizTittle)) {
                //隐藏标题和icon
                tvRlOriginName.setVisibility(View.GONE);
                holder.setGone(R.id.iv_dynamic_origin_icon, true);
            } else {
                String showTitle;
                // Titles shorter than six characters are shown whole. Six or more are cut to the
                // first five plus "...": "abcdefgh" becomes "abcde...", and "abcdef" also becomes
                // "abcde...".
                if (bizTittle.length() < 6) {
                    //不截取
                    showTitle = bizTittle;
                } else {
                    //截取
                    showTitle = bizTittle.substring(0, 5) + "...";
                }
                tvRlOriginName.setVisibility(View.VISIBLE);
                tvRlOriginName.setText(showTitle);
                holder.setVisible(R.id.iv_dynamic_origin_icon, true);
            }
        }
    }

    /**
     * 点赞数量展示
     *
     * @param tvGoodView 被点赞图标
     * @param isLiked    是否点赞
     * @param likeCount  点赞数量
     */
    private void bindLikeCount(TextView tvGoodView, int isLiked, int likeCount) {
        // The count is formatted by StringUtils.formatNumberShort. isLiked equal to 1 picks the
        // filled icon, and any other value picks the outline icon.
        tvGoodView.setText(StringUtils.formatNumberShort(likeCount));
        Drawable drawable;
        if (isLiked == 1) {
            drawable = ResourcesUtils.getDrawable(R.mipmap.complex_gooded);
        } else {
            drawable = ResourcesUtils.getDrawable(R.mipmap.complex_good);
        }
        // setCompoundDrawables draws with the drawable's existing bounds, so the bounds are set to
        // the intrinsic size first. Without this the icon would have empty bounds.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        tvGoodView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 处理标签
     *
     * @param holder BaseViewHolder
     */
    private void bindSign(BaseViewHolder holder) {
        TextView tvHomeSign = holder.getView(R.id.tv_home_sign);
        // Selectable mode hides the top-flag area and shows the select label. Because convert
        // calls bindTop before this method, the select mode's hiding of the top area wins.
        if (selectable) {
            //隐藏置顶区域
            holder.setGone(R.id.rl_home_top, true);
            tvHomeSign.setVisibility(View.VISIBLE);
            tvHomeSign.setText(ResourcesUtils.getString(R.string.common_select_dynamic));
        } else {
            // 隐藏标签
            tvHomeSign.setVisibility(View.GONE);
        }
    }

    /**
     * 渲染置顶标识
     *
     * @param holder     BaseViewHolder
     * @param isTopBegin 是否置顶
     */
    private void bindTop(BaseViewHolder holder, int isTopBegin) {
        // Outside mode 1 the top area shows only when isTopBegin is 1. Mode 1 always hides it.
        if (displayMode != 1) {
            holder.setGone(R.id.rl_home_top, isTopBegin != 1);
        } else {
            //隐藏整条展示区域
            holder.setGone(R.id.rl_home_top, true);
        }
    }

    /**
     * 渲染视频区域
     *
     * @param holder BaseViewHolder
     * @param file   dynamic
     */
    private void bindVideo(BaseViewHolder holder, DynamicBean.DynamicFileListBean file) {
        //显示视频
        holder.setGone(R.id.jz_home_video, false);
        //隐藏单图
        holder.setGone(R.id.iv_home_pic, true);
        //隐藏多图列表
        holder.setGone(R.id.rv_home_pics, true);
        // The extra info is parsed as JSON into VideoInfo. bindMedia only routes here after
        // checking that this string is non-empty.
        VideoInfo videoInfo = new Gson().fromJson(file.getExtroInfo(), new TypeToken<VideoInfo>() {
        }.getType());

        // Height greater than or equal to width counts as vertical, square included. Vertical
        // videos get a 200dp by 267dp box, and landscape videos get full width by 182dp.
        boolean verticalVideo = videoInfo.getHeight() >= videoInfo.getWidth();
        MiniVideoView videoView = holder.getView(R.id.jz_home_video);
        //修改视频宽高
        ViewGroup.LayoutParams params = videoView.getLayoutParams();
        params.height = DensityUtil.dp2px(getContext(), verticalVideo ? 267 : 182);
        params.width = verticalVideo ? DensityUtil.dp2px(getContext(), 200) : ViewGroup.LayoutParams.MATCH_PARENT;
        videoView.setLayoutParams(params);
        //设置视频封面
        ImageLoadUtils.loadWithDefaultPlaceholder(this.context, videoInfo.getCoverURL(),
                videoView.posterImageView);
        //使用播放器播放视频
        AutoPlayUtils.setVideoUrl(getContext(), "", videoView,
                (long) videoInfo.getDuration());
        // Before the request, an empty URL with the duration is set so the cover shows, and the
        // view is tagged with this file's id. The callback compares that tag, so a reply arriving
        // after the row was rebound to another post is dropped.
        videoView.setTag(R.id.jz_home_video, file.getThirdId());

        // The playable address arrives asynchronously. An empty result is only logged and is still
        // passed to the player.
        videoNetUtils.getVideoUrl(file.getThirdId(), new VideoNetUtils.OnGetVideoUrlListener() {
            @Override
            public void onVideoUrl(String videoUrl) {
                LogUtils.d("短视频", "onGetVideoUrl:" + videoUrl);
                if (!TextUtils.equals(file.getThirdId(), (String) videoView.getTag(R.id.jz_home_video))) {
                    return;
                }

                if (TextUtils.isEmpty(videoUrl)) {
                    LogUtils.w("短视频", "onGetVideoUrl: null");
                }
                //使用播放器播放视频
                AutoPlayUtils.setVideoUrl(getContext(), videoUrl, videoView,
                        (long) videoInfo.getDuration());
            }
        }, 1);
    }

    /**
     * 分享
     *
     * @param activity  activity
     * @param view      点击视图
     * @param dynamicId 动态id
     * @param shareUrl  分享url
     * @param title     分享标题
     * @param des       分享描述
     * @param image     分享图片
     */
    private void showShareDialog(Activity activity, View view, long dynamicId, String shareUrl, String title, String des, String image) {

        // The listener builds the share content when a platform is picked. The captured url,
        // title, description and image are the same for every platform, and only their arrangement
        // differs.
        SharePlatform.Builder sBuilder = new SharePlatform.Builder(activity)
                .setWebInfoListener(new SharePlatform.OnShareWebInfoListener() {
                    @Override
                    public ShareWebInfo fetchWebInfo(String platform) throws Exception {
                        ShareWebInfo shareWebInfo;
                        ShareExtra shareExtra = new ShareExtra();
                        // For Sina, the title plus a formatted download-link string goes into the
                        // description slot of ShareWebInfo.
                        if (platform.equals(ShareChannelEnum.SINA.toString())) {
                            //新浪微博（配置：图片，标题）
                            String downloadPath = EnvUtils.getEnvProperty("API_URL") + "/download";
                            String sinaTitle = title + ResourcesUtils.getFormattedString(R.string.common_dynamic_share_append,
                                    downloadPath);
                            shareWebInfo = new ShareWebInfo(shareUrl, title,
                                    image, sinaTitle);
                        } else if (platform.equals(ShareChannelEnum.WEIXIN_CIRCLE.toString())) {
                            //微信朋友圈（配置：图片，标题）
                            String circleTitle = title;
                            // For WeChat moments, when the title is the default share title (which
                            // shareDynamic uses for posts without text), the description is used
                            // as the title.
                            if (title.equals(ResourcesUtils.getString(R.string.common_share_default_title))) {
                                circleTitle = des;
                            }
                            shareWebInfo = new ShareWebInfo(shareUrl, circleTitle,
                                    image, des);
                        } else if (platform.equals(ShareChannelEnum.WEIXIN.toString())) {
                            //微信好友（配置：小程序）
                            shareWebInfo = new ShareWebInfo(shareUrl, title,
                                    image, des);
                            // For WeChat friends, the mini-program path replaces the API_URL part
                            // of the share link with "pages2" and appends the current user's
                            // partner id. If the link does not contain API_URL, the link is left
                            // unchanged. miniProgramType depends on EnvUtils.isProd.
                            String h5Url = shareUrl.replace(EnvUtils.getEnvProperty("API_URL"), "pages2");
                            h5Url += "&shareUserId=" + UserInfoCacheUtils.getUserInfoCache().getPartnerId();
                            shareExtra.put("path", h5Url);
                            shareExtra.put("userName", "YOUR_MINI_PROGRAM_ID");
                            shareExtra.put("miniProgramType", EnvUtils.isProd() ? 0 : 2);

                        } else {
                            //其他渠道
                            shareWebInfo = new ShareWebInfo(shareUrl, title,
                                    image, des);
                        }
                        //定制的数据
                        shareExtra.put("businessId", String.valueOf(dynamicId));
                        // Every platform gets businessId (the post id as text) and businessType 1
                        // attached through the extra.
                        shareExtra.put("businessType", 1);

                        shareWebInfo.setExtra(shareExtra);
                        return shareWebInfo;
                    }
                }).setCallback(new SharePlatform.ShareCallbackListener() {
                    @Override
                    public void onStart(String platform) {
                    }

                    @Override
                    public void onResult(String platform) {
                        //提交分享
                        ShareTaskReqBean shareTaskBean = new ShareTaskReqBean(4);
                        // A finished share is reported twice: once as a task request of type 4,
                        // and once as a share-task record with the post id and the current user
                        // id. onStart does nothing.
                        shareTaskPresenter.submitShareRequest(shareTaskBean);
                        //分享动态通知后台
                        long userId = UserInfoCacheUtils.getUserId();
                        shareTaskPresenter.submitShareTask(3, dynamicId, 2, userId);
                    }
                });

        // The built dialog is shown anchored to the tapped share view.
        sBuilder.build().show(view);
    }

    /**
     * 打开话题
     *
     * @param data CirCleItemBean
     */
    private void openCircle(CirCleBean.CirCleItemBean data) {
        // Opens the topic page built from the circle's id.
        LinkUtils.openLink(LinkUtils.buildUrl("/circles/circle?circleId=%1$d", data.getId()));
    }

    /**
     * Decides how many paths are shown. A count of 2 keeps both, 3 to 5 keeps the first three, and
     * anything else keeps the first min(count, 6). For example, 4 gives 3, 9 gives 6 and 1 gives
     * 1. subList returns a view of pics rather than a copy.
     */
    private List<String> limitPics(List<String> pics) {
        List<String> limitPics;
        int picCount = pics.size();
        if (picCount == 2) {
            limitPics = pics;
        } else if (picCount >= 3 && picCount <= 5) {
            limitPics = pics.subList(0, 3);
        } else {
            limitPics = pics.subList(0, Math.min(picCount, 6));
        }
        return limitPics;
    }

    /**
     * 创建图片列表布局
     *
     * @param picCount 图片数量
     */
    private RecyclerView.LayoutManager createPicLayoutManager(int picCount) {
        // Uses the same ranges as limitPics. A count of 2 gets a two-column grid. Counts of 3 to 5
        // get a two-column staggered grid, where DynamicPicAdapter sets the first tile to 219dp
        // beside two 107dp tiles in the other column. Every other count gets a three-column grid
        // of square tiles.
        if (picCount == 2) {
            return new GridLayoutManager(context, 2);
        } else if (picCount >= 3 && picCount <= 5) {
            return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        }
        return new GridLayoutManager(context, 3);
    }

    /**
     * 关联内容点击事件跳转
     *
     * @param bizUrl 跳转
     */
    private void openOrigin(String bizUrl) {
        LinkUtils.openLink(bizUrl, true);
    }

    /**
     * 点赞
     *
     * @param view      view
     * @param dynamicId dynamicId
     * @param isLiked   isLike
     * @param likeCount likeCount
     */
    private void toggleLike(View view, long dynamicId, int isLiked, int likeCount) {
        // The cast holds because this method is only reached from the tv_home_good branch of
        // onChildClick.
        TextView tvGoodView = (TextView) view;
        if (TokenUtils.checkLogin(true)) {
            // An isLiked of 0 sends 1 (like), and any other value sends 2 (cancel). For example, a
            // liked post sends 2. The value is kept for onLikeComplete's message choice.
            likeState = (isLiked == 0) ? 1 : 2;
            if (dynamicLikePresenter == null) {
                return;
            }
            //操作KEY 1:点赞动态 2:取消点赞动态
            dynamicLikePresenter.likeDynamic(dynamicId, likeState);
        }
        // Redraws with the values from before the request. The new icon and count come from
        // syncLikeState updating the bean, which shows when the row is bound again. A null
        // presenter returns before this redraw.
        bindLikeCount(tvGoodView, isLiked, likeCount);
    }

    /**
     * 分享动态
     */
    private void shareDynamic(View view, DynamicBean data) {
        // When not logged in nothing else happens. A context that is not an Activity also shows
        // nothing, because the share builder needs an Activity.
        if (!TokenUtils.checkLogin(true)) {
            return;
        }
        Context context = getContext();
        if (context instanceof Activity) {

            Activity activity = (Activity) context;

            long dynamicId = data.getDynamicId();

            String url1 = LinkUtils.buildUrl("/topics/dynamic-detail?dynamicId=%1$d&fromUserId=%2$d", dynamicId,
                    UserInfoCacheUtils.getUserId());
            //解析
            String url = LinkUtils.buildUrl(url1);
            //获取封面图
            String image = EnvUtils.getEnvProperty("STATIC_URL") + "/img/appLogo.jpg";
            // The cover defaults to the app logo under STATIC_URL. It is replaced by the video
            // cover when the first file is a video, and otherwise by the first file's path.
            List<DynamicBean.DynamicFileListBean> dynamicFileList = data.getDynamicFileList();
            if (dynamicFileList != null && !dynamicFileList.isEmpty()) {
                if (!TextUtils.isEmpty(dynamicFileList.get(0).getExtroInfo()) && !TextUtils.isEmpty(dynamicFileList.get(0).getThirdId())) {
                    VideoInfo videoInfo = new Gson().fromJson(dynamicFileList.get(0).getExtroInfo(), new TypeToken<VideoInfo>() {
                    }.getType());
                    image = videoInfo.getCoverURL();
                } else {
                    image = dynamicFileList.get(0).getFilePath();
                }
            }

            String dTitle;
            if (data.getContent() != null) {
                dTitle = data.getContent();
            } else {
                dTitle = "";
            }
            int len = dTitle.length();
            // Content is capped at 42 characters before the suffix is added, so 50 characters
            // become the first 42 plus the suffix. Null or empty content yields the default title
            // alone.
            if (len > 42) {
                dTitle = dTitle.substring(0, 42);
            }
            String title = TextUtils.isEmpty(dTitle) ? ResourcesUtils.getString(R.string.common_share_default_title) : dTitle + ResourcesUtils.getString(R.string.common_share_title_suffix);
            String sdes = ResourcesUtils.getString(R.string.common_shape_des);
            showShareDialog(activity, view, dynamicId, url, title, sdes, image);
        }
    }

    @Override
    public void onChildClick(@NotNull BaseViewHolder holder, @NotNull View view, PageLayoutBean data, int position) {
        super.onChildClick(holder, view, data, position);
        // Casting null is allowed in Java, so a null item passes the cast and is caught by the
        // check below.
        DynamicBean dynamicPageData = (DynamicBean) data;
        if (dynamicPageData == null) {

            return;
        }
        int id = view.getId();
        // Dispatches by tapped view id. Avatar and user name both open the profile, but only when
        // the post carries user info.
        if (id == R.id.iv_common_avatar || id == R.id.tv_common_user_name) {
            //跳转用户信息页
            if (dynamicPageData.getUserInfo() != null) {
                openUserProfile(dynamicPageData.getUserInfo().getUserId());
            }
        } else if (id == R.id.iv_home_pic) {
            //大图预览
            previewPictures(dynamicPageData.getDynamicFileList(), 0);
        } else if (id == R.id.iv_home_share) {
            //分享
            shareDynamic(view, dynamicPageData);
        } else if (id == R.id.tv_home_good) {
            //点赞
            if (displayMode == 1) {
                // In mode 1 the like button opens the post detail instead of toggling the like.
                openDynamicDetail(dynamicPageData.getDynamicId());
            } else {
                toggleLike(view, dynamicPageData.getDynamicId(), dynamicPageData.getLiked(), dynamicPageData.getLikedNumber());
            }
        } else if (id == R.id.rl_dynamic_origin) {
            //跳转关联内容
            openOrigin(dynamicPageData.getBizUrl());
        } else if (id == R.id.cl_dynamic_circle) {
            //话题
            openCircle(dynamicPageData.getCircleInfo());
        }
    }

    @Override
    public void onClick(@NotNull BaseViewHolder holder, @NotNull View view, PageLayoutBean data, int position) {
        super.onClick(holder, view, data, position);
        DynamicBean dynamicPageData = (DynamicBean) data;
        if (dynamicPageData != null) {
            // A tap anywhere else on the row opens the post's detail page.
            openDynamicDetail(dynamicPageData.getDynamicId());
        }
    }

    /**
     * Errors from the presenters are not handled here.
     */
    @Override
    public void showError(String error, String cmd) {

    }

    @Override
    public void onLikeComplete() {
        // likeState from the last toggleLike picks the message. A value of 1 shows the like-failed
        // string, and any other value shows the cancel-like-failed string.
        if (likeState == 1) {
            ToastUtils.showToastRes(R.string.common_dynamic_like_failed);
        } else {
            ToastUtils.showToastRes(R.string.common_dynamic_cancel_like_failed);
        }
    }


    @Override
    public void dismissLoading() {
        if (baseView != null) {
            baseView.dismissLoading();
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, PageLayoutBean data) {

        // Null data returns at once, leaving the row's earlier content in place.
        if (data == null) {
            return;
        }
        // The cast relies on every item routed to this provider being a DynamicBean. Routing is by
        // getItemViewType.
        DynamicBean dynamicPageData = (DynamicBean) data;
        // 处理置顶
        bindTop(holder, dynamicPageData.IsTop());
        // The essence marker is shown only when isEssence is true.
        holder.setGone(R.id.iv_home_marrow, !dynamicPageData.isEssence());
        UserInfoBean user = dynamicPageData.getUserInfo();
        // The whole avatar widget is hidden without user info. Otherwise it is filled with the
        // thumb, auth label, nickname, car name, growth level and titles.
        AvatarView userAvatar = holder.getView(R.id.iv_home_avatar);
        if (user == null) {
            userAvatar.setVisibility(View.GONE);
        } else {
            userAvatar.setVisibility(View.VISIBLE);
            userAvatar.setUserInfoWithTitles(user.getThumb(),
                    user.getUserAuthLabel(), user.getNickname(), user.getCarName(),
                    user.getGrowthLevel(), user.getTitleList());
        }

        //处理：发布时间
        holder.setText(R.id.iv_home_time, dynamicPageData.getCreateTimeFlag());

        //处理：内容
        bindContent(holder, dynamicPageData);

        //处理：地址
        bindAddress(holder, dynamicPageData.getPosition());

        //底部处理
        if (dynamicPageData.getAuditStatus() == 1) {
            //审核状态为1时显示分享
            holder.setGone(R.id.iv_home_share, false);
        } else {
            // The share icon shows only for audit status 1.
            holder.setGone(R.id.iv_home_share, true);
        }
        //显示回复数
        holder.setText(R.id.tv_home_reply, StringUtils.formatNumberShort(dynamicPageData.getCommentNumber()));

        //显示点赞数量
        TextView tvGoodView = holder.getView(R.id.tv_home_good);
        // Uses the same drawing path as toggleLike, so the like icon and count always reflect the
        // bean.
        bindLikeCount(tvGoodView, dynamicPageData.getLiked(), dynamicPageData.getLikedNumber());

        //处理媒体资源
        bindMedia(holder, dynamicPageData, getContext());

        //处理标签
        bindSign(holder);

        //处理关联内容
        bindOrigin(holder, dynamicPageData);
        //处理话题
        bindCircle(holder, dynamicPageData);
    }

    /**
     * 同步点赞状态，并通知刷新
     *
     * @param dynamicId  dynamicId
     * @param likeStatus like 或者 cancel
     */
    public void syncLikeState(long dynamicId, int likeStatus) {
        // Works on the adapter's whole data list, not only the bound rows. The first DynamicBean
        // with a matching id is changed, and the loop stops there.
        List<PageLayoutBean> list = getAdapter().getData();
        if (list.isEmpty()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            PageLayoutBean pageLayoutBean = list.get(i);
            if (!(pageLayoutBean instanceof DynamicBean)) {
                continue;
            }
            DynamicBean dynamicBean = (DynamicBean) pageLayoutBean;
            if (dynamicBean.getDynamicId() == dynamicId) {
                int likedNum = dynamicBean.getLikedNumber();
                // Status 1 sets liked to 1 and adds one to the count. Any other status sets liked
                // to 0 and subtracts one. For example, a count of 10 becomes 11 with status 1, or
                // 9 with status 2.
                if (likeStatus == 1) {
                    dynamicBean.setLiked(1);
                    likedNum += 1;
                } else {
                    dynamicBean.setLiked(0);
                    likedNum -= 1;
                }
                dynamicBean.setLikedNumber(likedNum);
                // The new state is posted on the event bus under code 1010, carrying the like
                // type, the post id and the new count as strings.
                DynamicDataSyncBean bean = new DynamicDataSyncBean(likeStatus == 1 ? DynamicDataSyncBean.TYPE_LIKE : DynamicDataSyncBean.TYPE_UNLIKE, String.valueOf(dynamicId), String.valueOf(likedNum));
                EventBusUtils.post(new BaseEvent<>(1010, bean));
                break;
            }
        }
    }


    /**
     * 打开动态详情页
     */
    public void openDynamicDetail(long dynamicId) {
        // Builds the detail URL from the post id and opens it with the flag set to true.
        LinkUtils.openLink(LinkUtils.buildUrl("/topics/dynamic-detail?dynamicId=%1$d", dynamicId),
                true);
    }

    @Override
    public void onDynamicLiked(DynamicLikeBean data) {
        // A null result is ignored. Otherwise its id and status drive syncLikeState.
        if (data == null) {
            return;
        }
        syncLikeState(data.getDynamicId(), data.getStatus());
    }

    @Override
    public void showLoading() {
        if (baseView != null) {
            baseView.showLoading();
        }
    }


    /**
     * Grid adapter for multi-image posts, created anew in each bindMedia call. picCount is set
     * separately because the shown list may be truncated.
     */
    public class DynamicPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public DynamicPicAdapter() {
            super(R.layout.complex_item_page_dynamic_pic);
        }

        /**
         * The total number of kept images, which can exceed the number of tiles. It is shown on
         * the last tile.
         */
        public int picCount;

        @Override
        public void convert(@NotNull BaseViewHolder holder, String pic) {
            ImageView ivHomePic = holder.getView(R.id.iv_home_pic);
            ViewGroup.LayoutParams params = ivHomePic.getLayoutParams();
            // Exactly three items means the staggered layout. The first tile is 219dp tall, and
            // the next two are 107dp, so they stack in the shorter second column.
            if (getItemCount() == 3) {
                if (holder.getAdapterPosition() == 0) {
                    //第一张，占两个位置
                    params.height = DensityUtil.dp2px(getContext(), 219);
                } else {
                    //占一个位置
                    params.height = DensityUtil.dp2px(getContext(), 107);
                }
            } else {
                //正方形
                params.height = holder.itemView.getWidth();
                // A width of 0 means the row is not laid out yet. A posted runnable sets the
                // height to the measured width afterwards, while the immediate setLayoutParams
                // below first applies 0.
                if (params.height == 0) {
                    holder.itemView.post(() -> {
                        params.height = holder.itemView.getWidth();
                        ivHomePic.setLayoutParams(params);
                    });
                }
            }
            ivHomePic.setLayoutParams(params);

            //圆角缩略图
            ImageLoadUtils.loadRoundedImage(holder.itemView.getContext(), pic, holder.getView(R.id.iv_home_pic), 2);
            // The count badge appears only on the last tile and only when more than two tiles are
            // shown. For example, 8 images give six tiles with "8" on the last, while 2 images
            // give no badge.
            if (holder.getAdapterPosition() == getItemCount() - 1 && getItemCount() > 2) {
                //最后一张显示图片总数
                holder.setText(R.id.tv_home_pic_num, String.valueOf(picCount));
                holder.setGone(R.id.tv_home_pic_num, false);
            } else {
                holder.setGone(R.id.tv_home_pic_num, true);
            }
        }

        public void setPicCount(int picCount) {
            this.picCount = picCount;
        }
    }

    @Override
    public int getLayoutId() {
        // The layout inflated for every row this provider renders.
        return R.layout.complex_item_page_dynamic2;

    }

    @Override
    public int getItemViewType() {
        // Items with item type 1 in the multi-type adapter are routed to this provider.
        return 1;
    }
}
