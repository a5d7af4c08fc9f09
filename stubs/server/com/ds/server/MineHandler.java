/*
 * Backend stand-in (see Server), mine area: the endpoints of com.ds.mine.http.MineApiService (and the
 * user search, series list and sign-out the mine screens call): the user's profile, follows and
 * remarks, inviters, messages (State.messages), feedback, media certification, coupons,
 * reservations and addresses, each kept per user in Data (State.mine).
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
        /** user -> the users he follows */
        public final Map<String, Set<String>> follows = new LinkedHashMap<>();
        /** user -> (other user -> remark name) */
        public final Map<String, Map<String, String>> remarks = new LinkedHashMap<>();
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
        /** system articles by id (about us) */
        public final Map<Long, String> articles = new LinkedHashMap<>();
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

    /** The user's profile (nickname, thumb, points "integral", "orderCount", "releaseCount" ...), made with a default nickname on first use. */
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

    private static int followers(String userId) {
        int n = 0;
        for (Set<String> f : data().follows.values()) {
            n += f.contains(userId) ? 1 : 0;
        }
        return n;
    }

    private static Object mineInfo(Server.Request req) {
        String id = signedIn(req);
        Map<String, Object> bean = new LinkedHashMap<>(profile(id));
        bean.put("userId", number(id));
        bean.put("fansCount", followers(id));
        bean.put("followCount", data().follows.getOrDefault(id, Set.of()).size());
        int unread = 0;
        for (State.Message m : Server.state().messages) {
            unread += m.userId.equals(id) && !m.read ? 1 : 0;
        }
        bean.put("messageCount", unread);
        Map<String, Integer> reserved = data().reservations.getOrDefault(id, Map.of());
        bean.put("reserveCount", reserved.values().stream().mapToInt(Integer::intValue).sum());
        return bean;
    }

    static JsonObject body(Server.Request req) {
        return req.body == null ? new JsonObject() : req.body;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
