/*
 * Binds MediaCertificationActivity's views and click handlers from a view hierarchy, and clears
 * them again. The constructor finds each required view by id, casts it and assigns it to the
 * activity's field. It attaches debounced click listeners that call clickSendBtn, selectImage or
 * delImage, and keeps each clickable view in a field here as well. unbind nulls the activity's
 * fields and detaches those listeners, and it may run only once.
 */
package com.ds.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.common.widget.EditInputView;
import com.ds.mine.R;
import com.ds.mine.widget.NestedScrollViewCustom;

public class MediaCertificationActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind is caught.
   */
  private MediaCertificationActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the activity's own
   * fields are cleared.
   */
  private View viewIvMediaCertificationIdCard;

  private View viewIvMineMediaCertificationWork;

  private View viewIvMineMediaCertificationOther;

  private View viewTvButton;

  private View viewIvMediaCertificationIdCardDel;

  private View viewIvMineMediaCertificationWorkDel;

  private View viewIvMineMediaCertificationOtherDel;

  @UiThread
  public MediaCertificationActivity_ViewBinding(MediaCertificationActivity target) {
    // The one-argument form binds against the activity's decor view, so the lookups search the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaCertificationActivity_ViewBinding(final MediaCertificationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description names the field and
    // method in the message.
    view = Utils.findRequiredView(source, R.id.tv_button, "field 'tvButton' and method 'clickSendBtn'");
    // castView throws if the found view is not a TextView, naming the field.
    target.tvButton = Utils.castView(view, R.id.tv_button, "field 'tvButton'", TextView.class);
    viewTvButton = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls clickSendBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, passed straight to the activity's handler.
        target.clickSendBtn(p0);
      }
    });
    // Views without click handlers are found and cast in one step; a view of the wrong type
    // throws.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditInputView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditInputView.class);
    target.etType = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'etType'", EditInputView.class);
    // Eight radio buttons, one per media type, are each bound to their own field.
    target.rbNewspaper = Utils.findRequiredViewAsType(source, R.id.rb_newspaper, "field 'rbNewspaper'", RadioButton.class);
    target.rbMagazine = Utils.findRequiredViewAsType(source, R.id.rb_magazine, "field 'rbMagazine'", RadioButton.class);
    target.rbNetwork = Utils.findRequiredViewAsType(source, R.id.rb_network, "field 'rbNetwork'", RadioButton.class);
    target.rbTV = Utils.findRequiredViewAsType(source, R.id.rb_t_v, "field 'rbTV'", RadioButton.class);
    target.rbStation = Utils.findRequiredViewAsType(source, R.id.rb_station, "field 'rbStation'", RadioButton.class);
    target.rbApp = Utils.findRequiredViewAsType(source, R.id.rb_app, "field 'rbApp'", RadioButton.class);
    target.rbWeMedia = Utils.findRequiredViewAsType(source, R.id.rb_we_media, "field 'rbWeMedia'", RadioButton.class);
    target.rbOther = Utils.findRequiredViewAsType(source, R.id.rb_other, "field 'rbOther'", RadioButton.class);
    target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditInputView.class);
    // Three platform checkboxes follow; cbwebo's id and field name match as written.
    target.cbTk = Utils.findRequiredViewAsType(source, R.id.cb_tk, "field 'cbTk'", CheckBox.class);
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cbWechat'", CheckBox.class);
    target.cbwebo = Utils.findRequiredViewAsType(source, R.id.cbwebo, "field 'cbwebo'", CheckBox.class);
    // etOther and the plain otherLine view are bound as they stand; otherLine needs no cast.
    target.etOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'etOther'", EditInputView.class);
    target.otherLine = Utils.findRequiredView(source, R.id.other_line, "field 'otherLine'");
    // The ID card, work card and other picture slots all call selectImage. Each handler gets the
    // clicked view, which identifies the slot.
    view = Utils.findRequiredView(source, R.id.iv_media_certification_id_card, "field 'ivIdCard' and method 'selectImage'");
    target.ivIdCard = Utils.castView(view, R.id.iv_media_certification_id_card, "field 'ivIdCard'", ImageView.class);
    viewIvMediaCertificationIdCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImage(p0);
      }
    });
    // The slots' delete icons all share delImage, again receiving the clicked icon.
    view = Utils.findRequiredView(source, R.id.iv_media_certification_id_card_del, "field 'ivIdCardDel' and method 'delImage'");
    target.ivIdCardDel = Utils.castView(view, R.id.iv_media_certification_id_card_del, "field 'ivIdCardDel'", ImageView.class);
    viewIvMediaCertificationIdCardDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delImage(p0);
      }
    });
    // The work card slot, wired the same way as the ID card slot.
    view = Utils.findRequiredView(source, R.id.iv_mine_media_certification_work, "field 'ivWorkCard' and method 'selectImage'");
    target.ivWorkCard = Utils.castView(view, R.id.iv_mine_media_certification_work, "field 'ivWorkCard'", ImageView.class);
    viewIvMineMediaCertificationWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_media_certification_work_del, "field 'ivWorkCardDel' and method 'delImage'");
    target.ivWorkCardDel = Utils.castView(view, R.id.iv_mine_media_certification_work_del, "field 'ivWorkCardDel'", ImageView.class);
    viewIvMineMediaCertificationWorkDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delImage(p0);
      }
    });
    // The other-document slot, wired the same way.
    view = Utils.findRequiredView(source, R.id.iv_mine_media_certification_other, "field 'ivOtherCard' and method 'selectImage'");
    target.ivOtherCard = Utils.castView(view, R.id.iv_mine_media_certification_other, "field 'ivOtherCard'", ImageView.class);
    viewIvMineMediaCertificationOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_media_certification_other_del, "field 'ivOtherCardDel' and method 'delImage'");
    target.ivOtherCardDel = Utils.castView(view, R.id.iv_mine_media_certification_other_del, "field 'ivOtherCardDel'", ImageView.class);
    viewIvMineMediaCertificationOtherDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delImage(p0);
      }
    });
    // The remaining fields are display views for tips, the protocol checkbox and the review state.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.cbCardProtocol = Utils.findRequiredViewAsType(source, R.id.cb_card_protocol, "field 'cbCardProtocol'", CheckBox.class);
    // Field names can differ from ids (imInit is bound from iv_init); the activity must declare
    // the field names used here.
    target.imInit = Utils.findRequiredViewAsType(source, R.id.iv_init, "field 'imInit'", ImageView.class);
    target.rlReview = Utils.findRequiredViewAsType(source, R.id.rl_review, "field 'rlReview'", RelativeLayout.class);
    target.imReview = Utils.findRequiredViewAsType(source, R.id.iv_review, "field 'imReview'", ImageView.class);
    target.tvReview = Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'tvReview'", TextView.class);
    target.tvWait = Utils.findRequiredViewAsType(source, R.id.tv_wait, "field 'tvWait'", TextView.class);
    // The scroll container is cast to the custom NestedScrollViewCustom type.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_container, "field 'nestedScrollView'", NestedScrollViewCustom.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaCertificationActivity target = this.target;
    // A second unbind throws rather than running on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above fails on every later call.
    this.target = null;

    // Every bound field of the activity is nulled, so the activity no longer refers to these
    // views.
    target.tvButton = null;
    target.etName = null;
    target.etEmail = null;
    target.etType = null;
    target.rbNewspaper = null;
    target.rbMagazine = null;
    target.rbNetwork = null;
    target.rbTV = null;
    target.rbStation = null;
    target.rbApp = null;
    target.rbWeMedia = null;
    target.rbOther = null;
    target.etId = null;
    target.cbTk = null;
    target.cbWechat = null;
    target.cbwebo = null;
    target.etOther = null;
    target.otherLine = null;
    target.ivIdCard = null;
    target.ivIdCardDel = null;
    target.ivWorkCard = null;
    target.ivWorkCardDel = null;
    target.ivOtherCard = null;
    target.ivOtherCardDel = null;
    target.tvTips = null;
    target.cbCardProtocol = null;
    target.imInit = null;
    target.rlReview = null;
    target.imReview = null;
    target.tvReview = null;
    target.tvWait = null;
    target.nestedScrollView = null;

    // The listeners on the kept views refer to the activity through their handlers, so they are
    // removed before the references here are dropped.
    viewIvMediaCertificationIdCard.setOnClickListener(null);
    viewIvMediaCertificationIdCard = null;
    viewIvMineMediaCertificationWork.setOnClickListener(null);
    viewIvMineMediaCertificationWork = null;
    viewIvMineMediaCertificationOther.setOnClickListener(null);
    viewIvMineMediaCertificationOther = null;
    viewTvButton.setOnClickListener(null);
    viewTvButton = null;
    viewIvMediaCertificationIdCardDel.setOnClickListener(null);
    viewIvMediaCertificationIdCardDel = null;
    viewIvMineMediaCertificationWorkDel.setOnClickListener(null);
    viewIvMineMediaCertificationWorkDel = null;
    viewIvMineMediaCertificationOtherDel.setOnClickListener(null);
    viewIvMineMediaCertificationOtherDel = null;
  }
}
