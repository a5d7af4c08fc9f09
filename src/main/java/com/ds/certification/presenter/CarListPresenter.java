/*
 * Loads and reshapes the car lists shown to the user and changes the default car. loadCarList
 * fetches a combined response and converts its own-car and granted-car sections into CarListBean
 * rows through buildMyCarList and buildGrantCarList. loadMyCarList and loadSharedCarList fetch
 * CarDetailBean lists and pass them to the view unchanged. setDefaultCar and loadExclusiveService
 * each make one model request, and notifyDefaultCarChanged reloads through loadMyCarList. Every
 * request is composed with RxResponseTransformer and delivered through a ProgressSubscriber bound
 * to the inherited context and view.
 */
package com.ds.certification.presenter;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.certification.bean.CarListBean;
import com.ds.certification.bean.ExclusiveServiceBean;
import com.ds.certification.bean.req.ReqDefaultBean;
import com.ds.certification.bean.resp.CarDetailBean;
import com.ds.certification.bean.resp.GetCarListBean;
import com.ds.certification.bean.resp.GrantCarListBean;
import com.ds.certification.bean.resp.MyCarListBean;
import com.ds.certification.model.CertificationModel;
import com.ds.certification.presenter.contract.CarListContract;
import com.ds.iov.IovSdk;
import com.ds.iov.bean.req.ReqCarBean;
import com.ds.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CarListPresenter extends BasePresenter<CarListContract.View, CertificationModel> {
    /**
     * 默认车辆变更后重新加载车辆列表
     */
    public void notifyDefaultCarChanged() {
        // Reloads the full detail list, so the view hears about it through
        // onGetCarDetailListSuccess, not onGetListSuccess.
        loadMyCarList();
    }

    public void loadCarList() {
        getModel().getCarList().compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<GetCarListBean>(context, getView()) {
                    @Override
                    public void showError(BaseException error) {
                        CarListPresenter.this.getView().onGetListFail(error.getCode(), error.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(GetCarListBean result) {
                        // A null response ends here without any view callback, neither success nor
                        // failure.
                        if (result == null) {
                            return;
                        }
                        // Own cars come first and granted cars second; a missing section becomes
                        // an empty list rather than null.
                        CarListPresenter.this.getView().onGetListSuccess(buildMyCarList(result.getMyCar()), buildGrantCarList(result.getAuthCar()));
                    }
                });
    }

    public void loadExclusiveService(String vin) {
        ReqCarBean reqCarBean = new ReqCarBean(0L, vin);
        getModel().getExclusiveService(reqCarBean).compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<ExclusiveServiceBean>(context, getView()) {
                    @Override
                    public void onSuccess(ExclusiveServiceBean bean) {
                        CarListPresenter.this.getView().onGetExclusiveServiceSuccess(bean);
                    }

                    @Override
                    public void showError(BaseException e) {
                        // Errors get only the base subscriber's handling; no exclusive-service
                        // failure callback reaches the view.
                        super.showError(e);
                    }
                });
    }

    private List<CarListBean> buildGrantCarList(List<GrantCarListBean> grantCarList) {
        List<CarListBean> result = new ArrayList<>();
        if (grantCarList == null) {
            return result;
        }
        for (GrantCarListBean grantCar : grantCarList) {
            CarListBean carBean = new CarListBean();

            // Every granted car is marked not owned and given approval status 6 whatever the
            // server sent, and unlike own cars it also carries tel and keyCode.
            carBean.setMyCar(false);
            carBean.setPicUrl(grantCar.getVehicleImage());
            carBean.setCarName(grantCar.getSeriesName());
            carBean.setCarPlate(grantCar.getLicenseNo());
            carBean.setDefaultCar(grantCar.isDefaultFlag());
            // Both server statuses go through mapAuthStatus; for example, a Bluetooth status of 2
            // is stored as 3 and an unknown 7 as 0.
            int bluetoothAuthStatus = mapAuthStatus(grantCar.getBtAuthStatus());
            int remoteAuthStatus = mapAuthStatus(grantCar.getRemoteAuthStatus());
            carBean.setGrantNetworkStatus(remoteAuthStatus);
            carBean.setGrantBluetoothStatus(bluetoothAuthStatus);
            carBean.setApprovalStatus(6);
            carBean.setTel(grantCar.getTel());

            carBean.setCarId(grantCar.getId());
            carBean.setRecordId(grantCar.getRecordId());

            carBean.setVin(grantCar.getVin());
            // Granted cars count as energy for any type except 1, so energyType 3 gives true here
            // but false in buildMyCarList, which tests for 2.
            carBean.setEnergy(grantCar.getEnergyType() != 1);
            carBean.setElectric(grantCar.isElectric());
            carBean.setChannel(grantCar.getChannel());
            carBean.setKeyCode(grantCar.getKeyCode());

            result.add(carBean);
        }
        return result;
    }

    // Maps a server auth status to the list status: 0 -> 0, 1 -> 1, 2 -> 3, anything else -> 0
    private int mapAuthStatus(int status) {
        switch (status) {
            case 0:
                status = 0;
                break;
            case 1:
                status = 1;
                break;
            case 2:
                status = 3;
                break;
            default:
                status = 0;
                break;
        }
        return status;
    }

    private List<CarListBean> buildMyCarList(List<MyCarListBean> myCarList) {
        List<CarListBean> result = new ArrayList<>();
        if (myCarList == null) {
            return result;
        }
        // Copies one row per own car, in server order.
        for (MyCarListBean myCar : myCarList) {
            CarListBean carBean = new CarListBean();

            carBean.setMyCar(true);
            carBean.setPicUrl(myCar.getVehicleImage());
            carBean.setCarName(myCar.getSeriesName());
            carBean.setCarPlate(myCar.getLicenseNo());
            carBean.setDefaultCar(myCar.isDefaultFlag());
            // Own cars take their approval status straight from the server's audit state.
            carBean.setApprovalStatus(myCar.getAuditState());
            carBean.setEnergy(myCar.getEnergyType() == 2);
            carBean.setElectric(myCar.isElectric());
            carBean.setChannel(myCar.getChannel());

            // Own cars have no grant statuses, so both are fixed at 0, the same value
            // mapAuthStatus gives unknown statuses.
            carBean.setGrantNetworkStatus(0);
            carBean.setGrantBluetoothStatus(0);
            // Own cars use getCarId for the car id, where granted cars use getId.
            carBean.setCarId(myCar.getCarId());
            carBean.setRecordId(myCar.getRecordId());
            carBean.setVin(myCar.getVin());
            result.add(carBean);
        }
        return result;
    }


    public void loadMyCarList() {
        // Fetches CarDetailBean records through queryCarDetailListAll; errors go to
        // onGetExtraFail, which loadSharedCarList also uses.
        getModel().queryCarDetailListAll().compose(RxResponseTransformer.transformer()).subscribe(
                new ProgressSubscriber<BaseListBean<CarDetailBean>>(context,getView()) {
                    @Override
                    public void showError(BaseException error) {
                        CarListPresenter.this.getView().onGetExtraFail(error.getCode(), error.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(BaseListBean<CarDetailBean> resp) {
                        // A null response or null list is passed to the view as null, not as an
                        // empty list, and is logged as size 0, so the view must accept null.
                        if (resp == null || resp.getList() == null) {
                            LogUtils.info(tag, "获取我的车辆列表成功 size:0");
                            CarListPresenter.this.getView().onGetCarDetailListSuccess(null);
                        } else {
                            LogUtils.info(tag, "获取我的车辆列表成功 size:" + resp.getList().size());
                            CarListPresenter.this.getView().onGetCarDetailListSuccess(resp.getList());
                        }
                    }
                }
        );
    }

    public void loadSharedCarList() {
        // Handled the same way as loadMyCarList but through queryCarDetailList, with the same
        // callbacks and log text, so the view cannot tell the two loads apart from the callback.
        getModel().queryCarDetailList().compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<BaseListBean<CarDetailBean>>(context,getView()) {
                    @Override
                    public void showError(BaseException error) {
                        CarListPresenter.this.getView().onGetExtraFail(error.getCode(), error.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(BaseListBean<CarDetailBean> resp) {
                        if (resp == null || resp.getList() == null) {
                            LogUtils.info(tag, "获取我的车辆列表成功 size:0");
                            CarListPresenter.this.getView().onGetCarDetailListSuccess(null);
                        } else {
                            LogUtils.info(tag, "获取我的车辆列表成功 size:" + resp.getList().size());
                            CarListPresenter.this.getView().onGetCarDetailListSuccess(resp.getList());
                        }
                    }
                });
    }

    /*
      设置默认车辆
     */
    public void setDefaultCar(long carId, int defaultFlag, final String carPlate) {
        LogUtils.info(IovSdk.TAG,"切换成默认车辆 refId="+carId + " type = "+defaultFlag);
        ReqDefaultBean defaultBean = new ReqDefaultBean(carId, defaultFlag);
        getModel().setDefaultCar(defaultBean).compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context,getView()) {
                    @Override
                    public void showError(BaseException error) {
                        // The base subscriber's own error handling runs first, then the error is
                        // logged and the view's onSetDefaultFail is called.
                        super.showError(error);
                        LogUtils.error(IovSdk.TAG,"切换成默认车辆失败 ",error);
                        CarListPresenter.this.getView().onSetDefaultFail(error.getCode(), error.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(Boolean resp) {
                        // Only true is reported; a null or false answer produces no view callback
                        // at all, neither success nor failure.
                        if (resp != null && resp) {
                            LogUtils.info(IovSdk.TAG,"切换成默认车辆成功");
                            // carPlate is captured from the call, so the view learns which plate
                            // became default without reading it from the Boolean response.
                            CarListPresenter.this.getView().onSetDefaultSuccess(carPlate);
                        }
                    }

                    @Override
                    public boolean isLoadingEnabled() {
                        return true;
                    }
                });
    }


}
