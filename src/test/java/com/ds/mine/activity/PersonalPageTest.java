/*
 * Covers the personal page for the signed-in user and for other users, the personal info editor,
 * the remark editor and the follow list. Tests seed profiles through MineHandler.profile, and
 * people, posts, publications and follows through Server.state(). They open screens from the
 * avatar or through ARouter routes, act on the views, and then assert on the stored profile, the
 * follows, the remarks or the uploaded objects.
 */
package com.ds.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.main.activity.MainActivity;
import com.ds.mine.MineTestCase;
import com.ds.mine.R;
import com.ds.server.MineHandler;
import com.ds.server.Server;
import com.ds.server.State;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.Set;

/**
 * The personal page, own and another user's, with its four tabs; edit; remark;
 * fans and follows.
 */
public class PersonalPageTest extends MineTestCase {

    @Test
    @Config(qualifiers = "h800dp") // a phone's height: the labelled rows leave the list its room
    public void avatarOpensOwnPageAndAnotherUsersPageFollows() {
        String me = signIn();
        // Set before the tab opens, so the cached profile that the avatar's page reads carries
        // this nickname.
        MineHandler.profile(me).put("nickname", "老王");
        State.Person star = Server.state().addPerson("车友阿明");
        State.Post post = Server.state().addPost(star, "周末去露营");
        // A publication for the post is what lets it appear on the other user's dynamic tab.
        Server.state().publications.put(post.dynamicId, new State.Publication(post, "", "2026-12-16 08:00:00"));
        MainActivity main = openMineTab();
        // Waits until the user info cache holds the new nickname, so the avatar tap opens the own
        // page with it.
        waitUntil("the profile", () -> com.ds.common.util.UserInfoCacheUtils.getUserInfoCache() != null
                && "老王".equals(com.ds.common.util.UserInfoCacheUtils.getUserInfoCache().getNickname()));
        pause(600);
        main.findViewById(R.id.iv_mine_user_avatar).performClick();
        PersonalPageActivity own = open(PersonalPageActivity.class);
        waitUntil("the own page", () -> "老王".contentEquals(own.tvName.getText()));
        // On the own page the follow button shows the edit-profile label instead of a follow
        // state.
        assertEquals("编辑资料", own.tvFollowState.getText().toString());
        assertEquals(4, own.tabMenu.getTabCount());

        ARouter.getInstance().build("/mine/personalPage").withLong("userId", star.userId).navigation();
        PersonalPageActivity page = open(PersonalPageActivity.class);
        waitUntil("his page", () -> "车友阿明".contentEquals(page.tvName.getText()));
        waitUntil("his dynamic tab", () -> texts(page.viewPager).contains("周末去露营"));
        // The fan count starts at "0"; following must raise it to "1" and add the user to the
        // signed-in user's follows.
        assertEquals("0", page.tvFans.getText().toString());
        page.tvFollowState.performClick();
        waitUntil("the follow", () -> "1".contentEquals(page.tvFans.getText()));
        assertEquals("已关注", page.tvFollowState.getText().toString());
        assertTrue(Server.state().follows.get(me).contains(star.userId));

        // another app user's page (as his row in a fans list opens it) is followed too
        long other = Long.parseLong(Server.state().user("13800000099").id.substring(1));
        pause(600);
        ARouter.getInstance().build("/mine/personalPage").withLong("userId", other).navigation();
        PersonalPageActivity his = open(PersonalPageActivity.class);
        // An app user with no nickname is expected to be shown under a name made from the end of
        // their number.
        waitUntil("the app user's page", () -> "用户0099".contentEquals(his.tvName.getText()));
        assertEquals("0", his.tvFans.getText().toString());
        his.tvFollowState.performClick();
        waitUntil("the follow", () -> "1".contentEquals(his.tvFans.getText()));
        assertTrue(Server.state().follows.get(me).contains(other));
    }

    @Test
    public void personalInfoEditsNicknameAndBirthday() {
        String me = signIn();
        MineHandler.profile(me).put("nickname", "老王");
        // Gender is seeded so the test can check that saving keeps it unchanged, as 1.
        MineHandler.profile(me).put("gender", 1);
        openMineTab();
        ARouter.getInstance().build("/mine/personalInfo").withBoolean("needLogin", true).navigation();
        PersonalInfoActivity info = open(PersonalInfoActivity.class);
        EditText nickname = info.findViewById(R.id.et_mine_personal_nickname);
        waitUntil("the profile", () -> "老王".contentEquals(nickname.getText()));

        nickname.setText("小王");
        info.findViewById(R.id.tv_mine_personal_birthday).performClick();
        android.view.View picker = root(ShadowDialog.getLatestDialog());
        // DatePicker months are zero-based: month 4 is May, which is stored as "1990/05/20".
        find(picker, DatePicker.class).updateDate(1990, 4, 20);
        click(picker, "确定");
        // The title bar's right view saves, and the screen finishes once the save has succeeded,
        // which is what the wait relies on.
        info.tbTitle.getRightView().performClick();
        waitUntil("the save", info::isFinishing);

        Map<String, Object> held = MineHandler.profile(me);
        assertEquals("小王", held.get("nickname"));
        assertEquals(1, held.get("gender"));
        assertEquals("1990/05/20", held.get("dateBirth"));
    }

    @Test
    public void personalInfoPicksSexAndUploadsTheAvatar() throws Exception {
        String me = signIn();
        MineHandler.profile(me).put("gender", 1);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openMineTab();
        ARouter.getInstance().build("/mine/personalInfo").withBoolean("needLogin", true).navigation();
        PersonalInfoActivity info = open(PersonalInfoActivity.class);
        // Stored gender 1 is shown as 男; choosing 女 below must store 2.
        waitUntil("the profile", () -> "男".contentEquals(info.tvSex.getText()));

        info.tvSex.performClick();
        idle();
        click(root(ShadowDialog.getLatestDialog()), "女");
        assertEquals("女", info.tvSex.getText().toString());

        // the album gives back one picture; the screen shows it and uploads it on save
        java.io.File picture = new java.io.File(info.getCacheDir(), "me.png");
        java.nio.file.Files.write(picture.toPath(), com.ds.common.component.share.ShareComponentTest.PNG);
        info.ivAvatar.performClick();
        Intent[] album = new Intent[1];
        waitUntil("the album", () -> (album[0] = org.robolectric.Shadows.shadowOf(info).getNextStartedActivity()) != null);
        org.robolectric.Shadows.shadowOf(info).receiveResult(album[0], Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                com.zhihu.matisse.MatisseConst.EXTRA_RESULT_SELECTION_PATH, new java.util.ArrayList<>(java.util.List.of(picture.getPath()))));
        // Reads the screen's private avatarChanged flag by reflection, because the picked picture
        // is handled asynchronously and the save must not run before it is taken in.
        java.lang.reflect.Field changed = PersonalInfoActivity.class.getDeclaredField("avatarChanged");
        changed.setAccessible(true);
        waitUntil("the picked avatar", () -> {
            try {
                return changed.getBoolean(info);
            } catch (IllegalAccessException e) {
                // Rethrown unchecked because the polling lambda cannot throw a checked exception.
                throw new AssertionError(e);
            }
        });
        pause(600);
        info.tbTitle.getRightView().performClick();
        waitUntil("the save", info::isFinishing);

        Map<String, Object> held = MineHandler.profile(me);
        assertEquals(2, held.get("gender"));
        // Only the first key is read, so the avatar must be the only object uploaded to "mspace";
        // its key must carry the avatar path prefix.
        String key = Server.state().ossObjects.get("mspace").keySet().iterator().next();
        assertTrue(key, key.startsWith("upload/prod/image/avatar/"));
        assertTrue(String.valueOf(held.get("thumb")), String.valueOf(held.get("thumb")).endsWith(key));
    }

    @Test
    public void remarkIsSavedAndFollowListTogglesTheFollow() {
        String me = signIn();
        State.Person star = Server.state().addPerson("车友阿明");
        // The user is followed up front, so he appears in the follow list with the followed label.
        Server.state().follows.computeIfAbsent(me, k -> new java.util.HashSet<>()).add(star.userId);
        openMineTab();

        // The remark is saved
        ARouter.getInstance().build("/mine/remarkRevisePage").withBoolean("needLogin", true)
                .withString("nickName", star.nickname).withLong("userId", star.userId).navigation();
        RemarkNameReviseActivity remark = open(RemarkNameReviseActivity.class);
        remark.etRemarkName.setText("阿明哥");
        remark.titleBar.getRightView().performClick();
        // Remarks are stored per signed-in user and keyed by the target's userId. getOrDefault
        // keeps the poll from failing before the first save.
        waitUntil("the remark", () -> "阿明哥".equals(Server.state().mine.remarks.getOrDefault(me, Map.of()).get(star.userId)));

        // My follows list the user under his remark; the toggle there unfollows
        pause(600);
        // queryType 1 with the signed-in user's own id asks for the users they follow.
        ARouter.getInstance().build("/mine/fans").withBoolean("needLogin", true).withInt("queryType", 1)
                .withLong("userId", com.ds.common.util.UserInfoCacheUtils.getUserId()).navigation();
        FansActivity list = open(FansActivity.class);
        // Two rows are expected, with the followed user at child 1.
        waitUntil("the follow list", () -> list.recyclerView.getChildCount() == 2);
        TextView toggle = list.recyclerView.getChildAt(1).findViewById(R.id.tv_mine_fans_item_btn);
        assertEquals("已关注", toggle.getText().toString());
        toggle.performClick();
        // getOrDefault with an empty set treats a removed follows entry as unfollowed too.
        waitUntil("the unfollow", () -> !Server.state().follows.getOrDefault(me, Set.of()).contains(star.userId));
    }
}
