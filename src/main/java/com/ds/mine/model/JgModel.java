/*
 * Registers a Jg device by forwarding the JgReqBean to the mine service's addJgDevice call and
 * returning its Observable of a Boolean result.
 */
package com.ds.mine.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.mine.bean.req.JgReqBean;
import com.ds.mine.http.MineApiService;
import com.ds.mine.http.MineHttp;
import com.ds.mine.presenter.contract.JgContract;

import io.reactivex.Observable;

public class JgModel implements JgContract.Model {

    @Override
    public Observable<ResponseBean<Boolean>> bindJg(JgReqBean jgReqBean) {
        return MineHttp.getInstance().getService().addJgDevice(jgReqBean);
    }
}
