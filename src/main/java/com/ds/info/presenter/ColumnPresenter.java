/*
 * Loads one page of columns and reshapes it for the view. requestColumns subscribes to the model's
 * Observable through RxResponseTransformer. On success buildLayout turns the ColumnInfoBean list
 * into a BaseListBean holding one PageLayoutBean of ColumnBean entries. On failure the view gets
 * the error code and display message. loadColumns is the entry point and supplies -1 as pageIndex.
 */
package com.ds.info.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.common.bean.ColumnInfoBean;
import com.ds.complex.bean.ColumnBean;
import com.ds.complex.bean.PageLayoutBean;
import com.ds.info.model.ColumnModel;
import com.ds.info.presenter.contract.ColumnContract;

import java.util.LinkedList;
import java.util.List;

public class ColumnPresenter extends BasePresenter<ColumnContract.View, ColumnModel> {

	/**
	 * Always returns a non-null bean with a non-null list. If remoteData or its list is null, the
	 * list stays empty and no paging fields are copied. Otherwise the paging fields are copied and
	 * every item lands in a single page, e.g. 12 remote items give one PageLayoutBean holding 12
	 * ColumnBean.
	 */
	private BaseListBean buildLayout(BaseListBean<ColumnInfoBean> remoteData, int pageIndex){
		BaseListBean targetData = new BaseListBean();
		List<PageLayoutBean> pages = new LinkedList<>();
		targetData.setList(pages);
		if (remoteData != null && remoteData.getList() != null) {
			targetData.setPageNo(remoteData.getPageNo());
			targetData.setPageSize(remoteData.getPageSize());
			targetData.setPageCount(remoteData.getPageCount());
			targetData.setTotalCount(remoteData.getTotalCount());
			List<ColumnInfoBean> originData = remoteData.getList();
			List<ColumnBean> targetList = new LinkedList<>();
			//页面数据
				PageLayoutBean page = new PageLayoutBean<>();
				page.setLists(targetList);
				//当前页面添加到页面列表
				pages.add(page);
				for (ColumnInfoBean item : originData) {
					//频道列表项数据
					ColumnBean column = new ColumnBean();
					column.setCategoryId(item.getCategoryId());
					column.setCount(item.getNewsNum());
					column.setName(item.getName());
					column.setStatus(item.getStatus());
					column.setParentId(item.getParentId());
					//展示封面图
					List<ColumnInfoBean.CategoryFileBean> categoryFileList = item.getCategoryFileList();
					// The cover is the thumbnail path of the first file only; with no files the
					// url is not set.
					if (categoryFileList != null && categoryFileList.size() > 0) {
						column.setUrl(categoryFileList.get(0).getLittleFilePath());
					}
					// Every entry is marked as not being the end item.
					column.setEndItem(false);
					targetList.add(column);
				}
		}
		return targetData;
	}

public void loadColumns(int pageNo, int pageSize, int type, int status) {
	requestColumns(-1, pageNo, pageSize, type, status);
}

    /**
     * The anonymous subscriber captures pageIndex and passes it to buildLayout when data arrives.
     */
    public void requestColumns(final int pageIndex, int pageNo, int pageSize, int type, int status) {
        getModel().queryColumns(pageNo, pageSize, type, status)
                .compose(RxResponseTransformer.<BaseListBean<ColumnInfoBean>>transformer())
                .subscribe(new ProgressSubscriber<BaseListBean<ColumnInfoBean>>(context, getView()) {
                    @Override
                    public void showError(BaseException e){
                        // Base error handling runs first, then the code and display message go to
                        // the column view.
                        super.showError(e);
                        ColumnPresenter.this.getView().onGetColumnsFail(e.getCode(), e.getDisplayMessage());
                    }

					@Override
					public void onSuccess(BaseListBean<ColumnInfoBean> data) {
						// buildLayout reshapes the transformed data before the view receives it.
						ColumnPresenter.this.getView().onGetColumnsSuccess(buildLayout(data, pageIndex));
					}
                });
    }

}
