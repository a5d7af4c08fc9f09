/*
 * Shows the personal space page: on each resume while a token is present, and when a sticky event
 * with code 1005 or 1001 arrives, it loads the cached avatar URL into the avatar image. Clicks on
 * three icons open in-app links built from fixed paths, and a click on the avatar goes through the
 * login check.
 */
package com.ds.myspace.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.base.BaseFragment;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.common.util.LinkUtils;
import com.ds.common.util.TokenUtils;
import com.ds.common.util.UserInfoCacheUtils;
import com.ds.myspace.R;

/**
 * 我的空间
 */
@Route(path = "/myspace/index")
public class MySpaceFragment extends BaseFragment {

    /**
     * Filled in by MySpaceFragment_ViewBinding, which also forwards the four icon clicks to
     * onViewClicked.
     */
    @BindView(7624)
    public ImageView ivMyspaceAvatar;


    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    /**
     * 加载数据
     */
    private void initData() {
        //判断是否登录
        if (!TextUtils.isEmpty(TokenUtils.getToken())) {
            // Without a token the avatar view keeps whatever it showed before.
            loadAvatar();
        }
    }

    private void loadAvatar() {
        //从UserInfo 获取头像
        String url = UserInfoCacheUtils.getAvatarUrl();
        ImageLoadUtils.loadAvatar(getContext(), url, ivMyspaceAvatar, true);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.myspace_fragment_index;
    }

    @Override
    public void onReceiveStickyEvent(BaseEvent event) {
        // These events reload the avatar without the token check that initData applies.
        if (event.getCode() == 1005 || event.getCode() == 1001) {
            loadAvatar();
        }
    }

    @OnClick({R.id.iv_myspace_partner, R.id.iv_myspace_footprint, R.id.iv_myspace_live, R.id.iv_myspace_avatar})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_myspace_partner) {
            LinkUtils.openLink(LinkUtils.buildUrl("/partner"), false, true);
        } else if (id == R.id.iv_myspace_footprint) {
            LinkUtils.openLink(LinkUtils.buildUrl("/footmark"), false, true);
        } else if (id == R.id.iv_myspace_live) {
            // The live link is opened with the two-argument openLink, unlike the other two links.
            LinkUtils.openLink(LinkUtils.buildUrl("/broadcast"), false);
        } else if (id == R.id.iv_myspace_avatar) {
            TokenUtils.checkLogin(true);
        }
    }
}
