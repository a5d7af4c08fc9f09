/*
 * Tests two search result tabs, 动态 and 话题. Each tab is opened with the word 露营 through helpers in
 * SearchResultPageActivityTest. The tests check that matching items are listed and non-matching
 * ones are left out.
 */
package com.ds.home.fragment;

import static org.junit.Assert.assertTrue;

import com.ds.common.component.webview.CommonWebViewActivity;
import com.ds.complex.activity.SearchResultPageActivity;
import com.ds.complex.activity.SearchResultPageActivityTest;
import com.ds.home.HomeTestCase;
import com.ds.server.Server;
import com.ds.server.State;

import org.junit.Test;

/** The 动态 search tab and the 话题 search tab of the search results. */
public class SearchTabsTest extends HomeTestCase {

    @Test
    public void dynamicTabShowsThePostsOfTheWord() {
        State.Person author = Server.state().addPerson("露营达人");
        // Only the first post contains the word, and the second must not be listed.
        Server.state().addPost(author, "周末去露营");
        Server.state().addPost(author, "城市骑行");
        SearchResultPageActivity results = SearchResultPageActivityTest.openResults("露营", 1);
        DynamicFragment dynamic = SearchResultPageActivityTest.tab(results, DynamicFragment.class);
        waitUntil("the post found", () -> dynamic.getAdapter() != null && !dynamic.getAdapter().getData().isEmpty()
                && texts(row(dynamic.recyclerView, 0)).toString().contains("周末去露营"));
        // Every loaded row is checked, not just the first.
        for (int i = 0; i < dynamic.getAdapter().getData().size(); i++) {
            assertTrue(!texts(row(dynamic.recyclerView, i)).toString().contains("城市骑行"));
        }
    }

    @Test
    public void topicTabListsTopicsThatOpenTheirPage() {
        State.Topic topic = Server.state().addTopic("露营季", 12);
        // 骑行 does not contain the word, so exactly one topic must be found.
        Server.state().addTopic("骑行", 3);
        SearchResultPageActivity results = SearchResultPageActivityTest.openResults("露营", 6);
        TopicListFragment topics = SearchResultPageActivityTest.tab(results, TopicListFragment.class);
        waitUntil("the topic found", () -> topics.getAdapter() != null && topics.getAdapter().getData().size() == 1);
        pause(600); // MainInterceptor drops a navigation under 500 ms after the last one
        row(topics.recyclerView, 0).performClick();
        idle();
        // The topic row opens the web view, whose url must end with the topic page path and the
        // seeded topicId.
        assertTrue(expectStarted(CommonWebViewActivity.class).getStringExtra("url")
                .endsWith("/topics/topic?topicId=" + topic.topicId));
    }
}
