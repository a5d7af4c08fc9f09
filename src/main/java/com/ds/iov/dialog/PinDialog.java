/*
 * Shows a bottom sheet for entering a PIN with masked characters. onCreate wires the close button,
 * the optional setting and forgot links chosen by the constructor flags, and the code input. Each
 * event is forwarded to the OnPinDialogListener when one is set. The inner transformation class
 * makes each typed character display as a bullet.
 */
package com.ds.iov.dialog;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ds.iov.R;
import com.ds.iov.widget.CodeEditText;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

public class PinDialog extends BottomPopupView {
    private OnPinDialogListener listener;
    private boolean showSetting;
    private boolean showForgot;
    private CodeEditText codeInput;

    /**
     * codeInput is assigned only in setupListeners, called from onCreate. Before that, this does
     * nothing.
     */
    public void clearInput(){
        if (codeInput != null){
            codeInput.clearComposingText();
            codeInput.setText("");
        }
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.iov_base_dialog_pin;
    }

    public PinDialog(@NonNull Context context
            , boolean showSetting
            , boolean showForgot) {
        super(context);
        this.showSetting = showSetting;
        this.showForgot = showForgot;
    }

    public PinDialog setListener(OnPinDialogListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setupListeners();


    }

    private void setupListeners() {
        // The close button dismisses first and then calls onDismiss, and in the shown code
        // onDismiss is reached only through this button.
        findViewById(R.id.iv_common_dialog_pin_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PinDialog.this.dismiss();
                // The listener is read at click time, so setListener may be called after the
                // dialog is shown.
                if (listener != null){
                    listener.onDismiss();
                }
            }
        });
        TextView settingView = findViewById(R.id.tv_common_dialog_pin_setting);
        // When showSetting is false the link is hidden and gets no click listener. The forgot link
        // below follows the same rule with showForgot.
        if (showSetting) {
            settingView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.onSettingClick();
                    }
                }
            });
        }else{
            settingView.setVisibility(GONE);
        }
        TextView forgotView = findViewById(R.id.tv_common_dialog_pin_forgot);
        if (showForgot) {
            forgotView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.onForgotClick();
                    }
                }
            });
        }else
            forgotView.setVisibility(GONE);
        codeInput = (CodeEditText) findViewById(R.id.cet_common_dialog_pin_input);
        codeInput.setMyInputType(1000);
        codeInput.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        // Focus is requested so typing can start right away. onTextFinish passes the CodeEditText
        // result and length through unchanged.
        codeInput.requestFocus();
        codeInput.setOnTextFinishListener(new CodeEditText.OnTextFinishListener() {
            @Override
            public void onTextFinish(CharSequence result, int length) {
                if (listener != null){
                    listener.onTextFinish(result, length);
                }
            }
        });
    }

    /**
     * onDismiss has a default no-op, so implementers must supply the other three methods.
     */
    public interface OnPinDialogListener{
        void onTextFinish(CharSequence result, int length);
        public default void onDismiss(){}
        void onSettingClick();
        void onForgotClick();
    }

    /**
     * Each call wraps this instance in a new XPopup with dragging off, no dismissal on outside
     * touch, and destruction on dismiss.
     */
    public void showDialog(){
        new XPopup.Builder(getContext())
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(this).show();
    }


    /**
     * Masks the displayed text. The returned sequence reports the source's length, so each typed
     * character shows as one '•'.
     */
    public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod{

        @Override
        public CharSequence getTransformation(CharSequence source, View view) {

            return new PasswordCharSequence(source);
            // 返回自定义的CharSequence
        }

        /**
         * 自定义CharSequence
         *
         */
        public class PasswordCharSequence implements CharSequence {
            private CharSequence source;

            public PasswordCharSequence(CharSequence source) {
                this.source = source; // 存储输入的字符
            }

            @Override
            public int length() {
                return source.length(); // 返回字符串的长度
            }

            @Override
            public char charAt(int index) {
                // The index is ignored, so every position reads as the bullet.
                return ('•');
            }
            @Override
            public CharSequence subSequence(int start,  int end) {
                // Delegates to the source, returning its real characters.
                return this.source.subSequence(start, end); // Return default
            }



        }
    }
}
