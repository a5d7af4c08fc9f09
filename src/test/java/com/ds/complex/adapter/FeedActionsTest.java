/*
 * Exercises the actions of the feed rows that PageBlockAdapter draws. It uses them both in the 综合
 * tab of search results and in a plain screen built by hostFeed, the way the home and car tabs use
 * the adapter. Tests seed people, posts and articles on the server, sign in by saving a token and
 * cached user info, and wait out the app's tap and navigation guards before each tap. Results are
 * checked on the server (likes, follows, share tasks, data points) and in started intents. Tests
 * also read the clipboard and the BaseEvent codes received over EventBus. forgetTaps and
 * stopListening reset state that otherwise lives for the whole process.
 */
package com.ds.complex.adapter;

import static com.ds.complex.activity.SearchResultPageActivityTest.complexTab;
import static com.ds.complex.activity.SearchResultPageActivityTest.openResults;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.util.FastClickUtils;
import com.ds.common.activity.PicturePreviewActivity;
import com.ds.common.bean.TokenBean;
import com.ds.common.bean.req.PageReqBean;
import com.ds.common.component.webview.CommonWebViewActivity;
import com.ds.common.util.TokenUtils;
import com.ds.common.util.UserInfoCacheUtils;
import com.ds.common.bean.UserInfoCacheBean;
import com.ds.complex.R;
import com.ds.complex.bean.DynamicBean;
import com.ds.complex.bean.FansBean;
import com.ds.complex.bean.PageLayoutBean;
import com.ds.complex.bean.SearchComplexContentBean;
import com.ds.complex.fragment.ComplexFragment;
import com.ds.complex.http.ComplexApiService;
import com.ds.complex.http.ComplexService;
import com.ds.main.StartTestCase;
import com.ds.server.Server;
import com.ds.server.State;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The feed renderer's actions, in 综合 and as the home/car tabs use it. */
public class FeedActionsTest extends StartTestCase {
    /**
     * Set by seed; only tests that call seed read author and post.
     */
    private State.Person author;
    private State.Post post;
    /**
     * Collects each BaseEvent posted while this test instance is registered on the default bus.
     */
    private final List<BaseEvent> events = new ArrayList<>();

    /**
     * Receives events only in the tests that register this instance; stopListening unregisters it.
     */
    @Subscribe
    public void onEvent(BaseEvent event) {
        events.add(event);
    }

    /** A fresh process: no taps remembered by the fast-click guard. */
    @Before
    public void forgetTaps() throws ReflectiveOperationException {
        // FastClickUtils keeps its last tap times in a static map, so taps from an earlier test
        // could make the first tap here count as too fast.
        Field taps = FastClickUtils.class.getDeclaredField("lastClickTimes");
        taps.setAccessible(true);
        ((Map<?, ?>) taps.get(null)).clear();
    }

    @After
    public void stopListening() {
        // Checked first because only some tests register.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /** Lets the app's double-tap guard (1.5 s) and navigation guard (0.5 s) pass. */
    private static void waitOutGuards() {
        // 1600 ms clears both the 1.5 s and the 0.5 s windows.
        pause(1600);
    }

    private String signIn() {
        // The token is issued on the server and saved for the client, and the app's cached user
        // info gets id 7.
        String token = Server.state().issueToken("13800000011");
        TokenUtils.saveToken(new TokenBean(token, "13800000011"));
        UserInfoCacheUtils.saveUserInfo(new UserInfoCacheBean());
        UserInfoCacheUtils.setUserId(7);
        // Returns the server's id for the account, the id that likes and follows are stored under.
        return Server.state().userIdOf(token);
    }

    private void seed(String content) {
        author = Server.state().addPerson("露营达人");
        post = Server.state().addPost(author, content);
    }

    /** The row of the first item of this type in the list, scrolled into view. */
    private static View row(RecyclerView list, Class<?> type) {
        // The adapter is taken to be a BaseQuickAdapter, whose getData lists the items behind the
        // rows.
        List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (type.isInstance(data.get(i))) {
                // Scrolling and idling lay the row out so its view holder can be found.
                list.scrollToPosition(i);
                idle();
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in the list");
    }

    private static ComplexFragment complexLoaded(String keyword) {
        ComplexFragment complex = complexTab(openResults(keyword, 0));
        // The list is treated as loaded once its last item is a DynamicBean, so the content after
        // the related blocks has arrived.
        waitUntil("综合 content", () -> complex.getAdapter().getData().size() > 0
                && complex.getAdapter().getData().get(complex.getAdapter().getData().size() - 1) instanceof DynamicBean);
        return complex;
    }

    private static String urlOf(Intent intent) {
        // The URL's extra key isn't fixed, so the first String extra starting with "http" is
        // taken; null if there is none.
        for (String key : intent.getExtras().keySet()) {
            Object v = intent.getExtras().get(key);
            if (v instanceof String && ((String) v).startsWith("http")) {
                return (String) v;
            }
        }
        return null;
    }

    /** The shared renderer as the home and car tabs use it (showHome 0), in a plain screen. */
    private static RecyclerView hostFeed(List<PageLayoutBean> rows) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        // The adapter starts with no list and is filled by setList after it is attached to the
        // screen.
        PageBlockAdapter adapter = new PageBlockAdapter(null);
        list.setAdapter(adapter);
        host.setContentView(list);
        adapter.setList(rows);
        // Idling lets the list lay out its rows before the test looks for them.
        idle();
        return list;
    }

    private static ComplexApiService api() {
        return ComplexService.getInstance().getService();
    }

    /** What the stand-in's content search gives for the word, as feed rows. */
    private static List<PageLayoutBean> contentOf(String keyword) {
        List<PageLayoutBean> rows = new ArrayList<>();
        // Fetches the first page of 10 with a blocking call; bizType 1 becomes the post's
        // DynamicBean and any other type the article's info bean.
        for (SearchComplexContentBean c : api().searchComplexContents(1, 10, keyword).blockingFirst().getData().getList()) {
            rows.add(c.getBizType() == 1 ? c.getDynamicInfo() : c.getNewsInfo());
        }
        return rows;
    }

    @Test
    public void likeIsKeptByTheBackendAndReachesTheComplexList() {
        seed("周末去露营");
        String me = signIn();
        ComplexFragment complex = complexLoaded("露营");
        // The like is made in this separate feed, and the 综合 list opened above must catch up with
        // it.
        RecyclerView feed = hostFeed(contentOf("露营"));

        waitOutGuards();
        row(feed, DynamicBean.class).findViewById(R.id.tv_home_good).performClick();
        waitUntil("like kept", () -> post.likes.contains(me));
        // After the like, the 综合 copy of the post must show liked with a count of 1.
        waitUntil("综合 synced", () -> ((DynamicBean) last(complex)).getLiked() == 1
                && ((DynamicBean) last(complex)).getLikedNumber() == 1);
        // Without this wait the second tap would fall inside the guard windows and be dropped.
        waitOutGuards();
        row(feed, DynamicBean.class).findViewById(R.id.tv_home_good).performClick();
        // A second tap takes the like back: the server's set empties and 综合 shows not liked.
        waitUntil("like taken back", () -> post.likes.isEmpty());
        waitUntil("综合 synced again", () -> ((DynamicBean) last(complex)).getLiked() == 0);
    }

    private static Object last(ComplexFragment complex) {
        // The last item of the 综合 list, which complexLoaded waited to be a DynamicBean.
        List<?> data = complex.getAdapter().getData();
        return data.get(data.size() - 1);
    }

    @Test
    public void likeInComplexOpensThePost() {
        seed("周末去露营");
        signIn();
        ComplexFragment complex = complexLoaded("露营");
        waitOutGuards();
        // In 综合 the like button opens the post's page instead of liking it.
        row(complex.recyclerView, DynamicBean.class).findViewById(R.id.tv_home_good).performClick();
        assertTrue(urlOf(expectStarted(CommonWebViewActivity.class)).endsWith("/topics/dynamic-detail?dynamicId=" + post.dynamicId));
        // No like reached the server.
        assertTrue(post.likes.isEmpty());
    }

    @Test
    public void likeWhenLoggedOutGoesToLoginAndSendsNothing() {
        seed("周末去露营");
        RecyclerView feed = hostFeed(contentOf("露营"));
        waitOutGuards();
        row(feed, DynamicBean.class).findViewById(R.id.tv_home_good).performClick();
        // Logged out, the tap starts a screen (the login) and no like is stored.
        assertNotNull(nextStarted("login"));
        assertTrue(post.likes.isEmpty());
    }

    @Test
    public void articleLikeIsKeptAndAnnounced() {
        State.Person writer = Server.state().addPerson("装备控");
        State.Article article = Server.state().addArticle(writer, "露营装备清单");
        String me = signIn();
        // Registered before the tap, so an event posted right after it isn't missed.
        EventBus.getDefault().register(this);
        RecyclerView feed = hostFeed(contentOf("装备"));
        waitOutGuards();
        row(feed, com.ds.complex.bean.InfoBean.class).findViewById(R.id.tv_home_good).performClick();
        waitUntil("article like", () -> article.likes.contains(me));
        // The event may arrive after the like is stored, so it gets its own wait.
        waitUntil("event 1017", () -> events.stream().anyMatch(e -> e.getCode() == 1017));
    }

    @Test
    public void anArticleWithoutAuthorShowsWithoutAFollowButton() {
        com.ds.complex.bean.InfoBean article = new com.ds.complex.bean.InfoBean();
        // Built by hand with no author, unlike the articles the server seeds.
        article.setArticleId(1L);
        article.setTitle("露营装备清单");
        List<PageLayoutBean> rows = new ArrayList<>();
        rows.add(article);
        View shown = row(hostFeed(rows), com.ds.complex.bean.InfoBean.class);
        assertTrue(texts(shown).contains("露营装备清单"));
        // Without an author the follow button is GONE, taking no space, not merely invisible.
        assertEquals(View.GONE, shown.findViewById(R.id.tv_home_follow).getVisibility());
    }

    @Test
    public void followFromAPostIsKeptAndAnnounced() {
        seed("周末去露营");
        String me = signIn();
        EventBus.getDefault().register(this);
        RecyclerView feed = hostFeed(contentOf("露营"));
        waitOutGuards();
        row(feed, DynamicBean.class).findViewById(R.id.tv_home_follow).performClick();
        // follows maps a user id to the set of ids that user follows; getOrDefault covers a user
        // who follows no one yet.
        waitUntil("follow kept", () -> Server.state().follows.getOrDefault(me, java.util.Collections.emptySet()).contains(author.userId));
        // The event's FansBean must carry state 1 and the followed author's id.
        waitUntil("event 1011", () -> events.stream().anyMatch(e -> e.getCode() == 1011
                && ((FansBean) e.getData()).getState() == 1 && ((FansBean) e.getData()).getUserId() == author.userId));
    }

    @Test
    public void anotherBatchShowsTheNextRecommendedUsers() {
        // Twelve people with pages of 5 give three batches: 车友1 to 5, 6 to 10, then 11 and 12.
        for (int i = 1; i <= 12; i++) {
            Server.state().addPerson("车友" + i);
        }
        // The block starts with the first page of 5 from recommendUsers.
        PageLayoutBean users = new PageLayoutBean(PageLayoutBean.TYPE_RECOMMEND_USERS);
        users.setLists(api().recommendUsers(new PageReqBean(1, 5)).blockingFirst().getData().getList());
        List<PageLayoutBean> rows = new ArrayList<>();
        rows.add(users);
        RecyclerView feed = hostFeed(rows);
        View block = row(feed, PageLayoutBean.class);
        assertTrue(texts(block).contains("车友1"));

        // No wait before the first refresh: forgetTaps has cleared the guard's tap times.
        block.findViewById(R.id.tv_item_recommend_user_refresh).performClick();
        // The row is looked up again on each poll, since the block is redrawn after a refresh.
        waitUntil("second batch", () -> texts(row(feed, PageLayoutBean.class)).contains("车友6"));
        waitOutGuards();
        row(feed, PageLayoutBean.class).findViewById(R.id.tv_item_recommend_user_refresh).performClick();
        waitUntil("third batch", () -> texts(row(feed, PageLayoutBean.class)).contains("车友11"));
    }

    @Test
    public void shareOpensThePanelWithThePostsLinkAndReportsASuccess() {
        // the panel offers the channels only when a share client is on the phone
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Installing a package with that name makes it appear installed to the app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        seed("周末去露营");
        signIn();
        RecyclerView feed = hostFeed(contentOf("露营"));
        waitOutGuards();
        row(feed, DynamicBean.class).findViewById(R.id.iv_home_share).performClick();
        // The panel is the latest popup the app showed.
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(panel.isShowing());
        click(panel.getContentView(), "复制链接");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is read back from the clipboard's first item.
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(link, link.contains("/topics/dynamic-detail?dynamicId=" + post.dynamicId));

        // a channel's success reports the share task and the data point
        waitOutGuards();
        row(feed, DynamicBean.class).findViewById(R.id.iv_home_share).performClick();
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "微信");
        waitUntil("the share reports", () -> Server.state().shareTasks.size() == 1 && Server.state().dataPoints.size() == 1);
        // The data point is a colon-joined string expected to start with 3, the post id, 2 and 7.
        assertTrue(Server.state().dataPoints.get(0), Server.state().dataPoints.get(0).startsWith("3:" + post.dynamicId + ":2:7"));
    }

    @Test
    public void shareOfAnArticleWithoutPictureOffersItsLink() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        // The article has no picture, and its link must still be offered for copying.
        State.Article article = Server.state().addArticle(Server.state().addPerson("装备控"), "露营装备清单");
        signIn();
        RecyclerView feed = hostFeed(contentOf("装备"));
        waitOutGuards();
        row(feed, com.ds.complex.bean.InfoBean.class).findViewById(R.id.iv_home_share).performClick();
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "复制链接");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(link, link.contains("/info/detail?id=" + article.articleId));
    }

    @Test
    public void aRowOpensItsPageAndAPictureOpensThePreview() {
        seed("周末去露营");
        // The picture URL gives the row an image to tap.
        post.pictures.add("http://127.0.0.1/static/camp.jpg");
        ComplexFragment complex = complexLoaded("露营");
        waitOutGuards();
        // A tap on the row itself opens the post's web page.
        row(complex.recyclerView, DynamicBean.class).performClick();
        String url = urlOf(expectStarted(CommonWebViewActivity.class));
        assertTrue(url, url.endsWith("/topics/dynamic-detail?dynamicId=" + post.dynamicId));

        waitOutGuards();
        row(complex.recyclerView, DynamicBean.class).findViewById(R.id.iv_home_pic).performClick();
        Intent preview = expectStarted(PicturePreviewActivity.class);
        // The preview receives the picture URLs under "paths", and the first is this one.
        assertEquals("http://127.0.0.1/static/camp.jpg", preview.getStringArrayListExtra("paths").get(0));
    }

    @Test
    public void topicMarkupShowsColouredAndOpensTheTopic() {
        State.Topic topic = Server.state().addTopic("露营季", 3);
        // The content begins with markup naming the topic's id and title, followed by plain text.
        seed("<TOP@end:(" + topic.topicId + ",露营季):ic@END>周末去露营");
        ComplexFragment complex = complexLoaded("周末");
        TextView content = row(complex.recyclerView, DynamicBean.class).findViewById(R.id.tv_home_content);
        // The markup is shown as #露营季#, five characters: two # signs around the three-character
        // title.
        assertEquals("#露营季#周末去露营", content.getText().toString());
        Spanned text = (Spanned) content.getText();
        // The colour span is looked up over the first five characters and must cover exactly 0 to
        // 5.
        ForegroundColorSpan colour = text.getSpans(0, 5, ForegroundColorSpan.class)[0];
        assertEquals(ContextCompat.getColor(content.getContext(), R.color.c_5C82A6), colour.getForegroundColor());
        assertEquals(0, text.getSpanStart(colour));
        assertEquals(5, text.getSpanEnd(colour));

        // 600 ms clears the 500 ms navigation guard before the span opens the topic.
        pause(600);
        // Calls the span's onClick directly, as a tap on those characters would.
        text.getSpans(0, 5, ClickableSpan.class)[0].onClick(content);
        String url = urlOf(expectStarted(CommonWebViewActivity.class));
        assertTrue(url, url.contains("/topics/topic?topicId=" + topic.topicId));
    }
}
