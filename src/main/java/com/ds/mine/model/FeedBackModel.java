/*
 * Submits feedback by forwarding the FeedBackBean to the mine service's submitFeedback call and
 * returning its Observable of an Integer response, with no added handling.
 */
package com.ds.mine.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.mine.bean.req.FeedBackBean;
import com.ds.mine.http.MineApiService;
import com.ds.mine.http.MineHttp;
import com.ds.mine.presenter.contract.FeedBackContract;

import io.reactivex.Observable;

public class FeedBackModel implements FeedBackContract.Model {

    @Override
    public Observable<ResponseBean<Integer>> submitFeedBack(FeedBackBean feedBackBean) {
        return MineHttp.getInstance().getService().submitFeedback(feedBackBean);
    }
}
