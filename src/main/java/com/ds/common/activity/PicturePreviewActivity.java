/*
 * Full-screen image gallery at "/common/picturePreview". It shows one fragment per injected path
 * in a ViewPager2 and opens at the injected position. A "current/total" indicator can be shown,
 * and a save button stores the visible image once storage permission is granted. position is the
 * shared state: it starts from the "pos" extra and PageChange updates it on each page change. The
 * indicator and the save action both read it. init leaves at once when there are no paths, before
 * any view setup.
 */
package com.ds.common.activity;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.base.BaseStateAdapter;
import com.ds.baselib.util.ImageSaveUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.R;
import com.ds.common.R2;
import com.ds.lib.permission.PermissionListener;
import com.ds.lib.permission.PermissionType;
import com.ds.lib.permission.PermissionUtils;

import java.util.ArrayList;
import java.util.Locale;

@Route(path = "/common/picturePreview")
public class PicturePreviewActivity extends BaseActivity {

    @Autowired
    public ArrayList<String> paths;

    @Autowired(name = "pos")
    public int position;

    @Autowired
    public boolean showTip = true;

    @Autowired
    public boolean canSave = true;


    @BindView(R2.id.tv_common_pic_title)
    public TextView tvPos;

    @BindView(R2.id.vp_common_pic_fragment)
    public ViewPager2 viewPager;

    @BindView(R2.id.iv_common_pic_save)
    public ImageView ivSave;

    /**
     * A single callback instance is kept so the same object can be unregistered in onDestroy.
     */
    private PageChange pageChangeListener = new PageChange();

    /**
     * The storage permission is requested on every save tap. A grant saves the image at the
     * current position, and a refusal only shows a toast, so nothing is written.
     */
    private void requestStoragePermission() {
        PermissionUtils.requestPermission(this, PermissionType.STORAGE, false, new PermissionListener() {
            @Override
            public void onGrant(PermissionType type) {
                PicturePreviewActivity.onStorageGranted(PicturePreviewActivity.this);
            }

            @Override
            public void onRefuse(PermissionType type) {
                ToastUtils.show("请授权储存权限保存图片！");
            }
        });
    }

    public static void onStorageGranted(PicturePreviewActivity activity) {
        activity.saveCurrentImage();
    }

    /**
     * Saves the image for position, which PageChange keeps in step with the visible page. The file
     * name is extracted from the path itself, so two paths ending in the same name give the same
     * saved file name.
     */
    private void saveCurrentImage() {
        String path = paths.get(position);
        ImageSaveUtils.saveImageWithName(path, ImageSaveUtils.extractFileName(path));
    }

    /**
     * When canSave is false the button is removed from layout (GONE) and gets no listener.
     * Otherwise it is brought in front of the pager so that it stays tappable.
     */
    private void initSaveButton() {
        if (!canSave) {
            ivSave.setVisibility(View.GONE);
            return;
        }

        ivSave.bringToFront();
        ivSave.setOnClickListener(view -> onSaveClick(view));
    }

    /**
     * The indicator is filled before the pager is built, because the pager callback is registered
     * afterwards and does not fire for the initial page.
     */
    private void initPositionIndicator() {
        if (showTip) {
            updatePositionText(position);
        } else {
            // 隐藏页数显示
            tvPos.setVisibility(View.GONE);
        }
    }

    private void onSaveClick(View view) {
        requestStoragePermission();
    }

    /**
     * 初始化viewpager2
     */
    private void initViewPager() {
        // Each path becomes a fragment from the "/common/picturePreviewFragment" route with the
        // path passed as "path", added in list order. Pages therefore match paths index for index.
        BaseStateAdapter adapter = new BaseStateAdapter(this);
        for (String path : paths) {
            Fragment fragment = (Fragment) ARouter.getInstance().build("/common/picturePreviewFragment")
                    .withString("path", path)
                    .navigation();
            adapter.addFragment(fragment);
        }
        viewPager.setAdapter(adapter);
        // The jump to the initial page is not animated. It happens before the callback is
        // registered, so position and the indicator keep the values already set from the extras.
        viewPager.setCurrentItem(position, false);
        // The offscreen limit equals the page count, so every image fragment stays alive while
        // swiping; for 10 paths, all 10 are kept.
        viewPager.setOffscreenPageLimit(adapter.getFragments().size());
        viewPager.registerOnPageChangeCallback(pageChangeListener);
    }

    @Override
    public void lockPortrait() {
        // The portrait lock from the base class is skipped on API 26 and 27 (Android 8.0 and 8.1)
        // and applied on every other version.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
            super.lockPortrait();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.common_activity_picture_preview;
    }

    @Override
    public void init() {
        //没有传递路径，不显示
        if (paths == null || paths.isEmpty()) {
            finish();
            return;
        }
        initPositionIndicator();
        initViewPager();
        initSaveButton();
    }

    @Override
    public void onDestroy() {
        // The null check keeps onDestroy from failing when the view field is not set.
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeListener);
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The index is zero-based, so for 3 paths on the second page (index 1) the text is "2/3". With
     * showTip false nothing is changed.
     */
    public void updatePositionText(int index) {
        if (showTip) {
            tvPos.bringToFront();
            tvPos.setText(String.format(Locale.getDefault(), "%1$d/%2$d", index + 1, paths.size()));
        }
    }

    /**
     * Writes the selected page into the activity's position field and refreshes the indicator.
     * Save and the indicator both rely on this to follow the page being viewed.
     */
    public final class PageChange extends ViewPager2.OnPageChangeCallback {
        @Override
        public void onPageSelected(int pos) {
            super.onPageSelected(pos);
            position = pos;
            updatePositionText(pos);
        }
    }
}
