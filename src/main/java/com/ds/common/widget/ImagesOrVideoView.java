/*
 * Extends the image grid so it can show a single video as a cover instead of the grid.
 * showVideoCover hides the grid, shows videoCoverView and wires its delete, edit and play actions;
 * deleting brings the grid back and clears the video flag. When images are added, the inherited
 * onImagesChanged hook hides the cover again.
 */
package com.ds.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.common.R;
import com.ds.log.LogUtils;
import com.ds.videoeditor.bean.VideoBean;

public class ImagesOrVideoView extends ImageRecyclerView {

    private static final String TAG2 = "ImagesOrVideoView";

    private VideoCoverView videoCoverView;

    public ImagesOrVideoView(@NonNull Context context) {
        this(context, null);
    }

    public ImagesOrVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImagesOrVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.common_include_images_and_videoview, this);
        // The overridden findViews already ran inside the parent constructor, before this layout
        // was inflated, so it runs again here to find videoCoverView.
        findViews();
    }

    @Override
    public void findViews() {
        super.findViews();

        videoCoverView = findViewById(R.id.videoCoverView);
    }

    public void openVideo(String videoURL) {
        ARouter.getInstance()
                .build("/common/video")
                .withString("videoUrl", videoURL)
                .navigation();
    }

    /**
     * An empty cover URL changes nothing; otherwise the cover replaces the grid and the video flag
     * is set.
     */
    public void showVideoCover(String coverURL, boolean isLocalPath, String videoPath) {
        if (TextUtils.isEmpty(coverURL)) {
            return;
        }

        LogUtils.debug(TAG2, "视频本地地址:" + videoPath + " 封面图片地址:" + coverURL);

        videoCoverView.showCover(coverURL, isLocalPath);
        videoCoverView.setVisibility(View.VISIBLE);

        recyclerView.setVisibility(View.GONE);
        videoCoverView.setListener(new VideoCoverView.VideoCoverListener() {
            @Override
            public void onDelete() {
                videoCoverView.reset();
                recyclerView.setVisibility(View.VISIBLE);

                setHasVideo(false);

                if (imageListener != null) {
                    // Video deletion reports an empty path, which tells it apart from a photo
                    // deletion.
                    imageListener.deletePhotoOrVideoListener("");
                }
            }

            @Override
            public void onEdit() {
                VideoBean bean = new VideoBean();
                // Edit builds a new bean from the captured cover and video path, and
                // openCoverSelector reads its metadata from the video file again.
                bean.setCoverURL(coverURL);
                bean.setOutputPath(videoPath);

                openCoverSelector(bean);
            }

            @Override
            public void onPlay() {
                openVideo(videoPath);
            }
        });

        setHasVideo(true);
    }

    @Override
    public void onImagesChanged() {
        videoCoverView.setVisibility(View.GONE);
    }
}
