/*
 * Binds nine views of DoctorConsultationActivity and wires the "again" and send buttons to
 * onClickAgain and onClickSend. Views that need no click handler are found and cast in one step
 * with findRequiredViewAsType. Clicked views are kept in private fields so unbind can remove their
 * listeners. unbind nulls every bound field on the activity and throws if it is called a second
 * time.
 */
package com.ds.doctor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jiguang.imui.messages.MessageList;

import com.ds.baselib.widget.TitleBar;
import com.ds.doctor.R;
import com.ds.doctor.widget.audiobutton.AudioRecorderButton;
import com.google.android.material.tabs.TabLayout;

public class DoctorConsultationActivity_ViewBinding implements Unbinder {
  private DoctorConsultationActivity target;

  private View viewAgain;

  private View viewSend;

  @UiThread
  public DoctorConsultationActivity_ViewBinding(DoctorConsultationActivity target) {
    // Uses the window's decor view as the root, so all ids must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorConsultationActivity_ViewBinding(final DoctorConsultationActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes this throw, naming the field in the message.
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_doctor_consult_title, "field 'tbTitle'", TitleBar.class);
    target.tlMenu = Utils.findRequiredViewAsType(source, R.id.tl_doctor_consult_tabs, "field 'tlMenu'", TabLayout.class);
    // tvAgain is both assigned to a field and given a click listener, so it is found first and
    // cast separately.
    view = Utils.findRequiredView(source, R.id.tv_doctor_consult_again, "field 'tvAgain' and method 'onClickAgain'");
    target.tvAgain = Utils.castView(view, R.id.tv_doctor_consult_again, "field 'tvAgain'", TextView.class);
    viewAgain = view;
    // The debouncing listener filters rapid repeated taps before onClickAgain runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAgain();
      }
    });
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_doctor_consult_input, "field 'etInput'", EditText.class);
    target.llConsult = Utils.findRequiredViewAsType(source, R.id.ll_doctor_consult_menu_layout, "field 'llConsult'", LinearLayout.class);
    target.llConsultAgain = Utils.findRequiredViewAsType(source, R.id.ll_doctor_consult_again_layout, "field 'llConsultAgain'", LinearLayout.class);
    target.rlInputLayout = Utils.findRequiredViewAsType(source, R.id.rl_doctor_consult_input_layout, "field 'rlInputLayout'", RelativeLayout.class);
    target.arbVoice = Utils.findRequiredViewAsType(source, R.id.arb_doctor_consult_voice, "field 'arbVoice'", AudioRecorderButton.class);
    target.messageList = Utils.findRequiredViewAsType(source, R.id.ml_doctor_consult_list, "field 'messageList'", MessageList.class);
    // The send button is bound only for its click. No activity field receives it, so viewSend is
    // the only reference kept.
    view = Utils.findRequiredView(source, R.id.tv_doctor_consult_send, "method 'onClickSend'");
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSend();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorConsultationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails at the check above instead of clearing
    // things twice.
    this.target = null;

    target.tbTitle = null;
    target.tlMenu = null;
    target.tvAgain = null;
    target.etInput = null;
    target.llConsult = null;
    target.llConsultAgain = null;
    target.rlInputLayout = null;
    target.arbVoice = null;
    target.messageList = null;

    // Listeners are removed through the saved views because the activity's fields no longer point
    // at them.
    viewAgain.setOnClickListener(null);
    viewAgain = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}
