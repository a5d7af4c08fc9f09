/*
 * Stand-in for the UMeng SDK (U-Share / U-App / common), which no registry serves.
 * Analytics service stand-in: events are not sent anywhere.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {
    public enum EScenarioType {
        E_UM_NORMAL
    }

    private static EScenarioType scenarioType = EScenarioType.E_UM_NORMAL;

    public static void setScenarioType(Context context, EScenarioType type) {
        scenarioType = type;
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
    }
}
