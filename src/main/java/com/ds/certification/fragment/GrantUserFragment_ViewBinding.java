/*
 * Binds the grant fragment's add button and car picture on top of the list views that
 * BaseListFragment_ViewBinding binds, and clears both before delegating to the base unbind.
 */
package com.ds.certification.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ds.baselib.base.BaseListFragment_ViewBinding;
import com.ds.certification.R;

public class GrantUserFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private GrantUserFragment target;

  @UiThread
  public GrantUserFragment_ViewBinding(GrantUserFragment target, View source) {
    // The base binding runs first, so its list views are bound before these two lookups, which
    // throw if either id is missing.
    super(target, source);

    this.target = target;

    target.btnAddGrant = Utils.findRequiredViewAsType(source, R.id.btn_certification_detail_user_add, "field 'btnAddGrant'", Button.class);
    target.ivDetailCarPic = Utils.findRequiredViewAsType(source, R.id.iv_certification_detail_user_car_pic, "field 'ivDetailCarPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    GrantUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAddGrant = null;
    target.ivDetailCarPic = null;

    // Called last, after this class has marked itself cleared, so a second unbind() throws before
    // reaching the base.
    super.unbind();
  }
}
