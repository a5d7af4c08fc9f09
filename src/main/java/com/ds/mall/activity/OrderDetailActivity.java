/*
 * Shows one mall order and lets the user act on it. init loads the order through detailPresenter
 * using the injected orderId. onGetOrderDetailSuccess stores the bean in orderDetail and then
 * fills the status, logistics, receiver, SKU, amount and payment sections, in that order. Click
 * handlers read the stored orderDetail and choose by its status whether to pay, open the exchange
 * page, cancel, confirm receipt, apply for a refund or handle evaluation, either through
 * operatorPresenter or by routing to other screens. A successful confirm, or a RESULT_OK return
 * from a screen started with this class's request code, reloads the same order and rebinds every
 * section.
 */
package com.ds.mall.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ClipboardUtils;
import com.ds.baselib.util.JsonUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.StringUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.TitleBar;
import com.ds.common.bean.GuestInfo;
import com.ds.common.bean.UserInfoCacheBean;
import com.ds.common.util.LinkUtils;
import com.ds.common.util.UserInfoCacheUtils;
import com.ds.dialog.CommonDialog;
import com.ds.log.LogUtils;
import com.ds.mall.R;
import com.ds.mall.adapter.OrderSkuInfoAdapter;
import com.ds.mall.bean.GoodsBean;
import com.ds.mall.bean.OrderData;
import com.ds.mall.bean.OrderDetailBean;
import com.ds.mall.bean.SkuInfoBean;
import com.ds.mall.presenter.OrderDetailPresenter;
import com.ds.mall.presenter.OrderOperatorPresenter;
import com.ds.mall.presenter.constact.OrderContract;
import com.ds.pay.Pay;
import com.ds.pay.bean.DsPayResult;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * 订单详情页
 */
@Route(path = "/mall/orderdetail")
public class OrderDetailActivity extends BaseActivity implements OrderContract.OrderDetailView, OrderContract.OrderOperateView {
    @BindView(8836)
    public TitleBar titleBar;

    @BindView(8654)
    public ScrollView scrollView;

    @BindView(7765)
    public ImageView ivMallOrderStatusImg;
    @BindView(9318)
    public TextView tvMallOrderStatusText;

    //订单状态
    @BindView(7930)
    public LinearLayout llMallOrderStatus;
    @BindView(9317)
    public TextView tvMallOrderStatus;
    @BindView(9300)
    public TextView tvMallOrderHandler;

    //订单操作
    @BindView(7927)
    public LinearLayout llMallOrderOperate;


    //收货地址
    @BindView(7922)
    public LinearLayout llMallOrderAddress;
    @BindView(9315)
    public TextView tvMallOrderReceiveName;
    @BindView(9316)
    public TextView tvMallOrderReceivePhone;
    @BindView(9314)
    public TextView tvMallOrderReceiveAddress;

    //物流
    @BindView(7925)
    public LinearLayout llMallOrderLogistics;
    @BindView(9289)
    public TextView tvMallOrderLogisticsCompany;
    @BindView(9301)
    public TextView tvMallOrderLogisticsNo;

    //商品
    @BindView(8618)
    public RecyclerView rvMallOrderSkuInfoList;

    //订单信息
    @BindView(7926)
    public LinearLayout llOrderMoney;
    @BindView(7934)
    public LinearLayout llMallSpecialOffer;
    @BindView(7933)
    public LinearLayout llMallPointsDeduction;

    @BindView(7932)
    public LinearLayout llPayTotal;

    @BindView(7918)
    public LinearLayout llFreightMoney;

    @BindView(9326)
    public TextView tvMallSpecialOffer;
    @BindView(9322)
    public TextView tvMallPointsDeduction;
    @BindView(9321)
    public TextView tvMallPayTheTotal;
    @BindView(9290)
    public TextView tvMallFreightMoney;


    /**
     * First set of payment-record rows. bindPayInfo fills it; toggleOrderPay shows or hides it.
     */
    @BindView(7928)
    public LinearLayout llMallOrderPayInfo;
    @BindView(9308)
    public TextView tvMallOrderPayNo;
    @BindView(9310)
    public TextView tvMallOrderPaySerialNo;
    @BindView(9306)
    public TextView tvMallOrderPayMethod;
    @BindView(9312)
    public TextView tvMallOrderPayTime;

    /**
     * Second set of payment-record rows. It is filled only when there are exactly two payment
     * records, and toggleOrderPay shows it only then.
     */
    @BindView(7929)
    public LinearLayout llMallOrderPayInfo1;
    @BindView(9309)
    public TextView tvMallOrderPayNo1;
    @BindView(9311)
    public TextView tvMallOrderPaySerialNo1;
    @BindView(9307)
    public TextView tvMallOrderPayMethod1;
    @BindView(9313)
    public TextView tvMallOrderPayTime1;

    /**
     * Container for the whole payment section. bindStatus sets its visibility first, and
     * bindPayInfo, which runs later, overrides that depending on whether any payment records
     * exist.
     */
    @BindView(7931)
    public LinearLayout llMallPayInfoChunk;

    @BindView(9305)
    public TextView tvMallOrderNo;
    @BindView(9303)
    public TextView tvMallOrderMessage;
    @BindView(9304)
    public TextView tvMallOrderMoney;

    @BindView(7923)
    public LinearLayout llCreateTime;
    @BindView(9299)
    public TextView tvCreateTime;
    @BindView(9319)
    public TextView tvMallOrderTime;

    /**
     * detailPresenter is only used to load the order here, while operatorPresenter carries the
     * cancel and confirm requests.
     */
    @AutoPresenter
    public OrderDetailPresenter detailPresenter;
    @AutoPresenter
    public OrderOperatorPresenter operatorPresenter;

    /**
     * Its selected state records whether the payment rows are expanded; toggleOrderPay reads and
     * flips it.
     */
    @BindView(7758)
    public ImageView ivMallReceivFair;

    /**
     * Filled from the "orderId" extra by the injector. It is used for every reload and passed to
     * the logistics, evaluation and refund routes, instead of the id inside the loaded bean.
     */
    @Autowired
    public String orderId;

    /**
     * Any non-empty value makes back navigation open the /mall/order route instead of popping this
     * screen.
     */
    @Autowired
    public String from;

    /**
     * Last order bean delivered to onGetOrderDetailSuccess. It stays null until the first load
     * succeeds, which is why the click handlers check it before use.
     */
    private OrderDetailBean orderDetail;

    /**
     * Request code for the evaluation and refund-application screens, so onActivityResult can tell
     * their results apart. If it equalled Pay.defaultRequestCode, both branches there would run
     * for one result.
     */
    private static final int requestCode = 16;

    @Override
    public int getLayoutResId() {
        return R.layout.mall_activity_order_detail;
    }

    @Override
    public void init() {
        // The title-bar back arrow goes through onBackPressed, so the "from" redirect applies to
        // it as well.
        titleBar.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Initial load only. Later reloads come from onActivityResult and onConfirmOrderSuccess.
        detailPresenter.loadOrderDetail(orderId);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // When the payment screen reports success in its "resultObj" extra, this screen closes
        // instead of reloading.
        if (requestCode == Pay.defaultRequestCode && resultCode == RESULT_OK) {
            DsPayResult dsPayResult = (DsPayResult) data.getSerializableExtra("resultObj");
            if (dsPayResult.isPaySuccess()) {
                finish();
            }
        }
        // The parameter shadows the static field, so the class-qualified name is needed to compare
        // against this screen's own code.
        if (requestCode == OrderDetailActivity.requestCode && resultCode == RESULT_OK) {
            //评价或申请售后返回后刷新订单
            detailPresenter.loadOrderDetail(orderId);
        }
    }

    @Override
    public void onBackPressed() {
        // With a "from" value, back opens the order list through the green channel, which skips
        // ARouter interceptors. This screen is not finished here.
        if (!TextUtils.isEmpty(from)) {
            ARouter.getInstance()
                    .build("/mall/order")
                    .greenChannel()
                    .navigation();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void showError(String code, String msg) {
        super.showError(code, msg);
        // After the base handling, shows the server message prefixed by a generic error string as
        // a toast.
        ToastUtils.showToastText(getString(R.string.mall_error_hint) + msg);
    }

    @Override
    public void onGetOrderDetailSuccess(OrderDetailBean orderDetailBean) {
        // The bean must be stored before binding, because bindSkuList, bindReceiver and
        // bindLogistics read orderDetail rather than their argument for the order type and subtype
        // checks.
        this.orderDetail = orderDetailBean;
        bindStatus(orderDetailBean);
        // bindLogistics runs after bindStatus, so its choice of logistics-row visibility wins over
        // the one bindStatus made. Likewise bindPayInfo, running last, decides the payment block.
        bindLogistics(orderDetailBean.getLogisticsInfoResp());
        bindReceiver(orderDetailBean.getReceiverVoResp());
        bindSkuList(orderDetailBean.getSkuInfo());
        bindOrderAmount(orderDetailBean);
        bindPayInfo(orderDetailBean.getPayInfoListRespVo());
    }

    @Override
    public void onCancelOrderSuccess(Boolean success) {
        // A successful cancel closes the screen without reloading.
        if (success) {
            finish();
        }
    }

    @Override
    public void onConfirmOrderSuccess(Boolean success) {
        // After confirming receipt, the order is reloaded so the status header and action row
        // reflect the new state.
        if (success) {
            ToastUtils.showToastText(getString(R.string.mall_order_deliver_complete_confirm));
            detailPresenter.loadOrderDetail(orderId);
        }
    }

    @Override
    public void onRefundOrderSuccess(Boolean success) {
        // A refund success patches the status header in place and hides the action row instead of
        // reloading the order.
        if (success) {
            ToastUtils.showToastText(getString(R.string.mall_order_refund_success));
            ivMallOrderStatusImg.setImageResource(R.mipmap.mall_order_refund_audit);
            tvMallOrderStatusText.setText(getString(R.string.mall_order_refund_audit));
            llMallOrderOperate.setVisibility(View.GONE);
        }
    }

    /**
     * 商品信息
     *
     * @param skuInfoBeanList
     */
    private void bindSkuList(List<SkuInfoBean> skuInfoBeanList) {

        // Nothing is bound when either the list or the stored order is missing, and the recycler
        // keeps whatever adapter it already had.
        if (skuInfoBeanList == null || orderDetail == null) {
            LogUtils.print(tag, "setSkuList skuInfoBeanList is null or orderDetailBean is null");
            return;
        }

        // A new adapter is built on every load and is given the order subtype for its item
        // rendering.
        BaseQuickAdapter<SkuInfoBean, BaseViewHolder> adapter = new OrderSkuInfoAdapter(orderDetail.getOrderSubType());
        // Prize orders get no child-click listener, so their items cannot be tapped.
        if (orderDetail.getType() != OrderDetailBean.OrderType.PRIZE) {
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                    // Subtypes three and four ignore taps too. The check reads the current
                    // orderDetail at click time, so it follows any reload.
                    if (getOrderDetail(OrderDetailActivity.this).getOrderSubType() == OrderDetailBean.OrderSubType.SUB_TYPE_THREE || getOrderDetail(OrderDetailActivity.this).getOrderSubType() == OrderDetailBean.OrderSubType.SUB_TYPE_FOUR) {
                        return;
                    }

                    // Only the image and name children open the product detail page, which is
                    // built from that item's spu id.
                    if (view.getId() == R.id.iv_mall_sku_img || view.getId() == R.id.iv_mall_spu_name) {
                        SkuInfoBean skuInfoBean = (SkuInfoBean) adapter.getItem(position);
                        if (skuInfoBean != null) {
                            String url = LinkUtils.buildUrl("/shop/detail?id=" + skuInfoBean.getSpuId());
                            LinkUtils.openLink(url);
                        }
                    }
                }
            });
        }
        rvMallOrderSkuInfoList.setLayoutManager(new LinearLayoutManager(this));
        rvMallOrderSkuInfoList.setAdapter(adapter);

        adapter.setList(skuInfoBeanList);

    }

    /**
     * Static accessor that lets the anonymous click listener read the activity's current
     * orderDetail.
     */
    public static OrderDetailBean getOrderDetail(OrderDetailActivity context) {
        return context.orderDetail;
    }

    /**
     * 订单状态
     *
     * @param orderDetailBean
     */
    private void bindStatus(OrderDetailBean orderDetailBean) {
        // The remark is written only when non-empty, so an empty remark leaves the text the view
        // already had.
        if (!TextUtils.isEmpty(orderDetailBean.getRemark())) {
            tvMallOrderMessage.setText(orderDetailBean.getRemark());
        }

        // Each known status sets the header image and text and chooses which action buttons and
        // sections show; an unlisted status changes none of them. For example, status 140 hides
        // tvMallOrderStatus and labels the handler as confirm, and handleOrderAction maps a tap on
        // it to confirmOrder.
        int status = orderDetailBean.getStatus();

        switch (status) {
            // Statuses 5 and 10 show both buttons: tvMallOrderStatus as cancel and
            // tvMallOrderHandler as pay. cancelOrder and handleOrderAction act on exactly these
            // two statuses.
            case 5:
            case 10:
                ivMallOrderStatusImg.setImageResource(R.mipmap.mall_order_status_img);
                tvMallOrderStatusText.setText(getString(R.string.mall_order_pay_wait_1));
                tvMallOrderStatus.setText(getString(R.string.mall_order_cancel));
                tvMallOrderHandler.setText(getString(R.string.mall_order_to_pay));
                llMallOrderOperate.setVisibility(View.VISIBLE);
                llMallPayInfoChunk.setVisibility(View.GONE);
                llMallOrderLogistics.setVisibility(View.GONE);
                break;
            case 100:
                ivMallOrderStatusImg.setImageResource(R.mipmap.mall_order_deliver_wait);
                tvMallOrderStatusText.setText(getString(R.string.mall_order_deliver_wait_1));
                tvMallOrderStatus.setVisibility(View.GONE);
                // The refund button is offered only for non-prize orders outside subtypes three
                // and four. Otherwise the action row keeps whatever visibility it had before.
                if (orderDetailBean.getType() != OrderDetailBean.OrderType.PRIZE && orderDetailBean.getOrderSubType() != OrderDetailBean.OrderSubType.SUB_TYPE_FOUR && orderDetailBean.getOrderSubType() != OrderDetailBean.OrderSubType.SUB_TYPE_THREE) {
                    tvMallOrderHandler.setText(getString(R.string.mall_order_apply_refund));
                    tvMallOrderHandler.setTextColor(ResourcesUtils.getColor(R.color.c_2B303C));
                    tvMallOrderHandler.setBackground(ResourcesUtils.getDrawable(R.drawable.common_btn_black_1dp));
                    llMallOrderOperate.setVisibility(View.VISIBLE);
                }
                llMallPayInfoChunk.setVisibility(View.VISIBLE);
                // This placeholder for the logistics row is replaced by bindLogistics whenever a
                // logistics name is present. The same applies to statuses 140 and 200.
                tvMallOrderLogisticsCompany.setText(getString(R.string.mall_logistics1));
                break;
            case 120:
                ivMallOrderStatusImg.setImageResource(R.mipmap.mall_order_deliver_wait);
                tvMallOrderStatusText.setText(getString(R.string.mall_order_stocking));
                llMallPayInfoChunk.setVisibility(View.VISIBLE);
                llMallOrderOperate.setVisibility(View.GONE);
                break;
            case 140:
                ivMallOrderStatusImg.setImageResource(R.mipmap.mall_order_deliver_complete);
                tvMallOrderStatusText.setText(getString(R.string.mall_order_deliver_confirm_1));
                tvMallOrderHandler.setText(getString(R.string.mall_order_deliver_confirm));
                tvMallOrderStatus.setVisibility(View.GONE);
                llMallOrderOperate.setVisibility(View.VISIBLE);
                llMallPayInfoChunk.setVisibility(View.VISIBLE);
                tvMallOrderLogisticsCompany.setText(getString(R.string.mall_logistics));
                break;
            case 200:
                // 交易完成
                ivMallOrderStatusImg.setImageResource(R.mipmap.mall_order_all_complete);
                tvMallOrderStatusText.setText(getString(R.string.mall_order_all_complete_1));
                llMallPayInfoChunk.setVisibility(View.VISIBLE);
                // The handler reads "go evaluate" for button status 1 and "view evaluation" for 3,
                // the same two values handleOrderAction dispatches on. Any other value except 0
                // leaves the row as it was.
                switch (orderDetailBean.getEvaluationGoodsBtnStatus()) {
                    case 0:
                        llMallOrderOperate.setVisibility(View.GONE);
                        break;
                    case 1:
                        llMallOrderOperate.setVisibility(View.VISIBLE);
                        tvMallOrderHandler.setText("去评价");
                        break;
                    case 3:
                        llMallOrderOperate.setVisibility(View.VISIBLE);
                        tvMallOrderHandler.setText("查看评价");
                        break;
                    default:
                        break;
                }
                tvMallOrderLogisticsCompany.setText(getString(R.string.mall_logistics2));
                break;
            case 205:
                ivMallOrderStatusImg.setImageResource(R.mipmap.mall_order_refund_audit);
                tvMallOrderStatusText.setText(getString(R.string.mall_order_refund_audit));
                llMallPayInfoChunk.setVisibility(View.VISIBLE);
                llMallOrderOperate.setVisibility(View.GONE);
                break;
            // Status -2 also swaps the header background. The logistics row stays hidden only if
            // bindLogistics, which runs afterwards, receives no logistics info.
            case -2:
                llMallOrderStatus.setBackgroundResource(R.mipmap.mall_order_status_canceled_bg);
                ivMallOrderStatusImg.setImageResource(R.mipmap.mall_order_canceled);
                tvMallOrderStatusText.setText(getString(R.string.mall_order_canceled_1));
                llMallPayInfoChunk.setVisibility(View.GONE);
                llMallOrderOperate.setVisibility(View.GONE);
                llMallOrderLogistics.setVisibility(View.GONE);
                break;
            case 210:
                ivMallOrderStatusImg.setImageResource(R.mipmap.mall_order_all_complete);
                tvMallOrderStatusText.setText(getString(R.string.mall_order_refund_complete_1));
                llMallPayInfoChunk.setVisibility(View.GONE);
                llMallOrderOperate.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 收货人信息
     *
     * @param receiverUserBean
     */

    private void bindReceiver(OrderDetailBean.ReceiverUserBean receiverUserBean) {
        // Subtype two never shows an address, whatever the receiver data holds.
        if (orderDetail.getOrderSubType() == OrderDetailBean.OrderSubType.SUB_TYPE_TWO) {
            llMallOrderAddress.setVisibility(View.GONE);
            return;
        }


        if (receiverUserBean != null) {
            tvMallOrderReceiveName.setText(receiverUserBean.getReceiverName());
            tvMallOrderReceivePhone.setText(receiverUserBean.getReceiverMobile());
            // Province, city, area and street are concatenated with no separators, and a null part
            // appears as the text "null".
            String address = receiverUserBean.getProvinceName() + receiverUserBean.getCityName() + receiverUserBean.getAreaName() + receiverUserBean.getAddress();
            tvMallOrderReceiveAddress.setText(address);
        } else {
            llMallOrderAddress.setVisibility(View.GONE);
        }
    }

    /**
     * 物流信息
     *
     * @param logisticsInfo
     */
    private void bindLogistics(OrderDetailBean.LogisticsInfo logisticsInfo) {
        if (logisticsInfo == null) {
            llMallOrderLogistics.setVisibility(View.GONE);
            return;
        }
        // The row is made visible first and then hidden again for subtype two, so subtype two
        // never shows logistics even when info exists.
        llMallOrderLogistics.setVisibility(View.VISIBLE);

        if (orderDetail.getOrderSubType() == OrderDetailBean.OrderSubType.SUB_TYPE_TWO) {
            llMallOrderLogistics.setVisibility(View.GONE);
            return;
        }

        // Name and number are each prefixed with their label and written only when non-empty, so
        // missing values leave the placeholder set by bindStatus.
        if (!TextUtils.isEmpty(logisticsInfo.getLogisticsName())) {
            tvMallOrderLogisticsCompany.setText(getString(R.string.mall_order_logistics_company) + logisticsInfo.getLogisticsName());
        }
        if (!TextUtils.isEmpty(logisticsInfo.getLogisticsNo())) {
            tvMallOrderLogisticsNo.setText(getString(R.string.mall_order_logistics_no) + logisticsInfo.getLogisticsNo());
        }
    }

    /**
     * 支付信息
     */
    private void bindPayInfo(List<OrderDetailBean.PayInfoListRespVo> payInfoListRespVoList) {
        // No records hides the payment block, overriding what bindStatus chose.
        if (payInfoListRespVoList == null || payInfoListRespVoList.isEmpty()) {
            llMallPayInfoChunk.setVisibility(View.GONE);
            return;
        }
        llMallPayInfoChunk.setVisibility(View.VISIBLE);
        // With exactly two records, the first row set always gets the mall_pay_method1 label. If
        // record 0 has method id 9, it fills the first rows and record 1 fills the second;
        // otherwise record 1 fills the first rows, whatever its id. Example: records with ids 4
        // and 9 take the else branch, so record 1 fills the first rows and record 0 fills the
        // second, labelled mall_pay_method2.
        if (payInfoListRespVoList.size() == 2) {//有可能是组合支付，组合支付就有两条数据
            OrderDetailBean.PayInfoListRespVo payInfo = payInfoListRespVoList.get(0);
            OrderDetailBean.PayInfoListRespVo payInfo1 = payInfoListRespVoList.get(1);

            if (payInfo.getPayMethodId() == 9) {

                if (!TextUtils.isEmpty(payInfo.getOrderPaymentDetailId())) {
                    tvMallOrderPayNo.setText(payInfo.getOrderPaymentDetailId());
                }

                if (!TextUtils.isEmpty(payInfo.getThirdpartyPayNo())) {
                    tvMallOrderPaySerialNo.setText(payInfo.getThirdpartyPayNo());
                }

                if (!TextUtils.isEmpty(payInfo.getPayTime())) {
                    tvMallOrderPayTime.setText(payInfo.getPayTime());
                }
                tvMallOrderPayMethod.setText(getString(R.string.mall_pay_method1));

                if (!TextUtils.isEmpty(payInfo1.getOrderPaymentDetailId())) {
                    tvMallOrderPayNo1.setText(payInfo1.getOrderPaymentDetailId());
                }

                if (!TextUtils.isEmpty(payInfo1.getThirdpartyPayNo())) {
                    tvMallOrderPaySerialNo1.setText(payInfo1.getThirdpartyPayNo());
                }

                if (!TextUtils.isEmpty(payInfo1.getPayTime())) {
                    tvMallOrderPayTime1.setText(payInfo1.getPayTime());
                }

                // Second-row label: method id 1 picks mall_pay_method3, and any other id picks
                // mall_pay_method2.
                tvMallOrderPayMethod1.setText(getString(payInfo1.getPayMethodId() == 1 ? R.string.mall_pay_method3 : R.string.mall_pay_method2));

            } else {

                if (!TextUtils.isEmpty(payInfo1.getOrderPaymentDetailId())) {
                    tvMallOrderPayNo.setText(payInfo1.getOrderPaymentDetailId());
                }

                if (!TextUtils.isEmpty(payInfo1.getThirdpartyPayNo())) {
                    tvMallOrderPaySerialNo.setText(payInfo1.getThirdpartyPayNo());
                }

                if (!TextUtils.isEmpty(payInfo1.getPayTime())) {
                    tvMallOrderPayTime.setText(payInfo1.getPayTime());
                }

                tvMallOrderPayMethod.setText(getString(R.string.mall_pay_method1));

                if (!TextUtils.isEmpty(payInfo.getOrderPaymentDetailId())) {
                    tvMallOrderPayNo1.setText(payInfo.getOrderPaymentDetailId());
                }

                if (!TextUtils.isEmpty(payInfo.getThirdpartyPayNo())) {
                    tvMallOrderPaySerialNo1.setText(payInfo.getThirdpartyPayNo());
                }

                if (!TextUtils.isEmpty(payInfo.getPayTime())) {
                    tvMallOrderPayTime1.setText(payInfo.getPayTime());
                }

                tvMallOrderPayMethod1.setText(getString(payInfo.getPayMethodId() == 1 ? R.string.mall_pay_method3 : R.string.mall_pay_method2));

            }

        } else {// 一条数据，此时就不用考虑组合支付了
            // One record, or more than two, shows only the first record, in the first row set.
            OrderDetailBean.PayInfoListRespVo payInfo = payInfoListRespVoList.get(0);
            if (!TextUtils.isEmpty(payInfo.getOrderPaymentDetailId())) {
                tvMallOrderPayNo.setText(payInfo.getOrderPaymentDetailId());
            }

            if (!TextUtils.isEmpty(payInfo.getThirdpartyPayNo())) {
                tvMallOrderPaySerialNo.setText(payInfo.getThirdpartyPayNo());
            }

            if (!TextUtils.isEmpty(payInfo.getPayTime())) {
                tvMallOrderPayTime.setText(payInfo.getPayTime());
            }


            // Method ids 4, 1 and 9 map to the labels mall_pay_method2, 3 and 1; any other id
            // leaves the label untouched.
            switch (payInfo.getPayMethodId()) {
                case 4:
                    tvMallOrderPayMethod.setText(getString(R.string.mall_pay_method2));
                    break;

                case 1:
                    tvMallOrderPayMethod.setText(getString(R.string.mall_pay_method3));
                    break;

                case 9:
                    tvMallOrderPayMethod.setText(getString(R.string.mall_pay_method1));
                    break;

                default:
                    break;
            }

        }
    }

    /**
     * 订单金额
     *
     * @param orderDetailBean 订单详情
     */
    private void bindOrderAmount(OrderDetailBean orderDetailBean) {

        if (orderDetailBean == null) {
            return;
        }

        String orderName = orderDetailBean.getOrderCode();
        if (!TextUtils.isEmpty(orderName)) {
            tvMallOrderNo.setText(orderName);
        }

        //商品总金额
        double mallOrderMoneyDouble = orderDetailBean.getGoodsAmountCash();
        // The goods total, final payment and freight always show, formatted by formatYuan, even
        // when zero.
        tvMallOrderMoney.setText(StringUtils.formatYuan(mallOrderMoneyDouble));

        //特惠优惠
        double mallSpecialOfferDouble = orderDetailBean.getDiscountPrice();
        // The discount and points rows show only for positive amounts, each prefixed with a minus
        // sign. For example, a discount of 5 shows as "-" plus the formatted 5, while 0 hides the
        // row.
        if (mallSpecialOfferDouble > 0) {
            tvMallSpecialOffer.setText("-" + StringUtils.formatYuan(mallSpecialOfferDouble));
            llMallSpecialOffer.setVisibility(View.VISIBLE);
        } else {
            llMallSpecialOffer.setVisibility(View.GONE);
        }

        // 积分抵扣
        double totalPayIntegralToCash = orderDetailBean.getTotalPayIntegralToCash();
        if (totalPayIntegralToCash > 0) {
            tvMallPointsDeduction.setText("-" + totalPayIntegralToCash);
            llMallPointsDeduction.setVisibility(View.VISIBLE);
        } else {
            llMallPointsDeduction.setVisibility(View.GONE);
        }

        // 实付款
        double payTheTotalDouble = orderDetailBean.getTotalPayPrice();
        tvMallPayTheTotal.setText(StringUtils.formatYuan(payTheTotalDouble));

        // 运费
        double carriage = orderDetailBean.getCarriage();
        tvMallFreightMoney.setText(StringUtils.formatYuan(carriage));

        String createTime = orderDetailBean.getCreateTime();
        if (!TextUtils.isEmpty(createTime)) {
            llCreateTime.setVisibility(View.VISIBLE);
            tvCreateTime.setText(createTime);
        } else {
            llCreateTime.setVisibility(View.GONE);
        }

        // Subtypes three and four hide all money rows, overriding the visibility set above. The
        // order number and creation time still show.
        if (orderDetailBean.getOrderSubType() == OrderDetailBean.OrderSubType.SUB_TYPE_THREE || orderDetailBean.getOrderSubType() == OrderDetailBean.OrderSubType.SUB_TYPE_FOUR) {
            llOrderMoney.setVisibility(View.GONE);
            llMallSpecialOffer.setVisibility(View.GONE);
            llMallPointsDeduction.setVisibility(View.GONE);
            llPayTotal.setVisibility(View.GONE);
            llFreightMoney.setVisibility(View.GONE);
        }

    }

    /**
     * Dispatches by view id: the service entry opens customer service, the status button cancels,
     * the handler button runs the status-specific action, the logistics row opens tracking, and
     * the arrow toggles the payment rows.
     */
    @OnClick({9317, 9300, 7925, 7758, 7919})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_mall_kefu) {
            openCustomerService();
        } else if (id == R.id.tv_mall_order_status) {
            cancelOrder(this.orderDetail);
        } else if (id == R.id.tv_mall_order_handler) {
            handleOrderAction(this.orderDetail);
        } else if (id == R.id.ll_mall_order_logistics) {
            openLogisticsDetail();
        } else if (id == R.id.iv_mall_Receive_fair) {
            toggleOrderPay();
        }

    }

    /**
     * 打开物流详情页
     */
    private void openLogisticsDetail() {

        // Navigates only when the loaded order has logistics info. The logistics page receives the
        // injected orderId.
        if (orderDetail == null || orderDetail.getLogisticsInfoResp() == null) {
            return;
        }

        ARouter.getInstance()
                .build("/mall/logisticsDetail")
                .withString("orderId", orderId)
                .navigation();
    }


    /**
     * 去评价
     */
    private void goToEvaluate(OrderDetailBean orderDetailBean) {
        // Evaluates the first SKU's spu with evaluation type 1. It is started for result, so a
        // RESULT_OK return reloads the order.
        ARouter.getInstance()
                .build("/mall/sendEvaluate")
                .withString("orderId", orderId)
                .withInt("evaluationType", 1)
                .withString("objId", String.valueOf(orderDetailBean.getSkuInfo().get(0).getSpuId()))
                .navigation(this, OrderDetailActivity.requestCode);
    }

    /**
     * 查看评价
     */
    private void openAssessList() {
        // Opens the assessment list for the first SKU's spu id; it is reached only from
        // handleOrderAction after its null check.
        String url = LinkUtils.buildUrl("/shop/assess-list?id=" + orderDetail.getSkuInfo().get(0).getSpuId());
        LinkUtils.openLink(url);
    }

    @OnClick({9302})
    public void onCopyLogisticsNo(View v) {
        // Copies the tracking number under the logistics-number label, then confirms with a toast.
        if (orderDetail == null || orderDetail.getLogisticsInfoResp() == null) {
            return;
        }
        ClipboardUtils.copyToClipboard(getString(R.string.mall_order_logistics_no), orderDetail.getLogisticsInfoResp().getLogisticsNo());
        ToastUtils.showToastText(getString(R.string.mall_order_logistics_no_copy));

    }

    /**
     * 处理订单操作按钮点击
     *
     * @param orderDetailBean 订单详情
     */
    private void handleOrderAction(OrderDetailBean orderDetailBean) {

        if (orderDetailBean == null) {
            return;
        }

        // Each case mirrors the handler label that bindStatus set for the same status, so a tap
        // does what the button says.
        switch (orderDetailBean.getStatus()) {
            case 5:
            case 10:

                // Pay type NONE, or a total of zero or less, opens the exchange page instead of
                // payment. Otherwise the total is passed to Pay as a string; for example, 12.5 is
                // sent as "12.5".
                if (orderDetailBean.getPayType() == GoodsBean.PayManner.NONE) {
                    openExchange(orderDetailBean);
                } else {
                    if (orderDetailBean.getTotalPayPrice() > 0) {
                        Pay.getInstance().pay(this, orderDetailBean.getOrderId(), orderDetailBean.getTotalPayPrice() + "");
                    } else {
                        openExchange(orderDetailBean);
                    }
                }


                break;
            case 140:
                // The refreshed state arrives through onConfirmOrderSuccess, which reloads the
                // order.
                operatorPresenter.confirmOrder(orderDetailBean.getOrderId());
                break;
            case 200:

                switch (orderDetailBean.getEvaluationGoodsBtnStatus()) {
                    case 1:
                        goToEvaluate(orderDetailBean);
                        break;
                    case 3:
                        openAssessList();
                        break;
                    default:
                        break;
                }
                break;
            case 100:

                // applyRefund decides whether another refund application is allowed.
                applyRefund(orderDetailBean);
                break;
            default:
                break;
        }

    }

    /**
     * 显示或隐藏支付信息
     */
    private void toggleOrderPay() {
        // Collapsing hides both row sets. Expanding shows the second set only when there are
        // exactly two payment records, matching how bindPayInfo filled them.
        if (ivMallReceivFair.isSelected()) {
            llMallOrderPayInfo.setVisibility(View.GONE);
            llMallOrderPayInfo1.setVisibility(View.GONE);
            ivMallReceivFair.setSelected(false);

        } else {
            if (orderDetail != null && orderDetail.getPayInfoListRespVo() != null && orderDetail.getPayInfoListRespVo().size() == 2) {
                llMallOrderPayInfo.setVisibility(View.VISIBLE);
                llMallOrderPayInfo1.setVisibility(View.VISIBLE);
            } else {
                llMallOrderPayInfo.setVisibility(View.VISIBLE);
            }

            ivMallReceivFair.setSelected(true);
            // 等待页面布局完成后再滚动到底部
            llMallOrderPayInfo.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(View.FOCUS_DOWN);
                }
            });
        }

    }

    /**
     * 申请售后
     */
    private void applyRefund(OrderDetailBean orderDetailBean) {

        // Fewer than two earlier refund records opens the refund form for result; two or more
        // shows a notice dialog instead. Example: 1 opens the form, 2 shows the dialog.
        if (orderDetailBean.getRefundRecordNum() < 2) {
            ARouter.getInstance()
                    .build("/mall/applyRrfound")
                    .withString("orderId", orderId)
                    .navigation(this, OrderDetailActivity.requestCode);
        } else {
            new CommonDialog.Builder(this)
                    .setTitle(ResourcesUtils.getString(R.string.common_tips))
                    .setContent(ResourcesUtils.getString(R.string.mall_refound_twice_fail))
                    .setContentAlignment(2)
                    .setLeftDismiss(true)
                    .setRightDismiss(true)
                    .setRightText("知道了")
                    .showDialog();
        }
    }

    /**
     * 打开兑换页
     *
     * @param orderDetailBean
     */
    private void openExchange(OrderDetailBean orderDetailBean) {
        // The order id and deal amount fill the two positional placeholders of the exchange path.
        String url = LinkUtils.buildUrl("/shop/exchange?id=%1$s&score=%2$s", orderDetailBean.getOrderId(), orderDetailBean.getDealAmount());
        LinkUtils.openLink(url);
    }

    private void cancelOrder(OrderDetailBean orderDetailBean) {
        if (orderDetailBean == null) {
            return;
        }
        // Only statuses 5 and 10 can be cancelled, and only after the user taps the right-hand
        // dialog button. operatorPresenter then sends the request, and onCancelOrderSuccess closes
        // the screen on success.
        switch (orderDetailBean.getStatus()) {
            case 5:
            case 10:
                new CommonDialog.Builder(this)
                        .setTitle("")
                        .setContent(ResourcesUtils.getString(R.string.mall_order_cancel_confirm))
                        .setLeftDismiss(true)
                        .setRightDismiss(true)
                        .setLeftText("取消")
                        .setRightText("确定")
                        .setRightListener(new CommonDialog.OnClickListener() {
                            @Override
                            public void onClick() {
                                operatorPresenter.cancelOrder(orderDetailBean.getOrderId());
                            }
                        })
                        .showDialog();

                break;
            default:
                break;
        }
    }


    /**
     * 打开客服页
     */
    private void openCustomerService() {
        // Shows the service URL in the shared web view, with back popping web history, status-bar
        // fitting on and the native nav bar hidden.
        String url = buildServiceUrl();
        ARouter.getInstance()
                .build("/common/webview")
                .withString("url", url)
                .withBoolean("backPopWebView", true)
                .withBoolean("fitsStatusBar", true)
                .withBoolean("showNavBar", false)
                .navigation();
    }

    /**
     * 创建客服链接
     */
    private String buildServiceUrl() {
        StringBuilder sb = new StringBuilder();
        String key;
        String value;
        String connectFlag;
        String orderData = "";
        String guestInfoStr = "";
        // Both the order data and the guest info may be null when no order or no cached user
        // exists.
        OrderData orderDataBean = buildOrderData();
        //基础链接
        String baseUrl = LinkUtils.buildUrl("/service?");
        sb.append(baseUrl);
        //用户信息，如果登录了，就把个人信息赋值
        GuestInfo guestInfo = getGuestInfo();
        // Both payloads are JSON-serialized and then URL-encoded as UTF-8. If encoding throws,
        // they stay empty strings and the URL still carries both keys.
        try {
            orderData = URLEncoder.encode(JsonUtils.toJsonNoHtmlEscape(orderDataBean), "UTF-8");
            guestInfoStr = URLEncoder.encode(JsonUtils.toJsonNoHtmlEscape(guestInfo), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        //订单信息
        key = "orderData";
        value = orderData;
        connectFlag = "&";
        // The result is the base URL followed by "orderData=<encoded>&setGuestInfo=<encoded>". The
        // base already ends with "?", so nothing is inserted before the first key.
        sb.append(key).append("=").append(value).append(connectFlag);

        //设置用户信息
        key = "setGuestInfo";
        value = guestInfoStr;
        connectFlag = "";
        sb.append(key).append("=").append(value).append(connectFlag);
        return sb.toString();

    }

    /**
     * 创建用户信息
     */
    private GuestInfo getGuestInfo() {
        // Returns null when no cached user exists.
        GuestInfo guestInfo = null;
        UserInfoCacheBean userInfoCacheBean = UserInfoCacheUtils.getUserInfoCache();
        if (userInfoCacheBean != null) {
            String guestKey;
            String guestName;
            String subject;
            String content;
            String carInfo = "";
            //用户的唯一key
            guestKey = String.valueOf(userInfoCacheBean.getUserId());
            guestName = userInfoCacheBean.getPhone();

            // The subject holds the car name and model for certified owners, and otherwise a fixed
            // label.
            if (userInfoCacheBean.isHasCertCar()) {
                carInfo = userInfoCacheBean.getCarName() + " " + userInfoCacheBean.getCarModelName();
            } else {
                carInfo = "非认证车主";
            }

            subject = carInfo;
            //昵称(真实姓名)
            content = userInfoCacheBean.getNickname() + "(" + userInfoCacheBean.getRealName() + ")";
            String extra = userInfoCacheBean.getAddress();
            guestInfo = new GuestInfo(guestKey, guestName, subject, content, extra);
        }
        return guestInfo;
    }

    /**
     * 构造传递给客服的订单数据
     */
    private OrderData buildOrderData() {

        // Returns null without an order or without a first SKU. Only the first SKU is described.
        if (orderDetail == null || orderDetail.getSkuInfo() == null || orderDetail.getSkuInfo().isEmpty()) {
            return null;
        }

        SkuInfoBean skuInfoBean = orderDetail.getSkuInfo().get(0);
        if (skuInfoBean == null) {
            return null;
        }


        String latestLogisticsInfo = null;
        String deliveryTime = null;
        String inSinceLastDay = null;
        String deliveryMethod = null;

        OrderDetailBean.LogisticsInfo logisticsInfo = orderDetail.getLogisticsInfoResp();
        // Logistics fields stay null unless at least one tracking entry exists. The first entry
        // supplies the latest status and time, and the tracking number goes into inSinceLastDay.
        if (logisticsInfo != null && logisticsInfo.getLogisticList() != null && !logisticsInfo.getLogisticList().isEmpty()) {
            latestLogisticsInfo = logisticsInfo.getLogisticList().get(0).getStatus();
            inSinceLastDay = logisticsInfo.getLogisticsNo();
            deliveryMethod = logisticsInfo.getLogisticsName();
            deliveryTime = logisticsInfo.getLogisticList().get(0).getTime();
        }
        // The spu id is appended after building the base link, not passed into buildUrl.
        String mallUrl = LinkUtils.buildUrl("/shop/detail?id=") + skuInfoBean.getSpuId();

        // Argument order must match the OrderData constructor.
        return new OrderData(latestLogisticsInfo, orderDetail.getTotalPayIntegral(), orderDetail.getOrderCode(),
                orderDetail.getTotalPayIntegralToCash(), deliveryMethod, deliveryTime, orderDetail.getTotalPayPrice(),
                orderDetail.getGoodsAmountCash(), mallUrl, orderDetail.getDiscountPrice(), skuInfoBean.getSpuName(),
                inSinceLastDay, orderDetail.getStatus());

    }


}
