/*
 * Backend stand-in (see Server), community base area: the search (es-app), the feed actions (like a
 * post or an article, follow a user, share task and data point), recommended users, dynamic topics,
 * campaigns and their categories, area codes, and the VOD video endpoints (upload auths, the upload
 * itself, play URLs). Data lives in State (people, posts, articles, topics, campaigns, goods, likes,
 * follows, videos).
 */
package com.ds.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class ComplexHandler {
    private static final String VOD = "thirdparty-service/aliyun/video/";

    private ComplexHandler() {
    }

    static void install() {
        Server.route("GET", "es-app/frontend/search/complexTopicAndGoods/queryByPage", ComplexHandler::searchRelated);
        Server.route("GET", "es-app/frontend/search/complexContent/queryByPage", ComplexHandler::searchContent);
        Server.route("GET", "es-app/frontend/search/user/queryByPage", ComplexHandler::searchUsers);
        Server.route("GET", "es-app/frontend/search/activity/queryByPage", ComplexHandler::searchCampaigns);
        Server.route("POST", "social-cms-app/frontend/dynamic/liked", ComplexHandler::likePost);
        Server.route("POST", "platform-cms-app/frontend/article/doLikeRtnState", ComplexHandler::likeArticle);
        Server.route("POST", "social-cms-app/frontend/userFollowers/followOrCancelRtnState", ComplexHandler::follow);
        Server.route("POST", "social-cms-app/frontend/communityContent/recommendUsersPage", ComplexHandler::recommendUsers);
        Server.route("POST", "social-cms-app/frontend/dynamic/topic/queryByPage", ComplexHandler::dynamicTopics);
        Server.route("POST", "customer-app/integral-task/complete/share", ComplexHandler::shareTask);
        Server.route("GET", "social-cms-app/frontend/data/point", ComplexHandler::dataPoint);
        Server.route("GET", "social-cms-app/frontend/activity/queryByPage", ComplexHandler::campaigns);
        Server.route("POST", "social-cms-app/frontend/activity/queryByPage/v2", ComplexHandler::campaigns);
        Server.route("GET", "social-cms-app/frontend/activity/getActCategory", ComplexHandler::categories);
        Server.route("GET", "life-main-app/common/areactrl/queryByAreaName", ComplexHandler::areaCode);
        Server.route("GET", "qu-video/vodVideo/getVideoById", ComplexHandler::videoUrl);
        Server.route("GET", VOD + "getImageUploadAuth", ComplexHandler::imageUploadAuth);
        Server.route("GET", VOD + "getVideoUploadAuth", ComplexHandler::videoUploadAuth);
        Server.route("GET", VOD + "refreshVideoUploadAuth", ComplexHandler::refreshVideoUploadAuth);
        Server.route("GET", VOD + "getVideoById", ComplexHandler::playInfo);
        Server.route("PUT", "vod/upload", ComplexHandler::upload);
    }

    // ---- search ----

    private static final java.util.regex.Pattern TOPIC_MARKUP = java.util.regex.Pattern.compile("<TOP@end:\\((\\d+),(.*?)\\):ic@END>");

    /** The text as search results highlight it: each hit of the keyword in <em>, topic markup left whole. */
    static String hl(String text, String keyword) {
        if (text == null || keyword == null || keyword.isEmpty()) {
            return text;
        }
        StringBuilder out = new StringBuilder();
        java.util.regex.Matcher m = TOPIC_MARKUP.matcher(text);
        int at = 0;
        while (m.find()) {
            out.append(text.substring(at, m.start()).replace(keyword, "<em>" + keyword + "</em>")).append(m.group());
            at = m.end();
        }
        return out.append(text.substring(at).replace(keyword, "<em>" + keyword + "</em>")).toString();
    }

    /** A post's text as shown: topic markup becomes "#name#". */
    static String plain(String text) {
        return TOPIC_MARKUP.matcher(text).replaceAll("#$2#");
    }

    static boolean holds(String text, String keyword) {
        return keyword == null || keyword.isEmpty() || (text != null && text.contains(keyword));
    }

    private static int intParam(Server.Request req, String name, int def) {
        String v = req.param(name);
        return v == null || v.isEmpty() ? def : Integer.parseInt(v);
    }

    /** One page of the list, in the BaseListBean shape. */
    static Map<String, Object> page(List<?> all, int pageNo, int pageSize) {
        int from = Math.min(all.size(), Math.max(0, (pageNo - 1) * pageSize));
        int to = Math.min(all.size(), from + pageSize);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", new ArrayList<>(all.subList(from, to)));
        page.put("pageNo", pageNo);
        page.put("pageSize", pageSize);
        page.put("pageCount", pageSize == 0 ? 0 : (all.size() + pageSize - 1) / pageSize);
        page.put("totalCount", all.size());
        return page;
    }

    private static <T> List<T> matching(Iterable<T> items, Predicate<T> test) {
        List<T> out = new ArrayList<>();
        for (T t : items) {
            if (test.test(t)) {
                out.add(t);
            }
        }
        return out;
    }

    private static Object searchRelated(Server.Request req) {
        String keyword = req.param("searchParam");
        String me = CommonHandler.userOrGuest(req);
        State s = Server.state();
        List<Object> users = new ArrayList<>();
        for (State.Person p : matching(s.people.values(), p -> holds(p.nickname, keyword))) {
            users.add(fans(p, me, keyword));
        }
        List<Object> topics = new ArrayList<>();
        for (State.Topic t : matching(s.topics.values(), t -> holds(t.name, keyword))) {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("topicId", t.topicId);
            bean.put("topicName", t.name);
            bean.put("topicNameHl", hl(t.name, keyword));
            topics.add(bean);
        }
        List<Object> goods = new ArrayList<>();
        for (State.Goods g : matching(s.goods.values(), g -> holds(g.name, keyword))) {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("spuId", g.spuId);
            bean.put("goodsName", g.name);
            bean.put("goodsNameHl", hl(g.name, keyword));
            bean.put("price", g.price);
            goods.add(bean);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userPageData", page(users, 1, 10));
        data.put("topicPageData", page(topics, 1, 10));
        data.put("goodsPageData", page(goods, 1, 10));
        return data;
    }

    private static Object searchContent(Server.Request req) {
        String keyword = req.param("searchParam");
        String me = CommonHandler.userOrGuest(req);
        State s = Server.state();
        List<Object> list = new ArrayList<>();
        for (State.Post p : matching(s.posts.values(), p -> holds(plain(p.content), keyword))) {
            list.add(content(1, p.dynamicId, "dynamicInfo", post(p, me, keyword)));
        }
        for (State.Article a : matching(s.articles.values(), a -> holds(a.title, keyword))) {
            list.add(content(2, a.articleId, "newsInfo", article(a, me, keyword)));
        }
        for (State.Campaign c : matching(s.campaigns.values(), c -> holds(c.title, keyword))) {
            list.add(content(3, c.activityId, "activityInfo", campaign(c, keyword)));
        }
        return page(list, intParam(req, "pageNo", 1), intParam(req, "pageSize", 10));
    }

    private static Map<String, Object> content(int bizType, long id, String key, Object info) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("bizType", bizType);
        bean.put("id", id);
        bean.put(key, info);
        return bean;
    }

    private static Object searchUsers(Server.Request req) {
        String keyword = req.param("searchParam");
        String me = CommonHandler.userOrGuest(req);
        List<Object> users = new ArrayList<>();
        for (State.Person p : matching(Server.state().people.values(), p -> holds(p.nickname, keyword))) {
            users.add(fans(p, me, keyword));
        }
        return page(users, intParam(req, "pageNo", 1), intParam(req, "pageSize", 10));
    }

    private static Object searchCampaigns(Server.Request req) {
        String keyword = req.param("searchParam");
        List<Object> list = new ArrayList<>();
        for (State.Campaign c : matching(Server.state().campaigns.values(), c -> holds(c.title, keyword))) {
            list.add(campaign(c, keyword));
        }
        return page(list, intParam(req, "pageNo", 1), intParam(req, "pageSize", 10));
    }

    // ---- what the beans carry ----

    private static Map<String, Object> userInfo(State.Person p) {
        Map<String, Object> bean = new LinkedHashMap<>();
        if (p != null) {
            bean.put("userId", p.userId);
            bean.put("nickname", p.nickname);
        }
        return bean;
    }

    private static boolean follows(String me, long userId) {
        return me != null && Server.state().follows.getOrDefault(me, new HashSet<>()).contains(userId);
    }

    private static Map<String, Object> fans(State.Person p, String me, String keyword) {
        Map<String, Object> bean = userInfo(p);
        bean.put("nicknameHl", hl(p.nickname, keyword));
        bean.put("userType", p.userType);
        bean.put("state", follows(me, p.userId) ? 1 : 0);
        return bean;
    }

    static Map<String, Object> post(State.Post p, String me, String keyword) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("dynamicId", p.dynamicId);
        bean.put("userId", p.userId);
        bean.put("content", plain(p.content));
        bean.put("backgroundContent", p.content);
        bean.put("backgroundContentHl", hl(p.content, keyword));
        bean.put("userInfo", userInfo(Server.state().people.get(p.userId)));
        bean.put("liked", me != null && p.likes.contains(me) ? 1 : 0);
        bean.put("likedNumber", p.likes.size());
        bean.put("followState", follows(me, p.userId) ? 1 : 0);
        List<Object> files = new ArrayList<>();
        for (String picture : p.pictures) {
            Map<String, Object> file = new LinkedHashMap<>();
            file.put("filePath", picture);
            files.add(file);
        }
        if (p.videoId != null) {
            Map<String, Object> file = new LinkedHashMap<>();
            file.put("thirdId", p.videoId);
            file.put("extroInfo", "{\"width\":720,\"height\":1280,\"duration\":15}");
            files.add(file);
        }
        bean.put("dynamicFileList", files);
        return bean;
    }

    static Map<String, Object> article(State.Article a, String me, String keyword) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("articleId", a.articleId);
        bean.put("title", a.title);
        bean.put("titleHl", hl(a.title, keyword));
        bean.put("userInfo", userInfo(Server.state().people.get(a.userId)));
        bean.put("isUserLiked", me != null && a.likes.contains(me) ? 1 : 0);
        bean.put("likeNumber", a.likes.size());
        bean.put("followState", follows(me, a.userId) ? 1 : 0);
        return bean;
    }

    private static Map<String, Object> campaign(State.Campaign c, String keyword) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("activityId", c.activityId);
        bean.put("activityTitle", c.title);
        bean.put("activityTitleHl", hl(c.title, keyword));
        bean.put("activityType", c.category);
        bean.put("startTime", c.startTime);
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("activityPlace", c.place);
        bean.put("addressInfo", address);
        return bean;
    }

    // ---- feed actions ----

    private static String signedIn(Server.Request req) {
        String me = CommonHandler.userOrGuest(req);
        if (me == null) {
            throw new Server.ApiError(Server.TOKEN_INVALID, "请先登录");
        }
        return me;
    }

    /** status 1 likes the post, 2 takes the like back. */
    private static Object likePost(Server.Request req) {
        String me = signedIn(req);
        long id = Long.parseLong(req.param("dynamicId"));
        int status = intParam(req, "status", 1);
        State.Post p = Server.state().posts.get(id);
        if (p == null) {
            throw new Server.ApiError("40004", "动态不存在");
        }
        if (status == 1) {
            p.likes.add(me);
        } else {
            p.likes.remove(me);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("dynamicId", id);
        bean.put("status", status);
        return bean;
    }

    /** Toggles the user's like of the article; answers the new state and count. */
    private static Object likeArticle(Server.Request req) {
        String me = signedIn(req);
        long id = Long.parseLong(req.param("articleId"));
        State.Article a = Server.state().articles.get(id);
        if (a == null) {
            throw new Server.ApiError("40004", "文章不存在");
        }
        if (!a.likes.remove(me)) {
            a.likes.add(me);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("articleId", id);
        bean.put("isUserLiked", a.likes.contains(me) ? 1 : 0);
        bean.put("likeNumber", a.likes.size());
        return bean;
    }

    /** state 1 follows targetId (a community user or an app user's number), 0 stops following; answers the new follow state. */
    private static Object follow(Server.Request req) {
        String me = signedIn(req);
        long target = Long.parseLong(req.param("targetId"));
        if (!Server.state().people.containsKey(target) && MineHandler.appUser(target) == null) {
            throw new Server.ApiError("40004", "用户不存在");
        }
        java.util.Set<Long> mine = Server.state().follows.computeIfAbsent(me, k -> new HashSet<>());
        if (intParam(req, "state", 1) == 1) {
            mine.add(target);
        } else {
            mine.remove(target);
        }
        return mine.contains(target) ? 1 : 0;
    }

    private static Object recommendUsers(Server.Request req) {
        String me = CommonHandler.userOrGuest(req);
        List<Object> users = new ArrayList<>();
        for (State.Person p : Server.state().people.values()) {
            if (!follows(me, p.userId)) {
                users.add(fans(p, me, null));
            }
        }
        return page(users, intParam(req, "pageNo", 1), intParam(req, "pageSize", 5));
    }

    private static Object dynamicTopics(Server.Request req) {
        String name = req.param("topicName");
        List<Object> list = new ArrayList<>();
        for (State.Topic t : matching(Server.state().topics.values(), t -> holds(t.name, name))) {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("topicId", t.topicId);
            bean.put("topicName", t.name);
            bean.put("name", t.name);
            bean.put("participant", t.participant);
            list.add(bean);
        }
        return page(list, intParam(req, "pageNo", 1), intParam(req, "pageSize", 10));
    }

    private static Object shareTask(Server.Request req) {
        String me = signedIn(req);
        Server.state().shareTasks.add(me + ":" + req.param("type"));
        return true;
    }

    private static Object dataPoint(Server.Request req) {
        Server.state().dataPoints.add(req.param("businessType") + ":" + req.param("businessId") + ":"
                + req.param("indexType") + ":" + req.param("fromUserId"));
        return true;
    }

    // ---- campaigns ----

    /**
     * Campaigns of the asked category (actTypeValue) and city, when given; v2's type 1 (my
     * campaigns) only those the signed-in user signed up for.
     */
    private static Object campaigns(Server.Request req) {
        String category = req.param("actTypeValue");
        String city = req.param("cityCode");
        String mine = req.path.endsWith("v2") && "1".equals(req.param("type")) ? signedIn(req) : null;
        List<Object> list = new ArrayList<>();
        for (State.Campaign c : Server.state().campaigns.values()) {
            if ((category == null || category.isEmpty() || Integer.parseInt(category) == c.category)
                    && (city == null || city.isEmpty() || city.equals(c.cityCode))
                    && (mine == null || Server.state().signUps.getOrDefault(c.activityId, new HashMap<>()).containsKey(mine))) {
                list.add(campaign(c, null));
            }
        }
        return page(list, intParam(req, "pageNo", 1), intParam(req, "pageSize", 10));
    }

    private static Object categories(Server.Request req) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, String> e : Server.state().campaignCategories.entrySet()) {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("value", e.getKey());
            bean.put("label", e.getValue());
            list.add(bean);
        }
        return list;
    }

    private static Object areaCode(Server.Request req) {
        String name = req.param("areaName");
        String code = Server.state().areaCodes.get(name);
        if (code == null) {
            throw new Server.ApiError("40004", "未找到地区：" + name);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("areaName", name);
        bean.put("areaCode", code);
        return bean;
    }

    // ---- VOD videos ----

    private static String fileUrl(String id) {
        return "http://127.0.0.1:" + Server.port() + "/static/vod/" + id + ".mp4";
    }

    private static Map<String, Object> uploadAuth(String id) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("uploadAuth", "auth-" + id);
        bean.put("uploadAddress", "http://127.0.0.1:" + Server.port() + "/vod/upload?id=" + id);
        return bean;
    }

    private static Object imageUploadAuth(Server.Request req) {
        State.Video v = Server.state().addVideo("image");
        Map<String, Object> bean = uploadAuth(v.videoId);
        bean.put("imageURL", fileUrl(v.videoId).replace(".mp4", ".jpg"));
        return bean;
    }

    private static Object videoUploadAuth(Server.Request req) {
        State.Video v = Server.state().addVideo(req.param("title"));
        Map<String, Object> bean = uploadAuth(v.videoId);
        bean.put("videoId", v.videoId);
        return bean;
    }

    private static State.Video video(Server.Request req) {
        State.Video v = Server.state().videos.get(req.param("videoId"));
        if (v == null) {
            throw new Server.ApiError("40004", "视频不存在");
        }
        return v;
    }

    private static Object refreshVideoUploadAuth(Server.Request req) {
        return uploadAuth(video(req).videoId);
    }

    /** The file of an upload auth comes in: the video (or image) is there from now on. */
    private static Object upload(Server.Request req) {
        State.Video v = Server.state().videos.get(req.param("id"));
        if (v == null) {
            throw new Server.ApiError("403", "无效的上传地址");
        }
        v.uploaded = true;
        return true;
    }

    /** Play info of an uploaded video; empty data while its upload has not come in. */
    private static Object playInfo(Server.Request req) {
        State.Video v = video(req);
        if (!v.uploaded) {
            return "";
        }
        Map<String, Object> mp4 = new LinkedHashMap<>();
        mp4.put("format", "mp4");
        mp4.put("playURL", fileUrl(v.videoId));
        List<Object> list = new ArrayList<>();
        list.add(mp4);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("videoId", v.videoId);
        data.put("playInfoList", list);
        return data;
    }

    private static Object videoUrl(Server.Request req) {
        State.Video v = video(req);
        if (!v.uploaded) {
            throw new Server.ApiError("40004", "视频未上传");
        }
        return fileUrl(v.videoId);
    }
}
