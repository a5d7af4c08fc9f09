/*
 * Shows every discovery column in a three-wide grid, 20 columns per page. getData asks
 * ColumnPresenter for the current page. On success, the columns are taken out of the first
 * page-layout entry, rewrapped with the response's paging fields, and handed to the base list
 * handling. A failure turns off load-more and reports the error. Tapping a card opens that
 * column's detail link by categoryId, and the back view closes the screen.
 */
package com.ds.info.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListActivity;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.util.DensityUtil;
import com.ds.common.util.LinkUtils;
import com.ds.complex.bean.ColumnBean;
import com.ds.complex.bean.PageLayoutBean;
import com.ds.info.R;
import com.ds.info.adapter.InfoColumnAdapter;
import com.ds.info.presenter.ColumnPresenter;
import com.ds.info.presenter.contract.ColumnContract;

import java.util.ArrayList;

/**
 * @Description: 所有发现栏目页
 */
@Route(path = "/info/columns")
public class AllColumnsActivity extends BaseListActivity implements ColumnContract.View {

    /**
     * Number of cards per grid row, used by initRecyclerView.
     */
    private final int columnSpanCount = 3;

    @AutoPresenter
    public ColumnPresenter columnPresenter;

    @Override
    public void init() {
        // Assigned before super.init() so the base list setup runs with 20 as the page size.
        pageSize = 20;
        pullToRefresh.setBackgroundResource(R.color.c_FFFFFF);
        recyclerView.setPadding(0, 0, 0, 30);
        super.init();
    }

    /**
     * The view binding attaches this to the back image view, with debounced clicks.
     */
    @OnClick(7537)
    public void onClick() {
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.info_activity_all_colums;
    }

    @Override
    public void onGetColumnsFail(String errorCode, String errorMsg) {
        // Load-more is switched off before the failure is reported, so no further page requests
        // follow a failed one.
        pullToRefresh.setEnableLoadMore(false);
        onReqListFail(errorCode,errorMsg);
    }

    @Override
    public void onGetColumnsSuccess(BaseListBean bean) {
        // The columns come wrapped in the first page layout; copy them out together with the paging info
        BaseListBean listBean = new BaseListBean();
        // Only the first page-layout entry is read. An empty list gives no columns, and an
        // element that is not a PageLayoutBean throws ClassCastException.
        listBean.setList(bean.getList().isEmpty() ? new ArrayList<>() : ((PageLayoutBean)bean.getList().get(0)).getLists());
        // The paging fields are copied unchanged, so the base list handling sees the server's
        // paging state next to the unwrapped column list.
        listBean.setPageNo(bean.getPageNo());
        listBean.setPageSize(bean.getPageSize());
        listBean.setPageCount(bean.getPageCount());
        listBean.setTotalCount(bean.getTotalCount());
        onReqListSuccess(listBean);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // Adapter items are ColumnBean entries from InfoColumnAdapter; the cast reads the
        // categoryId of the tapped card.
        openColumnDetail(((ColumnBean)adapter.getData().get(position)).getCategoryId());
    }

    private void openColumnDetail(int columnId){
        // The path carries a %1$d placeholder for the integer id. For example, id 12 yields
        // categoryId=12.
        LinkUtils.openLink(LinkUtils.buildUrl("/info/column-detail?categoryId=%1$d",columnId));
    }

    @Override
    public void getData() {
       // Passes the base class's current page and pageSize. InfoFragment makes the same call with
       // 3 and a fixed page 1 of 9 items.
       columnPresenter.requestColumns(-1,page,pageSize,1,1);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new InfoColumnAdapter(new ArrayList<>());
    }

    @Override
    public void initRecyclerView() {
        // Vertical grid with three cards per row, taken from columnSpanCount.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(),columnSpanCount,RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(gridLayoutManager);
        int paddingHorizontal = DensityUtil.dp2px(getApplicationContext(),15);
        // Only horizontal padding of 15dp is applied here, and top and bottom are set to 0.
        recyclerView.setPadding(paddingHorizontal,0,paddingHorizontal,0);
    }

    @Override
    public String getPageTitle() {
        return null;
    }
}
