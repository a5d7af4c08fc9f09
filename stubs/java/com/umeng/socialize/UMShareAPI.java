/*
 * Stand-in for the UMeng SDK (U-Share / U-App / common), which no registry serves.
 * No share client app answers here, so there is no result to pass on.
 * OAuth (getPlatformInfo, deleteOauth) is a sign-in service: with no platform app to ask, it
 * reports an error, unless a test gave it the platform's user (setPlatformUser).
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static UMShareAPI instance;
    private static final Map<SHARE_MEDIA, Map<String, String>> PLATFORM_USERS = new HashMap<>();

    /** The user the platform's app hands back on authorization (uid, name, iconurl ...); null: none. */
    public static synchronized void setPlatformUser(SHARE_MEDIA media, Map<String, String> user) {
        if (user == null) {
            PLATFORM_USERS.remove(media);
        } else {
            PLATFORM_USERS.put(media, new HashMap<>(user));
        }
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Authorizes on the platform and answers its user, as the platform's app would, after the call. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        Map<String, String> user;
        synchronized (UMShareAPI.class) {
            user = PLATFORM_USERS.get(media);
        }
        listener.onStart(media);
        Handler handler = new Handler(Looper.getMainLooper());
        if (user == null) {
            handler.post(() -> listener.onError(media, UMAuthListener.ACTION_GET_PROFILE,
                    new Throwable("no " + media + " client")));
        } else {
            handler.post(() -> listener.onComplete(media, UMAuthListener.ACTION_GET_PROFILE, new HashMap<>(user)));
        }
    }

    /** Revokes the authorization; nothing is kept here, so it always succeeds. */
    public void deleteOauth(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        if (listener != null) {
            listener.onStart(media);
            listener.onComplete(media, UMAuthListener.ACTION_DELETE, null);
        }
    }
}
