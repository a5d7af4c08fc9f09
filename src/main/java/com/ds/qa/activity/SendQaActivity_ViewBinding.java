/*
 * Connects SendQaActivity's view fields and listeners to a root view, and releases them in unbind.
 * The content field's text watcher forwards only afterTextChanged to the activity. Both chooser
 * views send their clicks through debouncing listeners to onClickView. unbind can succeed only
 * once: it clears target first, so a second call throws.
 */
package com.ds.qa.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.baselib.widget.TitleBar;
import com.ds.common.widget.ImageRecyclerView;
import com.ds.common.widget.PasteDelKeyEditText;
import com.ds.qa.R;
import com.google.android.flexbox.FlexboxLayout;

public class SendQaActivity_ViewBinding implements Unbinder {
  private SendQaActivity target;

  private View contentView;

  private TextWatcher contentTextWatcher;

  private View choosePicView;

  private View chooseTopicView;

  @UiThread
  public SendQaActivity_ViewBinding(SendQaActivity target) {
    // The window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendQaActivity_ViewBinding(final SendQaActivity target, View source) {
    this.target = target;

    View view;
    target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.image_recyclerview_send_qa, "field 'imageRecyclerView'", ImageRecyclerView.class);
    // A required lookup throws with the quoted description if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.et_qa_send_content, "field 'etSendContent' and method 'afterTextChanged'");
    target.etSendContent = Utils.castView(view, R.id.et_qa_send_content, "field 'etSendContent'", PasteDelKeyEditText.class);
    // Kept so unbind can detach the same watcher instance.
    contentView = view;
    contentTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(contentTextWatcher);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_qa_send_qa, "field 'titleBar'", TitleBar.class);
    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.fl_qa_send_topic, "field 'flexboxLayout'", FlexboxLayout.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_qa_send_content_length, "field 'tvLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_common_choose_pic, "method 'onClickView'");
    choosePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_common_choose_topic, "method 'onClickView'");
    chooseTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendQaActivity target = this.target;
    // Guards against a second unbind, since target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageRecyclerView = null;
    target.etSendContent = null;
    target.titleBar = null;
    target.flexboxLayout = null;
    target.tvLength = null;

    ((TextView) contentView).removeTextChangedListener(contentTextWatcher);
    contentTextWatcher = null;
    contentView = null;

    // Click listeners are removed before the references are dropped.
    choosePicView.setOnClickListener(null);
    choosePicView = null;
    chooseTopicView.setOnClickListener(null);
    chooseTopicView = null;
  }
}
