/*
 * Shows a splash advertisement described by a record cached in SPUtils, either as a video played
 * by MediaPlayer on a SurfaceView or as an image with a three-second countdown, and then opens the
 * main screen. init chooses the path from the cached record and the local download path. Each way
 * out (video completion, timer expiry, a skip tap, a tap on an enabled link, or a failure while
 * preparing) goes through goToMain. goToMain stops playback and the timer, then routes to
 * "/main/index" and finishes the activity once the route arrives. The lifecycle and surface
 * callbacks pause, resume, attach and release the shared player.
 */
package com.ds.main.activity;

import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.DownLoadUtils;
import com.ds.baselib.util.FastClickUtils;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.SPUtils;
import com.ds.common.util.LinkUtils;
import com.ds.log.LogUtils;
import com.ds.main.R;
import com.ds.main.R2;
import com.ds.main.bean.AdCacheBean;

/**
 * @describe 开屏广告页面
 */
public class AdActivity extends BaseActivity implements SurfaceHolder.Callback {


    /**
     * Length of the image countdown in milliseconds; with the 1000 ms tick used below, the label
     * counts down from 3.
     */
    private static final int PARAM_TIME = 3000; //图片广告播放时长 毫秒

    @BindView(R2.id.tv_main_jump)
    public TextView tvJump; //跳过 倒计时

    @BindView(R2.id.vv_main_ad)
    public SurfaceView videoView; //视频

    @BindView(R2.id.ll_main_ad_logo)
    public LinearLayout llAdLogo; //广告标

    @BindView(R2.id.iv_main_ad_pic)
    public ImageView ivAdPic; //广告图片

    /**
     * Read once in init from SPUtils under the key "adCache"; when it is null, init goes straight
     * to the main screen.
     */
    private AdCacheBean adCache; //广告缓存信息
    private MediaPlayer mediaPlayer; //视频媒体播放器
    /**
     * Created only by showImageAd and stays null on the video path, which is why goToMain and
     * onDestroy null-check it.
     */
    private CountDownTimer countDownTimer; //开屏广告计时器 3秒
    /**
     * Holds the same holder that received the transparent format and this activity as its
     * callback.
     */
    private SurfaceHolder surfaceHolder; //视频媒体播放容器

    public AdActivity() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.main_activity_ad;
    }

    /**
     * Decision path: no cached record leads to main. A video ad plays the local "adVideo" download
     * or falls back to main when that path is empty. An image ad prefers the same local path, then
     * the record's thumbnail URL, and falls back to main if both are empty.
     */
    @Override
    public void init() {

        //加载广告信息
        adCache = (AdCacheBean) SPUtils.get("adCache");
        if(adCache != null){
            LogUtils.d(tag,"缓存开屏广告信息：" + adCache.toString());
        }

        /**
         * 如果没有合法的广告信息则直接跳主界面
         */
        if(adCache == null){
            goToMain();
            return;
        }

        //检查广告资源是否已经缓存成功
        String videoLocal = DownLoadUtils.getDownloadPath(AdActivity.this, "adVideo");
        if(adCache.isVideoAd()){ //视频广告
            if(!TextUtils.isEmpty(videoLocal)){
                //视频广告
                playVideoAd(Uri.parse(videoLocal));
            }else{
                goToMain();
            }
        }else{ //如果是图片广告

            String imgUrl;

            //优先加载本地缓存
            if(!TextUtils.isEmpty(videoLocal)){
                imgUrl = videoLocal;
            }else{
                imgUrl = adCache.getThumbnailImg();
            }

            //加载广告图片
            if(!TextUtils.isEmpty(imgUrl)){
                showImageAd(imgUrl);
            }else{
                goToMain();
            }

        }
    }

    /**
     * 视频广告播放
     * @param uri
     */
    private void playVideoAd(Uri uri){

        //广告标
        ivAdPic.setVisibility(View.GONE);
        llAdLogo.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);

        // The video path hides the picture and the logo. Registering this activity as the holder
        // callback lets surfaceCreated hand the surface to the player.
        SurfaceHolder holder = videoView.getHolder(); //取得holder
        //设置透明
        holder.setFormat(PixelFormat.TRANSPARENT);

        surfaceHolder = videoView.getHolder();
        //为holder添加回调
        surfaceHolder.addCallback(this);
        //屏幕常亮
        surfaceHolder.setKeepScreenOn(true);

        //使用MediaPlayer播放视频
        mediaPlayer = new MediaPlayer();
        //设置音频文件类型
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        //媒体文件准备就绪 监听
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            // Once prepared, the surface is stretched to fill its ConstraintLayout parent, and
            // playback starts only if the player is not already running.
            @Override
            public void onPrepared(MediaPlayer mp) {
                //设置视频尺寸
                videoView.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                // 开始播放视频
                if(!mediaPlayer.isPlaying()){
                    mediaPlayer.start();
                }
            }
        });
        //视频播放完成 监听
        mediaPlayer.setOnCompletionListener(mp -> {
            // The end of the video leads straight to the main screen.
            onVideoCompletion(mp);
        });
        // Any exception from setDataSource, the scaling mode or prepare abandons the ad and opens
        // the main screen.
        try {
            //设置要播放的文件的路径
            mediaPlayer.setDataSource(uri.toString());
            //设置显示视频播放窗口类型
            mediaPlayer.setVideoScalingMode(
                    MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            //播放准备工作
            mediaPlayer.prepare();
        } catch (Exception e) {
            goToMain();
        }
    }

    /**
     * 图片广告播放
     * @param imageUrl
     */
    private void showImageAd(String imageUrl){

        //广告标
        ivAdPic.setVisibility(View.VISIBLE);
        // The image path shows the picture and the ad logo and hides the video surface.
        llAdLogo.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.GONE);

        //加载图片
        ImageLoadUtils.loadWithDefaultPlaceholder(this,imageUrl,ivAdPic);

        //开启倒计时
        countDownTimer = new CountDownTimer(PARAM_TIME, 1000) {
            public void onTick(long millisUntilFinished) {
                // The +1 rounds the remaining time up, so 2999 ms shows 3 and 1500 ms shows 2; the
                // label never reads 0 while time remains.
                String str = ResourcesUtils.getFormattedString(R.string.main_jump_after, (millisUntilFinished/1000+1));
                tvJump.setText(str);
            }
            @Override
            public void onFinish() {
                // When the countdown ends, the main screen opens through the static helper below.
                onAdTimeout(AdActivity.this);
            }
        }.start();
    }

    /**
     * 视频播放完成
     * @param mp
     */
    private void onVideoCompletion(MediaPlayer mp){
        goToMain();
    }

    /**
     * 广告播放完了 转跳主页
     */
    private void goToMain(){

        //停止视频播放
        if (isVideoPlaying()) {
            // Stopping the player and cancelling the timer before navigating keeps completion and
            // onFinish from calling goToMain again after this exit.
            mediaPlayer.stop();
        }

        //关闭定时器
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
        // greenChannel makes ARouter bypass its interceptors. The activity finishes only in
        // onArrival, so it stays open if the route never arrives.
        ARouter.getInstance()
                .build("/main/index")
                .greenChannel()
                .withTransition(R.anim.fade_in, 0)
                .navigation(this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        finish();
                    }
                });
    }


    /**
     * 点击 跳过
     */
    @OnClick(R2.id.tv_main_jump)
    public void clickJumpView(View view){

        // Taps that FastClickUtils reports as falling within 1500 ms are ignored, so a double tap
        // cannot navigate twice.
        if (FastClickUtils.isFastClickWithin(1500)) {
            return;
        }

        goToMain();
    }

    /**
     * 广告播放结束
     */
    public static void onAdTimeout(@NonNull AdActivity activity) {
        // Static entry point used by the countdown's onFinish.
        activity.goToMain();
    }


    /**
     * The video, the picture and the logo all share this handler. It does anything only when the
     * record enables links and has a non-empty app URL, and it starts the main screen before
     * opening that link.
     */
    @OnClick({R2.id.vv_main_ad,R2.id.iv_main_ad_pic,R2.id.ll_main_ad_logo})
    public void clickVideoView(View view){

        if (FastClickUtils.isFastClickWithin(1500)) {
            return;
        }

        //如果外链开启了，则打开外链地址
        if(adCache.isLinkIsEnable() && !TextUtils.isEmpty(adCache.getAppUrl())){
            goToMain();
            LinkUtils.openLink(adCache.getAppUrl());
        }
    }

    /**
     * 是否正在播放
     *
     * @return 是否正在播放
     */
    private boolean isVideoPlaying() {
        // mediaPlayer is null on the image path, so the null check comes first.
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * View销毁
     */
    @Override
    public void onDestroy() {

        //关闭定时器
        if(countDownTimer != null){
            // The timer is cancelled and dropped so no tick reaches views that are being
            // destroyed.
            countDownTimer.cancel();
            countDownTimer = null;
        }

        //关闭视频播放器
        if(mediaPlayer != null){
            //判断是否正在播放
            if (mediaPlayer.isPlaying()) {
                // Playback is stopped only while it is running, and the player is then released.
                mediaPlayer.stop();
            }
            //释放资源
            mediaPlayer.release();
        }

        super.onDestroy();
    }

    /**
     * View暂停
     */
    @Override
    public void onPause() {
        //暂停播放
        if (isVideoPlaying()) {
            // Pauses only while playing; onResume restarts the player when it exists and is not
            // playing.
            mediaPlayer.pause();
        }
        super.onPause();
    }

    /**
     * View返回到前台
     */
    @Override
    public void onResume() {
        //启动播放
        if(mediaPlayer != null && !mediaPlayer.isPlaying()){
            // On the image path mediaPlayer is null, so resuming does nothing here.
            mediaPlayer.start();
        }
        super.onResume();
    }


    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        //设置显示 即在设置好holder之后再设置显示才会有效
        if(mediaPlayer != null){
            // The display is set only once the surface exists, because a holder given to the
            // player earlier would not show the video.
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Playback stops when its surface goes away.
        if (mediaPlayer != null && isVideoPlaying()) {
            //停止播放
            mediaPlayer.stop();
        }
    }
}
