/*
 * Checks the search page opened through the /complex/search route. Hot words from the
 * SEARCH_SYX_01 page config show together with saved history. Tapping a word, or pressing enter on
 * a typed word, opens the result page with that word, and enter on an empty box searches the hint.
 * open sets two hot words, routes with the hint and builds the activity from the caught intent,
 * and the last test reaches the page through an app link instead.
 */
package com.ds.complex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.common.util.LinkUtils;
import com.ds.common.widget.SearchHistoryView;
import com.ds.complex.R;
import com.ds.main.StartTestCase;
import com.ds.server.Server;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;

/** The search page from its route. */
public class SearchPageActivityTest extends StartTestCase {

    private SearchPageActivity open(String hint) {
        // The config's spec list supplies the hot words, each a map holding a name.
        Server.state().setPageConfig("SEARCH_SYX_01", Collections.singletonMap("spec",
                Arrays.asList(Collections.singletonMap("name", "露营"), Collections.singletonMap("name", "自驾"))));
        ARouter.getInstance().build("/complex/search").withString("searchHintText", hint).navigation();
        return Robolectric.buildActivity(SearchPageActivity.class, expectStarted(SearchPageActivity.class)).setup().get();
    }

    @Test
    public void hotWordsAndHistoryShowAndAWordOpensItsResults() {
        // Saved before the page opens, so it appears in the history next to the hot words.
        SearchHistoryView.saveSearchHistory("旧词");
        SearchPageActivity page = open("欧蓝德");
        waitUntil("hot words", () -> texts(page.getWindow().getDecorView()).containsAll(Arrays.asList("露营", "自驾", "旧词")));

        // Waits past the navigation guard so the tap's navigation goes through.
        pause(600);
        click(page.getWindow().getDecorView(), "露营");
        Intent results = expectStarted(SearchResultPageActivity.class);
        assertEquals("露营", results.getStringExtra("searchHintText"));
    }

    @Test
    public void typedWordIsSearchedAndAnEmptyBoxSearchesTheHint() {
        SearchPageActivity page = open("欧蓝德");
        EditText box = page.findViewById(R.id.et_common_search);
        // the user taps the box (Robolectric's activity keeps its focus view apart)
        box.requestFocus();
        shadowOf(page).setCurrentFocus(box);
        box.setText("途锐");
        pause(600);
        // Enter is sent as a key-up, and the typed word becomes the result page's searchHintText.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals("途锐", expectStarted(SearchResultPageActivity.class).getStringExtra("searchHintText"));

        // With the box empty, the search is expected to fall back to the hint the page opened
        // with, 欧蓝德.
        box.setText("");
        pause(600);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals("欧蓝德", expectStarted(SearchResultPageActivity.class).getStringExtra("searchHintText"));
    }

    @Test
    public void appLinkOpensTheSearchPage() {
        // The link's query carries the word percent-encoded, and the extra is expected decoded.
        assertTrue(LinkUtils.openLink("gmmc://app/complex/search?searchHintText=%E9%9C%B2%E8%90%A5"));
        assertEquals("露营", expectStarted(SearchPageActivity.class).getStringExtra("searchHintText"));
    }
}
