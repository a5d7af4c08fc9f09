/*
 * A recording dialog that cannot be cancelled, showing a wave view and a running timer, with OK
 * and delete buttons that both go to the listener the caller supplies. The layout is built in
 * onCreate, the timer starts in show and stops in dismiss, and setVolume passes levels on to the
 * wave view.
 */
package com.jason.recordlibrary.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;

import com.jason.recordlibrary.R;

public class RecordViewDialog extends Dialog {
    private VoiceLineView voiceLineView;
    private ImageView okButton, deleteButton;
    private Chronometer chronometer;
    private Context context;
    private View.OnClickListener clickListener;

    public RecordViewDialog(Context context, int themeResId, View.OnClickListener clickListener) {
        super(context, themeResId);
        this.context = context;
        this.clickListener = clickListener;
    }


    private void initView() {
        View root = LayoutInflater.from(context).inflate(R.layout.record_view_dialog, null);
        setContentView(root);
        voiceLineView = (VoiceLineView) root.findViewById(R.id.voicLine);
        okButton = (ImageView) root.findViewById(R.id.ok);
        deleteButton = (ImageView) root.findViewById(R.id.delete);
        chronometer = (Chronometer) root.findViewById(R.id.chronometer);

        okButton.setOnClickListener(clickListener);
        deleteButton.setOnClickListener(clickListener);

        Window window = getWindow();
        // The context must be an Activity, because its window manager supplies the display width.
        Activity act = (Activity) context;
        WindowManager m = act.getWindowManager();
        WindowManager.LayoutParams p = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // The dialog is 45% of the display width, e.g. 486 px on a 1080 px screen.
        p.width = (int) (m.getDefaultDisplay().getWidth() * 0.45);
        window.setAttributes(p);
    }

    public void setVolume(int noiseDB) {
        voiceLineView.setVolume(noiseDB);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        chronometer.stop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog.onCreate runs during the first show, so the views exist before show starts the
        // chronometer.
        initView();
        // The back key and outside taps do not close it, so the user ends recording through the
        // buttons.
        setCancelable(false);
    }

    @Override
    public void show() {
        super.show();
        chronometer.start();
    }
}
