/*
 * Quick-consultation screen where the user types a question, optionally attaches images or videos,
 * and submits it. The title bar's right view submits through onClickSubmit, then submitProblem.
 * With attachments, multiFilesPresenter uploads them first and onUploadFilesSuccess creates the
 * problem from the returned URLs; otherwise quickPresenter creates it directly. onCreateSuccess
 * then opens the consultation page, consumes the problem and closes this screen. Age and sex come
 * from intent extras, or from the user's archives when age is empty. The back key and the title
 * bar's left view both go through confirmExit.
 */
package com.ds.doctor.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.TitleBar;
import com.ds.common.bean.FileInfoBean;
import com.ds.common.presenter.MultiFilesPresnter;
import com.ds.common.presenter.contract.MultiFilesContract;
import com.ds.common.util.FileUploadUtils;
import com.ds.common.widget.ImageRecyclerView;
import com.ds.doctor.R;
import com.ds.doctor.R2;
import com.ds.doctor.bean.ArchivesBean;
import com.ds.doctor.presenter.ArchivesPresenter;
import com.ds.doctor.presenter.QuickPresenter;
import com.ds.doctor.presenter.contract.ArchivesContract;
import com.ds.doctor.presenter.contract.QuickContract;
import com.ds.doctor.util.BirthdayToAgeUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 快速咨询
 */
@Route(path = "/doctor/doctorQuick")
public class DoctorQuickActivity extends BaseActivity implements QuickContract.View, MultiFilesContract.View, ArchivesContract.View, ImageRecyclerView.ImageListener {

    @BindView(R2.id.tb_doctor_quick_title)
    public TitleBar tbTitle;
    @BindView(R2.id.et_doctor_quick_content)
    public EditText etContent;
    @BindView(R2.id.irv_doctor_quick_pic)
    public ImageRecyclerView irvPic;

    @AutoPresenter
    public QuickPresenter quickPresenter;
    @AutoPresenter
    public MultiFilesPresnter multiFilesPresenter;
    @AutoPresenter
    public ArchivesPresenter archivesPresenter;

    /**
     * Submit becomes clickable only at this length: 9 characters keep it grey and inert, 10 make
     * it dark and clickable.
     */
    private final int minContentLength = 10;
    private final int maxContentLength = 500;

    @Autowired
    public String age;
    @Autowired
    public String sex;
    /**
     * Points charged for the question; 0 or less submits with no payment dialog.
     */
    @Autowired
    public int integral;

    @Override
    public int getLayoutResId() {
        return R.layout.doctor_activity_quick;
    }

    private void initImagePicker(){
        // Allows up to nine picks including videos, with the crop size taken from the doctor
        // compression preset.
        irvPic.setCoverDir("/quickDoctor").setHostActivity(this).setHasVideo(true).setMaxNum(9).setPhotoCountVisible(true)
                .setCropSize(FileUploadUtils.CompressSize.DOCTOR_COMPRESS.getWidth(),FileUploadUtils.CompressSize.DOCTOR_COMPRESS.getHeight())
                .buildWithDragDuration(15L);


    }

    private void initTitleBar(){
        TextView tvRight=tbTitle.getRightView();
        tvRight.setOnClickListener(view -> onClickSubmit());
        // Starts unclickable, so nothing can be submitted until the text watcher sees at least
        // minContentLength characters.
        tvRight.setClickable(false);
        tbTitle.getLeftView().setOnClickListener(view -> confirmExit());
    }

    private void confirmExit(){
        boolean hasImages=false;
        // 判断是否有选中的图片
        if((irvPic.getChooseImages()!=null&&irvPic.getChooseImages().size()>0)){
            hasImages=true;
        }
        // 判断是否有输入
        if(TextUtils.isEmpty(etContent.getText().toString())&&!hasImages){
            finish();
        }else {
            // 退出提示
            new XPopup.Builder(this).asConfirm("",ResourcesUtils.getString(R.string.doctor_quick_exit_tips), () -> finish()).show();
        }


    }

    private void initContentWatcher(){
        TextView rightView=tbTitle.getRightView();
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so deleting back below the minimum disables submit again.
                if(editable.length()>=minContentLength){
                    rightView.setTextColor(ResourcesUtils.getColor(R.color.c_2B303C));
                    rightView.setClickable(true);
                }else{
                    rightView.setTextColor(ResourcesUtils.getColor(R.color.c_B4B2C0));
                    rightView.setClickable(false);
                }
            }
        });
    }

    private void initData(){
        // Archives are fetched only when no age came with the intent; onGetArchivesSuccess then
        // fills age and sex. If that never succeeds, the empty age is sent as-is.
        if(TextUtils.isEmpty(age)){
            // 获取档案
            archivesPresenter.loadArchives();
        }
    }

    private void onClickSubmit(){
        // 判断是否需要支付
        if(integral<=0){
            submitProblem();
        }else {
            // The dialog shows integral in the formatted message; confirm submits, and cancel does
            // nothing and keeps the screen open.
            new XPopup.Builder(this).asConfirm("",
                    ResourcesUtils.getFormattedString(R.string.doctor_quick_integral,integral),
                    "取消","确认并支付",
                    () -> submitProblem(),
                    () -> {
                    },false).show();
        }
    }

    private void submitProblem(){
        // 判断是否需要上传图片
        if(irvPic.getChooseImages()!= null
                &&irvPic.getChooseImages().size()>0){
            multiFilesPresenter.uploadFilesWithFlag("doctor",irvPic.getChooseImages(),true);
        }else {
            quickPresenter.createFreeProblem(etContent.getText().toString(),age,sex, new ArrayList<>());
        }
    }

    @Override
    public void init() {
        initTitleBar();
        initContentWatcher();
        initImagePicker();
        initData();
    }

    /**
     * 权限回调，转交给图片选择器处理
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The picker view may not exist yet, so forwarding is skipped rather than failing.
        if (irvPic.getImagePickerView() != null) {
            irvPic.getImagePickerView().onRequestPermissionsResult(requestCode,
                    permissions,
                    grantResults);
        }
    }

    /**
     * 页面返回结果，转交给图片选择器处理
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (irvPic.getImagePickerView() != null) {
            irvPic.getImagePickerView().onActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back runs confirmExit, which decides whether to finish. Every key returns false and
        // super is never called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
        }
        return false;
    }

    @Override
    public void onSetArchivesSuccess() {

    }

    @Override
    public void onSetArchivesFail(String code, String message) {

    }

    @Override
    public void onGetArchivesSuccess(ArchivesBean archivesBean) {
        if(archivesBean!=null&&!TextUtils.isEmpty(archivesBean.getDateBirth())){
            // The birth date is parsed as yyyy/MM/dd; gender 1 maps to 男, and any other value maps
            // to 女.
            age=String.valueOf(BirthdayToAgeUtils.calculateAge(archivesBean.getDateBirth(),"yyyy/MM/dd"));
            sex=archivesBean.getGender()==1?"男":"女";
        }
    }

    @Override
    public void onCreateSuccess(String problemId) {
        // 打开咨询页
        ARouter.getInstance().build("/doctor/doctorConsultation")
                .withBoolean("needLogin",true)
                .withInt("status", 1)
                .withString("problemId", problemId).navigation();
        // 通过问题id，消费本次问题创建
        quickPresenter.consume(problemId);
        finish();
    }

    @Override
    public void onCreateFail(String code, String message) {
        ToastUtils.showToastText(message);
    }

    @Override
    public void onUploadFilesSuccess(List<FileInfoBean> list) {
        List<String> urls=new ArrayList<>();
        // Keeps each uploaded file's URL in list order. The text is read again here, so edits made
        // during the upload are included.
        for (FileInfoBean file: list
        ) {
            urls.add(file.getFileUrl());
        }
        quickPresenter.createFreeProblem(etContent.getText().toString(),age,sex,urls);
    }

    @Override
    public void onUploadFilesFailed(String code, String message) {
        ToastUtils.showToastText(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the image picker only while the view reference is still set.
        if(irvPic!=null){
            irvPic.releasePicker();
        }
    }
}
