/*
 * Handles a media certification form: the user fills in identity, media type and account details,
 * attaches up to three card images and submits them for review. init wires the views to a
 * MediaCertificationDelegate, asks the presenter for an existing application when the routed
 * status says one exists, and sets the review banner. Each card slot has a server url and a local
 * path picked in this session. submit uploads every slot that has a path and no url, and
 * onUploadFileSuccess sends the request once every pending upload has returned. When no slot has a
 * new path, submit sends the stored urls directly.
 */
package com.ds.mine.activity;

import android.content.Intent;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.SpanStrUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.util.LinkUtils;
import com.ds.common.util.UserInfoCacheUtils;
import com.ds.common.widget.EditInputView;
import com.ds.common.widget.ImageRecyclerView;
import com.ds.imagepicker.ImagePickerView;
import com.ds.log.LogUtils;
import com.ds.mine.R;
import com.ds.mine.bean.MediaCertificationInfoBean;
import com.ds.mine.bean.enums.MediaCertificationEnum;
import com.ds.mine.bean.req.MediaCertificationReqBean;
import com.ds.mine.handler.MediaCertificationDelegate;
import com.ds.mine.presenter.MediaCertificationPresenter;
import com.ds.mine.presenter.contract.MediaCertificationContract;
import com.ds.mine.widget.NestedScrollViewCustom;

import java.util.List;

/**
 * 名称: MediaCertificationActivity
 * 描述: 编辑媒体认证页面
 */

@Route(path = "/mine/mediaApply")
public class MediaCertificationActivity extends BaseActivity implements ImageRecyclerView.ImageListener, MediaCertificationContract.View {

  @BindView(R.id.tv_button)
  public TextView tvButton;
  @BindView(R.id.et_name)
  public EditInputView etName;
  @BindView(R.id.et_email)
  public EditInputView etEmail;
  @BindView(R.id.et_type)
  public EditInputView etType;
  @BindView(R.id.rb_newspaper)
  public RadioButton rbNewspaper;
  @BindView(R.id.rb_magazine)
  public RadioButton rbMagazine;
  @BindView(R.id.rb_network)
  public RadioButton rbNetwork;
  @BindView(R.id.rb_t_v)
  public RadioButton rbTV;
  @BindView(R.id.rb_station)
  public RadioButton rbStation;
  @BindView(R.id.rb_app)
  public RadioButton rbApp;
  @BindView(R.id.rb_we_media)
  public RadioButton rbWeMedia;
  @BindView(R.id.rb_other)
  public RadioButton rbOther;
  @BindView(R.id.et_id)
  public EditInputView etId;
  @BindView(R.id.cb_tk)
  public CheckBox cbTk;
  @BindView(R.id.cb_wechat)
  public CheckBox cbWechat;
  @BindView(R.id.cbwebo)
  public CheckBox cbwebo;
  @BindView(R.id.et_other)
  public EditInputView etOther;
  @BindView(R.id.other_line)
  public View otherLine;
  @BindView(R.id.iv_media_certification_id_card)
  public ImageView ivIdCard;
  @BindView(R.id.iv_media_certification_id_card_del)
  public ImageView ivIdCardDel;
  @BindView(R.id.iv_mine_media_certification_work)
  public ImageView ivWorkCard;
  @BindView(R.id.iv_mine_media_certification_work_del)
  public ImageView ivWorkCardDel;
  @BindView(R.id.iv_mine_media_certification_other)
  public ImageView ivOtherCard;
  @BindView(R.id.iv_mine_media_certification_other_del)
  public ImageView ivOtherCardDel;
  @BindView(R.id.tv_tips)
  public TextView tvTips;
  @BindView(R.id.cb_card_protocol)
  public CheckBox cbCardProtocol;
  @BindView(R.id.iv_init)
  public ImageView imInit;
  @BindView(R.id.rl_review)
  public RelativeLayout rlReview;
  @BindView(R.id.iv_review)
  public ImageView imReview;
  @BindView(R.id.tv_review)
  public TextView tvReview;
  @BindView(R.id.tv_wait)
  public TextView tvWait;
  @BindView(R.id.nsv_container)
  public NestedScrollViewCustom nestedScrollView;
  /**
   * Filled from the route's extras, then read in init and in onQueryCertificationSuccess to pick
   * which review state to show.
   */
  @Autowired
  public String mediaCertificationStatus;
  /**
   * Created on the first pick and reused after that; the activity-result and permission callbacks
   * are forwarded to it.
   */
  private ImagePickerView imagePickerView;
  @AutoPresenter
  public MediaCertificationPresenter presenter;
  /**
   * Built anew on each submit; the upload callbacks write their urls into whichever bean is
   * current.
   */
  private MediaCertificationReqBean reqBean;
  /**
   * idCard, workCard and otherCard hold urls already on the server from the query. The *Path
   * fields hold files picked in this session; picking a file for a slot clears that slot's url.
   */
  private String idCard;
  private String workCard;
  private String otherCard;
  /**
   * Owns validation, the form inputs and the submit button state; the activity passes it the card
   * urls and paths.
   */
  private MediaCertificationDelegate delegate;

  @Override
  public int getLayoutResId() {
    return R.layout.mine_activity_media_certification;
  }

  @Override
  public void init() {
    initProtocolText();
    delegate = new MediaCertificationDelegate(this);
    delegate.bindMediaTypeButtons(rbNewspaper, rbMagazine, rbNetwork, rbTV, rbStation, rbApp, rbWeMedia, rbOther);
    delegate.bindInputs(etName.getInputEditView(), etEmail.getInputEditView(),
        etType.getInputEditView(), etId.getInputEditView(), etOther.getInputEditView(),
        etOther, tvButton, otherLine);
    delegate.bindAccountTypeBoxes(cbWechat, cbwebo, cbTk);
    delegate.bindCardViews(ivIdCard, ivWorkCard, ivOtherCard, ivIdCardDel, ivWorkCardDel, ivOtherCardDel);
    // When the status says no application exists, the query is skipped and the form starts empty.
    if (!MediaCertificationEnum.isNoApplyInfo(mediaCertificationStatus)) {
      presenter.queryCertification();
    }
    // Prefills the name field from the cached user info when it holds a non-empty real name.
    if (UserInfoCacheUtils.getUserInfoCache() != null && !TextUtils.isEmpty(UserInfoCacheUtils.getUserInfoCache().getRealName())) {
      etName.setText(UserInfoCacheUtils.getUserInfoCache().getRealName());
    }
    // Shows the banner for the routed status with no reason; a later query result may replace it.
    updateReviewState(mediaCertificationStatus, null);
  }

  private void openProtocolUrl() {
    String protocolUrl = LinkUtils.buildUrl("/art?id=%1$d", 5193);
    LinkUtils.openLink(protocolUrl);
  }

  /**
   * Called only from the under-review branch of updateReviewState, together with the review texts.
   */
  private void lockSubmitting() {
    tvButton.setEnabled(false);
    nestedScrollView.setIntercept(true);
  }

  private void initProtocolText() {
    // LinkMovementMethod is needed for the ClickableSpan to receive taps, and the transparent
    // highlight hides the tap highlight.
    tvTips.setMovementMethod(LinkMovementMethod.getInstance());
    tvTips.setHighlightColor(ResourcesUtils.getColor(android.R.color.transparent));
    String protocolText = ResourcesUtils.getString(R.string.certification_card_protocol);
    String protocolLink = ResourcesUtils.getString(R.string.certification_card_protocol_target);
    ClickableSpan protocolSpan = new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {
        openProtocolPage(MediaCertificationActivity.this);
      }

      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);
      }
    };
    // The full tip text, the link text, a color and the span are handed to
    // SpanStrUtils.clickableMatch together.
    tvTips.setText(SpanStrUtils.clickableMatch(
        protocolText,
        protocolLink,
        R.color.c_2B303C,
        protocolSpan));
  }

  public static void openProtocolPage(MediaCertificationActivity activity) {
    activity.openProtocolUrl();
  }

  /**
   * On false a toast has already been shown, so callers just return.
   */
  private boolean isProtocolAccepted() {
    if (!cbCardProtocol.isChecked()) {
      ToastUtils.showToastText("请阅读并同意《身份验证服务用户授权书》");
      return false;
    }
    return true;
  }

  /**
   * Three cases. Under review hides all three delete icons, shows the reason or a default waiting
   * text, and locks the button and scroll view. Rejected shows the reject banner; when the reason
   * is empty it keeps tvWait's earlier text, and it leaves the form editable. Any other status
   * shows the initial image and hides the banner.
   */
  private void updateReviewState(String status, String reason) {
    if (MediaCertificationEnum.isUnderReview(status)) {
      ivIdCardDel.setVisibility(View.GONE);
      ivWorkCardDel.setVisibility(View.GONE);
      ivOtherCardDel.setVisibility(View.GONE);
      String reviewText = TextUtils.isEmpty(reason) ? "请耐心等待..." : reason;
      imInit.setVisibility(View.GONE);
      rlReview.setVisibility(View.VISIBLE);
      tvReview.setText("审核中");
      tvWait.setText(reviewText);
      imReview.setImageResource(R.mipmap.mine_media_certification_review);
      tvButton.setText("审核中");
      lockSubmitting();
    } else if (MediaCertificationEnum.isRejected(status)) {
      imInit.setVisibility(View.GONE);
      rlReview.setVisibility(View.VISIBLE);
      tvReview.setText("驳回");
      if (!TextUtils.isEmpty(reason)) {
        tvWait.setText(reason);
      }
      imReview.setImageResource(R.mipmap.mine_media_certification_reject);
    } else {
      imInit.setVisibility(View.VISIBLE);
      rlReview.setVisibility(View.GONE);
    }
  }

  @Override
  public void onQueryCertificationSuccess(MediaCertificationInfoBean data) {
    LogUtils.log(tag, String.valueOf(data));
    // Null data leaves the form as it is.
    if (data != null) {
      delegate.showCertification(data);

      idCard = data.getIdCard();
      workCard = data.getWorkCard();
      otherCard = data.getOtherCard();
      // The server urls are also passed to the delegate so that it sees the slots as filled.
      delegate.setCardUrls(idCard, workCard, otherCard);
      // Only the under-review status stays under review; any other status that reached the query
      // is shown as rejected. For example, a status that is neither "no apply info" nor under
      // review gets the reject banner and dismiss reason.
      if (MediaCertificationEnum.isUnderReview(mediaCertificationStatus)) {
        updateReviewState(MediaCertificationEnum.UNDER_REVIEW.getStatus(), data.getDismissReason());
      } else {
        delegate.updateSubmitState();
        updateReviewState(MediaCertificationEnum.REJECTED.getStatus(), data.getDismissReason());
      }
    }

  }

  @Override
  public void onQueryCertificationFail(String code, String message) {
    if (!TextUtils.isEmpty(message)) {
      ToastUtils.showToastText(message);
    }
  }

  @OnClick({R.id.iv_media_certification_id_card, R.id.iv_mine_media_certification_work, R.id.iv_mine_media_certification_other})
  public void selectImage(View view) {
    // Maps each tapped card view to its own ImageView, which onImageChosen then uses to find the
    // slot.
    int viewId = view.getId();
    if (viewId == R.id.iv_media_certification_id_card) {
      pickImage(ivIdCard);
    } else if (viewId == R.id.iv_mine_media_certification_work) {
      pickImage(ivWorkCard);
    } else if (viewId == R.id.iv_mine_media_certification_other) {
      pickImage(ivOtherCard);
    }
  }

  private void pickImage(ImageView imageView) {
    if (imagePickerView == null) {
      imagePickerView = new ImagePickerView(this);
      imagePickerView.setMaxSelectable(1);
    }
    // The listener is replaced on every pick, so the result goes to the slot tapped most recently.
    imagePickerView.setChoiceListener(new ImagePickerView.OnImageChoiceListener() {
      @Override
      public void onPickerImages(List<String> imageList) {
        // A null or empty list is ignored, and only the first path is used, since at most one
        // image is selectable.
        if (imageList != null && imageList.size() > 0) {
          String path = imageList.get(0);
          loadImageInto(MediaCertificationActivity.this, path, imageView);
        }
      }

      @Override
      public void onCancel() {

      }
    });
    imagePickerView.pickImage();
  }

  /**
   * Static bridge that the anonymous listener uses to reach the private onImageChosen.
   */
  public static void loadImageInto(MediaCertificationActivity activity, String path, ImageView imageView) {
    activity.onImageChosen(path, imageView);
  }

  @OnClick(R.id.tv_button)
  public void clickSendBtn(View view) {
    submit();
  }

  private void submit() {
    // The delegate's validation runs first, and the protocol check is made only when the form is
    // valid.
    String validationError = delegate.getValidationError();
    if (!TextUtils.isEmpty(validationError)) {
      ToastUtils.showToastText(validationError);
      return;
    }
    if (!isProtocolAccepted()) {
      return;
    }

    reqBean = new MediaCertificationReqBean();
    delegate.fillRequestBean(reqBean);

    // Slots are numbered 1 for the id card, 2 for the work card and 3 for the other card, the same
    // ids onUploadFileSuccess reads. A slot is uploaded only when it has a new path and no server
    // url.
    if (TextUtils.isEmpty(idCard) && !TextUtils.isEmpty(idCardPath)) {
      presenter.uploadCertificationFile(1, idCardPath);
    }
    if (TextUtils.isEmpty(workCard) && !TextUtils.isEmpty(workCardPath)) {
      presenter.uploadCertificationFile(2, workCardPath);
    }
    if (TextUtils.isEmpty(otherCard) && !TextUtils.isEmpty(otherCardPath)) {
      presenter.uploadCertificationFile(3, otherCardPath);
    }

    // With no new files, the stored urls are sent directly and empty slots go as "". When no slot
    // has a url either, nothing is sent and no message is shown.
    if (TextUtils.isEmpty(idCardPath) && TextUtils.isEmpty(workCardPath) && TextUtils.isEmpty(otherCardPath)) {
      if (!TextUtils.isEmpty(idCard) || !TextUtils.isEmpty(workCard) || !TextUtils.isEmpty(otherCard)) {
        reqBean.setIdCard(TextUtils.isEmpty(idCard) ? "" : idCard);
        reqBean.setWorkCard(TextUtils.isEmpty(workCard) ? "" : workCard);
        reqBean.setOtherCard(TextUtils.isEmpty(otherCard) ? "" : otherCard);

        presenter.submitCertification(reqBean);
      }
    }

  }

  @Override
  public void onCertificationSuccess(boolean result) {
    // Loading is dismissed only on success; the form then moves to review state and locks.
    dismissLoading();
    updateReviewState(MediaCertificationEnum.UNDER_REVIEW.getStatus(), null);
    ToastUtils.showToastText("提交成功");
  }

  @Override
  public void onCertificationFail(String code, String message) {
    if (!TextUtils.isEmpty(message)) {
      ToastUtils.showToastText(message);
    }
  }

  @Override
  public void onUploadFileSuccess(int orderId, String imagePath, String url) {
    // Stores the returned url in the matching slot of the current request.
    if (orderId == 1) {
      reqBean.setIdCard(url);
    }
    if (orderId == 2) {
      reqBean.setWorkCard(url);
    }
    if (orderId == 3) {
      reqBean.setOtherCard(url);
    }
    // Returns while any slot with a picked path still lacks its url, so only the last upload to
    // come back sends the request. For example, with new id and work images, the first success
    // returns here and the second goes on to submit.
    if (!TextUtils.isEmpty(idCardPath) && TextUtils.isEmpty(reqBean.getIdCard())) {
      return;
    }
    if (!TextUtils.isEmpty(workCardPath) && TextUtils.isEmpty(reqBean.getWorkCard())) {
      return;
    }
    if (!TextUtils.isEmpty(otherCardPath) && TextUtils.isEmpty(reqBean.getOtherCard())) {
      return;
    }

    // Slots with no new file keep their server urls from the query.
    if (!TextUtils.isEmpty(idCard)) {
      reqBean.setIdCard(idCard);
    }
    if (!TextUtils.isEmpty(workCard)) {
      reqBean.setWorkCard(workCard);
    }
    if (!TextUtils.isEmpty(otherCard)) {
      reqBean.setOtherCard(otherCard);
    }
    // Null or empty slots are sent as "".
    reqBean.setIdCard(TextUtils.isEmpty(reqBean.getIdCard()) ? "" : reqBean.getIdCard());
    reqBean.setWorkCard(TextUtils.isEmpty(reqBean.getWorkCard()) ? "" : reqBean.getWorkCard());
    reqBean.setOtherCard(TextUtils.isEmpty(reqBean.getOtherCard()) ? "" : reqBean.getOtherCard());
    presenter.submitCertification(reqBean);
  }

  @Override
  public void onUploadFileFail(String code, String message) {
    // Only a toast is shown. The failed slot's url stays empty, so later upload successes stop at
    // the checks above and the request is never sent.
    ToastUtils.showToastText("提交失败");
  }

  private String idCardPath;
  private String workCardPath;
  private String otherCardPath;

  private void onImageChosen(String path, ImageView iv) {
    // Shows the picked file with rounded corners, radius 4, in the tapped view.
    ImageLoadUtils.loadRoundedImage(this, path, iv, 4);
    // Any id other than the first two falls to the other-card slot. Setting a path clears that
    // slot's server url, so submit uploads the new file.
    if (iv.getId() == R.id.iv_media_certification_id_card) {
      idCardPath = path;
      idCard = null;
      ivIdCardDel.setVisibility(View.VISIBLE);
    } else if (iv.getId() == R.id.iv_mine_media_certification_work) {
      workCardPath = path;
      workCard = null;
      ivWorkCardDel.setVisibility(View.VISIBLE);
    } else {
      otherCardPath = path;
      otherCard = null;
      ivOtherCardDel.setVisibility(View.VISIBLE);
    }
    // The delegate now gets the local paths in place of the server urls.
    delegate.setCardUrls(idCardPath, workCardPath, otherCardPath);
    delegate.updateSubmitState();
  }

  @OnClick({R.id.iv_media_certification_id_card_del, R.id.iv_mine_media_certification_work_del, R.id.iv_mine_media_certification_other_del})
  public void delImage(View view) {
    // Clears both the path and the url, so the slot is empty and gets skipped by both submit
    // branches.
    int id = view.getId();
    if (id == R.id.iv_media_certification_id_card_del) {
      ivIdCard.setImageResource(R.mipmap.mine_pic_default);
      ivIdCardDel.setVisibility(View.GONE);
      idCardPath = null;
      idCard = null;
    } else if (id == R.id.iv_mine_media_certification_work_del) {
      ivWorkCard.setImageResource(R.mipmap.mine_pic_default);
      ivWorkCardDel.setVisibility(View.GONE);
      workCardPath = null;
      workCard = null;
    } else if (id == R.id.iv_mine_media_certification_other_del) {
      ivOtherCard.setImageResource(R.mipmap.mine_pic_default);
      ivOtherCardDel.setVisibility(View.GONE);
      otherCardPath = null;
      otherCard = null;
    }
    delegate.setCardUrls(idCardPath, workCardPath, otherCardPath);
    // The delegate gets the server urls here, while setCardUrls above got the paths.
    delegate.checkSubmitEnabled(idCard, workCard, otherCard);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The picker exists only after a first pick, so earlier results are just passed to super.
    if (imagePickerView != null) {
      imagePickerView.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (imagePickerView != null) {
      imagePickerView.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

}
