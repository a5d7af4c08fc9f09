/*
 * Hosts a feed in which each PageLayoutBean row picks its own layout. The constructors register
 * one item provider per content kind, and getItemType hands back the row's own type, which the
 * library matches against each provider's getItemViewType. The public sync methods walk the
 * getData() list and change matching beans in place (like, comment, follow and info-like state).
 * They then call notifyDataSetChanged so visible rows rebind from the changed beans. None of them
 * takes a position, so the whole list is scanned on every call.
 */
package com.ds.complex.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.util.ConvertUtils;
import com.ds.common.bean.DynamicDataSyncBean;
import com.ds.complex.bean.DynamicBean;
import com.ds.complex.bean.FansBean;
import com.ds.complex.bean.InfoBean;
import com.ds.complex.bean.InfoLikeBean;
import com.ds.complex.bean.PageLayoutBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PageBlockAdapter extends BaseProviderMultiAdapter<PageLayoutBean> {
    private Context mContext;

    /**
     * The shorter constructors only fill in defaults, showTopingIcon false and showHome 0, and all
     * of them end in the four-argument constructor.
     */
    public PageBlockAdapter(IBaseView baseView) {
        this(baseView, false);
    }

    public PageBlockAdapter(IBaseView baseView, boolean showTopingIcon) {
        this(baseView, showTopingIcon,0);
    }

    public PageBlockAdapter(IBaseView baseView, int showHome) {
        this(baseView, false,showHome);
    }

    /**
     * showTopingIcon and showHome go straight into the dynamic, info, campaign, QA and hot-goods
     * providers, and baseView goes only to the providers that take it.
     */
    public PageBlockAdapter(IBaseView baseView, boolean showTopingIcon,int showHome) {
        addItemProvider(new BannerItemProviderAdapter());//轮播
        addItemProvider(new EntryItemProviderAdapter());//金刚
        addItemProvider(new Entry1ItemProviderAdapter());//金刚
        addItemProvider(new HotCarItemProviderAdapter());//车市
        addItemProvider(new DynamicItemProviderAdapter(baseView, showTopingIcon,showHome));//动态
        addItemProvider(new DynamicCardItemProviderAdapter(baseView));//动态
        addItemProvider(new DynamicPageTopAttentionAdapter());//动态关注
        addItemProvider(new FeaturedTopicsProviderAdapter());//精选话题
        addItemProvider(new InfoItemProviderAdapter(baseView, showTopingIcon,showHome));//资讯
        addItemProvider(new CampaignItemProviderAdapter2(showTopingIcon,showHome));//活动
        addItemProvider(new HotGoodsItemProviderAdapter(showHome));//热门车源/卖车中心
        addItemProvider(new HotTopicItemProviderAdapter());//话题
        addItemProvider(new TitleProviderAdapter());//标题
        addItemProvider(new LinkItemProviderAdapter());//链接
        addItemProvider(new RelatedTopicItemProviderAdapter());//关联话题
        addItemProvider(new QaItemProviderAdapter2(showTopingIcon,showHome));//问答

        addItemProvider(new RelatedUserItemProviderAdapter());//关联用户

        addItemProvider(new DgBannerItemProviderAdapter());//主播大咖
        addItemProvider(new DgLingDistanceItemProviderAdapter());//主播大咖
        addItemProvider(new DgCircuseeItemProviderAdapter());//主播大咖
        addItemProvider(new DgVideoBannerItemProviderAdapter());//主播大咖
        addItemProvider(new DgPhotoItemProviderAdapter());//摄影大咖

        addItemProvider(new CircleBannerItemProviderAdapter());
        addItemProvider(new CircleItemProviderAdapter());
        addItemProvider(new CircleActivityItemProviderAdapter());//车友活动新页面
        addItemProvider(new CircleCoCreationItemProviderAdapter());//车友联创

        addItemProvider(new UserRecommendProviderAdapter(baseView));//智推用户
        addItemProvider(new NoDataItemProviderAdapter());//无数据
        addItemProvider(new CommunityTopicsProviderAdapter());//CommunityTopics
        // These are registered last and only when showHome is 1. QaItemProviderAdapter and
        // QaItemProviderAdapter2 both report view type 10, and the library keys providers by view
        // type, so the later registration is the one kept for that type.
        if (showHome==1){
            addItemProvider(new CampaignItemProviderAdapter(showTopingIcon,showHome));//活动
            addItemProvider(new QaItemProviderAdapter(showTopingIcon,showHome));//问答
            addItemProvider(new InfoItemProviderAdapter2(showTopingIcon,showHome));//资讯
            addItemProvider(new DynamicItemProviderAdapter2(baseView, showTopingIcon,showHome));//动态
        }
    }

    @Override
    public int getItemType(@NotNull List<? extends PageLayoutBean> data, int position) {
        return ((PageLayoutBean) data.get(position)).getItemType();
    }

    /**
     * 动态数据同步，点赞动态，评论动态
     */
    public void applyDataSync(DynamicDataSyncBean bean) {
        // Only TYPE_DYNAMIC rows are touched, and they are cast to DynamicBean, so every row of
        // that type must be a DynamicBean.
        List<PageLayoutBean> list = getData();
        for (PageLayoutBean data : list) {
            if (data.getItemType() == PageLayoutBean.TYPE_DYNAMIC) {
                DynamicBean dynamicBean = (DynamicBean) data;
                // The match is a substring test on the key. For a key "101,205" and dynamic id
                // 205, String.valueOf gives "205", which the key contains, so that row is updated.
                if (bean.getKey().contains(String.valueOf(dynamicBean.getDynamicId()))) {
                    // Like and unlike set the liked flag to 1 or 0 and take the new total from the
                    // event value, while comment events only replace the comment count. The value
                    // string goes through ConvertUtils.toInteger with 0 as the fallback.
                    if (DynamicDataSyncBean.TYPE_LIKE.equals(bean.getBusiness())) {//点赞
                        dynamicBean.setLiked(1);
                        dynamicBean.setLikedNumber(ConvertUtils.toInteger(bean.getValue(),0).intValue());
                    } else if (DynamicDataSyncBean.TYPE_UNLIKE.equals(bean.getBusiness())) {//取消点赞
                        dynamicBean.setLiked(0);
                        dynamicBean.setLikedNumber(ConvertUtils.toInteger(bean.getValue(),0).intValue());
                    } else if (DynamicDataSyncBean.TYPE_COMMENT.equals(bean.getBusiness())) {//评论
                        dynamicBean.setCommentNumber(ConvertUtils.toInteger(bean.getValue(),0).intValue());
                    }
                }
            }
            // This sits inside the loop, so it runs once for each row in the list.
            notifyDataSetChanged();
        }
    }


    /**
     * 同步关注状态
     */
    public void applyFollowState(FansBean fansBean) {
        List<PageLayoutBean> list = getData();
        for (PageLayoutBean data : list) {
            // Each branch ends in continue, so a row is handled by at most one type check. Dynamic
            // rows compare their own user id, and info rows use the nested user info and skip rows
            // without it.
            if (data.getItemType() == PageLayoutBean.TYPE_DYNAMIC) {
                DynamicBean dynamicBean = (DynamicBean) data;
                if (dynamicBean.getUserId() == fansBean.getUserId()) {
                    dynamicBean.setFollowState(fansBean.getState());
                }
                continue;
            }

            if (data.getItemType() == PageLayoutBean.TYPE_INFO) {
                InfoBean infoBean = (InfoBean) data;
                if (infoBean.getUserInfo() != null && infoBean.getUserInfo().getUserId() == fansBean.getUserId()) {
                    infoBean.setFollowState(fansBean.getState());
                }
                continue;
            }
            // Recommended-user rows hold a list of FansBean. Only the first entry with the
            // matching user id changes, and then the search stops; setLists writes the same list
            // object back.
            if (data.getItemType() == PageLayoutBean.TYPE_RECOMMEND_USERS) {
                List fanslist = data.getLists();
                for (FansBean bean : (List<FansBean>) fanslist) {
                    if (bean.getUserId() == fansBean.getUserId()) {
                        bean.setState(fansBean.getState());
                        break;
                    }
                }
                data.setLists(fanslist);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Writes -1 as the follow state of every dynamic and info row and of every user inside
     * recommended-user rows. It uses the same three type branches as applyFollowState, then
     * refreshes once.
     */
    public void resetFollowStates() {
        List<PageLayoutBean> list = getData();
        for (PageLayoutBean data : list) {
            if (data.getItemType() == PageLayoutBean.TYPE_DYNAMIC) {
                DynamicBean dynamicBean = (DynamicBean) data;
                dynamicBean.setFollowState(-1);
                continue;
            }

            if (data.getItemType() == PageLayoutBean.TYPE_INFO) {
                InfoBean infoBean = (InfoBean) data;
                infoBean.setFollowState(-1);
                continue;
            }
            if (data.getItemType() == PageLayoutBean.TYPE_RECOMMEND_USERS) {
                List fanslist = data.getLists();
                for (FansBean bean : (List<FansBean>) fanslist) {
                    bean.setState(-1);
                }
                data.setLists(fanslist);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 同步资讯点赞
     */
    public void applyInfoLike(InfoLikeBean bean) {
        List<PageLayoutBean> list = getData();
        for (PageLayoutBean data : list) {
            if (data.getItemType() == PageLayoutBean.TYPE_INFO) {
                // getArticleId() is unboxed with longValue() before the numeric comparison with
                // the event's id. On a match, both the liked flag and the like count are copied
                // from the event.
                InfoBean infoBean = (InfoBean) data;
                // Info items with a null article id are skipped.
                if (infoBean.getArticleId() != null && infoBean.getArticleId().longValue()==bean.getArticleId()) {
                    infoBean.setIsUserLiked(bean.getIsUserLiked());
                    infoBean.setLikeNumber(bean.getLikeNumber());
                }
            }
            // As in applyDataSync, the refresh sits inside the loop and runs once per row.
            notifyDataSetChanged();
        }
    }
}
