/*
 * Tests the campaign, category, user-search and video presenters by attaching a view stub and
 * seeding the shared Server state before each call. Each presenter reports back by calling one
 * view method, which stores the result in a field. The test then polls with waitUntil until that
 * field is set. Between two calls on one screen, the test clears the field it waits on, so a stale
 * result cannot satisfy the next wait.
 */
package com.ds.complex.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.bean.BaseListBean;
import com.ds.complex.bean.CampaignBean;
import com.ds.complex.bean.CampaignCategoryResBean;
import com.ds.complex.bean.FansBean;
import com.ds.complex.presenter.contract.CampaignContract;
import com.ds.complex.presenter.contract.UserSearchContract;
import com.ds.complex.presenter.contract.VideoContract;
import com.ds.main.StartTestCase;
import com.ds.server.Server;
import com.ds.server.State;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The public presenters the 活动/用户 tabs and the car tab call (those screens come with their
 * own parts), each with a view as those screens implement it.
 */
public class PresentersTest extends StartTestCase {

    /** A list screen: what the presenter hands it. */
    static class Screen<T> implements IBaseListView<T> {
        /**
         * Kept for list screens as they are shaped; no test here reads or fills it.
         */
        final List<String> titles = new ArrayList<>();
        /**
         * Null until the first successful response; tests reset it to null before each new request
         * and poll until it is set again.
         */
        BaseListBean<T> page;
        String failure;

        @Override
        public void onReqListSuccess(BaseListBean<T> data) {
            // Overwrites any earlier page, so only the latest response is kept.
            page = data;
        }

        @Override
        public void onReqListFail(String code, String errMsg) {
            failure = errMsg;
        }
    }

    /**
     * One screen serves two presenters: the category presenter fills categories, and the campaign
     * presenter fills the list, the city code and the failure flag.
     */
    static class CampaignScreen extends Screen<CampaignBean> implements CampaignContract.View<CampaignBean>, CampaignContract.CategoryView {
        List<CampaignCategoryResBean> categories;
        String cityCode;
        boolean cityFailed;

        @Override
        public void onCategoriesLoaded(List<CampaignCategoryResBean> list) {
            categories = list;
        }

        /**
         * Category failures are not recorded, so a failed load would only show up as the
         * categories wait timing out.
         */
        @Override
        public void onCategoryFail(String code, String message) {
        }

        @Override
        public void onGetCityCodeSuccess(String code) {
            cityCode = code;
        }

        @Override
        public void onGetCityCodeFail() {
            cityFailed = true;
        }
    }

    static class UserScreen extends Screen<FansBean> implements UserSearchContract.View<FansBean> {
    }

    static class VideoScreen implements VideoContract.View {
        String url;
        String error;

        @Override
        public void onVideoLoaded(String videoUrl) {
            url = videoUrl;
        }

        @Override
        public void showError(String errCode, String errMsg) {
            error = errMsg;
        }
    }

    /**
     * Reduces a page to its titles in list order, so assertions can compare whole lists including
     * their order.
     */
    private static List<String> titles(BaseListBean<CampaignBean> page) {
        List<String> out = new ArrayList<>();
        for (CampaignBean c : page.getList()) {
            out.add(c.getActivityTitle());
        }
        return out;
    }

    @Test
    public void campaignsListSearchCategoriesAndCityCode() {
        // The seed gives two categories and one known city, plus three campaigns: two in category
        // 1 in different cities, and one in category 2.
        State s = Server.state();
        s.campaignCategories.put(1, "试驾");
        s.campaignCategories.put(2, "自驾游");
        s.areaCodes.put("北京市", "110100");
        s.addCampaign("新车试驾会", 1, "110100");
        s.addCampaign("川西自驾", 2, "510100");
        s.addCampaign("周末试驾", 1, "310100");

        CampaignScreen screen = new CampaignScreen();
        CampaignCategoryPresenter categories = new CampaignCategoryPresenter();
        categories.attachView(screen);
        categories.loadCategories();
        waitUntil("categories", () -> screen.categories != null);
        // Index 1 is the second category loaded, seeded under key 2, so this expects categories in
        // key order.
        assertEquals("自驾游", screen.categories.get(1).getLabel());

        CampaignPresenter campaigns = new CampaignPresenter();
        campaigns.attachView(screen);
        campaigns.fetchCityCode("北京市");
        waitUntil("city code", () -> screen.cityCode != null);
        // "北京市" is the only seeded area name and maps to 110100; that code is fed into the next
        // list query.
        assertEquals("110100", screen.cityCode);

        // the car tab's list: category 1 in the city found
        campaigns.loadCampaigns(null, 1, 10, 0, true, null, 1, screen.cityCode, null, null, 0, null);
        waitUntil("campaign list", () -> screen.page != null);
        // Category 1 has two campaigns, but only "新车试驾会" is in 110100, so the city filter must
        // have applied.
        assertEquals(List.of("新车试驾会"), titles(screen.page));

        screen.page = null;
        // Category 2 with no city code matches only "川西自驾", whose city is 510100.
        campaigns.loadCampaigns(null, 1, 10, 0, false, null, 2, null, null, null, 0, null);
        waitUntil("campaign list v2", () -> screen.page != null);
        assertEquals(List.of("川西自驾"), titles(screen.page));

        screen.page = null;
        campaigns.loadCampaignPage(1, 10, "试驾");
        waitUntil("campaign search", () -> screen.page != null);
        // Both titles containing "试驾" come back in the order they were added; "川西自驾" has no match.
        assertEquals(List.of("新车试驾会", "周末试驾"), titles(screen.page));

        campaigns.fetchCityCode("不存在市");
        // A name with no entry in areaCodes must reach onGetCityCodeFail; a successful call would
        // leave the test timing out here.
        waitUntil("unknown city", () -> screen.cityFailed);
    }

    @Test
    public void userSearchFindsUsersByName() {
        Server.state().addPerson("露营达人");
        Server.state().addPerson("摄影师");
        UserScreen screen = new UserScreen();
        UserSearchPresenter users = new UserSearchPresenter();
        users.attachView(screen);
        users.searchUsers(1, 10, "露营");
        waitUntil("users", () -> screen.page != null);
        // Only one of the two seeded nicknames contains "露营", so the search is a substring match
        // that excludes "摄影师".
        assertEquals(1, screen.page.getList().size());
        assertEquals("露营达人", screen.page.getList().get(0).getNickname());
    }

    @Test
    public void videoPresenterGivesAnUploadedVideosUrlOnly() {
        State.Video uploaded = Server.state().addVideo("试驾");
        // Only this video is marked uploaded; the second keeps its default state and serves as the
        // negative case.
        uploaded.uploaded = true;
        State.Video pending = Server.state().addVideo("未完成");

        VideoScreen screen = new VideoScreen();
        VideoPresenter videos = new VideoPresenter();
        videos.attachView(screen);
        videos.loadVideo(uploaded.videoId);
        waitUntil("video url", () -> screen.url != null);
        // The URL is built from the running server's port and the video id under /static/vod/ with
        // an .mp4 suffix.
        assertEquals("http://127.0.0.1:" + Server.port() + "/static/vod/" + uploaded.videoId + ".mp4", screen.url);

        // Cleared so that the assertNull below proves the pending video produced no URL rather
        // than keeping the earlier one.
        screen.url = null;
        videos.loadVideo(pending.videoId);
        waitUntil("not uploaded", () -> screen.error != null);
        assertNull(screen.url);
    }
}
