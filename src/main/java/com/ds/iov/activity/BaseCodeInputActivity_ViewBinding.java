/*
 * Binds BaseCodeInputActivity's view fields and click handlers to its layout, and undoes that on
 * unbind. The constructor looks up each view by id under the given root and casts it to the
 * field's type. It wires the confirm, skip and blue confirm views to onClickConfirm, onClickSkip
 * and onClick through debouncing listeners, which drop rapid repeat taps. It keeps the three
 * clickable views so that unbind can detach their listeners after nulling the activity's fields.
 */
package com.ds.iov.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.baselib.widget.TitleBar;
import com.ds.iov.R;
import com.ds.iov.widget.CodeEditText;

public class BaseCodeInputActivity_ViewBinding implements Unbinder {
  private BaseCodeInputActivity target;

  private View btnConfirmView;

  private View skipView;

  private View blueConfirmView;

  @UiThread
  public BaseCodeInputActivity_ViewBinding(BaseCodeInputActivity target) {
    // Binding against the window's decor view lets the lookups reach every view in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseCodeInputActivity_ViewBinding(final BaseCodeInputActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the view is missing or has the wrong type, and the quoted
    // description names the field in that error.
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_certification_title, "field 'tbTitle'", TitleBar.class);
    target.cetInput = Utils.findRequiredViewAsType(source, R.id.cet_certification_pin_input, "field 'cetInput'", CodeEditText.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_certification_pin_tips, "field 'tvTips'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_certification_pin_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_certification_pin_confirm, "field 'btnConfirm' and method 'onClickConfirm'");
    target.btnConfirm = Utils.castView(view, R.id.btn_certification_pin_confirm, "field 'btnConfirm'", Button.class);
    // Kept so that unbind can still remove this listener after target.btnConfirm has been nulled.
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_certification_pin_skip, "field 'tvCertificationPinSkip' and method 'onClickSkip'");
    target.tvCertificationPinSkip = Utils.castView(view, R.id.tv_certification_pin_skip, "field 'tvCertificationPinSkip'", TextView.class);
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSkip();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_certification_pin_confirm_blue, "field 'btnCertificationPinConfirmBlue' and method 'onClick'");
    target.btnCertificationPinConfirmBlue = Utils.castView(view, R.id.btn_certification_pin_confirm_blue, "field 'btnCertificationPinConfirmBlue'", Button.class);
    blueConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseCodeInputActivity target = this.target;
    // A second unbind fails at once instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this object no longer holds the activity after
    // unbinding.
    this.target = null;

    target.tbTitle = null;
    target.cetInput = null;
    target.tvTips = null;
    target.tvHint = null;
    target.btnConfirm = null;
    target.tvCertificationPinSkip = null;
    target.btnCertificationPinConfirmBlue = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    skipView.setOnClickListener(null);
    skipView = null;
    blueConfirmView.setOnClickListener(null);
    blueConfirmView = null;
  }
}
