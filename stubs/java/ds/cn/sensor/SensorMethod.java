/*
 * Stand-in for the ds.cn.sensor analytics SDK, which no registry serves: names the event a
 * tracking method records.
 */
package ds.cn.sensor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SensorMethod {
    String value();
}
