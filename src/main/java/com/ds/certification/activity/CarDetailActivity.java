/*
 * Shows a car record as two tabbed pages, car details and granted users, and decides where back
 * leads. init wires the back button, then builds both fragments through the router, puts them in a
 * state adapter with titles and links the pager to the tab strip. When details load, the record's
 * vin is handed to the users page. Activity results go to the adapter.
 */
package com.ds.certification.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.base.BaseStateAdapter;
import com.ds.baselib.util.ActivityUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.certification.R;
import com.ds.certification.R2;
import com.ds.certification.bean.resp.CarDetailBean;
import com.ds.certification.fragment.CarDetailFragment;
import com.ds.certification.fragment.GrantUserFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

@Route(path = "/certification/carDetail")
public class CarDetailActivity extends BaseActivity {
    @BindView(R2.id.tab_certification_detail_menu)
    public TabLayout tabMenu;
    @BindView(R2.id.vp_certification_detail_fragment)
    public ViewPager2 viewPager;
    @Autowired
    public long recordId;
    @Autowired
    public String vin;
    /**
     * Defaults to 1 when the launching intent carries no requestCode; it is passed on to the
     * details fragment.
     */
    @Autowired
    public int requestCode = 1;

    /**
     * Any non-empty value marks the screen as opened from another page, so back simply finishes
     * it.
     */
    @Autowired
    public String from;
    private BaseStateAdapter adapter;
    private TabLayoutMediator tabLayoutMediator;

    @Override
    public int getLayoutResId() {
        return R.layout.certification_activity_car_detail;
    }

    @Override
    public void init() {
        initView();
        setupViewPager();
    }

    private void setupViewPager() {
        adapter = new BaseStateAdapter(this);
        // navigation returns the fragment instance registered at the path, with the extras as its
        // arguments; the cast fails if another type is registered there.
        CarDetailFragment carDetailFragment = (CarDetailFragment) ARouter.getInstance().build("/certification/carDetailFragment") //
                .withLong("recordId", recordId) //
                .withInt("requestCode", requestCode) //
                .navigation();
        GrantUserFragment grantUserFragment =
                (GrantUserFragment) ARouter.getInstance().build("/certification/carGrantUserFragment") //
                        .withLong("recordId", recordId) //
                        .withString("vin", vin) //
                        .navigation();
        // The users page starts with the vin from the intent, possibly null, and is updated with
        // the record's vin once details load; a null bean leaves it unchanged.
        carDetailFragment.setOnGetCarDetailListener(new CarDetailFragment.OnGetCarDetailListener() {
            @Override
            public void onDetailLoaded(CarDetailBean detailBean) {
                if (detailBean != null) {
                    grantUserFragment.setVin(detailBean.getVin());
                }
            }
        });
        adapter.addFragmentWithTitle(carDetailFragment, ResourcesUtils.getString(R.string.certification_detail_car_title));
        adapter.addFragmentWithTitle(grantUserFragment, ResourcesUtils.getString(R.string.certification_detail_user_title));
        viewPager.setAdapter(adapter);
        // The limit equals the page count, two here, so both pages stay created while the other is
        // shown.
        viewPager.setOffscreenPageLimit(adapter.getItemCount());
        // attach needs the pager's adapter, so it follows setAdapter; position 0 gets the details
        // title and position 1 the users title.
        tabLayoutMediator = new TabLayoutMediator(tabMenu, viewPager, (tab, position) -> {
            setTabTitle(tab, position);
        });
        tabLayoutMediator.attach();
        tabMenu.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void setTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(adapter.getTitles().get(position));
    }

    private void onBackButtonClick(View view) {
        toBackToCarList();
    }

    private void initView() {
        // 设置返回事件
        findViewById(R.id.ib_certification_detail_back).setOnClickListener(this::onBackButtonClick);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null until init has built the pager, so a result arriving earlier is not forwarded.
        if (adapter != null) {
            adapter.dispatchActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back runs toBackToCarList; the method returns false for every key without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toBackToCarList();
        }
        return false;
    }

    public void toBackToCarList() {
        // 栈内没有CarList且不是从其他页面进入时,则直接跳转
        if (!ActivityUtils.getInstance().containsClass(CarListActivity.class) && TextUtils.isEmpty(from)) {
            ActivityUtils.getInstance().finishTopActivities(-1);
            ARouter.getInstance().build("/certification/carList").navigation();
        } else {
            // Otherwise only this screen closes, revealing the car list or the page that opened
            // it.
            finish();
        }
    }
}
