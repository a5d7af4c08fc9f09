/*
 * Stand-in for the ds.cn.sensor analytics SDK, which no registry serves: the hook through which
 * the app sees each event, first to add its fields (onEvent), then once recorded.
 */
package ds.cn.sensor;

import java.util.Map;

public class SensorAuto {
    public interface TrackListener {
        void onEvent(String eventName, Map map);

        void onEventRecorded(String eventName, Map map);
    }
}
