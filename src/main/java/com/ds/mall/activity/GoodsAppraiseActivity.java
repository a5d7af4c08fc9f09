/*
 * Screen for writing an evaluation of an order, made up of text entries held in an AppraiseAdapter
 * list plus up to nine images or videos. Five dimension checkboxes add or remove a titled entry.
 * Every change to the entries flows through onAppraiseChanged, which stores the joined text,
 * updates the length counter and enables the title bar's submit action once the text is long
 * enough. Submitting first uploads any chosen media through MultiFilesPresnter, then sends a
 * GoodsAppraiseReqBean through GoodsAppraisePresenter; success returns RESULT_OK and closes,
 * failure re-enables submitting.
 */
package com.ds.mall.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.ds.common.widget.ImagesOrVideoView;
import com.ds.dialog.CommonDialog;
import com.ds.mall.R;
import com.ds.mall.R2;
import com.ds.mall.adapter.AppraiseAdapter;
import com.ds.mall.bean.AppraiseItemBean;
import com.ds.mall.bean.req.GoodsAppraiseReqBean;
import com.ds.mall.presenter.GoodsAppraisePresenter;
import com.ds.mall.presenter.constact.GoodsAppraiseContract;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mall/sendEvaluate")
public class GoodsAppraiseActivity extends BaseActivity implements
        CompoundButton.OnCheckedChangeListener,
        ImageRecyclerView.ImageListener,
        MultiFilesContract.View,
        GoodsAppraiseContract.View,
        AppraiseAdapter.AppraiseListener {

    @Autowired
    public String orderId;

    @Autowired
    public String objId;

    /**
     * Chooses the limits in applyEvaluationTypeLimits and is passed to the adapter and the
     * request; only 1 and 4 change the layout or the length limit.
     */
    @Autowired
    public int evaluationType;

    public final int GOODS_APPRAISE_MAX_LEN = 1000;
    public final int CO_CREATE_APPRAISE_MAX_LEN = 200;
    /**
     * Used only as the maximum shown by the length counter; set for types 1 and 4 and otherwise
     * left at 0.
     */
    private int maxInputLength;
    public final int SHOW_INPUT_MAX_LEN = 0;

    @BindView(R2.id.tb_home_dynamic_title)
    public TitleBar tbTitle;
    @BindView(R2.id.cb_dimension1)
    public CheckBox cbDimension1;
    @BindView(R2.id.cb_dimension2)
    public CheckBox cbDimension2;
    @BindView(R2.id.cb_dimension3)
    public CheckBox cbDimension3;
    @BindView(R2.id.cb_dimension4)
    public CheckBox cbDimension4;
    @BindView(R2.id.cb_dimension5)
    public CheckBox cbDimension5;
    @BindView(R2.id.rv_appraise_edit_list)
    public RecyclerView rvAppraiseEditList;
    @BindView(R2.id.tv_home_dynamic_input_show)
    public TextView tvInputShow;
    @BindView(R2.id.rv_home_dynamic_pic)
    public ImagesOrVideoView rvPic;
    @BindView(R2.id.cl_dimensions)
    public ConstraintLayout clDimensions;

    public AppraiseAdapter appraiseAdapter;
    /**
     * Latest joined text from the adapter; null until the first onAppraiseChanged call, which
     * keeps submit disabled.
     */
    private String evaluationContent;
    /**
     * URLs of uploaded media, or null when the evaluation is sent without media.
     */
    private List<String> evaluationPicList;

    @AutoPresenter
    public MultiFilesPresnter multiFilesPresenter;

    @AutoPresenter
    public GoodsAppraisePresenter goodsAppraisePresenter;

    @Override
    public int getLayoutResId() {
        return R.layout.mall_activity_goods_appraise;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void init() {
        // Runs before the adapter is built, so the dimension panel and length limit are in place
        // before the first counter update.
        applyEvaluationTypeLimits();

        appraiseAdapter = new AppraiseAdapter();
        appraiseAdapter.setType(evaluationType);
        appraiseAdapter.setAppraiseListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(this.getApplicationContext());
        manager.setOrientation(LinearLayout.VERTICAL);
        rvAppraiseEditList.setLayoutManager(manager);

        // The list starts with one blank entry, and every removal path re-adds a blank one if the
        // list becomes empty, so it is never left empty.
        appraiseAdapter.addData(new AppraiseItemBean(""));
        rvAppraiseEditList.setAdapter(appraiseAdapter);

        bindDimensionListeners();
        rvPic.setTempDir("/senDynamic")
                .setAddItemShown(true)
                .setMaxNum(9)
                .setHasVideo(true)
                .setImageListener(this)
                .buildWithDragDuration(15L);
        tbTitle.setRightClick(this::onTitleRightClick);
        // Starts with submit disabled, since no text has been entered yet.
        checkContentValid();
    }

    // 1: goods appraise with dimensions, 4: co-create appraise
    private void applyEvaluationTypeLimits() {
        // Any other type leaves the dimension panel at its layout visibility and maxInputLength at
        // 0.
        switch (evaluationType) {
            case 1:
                clDimensions.setVisibility(View.VISIBLE);
                maxInputLength = GOODS_APPRAISE_MAX_LEN;
                break;
            case 4:
                maxInputLength = CO_CREATE_APPRAISE_MAX_LEN;
                break;
        }
    }

    private void bindDimensionListeners() {
        cbDimension1.setOnCheckedChangeListener(this);
        cbDimension2.setOnCheckedChangeListener(this);
        cbDimension3.setOnCheckedChangeListener(this);
        cbDimension4.setOnCheckedChangeListener(this);
        cbDimension5.setOnCheckedChangeListener(this);
    }

    private void onTitleRightClick(View view) {
        submitEvaluate();
    }

    /**
     * Asks before removing a dimension entry that already has detail text; position is the entry's
     * index when the dialog opens.
     */
    private void showDeleteDimensionDialog(int position, CompoundButton buttonView) {
        new CommonDialog.Builder(this)
                .setTitle(ResourcesUtils.getString(R.string.mall_appraise_delete_title))
                .setContent(ResourcesUtils.getString(R.string.mall_appraise_delete_tips) )
                .setLeftDismiss(true)
                .setRightDismiss(true)
                .setLeftText("取消")
                .setRightText("确定")
                .setRightListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        // Confirming removes the entry, restores the blank placeholder if the list
                        // is now empty, and pushes the new joined text through onAppraiseChanged.
                        appraiseAdapter.getData().remove(position);
                        if (appraiseAdapter.getData().size() == 0) {
                            appraiseAdapter.addData(new AppraiseItemBean(""));
                        }
                        appraiseAdapter.notifyDataSetChanged();
                        onAppraiseChanged(appraiseAdapter.joinAppraiseText());
                    }
                }).setLeftListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        // Mark the button so the re-check below is ignored by onCheckedChanged
                        buttonView.setTag(buttonView.getId());
                        buttonView.setChecked(true);
                    }
                }).showDialog();
    }

    public boolean checkContentValid() {
        // Requires at least 15 characters: 14 keeps submit disabled, 15 enables it.
        if (TextUtils.isEmpty(evaluationContent) || evaluationContent.length() <= 14) {
            setSubmitEnabled(false);
            return false;
        }
        setSubmitEnabled(true);
        return true;
    }

    /**
     * Returns without effect if the title bar or its right-hand view is absent; otherwise toggles
     * enabled and clickable together and switches the text between the normal and greyed-out
     * colour.
     */
    public void setSubmitEnabled(boolean enable) {
        if (tbTitle == null) return;
        TextView rightView = tbTitle.getRightView();
        if (rightView == null) return;
        rightView.setEnabled(enable);
        rightView.setClickable(enable);
        rightView.setTextColor(ResourcesUtils.getColor(enable ? R.color.c_000000 : R.color.c_CCCCCC));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the media picker view when one exists.
        if (rvPic.getImagePickerView() != null) {
            rvPic.getImagePickerView().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A tag equal to the button's own id marks the re-check made by the dialog's cancel
        // action; the tag is consumed and the event ignored, so cancelling does not add a
        // duplicate entry.
        if (buttonView.getTag() instanceof Integer) {
            if (((Integer) buttonView.getTag()) == buttonView.getId()) {
                buttonView.setTag(null);
                return;
            }
        }
        CheckBox checkBox = null;
        // Maps the event to one of the five dimension boxes; for any other view checkBox stays
        // null and only the joined text is refreshed below.
        if (buttonView.getId() == R.id.cb_dimension1)
            checkBox = cbDimension1;
        if (buttonView.getId() == R.id.cb_dimension2)
            checkBox = cbDimension2;
        if (buttonView.getId() == R.id.cb_dimension3)
            checkBox = cbDimension3;
        if (buttonView.getId() == R.id.cb_dimension4)
            checkBox = cbDimension4;
        if (buttonView.getId() == R.id.cb_dimension5)
            checkBox = cbDimension5;
        if (checkBox != null) {
            String dimensionName = checkBox.getText().toString();
            if (isChecked) {  // 勾选添加维度
                // An untouched blank placeholder is dropped so the new dimension becomes the first
                // entry: a blank list plus checking a box labelled "Price" gives the single entry
                // "Price：".
                if (appraiseAdapter.getData().size() == 1) {
                    AppraiseItemBean appraiseItemBean = appraiseAdapter.getData().get(0);
                    if (TextUtils.isEmpty(appraiseItemBean.getSummary()) && TextUtils.isEmpty(appraiseItemBean.getDetail())) {
                        appraiseAdapter.getData().remove(0);
                    }
                }
                AppraiseItemBean appraiseItem = new AppraiseItemBean(dimensionName + "：");
                appraiseAdapter.addData(appraiseItem);
                appraiseAdapter.notifyDataSetChanged();
            } else { // 取消勾选移除维度
                List<AppraiseItemBean> appraiseItemBeanList = appraiseAdapter.getData();
                if (appraiseItemBeanList != null && appraiseItemBeanList.size() != 0) {
                    for (int i = 0; i < appraiseItemBeanList.size(); i++) {
                        String summary = appraiseItemBeanList.get(i).getSummary();
                        // Entries are matched by summary equal to the label plus the full-width
                        // colon, the same form used when adding; only the first match is handled.
                        if (summary.equals(dimensionName + "：")) {
                            // An entry with no detail is removed at once; one with detail goes
                            // through the confirmation dialog, and the box stays unchecked unless
                            // the user cancels.
                            if(TextUtils.isEmpty(appraiseAdapter.getData().get(i).getDetail())) {
                                appraiseAdapter.getData().remove(i);
                                if (appraiseAdapter.getData().size() == 0) {
                                    appraiseAdapter.addData(new AppraiseItemBean(""));
                                }
                                appraiseAdapter.notifyDataSetChanged();
                            } else {
                                showDeleteDimensionDialog(i, buttonView);
                            }
                            break;
                        }
                    }
                }
            }
        }
        // Runs for every event, even while a dialog is still open, so the counter reflects the
        // list as it stands now.
        String content = appraiseAdapter.joinAppraiseText();
        onAppraiseChanged(content);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (rvPic.getImagePickerView() != null) {
            rvPic.getImagePickerView().onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onUploadFilesSuccess(List<FileInfoBean> list) {
        // Collects the file URLs in list order, then sends the evaluation; this is the second step
        // of submitEvaluate when media were chosen.
        evaluationPicList = new ArrayList<>();
        for (FileInfoBean info : list) {
            evaluationPicList.add(info.getFileUrl());
        }
        sendEvaluateRequest();
    }

    @Override
    public void onUploadFilesFailed(String errorCode, String error) {
        // Undoes the loading state and disabled submit set by submitEvaluate so the user can
        // retry.
        dismissLoading();
        setSubmitEnabled(true);
        ToastUtils.showToastText("评价失败");
    }

    @Override
    public void onAppraiseChanged(String content) {
        evaluationContent = content;
        // Counter shows current length against maxInputLength, for example 120 characters under
        // type 4 gives 120 and 200.
        tvInputShow.setText(ResourcesUtils.getFormattedString(
                R.string.mall_appraise_input_len, content.length(), maxInputLength
        ));
        checkContentValid();
    }

    private void sendEvaluateRequest() {
        // Sends whatever evaluationContent and evaluationPicList hold at this moment;
        // evaluationPicList is null when no media were chosen.
        GoodsAppraiseReqBean bean = new GoodsAppraiseReqBean(orderId);
        bean.setEvaluationType(evaluationType);
        bean.setEvaluationContent(evaluationContent);
        bean.setEvaluationPicList(evaluationPicList);
        bean.setObjId(objId);
        goodsAppraisePresenter.submitAppraise(bean);
    }

    public void submitEvaluate() {
        // Loading is shown and submit disabled before any request so further taps cannot start a
        // second submission; both are undone on failure and the screen closes on success.
        showLoading();
        setSubmitEnabled(false);
        if (rvPic.getChooseImages().isEmpty() || rvPic.getChooseImages().size() <= 0) {
            evaluationPicList = null;
            sendEvaluateRequest();
        } else {
            multiFilesPresenter.uploadFiles(
                    "dynamic", rvPic.getChooseImages()
            );
        }
    }

    @Override
    public void onSendAppraiseSuccess() {
        dismissLoading();
        ToastUtils.showToastText("评价成功");
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onSendAppraiseFail(String code, String error) {
        dismissLoading();
        setSubmitEnabled(true);
        ToastUtils.showToastText(error);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
