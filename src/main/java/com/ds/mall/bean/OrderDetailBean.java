/*
 * Holds the full detail of one mall order as plain getter and setter properties, with no logic
 * beyond storing and returning values. It extends OrderItemBean, so the list-level fields (order
 * id, code, status, type, SKU list) sit beside detail-only ones such as freight, discounts, point
 * totals, payment records, logistics, receiver address and an optional prize record. Those nested
 * parts are their own static classes extending BaseEntity, each again only fields with accessors.
 * Nested constant holders give the int codes used for order type, order sub type and the
 * evaluation button state. Nothing is checked or derived here, so any consistency between the
 * amounts is up to whoever fills the bean.
 */
package com.ds.mall.bean;

import com.ds.baselib.bean.BaseEntity;

import java.util.List;

/**
 * Because it inherits from OrderItemBean, a detail instance can be passed wherever an
 * OrderItemBean is expected; the inherited subType and type fields stay separate from orderSubType
 * declared here, and setting one never updates the other.
 */
public class OrderDetailBean extends OrderItemBean {
    /**
     * Same values, 1 and 2, as OrderItemBean.OrderType. Inside this class and its subclasses the
     * simple name OrderType resolves to this nested class, which hides the inherited one.
     */
    public static class OrderType {
        /**
         * These fields are not final, so they are not compile-time constants: they cannot be
         * switch case labels and must be compared with ==.
         */
        public static int COMMON_GOODS = 1;
        public static int PRIZE = 2;
    }

    /**
     * The codes run 1 to 4 and are meant for orderSubType; nothing in this class checks that a
     * stored value is one of them.
     */
    public static class OrderSubType {
        public static int SUB_TYPE_ONE = 1;
        public static int SUB_TYPE_TWO = 2;
        public static int SUB_TYPE_THREE = 3;
        public static int SUB_TYPE_FOUR = 4;
    }

    /**
     * Final ints, so they are compile-time constants usable as switch labels. Only 0, 1 and 3 have
     * names; a stored 2 matches none of them.
     */
    public static class EvaluationGoodsBtnStatus {
        public static final int NONE = 0;
        public static final int PENDING = 1;
        public static final int COMPLETE = 3;
    }

    /**
     * Numeric fields start at 0 or 0.0 and object fields at null, and they keep those values until
     * a setter runs, so every getter here can return a default.
     */
    private double carriage;
    private String createTime;
    private double dealAmountCash;
    private double discountAmount;
    private double discountPrice;

    /**
     * Holds one of the EvaluationGoodsBtnStatus codes; left unset it reads 0, the same as NONE.
     */
    private int evaluationGoodsBtnStatus;

    private double goodsAmount;
    private double goodsAmountCash;

    /**
     * Null until setLogisticsInfoResp is called, so callers need a null check before reading
     * logistics data.
     */
    private LogisticsInfo logisticsInfoResp;
    /**
     * Separate from the inherited subType; the OrderSubType codes 1 to 4 apply to this field.
     */
    private int orderSubType;
    /**
     * Payment entries as a list, while payInfoRespVo below holds a single PayInfoBean; the two are
     * stored independently and nothing keeps them in agreement.
     */
    private List<PayInfoListRespVo> payInfoListRespVo;
    private PayInfoBean payInfoRespVo;

    /**
     * Stays null unless set; only the PrizeRecord type ties it to prize orders, and no code here
     * links it to the type field.
     */
    private PrizeRecord prizeRecord;
    private ReceiverUserBean receiverVoResp;
    /**
     * A count stored as given; 0 both when unset and when the value received is 0.
     */
    private int refundRecordNum;
    private String remark;
    /**
     * The point total is an int, while its cash equivalent in totalPayIntegralToCash is a double;
     * no conversion between them happens here.
     */
    private int totalPayIntegral;
    private double totalPayIntegralToCash;

    public double getCarriage() {
        return carriage;
    }
    public String getCreateTime() {
        return createTime;
    }

    public double getDealAmountCash() {
        return dealAmountCash;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    /**
     * 评价商品状态按钮
     */
    public int getEvaluationGoodsBtnStatus() {
        return evaluationGoodsBtnStatus;
    }
    /** 商品总价 */
    public double getGoodsAmount() {
        return goodsAmount;
    }
    /** 商品总价(现金) */
    public double getGoodsAmountCash() {
        return goodsAmountCash;
    }

    public LogisticsInfo getLogisticsInfoResp() {
        return logisticsInfoResp;
    }

    public int getOrderSubType() {
        return orderSubType;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to the list are seen
     * through this bean.
     */
    public List<PayInfoListRespVo> getPayInfoListRespVo() {
        return payInfoListRespVo;
    }

    public PayInfoBean getPayInfoRespVo() {
        return payInfoRespVo;
    }

    public PrizeRecord getPrizeRecord() {
        return prizeRecord;
    }

    public ReceiverUserBean getReceiverVoResp() {
        return receiverVoResp;
    }

    public int getRefundRecordNum() {
        return refundRecordNum;
    }

    public String getRemark() {
        return remark;
    }

    public int getTotalPayIntegral() {
        return totalPayIntegral;
    }

    public double getTotalPayIntegralToCash() {
        return totalPayIntegralToCash;
    }

    public void setCarriage(double carriage) {
        this.carriage = carriage;
    }
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDealAmountCash(double dealAmountCash) {
        this.dealAmountCash = dealAmountCash;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setEvaluationGoodsBtnStatus(int evaluationGoodsBtnStatus) {
        this.evaluationGoodsBtnStatus = evaluationGoodsBtnStatus;
    }

    public void setGoodsAmount(double goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public void setGoodsAmountCash(double goodsAmountCash) {
        this.goodsAmountCash = goodsAmountCash;
    }

    public void setLogisticsInfoResp(LogisticsInfo logisticsInfoResp) {
        this.logisticsInfoResp = logisticsInfoResp;
    }

    public void setOrderSubType(int orderSubType) {
        this.orderSubType = orderSubType;
    }

    /**
     * Keeps the reference passed in rather than a copy; later changes to the caller's list show up
     * here.
     */
    public void setPayInfoListRespVo(List<PayInfoListRespVo> payInfoListRespVo) {
        this.payInfoListRespVo = payInfoListRespVo;
    }

    public void setPayInfoRespVo(PayInfoBean payInfoRespVo) {
        this.payInfoRespVo = payInfoRespVo;
    }

    public void setPrizeRecord(PrizeRecord prizeRecord) {
        this.prizeRecord = prizeRecord;
    }

    public void setReceiverVoResp(ReceiverUserBean receiverVoResp) {
        this.receiverVoResp = receiverVoResp;
    }

    public void setRefundRecordNum(int refundRecordNum) {
        this.refundRecordNum = refundRecordNum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTotalPayIntegral(int totalPayIntegral) {
        this.totalPayIntegral = totalPayIntegral;
    }

    public void setTotalPayIntegralToCash(double totalPayIntegralToCash) {
        this.totalPayIntegralToCash = totalPayIntegralToCash;
    }

    // model
    public static class LogisticsInfo extends BaseEntity{
        /**
         * Defaults to false; it is a separate flag and is not derived from whether logisticList is
         * empty or null.
         */
        private boolean hasLogisticsInfo;
        private List<LogisticList> logisticList;
        private String logisticsName;
        private String logisticsNo;
        public List<LogisticList> getLogisticList() {
            return logisticList;
        }

        public String getLogisticsName() {
            return logisticsName;
        }

        public String getLogisticsNo() {
            return logisticsNo;
        }

        /**
         * The is/set names follow the JavaBeans boolean pattern, so the property name is
         * hasLogisticsInfo.
         */
        public boolean isHasLogisticsInfo() {
            return hasLogisticsInfo;
        }

        public void setHasLogisticsInfo(boolean hasLogisticsInfo) {
            this.hasLogisticsInfo = hasLogisticsInfo;
        }

        public void setLogisticList(List<LogisticList> logisticList) {
            this.logisticList = logisticList;
        }

        public void setLogisticsName(String logisticsName) {
            this.logisticsName = logisticsName;
        }

        public void setLogisticsNo(String logisticsNo) {
            this.logisticsNo = logisticsNo;
        }
    }

    /**
     * One entry in a logistics trace. Every field is a String and nothing is parsed, so sorting
     * entries by time would compare text, not dates.
     */
    public static class LogisticList extends BaseEntity{
        private String areaCode;
        private String areaName;
        private String context;
        /**
         * Kept as a plain String next to time; the two are set separately and never compared or
         * converted here.
         */
        private String ftime;
        private String status;
        private String time;

        public String getAreaCode() {
            return areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getContext() {
            return context;
        }

        public String getFtime() {
            return ftime;
        }

        public String getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setFtime(String ftime) {
            this.ftime = ftime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * One payment record. It has the four fields of PayInfoBean plus payAmount and status, but the
     * classes share no type beyond BaseEntity, so converting one to the other means copying field
     * by field.
     */
    public static class PayInfoListRespVo extends BaseEntity{
        private String orderPaymentDetailId;
        private double payAmount;
        private int payMethodId;
        private String payTime;
        /**
         * A raw int with no constants defined in this file, so its values cannot be checked
         * against named codes here.
         */
        private int status;
        private String thirdpartyPayNo;

        public String getOrderPaymentDetailId() {
            return orderPaymentDetailId;
        }

        public double getPayAmount() {
            return payAmount;
        }

        public int getPayMethodId() {
            return payMethodId;
        }

        public String getPayTime() {
            return payTime;
        }

        public int getStatus() {
            return status;
        }

        public String getThirdpartyPayNo() {
            return thirdpartyPayNo;
        }

        public void setOrderPaymentDetailId(String orderPaymentDetailId) {
            this.orderPaymentDetailId = orderPaymentDetailId;
        }

        public void setPayAmount(double payAmount) {
            this.payAmount = payAmount;
        }

        public void setPayMethodId(int payMethodId) {
            this.payMethodId = payMethodId;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setThirdpartyPayNo(String thirdpartyPayNo) {
            this.thirdpartyPayNo = thirdpartyPayNo;
        }
    }

    /**
     * Single payment summary without amount or status; the outer bean stores it in payInfoRespVo
     * next to the PayInfoListRespVo list.
     */
    public static class PayInfoBean extends BaseEntity{
        private String orderPaymentDetailId;
        private int payMethodId;
        private String payTime;
        private String thirdpartyPayNo;

        public String getOrderPaymentDetailId() {
            return orderPaymentDetailId;
        }

        public int getPayMethodId() {
            return payMethodId;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getThirdpartyPayNo() {
            return thirdpartyPayNo;
        }

        public void setOrderPaymentDetailId(String orderPaymentDetailId) {
            this.orderPaymentDetailId = orderPaymentDetailId;
        }

        public void setPayMethodId(int payMethodId) {
            this.payMethodId = payMethodId;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setThirdpartyPayNo(String thirdpartyPayNo) {
            this.thirdpartyPayNo = thirdpartyPayNo;
        }

        /**
         * PAY_METHOD_CODE is a final compile-time constant, so it is inlined into callers and can
         * be used as a switch label; it is the only payment method code named in this file and is
         * meant for comparison with payMethodId.
         */
        public static class PayMethod {
            public static final int PAY_METHOD_CODE = 9;
        }
    }

    /**
     * Prize details attached to an order. Every field has a plain accessor pair, and the only
     * naming exception is the isPrize flag.
     */
    public static class PrizeRecord extends BaseEntity{
        private int activityId;
        private String activityName;
        private String code;
        private String createTime;
        private int id;
        private String image;
        /**
         * With the accessor pair isPrize() and setPrize(boolean), the JavaBeans property name is
         * prize rather than isPrize, which matters to any code that looks properties up by name.
         */
        private boolean isPrize;
        private String mobile;
        private String nickName;
        private String prizeName;
        private String prompt;
        /**
         * redeemStatus and sourceType are raw ints with no constants defined in this file.
         */
        private int redeemStatus;
        private int sourceType;
        private int userId;
        private String userName;

        public int getActivityId() {
            return activityId;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getCode() {
            return code;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public String getPrompt() {
            return prompt;
        }

        public int getRedeemStatus() {
            return redeemStatus;
        }

        public int getSourceType() {
            return sourceType;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isPrize() {
            return isPrize;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        /**
         * The parameter is named prize, so the field can be assigned without this.
         */
        public void setPrize(boolean prize) {
            isPrize = prize;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public void setRedeemStatus(int redeemStatus) {
            this.redeemStatus = redeemStatus;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Receiver address with parallel id and name fields for province, city and area. Each is set
     * on its own, so nothing checks that an id matches its name.
     */
    public static class ReceiverUserBean extends BaseEntity{
        private String address;
        private int areaId;
        private String areaName;
        private int cityId;
        private String cityName;
        private int provinceId;
        private String provinceName;
        private String receiverMobile;
        private String receiverName;

        public String getAddress() {
            return address;
        }

        public int getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public int getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getReceiverMobile() {
            return receiverMobile;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setReceiverMobile(String receiverMobile) {
            this.receiverMobile = receiverMobile;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }
    }
}
