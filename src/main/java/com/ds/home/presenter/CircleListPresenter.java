/*
 * Requests circle data through the model, turns it into flat lists for the view, and passes join
 * and check results back to the view. Each request is composed with RxResponseTransformer and
 * subscribed with a ProgressSubscriber bound to the view, whose callbacks call back into
 * getView(). loadPagedCircles and the joined-circle builder record circle ids in indexById.
 * syncCircleItem later uses that map only to decide whether a sync event concerns a known circle.
 * The public static build methods delegate to the private list builders.
 */
package com.ds.home.presenter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.common.bean.CheckCircleBean;
import com.ds.common.bean.CirCleBean;
import com.ds.common.bean.DynamicDataSyncBean;
import com.ds.common.bean.JoinCircleResultBean;
import com.ds.common.bean.req.CirCleListReqBean;
import com.ds.common.bean.req.JoinCircleBean;
import com.ds.common.util.UserInfoCacheUtils;
import com.ds.home.bean.req.CircleReqBean;
import com.ds.home.model.CircleListModel;
import com.ds.home.presenter.contract.CirCleListContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CircleListPresenter extends BasePresenter<CirCleListContract.View, CircleListModel> {

    /**
     * Maps a circle id, as a string, to its position in the last list passed to indexCircles.
     * syncCircleItem checks a key against it and then looks up the item's position in the adapter
     * data. Entries are overwritten but never removed here.
     */
    private HashMap<String, Integer> indexById = new HashMap<>();

    /**
     * Sends the circle id together with the cached user id. A result of 0 reports success with the
     * circle id from the response. Any other result reports failure only if the response carries a
     * non-empty error message; otherwise the view gets no callback at all.
     */
    public void checkCircle(long circleId) {
        JoinCircleBean reqBean = new JoinCircleBean(circleId);
        reqBean.setUserId(UserInfoCacheUtils.getUserId());
        getModel().checkCircle(reqBean).compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<CheckCircleBean>(context, getView()) {

                    @Override
                    public void showError(BaseException e) {
                        // The subscriber's default error handling runs first, then the view's own
                        // failure callback with the display message.
                        super.showError(e);
                            CircleListPresenter.this.getView().onCheckCircleFail(e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(CheckCircleBean resultBean) {
                        if (resultBean.getResult() == 0) {
                            CircleListPresenter.this.getView().onCheckCircleSuccess(resultBean.getCircleId());
                        } else if (!TextUtils.isEmpty(resultBean.getErrorMessage()))
                            CircleListPresenter.this.getView().onCheckCircleFail(resultBean.getErrorMessage());
                    }

                });
    }

    /**
     * Builds the grouped list with header rows through buildAllCircles. A null response gives no
     * callback. Items shown this way are not added to indexById, because buildCircleList never
     * calls indexCircles.
     */
    public void loadCircleList(int reqType, Boolean isFilterByUserId) {
        CirCleListReqBean cirCleListReqBean = new CirCleListReqBean(reqType, isFilterByUserId);
        getModel().getCirCleList(cirCleListReqBean).compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<CirCleBean>(context, getView()) {
                    @Override
                    public void onSuccess(CirCleBean bean) {
                        if (bean != null) {
                            CircleListPresenter.this.getView().onReqListSuccess(buildAllCircles(CircleListPresenter.this, bean));
                        }
                    }
                });
    }

    /**
     * Page size is fixed at 50 and pageNo is passed through unchanged. Unlike the other loads,
     * this error handler does not call super.showError, so onReqListFail alone reacts to failures.
     */
    public void loadPagedCircles(int createUserId, Long pageNo) {

        CircleReqBean cirCleListReqBean = new CircleReqBean(createUserId);
        cirCleListReqBean.setPageNo(pageNo);
        cirCleListReqBean.setPageSize(50);

        getModel().getMyCircleList(cirCleListReqBean).compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<BaseListBean<CirCleBean.CirCleItemBean>>(context, getView()) {

                    @Override
                    public void showError(BaseException e) {
                        CircleListPresenter.this.getView().onReqListFail(e.getCode(), e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(BaseListBean<CirCleBean.CirCleItemBean> data) {
                        // Positions are indices within this page only. For page 2, its first item
                        // is stored as 0 again. syncCircleItem still finds items correctly because
                        // it searches the adapter instead of using these values.
                        indexCircles(data.getList());
                        CircleListPresenter.this.getView().onReqListSuccess(data);
                    }
                });
    }

    /**
     * Uses a fixed request type of 1 and a filter flag of false. The response goes through
     * buildMyCircles, so only the joined circles reach the view.
     */
    public void loadMyCircles() {
        CirCleListReqBean cirCleListReqBean = new CirCleListReqBean(1, false);
        getModel().getCirCleList(cirCleListReqBean).compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<CirCleBean>(context, getView()) {
                    @Override
                    public void onSuccess(CirCleBean bean) {
                        if (bean != null) {
                            CircleListPresenter.this.getView().onReqListSuccess(buildMyCircles(CircleListPresenter.this, bean));
                        }
                    }
                });
    }

    /**
     * Builds rows in this order: a type 1 header, then joined items retyped to 0, then a type 2
     * separator, a type 1 header, and recommended items retyped to 3. For 2 joined and 3
     * recommended circles the result has 8 rows: header, 2, separator, header, 3. If both lists
     * are null or empty, the list is empty. The response's own item objects are retyped in place.
     */
    private BaseListBean<CirCleBean.CirCleItemBean> buildCircleList(CirCleBean bean){
        BaseListBean<CirCleBean.CirCleItemBean> resultBean = new BaseListBean<>();
        List<CirCleBean.CirCleItemBean> list = new ArrayList<>();

        resultBean.setList(list);

        if (bean.getJoinedCircles() != null && bean.getJoinedCircles().size() > 0) {
            list.add(new CirCleBean.CirCleItemBean(1, "已加入的圈子"));
            for (CirCleBean.CirCleItemBean item : bean.getJoinedCircles()) {
                item.setItemType(0);
                list.add(item);
            }
        }
        if (bean.getRecommendCircles() != null && bean.getRecommendCircles().size() > 0) {
            // The separator is added only when the joined section already produced rows. With no
            // joined circles, the recommended header comes first.
            if (list.size() > 0) {
                list.add(new CirCleBean.CirCleItemBean(2));
            }
            list.add(new CirCleBean.CirCleItemBean(1, "推荐圈子"));
            for (CirCleBean.CirCleItemBean item : bean.getRecommendCircles()) {
                item.setItemType(3);
                list.add(item);
            }
        }

        return  resultBean;
    }

    /**
     * Uses the bean's joined list itself rather than a copy, or an empty list when it is null. Each
     * item is marked with audit status 1 and indexed by position.
     */
    private BaseListBean<CirCleBean.CirCleItemBean> buildJoinedCircles(CirCleBean bean){
        BaseListBean<CirCleBean.CirCleItemBean> resultBean = new BaseListBean<>();
        List<CirCleBean.CirCleItemBean> list =  bean.getJoinedCircles();
        if (list == null) {
            list = new ArrayList<>();
        }

        // The loop changes the response's item objects directly, so the bean's joined list carries
        // the new status too.
        for (CirCleBean.CirCleItemBean item: list) {
            item.setAuditStatus(1);
        }

        // These indices match row positions in this list, because it holds no header or separator
        // rows, unlike buildCircleList output.
        indexCircles(list);
        resultBean.setList(list);

        return resultBean;
    }

    /**
     * Maps each item's id, via toString, to its index in the given list. A null or empty list
     * changes nothing. When an id repeats, its later index overwrites the earlier one. Old entries
     * are never cleared, so ids from earlier loads stay known. Every item needs a non-null id.
     */
    public void indexCircles(List<CirCleBean.CirCleItemBean> list){
        if( list != null && list.size() > 0) {
            CirCleBean.CirCleItemBean item;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                item = list.get(i);
                indexById.put(item.getId().toString(), i);
            }
        }
    }

    /**
     * Unlike checkCircle, this request carries no user id. Success reports true only when the
     * audit status is 1, and false for any other status. A null result gives no callback.
     */
    public void joinCircle(long CircleId) {
        JoinCircleBean reqBean = new JoinCircleBean(CircleId);
        getModel().joinCircle(reqBean).compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<JoinCircleResultBean>(context, getView()) {

                    @Override
                    public void showError(BaseException e) {
                        super.showError(e);
                        CircleListPresenter.this.getView().onReqJoinCircleFail(e.getCode(), e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(JoinCircleResultBean resultBean) {
                        if (resultBean != null) {
                            if (resultBean.getAuditStatus() == 1) {
                                CircleListPresenter.this.getView().onReqJoinCircleSuccess(true);
                            } else {
                                CircleListPresenter.this.getView().onReqJoinCircleSuccess(false);
                            }
                        }
                    }

                });
    }

    public void syncCircleItem(DynamicDataSyncBean dataSyncBean, BaseQuickAdapter adapter) {
        if(dataSyncBean == null){
            return;
        }
        // Null beans and unknown keys are ignored. A known key whose item is in the adapter triggers
        // notifyItemChanged, but only TYPE_CIRCLE_AUDIT changes the item. Its value must parse as an int.
        if(indexById.containsKey(dataSyncBean.getKey())){
            // The index stored in the map is not used. The item is found by scanning the adapter
            // data, so header rows or paging cannot point the update at the wrong row.
            int position = findCirclePosition(adapter.getData(), String.valueOf(dataSyncBean.getKey()));
            if (position < 0) {
                return;
            }
            // findCirclePosition only returns indices that hold a CirCleItemBean, so this cast
            // holds.
            CirCleBean.CirCleItemBean item = ((CirCleBean.CirCleItemBean) adapter.getData().get(position));
            if(DynamicDataSyncBean.TYPE_CIRCLE_AUDIT.equals(dataSyncBean.getBusiness())){
                item.setAuditStatus(Integer.parseInt(dataSyncBean.getValue()));
            }
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Scans the data in a straight line and skips rows that are not circle items. It compares the
     * key with String.valueOf(id) and returns the first match, or -1. Example: for rows [header,
     * id 7, id 9] and key "9", the result is 2.
     */
    private static int findCirclePosition(List data, String key) {
        for (int i = 0; i < data.size(); i++) {
            Object o = data.get(i);
            if (o instanceof CirCleBean.CirCleItemBean
                    && key.equals(String.valueOf(((CirCleBean.CirCleItemBean) o).getId()))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Static entry point that returns a raw BaseListBean. The second method below does the same
     * for the joined-circle builder.
     */
    public static BaseListBean buildAllCircles(CircleListPresenter presenter,
                                               CirCleBean bean){
        return presenter.buildCircleList(bean);
    }

    public static BaseListBean buildMyCircles(CircleListPresenter presenter,
                                               CirCleBean bean){
        return presenter.buildJoinedCircles(bean);
    }
}
