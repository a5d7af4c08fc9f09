package com.ds.http.common.bean.amap;

import com.ds.baselib.annotation.NotProguard;

/**
 * A business area around the reverse-geocoded place.
 */
@NotProguard
public class BusinessAreas {
}
