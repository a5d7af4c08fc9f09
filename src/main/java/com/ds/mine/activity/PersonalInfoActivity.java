/*
 * Shows the user's profile and lets them edit and save it. init asks the presenter for the
 * profile. onGetInfoSuccess fills the fields, keeps the bean in userInfo and switches straight
 * into editing mode. The save button uploads a newly picked avatar first, and
 * onUploadAvatarSuccess then submits. Otherwise it submits at once. If the presenter asks for a
 * captcha, the submit is repeated with its result. On success, name, signature and thumb are
 * returned to the caller. userInfo doubles as the baseline for hasChanges and as working state,
 * since area and avatar choices write into it.
 */
package com.ds.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.TimeUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.TitleBar;
import com.ds.common.bean.ProvinceAndCityBean;
import com.ds.common.util.CaptchaUtils;
import com.ds.common.util.FileUploadUtils;
import com.ds.common.widget.AreaChooseDialog;
import com.ds.dialog.ActionSheet;
import com.ds.dialog.BaseAreaChooseDialog;
import com.ds.dialog.CommonDialog;
import com.ds.dialog.TimePickerDialog;
import com.ds.dialog.listener.TimePickerListener;
import com.ds.imagepicker.ImagePickerView;
import com.ds.mine.R;
import com.ds.mine.R2;
import com.ds.mine.bean.PersonalInfoBean;
import com.ds.mine.presenter.PersonalPresenter;
import com.ds.mine.presenter.contract.PersonalContract;
import com.ds.selector.Selector;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@Route(path = "/mine/personalInfo")
public class PersonalInfoActivity extends BaseActivity implements PersonalContract.View {

    @BindView(R2.id.et_mine_personal_nickname)
    public EditText etNickname;

    @BindView(R2.id.et_mine_personal_real_name)
    public EditText etRealName;

    @AutoPresenter
    public PersonalPresenter presenter;

    @BindView(R2.id.tb_title)
    public TitleBar tbTitle;

    @BindView(R2.id.et_mine_personal_signature)
    public EditText etSignature;

    @BindView(R2.id.tv_mine_personal_sex)
    public TextView tvSex;

    @BindView(R2.id.tv_mine_personal_birthday)
    public TextView tvBirthday;

    @BindView(R2.id.tv_mine_personal_address)
    public TextView tvAddress;

    @BindView(R2.id.iv_mine_personal_avatar)
    public ImageView ivAvatar;

    /**
     * Stays null until onGetInfoSuccess receives a non-null bean; onSaveClicked and
     * exitWithConfirm check it before use.
     */
    private PersonalInfoBean userInfo;

    /**
     * Set only by enableEditing and never set back to false here; it gates avatar picking and
     * decides whether the right button enables editing or saves.
     */
    private boolean editing = false;

    /**
     * True once a new local image has been picked; cleared after the upload succeeds, and it tells
     * onSaveClicked to upload before submitting.
     */
    private boolean avatarChanged = false;

    private ImagePickerView imagePicker;

    /**
     * Holds a date in yyyy/MM/dd, set only when the user picks one; any non-empty value counts as
     * a change.
     */
    private String birthday;

    /**
     * The avatar URL sent with the submit, taken either from the upload result or from the current
     * thumb.
     */
    private String avatarUrl;

    private List<ProvinceAndCityBean> provinceList;

    /**
     * Province name used to preselect the area chooser: first the default, then the loaded
     * profile's province name.
     */
    private String province;

    private String extraText;


    @Override
    public int getLayoutResId() {
        return R.layout.mine_activity_personal_info;
    }

    @Override
    public void init() {
        // The load is asynchronous, so the area chooser opened by initDefaultProvince appears
        // before the profile arrives.
        loadInfo();
        setupTitleBar();
        initDefaultProvince();
    }


    /**
     * 加载用户信息
     */
    private void loadInfo() {
        presenter.loadPersonalInfo();
    }

    /**
     * 导航栏设置
     */
    private void setupTitleBar() {
        tbTitle.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left arrow goes through the same confirm-before-exit check as the back key.
                exitWithConfirm();
            }
        });

        // The right button starts as the edit label; enableEditing swaps it for the save label.
        tbTitle.setRightTitle("编辑");
        tbTitle.setRightColor(ResourcesUtils.getColor(R.color.colorBlack));
        tbTitle.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSaveClicked();
            }
        });
    }

    /**
     * 初始化默认省份
     */
    private void initDefaultProvince() {
        // The province is set before the chooser is built so the dialog opens with it preselected.
        province = "北京市";
        showAreaChooser();
    }

    /**
     * 提交信息
     */
    private void submitInfo(CaptchaUtils.Result result) {
        // thumb is overwritten with the submitted URL so onSetInfoSuccess returns it. Province and
        // city codes come from userInfo, as updated by the area chooser. result is null on the
        // first attempt and holds the captcha result on a retry.
        userInfo.setThumb(avatarUrl);
        presenter.setPersonalInfo(etRealName.getText().toString(), etNickname.getText().toString(),
                getGenderCode(), avatarUrl, etSignature.getText().toString(), birthday,
                userInfo.getProvince(), userInfo.getCity(), tvAddress.getText().toString(), result);
    }

    private int getGenderCode() {
        // If the label equals the male string the code is 1; any other text, including an empty
        // label, gives 2.
        return ResourcesUtils.getString(R.string.mine_personal_sex_man).equals(tvSex.getText().toString()) ? 1 : 2;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (imagePicker != null) {
            // The picker needs the activity result to deliver the chosen or cropped image to its
            // choice listener.
            imagePicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R2.id.tv_mine_personal_sex, R2.id.iv_mine_personal_avatar
            , R2.id.tv_mine_personal_birthday, R2.id.tv_mine_personal_address})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_mine_personal_sex) {
            showSexPicker();
        } else if (viewId == R.id.iv_mine_personal_avatar) {
            pickAvatar();
        } else if (viewId == R.id.tv_mine_personal_birthday) {
            onClickBirthday();
        } else if (viewId == R.id.tv_mine_personal_address) {
            // A loaded profile with an empty province name falls back to the default before the
            // chooser opens.
            if (TextUtils.isEmpty(province)) {
                setDefaultProvinceAndShow();
            } else {
                showAreaChooser();
            }
        }
    }

    /**
     * 设置默认的省市数据并展示
     */
    private void setDefaultProvinceAndShow() {
        province = "北京市";
        showAreaChooser();
    }

    /**
     * 展示地区选择窗
     */
    private void showAreaChooser() {
        BaseAreaChooseDialog areaChooseDialog;
        // With a known province the chooser preselects it; otherwise it opens with its own
        // default.
        if (!TextUtils.isEmpty(province)) {
            areaChooseDialog = new AreaChooseDialog(this, province);
        } else {
            areaChooseDialog = new AreaChooseDialog(this);
        }
        // Two tabs are requested, and the listener reads exactly indices 0 and 1 of the result's
        // codes and names.
        areaChooseDialog.setTabNums(2);
        areaChooseDialog.setChooseListener(new BaseAreaChooseDialog.AreaDialogChooseListener() {
            @Override
            public void onChoose(Selector result) {
                // Codes are stored only once the profile is loaded, but the address text is
                // updated either way: the two names joined by one space, which isAreaChanged
                // strips again.
                if (userInfo != null) {
                    userInfo.setProvince(result.codes[0]);
                    userInfo.setCity(result.codes[1]);
                }
                tvAddress.setText(result.names[0] + " " + result.names[1]);
            }
        });

        areaChooseDialog.showPopup();
    }

    /**
     * 选择头像
     */
    private void pickAvatar() {
        // Picking is possible only after enableEditing, which runs as soon as the profile loads.
        if (!editing) {
            return;
        }
        // A new picker is made on every tap and kept in the field so activity results and
        // permission results can be forwarded to it.
        imagePicker = new ImagePickerView(this, true);
        FileUploadUtils.CompressSize size = FileUploadUtils.CompressSize.AVATAR_COMPRESS;
        imagePicker.setCropSize(size.getWidth(), size.getHeight());
        imagePicker.setChoiceListener(new ImagePickerView.OnImageChoiceListener() {
            @Override
            public void onPickerImages(List<String> paths) {
                // Only the first path is used, matching the limit of one selectable image set
                // below.
                if (paths.size() > 0) {
                    String filePath = paths.get(0);
                    ImageLoadUtils.loadAvatar(PersonalInfoActivity.this, filePath, ivAvatar, true);
                    // thumb now holds the local file path; onSaveClicked uploads the file at that
                    // path. Without a loaded profile, avatarChanged is not set and the image is
                    // only shown.
                    if (userInfo != null) {
                        userInfo.setThumb(filePath);
                        avatarChanged = true;
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        });
        imagePicker.setMaxSelectable(1);
        imagePicker.pickImage();
    }

    private void onClickBirthday() {
        // The stored birth date is read in yyyy/MM/dd, the same pattern used to parse it below.
        String dateBirth = userInfo.getDateBirth();
        TimePickerDialog dialog = new TimePickerDialog(this)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimePicked(Date date) {

                    }

                    @Override
                    public void onTimeClick(Date date, View view) {
                        // The date is kept in yyyy/MM/dd for submission and shown as yyyy年MM月dd日;
                        // only onTimeClick records a choice, while onTimePicked does nothing.
                        birthday = TimeUtils.formatDate(date, "yyyy/MM/dd");
                        tvBirthday.setText(TimeUtils.formatDate(date, "yyyy年MM月dd日"));
                    }
                })
                .setThemeColor(R.color.c_FE495B);
        // An existing birth date is preset in the picker; otherwise it opens at its own default.
        if (!TextUtils.isEmpty(dateBirth)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(TimeUtils.parseDate(userInfo.getDateBirth(), "yyyy/MM/dd"));
            dialog.setDate(calendar);
        }
        dialog.show();
    }

    /**
     * 展示性别选择框
     */
    private void showSexPicker() {
        new ActionSheet.Builder(this)
                .setTitleAndSubtitle("", ResourcesUtils.getString(R.string.mine_personal_sex))
                .setItemTexts(ResourcesUtils.getString(R.string.mine_personal_sex_man),
                        ResourcesUtils.getString(R.string.mine_personal_sex_woman))
                .setItemClickListener(new ActionSheet.OnItemClickListener() {
                    @Override
                    public void onItemClick(ActionSheet.Item item, int index) {
                        // Only the label is stored; getGenderCode turns it back into 1 or 2 when
                        // saving or comparing.
                        tvSex.setText(item.getText());
                    }
                })
                .show();
    }

    /**
     * 启用编辑
     */
    private void enableEditing() {
        editing = true;
        tbTitle.setRightTitle(this.getString(R.string.mine_personal_save));
        tvSex.setEnabled(true);
        tvBirthday.setEnabled(true);
        tvAddress.setEnabled(true);
        etNickname.setEnabled(true);
        etRealName.setEnabled(true);
        etSignature.setEnabled(true);
        // Together with editing = true, these calls make every profile field usable.
        ivAvatar.setClickable(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (imagePicker != null) {
            // Also dismisses any captcha shown by onNeedCaptcha.
            imagePicker.compressAndRotate();
        }
        CaptchaUtils.dismissCaptcha();
    }

    @Override
    public void showError(String code, String msg) {
        // The server's message is shown as is; the code is ignored.
        ToastUtils.showToastText(msg);
    }

    @Override
    public void onGetInfoSuccess(PersonalInfoBean info) {

        // A null profile leaves userInfo null and editing off, so a save tap shows the network
        // toast.
        if (info == null) {
            return;
        }
        // Editing is turned on right after loading, so the first tap on the right button already
        // saves.
        enableEditing();
        userInfo = info;
        // 头像
        ImageLoadUtils.loadAvatar(this, info.getThumb(), ivAvatar, true);
        // 昵称
        setTextIfNotEmpty(etNickname, info.getNickname());
        // 姓名
        setTextIfNotEmpty(etRealName, info.getRealname());
        // 性别
        String genderText = (info.getGender() == 1) ? ResourcesUtils.getString(R.string.mine_personal_sex_man) : ResourcesUtils.getString(R.string.mine_personal_sex_woman);
        // Gender 1 shows the male label; any other value shows the female label.
        tvSex.setText(genderText);
        // 生日
        setTextIfNotEmpty(tvBirthday, TimeUtils.convertDateFormat(info.getDateBirth(), "yyyy/MM/dd", "yyyy年MM月dd日"));
        // 地区
        setTextIfNotEmpty(tvAddress, info.getProvinceName() + " " + info.getCityName());
        // 签名
        setTextIfNotEmpty(etSignature, info.getSignature());

        // Remembered so the next opening of the area chooser preselects this province.
        province = info.getProvinceName();

    }

    /**
     * 文字非空才设置
     */
    private void setTextIfNotEmpty(TextView textView, String text) {
        // Blank text such as "  " is skipped, so the view keeps whatever it showed before.
        if (text != null && !TextUtils.isEmpty(text.trim())) {
            textView.setText(text);
        }
    }

    @Override
    public void onSetInfoSuccess() {
        Intent i = new Intent();
        String nickName = TextUtils.isEmpty(etNickname.getText().toString()) ? "" : etNickname.getText().toString();
        String signature = TextUtils.isEmpty(etSignature.getText().toString()) ? "" : etSignature.getText().toString();
        // After submitInfo, thumb holds the uploaded URL or the previous thumb; null becomes "".
        String avatar = !TextUtils.isEmpty(userInfo.getThumb()) ? userInfo.getThumb() : "";
        i.putExtra("name", nickName);
        i.putExtra("signature", signature);
        i.putExtra("thumb", avatar);
        // The caller receives the name, signature and thumb extras with RESULT_OK.
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (imagePicker != null) {
            // Forwarded so the picker can continue after the permission request it started.
            imagePicker.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onUploadAvatarSuccess(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        // Clearing the flag before submitting means a captcha retry does not upload the image
        // again.
        avatarChanged = false;
        submitInfo(null);
    }


    @Override
    public void onNeedCaptcha() {
        CaptchaUtils.showCaptcha(this, new CaptchaUtils.OnResultListener() {
            @Override
            public void onResult(CaptchaUtils.Result result) {
                // Only ret 0 resubmits with the result; any other value, and onError, leave the
                // screen as it is.
                if (result.getRet() == 0) {
                    submitInfo(result);
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 退出
     */
    private void exitWithConfirm() {
        // 判断用户是否改过东西
        if (userInfo != null && editing && hasChanges()) {
            new CommonDialog.Builder(this)
                    .setTitle("")
                    .setContent(ResourcesUtils.getString(R.string.mine_personal_exit_hint))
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
        } else
            finish();
    }

    /**
     * 按键处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled; super.onKeyDown is not called, and false is returned for
        // every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitWithConfirm();
        }
        return false;
    }

    /**
     * 对修改的信息进行保存
     */
    private void onSaveClicked() {
        // Reached when the load failed or has not finished yet.
        if (userInfo == null) {
            ToastUtils.showToastText("网络无法链接，请返回重试");
            return;
        }
        if (!editing) {
            enableEditing();
        } else {
            if (hasChanges()) {
                // With a new avatar the submit continues in onUploadAvatarSuccess; otherwise the
                // current thumb is sent as the avatar URL.
                if (avatarChanged) {
                    presenter.uploadAvatar(new File(userInfo.getThumb()));
                } else {
                    avatarUrl = userInfo.getThumb();
                    submitInfo(null);
                }
            } else {
                // Nothing changed, so the screen closes without a request.
                finish();
            }
        }
    }

    /**
     * 是否有修改
     */
    private boolean hasChanges() {
        // A null signature is stored as "" so an empty signature field does not count as a change;
        // this writes into userInfo.
        if (userInfo.getSignature() == null) {
            userInfo.setSignature("");
        }
        // The text fields are compared with equals against the server values. For example, a
        // server nickname of null against an empty field gives "".equals(null) == false, which
        // counts as changed.
        return avatarChanged
                || !etNickname.getText().toString().equals(userInfo.getNickname())
                || !etRealName.getText().toString().equals(userInfo.getRealname())
                || getGenderCode() != (userInfo.getGender())
                || !etSignature.getText().toString().equals(userInfo.getSignature())
                || !TextUtils.isEmpty(birthday)
                || isAreaChanged();
    }

    /**
     * 地区是否改变
     */
    private boolean isAreaChanged() {
        // Spaces are removed from the shown text and compared with the two names joined directly.
        // For example, "北京市 北京市" becomes "北京市北京市" and matches "北京市" + "北京市".
        return !tvAddress.getText().toString().replace(" ", "").equals(userInfo.getProvinceName() + userInfo.getCityName());
    }

}
