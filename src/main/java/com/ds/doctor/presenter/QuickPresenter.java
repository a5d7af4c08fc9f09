/*
 * Creates free consultation problems and deducts consult times through DoctorModel.
 * createFreeProblem puts the question, patient age and gender, and image URLs into one JSON
 * content list, then reports the new problem id or an error to the view. consume signs a deduction
 * request with the current token and sends it without notifying the view of success.
 */
package com.ds.doctor.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.common.util.SignUtils;
import com.ds.common.util.TokenUtils;
import com.ds.doctor.bean.req.ReqConsumeBean;
import com.ds.doctor.bean.req.ReqDoctorBean;
import com.ds.doctor.bean.resp.StatusBean;
import com.ds.doctor.model.DoctorModel;
import com.ds.doctor.presenter.contract.QuickContract;
import com.ds.log.LogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuickPresenter extends BasePresenter<QuickContract.View, DoctorModel> {

    private final String logTag = QuickPresenter.class.getSimpleName();

    /**
     * Returns early, only logging, when SignUtils cannot build a sign bean for the token; a
     * non-numeric userId makes Long.parseLong throw NumberFormatException.
     */
    public void consume(String userId) {
        String token = TokenUtils.getToken();
        SignUtils.BaseSignBean baseSignBean = SignUtils.buildSignBean(token);
        if (baseSignBean == null) {
            LogUtils.log(logTag, "SignUtils.BaseSignBean is null");
            return;
        }
        getModel().consumeTimes(new ReqConsumeBean(Long.parseLong(userId), baseSignBean.getSign(),
                baseSignBean.getTimestamp()))
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                    @Override
                    public void onSuccess(Boolean result) {
                        // 扣减成功
                    }
                });
    }

    /**
     * Content order is the text entry, then patient_meta with age and sex, then one image entry
     * per URL; with two URLs the JSON array holds four objects. imageUrls must be non-null, and an
     * empty list adds no images.
     */
    public void createFreeProblem(String problem, String age, String gender, List<String> imageUrls) {
        List<Map<String, String>> content = new ArrayList<>();
        Map<String, String> map = new HashMap<>(2);
        map.put("type", "text");
        map.put("text", problem);
        content.add(map);
        Map<String, String> patientMeta = new HashMap<>(3);
        patientMeta.put("type", "patient_meta");
        patientMeta.put("age", age);
        patientMeta.put("sex", gender);
        content.add(patientMeta);
        for (String url : imageUrls) {
            Map<String, String> imgMap = new HashMap<>(2);
            imgMap.put("type", "image");
            imgMap.put("file", url);
            content.add(imgMap);
        }
        String list2Json = new Gson().toJson(content);
        Map<String, String> params = new HashMap<>(1);
        params.put("content", list2Json);
        // The content JSON is the only parameter sent; no problem_id is included.
        getModel().checkStatus(new ReqDoctorBean(1, params, "/cooperation/server/free_problem/create"))
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<StatusBean>(context, getView()) {
                    @Override
                    public void showError(BaseException e) {
                        QuickPresenter.this.getView().onCreateFail(e.getCode(), e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(StatusBean statusBean) {
                        // A null body fires no callback. A non-zero error goes to onCreateFail,
                        // with the error number as the code and error_msg as the message.
                        if (statusBean != null) {
                            if (statusBean.getError() == 0) {
                                QuickPresenter.this.getView().onCreateSuccess(String.valueOf(statusBean.getProblem_id()));
                            } else {
                                QuickPresenter.this.getView().onCreateFail(String.valueOf(statusBean.getError()),
                                        statusBean.getError_msg());
                            }
                        }
                    }

                    @Override
                    public boolean isShowProgress() {
                        return true;
                    }
                });
    }
}
