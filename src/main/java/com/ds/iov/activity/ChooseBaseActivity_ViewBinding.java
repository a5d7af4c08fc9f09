/*
 * Connects ChooseBaseActivity's view fields to views in its inflated layout and sends taps on the
 * six radio buttons to its onClick method. Every lookup is required, so the layout must already be
 * set when the constructor runs; a missing id or a view of the wrong type throws an error that
 * carries the field description. The six button views are also kept in fields of their own, so
 * that unbind can remove their click listeners after the activity's fields are cleared. unbind
 * works once; a second call throws.
 */
package com.ds.iov.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.baselib.widget.TitleBar;
import com.ds.iov.R;

public class ChooseBaseActivity_ViewBinding implements Unbinder {
  private ChooseBaseActivity target;

  private View rb1View;
  private View rb2View;
  private View rb3View;
  private View rb4View;
  private View rb5View;
  private View rb6View;

  @UiThread
  public ChooseBaseActivity_ViewBinding(ChooseBaseActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseBaseActivity_ViewBinding(final ChooseBaseActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the error message raised when the view is missing or
    // is not a LinearLayout.
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_choose_loading, "field 'llLoading'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_iov_choose_page_title, "field 'titleBar'", TitleBar.class);
    target.rgEffectiveType = Utils.findRequiredViewAsType(source, R.id.rg_iov_choose_page, "field 'rgEffectiveType'", RadioGroup.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_iov_choose_page_bottom_hint, "field 'tvHint'", TextView.class);
    target.clType1 = Utils.findRequiredViewAsType(source, R.id.cl_iov_type_1, "field 'clType1'", ConstraintLayout.class);
    target.clType2 = Utils.findRequiredViewAsType(source, R.id.cl_iov_type_2, "field 'clType2'", ConstraintLayout.class);
    target.clType3 = Utils.findRequiredViewAsType(source, R.id.cl_iov_type_3, "field 'clType3'", ConstraintLayout.class);
    target.clType4 = Utils.findRequiredViewAsType(source, R.id.cl_iov_type_4, "field 'clType4'", ConstraintLayout.class);
    target.clType5 = Utils.findRequiredViewAsType(source, R.id.cl_iov_type_5, "field 'clType5'", ConstraintLayout.class);
    target.clType6 = Utils.findRequiredViewAsType(source, R.id.cl_iov_type_6, "field 'clType6'", ConstraintLayout.class);
    // The button is found first as a plain View so that the same object can be cast into rb1 and
    // kept in rb1View for unbind.
    view = Utils.findRequiredView(source, R.id.rb_iov_choose_page_type_1, "field 'rb1' and method 'onClick'");
    target.rb1 = Utils.castView(view, R.id.rb_iov_choose_page_type_1, "field 'rb1'", RadioButton.class);
    rb1View = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until a task it
    // posts re-enables them. Two taps in the same frame therefore run onClick only once, and this
    // holds for callOnClick as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_iov_choose_page_type_2, "field 'rb2' and method 'onClick'");
    target.rb2 = Utils.castView(view, R.id.rb_iov_choose_page_type_2, "field 'rb2'", RadioButton.class);
    rb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_iov_choose_page_type_3, "field 'rb3' and method 'onClick'");
    target.rb3 = Utils.castView(view, R.id.rb_iov_choose_page_type_3, "field 'rb3'", RadioButton.class);
    rb3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_iov_choose_page_type_4, "field 'rb4' and method 'onClick'");
    target.rb4 = Utils.castView(view, R.id.rb_iov_choose_page_type_4, "field 'rb4'", RadioButton.class);
    rb4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_iov_choose_page_type_5, "field 'rb5' and method 'onClick'");
    target.rb5 = Utils.castView(view, R.id.rb_iov_choose_page_type_5, "field 'rb5'", RadioButton.class);
    rb5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_iov_choose_page_type_6, "field 'rb6' and method 'onClick'");
    target.rb6 = Utils.castView(view, R.id.rb_iov_choose_page_type_6, "field 'rb6'", RadioButton.class);
    rb6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_iov_choose_page_type_1, "field 'ivIcon1'", ImageView.class);
    target.ivIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_iov_choose_page_type_2, "field 'ivIcon2'", ImageView.class);
    target.ivIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_iov_choose_page_type_3, "field 'ivIcon3'", ImageView.class);
    target.ivIcon4 = Utils.findRequiredViewAsType(source, R.id.iv_iov_choose_page_type_4, "field 'ivIcon4'", ImageView.class);
    target.ivIcon5 = Utils.findRequiredViewAsType(source, R.id.iv_iov_choose_page_type_5, "field 'ivIcon5'", ImageView.class);
    target.ivIcon6 = Utils.findRequiredViewAsType(source, R.id.iv_iov_choose_page_type_6, "field 'ivIcon6'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseBaseActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, code in the activity that reads these fields gets null.
    target.llLoading = null;
    target.titleBar = null;
    target.rgEffectiveType = null;
    target.tvHint = null;
    target.clType1 = null;
    target.clType2 = null;
    target.clType3 = null;
    target.clType4 = null;
    target.clType5 = null;
    target.clType6 = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.rb5 = null;
    target.rb6 = null;
    target.ivIcon1 = null;
    target.ivIcon2 = null;
    target.ivIcon3 = null;
    target.ivIcon4 = null;
    target.ivIcon5 = null;
    target.ivIcon6 = null;

    // The click listeners are removed through the kept views because the activity's fields were
    // already set to null above.
    rb1View.setOnClickListener(null);
    rb1View = null;
    rb2View.setOnClickListener(null);
    rb2View = null;
    rb3View.setOnClickListener(null);
    rb3View = null;
    rb4View.setOnClickListener(null);
    rb4View = null;
    rb5View.setOnClickListener(null);
    rb5View = null;
    rb6View.setOnClickListener(null);
    rb6View = null;
  }
}
