/*
 * Binds GoodsAppraiseActivity's views by id and releases them. The constructor looks up each
 * required view under the given root and assigns it to the matching activity field, and unbind
 * sets those fields back to null. No listeners are attached here; the activity wires its own in
 * init.
 */
package com.ds.mall.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.baselib.widget.TitleBar;
import com.ds.common.widget.ImagesOrVideoView;
import com.ds.mall.R;

public class GoodsAppraiseActivity_ViewBinding implements Unbinder {
  private GoodsAppraiseActivity target;

  @UiThread
  public GoodsAppraiseActivity_ViewBinding(GoodsAppraiseActivity target) {
    // Without an explicit root the activity's decor view is searched, so its content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsAppraiseActivity_ViewBinding(GoodsAppraiseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view with that id is missing or has another type; the
    // description string names the field in that error.
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_home_dynamic_title, "field 'tbTitle'", TitleBar.class);
    target.cbDimension1 = Utils.findRequiredViewAsType(source, R.id.cb_dimension1, "field 'cbDimension1'", CheckBox.class);
    target.cbDimension2 = Utils.findRequiredViewAsType(source, R.id.cb_dimension2, "field 'cbDimension2'", CheckBox.class);
    target.cbDimension3 = Utils.findRequiredViewAsType(source, R.id.cb_dimension3, "field 'cbDimension3'", CheckBox.class);
    target.cbDimension4 = Utils.findRequiredViewAsType(source, R.id.cb_dimension4, "field 'cbDimension4'", CheckBox.class);
    target.cbDimension5 = Utils.findRequiredViewAsType(source, R.id.cb_dimension5, "field 'cbDimension5'", CheckBox.class);
    target.rvAppraiseEditList = Utils.findRequiredViewAsType(source, R.id.rv_appraise_edit_list, "field 'rvAppraiseEditList'", RecyclerView.class);
    target.tvInputShow = Utils.findRequiredViewAsType(source, R.id.tv_home_dynamic_input_show, "field 'tvInputShow'", TextView.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_home_dynamic_pic, "field 'rvPic'", ImagesOrVideoView.class);
    target.clDimensions = Utils.findRequiredViewAsType(source, R.id.cl_dimensions, "field 'clDimensions'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAppraiseActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.cbDimension1 = null;
    target.cbDimension2 = null;
    target.cbDimension3 = null;
    target.cbDimension4 = null;
    target.cbDimension5 = null;
    target.rvAppraiseEditList = null;
    target.tvInputShow = null;
    target.rvPic = null;
    target.clDimensions = null;
  }
}
