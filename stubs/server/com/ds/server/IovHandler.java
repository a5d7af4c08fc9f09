/*
 * Backend stand-in (see Server), iov area: the IovApiService paths that the car tab and the iov
 * screens call (car commands aside), as the app sends them. The main client puts relative paths
 * under "icv-app/frontend/", the mock client under the root; a leading "/" goes to the root for
 * both. Gateway paths answer a JSON string with an inner {code,msg,data} (0 ok, 13008 offline).
 * Its data lives in State.iov.
 */
package com.ds.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class IovHandler {
    static final String FRONT = "icv-app/frontend/";
    static final String GATEWAY = "iov/iov-vehicle-gateway/v1/platform/vehicle/access_gateway/";
    static final String TSP = FRONT + "tsp/iov/";

    private IovHandler() {
    }

    /** One car known to the backend. */
    public static class Car {
        public final String vin;
        public final long recordId;
        public String owner;
        /** 1 electric (remote gateway), 2 fuel, 3 fuel with DG box, 4 fuel with e-call */
        public int channel;
        /** 2 electric, 1 fuel (CarDetailBean.isElectric) */
        public int energyType = 2;
        public boolean defaultFlag;
        /** when the car was added to its owner's account (ms): the driving data's bound days count from it */
        public long boundAt = System.currentTimeMillis();
        public String plate = "沪A00001";
        public String seriesName = "示例车系";
        /** the car's SIM is not real-name registered yet */
        public boolean realNameRisk;
        /** the car's SIM takes the new real-name screens (isNewSim); off unless a run sets it */
        public boolean newSim;
        public boolean online = true;
        public double lat = 31.23;
        public double lng = 121.47;
        /** real-time data of a fuel car (query/realTimeData), as OilCarAllStatusBean reads it */
        public final JsonObject realTime = new JsonObject();
        /** get_vehicle_status payload of an electric car, as VehicleStatusResult reads it */
        public JsonObject vehicleStatus = new JsonObject();
        public final List<JsonObject> trips = new ArrayList<>();
        /** remote control capabilities, as VehicleCapability reads them (doorCapabilities, ...) */
        public JsonObject remoteCapability = new JsonObject();
        /** Bluetooth (digital key) control capabilities, same form; none while empty */
        public JsonObject bluetoothCapability = new JsonObject();
        /** control settings (info/ctrl/conf): confKey -> confValue (auto top-up: 1 on) */
        public final Map<Integer, Integer> conf = new LinkedHashMap<>();
        /** what remote commands left (car commands): "door" -> "lock", "air_condition" -> "open", ... */
        public final JsonObject state = new JsonObject();

        Car(String vin, long recordId) {
            this.vin = vin;
            this.recordId = recordId;
        }
    }

    /** One car message (warning, system message). */
    public static class Msg {
        public long id;
        public String vin;
        public int msgType;
        public String title;
        public String content;
        public long time;
        public boolean read;
        /** the message's type (an OTA offer: 30102081; the fuel car's message tabs ask for 1 alarms, 2 system) */
        public int type;
        /** a warning's alarm content (params.vehicleAlarmMessageVo), or null */
        public JsonObject alarm;
        /** a grant message's params (event 308): the grant's type, the granting phone, the shared key's code */
        public Integer authType;
        public String authMobile;
        public String keyCode;
        /** a grant message's receiver (phone), the one user it is listed to, and the grant's id (params.id) */
        public String to;
        public Long grantId;
    }

    /** The iov area's data (State.iov). */
    public static class Data {
        public final Map<String, Car> cars = new LinkedHashMap<>();
        /** user id -> PIN; none while unset */
        public final Map<String, String> pins = new LinkedHashMap<>();
        /** user id -> PIN mode (3 = off) */
        public final Map<String, Integer> pinModes = new LinkedHashMap<>();
        public final List<Msg> messages = new ArrayList<>();
        /** city name -> {lat, lng} */
        public final Map<String, double[]> cities = new LinkedHashMap<>();
        /** head-unit login: user id -> head unit serial number */
        public final Map<String, String> headUnits = new LinkedHashMap<>();
        /** QR codes the backend issued: text -> type (2 login, 3 activation, 4 login on the head unit) */
        public final Map<String, Integer> qrCodes = new LinkedHashMap<>();
        /** what happened, in order: "login-scan qr", "login-confirm qr", "qr-scan qr", ... */
        public final List<String> log = new ArrayList<>();
        /** user id -> the new-car order not yet completed (orderCode, sereisName, exName, ...) */
        public final Map<String, JsonObject> openOrders = new LinkedHashMap<>();
        /** message id -> the owner's OTA reply (1 agreed, 0 refused) */
        public final Map<Long, Integer> otaReplies = new LinkedHashMap<>();
        /** car commands as sent: {vin, operation, state, time}; and each one's result by session id */
        public final List<JsonObject> commands = new ArrayList<>();
        public final Map<String, JsonObject> results = new LinkedHashMap<>();
        long nextId = 1;

        public synchronized Car addCar(String ownerPhone, String vin, int channel) {
            Car car = new Car(vin, 1000 + cars.size());
            car.owner = Server.state().user(ownerPhone).id;
            car.channel = channel;
            car.energyType = channel == 1 ? 2 : 1;
            car.defaultFlag = cars.values().stream().noneMatch(c -> c.owner.equals(car.owner));
            cars.put(vin, car);
            return car;
        }

        public synchronized Car byRecord(long recordId) {
            for (Car c : cars.values()) {
                if (c.recordId == recordId) {
                    return c;
                }
            }
            return null;
        }

        public synchronized Msg addMessage(String vin, int msgType, String title, String content, long time) {
            Msg m = new Msg();
            m.id = nextId++;
            m.vin = vin;
            m.msgType = msgType;
            m.title = title;
            m.content = content;
            m.time = time;
            messages.add(m);
            return m;
        }

        public synchronized JsonObject addTrip(String vin, String start, String end, String mileage) {
            JsonObject t = new JsonObject();
            t.addProperty("key", "t" + nextId++);
            t.addProperty("startAddress", start);
            t.addProperty("endAddress", end);
            t.addProperty("startTime", "2026-12-01 08:00:00");
            t.addProperty("endTime", "2026-12-01 08:30:00");
            t.addProperty("mileage", mileage);
            cars.get(vin).trips.add(t);
            return t;
        }
    }

    static void install() {
        // PIN (mock client)
        Server.route("POST", "pin/alert", IovHandler::pinAlert);
        Server.route("POST", "pin/status", req -> Server.state().iov.pins.containsKey(user(req)));
        Server.route("POST", "pin/save", IovHandler::pinSave);
        Server.route("POST", "pin/check", IovHandler::pinCheck);
        Server.route("POST", "pin/reset", IovHandler::pinReset);
        Server.route("POST", "pin/mode/query", IovHandler::pinModeQuery);
        Server.route("POST", "pin/mode/save", IovHandler::pinModeSave);
        // cities, head unit, QR codes
        Server.route("GET", "boss-app/common/areactrl/queryAllCity", IovHandler::cities);
        Server.route("GET", TSP + "device/current", IovHandler::currentDevice);
        Server.route("GET", TSP + "device/logout", IovHandler::logoutDevice);
        Server.route("POST", "iov/oauth/resource/account/qr/login/scan", req -> qrLogin(req, "login-scan"));
        Server.route("POST", "iov/oauth/resource/account/qr/login/confirm", req -> qrLogin(req, "login-confirm"));
        Server.route("POST", TSP + "qr/scan", IovHandler::qrScan);
        Server.route("POST", "iov/oauth/resource/account/get_login_device", IovHandler::loginDevice);
        Server.route("POST", "iov/oauth/resource/account/logout/device", IovHandler::logoutLoginDevice);
        Server.route("POST", "iov/iov-vehicle-gateway/v1/platform/access_record/get_records", IovHandler::records);
        // fuel cars (mock client, root paths)
        Server.route("POST", TSP + "query/realTimeData", IovHandler::realTime);
        Server.route("POST", TSP + "query/location", IovHandler::location);
        Server.route("POST", TSP + "send/wakeUp", IovHandler::wakeUp);
        Server.route("POST", TSP + "remote/control/new", IovHandler::dgControl);
        Server.route("POST", TSP + "drivingRecord/recent", IovHandler::drivingRecent);
        Server.route("POST", TSP + "drivingRecord/list", IovHandler::tripList);
        Server.route("POST", TSP + "drivingRecord/detail", IovHandler::tripDetail);
        Server.route("POST", TSP + "drivingRecord/delete", IovHandler::tripDelete);
        Server.route("POST", TSP + "ota/upgrade", IovHandler::otaReply);
        // messages and auto top-up (main client)
        Server.route("POST", FRONT + "msg/center/page", req -> messages(req, false));
        Server.route("POST", FRONT + "msg/center/tsp/page", req -> messages(req, true));
        Server.route("POST", FRONT + "msg/center/read", IovHandler::readMessage);
        Server.route("POST", FRONT + "msg/center/page/pop", req -> {
            req.params.put("isRead", "false");
            return messages(req, false);
        });
        Server.route("POST", FRONT + "info/ctrl/conf/query", IovHandler::autoChargeQuery);
        Server.route("POST", FRONT + "info/ctrl/conf/save", IovHandler::autoChargeSave);
        // new-car mall: the open order (main client, root paths; the nearest dealers: InfoHandler)
        Server.route("GET", "order-soa/frontend/newCar/order/getIncompleteOrder",
                req -> Server.state().iov.openOrders.get(user(req)));
        // digital-key user id (main client)
        Server.route("GET", FRONT + "iov/x9e/user/id", req -> {
            Server.state().iov.log.add("user-id");
            return user(req);
        });
        // capabilities (mock client)
        Server.route("GET", "iov/iov-vehicle-gateway/v1/iov/vehicle/access_gateway/get_capability", IovHandler::capability);
        // the owner's cars (certification service, main client)
        Server.route("POST", FRONT + "info/vehicle_info/list/myCar", IovHandler::myCars);
        Server.route("POST", FRONT + "vehicle/default/set", IovHandler::setDefault);
        Server.route("POST", "icv-soa/frontend/ga_insurance/getExclusiveService", req -> {
            car(req);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("hasGAInsurance", false);
            out.put("hasArManual", false);
            return out;
        });
        // electric car status (main client, gateway)
        Server.route("POST", FRONT + GATEWAY + "get_vehicle_status", IovHandler::vehicleStatus);
        Server.route("POST", FRONT + GATEWAY + "get_position_status", IovHandler::positionStatus);
        installCommands();
    }

    static String user(Server.Request req) {
        String id = Server.state().userIdOf(req.token);
        if (id == null) {
            throw new Server.ApiError(Server.TOKEN_INVALID, "登录已失效，请重新登录");
        }
        return id;
    }

    /** The inner gateway envelope, as a JSON string. */
    static String gateway(int code, String msg, Object data) {
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("code", code);
        inner.put("msg", msg);
        inner.put("data", data);
        return Server.GSON.toJson(inner);
    }

    private static Car car(Server.Request req) {
        Data d = Server.state().iov;
        String vin = req.param("vin");
        Car car = vin == null || vin.isEmpty() ? null : d.cars.get(vin);
        if (car == null && req.param("certRecordId") != null) {
            car = d.byRecord(Long.parseLong(req.param("certRecordId")));
        }
        if (car == null) {
            throw new Server.ApiError("40004", "车辆不存在");
        }
        return car;
    }

    // ---- cars ----

    private static Object myCars(Server.Request req) {
        String u = user(req);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Car c : Server.state().iov.cars.values()) {
            if (!c.owner.equals(u)) {
                continue;
            }
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", c.recordId);
            o.put("recordId", c.recordId);
            o.put("carId", c.recordId);
            o.put("refId", c.recordId);
            o.put("bindType", 1);
            o.put("vin", c.vin);
            o.put("channel", c.channel);
            o.put("energyType", c.energyType);
            o.put("defaultFlag", c.defaultFlag);
            o.put("licenseNo", c.plate);
            o.put("seriesName", c.seriesName);
            o.put("type", 1);
            o.put("isRealNameRisk", c.realNameRisk);
            o.put("isNewSim", c.newSim);
            CertificationHandler.putRealName(o, c.vin);
            o.put("hasEmergencyContact", CertificationHandler.hasEmergencyContact(c.vin));
            o.put("remoteAuthStatus", 2);
            // Bluetooth control granted once the owner's digital key is activated for the car
            o.put("btAuthStatus", u.equals(Server.state().keyOwners.get(c.vin)) ? 2 : 0);
            o.put("x9ePinMode", Server.state().iov.pinModes.getOrDefault(u, 1));
            o.put("pinStatus", Server.state().iov.pins.containsKey(u) ? 1 : 0);
            list.add(o);
        }
        // the default car first (the car strip takes the first as the current one)
        list.sort((a, b) -> Boolean.compare((Boolean) b.get("defaultFlag"), (Boolean) a.get("defaultFlag")));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageNo", 1);
        page.put("totalCount", list.size());
        page.put("list", list);
        return page;
    }

    private static Object setDefault(Server.Request req) {
        String u = user(req);
        long id = Long.parseLong(req.param("refId"));
        Car chosen = null;
        for (Car c : Server.state().iov.cars.values()) {
            if (c.owner.equals(u) && c.recordId == id) {
                chosen = c;
            }
        }
        if (chosen == null) {
            throw new Server.ApiError("40004", "车辆不存在");
        }
        for (Car c : Server.state().iov.cars.values()) {
            if (c.owner.equals(u)) {
                c.defaultFlag = c == chosen;
            }
        }
        return true;
    }

    private static Object capability(Server.Request req) {
        Car car = car(req);
        JsonObject type = new JsonObject();
        type.add("remoteCapability", car.remoteCapability);
        if (car.bluetoothCapability.size() > 0) {
            type.add("bluetoothCapability", car.bluetoothCapability);
        }
        JsonObject one = new JsonObject();
        one.addProperty("newEnergy", car.energyType == 2);
        one.add("capability", type);
        JsonArray list = new JsonArray();
        list.add(one);
        JsonObject result = new JsonObject();
        result.add("capabilities", list);
        return gateway(0, "success", result);
    }

    // ---- PIN ----

    private static Object pinAlert(Server.Request req) {
        String u = user(req);
        Data d = Server.state().iov;
        if (!d.pins.containsKey(u)) {
            throw new Server.ApiError("4103", "未设置PIN码");
        }
        if (d.pinModes.getOrDefault(u, 1) == 3) {
            return true;
        }
        throw new Server.ApiError("4100", "需要校验PIN码");
    }

    private static Object pinSave(Server.Request req) {
        String pin = req.param("pin");
        if (pin == null || !pin.matches("\\d{6}")) {
            throw new Server.ApiError("4101", "PIN码须为6位数字");
        }
        Server.state().iov.pins.put(user(req), pin);
        return true;
    }

    private static Object pinCheck(Server.Request req) {
        String pin = Server.state().iov.pins.get(user(req));
        return pin != null && pin.equals(req.param("pin"));
    }

    private static Object pinReset(Server.Request req) {
        String u = user(req);
        String phone = phoneOf(u);
        String code = req.param("verifyCode");
        // the code "get code" sent to the owner's phone (the sign-in code)
        if (code == null || !code.equals(Server.state().code(phone, "sign-in"))) {
            throw new Server.ApiError("4102", "验证码错误");
        }
        return pinSave(req);
    }

    private static String phoneOf(String userId) {
        for (State.User u : Server.state().usersByPhone.values()) {
            if (u.id.equals(userId)) {
                return u.phone;
            }
        }
        return null;
    }

    private static Object pinModeQuery(Server.Request req) {
        String u = user(req);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("pin", Server.state().iov.pins.get(u));
        out.put("x9eMode", Server.state().iov.pinModes.getOrDefault(u, 1));
        return out;
    }

    private static Object pinModeSave(Server.Request req) {
        Server.state().iov.pinModes.put(user(req), Integer.parseInt(req.param("x9eMode")));
        return true;
    }

    // ---- cities, head unit, QR ----

    private static Object cities(Server.Request req) {
        List<Map<String, Object>> out = new ArrayList<>();
        int id = 1;
        for (Map.Entry<String, double[]> c : Server.state().iov.cities.entrySet()) {
            Map<String, Object> city = new LinkedHashMap<>();
            city.put("id", id++);
            city.put("areaName", c.getKey());
            city.put("lat", String.valueOf(c.getValue()[0]));
            city.put("lng", String.valueOf(c.getValue()[1]));
            out.add(city);
        }
        return out;
    }

    private static Object currentDevice(Server.Request req) {
        String u = user(req);
        String serial = Server.state().iov.headUnits.get(u);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("account", phoneOf(u));
        out.put("serialNumber", serial);
        for (Car c : Server.state().iov.cars.values()) {
            if (c.owner.equals(u) && c.defaultFlag) {
                out.put("vin", c.vin);
            }
        }
        // 1 = signed in on the head unit
        out.put("logStatus", serial == null ? 0 : 1);
        out.put("lastLoginTime", "2026-12-01 08:00:00");
        return out;
    }

    private static Object logoutDevice(Server.Request req) {
        return Server.state().iov.headUnits.remove(user(req)) != null;
    }

    /** The head unit the owner is signed in on (its serial as the device key) and the car it sits in. */
    private static Object loginDevice(Server.Request req) {
        Map<String, Object> out = new LinkedHashMap<>();
        Object current = currentDevice(req);
        out.put("publicKey", ((Map<?, ?>) current).get("serialNumber"));
        out.put("vin", ((Map<?, ?>) current).get("vin"));
        return gateway(0, "success", out.get("publicKey") == null ? null : out);
    }

    private static Object logoutLoginDevice(Server.Request req) {
        String u = user(req);
        String device = req.param("deviceId");
        if (device == null || !device.equals(Server.state().iov.headUnits.get(u))) {
            return gateway(4202, "车机未登录", null);
        }
        Server.state().iov.headUnits.remove(u);
        return gateway(0, "success", true);
    }

    private static Object qrLogin(Server.Request req, String step) {
        String u = user(req);
        String qr = req.param("qrText");
        Integer type = Server.state().iov.qrCodes.get(qr);
        if (type == null) {
            return gateway(4201, "二维码已失效", null);
        }
        Server.state().iov.log.add(step + " " + qr);
        if (step.equals("login-confirm")) {
            Server.state().iov.headUnits.put(u, "HU-" + qr);
        }
        return gateway(0, "success", new JsonObject());
    }

    private static Object qrScan(Server.Request req) {
        user(req);
        String qr = req.param("qrText");
        Integer type = Server.state().iov.qrCodes.get(qr);
        if (type == null) {
            throw new Server.ApiError("4201", "二维码已失效");
        }
        Server.state().iov.log.add("qr-scan " + qr);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("qrTextType", type);
        out.put("result", true);
        String vin = qr.replaceAll(".*vin=([^&]*).*", "$1");
        out.put("vin", vin.equals(qr) ? null : vin);
        Car car = vin.equals(qr) ? null : Server.state().iov.cars.get(vin);
        out.put("channel", car == null ? 0 : car.channel);
        return out;
    }

    private static Object records(Server.Request req) {
        String vin = req.param("vin");
        JsonArray list = new JsonArray();
        // the commands sent to this car since beginTime, as control records (certification's record screen)
        long since = req.param("beginTime") == null ? 0 : Long.parseLong(req.param("beginTime"));
        for (JsonObject c : Server.state().iov.commands) {
            if (c.get("vin").getAsString().equals(vin) && c.get("time").getAsLong() >= since) {
                JsonObject identifier = new JsonObject();
                identifier.addProperty("vin", vin);
                JsonObject request = new JsonObject();
                request.addProperty("vin", vin);
                request.add("identifier", identifier);
                request.add("operations", c.get("operations"));
                JsonObject response = new JsonObject();
                response.addProperty("code", 0);
                JsonObject record = new JsonObject();
                record.addProperty("vin", vin);
                record.add("time", c.get("time"));
                record.addProperty("success", true);
                record.add("request", request);
                record.add("response", response);
                list.add(record);
            }
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.add("records", list);
        page.addProperty("totalCount", list.size());
        return gateway(0, "success", page);
    }

    // ---- fuel cars ----

    private static Object realTime(Server.Request req) {
        Car car = car(req);
        JsonObject out = car.realTime.deepCopy();
        out.addProperty("vin", car.vin);
        out.addProperty("channel", car.channel);
        out.addProperty("vehicleStatus", car.online ? 1 : 0);
        return out;
    }

    private static Object location(Server.Request req) {
        Car car = car(req);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("vin", car.vin);
        out.put("latitude", car.lat);
        out.put("longitude", car.lng);
        // 1 online, 0 offline (asleep)
        out.put("status", car.online ? 1 : 0);
        return out;
    }

    private static Object wakeUp(Server.Request req) {
        Car car = car(req);
        car.online = true;
        Server.state().iov.log.add("wake-up " + car.vin);
        return true;
    }

    /** A fuel (DG) car command: 200 once done, 50003 while the car sleeps. */
    private static Object dgControl(Server.Request req) {
        Car car = car(req);
        Map<String, Object> out = new LinkedHashMap<>();
        if (!car.online) {
            out.put("code", 50003);
            out.put("msg", "车辆休眠中");
            return out;
        }
        Server.state().iov.log.add("dg-control " + car.vin + " " + req.param("controlCode"));
        out.put("code", 200);
        out.put("msg", "success");
        return out;
    }

    /**
     * A trip's figures: km, minutes (from its times), top speed (at least its average), rapid accelerations and
     * decelerations, fatigue minutes and fuel litres (held on the trip where a run sets them, else 0).
     */
    private static double[] figures(JsonObject t) {
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        double km = Double.parseDouble(t.get("mileage").getAsString());
        double min;
        try {
            min = (f.parse(t.get("endTime").getAsString()).getTime() - f.parse(t.get("startTime").getAsString()).getTime()) / 60_000.0;
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
        double[] out = {km, min, min == 0 ? 0 : km * 60 / min, 0, 0, 0, 0};
        String[] held = {"speedMax", "rapidAccelerationTimes", "rapidDecelerationTimes", "fatigueDrivingDuration", "oilWearTotal"};
        for (int i = 0; i < held.length; i++) {
            out[i + 2] = Math.max(i == 0 ? out[2] : 0, t.has(held[i]) ? t.get(held[i]).getAsDouble() : 0);
        }
        return out;
    }

    /** A figure as the screens show it: one decimal at most ("25.3", "30"). */
    private static String shown(double v) {
        return java.math.BigDecimal.valueOf(v).setScale(1, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** The last trip's figures and the sums of all the car's trips (the half year's), as the driving data screen reads them. */
    private static Object drivingRecent(Server.Request req) {
        Car car = car(req);
        double[] all = new double[7];
        for (JsonObject t : car.trips) {
            double[] f = figures(t);
            for (int i = 0; i < all.length; i++) {
                all[i] += f[i];
            }
        }
        double[] last = car.trips.isEmpty() ? new double[7] : figures(car.trips.get(car.trips.size() - 1));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("vin", car.vin);
        out.put("channel", car.channel);
        out.put("vehicleBindDays", String.valueOf((System.currentTimeMillis() - car.boundAt) / 86_400_000L));
        out.put("mileage", shown(all[0]));
        out.put("halfYearDrivingDuration", shown(all[1]));
        out.put("halfYearRapidAccelerationTimes", shown(all[3]));
        out.put("halfYearRapidDecelerationTimes", shown(all[4]));
        out.put("halfYearFatigueDrivingDuration", shown(all[5]));
        out.put("halfYearAvgOilUsed", shown(all[0] == 0 ? 0 : all[6] * 100 / all[0]));
        out.put("lastMileage", shown(last[0]));
        out.put("lastDrivingDuration", shown(last[1]));
        out.put("lastAvgSpeed", shown(last[1] == 0 ? 0 : last[0] * 60 / last[1]));
        out.put("lastVehicleSpeed", shown(last[2]));
        out.put("latRapidAccelerationTimes", shown(last[3]));
        out.put("lastRapidDecelerationTimes", shown(last[4]));
        out.put("lastFatigueDrivingDuration", shown(last[5]));
        out.put("lastAvgOilUsed", shown(last[0] == 0 ? 0 : last[6] * 100 / last[0]));
        return out;
    }

    private static Object tripList(Server.Request req) {
        Car car = car(req);
        String after = req.param("key");
        int size = req.param("pageSize") == null ? 10 : Integer.parseInt(req.param("pageSize"));
        List<JsonObject> page = new ArrayList<>();
        boolean started = after == null || after.isEmpty();
        for (JsonObject t : car.trips) {
            if (started && page.size() < Math.max(size, 1)) {
                page.add(t);
            }
            if (!started && t.get("key").getAsString().equals(after)) {
                started = true;
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("vin", car.vin);
        out.put("channel", car.channel);
        out.put("list", page);
        return out;
    }

    private static JsonObject trip(Car car, String key) {
        for (JsonObject t : car.trips) {
            if (t.get("key").getAsString().equals(key)) {
                return t;
            }
        }
        throw new Server.ApiError("40004", "行程不存在");
    }

    private static Object tripDetail(Server.Request req) {
        Car car = car(req);
        JsonObject out = trip(car, req.param("key")).deepCopy();
        // its figures as the trip map shows them (units where its texts have none)
        double[] f = figures(out);
        out.addProperty("channel", car.channel);
        out.addProperty("tripDuration", (int) f[1]);
        out.addProperty("tripDurationFormatted", shown(f[1]) + "min");
        out.addProperty("speedAvg", shown(f[1] == 0 ? 0 : f[0] * 60 / f[1]) + "km/h");
        out.addProperty("speedMax", shown(f[2]) + "km/h");
        out.addProperty("rapidAccelerationTimes", shown(f[3]));
        out.addProperty("rapidDecelerationTimes", shown(f[4]));
        out.addProperty("fatigueDrivingDuration", shown(f[5]) + "min");
        out.addProperty("oilWearTotal", shown(f[6]) + "L");
        out.addProperty("vin", car.vin);
        out.addProperty("detectionLat", car.lat);
        out.addProperty("detectionLon", car.lng);
        out.addProperty("reciveLat", car.lat + 0.01);
        out.addProperty("reciveLon", car.lng + 0.01);
        JsonArray points = new JsonArray();
        for (int i = 0; i <= 2; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("latitude", car.lat + 0.005 * i);
            p.addProperty("longitude", car.lng + 0.005 * i);
            points.add(p);
        }
        out.add("points", points);
        return out;
    }

    private static Object tripDelete(Server.Request req) {
        Car car = car(req);
        return car.trips.remove(trip(car, req.param("key")));
    }

    // ---- messages, auto top-up, status ----

    private static Object messages(Server.Request req, boolean tsp) {
        String u = user(req);
        java.util.Set<Integer> events = new java.util.HashSet<>();
        if (req.body != null && req.body.has("event") && req.body.get("event").isJsonArray()) {
            req.body.getAsJsonArray("event").forEach(e -> events.add(e.getAsInt()));
        }
        java.util.Set<Integer> types = new java.util.HashSet<>();
        if (req.body != null && req.body.has("type") && req.body.get("type").isJsonArray()) {
            req.body.getAsJsonArray("type").forEach(e -> types.add(e.getAsInt()));
        }
        String read = req.param("isRead");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Msg m : Server.state().iov.messages) {
            Car car = Server.state().iov.cars.get(m.vin);
            boolean mine = m.to != null ? m.to.equals(Server.state().phoneOf(req.token)) : car != null && car.owner.equals(u);
            if (mine && (events.isEmpty() || events.contains(m.msgType)) && (types.isEmpty() || types.contains(m.type))
                    && (read == null || Boolean.parseBoolean(read) == m.read)) {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("id", m.id);
                o.put("event", m.msgType);
                o.put("title", m.title);
                o.put("content", m.content);
                o.put("createTime", m.time);
                o.put("isRead", m.read);
                o.put("type", m.type);
                Map<String, Object> params = new LinkedHashMap<>();
                params.put("id", m.grantId != null ? m.grantId : car.recordId);
                params.put("vin", m.vin);
                params.put("vehicleAlarmMessageVo", m.alarm);
                params.put("authType", m.authType);
                params.put("authMobile", m.authMobile);
                params.put("keyCode", m.keyCode);
                o.put("params", params);
                list.add(o);
            }
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageNo", 1);
        page.put("totalCount", list.size());
        page.put("list", list);
        return page;
    }

    private static Object readMessage(Server.Request req) {
        user(req);
        String id = req.param("msgId");
        for (Msg m : Server.state().iov.messages) {
            if (String.valueOf(m.id).equals(id)) {
                m.read = true;
                return true;
            }
        }
        return false;
    }

    /** Dealers nearest the point first (plain squared degrees), one page. */
    private static Object otaReply(Server.Request req) {
        user(req);
        Server.state().iov.otaReplies.put(Long.valueOf(req.param("msgId")), Integer.valueOf(req.param("isUpgrade")));
        return true;
    }

    private static Object autoChargeQuery(Server.Request req) {
        Car car = car(req);
        List<Map<String, Object>> out = new ArrayList<>();
        Integer key = req.param("confKey") == null ? null : Integer.valueOf(req.param("confKey"));
        // a setting never saved answers as off
        Map<Integer, Integer> saved = new LinkedHashMap<>(car.conf);
        if (key != null) {
            saved.putIfAbsent(key, 0);
        }
        for (Map.Entry<Integer, Integer> e : saved.entrySet()) {
            if (key == null || key.equals(e.getKey())) {
                Map<String, Object> conf = new LinkedHashMap<>();
                conf.put("vin", car.vin);
                conf.put("confKey", e.getKey());
                conf.put("confValue", e.getValue());
                out.add(conf);
            }
        }
        return out;
    }

    private static Object autoChargeSave(Server.Request req) {
        Car car = car(req);
        car.conf.put(Integer.valueOf(req.param("confKey")), Integer.valueOf(req.param("confValue")));
        return true;
    }

    /** The car's last reported position (GPS), as VehiclePositionResBean reads it; grade 2 asks the car (a command). */
    private static Object positionStatus(Server.Request req) {
        Car car = car(req);
        JsonObject position = new JsonObject();
        position.addProperty("latitude", car.lat);
        position.addProperty("longitude", car.lng);
        position.addProperty("positionMode", 1);
        JsonArray accessors = new JsonArray();
        accessors.add(position);
        JsonObject result = new JsonObject();
        result.add("positionAccessors", accessors);
        JsonArray results = new JsonArray();
        results.add(result);
        JsonObject data = new JsonObject();
        data.add("results", results);
        if (req.body != null && req.body.has("grade") && req.body.get("grade").getAsInt() == 2) {
            // a real-time request: answered as a command is, the position in the polled result
            data.addProperty("online", car.online ? 1 : 0);
            data.addProperty("updateTime", System.currentTimeMillis());
            return session(car, data);
        }
        return gateway(0, "success", data);
    }

    private static Object vehicleStatus(Server.Request req) {
        Car car = car(req);
        if (!car.online) {
            return gateway(13008, "车辆不在线", null);
        }
        if (req.body != null && req.body.has("grade") && req.body.get("grade").getAsInt() == 2) {
            // a forced report: the car reports its state as a command's async result
            CommandHandler.follow(car);
            JsonObject result = car.vehicleStatus.deepCopy();
            result.addProperty("online", 1);
            result.addProperty("updateTime", System.currentTimeMillis());
            return session(car, result);
        }
        return gateway(0, "success", car.vehicleStatus);
    }

    // ---- car commands: access_gateway commands, async results ----

    private static void installCommands() {
        String[][] onOff = {{"door", "lock", "unlock"}, {"window", "open", "close"}, {"sunroof", "open", "close"},
                {"hatch", "open", "close"}, {"hatchback", "open", "close"}, {"air_condition", "open", "close"},
                {"flash", "on", "off"}, {"horn", "on", "off"}, {"engine", "start", "stop"},
                {"control_air_condition_antivirus", "on", "off"}, {"charger", "unlock", "unlock"},
                {"high_low", "charging", "charging"}, {"charging", "reservation", "reservation"},
                {"battery", "pretreatment", "pretreatment"}, {"dial", "set", "set"}};
        for (String[] c : onOff) {
            for (int i = 1; i < 3; i++) {
                String operation = c[0];
                String value = c[i];
                Server.route("POST", FRONT + GATEWAY + operation + "/" + value, req -> command(req, operation, value));
            }
        }
        Server.route("POST", FRONT + GATEWAY + "control_seat_temperature", req -> command(req, "seats", "set"));
        Server.route("GET", "iov/async/result", IovHandler::asyncResult);
    }

    /** The operations a command path stands for, in the form the control records read (%d: its value). */
    private static final Map<String, String> OPERATIONS = Map.ofEntries(Map.entry("door", "{\"door\":0,\"lock\":%d}"),
            Map.entry("window", "{\"window\":0,\"openMode\":%d}"), Map.entry("sunroof", "{\"openMode\":%d}"),
            Map.entry("hatch", "{\"hatch\":2,\"openMode\":%d}"), Map.entry("hatchback", "{\"hatch\":3,\"openMode\":%d}"),
            Map.entry("air_condition", "{\"windStrength\":%d}"), Map.entry("flash", "{\"light\":1,\"open\":%d}"),
            Map.entry("horn", "{\"hoot\":%d}"), Map.entry("engine", "{\"engine\":0,\"start\":%d}"),
            Map.entry("control_air_condition_antivirus", "{\"airConditionAntivirusMode\":%d}"),
            Map.entry("charger", "{\"lock\":%d}"), Map.entry("high_low", "{\"enable\":%d}"),
            Map.entry("engine_duration", "{\"duration\":%d}"));

    /** Logs the command, changes the car's state (while it is online) and answers an identifier. */
    static Object command(Server.Request req, String operation, String value) {
        // list and AC requests carry the vin in their identifier
        if (req.param("vin") == null && req.body != null && req.body.has("identifier")) {
            req.params.put("vin", req.body.getAsJsonObject("identifier").get("vin").getAsString());
        }
        Car car = car(req);
        Data d = Server.state().iov;
        JsonObject log = new JsonObject();
        log.addProperty("vin", car.vin);
        log.addProperty("operation", operation);
        log.addProperty("state", value);
        log.addProperty("time", System.currentTimeMillis());
        // a command whose body names no operations is logged as the operation its path stands for (1 open, 0 close)
        log.add("operations", req.body != null && req.body.has("operations") ? req.body.get("operations")
                : JsonParser.parseString("[" + String.format(OPERATIONS.getOrDefault(operation, ""),
                value.matches("\\d+") ? Long.parseLong(value) : value.matches("lock|close|off|stop") ? 0 : 1) + "]"));
        d.commands.add(log);
        if (car.online) {
            if (req.body != null && req.body.has("operations")) {
                car.state.add(operation + "_operations", req.body.get("operations"));
            }
            car.state.addProperty(operation, value);
            if (operation.equals("seats")) {
                CommandHandler.holdSeats(car);
            }
            CommandHandler.follow(car);
        }
        JsonObject result = new JsonObject();
        result.addProperty("online", car.online ? 1 : 0);
        result.addProperty("updateTime", System.currentTimeMillis());
        result.add("state", car.state.deepCopy());
        if (operation.equals("seats") && car.state.has("seats_held")) {
            // seat commands: the seats as they now are (SeatTemperatureAccessorsResult)
            result.add("results", car.state.get("seats_held").deepCopy());
        }
        return session(car, result);
    }

    /** Holds the result under a new session; answers its identifier. */
    private static Object session(Car car, JsonObject result) {
        Data d = Server.state().iov;
        String session = "s" + d.nextId++;
        d.results.put(session, result);
        JsonObject identifier = new JsonObject();
        identifier.addProperty("vin", car.vin);
        identifier.addProperty("sessionId", session);
        JsonObject out = new JsonObject();
        out.add("identifier", identifier);
        return gateway(0, "success", out);
    }

    /** A command's result: the state after it; 13008 when the car was offline. */
    private static Object asyncResult(Server.Request req) {
        String session = req.param("sessionId");
        JsonObject result = Server.state().iov.results.get(session);
        if (result == null) {
            return gateway(404, "no such command", null);
        }
        if (result.get("online").getAsInt() == 0) {
            return gateway(13008, "车辆不在线", null);
        }
        JsonObject out = result.deepCopy();
        JsonObject identifier = new JsonObject();
        identifier.addProperty("vin", req.param("vin"));
        identifier.addProperty("sessionId", session);
        out.add("identifier", identifier);
        return gateway(0, "success", out);
    }
}
