/*
 * Drives a grant list screen. It loads the grants on a record, sends a grant code, cancels a grant
 * for a phone number and deletes a grant, each through one CertificationModel call whose result is
 * mapped to view callbacks. Before the view sees them, loaded grants are converted from
 * GetGrantListBean entries into CarGrantUserBean rows wrapped in a BaseListBean. Cancel and delete
 * log their start, success and failure under IovSdk.TAG with the id. When the server answers
 * without success, both report through onGrantListLoadFail with code "00000" and a fixed message.
 */
package com.ds.certification.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.certification.bean.CarGrantUserBean;
import com.ds.certification.bean.req.ReqGrantCancelBean;
import com.ds.certification.bean.req.ReqGrantListBean;
import com.ds.certification.bean.req.ReqSendCodeBean;
import com.ds.certification.bean.resp.GetGrantCancelBean;
import com.ds.certification.bean.resp.GetGrantListBean;
import com.ds.certification.model.CertificationModel;
import com.ds.certification.presenter.contract.CarGrantListContract;
import com.ds.iov.IovSdk;
import com.ds.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CarGrantListPresenter extends BasePresenter<CarGrantListContract.View, CertificationModel> {
    /**
     * Always returns a non-null wrapper: the list is attached before it is filled, so a null
     * response gives an empty list, and each added row lands in the wrapper's list through the
     * shared reference.
     */
    private BaseListBean<CarGrantUserBean> buildGrantUserList(GetGrantListBean respBean) {
        BaseListBean<CarGrantUserBean> carDetailBeanBaseListBean = new BaseListBean<>();
        List<CarGrantUserBean> result = new ArrayList<>();
        carDetailBeanBaseListBean.setList(result);
        if (respBean == null) {
            return carDetailBeanBaseListBean;
        }
        List<GetGrantListBean.GrantList> authList = respBean.getList();
        // Copies one row per server entry, in the same order; a response with three grants gives
        // three CarGrantUserBean rows.
        for (GetGrantListBean.GrantList grantBean : authList) {
            CarGrantUserBean carGrantUserBean = new CarGrantUserBean();
            //授权对象
            carGrantUserBean.setUerTarget(grantBean.getAuthDstMobile());
            //获取授权的开始时间
            carGrantUserBean.setStartTime(grantBean.getCreateTime());
            //获取授权结束时间
            carGrantUserBean.setEndTime(grantBean.getExpireTime());
            //授权类型
            carGrantUserBean.setPermitType(grantBean.getAuthType());
            //授权状态
            carGrantUserBean.setPermitStatus(grantBean.getStatus());
            //授权id
            carGrantUserBean.setPermitId(grantBean.getId());
            //授权码
            carGrantUserBean.setKeyCode(grantBean.getKeyCode());
            result.add(carGrantUserBean);
        }
        return carDetailBeanBaseListBean;
    }

    public void sendGrantCode(long recordId, String keyCode) {
        getModel().sendCode(new ReqSendCodeBean(recordId, keyCode)).compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<String>(context, getView()) {
                    @Override
                    public void showError(BaseException error) {
                        CarGrantListPresenter.this.getView().onGrantSettingFail(error.getCode(), error.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(String result) {
                        // The String result is ignored; a successful send is reported by calling
                        // onGrantListEmpty, while errors go to onGrantSettingFail.
                        CarGrantListPresenter.this.getView().onGrantListEmpty();
                    }

                    @Override
                    public boolean isLoadingEnabled() {
                        return true;
                    }
                });
    }

    public void loadGrantList(long recordId) {
        //接收授权用户列表数据
        getModel().getGrantList(new ReqGrantListBean(recordId)).compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<GetGrantListBean>(context, getView()) {
                    @Override
                    public void showError(BaseException error) {
                        // List load errors have their own callback, separate from the cancel and
                        // delete paths.
                        CarGrantListPresenter.this.getView().onReqListFail(error.getCode(), error.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(GetGrantListBean result) {
                        // The vehicle image goes to the view first, or null when the response is
                        // null. The built list follows, and it is empty in that null case.
                        CarGrantListPresenter.this.getView().onGrantListError(result == null ? null : result.getVehicleImage());
                        CarGrantListPresenter.this.getView().onReqListSuccess(buildGrantUserList(result));
                    }

                    @Override
                    public boolean isLoadingEnabled() {
                        return true;
                    }
                });
    }

    public void cancelGrant(long recordId, String phone, String keyCode) {
        LogUtils.info(IovSdk.TAG,"取消授权 grantId" + recordId);
        // The cancel request carries both the record id and the phone number; deleteGrant sends
        // the same bean type with a null phone.
        getModel().getGrantCancelStatus(new ReqGrantCancelBean(recordId, phone)).compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<GetGrantCancelBean>(context,getView()) {
                    @Override
                    public void showError(BaseException error) {
                        LogUtils.error(IovSdk.TAG,"取消授权失败 grantId" + recordId,error);
                        CarGrantListPresenter.this.getView().onGrantListLoadFail(error.getCode(), error.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(GetGrantCancelBean result) {
                        if (result != null && result.isSuccess()) {
                            LogUtils.info(IovSdk.TAG,"取消授权成功 grantId" + recordId);
                            // Success is reported through onGrantAcceptFail with the phone and key
                            // code the caller passed in, captured from the method parameters
                            // because only isSuccess is read from the response.
                            CarGrantListPresenter.this.getView().onGrantAcceptFail(phone, keyCode);
                        } else {
                            LogUtils.info(IovSdk.TAG,"取消授权失败 grantId" + recordId);
                            // A null response, or one whose isSuccess is false, lands here with
                            // the fixed code "00000", the same code deleteGrant uses.
                            CarGrantListPresenter.this.getView().onGrantListLoadFail("00000","取消授权失败");
                        }
                    }

                    @Override
                    public boolean isLoadingEnabled() {
                        return true;
                    }
                });
    }

    public void deleteGrant(long authId) {
        LogUtils.info(IovSdk.TAG,"删除授权 grantId" + authId);
        // Deletion uses the model's cancelGrant with no phone. Transport errors go to
        // onGrantCancelFail, while cancelGrant's error path uses onGrantListLoadFail.
        getModel().cancelGrant(new ReqGrantCancelBean(authId, null)).compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                    @Override
                    public void showError(BaseException error) {
                        LogUtils.error(IovSdk.TAG,"删除授权失败 grantId" + authId,error);
                        CarGrantListPresenter.this.getView().onGrantCancelFail(error.getCode(), error.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        // Null and false are both treated as failure; only true triggers
                        // onRefreshComplete.
                        if (result != null && result) {
                            LogUtils.info(IovSdk.TAG,"删除授权成功 grantId" + authId);
                            CarGrantListPresenter.this.getView().onRefreshComplete();
                        } else {
                            LogUtils.info(IovSdk.TAG,"删除授权失败 grantId" + authId);
                            CarGrantListPresenter.this.getView().onGrantListLoadFail("00000", "删除授权失败");
                        }
                    }

                    @Override
                    public boolean isLoadingEnabled() {
                        return true;
                    }
                });
    }
}
