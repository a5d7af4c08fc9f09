/*
 * Binds CoCreationListActivity's three text views after the base list bindings and sends clicks on
 * the city selector to the activity's onClick through a debouncing listener. unbind clears the
 * fields and that listener, then passes on to the base unbind; a second call throws.
 */
package com.ds.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.baselib.base.BaseListActivity_ViewBinding;
import com.ds.home.R;

public class CoCreationListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private CoCreationListActivity activity;

  private View view;

  @UiThread
  public CoCreationListActivity_ViewBinding(CoCreationListActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CoCreationListActivity_ViewBinding(final CoCreationListActivity activity, View source) {
    // Base bindings run first so the list fields the activity uses are set as well.
    super(activity, source);

    this.activity = activity;

    View view;
    // One lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_select_city, "field 'tvSelectCity' and method 'onClick'");
    activity.tvSelectCity = Utils.castView(view, R.id.tv_select_city, "field 'tvSelectCity'", TextView.class);
    // Kept so unbind can remove the listener from this exact view.
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick();
      }
    });
    activity.tvCurrentCityNoData = Utils.findRequiredViewAsType(source, R.id.tv_current_city_no_data, "field 'tvCurrentCityNoData'", TextView.class);
    activity.tvHotRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_recommend_title, "field 'tvHotRecommendTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CoCreationListActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tvSelectCity = null;
    activity.tvCurrentCityNoData = null;
    activity.tvHotRecommendTitle = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    view.setOnClickListener(null);
    view = null;

    // Base fields are cleared last, after this class's own.
    super.unbind();
  }
}
