/*
 * Sends the encoded video URL to the service and returns the Observable of the URL string it
 * answers with.
 */
package com.ds.complex.model;

import com.ds.baselib.http.ResponseBean;
import com.ds.complex.http.ComplexService;
import com.ds.complex.presenter.contract.VideoContract;

import io.reactivex.Observable;

public class VideoModel implements VideoContract.Model {
    @Override
    public Observable<ResponseBean<String>> getVideoUrl(String videoEncodeUrl) {
        return ComplexService.getInstance().getService().getVideoUrl(videoEncodeUrl);
    }
}
