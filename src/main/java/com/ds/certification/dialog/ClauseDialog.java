/*
 * Bottom sheet that loads a clause page into a WebView and reports the user's choice through
 * ClauseDialogListener. onCreate picks the URL from clauseType and wires the cancel and agree
 * buttons. Each button sets callbackFired before dismissing, so onDismiss reports onCancel only
 * when the sheet closes some other way. show clears the flag, so a dialog shown again still
 * reports a dismissal that had no button press.
 */
package com.ds.certification.dialog;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.ds.certification.R;
import com.ds.common.util.ConfigUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;

public class ClauseDialog extends BottomPopupView {

    public ClauseDialogListener listener;

    public interface ClauseDialogListener {
        void onCancel();

        void onAgree();
    }

    /**
     * These hold config keys, not URLs; getClauseUrl resolves the chosen key through
     * ConfigUtils.getConfig.
     */
    private String privacyLinkLeKey = "car_privacy_link_le";
    private String privacyLinkTspKey = "car_privacy_link_tsp";
    private String privacyLinkDgKey = "car_privacy_link_dg";

    private int clauseType;

    /**
     * Set by either button before dismiss() so that onDismiss does not add a second onCancel;
     * cleared again in show().
     */
    private boolean callbackFired;

    public ClauseDialog(@NonNull Context context, int clauseType, ClauseDialogListener listener) {
        super(context);
        this.clauseType = clauseType;
        this.listener = listener;
    }

    /**
     * Maps clauseType to a config key: 1 uses the le key, 3 uses the dg key, and any other value,
     * such as 0 or 2, uses the tsp key.
     */
    private String getClauseUrl(int clauseType) {
        String str = privacyLinkLeKey;
        if (clauseType == 1) {
            str = privacyLinkLeKey;
        } else if (clauseType == 3) {
            str = privacyLinkDgKey;
        } else {
            str = privacyLinkTspKey;
        }
        return ConfigUtils.getConfig(str);
    }

    /**
     * Runs from onCreate, after the layout is in place, so the findViewById lookups here find the
     * WebView and buttons.
     */
    private void setupViews() {
        WebView wv = (WebView) findViewById(R.id.wv_clause);
        wv.loadUrl(getClauseUrl(clauseType));
        findViewById(R.id.iv_clause_cencal).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() runs before the listener callback on both buttons.
                callbackFired = true;
                dismiss();
                listener.onCancel();
            }
        });
        findViewById(R.id.btn_certification_clause_agree).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackFired = true;
                dismiss();
                listener.onAgree();
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setupViews();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (!callbackFired) {
            listener.onCancel();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.certification_clause_dialog;
    }

    /**
     * asCustom applies the builder's options, here with dragging turned off, to this same instance
     * before it is shown; resetting callbackFired first lets a reused dialog report its next
     * dismissal.
     */
    public BasePopupView show() {
        callbackFired = false;
        new XPopup.Builder(getContext())
                .enableDrag(false)
                .asCustom(this);
        return super.show();
    }
}
