/*
 * Shows one user's dynamics as page layout items, auto-playing the video rows. The userId field
 * comes through ARouter's @Autowired injection, and loadData requests pages for that user. An
 * EventBus event with code 1003 triggers a reload. Video playback is bound to the list in init,
 * started after a page-1 load and on every resume, and released on pause.
 */
package com.ds.home.fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListLazyFragment;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.bean.BaseListBean;
import com.ds.common.util.UserInfoCacheUtils;
import com.ds.complex.bean.PageLayoutBean;
import com.ds.home.R;
import com.ds.home.adapter.PersonalDynamicAdapter;
import com.ds.home.bean.req.PersonalDynamicReqBean;
import com.ds.home.presenter.MyDynamicPresenter;
import com.ds.home.presenter.contract.DynamicListContract;
import com.ds.video.util.AutoPlayUtils;
import com.ds.video.util.VideoPlayUtils;

/**
 * 个人中心 -动态
 */
@Route(path = "/home/personalDynamic")
public class PersonalDynamicFragment extends BaseListLazyFragment<PageLayoutBean> implements DynamicListContract.View {
    @AutoPresenter
    public MyDynamicPresenter presenter;
    /**
     * Filled by ARouter injection. It is sent in each request and compared with the cached user id
     * in isSelf.
     */
    @Autowired
    public long userId;

    @Override
    public void loadData() {
        // No last id is passed, unlike MyDynamicFragment, so paging here rests on page and
        // pageSize.
        PersonalDynamicReqBean reqBean = new PersonalDynamicReqBean(page, pageSize, userId, 1);
        presenter.loadDynamics(reqBean);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new PersonalDynamicAdapter(this);
    }

    public void openSendDynamic() {
        // Opens the send-dynamic route with both needLogin and draft set to true.
        ARouter.getInstance().build("/home/sendDynamic").withBoolean("needLogin", true).withBoolean("draft", true).navigation();
    }


    @Override
    public void init() {
        super.init();
        // Binds auto play to the list, keyed by the video view id jz_home_my_video.
        AutoPlayUtils.bindAutoPlay(recyclerView, R.id.jz_home_my_video);

    }

    @Override
    public void onPause() {
        super.onPause();
        VideoPlayUtils.releaseAll();
    }

    @Override
    public void onReqListSuccess(BaseListBean<PageLayoutBean> data) {
        super.onReqListSuccess(data);
        // Only a page-1 result starts auto play; later pages are appended without calling it.
        if (page == 1) {
            AutoPlayUtils.autoPlay(recyclerView, R.id.jz_home_my_video, getAdapter());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the image display type before auto play restarts for the visible rows.
        VideoPlayUtils.setImageDisplayType();
        AutoPlayUtils.autoPlay(recyclerView, R.id.jz_home_my_video, getAdapter());
    }

    public boolean isSelf() {
        // True when the injected userId equals the id held by UserInfoCacheUtils.
        return UserInfoCacheUtils.getUserId() == userId;
    }

    public int getTitleRes() {
        return R.string.home_post_new_dynamic;
    }

    @Override
    public boolean isRegisterEventBus() {
        // Returning true registers the fragment for events, which is what makes onReceiveEvent
        // fire.
        return true;
    }

    @Override
    public void onReceiveEvent(BaseEvent event) {
        // Only code 1003 reloads. loadData runs with the current page value; it is not reset to 1.
        if (event.getCode() == 1003) {
            loadData();
        }
    }
}
