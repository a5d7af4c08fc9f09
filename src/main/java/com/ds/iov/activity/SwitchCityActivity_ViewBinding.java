/*
 * Finds the five views of SwitchCityActivity by resource id under a source view and assigns them
 * to its public fields. A required lookup fails if a view is missing or has another type. No
 * listeners are attached here. unbind nulls the fields again and clears target first, so a second
 * call throws IllegalStateException.
 */
package com.ds.iov.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ds.baselib.widget.TitleBar;
import com.ds.iov.R;
import com.ds.iov.widget.LettersView;

public class SwitchCityActivity_ViewBinding implements Unbinder {
  private SwitchCityActivity target;

  @UiThread
  public SwitchCityActivity_ViewBinding(SwitchCityActivity target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchCityActivity_ViewBinding(SwitchCityActivity target, View source) {
    this.target = target;

    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_base_switch_city_title, "field 'tbTitle'", TitleBar.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
    target.tvToast = Utils.findRequiredViewAsType(source, R.id.tvToast, "field 'tvToast'", TextView.class);
    target.mlttersView = Utils.findRequiredViewAsType(source, R.id.mLettersView, "field 'mlttersView'", LettersView.class);
    target.tvLetters = Utils.findRequiredViewAsType(source, R.id.tvLetters, "field 'tvLetters'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so repeating unbind is detected by the null check above.
    this.target = null;

    target.tbTitle = null;
    target.mListView = null;
    target.tvToast = null;
    target.mlttersView = null;
    target.tvLetters = null;
  }
}
