/*
 * Runs the user tab: a fixed menu list, a profile header with four counters, a sign-in icon, and
 * taps routed to other screens. TokenUtils login state decides between two paths. Logged out, a
 * guest view zeroes counters and badges. Logged in, profile and counts load through the mine
 * presenter. A profile success caches user data through UserInfoCacheUtils, fills the header and
 * menu badges, then requests sign-in info, so sign-in state is fetched only after a profile
 * arrives. Events 1000 and 1001, sticky or not, rerun this choice.
 */
package com.ds.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseFragment;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.util.SPUtils;
import com.ds.common.bean.UserInfoCacheBean;
import com.ds.common.constant.Constant;
import com.ds.common.util.ARouterNavUtils;
import com.ds.common.util.TokenUtils;
import com.ds.common.util.UserInfoCacheUtils;
import com.ds.common.widget.AvatarView;
import com.ds.iov.helper.QRScanHelper;
import com.ds.mine.R;
import com.ds.mine.adapter.MineMenuAdapter;
import com.ds.mine.bean.MineBean;
import com.ds.mine.bean.PersonalMenuBean;
import com.ds.mine.bean.SignInInfo;
import com.ds.mine.bean.req.SignInQueryBean;
import com.ds.mine.presenter.JgPresenter;
import com.ds.mine.presenter.MinePresenter;
import com.ds.mine.presenter.SignInfoPresenter;
import com.ds.mine.presenter.contract.JgContract;
import com.ds.mine.presenter.contract.MineContract;
import com.ds.mine.presenter.contract.SignInContract;
import com.ds.route.CommonRoutePath;
import com.ds.route.MineRoutePath;
import com.wx.wheelview.widget.NestedScrollView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的：头像、计数、菜单；未登录时显示游客，登录(1000)/退出(1001)后刷新
 */
@Route(path = MineRoutePath.mineFragmentPath)
public class MineFragment extends BaseFragment implements MineContract.View, SignInContract.View, JgContract.View {

    public RecyclerView rvMineList;
    public TextView tvRelease;
    public TextView tvOrder;
    public TextView tvReserve;
    public TextView tvIntegral;
    public Banner banner;
    public AvatarView ivAvatar;
    public ImageView ivMineSignIn;
    public NestedScrollView scrollView;
    public View vVersionPoint;
    public TextView tvMineMessageUnread;
    public ImageView ivBgTitle;
    public ImageView ivMineZxing;
    public TextView tvMineNewCarBootom;
    public TextView tvMineCoomodityBootom;
    public TextView TvMineTrialRunrBootom;
    public TextView tvMinemaintainBootom;

    @AutoPresenter
    public MinePresenter presenter;
    @AutoPresenter
    public SignInfoPresenter signInfoPresenter;
    @AutoPresenter
    public JgPresenter jgPresenter;

    /**
     * Built in init and used by showUser, so init must create it before calling showUser.
     */
    private MineMenuAdapter menuAdapter;
    /**
     * Null while logged out or before the first profile arrives. Otherwise it holds the last
     * profile, which the media menu item reads.
     */
    private MineBean mineBean;

    @Override
    public int getLayoutResId() {
        return R.layout.mine_fragment_mine;
    }

    @Override
    public boolean isRegisterEventBus() {
        // Returning true is what lets receiveEvent see the login and logout events.
        return true;
    }

    @Override
    public void init() {
        menuAdapter = new MineMenuAdapter(R.layout.mine_item_menu, buildMenus());
        rvMineList.setLayoutManager(new LinearLayoutManager(context));
        rvMineList.setAdapter(menuAdapter);
        // The item is looked up at click time and may be null for an unexpected position, which is
        // why onMenuItemClick checks for null first.
        menuAdapter.setOnItemClickListener((adapter, view, position) -> onMenuItemClick(menuAdapter.getItem(position)));
        // Called after the adapter is attached, because both branches of showUser touch
        // menuAdapter.
        showUser();
    }

    private List<PersonalMenuBean> buildMenus() {
        List<PersonalMenuBean> menus = new ArrayList<>();
        menus.add(new PersonalMenuBean(PersonalMenuBean.MY_MESSAGE_INDEX, R.mipmap.mine_ic_menu_message, getString(R.string.mine_menu_message), true));
        // The literal indices 1, 3, 4, 5 and 6 must match the case labels in onMenuItemClick.
        // Changing one here without changing it there breaks routing for that row.
        menus.add(new PersonalMenuBean(1, R.mipmap.mine_ic_menu_coupon, getString(R.string.mine_menu_coupon)));
        menus.add(new PersonalMenuBean(PersonalMenuBean.MY_CAR_INDEX, R.mipmap.mine_ic_menu_car, getString(R.string.mine_menu_car)));
        menus.add(new PersonalMenuBean(3, R.mipmap.mine_ic_menu_media, getString(R.string.mine_menu_media)));
        menus.add(new PersonalMenuBean(4, R.mipmap.mine_ic_menu_feedback, getString(R.string.mine_menu_feedback)));
        menus.add(new PersonalMenuBean(5, R.mipmap.mine_ic_menu_system, getString(R.string.mine_menu_system)));
        menus.add(new PersonalMenuBean(6, R.mipmap.mine_ic_menu_setting, getString(R.string.mine_menu_setting)));
        return menus;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dot depends only on whether the key "versionUpdateUrl" exists in SPUtils, not on its
        // value.
        vVersionPoint.setVisibility(SPUtils.contains("versionUpdateUrl") ? View.VISIBLE : View.GONE);
        // Profile and counts reload on every resume while logged in, so returning from another
        // screen shows fresh numbers.
        if (TokenUtils.isLoggedIn()) {
            presenter.loadMineInfo(true);
            presenter.loadCount();
        }
    }

    /**
     * 登录后拉取信息；未登录显示游客
     */
    private void showUser() {
        if (!TokenUtils.isLoggedIn()) {
            // Clearing the cached profile makes the media menu item pass a null status.
            mineBean = null;
            ivAvatar.setDefaultAvatar(R.mipmap.base_default_avatar, getString(R.string.mine_login_hint));
            ivMineSignIn.setVisibility(View.GONE);
            tvMineMessageUnread.setVisibility(View.GONE);
            // A "0" unread value and a null hint reset the message badge and the car hint that a
            // profile load sets.
            menuAdapter.updateUnread(PersonalMenuBean.MY_MESSAGE_INDEX, "0");
            menuAdapter.updateHint(PersonalMenuBean.MY_CAR_INDEX, null);
            // All four counters are reset to "0" so numbers from a previous account do not remain
            // after logout.
            for (TextView count : new TextView[]{tvRelease, tvOrder, tvReserve, tvIntegral}) {
                count.setText("0");
            }
            return;
        }
        // The icon becomes visible now. Its selected state is set later, in
        // onGetSignInInfoSuccess, after the profile load succeeds.
        ivMineSignIn.setVisibility(View.VISIBLE);
        presenter.loadMineInfo(true);
        presenter.loadCount();
    }

    @Override
    public void receiveEvent(BaseEvent event) {
        // Login and logout both go through showUser, which checks the token again and picks the
        // guest or loaded view.
        if (event.getCode() == 1000 || event.getCode() == 1001) {
            showUser();
        }
        // 登录后上报推送注册id
        if (event.getCode() == 1000 && TokenUtils.isLoggedIn()) {
            // The extra isLoggedIn check means a login event that arrives without a token does not
            // report anything.
            jgPresenter.reportPushRegistration(getContext());
        }
    }

    @Override
    public void onReceiveStickyEvent(BaseEvent event) {
        super.onReceiveStickyEvent(event);
        // Sticky events take the same path, so a login or logout posted before this fragment
        // registered still refreshes it.
        receiveEvent(event);
    }

    @Override
    public void onGetMineInfoSuccess(MineBean bean) {
        mineBean = bean;
        // A new cache object is built from the response on every success and handed to
        // UserInfoCacheUtils. The header and counters below are then filled from the same bean.
        UserInfoCacheBean cache = new UserInfoCacheBean();
        cache.setUserId(bean.getUserId());
        cache.setNickname(bean.getNickname());
        cache.setAvatarUrl(bean.getThumb());
        cache.setPhone(bean.getMobile());
        cache.setRealName(bean.getRealName());
        cache.setAddress(bean.getAddress());
        cache.setCarName(bean.getCarName());
        cache.setCarModelName(bean.getCarModelName());
        cache.setHasCertCar(bean.isHasCertCar());
        cache.setUserType(bean.getUserType());
        cache.setGrowthLevel(bean.getGrowthLevel());
        cache.setGrowthValue(bean.getGrowthValue());
        cache.setUserAuthLabel(bean.getUserAuthLabel());
        cache.setTitleList(bean.getTitleList());
        UserInfoCacheUtils.saveUserInfo(cache);

        ivAvatar.setUserInfoWithTitles(bean.getThumb(), bean.getUserAuthLabel(), bean.getNickname(),
                bean.getCarName(), bean.getGrowthLevel(), bean.getTitleList());
        // String.valueOf prints each count exactly as the profile gives it, for example 12 becomes
        // "12".
        tvRelease.setText(String.valueOf(bean.getReleaseCount()));
        tvOrder.setText(String.valueOf(bean.getOrderCount()));
        tvReserve.setText(String.valueOf(bean.getReserveCount()));
        tvIntegral.setText(String.valueOf(bean.getIntegral()));
        // messageCount becomes the menu's unread text, the same slot that the guest view sets to
        // "0".
        menuAdapter.updateUnread(PersonalMenuBean.MY_MESSAGE_INDEX, String.valueOf(bean.getMessageCount()));
        menuAdapter.updateHint(PersonalMenuBean.MY_CAR_INDEX, bean.getCarName());
        // The sign-in query is sent only from here, so it runs only after a successful profile
        // load.
        signInfoPresenter.loadSignInInfo(new SignInQueryBean("SIGN_IN"));
    }

    /**
     * On failure the header keeps whatever it showed before.
     */
    @Override
    public void onGetMineInfoFail(String code, String message) {
    }

    @Override
    public void onCheckStatusResult(boolean canCreate) {
    }

    @Override
    public void onGetUnreadCount(int count) {
        // A count of 0 or less hides the badge. The text is still updated, so it is correct when
        // the badge is shown next.
        tvMineMessageUnread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        tvMineMessageUnread.setText(String.valueOf(count));
    }

    @Override
    public void onGetSignInInfoSuccess(SignInInfo signInInfo) {
        // The icon's selected state follows isSignIn directly.
        ivMineSignIn.setSelected(signInInfo.isSignIn());
    }

    @Override
    public void onSignInFail(String code, String message) {
    }

    @Override
    public void onJgBindSuccess() {
    }

    @Override
    public void onJgBindFail(String code, String message) {
    }

    public void onUserClick(View v) {
        int id = v.getId();
        // Two ids open the message center. Every other view that uses this handler goes to the
        // personal page.
        if (id == R.id.cl_mine_my_message || id == R.id.iv_mine_my_message_arrow) {
            ARouter.getInstance().build(MineRoutePath.messageCenterPath).navigation();
        } else {
            // 头像、标题、签到：个人主页（未登录先登录）
            ARouterNavUtils.navigateToPersonalPageWithLogin();
        }
    }

    public void onClickSettingAndContact(View v) {
        // Settings opens without login. The other view starts the QR scan only after
        // checkLogin(true) passes.
        if (v.getId() == R.id.iv_mine_setting) {
            ARouter.getInstance().build(MineRoutePath.settingPath).navigation();
        } else if (TokenUtils.checkLogin(true)) {
            new QRScanHelper(CommonRoutePath.webviewPath, Constant.SCHEME).startQRScan();
        }
    }

    public void onMenuClick(View v) {
        // The login check comes before the id match, so all four counter taps need a login. An id
        // that matches no branch does nothing.
        if (!TokenUtils.checkLogin(true)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_mine_order_text) {
            ARouter.getInstance().build(MineRoutePath.orderMenuPath).navigation();
        } else if (id == R.id.tv_mine_reserve_text) {
            ARouter.getInstance().build(MineRoutePath.subscribeMenuPath).navigation();
        } else if (id == R.id.tv_mine_release_text) {
            // The release counter leads to the same personal page as the avatar.
            ARouterNavUtils.navigateToPersonalPageWithLogin();
        } else if (id == R.id.tv_mine_integral_text) {
            ARouter.getInstance().build(MineRoutePath.coinCertificateCardPath).navigation();
        }
    }

    private void onMenuItemClick(PersonalMenuBean item) {
        if (item == null) {
            return;
        }
        // Settings is handled before the login gate, so guests can still open it.
        if (item.getIndex() == 6) {
            ARouter.getInstance().build(MineRoutePath.settingPath).navigation();
            return;
        }
        if (!TokenUtils.checkLogin(true)) {
            return;
        }
        switch (item.getIndex()) {
            case PersonalMenuBean.MY_MESSAGE_INDEX:
                ARouter.getInstance().build(MineRoutePath.messageCenterPath).navigation();
                break;
            case 1:
                ARouter.getInstance().build(MineRoutePath.coinCertificateCardPath).navigation();
                break;
            case PersonalMenuBean.MY_CAR_INDEX:
                // This row uses a literal route string, not a MineRoutePath constant.
                ARouter.getInstance().build("/iov/carDeviceManage").navigation();
                break;
            case 3:
                // The media route receives the cached profile's certification status, or null if
                // no profile has loaded yet.
                ARouter.getInstance().build(MineRoutePath.mediaApplyPath)
                        .withString("mediaCertificationStatus", mineBean == null ? null : mineBean.getMediaCertificationStatus())
                        .navigation();
                break;
            case 4:
                ARouter.getInstance().build(MineRoutePath.feedBackPath).navigation();
                break;
            case 5:
                // Passes type 20, the same extra the message center's first row sends to this
                // route.
                ARouter.getInstance().build(MineRoutePath.messageSystemPath).withInt("type", 20).navigation();
                break;
            // Indices not listed above, including any row added without a matching case, do
            // nothing.
            default:
                break;
        }
    }
}
