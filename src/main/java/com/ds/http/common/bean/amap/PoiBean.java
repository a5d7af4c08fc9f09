package com.ds.http.common.bean.amap;

import com.ds.baselib.annotation.NotProguard;

/**
 * A point of interest near the reverse-geocoded place.
 */
@NotProguard
public class PoiBean {
}
