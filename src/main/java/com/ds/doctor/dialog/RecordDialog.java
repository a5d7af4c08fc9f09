/*
 * Centered popup for voice recording that switches between two looks. The recording look has a
 * playing Lottie animation, the record icon and the start text. The cancel look stops and hides
 * the animation and shows the cancel icon and cancel text on background colour c_A61A12. onCreate
 * finds the views and starts in the recording look; both state methods need onCreate to have run
 * first, or the view fields are null.
 */
package com.ds.doctor.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.ds.doctor.R;
import com.lxj.xpopup.core.CenterPopupView;

public class RecordDialog extends CenterPopupView {

    private ImageView iconView;
    private TextView textView;
    private LottieAnimationView animationView;

    public RecordDialog(@NonNull Context context) {
        super(context);
    }

    public void showCancelState(){
        animationView.cancelAnimation();
        animationView.setVisibility(GONE);
        iconView.setImageResource(R.mipmap.doctor_voice_cancel);
        textView.setText(getContext().getString(R.string.doctor_record_cancel));
        textView.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.c_A61A12));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.doctor_dialog_record;
    }

    public void showRecordState() {
        animationView.setVisibility(VISIBLE);
        // Repeats 120 times after the first run instead of looping without end.
        animationView.setRepeatCount(120);
        animationView.playAnimation();
        iconView.setImageResource(R.mipmap.doctor_voice_record);
        textView.setText(getContext().getString(R.string.doctor_record_start));
        // Clearing the background undoes the colour that showCancelState sets.
        textView.setBackground(null);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        animationView = findViewById(R.id.lav_doctor_record_animation);
        iconView = findViewById(R.id.iv_doctor_record_icon);
        textView = findViewById(R.id.tv_doctor_record_text);
        showRecordState();
    }
}
