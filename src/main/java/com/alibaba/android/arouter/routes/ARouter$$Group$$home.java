/*
 * Registers the home group's screens with ARouter. When the router asks this group for its routes,
 * loadInto puts one RouteMeta per path into the atlas map it is given: sixteen for fragments and
 * eight for activities. Each entry ties a camel-case lookup key to a destination class, a
 * lowercased copy of the path, the group "home", an optional map from parameter names to integer
 * type codes, and the same priority and extra values on every route. The class holds no state, so
 * a repeat call writes the same keys and replaces the earlier values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ds.home.activity.CirCleListActivity;
import com.ds.home.activity.CircleSquareActivity;
import com.ds.home.activity.CoCreationListActivity;
import com.ds.home.activity.MyCircleActivity;
import com.ds.home.activity.MyPublishActivity;
import com.ds.home.activity.SendDynamicActivity;
import com.ds.home.activity.TopicListActivity;
import com.ds.home.activity.VoteActivity;
import com.ds.home.fragment.CircleFragment;
import com.ds.home.fragment.CircleListFragment;
import com.ds.home.fragment.CommunityFragment;
import com.ds.home.fragment.DgFragment;
import com.ds.home.fragment.DynamicCardFragment;
import com.ds.home.fragment.DynamicFragment;
import com.ds.home.fragment.HomeFragment;
import com.ds.home.fragment.MyCommentFragment;
import com.ds.home.fragment.MyDynamicFragment;
import com.ds.home.fragment.MyQaAnswerFragment;
import com.ds.home.fragment.MyQaAskFragment;
import com.ds.home.fragment.MyQaFragment;
import com.ds.home.fragment.NewsFragment;
import com.ds.home.fragment.PersonalDynamicFragment;
import com.ds.home.fragment.SelectFragment;
import com.ds.home.fragment.TopicListFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Every path below begins with /home/ and names "home" as its group, matching the group in the
 * class name.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The arguments to build are, in order: route type, destination class, path, group, parameter
    // map, priority -1 and extra Integer.MIN_VALUE. The map is null here because the route
    // declares no parameters. The key keeps the camel case "/home/circleFragment", while the
    // stored path is "/home/circlefragment".
    atlas.put("/home/circleFragment", RouteMeta.build(RouteType.FRAGMENT, CircleFragment.class, "/home/circlefragment", "home", null, -1, Integer.MIN_VALUE));
    // The double-brace HashMap is an anonymous subclass whose initializer fills it, so each
    // loadInto call builds a new map. Keys are parameter names and values are type codes.
    // enterType and type both carry 3, so they are typed alike, while excludeSuper carries a
    // different code, 0.
    atlas.put("/home/circleList", RouteMeta.build(RouteType.ACTIVITY, CirCleListActivity.class, "/home/circlelist", "home", new HashMap<String, Integer>() {{put("enterType", 3); put("excludeSuper", 0); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/circleListFragment", RouteMeta.build(RouteType.FRAGMENT, CircleListFragment.class, "/home/circlelistfragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/circleSquare", RouteMeta.build(RouteType.ACTIVITY, CircleSquareActivity.class, "/home/circlesquare", "home", null, -1, Integer.MIN_VALUE));
    // cityCode is this route's only parameter, with code 8. That is the same code sendDynamic
    // gives topicName, placeholder, circleName and extraInfo.
    atlas.put("/home/coCreation", RouteMeta.build(RouteType.ACTIVITY, CoCreationListActivity.class, "/home/cocreation", "home", new HashMap<String, Integer>() {{put("cityCode", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/commFragment", RouteMeta.build(RouteType.FRAGMENT, CommunityFragment.class, "/home/commfragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/dgFragment", RouteMeta.build(RouteType.FRAGMENT, DgFragment.class, "/home/dgfragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/dynamicCardFragment", RouteMeta.build(RouteType.FRAGMENT, DynamicCardFragment.class, "/home/dynamiccardfragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/dynamicFragment", RouteMeta.build(RouteType.FRAGMENT, DynamicFragment.class, "/home/dynamicfragment", "home", null, -1, Integer.MIN_VALUE));
    // Here the key and the stored path are both "/home/home", since the key has no capitals to
    // fold.
    atlas.put("/home/home", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/home/home", "home", null, -1, Integer.MIN_VALUE));
    // The key puts the words in a different order from the class name MyQaAnswerFragment; callers
    // reach this fragment by the key, not by the class name.
    atlas.put("/home/myAnswerQa", RouteMeta.build(RouteType.FRAGMENT, MyQaAnswerFragment.class, "/home/myanswerqa", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/myAskQa", RouteMeta.build(RouteType.FRAGMENT, MyQaAskFragment.class, "/home/myaskqa", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/myCircle", RouteMeta.build(RouteType.ACTIVITY, MyCircleActivity.class, "/home/mycircle", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/myComment", RouteMeta.build(RouteType.FRAGMENT, MyCommentFragment.class, "/home/mycomment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/myDynamic", RouteMeta.build(RouteType.FRAGMENT, MyDynamicFragment.class, "/home/mydynamic", "home", null, -1, Integer.MIN_VALUE));
    // All four count parameters carry code 3, so qaCount, articleCount, dynamicCount and
    // commentCount share one type.
    atlas.put("/home/myPublish", RouteMeta.build(RouteType.ACTIVITY, MyPublishActivity.class, "/home/mypublish", "home", new HashMap<String, Integer>() {{put("qaCount", 3); put("articleCount", 3); put("dynamicCount", 3); put("commentCount", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/myQa", RouteMeta.build(RouteType.FRAGMENT, MyQaFragment.class, "/home/myqa", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/news", RouteMeta.build(RouteType.FRAGMENT, NewsFragment.class, "/home/news", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/personalDynamic", RouteMeta.build(RouteType.FRAGMENT, PersonalDynamicFragment.class, "/home/personaldynamic", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/selectFragment", RouteMeta.build(RouteType.FRAGMENT, SelectFragment.class, "/home/selectfragment", "home", null, -1, Integer.MIN_VALUE));
    // This is the largest parameter map in the group, with eleven names. activityId, topicId and
    // circleId share code 4; draft and hideBottom share 0; topicName, placeholder, circleName and
    // extraInfo share 8. bType has 3 and voteInfo has 9.
    atlas.put("/home/sendDynamic", RouteMeta.build(RouteType.ACTIVITY, SendDynamicActivity.class, "/home/senddynamic", "home", new HashMap<String, Integer>() {{put("activityId", 4); put("bType", 3); put("topicId", 4); put("draft", 0); put("topicName", 8); put("hideBottom", 0); put("voteInfo", 9); put("circleId", 4); put("placeholder", 8); put("circleName", 8); put("extraInfo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/topicList", RouteMeta.build(RouteType.ACTIVITY, TopicListActivity.class, "/home/topiclist", "home", null, -1, Integer.MIN_VALUE));
    // The key "/home/topicSearchFragment" leads to TopicListFragment, while "/home/topicList"
    // leads to TopicListActivity, so the two topic routes differ in both name and route type.
    atlas.put("/home/topicSearchFragment", RouteMeta.build(RouteType.FRAGMENT, TopicListFragment.class, "/home/topicsearchfragment", "home", null, -1, Integer.MIN_VALUE));
    // voteInfo has code 9 here, as it does in sendDynamic, so both routes type a value under that
    // name the same way.
    atlas.put("/home/vote", RouteMeta.build(RouteType.ACTIVITY, VoteActivity.class, "/home/vote", "home", new HashMap<String, Integer>() {{put("voteInfo", 9); }}, -1, Integer.MIN_VALUE));
  }
}
