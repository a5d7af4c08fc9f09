/*
 * Owns at most one recording popup at a time: showRecordDialog builds a RecordDialog and shows it
 * through XPopup without a shadow background. While it is showing, startRecord and cancelRecord
 * switch that dialog between its recording and cancel looks, and dismissPopup closes it and drops
 * the popup reference.
 */
package com.ds.doctor.dialog;

import android.content.Context;

import com.ds.baselib.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

public class DialogManager {

    private Context context;
    private BasePopupView popupView;
    private RecordDialog recordDialog;

    public DialogManager(Context context) {
        this.context = context;
    }

    /**
     * Clearing popupView after dismiss makes later startRecord or cancelRecord calls do nothing
     * until showRecordDialog runs again.
     */
    public void dismissPopup(){
        if (popupView != null && popupView.isShow()){
            popupView.dismiss();
            popupView = null;
        }
    }

    public void startRecord() {
        // Record-state changes apply only while popupView is set and isShow holds. showRecordDialog
        // assigns recordDialog together with popupView.
        if (popupView != null && popupView.isShow()) {
            recordDialog.showRecordState();
        }
    }

    public void showRecordDialog() {
        recordDialog = new RecordDialog(context);
        popupView = new XPopup.Builder(context)
                .hasShadowBg(false)
                .asCustom(recordDialog).show();
    }

    public void showTooShortToast(){
        ToastUtils.showToastText("时间太短");
    }

    public void cancelRecord(){
        if (popupView != null && popupView.isShow()) {
            recordDialog.showCancelState();
        }
    }

    public void onVolumeChange(int level) {
    }
}
