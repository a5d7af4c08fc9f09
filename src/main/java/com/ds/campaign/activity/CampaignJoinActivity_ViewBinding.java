/*
 * Binds the views of CampaignJoinActivity's join form to the activity's fields and routes clicks
 * on seven views to its single onViewClicked(View) handler, which must tell them apart by view id.
 * The constructor looks up every view under a root; a required id that is missing or of the wrong
 * type fails at bind time rather than later as a null field. References to the clickable views are
 * kept here only so that unbind() can detach their listeners. Binding must run after the layout is
 * set, and unbind() may be called only once per binding.
 */
package com.ds.campaign.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.baselib.widget.TitleBar;
import com.ds.campaign.R;
import com.ds.common.widget.EditInputView;

public class CampaignJoinActivity_ViewBinding implements Unbinder {
  private CampaignJoinActivity target;

  /**
   * Kept only so unbind() can remove the click listener, since no activity field holds this view
   * the same way.
   */
  private View rlDistributorView;

  private View tvCodeGetView;

  private View tvChangePhoneView;

  private View ivColleaguesAddView;

  private View ivColleaguesSubtractView;

  private View btnSubmitView;

  /**
   * The gender row is clickable but not exposed as an activity field, so this reference is its
   * only handle for unbinding.
   */
  private View rlGenderView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's current content.
   */
  @UiThread
  public CampaignJoinActivity_ViewBinding(CampaignJoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CampaignJoinActivity_ViewBinding(final CampaignJoinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.rl_campaign_join_distributor, "field 'rlDistributor' and method 'onViewClicked'");
    target.rlDistributor = Utils.castView(view, R.id.rl_campaign_join_distributor, "field 'rlDistributor'", RelativeLayout.class);
    rlDistributorView = view;
    // The debouncing listener drops a second click that arrives before the first has finished, so
    // a quick double tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without listeners are found and cast in one step; a type mismatch also throws here.
    target.rlColleagues = Utils.findRequiredViewAsType(source, R.id.rl_campaign_join_colleagues, "field 'rlColleagues'", RelativeLayout.class);
    target.rlVerifyCode = Utils.findRequiredViewAsType(source, R.id.rl_campaign_join_number, "field 'rlVerifyCode'", RelativeLayout.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_campaign_join_title, "field 'tbTitle'", TitleBar.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_campaign_join_name, "field 'etUserName'", EditInputView.class);
    target.etUserNumber = Utils.findRequiredViewAsType(source, R.id.et_campaign_join_number, "field 'etUserNumber'", EditInputView.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_campaign_join_code, "field 'etVerifyCode'", EditInputView.class);
    target.etGender = Utils.findRequiredViewAsType(source, R.id.et_campaign_gender, "field 'etGender'", EditInputView.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_campaign_age, "field 'etAge'", EditInputView.class);
    target.etWxNumber = Utils.findRequiredViewAsType(source, R.id.et_campaign_wx, "field 'etWxNumber'", EditInputView.class);
    target.etIdCarNumber = Utils.findRequiredViewAsType(source, R.id.et_campaign_id_car, "field 'etIdCarNumber'", EditInputView.class);
    target.etDistributor = Utils.findRequiredViewAsType(source, R.id.et_campaign_join_distributor, "field 'etDistributor'", EditInputView.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_campaign_join_remarks, "field 'etRemarks'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_campaign_join_get, "field 'tvCodeGet' and method 'onViewClicked'");
    target.tvCodeGet = Utils.castView(view, R.id.tv_campaign_join_get, "field 'tvCodeGet'", TextView.class);
    tvCodeGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvColleaguesSum = Utils.findRequiredViewAsType(source, R.id.tv_campaign_join_sum, "field 'tvColleaguesSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_campaign_join_change_phone, "field 'tvChangePhone' and method 'onViewClicked'");
    target.tvChangePhone = Utils.castView(view, R.id.tv_campaign_join_change_phone, "field 'tvChangePhone'", TextView.class);
    tvChangePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_campaign_join_add, "field 'ivColleaguesAdd' and method 'onViewClicked'");
    target.ivColleaguesAdd = Utils.castView(view, R.id.iv_campaign_join_add, "field 'ivColleaguesAdd'", ImageView.class);
    ivColleaguesAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_campaign_join_subtract, "field 'ivColleaguesSubtract' and method 'onViewClicked'");
    target.ivColleaguesSubtract = Utils.castView(view, R.id.iv_campaign_join_subtract, "field 'ivColleaguesSubtract'", ImageView.class);
    ivColleaguesSubtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_campaign_join, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_campaign_join, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The colleagues list only gets its reference here; its adapter and layout manager are left to
    // the activity.
    target.rvColleaguesDetails = Utils.findRequiredViewAsType(source, R.id.rv_campaign_join_colleagues_details, "field 'rvColleaguesDetails'", RecyclerView.class);
    // Only a listener is attached here; the error text mentions only the method because no field
    // is bound.
    view = Utils.findRequiredView(source, R.id.rl_campaign_gender, "method 'onViewClicked'");
    rlGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local first lets the method clear this.target before nulling fields while still
    // reaching the activity.
    CampaignJoinActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing, because target was set to null
    // by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the activity outlive its views without holding them;
    // any later use of these fields will hit null.
    target.rlDistributor = null;
    target.rlColleagues = null;
    target.rlVerifyCode = null;
    target.tbTitle = null;
    target.etUserName = null;
    target.etUserNumber = null;
    target.etVerifyCode = null;
    target.etGender = null;
    target.etAge = null;
    target.etWxNumber = null;
    target.etIdCarNumber = null;
    target.etDistributor = null;
    target.etRemarks = null;
    target.tvCodeGet = null;
    target.tvColleaguesSum = null;
    target.tvChangePhone = null;
    target.ivColleaguesAdd = null;
    target.ivColleaguesSubtract = null;
    target.btnSubmit = null;
    target.rvColleaguesDetails = null;

    // Removing each listener breaks the view-to-activity reference held by the anonymous listener,
    // which captures target.
    rlDistributorView.setOnClickListener(null);
    rlDistributorView = null;
    tvCodeGetView.setOnClickListener(null);
    tvCodeGetView = null;
    tvChangePhoneView.setOnClickListener(null);
    tvChangePhoneView = null;
    ivColleaguesAddView.setOnClickListener(null);
    ivColleaguesAddView = null;
    ivColleaguesSubtractView.setOnClickListener(null);
    ivColleaguesSubtractView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    rlGenderView.setOnClickListener(null);
    rlGenderView = null;
  }
}
