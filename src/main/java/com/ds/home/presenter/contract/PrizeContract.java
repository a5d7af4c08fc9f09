/*
 * Declares a single View callback that receives a PrizeBean.
 */
package com.ds.home.presenter.contract;

import com.ds.baselib.base.IBaseView;
import com.ds.home.bean.PrizeBean;

public class PrizeContract {
    public interface View extends IBaseView {
        void onGetPrize(PrizeBean prizeBean);
    }
}
