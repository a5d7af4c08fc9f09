/*
 * Backend stand-in (see Server), points mall, cashier and online doctor: the endpoints of
 * com.ds.mall.http.MallApiService, com.ds.pay.http.PayApiService and com.ds.doctor.http.DoctorService.
 * Orders are set up by tests as if placed in the H5 mall (State.placeOrder); an order turns paid only
 * through State.notifyPaid, the payment service's notice, which only a test sends.
 */
package com.ds.server;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MallHandler {
    private static final String MALL = "life-main-app/frontend/";

    private MallHandler() {
    }

    static void install() {
        Server.route("GET", MALL + "shop/cate/query", req -> Server.state().mallCategories);
        Server.route("GET", MALL + "shop/goods/queryGoods", MallHandler::queryGoods);
        Server.route("GET", "es-app/frontend/search/goods/queryByPage", MallHandler::searchGoods);
        Server.route("POST", MALL + "shop/order/list", MallHandler::orderList);
        Server.route("POST", MALL + "shop/order/detail", req -> order(req));
        Server.route("POST", MALL + "shop/order/cancel", MallHandler::cancel);
        Server.route("POST", MALL + "shop/order/confirm", MallHandler::confirm);
        Server.route("POST", MALL + "shop/order/refund", MallHandler::refund);
        Server.route("POST", MALL + "shop/order/applypay", MallHandler::applyPay);
        Server.route("POST", MALL + "logistics/detailInfo", MallHandler::logistics);
        Server.route("POST", MALL + "integral/queryBalance", req -> Server.state().points.getOrDefault(user(req), 0));
        Server.route("POST", "social-cms-app/frontend/evaluation/record/addEvaluation", MallHandler::addEvaluation);
    }

    /** The signed-in caller; these endpoints refuse guests. */
    static String user(Server.Request req) {
        String id = CommonHandler.userOrGuest(req);
        if (id == null) {
            throw new Server.ApiError(Server.TOKEN_INVALID, "请先登录");
        }
        return id;
    }

    private static int intParam(Server.Request req, String name, int fallback) {
        String v = req.param(name);
        return v == null || v.isEmpty() || "null".equals(v) ? fallback : Integer.parseInt(v);
    }

    /** One page of items, as BaseListBean reads it. */
    static Map<String, Object> page(List<?> all, Server.Request req) {
        int pageNo = Math.max(1, intParam(req, "pageNo", 1));
        int pageSize = Math.max(1, intParam(req, "pageSize", 20));
        int from = Math.min(all.size(), (pageNo - 1) * pageSize);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageNo", pageNo);
        page.put("pageSize", pageSize);
        page.put("totalCount", all.size());
        page.put("pageCount", (all.size() + pageSize - 1) / pageSize);
        page.put("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize))));
        return page;
    }

    private static Object queryGoods(Server.Request req) {
        boolean rob = intParam(req, "type", 0) == 1;
        String category = req.param("categoryId");
        long categoryId = category == null || category.isEmpty() || "null".equals(category) ? 0 : Long.parseLong(category);
        List<State.MallGoods> hits = new ArrayList<>();
        for (State.MallGoods g : Server.state().mallGoods) {
            if (rob ? g.rob : categoryId == 0 || g.categoryId == categoryId) {
                hits.add(g);
            }
        }
        return page(hits, req);
    }

    private static Object searchGoods(Server.Request req) {
        String keyword = String.valueOf(req.param("searchParam"));
        List<State.MallGoods> hits = new ArrayList<>();
        for (State.MallGoods g : Server.state().mallGoods) {
            if (g.goodsName.contains(keyword)) {
                hits.add(g);
            }
        }
        return page(hits, req);
    }

    private static Object orderList(Server.Request req) {
        String userId = user(req);
        int status = intParam(req, "status", 0);
        List<State.MallOrder> mine = new ArrayList<>();
        for (State.MallOrder o : Server.state().mallOrders.values()) {
            if (o.userId.equals(userId) && (status == 0 || o.status == status)) {
                mine.add(o);
            }
        }
        return page(mine, req);
    }

    /** The caller's order named by orderId. */
    private static State.MallOrder order(Server.Request req) {
        String userId = user(req);
        State.MallOrder o = Server.state().mallOrders.get(req.param("orderId"));
        if (o == null || !o.userId.equals(userId)) {
            throw new Server.ApiError("40004", "订单不存在");
        }
        return o;
    }

    private static Object cancel(Server.Request req) {
        State.MallOrder o = order(req);
        if (o.status != 5 && o.status != 10) {
            throw new Server.ApiError("40001", "订单不能取消");
        }
        o.status = -2;
        return true;
    }

    private static Object confirm(Server.Request req) {
        State.MallOrder o = order(req);
        if (o.status != 140) {
            throw new Server.ApiError("40001", "订单不能确认收货");
        }
        o.status = 200;
        o.evaluationGoodsBtnStatus = 1;
        if (o.logisticsInfoResp != null) {
            o.logisticsInfoResp.finished = true;
        }
        return true;
    }

    private static Object refund(Server.Request req) {
        State.MallOrder o = order(req);
        String reason = req.param("refundReason");
        if (o.status != 100 || o.refundRecordNum >= 2 || reason == null || reason.isEmpty()) {
            throw new Server.ApiError("40001", "订单不能申请退款");
        }
        o.status = 205;
        o.refundRecordNum++;
        o.refundReasons.add(reason);
        return true;
    }

    /** Asks the payment service for a payment of the caller's unpaid, payable order; nothing is paid here. */
    private static Object applyPay(Server.Request req) {
        State.MallOrder o = order(req);
        int method = intParam(req, "payMethod", 0);
        if ((o.status != 5 && o.status != 10) || o.totalPayPrice <= 0 || (method != 1 && method != 4)) {
            throw new Server.ApiError("40001", "订单不能支付");
        }
        o.payMethodApplied = method;
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("paymentMethodId", method);
        res.put("payCode", method == 1
                ? "out_trade_no=" + o.orderCode + "&total_amount=" + o.totalPayPrice
                : "{\"prepayid\":\"wx" + o.orderCode + "\",\"noncestr\":\"" + o.orderId + "\"}");
        return res;
    }

    private static Object logistics(Server.Request req) {
        State.MallOrder o = order(req);
        if (o.logisticsInfoResp == null) {
            throw new Server.ApiError("40004", "暂无物流信息");
        }
        return o.logisticsInfoResp;
    }

    /** An evaluation of the goods (objId) of the caller's received order (objBizId). */
    private static Object addEvaluation(Server.Request req) {
        String userId = user(req);
        State.MallOrder o = Server.state().mallOrders.get(req.param("objBizId"));
        if (o == null || !o.userId.equals(userId)) {
            throw new Server.ApiError("40004", "订单不存在");
        }
        String content = req.param("evaluationContent");
        if (o.status != 200 || content == null || content.isEmpty()) {
            throw new Server.ApiError("40001", "订单不能评价");
        }
        Server.state().evaluations.add(new State.MallEvaluation(userId, req.body.deepCopy()));
        o.evaluationGoodsBtnStatus = 3;
        return true;
    }
}
