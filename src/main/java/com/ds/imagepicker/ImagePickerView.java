/*
 * Entry point that launches image or video picking or capture and turns the returned paths into
 * the final list for an OnImageChoiceListener. pickFromGallery and takePhoto set mediaType,
 * request permissions and then call the SelectImageHandler with request code 18 or 19. showPicker
 * picks between them directly, through a custom UI handler or through an action sheet. The host
 * Activity has to forward onActivityResult here, because nothing else fills selectedPaths. That
 * method starts a PhotoRotateRunnable on a new thread. The runnable optionally compresses and
 * rotates the image paths and then delivers onPickerImages on the UI thread. Chained setters
 * change the fields that later launches read, so they should be called before launching.
 */
package com.ds.imagepicker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.blankj.utilcode.util.AppUtils;
import com.ds.dialog.CommonDialog;
import com.ds.imagepicker.util.CompressorUtil;
import com.ds.imagepicker.util.FileUtils;
import com.ds.imagepicker.util.PermissionUtil;
import com.ds.imagepicker.util.PhotoRotateUtil;
import com.ds.imagepicker.util.ToastUtil;
import com.ds.lib.permission.PermissionListener;
import com.ds.lib.permission.PermissionType;
import com.ds.lib.permission.PermissionUtils;
import com.idcardcamera.camera.IDCardCamera;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 图片或者视频选择对外暴露类,框架入口
 */
public class ImagePickerView {

    private static final String TAG = "ImagePickerView";

    public static final int REQUEST_CODE_PICK = 201;
    public static final int REQUEST_CODE_CAPTURE = 202;

    /** matisse选择图片或者视频回调code */
    private static final int REQUEST_MATISSE_GALLERY = 18;
    /** matisse拍摄图片或者录制视频回调code */
    private static final int REQUEST_MATISSE_CAMERA = 19;


    /**
     * Used to request permissions, build dialogs and the action sheet, and post results back to
     * the UI thread from PhotoRotateRunnable.
     */
    private Activity activity;

    /**
     * Starts as a DefaultSelectImageHandler; setSelectHandler can swap it for another handler but
     * ignores null.
     */
    private SelectImageHandler selectHandler;

    /**
     * 是否批量上传
     */
    private boolean multiResult;
    /**
     * 选择原图, false 是图片， true是原图
     */
    private boolean keepOriginal;
    /**
     * 图片或者视频的最大尺寸，多选时有效
     */
    private int sizeWidth;
    /**
     * 图片或者视频的最大尺寸，多选时有效
     */
    private int sizeHeight;

    /**
     * Every use is null-checked. With no listener set, onActivityResult does not even collect
     * paths, so results are dropped silently. onCancel is also sent at the start of each
     * permission check.
     */
    private OnImageChoiceListener choiceListener;

    /**
     * Single-result mode with the three-argument defaults below.
     */
    public ImagePickerView(Activity activity) {
        this(activity, false);
    }

    /**
     * keepOriginal is true and the size is 400x400.
     */
    public ImagePickerView(Activity activity, boolean multiResult) {
        this(activity, multiResult, true, 400, 400);
    }

    /**
     * @param activity   context
     * @param multiResult 是否批量上传
     * @param keepOriginal  true 选择原图, false 最大尺寸是 400*400
     * @param sizeWidth 视频类型 宽  图片类型 或者 原视频类型
     * @param sizeHeight 视频类型 高  图片类型 或者 原视频类型
     */
    public ImagePickerView(Activity activity,
                           boolean multiResult,
                           boolean keepOriginal,
                           int sizeWidth,
                           int sizeHeight
    ){
        // keepOriginal is passed as the compress flag for gallery launches and as the crop flag
        // for camera launches. sizeWidth and sizeHeight become the handler's crop output size.
        this.activity = activity;
        this.multiResult = multiResult;
        this.keepOriginal = keepOriginal;
        this.sizeWidth = sizeWidth;
        this.sizeHeight = sizeHeight;
        // Instance field initializers, including selectedPaths declared further down, run before
        // this body, so the list exists by this point.
        selectedPaths.clear();
        selectHandler = new DefaultSelectImageHandler(activity);
    }



    /** 对应的 图片最大选择数, 只在多选中有效 */
    private int maxSelectable = 9;

    /**
     * 图片选择列表 每行显示个数, 默认一列,只在多选中有效
     */
    private int columnCount = 1;

    /**
     * Forwarded to the gallery picker and also reported by canShowCamera.
     */
    private boolean showCamera = true;
    /**
     * Read only by pickFromGallery's launch.
     */
    private boolean cropEnabled = true;
    /**
     * When false, PhotoRotateRunnable passes every path through without compressing or rotating
     * it.
     */
    private boolean compressEnabled = true;
    /**
     * Destination argument for the compress, rotate and delete helpers; it stays null until
     * setFilePath.
     */
    private String filePath;
    /**
     * 裁剪图片默认宽 默认 340
     */
    private int cropWidth = 340;

    /**
     * 裁剪图片默认高 默认 650
     */
    private int cropHeight = 650;

    /**
     * Holds the most recent action sheet; each showPicker call without a custom UI handler
     * replaces it.
     */
    private AlertView alertView;

    /**
     * 是否需要显示选择图片上传的底部提示框, true不显示
     */
    private boolean skipUiHandler = true;

    /**
     * 自定义alertView
     */
    private CustomImagePickerUiHandler uiHandler;

    /** 媒体类型，是图片，还是视频 */
    private MediaType mediaType = MediaType.ONLY_IMAGE;

    /** 视频最大录制时长, 视频类型和全选类型时有效，默认61秒，单位毫秒 */
    private int maxVideoDuration = 1000 * 61;

    /**
     * Runs after a camera permission request is refused. It reports a cancel first, then shows a
     * settings dialog for the first missing permission, checking camera before storage. If both
     * permissions turn out granted, nothing further happens.
     */
    private void checkCameraAndStoragePermission() {
        if (choiceListener != null) {
            choiceListener.onCancel();
        }

        boolean isGrantedCamera = PermissionUtils.areAllGranted(PermissionType.CAMERA.getArray());
        if (!isGrantedCamera) {
            showPermissionDialog("相机权限未开启", "请在设置中允许" + AppUtils.getAppName()
                    + "访问您的相机");
            return;
        }

        boolean isGrantedStorage = PermissionUtils.areAllGranted(PermissionType.STORAGE.getArray());
        if (!isGrantedStorage) {
            showPermissionDialog("存储权限未开启", "请在设置中允许" + AppUtils.getAppName()
                    + "访问您的存储设备");
            return;
        }



    }

    /**
     * Before Android M there is no runtime permission to check, so a toast is shown instead.
     */
    @SuppressLint("ObsoleteSdkInt")
    private void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkStoragePermission();
        } else {
            ToastUtil.show(activity, "获取权限失败，请打开权限");
        }
    }

    /**
     * Storage-only version of the check, used after a gallery permission request is refused.
     */
    private void checkStoragePermission() {
        if (choiceListener != null) {
            choiceListener.onCancel();
        }

        boolean isGrantedStorage = PermissionUtils.areAllGranted(PermissionType.STORAGE.getArray());
        if (!isGrantedStorage) {
            showPermissionDialog("存储权限未开启",
                    "请在设置中允许" + AppUtils.getAppName()
                    + "访问您的存储设备");
        }
    }

    /**
     * 显示权限申请的dialog
     */
    private void showPermissionDialog(String title, String content) {
        // "暂不开启" only closes the dialog, while "去设置" closes it and opens this app's settings page.
        new CommonDialog.Builder(activity)
                .setTitle(title)
                .setContent(content)
                .setLeftText("暂不开启")
                .setRightText("去设置")
                .setLeftDismiss(true)
                .setRightDismiss(true)
                .setRightListener(this::openAppSettings)
                .showDialog();
    }

    private void openAppSettings() {
        PermissionUtil.openAppSettings(activity);
    }

    /**
     * 申请权限
     */
    @SuppressLint("ObsoleteSdkInt")
    private void requestCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkCameraAndStoragePermission();
        } else {
            ToastUtil.show(activity, "获取权限失败，请打开权限");
        }

    }


    /**
     * Sends onCancel to the listener, or does nothing if none is set.
     */
    public void notifyCancel() {
        if (choiceListener != null) {
            choiceListener.onCancel();
        }
    }

    /**
     * Results that are neither OK nor CANCELED are ignored, and so are OK results with any other
     * request code.
     */
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        Log.d(TAG, "requestCode=" + requestCode + " resultCode=" + resultCode);

        if (resultCode == Activity.RESULT_OK) {
            // Each accepted result replaces the previous selection instead of adding to it.
            if (requestCode == REQUEST_MATISSE_GALLERY) {
                if (selectedPaths != null) {
                    selectedPaths.clear();
                }
                if (choiceListener != null) {
                    List<String> result =  selectHandler.getSelectedPaths(data);
                    selectedPaths.addAll(result);
                    // The runnable copies selectedPaths when it is constructed, before the thread
                    // starts, so later changes to the list do not affect this batch.
                    new Thread(new PhotoRotateRunnable()).start();
                }
            } else if (requestCode == IDCardCamera.TYPE_IDCARD_FRONT || requestCode == IDCardCamera.TYPE_IDCARD_BACK || requestCode == REQUEST_MATISSE_CAMERA) {
                // 1、2 为身份证正反面拍照的回调code

                Log.d(TAG,"ImageCaptureManager.REQUEST_TAKE_PHOTO");
                if (selectedPaths != null) {
                    selectedPaths.clear();
                }

                if (choiceListener != null) {
                    // In multi-result mode the camera code 19 also comes from the Matisse picker
                    // that the default handler opens, so a list is read.
                    if (multiResult) {
                        List<String> result = selectHandler.getSelectedPaths(data);
                        selectedPaths.addAll(result);
                    } else {
                        // ID card photos are read through IDCardCamera; any other capture is read
                        // through the handler's single-path method.
                        if (requestCode == IDCardCamera.TYPE_IDCARD_FRONT || requestCode == IDCardCamera.TYPE_IDCARD_BACK) {
                            String result = IDCardCamera.getImagePath(data);
                            selectedPaths.add(result);
                        }
                        else {
                            String result =  selectHandler.getCapturedPath(data);
                            selectedPaths.add(result);
                        }
                    }
                    new Thread(new PhotoRotateRunnable()).start();
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // Nothing is processed, and onCancel is sent if a listener exists.
            if (choiceListener != null) {
                choiceListener.onCancel();
            }
        }
    }

    /**
     * 移除图片
     *
     * @param imagePath
     */
    public void removeSelectedPath(String imagePath) {
        if (selectedPaths != null) {
            // Removes the first equal entry; a path that is not in the list leaves it unchanged.
            selectedPaths.remove(imagePath);
        }
    }

    public void pickFromGallery(final MediaType mediaType) {
        this.mediaType = mediaType;

        PermissionUtils.requestPermission(activity, PermissionType.STORAGE, false, new PermissionListener() {
            @Override
            public void onGrant(PermissionType permissionType) {
                // With the default handler, multiResult true opens the single-image cropping
                // picker. multiResult false opens the media-type grid that allows up to
                // maxSelectable items. Either way the result comes back under
                // REQUEST_MATISSE_GALLERY.
                selectHandler
                        .openPickerWithCompress(maxSelectable,
                                columnCount,
                                REQUEST_MATISSE_GALLERY,
                                showCamera,
                                multiResult,
                                keepOriginal,
                                cropEnabled,
                                sizeWidth,
                                sizeHeight,
                                maxVideoDuration,
                                mediaType);
            }

            @Override
            public void onRefuse(PermissionType permissionType) {
                // A refusal leads to a cancel callback and a settings dialog for storage.
                requestStoragePermission();
            }
        });

    }

    /**
     * 拍照
     */
    public void takePhoto() {
        takePhoto(MediaType.ONLY_IMAGE);
    }

    /**
     * 拍照
     */
    public void takePhoto(final MediaType mediaType) {
        this.mediaType = mediaType;

        // Camera capture writes a file, so both camera and storage permissions are requested
        // together.
        PermissionUtils.requestPermission(activity, PermissionType.CAMERA_STORAGE, false, new PermissionListener() {
            @Override
            public void onGrant(PermissionType permissionType) {
                // With the default handler, multiResult true opens the cropping picker under code
                // 19, and false starts direct capture or the ID card camera depending on
                // mediaType.
                selectHandler.openPickerOrCamera(
                        REQUEST_MATISSE_CAMERA,
                        multiResult,
                        keepOriginal,
                        sizeWidth,
                        sizeHeight,
                        maxVideoDuration,
                        mediaType
                );
            }
            @Override
            public void onRefuse(PermissionType permissionType) {
                requestCameraPermission();
            }
        });

    }

    public ImagePickerView setCropEnabled(boolean cropEnabled) {
        this.cropEnabled = cropEnabled;
        return this;
    }

    public ImagePickerView setCompressEnabled(boolean compressEnabled) {
        this.compressEnabled = compressEnabled;
        return this;
    }

    /**
     * Height comes first. The values feed CompressorUtil.compress, not the Matisse crop.
     * setCropSize(800, 600) sets cropHeight to 800 and cropWidth to 600, and compress receives
     * them in that order. The defaults are 650 and 340.
     */
    public ImagePickerView setCropSize(int height, int width) {
        this.cropHeight = height;
        this.cropWidth = width;
        return this;
    }

    /**
     * 自定义图片上传的底部提示
     */
    public ImagePickerView setUiHandler(CustomImagePickerUiHandler uiHandler1) {
        // Null is ignored, so an existing handler stays in place.
        if (uiHandler1 != null) {
            uiHandler = uiHandler1;
        }
        return this;
    }

    /**
     * With the default handler, only the media-type grid reads this limit.
     */
    public ImagePickerView setMaxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    /**
     * Forwarded as the handler's spanCount.
     */
    public ImagePickerView setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        return this;
    }

    public ImagePickerView setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public ImagePickerView setChoiceListener(OnImageChoiceListener listener) {
        choiceListener = listener;
        return this;
    }

    /**
     * 为true时直接从相册选择; 使用自定义uiHandler时需调用setSkipUiHandler(false),再setUiHandler(UiHandlerCustom)
     * @param skip
     */
    public ImagePickerView setSkipUiHandler(boolean skip) {
        this.skipUiHandler = skip;
        return this;
    }

    /**
     * 自定义选择图片的操作
     * @param selectHandler1
     */
    public ImagePickerView setSelectHandler(SelectImageHandler selectHandler1) {
        // Null is ignored, which keeps the current handler.
        if (selectHandler1 != null) {
            this.selectHandler = selectHandler1;
        }
        return this;
    }

    public ImagePickerView setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    /**
     * 设置弹提示框类库
     * @param handler 自定义弹窗提示
     */
    public ImagePickerView setToastHandler(ToastHandler handler) {
        if (handler != null) {
            // Passed to the static ToastUtil.setHandler; null is ignored.
            ToastUtil.setHandler(handler);
        }
        return this;
    }

    /**
     * 设置视频的最大录制时长
     * @param duration 最大录制时长 单位 毫秒
     */
    public ImagePickerView setMaxVideoDuration(int duration) {
        // The handlers receive this as their minDuration parameter.
        this.maxVideoDuration = duration;
        return this;
    }

    public void pickImage() {
        showPicker(MediaType.ONLY_IMAGE);
    }

    /**
     * 选择图片或视频
     * @param mediaType
     */
    public void showPicker(final MediaType mediaType) {
        this.mediaType = mediaType;
        // skipUiHandler defaults to true, so unless setSkipUiHandler(false) is called this goes
        // straight to the gallery and no uiHandler is ever used.
        if (skipUiHandler) {
            pickFromGallery(mediaType);
        }
        else {
            if (this.uiHandler != null) {
                this.uiHandler.showPicker(this, mediaType);
            }
            else {
                // The two destructive buttons arrive as positions 0 and 1: 0 is capture, 1 is
                // gallery.
                alertView = new AlertView.Builder()
                        .setContext(this.activity)
                        .setStyle(AlertView.Style.ActionSheet)
                        .setTitle("选择操作")
                        .setMessage(null)
                        .setCancelText("取消")
                        .setDestructive("拍照", "从相册中选择")
                        .setOthers(null)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                // The code treats -1 as the cancel button and turns it into
                                // onCancel. Any other position does nothing.
                                if (position != -1) {
                                    switch (position) {
                                        case 0:
                                            takePhoto(mediaType);
                                            break;
                                        case 1:
                                            pickFromGallery(mediaType);
                                            break;
                                    }
                                } else {
                                    if (choiceListener != null) {
                                        choiceListener.onCancel();
                                    }
                                }
                            }
                        })
                        .build();
                alertView.show();
            }
        }

    }


    /**
     * Calls the delete helpers of CompressorUtil and PhotoRotateUtil with filePath; any exception
     * is printed and swallowed.
     */
    public void compressAndRotate() {
        try {
            CompressorUtil.deleteCompressed(activity, filePath);
            PhotoRotateUtil.deleteRotated(activity, filePath);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Filled by onActivityResult and copied by PhotoRotateRunnable when it is created.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();

    /**
     * Inner class, so at run time it reads the outer fields compressEnabled, filePath, cropHeight,
     * cropWidth and choiceListener. Its paths, however, are fixed when the runnable is created.
     * The private constructor means only this class creates it.
     */
    public class PhotoRotateRunnable implements Runnable {
        private final List<String> paths = new ArrayList<>(selectedPaths);

        private PhotoRotateRunnable() {
        }

        @Override
        public void run() {
            ArrayList<String> toCompressImagePathArr = new ArrayList<>();
            ArrayList<String> toRotateImagePathArr = new ArrayList<>();
            List<String> resultImagePathArr = new ArrayList<>();
            try {
                for (String path : paths) {
                    Log.d(TAG,"path=" + path);
                    // Only images are compressed, and only when compressEnabled is true. Videos
                    // and other files go to the result list unchanged.
                    if (compressEnabled && FileUtils.isImageFile(path)){
                        String compressedPath = CompressorUtil.compress(activity, path, filePath, cropHeight, cropWidth);
                        // An empty compressed path drops that image from the result entirely.
                        if (!TextUtils.isEmpty(compressedPath)) {
                            toCompressImagePathArr.add(compressedPath);
                        }
                    }
                    else {
                        resultImagePathArr.add(path);
                    }
                }

                // Only successfully compressed images are rotated.
                for (String imagePath : toCompressImagePathArr) {
                    String rotatedPath = PhotoRotateUtil.rotateImage(activity, imagePath, filePath);
                    toRotateImagePathArr.add(rotatedPath);
                }

                // Paths that were passed through come first, followed by the rotated images in
                // their original order. For example, [a.jpg, v.mp4] with compression on gives
                // [v.mp4, rotated compressed a.jpg].
                resultImagePathArr.addAll(toRotateImagePathArr);

                // The listener is called on the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (choiceListener != null) {
                            choiceListener.onPickerImages(resultImagePathArr);
                        }
                    }
                });
            }
            catch (Exception e){
                // Any failure is printed and then reported to the listener as onCancel.
                e.printStackTrace();
                activity.runOnUiThread(() -> {
                    if (choiceListener != null) {
                        choiceListener.onCancel();
                    }
                });
            }

        }
    }

    public Context getContext() {
        return activity;
    }

    /**
     * Returns the live list that onActivityResult refills, not a copy.
     */
    public List<String> getSelectedPaths() {
        return selectedPaths;
    }

    public boolean canShowCamera() {
        return showCamera;
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }


    /**
     * onPickerImages receives the processed paths. onCancel covers user cancels, permission checks
     * and processing failures.
     */
    public interface OnImageChoiceListener {
        void onCancel();

        void onPickerImages(List<String> images);
    }

}
