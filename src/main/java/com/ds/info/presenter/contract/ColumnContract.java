/*
 * Pairs the column model, which yields the raw paged column response, with the success and failure
 * callbacks ColumnPresenter calls on the view.
 */
package com.ds.info.presenter.contract;

import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.ColumnInfoBean;

import io.reactivex.Observable;

public class ColumnContract {

    public interface Model extends IBaseModel {

		Observable<ResponseBean<BaseListBean<ColumnInfoBean>>> queryColumns(int pageNo, int pageSize, int type, int status);
    }

	/**
	 * T is the list element type; ColumnPresenter hands the view a BaseListBean whose list holds
	 * PageLayoutBean pages.
	 */
	public interface View<T> extends IBaseListView<T> {
		void onGetColumnsSuccess(BaseListBean<T> data);
		void onGetColumnsFail(String code, String message);
	}
}
