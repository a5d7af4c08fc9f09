/*
 * Backend stand-in (see Server), car commands, besides the command routes in IovHandler:
 * the commands with a value in their path (engine duration, seat heat/wind), the gateway status
 * paths answered from what the commands left in Car.state, send to car, and a fuel (DG) car's
 * remote control capabilities (State.dgCapabilities).
 */
package com.ds.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CommandHandler {
    private static final String GW = IovHandler.FRONT + IovHandler.GATEWAY;

    private CommandHandler() {
    }

    static void install() {
        Server.route("POST", GW + "control_engine_duration/*", req -> IovHandler.command(req, "engine_duration", last(req, 0)));
        // seat/{seat}/heat/{strength}, seat/{seat}/wind/{strength}
        Server.route("POST", GW + "seat/*", req -> {
            JsonObject seat = new JsonObject();
            seat.addProperty("seat", Integer.parseInt(last(req, 2)));
            boolean heat = last(req, 1).equals("heat");
            seat.addProperty(heat ? "temperatureStrength" : "windStrength", Double.parseDouble(last(req, 0)));
            if (!heat) {
                seat.addProperty("enableWind", Double.parseDouble(last(req, 0)) > 0 ? 1 : 0);
            }
            JsonArray operations = new JsonArray();
            operations.add(seat);
            if (req.body == null) {
                req.body = new JsonObject();
            }
            req.body.add("operations", operations);
            return IovHandler.command(req, "seats", "set");
        });
        for (String unit : new String[]{"door", "window", "hatch", "sunroof", "engine", "air_condition", "light",
                "seat_temperature", "charging", "battery", "brake", "tyre", "driving_overview"}) {
            Server.route("POST", GW + "get_" + unit + "_status", CommandHandler::status);
        }
        // the mock client's engine status (the start-up time the dialogs show)
        Server.route("POST", IovHandler.GATEWAY + "get_engine_status", CommandHandler::status);
        Server.route("POST", "iov/iov-public-access/v1/access/send_to_car", CommandHandler::sendToCar);
        Server.route("POST", IovHandler.TSP + "query/remoteControlCap", req -> {
            IovHandler.Car car = car(req);
            JsonObject out = Server.state().dgCapabilities.getOrDefault(car.vin, new JsonObject()).deepCopy();
            out.addProperty("vin", car.vin);
            return out;
        });
    }

    /** The path's segment n places from its end. */
    private static String last(Server.Request req, int n) {
        String[] parts = req.path.split("/");
        return parts[parts.length - 1 - n];
    }

    private static IovHandler.Car car(Server.Request req) {
        String vin = req.param("vin");
        if (vin == null && req.body != null && req.body.has("identifier")) {
            vin = req.body.getAsJsonObject("identifier").get("vin").getAsString();
        }
        IovHandler.Car car = vin == null ? null : Server.state().iov.cars.get(vin);
        if (car == null) {
            throw new Server.ApiError("40004", "车辆不存在");
        }
        return car;
    }

    /** Seat commands change only the seats they name: the seats held so far, updated. */
    static void holdSeats(IovHandler.Car car) {
        Map<Integer, JsonObject> seats = new LinkedHashMap<>();
        JsonElement held = car.state.get("seats_held");
        for (JsonElement e : held == null ? new JsonArray() : held.getAsJsonArray()) {
            seats.put(e.getAsJsonObject().get("seat").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : car.state.getAsJsonArray("seats_operations")) {
            JsonObject seat = seats.computeIfAbsent(e.getAsJsonObject().get("seat").getAsInt(), k -> new JsonObject());
            e.getAsJsonObject().entrySet().forEach(f -> seat.add(f.getKey(), f.getValue()));
        }
        JsonArray list = new JsonArray();
        seats.values().forEach(list::add);
        car.state.add("seats_held", list);
    }

    private static boolean is(IovHandler.Car car, String operation, String value) {
        return car.state.has(operation) && car.state.get(operation).getAsString().equals(value);
    }

    private static JsonArray one(JsonObject accessor) {
        JsonArray a = new JsonArray();
        a.add(accessor);
        return a;
    }

    private static JsonArray held(IovHandler.Car car, String operation) {
        JsonElement e = car.state.get(operation);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    /** The car's status as VehicleStatusAll / EngineStatusResBean read it, from what commands left. */
    private static Object status(Server.Request req) {
        IovHandler.Car car = car(req);
        if (!car.online) {
            return IovHandler.gateway(13008, "车辆不在线", null);
        }
        JsonObject data = new JsonObject();
        data.add("results", one(status(car)));
        data.addProperty("online", 1);
        data.addProperty("updateTime", System.currentTimeMillis());
        return IovHandler.gateway(0, "success", data);
    }

    private static JsonObject status(IovHandler.Car car) {
        JsonObject r = new JsonObject();
        JsonObject door = new JsonObject();
        door.addProperty("door", 0);
        door.addProperty("lock", is(car, "door", "unlock") ? 0 : 1);
        if (is(car, "door", "unlock")) {
            // an unlocked car raises the lock alarm (reason 2: unlocked) that the status list shows
            JsonObject alarm = new JsonObject();
            alarm.addProperty("alarmObject", 0);
            alarm.addProperty("alarmReason", 2);
            alarm.addProperty("alarmTime", System.currentTimeMillis());
            door.add("alarms", one(alarm));
        }
        r.add("doorAccessors", one(door));
        JsonObject window = new JsonObject();
        window.addProperty("window", 0);
        window.addProperty("openMode", is(car, "window", "open") ? 1 : 0);
        r.add("windowAccessors", one(window));
        JsonObject sunroof = new JsonObject();
        sunroof.addProperty("openMode", is(car, "sunroof", "open") ? 1 : 0);
        r.add("sunroofAccessors", one(sunroof));
        JsonObject hatch = new JsonObject();
        hatch.addProperty("openMode", is(car, "hatch", "open") || is(car, "hatchback", "open") ? 1 : 0);
        r.add("hatchAccessors", one(hatch));
        JsonArray ac = held(car, "air_condition_operations");
        JsonObject air = ac.size() > 0 && is(car, "air_condition", "open") ? ac.get(0).getAsJsonObject() : new JsonObject();
        air.addProperty("airConditionAntivirusMode", is(car, "control_air_condition_antivirus", "on") ? 1 : 0);
        r.add("airConditionAccessors", one(air));
        boolean engineOn = is(car, "engine", "start");
        JsonObject engine = new JsonObject();
        engine.addProperty("engine", 0);
        engine.addProperty("start", engineOn ? 1 : 0);
        // the start-up time in ms, as the command sent it
        engine.addProperty("duration", car.state.has("engine_duration") ? car.state.get("engine_duration").getAsLong() : 0);
        r.add("engineAccessors", one(engine));
        JsonObject power = new JsonObject();
        power.addProperty("powerMode", engineOn ? 1 : 0);
        r.add("powerAccessors", one(power));
        r.add("seatTemperatureAccessors", held(car, "seats_held"));
        r.add("chargingAccessors", held(car, "charging_operations"));
        r.add("batteryPretreatmentAccessors", held(car, "battery_operations"));
        r.add("dialNumberAccessors", held(car, "dial_operations"));
        return r;
    }

    /** Holds the destination sent to the car (State.iov.log: "send-to-car vin title"); offline: failure. */
    private static Object sendToCar(Server.Request req) {
        IovHandler.Car car = car(req);
        if (!car.online) {
            return IovHandler.gateway(13008, "车辆不在线", null);
        }
        JsonObject location = req.body.getAsJsonObject("locationData");
        car.state.add("destination", location);
        Server.state().iov.log.add("send-to-car " + car.vin + " " + location.get("title").getAsString());
        return IovHandler.gateway(0, "success", true);
    }

    /** After a command, the car's own status (get_vehicle_status) shows it too. */
    static void follow(IovHandler.Car car) {
        JsonObject r = status(car);
        if (!car.vehicleStatus.has("results")) {
            car.vehicleStatus.add("results", one(new JsonObject()));
        }
        JsonObject own = car.vehicleStatus.getAsJsonArray("results").get(0).getAsJsonObject();
        r.entrySet().forEach(e -> own.add(e.getKey(), e.getValue()));
    }
}
