/*
 * Column data source: it forwards paging, type and status to the InfoHttp singleton's service and
 * returns the Observable unsubscribed.
 */
package com.ds.info.model;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.common.bean.ColumnInfoBean;
import com.ds.info.http.InfoHttp;
import com.ds.info.presenter.contract.ColumnContract;

import io.reactivex.Observable;

public class ColumnModel implements ColumnContract.Model {

	@Override
	public Observable<ResponseBean<BaseListBean<ColumnInfoBean>>> queryColumns(int pageNo, int pageSize, int type, int status) {
		return InfoHttp.getInstance().getService().queryColumns(pageNo, pageSize, type, status);
	}
}
