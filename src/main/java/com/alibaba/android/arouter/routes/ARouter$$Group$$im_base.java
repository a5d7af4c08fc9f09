/*
 * Registers the im_base group's single route: loadInto puts one activity entry for
 * ChatListActivity, keyed by its camel-case path, into the atlas with no parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ds.im.activity.ChatListActivity;

import java.util.Map;

public class ARouter$$Group$$im_base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/im_base/chatListActivity", RouteMeta.build(RouteType.ACTIVITY, ChatListActivity.class, "/im_base/chatlistactivity", "im_base", null, -1, Integer.MIN_VALUE));
  }
}
