/*
 * Lets the user confirm or edit the sex and birth date in their archive before a quick
 * consultation. init ties the submit button's enabled state to the sex and birthday views and asks
 * the presenter to load the archive. onGetArchivesSuccess keeps the loaded bean and a yyyy/MM/dd
 * birthday string, and fills both views. On submit, an unchanged archive goes straight to the
 * quick page. A changed one is sent through the presenter, which may call onNeedCaptcha so the
 * submit can be retried with a captcha result. Both paths end in markArchivesConfirmed and
 * navigateToQuick, which closes this screen.
 */
package com.ds.doctor.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.SPUtils;
import com.ds.baselib.util.TextInputUtils;
import com.ds.baselib.util.TimeUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.util.CaptchaUtils;
import com.ds.common.util.UserInfoCacheUtils;
import com.ds.dialog.ActionSheet;
import com.ds.dialog.TimePickerDialog;
import com.ds.dialog.listener.TimePickerListener;
import com.ds.doctor.R;
import com.ds.doctor.R2;
import com.ds.doctor.bean.ArchivesBean;
import com.ds.doctor.presenter.ArchivesPresenter;
import com.ds.doctor.presenter.contract.ArchivesContract;
import com.ds.doctor.util.BirthdayToAgeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * 档案管理页
 */
@Route(path = "/doctor/doctorArchives")
public class DoctorArchivesActivity extends BaseActivity implements ArchivesContract.View {

    /**
     * Filled by the generated ARouter injector from the "integral" extra and passed on unchanged
     * to the quick page.
     */
    @Autowired
    public int integral;

    @BindView(R2.id.tv_doctor_archives_sex)
    public TextView tvSex;
    @BindView(R2.id.tv_doctor_archives_birthday)
    public TextView tvBirthday;
    @BindView(R2.id.tv_doctor_archives_submit)
    public TextView tvSubmit;

    @AutoPresenter
    public ArchivesPresenter presenter;

    private ArchivesBean archives;
    /**
     * Holds the birth date in yyyy/MM/dd form, apart from the yyyy年MM月dd日 text shown. It starts
     * empty rather than null so that isArchivesEdited can call equals on it.
     */
    private String birthday = "";

    // 按钮是否可用自动监听
    private TextInputUtils textInputUtils;

    @Override
    public void init() {
        setupInputs();
        initData();
    }

    private void setupInputs() {
        textInputUtils = new TextInputUtils(tvSubmit);
        textInputUtils.addTextViews(tvSex, tvBirthday);
    }

    private void initData(){
        // The result comes back through onGetArchivesSuccess. Until then archives stays null.
        presenter.loadArchives();
    }

    /**
     * With no archive loaded, this counts as edited, so submit does not skip to the quick page.
     */
    private boolean isArchivesEdited() {
        if (archives == null) {
            return true;
        }

        // Example: the loaded gender is 1 and the user picks 女. getSexCode returns 2, which is not
        // 1, so the archive counts as edited even if the birthday matches.
        return !birthday.equals(archives.getDateBirth()) || getSexCode() != archives.getGender();
    }

    private int getSexCode() {
        // Any text other than "男", including an empty view before loading, maps to 2.
        return "男".equals(tvSex.getText().toString()) ? 1 : 2;
    }

    @OnClick(R2.id.tv_doctor_archives_birthday)
    public void onClickBirthday() {
        TimePickerDialog dialog = new TimePickerDialog(this)
            .setTimePickerListener(new TimePickerListener() {
                @Override
                public void onTimePicked(Date date) {

                }

                @Override
                public void onTimeClick(Date date, View view) {
                    // Stores the date in the form the presenter and the age calculation expect.
                    // The view gets the localized form.
                    birthday = TimeUtils.formatDate(date, "yyyy/MM/dd");
                    tvBirthday.setText(TimeUtils.formatDate(date, "yyyy年MM月dd日"));
                }
            })
            .setThemeColor(R.color.c_FE495B);

        // The picker starts at the stored birth date only when one exists. Otherwise it opens at
        // its own default.
        if (archives != null && archives.getDateBirth() != null && !TextUtils.isEmpty(archives.getDateBirth())) {
            Calendar ca = Calendar.getInstance();
            ca.setTime(TimeUtils.parseDate(archives.getDateBirth(), "yyyy/MM/dd"));
            dialog.setDate(ca);
        }

        dialog.show();
    }

    @OnClick(R2.id.tv_doctor_archives_sex)
    public void onClickSex() {
        new ActionSheet.Builder(this)
            .setTitleAndSubtitle("", ResourcesUtils.getString(R.string.doctor_archives_sex))
            .setItemTexts(ResourcesUtils.getString(R.string.doctor_archives_sex_man),
                ResourcesUtils.getString(R.string.doctor_archives_sex_woman))
            .setItemClickListener(new ActionSheet.OnItemClickListener() {
                @Override
                public void onItemClick(ActionSheet.Item item, int pos) {
                    // getSexCode later maps this text to code 1 only when it equals "男", so the
                    // item labels decide the submitted code.
                    tvSex.setText(item.getText());
                }
            }).show();
    }

    @OnClick(R2.id.tv_doctor_archives_submit)
    public void onClickSubmit() {
        // An unchanged archive skips the server call and still counts as confirmed.
        if (!isArchivesEdited()) {
            markArchivesConfirmed();
            navigateToQuick();
            return;
        }

        // The first attempt carries no captcha. The presenter may answer with onNeedCaptcha, which
        // resubmits with a result.
        submitWithCaptcha(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (textInputUtils != null) {
            textInputUtils.release();
        }
        // Closes any captcha opened by onNeedCaptcha when the screen is destroyed.
        CaptchaUtils.dismissCaptcha();
    }

    @Override
    public void onGetArchivesSuccess(ArchivesBean result) {
        // A null result leaves archives null. Submit then counts as edited, but submitWithCaptcha
        // returns without sending anything.
        if (result == null) {
            return;
        }

        this.archives = result;
        // A null date is stored as "", so later equals checks and the empty check in
        // navigateToQuick see a string.
        birthday = archives.getDateBirth() == null ? "" : archives.getDateBirth();
        tvBirthday.setText(TimeUtils.convertDateFormat(archives.getDateBirth(), "yyyy/MM/dd", "yyyy年MM月dd日"));
        // Gender 1 shows 男 and every other value shows 女.
        String sex = archives.getGender() == 1 ? "男" : "女";
        tvSex.setText(sex);
    }

    @Override
    public void onNeedCaptcha() {
        CaptchaUtils.showCaptcha(this, new CaptchaUtils.OnResultListener() {
            @Override
            public void onResult(CaptchaUtils.Result captchaResult) {
                // Only a result code of 0 resubmits. Other results and onError leave the user on
                // this screen with nothing sent.
                if (captchaResult.getRet() == 0) {
                    submitWithCaptcha(captchaResult);
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void onSetArchivesSuccess() {
        markArchivesConfirmed();
        navigateToQuick();
    }

    @Override
    public void onSetArchivesFail(String errorCode, String errorMsg) {
        ToastUtils.showToastText(errorMsg);
    }

    /**
     * Nickname and thumb pass through from the loaded archive. Only sex and birthday come from
     * this screen.
     */
    private void submitWithCaptcha(CaptchaUtils.Result result) {
        if (archives == null) {
            return;
        }
        presenter.submitArchives(
            archives.getNickname(),
            getSexCode(),
            birthday,
            archives.getThumb(),
            result
        );
    }

    private void markArchivesConfirmed() {
        HashMap<String, Boolean> struct;
        // The map lives under "confirmArchives" and is keyed by the user id as a string.
        // DoctorHomeActivity checks only whether the key is present, so storing false still marks
        // this user as confirmed.
        if (SPUtils.contains("confirmArchives")) {
            struct = (HashMap<String, Boolean>)SPUtils.get("confirmArchives");
        } else {
            struct = new HashMap<>(1);
        }

        struct.put(String.valueOf(UserInfoCacheUtils.getUserId()), false);
        SPUtils.put("confirmArchives", struct);
    }

    private void navigateToQuick() {
        // birthday is empty only when the loaded date was missing and none was picked. archives is
        // non-null on both paths that reach here.
        if (TextUtils.isEmpty(birthday)) {
            birthday = archives.getDateBirth();
        }
        // With no birth date at all, no age is passed and the quick page reads the archives itself.
        String age = TextUtils.isEmpty(birthday) ? null : String.valueOf(BirthdayToAgeUtils.calculateAge(
            birthday,
            "yyyy/MM/dd"));

        // Sex is passed as the displayed text, not the numeric code, and age as a string or null.
        ARouter.getInstance()
            .build("/doctor/doctorQuick")
            .withBoolean("needLogin", true)
            .withString("sex", tvSex.getText().toString())
            .withString("age", age)
            .withInt("integral", integral)
            .navigation();
        // Finishing here means going back from the quick page does not return to this screen.
        this.finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.doctor_activity_archives;
    }
}
