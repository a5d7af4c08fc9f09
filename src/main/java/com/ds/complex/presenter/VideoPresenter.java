/*
 * Fetches a playable video URL for a video id from the model and passes the string straight to the
 * view; errors are left to the base progress subscriber.
 */
package com.ds.complex.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.complex.model.VideoModel;
import com.ds.complex.presenter.contract.VideoContract;

public class VideoPresenter extends BasePresenter<VideoContract.View, VideoModel> {

    public void loadVideo(String videoId) {
        getModel().getVideoUrl(videoId)
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<String>(context, getView()) {
                    @Override
                    public void onSuccess(String baseBean) {
                        // The string is forwarded as received, with no null check.
                        VideoPresenter.this.getView().onVideoLoaded(baseBean);
                    }
                });
    }
}
