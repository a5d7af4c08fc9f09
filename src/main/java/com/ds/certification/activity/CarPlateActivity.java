/*
 * Screen for editing a car's plate number. It pre-fills a plate view from the carPlate extra,
 * attaches a custom plate keyboard, and sends the entered plate with recordId to the update
 * presenter. The title bar's right view acts as the confirm button; it is darkened and made
 * clickable once the plate view reports at least seven characters. A successful update closes the
 * screen, and a failure shows the server message as a toast. init wires the title bar before the
 * plate view, so confirmView exists before any input callback calls updateConfirmState.
 */
package com.ds.certification.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.TitleBar;
import com.ds.certification.R;
import com.ds.certification.R2;
import com.ds.certification.presenter.CarUpdatePresenter;
import com.ds.certification.presenter.contract.CarUpdateContract;
import com.ds.plate.util.LicenseKeyboardUtils;
import com.ds.plate.widget.LicenseKeyboardView;
import com.ds.plate.widget.LicensePlateView;

@Route(path = "/certification/carPlate")
public class CarPlateActivity extends BaseActivity implements CarUpdateContract.View {


    @BindView(R2.id.tb_certification_title)
    public TitleBar tbTitle;

    @BindView(R2.id.lpv_certification_plate)
    public LicensePlateView plateView;


    /**
     * 最大输入的车牌长度
     */
    private final int maxPlateLength = 7;

    @AutoPresenter
    public CarUpdatePresenter updatePresenter;

    @Autowired
    public long recordId;
    @Autowired
    public String carPlate;

    /**
     * Holds the latest text reported by the plate view's input-finish listener; submitUpdate sends
     * this value, not carPlate.
     */
    private String plateText;

    private void onPlateInput(String text, int length) {
        plateText = text;
        updateConfirmState(length);
    }

    private void submitUpdate() {
        // The call passes empty strings for the other three update fields, so only the plate is
        // given for this record.
        updatePresenter.updateCar(recordId, plateText, "", "", "");
    }

    private TextView confirmView;

    /**
     * Example: a 7-character plate gives length 7 >= 7, so the confirm text turns the darker
     * colour and becomes clickable; 6 characters keep it grey and unclickable.
     */
    private void updateConfirmState(int length) {
        if (length >= maxPlateLength) {
            confirmView.setTextColor(ResourcesUtils.getColor(R.color.c_2B303C));
            confirmView.setClickable(true);
        } else {
            confirmView.setTextColor(ResourcesUtils.getColor(R.color.c_B4B2C0));
            confirmView.setClickable(false);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.certification_activity_car_plate;
    }

    @Override
    public void init() {
        initTitleBar();
        initPlateView();
    }

    private void initPlateView() {
        LicenseKeyboardView keyboardView = new LicenseKeyboardView(this);
        LicenseKeyboardUtils.attachKeyboardView(plateView, keyboardView);
        if (!TextUtils.isEmpty(carPlate)) {
            plateView.setText(carPlate);
        }
        plateView.setOnInputFinishListener((inputText, inputLength) -> onPlateInput(inputText, inputLength));
    }

    private void initTitleBar() {
        confirmView = tbTitle.getRightView();
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitUpdate();
            }
        });
        // A null carPlate is replaced with an empty string so the length check below starts the
        // confirm button disabled instead of throwing.
        if (carPlate == null) {
            carPlate = "";
        }
        updateConfirmState(carPlate.length());
    }

    @Override
    public void onUpdateSuccess() {
        finish();
    }

    @Override
    public void onUpdateFail(String code, String message) {
        ToastUtils.showToastText(message);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Refocusing is posted to the handler so it runs after the current focus-change callback
        // returns rather than inside it.
        handler.post(new Runnable() {
            @Override
            public void run() {
                plateView.refreshFocus();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (plateView != null) {
            plateView.showKeyboard();
        }
        LicenseKeyboardUtils.detachKeyboard(plateView);
    }

    /**
     * Created with the no-argument constructor while the activity instance is built, so it posts
     * to the looper of the thread constructing the activity.
     */
    private Handler handler = new Handler();
}
