/*
 * Fetches subscription counts from the mine HTTP service as an Observable of SubscribeNumBean. The
 * call takes no arguments and adds no handling.
 */
package com.ds.mine.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.mine.bean.SubscribeNumBean;
import com.ds.mine.http.MineApiService;
import com.ds.mine.http.MineHttp;
import com.ds.mine.presenter.contract.SubscribeContract;

import io.reactivex.Observable;

public class SubscribeModel implements SubscribeContract.Model {

    @Override
    public Observable<ResponseBean<SubscribeNumBean>> getSubscribeNum()  {
        return MineHttp.getInstance().getService().getSubscribeNumber();
    }



}
