/*
 * Backs a media certification form by holding its text fields, media-type radio buttons,
 * account-type check boxes and certificate image views, and keeping the submit button's enabled
 * state in step with them. The bind methods have to run first, because the click handlers, the
 * text watcher and the validators read the lists and views they store. Every watched edit and
 * every click ends in updateSubmitState, which re-runs the required-field checks.
 * showCertification fills the form from a stored record and keeps its id, and fillRequestBean
 * later copies the current input and that id into a request.
 */
package com.ds.mine.handler;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ds.baselib.util.ConvertUtils;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.RegexUtils;
import com.ds.common.widget.EditInputView;
import com.ds.mine.R;
import com.ds.mine.bean.MediaCertificationInfoBean;
import com.ds.mine.bean.req.MediaCertificationReqBean;

import java.util.ArrayList;
import java.util.List;

public class MediaCertificationDelegate implements TextWatcher {

    private Context mContext;
    private EditText mEtRealName;
    private EditText mEtEmail;
    private EditText mEtMediaName;
    private EditText mEtMediaAccount;
    private EditText mEtMediaOther;
    private EditInputView mEtMediaOtherView;
    private TextView mTvSubmit;
    private View mVMediaOther;

    private List<RadioButton> mRadioGroup;
    /**
     * Media-type buttons the user has picked, in pick order. The list is created together with
     * mRadioGroup, so onMediaTypeClick needs bindMediaTypeButtons to have run. A non-empty list is
     * one of the submit conditions.
     */
    private List<RadioButton> mPickedRadioGroup;

    private List<CheckBox> mAccountGroup;
    /**
     * The one account-type box that is currently checked, or null. It lets the boxes act as a
     * single-choice group that can also be cleared.
     */
    private CheckBox mAccountSelected;

    /**
     * Id of the record loaded by showCertification, copied into the request. It stays null if no
     * record was shown.
     */
    private Long mId;

    private ImageView mIvIdCard;
    private ImageView mIvWorkCard;
    private ImageView mIvOtherCard;

    private ImageView mIdCardContainer;
    private ImageView mWorkCardContainer;
    private ImageView mOtherCardContainer;

    /**
     * Certificate image paths set through setCardUrls. updateSubmitState depends on these alone
     * because it passes no paths of its own.
     */
    private String mIdCardPath;
    private String mWorkCardPath;
    private String mOtherCardPath;

    public MediaCertificationDelegate(Context context) {
        mContext = context;
    }


    /**
     * Each box gets the shared click handler, and its position in mAccountGroup, counted from 1,
     * becomes its account-type code. Repeated calls append, so a later batch continues the
     * numbering.
     */
    public void bindAccountTypeBoxes(CheckBox... cbs) {
        if (mAccountGroup == null) {
            mAccountGroup = new ArrayList<>();
        }
        for (CheckBox cb : cbs) {
            cb.setOnClickListener(this::onAccountTypeClick);
            mAccountGroup.add(cb);
        }
    }

    /**
     * Runs after every edit of the five fields registered in bindInputs, so the submit button
     * follows typing.
     */
    @Override
    public void afterTextChanged(Editable s) {
        updateSubmitState();
    }

    public void bindInputs(EditText et_real_name, EditText et_email, EditText et_media_name,
                           EditText et_media_account, EditText et_media_other,
                           EditInputView et_media_other_view, TextView tv_submit, View v_media_other) {
        mEtRealName = et_real_name;
        mEtEmail = et_email;
        mEtMediaName = et_media_name;
        mEtMediaAccount = et_media_account;
        mEtMediaOther = et_media_other;
        mEtMediaOtherView = et_media_other_view;
        mTvSubmit = tv_submit;
        mVMediaOther = v_media_other;
        mEtRealName.addTextChangedListener(this);
        mEtEmail.addTextChangedListener(this);
        mEtMediaName.addTextChangedListener(this);
        mEtMediaAccount.addTextChangedListener(this);
        mEtMediaOther.addTextChangedListener(this);
    }

    public void setCardUrls(String idCard, String workCard, String otherCard) {
        mIdCardPath = idCard;
        mWorkCardPath = workCard;
        mOtherCardPath = otherCard;
    }

    public void bindCardViews(ImageView iv_id_card, ImageView iv_work_card, ImageView iv_other_card
            , ImageView id_card_container, ImageView work_card_container, ImageView other_card_container) {
        mIvIdCard = iv_id_card;
        mIvWorkCard = iv_work_card;
        mIvOtherCard = iv_other_card;
        mIdCardContainer = id_card_container;
        mWorkCardContainer = work_card_container;
        mOtherCardContainer = other_card_container;
    }

    public void bindMediaTypeButtons(RadioButton... radios) {
        if (mRadioGroup == null) {
            mRadioGroup = new ArrayList<>();
            mPickedRadioGroup = new ArrayList<>();
        }
        for (RadioButton radio : radios) {
            radio.setOnClickListener(this::onMediaTypeClick);
            mRadioGroup.add(radio);
        }
    }

    /**
     * Format checks for submit time, separate from the emptiness checks in checkSubmitEnabled.
     * Returns a message for the first failure, or null when the email passes RegexUtils.isEmail
     * and no account id is present without an account type.
     */
    public String getValidationError() {
        String mailboxRegex = mEtEmail.getText().toString();
        if (!RegexUtils.isEmail(mailboxRegex)) {
            return "邮箱格式错误";
        }
        String accountType = getAccountTypeValue();
        String accountId = mEtMediaAccount.getText().toString();
        if (accountType == null && !TextUtils.isEmpty(accountId)) {
            return "未选择账号类型";
        }
        return null;
    }

    public boolean updateSubmitState() {
        return checkSubmitEnabled(null, null, null);
    }

    /**
     * Checks required input in form order and disables mTvSubmit at the first gap: real name,
     * email, at least one picked media type, the other-type remark while its field is shown, media
     * name, account id and type either both set or both empty, and at least one certificate path
     * among the three arguments and the three stored paths. The button is enabled and true
     * returned only when every check passes.
     */
    public boolean checkSubmitEnabled(String idCardPath, String workCardPath, String otherCardPath) {
        //校验必填项---
        //真实姓名
        String realName = mEtRealName.getText().toString();
        if (TextUtils.isEmpty(realName)) {
            mTvSubmit.setEnabled(false);
            return false;
        }
        //邮箱
        String email = mEtEmail.getText().toString();
        if (TextUtils.isEmpty(email)) {
            mTvSubmit.setEnabled(false);
            return false;
        }
        //媒体类型
        if (mPickedRadioGroup == null || mPickedRadioGroup.isEmpty()) {
            mTvSubmit.setEnabled(false);
            return false;
        }
        //其它媒体类型
        if (mEtMediaOtherView.getVisibility() == View.VISIBLE) {
            String typeRemark = mEtMediaOther.getText().toString();
            if (TextUtils.isEmpty(typeRemark)) {
                mTvSubmit.setEnabled(false);
                return false;
            }
        }
        //媒体名称
        String mediaName = mEtMediaName.getText().toString();
        if (TextUtils.isEmpty(mediaName)) {
            mTvSubmit.setEnabled(false);
            return false;
        }
        String accountType = getAccountTypeValue();
        //账号类型
        if (accountType != null) {
            String accountId = mEtMediaAccount.getText().toString();
            if (TextUtils.isEmpty(accountId)) {
                mTvSubmit.setEnabled(false);
                return false;
            }
        } else {
            String accountId = mEtMediaAccount.getText().toString();
            if (!TextUtils.isEmpty(accountId)) {
                mTvSubmit.setEnabled(false);
                return false;
            }
        }
        //证件照片
        if (TextUtils.isEmpty(idCardPath)
                && TextUtils.isEmpty(workCardPath)
                && TextUtils.isEmpty(otherCardPath)
                && TextUtils.isEmpty(mIdCardPath)
                && TextUtils.isEmpty(mWorkCardPath)
                && TextUtils.isEmpty(mOtherCardPath)
        ) {
            mTvSubmit.setEnabled(false);
            return false;
        }
        mTvSubmit.setEnabled(true);
        return true;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void onAccountTypeClick(View v) {
        if (v instanceof CheckBox) {
            CheckBox clicked = (CheckBox) v;
            // A second click on the selected box clears the choice and the account text, because
            // account text without a type keeps submit disabled. Clicking a different box unchecks
            // the previous one, so at most one stays selected.
            if (mAccountSelected == clicked) {
                clicked.setChecked(false);
                mEtMediaAccount.setText("");
                mAccountSelected = null;
            } else {
                if (mAccountSelected != null) {
                    mAccountSelected.setChecked(false);
                }
                mAccountSelected = clicked;
            }
        }
        updateSubmitState();
    }


    public void onMediaTypeClick(View v) {
        if (v instanceof RadioButton) {
            RadioButton clicked = (RadioButton) v;
            // The radio buttons work as independent toggles: a second click unchecks the button
            // and removes it, so several types can be picked at once. The button with id rb_other
            // also shows or hides the other-type field and its companion view.
            if (mPickedRadioGroup.contains(clicked)) {
                clicked.setChecked(false);
                mPickedRadioGroup.remove(clicked);
                if (clicked.getId() == R.id.rb_other) {
                    mEtMediaOtherView.setVisibility(View.GONE);
                    mVMediaOther.setVisibility(View.GONE);
                }
            } else {
                mPickedRadioGroup.add(clicked);
                if (clicked.getId() == R.id.rb_other) {
                    mEtMediaOtherView.setVisibility(View.VISIBLE);
                    mVMediaOther.setVisibility(View.VISIBLE);
                }
            }
        }
        updateSubmitState();
    }

    /**
     * Returns the 1-based position of the first checked box as a string, for example "3" when the
     * third bound box is checked, or null when none is checked.
     */
    public String getAccountTypeValue() {
        for (int i = 0; i < mAccountGroup.size(); ++i) {
            if (mAccountGroup.get(i).isChecked()) {
                return String.valueOf(i + 1);
            }
        }
        return null;
    }

    public MediaCertificationReqBean fillRequestBean(MediaCertificationReqBean req) {
        req.setRealName(mEtRealName.getText().toString());
        req.setEmailAddress(mEtEmail.getText().toString());
        req.setMediaType(getMediaTypeValue());
        // The remark and the account pair are set only when their inputs apply; otherwise those
        // request fields are left as they were.
        if (mEtMediaOtherView.getVisibility() == View.VISIBLE) {
            req.setTypeRemark(mEtMediaOther.getText().toString());
        }
        req.setMediaName(mEtMediaName.getText().toString());
        if (getAccountTypeValue() != null) {
            req.setAccountType(getAccountTypeValue());
            req.setAccountId(mEtMediaAccount.getText().toString());
        }

        req.setId(mId);
        return req;
    }

    /**
     * Joins the 1-based positions of all checked buttons with commas. For example, first and third
     * checked gives "1,3"; the builder is created at the first match so no leading comma appears.
     */
    public String getMediaTypeValue() {
        StringBuilder sb = null;
        for (int i = 0; i < mRadioGroup.size(); ++i) {
            if (mRadioGroup.get(i).isChecked()) {
                if (sb == null) {
                    sb = new StringBuilder();
                    sb.append(i + 1);
                } else {
                    sb.append(",").append(i + 1);
                }
            }
        }
        return sb.toString();
    }

    public void showCertification(MediaCertificationInfoBean detail) {
        mId = detail.getId();
        // setText on a watched field fires afterTextChanged, so updateSubmitState runs during this
        // fill, before the media types below are restored.
        if (!TextUtils.isEmpty(detail.getRealName())) {
            mEtRealName.setText(detail.getRealName());
        }
        if (!TextUtils.isEmpty(detail.getEmailAddress())) {
            mEtEmail.setText(detail.getEmailAddress());
        }
        if (!TextUtils.isEmpty(detail.getMediaName())) {
            mEtMediaName.setText(detail.getMediaName());
        }
        if (!TextUtils.isEmpty(detail.getAccountId())) {
            mEtMediaAccount.setText(detail.getAccountId());
        }
        if (!TextUtils.isEmpty(detail.getTypeRemark())) {
            mEtMediaOther.setText(detail.getTypeRemark());
            mEtMediaOtherView.setVisibility(View.VISIBLE);
            mVMediaOther.setVisibility(View.VISIBLE);
        }

        // Reverses getMediaTypeValue: "1,3" checks the buttons at indices 0 and 2 and adds them to
        // the picked list. Codes outside the bound range are skipped.
        String[] radioIds = detail.getMediaType().split(",");
        for (String radioId : radioIds) {

            int id = ConvertUtils.toInteger(radioId, 1).intValue() - 1;
            if (id >= 0 && id < mRadioGroup.size()) {
                mRadioGroup.get(id).setChecked(true);
                if (mPickedRadioGroup == null) {
                    mPickedRadioGroup = new ArrayList<>();
                }
                mPickedRadioGroup.add(mRadioGroup.get(id));
            }
        }

        // The stored account type is a 1-based position in mAccountGroup, the same form
        // getAccountTypeValue produces. Recording the box in mAccountSelected keeps later clicks
        // consistent with it.
        if (!TextUtils.isEmpty(detail.getAccountType())) {
            int id = ConvertUtils.toInteger(detail.getAccountType(), 1).intValue() - 1;
            mAccountGroup.get(id).setChecked(true);
            mAccountSelected = mAccountGroup.get(id);
        }

        // Each certificate with a stored address has its container shown and its image loaded with
        // a rounded-corner value of 4. Absent certificates leave their views unchanged.
        if (!TextUtils.isEmpty(detail.getIdCard())) {
            mIdCardContainer.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadRoundedImage(mContext, detail.getIdCard(), mIvIdCard, 4);

        }

        if (!TextUtils.isEmpty(detail.getWorkCard())) {
            mWorkCardContainer.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadRoundedImage(mContext, detail.getWorkCard(), mIvWorkCard, 4);
        }

        if (!TextUtils.isEmpty(detail.getOtherCard())) {
            mOtherCardContainer.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadRoundedImage(mContext, detail.getOtherCard(), mIvOtherCard, 4);
        }
    }
}
