/*
 * Runs a consultation chat for one problem: it loads message history, polls once after a delay for
 * replies, sends text, image and voice content, and closes the problem. Replies arrive as ChatBean
 * objects whose content entries hold JSON lists, and buildMessageList decodes these into MyMessage
 * objects with time events between messages more than five minutes apart. State is shared across
 * calls: pollReply reads problemId and lastContentId, lastMessageTime carries over every list
 * build, and doctorLoaded stops repeated doctor lookups. startConsult must run before polling so
 * that problemId is set.
 */
package com.ds.doctor.presenter;

import android.text.TextUtils;

import cn.jiguang.imui.commons.models.IMessage;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.exception.BaseException;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.baselib.util.TimeStatusUtils;
import com.ds.common.util.UserInfoCacheUtils;
import com.ds.doctor.bean.DefaultUser;
import com.ds.doctor.bean.MyMessage;
import com.ds.doctor.bean.req.ReqDoctorBean;
import com.ds.doctor.bean.resp.ChatBean;
import com.ds.doctor.bean.resp.ChatDetailBean;
import com.ds.doctor.bean.resp.ContentBean;
import com.ds.doctor.bean.resp.DoctorBean;
import com.ds.doctor.bean.resp.StatusBean;
import com.ds.doctor.model.DoctorModel;
import com.ds.doctor.presenter.contract.ConsultContract;
import com.ds.doctor.util.AudioUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ConsultPresenter extends BasePresenter<ConsultContract.View, DoctorModel> {

    /**
     * Problem read by pollReply; only startConsult sets it, while the other public methods take
     * the id as an argument.
     */
    private String problemId;

    /**
     * Callback for fetchHistory: onSuccess receives the ChatBean, and onFail receives the error
     * code and display message.
     */
    public interface GetListener {
        void onSuccess(ChatBean bean);
        void onFail(String code, String message);
    }

    /**
     * Callback for sendContent; onSuccess receives the new content id as a string.
     */
    public interface SendListener {
        void onSuccess(String message);
        void onFail(String code, String message);
    }

    /**
     * Delay before the single pollReply that startConsult schedules.
     */
    private final int pollIntervalSeconds = 5;
    /**
     * 300000 ms is five minutes; a message that comes longer than this after the previous one gets
     * a time event before it.
     */
    private final int timeGapMillis = 300000;

    /**
     * Id of the newest content seen by polling, sent as last_content_id and replaced after every
     * successful poll.
     */
    private String lastContentId;
    /**
     * Timestamp in milliseconds of the last message placed on the timeline, shared by history,
     * polling and initSendDate; it starts at 0, so the first epoch timestamp always exceeds the
     * gap.
     */
    private long lastMessageTime;
    /**
     * Handle of the pending poll timer, kept so cancelPolling can stop it.
     */
    private Disposable pollingDisposable;
    /**
     * Set once doctor details arrive; after that, history and poll results no longer trigger
     * loadDoctor.
     */
    private boolean doctorLoaded = false;

    /**
     * Wraps one item in the form the create endpoint takes. For type "text", field "text" and text
     * "hi", content becomes a one-element JSON array whose object holds type "text" and text "hi",
     * and problem_id is added beside it.
     */
    private Map<String, String> buildContentParams(String problemId, String type, String filedName, String text) {
        List<Map<String, String>> content = new ArrayList<>();
        Map<String, String> map = new HashMap<>(2);
        map.put("type", type);
        map.put(filedName, text);
        content.add(map);
        Map<String, String> params = new HashMap<>(2);
        params.put("problem_id", problemId);
        // 将集合转为json字符串。
        params.put("content", new Gson().toJson(content));
        return params;
    }

    /**
     * Stores the problem and starting content id that pollReply reads, then schedules the first
     * poll.
     */
    public void startConsult(String problemId, String lastContentId) {
        this.problemId = problemId;
        this.lastContentId = lastContentId;
        startPolling(pollIntervalSeconds);
    }

    /**
     * Returns the id of the last entry in the content list as a string; a null bean, a null list
     * or an empty list gives an empty string.
     */
    private String extractLastContentId(ChatBean chatBean) {
        if (chatBean != null && chatBean.getContent() != null) {
            List<ContentBean> content = chatBean.getContent();
            int size = content.size();
            if (size > 0) {
                return String.valueOf(content.get(size - 1).getId());
            }
        }
        return "";
    }

    private void fetchHistory(String problemId, String lastContentId, GetListener listener) {
        Map<String, String> params = new HashMap<>(2);
        params.put("problem_id", problemId);
        params.put("last_content_id", lastContentId);
        // History and polling both use this one request; only last_content_id differs, and it is
        // empty for the first load.
        getModel().getChat(new ReqDoctorBean(1, params, "/cooperation/server/problem/detail"))
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<ChatBean>(context, getView()) {
                    @Override
                    public void showError(BaseException e) {
                        listener.onFail(e.getCode(), e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(ChatBean chatBean) {
                        listener.onSuccess(chatBean);
                    }
                });
    }

    private void sendContent(String problemId, String type, String filedName, String text, SendListener listener) {
        // Posts through closeConsult, whose service call is the status request; the endpoint path
        // travels in the ReqDoctorBean.
        getModel().closeConsult(new ReqDoctorBean(1, buildContentParams(problemId, type, filedName, text), "/cooperation/server/problem_content/create"))
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<StatusBean>(context, getView()) {
                    @Override
                    public void showError(BaseException e) {
                        listener.onFail(e.getCode(), e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(StatusBean statusBean) {
                        // A non-zero error or a null body calls neither listener method, so the
                        // view gets no send result.
                        if (statusBean != null && statusBean.getError() == 0) {
                            listener.onSuccess(String.valueOf(statusBean.getContent_id()));
                        }
                    }
                });
    }

    /**
     * First load: asks with an empty last_content_id and hands the view both the messages and the
     * newest id, but leaves the lastContentId field unchanged.
     */
    public void loadHistory(String problemId) {
        fetchHistory(problemId, "", new GetListener() {
            @Override
            public void onSuccess(ChatBean chatBean) {
                // Starts the doctor lookup only while no doctor is loaded and the reply names a
                // non-empty doctor id.
                if (!doctorLoaded && chatBean != null && chatBean.getDoctor() != null) {
                    String doctorId = chatBean.getDoctor().getId();
                    if (!TextUtils.isEmpty(doctorId)) {
                        loadDoctor(doctorId);
                    }
                }
                getView().onGetHistorySuccess(buildMessageList(chatBean), extractLastContentId(chatBean));
            }

            @Override
            public void onFail(String msg, String detail) {
                getView().onGetHistoryFail(msg, detail);
            }
        });
    }

    /**
     * Reads the problemId and lastContentId that startConsult set; it schedules no further poll,
     * so the next poll needs a new startPolling call.
     */
    public void pollReply() {
        fetchHistory(problemId, lastContentId, new GetListener() {

            @Override
            public void onSuccess(ChatBean chatBean) {
                // Advances the cursor before messages are built; a reply with no content sets it
                // to an empty string.
                lastContentId = extractLastContentId(chatBean);
                if (!doctorLoaded && chatBean != null && chatBean.getDoctor() != null) {
                    String doctorId = chatBean.getDoctor().getId();
                    if (!TextUtils.isEmpty(doctorId)) {
                        loadDoctor(doctorId);
                    }
                }
                // Along with the messages and cursor, passes the problem status as mapped by
                // getProblemStatusCode.
                getView().onGetReplySuccess(buildMessageList(chatBean), lastContentId, getProblemStatusCode(chatBean));
            }

            @Override
            public void onFail(String msg, String detail) {
                getView().onGetReplyFail(msg, detail);
            }
        });
    }

    /**
     * Each content entry may add a time event and then one message per item in its decoded JSON
     * list. The entry's type chooses the sender and message kind for all of its items.
     */
    private List<MyMessage> buildMessageList(ChatBean chatBean) {
        List<MyMessage> messages = new LinkedList<>();
        if (chatBean != null && chatBean.getContent() != null) {
            for (ContentBean contentBean : chatBean.getContent()) {
                // Runs before the JSON decode and outside the try, so the time event is added even
                // if decoding fails, and a non-numeric created_time_ms throws
                // NumberFormatException out of the method.
                addTimeEventIfNeeded(messages, Long.parseLong(contentBean.getCreated_time_ms()));
                try {
                    Type listType = new TypeToken<List<ChatDetailBean>>() {}.getType();
                    List<ChatDetailBean> content = new Gson().fromJson(contentBean.getContent(), listType);
                    if (content != null && content.size() > 0) {
                        for (ChatDetailBean chatDetailBean : content) {
                            messages.add(buildChatMessage(contentBean.getType(), chatDetailBean, chatBean.getDoctor()));
                        }
                    }
                } catch (Exception e) {
                    // A malformed entry is logged and skipped; later entries are still processed.
                    e.printStackTrace();
                }
            }
        }
        return messages;
    }

    /**
     * Maps problem status "n" to 1, "s" and "a" to 2 and "p" to 3; any other value, or a missing
     * problem, gives 0.
     */
    private int getProblemStatusCode(ChatBean chatBean) {
        if (chatBean != null && chatBean.getProblem() != null) {
            String status = chatBean.getProblem().getStatus();
            switch (status) {
                case "n":
                    return 1;
                case "s":
                case "a":
                    return 2;
                case "p":
                    return 3;
                default:
                    return 0;
            }
        }
        return 0;
    }

    /**
     * Starts as SEND_CUSTOM. applyMessageTypeStatus overwrites this only when from is "d" or "p"
     * and type is text, audio or image; any other pair stays custom with no status set here.
     */
    private MyMessage buildChatMessage(String from, ChatDetailBean contentBean, DoctorBean doctorBean) {
        MyMessage myMessage = new MyMessage(contentBean.getText(), IMessage.MessageType.SEND_CUSTOM.ordinal());
        applyMessageTypeStatus(from, contentBean.getType(), myMessage);
        setMessageSender(myMessage, from, doctorBean);
        myMessage.setMediaFilePath(contentBean.getFile());
        if ("audio".equals(contentBean.getType())) {
            // Only audio items get a duration, which AudioUtils computes from the file.
            myMessage.setDuration(AudioUtils.getDurationSeconds(contentBean.getFile()));
        }
        return myMessage;
    }

    private void applyMessageTypeStatus(String from, String type, MyMessage myMessage) {
        if ("d".equals(from)) {
            switch (type) {
                case "text":
                    setMessageTypeAndStatus(myMessage, IMessage.MessageType.RECEIVE_TEXT, IMessage.MessageStatus.RECEIVE_SUCCEED);
                    break;
                case "audio":
                    setMessageTypeAndStatus(myMessage, IMessage.MessageType.RECEIVE_VOICE, IMessage.MessageStatus.RECEIVE_SUCCEED);
                    break;
                case "image":
                    setMessageTypeAndStatus(myMessage, IMessage.MessageType.RECEIVE_IMAGE, IMessage.MessageStatus.RECEIVE_SUCCEED);
                    break;
                default:
                    break;
            }
        } else if ("p".equals(from)) {
            switch (type) {
                case "text":
                    setMessageTypeAndStatus(myMessage, IMessage.MessageType.SEND_TEXT, IMessage.MessageStatus.SEND_SUCCEED);
                    break;
                case "audio":
                    setMessageTypeAndStatus(myMessage, IMessage.MessageType.SEND_VOICE, IMessage.MessageStatus.SEND_SUCCEED);
                    break;
                case "image":
                    setMessageTypeAndStatus(myMessage, IMessage.MessageType.SEND_IMAGE, IMessage.MessageStatus.SEND_SUCCEED);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * For "d" the sender is the doctor from the reply, left unset when that doctor is null; for
     * "p" it is built from cached user info; any other value sets no sender.
     */
    private void setMessageSender(MyMessage myMessage, String from, DoctorBean doctorBean) {
        if ("d".equals(from)) {
            if (doctorBean != null) {
                myMessage.setFromUser(new DefaultUser(doctorBean.getId(), doctorBean.getName(), doctorBean.getImage()));
            }
        } else if ("p".equals(from)) {
            myMessage.setFromUser(new DefaultUser(String.valueOf(UserInfoCacheUtils.getUserId()),
                    UserInfoCacheUtils.getNickname("我"), UserInfoCacheUtils.getAvatarUrl()));
        }
    }

    private void setMessageTypeAndStatus(MyMessage myMessage, IMessage.MessageType messageType, IMessage.MessageStatus messageStatus) {
        myMessage.setType(messageType.ordinal());
        myMessage.setMessageStatus(messageStatus);
    }

    /**
     * Appends a time event only when messageTime is more than timeGapMillis after lastMessageTime,
     * then records messageTime in every case. With 1000000 then 1200000 no event is added (gap
     * 200000), but a following 1600000 adds one (gap 400000).
     */
    private void addTimeEventIfNeeded(List<MyMessage> messages, long messageTime) {
        if (messageTime - lastMessageTime > timeGapMillis) {
            MyMessage timeMessage = new MyMessage(TimeStatusUtils.formatStatus(messageTime));
            timeMessage.setType(IMessage.MessageType.EVENT.ordinal());
            messages.add(timeMessage);
        }
        lastMessageTime = messageTime;
    }

    public void sendImage(String problemId, String fileUrl) {
        sendContent(problemId, "image", "file", fileUrl, new SendListener() {
            @Override
            public void onSuccess(String contentId) {
                getView().onSendImgSuccess(contentId);
            }

            @Override
            public void onFail(String msg, String detail) {
                getView().onSendImgFail(msg, detail);
            }
        });
    }

    public void sendVoice(String problemId, String fileUrl) {
        sendContent(problemId, "audio", "file", fileUrl, new SendListener() {
            @Override
            public void onSuccess(String contentId) {
                getView().onSendVoiceSuccess(contentId);
            }

            @Override
            public void onFail(String msg, String detail) {
                getView().onSendVoiceFail(msg, detail);
            }
        });
    }

    public void sendText(String problemId, String text) {
        sendContent(problemId, "text", "text", text, new SendListener() {
            @Override
            public void onSuccess(String contentId) {
                getView().onSendTextSuccess(contentId);
            }

            @Override
            public void onFail(String msg, String detail) {
                getView().onSendTextFail(msg, detail);
            }
        });
    }

    /**
     * Puts the current time through the same gap check, so the view gets a date event only when
     * over five minutes have passed since the last message; lastMessageTime becomes now either
     * way.
     */
    public void initSendDate() {
        List<MyMessage> messages = new LinkedList<>();
        addTimeEventIfNeeded(messages, System.currentTimeMillis());
        if (messages.size() > 0) {
            getView().setSendDate(messages.get(0));
        }
        messages.clear();
    }

    public void stopPolling() {
        cancelPolling();
    }

    /**
     * Success is reported only when the body is present with error 0; otherwise neither close
     * callback fires.
     */
    public void closeProblem(String problemId) {
        Map<String, String> params = new HashMap<>(1);
        params.put("problem_id", problemId);
        getModel().getStatus(new ReqDoctorBean(1, params, "/cooperation/server/problem/close"))
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<StatusBean>(context, getView()) {
                    @Override
                    public void showError(BaseException e) {
                        ConsultPresenter.this.getView().onCloseFail(e.getCode(), e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(StatusBean statusBean) {
                        if (statusBean != null && statusBean.getError() == 0) {
                            ConsultPresenter.this.getView().onCloseSuccess();
                        }
                    }

                    @Override
                    public boolean isShowProgress() {
                        return true;
                    }
                });
    }

    /**
     * Replaces any pending timer with a one-shot timer of the given seconds; when it completes,
     * pollReply runs on the main thread. onNext and onError do nothing.
     */
    public void startPolling(int seconds) {
        cancelPolling();
        Observable.timer(seconds, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Captured here so that cancelPolling can dispose the timer before it
                        // fires.
                        pollingDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) { }

                    @Override
                    public void onError(Throwable e) { }

                    @Override
                    public void onComplete() {
                        pollReply();
                    }
                });
    }

    /**
     * Only a live timer is disposed and cleared; a handle that is already disposed stays in the
     * field.
     */
    public void cancelPolling() {
        if (pollingDisposable != null && !pollingDisposable.isDisposed()) {
            pollingDisposable.dispose();
            pollingDisposable = null;
        }
    }

    public void loadDoctor(String doctorId) {
        Map<String, String> params = new HashMap<>(1);
        params.put("doctor_id", doctorId);
        getModel().getDoctor(new ReqDoctorBean(1, params, "/cooperation/server/doctor/detail"))
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressSubscriber<DoctorBean>(context, getView()) {
                    @Override
                    public void showError(BaseException e) {
                        ConsultPresenter.this.getView().onGetDoctorFail(e.getCode(), e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(DoctorBean doctorBean) {
                        if (doctorBean != null) {
                            // The flag is set only for a non-null result, so after a failure the
                            // next history or poll reply tries the lookup again.
                            doctorLoaded = true;
                            ConsultPresenter.this.getView().onGetDoctorSuccess(doctorBean);
                        }
                    }
                });
    }
}
