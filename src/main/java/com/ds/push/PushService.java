/*
 * Empty JCommonService subclass that gives the JPush SDK an app-declared service.
 */
package com.ds.push;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
