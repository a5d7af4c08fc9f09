/*
 * Backend stand-in (see Server), points mall, cashier and online doctor: the endpoints of
 * com.ds.mall.http.MallApiService, com.ds.pay.http.PayApiService and com.ds.doctor.http.DoctorService.
 * Orders are set up by tests as if placed in the H5 mall (State.placeOrder); an order turns paid only
 * through State.notifyPaid, the payment service's notice, which only a test sends.
 */
package com.ds.server;


import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MallHandler {
    private static final String MALL = "life-main-app/frontend/";
    private static final String DOCTOR = "aftersale-soa/springRainDoctor/";
    /** The signing secret the backend shares with the app (SignUtils' online secret). */
    private static final String SIGN_SECRET = "ONLINE_SIGN_SECRET_PLACEHOLDER";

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

        Server.route("POST", DOCTOR + "checkAccountNumber", req -> {
            user(req);
            return Server.state().doctorServiceOpen;
        });
        Server.route("POST", DOCTOR + "physicianVisitsCheck", MallHandler::visitsCheck);
        Server.route("POST", DOCTOR + "deductIntegral", MallHandler::deductIntegral);
        Server.route("POST", DOCTOR + "request", MallHandler::doctorRequest);
    }

    /** The signed-in caller; these endpoints refuse guests (no token, so not the expired-token code). */
    static String user(Server.Request req) {
        String id = CommonHandler.userOrGuest(req);
        if (id == null) {
            throw new Server.ApiError("40100", "请先登录");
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

    private static Object visitsCheck(Server.Request req) {
        String userId = user(req);
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("useIntegral", Server.state().visitCost);
        res.put("isBlacklist", Server.state().doctorBlacklist.contains(userId));
        return res;
    }

    /**
     * Takes the question's points once, from its asker, when the sign is the one SignUtils makes
     * (md5 of secret, "android", app version, timestamp, token) and the points suffice.
     */
    private static Object deductIntegral(Server.Request req) {
        String userId = user(req);
        String timestamp = String.valueOf(req.param("timestamp"));
        String version = req.headers == null ? null : req.headers.getFirst("appVersion");
        String expected = md5(SIGN_SECRET + "android" + version + timestamp + req.token);
        if (!expected.equals(req.param("sign"))) {
            throw new Server.ApiError("40003", "签名错误");
        }
        State.Problem problem = Server.state().problems.get(intParam(req, "questionId", -1));
        if (problem == null || !problem.userId.equals(userId) || problem.deducted) {
            throw new Server.ApiError("40001", "问题不可扣分");
        }
        int balance = Server.state().points.getOrDefault(userId, 0);
        if (balance < Server.state().visitCost) {
            throw new Server.ApiError("40002", "积分不足");
        }
        Server.state().points.put(userId, balance - Server.state().visitCost);
        problem.deducted = true;
        return true;
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The doctor service's calls, passed on by url with their params. */
    private static Object doctorRequest(Server.Request req) {
        String userId = user(req);
        JsonObject params = req.body.has("param") ? req.body.getAsJsonObject("param") : new JsonObject();
        String url = req.param("url");
        State s = Server.state();
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("error", 0);
        if ("/cooperation/server/free_problem/create".equals(url)) {
            String content = params.get("content").getAsString();
            String title = "";
            for (JsonElement piece : JsonParser.parseString(content).getAsJsonArray()) {
                if ("text".equals(piece.getAsJsonObject().get("type").getAsString())) {
                    title = piece.getAsJsonObject().get("text").getAsString();
                }
            }
            status.put("problem_id", s.addProblem(userId, title, content).id);
            return status;
        }
        if ("/cooperation/server/problem/list/my".equals(url)) {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (State.Problem p : s.problems.values()) {
                if (p.userId.equals(userId)) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("problem", p);
                    item.put("doctor", p.doctor);
                    mine.add(item);
                }
            }
            int start = Integer.parseInt(params.get("start_num").getAsString());
            int count = Integer.parseInt(params.get("count").getAsString());
            return new ArrayList<>(mine.subList(Math.min(start, mine.size()), Math.min(mine.size(), start + count)));
        }
        if ("/cooperation/server/doctor/detail".equals(url)) {
            for (State.Problem p : s.problems.values()) {
                if (p.doctor != null && p.doctor.id.equals(params.get("doctor_id").getAsString())) {
                    return p.doctor;
                }
            }
            throw new Server.ApiError("40004", "医生不存在");
        }
        State.Problem problem = s.problems.get(Integer.parseInt(params.get("problem_id").getAsString()));
        if (problem == null || !problem.userId.equals(userId)) {
            throw new Server.ApiError("40004", "问题不存在");
        }
        if ("/cooperation/server/problem/detail".equals(url)) {
            String last = params.has("last_content_id") ? params.get("last_content_id").getAsString() : "";
            long after = last.isEmpty() ? 0 : Long.parseLong(last);
            List<State.DoctorContent> newer = new ArrayList<>();
            for (State.DoctorContent c : problem.contents) {
                if (c.id > after) {
                    newer.add(c);
                }
            }
            Map<String, Object> chat = new LinkedHashMap<>();
            chat.put("error", 0);
            chat.put("problem", problem);
            chat.put("doctor", problem.doctor);
            chat.put("content", newer);
            return chat;
        }
        if ("/cooperation/server/problem_content/create".equals(url)) {
            if ("c".equals(problem.status)) {
                throw new Server.ApiError("40001", "问诊已结束");
            }
            status.put("content_id", s.addContent(problem, "p", params.get("content").getAsString()).id);
            return status;
        }
        if ("/cooperation/server/problem/close".equals(url)) {
            problem.status = "c";
            return status;
        }
        throw new Server.ApiError("40004", "no such doctor call: " + url);
    }
}
