/*
 * Stand-in for the ds.cn.sensor analytics SDK, which no registry serves: marks an interface of
 * tracking methods that SensorManager can implement.
 */
package ds.cn.sensor;

public interface IBaseSensorService {
}
