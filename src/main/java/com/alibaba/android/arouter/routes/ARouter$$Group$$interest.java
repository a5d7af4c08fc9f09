/*
 * Registers the interest group's two routes: loadInto puts two activity entries, for collecting
 * interests and for the success screen, into the atlas.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ds.interest.activity.CollectSuccessActivity;
import com.ds.interest.activity.InterestCollectActivity;

import java.util.Map;

public class ARouter$$Group$$interest implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/interest/interestCollect", RouteMeta.build(RouteType.ACTIVITY, InterestCollectActivity.class, "/interest/interestcollect", "interest", null, -1, Integer.MIN_VALUE));
    // Neither destination declares parameters, so both entries pass null for the map.
    atlas.put("/interest/interestCollectSuccess", RouteMeta.build(RouteType.ACTIVITY, CollectSuccessActivity.class, "/interest/interestcollectsuccess", "interest", null, -1, Integer.MIN_VALUE));
  }
}
