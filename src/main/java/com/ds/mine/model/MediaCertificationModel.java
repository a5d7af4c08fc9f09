/*
 * Handles media certification through two mine-service calls. One submits a certification request
 * bean and yields a Boolean. The other fetches certification info and takes no arguments.
 */
package com.ds.mine.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.mine.bean.MediaCertificationInfoBean;
import com.ds.mine.bean.req.MediaCertificationReqBean;
import com.ds.mine.http.MineApiService;
import com.ds.mine.http.MineHttp;
import com.ds.mine.presenter.contract.MediaCertificationContract;

import io.reactivex.Observable;

public class MediaCertificationModel implements MediaCertificationContract.Model {

    @Override
    public Observable<ResponseBean<Boolean>> submitCertification(MediaCertificationReqBean mediaCertificationReqBean) {
        return MineHttp.getInstance().getService().addMediaCertification(mediaCertificationReqBean);
    }

    @Override
    public Observable<ResponseBean<MediaCertificationInfoBean>> getCertificationInfo() {
        // No id is passed, so the service alone determines which certification record comes back.
        return MineHttp.getInstance().getService().getMediaCertification();
    }
}
