/*
 * Backend stand-in (see Server), home area: the home sub-tabs, the 精选 feed, the dynamic feed and
 * its circle count, publishing a dynamic and the user's own dynamics, comments, questions and
 * answers, the hongbao lottery, circles, and the article editor's publish, list and delete. Data
 * lives in State (the home block, with the community people and posts it shares with the feed).
 */
package com.ds.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Registers the home-area routes with Server when install runs; each handler reads and changes the
 * shared Server.state() and returns a map or list. Feed endpoints build on postBeans, which walks
 * posts in reverse insertion order so the newest come first. It dresses each post through post,
 * which adds the publication time, topics and vote when a Publication record exists, then filters
 * the list and hands it to ComplexHandler.page. Writes go through signedIn, which throws
 * TOKEN_INVALID when userOrGuest gives null. Deletes also compare the stored owner and answer
 * 40004 on any mismatch. Numeric parameters are parsed through Double, so "3.0" reads as 3, and
 * longParam rejects a missing one with 40001. A lottery draw deducts the cost first, then credits
 * the prize at index draws-so-far mod prize count: with prizes [0,5], the third draw pays 0 and
 * the fourth pays 5.
 */
final class HomeHandler {
    private static final String SOCIAL = "social-cms-app/frontend/";

    private HomeHandler() {
    }

    static void install() {
        Server.route("GET", SOCIAL + "tab/listAll", HomeHandler::tabs);
        Server.route("GET", "user-soa/frontend/signInRretroactive/isTaskDisable", req -> false);
        Server.route("GET", "life-main-app/common/pageRecommend/goodRecommend", HomeHandler::goodRecommend);
        Server.route("GET", SOCIAL + "dynamic/queryByPage", HomeHandler::dynamics);
        Server.route("GET", "es-app/frontend/search/dynamic/queryByPage", HomeHandler::searchDynamics);
        Server.route("POST", SOCIAL + "circle/circleFollowCount", HomeHandler::circleFollowCount);
        Server.route("POST", SOCIAL + "dynamic/add", HomeHandler::addDynamic);
        Server.route("POST", SOCIAL + "dynamic/my/queryByPage", HomeHandler::myDynamics);
        Server.route("POST", SOCIAL + "dynamic/delete", HomeHandler::deleteDynamic);
        Server.route("POST", SOCIAL + "comment/my/queryByPage", req -> writings(req, "comment"));
        Server.route("POST", SOCIAL + "comment/delete", req -> deleteWriting(req, "comment", "commentId"));
        Server.route("POST", SOCIAL + "qa/delete", req -> deleteWriting(req, "qa", "qaId"));
        Server.route("POST", SOCIAL + "qa/my-answer-list", req -> writings(req, "answer"));
        Server.route("POST", SOCIAL + "qa/answer-delete", req -> deleteWriting(req, "answer", "answerId"));
        Server.route("POST", "lottery-app/activityPrize/detail", HomeHandler::lotteryDetail);
        Server.route("POST", "lottery-app/activityPrize/lotter", HomeHandler::draw);
        Server.route("POST", SOCIAL + "circle/circleList", HomeHandler::circleList);
        Server.route("POST", SOCIAL + "circle/joinCircleCheck", HomeHandler::joinCheck);
        Server.route("POST", SOCIAL + "circle/joinCircle", HomeHandler::join);
        Server.route("POST", "platform-cms-app/frontend/article/add", HomeHandler::addArticle);
        Server.route("POST", "platform-cms-app/frontend/article/queryUserPage", HomeHandler::userArticles);
        Server.route("GET", "platform-cms-app/frontend/article/delete", HomeHandler::deleteArticle);
        Server.route("GET", "life-main-app/common/pageRecommend/actCircleRecommendContent", HomeHandler::goodRecommend);
        Server.route("GET", "es-app/frontend/search/topic/queryByPage", HomeHandler::searchTopics);
        Server.route("GET", SOCIAL + "circle/getRecommendCircles", HomeHandler::recommendCircles);
        Server.route("POST", SOCIAL + "circle/userJoinedByPage", HomeHandler::joinedCircles);
        Server.route("POST", SOCIAL + "circle/queryByPage", HomeHandler::circlesByType);
        Server.route("POST", SOCIAL + "activity/wonderfulActivity", HomeHandler::wonderfulActivities);
        Server.route("POST", SOCIAL + "shop/carOwner/queryByPage", HomeHandler::shops);
        Server.route("GET", SOCIAL + "zone/moduleCompositeInfoList", req -> Server.state().zones.getOrDefault(intParam(req, "id", 0), new ArrayList<>()));
        Server.route("GET", SOCIAL + "communityContent/communityTabList", HomeHandler::communityTabs);
        Server.route("POST", SOCIAL + "communityContent/queryByPage", HomeHandler::communityContents);
        Server.route("POST", SOCIAL + "communityContent/randomRecommend", HomeHandler::randomRecommend);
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

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- tabs and feeds ----

    private static Object tabs(Server.Request req) {
        List<Object> list = new ArrayList<>();
        for (State.HomeTab t : Server.state().homeTabs) {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", t.id);
            bean.put("tabName", t.tabName);
            bean.put("type", t.type);
            bean.put("zoneId", t.zoneId);
            list.add(bean);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    /** Newest first: every post, each as the feed shows it with its publication details. */
    private static List<Object> postBeans(String me, java.util.function.Predicate<State.Post> test) {
        List<Object> out = new ArrayList<>();
        List<State.Post> posts = new ArrayList<>(Server.state().posts.values());
        Collections.reverse(posts);
        for (State.Post p : posts) {
            if (test.test(p)) {
                out.add(post(p, me));
            }
        }
        return out;
    }

    private static Map<String, Object> post(State.Post p, String me) {
        Map<String, Object> bean = ComplexHandler.post(p, me, null);
        bean.put("itemType", 1);
        State.Publication pub = Server.state().publications.get(p.dynamicId);
        // a post seeded on the stand-in has no publication record: it counts as made now
        bean.put("createTime", now());
        if (pub != null) {
            bean.put("createTime", pub.createTime);
            bean.put("createTimeFlag", pub.createTime);
            bean.put("todayFlag", true);
            List<Object> topics = new ArrayList<>();
            for (Long id : pub.topicIds) {
                State.Topic t = Server.state().topics.get(id);
                Map<String, Object> topic = new LinkedHashMap<>();
                topic.put("topicId", id);
                topic.put("topicName", t == null ? "" : t.name);
                topics.add(topic);
            }
            bean.put("topicList", topics);
            if (pub.voteInfo != null) {
                bean.put("voteInfo", pub.voteInfo);
            }
        }
        return bean;
    }

    private static Object goodRecommend(Server.Request req) {
        String me = CommonHandler.userOrGuest(req);
        List<Object> list = new ArrayList<>();
        for (Object post : postBeans(me, p -> true)) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("dynamic", post);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("categoryId", "1");
            bean.put("styleType", "1");
            bean.put("objectInfo", info);
            list.add(bean);
        }
        return ComplexHandler.page(list, intParam(req, "pageNo", 1), intParam(req, "pageSize", 20));
    }

    /** type 0 latest, 1 essence (none here), 2 attention: posts of followed users. */
    private static Object dynamics(Server.Request req) {
        String me = CommonHandler.userOrGuest(req);
        int type = intParam(req, "type", 0);
        Set<Long> followed = me == null ? Collections.emptySet()
                : Server.state().follows.getOrDefault(me, Collections.emptySet());
        List<Object> list = postBeans(me, p -> type == 2 ? followed.contains(p.userId) : type == 0);
        return ComplexHandler.page(list, intParam(req, "pageNo", 1), intParam(req, "pageSize", 20));
    }

    private static Object searchDynamics(Server.Request req) {
        String me = CommonHandler.userOrGuest(req);
        String keyword = req.param("searchParam");
        List<Object> list = postBeans(me, p -> keyword == null || (p.content != null && p.content.contains(keyword)));
        return ComplexHandler.page(list, intParam(req, "pageNo", 1), intParam(req, "pageSize", 20));
    }

    private static Object circleFollowCount(Server.Request req) {
        String me = CommonHandler.userOrGuest(req);
        int circles = 0;
        for (State.Circle c : Server.state().circles.values()) {
            if (me != null && c.members.contains(me)) {
                circles++;
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("circleCount", circles);
        bean.put("followerCount", me == null ? 0 : Server.state().follows.getOrDefault(me, Collections.emptySet()).size());
        return bean;
    }

    // ---- publishing a dynamic and my lists ----

    private static State.Person author(String me) {
        State s = Server.state();
        State.Person p = s.authors.get(me);
        if (p == null) {
            p = s.addPerson("用户" + me);
            s.authors.put(me, p);
        }
        return p;
    }

    private static Object addDynamic(Server.Request req) {
        String me = signedIn(req);
        JsonObject body = req.body == null ? new JsonObject() : req.body;
        String content = body.has("content") && !body.get("content").isJsonNull() ? body.get("content").getAsString() : "";
        if (content.trim().length() <= 4) {
            throw new Server.ApiError("40001", "内容过短");
        }
        State s = Server.state();
        State.Post post = s.addPost(author(me), content);
        State.Publication pub = new State.Publication(post, me, now());
        if (body.has("dynamicFileList") && body.get("dynamicFileList").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("dynamicFileList")) {
                JsonObject f = e.getAsJsonObject();
                if (f.has("thirdId") && !f.get("thirdId").isJsonNull()) {
                    post.videoId = f.get("thirdId").getAsString();
                } else if (f.has("filePath") && !f.get("filePath").isJsonNull()) {
                    post.pictures.add(f.get("filePath").getAsString());
                }
            }
        }
        if (body.has("topicList") && body.get("topicList").isJsonArray()) {
            JsonArray topics = body.getAsJsonArray("topicList");
            if (topics.size() > 2) {
                throw new Server.ApiError("40001", "最多关联两个话题");
            }
            for (JsonElement e : topics) {
                pub.topicIds.add(e.getAsJsonObject().get("topicId").getAsLong());
            }
        }
        if (body.has("circleId") && !body.get("circleId").isJsonNull()) {
            pub.circleId = body.get("circleId").getAsLong();
        }
        if (body.has("voteInfo") && body.get("voteInfo").isJsonObject()) {
            pub.voteInfo = body.getAsJsonObject("voteInfo");
        }
        s.publications.put(post.dynamicId, pub);
        return post.dynamicId;
    }

    /** queryType 1 with fansUserId: that person's posts; otherwise the signed-in user's own. */
    private static Object myDynamics(Server.Request req) {
        String me = CommonHandler.userOrGuest(req);
        String fans = req.param("fansUserId");
        long personId;
        if (fans != null && !fans.isEmpty()) {
            personId = (long) Double.parseDouble(fans);
        } else {
            State.Person p = Server.state().authors.get(signedIn(req));
            personId = p == null ? -1 : p.userId;
        }
        List<Object> list = postBeans(me, p -> p.userId == personId);
        return ComplexHandler.page(list, intParam(req, "pageNo", 1), intParam(req, "pageSize", 20));
    }

    private static Object deleteDynamic(Server.Request req) {
        String me = signedIn(req);
        long id = longParam(req, "dynamicId");
        State.Publication pub = Server.state().publications.get(id);
        if (pub == null || !pub.owner.equals(me)) {
            throw new Server.ApiError("40004", "动态不存在");
        }
        Server.state().publications.remove(id);
        Server.state().posts.remove(id);
        return true;
    }

    /** The user's comments, questions or answers, newest first, in the shapes the lists read. */
    private static Object writings(Server.Request req, String kind) {
        String me = signedIn(req);
        List<Object> list = new ArrayList<>();
        List<State.Writing> all = new ArrayList<>(Server.state().writings.values());
        Collections.reverse(all);
        for (State.Writing w : all) {
            if (!w.kind.equals(kind) || !w.owner.equals(me)) {
                continue;
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("content", w.content);
            bean.put("createTime", now());
            if (kind.equals("comment")) {
                bean.put("commentId", w.id);
                bean.put("commentContent", w.content);
                bean.put("commentTime", now());
                bean.put("commentType", 2);
                State.Post p = Server.state().posts.get(w.targetId);
                if (p != null) {
                    Map<String, Object> info = new LinkedHashMap<>();
                    info.put("dynamicId", p.dynamicId);
                    info.put("dynamicContent", p.content);
                    bean.put("commentDynamicInfo", info);
                }
            } else if (kind.equals("qa")) {
                bean.put("questionId", w.id);
            } else {
                bean.put("answerId", w.id);
                bean.put("questionId", w.targetId);
            }
            list.add(bean);
        }
        return ComplexHandler.page(list, intParam(req, "pageNo", 1), intParam(req, "pageSize", 20));
    }

    private static Object deleteWriting(Server.Request req, String kind, String key) {
        String me = signedIn(req);
        long id = longParam(req, key);
        State.Writing w = Server.state().writings.get(id);
        if (w == null || !w.kind.equals(kind) || !w.owner.equals(me)) {
            throw new Server.ApiError("40004", "内容不存在");
        }
        Server.state().writings.remove(id);
        return true;
    }

    // ---- hongbao ----

    private static State.Lottery lottery(Server.Request req) {
        State.Lottery l = Server.state().lotteries.get(longParam(req, "activityId"));
        if (l == null) {
            throw new Server.ApiError("40004", "活动不存在");
        }
        return l;
    }

    private static Object lotteryDetail(Server.Request req) {
        signedIn(req);
        State.Lottery l = lottery(req);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("consumerIntegral", l.cost);
        bean.put("btnContent", "消耗" + l.cost + "积分");
        return bean;
    }

    /** A draw costs the lottery's points; prizes go round in order; 0 is no prize. */
    private static Object draw(Server.Request req) {
        String me = signedIn(req);
        State s = Server.state();
        State.Lottery l = lottery(req);
        int balance = s.points.getOrDefault(me, 0);
        if (balance < l.cost) {
            throw new Server.ApiError("40002", "积分不足");
        }
        s.points.put(me, balance - l.cost);
        List<Integer> mine = l.draws.computeIfAbsent(me, k -> new ArrayList<>());
        int won = l.prizes.isEmpty() ? 0 : l.prizes.get(mine.size() % l.prizes.size());
        mine.add(won);
        s.points.put(me, s.points.get(me) + won);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("activityId", l.activityId);
        bean.put("prizeType", won > 0 ? 2 : 0);
        bean.put("points", won);
        return bean;
    }

    // ---- circles ----

    private static Map<String, Object> circle(State.Circle c, String me) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", c.id);
        bean.put("name", c.name);
        bean.put("type", c.type);
        bean.put("joinedCount", c.members.size());
        bean.put("joined", me != null && c.members.contains(me));
        return bean;
    }

    /** The circles the user joined, and the others as recommendations (CirCleBean). */
    private static Object circleList(Server.Request req) {
        String me = CommonHandler.userOrGuest(req);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("joinedCircles", circles(me, c -> me != null && c.members.contains(me)));
        data.put("recommendCircles", circles(me, c -> me == null || !c.members.contains(me)));
        return data;
    }

    private static State.Circle circle(Server.Request req) {
        State.Circle c = Server.state().circles.get(longParam(req, "circleId"));
        if (c == null) {
            throw new Server.ApiError("40004", "圈子不存在");
        }
        return c;
    }

    /** result 0 allows joining (the app reads 0 as allowed), 8 when already a member. */
    private static Object joinCheck(Server.Request req) {
        String me = signedIn(req);
        State.Circle c = circle(req);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("circleId", c.id);
        bean.put("result", c.members.contains(me) ? 8 : 0);
        bean.put("errorMessage", c.members.contains(me) ? "已加入该圈子" : "");
        return bean;
    }

    private static Object join(Server.Request req) {
        String me = signedIn(req);
        State.Circle c = circle(req);
        c.members.add(me);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("auditStatus", 1);
        return bean;
    }

    // ---- articles ----

    private static Object addArticle(Server.Request req) {
        String me = signedIn(req);
        JsonObject body = req.body == null ? new JsonObject() : req.body;
        String title = body.has("title") && !body.get("title").isJsonNull() ? body.get("title").getAsString() : "";
        String content = body.has("content") && !body.get("content").isJsonNull() ? body.get("content").getAsString() : "";
        if (title.trim().isEmpty() || content.isEmpty()) {
            throw new Server.ApiError("40001", "标题和正文不能为空");
        }
        String pic = body.has("listPicUrl") && !body.get("listPicUrl").isJsonNull() ? body.get("listPicUrl").getAsString() : null;
        State s = Server.state();
        State.UserArticle a = new State.UserArticle(s.nextCommunityId(), me, title, content, pic, now());
        if (body.has("topicIds") && body.get("topicIds").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("topicIds")) {
                a.topicIds.add(e.getAsLong());
            }
        }
        s.userArticles.put(a.articleId, a);
        return true;
    }

    private static Object userArticles(Server.Request req) {
        String me = signedIn(req);
        String user = req.param("userId");
        List<Object> list = new ArrayList<>();
        List<State.UserArticle> all = new ArrayList<>(Server.state().userArticles.values());
        Collections.reverse(all);
        for (State.UserArticle a : all) {
            if (!(user == null || user.isEmpty() ? a.owner.equals(me) : a.owner.equals(user))) {
                continue;
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("articleId", a.articleId);
            bean.put("title", a.title);
            bean.put("listPicUrl", a.listPicUrl);
            bean.put("publishTime", a.publishTime);
            List<Object> topics = new ArrayList<>();
            for (Long id : a.topicIds) {
                State.Topic t = Server.state().topics.get(id);
                Map<String, Object> topic = new LinkedHashMap<>();
                topic.put("topicId", id);
                topic.put("topicName", t == null ? "" : t.name);
                topics.add(topic);
            }
            bean.put("topics", topics);
            list.add(bean);
        }
        return ComplexHandler.page(list, intParam(req, "pageNo", 1), intParam(req, "pageSize", 20));
    }

    private static Object deleteArticle(Server.Request req) {
        String me = signedIn(req);
        long id = longParam(req, "articleId");
        State.UserArticle a = Server.state().userArticles.get(id);
        if (a == null || !a.owner.equals(me)) {
            throw new Server.ApiError("40004", "文章不存在");
        }
        Server.state().userArticles.remove(id);
        return true;
    }

    // ---- circles tab, square, co-creation shops, zones, topics ----

    /** A page of the list; page 0 is the first, size 0 the default. */
    private static Object pageOf(Server.Request req, List<Object> list) {
        int size = intParam(req, "pageSize", 20);
        return ComplexHandler.page(list, Math.max(1, intParam(req, "pageNo", 1)), size > 0 ? size : 20);
    }

    private static List<Object> circles(String me, java.util.function.Predicate<State.Circle> test) {
        List<Object> list = new ArrayList<>();
        for (State.Circle c : Server.state().circles.values()) {
            if (test.test(c)) {
                list.add(circle(c, me));
            }
        }
        return list;
    }

    /** The circles the user has not joined yet. */
    private static Object recommendCircles(Server.Request req) {
        String me = CommonHandler.userOrGuest(req);
        return circles(me, c -> me == null || !c.members.contains(me));
    }

    private static Object joinedCircles(Server.Request req) {
        String me = CommonHandler.userOrGuest(req);
        List<Object> list = circles(me, c -> me != null && c.members.contains(me));
        return pageOf(req, list);
    }

    /** circleType -1 (or none) all, else circles of that type. */
    private static Object circlesByType(Server.Request req) {
        String me = CommonHandler.userOrGuest(req);
        int type = intParam(req, "circleType", -1);
        List<Object> list = circles(me, c -> type < 0 || c.type == type);
        return pageOf(req, list);
    }

    /** The campaigns of the city asked for (all cities when none is given). */
    private static Object wonderfulActivities(Server.Request req) {
        String city = req.param("cityCode");
        List<Object> list = new ArrayList<>();
        for (State.Campaign c : Server.state().campaigns.values()) {
            if (city == null || city.isEmpty() || city.equals(c.cityCode)) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("activityId", c.activityId);
                bean.put("activityTitle", c.title);
                bean.put("startTime", c.startTime);
                list.add(bean);
            }
        }
        return list;
    }

    /** The co-creation shops of shopCityCode, or all of them when none is given ("0": no city picked). */
    private static Object shops(Server.Request req) {
        String city = req.param("shopCityCode");
        boolean all = city == null || city.isEmpty() || city.equals("0");
        List<Object> list = new ArrayList<>();
        for (State.Shop shop : Server.state().shops.values()) {
            if (all || city.equals(shop.cityCode)) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("id", shop.id);
                bean.put("shopName", shop.name);
                bean.put("detailAddress", shop.address);
                bean.put("atlasList", shop.pictures);
                List<Object> welfare = new ArrayList<>();
                for (String name : shop.welfare) {
                    welfare.add(Collections.singletonMap("name", name));
                }
                bean.put("shopWelfareList", welfare);
                list.add(bean);
            }
        }
        return pageOf(req, list);
    }

    private static Object searchTopics(Server.Request req) {
        String keyword = req.param("searchParam");
        List<Object> list = new ArrayList<>();
        for (State.Topic t : Server.state().topics.values()) {
            if (ComplexHandler.holds(t.name, keyword)) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("topicId", t.topicId);
                bean.put("topicName", t.name);
                bean.put("topicNameHl", ComplexHandler.hl(t.name, keyword));
                bean.put("participant", t.participant);
                list.add(bean);
            }
        }
        return ComplexHandler.page(list, intParam(req, "pageNo", 1), intParam(req, "pageSize", 20));
    }

    // ---- community tab ----

    private static Object communityTabs(Server.Request req) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, String> e : Server.state().communityTabs.entrySet()) {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("communityTabType", e.getKey());
            bean.put("name", e.getValue());
            list.add(bean);
        }
        return list;
    }

    /** A post as a community item (communityType 1: CommunityPresenter reads 1 as the dynamic). */
    private static Map<String, Object> communityItem(Object post) {
        Map<String, Object> bean = new LinkedHashMap<>();
        @SuppressWarnings("unchecked")
        Map<String, Object> dynamic = (Map<String, Object>) post;
        bean.put("id", dynamic.get("dynamicId"));
        bean.put("objId", dynamic.get("dynamicId"));
        bean.put("communityType", 1);
        bean.put("dynamicModel", dynamic);
        return bean;
    }

    /** queryType 1 latest (every post), 2 the posts of the users the signed-in user follows. */
    private static Object communityContents(Server.Request req) {
        String me = CommonHandler.userOrGuest(req);
        int type = intParam(req, "queryType", 1);
        Set<Long> followed = me == null ? Collections.emptySet()
                : Server.state().follows.getOrDefault(me, Collections.emptySet());
        List<Object> list = new ArrayList<>();
        for (Object post : postBeans(me, p -> type != 2 || followed.contains(p.userId))) {
            list.add(communityItem(post));
        }
        return ComplexHandler.page(list, intParam(req, "pageNo", 1), intParam(req, "pageSize", 20));
    }

    /** Every post in a shuffled order. */
    private static Object randomRecommend(Server.Request req) {
        List<Object> list = new ArrayList<>();
        for (Object post : postBeans(CommonHandler.userOrGuest(req), p -> true)) {
            list.add(communityItem(post));
        }
        Collections.shuffle(list);
        return list;
    }
}
