/*
 * Wraps another layout so that each event, stack trace included, is encrypted as one unit and then
 * followed by a line separator.
 */
package com.ds.log;

import com.ds.log.encryption.IEncrypt;

import org.apache.log4j.Layout;
import org.apache.log4j.spi.LoggingEvent;

/**
 * 把另一个 Layout 的输出（含异常堆栈）加密成一行
 */
class EncryptLayout extends Layout {
    private final Layout inner;
    private final IEncrypt encrypt;

    EncryptLayout(Layout inner, IEncrypt encrypt) {
        this.inner = inner;
        this.encrypt = encrypt;
    }

    @Override
    public String format(LoggingEvent event) {
        StringBuilder sb = new StringBuilder(inner.format(event));
        // Stack lines are added here because ignoresThrowable returns false, which tells the
        // appender not to write them itself in plain text.
        String[] stack = event.getThrowableStrRep();
        if (stack != null) {
            for (String line : stack) {
                sb.append(line).append(LINE_SEP);
            }
        }
        return encrypt.encrypt(sb.toString()) + LINE_SEP;
    }

    @Override
    public boolean ignoresThrowable() {
        return false;
    }

    @Override
    public void activateOptions() {
    }
}
