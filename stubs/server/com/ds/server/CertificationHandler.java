/*
 * Backend stand-in (see Server), certification area: car-owner certification (aftersale-soa
 * carOwnerCert), my cars, grants and unbinding (icv-app/frontend), identity checks (customer-app).
 * A certified car joins the iov area's cars (State.iov), so the car tab sees it; this area keeps
 * the car register the run sets up, certification records, grants, identities (State.cert).
 */
package com.ds.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CertificationHandler {
    static final String CERT = "aftersale-soa/frontend/carOwnerCert/";
    static final String FRONT = IovHandler.FRONT;

    private CertificationHandler() {
    }

    /** A car the maker built: what a certification is checked against. */
    public static class Registered {
        public String vin;
        public String engineNo;
        /** 0 not connected, 1 electric (remote), 2 fuel, 3 fuel with DG box (pre-activation scan) */
        public int channel;
    }

    /** A certification record: 0 awaiting a manual application, 1 pending review. */
    public static class Record {
        public long id;
        public String user;
        public String vin;
        public String engineNo;
        public String ownerName;
        public int auditState;
        public String idCardUrl;
        public String drivingLicenseUrl;
        public String invoiceUrl;
        /** the car's where the register holds its VIN (the engine number not matching; as IovHandler.addCar gives them), else 0 */
        public int channel;
        public int energyType;
    }

    /** A grant of a car to another phone; status 1 granted, 2 cancelled; taken once accepted. */
    public static class Grant {
        public long id;
        public String vin;
        public long recordId;
        public String owner;
        public String target;
        public int authType;
        public String code;
        public long expireTime;
        public int status = 1;
        public boolean taken;
        public String createTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    public static class Data {
        public final Map<String, Registered> register = new LinkedHashMap<>();
        public final Map<Long, Record> records = new LinkedHashMap<>();
        public final List<Grant> grants = new ArrayList<>();
        /** user id -> {name, ID number} */
        public final Map<String, String[]> identities = new LinkedHashMap<>();
        /** vin -> dealer code, contact name, contact phone */
        public final Map<String, String[]> carInfo = new LinkedHashMap<>();
        /** vins whose SIM real name was cleared */
        public final List<String> simCleared = new ArrayList<>();
        /** vins whose connected service (ICV) the owner enabled */
        public final List<String> icvEnabled = new ArrayList<>();
        /** how many cars one user may bind */
        public int bindLimit = 5;
        /** dealer code -> name, sales phone */
        public final Map<String, String[]> dealers = new LinkedHashMap<>();
        long nextId = 5000;

        public synchronized Registered registerCar(String vin, String engineNo, int channel) {
            Registered r = new Registered();
            r.vin = vin;
            r.engineNo = engineNo;
            r.channel = channel;
            register.put(vin, r);
            return r;
        }
    }

    static void install() {
        Server.route("POST", CERT + "carOwnerCert/v2", CertificationHandler::certify);
        Server.route("POST", CERT + "certApply", CertificationHandler::apply);
        Server.route("GET", CERT + "cancelCertApply", CertificationHandler::cancelApply);
        Server.route("GET", CERT + "detail", CertificationHandler::recordDetail);
        Server.route("GET", CERT + "leftBindCount", CertificationHandler::leftBindCount);
        Server.route("POST", FRONT + "tsp/iov/enableIcv", CertificationHandler::enableIcv);
        Server.route("GET", "aftersale-soa/frontend/dealerInfo/queryByPage", CertificationHandler::dealers);
        Server.route("POST", FRONT + "miniprogram/query/vehicle/isIcv", CertificationHandler::channel);
        Server.route("POST", FRONT + "certify/common/ocr/drivingLicense", CertificationHandler::ocr);
        Server.route("POST", FRONT + "info/vehicle_info/list", CertificationHandler::carList);
        Server.route("POST", FRONT + "info/vehicle_info/detail", CertificationHandler::carDetail);
        Server.route("POST", FRONT + "info/vehicle_info/update", CertificationHandler::update);
        Server.route("POST", FRONT + "auth/users", CertificationHandler::grantList);
        Server.route("POST", FRONT + "auth/vehicle", CertificationHandler::grant);
        Server.route("POST", FRONT + "auth/cancel", CertificationHandler::cancelGrant);
        Server.route("POST", FRONT + "auth/delete", CertificationHandler::deleteGrant);
        Server.route("POST", FRONT + "auth/code/resend", CertificationHandler::resend);
        Server.route("POST", FRONT + "auth/accept", req -> accept(req, true));
        Server.route("POST", FRONT + "auth/code/check", req -> accept(req, false));
        Server.route("POST", "certify/qr/activate", CertificationHandler::activate);
        Server.route("POST", FRONT + "certify/common/unbind", CertificationHandler::unbind);
        Server.route("POST", FRONT + "iov/sms/verify", CertificationHandler::smsVerify);
        Server.route("POST", FRONT + "tsp/iov/unbind/simRealName", CertificationHandler::simRealName);
        Server.route("POST", FRONT + "tsp/iov/unbind/simRealName/new", CertificationHandler::simRealName);
        Server.route("POST", "customer-app/customer/check/idcard", req -> data().identities.containsKey(IovHandler.user(req)));
        Server.route("POST", "customer-app/customer/check/authenticate", CertificationHandler::authenticate);
        Server.route("GET", "realName/*", CertificationHandler::realNamePage);
    }

    static Data data() {
        return Server.state().cert;
    }

    private static String phoneOf(String userId) {
        for (State.User u : Server.state().usersByPhone.values()) {
            if (u.id.equals(userId)) {
                return u.phone;
            }
        }
        return null;
    }

    private static IovHandler.Car ownCar(String user, long recordId) {
        IovHandler.Car car = Server.state().iov.byRecord(recordId);
        if (car == null || !car.owner.equals(user) && grantOf(user, car.vin) == null) {
            throw new Server.ApiError("40004", "车辆不存在");
        }
        return car;
    }

    private static Grant grantOf(String user, String vin) {
        String phone = phoneOf(user);
        for (Grant g : data().grants) {
            if (g.taken && g.status == 1 && g.vin.equals(vin) && g.target.equals(phone)) {
                return g;
            }
        }
        return null;
    }

    /** The SMS code sent to this user's phone for the scene (9: car unbinding) must be the one given. */
    private static void checkCode(String user, String code) {
        String phone = phoneOf(user);
        String sent = Server.state().code(phone, "9");
        if (sent == null || !sent.equals(code)) {
            throw new Server.ApiError("4102", "验证码错误");
        }
        Server.state().codes.remove(phone + "/9");
    }

    // ---- certification ----

    private static Object certify(Server.Request req) {
        String user = IovHandler.user(req);
        String vin = req.param("vin");
        Data d = data();
        if (Server.state().iov.cars.containsKey(vin)) {
            throw new Server.ApiError("60018", "该车辆已被绑定");
        }
        Registered reg = d.register.get(vin);
        if (reg == null || !reg.engineNo.equalsIgnoreCase(String.valueOf(req.param("engineNo")))) {
            Record r = new Record();
            r.id = d.nextId++;
            r.user = user;
            r.vin = vin;
            r.engineNo = req.param("engineNo");
            r.ownerName = req.param("carOwnerName");
            if (reg != null) {
                r.channel = reg.channel;
                r.energyType = reg.channel == 1 ? 2 : 1;
            }
            d.records.put(r.id, r);
            Map<String, Object> res = new LinkedHashMap<>();
            res.put("recordId", r.id);
            res.put("channel", r.channel);
            res.put("energyType", r.energyType);
            throw new Server.ApiError("60005", "未查询到车辆信息，请申请人工审核", res);
        }
        IovHandler.Car car = Server.state().iov.addCar(phoneOf(user), vin, reg.channel);
        d.carInfo.put(vin, new String[]{req.param("dealerCode"), req.param("emergencyContactName"),
                req.param("emergencyContactPhone")});
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("recordId", car.recordId);
        res.put("channel", car.channel);
        res.put("energyType", car.energyType);
        res.put("bindCount", 1);
        res.put("realNameAuthUrl", "http://127.0.0.1:" + Server.port() + "/realName/" + car.vin);
        return res;
    }

    private static Object apply(Server.Request req) {
        Record r = data().records.get(Long.parseLong(req.param("certRecordId")));
        if (r == null || !r.user.equals(IovHandler.user(req))) {
            throw new Server.ApiError("40004", "认证记录不存在");
        }
        r.idCardUrl = req.param("idCardUrl");
        r.drivingLicenseUrl = req.param("drivingLicenseUrl");
        r.invoiceUrl = req.param("invoiceUrl");
        r.auditState = 1;
        return r.id;
    }

    private static Object cancelApply(Server.Request req) {
        String user = IovHandler.user(req);
        Record r = data().records.get(Long.parseLong(req.param("certRecordId")));
        if (r == null || !r.user.equals(user)) {
            throw new Server.ApiError("40004", "认证记录不存在");
        }
        data().records.remove(r.id);
        return true;
    }

    private static Object leftBindCount(Server.Request req) {
        String user = IovHandler.user(req);
        long bound = Server.state().iov.cars.values().stream().filter(c -> c.owner.equals(user)).count();
        return Math.max(0, data().bindLimit - (int) bound);
    }

    private static Object enableIcv(Server.Request req) {
        IovHandler.Car car = ownCar(IovHandler.user(req), Long.parseLong(req.param("certRecordId")));
        if (!data().icvEnabled.contains(car.vin)) {
            data().icvEnabled.add(car.vin);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("vin", car.vin);
        out.put("channel", car.channel);
        out.put("realNameAuthUrl", "http://127.0.0.1:" + Server.port() + "/realName/" + car.vin);
        out.put("isSuccess", true);
        return out;
    }

    private static Object recordDetail(Server.Request req) {
        String user = IovHandler.user(req);
        Record r = data().records.get(Long.parseLong(req.param("id")));
        if (r == null || !r.user.equals(user)) {
            throw new Server.ApiError("40004", "认证记录不存在");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", r.id);
        out.put("vin", r.vin);
        out.put("engineNo", r.engineNo);
        out.put("carOwnerName", r.ownerName);
        out.put("auditState", r.auditState);
        out.put("idCardUrl", r.idCardUrl);
        out.put("drivingLicenseUrl", r.drivingLicenseUrl);
        return out;
    }

    private static Object dealers(Server.Request req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, String[]> e : data().dealers.entrySet()) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("dealerCode", e.getKey());
            o.put("dealerName", e.getValue()[0]);
            o.put("dealerShortName", e.getValue()[0]);
            o.put("code", e.getKey());
            o.put("name", e.getValue()[0]);
            o.put("salesPhone", e.getValue()[1]);
            list.add(o);
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageNo", 1);
        page.put("totalCount", list.size());
        page.put("list", list);
        return page;
    }

    private static Object channel(Server.Request req) {
        IovHandler.user(req);
        String vin = req.param("vin");
        Registered reg = data().register.get(vin);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("vin", vin);
        out.put("channel", reg == null ? 0 : reg.channel);
        out.put("isIcv", reg != null && reg.channel != 0);
        return out;
    }

    /** Reads the uploaded licence photo named in the URL: a JSON text is what the OCR recognises. */
    private static Object ocr(Server.Request req) {
        IovHandler.user(req);
        String url = String.valueOf(req.param("payload"));
        String name = url.substring(url.lastIndexOf('/') + 1);
        String text = null;
        for (Map<String, byte[]> bucket : Server.state().ossObjects.values()) {
            for (Map.Entry<String, byte[]> e : bucket.entrySet()) {
                if (e.getKey().equals(name) || e.getKey().endsWith("/" + name)) {
                    text = new String(e.getValue(), StandardCharsets.UTF_8);
                }
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        try {
            JsonObject body = JsonParser.parseString(text).getAsJsonObject();
            out.put("resultCode", 200);
            out.put("resultBody", body.toString());
        } catch (RuntimeException notJson) {
            out.put("resultCode", 500);
            out.put("resultMessage", "无法识别");
        }
        return out;
    }

    /** The car's activation QR (type 3, naming its VIN) scanned: its connected service enabled. */
    private static Object activate(Server.Request req) {
        String user = IovHandler.user(req);
        IovHandler.Car car = ownCar(user, Long.parseLong(req.param("recordId")));
        String qr = String.valueOf(req.param("qrText"));
        if (!Integer.valueOf(3).equals(Server.state().iov.qrCodes.get(qr)) || !qr.contains("vin=" + car.vin)) {
            throw new Server.ApiError("4201", "二维码已失效");
        }
        if (!data().icvEnabled.contains(car.vin)) {
            data().icvEnabled.add(car.vin);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("recordId", car.recordId);
        out.put("pinStatus", Server.state().iov.pins.containsKey(user) ? 1 : 0);
        return out;
    }

    // ---- my cars ----

    private static Map<String, Object> carBean(IovHandler.Car c) {
        Map<String, Object> o = new LinkedHashMap<>();
        String[] info = data().carInfo.getOrDefault(c.vin, new String[3]);
        o.put("id", c.recordId);
        o.put("recordId", c.recordId);
        o.put("carId", c.recordId);
        o.put("vin", c.vin);
        o.put("channel", c.channel);
        o.put("energyType", c.energyType);
        o.put("defaultFlag", c.defaultFlag);
        o.put("licenseNo", c.plate);
        o.put("seriesName", c.seriesName);
        // 6: certified (the list's approved rows)
        o.put("auditState", 6);
        Registered reg = data().register.get(c.vin);
        o.put("engineNo", reg == null ? null : reg.engineNo);
        o.put("dealerCode", info[0]);
        String[] dealer = info[0] == null ? null : data().dealers.get(info[0]);
        o.put("dealerName", dealer == null ? null : dealer[0]);
        o.put("dealerShortName", dealer == null ? null : dealer[0]);
        o.put("emergencyContactName", info[1]);
        o.put("emergencyContactPhone", info[2]);
        o.put("hasEmergencyContact", hasEmergencyContact(c.vin));
        putRealName(o, c.vin);
        o.put("isRealNameRisk", c.realNameRisk);
        o.put("isNewSim", c.newSim);
        return o;
    }

    /** The SIM's real-name status, 3 real-named or 1 not (cleared), and its real-name page, the stand-in's (both car lists). */
    static void putRealName(Map<String, Object> o, String vin) {
        o.put("simCertStatus", data().simCleared.contains(vin) ? 1 : 3);
        o.put("realNameAuthUrl", "http://127.0.0.1:" + Server.port() + "/realName/" + vin);
    }

    /** The car has an emergency contact's phone (certification or the contact screen). */
    static boolean hasEmergencyContact(String vin) {
        String phone = data().carInfo.getOrDefault(vin, new String[3])[2];
        return phone != null && !phone.isEmpty();
    }

    private static Object carList(Server.Request req) {
        String user = IovHandler.user(req);
        List<Map<String, Object>> mine = new ArrayList<>();
        for (IovHandler.Car c : Server.state().iov.cars.values()) {
            if (c.owner.equals(user)) {
                mine.add(carBean(c));
            }
        }
        for (Record r : data().records.values()) {
            if (r.user.equals(user)) {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("recordId", r.id);
                o.put("vin", r.vin);
                o.put("auditState", r.auditState);
                o.put("channel", r.channel);
                o.put("energyType", r.energyType);
                mine.add(o);
            }
        }
        List<Map<String, Object>> granted = new ArrayList<>();
        // grants sent to this phone: 1 awaiting its code, 2 taken
        for (Grant g : data().grants) {
            IovHandler.Car c = Server.state().iov.cars.get(g.vin);
            if (g.status == 1 && g.target.equals(phoneOf(user)) && c != null) {
                Map<String, Object> o = carBean(c);
                o.put("id", g.id);
                o.put("authType", g.authType);
                o.put("remoteAuthStatus", g.authType == 1 ? g.taken ? 2 : 1 : 0);
                o.put("btAuthStatus", g.authType == 2 ? g.taken ? 2 : 1 : 0);
                o.put("keyCode", g.code);
                o.put("tel", phoneOf(g.owner));
                granted.add(o);
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("myCar", mine);
        out.put("authCar", granted);
        return out;
    }

    /** requestCode 2: id is the grant's (a car granted to this user); else the car's record id. */
    private static Object carDetail(Server.Request req) {
        String user = IovHandler.user(req);
        long id = Long.parseLong(req.param("id"));
        if ("2".equals(req.param("requestCode"))) {
            Grant g = grantById(req, "id");
            if (!g.taken || g.status != 1 || !g.target.equals(phoneOf(user))) {
                throw new Server.ApiError("40004", "车辆不存在");
            }
            Map<String, Object> o = carBean(Server.state().iov.cars.get(g.vin));
            o.put("type", 2);
            o.put("remoteAuthStatus", g.authType == 1 ? 2 : 0);
            o.put("btAuthStatus", g.authType == 2 ? 2 : 0);
            String until = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(g.expireTime));
            o.put(g.authType == 1 ? "remoteExpireTime" : "bluetoothExpireTime", until);
            return o;
        }
        IovHandler.Car car = ownCar(user, id);
        Map<String, Object> o = carBean(car);
        o.put("type", car.owner.equals(user) ? 1 : 2);
        return o;
    }

    /** Sets only the fields given non-empty. */
    private static Object update(Server.Request req) {
        String user = IovHandler.user(req);
        IovHandler.Car car = ownCar(user, Long.parseLong(req.param("recordId")));
        String[] info = data().carInfo.computeIfAbsent(car.vin, v -> new String[3]);
        String plate = req.param("licenseNo");
        if (plate != null && !plate.isEmpty()) {
            car.plate = plate;
        }
        String[] keys = {"dealerCode", "emergencyContactName", "emergencyContactPhone"};
        for (int i = 0; i < keys.length; i++) {
            String v = req.param(keys[i]);
            if (v != null && !v.isEmpty()) {
                info[i] = v;
            }
        }
        return true;
    }

    // ---- grants ----

    private static Grant grantById(Server.Request req, String name) {
        long id = Long.parseLong(req.param(name));
        for (Grant g : data().grants) {
            if (g.id == id) {
                return g;
            }
        }
        throw new Server.ApiError("40004", "授权不存在");
    }

    static String newCode() {
        return String.format("%06d", (int) (Math.random() * 1_000_000));
    }

    private static Object grantList(Server.Request req) {
        String user = IovHandler.user(req);
        IovHandler.Car car = ownCar(user, Long.parseLong(req.param("certRecordId")));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Grant g : data().grants) {
            if (g.vin.equals(car.vin)) {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("id", g.id);
                o.put("vin", g.vin);
                o.put("authDstMobile", g.target);
                o.put("authType", g.authType);
                o.put("keyCode", g.code);
                // as the list reads it: 0 code not yet taken, 1 granted, 2 expired, 3 cancelled
                o.put("status", g.status == 2 ? 3 : g.expireTime < System.currentTimeMillis() ? 2 : g.taken ? 1 : 0);
                o.put("createTime", g.createTime);
                o.put("expireTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(g.expireTime)));
                list.add(o);
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("list", list);
        return out;
    }

    private static Object grant(Server.Request req) {
        String user = IovHandler.user(req);
        IovHandler.Car car = ownCar(user, Long.parseLong(req.param("certRecordId")));
        Grant g = new Grant();
        g.id = data().nextId++;
        g.vin = car.vin;
        g.recordId = car.recordId;
        g.owner = user;
        g.target = req.param("authDstMobile");
        g.authType = Integer.parseInt(req.param("authType"));
        g.expireTime = Long.parseLong(req.param("expireTime"));
        // a Bluetooth grant comes with the id of the key shared for it
        String keyCode = req.param("keyCode");
        g.code = keyCode == null || keyCode.isEmpty() ? newCode() : keyCode;
        data().grants.add(g);
        // the receiver's car message (event 308), as the app pops it up
        IovHandler.Msg m = Server.state().iov.addMessage(g.vin, 308, "车辆授权", phoneOf(user) + "向您授权了车辆", System.currentTimeMillis());
        m.type = g.authType == 2 ? 305201 : 305101;
        m.authType = g.authType;
        m.authMobile = phoneOf(user);
        m.keyCode = keyCode;
        m.to = g.target;
        m.grantId = g.id;
        return true;
    }

    private static Object cancelGrant(Server.Request req) {
        IovHandler.user(req);
        Grant g = grantById(req, "carAuthId");
        g.status = 2;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("keyCode", g.code);
        out.put("vin", g.vin);
        out.put("isSuccess", true);
        return out;
    }

    private static Object deleteGrant(Server.Request req) {
        IovHandler.user(req);
        data().grants.remove(grantById(req, "carAuthId"));
        return true;
    }

    private static Object resend(Server.Request req) {
        IovHandler.user(req);
        Grant g = grantById(req, "carAuthId");
        g.code = newCode();
        return g.code;
    }

    /** The grant sent to this user's phone, with the code sent for it. */
    private static Object accept(Server.Request req, boolean take) {
        String phone = phoneOf(IovHandler.user(req));
        String code = req.param("authCode");
        for (Grant g : data().grants) {
            if (g.status == 1 && g.target.equals(phone) && g.code.equals(code)) {
                if (take) {
                    g.taken = true;
                }
                return true;
            }
        }
        throw new Server.ApiError("4103", "授权码错误");
    }

    // ---- unbinding ----

    private static Object unbind(Server.Request req) {
        String user = IovHandler.user(req);
        IovHandler.Car car = Server.state().iov.byRecord(Long.parseLong(req.param("carId")));
        if (car == null || !car.owner.equals(user)) {
            throw new Server.ApiError("40004", "车辆不存在");
        }
        checkCode(user, req.param("code"));
        Server.state().iov.cars.remove(car.vin);
        data().grants.removeIf(g -> g.vin.equals(car.vin));
        return true;
    }

    private static Object smsVerify(Server.Request req) {
        checkCode(IovHandler.user(req), req.param("iotCardNo"));
        return true;
    }

    private static Object simRealName(Server.Request req) {
        String user = IovHandler.user(req);
        IovHandler.Car car = ownCar(user, Long.parseLong(req.param("certRecordId")));
        if (!data().simCleared.contains(car.vin)) {
            data().simCleared.add(car.vin);
        }
        return true;
    }

    /** The real-name service (an outside identity service) at realNameAuthUrl: a plain page titled with the held car's VIN. */
    private static Object realNamePage(Server.Request req) {
        String vin = req.path.substring("realName/".length());
        if (!Server.state().iov.cars.containsKey(vin)) {
            throw new Server.ApiError("40004", "车辆不存在");
        }
        // served as the stored files' .html pages are
        req.params.put("name", "realName_" + vin + ".html");
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + vin + "</title></head><body><h1>" + vin
                + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    // ---- identity ----

    private static Object authenticate(Server.Request req) {
        String user = IovHandler.user(req);
        String name = req.param("cardName");
        String card = req.param("card");
        if (name == null || name.isEmpty() || card == null || !card.matches("\\d{17}[\\dXx]")) {
            throw new Server.ApiError("4104", "身份信息有误");
        }
        data().identities.put(user, new String[]{name, card});
        return true;
    }
}
