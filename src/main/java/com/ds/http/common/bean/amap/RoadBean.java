package com.ds.http.common.bean.amap;

import com.ds.baselib.annotation.NotProguard;

/**
 * A road near the reverse-geocoded place.
 */
@NotProguard
public class RoadBean {
}
