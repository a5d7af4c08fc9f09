/*
 * Checks MultiFilesPresnter and FileUploadUtils against the server's object store, read as
 * Server.state().ossObjects, keyed by bucket and then by object key. Before each test the server
 * is reset, the OSS component is initialised and the presenter is attached to FilesView. FilesView
 * keeps only the last success list or failure code. uploadFiles stores the files in the mspace
 * bucket and reports all beans together, and a missing file ends the run with an error.
 * uploadFileAt with a name list puts a log into the logs bucket under a dated key, and the last
 * test uploads an avatar and reads it back from its URL.
 */
package com.ds.common.presenter;

import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.baselib.util.EnvUtils;
import java.io.InputStream;
import java.net.URL;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ds.baselib.AppTestCase;
import com.ds.baselib.Await;
import com.ds.common.bean.FileInfoBean;
import com.ds.common.component.oss.OssComponent;
import com.ds.common.util.FileUploadUtils;
import com.ds.common.presenter.contract.MultiFilesContract;
import com.ds.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** Screens upload their pictures one after another through MultiFilesPresnter before they save. */
public class MultiFilesPresnterTest extends AppTestCase {

    /**
     * JUnit builds a new test instance per test, so each test gets its own view and presenter.
     */
    private final FilesView view = new FilesView();
    private final MultiFilesPresnter presenter = new MultiFilesPresnter();

    @Before
    public void attach() {
        // Clears the stored objects, so the bucket sizes checked below start from zero.
        Server.reset();
        OssComponent.getInstance().init(RuntimeEnvironment.getApplication());
        presenter.attach(view, RuntimeEnvironment.getApplication());
    }

    @Test
    public void threeFilesAreStoredInOrderAndComeBackAsThreeBeans() throws IOException {
        List<String> paths = Arrays.asList(file("a.jpg", "first"), file("b.jpg", "second"), file("c.jpg", "third"));

        presenter.uploadFiles("dynamic", paths);
        // The upload finishes off the test thread; Await.until polls until the view has its list.
        Await.until(() -> view.files != null);

        assertEquals(3, view.files.size());
        Map<String, byte[]> stored = Server.state().ossObjects.get("mspace");
        assertEquals(3, stored.size());
        // The check pairs the i-th key with the i-th bean, so it holds only if the stored map
        // iterates in the order the objects were put.
        List<String> keys = new ArrayList<>(stored.keySet());
        String[] texts = {"first", "second", "third"};
        for (int i = 0; i < 3; i++) {
            FileInfoBean bean = view.files.get(i);
            assertEquals(paths.get(i), bean.getFileLocalPath());
            assertEquals(keys.get(i), bean.getFilePath());
            // Each object holds its own file's bytes: a.jpg "first", b.jpg "second", c.jpg
            // "third".
            assertArrayEquals(texts[i].getBytes(StandardCharsets.UTF_8), stored.get(keys.get(i)));
        }
    }

    @Test
    public void aMissingFileGivesTheViewTheError() throws IOException {
        // Nothing is written at this path, so the upload finds no file there.
        String missing = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.jpg").getPath();

        // The missing file is second, so a.jpg is stored before the run fails and c.jpg is never
        // sent.
        presenter.uploadFiles("qa", Arrays.asList(file("a.jpg", "first"), missing, file("c.jpg", "third")));
        Await.until(() -> view.error != null);

        assertNull(view.files);
        assertEquals(1, Server.state().ossObjects.get("mspace").size());
        // After the failure the index is expected back at 0, not left at the failing index 1.
        assertEquals(0, presenter.uploadIndex);
    }

    @Test
    public void theSettingsLogUploadGoesToTheLogsBucket() throws IOException {
        // Starts at index 0 with the flag false and one name per file; the stored key uses that
        // name plus the file's .log extension instead of app.log.
        presenter.uploadFileAt("log/android", Collections.singletonList(file("app.log", "log lines")), 0, false,
                Collections.singletonList("app_1700000000000_13800000000"));
        Await.until(() -> view.files != null);

        // The key carries today's date in yyyy-MM-dd form, so the expected key is built the same
        // way.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String key = "upload/prod/file/log/android/" + day + "/app_1700000000000_13800000000.log";
        assertArrayEquals("log lines".getBytes(StandardCharsets.UTF_8), Server.state().ossObjects.get("logs").get(key));
        // No mspace bucket exists afterwards, so the log went only to logs.
        assertNull(Server.state().ossObjects.get("mspace"));
    }

    private static String file(String name, String text) throws IOException {
        // Files go into the app's cache dir, and their paths are what the presenter receives.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f.getPath();
    }

    private static class FilesView implements MultiFilesContract.View {
        List<FileInfoBean> files;
        String error;

        @Override
        public void onUploadFilesSuccess(List<FileInfoBean> fileInfoList) {
            // Keeps a copy of the list as it was handed over; a non-null list is what the tests
            // wait for.
            files = new ArrayList<>(fileInfoList);
        }

        @Override
        public void onUploadFilesFailed(String code, String message) {
            // Only the code is kept; a non-null code is the failure signal the tests wait for.
            error = code;
        }
    }

    /** An upload (the avatar's, as the personal info screen sends it) is stored and served at its URL. */
    @Test
    public void uploadStoresTheFileAndItsUrlServesTheSameBytes() throws Exception {
        byte[] photo = "a small avatar".getBytes(StandardCharsets.UTF_8);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.jpg");
        Files.write(file.toPath(), photo);
        List<FileInfoBean> got = new ArrayList<>();
        List<Throwable> failed = new ArrayList<>();

        // AVATAR with TYPE_IMAGE puts the object under an image/avatar key in mspace, as checked
        // below.
        FileUploadUtils.upload(FileUploadUtils.BlockNameType.AVATAR, file, FileUploadUtils.FileType.TYPE_IMAGE,
                new ProgressSubscriber<FileInfoBean>(RuntimeEnvironment.getApplication()) {
                    @Override
                    public void onSuccess(FileInfoBean result) {
                        got.add(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        failed.add(e);
                    }
                });
        // Waits for either callback, so a failure ends the wait too and is reported by the next
        // assert.
        Await.until(() -> !got.isEmpty() || !failed.isEmpty());
        assertTrue(String.valueOf(failed), failed.isEmpty());

        FileInfoBean bean = got.get(0);
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The key is upload/prod/image/avatar/, the day, a slash, then word characters and .jpg.
        assertTrue(bean.getFilePath(), bean.getFilePath().matches("upload/prod/image/avatar/" + day + "/\\w+\\.jpg"));
        assertArrayEquals(photo, Server.state().ossObjects.get("mspace").get(bean.getFilePath()));
        // The URL is STATIC_URL, a slash, then the object key.
        assertEquals(EnvUtils.getEnvProperty("STATIC_URL") + "/" + bean.getFilePath(), bean.getFileUrl());
        assertEquals(FileUploadUtils.FileType.TYPE_IMAGE, bean.getFileType());
        // Fetching the URL checks that the server serves back exactly the stored bytes.
        try (InputStream in = new URL(bean.getFileUrl()).openStream()) {
            assertArrayEquals(photo, in.readAllBytes());
        }
    }
}
