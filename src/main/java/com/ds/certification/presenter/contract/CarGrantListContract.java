/*
 * Callbacks for a grant list screen built on the shared list view. They cover refresh completion,
 * empty and error states, and separate coded failures for load, accept, cancel and setting calls.
 */
package com.ds.certification.presenter.contract;

import com.ds.baselib.base.IBaseListView;

public class CarGrantListContract {

    public interface View extends IBaseListView {

        void onRefreshComplete();

        void onGrantListEmpty();

        void onGrantListError(String msg);

        void onGrantListLoadFail(String code, String msg);

        void onGrantAcceptFail(String code, String msg);

        void onGrantCancelFail(String code, String msg);

        void onGrantSettingFail(String code, String msg);
    }
}
