/*
 * Stand-in for the Aliyun short video SDK, which no registry here serves.
 * HTTP setup: the requests (com.aliyun.qupaiokhttp.HttpRequest) need none.
 */
package com.aliyun.common.httpfinal;

public class QupaiHttpFinal {
    private static final QupaiHttpFinal INSTANCE = new QupaiHttpFinal();

    public static QupaiHttpFinal getInstance() {
        return INSTANCE;
    }

    public void initOkHttpFinal() {
    }
}
