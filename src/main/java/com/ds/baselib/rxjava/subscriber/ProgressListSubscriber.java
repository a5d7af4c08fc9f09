/*
 * Progress subscriber for paged list responses that sends results and failures to the list
 * callbacks of the view rather than to its generic showError. Loading toggling and Optional
 * unwrapping are inherited from ProgressSubscriber.
 */
package com.ds.baselib.rxjava.subscriber;

import android.content.Context;

import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.exception.BaseException;

public class ProgressListSubscriber<T> extends ProgressSubscriber<BaseListBean<T>> {

    private static final String TAG = "ProgressListSubscriber";

    private IBaseListView listView;

    public ProgressListSubscriber(Context context, IBaseListView view) {
        super(context, view);
        // The same view is passed to super and also kept here with the list type, so the list
        // callbacks can be reached; a null view silently drops the outcome.
        listView = view;
    }

    @Override
    public void showError(BaseException ex) {
        if (listView != null) {
            listView.onReqListFail(ex.getCode(), ex.getDisplayMessage());
        }
    }

    @Override
    public void onSuccess(BaseListBean<T> result) {
        if (listView != null) {
            listView.onReqListSuccess(result);
        }
    }
}
