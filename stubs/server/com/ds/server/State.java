/*
 * In-memory data of the backend stand-in (see Server). Tests set what the backend would hold
 * through these members; the handlers read and change it.
 */
package com.ds.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Arrays;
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

    // Uploads (OssHandler): the storage stand-in's objects, bucket -> (object key -> bytes, in upload order), and
    // the security tokens its STS call issued.
    public final Map<String, Map<String, byte[]>> ossObjects = new LinkedHashMap<>();
    public final Set<String> ossTokens = new HashSet<>();

    // ---- account area (AccountHandler) ----

    /** A sign-in account: its password (null until one is set), bound third-party uids, cancellation. */
    public static class Account {
        public final String phone;
        public String password;
        /** third-party type (LoginTypeEnum id) -> uid */
        public final Map<Integer, String> uids = new LinkedHashMap<>();
        /** when a cancellation was applied for; 0: none under way */
        public long cancelledAt;

        Account(String phone) {
            this.phone = phone;
        }
    }

    public final Map<String, Account> accounts = new LinkedHashMap<>();
    /** phone + "/" + scene -> the last code sent (the SMS); scene "sign-in" or the templateCode */
    public final Map<String, String> codes = new LinkedHashMap<>();
    /** phones whose next code check needs the captcha (step 2, ticket and randstr) */
    public final Set<String> captchaPhones = new HashSet<>();
    /** article id -> its html */
    public final Map<Long, String> systemArticles = new LinkedHashMap<>();

    public synchronized Account account(String phone) {
        return accounts.computeIfAbsent(phone, Account::new);
    }

    /** The code last sent to this phone for this scene (what the user reads in the SMS), or null. */
    public synchronized String code(String phone, String scene) {
        return codes.get(phone + "/" + scene);
    }

    /** The phone of the user the token was issued to, or null. */
    public synchronized String phoneOf(String token) {
        String id = userIdOf(token);
        for (User u : usersByPhone.values()) {
            if (u.id.equals(id)) {
                return u.phone;
            }
        }
        return null;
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
        public String startTime = "";
        public String place = "";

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

    /** A VOD video given an upload auth (not uploaded yet). */
    public synchronized Video addVideo(String title) {
        Video v = new Video("v" + nextCommunityId(), title);
        videos.put(v.videoId, v);
        return v;
    }

    /** Whether the app user with this phone follows the community user. */
    public synchronized boolean isFollowing(String phone, long userId) {
        Set<Long> set = follows.get(user(phone).id);
        return set != null && set.contains(userId);
    }

    // ---- points mall, cashier and online doctor (MallHandler) ----

    public static class MallCategory {
        public long id;
        public String name;
    }

    /** A goods entry as the mall lists it; rob marks the flash-sale row. */
    public static class MallGoods {
        public int spuId;
        public String goodsName;
        public transient long categoryId;
        public transient boolean rob;
        public double price;
        public int integral;
        public int payType;
        public String indexPic;
        public long tradeStartTime;
    }

    public static class MallSku {
        public long spuId;
        public String spuName;
        public String skuName;
        public int num = 1;
        public double price;
        public int integral;
        public int payType;
    }

    public static class MallTrace {
        public String status;
        public String context;
        public String time;
    }

    public static class MallLogistics {
        public boolean hasLogisticsInfo = true;
        public String logisticsName;
        public String logisticsNo;
        public boolean finished;
        public List<MallTrace> logisticList = new ArrayList<>();
    }

    /** An order placed in the H5 mall, in the fields the app's OrderDetailBean reads. */
    public static class MallOrder {
        public transient String userId;
        /** Set by applypay, the pay method the payment service was asked for; null before. */
        public transient Integer payMethodApplied;
        public transient List<String> refundReasons = new ArrayList<>();
        public String orderId;
        public String orderCode;
        public int status;
        public int payType;
        public int type = 1;
        public double dealPrice;
        public double dealAmount;
        public double totalPayPrice;
        public int totalPayIntegral;
        public int evaluationGoodsBtnStatus;
        public int refundRecordNum;
        public String createTime = "2026-12-01 10:00:00";
        public List<MallSku> skuInfo = new ArrayList<>();
        public MallLogistics logisticsInfoResp;
    }

    public static class MallEvaluation {
        public final String userId;
        public final JsonObject body;

        MallEvaluation(String userId, JsonObject body) {
            this.userId = userId;
            this.body = body;
        }
    }

    public final List<MallCategory> mallCategories = new ArrayList<>();
    public final List<MallGoods> mallGoods = new ArrayList<>();
    public final Map<String, MallOrder> mallOrders = new LinkedHashMap<>();
    /** user id -> points balance */
    public final Map<String, Integer> points = new LinkedHashMap<>();
    public final List<MallEvaluation> evaluations = new ArrayList<>();

    public synchronized MallCategory addCategory(long id, String name) {
        MallCategory c = new MallCategory();
        c.id = id;
        c.name = name;
        mallCategories.add(c);
        return c;
    }

    public synchronized MallGoods addGoods(long categoryId, String name, double price, int integral, boolean rob) {
        MallGoods g = new MallGoods();
        g.spuId = 1000 + mallGoods.size() + 1;
        g.categoryId = categoryId;
        g.goodsName = name;
        g.price = price;
        g.integral = integral;
        g.payType = price > 0 ? (integral > 0 ? 3 : 1) : 2;
        g.rob = rob;
        g.tradeStartTime = rob ? 1_800_000_000_000L : 0;
        mallGoods.add(g);
        return g;
    }

    /** An order of one goods, as the H5 mall places it, in the given status (5 unpaid, 100 paid ...). */
    public synchronized MallOrder placeOrder(String phone, MallGoods goods, int status) {
        MallOrder o = new MallOrder();
        o.userId = user(phone).id;
        o.orderId = "O" + (mallOrders.size() + 1);
        o.orderCode = "NO2026120100" + (mallOrders.size() + 1);
        o.status = status;
        o.payType = goods.payType;
        o.dealPrice = goods.price;
        o.dealAmount = goods.integral;
        o.totalPayPrice = goods.price;
        o.totalPayIntegral = goods.integral;
        MallSku sku = new MallSku();
        sku.spuId = goods.spuId;
        sku.spuName = goods.goodsName;
        sku.skuName = "默认";
        sku.price = goods.price;
        sku.integral = goods.integral;
        sku.payType = goods.payType;
        o.skuInfo.add(sku);
        mallOrders.put(o.orderId, o);
        return o;
    }

    /** The carrier hands the order over: logistics with one trace entry, status 140 (to receive). */
    public synchronized MallLogistics ship(MallOrder o, String company, String number, String trace) {
        MallLogistics l = new MallLogistics();
        l.logisticsName = company;
        l.logisticsNo = number;
        MallTrace t = new MallTrace();
        t.status = "运输中";
        t.context = trace;
        t.time = "2026-12-02 09:00:00";
        l.logisticList.add(t);
        o.logisticsInfoResp = l;
        o.status = 140;
        return l;
    }

    /**
     * The payment service's notice that the order was paid: only an unpaid order for which applypay
     * was asked turns paid (100). Only a test calls this.
     */
    public synchronized boolean notifyPaid(String orderId) {
        MallOrder o = mallOrders.get(orderId);
        if (o == null || o.payMethodApplied == null || (o.status != 5 && o.status != 10)) {
            return false;
        }
        o.status = 100;
        return true;
    }

    public synchronized void setPoints(String phone, int balance) {
        points.put(user(phone).id, balance);
    }

    // ---- home tab: feeds, circles, hongbao, publishing dynamics and articles (HomeHandler) ----

    /** A home sub-tab as tab/listAll gives it (type 1-9, see the app's HomeTabEnum). */
    public static class HomeTab {
        public int id;
        public String tabName;
        public int type;
        public int zoneId;
    }

    /** What the app user published with a post: who, when, topics, circle, vote. */
    public static class Publication {
        public final Post post;
        public final String owner;
        public final String createTime;
        public final List<Long> topicIds = new ArrayList<>();
        public Long circleId;
        public JsonObject voteInfo;

        public Publication(Post post, String owner, String createTime) {
            this.post = post;
            this.owner = owner;
            this.createTime = createTime;
        }
    }

    /** An article the app user published. */
    public static class UserArticle {
        public final long articleId;
        public final String owner;
        public final String title;
        public final String content;
        public final String listPicUrl;
        public final List<Long> topicIds = new ArrayList<>();
        public final String publishTime;

        public UserArticle(long articleId, String owner, String title, String content, String listPicUrl, String publishTime) {
            this.articleId = articleId;
            this.owner = owner;
            this.title = title;
            this.content = content;
            this.listPicUrl = listPicUrl;
            this.publishTime = publishTime;
        }
    }

    /** A comment, question or answer the app user wrote (kind: comment, qa, answer). */
    public static class Writing {
        public final long id;
        public final String kind;
        public final String owner;
        public final String content;
        public final long targetId;

        Writing(long id, String kind, String owner, String content, long targetId) {
            this.id = id;
            this.kind = kind;
            this.owner = owner;
            this.content = content;
            this.targetId = targetId;
        }
    }

    /** A hongbao lottery: the points one draw costs and its prizes' points (0 is no prize). */
    public static class Lottery {
        public final long activityId;
        public final int cost;
        public final List<Integer> prizes = new ArrayList<>();
        /** app user id -> points won per draw, in order */
        public final Map<String, List<Integer>> draws = new LinkedHashMap<>();

        Lottery(long activityId, int cost) {
            this.activityId = activityId;
            this.cost = cost;
        }
    }

    /** A circle; type 3 is joined only after the check; members are app user ids. */
    public static class Circle {
        public final long id;
        public final String name;
        public final int type;
        public final Set<String> members = new HashSet<>();

        Circle(long id, String name, int type) {
            this.id = id;
            this.name = name;
            this.type = type;
        }
    }

    public final List<HomeTab> homeTabs = new ArrayList<>();
    public final Map<Long, Publication> publications = new LinkedHashMap<>();
    /** app user id -> the community person they publish as */
    public final Map<String, Person> authors = new LinkedHashMap<>();
    public final Map<Long, UserArticle> userArticles = new LinkedHashMap<>();
    public final Map<Long, Writing> writings = new LinkedHashMap<>();
    public final Map<Long, Lottery> lotteries = new LinkedHashMap<>();
    public final Map<Long, Circle> circles = new LinkedHashMap<>();

    public synchronized HomeTab addHomeTab(String tabName, int type) {
        HomeTab t = new HomeTab();
        t.id = (int) nextCommunityId();
        t.tabName = tabName;
        t.type = type;
        homeTabs.add(t);
        return t;
    }

    public synchronized Writing addWriting(String kind, String phone, String content, long targetId) {
        Writing w = new Writing(nextCommunityId(), kind, user(phone).id, content, targetId);
        writings.put(w.id, w);
        return w;
    }

    public synchronized Lottery addLottery(int cost, Integer... prizes) {
        Lottery l = new Lottery(nextCommunityId(), cost);
        l.prizes.addAll(Arrays.asList(prizes));
        lotteries.put(l.activityId, l);
        return l;
    }

    public synchronized Circle addCircle(String name, int type) {
        Circle c = new Circle(nextCommunityId(), name, type);
        circles.put(c.id, c);
        return c;
    }

    /** A co-creation (car owner) shop in the city of cityCode; the app shows its first picture. */
    public static class Shop {
        public final long id;
        public final String name;
        public final String address;
        public final String cityCode;
        public final List<String> pictures = new ArrayList<>();
        public final List<String> welfare = new ArrayList<>();

        Shop(long id, String name, String address, String cityCode) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.cityCode = cityCode;
        }
    }

    public final Map<Long, Shop> shops = new LinkedHashMap<>();
    /** zone id -> its modules, as the app's DgModelDataBean reads them */
    public final Map<Integer, List<JsonObject>> zones = new LinkedHashMap<>();
    /** community tab type -> its name, in order */
    public final Map<Integer, String> communityTabs = new LinkedHashMap<>();

    public synchronized Shop addShop(String name, String address, String cityCode) {
        Shop shop = new Shop(nextCommunityId(), name, address, cityCode);
        shops.put(shop.id, shop);
        return shop;
    }
    // --- services area (complaints, sign-out, reverse geocoding, area tree, upgrade download) ---

    /** A complaint (report) as the app sent it. */
    public static class Complaint {
        public String userId;
        public long businessId;
        public int businessType;
        public int complainType;
        public String content;
        public String linkUrl;
        public String remark;
    }

    public final List<Complaint> complaints = new ArrayList<>();
    /** "latitude,longitude" -> the address (AMap regeo JSON) set for that point */
    public final Map<String, JsonObject> addresses = new LinkedHashMap<>();
    /** area code -> {name, parent code ("" for a province)} */
    public final Map<String, String[]> areas = new LinkedHashMap<>();
    /** Bytes served at a download path (the upgrade package, pictures). */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    /** While set, the backend answers every call with its busy code (50001). */
    public boolean busy;

    {
        // the certification clauses (ClauseDialog's config items car_privacy_link_le/_tsp/_dg): plain pages held as files
        for (String[] c : new String[][]{{"le", "车辆隐私条款（LE）"}, {"tsp", "车辆隐私条款（TSP）"}, {"dg", "车辆隐私条款（DG）"}}) {
            files.put("car_privacy_" + c[0] + ".html", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + c[1]
                    + "</title></head><body><h1>" + c[1] + "</h1></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            setConfig("APP_CONFIG", "car_privacy_link_" + c[0], "http://127.0.0.1:" + Server.port() + "/files?name=car_privacy_" + c[0] + ".html");
        }
    }

    public synchronized void setAddress(double latitude, double longitude, JsonObject address) {
        addresses.put(latitude + "," + longitude, address);
    }

    public synchronized void addArea(String code, String name, String parentCode) {
        areas.put(code, new String[]{name, parentCode});
    }

    // Mine (MineHandler): profiles, remarks, inviters, message details, feedback, media certification,
    // coupons, reservations, addresses, car series.
    public final MineHandler.Data mine = new MineHandler.Data();
    /** One content of a consultation: sent by the patient ("p") or the doctor ("d"), its pieces as JSON. */
    public static class DoctorContent {
        public long id;
        public String type;
        public String content;
        public String created_time_ms;
    }

    public static class Doctor {
        public String id;
        public String name;
        public String title;
        public String clinic_name;
        public String hospital;
    }

    /** A consultation: status n (new), s (answered), c (closed). */
    public static class Problem {
        public int id;
        public transient String userId;
        public transient boolean deducted;
        public transient Doctor doctor;
        public transient List<DoctorContent> contents = new ArrayList<>();
        public String title;
        public String status = "n";
        public String created_time = "2026-12-01 10:00:00";
    }

    /** Whether the doctor service takes questions (checkAccountNumber). */
    public boolean doctorServiceOpen = true;
    /** Points one question costs (physicianVisitsCheck). */
    public int visitCost;
    /** ids of users the doctor service refuses */
    public final Set<String> doctorBlacklist = new HashSet<>();
    public final Map<Integer, Problem> problems = new LinkedHashMap<>();
    private long nextContentId = 100;

    /** The health archives the doctor sees: the user's profile (MineHandler), sex and birthday set. */
    public synchronized Map<String, Object> setArchives(String phone, int gender, String dateBirth) {
        Map<String, Object> profile = MineHandler.profile(user(phone).id);
        profile.put("gender", gender);
        profile.put("dateBirth", dateBirth);
        return profile;
    }

    public synchronized Problem addProblem(String userId, String title, String contentJson) {
        Problem p = new Problem();
        p.id = 5000 + problems.size() + 1;
        p.userId = userId;
        p.title = title;
        problems.put(p.id, p);
        addContent(p, "p", contentJson);
        return p;
    }

    public synchronized DoctorContent addContent(Problem p, String from, String contentJson) {
        DoctorContent c = new DoctorContent();
        c.id = ++nextContentId;
        c.type = from;
        c.content = contentJson;
        c.created_time_ms = String.valueOf(1_796_000_000_000L + c.id * 1000);
        p.contents.add(c);
        return c;
    }

    /** The doctor service's doctor takes the problem and answers with this text. */
    public synchronized DoctorContent doctorReplies(int problemId, String text) {
        Problem p = problems.get(problemId);
        if (p.doctor == null) {
            p.doctor = new Doctor();
            p.doctor.id = "d1";
            p.doctor.name = "王医生";
            p.doctor.title = "主治医师";
            p.doctor.clinic_name = "全科";
            p.doctor.hospital = "市第一医院";
        }
        p.status = "s";
        JsonObject piece = new JsonObject();
        piece.addProperty("type", "text");
        piece.addProperty("text", text);
        com.google.gson.JsonArray pieces = new com.google.gson.JsonArray();
        pieces.add(piece);
        return addContent(p, "d", pieces.toString());
    }

    // ---- car-owner certification (CertificationHandler): car register, records, grants, identities ----
    public final CertificationHandler.Data cert = new CertificationHandler.Data();
    // ---- info, Q&A, campaigns, interest (InfoHandler) ----
    /** article id (in articles) -> its list: 1 文章, 2 资讯 */
    public final Map<Long, Integer> articleTypes = new HashMap<>();
    /** column (专栏) id -> name; each column's article count is how many articles name it */
    public final Map<Long, String> columns = new LinkedHashMap<>();
    /** article id -> its column id */
    public final Map<Long, Long> articleColumns = new HashMap<>();
    /** Q&A category id -> name */
    public final Map<Long, String> qaCategories = new LinkedHashMap<>();
    /** question id (a Writing of kind "qa") -> its category id, topic ids and picture urls */
    public final Map<Long, JsonObject> questionInfo = new HashMap<>();
    /** campaign id -> its sign-up setup as sign-info returns it (dealers, signResVo, points) */
    public final Map<Long, JsonObject> signSetups = new HashMap<>();
    /** campaign id -> app user id -> the sign-up the user sent */
    public final Map<Long, Map<String, JsonObject>> signUps = new LinkedHashMap<>();
    /** interest setting type (1 circles, 2 hobbies) -> its items (id, imgUrl, name, type) */
    public final Map<Integer, List<Map<String, Object>>> interestSettings = new HashMap<>();
    /** app user id -> the interest record last staged or created */
    public final Map<String, JsonObject> interests = new HashMap<>();
    /** app user ids whose interest record was created (the last step) */
    public final Set<String> interestsCreated = new HashSet<>();
    /** dealers as the app reads them (dealerCode, dealerShortName, provCode, cityCode, cityName, lat, lng, ...) */
    public final List<JsonObject> dealers = new ArrayList<>();

    /** An article of the 文章 (1) or 资讯 (2) list, in a column when column is not null. */
    public synchronized Article addInfo(Person author, String title, int type, Long column) {
        Article a = addArticle(author, title);
        articleTypes.put(a.articleId, type);
        if (column != null) {
            articleColumns.put(a.articleId, column);
        }
        return a;
    }

    // ---- car commands ----
    /** vin -> a fuel (DG) car's remote control capabilities, as query/remoteControlCap answers them */
    public final Map<String, JsonObject> dgCapabilities = new HashMap<>();
}
