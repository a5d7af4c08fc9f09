/*
 * In-memory data of the backend stand-in (see Server). Tests set what the backend would hold
 * through these members; the handlers read and change it.
 */
package com.ds.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class State {

    public static class User {
        public final String id;
        public final String phone;

        User(String id, String phone) {
            this.id = id;
            this.phone = phone;
        }
    }

    public static class Message {
        public final String userId;
        public final int businessType;
        public final String title;
        public boolean read;

        Message(String userId, int businessType, String title) {
            this.userId = userId;
            this.businessType = businessType;
            this.title = title;
        }
    }

    /** An app version on offer; upgradeType 1 forces the upgrade. */
    public static class Upgrade {
        public String version;
        public String downloadUrl;
        public String notes;
        public int upgradeType = 2;
        public float packageSize;
    }

    public final Map<String, User> usersByPhone = new LinkedHashMap<>();
    public final Map<String, String> tokens = new LinkedHashMap<>();
    /** itemCode -> (key -> value) */
    public final Map<String, Map<String, String>> configItems = new LinkedHashMap<>();
    /** Version of the latest privacy policy; 0 while none is published. */
    public int privacyVersion;
    public String privacyContent = "";
    /** code -> page recommend (ad) config, as the app's CommonPageConfigBean reads it */
    public final Map<String, JsonObject> pageConfigs = new LinkedHashMap<>();
    public final List<Message> messages = new ArrayList<>();
    /** ids of users for whom a pop-up window is waiting */
    public final Set<String> pendingWindows = new HashSet<>();
    public int activeCount;
    /** report (complaint) type -> its description */
    public final Map<Integer, String> reportTypes = new LinkedHashMap<>();
    public Upgrade upgrade;

    public synchronized User user(String phone) {
        return usersByPhone.computeIfAbsent(phone, p -> new User("u" + (usersByPhone.size() + 1), p));
    }

    /** Signs the user with this phone in and gives the token the app sends as Authorization. */
    public synchronized String issueToken(String phone) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user(phone).id);
        return token;
    }

    public synchronized void revokeToken(String token) {
        tokens.remove(token);
    }

    /** The id of the user the token was issued to, or null. */
    public synchronized String userIdOf(String token) {
        return token == null ? null : tokens.get(token);
    }

    public synchronized void setConfig(String itemCode, String key, String value) {
        configItems.computeIfAbsent(itemCode, c -> new LinkedHashMap<>()).put(key, value);
    }

    /** config: any object Gson turns into the page config (a Map, a JsonObject, the app's bean). */
    public synchronized void setPageConfig(String code, Object config) {
        JsonElement e = config instanceof JsonElement ? (JsonElement) config : Server.GSON.toJsonTree(config);
        JsonObject o = e.getAsJsonObject().deepCopy();
        if (!o.has("code")) {
            o.addProperty("code", code);
        }
        pageConfigs.put(code, o);
    }

    public synchronized Message addMessage(String phone, int businessType, String title) {
        Message m = new Message(user(phone).id, businessType, title);
        messages.add(m);
        return m;
    }

    /** The next is-need-play-window call of this user answers true. */
    public synchronized void queueWindow(String phone) {
        pendingWindows.add(user(phone).id);
    }

    public synchronized void setUpgrade(String version, String downloadUrl, String notes, boolean force) {
        upgrade = new Upgrade();
        upgrade.version = version;
        upgrade.downloadUrl = downloadUrl;
        upgrade.notes = notes;
        upgrade.upgradeType = force ? 1 : 2;
    }

    // ---- digital key (KeyHandler): the key cloud ----
    /** user id -> the SDK token the key cloud issued to that user */
    public final Map<String, String> keySdkTokens = new HashMap<>();
    /** VIN -> the owner key activated for it (the owning user id); absent once cancelled */
    public final Map<String, String> keyOwners = new LinkedHashMap<>();
    /** key id -> a shared key: vin, receiverMobile, startTimestamp, endTimestamp, owner, taken */
    public final Map<String, Map<String, Object>> keyShares = new LinkedHashMap<>();
    /** VIN -> the profile bits last stored for it */
    public final Map<String, String> keyProfiles = new HashMap<>();

    /** Marks the owner key of this VIN as activated for this user. */
    public synchronized void activateOwnerKey(String vin, String userId) {
        keyOwners.put(vin, userId);
    }

    // ---- iov area (IovHandler): cars, PIN, car messages, head unit, QR codes ----
    public final IovHandler.Data iov = new IovHandler.Data();
    // ---- community base (complex: search, feed actions, campaigns, VOD videos) ----

    /** A community user as the feed and the search show them. */
    public static class Person {
        public final long userId;
        public final String nickname;
        public int userType;

        Person(long userId, String nickname) {
            this.userId = userId;
            this.nickname = nickname;
        }
    }

    /** A post (dynamic); likes holds the ids of the app users who like it. */
    public static class Post {
        public final long dynamicId;
        public final long userId;
        public final String content;
        public final Set<String> likes = new HashSet<>();
        public final List<String> pictures = new ArrayList<>();
        /** the VOD id of its video, if it has one */
        public String videoId;

        Post(long dynamicId, long userId, String content) {
            this.dynamicId = dynamicId;
            this.userId = userId;
            this.content = content;
        }
    }

    public static class Article {
        public final long articleId;
        public final long userId;
        public final String title;
        public final Set<String> likes = new HashSet<>();

        Article(long articleId, long userId, String title) {
            this.articleId = articleId;
            this.userId = userId;
            this.title = title;
        }
    }

    public static class Topic {
        public final long topicId;
        public final String name;
        public int participant;

        Topic(long topicId, String name) {
            this.topicId = topicId;
            this.name = name;
        }
    }

    /** A campaign (activity); category is its act type value, cityCode where it takes place. */
    public static class Campaign {
        public final long activityId;
        public final String title;
        public final int category;
        public final String cityCode;

        Campaign(long activityId, String title, int category, String cityCode) {
            this.activityId = activityId;
            this.title = title;
            this.category = category;
            this.cityCode = cityCode;
        }
    }

    public static class Goods {
        public final long spuId;
        public final String name;
        public final double price;

        Goods(long spuId, String name, double price) {
            this.spuId = spuId;
            this.name = name;
            this.price = price;
        }
    }

    /** A VOD video (or cover image) given an upload auth; uploaded once its file came in. */
    public static class Video {
        public final String videoId;
        public final String title;
        public boolean uploaded;

        Video(String videoId, String title) {
            this.videoId = videoId;
            this.title = title;
        }
    }

    private long communityIds = 1000;
    public final Map<Long, Person> people = new LinkedHashMap<>();
    public final Map<Long, Post> posts = new LinkedHashMap<>();
    public final Map<Long, Article> articles = new LinkedHashMap<>();
    public final Map<Long, Topic> topics = new LinkedHashMap<>();
    public final Map<Long, Campaign> campaigns = new LinkedHashMap<>();
    public final Map<Long, Goods> goods = new LinkedHashMap<>();
    /** campaign category value -> label */
    public final Map<Integer, String> campaignCategories = new LinkedHashMap<>();
    /** area name -> area code */
    public final Map<String, String> areaCodes = new LinkedHashMap<>();
    /** app user id -> ids of the community users they follow */
    public final Map<String, Set<Long>> follows = new LinkedHashMap<>();
    /** completed share tasks, as "userId:type" */
    public final List<String> shareTasks = new ArrayList<>();
    /** recorded data points, as "businessType:businessId:indexType:fromUserId" */
    public final List<String> dataPoints = new ArrayList<>();
    public final Map<String, Video> videos = new LinkedHashMap<>();

    public synchronized long nextCommunityId() {
        return ++communityIds;
    }

    public synchronized Person addPerson(String nickname) {
        Person p = new Person(nextCommunityId(), nickname);
        people.put(p.userId, p);
        return p;
    }

    public synchronized Post addPost(Person author, String content) {
        Post p = new Post(nextCommunityId(), author.userId, content);
        posts.put(p.dynamicId, p);
        return p;
    }

    public synchronized Article addArticle(Person author, String title) {
        Article a = new Article(nextCommunityId(), author.userId, title);
        articles.put(a.articleId, a);
        return a;
    }

    public synchronized Topic addTopic(String name, int participant) {
        Topic t = new Topic(nextCommunityId(), name);
        t.participant = participant;
        topics.put(t.topicId, t);
        return t;
    }

    public synchronized Campaign addCampaign(String title, int category, String cityCode) {
        Campaign c = new Campaign(nextCommunityId(), title, category, cityCode);
        campaigns.put(c.activityId, c);
        return c;
    }

    public synchronized Goods addGoods(String name, double price) {
        Goods g = new Goods(nextCommunityId(), name, price);
        goods.put(g.spuId, g);
        return g;
    }

    /** Whether the app user with this phone follows the community user. */
    public synchronized boolean isFollowing(String phone, long userId) {
        Set<Long> set = follows.get(user(phone).id);
        return set != null && set.contains(userId);
    }
}
