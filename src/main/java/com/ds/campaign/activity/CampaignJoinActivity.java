/*
 * Activity routed at "/campaign/join" that collects a user's sign-up details for one campaign,
 * picked by activityId, and sends them as a join request. init reads the stored phone and sets up
 * the views, the colleague adapter and the list, then asks the presenter for dealer data.
 * onGetDistributorSuccess uses that data to show or hide the dealer row and the optional fields.
 * The add and subtract buttons grow or shrink the colleagues list, which the adapter shares. On
 * submit, the typed colleague values are copied into that list, the form is checked, an optional
 * points prompt is shown, and only the visible fields go into the request; onJoinSuccess or
 * onJoinFail handles the result.
 */
package com.ds.campaign.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.RegexUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.TitleBar;
import com.ds.campaign.adapter.CampaignJoinAdapter;
import com.ds.campaign.bean.ColleaguesBean;
import com.ds.campaign.bean.DistributorBean;
import com.ds.campaign.bean.req.ReqCampaignJoinBean;
import com.ds.campaign.bean.req.ReqDealerInfoBean;
import com.ds.campaign.dialog.DistributorDialog;
import com.ds.campaign.presenter.CampaignJoinPresenter;
import com.ds.campaign.presenter.contract.CampaignJoinContract;
import com.ds.common.R;
import com.ds.common.bean.UserInfoCacheBean;
import com.ds.common.presenter.VerificationCodePresenter;
import com.ds.common.presenter.contract.VerificationCodeContract;
import com.ds.common.util.TokenUtils;
import com.ds.common.util.UserInfoCacheUtils;
import com.ds.common.widget.EditInputView;
import com.ds.dialog.ActionSheet;
import com.ds.log.LogUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.LinkedList;

@Route(path = "/campaign/join")
public class CampaignJoinActivity extends BaseActivity implements CampaignJoinContract.View, DistributorDialog.OnItemClick,VerificationCodeContract.View{

    @BindView(7564)
    public ImageView ivColleaguesAdd;

    @BindView(7565)
    public ImageView ivColleaguesSubtract;

    @BindView(8922)
    public TextView tvColleaguesSum;

    @BindView(8493)
    public RelativeLayout rlColleagues;

    @BindView(8543)
    public RecyclerView rvColleaguesDetails;

    @BindView(8766)
    public TitleBar tbTitle;

    @BindView(7289)
    public EditInputView etGender;

    @BindView(7294)
    public EditInputView etDistributor;

    @BindView(7288)
    public EditInputView etAge;

    @BindView(8494)
    public RelativeLayout rlDistributor;

    @BindView(7290)
    public EditInputView etIdCarNumber;

    @BindView(7295)
    public EditInputView etUserName;

    @BindView(7296)
    public EditInputView etUserNumber;

    @BindView(7291)
    public EditInputView etVerifyCode;

    @BindView(7298)
    public EditInputView etWxNumber;

    @BindView(7297)
    public EditText etRemarks;

    @BindView(8921)
    public TextView tvCodeGet;

    @BindView(8919)
    public TextView tvChangePhone;

    @BindView(8495)
    public RelativeLayout rlVerifyCode;

    @BindView(6938)
    public Button btnSubmit;

    /**
     * Set by the generated injector from the "activityId" intent extra; it stays 0 when no extra
     * is given.
     */
    @Autowired(name = "activityId")
    public long activityId;
    @AutoPresenter
    public CampaignJoinPresenter presenter;
    @AutoPresenter
    public VerificationCodePresenter verificationCodePresenter;
    /**
     * Holds one bean per colleague row in adapter order; the same list is handed to the adapter
     * and sent as the request's together list.
     */
    private LinkedList<ColleaguesBean> colleagues;
    private CampaignJoinAdapter adapter;
    /**
     * 伙伴数量
     */
    private int colleaguesCount = 0;
    /**
     * 最大伙伴数量
     */
    private int maxColleagues = 3;
    /**
     * 经销商相关信息
     */
    private DistributorBean distributor;
    /**
     * distributorId and distributorName are set only by onClickConfirm and stay null until a
     * dealer is picked; validateDistributor needs both when hasDistributor is true.
     */
    private String distributorId;
    private String distributorName;
    /**
     * 不能重复提交
     */
    private boolean submitted = false;
    /**
     * 是否有经销商（店铺）选择
     */
    private boolean hasDistributor;
    /**
     * 获取到Token默认的手机号
     */
    private String phone;
    /**
     * 获取验证码倒计时
     */
    private CountDownTimer codeTimer = new CountDownTimer(60000, 1000) {
        // Runs every 1000 ms over 60000 ms, so with 59000 ms left the label reads "59s" and the
        // button stays disabled until onFinish.
        @Override
        public void onTick(long millisUntilFinished) {
            String second = (int) (millisUntilFinished / 1000) + "s";
            if (tvCodeGet != null) {
                tvCodeGet.setEnabled(false);
                tvCodeGet.setText(second);
            }
        }

        @Override
        public void onFinish() {
            // Turns the button back on and shows the resend label; the null check skips the update
            // when the view is not there.
            if (tvCodeGet != null) {
                tvCodeGet.setEnabled(true);
                tvCodeGet.setText(getResources().getString(R.string.common_login_resend_verify));
            }
        }
    };
    /**
     * Order matters: initView needs phone from initPhone, and initRecycleView attaches the adapter
     * that initAdapter creates; initData creates the colleagues list that the add button uses and
     * starts the dealer load.
     */
    @Override
    public void init() {
        //通过token获取手机号
        initPhone();
        //初始化视图
        initView();
        //初始化适配器
        initAdapter();
        //初始化recycleView
        initRecycleView();
        //初始化数据
        initData();

    }

    private void initRecycleView() {
        //RecycleView 布局
        rvColleaguesDetails.setLayoutManager(new LinearLayoutManager(this));
        //优化 提高运行速度
        rvColleaguesDetails.setHasFixedSize(true);
        //将适配器添加至 RecycleView
        rvColleaguesDetails.setAdapter(adapter);
    }
    /**
     * 通过token获取手机号
     */
    private void initPhone() {
        // This phone decides in initView whether the number is fixed or typed with an SMS code.
        phone = TokenUtils.getTel();
    }
    /**
     * 初始化视图
     */
    private void initView() {
        // A stored phone fixes the number and hides the code row, so validateForm skips the code
        // check and submitJoin sends a null code.
        if (!TextUtils.isEmpty(phone)) {
            rlVerifyCode.setVisibility(View.GONE);
            etUserNumber.setInputAble(false);
            etUserNumber.setText(phone);
        }else{
            rlVerifyCode.setVisibility(View.VISIBLE);
            etUserNumber.setInputAble(true);
        }
        // Gender and dealer are not typed in; the action sheet and the dealer dialog fill them.
        etGender.setInputAble(false);
        etDistributor.setInputAble(false);
    }
    /**
     * 初始化适配器
     */
    private void initAdapter() {
        adapter = new CampaignJoinAdapter(com.ds.campaign.R.layout.campaign_colleagues_item);
    }
    /**
     * 初始化数据
     * colleagues 为新建一个双向链表
     */
    private void initData() {
        colleagues = new LinkedList<>();
        // The result comes back through onGetDistributorSuccess, which sets hasDistributor and the
        // visibility of the optional fields.
        presenter.loadDistributorInfo(activityId);
    }
    /**
     * 获取经销商成功
     */
    @Override
    public void onGetDistributorSuccess(DistributorBean distributorBean) {
        // Kept for showDistributorDialog, which lists its dealers, and for submit, which checks
        // whether points are needed.
        distributor = distributorBean;
        DistributorBean.SignResVo resVo = distributorBean.getSignResVo();

        // The dealer row shows only when the list is non-empty and the activity asks for a dealer;
        // hasDistributor then makes a dealer choice required.
        if(distributorBean.getDealers() != null && distributorBean.getDealers().size() >0 && resVo.isSignDealer()){
            hasDistributor = true;
            rlDistributor.setVisibility(View.VISIBLE);
        }else {
            hasDistributor = false;
            rlDistributor.setVisibility(View.GONE);
        }
        applySignFields(resVo.isSignAge(), resVo.isSignIdCard(), resVo.isSignTogether(), resVo.isSignWeChatId());
    }

    @Override
    public void showDistributorInfo(String s) {
        ToastUtils.showToastText(s);
    }

    @Override
    public void getVerificationCodeFailed(String s) {
        ToastUtils.showToastText(s);
    }

    @Override
    public void getVerificationCodeSuccess() {
        // The countdown starts only after the send succeeds, so a failed send leaves the button
        // usable.
        codeTimer.start();

    }

    @Override
    public void showError(String code, String msg) {
        // Shows the message with the code in brackets, e.g. "Timeout[500]".
        ToastUtils.showToastText(msg + "[" + code + "]");
    }
    /**
     * 提交成功
     */
    @Override
    public void onJoinSuccess() {
        // Setting submitted stops any later submit; the page closes, then the result page opens
        // with an action that leads to "/campaign/mine".
        submitted = true;
        finish();
        ARouter.getInstance().build("/common/result")
                .withString("title", ResourcesUtils.getString(com.ds.campaign.R.string.campaign_join_success_tips))
                .withString("tips", ResourcesUtils.getString(com.ds.campaign.R.string.campaign_join_success_tips))
                .withString("actionFirstTip", ResourcesUtils.getString(com.ds.campaign.R.string.campaign_join_see_join))
                .withString("actionSecondTip", ResourcesUtils.getString(com.ds.campaign.R.string.campaign_join_see_more))
                .withString("actionFirst", "/campaign/mine")
                .withInt("actionType", 2)
                .navigation();
    }

    @Override
    public void onJoinFail(String code, String msg) {
        // Turns the button back on after submitJoin disabled it; submitted stays false, so the
        // user can try again.
        btnSubmit.setClickable(true);
        ToastUtils.showToastText(msg);
    }
    //根据活动配置显示报名字段，并用缓存的用户信息填充姓名和性别
    private void applySignFields(boolean isSignAge, boolean isSignIdCard, boolean isSignTogether, boolean isSignWeChatId) {
        // The visibility set here also drives validation and the request, since both test
        // isVisible; the name is only filled when the cached name is not empty, and a sex other
        // than 1 or 2 leaves gender empty, so the user must pick one.
        UserInfoCacheBean userInfoCacheBean = UserInfoCacheUtils.getUserInfoCache();
        etAge.setVisibility(isSignAge ? View.VISIBLE : View.GONE);
        etIdCarNumber.setVisibility(isSignIdCard ? View.VISIBLE : View.GONE);
        rlColleagues.setVisibility(isSignTogether ? View.VISIBLE : View.GONE);
        etWxNumber.setVisibility(isSignWeChatId ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(userInfoCacheBean.getRealName())) {
            etUserName.setText(userInfoCacheBean.getRealName());
        }
        if (userInfoCacheBean.getSex() == 1) {
            etGender.setText(ResourcesUtils.getString(com.ds.campaign.R.string.campaign_personal_sex_man));
        } else if (userInfoCacheBean.getSex() == 2) {
            etGender.setText(ResourcesUtils.getString(com.ds.campaign.R.string.campaign_personal_sex_woman));
        }
    }

    /**
     * 显示可编辑输入文本框
     */
    private void enablePhoneInput() {
        // Moving to manual entry clears the fixed number and shows the code row, so validateForm
        // then asks for a code and submitJoin sends it.
        etUserNumber.setInputAble(true);
        etUserNumber.setMarginEnd(0);
        tvChangePhone.setVisibility(View.GONE);
        etUserNumber.setText("");
        rlVerifyCode.setVisibility(View.VISIBLE);
    }
    /**
     * 显示性别选择窗口
     */
    private void showGenderSheet() {
        new ActionSheet.Builder(this)
                .setTitleAndSubtitle("", ResourcesUtils.getString(com.ds.campaign.R.string.campaign_personal_sex))
                .setItemTexts(ResourcesUtils.getString(com.ds.campaign.R.string.campaign_personal_sex_man),
                        ResourcesUtils.getString(com.ds.campaign.R.string.campaign_personal_sex_woman))
                .setItemClickListener(new ActionSheet.OnItemClickListener() {
                    @Override
                    public void onItemClick(ActionSheet.Item item, int index) {
                        // Gender is kept as the shown label; submitJoin maps it back to 1 or 2 by
                        // comparing it with the man string.
                        etGender.setText(item.getText());

                    }
                })
                .show();
        /**
         * 封装为 ActionSheet
         * setItemClickListener 实行点击事件
         * @param item 为点击选项，通过getText获取
         */
    }
    /**
     * 选择经销商窗口
     */
    private void showDistributorDialog() {
        // distributor stays null until onGetDistributorSuccess has run.
        if (distributor == null) {
            ToastUtils.showToastText("经销商数据为空");
            LogUtils.e(tag, "经销商数据为空");
            return;
        }
        // The activity is passed as the dialog's item listener, so a pick comes back through
        // onClickConfirm.
        new XPopup.Builder(CampaignJoinActivity.this)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(new DistributorDialog(CampaignJoinActivity.this, distributor.getDealers(), CampaignJoinActivity.this))
                .show();

    }
    /**
     * 根据 rvColleaguesDetails 显示/删除 item
     * rvColleaguesDetails 为下列框控制
     */
    private void removeColleague() {
        // Does nothing at zero; once the last row goes, the subtract icon turns white and the list
        // is hidden, the reverse of addColleagueWithView.
        if (colleaguesCount > 0) {
            removeLastColleague();
            if (colleaguesCount == 0) {
                ivColleaguesSubtract.setImageResource(com.ds.campaign.R.mipmap.common_subtract_white);
                rvColleaguesDetails.setVisibility(View.GONE);
            }
        }
    }
    /**
     * 获取验证码
     */
    private void requestVerifyCode() {
        String mobile = etUserNumber.getText().toString();
        // validatePhone shows its own toast on a bad number, so nothing is sent and nothing more
        // is needed here.
        if (validatePhone(mobile)) {
            verificationCodePresenter.sendVerificationCode(mobile, 9);
        }
    }
    @Override
    public int getLayoutResId() {
        return com.ds.campaign.R.layout.campaign_activity_join;
    }

    /**
     * 点击事件
     */
    @OnClick({8921, 7564, 6938, 7565, 8494, 8492, 8919})
    public void onViewClicked(View view) {
        // Sends each bound click to its handler by view id; ids with no match do nothing.
        int i = view.getId();
        if (i == com.ds.campaign.R.id.tv_campaign_join_get) {
            requestVerifyCode();
        } else if (i == com.ds.campaign.R.id.iv_campaign_join_add) {
            addColleagueWithView();
        } else if (i == com.ds.campaign.R.id.iv_campaign_join_subtract) {
            removeColleague();
        } else if (i == com.ds.campaign.R.id.btn_campaign_join) {
            submit();
        } else if (i == com.ds.campaign.R.id.rl_campaign_join_distributor) {
            showDistributorDialog();
        } else if (i == com.ds.campaign.R.id.rl_campaign_gender) {
            showGenderSheet();
        } else if (i == com.ds.campaign.R.id.tv_campaign_join_change_phone) {
            enablePhoneInput();
        }
    }
    /**
     * 根据 rvColleaguesDetails 显示/添加 item
     * rvColleaguesDetails 为下列框控制
     */
    private void addColleagueWithView() {
        //linkedList 双向链表
        //当伙伴数量为0时显示rvColleaguesDetails
        if (colleaguesCount == 0) {
            // The first add turns the subtract icon black and shows the list; this runs even when
            // addColleague then hits the cap.
            ivColleaguesSubtract.setImageResource(com.ds.campaign.R.mipmap.common_subtract_black);
            rvColleaguesDetails.setVisibility(View.VISIBLE);
        }
        addColleague();
    }

    private void addColleague() {
        //当伙伴数量达到最大数量时返回
        if (colleaguesCount >= maxColleagues) {
            return;
        }
        //添加 colleagues TextView展示 伙伴数量
        colleaguesCount = colleaguesCount + 1;
        tvColleaguesSum.setText(String.valueOf(colleaguesCount));
        ColleaguesBean colleaguesBean = new ColleaguesBean();
        colleagues.add(colleaguesBean);
        adapter.setList(colleagues);
        adapter.notifyItemInserted(colleagues.size() - 1);
    }

    private void removeLastColleague() {
        // The caller makes sure the count is above zero; pollLast drops the tail, and the size
        // after removal equals the old last index, e.g. 2 rows give notifyItemRemoved(1).
        colleaguesCount = colleaguesCount - 1;
        tvColleaguesSum.setText(String.valueOf(colleaguesCount));
        adapter.remove(colleagues.pollLast());
        adapter.notifyItemRemoved(colleagues.size());
        rvColleaguesDetails.requestLayout();
    }

    private void submit() {
        // submitted is set only by onJoinSuccess, so failed attempts can still be resubmitted.
        if (submitted) {
            ToastUtils.showToastText(ResourcesUtils.getString(com.ds.campaign.R.string.campaign_join_repeat));
            return;
        }
        //注册前记录数据
        saveColleagueInputs();
        // saveColleagueInputs must run first, because validateColleagues reads the beans and not
        // the row views.
        if (validateForm()) {
            // When the activity costs points, the user must confirm the amount shown before the
            // request is sent; cancelling sends nothing.
            if (distributor != null && distributor.isNeedIntegral()) {
                new XPopup.Builder(CampaignJoinActivity.this)
                        .asConfirm("", ResourcesUtils.getFormattedString(com.ds.campaign.R.string.campaign_join_request_integral, distributor.getConsumeIntegral()),
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        submitJoin();
                                    }
                                }).show();

            } else {
                submitJoin();
            }
        }

    }

    /**
     * 提交参与
     */
    private void submitJoin() {
        String signName = etUserName.getText().toString();
        String signNumber = etUserNumber.getText().toString();
        String signCodeNumber;
        // The code is sent only while its row is shown; otherwise it is null, as with a stored
        // phone.
        if (isVisible(rlVerifyCode)) {
            signCodeNumber = etVerifyCode.getText().toString();
        } else {
            signCodeNumber = null;
        }
        // Any text other than the man label maps to 2; validateForm has already made sure gender
        // is not empty.
        Integer signGender = ResourcesUtils.getString(com.ds.campaign.R.string.campaign_personal_sex_man).equals(etGender.getText().toString()) ? 1 : 2;
        // Hidden optional fields go as null, not as empty strings.
        String signAge = isVisible(etAge) ? etAge.getText().toString() : null;
        String signWechat = isVisible(etWxNumber) ? etWxNumber.getText().toString() : null;
        String signIDCard = isVisible(etIdCarNumber) ? etIdCarNumber.getText().toString() : null;
        ReqCampaignJoinBean reqCampaignJoinBean = new ReqCampaignJoinBean();
        reqCampaignJoinBean.setActivityId(activityId);
        // The dealer id and name are null when no dealer was picked, which is allowed when
        // hasDistributor is false.
        reqCampaignJoinBean.setDealerModel(new ReqDealerInfoBean(distributorId, distributorName));
        reqCampaignJoinBean.setRemark(etRemarks.getText().toString());
        reqCampaignJoinBean.setSignName(signName);
        reqCampaignJoinBean.setSignMobile(signNumber);
        reqCampaignJoinBean.setSmsVerfiyCode(signCodeNumber);
        reqCampaignJoinBean.setTogetherList(colleagues);
        reqCampaignJoinBean.setSignSex(signGender);
        reqCampaignJoinBean.setSignAge(signAge);
        reqCampaignJoinBean.setSignWeChatId(signWechat);
        reqCampaignJoinBean.setSignIdCard(signIDCard);
        // The button stays disabled until onJoinFail turns it back on; on success the page closes.
        btnSubmit.setClickable(false);
        presenter.joinCampaign(reqCampaignJoinBean);
    }

    /**
     * 判断视图是否可以被用户看见
     */
    private boolean isVisible(View view) {
        // A null view counts as not visible, so its field is left out of both validation and the
        // request.
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * 输入框是否为空
     */
    private boolean isInputEmpty(EditInputView editInputView) {
        // A null view returns false, so it is treated as filled rather than empty.
        return editInputView != null && TextUtils.isEmpty(editInputView.getText().toString());
    }

    /**
     * 验证电话格式
     *
     * @param mobile 手机号码
     * @return 是否正确
     */
    private boolean validatePhone(String mobile) {
        // Shows the error toast itself so callers only need to return on false.
        if (RegexUtils.isMobile(mobile)) {
            return true;
        }
        ToastUtils.showToastText(ResourcesUtils.getString(com.ds.campaign.R.string.campaign_join_error_number));
        return false;
    }


    /**
     * 选择经销商回调接口
     *
     * @param id   经销商id
     * @param name 经销商名称
     */
    @Override
    public void onClickConfirm(String id, String name) {
        this.distributorId = id;
        this.distributorName = name;
        // An empty name leaves the shown text as it was, but the id and name are still stored and
        // then fail validateDistributor.
        if (!TextUtils.isEmpty(name)) {
            etDistributor.setText(name);
        }
    }

    /**
     * 验证姓名、电话、验证码、性别、年龄、微信号、证件号码、经销商、伙伴信息
     */
    private boolean validateForm() {
        // The checks run in a fixed order and stop at the first failure, so only one toast shows
        // at a time.
        if (isInputEmpty(etUserName)) {
            ToastUtils.showToastText(ResourcesUtils.getString(com.ds.campaign.R.string.campaign_join_request_name));
            return false;
        }
        if(!RegexUtils.isLegalName(etUserName.getText().toString())){
            ToastUtils.showToastText(ResourcesUtils.getString(com.ds.campaign.R.string.campaign_join_legal_name));
            return false;
        }

        if (isInputEmpty(etUserNumber)) {
            ToastUtils.showToastRes(com.ds.campaign.R.string.campaign_join_hint_phone);
            return false;
        }
        if (!validatePhone(etUserNumber.getText().toString())) {
            return false;
        }

        // The code is required only while its row is shown.
        if (isVisible(rlVerifyCode) && (isInputEmpty(etVerifyCode) || etVerifyCode.getText().toString().length() < 1)) {
            ToastUtils.showToastRes(com.ds.campaign.R.string.campaign_join_request_code);
            return false;
        }
        if (isInputEmpty(etGender)) {
            ToastUtils.showToastRes(com.ds.campaign.R.string.common_login_hint_sex);
            return false;
        }
        // A shown age must be non-empty, not "0" and numeric: "25" passes, while "0" and "2a" show
        // the age error.
        if (isVisible(etAge)) {
            if (isInputEmpty(etAge)) {
                ToastUtils.showToastRes(com.ds.campaign.R.string.common_login_hint_age);
                return false;
            } else if ("0".equals(etAge.getText().toString()) || !RegexUtils.isNumeric(etAge.getText().toString())) {
                ToastUtils.showToastRes(com.ds.campaign.R.string.campaign_join_error_age);
                return false;
            }
        }

        // The WeChat id and the ID card number are checked only while their fields are shown.
        if (isVisible(etWxNumber) && !RegexUtils.isWeChatNumber(etWxNumber.getText().toString())) {
            ToastUtils.showToastRes(com.ds.campaign.R.string.campaign_join_wexin_number);
            return false;
        }
        if (isVisible(etIdCarNumber) && !RegexUtils.isIdCardNumber(etIdCarNumber.getText().toString())) {
            ToastUtils.showToastRes(com.ds.campaign.R.string.campaign_join_id_card_number);
            return false;
        }
        if(!validateDistributor()){
            return false;
        }
        if (!validateColleagues()) {
            return false;
        }
        return true;
    }

    /**
     * 判断伙伴名称、电话是否为空/格式错误
     */
    private boolean validateColleagues() {
        // No colleagues means there is nothing to check.
        if (colleagues.size() == 0) {
            return true;
        }
        // Each row needs a non-empty legal name and a valid mobile; the first bad row stops the
        // check with one toast.
        for (ColleaguesBean colleaguesBean : colleagues) {
            String signName = colleaguesBean.getTogetherName();
            if (signName.isEmpty()) {
                ToastUtils.showToastText(ResourcesUtils.getString(com.ds.campaign.R.string.campaign_join_perfect));
                return false;
            }
            if(!RegexUtils.isLegalName(signName)){
                ToastUtils.showToastText(ResourcesUtils.getString(com.ds.campaign.R.string.campaign_join_legal_name));
                return false;
            }
            if (!RegexUtils.isMobile(colleaguesBean.getTogetherMobile())) {
                ToastUtils.showToastText(ResourcesUtils.getString(com.ds.campaign.R.string.campaign_join_legal_number));
                return false;
            }
        }
        return true;
    }

    /**
     * 判断经销商是否为空
     */
    private boolean validateDistributor(){
        // No dealer choice is needed when the activity does not ask for one.
        if(!hasDistributor){
            return true;
        }
        if(TextUtils.isEmpty(distributorId) || TextUtils.isEmpty(distributorName)){
            ToastUtils.showToastText(ResourcesUtils.getString(com.ds.campaign.R.string.campaign_join_request_distributor));
            return false;
        }
        return true;
    }

    /**
     * 记录 伙伴信息
     */
    private void saveColleagueInputs() {
        // Pairs the list's child view i with bean i and copies both inputs; the loop stops at the
        // first child that lacks either field.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View view = rvColleaguesDetails.getChildAt(i);
            EditText etName = (EditText) view.findViewById(com.ds.campaign.R.id.et_campaign_join_colleagues_name);
            EditText etMobile = (EditText) view.findViewById(com.ds.campaign.R.id.et_campaign_join_colleagues_phone);
            if(etName == null || etMobile == null){
                break;
            }
            ColleaguesBean colleaguesBean = colleagues.get(i);
            colleaguesBean.setTogetherName(etName.getText().toString());
            colleaguesBean.setTogetherMobile(etMobile.getText().toString());
        }
    }

    /**
     * 销毁页面
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown stops it from updating the label after the page is gone.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
    }
}
