/*
 * Coordinates a vehicle's personalization profile between the cloud, the local cache and the
 * vehicle over BLE. Reads go through PersonalProfileGetter and writes through
 * PersonalProfileSetter, while writeToBle picks the PKI or standard PersonalizationBusiness path
 * from the vehicle's ProfileRegistry entry. sendSettingsMap fetches the current cloud string,
 * patches the requested bits and uploads it, then reports changed bits, caches the result and
 * writes it to the vehicle when the entry allows. The cache serves as the old profile for change
 * reporting and as the fallback when the cloud cannot be reached.
 */
package com.quariria.key.business.profile;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.quariria.ares.AnalyticsValue;
import com.quariria.key.business.InitBusiness;
import com.quariria.key.business.ProfileEntry;
import com.quariria.key.business.registry.ProfileRegistry;
import com.quariria.key.business.registry.ProfileTypeChecker;
import com.quariria.key.cache.CacheManager;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.callback.QuaririaGetProfilesCallback;
import com.quariria.key.compat.stone.business.check.verifier.StoneVerifier;
import com.quariria.key.compat.stone.business.error.LegacyQuaririaException;
import com.quariria.key.components.dependence.analytics.EventReporter;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.config.SDKConfigManager;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.tools.BitTools;
import com.quariria.key.tools.NetTool;
import com.quariria.key.tools.StringUtils;

import java.util.Map;
import java.util.Set;

public class PersonalProfileManager {
    private static PersonalProfileManager instance = new PersonalProfileManager();
    private PersonalProfileManager() {
    }

    public static PersonalProfileManager getInstance() {
        return instance;
    }

    /**
     * Returns 1 or 0 for a '1' or '0' at index, and -1 for any other character or an index outside
     * the string, including the -1 that ProfileBitIndex gives unlisted brands. Example:
     * readBit("1101", 2) is 0, readBit("1101", 7) is -1.
     */
    private static int readBit(String bitStr, int index) {
        int result = -1;
        if (index >= 0 && index <= bitStr.length() - 1) {
            char ch = bitStr.charAt(index);
            if(ch=='1'){
                result=1;
            }else if(ch=='0'){
                result=0;
            }
        }
        return result;
    }

    private static boolean isValidBit(int bit) {
        return bit == 1 || bit == 0;
    }

    /**
     * A failed upload passes the setter's error on, and nothing is cached or sent. On success the
     * string echoed back by the server, not the one passed in, is reported, cached and written.
     */
    public static void uploadToCloud(final PersonalProfileManager manager,final String vin,String profile, final QuaririaCallback callback) {
        PersonalProfileSetter setter = new PersonalProfileSetter();
        setter.setProfile(vin, profile, new PersonalProfileSetter.Callback() {
            @Override
                public void onResult(boolean result, String fetchedProfileString, QuaririaException error) {
                    if (!result) {
                        callback.onError(error);
                        return;
                    }
                    String profileString = fetchedProfileString;
                    // Must run before saveToCache: reportChanges reads the cache as the old
                    // profile, so saving first would make old and new equal and no event would be
                    // posted.
                    reportChanges(manager,vin, profileString);
                    saveToCache(profileString);
                    // Requires a registry entry for the VIN; its flag decides whether success
                    // waits on the BLE write or is reported at once.
                    boolean isSendToVehicle=((ProfileEntry)ProfileRegistry.getRegistry().get(vin)).isSendToVehicle();
                    if(isSendToVehicle){
                        LogUtils.d(PersonalProfileManager.class,"发送到车端的个设数据为===》"+profileString);
                        manager.writeToBle(vin, profileString, callback);
                    }else{
                        callback.onSuccess();
                    }
                }
        });
    }

    /**
     * Compares the cached profile with the new one at the brand's passive-entry, passive-lock and
     * alarm positions, posting one analytics event per changed position with the new bit as state.
     * Nothing is posted when either string is empty or the new bit is not 0 or 1. An old bit of
     * -1, from a shorter cached string, counts as a change.
     */
    public static void reportChanges(PersonalProfileManager manager,String vin, String profile) {
        LogUtils.d(PersonalProfileManager.class,"准备埋点个性化设置变更情况()");
        String currentProfile = CacheManager.getInstance().forContext(InitBusiness.resolveContext()).getPersonalProfile();
        if (TextUtils.isEmpty(currentProfile) || TextUtils.isEmpty(profile)) {
            // ignore change statics
            return;
        }

        int bitIndex = ProfileBitIndex.getProfileBitIndex();
        int old = readBit(currentProfile, bitIndex);
        int _new = readBit(profile, bitIndex);
        // Example for FAW: cached "11111111" and new "11101111" give old 1 and new 0 at index 3,
        // so event 001003001 is posted with state 0.
        if (isValidBit(_new) && old != _new) {
            LogUtils.i(PersonalProfileManager.class,"被动解锁(被动进入)的设置变了，准备埋点");
            EventReporter.getInstance().postEvent("001003001",
                    new AnalyticsValue().put("vehicle_id", vin).put("state", _new)
            );
        }
        bitIndex = ProfileBitIndex.getProfileBitIndex();
        // For FAW and GAC the indices are 3 and 4, so the lock bit is checked too. For GAC_AFTER
        // both are 4 and this block is skipped, which avoids a second event for the same bit.
        if (bitIndex != ProfileBitIndex.getLockBitIndex()) {
            bitIndex = ProfileBitIndex.getLockBitIndex();
            old = readBit(currentProfile, bitIndex);
            _new = readBit(profile, bitIndex);
            if (isValidBit(_new) && old != _new) {
                LogUtils.i(PersonalProfileManager.class,"被动闭锁的设置变了，准备埋点");
                EventReporter.getInstance().postEvent("001003001",
                        new AnalyticsValue().put("vehicle_id", vin).put("state", _new)
                );
            }
        }
        // With index -1, readBit yields -1 for the new value, so no alarm event is posted.
        bitIndex = ProfileBitIndex.getAlarmBitIndex();
        old = readBit(currentProfile, bitIndex);
        _new = readBit(profile, bitIndex);
        if (isValidBit(_new) && old != _new) {
            LogUtils.i(PersonalProfileManager.class,"离车告警的开关设置变了，准备埋点");
            EventReporter.getInstance().postEvent("001003002",
                    new AnalyticsValue().put("vehicle_id", vin).put("state", _new)
            );
        }
    }

    /**
     * Pushes the profile to the vehicle, preferring the cloud copy; a successful fetch also
     * refreshes the cache. A failed fetch or no network falls back to the cache, and the callback
     * gets the BLE write's outcome, not the fetch's.
     */
    public final void sendPersonalizedInfo(@NonNull String vin, @NonNull QuaririaCallback callback) {
        // Setting type 1 skips all network and BLE work and reports success immediately.
        if(SDKConfigManager.getPersonalizationSettingType() == 1){
            callback.onSuccess();
            return;
        }
        LogUtils.d(PersonalProfileManager.class,"sendPersonalizedInfo() ");
        if (NetTool.isNetOK(InitBusiness.resolveContext())) {
            LogUtils.d(PersonalProfileManager.class,"sendPersonalizedInfo() isNetAvailable...");
            // fetch personalized info from server
            PersonalProfileGetter fetcher = new PersonalProfileGetter();
            fetcher.fetch(vin, new PersonalProfileGetter.Callback() {
                @Override
                public void onSuccess(String profileString) {
                    writeToBle(vin, profileString, callback);
                }

                @Override
                public void onError(QuaririaException error) {
                    // use local cache...
                    resendFromCache(PersonalProfileManager.this,vin, callback);
                }
            });
        } else {
            // use local cache
            resendFromCache(PersonalProfileManager.this,vin, callback);
        }
    }
    /**
     * The cached string is passed on as read; no default is substituted here.
     */
    public static void resendFromCache(final PersonalProfileManager manager,final String vin, final QuaririaCallback callback) {
        String cache = CacheManager.getInstance().forContext(InitBusiness.resolveContext()).getPersonalProfile();
        manager.writeToBle(vin, cache, callback);
    }

    /**
     * Returns silently with a null callback. Errors are checked in order: init (1010), empty VIN
     * (3000), then network (4000). On success the fetched string, already cached by the getter, is
     * converted with BitTools.bitStringToMap.
     */
    public final void fetchFromCloud(final String vin,  final QuaririaGetProfilesCallback callback) {
        if (callback == null) {
            return;
        }
        // case 1: not initialized
        if (!InitBusiness.isInitialized()) {
            callback.onError(new QuaririaException(1010));
            return;
        }
        // case 2: invalid input
        if (StringUtils.isEmpty(vin)) {
            callback.onError(new QuaririaException(3000, "invalid input \"vin\""));
            return;
        }
        // case 3: network not available
        if (!NetTool.isNetOK(InitBusiness.resolveContext())) {
            QuaririaException exception = new QuaririaException(4000);
            callback.onError(exception);
            return;
        }
        // main flow
        PersonalProfileGetter fetcher = new PersonalProfileGetter();
        fetcher.fetch(vin, new PersonalProfileGetter.Callback() {
            @Override
            public void onSuccess(String profileString) {
                callback.onSuccess(BitTools.bitStringToMap(profileString));
            }

            @Override
            public void onError(QuaririaException error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Checks run in order: initialization (1010), the StoneVerifier checker's error if any, an
     * empty map (3000), then network (4000). The cloud profile is fetched and patched only when
     * all of them pass.
     */
    public final void sendSettingsMap(@NonNull final String vin, @NonNull final Map<Integer, Boolean> allSettings, @NonNull final QuaririaCallback callback) {
        // check initialized
        if (!InitBusiness.isInitialized()) {
            callback.onError(new QuaririaException(1010));
            return;
        }
        // check connected
        QuaririaException e = new StoneVerifier().getChecker().check(InitBusiness.resolveContext());
        if (e != null) {
            callback.onError(e);
            return;
        }
        if (allSettings.isEmpty()) {
            callback.onError(new QuaririaException(3000));
            return;
        }
        if (!NetTool.isNetOK(InitBusiness.resolveContext())) {
            callback.onError(new QuaririaException(4000));
            return;
        }
        final PersonalProfileManager manager=this;
        PersonalProfileGetter fetcher = new PersonalProfileGetter();
        // The getter caches the fetched profile before onSuccess runs, so the later change report
        // compares the server's current string with what the upload returns.
        fetcher.fetch(vin, new PersonalProfileGetter.Callback() {
            @Override
            public void onSuccess(String profileString) {
                String newPersonalizedInfo = profileString;
                // 在原有个性化字段上修正
                Set<Map.Entry<Integer, Boolean>> sets = allSettings.entrySet();
                // Each key is a position and each value becomes "1" or "0". The result of one
                // replaceAtAndFill call feeds the next, so every entry in the map is applied to
                // the same string.
                for (Map.Entry<Integer, Boolean> entry : sets) {
                    newPersonalizedInfo = BitTools.replaceAtAndFill(newPersonalizedInfo, entry.getKey(), entry.getValue() ? "1" : "0");
                    LogUtils.d(PersonalProfileManager.class,"当前设置的键=="+entry.getKey()+"   当前设置的值=="+entry.getValue());
                }
                LogUtils.d(PersonalProfileManager.class,"发送到云端的个设数据为===》"+profileString);
                uploadToCloud(manager, vin, newPersonalizedInfo, callback);
            }

            @Override
            public void onError(QuaririaException e) {
                callback.onError(e);
            }
        });
    }
    public static void saveToCache(String profile) {
        CacheManager.getInstance().forContext(InitBusiness.resolveContext()).setPersonalProfile(profile).onSave(InitBusiness.resolveContext());
    }
    /**
     * Requires a ProfileRegistry entry for the VIN. A PKI-type entry goes through
     * sendPkiPersonalizedProfile and any other through sendPersonalized2Ble; both map true to
     * onSuccess and false to onError wrapping the legacy exception.
     */
    public final void writeToBle(final String vin, String profile,  final QuaririaCallback callback){
        LogUtils.d(PersonalProfileManager.class,"sendPersonalized2Ble()");
        ProfileEntry bcmProfileEntry = ProfileRegistry.getRegistry().get(vin);
        if (ProfileTypeChecker.isPkiType(bcmProfileEntry.getType())) {
            PersonalizationBusiness.sendPkiPersonalizedProfile(vin, profile, new PersonalizationBusiness.ProfileCallback() {
                @Override
                public void onResult(boolean result, LegacyQuaririaException e) {
                    LogUtils.d(PersonalProfileManager.class,"写个性化设置的结果 " + result);
                    if (result) {
                        callback.onSuccess();
                    } else {
                        callback.onError(new QuaririaException(e));
                    }
                }
            });
        } else {
            PersonalizationBusiness.sendPersonalized2Ble(vin, profile, new PersonalizationBusiness.ProfileCallback() {
                @Override
                public void onResult(boolean result, LegacyQuaririaException e) {
                    LogUtils.d(PersonalProfileManager.class,"写个性化设置的结果 " + result);
                    if (result) {
                        callback.onSuccess();
                    } else {
                        callback.onError(new QuaririaException(e));
                    }
                }
            });
        }
    }
}
