/*
 * Backend stand-in (see Server), mine area: the endpoints of com.ds.mine.http.MineApiService (and the
 * car series list the feedback screen calls): the user's profile, remarks, inviters, messages
 * (State.messages), feedback, media certification, coupons, reservations and addresses, each kept
 * per user in Data (State.mine); follows are the community's (State.follows, State.people).
 */
package com.ds.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MineHandler {

    private MineHandler() {
    }

    /** What the mine area keeps per user, keyed by the stand-in's user id ("u1", ...). */
    public static class Data {
        public final Map<String, Map<String, Object>> profiles = new LinkedHashMap<>();
        /** user -> (community user id -> the remark name he gave) */
        public final Map<String, Map<Long, String>> remarks = new LinkedHashMap<>();
        /** invite code -> the inviter's user id */
        public final Map<String, String> inviteCodes = new LinkedHashMap<>();
        /** user -> the inviter he bound */
        public final Map<String, String> boundInviters = new LinkedHashMap<>();
        /** each message's id, content and link (State.messages holds the rest) */
        public final Map<State.Message, Map<String, Object>> messageDetails = new IdentityHashMap<>();
        public final List<Map<String, Object>> feedback = new ArrayList<>();
        public final Map<String, Map<String, Object>> mediaCertifications = new LinkedHashMap<>();
        /** user -> his coupons (each with its status: granted, used, expired) */
        public final Map<String, List<Map<String, Object>>> coupons = new LinkedHashMap<>();
        /** user -> reservation counts (driveTryNumber, maintenanceNumber) */
        public final Map<String, Map<String, Integer>> reservations = new LinkedHashMap<>();
        public final Map<String, List<Map<String, Object>>> addresses = new LinkedHashMap<>();
        /** car series on sale, as the series list answers them */
        public final List<Map<String, Object>> carSeries = new ArrayList<>();
        /** user -> the push registration id the app reported */
        public final Map<String, String> pushDevices = new LinkedHashMap<>();
        public long nextId = 1;
    }

    static void install() {
        Server.route("POST", "customer-app/customer/user/info", MineHandler::mineInfo);
        Server.route("GET", "life-main-app/frontend/questionnaire/count", req -> {
            signedIn(req);
            return 0;
        });
        Server.route("GET", "life-main-app/frontend/reserveArriveShop/latestRecord", req -> {
            signedIn(req);
            return null;
        });
        Server.route("POST", "customer-app/task-mapi/sign-count", req -> {
            signedIn(req);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("days", 0);
            info.put("isSignIn", false);
            return info;
        });
        Server.route("GET", "life-main-app/frontend/partner/user/inviterPartnerInfo", MineHandler::inviterInfo);
        Server.route("POST", "life-main-app/frontend/partner/user/bindInviterPartner", MineHandler::bindInviter);
        Server.route("GET", "aftersale-soa/frontend/maintenance/myReserveNumber", req -> data().reservations.getOrDefault(signedIn(req), Map.of()));
        Server.route("GET", "life-main-app/newCar/config/selectEnableList", req -> data().carSeries);
        Server.route("POST", "customer-app/innerMsg/queryByPage", MineHandler::messages);
        Server.route("POST", "customer-app/innerMsg/deleteMsg", MineHandler::deleteMessage);
        Server.route("POST", "customer-app/feedback/save", req -> {
            JsonObject b = body(req).deepCopy();
            b.addProperty("userId", signedIn(req));
            data().feedback.add(Server.GSON.fromJson(b, Map.class));
            return 1;
        });
        Server.route("POST", "customer-app/coupon/getCouponList", MineHandler::coupons);
        Server.route("POST", "customer-app/customer/addr/queryUserAddrList", req -> page(data().addresses.getOrDefault(signedIn(req), List.of()), 1, Integer.MAX_VALUE));
        Server.route("POST", "customer-app/customer/addr/add", req -> saveAddress(req, false));
        Server.route("POST", "customer-app/customer/addr/update", req -> saveAddress(req, true));
        Server.route("POST", "customer-app/customer/addr/remove", MineHandler::removeAddress);
        Server.route("POST", "user-soa/user/account/get-userinfo-by-token", req -> profile(signedIn(req)));
        Server.route("POST", "user-soa/user/account/update", MineHandler::updateProfile);
        Server.route("GET", "life-main-app/frontend/media/certification/queryByUserId", req -> data().mediaCertifications.get(signedIn(req)));
        Server.route("POST", "life-main-app/frontend/media/certification/add", MineHandler::certify);
        Server.route("GET", "social-cms-app/frontend/userFollowers/userHomePage", MineHandler::homePage);
        Server.route("POST", "social-cms-app/frontend/userFollowers/listFollowerOrFans", MineHandler::followList);
        // the push registration id reported after sign-in (the sign's secret is hidden: kept, not checked)
        Server.route("POST", "user-soa/user/account/jg-device/add", req -> {
            JsonObject b = body(req);
            data().pushDevices.put(signedIn(req), str(b, "regid"));
            return true;
        });
        // a reply from a comment message: kept as the user's comment on the comment it answers
        Server.route("POST", "social-cms-app/frontend/comment/add", req -> {
            signedIn(req);
            JsonObject b = body(req);
            String content = str(b, "commentContent");
            if (content == null || content.isEmpty()) {
                throw new Server.ApiError("40001", "评论内容不能为空");
            }
            long target = (long) Double.parseDouble(str(b, "commentTypeBusinessId"));
            return (int) Server.state().addWriting("comment", Server.state().phoneOf(req.token), content, target).id;
        });
        Server.route("POST", "social-cms-app/frontend/userFollowers/updateRemarkName", req -> {
            JsonObject b = body(req);
            data().remarks.computeIfAbsent(signedIn(req), k -> new LinkedHashMap<>())
                    .put((long) Double.parseDouble(str(b, "fansId")), str(b, "remarkName"));
            return true;
        });
    }

    /** The stand-in's data of the mine area. */
    static Data data() {
        return Server.state().mine;
    }

    /** The signed-in user's id; a guest or an unknown token is refused as a lost login. */
    static String signedIn(Server.Request req) {
        String id = Server.state().userIdOf(req.token);
        if (id == null) {
            throw new Server.ApiError(Server.TOKEN_INVALID, "登录已失效，请重新登录");
        }
        return id;
    }

    /** The number the app reads as a user id ("u12" -> 12). */
    static long number(String userId) {
        return Long.parseLong(userId.substring(1));
    }

    static String userOf(long number) {
        return "u" + number;
    }

    static String phoneOf(String userId) {
        for (State.User u : Server.state().usersByPhone.values()) {
            if (u.id.equals(userId)) {
                return u.phone;
            }
        }
        return "";
    }

    /** The user's profile (nickname, thumb, gender, dateBirth ...), made with a default nickname on first use. */
    public static Map<String, Object> profile(String userId) {
        return data().profiles.computeIfAbsent(userId, id -> {
            Map<String, Object> p = new LinkedHashMap<>();
            String phone = phoneOf(id);
            p.put("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
            p.put("thumb", "");
            p.put("mobile", phone);
            return p;
        });
    }

    /** How many app users follow this community user id (an app user's own is his number). */
    private static int followers(long userId) {
        int n = 0;
        for (Set<Long> f : Server.state().follows.values()) {
            n += f.contains(userId) ? 1 : 0;
        }
        return n;
    }

    private static Object mineInfo(Server.Request req) {
        String id = signedIn(req);
        Map<String, Object> bean = new LinkedHashMap<>(profile(id));
        bean.put("userId", number(id));
        bean.put("fansCount", followers(number(id)));
        bean.put("followCount", Server.state().follows.getOrDefault(id, Set.of()).size());
        int unread = 0;
        for (State.Message m : Server.state().messages) {
            unread += m.userId.equals(id) && !m.read ? 1 : 0;
        }
        bean.put("messageCount", unread);
        // points as the doctor and the mall deduct them; his mall orders; his published dynamics, articles and questions
        State s = Server.state();
        bean.put("integral", s.points.getOrDefault(id, 0));
        bean.put("orderCount", s.mallOrders.values().stream().filter(o -> o.userId.equals(id)).count());
        bean.put("releaseCount", s.publications.values().stream().filter(p -> p.owner.equals(id)).count()
                + s.userArticles.values().stream().filter(a -> a.owner.equals(id)).count()
                + s.writings.values().stream().filter(w -> w.kind.equals("qa") && w.owner.equals(id)).count());
        Map<String, Integer> reserved = data().reservations.getOrDefault(id, Map.of());
        bean.put("reserveCount", reserved.values().stream().mapToInt(Integer::intValue).sum());
        Map<String, Object> certification = data().mediaCertifications.get(id);
        bean.put("mediaCertificationStatus", certification == null ? "-1" : String.valueOf(certification.get("status")));
        return bean;
    }

    /** One page of the list, in the BaseListBean shape. */
    static Map<String, Object> page(List<?> all, int pageNo, int pageSize) {
        int from = Math.min(all.size(), Math.max(0, (pageNo - 1) * pageSize));
        int to = (int) Math.min(all.size(), (long) from + pageSize);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageNo", pageNo);
        page.put("pageSize", pageSize);
        page.put("totalCount", all.size());
        page.put("pageCount", pageSize <= 0 ? 0 : (all.size() + pageSize - 1) / pageSize);
        page.put("list", new ArrayList<>(all.subList(from, to)));
        return page;
    }

    static int intOf(JsonObject o, String name, int def) {
        String v = str(o, name);
        return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
    }

    // ---- inviters ----

    /** The inviter with this invite code or mobile; without either, the inviter the user bound (or none). */
    private static Object inviterInfo(Server.Request req) {
        String id = signedIn(req);
        String key = req.param("inviteCodeOrMobile");
        String inviter = null;
        if (key == null || key.isEmpty()) {
            inviter = data().boundInviters.get(id);
        } else if (data().inviteCodes.containsKey(key)) {
            inviter = data().inviteCodes.get(key);
        } else {
            for (Map.Entry<String, String> e : data().inviteCodes.entrySet()) {
                if (phoneOf(e.getValue()).equals(key)) {
                    inviter = e.getValue();
                }
            }
        }
        if (inviter == null) {
            return null;
        }
        Map<String, Object> info = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : data().inviteCodes.entrySet()) {
            if (e.getValue().equals(inviter)) {
                info.put("inviteCode", e.getKey());
            }
        }
        info.put("mobile", phoneOf(inviter));
        info.put("nickname", profile(inviter).get("nickname"));
        info.put("thumb", profile(inviter).get("thumb"));
        info.put("partnerId", inviter);
        return info;
    }

    private static Object bindInviter(Server.Request req) {
        String id = signedIn(req);
        String inviter = data().inviteCodes.get(str(body(req), "inviteCodeOrMobile"));
        if (inviter == null) {
            throw new Server.ApiError("40001", "邀请码不存在");
        }
        if (inviter.equals(id)) {
            throw new Server.ApiError("40002", "不能绑定自己为邀请人");
        }
        if (data().boundInviters.containsKey(id)) {
            throw new Server.ApiError("40003", "已绑定邀请人");
        }
        data().boundInviters.put(id, inviter);
        return true;
    }

    // ---- messages (State.messages; msgType is the message's businessType) ----

    /** Adds a message for the user with this phone: its content, link and, for comment and like types, its detail objects. */
    public static State.Message addMessage(String phone, int msgType, String title, Map<String, Object> details) {
        State.Message m = Server.state().addMessage(phone, msgType, title);
        Map<String, Object> d = new LinkedHashMap<>(details);
        d.put("id", data().nextId++);
        d.put("msgType", msgType);
        d.put("title", title);
        d.putIfAbsent("createTime", "2026-12-16 08:00:00");
        data().messageDetails.put(m, d);
        return m;
    }

    /** Comment and like message types, listed together in the comment centre (asked for as 8). */
    private static final Set<Integer> COMMENT_TYPES = Set.of(8, 14, 15, 18, 23);

    private static Map<String, Object> detailsOf(State.Message m) {
        return data().messageDetails.computeIfAbsent(m, x -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", data().nextId++);
            d.put("msgType", m.businessType);
            d.put("title", m.title);
            return d;
        });
    }

    private static Object messages(Server.Request req) {
        String id = signedIn(req);
        JsonObject b = body(req);
        int type = intOf(b, "msgType", 0);
        List<Map<String, Object>> list = new ArrayList<>();
        for (State.Message m : Server.state().messages) {
            boolean wanted = type == 8 ? COMMENT_TYPES.contains(m.businessType) : m.businessType == type;
            if (m.userId.equals(id) && wanted) {
                list.add(detailsOf(m));
            }
        }
        return page(list, intOf(b, "pageNo", 1), intOf(b, "pageSize", 20));
    }

    private static Object deleteMessage(Server.Request req) {
        String id = signedIn(req);
        long messageId = (long) Double.parseDouble(str(body(req), "id"));
        boolean removed = Server.state().messages.removeIf(m -> m.userId.equals(id)
                && ((Number) detailsOf(m).get("id")).longValue() == messageId);
        if (!removed) {
            throw new Server.ApiError("40004", "消息不存在");
        }
        return 1;
    }

    // ---- coupons and addresses ----

    private static Object coupons(Server.Request req) {
        JsonObject b = body(req);
        String status = str(b, "status");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : data().coupons.getOrDefault(signedIn(req), List.of())) {
            if (status == null || status.equals(c.get("status"))) {
                list.add(c);
            }
        }
        return page(list, intOf(b, "pageNo", 1), intOf(b, "pageSize", 20));
    }

    /** An address added or changed; the first one, or one marked so, becomes the only default. */
    private static Object saveAddress(Server.Request req, boolean update) {
        String id = signedIn(req);
        List<Map<String, Object>> list = data().addresses.computeIfAbsent(id, k -> new ArrayList<>());
        @SuppressWarnings("unchecked")
        Map<String, Object> given = Server.GSON.fromJson(body(req), Map.class);
        Map<String, Object> address;
        if (update) {
            long addressId = (long) Double.parseDouble(String.valueOf(given.get("id")));
            address = list.stream().filter(a -> ((Number) a.get("id")).longValue() == addressId).findFirst()
                    .orElseThrow(() -> new Server.ApiError("40005", "地址不存在"));
        } else {
            address = new LinkedHashMap<>();
            address.put("id", data().nextId++);
            list.add(address);
        }
        for (String k : new String[]{"name", "mobile", "province", "provinceName", "city", "cityName", "district",
                "districtName", "detailAddress"}) {
            address.put(k, given.get(k));
        }
        boolean isDefault = Boolean.TRUE.equals(given.get("isDefault")) || list.size() == 1;
        if (isDefault) {
            list.forEach(a -> a.put("isDefault", false));
        }
        address.put("isDefault", isDefault);
        return 1;
    }

    private static Object removeAddress(Server.Request req) {
        List<Map<String, Object>> list = data().addresses.getOrDefault(signedIn(req), new ArrayList<>());
        long addressId = (long) Double.parseDouble(str(body(req), "id"));
        boolean wasDefault = list.stream().anyMatch(a -> ((Number) a.get("id")).longValue() == addressId
                && Boolean.TRUE.equals(a.get("isDefault")));
        if (!list.removeIf(a -> ((Number) a.get("id")).longValue() == addressId)) {
            throw new Server.ApiError("40005", "地址不存在");
        }
        if (wasDefault && !list.isEmpty()) {
            list.get(0).put("isDefault", true);
        }
        return 1;
    }

    // ---- profile, media certification ----

    private static Object updateProfile(Server.Request req) {
        Map<String, Object> p = profile(signedIn(req));
        JsonObject b = body(req);
        for (String k : new String[]{"nickname", "realname", "thumb", "signature", "dateBirth", "province", "city"}) {
            if (b.has(k) && !b.get(k).isJsonNull()) {
                p.put(k, str(b, k));
            }
        }
        if (b.has("sex")) {
            p.put("gender", intOf(b, "sex", 0));
        }
        if (b.has("address") && !b.get("address").isJsonNull()) {
            String[] names = str(b, "address").trim().split("\\s+");
            p.put("provinceName", names[0]);
            p.put("cityName", names.length > 1 ? names[1] : "");
        }
        return true;
    }

    /** An application for media certification: kept under review (status 0). */
    private static Object certify(Server.Request req) {
        String id = signedIn(req);
        @SuppressWarnings("unchecked")
        Map<String, Object> c = Server.GSON.fromJson(body(req), Map.class);
        c.put("id", data().nextId++);
        c.put("customerId", number(id));
        c.put("status", 0);
        data().mediaCertifications.put(id, c);
        return true;
    }

    // ---- personal pages and follow lists (follows: State.follows, app user -> community user ids) ----

    /** The app user whose number this is, or null. */
    static String appUser(long number) {
        String id = userOf(number);
        for (State.User u : Server.state().usersByPhone.values()) {
            if (u.id.equals(id)) {
                return id;
            }
        }
        return null;
    }

    /** A user as a follow list or a home page shows him: a community person, else an app user's profile. */
    private static Map<String, Object> person(String me, long userId) {
        Map<String, Object> bean = new LinkedHashMap<>();
        String app = appUser(userId);
        // the community's ids and the app users' numbers overlap: one's own number is oneself
        State.Person p = me.equals(app) ? null : Server.state().people.get(userId);
        if (p != null) {
            bean.put("nickname", p.nickname);
            bean.put("userType", p.userType);
        } else if (app != null) {
            bean.put("nickname", profile(app).get("nickname"));
            bean.put("thumb", profile(app).get("thumb"));
            bean.put("signature", profile(app).get("signature"));
        } else {
            throw new Server.ApiError("40004", "用户不存在");
        }
        bean.put("userId", userId);
        bean.put("nicknameHl", bean.get("nickname"));
        bean.put("state", Server.state().follows.getOrDefault(me, Set.of()).contains(userId) ? 1 : 0);
        bean.put("remarkName", data().remarks.getOrDefault(me, Map.of()).get(userId));
        bean.put("fansNum", followers(userId));
        bean.put("followNum", p != null || app == null ? 0 : Server.state().follows.getOrDefault(app, Set.of()).size());
        bean.put("registerDayNum", 1);
        return bean;
    }

    private static Object homePage(Server.Request req) {
        String me = signedIn(req);
        return person(me, Long.parseLong(req.param("id")));
    }

    /** queryType 1: whom the user follows; 0: who follows him. */
    private static Object followList(Server.Request req) {
        String me = signedIn(req);
        JsonObject b = body(req);
        long userId = (long) Double.parseDouble(str(b, "userId"));
        List<Object> list = new ArrayList<>();
        if (intOf(b, "queryType", 0) == 1) {
            String owner = appUser(userId);
            for (long followed : Server.state().follows.getOrDefault(owner, Set.of())) {
                list.add(person(me, followed));
            }
        } else {
            for (Map.Entry<String, Set<Long>> e : Server.state().follows.entrySet()) {
                if (e.getValue().contains(userId)) {
                    list.add(person(me, number(e.getKey())));
                }
            }
        }
        return page(list, intOf(b, "pageNo", 1), intOf(b, "pageSize", 20));
    }

    static JsonObject body(Server.Request req) {
        return req.body == null ? new JsonObject() : req.body;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
