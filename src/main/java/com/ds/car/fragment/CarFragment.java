/*
 * Tab fragment that picks one of two child screens. When the user is logged in, it asks the
 * presenter for their car list and shows MyCarFragment if the list is non-empty; otherwise it
 * shows NewCarMallFragment. The check runs on every onResume. The presenter answers through
 * onGetCarDetailListSuccess, onGetExtraFail or showError, and each of these ends in showCarPage.
 * showCarPage swaps the child in a single transaction, posts a sticky tab-title event and hides
 * the loading view.
 */
package com.ds.car.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseFragment;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.util.EventBusUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.car.R;
import com.ds.car.R2;
import com.ds.certification.bean.resp.CarDetailBean;
import com.ds.certification.presenter.CarListPresenter;
import com.ds.certification.presenter.contract.CarListContract;
import com.ds.common.event.TabChangeEventData;
import com.ds.common.util.TokenUtils;
import com.ds.log.LogUtils;

import java.util.List;

/**
 * @description 汽车fragment
 */
@Route(path = "/car/index")
public class CarFragment extends BaseFragment implements CarListContract.View {
    @AutoPresenter
    public CarListPresenter presenter;
    @BindView(R2.id.common_loading_state)
    public LinearLayout llCommonLoadingState;

    /**
     * Set by the first showCarPage call and never cleared, so the full-screen loading view appears
     * only before the first page is shown; later refreshes keep the current child visible while
     * the request runs.
     */
    private boolean dataLoaded = false;

    /**
     * Latest non-empty list from the presenter; it stays null until the first successful,
     * non-empty response.
     */
    private List<CarDetailBean> carDetails;

    @Override
    public int getLayoutResId() {
        return R.layout.car_fragment_main;
    }

    /**
     * A logged-out user gets the mall straight away with no request; a logged-in user waits for
     * the presenter callback, which then decides the page.
     */
    private void refreshCarList() {
        if (TokenUtils.isLoggedIn()) {
            if (!dataLoaded) {
                llCommonLoadingState.setVisibility(View.VISIBLE);
            }
            presenter.loadMyCarList();
        } else {
            showCarPage(false);
        }
    }

    /**
     * 汽车商城/车辆列表
     */
    private void showCarPage(boolean isMyCar) {
        if (isMyCar) {
            showMyCar();
        } else {
            showCarMall();
        }

        // Tab title
        String tabTitle = ResourcesUtils.getString(isMyCar ? R.string.car_use_car : R.string.car_select_car);
        // Posted sticky so a subscriber that registers after this call still gets the latest
        // title; the event code and the 1 passed with it are given as they stand.
        EventBusUtils.postSticky(new BaseEvent<>(10011, new TabChangeEventData(1, tabTitle)));
        dataLoaded = true;
        llCommonLoadingState.setVisibility(View.GONE);
    }

    private void showCarMall() {
        // Children are looked up by their class's simple name, the same tag used when adding them,
        // so repeated calls reuse an attached child instead of stacking a second copy.
        Fragment carMallFragment = getChildFragmentManager().findFragmentByTag(NewCarMallFragment.class.getSimpleName());
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (carMallFragment == null) {
            LogUtils.info(tag, "add new CarMallFragment !!");
            carMallFragment = new NewCarMallFragment();
            transaction.add(R.id.fl_car_fragment_container, carMallFragment, NewCarMallFragment.class.getSimpleName());
        } else {
            LogUtils.info(tag, "found existing CarMallFragment, no need to add it again !!");
        }
        final Fragment carListFragment = getChildFragmentManager().findFragmentByTag(MyCarFragment.class.getSimpleName());
        if (carListFragment != null) {
            LogUtils.info(tag, "remove MyCarFragment !!");
            transaction.remove(carListFragment);
        }
        // Adding one child and removing the other in the same transaction means the container
        // never holds both; commitAllowingStateLoss lets this run even after the host state has
        // been saved, and in that case the change may be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    private void showMyCar() {
        Fragment carListFragment = getChildFragmentManager().findFragmentByTag(MyCarFragment.class.getSimpleName());
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (carListFragment == null) {
            LogUtils.info(tag, "add new CarMallFragment !!");
            carListFragment = new MyCarFragment();
            transaction.add(R.id.fl_car_fragment_container, carListFragment, MyCarFragment.class.getSimpleName());
        } else {
            LogUtils.info(tag, "found existing myCarFragment, no need to add it again !!");
        }

        final Fragment carMallFragment = getChildFragmentManager().findFragmentByTag(NewCarMallFragment.class.getSimpleName());
        if (carMallFragment != null) {
            LogUtils.info(tag, "remove CarMallFragment !!");
            transaction.remove(carMallFragment);
        }
        transaction.commitAllowingStateLoss();

        // carDetails is read when the runnable runs, not when it is queued, so it gets whatever
        // list the field holds at that moment.
        if (carListFragment != null && carListFragment instanceof MyCarFragment) {
            final MyCarFragment myCarFragment = (MyCarFragment) carListFragment;
            transaction.runOnCommit(new Runnable() {
                @Override
                public void run() {
                    myCarFragment.setCarList(carDetails);
                }
            });
        }
    }


    @Override
    public void onGetExtraFail(String code, String msg) {
        showError(code, msg);
        LogUtils.error(tag, "onGetMyCarListFail code: " + code + "  msg:" + msg);
    }

    @Override
    public void onGetCarDetailListSuccess(List<CarDetailBean> resp) {
        // A null or empty list sends the user to the mall. A non-empty list switches to their
        // cars, and only then is the list stored.
        if (resp == null || resp.isEmpty()) {
            showCarPage(false);
        } else {
            showCarPage(true);
            carDetails = resp;
        }
    }

    @Override
    public void onResume() {
        // Reloads on each resume, so logging in or out elsewhere changes the page the next time
        // this tab comes back.
        refreshCarList();
        super.onResume();
    }

    @Override
    public void showError(String errCode, String msg) {
        // Any error falls back to the mall page, which also clears the loading view and sets the
        // tab title.
        showCarPage(false);
    }
}
