/*
 * Binds a "recommended users" row as a horizontal list with follow buttons and a refresh control.
 * The same object also serves as the view for the community and follow presenters. The constructor
 * injects the @AutoPresenter fields and registers the refresh view for child clicks. convert
 * stores the bound row and creates userAdapter. A refresh tap calls
 * communityPresenter.loadNextPage while the row's flag is 0. onFansLoaded then writes the new page
 * into the outer adapter's first recommended-users row and into userAdapter, or sets the flag to 1
 * when the page comes back empty. Follow taps flip the follow state through followPresenter, and
 * onFollowChanged posts an event with code 1011.
 */
package com.ds.complex.adapter;

import android.graphics.Rect;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.annotation.PresenterManager;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.EventBusUtils;
import com.ds.baselib.util.FastClickUtils;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.util.TokenUtils;
import com.ds.common.util.UserTypeUtils;
import com.ds.complex.R;
import com.ds.complex.bean.FansBean;
import com.ds.complex.bean.PageLayoutBean;
import com.ds.complex.presenter.CommunityPresenter;
import com.ds.complex.presenter.FollowPresenter;
import com.ds.complex.presenter.contract.CommunityContract;
import com.ds.complex.presenter.contract.FollowContract;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * @Description 推荐用户
 */
public class UserRecommendProviderAdapter extends BaseItemProvider<PageLayoutBean> implements CommunityContract.View, FollowContract.View {

    /**
     * This field is filled by presenterManager.injectPresenters in the constructor and stays null
     * until then.
     */
    @AutoPresenter
    public CommunityPresenter communityPresenter;
    /**
     * This adapter is replaced on every bind that has a non-empty list. onFansLoaded writes into
     * whichever adapter was created last.
     */
    public UserAdapter userAdapter;
    /**
     * This holds the last row bound with a non-empty list. onFansLoaded sets its flag, so convert
     * must have bound such a row before an empty page arrives.
     */
    private PageLayoutBean pageLayout;
    private IBaseView baseView;
    private boolean loaded;
    private PresenterManager presenterManager = new PresenterManager();
    @AutoPresenter
    public FollowPresenter followPresenter;

    public UserRecommendProviderAdapter(IBaseView baseView) {
        this.baseView = baseView;
        // Injection runs here, before any refresh or follow tap can reach the presenter fields.
        presenterManager.injectPresenters(this.getClass(), this);
        addChildClickViewIds(R.id.tv_item_recommend_user_refresh);

    }

    @Override
    public void onFansPageFail(String code, String msg) {
        ToastUtils.showToastText(msg);
    }

    @Override
    public void onFollowChanged( int followStatus, long fansId) {
        // The event payload carries only the user id and the new follow state. Subscribers to
        // event code 1011 receive it.
        FansBean param = new FansBean();
        param.setUserId(fansId);
        param.setState(followStatus);
        //发布事件  关注状态改变
        EventBusUtils.post(new BaseEvent<>(1011, param));
    }

    @Override
    public void onFansLoaded(BaseListBean<FansBean> recommendedUsersResponse) {
        List<FansBean> list = recommendedUsersResponse.getList();
        // A non-null, non-empty page updates the list. A null or empty page marks the end instead.
        if (list!=null && list.size()>0) {
            List<PageLayoutBean> pageLists = getAdapter().getData();
            for (int i =0;i<pageLists.size(); i++) {
                PageLayoutBean item = pageLists.get(i);
                // Only the first row of the recommended-users type is updated, and the loop stops
                // there.
                if (item.getItemType() == PageLayoutBean.TYPE_RECOMMEND_USERS) {
                    // Replacing the row's list means a later rebind shows the new page. Setting
                    // userAdapter's list updates the row that is already on screen without a
                    // rebind.
                    item.setLists(list);
                    pageLists.set(i, item);
                    userAdapter.setList(list);
                    userAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }else{
            // A flag of 1 marks that there are no further pages. The refresh click checks it and
            // shows a toast instead of loading again.
            pageLayout.setFlag(1);
            ToastUtils.showToastText("已经到最后一页了");
        }
    }

    @Override
    public void onFollowFail(String msg) {
        ToastUtils.showToastText(msg);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PageLayoutBean item) {
        TextView refresh = helper.getView(R.id.tv_item_recommend_user_refresh);
        RecyclerView recyclerview = helper.getView(R.id.rv_item_recommend_user);
        if (item != null) {
            List<FansBean> fanBeans = (List<FansBean>) item.getLists();
            // A null or empty list binds nothing, so the views keep their previous state.
            if (fanBeans != null && fanBeans.size() != 0) {
                loaded = false;
                pageLayout = item;
                // A new adapter is built from the row's list on every such bind and is kept in the
                // userAdapter field for onFansLoaded.
                userAdapter = new UserAdapter(item.getLists());
                recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                recyclerview.setAdapter(userAdapter);
                // Added only once per RecyclerView so rebinds do not stack insets. Only the first item
                // gets a 14dp left inset.
                if (recyclerview.getItemDecorationCount() == 0) {
                    int value = DensityUtil.dp2px(getContext(), 14);
                    recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            int pos = parent.getChildAdapterPosition(view);
                            if (pos == 0) {
                                outRect.left = value;
                            } else {
                                outRect.left = 0;
                            }
                        }
                    });
                }
                // The listener captures this row's item and reads its flag at click time. A flag
                // that onFansLoaded set to 1 therefore stops further loads.
                refresh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(item.getFlag()==0){
                            communityPresenter.loadNextPage();
                        }else{
                            ToastUtils.showToastText("已经到最后一页了");
                        }
                    }
                });
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.complex_item_recommoemd_user;
    }

    @Override
    public int getItemViewType() {
        // The value 25 must match the view type of the recommended-users rows.
        return 25;
    }

    public class UserAdapter extends BaseQuickAdapter<FansBean, BaseViewHolder> {

        public UserAdapter(List<FansBean> data) {
            super(R.layout.complex_item_user_data, data);
            addChildClickViewIds(R.id.tv_follow);
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, FansBean item) {
            CircleImageView imageView = baseViewHolder.getView(R.id.iv_user_avatar);
            ImageLoadUtils.loadAvatar(getContext(), item.getThumb(), imageView, true);
            baseViewHolder.setText(R.id.tv_user_name, item.getNickname());
            baseViewHolder.setText(R.id.tv_user_type, UserTypeUtils.getUserTypeName(item.getUserType()));
            bindFollowButton(baseViewHolder, item);
        }

        private void bindFollowButton(BaseViewHolder holder, FansBean userBean) {
            CheckedTextView follow = holder.getView(R.id.tv_follow);
            int state = userBean.getState();
            // States 1 and 2 both count as followed: the button is checked and reads "已关注". Any
            // other state shows "关注".
            follow.setChecked(state == 1 || state == 2);
            follow.setText(state == 1 || state == 2 ? "已关注" : "关注");
            follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that come too close together are dropped so that one follow request is
                    // not sent twice.
                    if (FastClickUtils.isFastClick()) {
                        return;
                    }
                    // The user's current state is passed along, and requestFollow inverts it into
                    // the requested state.
                    requestFollow(userBean.getUserId(), userBean.getState());
                }
            });
        }

        private void requestFollow(long fansId, int followStatus) {
            // Nothing is sent unless TokenUtils.checkLogin(true) returns true.
            if (TokenUtils.checkLogin(true)) {
                // A state of 0 becomes 1, a follow request. Any other state, for example 2,
                // becomes 0, an unfollow request.
                followStatus = followStatus == 0 ? 1 : 0;
                //关注或者取关
                followPresenter.follow(followStatus, fansId);
            }
        }
    }


    /**
     * Part of the list contract; this provider takes no action on a list result.
     */
    @Override
    public void onReqListSuccess(BaseListBean<PageLayoutBean> data) {


    }

    /**
     * Part of the list contract; this provider takes no action on a list failure.
     */
    @Override
    public void onReqListFail(String code, String msg) {

    }

}
