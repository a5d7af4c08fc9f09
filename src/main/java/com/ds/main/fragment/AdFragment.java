/*
 * Shows the splash ad cached in an AdCacheBean. It plays as either a video on a SurfaceView
 * through a MediaPlayer, or an image with a three-second countdown. When the ad ends, control
 * returns through the inherited close listener. init picks the ad kind and calls playVideoAd or
 * showImageAd. Each way out goes through closeAd, which stops playback and the timer before
 * calling onClose: countdown end, video completion, a skip tap, an ad-link tap, a missing cache,
 * missing media or a failed prepare. The lifecycle and surface callbacks share the player to
 * pause, resume, attach or stop it, and onDestroy releases it.
 */
package com.ds.main.fragment;

import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ds.baselib.util.ContextUtils;
import com.ds.baselib.util.DownLoadUtils;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.SPUtils;
import com.ds.common.util.LinkUtils;
import com.ds.log.LogUtils;
import com.ds.main.R;
import com.ds.main.R2;
import com.ds.main.bean.AdCacheBean;

/**
 * 开屏广告页面
 */
public class AdFragment extends BaseStartFragment implements SurfaceHolder.Callback {

    @BindView(R2.id.tv_main_jump)
    public TextView tvJump;
    @BindView(R2.id.vv_main_ad)
    public SurfaceView videoView;
    @BindView(R2.id.ll_main_ad_logo)
    public LinearLayout llAdLogo;
    @BindView(R2.id.iv_main_ad_pic)
    public ImageView ivAdPic;
    @BindView(R2.id.tv_main_pic_click_to_in)
    public TextView tvMainPicClickToIn;
    @BindView(R2.id.tv_main_vv_click_to_in)
    public TextView tvMainVvClickToIn;

    /**
     * Set only by showImageAd, so it stays null for video ads and every use is null-checked.
     */
    private CountDownTimer countDownTimer;
    private AdCacheBean adCacheBean;
    /**
     * Time of the last accepted tap, shared by both click handlers, so a tap on one also debounces
     * the other.
     */
    public long lastClickTime;
    /**
     * Created only by playVideoAd; it stays null for image ads and when init closes early.
     */
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;

    @Override
    public int getLayoutResId() {
        return R.layout.main_activity_ad;
    }

    /**
     * Each step is null-guarded because only one ad kind creates a player or a timer. Playback and
     * the countdown stop before the listener runs, so neither fires after the host moves on.
     */
    private void closeAd() {
        if (isVideoPlaying()) {
            mediaPlayer.stop();
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (closeListener != null) {
            closeListener.onClose();
        }
    }

    /**
     * 播放完毕
     */
    private void onVideoCompleted(MediaPlayer mediaPlayer) {
        closeAd();
    }

    /**
     * 显示图片广告页
     */
    private void showImageAd(String adPath) {
        llAdLogo.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.GONE);
        ImageLoadUtils.loadWithPlaceholder(getActivity(), adPath, ivAdPic, 0);
        ivAdPic.setVisibility(View.VISIBLE);
        // Runs for 3000 ms with 1000 ms ticks; when it ends, the ad closes through
        // finishFromFragment.
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adds one to the whole seconds left so the label never shows zero. With 2999 ms
                // left, 2999 / 1000 + 1 = 3; with 999 ms left, 0 + 1 = 1.
                String str = ResourcesUtils.getFormattedString(R.string.main_jump_after, millisUntilFinished / 1000 + 1);
                // unbind sets tvJump to null, and the timer can still tick after that.
                if (tvJump != null) {
                    tvJump.setText(str);
                }
            }

            @Override
            public void onFinish() {
                finishFromFragment(AdFragment.this);
            }
        };
        countDownTimer.start();
    }


    /**
     * 播放视频
     */
    private void playVideoAd(Uri videoAd) {
        ivAdPic.setVisibility(View.GONE);
        llAdLogo.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
        videoView.getHolder().setFormat(PixelFormat.TRANSPARENT);
        surfaceHolder = videoView.getHolder();
        // surfaceCreated attaches the player to the surface only once it exists, which needs this
        // callback registered.
        surfaceHolder.addCallback(this);
        surfaceHolder.setKeepScreenOn(true);

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Stretches the SurfaceView to fill its ConstraintLayout parent before playback
                // starts.
                videoView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT));
                // Starts only if the player is not already running.
                if (!getMediaPlayer(AdFragment.this).isPlaying()) {
                    getMediaPlayer(AdFragment.this).start();
                }
            }
        });
        mediaPlayer.setOnCompletionListener(mediaPlayer -> onVideoCompleted(mediaPlayer));

        try {
            // The source is the string form of the Uri parsed from the download path in init.
            mediaPlayer.setDataSource(videoAd.toString());
            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            // Any exception from setting the source, the scaling mode or preparing ends the ad
            // through closeAd.
            mediaPlayer.prepare();
        } catch (Exception e) {
            closeAd();
        }
    }

    private boolean isVideoPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * A tap less than 800 ms after the last accepted one counts as a repeat. With lastClickTime
     * 1000, a tap at 1500 returns true and keeps 1000; a tap at 1800 returns false and becomes the
     * new lastClickTime.
     */
    public boolean isFastClick() {
        long time = System.currentTimeMillis();
        if ((time - lastClickTime) < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    @OnClick(R2.id.tv_main_jump)
    public void clickJumpView(View view) {
        if (isFastClick()) {
            return;
        }
        closeAd();
    }

    @OnClick({R2.id.tv_main_pic_click_to_in, R2.id.tv_main_vv_click_to_in})
    public void clickVideoView(View view) {
        if (isFastClick()) {
            return;
        }
        // With the link disabled or its app URL empty, the tap is ignored and the ad keeps
        // running. Otherwise closeAd runs first, so the splash closes before the link opens.
        if (adCacheBean.isLinkIsEnable()) {
            if (!TextUtils.isEmpty(adCacheBean.getAppUrl())) {
                closeAd();
                LinkUtils.openLink(adCacheBean.getAppUrl());
            }
        }
    }

    @Override
    public void init() {
        // A null result means nothing is cached under "adCache", and the ad closes at once.
        adCacheBean = (AdCacheBean) SPUtils.get("adCache");
        if (adCacheBean != null) {
            LogUtils.d(tag, "缓存开屏广告信息：" + adCacheBean.toString());
        }
        if (adCacheBean == null) {
            closeAd();
            return;
        }
        // Video ads use this path directly. Image ads also try it first and fall back to the
        // thumbnail image only when it is empty.
        String adVideoPath = DownLoadUtils.getDownloadPath(ContextUtils.getAppContext(), "adVideo"); //获取下载路径
        if (adCacheBean.isVideoAd()) {
            tvMainPicClickToIn.setVisibility(View.GONE);
            tvMainVvClickToIn.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(adVideoPath)) {
                playVideoAd(Uri.parse(adVideoPath));
            } else {
                //有视频地址，却无视频文件，关闭广告
                closeAd();
            }
        } else {
            tvMainPicClickToIn.setVisibility(View.VISIBLE);
            tvMainVvClickToIn.setVisibility(View.GONE);
            if (TextUtils.isEmpty(adVideoPath)) {
                adVideoPath = adCacheBean.getThumbnailImg();
            }
            if (!TextUtils.isEmpty(adVideoPath)) {
                showImageAd(adVideoPath);
            } else {
                closeAd();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Nulling the timer keeps a later closeAd from cancelling it again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // Release runs whether or not the player was playing, freeing it after a stop or a
            // pause.
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pausing when the fragment leaves the foreground lets onResume continue from the same
        // point.
        if (isVideoPlaying()) {
            mediaPlayer.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Restarts any existing player that is not playing, including one paused in onPause.
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
        super.onResume();
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {
        if (mediaPlayer != null) {
            // Routes video output to the newly created surface; without it the player has no
            // display.
            mediaPlayer.setDisplay(surfaceHolder);
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder surfaceHolder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {
        // Stops playback once the surface is gone, since the video can no longer be shown.
        if (null != mediaPlayer && isVideoPlaying()) {
            mediaPlayer.stop();
        }
    }

    /**
     * The countdown timer uses this to reach closeAd.
     */
    public static void finishFromFragment(AdFragment obtainFragment) {
        obtainFragment.closeAd();
    }


    /**
     * The prepared listener uses this to read the fragment's player.
     */
    public static MediaPlayer getMediaPlayer(AdFragment obtainFragment) {
        return obtainFragment.mediaPlayer;
    }
}
