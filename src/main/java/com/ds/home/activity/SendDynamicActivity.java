/*
 * Composes and publishes a post made of text, up to nine images or one video, a circle, topics, a
 * location and an optional vote. The title bar's right button starts publishing. A prepared video
 * is uploaded by VideoNetUtils and reported back through uploadVideoResult. Otherwise submit
 * uploads any chosen images through multiFilesPresenter, which reports back through
 * onUploadFilesSuccess. Both paths end in sendDynamic, which builds the request in
 * buildRequestBean for sendDynamicPresenter. Pickers open through ARouter with request codes and
 * answer in onActivityResult. In draft mode the request bean and image paths are kept in SPUtils
 * under token-based keys, restored in init and cleared when the post is sent or discarded.
 */
package com.ds.home.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.amap.bean.LocationBean;
import com.ds.at.AtUtils;
import com.ds.at.IBaseAt;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.util.ContextUtils;
import com.ds.baselib.util.EnvUtils;
import com.ds.baselib.util.EventBusUtils;
import com.ds.baselib.util.FastClickUtils;
import com.ds.baselib.util.KeyboardUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.SPUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.OnTextChangedListener;
import com.ds.common.bean.CirCleBean;
import com.ds.common.bean.FileInfoBean;
import com.ds.common.bean.TopicBean;
import com.ds.common.presenter.MultiFilesPresnter;
import com.ds.common.presenter.contract.MultiFilesContract;
import com.ds.common.util.ImageSizeUtils;
import com.ds.common.util.TokenUtils;
import com.ds.common.widget.ImageRecyclerView;
import com.ds.common.widget.ImagesOrVideoView;
import com.ds.common.widget.PasteDelKeyEditText;
import com.ds.complex.bean.req.VideoInfo;
import com.ds.complex.presenter.TopicListPresenter;
import com.ds.complex.presenter.contract.TopicListContract;
import com.ds.dialog.CommonDialog;
import com.ds.home.R;
import com.ds.home.adapter.TopicAdapter;
import com.ds.home.adapter.TopicSelectedAdapter;
import com.ds.home.at.BaseAtImpl;
import com.ds.home.bean.VoteInfo;
import com.ds.home.bean.req.SendDynamicReqBean;
import com.ds.home.dialog.SendDynamicDialog;
import com.ds.home.presenter.SendDynamicPresenter;
import com.ds.home.presenter.contract.SendDynamicContract;
import com.ds.home.widget.TitleBarView;
import com.ds.imagepicker.ImagePickerView;
import com.ds.imagepicker.MediaType;
import com.ds.lib.permission.PermissionListener;
import com.ds.lib.permission.PermissionType;
import com.ds.lib.permission.PermissionUtils;
import com.ds.log.LogUtils;
import com.ds.videoeditor.bean.VideoBean;
import com.ds.videoeditor.util.VideoNetUtils;
import com.ds.videoeditor.util.VideoUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.io.File;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * desc:发布动态页面
 */
@Route(path = "/home/sendDynamic")
public class SendDynamicActivity extends BaseActivity implements MultiFilesContract.View, SendDynamicContract.View,
        ImageRecyclerView.ImageListener, VideoNetUtils.Listener, TopicListContract.View, ImagePickerView.OnImageChoiceListener {

    /**
     * 输入内容超过此长度显示长度说明
     */
    public final int SHOW_INPUT_MAX_LEN = 0;

    /**
     * Request codes 20 to 24, with REQUEST_CODE_TOPIC declared further down, must stay distinct
     * because onActivityResult switches on them to tell which picker returned.
     */
    private static final int REQUEST_CODE_LOCATION = 21;

    private static final int REQUEST_CODE_CIRCLE = 22;

    private static final int REQUEST_CODE_VOTE = 23;

    private static final int REQUEST_CODE_VIDEO = 24;

    /**
     * Created in init after restoreDraft has filled topics, and refreshed by addTopic, so addTopic
     * must not run before init creates it.
     */
    private TopicSelectedAdapter selectedTopicAdapter;
    /**
     * Attached to etContent in init before any draft text is appended, because restoreDraft passes
     * it to AtUtils.appendMarkup.
     */
    public IBaseAt atHelper;

    /**
     * 是否有待提示的粘贴操作, true-粘贴后尚未提示长度超限
     */
    public boolean pasteTipPending;

    @BindView(8853)
    public TitleBarView tbTitle;
    @BindView(8621)
    public ImagesOrVideoView rvPic;
    @BindView(9149)
    public TextView tvInputShow;
    @BindView(7331)
    public PasteDelKeyEditText etContent;
    @BindView(9161)
    public TextView tvCircle;
    @BindView(9197)
    public TextView tvHomeVote;
    @BindView(9172)
    public TextView tvLocation;
    @BindView(7115)
    public ConstraintLayout clCircle;
    @BindView(8622)
    public RecyclerView rvHomeDynamicTopicList;
    @BindView(8623)
    public RecyclerView rvHomeDynamiicTopicSelected;
    @BindView(8579)
    public RelativeLayout rlHomeTopicList;
    @BindView(7124)
    public ConstraintLayout clHomeSendDynamicBottomOptions;
    /**
     * 打开话题列表的入口, 0-输入#号, 1-点击话题选项
     */
    public int topicPosition;
    @BindView(7120)
    public ConstraintLayout clHomeIncludeVote;
    @BindView(7922)
    public LinearLayout llHomeVote;
    /**
     * These presenters are not assigned anywhere in this class; multiFilesPresenter uploads
     * images, sendDynamicPresenter sends the post and topicListPresenter loads the suggested
     * topics.
     */
    @AutoPresenter
    public MultiFilesPresnter multiFilesPresenter;
    @AutoPresenter
    public SendDynamicPresenter sendDynamicPresenter;
    /**
     * Created only when a video with both cover and output path is chosen or restored from a
     * draft; otherwise null, which the title-bar handler and lifecycle methods check before using
     * it.
     */
    private VideoNetUtils videoNetUtils;
    @AutoPresenter
    public TopicListPresenter topicListPresenter;
    /**
     * 缓存上传成功的文件列表
     */
    public List<FileInfoBean> uploadedFiles;
    /**
     * 用户选择的位置
     */
    public LocationBean location;
    /**
     * 动态内容的最大长度
     */
    public final int DYNAMIC_MAX_LEN = 1000;

    /**
     * 圈子Id
     */
    @Autowired
    public long circleId;
    /**
     * 圈子名称
     */
    @Autowired
    public String circleName;

    /**
     * Sent in the request only when greater than zero; restoreDraft overwrites it with the draft's
     * value.
     */
    @Autowired
    public long activityId;

    /**
     * 话题Id
     */
    @Autowired
    public long topicId;
    /**
     * 话题名称
     */
    @Autowired
    public String topicName;

    /**
     * 业务类型
     */
    @Autowired(name = "bType")
    public int bizType;

    /**
     * 草稿模式, true-需要从草稿中恢复数据, false-无需恢复数据
     */
    @Autowired(name = "draft")
    public boolean draftMode;

    /**
     * 是否隐藏输入框下方的导航菜单
     */
    @Autowired(name = "hideBottom")
    public boolean hideBottomOptions;

    /**
     * 自定义扩展字段
     */
    @Autowired
    public String extraInfo;

    /**
     * 初始化的投票数据
     */
    @Autowired
    public VoteInfo voteInfo;

    /**
     * When non-empty, replaces the content field's hint in init.
     */
    @Autowired
    public String placeholder;

    /**
     * 第一次发布动态显示提示弹窗用到
     */
    private final String firstDynamicKey = "isFirstDynamic";

    private final int reservedInt = 18;

    /**
     * 用户选择的圈子
     */
    public CirCleBean.CirCleItemBean circle;

    /**
     * Preference flag set on the first location-permission refusal; any later refusal then opens
     * the system settings page for this app.
     */
    private final String locationRefuseKey = "LocationPermissionRefuse";

    @Override
    public int getLayoutResId() {
        return R.layout.home_activity_send_dynamic;
    }

    /**
     * Preference flag recording that the location explanation dialog was shown, so it reappears
     * only when forced.
     */
    private final String permissionDialogKey = "sendDynamicPermissionDialog";

    /**
     * Order matters here. The at-helper is attached before restoreDraft appends markup. The
     * intent's circle is applied before a draft can replace it. The selected-topic adapter is
     * created after restoreDraft fills topics but before addTopic adds the intent's default topic,
     * because addTopic refreshes that adapter.
     */
    @Override
    public void init() {
        LogUtils.info("extraInfo", extraInfo);
        // Runs first, so location holds the Beijing default from the start and the request carries
        // it unless a location result of type 1 clears it.
        setDefaultLocation();
        // Limits the picker to nine items with drag reordering; its listener callbacks rerun
        // checkInputValid when media is added or removed.
        rvPic.setTempDir("/senDynamic")
                .setDragEnabled(true)
                .setMaxNum(9)
                .setAddItemShown(true)
                .setImageListener(this)
                .buildWithDragDuration(15L);

        tbTitle.setOnRightClickListener(new TitleBarView.OnRightClickListener() {
            @Override
            public void onClick() {
                // With a video and an uploader, the video is uploaded first and the post is sent
                // from uploadVideoResult; otherwise submit runs, which also covers chosen images
                // and text-only posts.
                if (rvPic.hasVideoSelected() && videoNetUtils != null) {
                    showLoading(false);
                    videoNetUtils.start();
                    return;
                }
                submit();
            }
        });

        // Follows the same rule as onBackPressed: in draft mode with valid input the user is asked
        // whether to save; otherwise any stored draft is deleted and the screen closes.
        tbTitle.setOnLeftClickListener(new TitleBarView.OnLeftClickListener() {
            @Override
            public void onClick() {
                // 保存草稿, 或者删除草稿, 然后回退
                if (draftMode && checkInputValid()) {
                    confirmSaveDraft();
                } else {
                    clearDraft();
                    finish();
                }
            }
        });
        atHelper = new BaseAtImpl();
        atHelper.attachTo(etContent);
        focusContent();

        // On each edit the counter is shown whenever the text is non-empty, the paste tip fires at
        // most once per paste, and the send button state is recomputed.
        etContent.addTextChangedListener(new OnTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                int length = s.toString().length();
                if (length > SHOW_INPUT_MAX_LEN) {
                    tvInputShow.setVisibility(View.VISIBLE);
                    // Example: 12 characters format the home_ph_input_len string with 12 and 1000.
                    tvInputShow.setText(ResourcesUtils.getFormatString(R.string.home_ph_input_len, Integer.valueOf(length),
                            Integer.valueOf(DYNAMIC_MAX_LEN)));
                } else {
                    tvInputShow.setVisibility(View.GONE);
                }

                // 提示用户长度超出
                if (length >= DYNAMIC_MAX_LEN && pasteTipPending) {
                    // Cleared before the toast so the tip appears once per paste, not on every
                    // later keystroke past the limit.
                    pasteTipPending = false;
                    ToastUtils.showToastRes(R.string.home_paste_max_tip);
                }

                checkInputValid();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // 判断是否是#号键,后面拉起话题列表页
                if (count == 1) {
                    // A count of 1 means one character was inserted at start. Its index is always
                    // stored in hashPosition, and the topic list opens with entry 0 only if that
                    // character is '#'.
                    hashPosition = start;
                    if (TextUtils.equals("#", s.toString().substring(start, count + start))) {
                        openTopicList(0);
                    }
                }
            }
        });
        // 粘贴时打上标记
        etContent.setOnPasteCallback(this::markPasteHandled);


        // Needs both an id above zero and a non-empty name; a draft restored just below may
        // replace this circle.
        if (circleId > 0 && !TextUtils.isEmpty(circleName)) {
            // 从圈子导航过来的发布动态，默认选中该圈子
            circle = new CirCleBean.CirCleItemBean(circleId, circleName, 0);
            setCircleLabel(circleName);
        }

        if (draftMode) {
            // 从草稿中恢复数据
            restoreDraft();
        }

        // The hideBottom extra hides the whole options bar under the input.
        clHomeSendDynamicBottomOptions.setVisibility(hideBottomOptions ? View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(placeholder)) {
            etContent.setHint(placeholder);
        }

        // Rechecks the send button 300 ms later, in addition to the checks made by the text
        // listener.
        tbTitle.postDelayed(this::checkInputValid, 300L);

        // 加载话题列表
        topicListPresenter.loadTopicListFiltered(1, 6, null, null);

        selectedTopicAdapter = new TopicSelectedAdapter();
        selectedTopicAdapter.setList(topics);
        rvHomeDynamiicTopicSelected.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvHomeDynamiicTopicSelected.setAdapter(selectedTopicAdapter);
        // The delete icon removes the tapped topic; the size check ignores a position that is no
        // longer in the list.
        selectedTopicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_home_delete_topic && topics.size() > position) {
                    topics.remove(position);
                    selectedTopicAdapter.setList(topics);
                    selectedTopicAdapter.notifyDataSetChanged();
                }
            }
        });

        // 是否从话题页导航过来要发布动态, 如果是, 那么需要添加上对应的话题(无需用户自己再输入)
        if (topicId > 0 && !TextUtils.isEmpty(topicName)) {
            // 添加默认话题
            TopicBean topicBean = new TopicBean();
            topicBean.setTopicId(topicId);
            topicBean.setTopicName(topicName);
            // Goes through addTopic, so the two-topic limit and the duplicate check also apply to
            // the default topic, for example when a draft has already restored two topics.
            addTopic(topicBean);
        }


        showFirstDynamicDialog();
    }

    /**
     * 第一次发布动态, 显示提示弹窗
     */
    private void showFirstDynamicDialog() {
        // The flag defaults to true and is written false right after the dialog is shown, so the
        // dialog appears once until that preference is cleared.
        if (SPUtils.getOrDefault(firstDynamicKey, true)) {
            new XPopup.Builder(this).dismissOnTouchOutside(false)
                    .asCustom(new SendDynamicDialog(this)).show();
            SPUtils.put(firstDynamicKey, false);
        }
    }

    /**
     * 检测定位权限
     *
     * @param obtainFocus true-即使已经提示过, 也再次显示权限对话框
     * @return true-已有定位权限, false-没有定位权限
     */
    private boolean checkLocationPermission(boolean obtainFocus) {
        // When permission is granted, the Beijing default is reapplied and true is returned.
        // Otherwise the explanation dialog is shown, only the first time unless obtainFocus is
        // true.
        if (ContextCompat.checkSelfPermission(ContextUtils.getAppContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            setDefaultLocation();
            return true;
        } else {
            showPermissionDialog(obtainFocus);
        }
        return false;
    }

    /**
     * 显示打开定位的对话框，提示用户打开定位权限
     *
     * @param obtainFocus true-即使已经提示过, 也再次显示对话框
     */
    public void showPermissionDialog(boolean obtainFocus) {
        if (!SPUtils.getOrDefault(permissionDialogKey, false) || obtainFocus) {
            new CommonDialog.Builder(this)
                    .setTitle("温馨提示")
                    .setContent("打开定位权限才能分享自己的位置信息")
                    .setLeftText("取消")
                    .setRightText("前往设置")
                    .setLeftDismiss(true)
                    .setRightDismiss(true)
                    .setRightListener(this::onPermissionDialogConfirm)
                    .showDialog();
            // Recorded after showing, so later calls without obtainFocus skip the dialog.
            SPUtils.put(permissionDialogKey, true);
        }
    }

    /**
     * 对权限弹框中的确认按钮点击事件进行响应处理
     */
    private void onPermissionDialogConfirm() {
        requestLocationPermission();
    }

    /**
     * 申请定位权限
     */
    private void requestLocationPermission() {
        // Refusals escalate: the first one only records locationRefuseKey, and any later one sends
        // the user to this app's system details page to grant the permission by hand.
        PermissionUtils.requestPermission(this, PermissionType.LOCATION_SMALL,
                false, new PermissionListener() {
                    @Override
                    public void onGrant(PermissionType type) {
                        setDefaultLocation();
                    }

                    @Override
                    public void onRefuse(PermissionType type) {
                        boolean locationRefuse = SPUtils.getOrDefault(locationRefuseKey, false);
                        if (locationRefuse) {
                            // 跳转到系统的应用详情设置页面
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(intent);
                        } else {
                            SPUtils.put(locationRefuseKey, true);
                        }
                    }
                });
    }

    /**
     * 默认给定北京市坐标作为显示标识
     */
    private void setDefaultLocation() {
        // Uses type 2, which buildRequestBean sends because it only excludes type 1.
        setLocationText("北京市");
        location = new LocationBean(2);
        location.setProvince("北京市");
        location.setCity("北京市");
        location.setArea("东城区");
        location.setDetailAddress("北京市东城区东长安街天安门广场");
        location.setLng(116.39746856689453);
        location.setLat(39.90882110595703);
    }

    /**
     * 用户响应了系统粘贴事件, 打上标记
     */
    private void markPasteHandled() {
        pasteTipPending = true;
    }

    /**
     * 给内容输入聚焦
     */
    private void focusContent() {
        // Also called after a topic is picked, so typing continues in the content field.
        etContent.setFocusable(true);
        etContent.requestFocus();
        etContent.setFocusableInTouchMode(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The video upload is paused while the screen is stopped and resumed when it starts again;
        // onDestroy releases it.
        if (videoNetUtils != null) {
            videoNetUtils.resumeUpload();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (videoNetUtils != null) {
            videoNetUtils.pauseUpload();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoNetUtils != null) {
            videoNetUtils.release();
        }
        // Removes the picker's listeners so no callback reaches this activity after it is
        // destroyed.
        if (rvPic != null) {
            rvPic.clearListener();
        }
    }

    /**
     * The ids listed here must correspond to the R.id checks below; a click that matches no branch
     * does nothing.
     */
    @OnClick({9172, 7115, 7118, 7119, 7117, 7120, 7655, 7922, 9151})
    public void onClickView(View view) {
        // Branches: location does nothing; the circle cell opens the circle list for
        // REQUEST_CODE_CIRCLE; video and picture open their pickers; topic and "more" open the
        // topic list with entry 1; the vote option and vote card open the editor; the close icon
        // asks before removing the vote.
        if (view.getId() == R.id.tv_home_location) {
            // 点击位置不做处理

        } else if (view.getId() == R.id.cl_home_include_circle) {
            // 拉起圈子选择页面
            ARouter.getInstance().build("/home/circleList")
                    .withBoolean("excludeSuper", true)
                    .navigation(this, REQUEST_CODE_CIRCLE);
        } else if (view.getId() == R.id.cl_home_include_video) {
            // 选取视频
            openVideoPicker();
        } else if (view.getId() == R.id.cl_home_include_pic) {
            // 打开相册, 选取图片
            openImagePicker();
        } else if (view.getId() == R.id.cl_home_include_topic || view.getId() == R.id.tv_home_dynamic_topic_more) {
            // 选取话题
            openTopicList(1);
        } else if (view.getId() == R.id.cl_home_include_vote) {
            // 发布投票页面
            openVoteEditor();
        } else if (view.getId() == R.id.iv_home_close_vote) {
            // 关闭投票
            confirmCloseVote();
        } else if (view.getId() == R.id.ll_home_vote) {
            openVoteEditor();
        }
    }

    /**
     * 打开投票编辑
     */
    private void openVoteEditor() {
        // Passes the current voteInfo, which is null when there is no vote; the edited vote
        // returns under REQUEST_CODE_VOTE as a voteInfo extra.
        ARouter.getInstance().build("/home/vote")
                .withSerializable("voteInfo", voteInfo)
                .navigation(this, REQUEST_CODE_VOTE);
    }

    /**
     * 确认是否关闭投票
     */
    public void confirmCloseVote() {
        // Only confirming clears voteInfo and hides the card, so buildRequestBean and saveDraft
        // then leave the vote out; cancelling does nothing.
        new XPopup.Builder(this).asConfirm("", ResourcesUtils.getString(R.string.home_close_vote),
                ResourcesUtils.getString(R.string.home_cancel), ResourcesUtils.getString(R.string.home_yes),
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        voteInfo = null;
                        llHomeVote.setVisibility(View.GONE);
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                    }
                }, false).show();
    }

    /**
     * 打开图片选择器
     */
    private void openImagePicker() {
        // Images and a video are mutually exclusive: when a video is present, a toast replaces the
        // picker.
        if (rvPic.hasVideoSelected()) {
            ToastUtils.showToastText("视频不能和图片一起发布哦~");
        } else {
            rvPic.openPicker();
        }
    }

    /**
     * 打开视频选择器
     */
    private void openVideoPicker() {
        // Repeated fast taps are dropped.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        if (rvPic.hasChosenImage()) {
            ToastUtils.showToastText("图片不能和视频一起发布哦~");
        } else {
            rvPic.getImagePickerView().setColumnCount(1);
            // 5 * 60 * 1000 + 1000 = 301000 ms, which is five minutes plus one second, in a
            // single-column picker showing only videos.
            rvPic.getImagePickerView().setMaxVideoDuration(5 * 60 * 1000 + 1000);
            rvPic.getImagePickerView().showPicker(MediaType.ONLY_VIDEO);
        }
    }

    /**
     * 文件上传成功之后, 发布动态
     */
    @Override
    public void onUploadFilesSuccess(List<FileInfoBean> infoBeans) {
        // Stored so buildRequestBean turns each file into a type-2 entry; an empty list falls
        // through to the video branch there.
        this.uploadedFiles = infoBeans;
        sendDynamic();
    }


    /**
     * Fills the request from screen state: the circle, the location unless its type is 1, media,
     * trimmed text, at-markup, topics, activityId when positive, bizType, URL-decoded extraInfo
     * and the vote. Uploaded images take priority over a video id, so only one kind of media
     * reaches the request.
     */
    @NotNull
    private SendDynamicReqBean buildRequestBean() {
        SendDynamicReqBean requestBean = new SendDynamicReqBean();
        // 圈子Id
        if (circle != null) {
            requestBean.setCircleId(circle.getId());
            requestBean.setCircleName(circle.getName());
        }
        // 地址信息
        if (location != null && location.getType() != 1) {
            requestBean.setArea(location.getArea());
            requestBean.setCity(location.getCity());
            requestBean.setLat(location.getLat());
            requestBean.setLng(location.getLng());
            requestBean.setPositionName(location.getPosition());
            requestBean.setProvince(location.getProvince());
            requestBean.setDetailAddress(location.getDetailAddress());
        }
        // 图片或视频文件
        if (uploadedFiles != null && !uploadedFiles.isEmpty()) {
            List<SendDynamicReqBean.DynamicFile> dynamicFiles = new ArrayList<>();
            for (FileInfoBean bean : uploadedFiles) {
                // Null entries in the upload result are skipped.
                if (bean == null) {
                    continue;
                }
                SendDynamicReqBean.DynamicFile file = new SendDynamicReqBean.DynamicFile();

                // Each image's width and height are read from its local file and stored as
                // VideoInfo JSON in the extra info. For example, a 1080 by 1920 image stores those
                // two numbers.
                int[] size = ImageSizeUtils.getLocalImageSize(bean.getFileLocalPath());
                VideoInfo videoReqInfo = new VideoInfo(size[0], size[1]);

                file.setExtroInfo(new Gson().toJson(videoReqInfo));
                file.setFileType(2);
                file.setFilePath(bean.getFileUrl());
                file.setFileRelativePath(bean.getFilePath());
                dynamicFiles.add(file);
            }
            requestBean.setDynamicFileList(dynamicFiles);
        } else if (!TextUtils.isEmpty(videoId)) {
            List<SendDynamicReqBean.DynamicFile> dynamicFiles = new ArrayList<>();
            SendDynamicReqBean.DynamicFile file = new SendDynamicReqBean.DynamicFile();
            // The video entry carries the id from uploadVideoResult and the duration cast to long;
            // the cover URL was updated from the upload just before.
            VideoInfo videoReqInfo = new VideoInfo(videoInfo.getWidth(), videoInfo.getHeight(),
                    videoInfo.getCoverURL(), (long) videoInfo.getDuration());
            file.setExtroInfo(new Gson().toJson(videoReqInfo));
            file.setThirdId(videoId);
            file.setFileType(3);
            dynamicFiles.add(file);
            requestBean.setDynamicFileList(dynamicFiles);
        }
        // 发表的动态文本内容
        requestBean.setContent(etContent.getText() != null && !TextUtils.isEmpty(etContent.getText().toString()) ? etContent.getText().toString().trim() : "");

        // Content goes out twice: as trimmed plain text above and as the at-markup form from
        // AtUtils, which restoreDraft later reads back.
        String backgroundContent = AtUtils.toMarkup(etContent);
        requestBean.setBackgroundContent(backgroundContent);

        if (topics != null && topics.size() > 0) {
            // 话题列表
            requestBean.setTopicList(topics);
        }
        if (activityId > 0) {
            // 从活动页面导航过来的, 将会填充此参数
            requestBean.setActivityId(activityId);
        }

        // Taken from the bType extra and sent as is; it is 0 when the extra is missing.
        requestBean.setBtype(bizType);

        if (!TextUtils.isEmpty(extraInfo)) {
            // If decoding fails, the stack trace is printed and the request goes out without
            // extraInfo. Example: a%20b decodes to "a b".
            try {
                // 透传解码
                String extInfo = URLDecoder.decode(extraInfo, "UTF-8");
                requestBean.setExtraInfo(extInfo);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        // Closing the vote sets voteInfo to null, so only a live vote is attached.
        if (voteInfo != null) {
            requestBean.setVoteInfo(voteInfo);
        }

        return requestBean;
    }

    /**
     * uploadedFiles or videoId must already be set, because buildRequestBean reads them at the
     * moment of this call.
     */
    public void sendDynamic() {
        SendDynamicReqBean requestBean = buildRequestBean();
        sendDynamicPresenter.sendDynamic(requestBean);
    }

    @Override
    public void onUploadFilesFailed(String code, String msg) {
        // Re-enables the send button that submit disabled, so the user can retry.
        dismissLoading();
        setRightEnabled(true);
        ToastUtils.showToastRes(R.string.home_send_dynamic_failed);
    }


    /**
     * Does nothing when the title bar or its right text is missing; otherwise it updates both the
     * bar's own flag and the text view.
     */
    public void setRightEnabled(boolean enable) {
        if (tbTitle == null) {
            return;
        }
        TextView tvRight = tbTitle.getTvRight();
        if (tvRight == null) {
            return;
        }
        tbTitle.setRightEnable(enable);
        tvRight.setEnabled(enable);
    }

    /**
     * Adding or deleting media reruns checkInputValid; the two picker-choice callbacks below take
     * no action.
     */
    @Override
    public void addPhotoListener(List<String> uriList) {
        checkInputValid();
    }

    @Override
    public void deletePhotoOrVideoListener(String uri) {
        checkInputValid();
    }

    @Override
    public void onPickerImages(List<String> selectedPaths) {
    }

    @Override
    public void onCancel() {
    }

    /**
     * 输入#号的位置
     */
    public int hashPosition;
    /**
     * Topic results return under this code, next to codes 21 to 24 declared above.
     */
    private final static int REQUEST_CODE_TOPIC = 20;

    /**
     * Set when a video is chosen or restored from a draft; uploadVideoResult updates its cover
     * URL, and saveDraft stores it whole.
     */
    private VideoInfo videoInfo;
    /**
     * Set only by a successful video upload; when non-empty, buildRequestBean sends a type-3 video
     * entry, but only if no images were uploaded.
     */
    private String videoId;

    /**
     * 已选择的话题列表
     */
    private List<TopicBean> topics = new ArrayList<>();

    /**
     * The image picker sees every result first, including cancelled ones, because forwarding
     * happens before the RESULT_OK check; only after that are this screen's own request codes
     * handled.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 交给图片选择器处理返回结果
        if (rvPic.getImagePickerView() != null) {
            rvPic.getImagePickerView().onActivityResult(requestCode, resultCode, data);
        }

        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_LOCATION:
                // 选择地址返回
                if (data == null) {
                    return;
                }
                String locationResult = data.getStringExtra("result");
                location = new Gson().fromJson(locationResult, LocationBean.class);
                if (location != null) {
                    // A location of type 1 means no location: the hint text is shown and location
                    // becomes null, so no address is sent.
                    if (location.getType() == 1) {
                        setLocationText("");
                        location = null;
                        return;
                    }
                    setLocationText(location.show());
                }
                break;
            case REQUEST_CODE_CIRCLE:
                // 圈子选择返回
                if (data == null) {
                    return;
                }
                Serializable circleResult = data.getSerializableExtra("circleItem");
                // The instanceof test also rejects a missing extra, which keeps the previous
                // circle.
                if (circleResult instanceof CirCleBean.CirCleItemBean) {
                    this.circle = (CirCleBean.CirCleItemBean) circleResult;
                    setCircleLabel(circle.getName());
                }
                break;
            case REQUEST_CODE_TOPIC:
                if (data == null) {
                    return;
                }
                Serializable topicResult = data.getSerializableExtra("topic");
                if (topicResult instanceof TopicBean) {
                    // addTopic may still refuse a duplicate or a third topic; focus and the soft
                    // keyboard are toggled either way.
                    addTopic((TopicBean) topicResult);

                    // 需要请求焦点
                    focusContent();
                    KeyboardUtils.toggleSoftInput();
                }
                break;

            case REQUEST_CODE_VIDEO:
                if (data == null) {
                    return;
                }
                Serializable videoBean = data.getSerializableExtra("videoBean");
                if (videoBean instanceof VideoBean) {
                    // 选择视频返回
                    onVideoChosen((VideoBean) videoBean);
                }
                break;
            case REQUEST_CODE_VOTE:
                if (data == null) {
                    return;
                }
                Serializable voteInfoResult = data.getSerializableExtra("voteInfo");
                if (voteInfoResult instanceof VoteInfo) {
                    // Replaces any earlier vote and shows its title in the vote card.
                    this.voteInfo = (VoteInfo) voteInfoResult;
                    llHomeVote.setVisibility(View.VISIBLE);
                    tvHomeVote.setText(voteInfo.getTitle());
                }
                break;
        }
    }

    /**
     * Builds videoInfo from the edited video. Only when both cover and output path exist does it
     * show the cover and create a new uploader that reports to this activity. checkInputValid runs
     * in every case.
     */
    private void onVideoChosen(VideoBean videoBean) {
        videoInfo = new VideoInfo(videoBean.getWidth(),
                videoBean.getHeight(),
                videoBean.getCoverURL(),
                videoBean.getDuration(),
                videoBean.getOutputPath());

        LogUtils.debug(tag, "mThumbnailPath:" + videoBean.getCoverURL()
                + " mOutputPath:" + videoBean.getOutputPath() + "videoDuration:"
                + videoInfo.getDuration() + " ration:" + videoBean.getRation() + " width:" + videoInfo.getWidth()
                + " height:" + videoInfo.getHeight());
        if (!TextUtils.isEmpty(videoInfo.getCoverURL()) && !TextUtils.isEmpty(videoBean.getOutputPath())) {
            int frameHeight = videoBean.getHeight();
            int frameWidth = videoBean.getWidth();
            // Portrait when the video is taller than wide; for example, 720 wide by 1280 high
            // gives true.
            rvPic.showVideoCover(videoInfo.getCoverURL(), frameHeight > frameWidth, videoBean.getOutputPath());

            // The upload base URL comes from the API_URL environment property.
            String apiUrl = EnvUtils.getEnvProperty("API_URL");
            videoNetUtils = new VideoNetUtils(this, apiUrl, videoBean.getOutputPath(), videoBean.getCoverURL());
            videoNetUtils.setListener(this);
        }
        checkInputValid();
    }


    /**
     * A named circle widens its cell to horizontal weight 2 and shows the name; an empty name
     * restores weight 1 and hides the text.
     */
    private void setCircleLabel(String circleName) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) clCircle.getLayoutParams();
        if (!TextUtils.isEmpty(circleName)) {
            layoutParams.horizontalWeight = 2;
            clCircle.setLayoutParams(layoutParams);
            tvCircle.setText(circleName);
            tvCircle.setVisibility(View.VISIBLE);
        } else {
            layoutParams.horizontalWeight = 1;
            clCircle.setLayoutParams(layoutParams);
            tvCircle.setVisibility(View.GONE);
        }
    }

    /**
     * 显示位置文字, 为空时显示提示语
     */
    private void setLocationText(String text) {
        // Empty text, as when the picked location is cleared, shows the home_location_hint string
        // instead.
        if (tvLocation != null) {
            if (TextUtils.isEmpty(text)) {
                tvLocation.setText(ResourcesUtils.getString(R.string.home_location_hint));
            } else {
                tvLocation.setText(text);
            }
        }
    }

    /**
     * 从草稿中恢复数据
     */
    public void restoreDraft() {
        // Reads back what saveDraft stored: at-markup text, activityId, circle, the first file's
        // extra info as video data, the vote and the topics. Topics go straight into the list
        // because the adapter does not exist yet when init calls this.
        SendDynamicReqBean bean = (SendDynamicReqBean) SPUtils.get(getDraftKey());
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getBackgroundContent())) { // 恢复输入内容
                AtUtils.appendMarkup(etContent, bean.getBackgroundContent(), atHelper);
            }
            activityId = bean.getActivityId();       // 活动ID
            // The circle is restored only when both name and id are present, and it replaces one
            // set from the intent.
            if (!TextUtils.isEmpty(bean.getCircleName()) && bean.getCircleId() != null) {
                setCircleLabel(bean.getCircleName());
                circle = new CirCleBean.CirCleItemBean(bean.getCircleId(), bean.getCircleName(), 0);
            }
            if (bean.getDynamicFileList() != null && !bean.getDynamicFileList().isEmpty()) {
                // 只处理第一个文件
                SendDynamicReqBean.DynamicFile file = bean.getDynamicFileList().get(0);
                if (!TextUtils.isEmpty(file.getExtroInfo())) {
                    VideoInfo info = new Gson().fromJson(file.getExtroInfo(),
                            new TypeToken<VideoInfo>() {
                            }.getType());
                    // Only JSON with both cover URL and output path is restored as a video, which
                    // is what saveDraft writes; image entries that hold only a size are skipped.
                    if (info != null && !TextUtils.isEmpty(info.getCoverURL()) && !TextUtils.isEmpty(info.getOutputPath())) {
                        videoInfo = info;
                        rvPic.showVideoCover(info.getCoverURL(), info.getHeight() > info.getWidth(), info.getOutputPath());
                        rvPic.setHasVideo(true);

                        String apiUrl = EnvUtils.getEnvProperty("API_URL");
                        videoNetUtils = new VideoNetUtils(this, apiUrl, info.getOutputPath(), info.getCoverURL());
                        videoNetUtils.setListener(this);
                    }
                }
            }
            if (bean.getVoteInfo() != null) {
                this.voteInfo = bean.getVoteInfo();
                llHomeVote.setVisibility(View.VISIBLE);
                tvHomeVote.setText(voteInfo.getTitle());
            }
            if (bean.getTopicList() != null) {
                this.topics.addAll(bean.getTopicList());
            }
        }
        // 恢复图片数据
        ArrayList<String> files = (ArrayList<String>) SPUtils.get(getDraftFilesKey());
        // Image paths are stored separately. Empty entries and files deleted since saving are
        // dropped before the rest are prepended to the picker.
        if (files != null && !files.isEmpty()) {
            List<String> localPath = new ArrayList<>();
            for (String pathString : files) {
                if (TextUtils.isEmpty(pathString)) {
                    continue;
                }
                // 检测文件是否存在
                File file = new File(pathString);
                if (!file.exists()) {
                    continue;
                }
                localPath.add(pathString);
            }
            rvPic.prependImages(localPath);
            checkInputValid();
        }
    }

    /**
     * 保存草稿
     */
    public void saveDraft() {
        // Starts from the full request, then replaces its file list with one type-3 entry holding
        // the whole videoInfo as JSON, output path included, so restoreDraft can rebuild the
        // uploader.
        SendDynamicReqBean bean = buildRequestBean();
        if (videoInfo != null && rvPic.hasVideoSelected()) {
            List<SendDynamicReqBean.DynamicFile> dynamicFiles = new ArrayList<>();
            SendDynamicReqBean.DynamicFile file = new SendDynamicReqBean.DynamicFile();
            file.setExtroInfo(new Gson().toJson(videoInfo));
            file.setFileType(3);
            dynamicFiles.add(file);
            bean.setDynamicFileList(dynamicFiles);
        }
        if (voteInfo != null) {
            bean.setVoteInfo(voteInfo);
        }
        SPUtils.put(getDraftKey(), bean);
        // Local image paths go under a second key, which restoreDraft reads back.
        SPUtils.put(getDraftFilesKey(), rvPic.getChooseImages());
    }

    /**
     * @return true-输入框文字有效, false-无效
     */
    public boolean checkInputValid() {
        // Enables the button when the text is not blank and has more than four characters: "hello"
        // (5) enables it, "hi" does not. With images or a video, more than four characters are
        // still required, and whitespace counts.
        if (etContent != null && etContent.getText() != null) {
            String content = etContent.getText().toString();
            if (!TextUtils.isEmpty(content.trim()) && content.length() > 4) {
                setRightEnabled(true);
                return true;
            }
        }
        if (rvPic.hasChosenImage() && etContent.getText().length() > 4) {
            setRightEnabled(true);
            return true;
        }
        if (rvPic.hasVideoSelected() && etContent.getText().length() > 4) {
            setRightEnabled(true);
            return true;
        }
        setRightEnabled(false);
        return false;
    }

    /**
     * 获得当前用户草稿的缓存Key
     *
     * @return the draft key
     */
    public String getDraftKey() {
        // Both draft keys start with the current token, so each token has its own draft.
        return TokenUtils.getToken() + "saveDraft";
    }

    public String getDraftFilesKey() {
        return TokenUtils.getToken() + "saveDraftFiles";
    }

    /**
     * Deletes both stored entries, clears the video cache through VideoUtils and releases the
     * picker; this runs on discard, on plain exit and after a successful send.
     */
    public void clearDraft() {
        SPUtils.delete(getDraftKey());
        SPUtils.delete(getDraftFilesKey());
        VideoUtils.clearSdCardCache(getApplicationContext());
        if (rvPic != null) {
            rvPic.releasePicker();
        }
    }

    /**
     * Saving is offered only in draft mode with valid input; any other exit deletes the stored
     * draft.
     */
    @Override
    public void onBackPressed() {
        // 保存草稿
        if (draftMode && checkInputValid()) {
            confirmSaveDraft();
        } else {
            clearDraft();
            super.onBackPressed();
        }
    }

    /**
     * 确认是否保存草稿
     */
    public void confirmSaveDraft() {
        // Choosing not to save also deletes any stored draft before the screen closes.
        new XPopup.Builder(this).asConfirm("", ResourcesUtils.getString(R.string.home_save_draft_tip),
                ResourcesUtils.getString(R.string.home_no_save), ResourcesUtils.getString(R.string.home_save),
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        saveDraft();
                        finish();
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        clearDraft();
                        finish();
                    }
                }, false).show();
    }

    @Override
    public void uploadVideoResult(String videoId, String coverImgUrl) {
        // An empty id only hides the loading view. A non-empty id is stored, its cover URL is
        // copied into videoInfo, and the post is sent.
        if (!TextUtils.isEmpty(videoId)) {
            LogUtils.debug(tag, "视频上传成功 videoId:" + videoId + " coverImgUrl:" + coverImgUrl);
            this.videoId = videoId;
            videoInfo.setCoverURL(coverImgUrl);
            sendDynamic();
        } else {
            dismissLoading();
        }
    }

    /**
     * Disables the send button until success or failure re-enables it. With no chosen images,
     * uploadedFiles is reset to null and the post goes out at once; otherwise the images are first
     * uploaded with the "dynamic" argument.
     */
    public void submit() {
        showLoading();
        setRightEnabled(false);
        if (rvPic.getChooseImages().isEmpty() || rvPic.getChooseImages().size() <= 0) {
            uploadedFiles = null;
            sendDynamic();
        } else {
            multiFilesPresenter.uploadFiles("dynamic", rvPic.getChooseImages());
        }
    }

    @Override
    public void sendDynamicSuccess(Long dynamicId) {
        // On success the draft is cleared and the picker's compressAndRotate runs. The caller then
        // gets JSON such as {"dynamicId": 42} in the result extra, the screen finishes and event
        // 1003 is posted.
        dismissLoading();
        setRightEnabled(true);
        clearDraft();

        ToastUtils.showToastRes(R.string.home_send_dynamic_success);
        if (rvPic.getImagePickerView() != null) {
            rvPic.getImagePickerView().compressAndRotate();
        }

        Intent intent = new Intent();
        String result = "{\"dynamicId\": " + dynamicId + "}";
        LogUtils.trace(tag, "sendDynamicSuccess result=" + result);
        intent.putExtra("result", result);
        setResult(RESULT_OK, intent);
        finish();
        EventBusUtils.post(new BaseEvent<>(1003));
    }

    @Override
    public void sendDynamicFailed(String message) {
        dismissLoading();
        setRightEnabled(true);
        // Shows the server's message when present, otherwise the generic failure string.
        ToastUtils.showToastText(TextUtils.isEmpty(message) ? ResourcesUtils.getString(R.string.home_send_dynamic_failed) : message);
    }

    /**
     * Sends the current location, which starts as the Beijing default; the choice returns under
     * REQUEST_CODE_LOCATION as a JSON string in the result extra.
     */
    public void openLocationPicker() {
        // 这里需要将自己的位置传递过去
        ARouter.getInstance().build("/map/selectLocation")
                .withSerializable("location", location).navigation(this, REQUEST_CODE_LOCATION);
    }

    /**
     * 添加话题
     *
     * @param topicBean the topic bean
     */
    public void addTopic(TopicBean topicBean) {
        // Null is ignored silently. A third topic, or one whose id matches a selected topic, is
        // refused with a toast. Otherwise the topic is appended and the adapter refreshed.
        if (topicBean == null) {
            return;
        }
        // A size above 1 means two topics are already chosen: size 2 refuses, size 1 accepts.
        if (topics.size() > 1) {
            ToastUtils.showToastText("最多关联两个话题");
            return;
        }
        for (TopicBean bean : topics) {
            if (topicBean.getTopicId() == bean.getTopicId()) {
                ToastUtils.showToastText("该话题已存在");
                return;
            }
        }
        topics.add(topicBean);
        selectedTopicAdapter.setList(topics);
        selectedTopicAdapter.notifyDataSetChanged();
    }

    public void openTopicList(int position) {
        // topicPosition is only recorded here; the picked topic comes back under
        // REQUEST_CODE_TOPIC.
        topicPosition = position;
        ARouter.getInstance().build("/home/topicList").navigation(this, REQUEST_CODE_TOPIC);
    }

    @Override
    public void onReqListSuccess(BaseListBean<TopicBean> topicBeanList) {
        // A null response, a null list or an empty list hides the suggestion panel, as does a
        // failed request.
        if (topicBeanList != null && topicBeanList.getList() != null && topicBeanList.getList().size() != 0) {
            showTopicList(topicBeanList.getList());
        } else {
            hideTopicList();
        }
    }

    @Override
    public void onReqListFail(String errCode, String errMsg) {
        hideTopicList();
    }

    /**
     * 显示相应的话题列表
     *
     * @param topicList 话题的数据源列表
     */
    private void showTopicList(final List<TopicBean> topicList) {
        rlHomeTopicList.setVisibility(View.VISIBLE);
        // Each call builds a new adapter that replaces the earlier one; tapping a suggestion goes
        // through addTopic and its limits.
        final BaseQuickAdapter<TopicBean, BaseViewHolder> adapter = new TopicAdapter();
        adapter.addData(topicList);
        rvHomeDynamicTopicList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvHomeDynamicTopicList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                addTopic(topicList.get(position));
            }
        });
    }

    /**
     * 隐藏话题列表
     */
    private void hideTopicList() {
        rlHomeTopicList.setVisibility(View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed on to the image picker when it exists.
        if (rvPic.getImagePickerView() != null) {
            // 适配系统权限的访问
            rvPic.getImagePickerView().onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
