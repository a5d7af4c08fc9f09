/*
 * Wires PersonalInfoActivity's title bar, avatar, three text inputs and three text rows to the
 * views in the given layout, and sends clicks on the avatar, sex, birthday and address views to
 * the activity's single onViewClicked(View). The constructor fills the activity's fields and keeps
 * its own references to the four clickable views. unbind reverses this: it nulls every field,
 * removes the listeners and refuses a second call.
 */
package com.ds.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.baselib.widget.TitleBar;
import com.ds.mine.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that bindings
   * were already cleared.
   */
  private PersonalInfoActivity target;

  /**
   * The four clickable views are kept here only so unbind can remove their click listeners
   * afterwards.
   */
  private View avatarView;

  private View sexView;

  private View birthdayView;

  private View addressView;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // With only an activity, the lookup root is its window's decor view, so every id is searched
    // across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the described field if the id is absent, so
    // a layout missing any of these ids stops binding at once.
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_mine_personal_title, "field 'tbTitle'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.iv_mine_personal_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_mine_personal_avatar, "field 'ivAvatar'", ImageView.class);
    avatarView = view;
    // The debouncing listener suppresses rapid repeat clicks. All four views share onViewClicked,
    // so that method must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_mine_personal_nickname, "field 'etNickname'", EditText.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_mine_personal_realname, "field 'etRealName'", EditText.class);
    target.etSignature = Utils.findRequiredViewAsType(source, R.id.et_mine_personal_signature, "field 'etSignature'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_mine_personal_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_mine_personal_sex, "field 'tvSex'", TextView.class);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_personal_birthday, "field 'tvBirthday' and method 'onViewClicked'");
    target.tvBirthday = Utils.castView(view, R.id.tv_mine_personal_birthday, "field 'tvBirthday'", TextView.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_personal_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_mine_personal_address, "field 'tvAddress'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.ivAvatar = null;
    target.etNickname = null;
    target.etRealName = null;
    target.etSignature = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvAddress = null;

    // Removing the listeners stops the views from keeping references to the activity through the
    // anonymous listeners.
    avatarView.setOnClickListener(null);
    avatarView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    addressView.setOnClickListener(null);
    addressView = null;
  }
}
