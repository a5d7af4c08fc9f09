/*
 * Shows one image full screen in a zoomable PhotoView, reached through its route path. imagePath
 * comes from the "path" argument, photoView is bound from the layout, and init loads the image and
 * closes the host activity on a tap.
 */
package com.ds.common.fragment;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.base.BaseFragment;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.common.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * fgt 查看大图
 */
@Route(path = "/common/picturePreviewFragment")
public class PicturePreviewFragment extends BaseFragment {

    @BindView(R.id.pv_common_pic)
    public PhotoView photoView;
    @Autowired(name = "path")
    public String imagePath;

    @Override
    public int getLayoutResId() {
        return R.layout.common_fragment_picture_preview;//返回布局文件
    }

    @Override
    public void init() {
        super.init();
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getActivity() is null once the fragment is detached, so a late tap is ignored
                // then.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        // Relies on imagePath having been filled from the arguments; the image loads into the view
        // that the tap listener was attached to above.
        ImageLoadUtils.loadImage(context, imagePath, photoView);
    }
}
