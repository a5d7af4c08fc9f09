/*
 * Holds two model and view pairs. The first loads a list of FansBean and sends follow requests,
 * and its list view hears follow and unfollow outcomes by target user id. The second sets a remark
 * name and reports success, or failure with a message.
 */
package com.ds.mine.presenter.contract;

import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.complex.bean.FansBean;
import com.ds.mine.bean.req.ReqFansBean;
import com.ds.mine.bean.req.ReqFollowBean;
import com.ds.mine.bean.req.ReqRemarkNameBean;

import io.reactivex.Observable;

import retrofit2.http.Body;

public class FansContract {

    public interface Model extends IBaseModel {

        /**
         * The ReqFansBean query produces a list wrapper of FansBean, which the view receives
         * through IBaseListView.
         */
        Observable<ResponseBean<BaseListBean<FansBean>>> getFansList(@Body ReqFansBean reqFansBean);

        Observable<ResponseBean<Integer>> followUser(@Body ReqFollowBean reqFollowBean);
    }


    public interface View<T> extends IBaseListView<T> {
        /**
         * The empty default lets an implementing view ignore messages entirely.
         */
        default void showMessage(String message) {}

        /**
         * Both follow callbacks carry the target user id, so the view can find the affected entry
         * in its list.
         */
        void onFollowSuccess(int targetUserId);
        void onCancelFollowSuccess(int targetUserId);
    }

    public interface RemarkNameModel extends IBaseModel {
        /**
         * Returns a Boolean, but onRemarkNameSuccess takes no arguments, so that value does not
         * reach the view.
         */
        Observable<ResponseBean<Boolean>> setRemarkName(@Body ReqRemarkNameBean reqRemarkNameBean);
    }


    public interface RemarkNameView extends IBaseView {
        void onRemarkNameSuccess();
        /**
         * Failure passes only a message, with no code, unlike most failure callbacks in this
         * package.
         */
        void onRemarkNameFail(String message);
    }
}
