/*
 * Paged list of a vehicle's control-operation records, selected by vin and limited to the last
 * three months. The list base class drives paging: getData asks the record presenter for the
 * current page. On success, this class records whether the page came back full before handing it
 * to the base class, and hasMore reports that flag. Tapping a record shows its error detail in a
 * dialog, and a failed request is logged and, if it has a message, toasted.
 */
package com.ds.certification.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListActivity;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.GridItemDivider;
import com.ds.certification.R;
import com.ds.certification.adapter.CarRecordAdapter;
import com.ds.iov.bean.VehicleOperationRecordItem;
import com.ds.iov.bean.req.ControlRecordReq;
import com.ds.iov.presenter.RecordPresenter;
import com.ds.iov.presenter.contract.RecordContract;
import com.ds.iov.util.IovDialogUtils;
import com.ds.log.LogUtils;

import java.util.Calendar;
import java.util.Date;

@Route(path = "/certification/carOperateRecord")
public class CarRecordActivity extends BaseListActivity implements RecordContract.View {

    @Override
    public String getPageTitle() {
        return getString(R.string.certification_record_title);
    }

    @Autowired
    public String vin;

    private boolean hasMoreData = true;

    private int pageIndex = 0;

    @AutoPresenter
    public RecordPresenter recordPresenter;

    @Override
    public int getLayoutResId() {
        return R.layout.certification_activity_car_record;
    }

    @Override
    public void getData() {
        // The window start is recomputed on every request, so each page uses the current time
        // minus three months.
        recordPresenter.requestControlRecords(new ControlRecordReq(vin, page, pageSize, "1", getThreeMonthsAgoMillis(), null));
    }

    /**
     * Subtracts three calendar months in the default time zone; when the current day of month does
     * not exist in the target month, Calendar clamps it to that month's last day.
     */
    private long getThreeMonthsAgoMillis() {
        Date currentDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        calendar.add(Calendar.MONTH, -3);
        return calendar.getTimeInMillis();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // The type check skips items that are not operation records; the error detail is cast to
        // String for the dialog.
        if (adapter.getItem(position) instanceof VehicleOperationRecordItem) {
            VehicleOperationRecordItem operationBean = (VehicleOperationRecordItem) adapter.getItem(position);
            IovDialogUtils.getInstance().showDialog((String) operationBean.getErrorDetail());
        }
    }

    @Override
    public void onReqListSuccess(BaseListBean isSuccessProjects) {
        // Example: with pageSize 20, a page of 20 items sets hasMoreData to true and a page of 13
        // sets it to false. The flag is set before the super call so it is already current if the
        // base class consults hasMore while handling the page.
        hasMoreData = isSuccessProjects.getList().size() == pageSize;
        super.onReqListSuccess(isSuccessProjects);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new CarRecordAdapter(R.layout.certification_item_record);
    }


    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        GridItemDivider itemDecoration = new GridItemDivider(DensityUtil.dp2px(this, (float) 10d)).setMode(1);
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public boolean hasMore(BaseListBean response) {
        return hasMoreData;
    }


    @Override
    public void onReqListFail(String code, String msg) {
        super.onReqListFail(code, msg);
        LogUtils.error(tag, "msg:" + msg + " code:" + code);
        // An empty message is only logged, not toasted.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToastText(msg);
        }
    }
}
