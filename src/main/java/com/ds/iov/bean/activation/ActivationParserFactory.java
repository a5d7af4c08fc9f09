/*
 * Maps numeric operation IDs to the singleton activation parser that decides whether a list of
 * operations turns that feature on. The table is filled once in a static initializer when the
 * class loads, and after that it is only read through getParser, since no other method writes to
 * it. Callers look up a parser by ID and then pass the operation list to its isActivated.
 */
package com.ds.iov.bean.activation;

import android.util.SparseArray;

import com.ds.iov.bean.activation.impl.AirCondActivationParser;
import com.ds.iov.bean.activation.impl.AirCondAntivirusActivationParser;
import com.ds.iov.bean.activation.impl.BatteryPretreatmentActivationParser;
import com.ds.iov.bean.activation.impl.ChargerActivationParser;
import com.ds.iov.bean.activation.impl.ChargingActivationParser;
import com.ds.iov.bean.activation.impl.DoorActivationParser;
import com.ds.iov.bean.activation.impl.EngineActivationParser;
import com.ds.iov.bean.activation.impl.EngineDurationActivationParser;
import com.ds.iov.bean.activation.impl.HatchActivationParser;
import com.ds.iov.bean.activation.impl.HornActivationParser;
import com.ds.iov.bean.activation.impl.LightActivationParser;
import com.ds.iov.bean.activation.impl.SeatHeatActivationParser;
import com.ds.iov.bean.activation.impl.SeatWindActivationParser;
import com.ds.iov.bean.activation.impl.SunroofActivationParser;
import com.ds.iov.bean.activation.impl.VentilateModeActivationParser;
import com.ds.iov.bean.activation.impl.WindowActivationParser;

public final class ActivationParserFactory {

    /**
     * Private, so the class is used only through its static lookup.
     */
    private ActivationParserFactory(){}

    // 操作 ID -> 激活判断器
    private static SparseArray<IActivationParser> parsers = new SparseArray<>();

    static {
        parsers.put(300, DoorActivationParser.INSTANCE);
        parsers.put(303, WindowActivationParser.INSTANCE);
        parsers.put(308, SunroofActivationParser.INSTANCE);
        parsers.put(304, HatchActivationParser.INSTANCE);
        parsers.put(307, LightActivationParser.INSTANCE);
        parsers.put(306, HornActivationParser.INSTANCE);
        parsers.put(302, AirCondActivationParser.INSTANCE);
        parsers.put(305, EngineActivationParser.INSTANCE);
        parsers.put(309, SeatHeatActivationParser.INSTANCE);
        parsers.put(310, SeatWindActivationParser.INSTANCE);

        // Held in a local so that one singleton is registered under two IDs, 222 and 223, which
        // therefore share one activation rule.
        BatteryPretreatmentActivationParser batteryPretreatmentActivationParser = BatteryPretreatmentActivationParser.INSTANCE;
        parsers.put(222, batteryPretreatmentActivationParser);
        parsers.put(221, ChargerActivationParser.INSTANCE);
        parsers.put(224, ChargingActivationParser.INSTANCE);
        parsers.put(223, batteryPretreatmentActivationParser);
        parsers.put(315, AirCondAntivirusActivationParser.INSTANCE);
        parsers.put(316, EngineDurationActivationParser.INSTANCE);
        parsers.put(320, VentilateModeActivationParser.INSTANCE);
    }

    /**
     * Returns null for an ID with no registered parser, so callers must check before calling
     * isActivated.
     */
    public static IActivationParser getParser(int operationId) {
        // SparseArray finds the key with a binary search over its sorted keys.
        return parsers.get(operationId);
    }
}
