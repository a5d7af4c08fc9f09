/*
 * Walks the article editor through publishing. It adds the first paragraph, supplies a cover
 * through a crop result and fills in the title. It then publishes twice: a short paragraph must
 * store nothing, and a paragraph of 120 characters must be stored with the title, the content and
 * a list picture, after which the editor finishes. The server's userArticles map shows each
 * outcome.
 */
package com.ds.editor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.common.component.oss.OssComponent;
import com.ds.editor.R;
import com.ds.home.HomeTestCase;
import com.ds.server.Server;
import com.ds.server.State;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** An article needs a cover, a title and 100 words; fewer words are refused. */
public class ArticleEditorActivityTest extends HomeTestCase {

    @Test
    public void articleOfHundredWordsIsPublishedFewerRefused() throws Exception {
        signIn();
        // The upload component the app starts after the privacy consent (this test opens the editor directly).
        OssComponent.getInstance().init(RuntimeEnvironment.getApplication());
        // Navigates first so that the editor can be built from the intent that ARouter started.
        ARouter.getInstance().build("/article/sendArticle").navigation();
        ArticleEditorActivity editor = Robolectric.buildActivity(ArticleEditorActivity.class,
                expectStarted(ArticleEditorActivity.class)).setup().get();
        idle();
        // The title and paragraph fields appear only after this tap and the idle, so the wait
        // below needs them both.
        editor.findViewById(R.id.tvAddFristParagraph).performClick();
        idle();
        waitUntil("the header and first paragraph", () -> editor.findViewById(R.id.etArticleTitle) != null
                && editor.findViewById(R.id.etParagraph) != null);

        // The cover: tapping the header opens the picker; the crop comes back as its result.
        editor.findViewById(R.id.ivArticleDefaultImg).performClick();
        idle();
        // Writes a real file into the cache dir. Its Uri is handed straight to onActivityResult as
        // the crop output, so the cropper never has to run.
        File cover = new File(editor.getCacheDir(), "cover.jpg");
        Files.write(cover.toPath(), "cover-bytes".getBytes());
        editor.onActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cover)));
        // The cover counts as uploaded once the header's online URL is non-empty.
        waitUntil("the cover uploaded", () -> !android.text.TextUtils.isEmpty(editor.mRcyArticleContent.getHeaderOnlineUrl()));

        ((EditText) editor.findViewById(R.id.etArticleTitle)).setText("冬季用车指南");
        EditText paragraph = editor.findViewById(R.id.etParagraph);
        // A ten-character paragraph, far short of 100 words.
        paragraph.setText("冬天到了，注意胎压。");
        idle();
        editor.findViewById(R.id.tvRightEndName).performClick();
        idle();
        pause(300);
        idle();
        // After the publish tap, the idle and the pause, nothing has been stored.
        assertTrue(Server.state().userArticles.isEmpty());

        StringBuilder text = new StringBuilder();
        // The sentence is 15 characters, so eight rounds give exactly 120 and the loop stops
        // there.
        while (text.length() < 120) {
            text.append("冬天到了注意检查胎压和防冻液。");
        }
        paragraph.setText(text);
        idle();
        editor.findViewById(R.id.tvRightEndName).performClick();
        // Publishing is asynchronous, so the test waits for the stored article.
        waitUntil("the article stored", () -> !Server.state().userArticles.isEmpty());
        State.UserArticle article = Server.state().userArticles.values().iterator().next();
        assertEquals("冬季用车指南", article.title);
        assertTrue(article.content.contains("冬天到了注意检查胎压和防冻液。"));
        // The list picture comes from the uploaded cover.
        assertTrue(article.listPicUrl != null && !article.listPicUrl.isEmpty());
        waitUntil("the editor closed", editor::isFinishing);
    }
}
