/*
 * Shows the expired coupons as one list with no further pages, with a header shown only while the
 * list has entries. refreshData asks the presenter for page 1 of up to 9999 coupons with status
 * "expired", and the presenter answers through onReqListSuccess or onReqListFail. On success the
 * adapter is given the status "disable", then the header is removed and re-added or just removed.
 * init must inflate headerView before any result arrives. Item clicks and load-more are turned
 * off, so the single request is the whole list.
 */
package com.ds.mine.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListLazyFragment;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.util.ToastUtils;
import com.ds.mine.R;
import com.ds.mine.adapter.DisableCoinCertificateAdapter;
import com.ds.mine.bean.req.ReqCouponBean;
import com.ds.mine.presenter.CouponCotractPresenter;
import com.ds.mine.presenter.contract.CouponContract;

@Route(path = "/mine/disableCoinCertificate")
public class DisabledFragment extends BaseListLazyFragment implements CouponContract.View {
    /**
     * Inflated once in init and reused; every successful load either re-attaches or detaches this
     * same view.
     */
    private View headerView;
    // Failure code whose message is shown to the user
    private static final String listRequestCode = "200719";
    @AutoPresenter
    public CouponCotractPresenter couponPresenter;
    
    /**
     * Detaches the header only when one is attached, so the caller can add it again without the
     * same view being attached twice.
     */
    private void clearHeader(DisableCoinCertificateAdapter adapter) {
        if (adapter.hasHeaderLayout()) {
            adapter.removeHeaderView(headerView);
        }
    }
    
    @Override
    public BaseQuickAdapter createAdapter() {
        return new DisableCoinCertificateAdapter();
    }

    @Override
    public void init() {
        super.init();
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.mine_adapter_item_headerview, null);
        TextView tvHint = headerView.findViewById(R.id.tv_mine_item_header_hint);
        tvHint.setTextColor(getActivity().getResources().getColor(R.color.item_text_gay));
    }

    @Override
    public void loadData() {

    }
    
    @Override
    public void onReqListFail(String requestCode, String message) {
        super.onReqListFail(requestCode, message);
        // Only this failure code is toasted; any other code gets nothing beyond
        // super.onReqListFail.
        if(listRequestCode.equals(requestCode)){
            ToastUtils.showToastText(message);
        }
    }
    
    @Override
    public void onReqListSuccess(BaseListBean bean) {
        super.onReqListSuccess(bean);
        if(bean!=null) {
            DisableCoinCertificateAdapter adapter = (DisableCoinCertificateAdapter) getAdapter();
            adapter.setStatus("disable");
            // A null or empty list removes the header, so the hint never sits above an empty list.
            if(bean.getList()!=null && bean.getList().size()>0){
                clearHeader(adapter);
                adapter.addHeaderView(headerView);
            }else{
                clearHeader(adapter);
            }
        }
    }
    
    @Override
    public void refreshData() {
        couponPresenter.loadCoupons(new ReqCouponBean(1,9999, "expired"));
    }
    
    @Override
    public boolean enableAdapterClick() {
        return false;
    }
    
    @Override
    public boolean enableLoadMore() {
        return false;
    }
    
    
}
