/*
 * Bridges web page file-input requests to Android pickers and hands the chosen URIs back to the
 * page. A caller first registers a pending callback through chooseFile (one Uri) or chooseFiles (a
 * Uri array), then dispatchAcceptTypes picks a route from the first accept type. Image types show
 * a camera-or-picker sheet, video types with capture enabled record video after a permission
 * check, and everything else opens the system content chooser. The host forwards onActivityResult
 * to handleActivityResult, which answers the pending callback and clears it. cancelCallbacks and
 * notifySelectedFiles are other ways to finish a request, and they also clear the fields so a
 * later result cannot reach the same callback.
 */
package com.ds.webview.container;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.ValueCallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.ds.dialog.ActionSheet;
import com.ds.webview.jsbrige.JSLog;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WebFileChooser {
    private static String logTag = "WebFileChooser";
    public static final int REQUEST_CODE_FILE_CHOOSER = 301;
    /**
     * Request codes for the three activities this class starts. handleActivityResult ignores any
     * other code, so these must not collide with request codes the host uses elsewhere.
     */
    private static final int REQUEST_CODE_GET_CONTENT = 10000;
    private static final int REQUEST_CODE_VIDEO_CAPTURE = 10001;
    private static final int REQUEST_CODE_IMAGE_CAPTURE = 10002;

    /**
     * takePhoto and requestVideoCapture cast this to FragmentActivity for PermissionX, so it must
     * be one when those paths run.
     */
    public Activity activity;

    /**
     * Pending callbacks: uriCallback is for the single-file form and urisCallback for the
     * multi-file form. When both are set, handleActivityResult answers urisCallback.
     */
    private ValueCallback<Uri> uriCallback;
    private ValueCallback<Uri[]> urisCallback;

    /**
     * 拍照所生成的文件路径
     */
    private Uri photoUri;

    public WebFileChooser(Activity activity) {
        this.activity = activity;
    }

    /**
     * Creates an empty .jpg in the shared public Pictures directory. The prefix follows
     * yyyyMMdd_HHmmss, and createTempFile adds random characters so two shots in the same second
     * still get distinct names. Throws IOException when the directory cannot be written.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        File imageFile = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        return imageFile;
    }


    /**
     * On RESULT_OK this takes the Uri from the result intent. For a camera capture whose intent
     * carries no data, it falls back to photoUri, the file the camera was told to write.
     */
    private void handleSingleResult(int requestCode, int resultCode, Intent intent) {

        Uri data = null;
        if ((intent != null) && (resultCode == Activity.RESULT_OK)) {
            data = intent.getData();
        }
        if (requestCode == REQUEST_CODE_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK && data == null) {
            data = photoUri;
        }
        if (uriCallback != null) {
            if (resultCode == Activity.RESULT_OK) {
                uriCallback.onReceiveValue(data);
                uriCallback = null;
            } else {
                // Any non-OK result is reported here as Uri.EMPTY, whereas cancelCallbacks reports
                // null.
                uriCallback.onReceiveValue(Uri.EMPTY);
                uriCallback = null;
            }
        }
    }

    /**
     * Builds the result array according to which request finished, then answers and clears
     * urisCallback. A cancelled content pick gives an empty array. A camera result without
     * photoUri, or a video result with no data string, gives null.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleMultipleResult(int requestCode, int resultCode, Intent intent) {
        if (urisCallback == null) {
            return;
        }
        Uri[] results = null;
        if (requestCode == REQUEST_CODE_GET_CONTENT) {
            // 从选择器或者相册选择文件完成
            if (resultCode != Activity.RESULT_OK) {
                results = new Uri[]{};
            } else {
                if (intent != null) {
                    String dataString = intent.getDataString();
                    ClipData clipData = intent.getClipData();
                    // Multi-select pickers return their items in ClipData, and each item's Uri
                    // fills one slot, so three picked files give a three-element array.
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }

                    // When the intent also carries a single data string, it replaces the ClipData
                    // array with a one-element array.
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
        } else if (requestCode == REQUEST_CODE_IMAGE_CAPTURE) {
            // 拍照完毕
            if (resultCode == Activity.RESULT_OK && photoUri != null) {
                // The camera writes to the photoUri set in takePhoto, so that Uri is the result.
                results = new Uri[]{photoUri};
            }
        } else if (requestCode == REQUEST_CODE_VIDEO_CAPTURE) {
            // 录像完成
            if (resultCode == Activity.RESULT_OK && intent != null) {
                String dataString = intent.getDataString();
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        urisCallback.onReceiveValue(results);
        urisCallback = null;
    }

    /**
     * 录像
     */
    private void recordVideo() {
        JSLog.info(logTag, "recordVideo");
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // An EXTRA_VIDEO_QUALITY of 1 asks the camera app for high quality.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 5);// 限制为5秒
        activity.startActivityForResult(intent, REQUEST_CODE_VIDEO_CAPTURE);
    }

    /**
     * Opens the file chooser.
     */
    public void openContentChooser(String[] acceptTypes) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes);
        }

        // createChooser lets the user pick which app handles the request. The result returns under
        // REQUEST_CODE_GET_CONTENT.
        activity.startActivityForResult(
                Intent.createChooser(intent, "文件选择器"),
                REQUEST_CODE_GET_CONTENT);
    }

    /**
     * Must be called from the host's onActivityResult. Results with a foreign request code, or
     * arriving with no pending callback, are dropped. When both callbacks are set, only the
     * multi-file one is answered and the single one stays pending.
     */
    public void handleActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        /* 以下逻辑是 确认来自 WebFileChooser 的处理 */
        boolean isWebRequest = (requestCode == REQUEST_CODE_GET_CONTENT || requestCode == REQUEST_CODE_VIDEO_CAPTURE || requestCode == REQUEST_CODE_IMAGE_CAPTURE);
        // 不是本类发起的请求
        if (!isWebRequest) {
            return;
        }
        // 没有等待结果的回调
        if ((uriCallback == null) && (urisCallback == null)) {
            return;
        }

        if (urisCallback != null) {
            handleMultipleResult(requestCode, resultCode, intent);
        } else if (uriCallback != null) {
            handleSingleResult(requestCode, resultCode, intent);
        }

    }

    public void chooseFiles(ValueCallback<Uri[]> valueCallback, final String[] acceptTypes, boolean captureEnabled) {

        // The callback is stored before dispatching, because the answer arrives later through
        // activity results or through the sheet and permission listeners. This overwrites any
        // earlier multi-file callback.
        urisCallback = valueCallback;

        dispatchAcceptTypes(acceptTypes, captureEnabled);

    }

    public void chooseFile(ValueCallback<Uri> valueCallback, final String acceptType) {

        uriCallback = valueCallback;

        // A null or empty accept type becomes an empty array, which dispatchAcceptTypes sends to
        // the generic content chooser.
        if (!TextUtils.isEmpty(acceptType)) {
            dispatchAcceptTypes(new String[]{acceptType}, false);
        } else {
            dispatchAcceptTypes(new String[]{}, false);
        }
    }

    /**
     * Only the first accept type decides the route, so {"image/png", "video/mp4"} shows the image
     * sheet. Video starts recording only when captureEnabled is true. All other cases open the
     * content chooser with the full array.
     */
    public void dispatchAcceptTypes(String[] acceptTypes, boolean captureEnabled) {
        for (String acceptType : acceptTypes) {
            JSLog.debug(logTag, "acceptType=" + acceptType);
        }
        if (acceptTypes != null && acceptTypes.length >= 1) {
            if (acceptTypes[0].startsWith("image/")) {
                showChooserSheet(acceptTypes);
            } else if (acceptTypes[0].startsWith("video/")) {
                if (captureEnabled) {
                    JSLog.debug(logTag, "录制视频");
                    requestVideoCapture();
                } else {
                    openContentChooser(acceptTypes);
                }

            } else {
                openContentChooser(acceptTypes);
            }
        } else {
            openContentChooser(acceptTypes);
        }
    }

    /**
     * 拍照获取图片
     */
    public void takePhoto() {

        // Camera and storage permissions are requested before the camera starts. A denial, a
        // missing camera app or a failure to create the file answers the pending callbacks with
        // null through cancelCallbacks, so the page is not left waiting.
        PermissionX.init((FragmentActivity) activity).permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                            // 确保拍照activity可用
                            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                                File photoFile = null;
                                try {
                                    photoFile = createImageFile();
                                } catch (IOException ex) {
                                    Log.e("TAG", "Unable to create Image File", ex);
                                }

                                if (photoFile != null) {
                                    // The camera app writes into a FileProvider Uri whose
                                    // authority is the package name plus ".fileprovider", which
                                    // must match a provider the app declares. The write-grant flag
                                    // lets the camera write there. photoUri is kept so the result
                                    // handlers can report it.
                                    photoUri = FileProvider.getUriForFile(activity,
                                            activity.getPackageName() + ".fileprovider",
                                            photoFile);
                                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                                    activity.startActivityForResult(intent, REQUEST_CODE_IMAGE_CAPTURE);
                                } else {
                                    cancelCallbacks();
                                }
                            } else {
                                cancelCallbacks();
                            }
                        } else {
                            cancelCallbacks();
                        }
                    }
                });
    }

    public void release() {

    }

    /**
     * Answers each pending callback with null and clears it. This is the path every abort in this
     * class takes.
     */
    public void cancelCallbacks() {

        if (uriCallback != null) {
            uriCallback.onReceiveValue(null);
            uriCallback = null;
        }
        if (urisCallback != null) {
            urisCallback.onReceiveValue(null);
            urisCallback = null;
        }
    }

    /**
     * 通知选择的图片地址
     *
     * @param pathList FilePaths
     */
    public void notifySelectedFiles(List<String> pathList) {

        Uri[] results = null;
        if (pathList != null && pathList.size() > 0) {
            results = new Uri[pathList.size()];
            for (int i = 0; i < pathList.size(); i++) {
                Log.d(logTag, "onSelectImage=" + pathList.get(i));
                results[i] = Uri.fromFile(new File(pathList.get(i)));
            }
        }

        if (uriCallback != null) {
            uriCallback.onReceiveValue(results != null && results.length > 0 ? results[0] : null);
            uriCallback = null;
        }

        if (urisCallback != null) {
            urisCallback.onReceiveValue(results);
            urisCallback = null;
        }

    }

    public void handlePermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {


    }

    /**
     * 选择弹出框
     */
    public void showChooserSheet(final String[] acceptTypes) {
        // Position 0 runs takePhoto and position 1 opens the content chooser with the same accept
        // types, so the order of menuList must match. Touching outside does not dismiss the sheet.
        // Cancelling is the only way to leave without a choice, and it answers the callbacks with
        // null.
        final List<String> menuList = new ArrayList<String>(2);
        menuList.add("拍照");
        menuList.add("从相册中选择");
        new ActionSheet.Builder(activity)
                .setDismissOnTouchOutside(false)
                .setHasShadowBg(false)
                .setItemTextList(menuList)
                .setCancelListener(new ActionSheet.OnCancelListener() {
                    @Override
                    public void onCancel() {
                        cancelCallbacks();
                    }
                })
                .setItemClickListener(new ActionSheet.OnItemClickListener() {
                    @Override
                    public void onItemClick(ActionSheet.Item item, int position) {

                        if (position == 0) {
                            takePhoto();
                        } else if (position == 1) {
                            openContentChooser(acceptTypes);
                        }
                    }
                })
                .show();
    }

    public void requestVideoCapture() {

        // Uses the same permission set as takePhoto. Recording starts only when every permission
        // is granted; otherwise the pending callbacks receive null.
        PermissionX.init((FragmentActivity) activity).permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            recordVideo();
                        } else {
                            cancelCallbacks();
                        }
                    }
                });

    }


}
