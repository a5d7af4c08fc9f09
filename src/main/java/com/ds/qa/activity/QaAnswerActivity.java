/*
 * Screen for writing an answer to a question, with text limited to 1000 characters and up to nine
 * attached images; the question ID and text arrive by router injection. Pressing the title bar's
 * right button shows loading and uploads any chosen images through the files presenter. Only after
 * that upload succeeds does it build the request with the returned file URLs and submit it through
 * the answer presenter; with no images the request is sent at once. Leaving with text or images
 * present asks for confirmation first, and each failure path hides loading and shows a toast.
 */
package com.ds.qa.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.TitleBar;
import com.ds.common.bean.FileInfoBean;
import com.ds.common.presenter.MultiFilesPresnter;
import com.ds.common.presenter.contract.MultiFilesContract;
import com.ds.common.widget.ImageRecyclerView;
import com.ds.common.widget.PasteDelKeyEditText;
import com.ds.dialog.CommonDialog;
import com.ds.qa.R;
import com.ds.qa.R2;
import com.ds.qa.bean.req.AnswerQaReqBean;
import com.ds.qa.presenter.QaAnswerPresenter;
import com.ds.qa.presenter.contract.QaContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 我要回答
 */
@Route(path = "/qa/answerQa")
public class QaAnswerActivity extends BaseActivity implements QaContract.AnswerQaView, ImageRecyclerView.ImageListener, MultiFilesContract.View {


    @BindView(R2.id.rv_qa_answer_pic)
    public ImageRecyclerView imageRecyclerView;

    @AutoPresenter
    public QaAnswerPresenter presenter;

    @BindView(R2.id.tv_qa_question)
    public TextView tvQuestion;

    @BindView(R2.id.et_qa_answer_content)
    public PasteDelKeyEditText etAnswer;

    @BindView(R2.id.tb_qa_answer)
    public TitleBar titleBar;

    /**
     * Enforced by the length filter set in init; the counter in afterTextChanged shows the literal
     * 1000 as its limit.
     */
    private final int maxLength = 1000;
    @BindView(R2.id.tv_qa_answer_content_length)
    public TextView tvTextLength;


    @Autowired
    public String question;

    /**
     * Injected from the "qaId" extra and copied into the request as the question ID.
     */
    @Autowired
    public long qaId;


    @AutoPresenter
    public MultiFilesPresnter filesPresenter;

    /**
     * Set from the upload result before sendAnswer runs, or set to null when no image is chosen,
     * so files from an earlier upload are not sent again.
     */
    public List<FileInfoBean> chosenFiles;

    /**
     * 判断回答是否为空
     */
    private boolean isAnswerEmpty(){
        // True only when the trimmed text is blank and no image is chosen; whitespace-only text
        // with no images counts as empty, so back exits without the dialog.
        return TextUtils.isEmpty(etAnswer.getText().toString().trim())&&!imageRecyclerView.hasChosenImage();
    }

    /**
     * Depends only on the trimmed text, not on chosen images, and returns the same flag it
     * applies; for example, text of two spaces gives false.
     */
    private boolean updateSubmitState(){
        if (TextUtils.isEmpty(etAnswer.getText().toString().trim())) {
            setSubmitEnabled(false);
            return false;
        } else {
            setSubmitEnabled(true);
            return true;
        }

    }




    private void sendAnswer(){
   AnswerQaReqBean qaReqBean = new AnswerQaReqBean();
   // Content is set only when the trimmed text is non-blank, so an answer with only images leaves
   // it unset.
   if (!TextUtils.isEmpty(etAnswer.getText().toString().trim())) {
       qaReqBean.setContent(etAnswer.getText().toString().trim());
   }
   // Only each uploaded file's URL is sent, in the order of the upload result.
   if (chosenFiles != null && !chosenFiles.isEmpty()) {
       List<String> pics = new ArrayList<>();
       for (FileInfoBean item : chosenFiles) {
           pics.add(item.getFileUrl());
       }
            qaReqBean.setPics(pics);
   }
   qaReqBean.setQuestionId(qaId);
   presenter.submitAnswer(qaReqBean);

}

    private void initListener(){
        /**
         * 点击back
         */
        titleBar.setLeftClick(v -> {
            // Same check as onBackPressed, so the title bar's back button and the system back key
            // behave alike.
            if (!isAnswerEmpty()) {
                showQuitDialog();
            } else {
                finish();
            }
        });
        /**
         * 发送回答
         */
        titleBar.setRightClick(v -> {
            submitAnswer();
        });

    }

    /**
     * 退出删除弹框
     */
    private void showQuitDialog() {
        new CommonDialog.Builder(this)
                .setTitle("")
                .setContent(ResourcesUtils.getString(R.string.qa_quit_edit))
                .setLeftDismiss(true)
                .setRightDismiss(true)
                .setLeftText("取消")
                .setRightText("确定")
                .setRightListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        finish();
                    }
                })
                .showDialog();
    }

    private void submitAnswer() {
        showLoading();
        // With images, sendAnswer runs later from onUploadFilesSuccess, so loading stays shown
        // across both requests.
        if (this.imageRecyclerView.getChooseImages().size() > 0) {
            this.filesPresenter.uploadFiles("qa", imageRecyclerView.getChooseImages());
        } else {
            chosenFiles = null;
            sendAnswer();
        }
    }

    public void setSubmitEnabled(boolean isSubmitEnabled) {
        // Returns quietly when the title bar or its right view is absent, for example after the
        // bindings are cleared.
        if (this.titleBar == null) {
            return;
        }
        TextView rightView = this.titleBar.getRightView();
        if(rightView==null){
            return;
        }
        rightView.setClickable(isSubmitEnabled);
        // Disabled means unclickable with grey text; enabled restores clicks and black text.
        rightView.setTextColor(ResourcesUtils.getColor(isSubmitEnabled ? R.color.c_000000 : R.color.c_CCCCCC));
    }

    @OnTextChanged(value = R2.id.et_qa_answer_content,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        // Shows the current length against 1000; for example, 12 typed characters give the format
        // arguments 12 and 1000. It then refreshes the submit state.
        tvTextLength.setText(String.format(getString(R.string.common_word_count), s.length(), 1000));
        updateSubmitState();
    }

    @Override
    public void answerQaFailed(String questionID, String msg) {
        dismissLoading();
        ToastUtils.showToastText(TextUtils.isEmpty(msg) ? ResourcesUtils.getString(R.string.qa_send_qa_failed) : msg);
    }

    @Override
    public void answerQaSuccess() {
        dismissLoading();
        ToastUtils.showToastRes(R.string.qa_send_qa_success);
        if (this.imageRecyclerView.getImagePickerView() != null) {
            this.imageRecyclerView.getImagePickerView().compressAndRotate();
        }
        finish();
    }


    @Override
    public int getLayoutResId() {
        // 键盘弹出时平移窗口
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.qa_activity_answer_qa;
    }

    @Override
    public void init() {
        // Allows up to 9 images, with the add tile shown.
        imageRecyclerView.setAddItemShown(true).setImageListener(this).setTempDir("/answerQa").setMaxNum(9).build();
        initListener();
      if (!TextUtils.isEmpty(question)) {
          tvQuestion.setText(question);
      }
        etAnswer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // Run once at start so an empty editor begins with submit disabled; later changes arrive
        // through afterTextChanged.
        updateSubmitState();
    }

    @Override
    public void onBackPressed() {
        if (!isAnswerEmpty()) {
            showQuitDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to the picker view so it can handle requests it started; without a
        // picker view they reach only the base class.
        if (this.imageRecyclerView.getImagePickerView() != null) {
            this.imageRecyclerView.getImagePickerView().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results follow the same forwarding as activity results.
        if (this.imageRecyclerView.getImagePickerView() != null) {
            this.imageRecyclerView.getImagePickerView().onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onUploadFilesFailed(String errorCode, String msg) {
        // Upload errors show the generic failure text and not msg, unlike answerQaFailed.
        dismissLoading();
        ToastUtils.showToastRes(R.string.qa_send_qa_failed);
    }

    @Override
    public void onUploadFilesSuccess(List<FileInfoBean> filesUrl) {
        // The upload result replaces chosenFiles before sendAnswer reads it.
        this.chosenFiles = filesUrl;
        sendAnswer();
    }
}
