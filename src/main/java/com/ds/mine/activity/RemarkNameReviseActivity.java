/*
 * Screen where the user sets a remark name for another user. init shows a hint built from the
 * passed nickname and wires the title bar's right button. That button reads the edit text and
 * passes it, with userId, to the presenter. The presenter answers through onRemarkNameFail or
 * onRemarkNameSuccess. On success the screen returns the submitted text to its caller as
 * "remarkName" with RESULT_OK and closes.
 */
package com.ds.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.TitleBar;
import com.ds.mine.R;
import com.ds.mine.R2;
import com.ds.mine.presenter.RemarkNamePresenter;
import com.ds.mine.presenter.contract.FansContract;

@Route(path = "/mine/remarkRevisePage")
public class RemarkNameReviseActivity extends BaseActivity implements FansContract.RemarkNameView {

    @AutoPresenter
    public RemarkNamePresenter presenter;

    @Autowired
    public long userId;
    @BindView(R2.id.et_mine_remark)
    public EditText etRemarkName;
    @Autowired
    public String nickName;
    @BindView(R2.id.tb_mine_remark)
    public TitleBar titleBar;
    @BindView(R2.id.tv_mine_remark_nick_name)
    public TextView tvNickName;

    private String submittedRemarkName;

    @Override
    public int getLayoutResId() {
        return R.layout.mine_activity_remark_name_revise;
    }

    @Override
    public void init() {
        // A null or empty nickname uses the hint string without formatting, so the format argument
        // is never given a null.
        if (!TextUtils.isEmpty(nickName)) {
            tvNickName.setText(ResourcesUtils.getFormattedString(R.string.mine_remark_nike_name_hint, nickName));
        } else {
            tvNickName.setText(ResourcesUtils.getString(R.string.mine_remark_nike_name_hint));
        }
        titleBar.setRightClick(this::onTitleRightClick);
    }

    private void onTitleRightClick(View view) {
        submitRemarkName();
    }

    private void submitRemarkName() {
        // The text is kept in a field so the success callback can return exactly what was sent.
        // Empty input is passed on unchecked.
        submittedRemarkName = etRemarkName.getText().toString();
        presenter.setRemarkName(userId, submittedRemarkName);
    }

    @Override
    public void onRemarkNameFail(String msg) {
        // A null or empty failure message shows no toast at all.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToastText(msg);
        }
    }

    @Override
    public void onRemarkNameSuccess() {
        ToastUtils.showToastText("修改成功");
        Intent intent = new Intent();
        // The value that was sent is returned, not the EditText read again at success time.
        intent.putExtra("remarkName", submittedRemarkName);
        // The result is set before finish so the caller's onActivityResult receives RESULT_OK with
        // the extra.
        setResult(RESULT_OK, intent);
        finish();
    }
}
