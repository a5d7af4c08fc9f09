/*
 * Loads one page of the user's consultation history and turns each entry into a RecordBean for the
 * record list view. loadRecords stores the page number and size, builds a request with a
 * zero-based offset and a count, and subscribes to the model's problem list. On success,
 * toRecordList converts the entries and reads the shared pageNo and pageSize fields to label the
 * page. The page is then handed to the view through onReqListSuccess.
 */
package com.ds.doctor.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.doctor.bean.RecordBean;
import com.ds.doctor.bean.req.ReqDoctorBean;
import com.ds.doctor.bean.resp.DoctorBean;
import com.ds.doctor.bean.resp.HistoryBean;
import com.ds.doctor.bean.resp.ProblemBean;
import com.ds.doctor.model.DoctorModel;
import com.ds.doctor.presenter.contract.RecordContract;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class RecordPresenter extends BasePresenter<RecordContract.View, DoctorModel> {

    /**
     * Written by loadRecords and by its onSuccess callback, and read only by toRecordList to stamp
     * the returned page.
     */
    private int pageNo;
    private int pageSize;

    /**
     * Entries with no problem are skipped, so a page can hold fewer records than requested.
     * Entries with no doctor keep doctorDes unset.
     */
    private BaseListBean<RecordBean> toRecordList(List<HistoryBean> historyList) {
        BaseListBean<RecordBean> baseListBean = new BaseListBean<RecordBean>();
        baseListBean.setPageNo(pageNo);
        baseListBean.setPageSize(pageSize);

        List<RecordBean> recordList = new LinkedList<RecordBean>();
        for (HistoryBean history : historyList) {
            RecordBean recordBean = new RecordBean();
            ProblemBean problem = history.getProblem();
            DoctorBean doctor = history.getDoctor();
            if (problem == null) {
                continue;
            }

            recordBean.setId(problem.getId());
            recordBean.setTime(trimToDate(problem.getCreated_time()));
            recordBean.setStatus(mapStatus(problem.getStatus()));
            recordBean.setDescription(problem.getTitle());

            if (doctor != null) {
                String doctorDes = buildDoctorDes(doctor.getName(), doctor.getTitle());
                recordBean.setDoctorDes(doctorDes);
            }

            recordList.add(recordBean);
        }

        baseListBean.setList(recordList);
        return baseListBean;
    }

    /**
     * String concatenation turns a null part into the text "null". For example, name "Li" with
     * title "X" gives "Li【X】".
     */
    private String buildDoctorDes(String name, String title) {
        return name + "【" + title + "】";
    }

    /**
     * "a" or "s" maps to 2, "n" maps to 1, and any other value keeps 0. A null status throws
     * NullPointerException, because a switch on a String does.
     */
    private int mapStatus(String status) {
        int statusCode = 0;

        switch (status) {
            case "a":
            case "s":
                statusCode = 2;
                break;
            case "n":
                statusCode = 1;
                break;
        }

        return statusCode;
    }

    /**
     * Keeps the first 10 characters, so "abcdefghijkl" becomes "abcdefghij". Shorter strings are
     * returned unchanged.
     */
    private String trimToDate(String timestamp) {
        if (timestamp.length() < 10) {
            return timestamp;
        }
        return timestamp.substring(0, 10);
    }

    public void loadRecords(final int pageNum, final int len) {
        // Stored before the request; onSuccess sets them again from this call so toRecordList
        // labels the page with these values even if a later call overwrote them.
        pageNo = pageNum;
        pageSize = len;
        Map<String, String> params = new HashMap<>(2);
        // Pages are 1-based. For example, pageNum 3 with len 10 gives start_num 20.
        params.put("start_num", String.valueOf((pageNum - 1) * len));
        params.put("count", String.valueOf(len));
        ReqDoctorBean reqDoctorBean = new ReqDoctorBean(1, params,
                "/cooperation/server/problem/list/my");
        // handleResult turns the ResponseBean stream into the bare list that the subscriber
        // expects. Failures are left to ProgressSubscriber, since only onSuccess is overridden.
        getModel().getProblemList(reqDoctorBean)
                .compose(RxResponseTransformer.handleResult())
                .subscribe(new ProgressSubscriber<List<HistoryBean>>(context,
                        getView()) {

                    @Override
                    public void onSuccess(List<HistoryBean> items) {
                        pageNo = pageNum;
                        pageSize = len;
                        RecordPresenter.this.getView().onReqListSuccess(toRecordList(items));
                    }
                });
    }

}
