/*
 * Shows a car's grant list, where each row is a user permit, and lets the owner add, send, cancel
 * or delete grants. Row taps save the row in selectedBean. A tap then either asks the list
 * presenter directly or goes through a PIN check or a confirm dialog first. For some permit types
 * the cancel waits for a bluetooth secure-key step, which arrives later in
 * onConnectSecureKeySuccess. Presenter results come back through the contract callbacks, which
 * show toasts and call refreshData() to reload the list.
 */
package com.ds.certification.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListLazyFragment;
import com.ds.baselib.util.ContextUtils;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.certification.R;
import com.ds.certification.R2;
import com.ds.certification.adapter.CarUserAdapter;
import com.ds.certification.bean.CarGrantUserBean;
import com.ds.certification.presenter.CarGrantListPresenter;
import com.ds.certification.presenter.contract.CarGrantListContract;
import com.ds.dialog.CommonDialog;
import com.ds.iov.bean.enums.ConnectSecureKeyStepEnum;
import com.ds.iov.helper.PinCodeHelper;
import com.ds.iov.presenter.BlueToothPresenter;
import com.ds.iov.presenter.contract.BlueToothContract;
import com.ds.log.LogUtils;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import org.jetbrains.annotations.NotNull;

/**
 * The route path is how other code reaches this fragment; vin and recordId come from its arguments
 * through the generated injector.
 */
@Route(path = "/certification/carGrantUserFragment")
public class GrantUserFragment extends BaseListLazyFragment implements CarGrantListContract.View,
    BlueToothContract.View {

  @BindView(R2.id.iv_certification_detail_user_car_pic)
  public ImageView ivDetailCarPic;
  @BindView(R2.id.btn_certification_detail_user_add)
  public Button btnAddGrant;

  @AutoPresenter
  public CarGrantListPresenter grantListPresenter;
  @AutoPresenter
  public BlueToothPresenter blueToothPresenter;

  @Autowired
  public String vin;
  /**
   * Used both to load the grant list and as "carId" when opening the grant setting screen.
   */
  @Autowired
  public long recordId;

  /**
   * The row last tapped. onGrantAcceptFail and onConnectSecureKeySuccess read it later, so it must
   * still point at the row whose action is pending.
   */
  private CarGrantUserBean selectedBean;

  /**
   * Replaces the injected vin; openGrantSetting and handlePermitAction read whichever value was
   * set last.
   */
  public void setVin(String vin) {
    LogUtils.info(tag, "setVin vin=" + vin);
    this.vin = vin;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.certification_fragment_detail_user;
  }

  @Override
  public void loadData() {
    grantListPresenter.loadGrantList(recordId);
  }

  @Override
  public BaseQuickAdapter createAdapter() {
    return new CarUserAdapter(R.layout.certification_item_detail_user);
  }

  @Override
  public void initView() {
    super.initView();
    btnAddGrant.setOnClickListener(this::onAddGrantClick);
    // Only taps on these two child ids reach the listener below; other row views are ignored.
    getAdapter().addChildClickViewIds(R.id.tv_certification_user_send, R.id.tv_certification_user_permit);
    getAdapter().setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter adapter,
          @NonNull @NotNull View view, int position) {
        // selectedBean is replaced on every child tap, before the id check, so later async
        // callbacks act on this row.
        selectedBean = (CarGrantUserBean) adapter.getData().get(position);
        if (selectedBean == null) {
          return;
        }
        int id = view.getId();
        if (id == R.id.tv_certification_user_send) {
          // A row with status NONE asks for a verification code directly; any other status goes
          // through the PIN check and opens the setting screen instead.
          if (selectedBean.getPermitStatus() == CarGrantUserBean.PermitStatus.NONE) {
            toSendCode(selectedBean.getPermitId(), selectedBean.getUerTarget(),
                selectedBean.getKeyCode());
          } else {
            verifyPinForSetting();
          }
        } else if (id == R.id.tv_certification_user_permit) {
          toChangePermit(selectedBean.getPermitType(), selectedBean.getPermitId(),
              selectedBean.getUerTarget(), selectedBean.getKeyCode());
        }
      }
    });
    ((CarUserAdapter) getAdapter()).setDeleteListener(
        (CarUserAdapter.OnClickDeleteListener) (holder, data) -> onDeleteClick(holder, data));
  }

  private void onAddGrantClick(View view) {
    verifyPinForSetting();
  }

  /**
   * The swipe menu is closed even when the bean is null, so the row never stays open after a
   * delete tap.
   */
  private void onDeleteClick(BaseViewHolder holder,CarGrantUserBean carGrantUserBean) {
    closeSwipeMenu(holder);
    if (carGrantUserBean != null) {
      grantListPresenter.deleteGrant(carGrantUserBean.getPermitId());
    }
  }

  /**
   * Shows a delete-success toast and reloads the list from the presenter.
   */
  @Override
  public void onRefreshComplete() {
    ToastUtils.showToast("删除授权成功");
    refreshData();
  }
  @Override
  public void onResumeAgain() {
    super.onResumeAgain();
    refreshData();
  }

  private void verifyPinForSetting() {
    // openGrantSetting runs only through the callback handed to checkPinCode.
    PinCodeHelper.getInstance().checkPinCode(getActivity(), 0, () -> openGrantSetting());
  }

  /**
   * recordId goes as "carId" and vin as "vin"; the setting screen gets no other context.
   */
  private void openGrantSetting() {
    ARouter.getInstance().build("/certification/carGrantSetting")
        .withLong("carId", recordId)
        .withString("vin", vin)
        .navigation();
  }

  /**
   * name is used only in the dialog text. Both buttons dismiss the dialog, and only the right
   * (confirm) button starts the cancel.
   */
  private void toChangePermit(int permitType, long permitId, String name, String code) {
    LogUtils.debug(tag, "onItemChildClick toChangePermit()");
    new CommonDialog.Builder(ContextUtils.getContext())
        .setTitle(getContext().getString(R.string.certification_detail_user_permit_cancel))
        .setHasShadow(true)
        .setLeftDismiss(true)
        .setRightDismiss(true)
        .setContent(
            getContext().getString(R.string.certification_detail_user_permit_cancel_tips, name))
        .setLeftText(ResourcesUtils.getString(R.string.certification_cancel))
        .setRightText(ResourcesUtils.getString(R.string.certification_confirm))
        .setRightListener(
            () -> runPermitAction(permitType, permitId, code))
        .showDialog();
  }

  private void runPermitAction(int permitType, long permitId, String code) {
    handlePermitAction(permitType, permitId, code);
  }

  private void handlePermitAction(int permitType, long permitId, String code) {
    // Type 1 is cancelled at once with the fragment's vin. Other types finish in
    // onConnectSecureKeySuccess, using the connectedVin passed there.
    if (permitType == CarGrantUserBean.PermitType.NETWORK) {
      sendPermitCode(permitId, vin, code);
    } else {
      // other permit types first need the secure key set up over bluetooth
      blueToothPresenter.initSecureKeyWithPermission(getActivity(), vin);
    }
  }

  /**
   * Asks the list presenter to cancel the grant, using the given vin and the row's key code.
   */
  private void sendPermitCode(long permitId, String vin, String code) {
    grantListPresenter.cancelGrant(permitId, vin, code);
  }

  /**
   * name is not forwarded; only permitId and code reach the presenter.
   */
  private void toSendCode(long permitId, String name, String code) {
    LogUtils.debug(tag, "onItemChildClick toSendCode()");
    requestVerifyCode(permitId, code);
  }

  private void requestVerifyCode(long permitId, String code) {
    grantListPresenter.sendGrantCode(permitId, code);
  }

  @Override
  public void onGrantSettingFail(String type, String msg) {
    ToastUtils.showToast(msg);
  }

  @Override
  public void onGrantCancelFail(String type, String msg) {
    ToastUtils.showToast(msg);
  }

  /**
   * The retry button is left unchanged; only the icon is hidden and the hint text set.
   */
  @Override
  public void initErrorView(ImageView ivIcon, TextView tvHint, Button btnRetry) {
    ivIcon.setVisibility(View.GONE);
    tvHint.setText("加载失败");
  }

  /**
   * Shows a toast only; the list and selectedBean are left as they are.
   */
  @Override
  public void onGrantListEmpty() {
    ToastUtils.showToast("发送成功");
  }

  @Override
  public void onGrantListError(String msg) {
    if (!TextUtils.isEmpty(msg)) {
      // A non-empty msg is used as the image source for the car picture, with the default car
      // drawable as the placeholder.
      ImageLoadUtils.loadImage(getContext(), msg, ivDetailCarPic, R.mipmap.common_default_car);
    }
  }

  @Override
  public void onGrantListLoadFail(String type, String msg) {
    ToastUtils.showToast(msg);
  }

  /**
   * This always shows the cancel-success toast and reloads. Only when the selected permit has type
   * 2 does it also call revokeSharedSecureKey: errCode carries the vin and msg the key id.
   */
  @Override
  public void onGrantAcceptFail(String errCode, String msg) {
    ToastUtils.showToast("取消授权成功");
    if (selectedBean != null && selectedBean.getPermitType() == CarGrantUserBean.PermitType.BLUETOOTH) {
      blueToothPresenter.revokeSharedSecureKey(errCode, msg);
    }
    // The list reloads after the toast and any revoke call, whatever the permit type.
    refreshData();
  }

  @Override
  public Boolean onConnectSecureKeySuccess(ConnectSecureKeyStepEnum stepEnum, String connectedVin,
      Object args) {
    // Only REQ_SECURE_KEY_INIT completes the pending cancel, with selectedBean's permit id and key
    // code and the reported vin, and returns true; every other step returns false.
    if (stepEnum == ConnectSecureKeyStepEnum.REQ_SECURE_KEY_INIT) {
      sendPermitCode(selectedBean.getPermitId(), connectedVin, selectedBean.getKeyCode());
      return true;
    }
    return false;
  }

  /**
   * The row layout must contain es_mine_message_item as an EasySwipeMenuLayout, or the cast
   * throws; resetStatus() folds the row back.
   */
  private void closeSwipeMenu(BaseViewHolder viewHolder) {
    ((EasySwipeMenuLayout) viewHolder.getView(R.id.es_mine_message_item)).resetStatus();
  }
}
