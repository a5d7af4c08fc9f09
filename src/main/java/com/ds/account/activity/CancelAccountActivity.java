/*
 * Runs the account-cancellation screen. It loads a rule article into tvDes, enables the submit
 * view only while the checkbox is ticked, and on submit asks the presenter to cancel the account,
 * then opens a result page and finishes. One ArticlePresenter serves both the rule and the
 * agreement article, and agreementMode tells onGetArticleSuccess which one a result belongs to. A
 * tap on the agreement link made before the rule article has finished, by success or by error, is
 * stored in agreementPending and replayed by onRuleArticleDone. This keeps the agreement request
 * from starting while the rule request is still open.
 */
package com.ds.account.activity;

import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.account.R;
import com.ds.account.R2;
import com.ds.account.presenter.AccountCancelPresenter;
import com.ds.account.presenter.contract.AccountCancelContract;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.HtmlTextUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.SpanStrUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.presenter.ArticlePresenter;
import com.ds.common.presenter.contract.ArticleContract;

/**
 * description: 注销账号
 */
@Route(path = "/account/cancelAccount")
public class CancelAccountActivity extends BaseActivity implements ArticleContract.View, AccountCancelContract.View {
    @BindView(R2.id.tv_account_cancel_submit)
    public TextView btnConfirm;
    @AutoPresenter
    public ArticlePresenter articlePresenter;
    @BindView(R2.id.tv_account_cancel_link)
    public TextView tvTips;
    @AutoPresenter
    public AccountCancelPresenter accountCancelPresenter;
    /**
     * These ids are passed to articlePresenter.loadArticle: the rule article is rendered into
     * tvDes, and the agreement article is shown in a separate html page.
     */
    private final int cancelRuleArticleId = 113;
    private final int cancelAgreementArticleId = 114;
    @BindView(R2.id.tv_account_cancel_des)
    public TextView tvDes;
    @BindView(R2.id.cb_account_cancel_select)
    public CheckBox cbSelect;
    /**
     * Chooses where the next article result goes: false sends it to tvDes, true opens it as a
     * page.
     */
    private boolean agreementMode = false;
    /**
     * Set once the rule request ends, either from onGetArticleSuccess or from the first showError
     * that arrives before it.
     */
    private boolean ruleLoaded = false;
    private boolean agreementPending = false;

    @Override
    public int getLayoutResId() {
        return R.layout.account_activity_cancel_account;
    }

    @Override
    public void init() {
        initView();
        initData();
    }

    private void initTipsText() {
        // The ClickableSpan only receives taps when LinkMovementMethod is set, and the transparent
        // highlight hides the pressed background.
        tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        tvTips.setHighlightColor(ResourcesUtils.getColor(android.R.color.transparent));
        tvTips.setText(SpanStrUtils.createClickableText(ResourcesUtils.getString(R.string.account_cancel_agree_tips), ResourcesUtils.getString(R.string.account_cancel_agreement),
                R.color.c_2B303C, new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        // An early tap only sets the pending flag and leaves agreementMode false,
                        // so the rule result still arrives in tvDes rather than opening a page.
                        if (!ruleLoaded) {
                            agreementPending = true;
                            return;
                        }
                        // The mode is set before loadArticle so that the result is routed to the
                        // html page.
                        agreementMode = true;
                       articlePresenter.loadArticle(cancelAgreementArticleId);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                }));
    }

    /**
     * Called on both success and error of the rule request. It replays a queued agreement tap once
     * and clears the flag, so two early taps still cause a single load.
     */
    private void onRuleArticleDone() {
        ruleLoaded = true;
        if (agreementPending) {
            agreementPending = false;
            agreementMode = true;
            articlePresenter.loadArticle(cancelAgreementArticleId);
        }
    }

    /**
     * The rule article is requested first, with the mode cleared so that its html lands in tvDes.
     */
    private void initData() {
        agreementMode = false;
        articlePresenter.loadArticle(cancelRuleArticleId);
    }

    private void initView() {
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                accountCancelPresenter.cancelAccount();
            }
        });
        cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Submit follows the checkbox: ticked enables it, unticked disables it. Its state
                // before the first change comes from the layout.
                if (isChecked) {
                    btnConfirm.setEnabled(true);
                } else {
                    btnConfirm.setEnabled(false);
                }
            }
        });
        initTipsText();
    }

    @Override
    public void onCancelSuccess() {
        // The result page receives the title, tips and hint strings as extras, and then this
        // screen finishes so that Back does not return to it.
        ARouter.getInstance().build("/common/result")
                .withString("title", ResourcesUtils.getString(R.string.account_cancel_submit_title))
                .withString("tips", ResourcesUtils.getString(R.string.account_cancel_submit_success))
                .withString("hint", ResourcesUtils.getString(R.string.account_cancel_submit_hint))
                .navigation();
        finish();
    }

    @Override
    public void showError(String errorCode, String errorMsg) {
        ToastUtils.show(errorMsg);
        // Errors from either presenter arrive here. Before the rule article has loaded, any error
        // counts as the end of that request. For example, if the rule load fails after the user
        // tapped the link, the toast shows and then the agreement load starts.
        if (!ruleLoaded) {
            onRuleArticleDone();
        }
    }

    @Override
    public void onGetArticleSuccess(String html) {
        if (agreementMode){
            // greenChannel is set on this navigation, unlike the result-page navigation above.
            ARouter.getInstance().build("/common/htmlTextView")
                    .withString("title", ResourcesUtils.getString(R.string.account_cancel_agreement_title))
                    .withString("source",html)
                    .greenChannel()
                    .navigation();
        }else {
            HtmlTextUtils.setHtmlText(tvDes,html);
            onRuleArticleDone();
        }
    }
}
