/*
 * Updates a remark name through the mine service. The class implements FansContract's
 * RemarkNameModel, so it serves the fans contract rather than a contract of its own.
 */
package com.ds.mine.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.mine.bean.req.ReqRemarkNameBean;
import com.ds.mine.http.MineApiService;
import com.ds.mine.http.MineHttp;
import com.ds.mine.presenter.contract.FansContract;

import io.reactivex.Observable;

public class RemarkModel implements FansContract.RemarkNameModel {

    @Override
    public Observable<ResponseBean<Boolean>> setRemarkName(ReqRemarkNameBean remarkNameBean) {
        return MineHttp.getInstance().getService().updateRemarkName(remarkNameBean);
    }
}
