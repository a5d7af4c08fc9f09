/*
 * Registers the info group's three routes: loadInto puts two fragment entries and one activity
 * entry into the atlas. None of them declares parameters, so each passes a null map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ds.info.activity.AllColumnsActivity;
import com.ds.info.fragment.ArticleFragment;
import com.ds.info.fragment.InfoFragment;

import java.util.Map;

public class ARouter$$Group$$info implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/info/article", RouteMeta.build(RouteType.FRAGMENT, ArticleFragment.class, "/info/article", "info", null, -1, Integer.MIN_VALUE));
    // The columns key and its stored path match exactly, because the key is already lowercase.
    atlas.put("/info/columns", RouteMeta.build(RouteType.ACTIVITY, AllColumnsActivity.class, "/info/columns", "info", null, -1, Integer.MIN_VALUE));
    atlas.put("/info/infoList", RouteMeta.build(RouteType.FRAGMENT, InfoFragment.class, "/info/infolist", "info", null, -1, Integer.MIN_VALUE));
  }
}
