/*
 * Backend stand-in (see Server), digital-key area (the iov user id the key screens ask for is IovHandler's):
 * the key cloud the SDK's RequestCenter posts to (one path, the operation named in the body):
 * SDK token per user, activation state and cancel of a VIN's owner key, profile bits per VIN, and the
 * facade's key sharing (owned and shared lists, share, revoke, download of a shared key).
 */
package com.ds.server;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class KeyHandler {
    static final String KEY_CLOUD = "icv-app/frontend/bluetooth/quariria-vck-gateway/quariria.vck.service/apis/v3/quariria/business_operation";

    private KeyHandler() {
    }

    static void install() {
        Server.route("POST", KEY_CLOUD, KeyHandler::keyCloud);
    }

    /** Owned: the user's owner keys and the keys shared to the user's phone; shared: the keys the user shared; of the VINs asked for (all when none). */
    private static List<Map<String, Object>> keys(State s, String userId, boolean owned, JsonArray vinList) {
        List<String> vins = new ArrayList<>();
        if (vinList != null) {
            vinList.forEach(v -> vins.add(v.getAsString()));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        if (owned) {
            for (Map.Entry<String, String> e : s.keyOwners.entrySet()) {
                if (e.getValue().equals(userId) && (vins.isEmpty() || vins.contains(e.getKey()))) {
                    Map<String, Object> key = new LinkedHashMap<>();
                    key.put("keyId", "OWNER-" + e.getKey());
                    key.put("ownerMobile", userId);
                    list.add(key);
                }
            }
            // a key shared to this user's phone is one of the keys the user holds
            for (Map<String, Object> share : s.keyShares.values()) {
                State.User receiver = s.usersByPhone.get(String.valueOf(share.get("receiverMobile")));
                if (receiver != null && receiver.id.equals(userId) && (vins.isEmpty() || vins.contains(share.get("vin")))) {
                    Map<String, Object> key = new LinkedHashMap<>();
                    key.put("keyId", share.get("keyId"));
                    key.put("receiverMobile", share.get("receiverMobile"));
                    list.add(key);
                }
            }
        } else {
            for (Map<String, Object> share : s.keyShares.values()) {
                if (share.get("owner").equals(userId) && (vins.isEmpty() || vins.contains(share.get("vin")))) {
                    Map<String, Object> key = new LinkedHashMap<>();
                    key.put("keyId", share.get("keyId"));
                    key.put("ownerMobile", userId);
                    key.put("receiverMobile", share.get("receiverMobile"));
                    list.add(key);
                }
            }
        }
        return list;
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
            case "key_list_owned":
            case "key_list_shared":
                return keys(s, userId, operation.equals("key_list_owned"), req.body == null ? null : req.body.getAsJsonArray("vinList"));
            case "key_share": {
                if (!userId.equals(s.keyOwners.get(vin))) {
                    throw new Server.ApiError("3003", "no owner key of this user for this vehicle");
                }
                // a new 6-digit number, as a grant's code is (the receiver types it into the code screen)
                String keyId;
                do {
                    keyId = CertificationHandler.newCode();
                } while (s.keyShares.containsKey(keyId));
                Map<String, Object> share = new LinkedHashMap<>();
                share.put("keyId", keyId);
                share.put("vin", vin);
                share.put("owner", userId);
                share.put("receiverMobile", req.param("receiverMobile"));
                share.put("startTimestamp", req.param("startTimestamp"));
                share.put("endTimestamp", req.param("endTimestamp"));
                share.put("taken", false);
                s.keyShares.put(keyId, share);
                data.put("keyId", keyId);
                return data;
            }
            case "key_revoke": {
                String keyId = req.param("keyId");
                Map<String, Object> share = s.keyShares.get(keyId);
                if (share == null || !userId.equals(share.get("owner")) || !share.get("vin").equals(vin)) {
                    throw new Server.ApiError("3003", "no such shared key");
                }
                s.keyShares.remove(keyId);
                return data;
            }
            case "key_download": {
                Map<String, Object> share = s.keyShares.get(req.param("keyId"));
                if (share == null) {
                    throw new Server.ApiError("3003", "no such shared key");
                }
                share.put("taken", true);
                return data;
            }
            default:
                throw new Server.ApiError("40004", "no such key operation: " + operation);
        }
    }
}
