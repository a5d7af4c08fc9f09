/*
 * Stand-in for the Quariria digital-key SDK, which no registry serves: receives the SDK's log
 * lines by level.
 */
package com.quariria.key.config.log;

public interface QuaririaLogListener {
    void i(String tag, String msg);

    void e(String tag, String msg);

    void w(String tag, String msg);

    void d(String tag, String msg);

    void v(String tag, String msg);

    void f(String tag, String msg);
}
