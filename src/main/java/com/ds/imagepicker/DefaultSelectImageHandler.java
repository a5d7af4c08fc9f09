/*
 * Launches a Matisse gallery picker, a Matisse camera capture or the ID card camera for the held
 * Activity, and reads result paths back from the returned Intent. The public interface methods
 * turn a MediaType and a few flags into one of three launchers. configureMatisse opens a
 * single-image picker that crops. startMatisseWithMimeType opens a grid limited to one media type.
 * startCameraCapture opens direct capture. Every Matisse launch uses a capture strategy whose
 * FileProvider authority is built from the package name. Results come back through the Activity's
 * onActivityResult with the request code that was passed in.
 */
package com.ds.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.idcardcamera.camera.IDCardCamera;
import com.zhihu.matisse.CaptureMode;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.ui.widget.CropImageView;

import java.util.List;
import java.util.Set;

/**
 * 默认选择图片处理类,可继续自己实现接口, 自行扩展
 */
public class DefaultSelectImageHandler implements SelectImageHandler {

    /**
     * When this is null, openPickerOrCamera and openPickerWithCompress return without launching
     * anything and without any callback; openPicker and openPickerSimple end up in one of those
     * two.
     */
    private Activity activity;

    public DefaultSelectImageHandler(Activity activityArg) {
        this.activity = activityArg;
    }

    /**
     * @param requestCode
     * @param zoom
     */
    private void startMatisseGallery(int requestCode, boolean zoom, boolean showCamera) {
        configureMatisse(requestCode, zoom, true, showCamera, 400, 400, 61000);
    }

    /**
     * Opens a picker that allows one image only, then crops it to a rectangle where the output
     * size and the focus frame are both width by height. For example, 400 and 400 give a 400x400
     * crop. autoFinish decides whether cropping closes the picker by itself, and showCamera adds
     * the in-grid camera button. GIFs are checked by a GifSizeFilter with a 320x320 minimum and a
     * 5 * 1024 * 1024 byte limit.
     */
    private void configureMatisse(int actionCode, boolean isZoom, boolean autoFinish, boolean showCamera, int width, int height, int minDuration) {
        Matisse.from(activity)
                .choose(MimeType.ofImage(), false)
                .setVideoMinDuration(minDuration)
                .showSingleMediaType(true)
                .countable(true)
                .capture(showCamera, CaptureMode.IMAGE)
                .originalEnable(true)
                .captureStrategy(createCaptureStrategy(activity))
                .maxSelectable(1)
                .isZoom(isZoom)
                .isCrop(true)
                .isCropAutoFinish(autoFinish)
                .cropOutPutX(width)
                .cropOutPutY(height)
                .cropFocusWidthPx(width)
                .cropFocusHeightPx(height)
                .cropStyle(CropImageView.Style.RECTANGLE)
                .isCropSaveRectangle(true)
                .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.imagerpicker_matisse_grid_expected_size))
                .restrictOrientation(1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .theme(R.style.Matisse_Zhihu)
                .forResult(actionCode);
    }


    /**
     * The authority is the package name plus ".fileprovider", for example com.ds.imagepicker
     * becomes com.ds.imagepicker.fileprovider. A FileProvider only serves an authority that the
     * app declares, so capture depends on that declaration matching.
     */
    private CaptureStrategy createCaptureStrategy(Activity activityArg) {
        return new CaptureStrategy(true, getFileProviderAuthority() + ".fileprovider", "pic");
    }

    /**
     * Looks up the package info for its own package name, so on success it returns the same name.
     * If the lookup throws, the exception is printed and "" is returned, which turns the authority
     * into plain ".fileprovider".
     */
    private String getFileProviderAuthority() {
        String result = "";
        try {
            result = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 拍照或者录像
     *
     * @param requestCode 回调标识
     * @param mediaType   IMAGE 图片  ALL:图片和视频
     */
    private void startCameraCapture(int requestCode, int minDuration, MediaType mediaType) {
        // ALL, ONLY_VIDEO and both ID card types map to their own capture mode. ONLY_IMAGE, and
        // any other value, falls through to IMAGE.
        CaptureMode mode;
        if (mediaType == MediaType.ALL) {
            mode = CaptureMode.ALL;
        } else if (mediaType == MediaType.ONLY_VIDEO) {
            mode = CaptureMode.VIDEO;
        } else if (mediaType == MediaType.ONLY_IMAGE_IDCARD_FRONT) {
            mode = CaptureMode.IMAGE_IDCARD_FRONT;
        } else if (mediaType == MediaType.ONLY_IMAGE_IDCARD_CONTRARY) {
            mode = CaptureMode.IMAGE_IDCARD_CONTRARY;
        } else {
            mode = CaptureMode.IMAGE;
        }
        // Capture settings are written onto the object SelectionSpec.getInstance() returns before launching;
        // the launch below receives only the request code.
        SelectionSpec.getInstance().captureMode = mode;
        SelectionSpec.getInstance().videoMinDuration = minDuration;
        // Direct capture is never cropped, whatever crop setting the spec held before.
        SelectionSpec.getInstance().isCrop = false;
        // The ID card branches do not use requestCode. ImagePickerView.onActivityResult instead
        // matches IDCardCamera.TYPE_IDCARD_FRONT and TYPE_IDCARD_BACK as request codes for these
        // results.
        if (mediaType == MediaType.ONLY_IMAGE_IDCARD_FRONT) {
            IDCardCamera.create(activity)
                    .openCamera(IDCardCamera.TYPE_IDCARD_FRONT);
        } else if (mediaType == MediaType.ONLY_IMAGE_IDCARD_CONTRARY) {
            IDCardCamera.create(activity)
                    .openCamera(IDCardCamera.TYPE_IDCARD_BACK);
        } else {
            Matisse.startCapture(this.activity, requestCode);
        }
    }

    /**
     * @param maxNum      最大选择数
     * @param spanCount   每行显示数
     * @param requestCode 事件标识
     * @param showCamera  是否显示资源列表中的相机按钮
     * @param compress
     */
    private void startMatisseWithMimeType(int maxNum, int spanCount, int requestCode, boolean showCamera, boolean compress, int minDuration, MediaType mediaType) {
        // The two ID card types only change the capture mode; the grid itself still lists images
        // only, the same as ONLY_IMAGE.
        Set<MimeType> mimeTypes;
        CaptureMode mode;
        if (mediaType == MediaType.ALL) {
            mimeTypes = MimeType.ofAll();
            mode = CaptureMode.ALL;
        } else if (mediaType == MediaType.ONLY_VIDEO) {
            mimeTypes = MimeType.ofVideo();
            mode = CaptureMode.VIDEO;
        } else if (mediaType == MediaType.ONLY_IMAGE_IDCARD_FRONT) {
            mimeTypes = MimeType.ofImage();
            mode = CaptureMode.IMAGE_IDCARD_FRONT;
        } else if (mediaType == MediaType.ONLY_IMAGE_IDCARD_CONTRARY) {
            mimeTypes = MimeType.ofImage();
            mode = CaptureMode.IMAGE_IDCARD_CONTRARY;
        } else {
            mimeTypes = MimeType.ofImage();
            mode = CaptureMode.IMAGE;
        }

        // Cropping is off, so several items can be returned as they are. maxNum and spanCount are
        // handed to maxSelectablePerMediaType, and the compress parameter is not read.
        Matisse
                .from(activity)
                .choose(mimeTypes, true)
                .setVideoMinDuration(minDuration)
                .maxSelectablePerMediaType(maxNum, spanCount)
                .countable(true)
                .capture(showCamera, mode)
                .isCrop(false)
                .captureStrategy(createCaptureStrategy(activity))
                .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.imagerpicker_matisse_grid_expected_size))
                .restrictOrientation(1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .showSingleMediaType(true)
                .originalEnable(true)
                .theme(R.style.Matisse_Zhihu)
                .forResult(requestCode);
    }

    @Override
    public void openPicker(int requestCode, boolean zoom, MediaType mediaType) {
        // Uses fixed values: crop enabled, 400x400 output and 61000 as the minimum duration. The
        // zoom argument becomes openPickerOrCamera's multipleSelected switch, so true opens the
        // cropping picker and false opens the camera.
        openPickerOrCamera(requestCode, zoom, true, 400, 400, 61000, mediaType);
    }

    @Override
    public String getCapturedPath(Intent image) {
        // Reads the path of a single captured file from the result Intent that a
        // startCameraCapture launch produces.
        return Matisse.obtainCaptureResult(image);
    }

    @Override
    public void openPickerOrCamera(int requestCode, boolean multipleSelected, boolean cropEnabled, int width, int height, int minDuration, MediaType mediaType) {
        if (activity == null) {
            return;
        }
        // With true, the cropping picker opens with zoom on and its camera button shown, and
        // cropEnabled decides whether the crop finishes by itself. With false, capture starts
        // straight away in the mode that mediaType selects.
        if (multipleSelected) {
            //多选功能
            configureMatisse(requestCode, true, cropEnabled, true, width, height, minDuration);
        } else {
            //拍照选择
            this.startCameraCapture(requestCode, minDuration, mediaType);
        }
    }

    @Override
    public void openPickerWithCompress(int maxNum, int spanCount, int requestCode, boolean showCamera, boolean multipleSelected, boolean compress, boolean cropEnabled, int width, int height, int minDuration, MediaType mediaType) {
        if (activity == null) {
            return;
        }

        // With true, the single-image cropping picker opens with zoom off. With false, the
        // media-type grid opens, and only that branch uses maxNum and spanCount; cropEnabled is
        // forwarded into the grid's compress slot.
        if (multipleSelected) {
            //多选功能
            configureMatisse(requestCode, false, cropEnabled, showCamera, width, height, minDuration);
        } else {
            //按媒体类型从相册选择
            startMatisseWithMimeType(maxNum, spanCount, requestCode, showCamera, cropEnabled, minDuration, mediaType);
        }
    }

    @Override
    public void openPickerSimple(int maxNum, int spanCount, int requestCode, boolean showCamera, boolean compress) {
        // The fifth parameter is openPickerWithCompress's multipleSelected, so compress true opens
        // the single cropping picker and compress false opens an image-only grid. Crop is on, the
        // size is 400x400 and the minimum duration is 61000.
        openPickerWithCompress(maxNum, spanCount, requestCode, showCamera, compress, true, true, 400, 400, 61000, MediaType.ONLY_IMAGE);
    }

    @Override
    public List<String> getSelectedPaths(Intent image) {
        // Reads the list of chosen paths from a gallery result Intent.
        return Matisse.obtainPathResult(image);
    }
}
