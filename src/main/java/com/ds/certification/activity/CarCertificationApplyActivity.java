/*
 * Drives the vehicle certification upload screen. The user picks an ID card image, a driving
 * licence image and, for electric cars only, an invoice image, and each is uploaded through
 * CertificationApplyPresenter as soon as it is chosen. Upload callbacks show the picked local
 * image, hide the add hints and store the returned URL in certificationApplyBean. Every image
 * change re-runs updateSubmitState to enable or disable the submit button. Submitting copies
 * certRecordId into the bean and sends it; on success the screen routes to the shared result page,
 * whose back and first-action callbacks lead to the car list or to a cancel request through
 * CancelCertificationPresenter. certRecordId and electricCar come from Intent extras injected by
 * the generated Autowired class, and views are bound by the generated ViewBinding class.
 */
package com.ds.certification.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ActivityUtils;
import com.ds.baselib.util.ContextUtils;
import com.ds.baselib.util.DensityUtil;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.TitleBar;
import com.ds.certification.R;
import com.ds.certification.R2;
import com.ds.certification.bean.req.ReqCertificationApplyBean;
import com.ds.certification.presenter.CancelCertificationPresenter;
import com.ds.certification.presenter.CertificationApplyPresenter;
import com.ds.certification.presenter.contract.CertificationApplyContract;
import com.ds.common.activity.ResultActivity;
import com.ds.common.util.LinkUtils;
import com.ds.dialog.CommonDialog;
import com.ds.imagepicker.ImagePickerView;

import java.util.List;

@Route(path = "/certification/certificationApply")
public class CarCertificationApplyActivity extends BaseActivity implements
        CertificationApplyContract.View, CertificationApplyContract.CancelCerView {
    /**
     * File-type codes passed to the upload call and echoed back in onUploadFileSuccess;
     * uploadPickedImage writes the same values as the literals 1, 2 and 3, so the two places must
     * stay in step.
     */
    public static final int ID_CARD = 1;
    public static final int DIRVE_CARD = 2;
    public static final int INVOICE = 3;

    /**
     * Filled in through the AutoPresenter annotation and never assigned in this class; used both
     * for uploads and for submitting the application.
     */
    @AutoPresenter
    public CertificationApplyPresenter certificationApplyPresenter;
    /**
     * Used only by cancelCertification, which runs from the confirm dialog on the result page.
     */
    @AutoPresenter
    public CancelCertificationPresenter cancelCertificationPresenter;

    /**
     * Injected from the certRecordId extra and left at 0 if the extra is absent; copied into the
     * request bean on each submit and sent with a cancel request.
     */
    @Autowired
    public long certRecordId;
    /**
     * Injected from the isElectricCar extra; decides whether the invoice section is shown and
     * whether an invoice is required before submitting.
     */
    @Autowired
    public boolean electricCar;

    @BindView(R2.id.tb_certification_title)
    public TitleBar titleBar;
    @BindView(R2.id.iv_certification_apply_id_card)
    public ImageView ivCertificationApplyIDCard;
    @BindView(R2.id.iv_certification_apply_id_card_add)
    public ImageView ivCertificationApplyIDCardAdd;
    @BindView(R2.id.tv_certification_apply_id_card_tip)
    public TextView tvCertificationApplyIDCardTip;
    @BindView(R2.id.iv_certification_apply_id_card_clear)
    public ImageView ivCertificationApplyIDCardClear;

    @BindView(R2.id.iv_certification_apply_drive_card)
    public ImageView ivCertificationApplyDriveCard;  //行驶证
    @BindView(R2.id.iv_certification_apply_dirve_card_add)
    public ImageView ivCertificationApplyDirveCardAdd;
    @BindView(R2.id.tv_certification_apply_drive_card_tip)
    public TextView tvCertificationApplyDirveCardTip;
    @BindView(R2.id.iv_certification_apply_drive_card_clear)
    public ImageView ivCertificationApplyDirveCardClear;

    /**
     * llInvoice and rlInvoice are the invoice hint and picker blocks that initView hides for
     * non-electric cars.
     */
    @BindView(R2.id.ll_certification_apply_invoice_tip)
    public LinearLayout llInvoice;
    @BindView(R2.id.rl_certification_apply_car_invoice)
    public RelativeLayout rlInvoice;
    @BindView(R2.id.iv_certification_apply_car_invoice)
    public ImageView ivCertificationApplyInvoice;
    @BindView(R2.id.iv_certification_apply_car_invoice_add)
    public ImageView ivCertificationApplyInvoiceAdd;
    @BindView(R2.id.iv_certification_apply_car_invoice_clear)
    public ImageView ivCertificationApplyInvoiceClear;
    @BindView(R2.id.tv_certification_apply_car_invoice_tip)
    public TextView tvCertificationApplyInvoiceTip;

    @BindView(R2.id.btn_certification_apply_submit)
    public Button btnCertificationApplySubmit;     //提交

    /**
     * Created lazily on the first pick and reused afterwards; it stays null until then, which is
     * why the result forwarders check it.
     */
    private ImagePickerView imagePickerView;
    /**
     * Accumulates the uploaded file URLs and, on submit, the record id; one instance lives for the
     * whole screen, so URLs from earlier uploads persist across later picks.
     */
    private ReqCertificationApplyBean certificationApplyBean = new ReqCertificationApplyBean();

    @Override
    public int getLayoutResId() {
        return R.layout.certification_activity_apply;
    }

    @Override
    public void init() {
        initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The picker starts its work from this activity, so its results arrive here and must be
        // passed on; before the first pick there is no picker and results are ignored.
        if (imagePickerView != null) {
            imagePickerView.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission answers are forwarded for the same reason as activity results.
        if (imagePickerView != null) {
            imagePickerView.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onCertificationApplySuccess() {
        // The result page's listeners are set through static calls, so they are registered before
        // navigating there; its back action returns to the car list.
        ResultActivity.setBackListener(v -> {
            navigateToCarList();
        });

        // The first action on the result page asks for confirmation; only the right-hand confirm
        // button sends the cancel request, and both buttons dismiss the dialog.
        ResultActivity.setFirstListener(v -> {
            new CommonDialog.Builder(ContextUtils.getCurrentActivity()).setTitle("")
                    .setContent(ResourcesUtils.getString(R.string.certification_apply_result_cancel_tips))
                    .setLeftDismiss(true)
                    .setRightDismiss(true)
                    .setLeftText(ResourcesUtils.getString(R.string.certification_car_dialog_back))
                    .setRightText(ResourcesUtils.getString(R.string.certification_confirm))
                    .setRightListener(new CommonDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            cancelCertification();
                        }
                    }).showDialog();
        });

        // Opens the shared result page by route, passing its title, tips, hint and first-action
        // label as string extras.
        ARouter.getInstance()
                .build("/common/result")
                .withString("title", ResourcesUtils.getString(R.string.certification_apply_title))
                .withString("tips", ResourcesUtils.getString(R.string.certification_apply_result_tips))
                .withString("hint", ResourcesUtils.getString(R.string.certification_apply_result_hint))
                .withString("actionFirstTip", ResourcesUtils.getString(R.string.certification_apply_result_cancel))
                .withBoolean("customerService", true) //是否显示客服电话
                .navigation();
    }

    @Override
    public void onCertificationApplyFail(String code, String msg) {
        // The failure message is shown as is; the picked images stay in place, so the user can
        // submit again.
        ToastUtils.showToastText(msg);
    }

    @Override
    public void onUploadFileSuccess(int fileType, String localPath, String fileUrl) {
        // fileType selects which of the three image slots to fill: the local path is shown in the
        // slot, while the returned remote URL goes into the request bean. An unknown type changes
        // no slot but still re-checks the submit button.
        if (fileType == ID_CARD) {
            ivCertificationApplyIDCardAdd.setVisibility(View.GONE);
            tvCertificationApplyIDCardTip.setVisibility(View.GONE);
            ivCertificationApplyIDCardClear.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadWithDefaultPlaceholder(this, localPath, ivCertificationApplyIDCard);
            certificationApplyBean.setIdCardUrl(fileUrl);
        } else if (fileType == DIRVE_CARD) {
            ivCertificationApplyDirveCardAdd.setVisibility(View.GONE);
            tvCertificationApplyDirveCardTip.setVisibility(View.GONE);
            ivCertificationApplyDirveCardClear.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadWithDefaultPlaceholder(this, localPath, ivCertificationApplyDriveCard);
            certificationApplyBean.setDrivingLicenseUrl(fileUrl);
        } else if (fileType == INVOICE) {
            ivCertificationApplyInvoiceAdd.setVisibility(View.GONE);
            tvCertificationApplyInvoiceTip.setVisibility(View.GONE);
            ivCertificationApplyInvoiceClear.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadWithDefaultPlaceholder(this, localPath, ivCertificationApplyInvoice);
            certificationApplyBean.setInvoiceUrl(fileUrl);
        }
        updateSubmitState();
    }

    @Override
    public void onUploadFileFail(String code, String msg) {
        // Shows a fixed text instead of msg, whatever the failure code.
        ToastUtils.showToastText("文件上传失败");
    }

    @Override
    public void onCancelSuccess() {
        // After a successful cancel the user goes back to the car list, the same as pressing back
        // on the result page.
        navigateToCarList();
    }

    @Override
    public void onCancelFail(String code, String msg) {
        ToastUtils.showToastText(msg);
    }

    /**
     * Bound to both the tip text and the clear icon; the view id decides which branch runs.
     */
    @OnClick({R2.id.tv_certification_apply_id_card_tip, R2.id.iv_certification_apply_id_card_clear})
    public void selectIDCard(View view) {
        if (view.getId() == R.id.tv_certification_apply_id_card_tip) {
            pickImage(ivCertificationApplyIDCard);
        } else if (view.getId() == R.id.iv_certification_apply_id_card_clear) {
            // setImageResource(0) leaves the view with no drawable, which is exactly what
            // updateSubmitState tests for.
            ivCertificationApplyIDCard.setImageResource(0);
            ivCertificationApplyIDCardAdd.setVisibility(View.VISIBLE);
            tvCertificationApplyIDCardTip.setVisibility(View.VISIBLE);
            ivCertificationApplyIDCardClear.setVisibility(View.GONE);
            updateSubmitState();
        }
    }

    /**
     * Same pattern as selectIDCard, for the driving licence slot.
     */
    @OnClick({R2.id.tv_certification_apply_drive_card_tip, R2.id.iv_certification_apply_drive_card_clear})
    public void selectDriveCard(View view) {
        if (view.getId() == R.id.tv_certification_apply_drive_card_tip) {
            pickImage(ivCertificationApplyDriveCard);
        } else if (view.getId() == R.id.iv_certification_apply_drive_card_clear) {
            ivCertificationApplyDriveCard.setImageResource(0);
            ivCertificationApplyDirveCardAdd.setVisibility(View.VISIBLE);
            tvCertificationApplyDirveCardTip.setVisibility(View.VISIBLE);
            ivCertificationApplyDirveCardClear.setVisibility(View.GONE);
            updateSubmitState();
        }
    }

    /**
     * Same pattern as selectIDCard, for the invoice slot, which is only visible for electric cars.
     */
    @OnClick({R2.id.tv_certification_apply_car_invoice_tip, R2.id.iv_certification_apply_car_invoice_clear})
    public void selectInvoice(View view) {
        int id = view.getId();
        if (id == R.id.tv_certification_apply_car_invoice_tip) {
            pickImage(ivCertificationApplyInvoice);
        } else if (id == R.id.iv_certification_apply_car_invoice_clear) {
            ivCertificationApplyInvoice.setImageResource(0);
            ivCertificationApplyInvoiceAdd.setVisibility(View.VISIBLE);
            tvCertificationApplyInvoiceTip.setVisibility(View.VISIBLE);
            ivCertificationApplyInvoiceClear.setVisibility(View.GONE);
            updateSubmitState();
        }
    }

    @OnClick(R2.id.btn_certification_apply_submit)
    public void submit(View view) {
        // The record id is set on every submit, just before the bean goes to the presenter; the
        // button is only enabled once updateSubmitState has seen the required images.
        certificationApplyBean.setCertRecordId(certRecordId);
        certificationApplyPresenter.applyCertification(certificationApplyBean);
    }

    private void pickImage(ImageView imageView) {
        // The picker is built once, with a 260 by 160 dp size converted to pixels and cast down to
        // int.
        if (imagePickerView == null) {
            float w = DensityUtil.dip2px(this, 260);
            float h = DensityUtil.dip2px(this, 160);
            imagePickerView = new ImagePickerView(this,
                    true,
                    false,
                    (int) w,
                    (int) h);
        }

        // The listener is replaced on each call and captures the slot that was tapped, so the
        // single shared picker routes its result to the right slot.
        imagePickerView.setChoiceListener(new ImagePickerView.OnImageChoiceListener() {
            @Override
            public void onPickerImages(List<String> list) {
                // Only the first path is used; a null or empty list leaves the slot unchanged,
                // like a cancel.
                if (list != null && list.size() > 0) {
                    String filePath = list.get(0);
                    uploadPickedImage(filePath, imageView);
                }
            }

            @Override
            public void onCancel() {

            }
        });
        imagePickerView.pickImage();
    }

    private void uploadPickedImage(String filePath, ImageView imageView) {
        // Maps the target view back to its file-type code by id, for example the drive card view
        // sends 2 (DIRVE_CARD), and onUploadFileSuccess routes on that same code.
        if (imageView.getId() == R.id.iv_certification_apply_id_card) {
            certificationApplyPresenter.uploadCertificationFile(1, filePath);
        } else if (imageView.getId() == R.id.iv_certification_apply_drive_card) { //行驶证
            certificationApplyPresenter.uploadCertificationFile(2, filePath);
        } else if (imageView.getId() == R.id.iv_certification_apply_car_invoice) {
            certificationApplyPresenter.uploadCertificationFile(3, filePath);
        }
    }

    // The invoice is only required for electric cars
    private boolean updateSubmitState() {
        // Enabled only when both card slots hold a drawable and either the invoice slot does or
        // the car is not electric; & binds tighter than &&, so this reads a && (b & (c ||
        // !electricCar)). Example: a non-electric car with the ID card and licence shown enables
        // the button with no invoice, while an electric car with its invoice cleared disables it.
        // The same result is returned.
        if (ivCertificationApplyIDCard.getDrawable() != null &&
                ivCertificationApplyDriveCard.getDrawable() != null &
                        (ivCertificationApplyInvoice.getDrawable() != null || !electricCar)) {
            btnCertificationApplySubmit.setEnabled(true);
            return true;
        } else {
            btnCertificationApplySubmit.setEnabled(false);
            return false;
        }
    }

    private void initView() {
        // The title bar's right action dials the fixed service number.
        titleBar.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinkUtils.callPhone("4000000000");
            }
        });
        // The invoice section is shown only for electric cars, matching the invoice rule in
        // updateSubmitState.
        if (electricCar) {
            llInvoice.setVisibility(View.VISIBLE);
            rlInvoice.setVisibility(View.VISIBLE);
        } else {
            llInvoice.setVisibility(View.GONE);
            rlInvoice.setVisibility(View.GONE);
        }
        // Sets the initial button state from whatever the image slots hold when the layout first
        // appears.
        updateSubmitState();
    }

    private void navigateToCarList() {
        // Unwinds the activity stack through ActivityUtils before opening the car list with
        // needLogin set.
        ActivityUtils.getInstance().finishTopActivities(-1);
        ARouter.getInstance().build("/certification/carList").withBoolean("needLogin", true).navigation();
    }

    private void cancelCertification() {
        // Cancels using the same record id the application was submitted under.
        cancelCertificationPresenter.cancelCertification(certRecordId);
    }
}
