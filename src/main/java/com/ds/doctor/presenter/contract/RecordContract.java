/*
 * Declares no methods of its own. RecordPresenter delivers pages through the inherited
 * onReqListSuccess.
 */
package com.ds.doctor.presenter.contract;

import com.ds.baselib.base.IBaseListView;

public class RecordContract {

    public interface View extends IBaseListView {

    }

}
