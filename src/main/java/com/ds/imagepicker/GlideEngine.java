/*
 * Matisse ImageEngine backed by Glide that logs each URI under the tag "GlideEngine". Full images
 * load at the requested size with high priority; GIFs go through asGif so they animate, and plain
 * images use fitCenter. Thumbnails are square, resize by resize, with a placeholder and
 * centerCrop. supportAnimatedGif returns true.
 */
package com.ds.imagepicker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * 专属本项目的专配版推荐实现，如果想使用该库Glide，可自己实现
 */
public class GlideEngine implements ImageEngine {

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Log.d("GlideEngine", uri.toString());
        Glide.with(context)
                .asGif()
                .load(uri)
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .into(imageView);

    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Log.d("GlideEngine", uri.toString());
        // fitCenter scales the whole image to fit inside resizeX by resizeY without cropping.
        Glide.with(context)
                .load(uri)
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .fitCenter()
                .into(imageView);
    }

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Log.d("GlideEngine", uri.toString());
        // centerCrop fills the square, cutting off the overflow. The placeholder shows until
        // loading finishes.
        Glide.with(context)
                .load(uri)
                .placeholder(placeholder)
                .override(resize, resize)
                .centerCrop()
                .into(imageView);

    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Log.d("GlideEngine", uri.toString());
        // Has no asGif call, so the GIF thumbnail loads the same way as loadThumbnail.
        Glide.with(context)
                .load(uri)
                .placeholder(placeholder)
                .override(resize, resize)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        return true;
    }
}
