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

    public void dismissPopup(){
        if (popupView != null && popupView.H0()){
            popupView.O();
            popupView = null;
        }
    }

    public void startRecord() {
        // Record-state changes apply only while popupView is set and H0 holds. showRecordDialog
        // assigns recordDialog together with popupView.
        if (popupView != null && popupView.H0()) {
            recordDialog.showRecordState();
        }
    }

    public void showRecordDialog() {
        // Each call creates a new RecordDialog and replaces both references, dropping the earlier
        // pair.
        recordDialog = new RecordDialog(context);
        popupView = new XPopup.Builder(context)
                .O(false)
                .r(recordDialog).W0();
    }

    public void showTooShortToast(){
        ToastUtils.showToastText("时间太短");
    }

    public void cancelRecord(){
        if (popupView != null && popupView.H0()) {
            recordDialog.showCancelState();
        }
    }

    public void onVolumeChange(int level) {
    }
}
