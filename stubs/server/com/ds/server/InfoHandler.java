/*
 * Backend stand-in (see Server), info, Q&A, campaign sign-up and interest area: the 文章/资讯 lists,
 * columns and the news search; Q&A categories, the question list and search, asking and answering;
 * a campaign's sign-up setup and the sign-up (checked against the SMS code sent for scene 9); the
 * user's campaigns; the interest wizard's settings and the user's staged/created record; dealers by
 * province/city or by distance from a point. Data lives
 * in State (the info block; questions and answers are the home block's writings).
 */
package com.ds.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class InfoHandler {
    private static final String QA = "social-cms-app/frontend/qa/";
    private static final String INTEREST = "user-soa/frontend/interested/collecting/";

    private InfoHandler() {
    }

    static void install() {
        Server.route("GET", "platform-cms-app/frontend/category/queryByPage", InfoHandler::columns);
        Server.route("GET", "platform-cms-app/frontend/article/queryByPage", InfoHandler::articles);
        Server.route("GET", "es-app/frontend/search/news/queryByPage", InfoHandler::searchNews);
        Server.route("GET", "es-app/frontend/search/qa/queryByPage", InfoHandler::searchQa);
        Server.route("GET", QA + "getQaCategory", InfoHandler::qaCategories);
        Server.route("POST", QA + "list", InfoHandler::questions);
        Server.route("POST", QA + "add", InfoHandler::ask);
        Server.route("POST", QA + "addAnswer", InfoHandler::answer);
        Server.route("POST", "social-cms-app/frontend/activity/sign-info", InfoHandler::signInfo);
        Server.route("POST", "social-cms-app/frontend/activity-sign/to-sign", InfoHandler::signUp);
        Server.route("GET", INTEREST + "detail", InfoHandler::interest);
        Server.route("GET", "user-soa/admin/interested/collecting/getSettingByType",
                req -> Server.state().interestSettings.getOrDefault(intParam(req, "type", 1), new ArrayList<>()));
        Server.route("POST", INTEREST + "staging", req -> saveInterest(req, false));
        Server.route("POST", INTEREST + "create", req -> saveInterest(req, true));
        Server.route("POST", "life-main-app/common/dealerctrl/queryByPage", InfoHandler::dealersInArea);
        Server.route("GET", "life-main-app/common/dealerctrl/queryByPage/sortByDistance", InfoHandler::dealersByDistance);
    }

    private static String signedIn(Server.Request req) {
        String me = CommonHandler.userOrGuest(req);
        if (me == null) {
            throw new Server.ApiError(Server.TOKEN_INVALID, "请先登录");
        }
        return me;
    }

    private static int intParam(Server.Request req, String name, int def) {
        String v = req.param(name);
        return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
    }

    private static long longParam(Server.Request req, String name) {
        String v = req.param(name);
        if (v == null || v.isEmpty()) {
            throw new Server.ApiError("40001", "缺少参数 " + name);
        }
        return (long) Double.parseDouble(v);
    }

    private static Object page(Server.Request req, List<?> list) {
        return ComplexHandler.page(list, intParam(req, "pageNo", 1), intParam(req, "pageSize", 10));
    }

    // ---- 文章, 资讯, columns ----

    private static Object columns(Server.Request req) {
        State s = Server.state();
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Long, String> c : s.columns.entrySet()) {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", c.getKey());
            bean.put("categoryId", c.getKey());
            bean.put("name", c.getValue());
            bean.put("newsNum", s.articleColumns.values().stream().filter(c.getKey()::equals).count());
            bean.put("status", 1);
            list.add(bean);
        }
        return page(req, list);
    }

    private static List<Object> infos(Server.Request req, int type, String keyword) {
        State s = Server.state();
        String me = req.token.isEmpty() ? null : s.userIdOf(req.token);
        List<Object> list = new ArrayList<>();
        for (State.Article a : s.articles.values()) {
            if (Integer.valueOf(type).equals(s.articleTypes.get(a.articleId))
                    && (keyword == null || ComplexHandler.holds(a.title, keyword))) {
                list.add(ComplexHandler.article(a, me, keyword));
            }
        }
        return list;
    }

    private static Object articles(Server.Request req) {
        return page(req, infos(req, intParam(req, "type", 1), null));
    }

    private static Object searchNews(Server.Request req) {
        return page(req, infos(req, 2, req.param("searchParam")));
    }

    // ---- Q&A ----

    private static Object qaCategories(Server.Request req) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Long, String> e : Server.state().qaCategories.entrySet()) {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", e.getKey());
            bean.put("name", e.getValue());
            list.add(bean);
        }
        return list;
    }

    private static Map<String, Object> question(State.Writing w, String keyword) {
        State s = Server.state();
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("questionId", w.id);
        bean.put("content", w.content);
        bean.put("contentHl", ComplexHandler.hl(w.content, keyword));
        bean.put("answerNum", s.writings.values().stream().filter(a -> a.kind.equals("answer") && a.targetId == w.id).count());
        JsonObject info = s.questionInfo.get(w.id);
        if (info != null) {
            List<Object> pics = new ArrayList<>();
            for (JsonElement p : info.getAsJsonArray("pics")) {
                pics.add(p);
            }
            bean.put("picList", pics);
            List<Object> topics = new ArrayList<>();
            for (JsonElement t : info.getAsJsonArray("topics")) {
                State.Topic topic = s.topics.get(t.getAsLong());
                Map<String, Object> tb = new LinkedHashMap<>();
                tb.put("topicId", t.getAsLong());
                tb.put("topicName", topic == null ? "" : topic.name);
                topics.add(tb);
            }
            bean.put("topics", topics);
        }
        return bean;
    }

    private static List<State.Writing> allQuestions() {
        List<State.Writing> list = new ArrayList<>();
        for (State.Writing w : Server.state().writings.values()) {
            if (w.kind.equals("qa")) {
                list.add(0, w);
            }
        }
        return list;
    }

    /**
     * With fansId: the signed-in user's own questions; else every question, only those tagged with
     * the category (topicId: Q&A categories are topics) when given.
     */
    private static Object questions(Server.Request req) {
        String mine = req.param("fansId") == null ? null : signedIn(req);
        String category = req.param("topicId");
        List<Object> list = new ArrayList<>();
        for (State.Writing w : allQuestions()) {
            if (mine != null ? w.owner.equals(mine)
                    : category == null || inCategory(w, (long) Double.parseDouble(category))) {
                list.add(question(w, null));
            }
        }
        return page(req, list);
    }

    private static boolean inCategory(State.Writing w, long category) {
        JsonObject info = Server.state().questionInfo.get(w.id);
        if (info != null) {
            for (JsonElement t : info.getAsJsonArray("topics")) {
                if (t.getAsLong() == category) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Object searchQa(Server.Request req) {
        String keyword = req.param("searchParam");
        List<Object> list = new ArrayList<>();
        for (State.Writing w : allQuestions()) {
            if (ComplexHandler.holds(w.content, keyword)) {
                list.add(question(w, keyword));
            }
        }
        return page(req, list);
    }

    /** A question: its text, pictures (the uploaded files) and topics. */
    private static Object ask(Server.Request req) {
        signedIn(req);
        String content = req.param("content");
        if (content == null || content.trim().isEmpty()) {
            throw new Server.ApiError("40001", "请输入问题");
        }
        State s = Server.state();
        JsonArray topics = req.body.has("topics") ? req.body.getAsJsonArray("topics") : new JsonArray();
        JsonArray pics = new JsonArray();
        if (req.body.has("pics") && req.body.get("pics").isJsonArray()) {
            for (JsonElement p : req.body.getAsJsonArray("pics")) {
                pics.add(p);
            }
        }
        State.Writing w = s.addWriting("qa", s.phoneOf(req.token), content, 0);
        JsonObject info = new JsonObject();
        info.add("topics", topics);
        info.add("pics", pics);
        s.questionInfo.put(w.id, info);
        return true;
    }

    private static Object answer(Server.Request req) {
        signedIn(req);
        State s = Server.state();
        long questionId = longParam(req, "questionId");
        State.Writing q = s.writings.get(questionId);
        if (q == null || !q.kind.equals("qa")) {
            throw new Server.ApiError("40004", "问题不存在");
        }
        String content = req.param("content");
        if ((content == null || content.isEmpty()) && !req.body.has("pics")) {
            throw new Server.ApiError("40001", "请输入回答");
        }
        if (content != null && content.length() > 1000) {
            throw new Server.ApiError("40001", "回答不能超过1000字");
        }
        s.addWriting("answer", s.phoneOf(req.token), content, questionId);
        return true;
    }

    // ---- campaign sign-up ----

    private static Object signInfo(Server.Request req) {
        long id = longParam(req, "activityId");
        if (!Server.state().campaigns.containsKey(id)) {
            throw new Server.ApiError("40004", "活动不存在");
        }
        JsonObject setup = Server.state().signSetups.get(id);
        if (setup == null) {
            setup = new JsonObject();
            setup.add("signResVo", new JsonObject());
        }
        return setup;
    }

    /** One sign-up per user and campaign; a new mobile needs the code sent to it (scene 9); it costs the setup's points. */
    private static Object signUp(Server.Request req) {
        String me = signedIn(req);
        State s = Server.state();
        long id = longParam(req, "activityId");
        if (!s.campaigns.containsKey(id)) {
            throw new Server.ApiError("40004", "活动不存在");
        }
        String mobile = req.param("signMobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new Server.ApiError("40001", "手机号格式错误");
        }
        String code = req.param("smsVerfiyCode");
        if (!mobile.equals(s.phoneOf(req.token)) || code != null) {
            String sent = s.code(mobile, "9");
            if (sent == null || !sent.equals(code)) {
                throw new Server.ApiError("20003", "验证码错误");
            }
            s.codes.remove(mobile + "/9");
        }
        Map<String, JsonObject> signed = s.signUps.computeIfAbsent(id, k -> new LinkedHashMap<>());
        if (signed.containsKey(me)) {
            throw new Server.ApiError("40003", "您已报名该活动");
        }
        // the campaign's points, deducted as the doctor's are
        JsonObject setup = s.signSetups.getOrDefault(id, new JsonObject());
        int cost = setup.has("needIntegral") && setup.get("needIntegral").getAsBoolean() ? setup.get("consumeIntegral").getAsInt() : 0;
        int balance = s.points.getOrDefault(me, 0);
        if (balance < cost) {
            throw new Server.ApiError("40002", "积分不足");
        }
        s.points.put(me, balance - cost);
        signed.put(me, req.body);
        return true;
    }

    // ---- interest ----

    private static Object interest(Server.Request req) {
        return Server.state().interests.get(signedIn(req));
    }

    private static Object saveInterest(Server.Request req, boolean create) {
        String me = signedIn(req);
        Server.state().interests.put(me, req.body);
        if (create) {
            Server.state().interestsCreated.add(me);
        }
        return true;
    }

    // ---- dealers ----

    /** Dealers of a province and city (codes, either may be left out). */
    private static Object dealersInArea(Server.Request req) {
        String prov = req.param("provCode");
        String city = req.param("cityCode");
        List<Object> list = new ArrayList<>();
        for (JsonObject d : Server.state().dealers) {
            if ((prov == null || prov.equals(d.get("provCode").getAsString()))
                    && (city == null || city.equals(d.get("cityCode").getAsString()))) {
                list.add(d);
            }
        }
        return page(req, list);
    }

    /** Dealers of the named city (all when none is named), nearest to lat/lng first. */
    private static Object dealersByDistance(Server.Request req) {
        String city = req.param("cityName");
        double lat = Double.parseDouble(req.param("lat"));
        double lng = Double.parseDouble(req.param("lng"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : Server.state().dealers) {
            if (city == null || city.isEmpty() || city.equals(d.get("cityName").getAsString())) {
                list.add(d);
            }
        }
        list.sort(java.util.Comparator.comparingDouble(d -> Math.hypot(d.get("lat").getAsDouble() - lat,
                (d.get("lng").getAsDouble() - lng) * Math.cos(Math.toRadians(lat)))));
        return page(req, list);
    }
}
