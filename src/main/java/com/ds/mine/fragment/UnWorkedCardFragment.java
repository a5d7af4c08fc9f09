/*
 * Lists coupons with status "granted" as one list with no further pages, and lets the user copy a
 * coupon's code. refreshData asks the presenter for page 1 of up to 9999 entries. Results arrive
 * in onReqListSuccess, which shows the header only when the list has entries, while onReqListFail
 * toasts only one failure code. Tapping either check-up view in a row opens a dialog with that
 * row's code, and the dialog's copy action puts the code on the clipboard and confirms with a
 * toast.
 */
package com.ds.mine.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListLazyFragment;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.util.ClipboardUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.mine.R;
import com.ds.mine.adapter.CoinCertifiateAdapter;
import com.ds.mine.bean.message.CoinCertifiateTypeBean;
import com.ds.mine.bean.req.ReqCouponBean;
import com.ds.mine.presenter.CouponCotractPresenter;
import com.ds.mine.presenter.contract.CouponContract;
import com.ds.mine.widget.CouponCotractDialog;

@Route(path = "/mine/coinCertificateCardUnworked")
public class UnWorkedCardFragment extends BaseListLazyFragment implements CouponContract.View {
    // Failure code whose message is shown to the user
    private static final String listRequestCode = "200719";
    private View headerView;
    @AutoPresenter
    public CouponCotractPresenter couponPresenter;
    /**
     * Created in init after super.init(). createAdapter returns this field, and the header code
     * acts on it directly rather than through getAdapter().
     */
    private CoinCertifiateAdapter cardAdapter;
    
    /**
     * Removes the header only when one is attached, so the caller can add it again without
     * attaching a second copy.
     */
    private void clearHeader(CoinCertifiateAdapter adapter) {
        if (adapter.hasHeaderLayout()) {
            adapter.removeHeaderView(headerView);
        }
    }
    
    @Override
    public BaseQuickAdapter createAdapter() {
        return cardAdapter;
    }

    @Override
    public void init() {
        super.init();
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.mine_adapter_item_headerview, null);
        cardAdapter = new CoinCertifiateAdapter();
    }
    
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onItemChildClick(adapter, view, position);
        int i = view.getId();
        // The text and its surrounding row open the same dialog. The item at position must be a
        // CoinCertifiateTypeBean for the cast to succeed.
        if (i == R.id.tv_mine_check_up) {
            showCopyDialog(((CoinCertifiateTypeBean) adapter.getItem(position)).getCode());
        } else if (i == R.id.rl_mine_check_up) {
            showCopyDialog(((CoinCertifiateTypeBean) adapter.getItem(position)).getCode());
        }
    }

    @Override
    public void loadData() {

    }
    
    @Override
    public void onReqListFail(String requestCode, String message) {
        super.onReqListFail(requestCode, message);
        if(listRequestCode.equals(requestCode)){
            ToastUtils.showToastText(message);
        }
    }
    
    @Override
    public void onReqListSuccess(BaseListBean bean) {
        super.onReqListSuccess(bean);
        // A null result or a null list leaves the header as it was; only a present list decides
        // between adding and removing it.
        if(bean!=null && bean.getList()!=null) {
            if(bean.getList().size()>0){
                clearHeader(cardAdapter);
                cardAdapter.addHeaderView(headerView);
            }else{
                clearHeader(cardAdapter);
            }
        }
    }
    
    @Override
    public void refreshData() {
        couponPresenter.loadCoupons(new ReqCouponBean(1,9999, "granted"));
    }
    
    @Override
    public boolean enableLoadMore() {
        return false;
    }

    /**
     * The copy listener receives the code back from the dialog and copies that value, not the
     * parameter captured here.
     */
    private void showCopyDialog(String code){
        new CouponCotractDialog.Builder(getActivity())
                .setCode(code)
                .setCopyListener(new CouponCotractDialog.onCopyListener() {
                    @Override
                    public void onCopy(String code) {
                        ClipboardUtils.copyToClipboard("",code);
                        ToastUtils.showToastText("已复制");
                    }
                })
                .build();
    }
    
}
