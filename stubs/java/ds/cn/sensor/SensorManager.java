/*
 * Stand-in for the ds.cn.sensor analytics SDK, which no registry serves. getService implements a
 * tracking interface: calling a method annotated @SensorMethod records that event, passing it to
 * the track listener (onEvent, then onEventRecorded). There is no analytics backend to upload to.
 */
package ds.cn.sensor;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public class SensorManager {
    private static SensorAuto.TrackListener trackListener;

    public static void setTrackListener(SensorAuto.TrackListener listener) {
        trackListener = listener;
    }

    @SuppressWarnings("unchecked")
    public static <T extends IBaseSensorService> T getService(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(SensorManager.class, args);
                    }
                    SensorMethod sensorMethod = method.getAnnotation(SensorMethod.class);
                    if (sensorMethod != null) {
                        track(sensorMethod.value());
                    }
                    return null;
                });
    }

    private static void track(String eventName) {
        SensorAuto.TrackListener listener = trackListener;
        if (listener != null) {
            Map<String, Object> map = new HashMap<>();
            listener.onEvent(eventName, map);
            listener.onEventRecorded(eventName, map);
        }
    }
}
