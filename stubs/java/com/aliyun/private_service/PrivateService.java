/*
 * Stand-in for the Aliyun short video SDK, which no registry here serves.
 * The licence file service: nothing is read here.
 */
package com.aliyun.private_service;

import android.content.Context;

public class PrivateService {
    public static void initService(Context context, String path) {
    }
}
