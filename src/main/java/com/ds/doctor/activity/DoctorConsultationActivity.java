/*
 * Drives a chat-style consultation screen: it loads the message history for problemId, then keeps
 * restarting the consult presenter's reply polling while the screen is resumed and not in the
 * again layout, adding new messages to the start of the list adapter. Outgoing text, image and
 * voice messages are shown at once with a going status and queued per kind, and each send or
 * upload callback resolves the head of its queue in arrival order. Images and voice go through the
 * multi-files presenter first, and its success callback sends the uploaded URL on. The status
 * passed at launch and the one returned with each reply switch between the input layout and the
 * again layout. The again button chains remain-times and consult-status lookups before opening the
 * quick consult route.
 */
package com.ds.doctor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.imui.commons.ImageLoader;
import cn.jiguang.imui.commons.models.IMessage;
import cn.jiguang.imui.commons.models.IUser;
import cn.jiguang.imui.messages.MessageList;
import cn.jiguang.imui.messages.MsgListAdapter;
import cn.jiguang.imui.messages.ptr.PtrDefaultHeader;
import cn.jiguang.imui.messages.ptr.PtrHandler;
import cn.jiguang.imui.messages.ptr.PullToRefreshLayout;
import cn.jiguang.imui.utils.DisplayUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.BitmapUtils;
import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.SpanStrUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.TitleBar;
import com.ds.common.bean.FileInfoBean;
import com.ds.common.presenter.MultiFilesPresnter;
import com.ds.common.presenter.contract.MultiFilesContract;
import com.ds.common.util.UserInfoCacheUtils;
import com.ds.doctor.R;
import com.ds.doctor.bean.DefaultUser;
import com.ds.doctor.bean.MyMessage;
import com.ds.doctor.bean.resp.BeforeBean;
import com.ds.doctor.bean.resp.DoctorBean;
import com.ds.doctor.dialog.DoctorDialog;
import com.ds.doctor.presenter.ConsultPresenter;
import com.ds.doctor.presenter.HomePresenter;
import com.ds.doctor.presenter.contract.ConsultContract;
import com.ds.doctor.presenter.contract.HomeContract;
import com.ds.doctor.widget.audio.MyVoiceViewHolder;
import com.ds.doctor.widget.audiobutton.AudioRecorderButton;
import com.ds.imagepicker.ImagePickerView;
import com.ds.lib.permission.PermissionListener;
import com.ds.lib.permission.PermissionType;
import com.ds.lib.permission.PermissionUtils;
import com.ds.log.LogUtils;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/doctor/doctorConsultation")
public class DoctorConsultationActivity extends BaseActivity implements ConsultContract.View, MultiFilesContract.View, HomeContract.View {


    /**
     * Filled from the "status" intent extra and keeps 1 when the extra is absent; initMenuTabs
     * reads it to choose the layout, initTitleBar to set the close action's visibility, and
     * onGetDoctorSuccess sets it to 2.
     */
    @Autowired
    public int consultStatus = 1;
    /**
     * Filled from the "problemId" extra and passed to every presenter call that loads history,
     * polls, sends or closes; it stays null if the extra is absent.
     */
    @Autowired
    public String problemId;

    @AutoPresenter
    public ConsultPresenter consultPresenter;

    @AutoPresenter
    public MultiFilesPresnter multiFilesPresenter;


    @BindView(R.id.tlMenu)
    public TabLayout tlMenu;

    @AutoPresenter
    public HomePresenter homePresenter;

    @BindView(R.id.rlInputLayout)
    public RelativeLayout rlInputLayout;
    @BindView(R.id.etInput)
    public EditText etInput;
    @BindView(R.id.arbVoice)
    public AudioRecorderButton arbVoice;

    /**
     * Tab icons by position: text input, picture, voice; menuSelectedIcons holds the highlighted
     * icon at the same index, so both arrays need an entry for every tab.
     */
    private final int[] menuIcons = {R.mipmap.doctor_menu_input, R.mipmap.doctor_menu_pic, R.mipmap.doctor_menu_voice};
    private final int[] menuSelectedIcons = {R.mipmap.doctor_menu_input_select, R.mipmap.doctor_menu_pic_select, R.mipmap.doctor_menu_voice_select};
    @BindView(R.id.messageList)
    public MessageList messageList;
    private MsgListAdapter<MyMessage> msgAdapter;
    /**
     * Outgoing messages still waiting for a send result, oldest first; each send appends at the
     * tail and each success or failure callback resolves the head, so matching relies on results
     * arriving in send order.
     */
    private LinkedList<MyMessage> pendingTextMessages;
    private LinkedList<MyMessage> pendingImageMessages;
    private LinkedList<MyMessage> pendingVoiceMessages;
    /**
     * Type of the upload in progress (1 image, 2 voice); its failure resolves the matching queue.
     */
    private int uploadType;
    /**
     * Recreated on each picture tab click; onActivityResult and onRequestPermissionsResult forward
     * to it only once one exists.
     */
    private ImagePickerView imagePicker;

    /**
     * Media paths of every image message shown, in the order added; the preview gets the whole
     * list plus the clicked image's index.
     */
    private ArrayList<String> imagePaths;
    /**
     * Passed to startConsult on each poll; set from history, from each send success, and from a
     * reply whose last id differs from it.
     */
    private String lastMessageId;

    @BindView(R.id.llConsult)
    public LinearLayout llConsult;
    @BindView(R.id.llConsultAgain)
    public LinearLayout llConsultAgain;

    @BindView(R.id.tvAgain)
    public TextView tvAgain;

    /**
     * Set when the status is 2 at launch or in a reply; a reply status of 0 switches to the again
     * layout and shows a finishing dialog only while this is set.
     */
    private boolean awaitingDoctor = false;
    /**
     * True once the again layout is shown; while true, onResume and both reply callbacks stop
     * restarting the poll.
     */
    private boolean isAgainMode = false;
    /**
     * Set when a doctor arrives; picks which finishing message handleConsultStatus shows on status
     * 0.
     */
    private boolean doctorAssigned = false;
    @BindView(R.id.tbTitle)
    public TitleBar tbTitle;

    /**
     * Last doctor received; an avatar click opens the doctor dialog only for messages whose sender
     * id equals this doctor's id.
     */
    private DoctorBean doctor;

    @Override
    public int getLayoutResId() {
        return R.layout.doctor_activity_consultation;
    }


    /**
     * Order matters: initMenuTabs and initTitleBar read the injected consultStatus,
     * initMessageList builds the adapter, the pending queues and imagePaths that the recorder and
     * history callbacks use, and initData runs last so history arrives after the adapter exists.
     */
    @Override
    public void init() {
        requestAudioPermission();
        initTitleBar();
        initMenuTabs();
        configureInput();
        initMessageList();
        initVoiceRecorder();
        initData();
    }

    /**
     * Results come back through onGetHistorySuccess or onGetHistoryFail; polling is started
     * separately from onResume.
     */
    private void initData() {
        consultPresenter.loadHistory(problemId);
    }

    /**
     * Every result goes to the image picker if one was opened; an OK result for request code 200,
     * the code gotoAppSettings uses, asks for audio permission again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (imagePicker != null) {
            imagePicker.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == 200) {
                requestAudioPermission();
            }
        }
    }

    /**
     * Starts the again chain: remaining times, then on success the consult status, then either a
     * dialog or navigation to quick consult.
     */
    @OnClick(R.id.tvAgain)
    public void onClickAgain() {
        homePresenter.loadRemainTimes();
    }

    /**
     * The text is shown at once with a going status, queued, then sent; onSendTextSuccess or
     * onSendTextFail later resolves the queue head. Empty input only shows a toast and sends
     * nothing.
     */
    @OnClick(R.id.tvSend)
    public void onClickSend() {
        String input = etInput.getText().toString();
        if (TextUtils.isEmpty(input)) {
            ToastUtils.showToastText("不能发送空消息");
            return;
        }
        // Each outgoing message first calls initSendDate, as the image and voice paths do.
        consultPresenter.initSendDate();
        MyMessage message = new MyMessage(input, IMessage.MessageType.SEND_TEXT.ordinal());
        // The sender id is the cached user id turned into a string.
        message.setFromUser(new DefaultUser(UserInfoCacheUtils.getUserId() + "", UserInfoCacheUtils.getNickname("我"), UserInfoCacheUtils.getAvatarUrl()));
        message.setMessageStatus(IMessage.MessageStatus.SEND_GOING);
        msgAdapter.addToStart(message, true);
        pendingTextMessages.addLast(message);
        consultPresenter.sendText(problemId, input);
        etInput.setText("");
        LogUtils.debug(tag, "Send Text: " + input);
    }

    @Override
    public void onCloseFail(String code, String msg) {
        LogUtils.error(tag, "onCloseFail: " + code + " " + msg);
        ToastUtils.showToastText(msg);
    }

    /**
     * Closing switches to the again layout, which also stops further poll restarts.
     */
    @Override
    public void onCloseSuccess() {
        showAgainLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onGetConsultStatusFail(String code, String msg) {
        LogUtils.error(tag, "onGetConsultStatusFail: " + code + " " + msg);
        ToastUtils.showToastText(msg);
    }

    /**
     * A blacklisted account only gets a dialog; otherwise the integral cost goes to the quick
     * consult screen and this screen finishes.
     */
    @Override
    public void onGetConsultStatusSuccess(BeforeBean beforeBean) {
        if (beforeBean.isBlacklist()) {
            showMessageDialog("账号不可用");
        } else {
            LogUtils.debug(tag, "onGetConsultStatusSuccess: 不是黑名单，消耗积分为 " + beforeBean.getUseIntegral());
            goToQuickConsult(beforeBean.getUseIntegral());
        }
    }

    @Override
    public void onGetDoctorFail(String code, String msg) {
        LogUtils.error(tag, "onGetDoctorFail: " + code + " " + msg);
        ToastUtils.showToastText(msg);

    }

    /**
     * A null doctor changes nothing; otherwise the title shows the doctor, consultStatus becomes 2
     * and doctorAssigned is set, which later selects the normal finishing message.
     */
    @Override
    public void onGetDoctorSuccess(DoctorBean doctorBean) {
        if (doctorBean != null) {
            doctor = doctorBean;
            setTitleWithDoctor(doctorBean.getName(), doctorBean.getClinic_name(), doctorBean.getTitle());
            consultStatus = 2;
            doctorAssigned = true;
        }
    }

    @Override
    public void onGetHistoryFail(String code, String msg) {
        LogUtils.error(tag, "onGetHistoryFail: " + code + " " + msg);
        ToastUtils.showToastText(msg);
    }

    /**
     * Each message is added to the adapter's start in list order and its image path recorded;
     * startId becomes lastMessageId only when the list has messages, so an empty history leaves
     * lastMessageId unchanged.
     */
    @Override
    public void onGetHistorySuccess(List<MyMessage> messageList, String startId) {
        if (messageList != null && messageList.size() > 0) {
            lastMessageId = startId;
            for (MyMessage msg : messageList
            ) {
                msgAdapter.addToStart(msg, true);
                recordImagePath(msg);
            }
        }
    }

    @Override
    public void onGetRemainTimesFail(String code, String msg) {
        LogUtils.error(tag, "onGetRemainTimesFail: " + code + " " + msg);
        ToastUtils.showToastText(msg);
    }

    /**
     * Only when inUse is true does the chain go on to loadConsultStatus; otherwise a dialog ends
     * it.
     */
    @Override
    public void onGetRemainTimesSuccess(boolean inUse) {
        if (inUse) {
            homePresenter.loadConsultStatus();
        } else {
            showMessageDialog("服务不可用");
        }
    }

    /**
     * A failed poll still restarts polling with the same lastMessageId unless in again mode, so
     * one error does not stop updates.
     */
    @Override
    public void onGetReplyFail(String code, String msg) {
        LogUtils.error(tag, "onGetReplyFail: " + code + " " + msg);
        ToastUtils.showToastText(msg);
        if (!isAgainMode) {
            consultPresenter.startConsult(problemId, lastMessageId);
        }
    }

    /**
     * The status is handled first, so a status that switches to the again layout also prevents the
     * restart below. The restart uses lastMessageId as it was before this reply, since the new id
     * is stored after it.
     */
    @Override
    public void onGetReplySuccess(List<MyMessage> messageList, String lastId, int consultId) {
        handleConsultStatus(consultId);
        if (!isAgainMode) {
            consultPresenter.startConsult(problemId, lastMessageId);
        }
        // Messages are added only when there are some, lastId is non-empty and lastId differs from
        // lastMessageId; for example, if onSendTextSuccess already stored id X and a reply arrives
        // with lastId X, its messages are not added.
        if (messageList != null && messageList.size() > 0 && !TextUtils.isEmpty(lastId)) {
            if (!lastId.equals(lastMessageId)) {
                lastMessageId = lastId;
                for (MyMessage msg : messageList
                ) {
                    msgAdapter.addToStart(msg, true);
                    recordImagePath(msg);
                }
            }
        }
    }

    /**
     * Polling runs only between onResume and onPause; voice playback is paused here too, if the
     * adapter exists.
     */
    @Override
    public void onPause() {
        super.onPause();
        consultPresenter.stopPolling();
        if (msgAdapter != null) {
            msgAdapter.pauseVoice();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (imagePicker != null) {
            imagePicker.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Restarts polling from lastMessageId, which may still be null before history arrives; in
     * again mode nothing is started.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isAgainMode) {
            consultPresenter.startConsult(problemId, lastMessageId);
        }
    }

    /**
     * Marks the oldest pending image as failed and drops it from the queue.
     */
    @Override
    public void onSendImgFail(String code, String msg) {
        LogUtils.error(tag, "onSendImgFail: " + code + " " + msg);
        ToastUtils.showToastText(msg);
        updateFirstMessageStatus(pendingImageMessages, IMessage.MessageStatus.SEND_FAILED);
    }

    /**
     * Each uploaded image is sent on its own, so each success resolves one pending image, oldest
     * first, and stores the returned id.
     */
    @Override
    public void onSendImgSuccess(String lastId) {
        lastMessageId = lastId;
        updateFirstMessageStatus(pendingImageMessages, IMessage.MessageStatus.SEND_SUCCEED);
    }

    /**
     * Marks the oldest pending text as failed and drops it from the queue.
     */
    @Override
    public void onSendTextFail(String code, String msg) {
        LogUtils.error(tag, "onSendTextFail: " + code + " " + msg);
        ToastUtils.showToastText(msg);
        updateFirstMessageStatus(pendingTextMessages, IMessage.MessageStatus.SEND_FAILED);
    }

    /**
     * Stores the returned id and marks the oldest pending text as sent.
     */
    @Override
    public void onSendTextSuccess(String lastId) {
        lastMessageId = lastId;
        updateFirstMessageStatus(pendingTextMessages, IMessage.MessageStatus.SEND_SUCCEED);
    }

    /**
     * Also reached from onUploadFilesFailed when uploadType is 2, so the head voice message is
     * marked failed whether the upload or the send failed.
     */
    @Override
    public void onSendVoiceFail(String code, String msg) {
        LogUtils.error(tag, "onSendVoiceFail: " + code + " " + msg);
        ToastUtils.showToastText(msg);
        updateFirstMessageStatus(pendingVoiceMessages, IMessage.MessageStatus.SEND_FAILED);
    }

    /**
     * Stores the returned id and marks the oldest pending voice message as sent.
     */
    @Override
    public void onSendVoiceSuccess(String lastId) {
        lastMessageId = lastId;
        updateFirstMessageStatus(pendingVoiceMessages, IMessage.MessageStatus.SEND_SUCCEED);
    }

    @Override
    public void onUploadFilesFailed(String code, String msg) {
        // A failed voice upload resolves the head of the voice queue, any other the head of the
        // image queue.
        LogUtils.error(tag, "onUploadFilesFailed: " + code + " " + msg);
        // uploadType is 1 after an image upload starts and 2 after a voice upload starts; any
        // other value, including the initial 0, falls to the image branch.
        if (uploadType == 2) {
            onSendVoiceFail(code, msg);
        } else {
            onSendImgFail(code, msg);
        }
    }

    /**
     * Type 1 files go straight to sendImage and stay queued until the send callback resolves them;
     * type 2 files first have the head voice message's path replaced with the uploaded URL, then
     * go to sendVoice. Files of any other type are ignored, and a null result returns without
     * resolving any queue, leaving those messages in the going state.
     */
    @Override
    public void onUploadFilesSuccess(List<FileInfoBean> res) {
        if (res == null) {
            return;
        }
        for (FileInfoBean bean : res
        ) {
            String fileUrl = bean.getFileUrl();
            int type = bean.getFileType();
            if (type == 1) {
                consultPresenter.sendImage(problemId, fileUrl);
            } else if (type == 2) {
                updateFirstMessageText(pendingVoiceMessages, fileUrl);
                consultPresenter.sendVoice(problemId, fileUrl);
            }
        }

    }


    /**
     * A null message is ignored; otherwise it is added to the start like any other message.
     */
    @Override
    public void setSendDate(MyMessage message) {
        if (message != null) {
            msgAdapter.addToStart(message, true);
        }
    }

    /**
     * 输入框属性设置
     */
    private void configureInput() {
        // With horizontal scrolling off, long input wraps onto new lines instead of scrolling
        // sideways.
        etInput.setHorizontallyScrolling(false);
    }


    /**
     * 聊天记录属性设置
     */
    private void initMessageList() {

        styleMessageList();
    }


    /**
     * 聊天界面相关属性及事件设置
     */
    private void styleMessageList() {
        // Names are hidden on both sides, and both bubbles use the same text color and 16 size,
        // differing only in background.
        messageList.setShowSenderDisplayName(false);
        messageList.setShowReceiverDisplayName(false);
        messageList.setSendBubbleColor(ResourcesUtils.getColor(R.color.c_C6E2FD));
        messageList.setSendBubbleTextColor(ResourcesUtils.getColor(R.color.c_2B303C));
        messageList.setSendBubbleTextSize(16f);
        messageList.setReceiveBubbleColor(ResourcesUtils.getColor(R.color.c_FFFFFF));
        messageList.setReceiveBubbleTextColor(ResourcesUtils.getColor(R.color.c_2B303C));
        messageList.setReceiveBubbleTextSize(16f);
        messageList.setSendVoiceDrawable(R.mipmap.doctor_voice_send_3);
        messageList.setPlaySendVoiceAnim(R.drawable.doctor_anim_send_voice);
        messageList.setReceiveVoiceDrawable(R.mipmap.doctor_voice_receive_3);
        messageList.setPlayReceiveVoiceAnim(R.drawable.doctor_anim_receive_voice);

        // The adapter, the pending queues and imagePaths are all created in this call, so every
        // callback that touches them depends on it having run.
        initMsgAdapter();

    }

    private void initMsgAdapter() {
        // Avatars load through ImageLoadUtils; images load as fit-center bitmaps with a
        // placeholder and are set through BitmapUtils; video covers take the frame at 5,000,000
        // microseconds (5 s), sized to 200 by 400.
        ImageLoader imageLoader = new ImageLoader() {

            @Override
            public void loadAvatarImage(ImageView avatarImageView, String string) {
                ImageLoadUtils.loadAvatar(DoctorConsultationActivity.this, string, avatarImageView, true);
            }

            @Override
            public void loadImage(final ImageView imageView, String string) {
                // The application context ties this request to the app's lifetime rather than to
                // this activity's.
                Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(string)
                        .apply(new RequestOptions().fitCenter().placeholder(R.drawable.aurora_picture_not_found))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                BitmapUtils.setBitmapToView(imageView, resource);
                            }


                        });
            }

            @Override
            public void loadVideo(ImageView imageCover, String uri) {

                Glide.with(DoctorConsultationActivity.this)
                        .asBitmap()
                        .load(uri)
                        .apply(new RequestOptions().frame(5000000).override(200, 400))
                        .into(imageCover);
            }
        };

        MsgListAdapter.HoldersConfig holdersConfig = new MsgListAdapter.HoldersConfig();

        msgAdapter = new MsgListAdapter<>("0", holdersConfig, imageLoader);
        // The same HoldersConfig object given to the adapter above is changed here; sent and
        // received voice both use MyVoiceViewHolder, each with its own layout.
        holdersConfig.setSenderVoiceMsg(MyVoiceViewHolder.class, R.layout.item_send_voice);
        holdersConfig.setReceiverVoiceMsg(MyVoiceViewHolder.class, R.layout.item_receive_voice);
        msgAdapter.setOnMsgClickListener(new MsgListAdapter.OnMsgClickListener<MyMessage>() {
            @Override
            public void onMessageClick(MyMessage message) {
                // Only image messages open the preview; other types ignore the click.
                if (message.getType() == IMessage.MessageType.RECEIVE_IMAGE.ordinal()
                        || message.getType() == IMessage.MessageType.SEND_IMAGE.ordinal()) {
                    String clickImagePath = message.getMediaFilePath();
                    // indexOf gives the first match, so a path recorded twice always opens at its
                    // first position, and a path never recorded gives -1, which is passed on as
                    // pos.
                    int pos = imagePaths.indexOf(clickImagePath);
                    ARouter.getInstance().build("/common/picturePreview")
                            .withStringArrayList("paths", imagePaths)
                            .withInt("pos", pos)
                            .navigation();
                }
            }
        });
        msgAdapter.setOnAvatarClickListener(new MsgListAdapter.OnAvatarClickListener<MyMessage>() {
            @Override
            public void onAvatarClick(MyMessage message) {

                IUser fromUser = message.getFromUser();
                // Skipped when the sender is missing, no doctor has arrived yet, or the sender id
                // is not the doctor's id.
                if (fromUser == null || doctor == null || !fromUser.getId().equals(doctor.getId())) {
                    return;
                }

                new XPopup.Builder(DoctorConsultationActivity.this)
                        .dismissOnTouchOutside(true)
                        .asCustom(new DoctorDialog(DoctorConsultationActivity.this, doctor))
                        .show();
            }
        });
        messageList.setAdapter(msgAdapter);

        pendingTextMessages = new LinkedList<>();
        pendingImageMessages = new LinkedList<>();
        pendingVoiceMessages = new LinkedList<>();
        imagePaths = new ArrayList<>();
    }

    /**
     * 下拉刷新界面初始化
     */
    private void initPullToRefresh() {
        final PullToRefreshLayout ptrFrameLayout = (PullToRefreshLayout)
                findViewById(R.id.prl_doctor_consult_layout);
        PtrDefaultHeader header = new PtrDefaultHeader(this);
        int[] colors = getResources().getIntArray(R.array.refresh_colors);
        header.setColorSchemeColors(colors);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height of its content.
        header.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        header.setPadding(0, DisplayUtil.dp2px(this, 15), 0,
                DisplayUtil.dp2px(this, 10));
        header.setPtrFrameLayout(ptrFrameLayout);
        ptrFrameLayout.setLoadingMinTime(1000);
        ptrFrameLayout.setDurationToCloseHeader(1500);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);
        ptrFrameLayout.setPinContent(true);
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PullToRefreshLayout frame) {
                // Ends the refresh right away without loading anything.
                ptrFrameLayout.refreshComplete();
            }
        });
    }


    /**
     * Status 2 sets awaitingDoctor and falls through to the consult layout like status 1; any
     * other status shows the again layout and returns before any tab or listener is set up.
     */
    private void initMenuTabs() {
        switch (consultStatus) {
            case 2:
                awaitingDoctor = true;
                // fall through
            case 1:
                showConsultLayout();
                break;
            default:
                showAgainLayout();
                return;
        }

        // The listener is added before the tabs, so when the first tab is added and selected it
        // already runs, showing the text input and highlighting its icon.
        tlMenu.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                int selectedPos = tab.getPosition();
                // the picture tab only opens the picker through its own click listener
                if (selectedPos == 1) {
                    return;
                }
                applyInputMode(selectedPos);

                // Highlights only the selected tab's icon and resets the others; the same index
                // reads both icon arrays.
                for (int i = 0; i < tlMenu.getTabCount(); i++) {
                    if (i == tab.getPosition()) {
                        tlMenu.getTabAt(i).setIcon(menuSelectedIcons[i]);
                    } else {
                        tlMenu.getTabAt(i).setIcon(menuIcons[i]);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        for (int i = 0; i < menuIcons.length; i++) {
            int icon = menuIcons[i];
            TabLayout.Tab newTab = tlMenu.newTab()
                    .setIcon(icon);
            // Only the picture tab gets a click listener, which builds a new image picker on every
            // click.
            if (i == 1) {
                newTab.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openImagePicker();
                    }
                });
            }
            tlMenu.addTab(newTab);
        }

        // The tab strip is the TabLayout's first child; middle dividers with 10 dp padding draw a
        // vertical line between tabs.
        LinearLayout linearLayout = (LinearLayout) tlMenu.getChildAt(0);
        if (linearLayout != null) {
            linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            linearLayout.setDividerPadding(DensityUtil.dp2px(this, 10));
            linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.doctor_shap_divider_vertical));
        }
    }

    /**
     * The title allows two lines so setTitleWithDoctor can put the clinic and title under the
     * name; the right view is the close action, which asks for confirmation before closeProblem
     * and is shown by updateRightView.
     */
    private void initTitleBar() {
        TextView tvTitle = tbTitle.getTitleView();
        tvTitle.setSingleLine(false);
        tvTitle.setMaxLines(2);
        tvTitle.setText(ResourcesUtils.getString(R.string.doctor_consult_title));
        TextView rightView = tbTitle.getRightView();
        rightView.setVisibility(View.INVISIBLE);
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new XPopup.Builder(DoctorConsultationActivity.this)
                        .asConfirm("", ResourcesUtils.getString(R.string.doctor_consult_close_tips),
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        requestCloseConsultation();
                                    }
                                })
                        .show();

            }
        });

        updateRightView(consultStatus);
    }


    /**
     * Each finished recording is shown with its local path and its length cut to whole seconds
     * (3.8 s becomes 3), queued, then uploaded alone with type 2; onUploadFilesSuccess later swaps
     * the path for the uploaded URL.
     */
    private void initVoiceRecorder() {
        arbVoice.setOnAudioFinishRecorderListener(new AudioRecorderButton.OnAudioFinishRecorderListener() {
            @Override
            public void onRecordFinished(float seconds, String path) {
                // Returns while the adapter is missing, since the voice queue is created together
                // with it.
                if (msgAdapter == null) {
                    return;
                }
                consultPresenter.initSendDate();
                MyMessage message = new MyMessage("", IMessage.MessageType.SEND_VOICE.ordinal());
                // Unlike text and image messages, the sender id here is the literal "voice", not
                // the cached user id.
                message.setFromUser(new DefaultUser("voice", UserInfoCacheUtils.getNickname("我"), UserInfoCacheUtils.getAvatarUrl()));
                message.setMediaFilePath(path);
                message.setDuration((int) seconds);
                message.setMessageStatus(IMessage.MessageStatus.SEND_GOING);
                msgAdapter.addToStart(message, true);
                pendingVoiceMessages.addLast(message);
                ArrayList<String> paths = new ArrayList<>();
                paths.add(path);
                uploadType = 2;
                multiFilesPresenter.uploadFilesWithSize("doctor", paths, 2, false);
            }
        });
    }

    /**
     * Each click makes a new picker, so results are forwarded only to the latest one; up to 9
     * images can be picked.
     */
    private void openImagePicker() {
        imagePicker = new ImagePickerView(this, false);
        imagePicker.setChoiceListener(new ImagePickerView.OnImageChoiceListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onPickerImages(List<String> picPaths) {
                // An empty selection adds and uploads nothing.
                if (picPaths.size() > 0) {
                    for (String path : picPaths
                    ) {
                        consultPresenter.initSendDate();
                        MyMessage message = new MyMessage("", IMessage.MessageType.SEND_IMAGE.ordinal());
                        message.setFromUser(new DefaultUser(UserInfoCacheUtils.getUserId() + "", UserInfoCacheUtils.getNickname("我"), UserInfoCacheUtils.getAvatarUrl()));
                        message.setMediaFilePath(path);
                        message.setMessageStatus(IMessage.MessageStatus.SEND_GOING);
                        msgAdapter.addToStart(message, true);
                        imagePaths.add(path);
                        pendingImageMessages.addLast(message);
                    }
                    // Set before the upload starts so a failure resolves the image queue; all
                    // picked paths go up in one upload.
                    uploadType = 1;
                    multiFilesPresenter.uploadFilesWithSize("doctor", picPaths, 1, false);
                }
            }
        });
        imagePicker.setMaxSelectable(9);
        imagePicker.pickImage();
    }

    /**
     * Text and voice input exclude each other: showing one sets the other to GONE.
     */
    private void showTextInput() {
        rlInputLayout.setVisibility(View.VISIBLE);
        arbVoice.setVisibility(View.GONE);
    }

    private void showVoiceInput() {
        arbVoice.setVisibility(View.VISIBLE);
        rlInputLayout.setVisibility(View.GONE);
    }

    private void gotoAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI points the settings screen at this app's own details page.
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivityForResult(intent, 200);
    }

    /**
     * A refusal opens app settings, and an OK return from there asks again; granting does nothing
     * further.
     */
    private void requestAudioPermission() {
        PermissionUtils.requestPermission(this, PermissionType.AUDIO_STORAGE, false, new PermissionListener() {
            @Override
            public void onGrant(PermissionType permissionType) {

            }

            @Override
            public void onRefuse(PermissionType permissionType) {
                gotoAppSettings();
            }
        });
    }

    /**
     * Only 2 shows the close action; every other value, including the initial status 1, hides it.
     */
    private void updateRightView(int consultId) {
        if (consultId == 2) {
            tbTitle.getRightView().setVisibility(View.VISIBLE);
        } else {
            tbTitle.getRightView().setVisibility(View.INVISIBLE);
        }
    }

    /**
     * For name N, clinic C and title T the text is "N\n【C】 T" (length 7), and characters 1 to 7
     * get the grey 12 size style, so everything after the name is styled. An empty clinic gives
     * "N\nT"; an empty title leaves only the name and an empty styled range.
     */
    private void setTitleWithDoctor(String docName, String hosName, String title) {
        String titleText;
        if (TextUtils.isEmpty(title)) {
            titleText = docName;
        } else {
            titleText = docName + "\n" + (TextUtils.isEmpty(hosName) ? title : "【" + hosName + "】 " + title);
        }
        tbTitle.getTitleView().setText(SpanStrUtils.styled(titleText, docName.length(), titleText.length(), R.color.c_78778F, 12, false, false));
    }

    /**
     * Position 1 and any value outside 0 to 2 leave the input unchanged.
     */
    private void applyInputMode(int selectedPos) {
        switch (selectedPos) {
            case 0:
                showTextInput();
                break;
            case 1:
                break;
            case 2:
                showVoiceInput();
                break;
            default:
        }
    }

    /**
     * Adds only image messages, keeping imagePaths in the order messages were added so preview
     * positions follow that order.
     */
    private void recordImagePath(MyMessage msg) {
        if (msg.getType() == IMessage.MessageType.RECEIVE_IMAGE.ordinal()
                || msg.getType() == IMessage.MessageType.SEND_IMAGE.ordinal()) {
            imagePaths.add(msg.getMediaFilePath());
        }
    }

    /**
     * Clearing isAgainMode lets onResume and the reply callbacks restart polling.
     */
    private void showConsultLayout() {
        isAgainMode = false;
        llConsult.setVisibility(View.VISIBLE);
        llConsultAgain.setVisibility(View.GONE);
    }

    /**
     * Clearing awaitingDoctor means a later status 0 shows no finishing dialog; setting
     * isAgainMode stops poll restarts.
     */
    private void showAgainLayout() {
        isAgainMode = true;
        awaitingDoctor = false;
        llConsultAgain.setVisibility(View.VISIBLE);
        llConsult.setVisibility(View.GONE);
    }

    /**
     * Resolves the oldest pending message: sets its status, refreshes it in the adapter, then
     * removes it from the queue. An empty or null queue does nothing, so a callback with no
     * pending message is ignored.
     */
    private void updateFirstMessageStatus(LinkedList<MyMessage> messages, IMessage.MessageStatus status) {
        if (messages != null && messages.size() > 0) {
            MyMessage message = messages.getFirst();
            message.setMessageStatus(status);
            msgAdapter.updateMessage(message);
            messages.removeFirst();
        }
    }

    /**
     * Changes only the media path and leaves the message at the head, so the later send callback
     * still resolves it.
     */
    private void updateFirstMessageText(LinkedList<MyMessage> messages, String text) {
        if (messages != null && messages.size() > 0) {
            MyMessage message = messages.getFirst();
            message.setMediaFilePath(text);
            msgAdapter.updateMessage(message);
        }
    }

    /**
     * Status 3 always switches to the again layout with the report dialog; 2 sets awaitingDoctor;
     * 0 ends the consultation only if awaitingDoctor is set, choosing the message by
     * doctorAssigned; any other value only updates the close action. Because showAgainLayout
     * clears awaitingDoctor, a second 0 shows no second dialog.
     */
    private void handleConsultStatus(int consultId) {
        updateRightView(consultId);
        if (consultId == 3) {
            showAgainLayout();
            showMessageDialog(ResourcesUtils.getString(R.string.doctor_consult_report));
        } else if (consultId == 2) {
            awaitingDoctor = true;
        } else if (consultId == 0) {
            if (awaitingDoctor) {
                showAgainLayout();
                if (doctorAssigned) {
                    showMessageDialog(ResourcesUtils.getString(R.string.doctor_consult_finish_normal));
                } else {
                    showMessageDialog(ResourcesUtils.getString(R.string.doctor_consult_finish_null));
                }
            }
        }
    }

    private void showMessageDialog(String msg) {
        // The last argument hides the cancel button, and the confirm handler is empty, so
        // confirming only dismisses the dialog.
        new XPopup.Builder(this)
                .asConfirm("", msg, null, "我知道了", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {

                    }
                }, null, true)
                .show();
    }

    private void requestCloseConsultation() {
        consultPresenter.closeProblem(problemId);
    }

    private void goToQuickConsult(int useIntegral) {
        ARouter.getInstance().build("/doctor/doctorQuick")
                .withInt("integral", useIntegral)
                .navigation();
        // Finishing removes this screen, so going back from quick consult does not return here.
        finish();
    }
}
