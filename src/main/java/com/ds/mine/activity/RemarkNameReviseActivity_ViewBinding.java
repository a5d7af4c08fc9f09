/*
 * Looks up the remark screen's title bar, nickname label and edit box by id under a root view and
 * assigns them to the activity, then nulls them in unbind. No click listeners are attached here.
 */
package com.ds.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.baselib.widget.TitleBar;
import com.ds.mine.R;

public class RemarkNameReviseActivity_ViewBinding implements Unbinder {
  private RemarkNameReviseActivity target;

  @UiThread
  public RemarkNameReviseActivity_ViewBinding(RemarkNameReviseActivity target) {
    // The decor view is the root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemarkNameReviseActivity_ViewBinding(RemarkNameReviseActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_mine_remark, "field 'titleBar'", TitleBar.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_mine_remark_nick_name, "field 'tvNickName'", TextView.class);
    target.etRemarkName = Utils.findRequiredViewAsType(source, R.id.et_mine_remark, "field 'etRemarkName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemarkNameReviseActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvNickName = null;
    target.etRemarkName = null;
  }
}
