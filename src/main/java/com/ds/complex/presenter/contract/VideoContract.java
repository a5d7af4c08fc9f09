/*
 * Declares a view that receives a resolved video URL and the model call that fetches that URL for
 * a video id.
 */
package com.ds.complex.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;

import io.reactivex.Observable;

public class VideoContract {

    public interface View extends IBaseView {
        void onVideoLoaded(String videoUrl);
    }

    public interface Model extends IBaseModel {
        Observable<ResponseBean<String>> getVideoUrl(String videoId);
    }
}
