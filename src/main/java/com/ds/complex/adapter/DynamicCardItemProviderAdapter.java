/*
 * Binds one dynamic post as a card in a multi-type list (view type 13) and handles taps on the
 * card's like button, author and detail areas. convert runs the bind helpers in turn: the top
 * badge and content margin, then an image or video cover sized by orientation, then clickable
 * content text, the author avatar and the like count. A like tap sends a request through
 * DynamicLikePresenter and records it in likeState. The result comes back in onDynamicLiked, which
 * updates the matching DynamicBean in the host adapter's data, refreshes its row and posts a sync
 * event. Loading calls are forwarded to the IBaseView given at construction.
 */
package com.ds.complex.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.at.AtUtils;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.annotation.PresenterManager;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.EventBusUtils;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ScreenSizeUtils;
import com.ds.baselib.util.StringUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.bean.DynamicDataSyncBean;
import com.ds.common.bean.UserInfoBean;
import com.ds.common.util.ARouterNavUtils;
import com.ds.common.util.LinkUtils;
import com.ds.common.util.TokenUtils;
import com.ds.common.widget.AvatarView;
import com.ds.complex.R;
import com.ds.complex.bean.DynamicBean;
import com.ds.complex.bean.DynamicLikeBean;
import com.ds.complex.bean.PageLayoutBean;
import com.ds.complex.bean.req.VideoInfo;
import com.ds.complex.presenter.DynamicLikePresenter;
import com.ds.complex.presenter.contract.DynamicLikeContract;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DynamicCardItemProviderAdapter extends BaseItemProvider<PageLayoutBean> implements DynamicLikeContract.View {

    /**
     * Height-to-width factor for portrait images; resizeCardImage multiplies the half-screen width
     * by it.
     */
    private final float imageRatio = 4 / 3f;
    /**
     * Starts at 0, then holds 1 after a like request or 2 after a cancel request; onLikeComplete
     * reads it to pick its toast message.
     */
    public int likeState = 0;
    /**
     * Host view that receives showLoading and dismissLoading; it may be null, and those calls then
     * do nothing.
     */
    private IBaseView baseView;
    @AutoPresenter
    public DynamicLikePresenter likePresenter;
    private PresenterManager presenterManager = new PresenterManager();

    /**
     * Presenter injection runs here, before any bind or click can use likePresenter. Only the
     * child ids registered below send their taps to onChildClick.
     */
    public DynamicCardItemProviderAdapter(IBaseView baseView) {
        this.baseView = baseView;
        presenterManager.injectPresenters(this.getClass(), this);
        addChildClickViewIds(R.id.tv_complex_dynamic_card_good,
                R.id.iv_common_avatar,
                R.id.tv_common_user_name,
                R.id.iv_complex_dynamic_card,
                R.id.tv_complex_dynamic_card_content);
    }

    @Override
    public int getItemViewType() {
        // This value selects this provider for a row in the host multi-type adapter.
        return 13;
    }

    /**
     * Only the first file is shown. With no files, both the image and the play icon are hidden.
     * When the first file has both extra info and a third-party id, it is treated as a video and
     * its cover is shown with the play icon. Otherwise the file path is loaded as a plain image,
     * sized from any width and height found in the extra info.
     */
    private void bindDynamicImage(BaseViewHolder helper, DynamicBean item, Context context) {
        List<DynamicBean.DynamicFileListBean> files = item.getDynamicFileList();
        if (files == null || files.isEmpty()) {
            helper.setGone(R.id.iv_complex_dynamic_card, true);
            helper.setGone(R.id.iv_complex_dynamic_card_play, true);
            return;
        }
        helper.setGone(R.id.iv_complex_dynamic_card, false);
        if (!TextUtils.isEmpty(files.get(0).getExtroInfo())
                && !TextUtils.isEmpty(files.get(0).getThirdId())) {
            helper.setGone(R.id.iv_complex_dynamic_card_play, false);
            bindVideoCover(helper, files.get(0));
        } else {
            helper.setGone(R.id.iv_complex_dynamic_card_play, true);
            // The extra info may be empty here. Gson returns null for empty input, so width and
            // height fall back to 0, which resizeCardImage handles as the non-portrait case.
            VideoInfo extra = new Gson().fromJson(files.get(0).getExtroInfo(), new TypeToken<VideoInfo>() {
            }.getType());
            resizeCardImage(helper, extra == null ? 0 : extra.getWidth(), extra == null ? 0 : extra.getHeight());
            ImageLoadUtils.loadWithDefaultPlaceholder(context,
                    files.get(0).getFilePath(),
                    helper.getView(R.id.iv_complex_dynamic_card));
        }
    }

    /**
     * Shows the formatted count and puts the liked or unliked icon at the start of the text. Only
     * isLiked == 1 shows the liked icon; any other value shows the unliked one.
     */
    private void updateLikeView(TextView view, int isLiked, int likedNumber) {
        view.setText(StringUtils.formatCount(likedNumber));
        Drawable drawable;
        if (isLiked == 1) {
            drawable = ResourcesUtils.getDrawable(R.mipmap.complex_gooded);
        } else {
            drawable = ResourcesUtils.getDrawable(R.mipmap.complex_good);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // intrinsic size first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        view.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Chooses the badge above the content. Pinned (IsTop() == 1) takes priority over essence, and
     * with neither the badge is hidden.
     */
    private void bindTopTag(BaseViewHolder helper, DynamicBean item) {
        TextView contentTv = helper.getView(R.id.tv_complex_dynamic_card_content);
        ConstraintLayout.LayoutParams contentLp = (ConstraintLayout.LayoutParams) contentTv.getLayoutParams();
        if (item.IsTop() == 1) {
            helper.setGone(R.id.iv_complex_dynamic_card_top, false);
            helper.setImageResource(R.id.iv_complex_dynamic_card_top, R.mipmap.common_icon_qa_top);
            // goneTopMargin only takes effect when the view the content is constrained to at its
            // top is gone.
            contentLp.goneTopMargin = DensityUtil.dp2px(getContext(), 23);
        } else if (item.isEssence()) {
            helper.setGone(R.id.iv_complex_dynamic_card_top, false);
            helper.setImageResource(R.id.iv_complex_dynamic_card_top, R.mipmap.common_essence_top);
            contentLp.goneTopMargin = DensityUtil.dp2px(getContext(), 23);
        } else {
            helper.setGone(R.id.iv_complex_dynamic_card_top, true);
            contentLp.goneTopMargin = DensityUtil.dp2px(getContext(), 16);
        }
        contentTv.setLayoutParams(contentLp);
    }

    /**
     * With no user info, the avatar is made invisible rather than gone, so it still keeps its
     * space in the layout. A null nickname is passed on as an empty string.
     */
    private void bindUserInfo(BaseViewHolder helper, DynamicBean item) {
        UserInfoBean userInfo = item.getUserInfo();
        AvatarView avatarView = helper.getView(R.id.iv_complex_dynamic_card_info);
        if (userInfo == null) {
            avatarView.setVisibility(View.INVISIBLE);
            return;
        }
        avatarView.setVisibility(View.VISIBLE);
        String identityAuth = userInfo.getNickname() == null ? "" : userInfo.getNickname();
        avatarView.setUserInfo(userInfo.getThumb(),
                userInfo.getUserAuthLabel(),
                identityAuth,
                "",
                0);
    }

    /**
     * Called only from bindDynamicImage after the extra info has been checked as non-empty. The
     * parsed VideoInfo supplies both the size and the cover URL.
     */
    private void bindVideoCover(BaseViewHolder helper, DynamicBean.DynamicFileListBean bean) {
        VideoInfo extra = new Gson().fromJson(bean.getExtroInfo(),
                new TypeToken<VideoInfo>() {
                }.getType());
        resizeCardImage(helper, extra.getWidth(), extra.getHeight());
        ImageLoadUtils.loadWithDefaultPlaceholder(context,
                extra.getCoverURL(),
                helper.getView(R.id.iv_complex_dynamic_card));
    }

    /**
     * Requests the opposite of the current state: 1 to like when isLiked is 0, otherwise 2 to
     * cancel. The login check decides whether a request is sent at all. Either way, the tapped
     * view is then redrawn from the item's current state and count, not the requested one, because
     * the new values arrive later through onDynamicLiked.
     */
    private void onLikeClick(View view, long dynamicId, int isLiked, int likedNumber) {
        TextView tv = (TextView) view;
        if (TokenUtils.checkLogin(true)) {
            likeState = isLiked == 0 ? 1 : 2;
            if (likePresenter == null) {
                return;
            }
            likePresenter.likeDynamic(dynamicId, isLiked == 0 ? 1 : 2);
        }
        updateLikeView(tv, isLiked, likedNumber);
    }

    /**
     * Empty content hides the text view. Otherwise AtUtils makes the text clickable, and a tapped
     * span opens the topic page with the span's id and the post's activity id, or 0 when the post
     * has no activity.
     */
    private void bindContentText(BaseViewHolder helper, DynamicBean item) {
        TextView contentTv = helper.getView(R.id.tv_complex_dynamic_card_content);
        if (TextUtils.isEmpty(item.getBackgroundContent())) {
            contentTv.setVisibility(View.GONE);
        } else {
            contentTv.setVisibility(View.VISIBLE);
            String displayCont = item.getBackgroundContent();
            contentTv.setText(AtUtils.setClickableText(
                    getContext(),
                    contentTv,
                    displayCont,
                    R.color.c_5C82A6,
                    span -> {
                        if (span == null) return;
                        DynamicBean.ActivityBean activity = item.getActivity();
                        long activityId = activity == null ? 0L : activity.getActivityId();
                        LinkUtils.openLink(LinkUtils.buildUrl("/topics/topic?topicId=%1$d&activityId=%2$d",
                                span.getId(),
                                activityId));
                    }));
        }
    }

    /**
     * The base value is the screen width minus 15dp, halved, and it becomes the card height; it is
     * scaled by 4/3 only when the image is taller than it is wide. Example: a 1080px screen at
     * density 3 gives (1080 - 45) / 2 = 517 by integer division. A portrait image then gets 517 *
     * 4/3 = 689px, and any other image gets 517px.
     */
    private void resizeCardImage(BaseViewHolder helper, float width, float height) {
        ShapeableImageView iv = (ShapeableImageView) helper.getView(R.id.iv_complex_dynamic_card);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) iv.getLayoutParams();
        if (height > width) {
            lp.height = (int) ((ScreenSizeUtils.getScreenWidth() - DensityUtil.dp2px(getContext(), 15)) / 2 * imageRatio);
        } else {
            lp.height = (ScreenSizeUtils.getScreenWidth() - DensityUtil.dp2px(getContext(), 15)) / 2;
        }
        iv.setLayoutParams(lp);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, PageLayoutBean pageLayoutBean) {
        if (pageLayoutBean == null) {
            return;
        }
        DynamicBean item = (DynamicBean) pageLayoutBean;
        bindTopTag(baseViewHolder, item);
        bindDynamicImage(baseViewHolder, item, getContext());
        bindContentText(baseViewHolder, item);
        bindUserInfo(baseViewHolder, item);
        updateLikeView(baseViewHolder.getView(R.id.tv_complex_dynamic_card_good),
                item.getLiked(),
                item.getLikedNumber());
    }

    @Override
    public void onLikeComplete() {
        // Picks the like-failed or the cancel-like-failed message from likeState, which holds the
        // action last requested from this provider.
        ToastUtils.showToastRes(likeState == 1 ?
                R.string.common_dynamic_like_failed :
                R.string.common_dynamic_cancel_like_failed);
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
    public void showError(String errMsg, String errorCode) {

    }

    /**
     * Finds the first row whose DynamicBean has this id and sets its liked flag. Status 1 likes
     * and adds one to the count; any other value unlikes and subtracts one. It then refreshes that
     * row and posts event code 1010 carrying the new state and count. Rows of other types are
     * skipped, and when no row matches nothing changes.
     */
    public void updateLikeState(long dynamicId, int status) {
        List<PageLayoutBean> existlayoutBeans = getAdapter().getData();
        if (existlayoutBeans.isEmpty()) {
            return;
        }
        for (int i = 0, n = existlayoutBeans.size(); i < n; i++) {
            if (existlayoutBeans.get(i) instanceof DynamicBean) {
                DynamicBean bean = (DynamicBean) existlayoutBeans.get(i);
                if (bean.getDynamicId() == dynamicId) {
                    int likeNum = bean.getLikedNumber();
                    if (status == 1) {
                        bean.setLiked(1);
                        likeNum += 1;
                    } else {
                        bean.setLiked(0);
                        likeNum -= 1;
                    }
                    bean.setLikedNumber(likeNum);
                    // Data positions exclude header views, so the header count is added to get the
                    // adapter position to refresh.
                    getAdapter().notifyItemChanged(i + getAdapter().getHeaderLayoutCount());
                    DynamicDataSyncBean dataSyncBean = new DynamicDataSyncBean(
                            status == 1 ? DynamicDataSyncBean.TYPE_LIKE : DynamicDataSyncBean.TYPE_UNLIKE,
                            String.valueOf(dynamicId),
                            String.valueOf(likeNum));
                    EventBusUtils.post(new BaseEvent<>(1010,
                            dataSyncBean));
                    break;
                }
            }
        }
    }

    @Override
    public void onDynamicLiked(DynamicLikeBean dynamicLikedBean) {
        // A null result is ignored. Otherwise the returned status, not likeState, decides the new
        // state.
        if (dynamicLikedBean == null) {
            return;
        }
        updateLikeState(dynamicLikedBean.getDynamicId(), dynamicLikedBean.getStatus());
    }

    @Override
    public int getLayoutId() {
        return R.layout.complex_item_page_dynamic_card;
    }

    @Override
    public void onChildClick(@NotNull BaseViewHolder baseViewHolder, @NotNull View view, PageLayoutBean pageLayoutBean, int i) {
        super.onChildClick(baseViewHolder, view, pageLayoutBean, i);
        DynamicBean item = (DynamicBean) pageLayoutBean;
        if (item == null) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.iv_common_avatar ||
                viewId == R.id.tv_common_user_name) {
            //用户信息
            if (item.getUserInfo() != null) {
                ARouterNavUtils.navigateToPersonalPage(item.getUserInfo().getUserId());
            }
        } else if (viewId == R.id.tv_complex_dynamic_card_good) {
            //点赞按钮点击
            onLikeClick(view, item.getDynamicId(), item.getLiked(), item.getLikedNumber());
        } else if (viewId == R.id.iv_complex_dynamic_card ||
                viewId == R.id.tv_complex_dynamic_card_content) {
            // Both the image and the content text open the post's detail page.
            LinkUtils.openLink(LinkUtils.buildUrl("/topics/dynamic-detail?dynamicId=%1$d",
                    item.getDynamicId()), true);
        }
    }
}
