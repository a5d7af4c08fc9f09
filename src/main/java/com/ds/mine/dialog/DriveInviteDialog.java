/*
 * Bottom sheet for entering, confirming and viewing an inviter, built through its nested Builder.
 * The Builder holds the context, starting mode, inviter data and listener, and wraps the popup in
 * an XPopup that closes on an outside touch. The mode stored in the Builder drives both the first
 * layout and what the confirm button does, and it is rewritten as the user moves between modes. A
 * typed code is checked and sent to a lazily created InviterPresenter for lookup, and a found
 * inviter switches to confirm mode, where confirming asks the presenter to bind the shown code.
 * Results return through the InviterContract.View callbacks, which show toasts and, after a
 * successful bind, notify the listener and dismiss.
 */
package com.ds.mine.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.KeyboardUtils;
import com.ds.baselib.util.RegexUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.StringUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.OnTextChangedListener;
import com.ds.log.LogUtils;
import com.ds.mine.R;
import com.ds.mine.bean.InviterInfoBean;
import com.ds.mine.presenter.InviterPresenter;
import com.ds.mine.presenter.contract.InviterContract;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 邀请码弹窗
 */
public class DriveInviteDialog extends BottomPopupView implements InviterContract.View {

    /**
     * Read when the views are first set up and on every confirm tap, and rewritten by the revise
     * button and by a successful lookup.
     */
    public enum DialogInviteType {
        INPUT_CODE,       //填写邀请码
        SET_AS_INVITER,   //输入正确的邀请码后，显示是否设置该邀请人为自己的邀请人
        INFO              //显示邀请人信息
    }

    /**
     * The builder also holds live state: its inviteType changes while the dialog is open, so two
     * dialogs created from one builder would share that mode.
     */
    private final Builder builder;
    private TextView titleView;
    private ImageView closeView;
    private ConstraintLayout infoLayout;
    private CircleImageView avatarView;
    private TextView userNameView;
    private TextView numberView;
    private TextView codeView;
    private TextView reviseView;
    private ConstraintLayout inputLayout;
    private EditText inputEdit;
    private TextView confirmButton;

    /**
     * Stays null until getInviterPresenter first runs.
     */
    public InviterPresenter presenter;

    public static class Builder {
        private final Context context;
        private DialogInviteType inviteType;
        private OnBindInviteListener listener;
        private InviterInfoBean inviterInfo;

        public Builder(Context context) {
            // The mode defaults to INPUT_CODE when withInviteType is never called.
            inviteType = DialogInviteType.INPUT_CODE;
            this.context = context;
        }

        public Builder withInviteType(DialogInviteType inviteType) {
            this.inviteType = inviteType;
            return this;
        }

        public Builder withInviterInfo(InviterInfoBean inviterInfo) {
            this.inviterInfo = inviterInfo;
            return this;
        }

        public Builder withListener(OnBindInviteListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call builds a new dialog that refers to this same builder.
         */
        public BasePopupView create() {
            DriveInviteDialog popupView = new DriveInviteDialog(this);
            return new XPopup.Builder(context)
                    .dismissOnTouchOutside(true)
                    .asCustom(popupView);
        }

        public BasePopupView show() {
            BasePopupView popupView = create();
            popupView.show();
            return popupView;
        }
    }

    public interface OnBindInviteListener {
        void onBindInvite();
    }

    /**
     * Private, so instances come only from Builder.create.
     */
    private DriveInviteDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.mine_dialog_drive_invite_code;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // bindViews must run first, because updateViewsByType and bindListeners both use the
        // fields it fills.
        bindViews();
        updateViewsByType();
        bindListeners();
    }

    private void bindViews() {
        titleView = findViewById(R.id.tv_mine_invite_code_title);
        closeView = findViewById(R.id.iv_mine_invite_code_close);
        infoLayout = findViewById(R.id.cl_mine_invite_code_info);
        avatarView = findViewById(R.id.iv_mine_invite_code_avatar);
        userNameView = findViewById(R.id.tv_mine_invite_code_user_name);
        numberView = findViewById(R.id.tv_mine_invite_code_number);
        codeView = findViewById(R.id.tv_mine_invite_code_code);
        reviseView = findViewById(R.id.tv_mine_invite_code_revise);
        inputLayout = findViewById(R.id.cl_mine_invite_code_input);
        inputEdit = findViewById(R.id.et_mine_invite_code);
        confirmButton = findViewById(R.id.tv_mine_invite_code_btn);
    }

    private void updateViewsByType() {
        if (builder.inviteType == DialogInviteType.INPUT_CODE) {
            // 状态一：需要输入邀请码
            infoLayout.setVisibility(View.GONE);
            inputLayout.setVisibility(View.VISIBLE);
            confirmButton.setText(ResourcesUtils.getString(R.string.mine_inviter_check_code));
            titleView.setText(ResourcesUtils.getString(R.string.mine_inviter_invite));
        } else {
            // Input mode leaves the button's enabled state to the text watcher; the other modes
            // have no typed text, so they enable it here.
            confirmButton.setEnabled(true); // 状态二或状态三：显示邀请人信息
            infoLayout.setVisibility(View.VISIBLE);
            inputLayout.setVisibility(View.GONE);
            titleView.setText(ResourcesUtils.getString(R.string.mine_inviter_invite_info));
            if (builder.inviteType == DialogInviteType.SET_AS_INVITER) {
                // 状态二（当前切换到状态二）：当用户在状态  一输入正确的邀请码，确认后，我想要把该用户设为我的邀请人
                reviseView.setVisibility(View.VISIBLE);
                confirmButton.setText(ResourcesUtils.getString(R.string.mine_inviter_set_as_inviter));
            } else {
                // 状态三（当前切换到状态三）：当用后台已显示我的邀请人，查看时
                reviseView.setVisibility(View.GONE);
                confirmButton.setText(ResourcesUtils.getString(R.string.mine_inviter_sure));
                // Only INFO mode fills the views from builder.inviterInfo here; a null inviterInfo
                // leaves them unchanged.
                setUserInfo(builder.inviterInfo);
            }
        }
    }

    private void bindListeners() {

        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enabled only from six characters up: "abc12" (5) keeps the button disabled,
                // while "abc123" (6) enables it.
                confirmButton.setEnabled(s.toString().length() > 5);
            }
        });
        inputEdit.addTextChangedListener(new OnTextChangedListener(inputEdit, "^[a-zA-Z0-9]+$", 11));
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is read at tap time, so a change made by revise or by a lookup takes
                // effect on the next tap.
                if (builder.inviteType == DialogInviteType.INPUT_CODE) {
                    // 状态一（当前切换到状态二，验证是否为有效邀请码）
                    submitInviteCode();
                } else if (builder.inviteType == DialogInviteType.SET_AS_INVITER) {
                    // 状态二（提交确认）：
                    submitDisplayedCode();
                } else if (builder.inviteType == DialogInviteType.INFO) {
                    dismiss();
                }
            }
        });
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        reviseView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳到状态一
                builder.inviteType = DialogInviteType.INPUT_CODE;
                inputLayout.setVisibility(View.VISIBLE);
                infoLayout.setVisibility(View.GONE);
            }
        });
    }

    private void setUserInfo(final InviterInfoBean inviterInfo) {
        if (inviterInfo != null) {
            ImageLoadUtils.loadAvatar(getContext(), inviterInfo.getThumb(), avatarView, true);
            userNameView.setText(inviterInfo.getNickname());
            // The mobile number goes through StringUtils.maskMiddle with 3 and 4 before it is
            // displayed.
            String mobile = StringUtils.maskMiddle(inviterInfo.getMobile(), 3, 4);
            numberView.setText(mobile);
            codeView.setText(inviterInfo.getInviteCode());
        }
    }

    /**
     * Codes that fail RegexUtils.isInviteCode show the no-such-code toast and never reach the
     * presenter. Valid codes hide the keyboard and then start the lookup, whose result arrives in
     * onGetInviterInfoSuccess or onGetInviterInfoFail.
     */
    private void submitInviteCode() {
        if (RegexUtils.isInviteCode(inputEdit.getText().toString())) {
            KeyboardUtils.hideSoftInput(this);
            String inviteCode = inputEdit.getText().toString();
            LogUtils.info("DriveInviteDialog", "inviteCode = " + inviteCode);
            getInviterPresenter().queryInviter(inviteCode);
        } else {
            ToastUtils.showRes(R.string.mine_inviter_no_exist_code);
        }
    }

    private void submitDisplayedCode() {
        // Binds whatever code the info view shows, which after a lookup is the code set by
        // setUserInfo.
        String inviteCode = codeView.getText().toString();
        getInviterPresenter().bindInviter(inviteCode);
    }

    /**
     * Creates the presenter and attaches this view and context on the first call, then reuses it
     * on later calls.
     */
    public InviterPresenter getInviterPresenter() {
        if (presenter == null) {
            presenter = new InviterPresenter();
            presenter.attach(this, getContext());
        }
        return presenter;
    }

    /**
     * Loading and generic errors produce no UI in this dialog.
     */
    @Override
    public void showLoading() {
        //no-op
    }

    @Override
    public void dismissLoading() {
        //no-op
    }

    @Override
    public void showError(String errorCode, String msg) {
        //no-op
    }

    @Override
    public void onBindInviterFail(String errorCode, String msg) {
        // The dialog stays open after a failed bind, so the user can tap confirm again.
        ToastUtils.show(msg);
    }

    @Override
    public void onBindInviterSuccess(Boolean data) {
        // The presenter must pass a non-null Boolean, since it is unboxed here. Only true notifies
        // the listener and calls dismiss().
        if (data) {
            ToastUtils.show("绑定邀请人成功");
            if (builder.listener != null) {
                builder.listener.onBindInvite();
            }
            dismiss();
        } else {
            ToastUtils.show("绑定邀请人失败");
        }
    }

    @Override
    public void onGetInviterInfoFail(String errorCode, String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onGetInviterInfoSuccess(InviterInfoBean data) {
        LogUtils.info("DriveInviteDialog", "onGetInviterInfoSuccess");
        // A null result gets the same toast as a code that fails the format check, and the mode
        // stays INPUT_CODE.
        if (data == null) {
            ToastUtils.showRes(R.string.mine_inviter_no_exist_code);
            return;
        }
        // 状态二（当前切换到状态二）：当用户在状态  一输入正确的邀请码，确认后，我想要把该用户设为我的邀请人
        infoLayout.setVisibility(View.VISIBLE);
        inputLayout.setVisibility(View.GONE);
        titleView.setText(ResourcesUtils.getString(R.string.mine_inviter_invite_info));
        // Makes the next confirm tap call submitDisplayedCode with the code shown on screen.
        builder.inviteType = DialogInviteType.SET_AS_INVITER;
        reviseView.setVisibility(View.VISIBLE);
        confirmButton.setText(ResourcesUtils.getString(R.string.mine_inviter_set_as_inviter));
        setUserInfo(data);
    }
}
