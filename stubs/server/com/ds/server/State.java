/*
 * In-memory data of the backend stand-in (see Server). Tests set what the backend would hold
 * through these members; the handlers read and change it.
 */
package com.ds.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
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

    public static class Archives {
        public String nickname;
        public int gender;
        public String dateBirth;
        public String thumb;
    }

    /** Whether the doctor service takes questions (checkAccountNumber). */
    public boolean doctorServiceOpen = true;
    /** Points one question costs (physicianVisitsCheck). */
    public int visitCost;
    /** ids of users the doctor service refuses */
    public final Set<String> doctorBlacklist = new HashSet<>();
    public final Map<Integer, Problem> problems = new LinkedHashMap<>();
    /** user id -> the health archives the doctor sees */
    public final Map<String, Archives> archives = new LinkedHashMap<>();
    private long nextContentId = 100;

    public synchronized Archives setArchives(String phone, int gender, String dateBirth) {
        Archives a = new Archives();
        a.nickname = "车主" + phone.substring(phone.length() - 4);
        a.gender = gender;
        a.dateBirth = dateBirth;
        archives.put(user(phone).id, a);
        return a;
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
}
