package com.ds.doctor.widget.audio;

import android.view.View;
import android.widget.TextView;

import com.ds.doctor.R;
import com.ds.doctor.bean.MyMessage;

import cn.jiguang.imui.messages.BaseMessageViewHolder;

/**
 * A voice message row of the consultation (sent or received): shows its length in seconds.
 */
public class MyVoiceViewHolder extends BaseMessageViewHolder<MyMessage> {
    private final TextView lengthView;

    public MyVoiceViewHolder(View itemView, boolean isSender) {
        super(itemView, isSender);
        lengthView = itemView.findViewById(R.id.tv_doctor_voice_length);
    }

    @Override
    public void onBind(MyMessage message) {
        lengthView.setText(message.getDuration() + "''");
    }
}
