/*
 * Builds Glide requests that load a URL into an ImageView, either plain, circle-cropped, or
 * center-cropped with rounded corners, with placeholder and error drawables. One static
 * placeholder id, set through setDefaultPlaceholderRes, decides which branch the
 * default-placeholder and rounded-corner entry points take: a request with that placeholder, or a
 * bare request. Rounded corners come from the nested GlideRoundTransform. It converts a dp radius
 * to pixels once, then paints the already-cropped bitmap through a shader into a rounded
 * rectangle. loadDrawableAsync does not target a view and instead hands the loaded Drawable, at
 * its source size, to a callback.
 */
package com.ds.baselib.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ds.baselib.R;
import com.ds.log.LogUtils;

import java.security.MessageDigest;

/**
 * Glide 图片加载工具类
 * 支持圆形、圆角与默认占位图加载。
 */
public class ImageLoadUtils {

    /**
     * 日志输出的标签
     */
    private static String TAG = "ImageLoadUtils";

    /**
     * 用于标记默认占位图资源
     */
    private static int placeholderResId = 0;

    /**
     * 加载头像，可选择是否裁剪为圆形。
     */
    public static void loadAvatar(Context context, String url, ImageView imageView, boolean isCircle) {
        // An empty url is only logged here; the request below is still made with the same url.
        if (TextUtils.isEmpty(url)) {
            LogUtils.log(TAG, "===avatar url is empty===");
        }

        // Both branches use the same default avatar drawable as placeholder and error image; only
        // the circle crop differs.
        if (isCircle) {
            loadCircleImage(context, url, imageView, R.mipmap.base_default_avatar); // 圆形头像占位图
        } else {
            loadWithPlaceholder(context, url, imageView, R.mipmap.base_default_avatar);
        }
    }

    /**
     * 加载圆形图片（支持错误与占位图）。
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView, int placeholderId) {
        // The circle crop is the only transformation in these options, and dontAnimate shows the
        // result without a fade from the placeholder.
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(placeholderId)
                .placeholder(placeholderId);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 使用默认占位图加载图片。
     */
    public static void loadWithDefaultPlaceholder(Context context, String url, ImageView imageView) {
        // Without a default placeholder the request also skips the memory cache, so each load is
        // served from the disk cache or the network; the placeholder branch keeps the memory
        // cache.
        if (placeholderResId > 0) {
            loadWithPlaceholder(context, url, imageView, placeholderResId);
        } else {
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .dontAnimate()
                    .into(imageView);
        }
    }

    /**
     * 使用指定占位图加载图片。
     */
    public static void loadWithPlaceholder(Context context, String url, ImageView imageView, int placeholderId) {
        // The same id serves both as the placeholder while loading and as the error image on
        // failure.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .error(placeholderId)
                .placeholder(placeholderId)
                .into(imageView);
    }

    /**
     * 以原始尺寸加载 Drawable 资源并通过回调返回结果。
     */
    public static void loadDrawableAsync(Context context, String url, LoadCallBack callBack) {
        // override(SIZE_ORIGINAL) keeps the decoded image at its source pixel size, since there is
        // no view to size it against.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Target.SIZE_ORIGINAL)
                .into(new RequestFutureTarget<Drawable>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                        // A null callback is allowed; the load still runs and its result is
                        // dropped.
                        if (callBack != null) {
                            callBack.onLoadSuccess(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (callBack != null) {
                            callBack.onLoadFailed();
                        }
                    }
                });
    }

    /**
     * 加载圆角图片，默认启用磁盘缓存。
     */
    public static void loadRoundedImage(Context context, String url, ImageView imageView, int radiusDp) {
        // Always passes isDiskCache true, so disk caching is off only when a caller goes through
        // loadRoundedImageCached directly.
        loadRoundedImageCached(context, url, imageView, radiusDp, true);
    }

    /**
     * 加载带占位图的圆角图片。
     */
    public static void loadRoundedWithPlaceholder(Context context, String url, ImageView imageView, int radiusDp, int placeholderId) {
        // CenterCrop runs first, so the corners are rounded on the bitmap already cropped to the
        // view size; swapping the two transforms would round the uncropped image instead.
        Glide.with(context)
                .load(url)
                .transform(new CenterCrop(), new GlideRoundTransform(radiusDp))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(placeholderId)
                .placeholder(placeholderId)
                .into(imageView);
    }

    /**
     * 加载圆角图片，并控制是否启用磁盘缓存。
     */
    public static void loadRoundedImageCached(Context context, String url, ImageView imageView, int radiusDp, boolean isDiskCache) {
        // When a default placeholder is set, this delegates to loadRoundedWithPlaceholder, which
        // caches with ALL whatever isDiskCache says; the flag only takes effect in the else
        // branch.
        if (placeholderResId > 0) {
            loadRoundedWithPlaceholder(context, url, imageView, radiusDp, placeholderResId);
        } else {
            Glide.with(context)
                    .load(url)
                    .transform(new CenterCrop(), new GlideRoundTransform(radiusDp))
                    .diskCacheStrategy(isDiskCache ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE)
                    .into(imageView);
        }
    }

    /**
     * 设置默认占位图。
     */
    public static void setDefaultPlaceholderRes(@DrawableRes int placeholderResId) {
        // Stored for the whole process and read by later calls to loadWithDefaultPlaceholder and
        // loadRoundedImageCached; passing 0 turns the default placeholder off, because both test
        // for a value above 0.
        ImageLoadUtils.placeholderResId = placeholderResId;
    }

    /**
     * 图片加载回调接口
     */
    public interface LoadCallBack {

        /**
         * 加载成功的回调。
         */
        void onLoadSuccess(Drawable drawable);

        /**
         * 加载失败的回调。
         */
        void onLoadFailed();
    }


    /**
     * 圆角裁剪工具类
     * 实现 BitmapTransformation，适用于 Glide 的图片圆角处理。
     */
    public static class GlideRoundTransform extends BitmapTransformation {

        /**
         * 圆角的半径
         */
        private final float cornerRadius;

        /**
         * 根据 DP 构造函数进行尺寸映射
         */
        public GlideRoundTransform(int cornerRadiusDp) {
            // Uses the system display density, so the pixel radius is fixed at construction: 8 dp
            // at density 2.75 gives 22.0 px.
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            cornerRadius = cornerRadiusDp * displayMetrics.density;
        }

        /**
         * 生成圆角裁剪后的位图
         */
        private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
            // The result has the source's width and height; only the area inside the rounded
            // rectangle is painted from the source.
            if (source == null) {
                return null;
            }

            // 从池中获取可回收的目标位图，减少内存分配
            Bitmap target = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            // When the pool hands back no bitmap, a new one of the same size and config is
            // allocated.
            if (target == null) {
                target = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            }
            // 创建画布，并将目标位图作为绘制容器
            Canvas canvas = new Canvas(target);
            // 画笔
            Paint paint = new Paint();
            // 以原图作为着色器，超出部分拉伸边缘像素
            paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            // 抗锯齿，让圆角边缘看起来更平滑
            paint.setAntiAlias(true);
            // 绘制圆角矩形区域
            canvas.drawRoundRect(new RectF(0f, 0f, source.getWidth(), source.getHeight()), cornerRadius, cornerRadius, paint);
            // 返回生成的圆角的Bitmap
            return target;
        }

        /**
         * 执行实际的图片圆角裁剪操作
         */
        @Override
        public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // outWidth and outHeight are not used; sizing is left to the CenterCrop placed before
            // this transform in the loaders above.
            return roundCrop(pool, toTransform);
        }

        /**
         * 更新磁盘缓存KEY
         */
        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The key combines the class name with the pixel radius, so 22.0 px and 24.0 px
            // results are cached as separate entries; CHARSET is Glide's key charset.
            messageDigest.update((getClass().getName() + cornerRadius).getBytes(CHARSET));
        }
    }

    /**
     * Same as loadWithDefaultPlaceholder.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        loadWithDefaultPlaceholder(context, url, imageView);
    }

    /**
     * Same as loadWithPlaceholder with the given id as placeholder and error image.
     */
    public static void loadImage(Context context, String url, ImageView imageView, int placeholderId) {
        loadWithPlaceholder(context, url, imageView, placeholderId);
    }

    /**
     * Same as loadRoundedImage, so disk caching is enabled.
     */
    public static void loadRoundImage(Context context, String url, ImageView imageView, int radiusDp) {
        loadRoundedImage(context, url, imageView, radiusDp);
    }
}
