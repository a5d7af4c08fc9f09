/*
 * Backend stand-in (see Server), common area: the endpoints of com.ds.common.http.CommonApiService
 * that the start-up jobs call, and the app upgrade check that XUpdate sends (AppUpdateUtils).
 */
package com.ds.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class CommonHandler {

    private CommonHandler() {
    }

    static void install() {
        Server.route("GET", "user-soa/customer/check/user-token", CommonHandler::checkUserToken);
        Server.route("GET", "boss-admin-app/sysConfigItem/queryConfigByItemCodeV2", CommonHandler::configItems);
        Server.route("GET", "life-main-app/frontend/privacyPolicy/latestPrivacyPolicy", CommonHandler::privacyPolicy);
        Server.route("POST", "user-soa/user/isNeedPlayWindow", CommonHandler::isNeedPlayWindow);
        Server.route("GET", "life-main-app/frontend/index/active/count", CommonHandler::activeCount);
        Server.route("GET", "customer-app/innerMsg/getInnerMsgCount", CommonHandler::unreadCount);
        Server.route("POST", "customer-app/innerMsg/updateMessageStatus", CommonHandler::markRead);
        Server.route("GET", "life-main-app/common/pageRecommend/currency", CommonHandler::pageRecommend);
        Server.route("GET", "life-main-app/appversion-main-mapp/appupgrade-api/isUpgrade", CommonHandler::upgrade);
        Server.route("POST", "life-main-app/appversion-main-mapp/appupgrade-api/isUpgrade", CommonHandler::upgrade);
        Server.route("POST", "social-cms-app/user/complain/type/list", CommonHandler::complainTypes);
        Server.route("POST", "social-cms-app/user/complain/add", CommonHandler::addComplaint);
        Server.route("POST", "user-soa/user/account/sign-out", CommonHandler::signOut);
        Server.route("POST", "user-soa/map/amap/reverse/geo", CommonHandler::reverseGeo);
        Server.route("POST", "boss-app/common/areactrl/queryByPage", CommonHandler::areas);
        Server.route("GET", "files", CommonHandler::file);
    }

    /** The signed-in user's id; an empty token is a guest (null), any other unknown token is refused. */
    static String userOrGuest(Server.Request req) {
        if (req.token.isEmpty()) {
            return null;
        }
        String id = Server.state().userIdOf(req.token);
        if (id == null) {
            throw new Server.ApiError(Server.TOKEN_INVALID, "登录已失效，请重新登录");
        }
        return id;
    }

    private static Object checkUserToken(Server.Request req) {
        if (Server.state().userIdOf(req.token) == null) {
            throw new Server.ApiError(Server.TOKEN_INVALID, "登录已失效，请重新登录");
        }
        return true;
    }

    private static Object configItems(Server.Request req) {
        List<Map<String, String>> list = new ArrayList<>();
        String codes = req.param("itemCode");
        for (String code : codes == null ? new String[0] : codes.split(",")) {
            Map<String, String> items = Server.state().configItems.get(code.trim());
            if (items == null) {
                continue;
            }
            for (Map.Entry<String, String> e : items.entrySet()) {
                Map<String, String> bean = new LinkedHashMap<>();
                bean.put("key", e.getKey());
                bean.put("value", e.getValue());
                bean.put("comment", code.trim());
                list.add(bean);
            }
        }
        return list;
    }

    private static Object privacyPolicy(Server.Request req) {
        State s = Server.state();
        if (s.privacyVersion <= 0) {
            return null;
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", s.privacyVersion);
        bean.put("version", String.valueOf(s.privacyVersion));
        bean.put("content", s.privacyContent);
        bean.put("clientType", req.param("clientType"));
        bean.put("needShow", true);
        return bean;
    }

    private static Object isNeedPlayWindow(Server.Request req) {
        String id = userOrGuest(req);
        return id != null && Server.state().pendingWindows.remove(id);
    }

    private static Object activeCount(Server.Request req) {
        Server.state().activeCount++;
        return true;
    }

    private static Object unreadCount(Server.Request req) {
        String id = userOrGuest(req);
        Map<Integer, Integer> counts = new TreeMap<>();
        for (State.Message m : Server.state().messages) {
            if (m.userId.equals(id) && !m.read) {
                counts.merge(m.businessType, 1, Integer::sum);
            }
        }
        List<Map<String, Integer>> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : counts.entrySet()) {
            Map<String, Integer> bean = new LinkedHashMap<>();
            bean.put("businessType", e.getKey());
            bean.put("count", e.getValue());
            list.add(bean);
        }
        return list;
    }

    private static Object markRead(Server.Request req) {
        String id = userOrGuest(req);
        String type = req.param("businessType");
        int marked = 0;
        for (State.Message m : Server.state().messages) {
            if (m.userId.equals(id) && !m.read && String.valueOf(m.businessType).equals(type)) {
                m.read = true;
                marked++;
            }
        }
        return marked;
    }

    private static Object pageRecommend(Server.Request req) {
        String codes = req.param("code");
        if (codes == null || codes.isEmpty()) {
            codes = req.param("blockPageId");
        }
        List<JsonObject> list = new ArrayList<>();
        for (String code : codes == null ? new String[0] : codes.split(",")) {
            JsonObject config = Server.state().pageConfigs.get(code.trim());
            if (config != null) {
                list.add(config);
            }
        }
        // a page's blocks (blockPageId alone): every config placed on that page
        String pageId = req.param("blockPageId");
        if ((req.param("code") == null || req.param("code").isEmpty()) && pageId != null) {
            for (JsonObject config : Server.state().pageConfigs.values()) {
                if (config.has("blockPageId") && pageId.equals(config.get("blockPageId").getAsString())) {
                    list.add(config);
                }
            }
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", list);
        page.put("pageNo", 1);
        page.put("pageSize", list.size());
        page.put("pageCount", 1);
        page.put("totalCount", list.size());
        return page;
    }

    /** The report (complaint) types on offer, in the order they were added. */
    private static Object complainTypes(Server.Request req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, String> e : Server.state().reportTypes.entrySet()) {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("type", e.getKey());
            bean.put("desc", e.getValue());
            list.add(bean);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("typeList", list);
        return result;
    }

    /** Stores the complaint; a known type and a reason are needed. */
    private static Object addComplaint(Server.Request req) {
        State.Complaint c = Server.GSON.fromJson(req.body, State.Complaint.class);
        if (!Server.state().reportTypes.containsKey(c.complainType) || c.content == null || c.content.trim().isEmpty()) {
            throw new Server.ApiError("40001", "请选择举报类型并填写举报原因");
        }
        c.userId = userOrGuest(req);
        Server.state().complaints.add(c);
        return true;
    }

    /** The token given (the caller's own when none) is no longer valid. */
    private static Object signOut(Server.Request req) {
        String token = req.param("token");
        Server.state().revokeToken(token == null || token.isEmpty() ? req.token : token);
        return true;
    }

    /** Base64 of the address JSON set for the point. */
    private static Object reverseGeo(Server.Request req) {
        JsonObject address = Server.state().addresses.get(
                Double.parseDouble(req.param("latitude")) + "," + Double.parseDouble(req.param("longitude")));
        if (address == null) {
            throw new Server.ApiError("50002", "无法解析该位置");
        }
        return java.util.Base64.getEncoder().encodeToString(address.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The children of the city code given, else of the province code, else the provinces. */
    private static Object areas(Server.Request req) {
        String city = req.param("cityCode");
        String province = req.param("proCode");
        String parent = city != null && !city.isEmpty() ? city : province == null ? "" : province;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, String[]> e : Server.state().areas.entrySet()) {
            if (e.getValue()[1].equals(parent)) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("areaCode", e.getKey());
                bean.put("areaName", e.getValue()[0]);
                bean.put("parentCode", parent);
                list.add(bean);
            }
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", list);
        page.put("pageNo", 1);
        page.put("pageSize", list.size());
        page.put("pageCount", 1);
        page.put("totalCount", list.size());
        return page;
    }

    /** The stored bytes at files?name=..., sent as they are. */
    private static Object file(Server.Request req) {
        byte[] bytes = Server.state().files.get(req.param("name"));
        if (bytes == null) {
            throw new Server.ApiError("40004", "no such file");
        }
        return bytes;
    }

    /** Compares the client's systemVersion with the version on offer. */
    private static Object upgrade(Server.Request req) {
        State.Upgrade up = Server.state().upgrade;
        String current = req.param("systemVersion");
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("preVersion", current);
        if (up == null || compareVersions(current, up.version) >= 0) {
            bean.put("currVersion", current);
            bean.put("latestVersion", true);
            return bean;
        }
        bean.put("currVersion", up.version);
        bean.put("latestVersion", false);
        bean.put("downloadUrl", up.downloadUrl);
        bean.put("markedWords", up.notes);
        bean.put("upgradeType", up.upgradeType);
        bean.put("packageSize", up.packageSize);
        return bean;
    }

    static int compareVersions(String a, String b) {
        String[] x = a == null ? new String[0] : a.split("\\.");
        String[] y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(part(x, i), part(y, i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        if (i >= parts.length) {
            return 0;
        }
        String digits = parts[i].replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
