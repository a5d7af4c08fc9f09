/*
 * Groups six model calls with four view callbacks. Logout, invite record and promote record have
 * no matching callback in this view. The status and unread-count payloads arrive boxed but reach
 * the view as primitives.
 */
package com.ds.mine.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.http.ResponseBean;
import com.ds.mine.bean.InviteRecord;
import com.ds.mine.bean.MineBean;
import com.ds.mine.bean.PromoteRecord;

import io.reactivex.Observable;

public class MineContract {

    public interface Model extends IBaseModel {

        Observable<ResponseBean<MineBean>> getMineInfo();

        Observable<ResponseBean<Boolean>> logout();

        Observable<ResponseBean<InviteRecord>> getInviteRecord();

        Observable<ResponseBean<PromoteRecord>> getPromoteRecord();

        /**
         * This Boolean maps to onCheckStatusResult(boolean canCreate), so a null payload needs a
         * chosen value before unboxing.
         */
        Observable<ResponseBean<Boolean>> checkStatus();

        /**
         * This Integer reaches onGetUnreadCount as an int, which carries the same null-unboxing
         * rule.
         */
        Observable<ResponseBean<Integer>> getUnreadCount();
    }


    public interface View extends IBaseView {
      void onGetMineInfoSuccess(MineBean mineBean);
      /**
       * Only the info request has a failure callback with code and message.
       */
      void onGetMineInfoFail(String code,String message);
      void onCheckStatusResult(boolean canCreate);
      void onGetUnreadCount(int count);
    }
}
