/*
 * Drives autoplay and stop rules for Jzvd players inside a RecyclerView laid out by a
 * LinearLayoutManager. bindAutoPlay wires the list: vertical scrolling stops a current video that
 * has mostly left the screen, any drag or fling releases playback, settling to idle starts the
 * first fully visible player, and a detached item releases playback when it holds the current
 * source. autoPlay and autoPlayDelayed run the same start logic later on the main thread. The
 * static playingPosition links these paths by remembering the adapter position last started.
 */
package com.ds.video.util;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.danikula.videocache.HttpProxyCacheServer;
import com.ds.video.widget.MiniVideoView;

import org.jetbrains.annotations.NotNull;

/**
 * auto play video util
 */
public class AutoPlayUtils {

    private final static String TAG = "AutoPlayUtils";

    private AutoPlayUtils() {
    }


    //当前播放视频的位置
    public static int playingPosition = -1;
    /**
     * Created on the first getProxy call from the application context, then reused for every url
     * afterwards.
     */
    private static HttpProxyCacheServer proxyCacheServer;
    /**
     * Bound to the main looper, so delayed autoplay runs on the UI thread whichever thread
     * schedules it.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 播放
     *
     * @param recyclerView 如果你直接使用recyclerview或继承recyclerview, 调用该方法
     * @param viewId 是videoView的id
     * @param adapter 是recyclerview 的adapter
     */

    public static void autoPlay(RecyclerView recyclerView, @IdRes int viewId, final RecyclerView.Adapter adapter) {
        autoPlayDelayed(recyclerView, viewId, adapter, 1500);
    }
    /**
     * 播放
     *
     * @param recyclerView 如果你直接使用recyclerview或继承recyclerview, 调用该方法
     * @param viewId 是videoView的id
     * @param adapter 是recyclerview 的adapter
     * @param delay 是延迟时间
     */
    public static void autoPlayDelayed(
            RecyclerView recyclerView,
            @IdRes int viewId,
            final RecyclerView.Adapter adapter,
            long delay) {

        // The check runs when the delay expires, not when it is scheduled, so it sees the player
        // state and layout of that moment; the layout manager must be a LinearLayoutManager or the
        // cast throws.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Autoplay may proceed only when Jzvd.CURRENT_JZVD is null or its state is 6, 4 or 0; any other
                // state leaves the current video alone.
                boolean canPlay = (Jzvd.CURRENT_JZVD == null) || (Jzvd.CURRENT_JZVD.state == Jzvd.STATE_PAUSE || Jzvd.CURRENT_JZVD.state == Jzvd.STATE_PREPARED || Jzvd.CURRENT_JZVD.state == Jzvd.STATE_NORMAL);
                if (Jzvd.CURRENT_JZVD == null) {
                    Log.d(TAG, "autoPlay函数 JzvdStd.CURRENT_JZVD == null");
                } else {
                    Log.d(TAG, "autoPlay函数 state:" + Jzvd.CURRENT_JZVD.state);
                }
                if (canPlay && adapter.getItemCount() > 0) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    playVisibleVideo(recyclerView, viewId, layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition());
                }
            }
        }, delay);

    }

    public static HttpProxyCacheServer getProxy(Context context) {
        if (proxyCacheServer == null) {
            proxyCacheServer = createProxy(context.getApplicationContext());
        }
        return proxyCacheServer;
    }

    //判断View是否显示
    public static float getVisibleRatio(View view) {
        if (view == null) {
            return 0;
        }
        // Ratio of locally visible height to full height: a 400 px view with 100 px on screen
        // gives 0.25, and one fully on screen gives exactly 1, which playVisibleVideo requires.
        float viewHeight = view.getHeight();
        Rect r = new Rect();
        if (!view.getLocalVisibleRect(r)) {
            // Completely outside of visible area
            return 0;
        } else {
            return (float) (r.bottom - r.top) / viewHeight;
        }
    }

    private static boolean hasValidUrl(JZDataSource dataSource) {
        // A usable source needs a non-null data source, at least one url entry and a non-empty
        // current url; the cast assumes that url is a String.
        return dataSource != null
                && !dataSource.urlsMap.isEmpty()
                && !TextUtils.isEmpty((String) dataSource.getCurrentUrl());
    }


    private static HttpProxyCacheServer createProxy(Context context) {
        return new HttpProxyCacheServer(context);
    }

    //播放可见的视频
    public static void playVisibleVideo(RecyclerView recyclerView, int viewId, int firstVisibleItemPosition, int lastVisibleItemPosition) {
        // Every start through this method requires Wi-Fi, so autoplay does nothing on other
        // connections.
        if (!JZUtils.isWifiConnected(recyclerView.getContext())) {
            return;
        }
        boolean changePlayItem = false;
        // Child index i is taken as adapter position first + i; for example first 3 and last 5
        // check children 0 to 2 as positions 3 to 5.
        for (int i = 0; i <= (lastVisibleItemPosition - firstVisibleItemPosition); i++) {
            View itemView = recyclerView.getChildAt(i);

            if (itemView == null) {
                continue;//当数据刷新的时候，有可能为null
            }

            View view = itemView.findViewById(viewId);

            if (view instanceof Jzvd) {
                Jzvd v = (Jzvd) view;

                Log.d(TAG, "onScrollPlayVideo方法 state：" + v.state);
                // Only a fully visible player counts, and the method returns at the first one
                // found, even when it is already playing and nothing is clicked.
                if (getVisibleRatio(v) == 1) {
                    if (v.state == Jzvd.STATE_PAUSE || v.state == Jzvd.STATE_NORMAL) {
                        changePlayItem = true;
                    }
                    if (hasValidUrl(v.jzDataSource)) {
                        // The click on startButton fires when a different position becomes the first fully
                        // visible one, or when this player's state is 6 or 0.
                        if (playingPosition != (i + firstVisibleItemPosition) || changePlayItem) {
                            //模拟点击
                            v.startButton.performClick();
                            // Recording the position lets a later idle scan skip the click for
                            // this same item while it keeps playing.
                            playingPosition = i + firstVisibleItemPosition;
                        }
                    }
                    return;
                }
            }
        }
    }

    /**
     * 如果检测到视频至少滑动到一定比例的时候，将其停止播放
     */
    public static void stopIfOffscreen(int firstVisibleItemPosition, int lastVisibleItemPosition, float visibleScale) {
        if (Jzvd.CURRENT_JZVD == null) {
            return;
        }
        // Only a playing position at or before the first visible one, or at or after the
        // second-to-last, is checked; with first 5 and last 8, positions up to 5 and from 7
        // qualify. playingPosition is not reset here.
        if (playingPosition >= 0 && (playingPosition <=firstVisibleItemPosition || playingPosition >=lastVisibleItemPosition-1)) {
            // The ratio is measured on Jzvd.CURRENT_JZVD itself, not on the item at
            // playingPosition.
            float ratioVisible = getVisibleRatio(Jzvd.CURRENT_JZVD);
            if (ratioVisible < visibleScale) {
                Jzvd.releaseAllVideos();
            }
        }
    }
    /**
     * 如果滑出屏幕，停止播放视频
     */
    public static void stopAutoPlay() {
        // Also resets playingPosition to -1, so the next scan treats any fully visible player as a
        // new position.
        Jzvd.releaseAllVideos();
        playingPosition=-1;
    }
    /**
     * 绑定自动播放
     *
     * @param recyclerView RecyclerView
     * @param viewId Id
     */
    public static void bindAutoPlay(RecyclerView recyclerView, @IdRes int viewId) {
        if (recyclerView == null) {
            return;
        }
        // Read once and shared by both listeners, so a layout manager set later is not seen; it
        // must be a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull @NotNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull @NotNull View view) {//滑出屏幕会回调这个接口
                //释放资源
                Jzvd jzvd = (Jzvd) view.findViewById(viewId);
                // Jzvd.releaseAllVideos() runs only when the detached item's source matches Jzvd.CURRENT_JZVD's source by
                // containsTheUrl(...) and Jzvd.CURRENT_JZVD.screen is not 1.
                if (jzvd != null && Jzvd.CURRENT_JZVD != null) {
                    // Comparing urls rather than views also matches a different item holding the
                    // same source.
                    if (jzvd.jzDataSource!=null && (jzvd.jzDataSource).containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {//如果不是全屏才释放
                            Jzvd.releaseAllVideos();
                        }
                    }
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy != 0) { //考虑到有可能横向滑动播放
                    // 当前播放的视频可见比例低于0.2时停止播放
                    stopIfOffscreen(layoutManager.findFirstVisibleItemPosition(),layoutManager.findLastVisibleItemPosition(),(float) 0.2);

                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Playback is tried only once scrolling settles; any drag or fling first calls
                // Jzvd.releaseAllVideos().
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {  // 空闲状态
                    playVisibleVideo(recyclerView, viewId,layoutManager.findFirstVisibleItemPosition(),layoutManager.findLastVisibleItemPosition());
                } else {  // 用户系手动拖动RecyclerView 或者 RecyclerView 在滚动
                    Jzvd.releaseAllVideos();
                }
            }
        });
    }

    /**
     * The poster argument is used as the video url and second becomes the duration label; the
     * proxy url lets repeated plays be served from the cache.
     */
    public static void setVideoUrl(Context context, String poster, MiniVideoView videoView, long second) {
        if (TextUtils.isEmpty(poster)) {
            // An empty value is passed as an empty url; anything else goes through the shared
            // proxy's getProxyUrl() first.
            videoView.setUpWithDuration("", "", second);

        } else {
            videoView.setUpWithDuration(getProxy(context).getProxyUrl(poster), "",second);
        }
    }

    //当前播放的视频局部展示时停止播放
    public static void stopIfPartlyVisible(float visibleScale) {//视频列表中正在播放的视频如果局部可见且短暂消失时就要停止播放
        // A scale of exactly 0 or 1 leaves playback alone; only a strictly partial value such as
        // 0.5 releases every video.
        if (visibleScale > 0 && visibleScale < 1){
            Jzvd.releaseAllVideos();
        }

    }

}
