/*
 * Tests PersonalDynamicFragment on a person's page and the fragment behind /home/news.
 * openDynamics routes to the personal page and waits until exactly the given number of dynamics is
 * listed. show() hosts a routed fragment in Host. The video tests rebind a bound row holder to
 * another position through onBindViewHolder and check that its player follows the new post.
 */
package com.ds.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.home.HomeTestCase;
import com.ds.server.Server;
import com.ds.server.State;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A person's dynamics on their page: list, like; /home/news, its empty page. */
public class PersonalDynamicFragmentTest extends HomeTestCase {

    /** The route's fragment shown in a page of its own. */
    private static <T extends Fragment> T show(Object fragment, Class<T> type) {
        // commitNow adds the fragment at once, so its view exists when the method returns.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) fragment).commitNow();
        idle();
        // type.cast throws if the route gave a fragment of another class.
        return type.cast(fragment);
    }

    /** The person's page from its route, once its 动态 tab lists this many dynamics. */
    private static PersonalDynamicFragment openDynamics(State.Person person, int count) {
        ARouter.getInstance().build("/mine/personalPage").withLong("userId", person.userId).navigation();
        com.ds.mine.activity.PersonalPageActivity page = Robolectric.buildActivity(com.ds.mine.activity.PersonalPageActivity.class,
                expectStarted(com.ds.mine.activity.PersonalPageActivity.class)).setup().get();
        // The count must match exactly, so posts by other people on the page would fail the wait.
        waitUntil(count + " dynamics", () -> fragment(page, PersonalDynamicFragment.class) != null
                && fragment(page, PersonalDynamicFragment.class).getAdapter().getData().size() == count);
        return fragment(page, PersonalDynamicFragment.class);
    }

    @Test
    public void personsDynamicsListAndTakeALike() {
        signIn();
        State.Person person = Server.state().addPerson("车友甲");
        State.Post post = Server.state().addPost(person, "新车提车作业");
        Server.state().addPost(Server.state().addPerson("车友乙"), "洗车心得");
        // A count of 1 shows that 车友乙's post is left out of 车友甲's page.
        PersonalDynamicFragment dynamics = openDynamics(person, 1);
        android.view.View row = row(dynamics.recyclerView, 0);
        assertTrue(texts(row).toString().contains("新车提车作业"));
        // Clicking tv_home_good is checked through the server: the post's likes must gain the
        // signed-in user's id.
        row.findViewById(com.ds.home.R.id.tv_home_good).performClick();
        waitUntil("the like on the stand-in", () -> post.likes.contains(Server.state().user(PHONE).id));
    }

    @Test
    public void aVideoRowReboundForAPostWithoutFilesHidesThePlayer() {
        signIn();
        State.Person person = Server.state().addPerson("车友甲");
        Server.state().addPost(person, "洗车心得");
        // The second post is linked to a video and shows in row 0, where the player is expected to
        // be visible. Position 1 is the plain post.
        Server.state().addPost(person, "冰雪试驾视频").videoId = Server.state().addVideo("试驾").videoId;
        PersonalDynamicFragment dynamics = openDynamics(person, 2);
        android.view.View row = row(dynamics.recyclerView, 0);
        android.view.View video = row.findViewById(com.ds.home.R.id.jz_home_my_video);
        assertEquals(android.view.View.VISIBLE, video.getVisibility());
        // the video row bound again for the post without files
        dynamics.getAdapter().onBindViewHolder(dynamics.recyclerView.getChildViewHolder(row), 1);
        assertEquals(android.view.View.GONE, video.getVisibility());
    }

    @Test
    public void aVideoRowReboundForAnotherVideoKeepsThatVideo() {
        signIn();
        State.Person person = Server.state().addPerson("车友甲");
        State.Video wash = Server.state().addVideo("洗车");
        // Only the washing video is marked uploaded, while the snow video is not.
        wash.uploaded = true;
        State.Video snow = Server.state().addVideo("试驾");
        Server.state().addPost(person, "洗车视频").videoId = wash.videoId;
        Server.state().addPost(person, "冰雪试驾视频").videoId = snow.videoId;
        PersonalDynamicFragment dynamics = openDynamics(person, 2);
        // the snow video is still uploading: its lookup finds nothing and asks again 3 s later
        androidx.recyclerview.widget.RecyclerView list = dynamics.recyclerView;
        // The list is measured and laid out at 1080×5000 so that holders exist and
        // findViewHolderForAdapterPosition(0) is not null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        // The player view is kept, so later checks read the same view after the rebind.
        com.ds.video.widget.MiniVideoView video = holder.itemView.findViewById(com.ds.home.R.id.jz_home_my_video);
        // The pause and idle let the snow video's first lookup go out and come back empty.
        pause(500);
        idle();
        // With the snow video now uploaded, the retry 3 s later would find it.
        snow.uploaded = true;
        // the row bound again for the washing video before the snow video's lookup is back
        dynamics.getAdapter().onBindViewHolder(holder, 1);
        // The washing video's URL ends in /static/vod/ followed by its videoId and .mp4.
        String washUrl = "/static/vod/" + wash.videoId + ".mp4";
        waitUntil("the washing video", () -> video.jzDataSource != null
                && video.jzDataSource.getCurrentUrl().toString().endsWith(washUrl));
        // idleFor(3000) runs the delayed retry for the snow video, and the assertion then shows
        // that its late answer does not replace the washing video.
        idleFor(3000);
        pause(500);
        idle();
        assertTrue(video.jzDataSource.getCurrentUrl().toString(), video.jzDataSource.getCurrentUrl().toString().endsWith(washUrl));
    }

    /** A bare page of the app's own kind (BaseActivity) to hold a fragment. */
    public static class Host extends com.ds.baselib.base.BaseActivity {
        @Override
        public int getLayoutResId() {
            // Any existing layout is enough here, and the empty init leaves Host doing nothing but
            // holding the fragment.
            return com.ds.home.R.layout.home_fragment_select;
        }

        @Override
        public void init() {
        }
    }

    @Test
    public void newsPageIsEmpty() {
        // A fragment route's navigation() returns the fragment as an Object, which is why show()
        // takes an Object.
        NewsFragment news = show(ARouter.getInstance().build("/home/news").navigation(), NewsFragment.class);
        // Only attachment and an inflated view are checked, because the page has no content to
        // assert.
        assertTrue(news.isAdded() && news.getView() != null);
    }
}
