/*
 * Wraps MediaMetadataRetriever and VideoView to read a local video's duration in milliseconds,
 * grab a frame, and start muted looping playback or stop it. Both retriever methods release the
 * retriever in a finally block, so it is freed whether the read succeeds or throws.
 */
package com.ds.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.VideoView;

import java.io.File;
import java.io.IOException;

public class VideoUtils {

    /**
     * 获取视频时长（毫秒）
     *
     * @param filePath 视频路径
     * @return 视频时长（毫秒）
     * @throws IOException IOException
     */
    public static long getVideoDuration(Context context, String filePath) throws IOException {
        // An empty path or a missing file gives 0 instead of an error, so a result of 0 can also
        // mean there is no video.
        if (TextUtils.isEmpty(filePath)) {
            return 0;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        long duration;
        try {
            retriever.setDataSource(context, Uri.fromFile(file));
            // The duration metadata is a decimal string parsed to long; if it is absent, parseLong
            // throws after release has run.
            duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } finally {
            retriever.release();
        }

        return duration;
    }

    /**
     * 获取视频首帧
     */
    public static Bitmap getVideoFrame(String videoPath) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            // Exceptions from setDataSource or frame extraction reach the caller; only errors from
            // release are swallowed.
            mediaMetadataRetriever.setDataSource(videoPath);
            // Without a time argument the retriever picks the frame itself; the result can be
            // null, which getFirstFrameCover checks.
            return mediaMetadataRetriever.getFrameAtTime();
        } finally {
            try {
                mediaMetadataRetriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 播放视频网络地址或者本地视频
     *
     * @param videoView VideoView
     * @param dataUrl   视频地址
     */
    public static void playVideo(final VideoView videoView, Uri dataUrl) {
        if (videoView == null || dataUrl == null) {
            return;
        }

        // Returning while playing stops a repeat call from restarting the current video.
        if (videoView.isPlaying()) {
            //正在播放则不处理
            return;
        }
        videoView.setVideoURI(dataUrl);

        videoView.start();
        //循环播放
        videoView.setOnCompletionListener(mp -> videoView.start());

        // 设置音量播放时为静音
        videoView.setOnPreparedListener(mp -> mp.setVolume(0, 0));
    }

    /**
     * 停止视频播放
     *
     * @param videoView videoView
     */
    public static void stopVideo(VideoView videoView) {
        if (videoView == null) {
            return;
        }
        // stopPlayback ends playback; because playVideo sets the URI again on every call, playback
        // can be started again afterwards.
        videoView.stopPlayback();
    }


}
