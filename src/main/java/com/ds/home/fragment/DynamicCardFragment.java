/*
 * Shows a two-column staggered feed of dynamic cards with three filter tabs (latest, essence,
 * attention), loaded page by page through DynamicListPresenter. The checked tab sets queryType;
 * onTabChecked clears the list, resets initialized and calls refresh. refreshData clears the
 * presenter's index, chooses dimensionType with toggleDimensionType and then loads. Each response
 * carries a tag, and the tagged onReqListSuccess drops any response whose tag is not the current
 * queryType. Login state decides whether latest or attention is offered, both in initTabs and when
 * sticky events 1000 or 1001 arrive.
 */
package com.ds.home.fragment;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListLazyFragment;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.SPUtils;
import com.ds.baselib.widget.ListEmptyView;
import com.ds.common.bean.DynamicDataSyncBean;
import com.ds.common.util.TokenUtils;
import com.ds.complex.adapter.PageBlockAdapter;
import com.ds.complex.bean.PageLayoutBean;
import com.ds.home.R;
import com.ds.home.R2;
import com.ds.home.presenter.DynamicListPresenter;
import com.ds.home.presenter.contract.DynamicListContract;

@Route(path = "/home/dynamicCardFragment")
public class DynamicCardFragment extends BaseListLazyFragment<PageLayoutBean>
        implements DynamicListContract.View {

    /**
     * Preference key holding the last dimension chosen on a non-latest tab, stored as
     * DIMENSION_TYPE_ONE or DIMENSION_TYPE_TWO.
     */
    public static final String DIMENSION_TYPE_KEY = "dimensionType";
    public static final int DIMENSION_TYPE_ONE = 1;
    public static final int DIMENSION_TYPE_TWO = 2;

    @BindView(R2.id.rb_home_dynamic_latest)
    public RadioButton rbLatest;
    @BindView(R2.id.rb_home_dynamic_essence)
    public RadioButton rbEssence;
    @BindView(R2.id.rb_home_dynamic_attention)
    public RadioButton rbAttention;

    @AutoPresenter
    public DynamicListPresenter presenter;
    /**
     * The three queryType values sent to the presenter, and compared as text with the tag of each
     * response.
     */
    private final int latestType = 0;
    private final int essenceType = 1;
    private final int attentionType = 2;
    /**
     * Initial value only; initTabs overwrites it with attentionType or latestType according to
     * login state.
     */
    private int queryType = attentionType;
    private final String topicId = "DYNAMIC_TOPIC_01";
    /**
     * 0 on the latest tab or before the first toggle; otherwise 1 or 2.
     */
    public int dimensionType = 0;
    /**
     * Tells toggleDimensionType whether the next refresh may flip the dimension. A tab change
     * clears it, so the first refresh after the switch keeps the current dimension.
     */
    public boolean initialized;

    @Override
    public int getLayoutResId() {
        return R.layout.home_fragment_dynamic_card_list;
    }

    @Override
    public void loadData() {
        // A refresh sends a null cursor so the feed restarts from its head; other loads send the
        // last id of the rows already loaded.
        Long lastId = refreshing ? null : getPageLastId();
        // Besides queryType, the request carries whether the attention tab is checked and the
        // dimension set by the last toggle.
        presenter.loadDynamicPage(
                page,
                pageSize,
                lastId,
                queryType,
                rbAttention.isChecked(),
                dimensionType
        );
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new PageBlockAdapter(this);
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // For example, at a density of 2.0 the 5dp space becomes 10px.
        int space = DensityUtil.dp2px(getContext(), 5);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                StaggeredGridLayoutManager.LayoutParams layoutParams =
                        (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int position = layoutParams.getSpanIndex();
                int adapterPosition = parent.getChildAdapterPosition(view);
                // Only adapter positions 0 and 1 get a top gap, spacing the first cards from the
                // top edge; every item gets a full bottom gap.
                if (adapterPosition == 0 || adapterPosition == 1) {
                    outRect.top = space;
                } else {
                    outRect.top = 0;
                }
                // Span 0 (the left column) gets space/2 on its right, and span 1 gets space/2 on
                // its left. With space at 10px the gutter is 5+5=10px, equal to the bottom gap,
                // and the outer edges get nothing.
                if (position % 2 == 0) {
                    outRect.left = 0;
                    outRect.right = space / 2;
                } else {
                    outRect.left = space / 2;
                    outRect.right = 0;
                }
                outRect.bottom = space;
            }
        });
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Two columns, matching the even/odd span test in the decoration above.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    public void onTabChecked(CompoundButton compoundButton, boolean b) {
        // Unchecking a tab also fires this listener, and those calls are ignored, so only the
        // newly checked tab acts. The rows are cleared and the loading view shown first, so cards
        // from the previous tab are not visible while the request runs.
        if (b) {
            getAdapter().getData().clear();
            getAdapter().notifyDataSetChanged();
            showEmptyState(ListEmptyView.Type.LOADING);
            int checkId = compoundButton.getId();
            // Each branch unchecks the other two tabs itself, which keeps only one tab checked;
            // the false callbacks this causes stop at the guard above.
            if (checkId == R.id.rb_home_dynamic_latest) {
                queryType = latestType;
                rbAttention.setChecked(false);
                rbEssence.setChecked(false);
            }
            if (checkId == R.id.rb_home_dynamic_attention) {
                queryType = attentionType;
                rbLatest.setChecked(false);
                rbEssence.setChecked(false);
            }
            if (checkId == R.id.rb_home_dynamic_essence) {
                queryType = essenceType;
                rbAttention.setChecked(false);
                rbLatest.setChecked(false);
            }
            // Cleared before refresh, so toggleDimensionType keeps the current dimension on this
            // switch instead of flipping it.
            initialized = false;
            refresh();
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public boolean enableAdapterClick() {
        return false;
    }

    @Override
    public void init() {
        super.init();
        initTabs();
    }

    @Override
    public void refreshData() {
        // The index is cleared before loading; onReqListSuccess rebuilds it with indexBeanItems
        // for each page that arrives.
        presenter.clearIndex();
        toggleDimensionType();
        loadData();
    }

    // 在(1,2)之间切换
    private void toggleDimensionType() {
        // Trace: the latest tab always gets 0. From 0 the saved value is restored (default 1) and
        // flipping is armed. While armed, each refresh swaps 1 and 2 and saves the result; while
        // unarmed, the refresh only arms. For example, with 2 saved on the attention tab: first
        // refresh 2, next 1 (saved), switch to essence stays 1, next refresh 2.
        if (queryType == latestType) {
            dimensionType = 0;
            return;
        }
        if (dimensionType == 0) {
            dimensionType = SPUtils.getInt(DIMENSION_TYPE_KEY, DIMENSION_TYPE_ONE);
            initialized = true;
        } else if (initialized) {
            dimensionType = dimensionType == DIMENSION_TYPE_ONE ? DIMENSION_TYPE_TWO : DIMENSION_TYPE_ONE;
            //记录下上次查看模板
            SPUtils.putInt(DIMENSION_TYPE_KEY, dimensionType);
        } else {
            initialized = true;
        }
    }

    private void updateTabVisibility() {
        // Logged in: the latest tab is hidden, and if it was checked, clicking attention checks
        // that tab and reloads through onTabChecked. Logged out mirrors this the other way.
        if (TokenUtils.isLoggedIn()) {
            rbLatest.setVisibility(View.GONE);
            rbAttention.setVisibility(View.VISIBLE);
            if (rbLatest.isChecked()) rbAttention.performClick();
        } else {
            rbAttention.setVisibility(View.GONE);
            rbLatest.setVisibility(View.VISIBLE);
            if (rbAttention.isChecked()) rbLatest.performClick();
        }
    }

    private void initTabs() {
        // The listeners are attached before setChecked below, so checking the initial tab runs
        // onTabChecked whenever that call changes the checked state.
        rbAttention.setOnCheckedChangeListener(this::onTabChecked);
        rbLatest.setOnCheckedChangeListener(this::onTabChecked);
        rbEssence.setOnCheckedChangeListener(this::onTabChecked);
        if (TokenUtils.isLoggedIn()) {
            rbAttention.setVisibility(View.VISIBLE);
            rbLatest.setVisibility(View.GONE);
            rbAttention.setChecked(true);
            queryType = attentionType;
        } else {
            rbLatest.setVisibility(View.VISIBLE);
            rbAttention.setVisibility(View.GONE);
            rbLatest.setChecked(true);
            queryType = latestType;
        }
    }

    @Override
    public void loadingStyle(ImageView loadingView, TextView loadingText,Button btn) {
        loadingView.setBackgroundResource(R.mipmap.base_loading2);
        loadingText.setText("加载中");
        loadingText.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        loadingText.setTextColor(ResourcesUtils.getColor(R.color.c_777777));
    }

    @Override
    public void onReqListSuccess(BaseListBean<PageLayoutBean> payload, String tag) {
        // For example, after switching from latest (0) to attention (2), a late response tagged
        // "0" is dropped here.
        if (!String.valueOf(queryType).equals(tag)) {
            return;
        }
        super.onReqListSuccess(payload, tag);
    }

    @Override
    public void loadFailedStyle(ImageView loadingView, TextView loadingText,Button btn) {
        loadingView.setBackgroundResource(R.mipmap.base_load_failed2);
        loadingText.setText("加载失败");
        loadingText.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        loadingText.setTextColor(ResourcesUtils.getColor(R.color.c_777777));

        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        btn.setTextColor(ResourcesUtils.getColor(R.color.c_161616));
        btn.setBackgroundResource(R.drawable.complex_shape_161616_stroker_bg);
    }

    @Override
    public void onReqListSuccess(BaseListBean<PageLayoutBean> payload) {
        finishRefreshing();
        // finishRefreshing runs before the null check, so a null payload still stops the refresh
        // indicator.
        if (payload == null) return;
        setListData(extractList(payload), hasMore(payload));
        presenter.indexBeanItems(payload);
        // Cleared only after a successful page, so loadData keeps sending a null cursor until one
        // arrives.
        refreshing = false;
        // Load-more is set from enableLoadMore only when the page has rows; an empty page leaves
        // the current setting unchanged.
        if (!extractList(payload).isEmpty()) pullToRefresh.setEnableLoadMore(enableLoadMore());
    }

    @Override
    public void noNetworkStyle(ImageView loadingView, TextView loadingText,Button btn) {
        loadingView.setBackgroundResource(R.mipmap.ic_error_network2);
        loadingText.setText("暂无网络");
        loadingText.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        loadingText.setTextColor(ResourcesUtils.getColor(R.color.c_777777));

        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        btn.setTextColor(ResourcesUtils.getColor(R.color.c_161616));
        btn.setBackgroundResource(R.drawable.complex_shape_161616_stroker_bg);
    }

    @Override
    public void noDataStyle(ImageView loadingView, TextView loadingText, Button btn) {
        // In the empty state the button opens "/home/circleList" with enterType 1 and type 2 and
        // is shown only on the attention tab. The image and text are not styled here.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/home/circleList").withInt("enterType", 1).withInt("type", 2).navigation();
            }
        });
        btn.setVisibility(rbAttention.isChecked() ? View.VISIBLE : View.GONE);
        btn.setText(R.string.home_circle_enter_circle);
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(BaseEvent event) {
        // Code 1003 reloads the current tab; code 1010 hands the sync payload and the adapter to
        // the presenter. Other codes are ignored.
        if (event.getCode() == 1003) {
            refresh();
        } else if (event.getCode() == 1010) {
            DynamicDataSyncBean data = (DynamicDataSyncBean) event.getData();
            presenter.applyDataSync(data, getAdapter());
        }
    }

    @Override
    public void onReceiveStickyEvent(BaseEvent event) {
        if (event.getCode() == 1000
                || event.getCode() == 1001) {
            updateTabVisibility();
        } else if (event.getCode() == 1008) {
            // The payload must be an Integer, and a null payload throws on unboxing. Only position
            // 0, while the fragment is resumed, scrolls to the top and starts an auto refresh
            // after a 200 ms delay.
            int position = (Integer) event.getData();
            if (position == 0 && isFragmentResumed()) {
                recyclerView.scrollToPosition(0);
                pullToRefresh.autoRefresh(200);
            }
        }
    }
}
