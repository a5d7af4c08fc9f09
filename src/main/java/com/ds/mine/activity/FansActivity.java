/*
 * Shows a paged list of users: the followers of userId when queryType is FANS (0), or the people
 * that user follows. Both values come from the Intent. getData passes them, together with the base
 * class paging state, to the presenter. init marks whether the list belongs to the signed-in user,
 * which picks the title, and then sets up the divider, a header view and the adapter's presenter.
 * Follow and unfollow results come back from the presenter and update the adapter's clicked item.
 */
package com.ds.mine.activity;

import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListActivity;
import com.ds.baselib.util.ContextUtils;
import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.GridItemDivider;
import com.ds.common.util.UserInfoCacheUtils;
import com.ds.complex.bean.FansBean;
import com.ds.mine.R;
import com.ds.mine.adapter.FansAdapter;
import com.ds.mine.presenter.FansPresenter;
import com.ds.mine.presenter.contract.FansContract;

@Route(path = "/mine/fans")
public class FansActivity extends BaseListActivity<FansBean> implements FansContract.View<FansBean> {
    /**
     * These key strings must match the extra names read when the fields are injected.
     */
    public static final String QUERY_TYPE = "queryType";
    public static final int FANS = 0;
    public static final int FOLLOW = 1;
    /**
     * 查询数据对应的id
     */
    public static final String USER_ID = "userId";
    /**
     * 0:查询的是粉丝 1：查询的是关注的人
     */
    @Autowired
    public int queryType;

    /**
     * 查询数据对应的id
     */
    @Autowired
    public long userId;
    @AutoPresenter
    public FansPresenter fansPresenter;
    private View headerView;
    /**
     * Decides whether the title reads as the user's own list or as another user's list.
     */
    public boolean isSelf = false;
    @Override
    public String getPageTitle() {
        // Both titles are resolved, and then queryType picks one.
        String title = ResourcesUtils.getString(isSelf? R.string.mine_fans_title_my_fans: R.string.mine_fans_title_fans);
        String follow = ResourcesUtils.getString(isSelf ? R.string.mine_fans_title_my_follow : R.string.mine_fans_title_follow);
        // Any value other than FANS (0) gives the follow title. For example, queryType 1 with
        // isSelf true gives the "my follow" string.
        return  queryType != FANS ? follow : title ;
    }

    @Override
    public FansAdapter createAdapter() {
        return new FansAdapter(R.layout.mine_item_fans);
    }


    @Override
    public void getData() {
        // page and pageSize come from the list base class, so each call asks for the base class's
        // current page.
        fansPresenter.loadFans(page, pageSize, queryType, userId);
    }

    @Override
    public void init() {
       // Runs before super.init(), so isSelf is already set when the base setup runs.
       isSelf = UserInfoCacheUtils.getUserId() == userId;
        super.init();
        ///底部item的分割线
        int divider = DensityUtil.dp2px(ContextUtils.getAppContext(), 10.0F);
        // Adds a 10 dp gap, converted to pixels, between list items.
        recyclerView.addItemDecoration(new GridItemDivider(divider).setMode(1));
        FansAdapter adapter = (FansAdapter) getAdapter();
        // Gives the adapter the presenter, whose follow results return through onFollowSuccess and
        // onCancelFollowSuccess.
        adapter.setPresenter(fansPresenter);
        // Inflated with no parent and passed to the adapter as the list header.
        headerView = LayoutInflater.from(FansActivity.this).inflate(R.layout.mine_item_fans_header_view, null);
        adapter.setHeaderView(headerView);
    }



    @Override
    public void onFollowSuccess(int followedPosition) {
        FansAdapter adapter = (FansAdapter) getAdapter();
        // The position reported by the presenter picks the row that the adapter marks as followed.
        adapter.markClickedFollowed(followedPosition);
    }

    @Override
    public void onCancelFollowSuccess(int cancelledPosition) {
        ToastUtils.showToastText(ResourcesUtils.getString(R.string.mine_fans_cancel_toast));
        FansAdapter adapter = (FansAdapter) getAdapter();
        // After the toast, the adapter's clicked item is reset.
        adapter.resetClickedItem();
    }

    @Override
    public void showError(String errCode, String errorMsg) {

        ToastUtils.showToastText(errorMsg);
    }

    @Override
    public boolean enableAdapterClick() {
        // Returns false to turn off the base class item click handling, since rows get their
        // actions through the adapter and presenter.
        return false;
    }
}
