/*
 * Binds the order detail screen's views into OrderDetailActivity's fields and wires its clickable
 * views. The constructor looks up each view by id and throws at the first one that is missing.
 * Five clickable views send clicks to the activity's onClick, and the copy label sends them to
 * onCopyLogisticsNo. All six clicked views are also kept in this binding, so unbind can remove
 * their listeners after it clears every bound field on the activity.
 */
package com.ds.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ds.baselib.widget.TitleBar;
import com.ds.mall.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are already
   * released.
   */
  private OrderDetailActivity target;

  /**
   * Each of these holds one clicked view only so that unbind can detach its listener. Two of them,
   * the copy label and the kefu row, have no field on the activity.
   */
  private View viewOrderLogistics;

  private View viewReceiveFair;

  private View viewOrderStatus;

  private View viewOrderHandler;

  private View viewLogisticsNoCopy;

  private View viewKefu;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Looks views up under the window's decor view, so it is meant to run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view; it holds the raw lookup that is cast into a field and also
    // stored for unbind.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has a
    // different type; the quoted text names the field in that message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_mall_order_detail_title, "field 'titleBar'", TitleBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_parent, "field 'scrollView'", ScrollView.class);
    target.llMallOrderStatus = Utils.findRequiredViewAsType(source, R.id.ll_mall_order_status, "field 'llMallOrderStatus'", LinearLayout.class);
    target.ivMallOrderStatusImg = Utils.findRequiredViewAsType(source, R.id.iv_mall_order_status_img, "field 'ivMallOrderStatusImg'", ImageView.class);
    target.tvMallOrderStatusText = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_status_text, "field 'tvMallOrderStatusText'", TextView.class);
    // Views that are both a field and a click target are found once as plain Views and then cast
    // for the field, so the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_mall_order_logistics, "field 'llMallOrderLogistics' and method 'onClick'");
    target.llMallOrderLogistics = Utils.castView(view, R.id.ll_mall_order_logistics, "field 'llMallOrderLogistics'", LinearLayout.class);
    viewOrderLogistics = view;
    // The debouncing listener ignores repeated clicks that arrive right after the first, so a
    // quick double tap calls onClick once. The clicked view is passed on, so onClick receives
    // which target was hit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This field is bound to the tv_mall_delivery_status id, not to an id named after the field.
    target.tvMallOrderLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.tv_mall_delivery_status, "field 'tvMallOrderLogisticsCompany'", TextView.class);
    target.tvMallOrderLogisticsNo = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_logistics_no, "field 'tvMallOrderLogisticsNo'", TextView.class);
    target.tvMallOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_time, "field 'tvMallOrderTime'", TextView.class);
    // The address container and its name, phone and address labels are bound as plain views with
    // no click handling.
    target.llMallOrderAddress = Utils.findRequiredViewAsType(source, R.id.ll_mall_order_address, "field 'llMallOrderAddress'", LinearLayout.class);
    target.tvMallOrderReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_receive_name, "field 'tvMallOrderReceiveName'", TextView.class);
    target.tvMallOrderReceivePhone = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_receive_phone, "field 'tvMallOrderReceivePhone'", TextView.class);
    target.tvMallOrderReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_receive_address, "field 'tvMallOrderReceiveAddress'", TextView.class);
    // Only the list view is bound here; this binding sets no adapter on it.
    target.rvMallOrderSkuInfoList = Utils.findRequiredViewAsType(source, R.id.rv_mall_order_sku_info_list, "field 'rvMallOrderSkuInfoList'", RecyclerView.class);
    target.tvMallOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_no, "field 'tvMallOrderNo'", TextView.class);
    target.tvMallOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_money, "field 'tvMallOrderMoney'", TextView.class);
    // The special offer and points deduction lines are each bound as a container and its label, as
    // separate fields.
    target.llMallSpecialOffer = Utils.findRequiredViewAsType(source, R.id.ll_mall_special_offer, "field 'llMallSpecialOffer'", LinearLayout.class);
    target.tvMallSpecialOffer = Utils.findRequiredViewAsType(source, R.id.tv_mall_special_offer, "field 'tvMallSpecialOffer'", TextView.class);
    target.llMallPointsDeduction = Utils.findRequiredViewAsType(source, R.id.ll_mall_points_deduction, "field 'llMallPointsDeduction'", LinearLayout.class);
    target.tvMallPointsDeduction = Utils.findRequiredViewAsType(source, R.id.tv_mall_points_deduction, "field 'tvMallPointsDeduction'", TextView.class);
    target.tvMallPayTheTotal = Utils.findRequiredViewAsType(source, R.id.tv_mall_pay_the_total, "field 'tvMallPayTheTotal'", TextView.class);
    target.tvMallFreightMoney = Utils.findRequiredViewAsType(source, R.id.tv_mall_freight_money, "field 'tvMallFreightMoney'", TextView.class);
    target.tvMallOrderMessage = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_message, "field 'tvMallOrderMessage'", TextView.class);
    // Two parallel blocks of payment fields follow, the second marked by a 1 suffix. Each block's
    // container and its four labels are bound separately.
    target.llMallPayInfoChunk = Utils.findRequiredViewAsType(source, R.id.ll_mall_pay_info_chunk, "field 'llMallPayInfoChunk'", LinearLayout.class);
    target.llMallOrderPayInfo = Utils.findRequiredViewAsType(source, R.id.ll_mall_order_pay_info, "field 'llMallOrderPayInfo'", LinearLayout.class);
    target.tvMallOrderPayNo = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_pay_no, "field 'tvMallOrderPayNo'", TextView.class);
    target.tvMallOrderPaySerialNo = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_pay_serial_no, "field 'tvMallOrderPaySerialNo'", TextView.class);
    target.tvMallOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_pay_time, "field 'tvMallOrderPayTime'", TextView.class);
    target.tvMallOrderPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_pay_method, "field 'tvMallOrderPayMethod'", TextView.class);
    target.llMallOrderPayInfo1 = Utils.findRequiredViewAsType(source, R.id.ll_mall_order_pay_info1, "field 'llMallOrderPayInfo1'", LinearLayout.class);
    target.tvMallOrderPayNo1 = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_pay_no1, "field 'tvMallOrderPayNo1'", TextView.class);
    target.tvMallOrderPaySerialNo1 = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_pay_serial_no1, "field 'tvMallOrderPaySerialNo1'", TextView.class);
    target.tvMallOrderPayTime1 = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_pay_time1, "field 'tvMallOrderPayTime1'", TextView.class);
    target.tvMallOrderPayMethod1 = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_pay_method1, "field 'tvMallOrderPayMethod1'", TextView.class);
    // The id is spelled iv_mall_Receive_fair and the field ivMallReceivFair. Both must stay as
    // written to match the generated R id and the activity's field.
    view = Utils.findRequiredView(source, R.id.iv_mall_Receive_fair, "field 'ivMallReceivFair' and method 'onClick'");
    target.ivMallReceivFair = Utils.castView(view, R.id.iv_mall_Receive_fair, "field 'ivMallReceivFair'", ImageView.class);
    viewReceiveFair = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llMallOrderOperate = Utils.findRequiredViewAsType(source, R.id.ll_mall_order_operate, "field 'llMallOrderOperate'", LinearLayout.class);
    // The status and handler labels are both fields and click targets, routed to the same onClick
    // as the logistics row.
    view = Utils.findRequiredView(source, R.id.tv_mall_order_status, "field 'tvMallOrderStatus' and method 'onClick'");
    target.tvMallOrderStatus = Utils.castView(view, R.id.tv_mall_order_status, "field 'tvMallOrderStatus'", TextView.class);
    viewOrderStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mall_order_handler, "field 'tvMallOrderHandler' and method 'onClick'");
    target.tvMallOrderHandler = Utils.castView(view, R.id.tv_mall_order_handler, "field 'tvMallOrderHandler'", TextView.class);
    viewOrderHandler = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These containers and the creation-time label are plain fields with no click handling.
    target.llFreightMoney = Utils.findRequiredViewAsType(source, R.id.ll_mall_freight_money, "field 'llFreightMoney'", LinearLayout.class);
    target.llPayTotal = Utils.findRequiredViewAsType(source, R.id.ll_mall_pay_total, "field 'llPayTotal'", LinearLayout.class);
    target.llOrderMoney = Utils.findRequiredViewAsType(source, R.id.ll_mall_order_money, "field 'llOrderMoney'", LinearLayout.class);
    target.llCreateTime = Utils.findRequiredViewAsType(source, R.id.ll_mall_order_create_time, "field 'llCreateTime'", LinearLayout.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_create_time, "field 'tvCreateTime'", TextView.class);
    // The copy label has no field. It is bound only to call onCopyLogisticsNo, and a missing id
    // still throws.
    view = Utils.findRequiredView(source, R.id.tv_mall_order_logistics_no_copy, "method 'onCopyLogisticsNo'");
    viewLogisticsNoCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCopyLogisticsNo(v);
      }
    });
    // The kefu row is also click-only and shares onClick with the other targets.
    view = Utils.findRequiredView(source, R.id.ll_mall_kefu, "method 'onClick'");
    viewKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Must be called at most once. It clears the target reference first so that a repeat call fails
   * fast, then nulls every field it set.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds views after unbinding; using them
    // afterwards fails with a NullPointerException.
    target.titleBar = null;
    target.scrollView = null;
    target.llMallOrderStatus = null;
    target.ivMallOrderStatusImg = null;
    target.tvMallOrderStatusText = null;
    target.llMallOrderLogistics = null;
    target.tvMallOrderLogisticsCompany = null;
    target.tvMallOrderLogisticsNo = null;
    target.tvMallOrderTime = null;
    target.llMallOrderAddress = null;
    target.tvMallOrderReceiveName = null;
    target.tvMallOrderReceivePhone = null;
    target.tvMallOrderReceiveAddress = null;
    target.rvMallOrderSkuInfoList = null;
    target.tvMallOrderNo = null;
    target.tvMallOrderMoney = null;
    target.llMallSpecialOffer = null;
    target.tvMallSpecialOffer = null;
    target.llMallPointsDeduction = null;
    target.tvMallPointsDeduction = null;
    target.tvMallPayTheTotal = null;
    target.tvMallFreightMoney = null;
    target.tvMallOrderMessage = null;
    target.llMallPayInfoChunk = null;
    target.llMallOrderPayInfo = null;
    target.tvMallOrderPayNo = null;
    target.tvMallOrderPaySerialNo = null;
    target.tvMallOrderPayTime = null;
    target.tvMallOrderPayMethod = null;
    target.llMallOrderPayInfo1 = null;
    target.tvMallOrderPayNo1 = null;
    target.tvMallOrderPaySerialNo1 = null;
    target.tvMallOrderPayTime1 = null;
    target.tvMallOrderPayMethod1 = null;
    target.ivMallReceivFair = null;
    target.llMallOrderOperate = null;
    target.tvMallOrderStatus = null;
    target.tvMallOrderHandler = null;
    target.llFreightMoney = null;
    target.llPayTotal = null;
    target.llOrderMoney = null;
    target.llCreateTime = null;
    target.tvCreateTime = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous
    // listeners, and then the binding drops its own references.
    viewOrderLogistics.setOnClickListener(null);
    viewOrderLogistics = null;
    viewReceiveFair.setOnClickListener(null);
    viewReceiveFair = null;
    viewOrderStatus.setOnClickListener(null);
    viewOrderStatus = null;
    viewOrderHandler.setOnClickListener(null);
    viewOrderHandler = null;
    viewLogisticsNoCopy.setOnClickListener(null);
    viewLogisticsNoCopy = null;
    viewKefu.setOnClickListener(null);
    viewKefu = null;
  }
}
