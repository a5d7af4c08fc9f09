package com.ds.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ds.baselib.AppTestCase;
import com.ds.baselib.Await;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.baselib.util.EnvUtils;
import com.ds.common.bean.FileInfoBean;
import com.ds.common.component.oss.OssComponent;
import com.ds.server.Server;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** COMMON-23: an upload (the avatar's, as the personal info screen sends it) is stored and served at its URL. */
public class FileUploadUtilsTest extends AppTestCase {

    @Test
    public void uploadStoresTheFileAndItsUrlServesTheSameBytes() throws Exception {
        Server.reset();
        OssComponent.getInstance().init2(RuntimeEnvironment.getApplication());
        byte[] photo = "a small avatar".getBytes(StandardCharsets.UTF_8);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.jpg");
        Files.write(file.toPath(), photo);
        List<FileInfoBean> got = new ArrayList<>();

        FileUploadUtils.upload(FileUploadUtils.BlockNameType.AVATAR, file, FileUploadUtils.FileType.TYPE_IMAGE,
                new ProgressSubscriber<FileInfoBean>(RuntimeEnvironment.getApplication()) {
                    @Override
                    public void onSuccess(FileInfoBean result) {
                        got.add(result);
                    }
                });
        Await.until(() -> !got.isEmpty());

        FileInfoBean bean = got.get(0);
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertTrue(bean.getFilePath(), bean.getFilePath().matches("upload/prod/image/avatar/" + day + "/\\w+\\.jpg"));
        assertArrayEquals(photo, Server.state().ossObjects.get("mspace").get(bean.getFilePath()));
        assertEquals(EnvUtils.getEnvProperty("STATIC_URL") + "/" + bean.getFilePath(), bean.getFileUrl());
        assertEquals(FileUploadUtils.FileType.TYPE_IMAGE, bean.getFileType());
        try (InputStream in = new URL(bean.getFileUrl()).openStream()) {
            assertArrayEquals(photo, in.readAllBytes());
        }
    }
}
