/*
 * Uploads a local file to object storage under a generated key and reports the result to a
 * ProgressSubscriber. The key is built from an environment prefix, a type directory, the business
 * scene, the current date and a file name with the local file's extension. A loading view is shown
 * before the upload starts. Both listener callbacks hop to the UI thread, dismiss that view, and
 * then either emit a FileInfoBean or call onError. The nested enum and constant classes hold the
 * scene names, directory names, type codes and per-scene compression sizes that callers and this
 * logic share.
 */
package com.ds.common.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.ds.baselib.rxjava.Optional;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.baselib.util.EnvUtils;
import com.ds.baselib.util.FileUtils;
import com.ds.common.bean.FileInfoBean;
import com.ds.common.component.oss.OssComponent;
import com.ds.log.LogUtils;
import com.ds.oss.IUploadListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileUploadUtils {

    private static final String TEST_PREFIX ="upload/test/";
    private static final String PRE_PREFIX ="upload/pre/";
    private static final String PROD_PREFIX ="upload/prod/";
    private static final String UAT_PREFIX ="upload/uat/";

    /**
     * Public entry to the same dismissal used by the upload callbacks.
     */
    public static void hideLoading(ProgressSubscriber subscriber){
        dismissLoading(subscriber);
    }
    /**
     * Uses the same loading-enabled and non-null view test as the show step in uploadFile, so a
     * view is only dismissed when it could have been shown.
     */
    private static void dismissLoading(ProgressSubscriber subscriber){
        if (subscriber.isLoadingEnabled()) {
            if (subscriber.getView() !=null) {
                subscriber.getView().dismissLoading();
            }
        }
    }

    public static void upload(String blockNameType, File imgfile, int imgType, ProgressSubscriber subscriber) {

        uploadFile(blockNameType, imgfile, imgType, subscriber, null);
    }

    /**
     * @param blockNameType 业务场景
     * @param imgfile       文件目录
     * @param imgType       文件类型
     * @param fileName      文件名称
     */
    public static void uploadFile(String blockNameType, File imgfile, int imgType, ProgressSubscriber subscriber, String fileName) {
        // An empty scene returns before any loading or upload starts, so the subscriber gets
        // neither a value nor an error.
        if (TextUtils.isEmpty(blockNameType)) {
            return;
        }
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String param = sdf.format(date);
        String sysPrefix ="";

        // Environment checks run in order prod, pre, test; anything else falls through to the uat
        // prefix.
        if (EnvUtils.isProd()) {
            sysPrefix = PROD_PREFIX;
        } else if (EnvUtils.isPre()) {
            sysPrefix = PRE_PREFIX;
        } else if (EnvUtils.isTest()) {
            sysPrefix = TEST_PREFIX;
        } else {
            sysPrefix = UAT_PREFIX;
        }

        sysPrefix = sysPrefix + getDirPrefix(imgType);
        // Example: prod, imgType 1, scene "avatar", no fileName and file photo.jpg gives
        // "upload/prod/image/avatar/<yyyy-MM-dd>/<generated>.jpg". A non-empty fileName replaces
        // only the generated part, and the extension always comes from imgfile.
        final String objectKey = sysPrefix + blockNameType + "/" + param + "/" + (TextUtils.isEmpty(fileName) ? FileUtils.createFileName() : fileName) + "." + FileUtils.getFileExtension(imgfile.toString());//使用自定义文件名称进行上传,文件后缀用当前文件后缀替换
        if (subscriber.isLoadingEnabled()) {
            if (subscriber.getView() !=null) {
                subscriber.getView().showLoading();
            }
        }
        IUploadListener uploadListener = new IUploadListener() {
            // The upload component's callback thread is not relied on; UI work and subscriber
            // delivery are posted to the UI thread.
            @Override
            public void onSuccess(String message) {
                //上传完成的回调
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading(subscriber);
                        //本地静态资源根地址拼上objectKey
                        String fileurl = EnvUtils.getEnvProperty("STATIC_URL") + "/" + objectKey;
                        LogUtils.debug("FileUploadUtils", "uploadComplete fileUrl=" + fileurl);
                        FileInfoBean fileInfoBean = new FileInfoBean();
                        fileInfoBean.setFilePath(objectKey);//设置文件路径为objectKey
                        fileInfoBean.setFileUrl(fileurl);
                        fileInfoBean.setFileName(fileurl);//URL为文件名称显示
                        fileInfoBean.setFileType(imgType);//文件类型
                        // Success goes through a one-item Observable, so the subscriber receives
                        // onNext followed by onComplete. The failure path instead calls onError
                        // directly.
                        Observable.just( Optional.of(fileInfoBean)).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
                    }
                });
            }

            @Override
            public void onFailure() {
                //上传失败回调
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading(subscriber);
                        LogUtils.debug("FileUploadUtils", "uploadFail" + objectKey);
                        subscriber.onError(new Exception("upload failed: " + objectKey));
                    }
                });

            }
        };
        // Only the "log/android" scene goes to the logs upload; every other scene, including ones
        // not listed in BlockNameType, goes to uploadToMspace.
        if (!BlockNameType.LOG_ANDROID.equals(blockNameType)) {
            OssComponent.getInstance().uploadToMspace(objectKey, imgfile.toString(), uploadListener);
        } else {
            OssComponent.getInstance().uploadToLogs(objectKey, imgfile.toString(), uploadListener);
        }
    }


    /**
     * 文件类型：1、图片；2、mp3；其余放file目录
     */
    private static String getDirPrefix(int imgType) {
        // Example: type 1 gives "image/", 2 gives "mp3/", and 0 or any other value gives "file/".
        if (imgType == FileType.TYPE_IMAGE ) {
            return FileDir.IMAGE_DIR;
        } else if (imgType == FileType.TYPE_AUDIO) {
            return FileDir.MP3_DIR;
        } else {
            return FileDir.FILE_DIR;
        }
    }

    /**
     * 图片压缩 规定 宽高
     */
    public enum CompressSize {
        DYNAMIC_COMPRESS(BlockNameType.DYNAMIC, 650, 340),

        AVATAR_COMPRESS(BlockNameType.AVATAR, 200, 200),

        ADVICE_COMPRESS(BlockNameType.ADVICE, 200, 200),

        DOCTOR_COMPRESS(BlockNameType.ADVICE, 200, 200),

        QA_COMPRESS(BlockNameType.QA, 650, 340),

        ID_CARD_COMPRESS(BlockNameType.ID_CARD, 650, 340),

        DIRVE_CARD_COMPRESS(BlockNameType.DYNAMIC, 650, 340);

        private int height;
        private int width;
        private String blockNameType;

        /**
         * The second argument is stored as height and the third as width, so DYNAMIC_COMPRESS has
         * height 650 and width 340.
         */
        CompressSize(String blockNameType, int height, int width) {
            this.blockNameType = blockNameType;
            this.height = height;
            this.width = width;
        }

        /**
         * Checks run top to bottom and the first match wins, so "dynamic" always yields
         * DYNAMIC_COMPRESS. Scenes with no entry, and null, return null, so callers must handle
         * that.
         */
        public static CompressSize getCompressSize(String blockType) {
            if (DYNAMIC_COMPRESS.blockNameType.equals(blockType)) {
                return DYNAMIC_COMPRESS;
            } else if (AVATAR_COMPRESS.blockNameType.equals(blockType)) {
                return AVATAR_COMPRESS;
            } else if (ADVICE_COMPRESS.blockNameType.equals(blockType)) {
                return ADVICE_COMPRESS;
            } else if (QA_COMPRESS.blockNameType.equals(blockType)) {
                return QA_COMPRESS;
            } else if (ID_CARD_COMPRESS.blockNameType.equals(blockType)) {
                return ID_CARD_COMPRESS;
            } else if (DIRVE_CARD_COMPRESS.blockNameType.equals(blockType)) {
                return DIRVE_CARD_COMPRESS;
            } else {
                return null;
            }
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }
    }

    /**
     * 上传文件业务场景分类
     */
    public static class BlockNameType {
        //块名称说明类
        public static final String DYNAMIC = "dynamic";
        public static final String ARTICLE = "article";
        public static final String AVATAR = "avatar";
        public static final String ADVICE = "advice";
        public static final String QA = "qa";
        public static final String ID_CARD = "idCard";
        public static final String VEHICLE_LICENSE_ALT = "vehicleLicense";
        public static final String VEHICLE_LICENSE = "vehicleLicense";
        public static final String DOCTOR = "doctor";
        public static final String INVOICE = "invoice";
        public static final String MEDIA = "media";

        /**
         * Used in uploadFile to pick the logs upload target instead of the default one.
         */
        public static final String LOG_ANDROID = "log/android";
    }


    public static class FileDir {
        public static final String IMAGE_DIR = "image/";
        public static final String MP3_DIR = "mp3/";
        public static final String FILE_DIR = "file/";
        //文件存储目录说明类
    }

    public static class FileType {
        //文件类型
        public static final int TYPE_UNKNOWN = 0;
        public static final int TYPE_IMAGE = 1;
        public static final int TYPE_AUDIO = 2;
    }

}
