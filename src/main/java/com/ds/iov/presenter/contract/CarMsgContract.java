/*
 * Lists vehicle messages, marks them read and submits OTA replies. The model offers warning,
 * notification, OTA and all-message list queries, each returning a BaseListBean of CarMsgBean
 * inside ResponseBean. Marking as read and the OTA reply both return Boolean. The view's list
 * callback takes a BaseListBean of WarnDataBean, a different element type from the model's
 * CarMsgBean.
 */
package com.ds.iov.presenter.contract;

import com.ds.baselib.base.IBaseModel;
import com.ds.baselib.base.IBaseView;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.http.ResponseBean;
import com.ds.iov.bean.req.MsgReqBean;
import com.ds.iov.bean.req.ReqOtaBean;
import com.ds.iov.bean.req.ReqReadMsgBean;
import com.ds.iov.bean.warn.CarMsgBean;
import com.ds.iov.bean.warn.WarnDataBean;

import io.reactivex.Observable;

import retrofit2.http.Body;

public class CarMsgContract {

    /**
     * 车辆信息签收View接口
     */
    public interface View extends IBaseView {
        /**
         * 接收车辆信息成功
         */
        default void onReqIovMsgListSuccess(BaseListBean<WarnDataBean> data) {

        }

        /**
         * Delivers a single warning record, separate from the list callback, and like it does
         * nothing by default.
         */
        default void onWarnDataLoaded(WarnDataBean data) {
        }
    }

    /**
     * 车辆信息签收 Model接口
     */
    public interface Model extends IBaseModel {
        /**
         * 查询消息列表
         *
         * @return 返回数据
         */
        Observable<ResponseBean<BaseListBean<CarMsgBean>>> queryWarnMsgList(MsgReqBean msgReqBean);

        /**
         * 查询消息列表
         *
         * @return 返回数据
         */
        Observable<ResponseBean<BaseListBean<CarMsgBean>>> queryNotifyMsgList(MsgReqBean msgReqBean);

        /**
         * 查询消息列表
         *
         * @return 返回数据
         */
        Observable<ResponseBean<BaseListBean<CarMsgBean>>> queryOtaMsgList(MsgReqBean otaReqBean);

        /**
         * 查询所有消息
         *
         * @return 返回数据
         */
        Observable<ResponseBean<BaseListBean<CarMsgBean>>> queryAllMsgList();

        /**
         * 标记消息已读
         *
         * @return 是否成功
         */
        Observable<ResponseBean<Boolean>> markMsgRead(ReqReadMsgBean reqReadMsgBean);


        /**
         * 提交Ota更新状态
         */
        Observable<ResponseBean<Boolean>> submitOtaReply(@Body ReqOtaBean stepRespBeans);
    }

}
