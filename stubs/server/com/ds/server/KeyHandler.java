/*
 * Backend stand-in (see Server), digital-key area: the iov user id the key screens ask for, and
 * the key cloud the SDK's RequestCenter posts to (one path, the operation named in the body):
 * SDK token per user, activation state and cancel of a VIN's owner key, profile bits per VIN.
 */
package com.ds.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class KeyHandler {
    static final String KEY_CLOUD = "icv-app/frontend/bluetooth/quariria-vck-gateway/quariria.vck.service/apis/v3/quariria/business_operation";

    private KeyHandler() {
    }

    static void install() {
        Server.route("GET", "icv-app/frontend/iov/x9e/user/id", KeyHandler::userId);
        Server.route("POST", KEY_CLOUD, KeyHandler::keyCloud);
    }

    private static Object userId(Server.Request req) {
        String id = Server.state().userIdOf(req.token);
        if (id == null) {
            throw new Server.ApiError(Server.TOKEN_INVALID, "登录已失效，请重新登录");
        }
        return id;
    }

    private static Object keyCloud(Server.Request req) {
        State s = Server.state();
        String operation = String.valueOf(req.param("operation"));
        String userId = req.param("userId");
        String vin = req.param("vin");
        if (userId == null || userId.isEmpty()) {
            throw new Server.ApiError("3000", "user id missing");
        }
        if (!operation.equals("token")) {
            String token = s.keySdkTokens.get(userId);
            if (token == null || !token.equals(req.param("token"))) {
                throw new Server.ApiError("1010", "SDK not authorised");
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        switch (operation) {
            case "token": {
                String token = UUID.randomUUID().toString().replace("-", "");
                s.keySdkTokens.put(userId, token);
                data.put("token", token);
                return data;
            }
            case "act_state":
                data.put("status", userId.equals(s.keyOwners.get(vin)) ? 1 : 0);
                return data;
            case "key_cancel":
                if (!userId.equals(s.keyOwners.get(vin))) {
                    throw new Server.ApiError("3003", "no key of this user for this vehicle");
                }
                s.keyOwners.remove(vin);
                // the reply the SDK deciphers: this stand-in holds no cipher, so it sends the VIN
                Map<String, Object> cancelled = new LinkedHashMap<>();
                cancelled.put("resData", vin);
                return cancelled;
            case "profile_get":
                data.put("parameter", s.keyProfiles.get(vin));
                return data;
            case "profile_set":
                s.keyProfiles.put(vin, req.param("parameter"));
                data.put("parameter", req.param("parameter"));
                return data;
            default:
                throw new Server.ApiError("404", "no such key operation: " + operation);
        }
    }
}
