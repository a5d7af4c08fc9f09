/*
 * Queries vehicle messages through CarMsgModel and turns them into WarnDataBean lists for
 * CarMsgContract.View or for a popup dialog. Each query method fills a MsgReqBean with event
 * codes, optional type codes, a read flag and paging. It then runs the request through
 * RxResponseTransformer and a ProgressSubscriber, and on success passes the CarMsgBean list to
 * convertToWarnDataList. That converter copies the common fields and, for event 301 or type 30100,
 * calls fillWarnData to overwrite them with the first alarm's details. List results are rewrapped
 * in a new BaseListBean that carries the response's paging fields.
 */
package com.ds.iov.presenter;

import android.text.TextUtils;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.iov.IovSdk;
import com.ds.iov.bean.req.MsgReqBean;
import com.ds.iov.bean.req.ReqOtaBean;
import com.ds.iov.bean.req.ReqReadMsgBean;
import com.ds.iov.bean.warn.CarMsgBean;
import com.ds.iov.bean.warn.WarnDataBean;
import com.ds.iov.model.CarMsgModel;
import com.ds.iov.presenter.contract.CarMsgContract;
import com.ds.iov.util.IovDialogUtils;
import com.ds.log.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CarMsgPresenter extends BasePresenter<CarMsgContract.View, CarMsgModel> {
    /**
     * Simple class name used as the log tag by fillWarnData; the other logging in this class uses
     * IovSdk.TAG.
     */
    private static final String TAG = CarMsgPresenter.class.getSimpleName();

    // 消息查询（未读）
    public void queryUnreadWarnMsgs() {
        MsgReqBean reqBean = new MsgReqBean();
        // Asks for unread messages with event code 308 only, first page of 30, so any unread
        // messages past the first 30 are not fetched by this call.
        reqBean.setEvent(Arrays.asList(new Integer[]{308}));
        reqBean.setRead(false);
        reqBean.setPageNo(1);
        reqBean.setPageSize(30);
        getModel().queryWarnMsgList(reqBean).compose(RxResponseTransformer.<BaseListBean<CarMsgBean>>transformer())
                .subscribe(new ProgressSubscriber<BaseListBean<CarMsgBean>>(context, getView()) {
                    @Override
                    public void onSuccess(BaseListBean<CarMsgBean> carMsgBeanBaseListBean) {
                        // The paging fields are copied from the server response, so pageNo and
                        // totalCount describe the original query, while the list holds one
                        // converted bean per message.
                        List<WarnDataBean> warnDataList = convertToWarnDataList(carMsgBeanBaseListBean.getList());

                        BaseListBean<WarnDataBean> warnDataBaseListBean = new BaseListBean<>();
                        warnDataBaseListBean.setPageCount(carMsgBeanBaseListBean.getPageCount());
                        warnDataBaseListBean.setPageLastId(carMsgBeanBaseListBean.getPageLastId());
                        warnDataBaseListBean.setPageNo(carMsgBeanBaseListBean.getPageNo());
                        warnDataBaseListBean.setTotalCount(carMsgBeanBaseListBean.getTotalCount());

                        warnDataBaseListBean.setList(warnDataList);
                        CarMsgPresenter.this.getView().onReqIovMsgListSuccess(warnDataBaseListBean);
                    }
                });
    }

    /**
     * 查询消息列表并弹窗提示
     */
    public void showUnreadWarnDialog() {
        // Pulls the model's full message list with no request filters. The converted list is
        // handed to IovDialogUtils for a popup instead of to the view.
        getModel().queryAllMsgList().compose(RxResponseTransformer.<BaseListBean<CarMsgBean>>transformer())
                .subscribe(new ProgressSubscriber<BaseListBean<CarMsgBean>>(context, getView()) {
                    @Override
                    public void onSuccess(BaseListBean<CarMsgBean> carMessageNews) {
                        List<WarnDataBean> warnDataList = convertToWarnDataList(carMessageNews.getList());

                        BaseListBean warnDataBaseListBean = new BaseListBean();
                        warnDataBaseListBean.setPageCount(carMessageNews.getPageCount());
                        warnDataBaseListBean.setPageLastId(carMessageNews.getPageLastId());
                        warnDataBaseListBean.setPageNo(carMessageNews.getPageNo());
                        warnDataBaseListBean.setTotalCount(carMessageNews.getTotalCount());
                        warnDataBaseListBean.setList(warnDataList);

                        IovDialogUtils.getInstance().showPopTipMsgs(warnDataBaseListBean.getList());
                    }
                });
    }

    // 消息分页查询（event 301，type 2）
    public void queryOtherAlarmMsgs(int offset, int size) {
        MsgReqBean reqBean = new MsgReqBean();
        // Event 301 limited to type 2; queryAlarmMsgs sends the same request with type 1.
        reqBean.setEvent(Arrays.asList(new Integer[]{301}));
        // The offset argument is sent as a page number, not an item offset: offset 3 with size 20
        // requests the third page of 20 items.
        reqBean.setPageNo(offset);
        reqBean.setPageSize(size);
        reqBean.setType(Arrays.asList(new Integer[]{2}));
        getModel().queryNotifyMsgList(reqBean).compose(RxResponseTransformer.<BaseListBean<CarMsgBean>>transformer())
                .subscribe(new ProgressSubscriber<BaseListBean<CarMsgBean>>(context, getView()) {
                    @Override
                    public void onSuccess(BaseListBean<CarMsgBean> bean) {
                        List<WarnDataBean> warnDataList = convertToWarnDataList(bean.getList());

                        BaseListBean<WarnDataBean> warnDataBaseListBean = new BaseListBean<>();
                        warnDataBaseListBean.setPageCount(bean.getPageCount());
                        warnDataBaseListBean.setPageLastId(bean.getPageLastId());
                        warnDataBaseListBean.setPageNo(bean.getPageNo());
                        warnDataBaseListBean.setTotalCount(bean.getTotalCount());
                        warnDataBaseListBean.setList(warnDataList);
                        CarMsgPresenter.this.getView().onReqIovMsgListSuccess(warnDataBaseListBean);
                    }
                });
    }

    // 消息分页查询（event 301，type 1）
    public void queryAlarmMsgs(int offset, int size) {
        MsgReqBean reqBean = new MsgReqBean();
        // Same event and paging handling as queryOtherAlarmMsgs, but only type 1 messages are
        // requested.
        reqBean.setEvent(Arrays.asList(new Integer[]{301}));
        reqBean.setPageNo(offset);
        reqBean.setPageSize(size);
        reqBean.setType(Arrays.asList(new Integer[]{1}));
        getModel().queryNotifyMsgList(reqBean).compose(RxResponseTransformer.<BaseListBean<CarMsgBean>>transformer())
                .subscribe(new ProgressSubscriber<BaseListBean<CarMsgBean>>(context, getView()) {
                    @Override
                    public void onSuccess(BaseListBean<CarMsgBean> bean) {
                        List<WarnDataBean> warnDataList = convertToWarnDataList(bean.getList());

                        BaseListBean<WarnDataBean> warnDataBaseListBean = new BaseListBean<>();
                        warnDataBaseListBean.setPageCount(bean.getPageCount());
                        warnDataBaseListBean.setPageLastId(bean.getPageLastId());
                        warnDataBaseListBean.setPageNo(bean.getPageNo());
                        warnDataBaseListBean.setTotalCount(bean.getTotalCount());
                        warnDataBaseListBean.setList(warnDataList);
                        CarMsgPresenter.this.getView().onReqIovMsgListSuccess(warnDataBaseListBean);
                    }
                });
    }

    // 查询需要弹窗的未读告警消息
    public void queryWarnPopup() {
        MsgReqBean reqBean = new MsgReqBean();
        // Same filter as queryUnreadWarnMsgs except that the event code is 301: unread only, first
        // page of 30.
        reqBean.setEvent(Arrays.asList(new Integer[]{301}));
        reqBean.setRead(false);
        reqBean.setPageNo(1);
        reqBean.setPageSize(30);
        getModel().queryWarnMsgList(reqBean).compose(RxResponseTransformer.<BaseListBean<CarMsgBean>>transformer())
                .subscribe(new ProgressSubscriber<BaseListBean<CarMsgBean>>(context, getView()) {
                    @Override
                    public void onSuccess(BaseListBean<CarMsgBean> carMsgBeanBaseListBean) {
                        List<WarnDataBean> warnDataList = convertToWarnDataList(carMsgBeanBaseListBean.getList());
                        // The type checked here is the first alarm's alarmSource for messages
                        // whose alarm data passed fillWarnData's checks during conversion; for
                        // other messages it is the message's own type.
                        for (WarnDataBean warnDataBean : warnDataList) {
                            if (warnDataBean.getType() == 30102081
                                    || warnDataBean.getType() == 30102082
                                    || warnDataBean.getType() == 30102083) {
                                CarMsgPresenter.this.getView().onWarnDataLoaded(warnDataBean);
                                // Stops at the first match in list order, so at most one bean
                                // reaches onWarnDataLoaded per call, and a list with no match
                                // produces no callback.
                                break;
                            }
                        }
                    }
                });
    }

    // 消息分页查询（event 301、305）
    public void queryWarnMsgs(int offset, int size) {
        MsgReqBean reqBean = new MsgReqBean();
        // Events 301 and 305 together, with no type or read filter, sent through the model's OTA
        // message query.
        reqBean.setEvent(Arrays.asList(new Integer[]{301, 305}));
        reqBean.setPageNo(offset);
        reqBean.setPageSize(size);
        getModel().queryOtaMsgList(reqBean).compose(RxResponseTransformer.<BaseListBean<CarMsgBean>>transformer())
                .subscribe(new ProgressSubscriber<BaseListBean<CarMsgBean>>(context, getView()) {
                    @Override
                    public void onSuccess(BaseListBean<CarMsgBean> bean) {
                        List<WarnDataBean> warnDataList = convertToWarnDataList(bean.getList());

                        BaseListBean<WarnDataBean> warnDataBaseListBean = new BaseListBean<>();
                        warnDataBaseListBean.setPageCount(bean.getPageCount());
                        warnDataBaseListBean.setPageLastId(bean.getPageLastId());
                        warnDataBaseListBean.setPageNo(bean.getPageNo());
                        warnDataBaseListBean.setTotalCount(bean.getTotalCount());
                        warnDataBaseListBean.setList(warnDataList);
                        CarMsgPresenter.this.getView().onReqIovMsgListSuccess(warnDataBaseListBean);
                    }
                });
    }

    // 消息已读
    public void markMsgAsRead(final long msgId) {
        // msgId is final so that the anonymous subscriber can log it once the server confirms the
        // read.
        getModel().markMsgRead(new ReqReadMsgBean(msgId)).compose(RxResponseTransformer.<Boolean>transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        LogUtils.info(IovSdk.TAG, "消息已读 id：" + msgId);
                    }
                });
    }

    // 提交OTA回复
    public void sendOtaConfirm(final int confirm, long msgId) {
        ReqOtaBean reqOtaBean = new ReqOtaBean(confirm, msgId);
        // The server's Boolean reply is not used, and a successful submit produces no view
        // callback.
        getModel().submitOtaReply(reqOtaBean).compose(RxResponseTransformer.<Boolean>transformer())
                .subscribe(new ProgressSubscriber<Boolean>(context, getView()) {
                    @Override
                    public void onSuccess(Boolean aBoolean) {

                    }
                });
    }

    // 消息查询 - 消息列表转换
    public List<WarnDataBean> convertToWarnDataList(List<CarMsgBean> msgList) {
        // msgList must not be null; an empty list returns an empty result. Output order matches
        // input order, with one bean per message.
        List<WarnDataBean> warnDataList = new ArrayList<>();
        CarMsgBean carMessageBean;
        for (int i = 0; i < msgList.size(); i++) {
            carMessageBean = msgList.get(i);
            WarnDataBean warnDataBean = new WarnDataBean();
            warnDataBean.setId(carMessageBean.getId());
            warnDataBean.setEvent(carMessageBean.getEvent());
            warnDataBean.setTitle(carMessageBean.getTitle());
            warnDataBean.setCreateTime(carMessageBean.getCreateTime());
            // Each params field is copied only when it is non-null, so a missing value leaves that
            // bean field at its initial state.
            if (null != carMessageBean.getParams()) {
                if (null != carMessageBean.getParams().getBindType()) {
                    warnDataBean.setBindType(carMessageBean.getParams().getBindType());
                }
                if (null != carMessageBean.getParams().getAuthType()) {
                    warnDataBean.setAuthType(carMessageBean.getParams().getAuthType());
                }
                if (null != carMessageBean.getParams().getId()) {
                    warnDataBean.setCarRecordId(carMessageBean.getParams().getId());
                }
                if (null != carMessageBean.getParams().getAuthMobile()) {
                    warnDataBean.setAuthMobile(carMessageBean.getParams().getAuthMobile());
                }
                if (null != carMessageBean.getParams().getAuthMobile()) {
                    warnDataBean.setAuthMobile(carMessageBean.getParams().getAuthMobile());
                }
                if (null != carMessageBean.getParams().getKeyCode()) {
                    warnDataBean.setKeyCode(carMessageBean.getParams().getKeyCode());
                }
                if (null != carMessageBean.getParams().getVin()) {
                    warnDataBean.setVin(carMessageBean.getParams().getVin());
                }
            }
            // These three assignments are defaults that fillWarnData may overwrite below: the
            // alarm message starts as the content, the alarm object as the event code, and the
            // type as the message type.
            warnDataBean.setAlarmMessage(carMessageBean.getContent());
            warnDataBean.setAlarmObject(carMessageBean.getEvent());
            warnDataBean.setType(carMessageBean.getType());
            // Runs for event 301 or type 30100. When params is null, null is passed, fillWarnData
            // returns early, and the bean keeps the values set above.
            if (carMessageBean.getEvent().intValue() == 301 || carMessageBean.getType() == 30100) {
                fillWarnData(warnDataBean, carMessageBean.getParams() == null
                        ? null : carMessageBean.getParams().getVehicleAlarmMessageVo());
            }
            warnDataList.add(warnDataBean);
        }
        return warnDataList;
    }

    // 用告警内容填充告警数据
    public boolean fillWarnData(WarnDataBean warnDataBean, CarMsgBean.WarnContent warnContent) {
        // Checks the content first and fills the bean only when all required alarm data is
        // present.
        LogUtils.debug(TAG, "getWarnData warnContent=" + warnContent);
        // Any of four gaps makes it return false with the bean untouched: null content, null alarm
        // status, empty alarm status, or null identifier.
        if ((warnContent == null || warnContent.getAlarmStatus() == null) ||
                warnContent.getAlarmStatus().isEmpty() || warnContent.getIdentifier() == null) {
            LogUtils.error(TAG, "receiver initWarnData error  warnContent is null ");
            return false;
        }
        List<CarMsgBean.AlarmListInfo> alarmStatus = warnContent.getAlarmStatus();

        // Overwrites any vin copied from params with the identifier's vin, so the alarm content's
        // vin takes precedence.
        warnDataBean.setVin(warnContent.getIdentifier().getVin());
        warnDataBean.setUpdateTime(warnContent.getUpdateTime());
        if (alarmStatus != null && alarmStatus.size() > 0) {
            // Only the first alarm-status entry is used; later entries do not affect the bean.
            CarMsgBean.AlarmListInfo alarmsBean = alarmStatus.get(0);
            String alarmMessage = alarmsBean.getAlarmMessage();

            warnDataBean.setType(alarmsBean.getAlarmSource());
            // A null or empty message becomes a single space, so "" gives " ", and the alarm text
            // set here is never empty.
            warnDataBean.setAlarmMessage(TextUtils.isEmpty(alarmMessage) ? " " : alarmMessage);
            // Object and reason come from the entry's first alarm. When that list is null or
            // empty, alarmObject keeps the event code set during conversion and alarmReason is
            // left unset.
            if (alarmsBean.getAlarms() != null && alarmsBean.getAlarms().size() > 0) {
                warnDataBean.setAlarmObject(alarmsBean.getAlarms().get(0).getAlarmObject());
                warnDataBean.setAlarmReason(alarmsBean.getAlarms().get(0).getAlarmReason());
            }
        }
        return true;
    }
}
