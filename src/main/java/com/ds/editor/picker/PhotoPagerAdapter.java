/*
 * Pages through a list of image paths or URLs in a ViewPager, inflating one zoomable PhotoView per
 * page and loading the image with Glide. Taps on a photo are passed on to an optional listener.
 */
package com.ds.editor.picker;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.ds.editor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoPagerAdapter extends PagerAdapter {

    private Context 					context;
    private LayoutInflater 				inflater;
    /**
     * The constructor replaces this empty list with the caller's own list, held directly. Changes
     * to the caller's list therefore change the pages once notifyDataSetChanged runs.
     */
    private List<String> 				photos 			= new ArrayList<>();
    public PhotoViewClickListener 		clickListener;

    public PhotoPagerAdapter(Context context, List<String> photos){
        this.context = context;
        this.photos = photos;
        inflater = LayoutInflater.from(context);
    }

    public void setPhotoViewClickListener(PhotoViewClickListener listener){
        this.clickListener = listener;
    }

    @Override
    public void destroyItem(ViewGroup view, int position, Object object) {
        view.removeView((View)object);
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager destroy and rebuild every page on
        // notifyDataSetChanged, so removed or reordered photos display correctly.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        View layout = inflater.inflate(R.layout.item_preview, view, false);
        PhotoView photoView = layout.findViewById(R.id.iv_pager);

        String img = photos.get(position);
        Uri uri;
        // Strings starting with "http" (which also covers "https") load as remote URLs. Anything
        // else is treated as a local file path, so "/sdcard/a.jpg" becomes a file Uri.
        if (img.startsWith("http")) {
            uri = Uri.parse(img);
        }else{
            uri = Uri.fromFile(new File(img));
        }
        Glide.with(context)
                .load(uri)
                .error(R.mipmap.default_error)
                .into(photoView);

        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                // The listener is read at tap time, so one set after the page was built still
                // receives taps; with no listener, taps are ignored.
                if(clickListener != null){
                    PhotoPagerAdapter.this.clickListener.OnPhotoTapListener(view, x, y);
                }
            }
        });

        view.addView(layout);
        // The inflated layout is added to the container and also returned as the page key, which
        // isViewFromObject compares and destroyItem removes.
        return layout;
    }

    public interface PhotoViewClickListener {
        void OnPhotoTapListener(View view, float x, float y);
    }
}
