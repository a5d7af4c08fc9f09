/*
 * Lets the user choose a video's cover image and crop it to a square before handing it back.
 * initCrop loads the existing cover into the uCrop view through setUCrop, which rebuilds the crop
 * view, prepares a fresh output file under saveDir and applies settings through processOptions.
 * The album and change-video buttons open ImagePickerView, whose results arrive through
 * onActivityResult and onPickerImages and go into setUCrop again; the first-frame button loads the
 * current video's first frame instead. updateCoverButtons sets the hint and button text from the
 * current sourcePath, and the apply button crops, stores the result path in videoBean as its cover
 * URL and finishes with RESULT_OK.
 */
package com.ds.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FileUtils;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.common.R;
import com.ds.common.R2;
import com.ds.common.util.VideoCoverUtils;
import com.ds.imagepicker.CustomImagePickerUiHandler;
import com.ds.imagepicker.ImagePickerView;
import com.ds.imagepicker.MediaType;
import com.ds.log.LogUtils;
import com.ds.utils.FastClickUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.videoeditor.bean.VideoBean;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.model.AspectRatio;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.TransformImageView;
import com.yalantis.ucrop.view.UCropView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/common/selectCover")
public class SelectCoverActivity extends BaseActivity implements  TransformImageView.TransformImageListener , ImagePickerView.OnImageChoiceListener {
    @BindView(R2.id.ucrop)
    public UCropView ucrop;
    @BindView(R2.id.tv_first_frame_hint)
    public TextView tvFirstFrameHint;
    @BindView(R2.id.btn_first_frame)
    public TextView btnFirstFrame;
    @BindView(R2.id.btn_select_by_alum)
    public TextView btnSelectByAlum;
    /**
     * Comes from the launching Intent's "videoBean" extra and is also the object returned as the
     * result, with its cover URL set and, after a video is picked, its output path replaced.
     */
    @Autowired
    public VideoBean videoBean;
    /**
     * Directory where crop output files are created; it is also passed to VideoCoverUtils together
     * with the video path.
     */
    @Autowired
    public String saveDir;
    /**
     * Both are read again from ucrop on every setUCrop, because resetCropImageView puts a new crop
     * view in place. They stay null until setUCrop first gets that far, which is why onStop and
     * cropAndSaveImage check for null.
     */
    private GestureCropImageView cropImageView;
    private OverlayView overlayView;
    /**
     * Format and quality that cropAndSaveImage uses. processOptions overwrites both on each
     * setUCrop and falls back to JPEG and 90 when the intent has no value.
     */
    private Bitmap.CompressFormat compressFormat = DEFAULT_COMPRESS_FORMAT;
    /**
     * Last non-empty path passed to setUCrop, kept even if that file turns out to be missing.
     * updateCoverButtons compares it with the video's first-frame cover.
     */
    private String sourcePath;
    private ImagePickerView imagePickerView;

    public static final int DEFAULT_COMPRESS_QUALITY = 100;
    public static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;
    private int compressQuality = DEFAULT_COMPRESS_QUALITY;


    /**
     * Loads file into the crop view. An empty path is ignored. A missing file, or an output file
     * that cannot be created, only logs and returns before the reset, so the previous image stays
     * shown. Keep the order: the reset replaces the crop view, the new view references are read
     * after it, processOptions needs those references, and only then is the image URI set.
     */
    private void setUCrop(String file) {
        if (TextUtils.isEmpty(file)) return;
        sourcePath = file;
        File inputFile = new File(file);
        if (!inputFile.exists()) {
            LogUtils.log(tag, String.format("setUCrop input file is not exist"));
            return;
        }
        // Each call gets a new output name such as selectCoverCrop_<millis>.png for a PNG source,
        // so earlier crops are not overwritten. The extension is copied from the source path.
        File saveFile = new File(saveDir, "selectCoverCrop_" + System.currentTimeMillis() + "." + FileUtils.getFileExtension(sourcePath));
        if (!FileUtils.createOrExistsFile(saveFile)) {
            LogUtils.log(tag, String.format("setUCrop output file create failed"));
            return;
        }
        ucrop.resetCropImageView();
        Uri inputUri = Uri.fromFile(inputFile);
        Uri outputUri = Uri.fromFile(saveFile);
        UCrop uCrop = UCrop.of(inputUri, outputUri);
        UCrop.Options options = new UCrop.Options();
        // 图片保存格式
        String ext = FileUtils.getFileExtension(sourcePath);
        // The comparison is case-sensitive. A source ending in .JPG, or with no extension, matches
        // none of these branches and leaves the format option at its default.
        if (ext.equals("jpg") || ext.equals("jpeg")) {
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        } else if (ext.equals("png")) {
            options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        } else if (ext.equals("webp")) {
            options.setCompressionFormat(Bitmap.CompressFormat.WEBP);
        }
        // 图片保存质量
        options.setCompressionQuality(100);
        options.setHideBottomControls(true);
        // The result is capped at 335×335 pixels, and withAspectRatio(335, 335) below asks for a
        // 1:1 ratio.
        options.withMaxResultSize(335, 335);
        int width = 335;
        int height = 335;
        options.withAspectRatio(width, height);
        uCrop.withOptions(options);
        cropImageView = ucrop.getCropImageView();
        // Rotation gestures are turned off for this crop view.
        cropImageView.setRotateEnabled(false);
        overlayView = ucrop.getOverlayView();
        // Registers this activity so that a failed image load shows a toast through onLoadFailure.
        cropImageView.setTransformImageListener(this);
        // The options above are turned into an Intent only so that processOptions can read them
        // back as extras. Each key it reads falls back to its own default when absent.
        processOptions(uCrop.getIntent(this));
        try {
            // Loading is asynchronous. An exception thrown here and a later failure reported to
            // onLoadFailure both end in the same toast.
            cropImageView.setImageUri(inputUri, outputUri);
        } catch (Exception e) {
            LogUtils.log(tag, String.format("setUCrop setImageUri failed"));
            ToastUtils.show("图片加载失败");
        }
    }

    /**
     * Shows the first-frame hint and hides the first-frame button when sourcePath is the video's
     * first-frame cover, and does the reverse otherwise. The album button reads "select again"
     * only when isSelectByUser is true and the source is not the first frame. For example, a photo
     * picked from the album gets that text, while the first-frame button passes false and so
     * restores the default album text. videoBean must be non-null here.
     */
    private void updateCoverButtons(boolean isSelectByUser){
        if (VideoCoverUtils.isFirstFrameCover(saveDir, videoBean.getOutputPath(),sourcePath)){
            tvFirstFrameHint.setVisibility(View.VISIBLE);
            btnFirstFrame.setVisibility(View.GONE);
        }else {
            tvFirstFrameHint.setVisibility(View.GONE);
            btnFirstFrame.setVisibility(View.VISIBLE);
        }
        if (isSelectByUser &&  !VideoCoverUtils.isFirstFrameCover(saveDir, videoBean.getOutputPath(),sourcePath)){
            btnSelectByAlum.setText(ResourcesUtils.getString(R.string.home_edit_video_conver_select_again));
        }else {
            btnSelectByAlum.setText(ResourcesUtils.getString(R.string.home_edit_video_conver_select_by_alum));
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.common_activity_edit_video_cover;
    }

    @Override
    public void init() {
        // The picker is set up first so imagePickerView exists before any button can use it;
        // initCrop may finish the activity when there is no video.
        initImagePicker();
        initCrop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the picker, which reports chosen files to onPickerImages through the
        // choice listener set in initImagePicker.
        if (imagePickerView != null) imagePickerView.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (imagePickerView != null) imagePickerView.compressAndRotate();
    }

    // 初始化图片选择
    private void initImagePicker() {
        // Allows one item at a time and turns the picker's own cropping off, because cropping
        // happens in this screen's crop view.
        imagePickerView = new ImagePickerView(this)
                .setUiHandler(new CustomImagePickerUiHandler() {
                    @Override
                    public void showPicker(ImagePickerView pickerView, MediaType mediaType) {
                    }
                })
                .setMaxSelectable(1)
                .setMaxSelectable(1)
                .setCropEnabled(false)
                .setFilePath("/selectCover")
                .setChoiceListener(this);
    }

    @Override
    public void onPickerImages(List<String> list) {
        // Only the first path is used. A picked video replaces videoBean's output path before its
        // first frame is loaded, so later first-frame loads and button checks refer to the new
        // video. Any other file is cropped directly. A null or empty list only logs.
        if (list != null && !list.isEmpty()){
            String filePath = list.get(0);
            if (com.ds.imagepicker.util.FileUtils.isVideo(filePath)){
                videoBean.setOutputPath(filePath);
                setUCrop(VideoCoverUtils.getFirstFrameCover(saveDir, filePath));
            }else {
                setUCrop(filePath);
            }
            updateCoverButtons(true);
        }else {
            LogUtils.log(tag, String.format("onPickerImages list is empty"));
        }
    }

    @Override
    public void onRotate(float currentAngle) {
    }

    @Override
    public void onScale(float currentScale) {
    }

    @Override
    public void onLoadComplete() {
    }

    /**
     * Called by the crop view when the image fails to load. The activity stays open so the user
     * can choose another image.
     */
    @Override
    public void onLoadFailure(@NonNull Exception e) {
        ToastUtils.show("图片加载失败");
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onStop() {
        super.onStop();
        // The crop view may not exist yet if setUCrop never got past its early returns. Cancelling
        // stops its animations while the screen is hidden.
        if (cropImageView != null) {
            cropImageView.cancelAllAnimations();
        }
    }
    /**
     * Needs a video with an output path; otherwise it shows a toast and finishes. An existing
     * cover URL is preferred. Without one it falls back to sourcePath, which is still empty here,
     * so setUCrop returns at once and the crop view has no image.
     */
    private void initCrop() {
        LogUtils.log(tag, String.format("initCrop videoBean=%s", videoBean));
        if (videoBean != null &&
                !TextUtils.isEmpty(videoBean.getOutputPath())) {
            LogUtils.log(tag, String.format("initCrop videoCover=%s", videoBean.getCoverURL()));
            String uri;
            if (!TextUtils.isEmpty(videoBean.getCoverURL())) {
                uri = videoBean.getCoverURL();
            } else {
                uri = sourcePath;
            }
            setUCrop(uri);
            updateCoverButtons(false);
        } else {
            ToastUtils.show("视频不存在");
            finish();
        }
    }

    @OnClick({R2.id.btn_select_by_alum, R2.id.btn_first_frame, R2.id.tv_change_video,R2.id.btn_apply})
    public void onViewClick(View view) {
        // Drops clicks that FastClickUtils treats as too close to the previous one, before any id
        // is checked.
        if (FastClickUtils.isFastClick()) return;
        int id = view.getId();
        if (id == R.id.btn_select_by_alum) {
            // Album picking is limited to images. The result arrives in onPickerImages, which
            // marks it as chosen by the user.
            imagePickerView.showPicker(MediaType.ONLY_IMAGE);
        } else if (id == R.id.btn_first_frame) {
            // Reloads the current video's first frame and passes false, so the album button goes
            // back to its default text.
            setUCrop(VideoCoverUtils.getFirstFrameCover(saveDir, videoBean.getOutputPath()));
            updateCoverButtons(false);
        } else if (id == R.id.tv_change_video) {
            // Limited to videos; a picked video replaces the one whose cover is being edited.
            imagePickerView.showPicker(MediaType.ONLY_VIDEO);
        } else if (id == R.id.btn_apply) {
            cropAndSaveImage();
        }
    }

    /**
     * Copies crop settings from intent extras into the compress fields and into the crop and
     * overlay views, with a default for every missing key. The target ratio is chosen in this
     * order: X/Y when both are positive (the defaults 16 and 9 give about 1.78), else the list
     * entry at the default index when the list is long enough, else 0. The maximum result size is
     * applied only when both values are positive, so the default of 0 leaves the view's limit
     * unchanged. Must run after cropImageView and overlayView are assigned.
     */
    private void processOptions(@NonNull Intent intent) {
        // Bitmap compression options
        String compressionFormatName = intent.getStringExtra("com.ds.gmmc.CompressionFormatName");
        Bitmap.CompressFormat compressFormat = null;
        if (!TextUtils.isEmpty(compressionFormatName)) {
            // The name must exactly match a CompressFormat constant such as JPEG or PNG; valueOf
            // throws IllegalArgumentException for any other text.
            compressFormat = Bitmap.CompressFormat.valueOf(compressionFormatName);
        }
        this.compressFormat = (compressFormat == null) ? DEFAULT_COMPRESS_FORMAT : compressFormat;
        compressQuality = intent.getIntExtra("com.ds.gmmc.CompressionQuality", 90);
        // Gestures options
        cropImageView.setMaxBitmapSize(intent.getIntExtra("com.ds.gmmc.MaxBitmapSize", 0));
        cropImageView.setMaxScaleMultiplier(intent.getFloatExtra("com.ds.gmmc.MaxScaleMultiplier", 10.0F));
        cropImageView.setImageToWrapCropBoundsAnimDuration(intent.getIntExtra("com.ds.gmmc.ImageToCropBoundsAnimDuration", 500));
        overlayView.setFreestyleCropEnabled(intent.getBooleanExtra("com.ds.gmmc.FreeStyleCrop", false));
        // Color and style options
        overlayView.setDimmedColor(intent.getIntExtra("com.ds.gmmc.DimmedLayerColor", getResources().getColor(R.color.ucrop_color_default_dimmed)));
        overlayView.setCircleDimmedLayer(intent.getBooleanExtra("com.ds.gmmc.CircleDimmedLayer", false));
        overlayView.setShowCropFrame(intent.getBooleanExtra("com.ds.gmmc.ShowCropFrame", true));
        overlayView.setCropFrameColor(intent.getIntExtra("com.ds.gmmc.CropFrameColor", getResources().getColor(R.color.ucrop_color_default_crop_frame)));
        overlayView.setCropFrameStrokeWidth(intent.getIntExtra("com.ds.gmmc.CropFrameStrokeWidth", getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_frame_stoke_width)));
        overlayView.setShowCropGrid(intent.getBooleanExtra("com.ds.gmmc.ShowCropGrid", true));
        overlayView.setCropGridRowCount(intent.getIntExtra("com.ds.gmmc.CropGridRowCount", 2));
        overlayView.setCropGridColumnCount(intent.getIntExtra("com.ds.gmmc.CropGridColumnCount", 2));
        overlayView.setCropGridColor(intent.getIntExtra("com.ds.gmmc.CropGridColor", getResources().getColor(R.color.ucrop_color_default_crop_grid)));
        overlayView.setCropGridStrokeWidth(intent.getIntExtra("com.ds.gmmc.CropGridStrokeWidth", getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_grid_stoke_width)));
        // Aspect ratio options
        float aspectRatioX = intent.getFloatExtra("com.ds.gmmc.AspectRatioX", 16.0F);
        float aspectRatioY = intent.getFloatExtra("com.ds.gmmc.AspectRatioY", 9.0F);
        int aspectRatioSelectedByDefault = intent.getIntExtra("com.ds.gmmc.AspectRatioSelectedByDefault", 0);
        ArrayList<AspectRatio> aspectRatioList = intent.getParcelableArrayListExtra("com.ds.gmmc.AspectRatioOptions");
        if (aspectRatioX > 0 && aspectRatioY > 0) {
            cropImageView.setTargetAspectRatio(aspectRatioX / aspectRatioY);
        } else if (aspectRatioList != null && aspectRatioSelectedByDefault < aspectRatioList.size()) {
            cropImageView.setTargetAspectRatio(aspectRatioList.get(aspectRatioSelectedByDefault).getAspectRatioX() / aspectRatioList.get(aspectRatioSelectedByDefault).getAspectRatioY());
        } else {
            cropImageView.setTargetAspectRatio(0.0F);
        }
        // Result bitmap max size options
        int maxSizeX = intent.getIntExtra("com.ds.gmmc.MaxSizeX", 0);
        int maxSizeY = intent.getIntExtra("com.ds.gmmc.MaxSizeY", 0);
        if (maxSizeX > 0 && maxSizeY > 0) {
            cropImageView.setMaxResultImageSizeX(maxSizeX);
            cropImageView.setMaxResultImageSizeY(maxSizeY);
        }
    }

    /**
     * 裁剪并保存图片
     */
    private void cropAndSaveImage() {
        // Null means setUCrop never reached the crop view, so there is nothing to crop.
        if (cropImageView == null) {
            ToastUtils.show("裁剪失败");
            return;
        }
        // Writes the crop to the output URI chosen in setUCrop, using the format and quality set
        // by processOptions.
        cropImageView.cropAndSaveImage(compressFormat, compressQuality, new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                LogUtils.log(tag, String.format("cropAndSaveImage onBitmapCropped resultUri=%s", resultUri));
                if (resultUri == null) {
                    ToastUtils.show("裁剪失败");
                    return;
                }
                Intent intent = new Intent();
                // videoBean goes back under the same "videoBean" key the screen was launched with,
                // now carrying the crop file's path as its cover URL.
                videoBean.setCoverURL(resultUri.getPath());
                intent.putExtra("videoBean", videoBean);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onCropFailure(@NonNull Throwable t) {
                LogUtils.log(tag, String.format("cropAndSaveImage onCropFailure"));
                // On failure the screen stays open so the user can try again.
                ToastUtils.show("裁剪失败");
            }
        });
    }

}
