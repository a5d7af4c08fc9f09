/*
 * Collects user feedback: a type (product or other), a car series for product feedback, text of up
 * to 500 characters and up to 5 photos. The car series list loads when the activity starts, and
 * the chooser dialog only opens once the list has arrived. With photos attached, submit first
 * uploads them through multiFilesPresenter, and onUploadFilesSuccess then builds and sends the
 * FeedBackBean. Without photos, submit sends the bean at once. photoList keeps the photos followed
 * by a trailing add-button entry while there is room, and every change to type, car, text or
 * photos re-runs updateSubmitState.
 */
package com.ds.mine.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.TitleBar;
import com.ds.common.bean.CarEnableSeriesDetailBean;
import com.ds.common.bean.FileInfoBean;
import com.ds.common.presenter.CarSeriesPresenter;
import com.ds.common.presenter.MultiFilesPresnter;
import com.ds.common.presenter.contract.CarSeriesContract;
import com.ds.common.presenter.contract.MultiFilesContract;
import com.ds.common.util.FileUploadUtils;
import com.ds.dialog.CommonDialog;
import com.ds.imagepicker.ImagePickerView;
import com.ds.mine.R;
import com.ds.mine.R2;
import com.ds.mine.adapter.FeedBackPhotoAdapter;
import com.ds.mine.bean.req.FeedBackBean;
import com.ds.mine.bean.req.PhotoBean;
import com.ds.mine.dialog.CarSeriesChooseDialog;
import com.ds.mine.presenter.FeedBackPresenter;
import com.ds.mine.presenter.contract.FeedBackContract;
import com.ds.mine.widget.GridPhotoDecoration;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/feedBack")
public class FeedBackActivity extends BaseActivity
        implements FeedBackContract.View, MultiFilesContract.View,
        OnItemClickListener, OnItemChildClickListener,
        CarSeriesChooseDialog.CarSeriesChoosCallBack, CarSeriesContract.View {

    @BindView(R2.id.title_bar)
    public TitleBar titleBar;
    @BindView(R2.id.rg_mine_feedback)
    public RadioGroup rgMineFeedback;
    @BindView(R2.id.rb_mine_feedback_product_opinions)
    public RadioButton rbMineFeedbackProductOpinions;
    @BindView(R2.id.rb_mine_feedback_other_opinions)
    public RadioButton rbMineFeedbackOtherOpinions;
    @BindView(R2.id.cl_mine_feedback_car_type)
    public ConstraintLayout clMineFeedbackCarType;
    @BindView(R2.id.et_mine_feedback_content)
    public EditText etMineFeedbackContent;
    @BindView(R2.id.rv_mine_feedback_photo)
    public RecyclerView rvMineFeedbackPhoto;
    public FeedBackPhotoAdapter photoAdapter;
    @BindView(R2.id.tv_mine_feedback_carType)
    public TextView tvMineFeedbackCarType;
    @BindView(R2.id.btn_mine_feedback_submit)
    public Button btnMineFeedbackSubmit;
    public ImagePickerView imagePicker;

    @AutoPresenter
    public FeedBackPresenter feedBackPresenter;
    @AutoPresenter
    public CarSeriesPresenter carSeriesPresenter;
    @AutoPresenter
    public MultiFilesPresnter multiFilesPresenter;

    private List<CarEnableSeriesDetailBean> enableCarSeriesList;
    private BasePopupView popupView;
    private CarSeriesChooseDialog carSeriesChooseDialog;
    private CarEnableSeriesDetailBean selectedCarSeries;
    /**
     * feedbackType holds one of these values and is sent with the feedback.
     */
    private final int TYPE_PRODUCT = 0, TYPE_OTHER = 1;
    private int feedbackType = TYPE_PRODUCT; // 0 产品 1 其他
    @BindView(R2.id.tv_mine_feedback_contentWordCount)
    public TextView tvMineFeedbackContentWordCount;
    /**
     * The same limit caps input through an InputFilter and is shown in the word counter.
     */
    private final int maxContentLength = 500;

    /**
     * photoList never holds more than this many entries: with 5 photos, the add-button entry is
     * dropped.
     */
    private final int maxPhotoCount = 5;
    /**
     * Photos come first and the add-button entry (defaultPhotoType) comes last when present, so
     * size greater than 1 means at least one photo.
     */
    private List<PhotoBean> photoList = new ArrayList<>();
    /**
     * Reused for each preview, filled with the photo paths only.
     */
    private ArrayList<String> selectedPaths = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        // Sets pan mode for the soft keyboard while the layout is being resolved.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.mine_activity_feedback;
    }

    @Override
    public void init() {
        rgMineFeedback.setOnCheckedChangeListener((group, checkedId) -> onFeedbackTypeChanged(group, checkedId));
        setLength(maxContentLength);
        tvMineFeedbackContentWordCount.setText("0"+"/"+maxContentLength);
        initPhotoList();
        initListener();//初始化点击事件
        // At start the type is product with no car and no text, so submit begins disabled.
        updateSubmitState();
        // Asynchronous: the result arrives in onGetEnableCarSeriesSuccess, and until then the car
        // selector only shows a toast.
        carSeriesPresenter.loadEnableSeries();
    }

    private void initPhotoList() {
        rvMineFeedbackPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        rvMineFeedbackPhoto.addItemDecoration(new GridPhotoDecoration(5, 0, 0, 10));
        // 最后一个添加按钮
        PhotoBean item = new PhotoBean();
        // The add-button entry is seeded first, and picked photos are inserted in front of it.
        item.setItemType(FeedBackPhotoAdapter.defaultPhotoType);
        photoList.add(item);
        photoAdapter = new FeedBackPhotoAdapter(photoList);
        rvMineFeedbackPhoto.setAdapter(photoAdapter);
    }

    private void initListener() {
        titleBar.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmExit();
            }
        });
        // Taps on the delete icon go to onItemChildClick, while taps on the item itself go to
        // onItemClick.
        photoAdapter.addChildClickViewIds(R.id.iv_mine_delete_photo);
        photoAdapter.setOnItemClickListener(this);
        photoAdapter.setOnItemChildClickListener(this);
    }

    @OnTextChanged(value = R2.id.et_mine_feedback_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        tvMineFeedbackContentWordCount.setText("" + s.length() + "/" + maxContentLength);
        // The length filter stops input at 500, so the toast shows on each change made while the
        // text is at the limit.
        if (s.length() >= maxContentLength) {
            ToastUtils.showToastText("反馈内容最多500字");
        }
        updateSubmitState();

    }

    /**
     * For "other" the car selector is hidden, and any chosen car is kept but not sent, because
     * submitFeedbackData sends 0 for that type.
     */
    private void onFeedbackTypeChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_mine_feedback_product_opinions) {
            feedbackType = TYPE_PRODUCT;
            rbMineFeedbackProductOpinions.setTextColor(ContextCompat.getColor(this, R.color.c_ffffff));
            rbMineFeedbackOtherOpinions.setTextColor(ContextCompat.getColor(this, R.color.c_000000));
            clMineFeedbackCarType.setVisibility(View.VISIBLE);
            updateSubmitState();
        } else if (checkedId == R.id.rb_mine_feedback_other_opinions) {
            feedbackType = TYPE_OTHER;
            rbMineFeedbackProductOpinions.setTextColor(ContextCompat.getColor(this, R.color.c_000000));
            rbMineFeedbackOtherOpinions.setTextColor(ContextCompat.getColor(this, R.color.c_ffffff));
            clMineFeedbackCarType.setVisibility(View.GONE);
            updateSubmitState();
        }
    }

    private void confirmExit() {
        // Leaves at once when nothing is filled in, and otherwise only leaves when the dialog's
        // right button is pressed.
        if (!isFeedbackEmpty()) {
            new CommonDialog.Builder(this)
                    .setTitle("")
                    .setContent(ResourcesUtils.getString(R.string.mine_feedback_exit_hint))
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
        } else {
            finish();
        }
    }

    @OnClick({R2.id.cl_mine_feedback_car_type, R2.id.btn_mine_feedback_submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.cl_mine_feedback_car_type) {
            // Refuses while the list is null (not loaded or failed) or empty.
            if (enableCarSeriesList != null && enableCarSeriesList.size() > 0) {
                showCarSeriesChooser(view);
            } else {
                ToastUtils.showToastText("查询不到车系信息");
            }
        } else if (id == R.id.btn_mine_feedback_submit) {
            submit();
        }
    }

    private void showCarSeriesChooser(View view) {
        // A new dialog is built from the current list on each open.
        carSeriesChooseDialog = new CarSeriesChooseDialog(this, enableCarSeriesList);
        carSeriesChooseDialog.setCarSeriesChoosCallBack(this);
        popupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .asCustom(carSeriesChooseDialog);
        popupView.show();
    }

    @Override
    public void getSelectCarSeriesBean(CarEnableSeriesDetailBean carSeriesDetailBean) {
        // Called back by the dialog with the chosen series, and the choice enables submit for
        // product feedback once text or a photo is present.
        selectedCarSeries = carSeriesDetailBean;
        tvMineFeedbackCarType.setText(carSeriesDetailBean.getSeriesTitle());
        updateSubmitState();

    }

    private void submit() {
        // Collects photo paths, skipping the add button, and uploads them under "advice". Sending
        // continues in onUploadFilesSuccess, or stops with a toast in onUploadFilesFailed.
        if (photoList.size() > 1) {
            // 如果没照片不需要上传
            List<String> paths = new ArrayList<>();
            for (PhotoBean bean : photoList) {
                if (bean.getItemType() != FeedBackPhotoAdapter.defaultPhotoType) {
                    paths.add(bean.getImagePath());
                }
            }
            multiFilesPresenter.uploadFiles("advice", paths);
        } else {
            submitFeedbackData(null);
        }
    }


    private void submitFeedbackData(List<FileInfoBean> uploadedFiles) {
        String text = etMineFeedbackContent.getText().toString();
        List<FeedBackBean.FeedBackFile> fileInfos = new ArrayList<>();
        if (uploadedFiles != null) {
            for (FileInfoBean f : uploadedFiles) {
                fileInfos.add(new FeedBackBean.FeedBackFile(f.getFileUrl(), f.getFilePath()));
            }
        }
        // Sends 0 when the type is "other" or when no car was chosen.
        long carSeriesId = (selectedCarSeries != null && feedbackType == TYPE_PRODUCT) ? selectedCarSeries.getId() : 0L;
        FeedBackBean bean = new FeedBackBean(text, fileInfos, carSeriesId, feedbackType);
        feedBackPresenter.submitFeedBack(bean);
    }

    public boolean updateSubmitState() {
        // The car is only required for product feedback.
        boolean carOK = (feedbackType == TYPE_PRODUCT) ? (selectedCarSeries != null) : true;
        boolean textOK = !TextUtils.isEmpty(etMineFeedbackContent.getText());

        // Any photo makes text optional. The enable call here is always overwritten below. For
        // example, product type with one photo, empty text and no car gives textOK true and carOK
        // false, so submit is disabled.
        if (photoList != null && photoList.size() > 1) {
            btnMineFeedbackSubmit.setEnabled(true);
            textOK = true;
        }

        if (feedbackType == TYPE_PRODUCT) {
            boolean enable = carOK && textOK;
            btnMineFeedbackSubmit.setEnabled(enable);
            return enable;
        } else {
            btnMineFeedbackSubmit.setEnabled(textOK);
            return textOK;
        }
    }

    private void openImagePicker() {
        imagePicker = new ImagePickerView(this);
        imagePicker.setCropSize(FileUploadUtils.CompressSize.ADVICE_COMPRESS.getWidth(), FileUploadUtils.CompressSize.ADVICE_COMPRESS.getHeight());
        // For example, 2 photos plus the add button make size 3, so 5 - 3 + 1 = 3 more can be
        // picked.
        imagePicker.setMaxSelectable(maxPhotoCount - photoList.size() + 1); // 这里注意加回+1，因为已经在list里面添加过一个选择器按钮了，在重新选择时不需要减点他
        imagePicker.setChoiceListener(new ImagePickerView.OnImageChoiceListener() {
            @Override
            public void onPickerImages(List<String> imageUrls) {
                if (imageUrls != null && !imageUrls.isEmpty()) {
                    for (String path : imageUrls) {
                        PhotoBean item = new PhotoBean();
                        item.setImagePath(path);
                        item.setItemType(FeedBackPhotoAdapter.photoType);
                        // Inserts before the last entry, the add button, so the button stays at
                        // the end.
                        photoList.add(photoList.size() - 1, item);
                    }
                    // When 5 photos plus the button make 6 entries, the trailing button is
                    // removed, leaving exactly 5 photos.
                    if (photoList.size() > maxPhotoCount) {
                        photoList.remove(photoList.size() - 1);
                    }
                    photoAdapter.notifyDataSetChanged();
                }
                updateSubmitState();
            }

            @Override
            public void onCancel() {

            }
        });
        imagePicker.pickImage();
    }

    public boolean isFeedbackEmpty() {
        // For product feedback, a chosen car alone counts as content worth confirming before exit.
        if (feedbackType == TYPE_PRODUCT && selectedCarSeries != null) {
            return false;
        }
        if (!TextUtils.isEmpty(etMineFeedbackContent.getText())) {
            return false;
        }
        if (photoList != null && photoList.size() > 1) {
            return false;
        }
        return true;

    }

    public void setLength(int length) {
        etMineFeedbackContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    @Override
    public void onGetEnableCarSeriesSuccess(List<CarEnableSeriesDetailBean> enableSeries) {
        // Only the success path stores a list, so a failure leaves it null and the chooser refuses
        // to open.
        enableCarSeriesList = enableSeries;
    }

    @Override
    public void onGetCarSeriesFail(String errCode, String errorMsg) {

    }

    @Override
    public void onUploadFilesSuccess(List<FileInfoBean> files) {

        // Each uploaded file becomes a FeedBackFile made from its URL and path.
        submitFeedbackData(files);
    }

    @Override
    public void onUploadFilesFailed(String errCode, String errorMsg) {

        ToastUtils.showToastText(errorMsg);
    }

    @Override
    public void onFeedBackSuccess() {
        ToastUtils.showToastText("反馈成功");
        // Only runs if the picker was opened while this activity was shown.
        if (imagePicker != null) {
            imagePicker.compressAndRotate();
        }
        finish();

    }

    @Override
    public void onFeedBackFail(String errCode, String errorMsg) {
        ToastUtils.showToastText(errorMsg);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The child click comes from a photo's delete icon. If the list was full with 5 photos and
        // no button, removing one leaves 4 photos and a photo as the last entry, so the button is
        // added back and the size returns to 5.
        photoList.remove(position);
        if (photoList.size() < maxPhotoCount && photoList.get(photoList.size() - 1).getItemType() != FeedBackPhotoAdapter.defaultPhotoType) { // 避免重复添加图片选择按钮
            PhotoBean item = new PhotoBean();
            item.setItemType(FeedBackPhotoAdapter.defaultPhotoType);
            photoList.add(item);
        }
        adapter.notifyDataSetChanged();
        updateSubmitState();

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tapping the add button opens the picker, and tapping a photo opens the preview.
        if (photoList.get(position).getItemType() == FeedBackPhotoAdapter.defaultPhotoType) {
            openImagePicker();
        } else {
            selectedPaths.clear();
            for (PhotoBean bean : photoList) {
                if (bean.getItemType() != FeedBackPhotoAdapter.defaultPhotoType) {
                    selectedPaths.add(bean.getImagePath());
                }
            }

            // Because the button is always last, a photo's adapter position equals its index in
            // selectedPaths.
            ARouter.getInstance().build("/common/picturePreview")
                    .withStringArrayList("paths", selectedPaths)
                    .withInt("pos", position)
                    .navigation();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the picker, which started the request from this activity.
        if (imagePicker != null) {
            imagePicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (imagePicker != null) {
            imagePicker.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is sent to confirmExit, which finishes at once or after confirmation, and the
        // method returns false for every key without calling the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
        }
        return false;
    }
}
