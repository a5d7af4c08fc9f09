/*
 * Defines the callbacks a consultation chat view receives. They report history loading, reply
 * polling, sending text, voice and images, closing the consultation, and loading the doctor. Each
 * operation has a success method and a failure method, and each failure method receives a code and
 * a message.
 */
package com.ds.doctor.presenter.contract;

import com.ds.baselib.base.IBaseView;
import com.ds.doctor.bean.MyMessage;
import com.ds.doctor.bean.resp.DoctorBean;

import java.util.List;

public class ConsultContract {
    public interface View extends IBaseView {
        void onGetHistorySuccess(List<MyMessage> myMessageList,
                                 String content);

        void onGetHistoryFail(String code,
                              String message);

        /**
         * Differs from onGetHistorySuccess only by the extra int count.
         */
        void onGetReplySuccess(List<MyMessage> myMessageList,
                               String content,
                               int count);

        void onGetReplyFail(String code,
                            String message);

        /**
         * Each send operation reports an id on success: msgId for text and voice, imgId for
         * images.
         */
        void onSendTextSuccess(String msgId);

        void onSendTextFail(String code, String message);

        void onSendVoiceSuccess(String msgId);

        void onSendVoiceFail(String code, String message);

        void onSendImgSuccess(String imgId);

        void onSendImgFail(String code, String message);

        void onCloseSuccess();

        void onCloseFail(String code, String message);

        void onGetDoctorSuccess(DoctorBean doctor);

        void onGetDoctorFail(String code, String message);

        void setSendDate(MyMessage myMessage);

    }
}
