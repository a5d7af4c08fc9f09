/*
 * Screen for composing a question post with text of up to 1000 characters, up to nine images and
 * topics. Topics come from a topic-list screen, a restored draft or a JSON string passed in.
 * Sending runs as a chain: chosen images are uploaded first through filesPresenter, and its
 * success callback builds the request bean and passes it to sendPresenter; with no images the
 * request goes out directly. The title bar's send button is enabled only while the trimmed text is
 * non-empty and at least one topic tag is shown. In draft mode, text, topics and image paths are
 * stored in preferences under token-prefixed keys. They are restored in init and saved or cleared
 * when the user leaves.
 */
package com.ds.qa.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.util.ContextUtils;
import com.ds.baselib.util.EventBusUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.SPUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.TitleBar;
import com.ds.common.bean.FileInfoBean;
import com.ds.common.bean.TopicBean;
import com.ds.common.bean.req.PicFileBean;
import com.ds.common.presenter.MultiFilesPresnter;
import com.ds.common.presenter.contract.MultiFilesContract;
import com.ds.common.util.LinkUtils;
import com.ds.common.util.TokenUtils;
import com.ds.common.widget.ImageRecyclerView;
import com.ds.common.widget.PasteDelKeyEditText;
import com.ds.dialog.CommonDialog;
import com.ds.qa.R;
import com.ds.qa.R2;
import com.ds.qa.bean.req.SendQaReqBean;
import com.ds.qa.presenter.QaSendPresenter;
import com.ds.qa.presenter.contract.QaContract;
import com.google.android.flexbox.FlexboxLayout;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@Route(path = "/qa/sendQa")
public class SendQaActivity extends BaseActivity implements MultiFilesContract.View,
        QaContract.SendQaView, ImageRecyclerView.ImageListener {

    /**
     * Passed when launching the topic list and checked in onActivityResult to recognise that
     * screen's result.
     */
    private static final int topicRequestCode = 16;

    @BindView(R2.id.tb_qa_send_qa)
    public TitleBar titleBar;
    @BindView(R2.id.image_recyclerview_send_qa)
    public ImageRecyclerView imageRecyclerView;
    @BindView(R2.id.fl_qa_send_topic)
    public FlexboxLayout flexboxLayout;
    @BindView(R2.id.et_qa_send_content)
    public PasteDelKeyEditText etSendContent;
    @BindView(R2.id.tv_qa_send_content_length)
    public TextView tvLength;

    @AutoPresenter
    public MultiFilesPresnter filesPresenter;
    @AutoPresenter
    public QaSendPresenter sendPresenter;
    /**
     * Enforced by the LengthFilter set in init and shown as the limit in the character counter.
     */
    private final int maxLength = 1000;
    /**
     * Filled by the router injector before init runs; parseTopics reads it.
     */
    @Autowired(name = "topicsJson")
    public String topicsJson;
    /**
     * Defaults to true, so drafts are restored and offered for saving unless the caller passes
     * draft=false.
     */
    @Autowired(name = "draft")
    public boolean isDraft = true;
    /**
     * Set by the upload success callback, or reset to null when no images are chosen;
     * buildRequestBean turns it into the request's pics.
     */
    public List<FileInfoBean> uploadedFiles;//已上传文件集合
    /**
     * Replaced by the topic-list result, loaded from a draft, or appended to from topicsJson;
     * renderTopics draws it into flexboxLayout.
     */
    private List<TopicBean> topics;//已选话题

    @Override
    public int getLayoutResId() {
        return R.layout.qa_activity_send_qa;
    }

    /**
     * The picker is built before restoreDraft because restoreDraft prepends saved images into it.
     */
    @Override
    public void init() {
        imageRecyclerView.setMaxNum(9)
                .setImageListener(this)
                .setHasVideo(false)
                .setTempDir("/sendQa")
                .build();
        titleBar.setLeftClick(v -> titleLeftClick());
        titleBar.setRightClick(v -> sendClick());
        if (isDraft) {
            restoreDraft();
        }
        //延迟刷新
        titleBar.postDelayed(() -> updateSendEnabled(), 300);
        // Set after restoreDraft, so text restored from a draft has already been placed before
        // this filter is attached.
        etSendContent.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(maxLength)});
        //写入传过来的话题
        parseTopics();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the image picker first, whatever its code, so image picks
        // are handled there.
        if (imageRecyclerView.getImagePickerView() != null) {
            imageRecyclerView.getImagePickerView().onActivityResult(requestCode, resultCode, data);
        }
        // A cancelled topic pick leaves the current topics untouched.
        if (resultCode != RESULT_OK) return;
        if (requestCode == topicRequestCode && data != null) {
            // The previous selection is replaced, not merged: the result carries at most two
            // topics, under "topic1" and "topic2".
            if (topics == null) {
                topics = new ArrayList<>();
            } else {
                topics.clear();
            }
            Serializable topic1 = data.getSerializableExtra("topic1");
            if (topic1 instanceof TopicBean) {
                topics.add((TopicBean) topic1);
            }

            Serializable topic2 = data.getSerializableExtra("topic2");
            if (topic2 instanceof TopicBean) {
                topics.add((TopicBean) topic2);
            }
            renderTopics();
        }
    }

    @Override
    public void onBackPressed() {
        // Leaves without a prompt when not in draft mode or when nothing was entered, deleting any
        // stored draft. This is the same test as isNoInput.
        if (!isDraft || (!imageRecyclerView.hasChosenImage()
                && TextUtils.isEmpty(etSendContent.getText().toString().trim())
                && flexboxLayout.getChildCount() <= 0)) {
            clearDraft();
            super.onBackPressed();
        } else {
            //保存草稿
            showExitDialog();
        }
    }

    @OnClick({R2.id.ll_common_choose_pic, R2.id.ll_common_choose_topic})
    public void onClickView(View v) {
        if (v.getId() == R.id.ll_common_choose_pic) {
            imageRecyclerView.openPicker();
        } else if (v.getId() == R.id.ll_common_choose_topic) {
            // The current first two topics are passed so the topic list can show them as selected;
            // its answer returns through onActivityResult.
            TopicBean topic1 = null;
            TopicBean topic2 = null;
            if (topics != null && !topics.isEmpty()) {
                topic1 = topics.get(0);
                if (topics.size() > 1) {
                    topic2 = topics.get(1);
                }
            }
            //去设置话题
            ARouter.getInstance().build("/qa/qaTopicList")
                    .withBoolean("needLogin", true)
                    .withSerializable("topic1", topic1)
                    .withSerializable("topic2", topic2)
                    .navigation(SendQaActivity.this, topicRequestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results are forwarded so the image picker can continue after a permission
        // prompt.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (imageRecyclerView.getImagePickerView() != null) {
            imageRecyclerView.getImagePickerView().onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onUploadFilesFailed(String code, String msg) {
        // An upload failure stops the chain before any request is sent and re-enables the button
        // disabled in onSendQaClick.
        dismissLoading();
        setSendButtonEnabled(true);
        ToastUtils.showToastRes(R.string.qa_send_qa_failed);
    }

    @Override
    public void onUploadFilesSuccess(List<FileInfoBean> list) {
        //图片上传成功
        uploadedFiles = list;
        // The second step of the send chain, reached only after the images are uploaded.
        sendQaRequest();
    }

    @Override
    public void sendQaFailed(String code, String msg) {
        dismissLoading();
        setSendButtonEnabled(true);
        // A server message is shown when present, otherwise the generic failure text.
        ToastUtils.showToastText(TextUtils.isEmpty(msg) ? ResourcesUtils.getString(R.string.qa_send_qa_failed) : msg);
    }

    @Override
    public void sendQaSuccess() {
        dismissLoading();
        // The stored draft is removed only once the post succeeds, so a failed send keeps it.
        clearDraft();
        ToastUtils.showToastRes(R.string.qa_send_qa_success);
        EventBusUtils.post(new BaseEvent<>(1013));
        if (imageRecyclerView.getImagePickerView() != null) {
            imageRecyclerView.getImagePickerView().compressAndRotate();
        }
        finish();
    }

    /**
     * Title bar right-click handler.
     */
    private void sendClick() {
        onSendQaClick();
    }

    private void titleLeftClick() {
        // Mirrors onBackPressed so the title bar's back button follows the same draft rule.
        if (!isDraft || isNoInput()) {
            clearDraft();
            finish();
        } else {
            showExitDialog();
        }
    }

    private boolean isNoInput() {
        // True only when no image is chosen, the trimmed text is empty and no topic tag is shown.
        return !imageRecyclerView.hasChosenImage()
                && TextUtils.isEmpty(etSendContent.getText().toString().trim())
                && flexboxLayout.getChildCount() <= 0;
    }

    private void showExitDialog() {
        // The left button discards the stored draft and the right one saves the current input;
        // both close the screen.
        new CommonDialog.Builder(this)
                .setTitle("")
                .setContent(ResourcesUtils.getString(R.string.qa_save_draft_tip))
                .setLeftDismiss(true)
                .setRightDismiss(true)
                .setLeftText(ResourcesUtils.getString(R.string.qa_no_save))
                .setRightText(ResourcesUtils.getString(R.string.qa_save))
                .setLeftListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        clearDraft();
                        finish();
                    }
                })
                .setRightListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        saveDraft();
                        finish();
                    }
                }).showDialog();
    }

    @OnTextChanged(value = R2.id.et_qa_send_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        // Shows the current length against the limit, for example 12 and 1000, using the shared
        // word-count format.
        tvLength.setText(String.format(getString(R.string.common_word_count), s.length(), maxLength));
        updateSendEnabled();
    }

    private boolean updateSendEnabled() {
        // Images alone never enable sending. For example, text of only spaces with one topic gives
        // a disabled button, because the text is empty after trimming.
        if (TextUtils.isEmpty(etSendContent.getText().toString().trim())
                || flexboxLayout.getChildCount() <= 0) {
            setSendButtonEnabled(false);
            return false;
        } else {
            setSendButtonEnabled(true);
            return true;
        }
    }

    /**
     * The button stays disabled until a failure callback re-enables it or success closes the
     * screen, which blocks double submission.
     */
    private void onSendQaClick() {
        //上传附件
        showLoading();//显示进度框
        setSendButtonEnabled(false);// 让button不可点击
        if (imageRecyclerView.getChooseImages().size() <= 0) {
            // Cleared so that files from an earlier upload are not attached when every image has
            // since been removed.
            uploadedFiles = null;
            sendQaRequest();
            return;
        }
        filesPresenter.uploadFiles("qa", imageRecyclerView.getChooseImages());
    }

    private void sendQaRequest() {
        SendQaReqBean reqQABean = buildRequestBean();
        sendPresenter.sendQa(reqQABean);
    }

    /**
     * Shared by sending and saveDraft. Topics become a list of ids. Content is taken untrimmed,
     * but only when its trimmed form is non-empty. Each uploaded file maps its path to the
     * relative path and its URL to filePath.
     */
    private SendQaReqBean buildRequestBean() {
        SendQaReqBean bean = new SendQaReqBean();
        if (topics != null && !topics.isEmpty()) {
            List<Long> tids = new ArrayList<>();
            for (TopicBean topic : topics) {
                tids.add(topic.getTopicId());
            }
            bean.setTopics(tids);
        }
        if (!TextUtils.isEmpty(etSendContent.getText().toString().trim())) {
            bean.setContent(etSendContent.getText().toString());
        }
        if (uploadedFiles != null && !uploadedFiles.isEmpty()) {
            List<PicFileBean> imgs = new ArrayList<>();
            for (FileInfoBean fileInfoBean : uploadedFiles) {
                PicFileBean fileBean = new PicFileBean();
                fileBean.setFileRelativePath(fileInfoBean.getFilePath());
                fileBean.setFilePath(fileInfoBean.getFileUrl());
                fileBean.setFileType(fileInfoBean.getFileType());
                imgs.add(fileBean);
            }
            bean.setPics(imgs);
        }
        return bean;
    }

    private void setSendButtonEnabled(boolean enabled) {
        // Tolerates calls after the views are unbound or before the title bar has a right view.
        if (titleBar == null) return;
        TextView textView = titleBar.getRightView();
        if (textView == null) return;
        textView.setEnabled(enabled);
        textView.setTextColor(ResourcesUtils.getColor(enabled ? R.color.c_000000 : R.color.c_CCCCCC));
    }

    /**
     * Text and topics are restored only when a draft bean exists; topics come from their own key
     * because the bean holds only ids.
     */
    public void restoreDraft() {
        //恢复内容数据
        SendQaReqBean draft = SPUtils.get(getDraftKey());
        if (draft != null) {
            if (!TextUtils.isEmpty(draft.getContent())) etSendContent.setText(draft.getContent());
            topics = SPUtils.getOrDefault(getTopicDraftKey(), new ArrayList<>());
            renderTopics();
        }

        //恢复图片数据
        ArrayList<String> draftPics = SPUtils.get(getDraftFilesKey());
        // Only non-empty paths whose files still exist are kept. For example, three saved paths
        // with one file deleted prepend two images.
        if (draftPics != null && draftPics.size() > 0) {
            List<String> validPics = new ArrayList<>();
            for (String draftPic : draftPics) {
                if (!TextUtils.isEmpty(draftPic) && new File(draftPic).exists())
                    validPics.add(draftPic);
            }
            imageRecyclerView.prependImages(validPics);
            updateSendEnabled();
        }
    }

    /**
     * 解析传过来的话题JSON
     */
    private void parseTopics() {
        // Each element must be an object with a long "topicId" and a string "topicName". An
        // exception stops the loop, but topics added before it stay and are rendered. For example,
        // if the second element lacks topicName, only the first topic is added.
        if (TextUtils.isEmpty(topicsJson)) {
            return;
        }
        if (topics == null) {
            topics = new ArrayList<>();
        }
        try {
            JSONArray jsonArray = new JSONArray(topicsJson);
            int len = jsonArray.length();
            for (int i = 0; i < len; i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                TopicBean topicBean = new TopicBean();
                topicBean.setTopicId(jsonObject.getLong("topicId"));
                topicBean.setName(jsonObject.getString("topicName"));
                topics.add(topicBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        renderTopics();
    }

    /**
     * 渲染topic标签
     */
    private void renderTopics() {
        // An empty or null list leaves the layout as it is; otherwise every tag is rebuilt and the
        // send state refreshed.
        if (topics == null || topics.isEmpty()) {
            return;
        }
        flexboxLayout.setVisibility(View.VISIBLE);
        flexboxLayout.removeAllViews();
        for (final TopicBean topic : topics) {
            TextView textView = createTopicView(
                    ResourcesUtils.getFormattedString(R.string.qa_topic_style, topic.getName()),
                    topic.getTopicId());
            flexboxLayout.addView(textView);
        }
        updateSendEnabled();
    }

    private TextView createTopicView(String text, final long topicId) {
        // Empty text yields a bare view with no style or click handler.
        if (TextUtils.isEmpty(text)) {
            return new TextView(ContextUtils.getAppContext());
        }
        TextView tmpTopicTextView = new TextView(ContextUtils.getAppContext());
        tmpTopicTextView.setText(text);
        tmpTopicTextView.setTextColor(ResourcesUtils.getColor(R.color.c_5C82A6));
        tmpTopicTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tmpTopicTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a tag opens that topic's page, built from its id.
                String topicUrl = LinkUtils.buildUrl("/topics/topic?topicId=%1$d", topicId);
                LinkUtils.openLink(topicUrl);
            }
        });
        return tmpTopicTextView;
    }

    /**
     * 清除草稿
     */
    public void clearDraft() {
        // All three keys are deleted together so no partial draft remains.
        SPUtils.delete(getDraftKey());
        SPUtils.delete(getTopicDraftKey());
        SPUtils.delete(getDraftFilesKey());
    }

    /**
     * 图片本地路径
     */
    public String getDraftFilesKey() {
        // Every draft key starts with the current token, so each token has its own draft.
        return TokenUtils.getToken() + "sendQaDraftFiles";
    }

    /**
     * 文字内容+新增的话题
     */
    public String getDraftKey() {
        return TokenUtils.getToken() + "sendQaDraft";
    }

    /**
     * 已选话题
     */
    public String getTopicDraftKey() {
        return TokenUtils.getToken() + "sendQaTopicNameDraft";
    }

    /**
     * Topics are stored as full beans, apart from the ids in the request bean, so restoreDraft can
     * render their names. Image paths are stored separately because the bean only holds uploaded
     * files.
     */
    private void saveDraft() {
        SendQaReqBean sendQaBean = buildRequestBean();
        SPUtils.put(getDraftKey(), sendQaBean);
        SPUtils.put(getTopicDraftKey(), topics);
        SPUtils.put(getDraftFilesKey(), imageRecyclerView.getChooseImages());
    }

}
