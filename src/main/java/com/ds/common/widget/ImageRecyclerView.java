/*
 * Shows picked photos as a three-column grid with an optional trailing "add" entry, and turns
 * picker results into either grid images or a video cover-selection screen. Setters chain on the
 * instance and must run before build(), which attaches the drag helper and then creates
 * chosenImages, the adapter and the picker in initView. Taps on the add entry open
 * ImagePickerView, whose result comes back through onPickerImages and goes to setImage or
 * setVideo. chosenImages is the model: every change is copied into the adapter, and drags swap
 * both lists in step so their order stays the same. ImageListener is told of additions, deletions
 * and preview requests.
 */
package com.ds.common.widget;

import android.app.Activity;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.GridItemDivider;
import com.ds.common.R;
import com.ds.common.callback.ItemTouchCallback;
import com.ds.common.util.VideoCoverUtils;
import com.ds.imagepicker.ImagePickerView;
import com.ds.imagepicker.util.FileUtils;
import com.ds.log.LogUtils;
import com.ds.videoeditor.bean.VideoBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 图片列表控件
 */
public class ImageRecyclerView extends ConstraintLayout implements ImagePickerView.OnImageChoiceListener,
        OnItemClickListener, OnItemChildClickListener {

    private static final String TAG = "ImageRecyclerView";

    public RecyclerView recyclerView;

    public GridLayoutManager layoutManager;

    private Activity activity;

    // 选择的图片
    private ArrayList<String> chosenImages;

    private SelectPhotoAdapter adapter;

    // 最大可选图片数量
    private int maxNum = 9;

    public ImageListener imageListener;

    private ItemTouchCallback itemTouchCallback;

    private ImagePickerView imagePickerView;

    /**
     * Kept in step with the photo count by setImage, prependImages and removeImage; read through
     * hasChosenImage.
     */
    private boolean hasChooseImage = false;

    /**
     * Read by build and by every later list edit, so changing it after build leaves the list shape
     * and the flag out of step.
     */
    private boolean addItemShown = true;

    private boolean photoCountVisible = true;

    /**
     * Handed to ItemTouchCallback in initItemTouchHelper, so it only takes effect if set before
     * build.
     */
    private long dragLongPressDuration = 15;

    // 是否可拖动
    private boolean dragEnabled = true;

    /**
     * Set through setHasVideo, which the video subclass calls when a cover is shown or deleted.
     */
    private boolean hasVideo = false;

    /**
     * Request code for the cover-selection screen, so the host activity can tell that result apart
     * in its own result handling.
     */
    private static final int REQUEST_CODE_COVER = 0x18;

    /**
     * Sentinel list entry that stands for the add button; any entry equal to it is rendered and
     * handled as the add item rather than as a photo.
     */
    public static final String ADD_TAG = "add";

    /**
     * Built once when the view is constructed; setCoverDir replaces it for later cover extraction
     * and the cover-selection screen.
     */
    private String coverDir = PathUtils.getCachePathExternalFirst() + "/videoCover";

    /**
     * Passed to the picker as its file path only in initView, so setTempDir must come before
     * build.
     */
    private String tempDir = "/imageRecyclerViewTemp";

    /**
     * Drag rules used by ItemTouchCallback: the add entry never moves and nothing may be dropped
     * onto its slot from the left, so it stays last.
     */
    public ItemTouchCallback.DragListener dragListener = new ItemTouchCallback.DragListener() {
        @Override
        public boolean canMove() {
            if (adapter == null) {
                return false;
            }
            // A single entry, such as the add item alone, gives nothing to reorder.
            return adapter.getItemCount() > 1;
        }

        @Override
        public void onMove(int srcPosition, int targetPosition) {
            if (ADD_TAG.equals(adapter.getItem(srcPosition))) {
                return;
            }

            // Adjacent swaps shift the items in between by one; for [a, b, c, add], dragging 0 to
            // 2 swaps 0-1 then 1-2, giving [b, c, a, add].
            if (srcPosition < targetPosition) {
                // 不能拖动到"添加"按钮右边
                if (ADD_TAG.equals(adapter.getItem(targetPosition))) {
                    return;
                }

                for (int i = srcPosition; i < targetPosition; i++) {
                    Collections.swap(chosenImages, i, i + 1);
                    // The adapter holds its own copy (refreshAdapter hands it a new list), so both
                    // lists are swapped to keep chosenImages in the displayed order.
                    Collections.swap(adapter.getData(), i, i + 1);
                }
            } else {
                for (int i = srcPosition; i > targetPosition; i--) {
                    Collections.swap(chosenImages, i, i - 1);
                    Collections.swap(adapter.getData(), i, i - 1);
                }
            }

            adapter.notifyItemMoved(srcPosition, targetPosition);
        }

        @Override
        public void onDragFinished() {
        }
    };

    /**
     * Uses the ADD_TAG sentinel to choose between the photo layout and the add-button layout for
     * each position.
     */
    public class SelectPhotoAdapter extends BaseDelegateMultiAdapter<String, BaseViewHolder>{

        private static final int ITEM_TYPE_PHOTO = 0;
        private static final int ITEM_TYPE_ADD = 1;

        public SelectPhotoAdapter() {
            super(null);
            setMultiTypeDelegate(new BaseMultiTypeDelegate<String>() {
                @Override
                public int getItemType(@NotNull List<? extends String> list, int position) {
                    if (ADD_TAG.equals(list.get(position))) {
                        return ITEM_TYPE_ADD;
                    }
                    return ITEM_TYPE_PHOTO;
                }
            });
            getMultiTypeDelegate().addItemType(ITEM_TYPE_PHOTO, R.layout.common_item_photo)
                    .addItemType(ITEM_TYPE_ADD, R.layout.common_item_default_photo);
            // Only the delete icon is registered, so onItemChildClick always means a delete.
            addChildClickViewIds(R.id.iv_common_delete_photo);
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, String item) {
            switch (helper.getItemViewType()) {
                case ITEM_TYPE_PHOTO:
                    // Touching a photo turns dragging back on; returning false lets the touch go
                    // on to the normal click and long-press handling.
                    helper.getView(R.id.cl_common_item_select_photo).setOnTouchListener(new OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (itemTouchCallback != null) {
                                itemTouchCallback.setEnabled(true);
                            }
                            return false;
                        }
                    });
                    ImageLoadUtils.loadRoundedImage(helper.itemView.getContext(), item, (ImageView) helper.getView(R.id.iv_common_photo), 4);
                    break;
                case ITEM_TYPE_ADD:
                    // Subtracts one for the add entry itself, e.g. three photos plus add gives 4
                    // items and shows "(3/9)" when maxNum is 9.
                    helper.setText(R.id.tv_mine_photo_count,
                            String.format("(%d/" + maxNum + ")", getItemCount() - 1));
                    helper.setVisible(R.id.tv_mine_photo_count, photoCountVisible);
                    // Touching the add entry turns dragging off, so a long press on it cannot
                    // start a drag.
                    helper.getView(R.id.cl_common_item_default_photo).setOnTouchListener(new OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (itemTouchCallback != null) {
                                itemTouchCallback.setEnabled(false);
                            }
                            return false;
                        }
                    });
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Callbacks for the host; every method has a default, so a listener only overrides what it
     * needs.
     */
    public interface ImageListener {

        /**
         * 打开图片预览功能
         */
        default void openPreview(ArrayList<String> list, int pos) {
            // Default preview opens the "/common/picturePreview" route with the photo paths and
            // the tapped index.
            ARouter.getInstance()
                    .build("/common/picturePreview")
                    .withStringArrayList("paths", list)
                    .withInt("pos", pos)
                    .navigation();
        }

        default void addPhotoListener(List<String> list) {
        }

        /**
         * 删除图片或视频（删除视频时为空）
         *
         * @param path 删除的图片地址
         */
        default void deletePhotoOrVideoListener(String path) {
        }

    }


    public ImageRecyclerView(@NonNull Context context) {
        this(context, null);

        // The three-argument constructor already stores the activity; the cast needs the context
        // to be an Activity or construction throws.
        activity = (Activity) context;
    }

    public ImageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

        activity = (Activity) context;
    }

    public ImageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (Activity) context;
        LayoutInflater.from(context).inflate(R.layout.common_include_image_recyclerview, this);
        findViews();
    }

    /**
     * Also called by the subclass override, which runs during this class's constructor before the
     * subclass layout is inflated.
     */
    public void findViews() {
        recyclerView = findViewById(R.id.recyclerView);
    }

    /**
     * 是否长按拖动
     */
    public boolean isDragEnabled() {
        return dragEnabled;
    }

    /**
     * 是否显示 + 添加按钮
     */
    public boolean isAddItemShown() {
        return addItemShown;
    }

    /**
     * 是否选择视频
     */
    public boolean hasVideoSelected() {
        return hasVideo;
    }

    /**
     * 是否显示已添加图片数量
     */
    public boolean isPhotoCountVisible() {
        return photoCountVisible;
    }

    public void onImagesChanged() {
    }

    /**
     * 选择图片和视频
     */
    public void openPicker() {
        // Works out how many more items the picker may return; with nothing chosen yet, or before
        // build, the full maxNum is allowed.
        int leftCount = maxNum;
        if (chosenImages != null && !chosenImages.isEmpty()) {
            if (!addItemShown) {
                // 隐藏了+的按钮
                if (chosenImages.size() == maxNum) {
                    Toast.makeText(getContext(), getContext().getString(R.string.error_over_count, maxNum), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    leftCount = maxNum - chosenImages.size();
                }
            } else {
                // With the add entry shown, chosenImages holds it too, e.g. maxNum 9 and [a, b, c,
                // add] (size 4) gives 9 - 4 + 1 = 6.
                leftCount = maxNum - chosenImages.size() + 1; // 除去"添加"占据的一项
            }
        }
        // Needs build (or setCropSize) to have created the picker and build to have created the
        // adapter.
        imagePickerView.setMaxSelectable(leftCount);
        imagePickerView.pickImage();

        // 选择过程中不响应条目点击
        adapter.setOnItemClickListener(null);
    }

    /**
     * 拖动控制
     */
    public ImageRecyclerView setDragEnabled(boolean enable) {
        this.dragEnabled = enable;
        return this;
    }

    /**
     * 裁剪图片
     */
    public ImageRecyclerView setCropSize(int width, int height) {
        // Creates the picker if needed. initView reuses an existing one, so crop size can be set
        // before build.
        if (imagePickerView == null) {
            imagePickerView = new ImagePickerView((Activity) getContext());
        }
        imagePickerView.setCropSize(width, height);
        return this;
    }

    /**
     * 是否显示+ 添加按钮
     */
    public ImageRecyclerView setAddItemShown(boolean enable) {
        this.addItemShown = enable;
        return this;
    }

    public ImageRecyclerView setImageListener(ImageListener listener) {
        this.imageListener = listener;
        return this;
    }

    /**
     * 最多图片数
     */
    public ImageRecyclerView setMaxNum(int maxNum) {
        this.maxNum = maxNum;
        return this;
    }

    /**
     * 是否显示已添加图片数量
     */
    public ImageRecyclerView setPhotoCountVisible(boolean photoCountVisible) {
        this.photoCountVisible = photoCountVisible;
        return this;
    }

    /**
     * 图片缓存地址
     */
    public ImageRecyclerView setTempDir(String tempDir) {
        this.tempDir = tempDir;
        return this;
    }

    /**
     * 视频封面保存目录
     */
    public ImageRecyclerView setCoverDir(String coverDir) {
        this.coverDir = coverDir;
        return this;
    }

    public ImageRecyclerView setHostActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * 打开选择视频封面页面
     */
    public void openCoverSelector(VideoBean bean) {
        // Width, height, rotation and duration are read from the video file before the screen
        // opens.
        VideoBean filledBean = fillVideoMetadata(bean);

        ARouter.getInstance()
                .build("/common/selectCover")
                .withSerializable("videoBean", filledBean)
                .withString("saveDir", coverDir)
                .navigation(activity, REQUEST_CODE_COVER);
    }

    /**
     * Returns photo paths without the add tag. build must have run, because chosenImages is
     * created in initView.
     */
    public ArrayList<String> getChooseImages() {
        ArrayList<String> list = new ArrayList<>();
        for (String data : chosenImages) {
            if (!ADD_TAG.equals(data)) {
                list.add(data);
            }
        }

        return list;
    }

    public ImageListener getImageListener() {
        return imageListener;
    }

    public ImagePickerView getImagePickerView() {
        return imagePickerView;
    }

    public int getSelectMaxNum() {
        return maxNum;
    }

    /**
     * Inserts ahead of everything already chosen, then shows at most maxNum entries; the add entry
     * sits last, so it is the first dropped when the list is trimmed, while chosenImages itself
     * keeps every entry.
     */
    public void prependImages(List<String> images) {
        if (chosenImages == null || adapter == null) {
            LogUtils.error("imageRecyclerView", "未初始化该控件");
            return;
        }

        // The capacity is only a starting size; the branch below decides how many entries are
        // copied.
        List<String> list = new ArrayList<>(maxNum);
        chosenImages.addAll(0, images);

        if (chosenImages.size() >= maxNum) {
            list.addAll(chosenImages.subList(0, maxNum));
        } else {
            list.addAll(chosenImages);
        }
        adapter.setList(list);

        setHasChooseImage(true);
    }

    @Override
    public void onCancel() {
        // Re-enables item taps that openPicker turned off.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Only the delete icon is a registered child view, so this always removes the tapped
        // entry.
        removeImage((String) adapter.getItem(position));
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String data = (String) adapter.getItem(position);
        // The add entry opens the picker; any other entry opens the preview.
        if (data.equals(ADD_TAG)) {
            openPicker();
        } else {
            if (TextUtils.equals(ADD_TAG, data)) {
                openPicker();
            } else {
                if (imageListener != null) {
                    // The position lines up with getChooseImages because the add entry is always
                    // last, so no photo index shifts when it is left out.
                    imageListener.openPreview(getChooseImages(), position);
                }
            }
        }
    }

    @Override
    public void onPickerImages(List<String> list) {
        // Item clicks are restored first so they come back even when the size check below rejects
        // the pick.
        adapter.setOnItemClickListener(this);
        if (list != null && !list.isEmpty()) {
            // Only the first file is measured; byte2MemorySize with unit 1048576 gives megabytes,
            // so a first file of 100 MB or more rejects the whole pick.
            if (ConvertUtils.byte2MemorySize(com.blankj.utilcode.util.FileUtils.getFileLength(list.get(0)), 1048576) >= 100d) {
                ToastUtils.showToast("请选择小于100M的文件");
                return;
            }

            try {
                // The first path decides the type for the whole list: a video path sends
                // everything to setVideo, any other path sends everything to setImage.
                if (com.ds.imagepicker.util.FileUtils.isVideo(URLEncoder.encode(list.get(0), "UTF-8"))) {
                    setVideo(list);
                } else {
                    setImage(list);
                }

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 释放图片处理
     */
    public void releasePicker() {
        // imagePickerView exists only after setCropSize or build. Calling this earlier throws.
        imagePickerView.compressAndRotate();
    }

    /**
     * 设置 - 是否包含视频
     */
    public ImageRecyclerView setHasVideo(boolean has) {
        this.hasVideo = has;
        return this;
    }

    public void clearListener() {
        imageListener = null;
    }

    public boolean hasChosenImage() {
        return hasChooseImage;
    }

    /**
     * The touch helper is set up before initView, and both need recyclerView, which the
     * constructor has already found.
     */
    public ImageRecyclerView build() {
        initItemTouchHelper();
        initView();
        return this;
    }

    /**
     * The duration is stored before build runs, since initItemTouchHelper reads it there.
     */
    public ImageRecyclerView buildWithDragDuration(long duration) {
        // Sets the value handed to ItemTouchCallback, so it must come before build.
        dragLongPressDuration = duration;

        return build();
    }

    /**
     * Empty hook with no callers here; subclasses may override it.
     */
    public void onReset() {
    }

    private void initView() {
        // A fresh list holding only the add entry when it is shown, so the grid first shows just
        // the add button.
        chosenImages = new ArrayList<>();
        if (addItemShown) {
            chosenImages.add(ADD_TAG);
        }
        layoutManager = new GridLayoutManager(getContext(), 3);

        recyclerView.setHasFixedSize(true);
        // 7.5 dp on each side of every cell, converted to pixels for the current screen density.
        int space = dpToPx(getContext(), 7.5f);
        recyclerView.addItemDecoration(new GridItemDivider(space, space, space, space));
        recyclerView.setLayoutManager(layoutManager);

        adapter = new SelectPhotoAdapter();
        adapter.setList(chosenImages);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);

        // Reuses a picker that setCropSize already created, so the crop size set earlier is kept.
        if (imagePickerView == null) {
            imagePickerView = new ImagePickerView((Activity) getContext());
        }
        imagePickerView.setFilePath(tempDir);
        imagePickerView.setChoiceListener(this);
    }

    private void initItemTouchHelper() {
        // When drag is disabled, itemTouchCallback stays null, which the adapter's touch listeners
        // check before using it.
        if (!isDragEnabled()) {
            return;
        }
        itemTouchCallback = new ItemTouchCallback(dragListener, dragLongPressDuration);
        new ItemTouchHelper(itemTouchCallback).attachToRecyclerView(recyclerView);
    }


    /**
     * 是否为视频文件（按路径或后缀判断）
     */
    private boolean isSupportedFile(String uri) {
        // Tries the whole path first, then only its extension; e.g. "/a/b.mp4" is retried as
        // ".mp4". index > 0 means a path that only starts with a dot is not retried.
        if (com.ds.imagepicker.util.FileUtils.isVideo(uri)) {
            return true;
        }

        int index = uri.lastIndexOf('.');
        if (index > 0) {
            return com.ds.imagepicker.util.FileUtils.isVideo(uri.substring(index));
        }
        return false;
    }

    private void refreshAdapter() {
        // The adapter gets a copy, so later edits to chosenImages don't show until the next
        // refresh; the capacity is only a starting size.
        List<String> list = new ArrayList<>(maxNum);
        list.addAll(chosenImages);

        adapter.setList(list);
    }

    private VideoBean fillVideoMetadata(VideoBean bean) {
        MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
        try {
            metadataRetriever.setDataSource(bean.getOutputPath());
            String width = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String rotation = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            // The retriever reports duration in milliseconds; the factor 1000 turns it into
            // microseconds, e.g. 5000 ms becomes 5,000,000.
            long duration = Long.valueOf(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) * 1000;

            // A missing key gives null, and parsing null throws; the finally block still releases
            // the retriever before the exception goes to the caller.
            bean.setHeight(Integer.parseInt(height));
            bean.setWidth(Integer.parseInt(width));
            bean.setDuration(duration);
            bean.setRation(Float.parseFloat(rotation));
        } finally {
            try {
                metadataRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Fills in the bean passed in and returns that same object.
        return bean;
    }

    private List<VideoBean> buildVideoBeans(List<String> paths) {
        // Returns null, not an empty list, when there are no paths; setVideo checks for both.
        if (paths == null || paths.isEmpty()) {
            return null;
        }

        List<VideoBean> beans = new ArrayList<>(paths.size());
        for (String path : paths) {
            // Paths that isSupportedFile does not recognise as video are skipped, so the result
            // may be empty or shorter than the input.
            if (isSupportedFile(path)) {
                VideoBean bean = new VideoBean();
                // The first frame is saved under coverDir and its path becomes the cover.
                bean.setCoverURL(VideoCoverUtils.getFirstFrameCover(coverDir, path));
                bean.setOutputPath(path);

                beans.add(bean);
            }
        }

        return beans;
    }

    private void removeImage(String item) {
        // Removes only the first matching entry, so a duplicate path still appears once
        // afterwards.
        Iterator iterator = chosenImages.iterator();
        while (iterator.hasNext()) {
            boolean equals = TextUtils.equals((String) iterator.next(), item);
            if (equals) {
                iterator.remove();
                break;
            }
        }

        // Puts the add entry back at the end if it was dropped, as it is when the list was full,
        // e.g. nine photos with one deleted leaves eight photos plus add.
        if (addItemShown) {
            if (chosenImages.isEmpty()) {
                chosenImages.add(ADD_TAG);
            } else {
                if (!chosenImages.get(chosenImages.size() - 1).equals(ADD_TAG)) {
                    chosenImages.add(ADD_TAG);
                }
            }

            // One entry here is just the add item, so more than one means at least one photo.
            if (chosenImages.size() > 1) {
                setHasChooseImage(true);
            } else {
                setHasChooseImage(false);
            }
        } else {
            if (chosenImages.size() > 0) {
                setHasChooseImage(true);
            } else {
                setHasChooseImage(false);
            }
        }

        // The grid is refreshed before the listener is told of the removed path.
        refreshAdapter();
        if (imageListener != null) {
            imageListener.deletePhotoOrVideoListener(item);
        }

    }

    private void setHasChooseImage(boolean data) {
        hasChooseImage = data;
    }

    /**
     * Adds picked paths and keeps the add entry last until the list reaches maxNum photos.
     */
    private void setImage(List<String> list) {
        if (chosenImages == null) {
            chosenImages = new ArrayList<>();
        }
        if (addItemShown && chosenImages.size() <= maxNum) {
            for (String data : list) {
                // Each path goes before the last entry, the add item, e.g. [a, b, add] plus x, y
                // becomes [a, b, x, y, add].
                chosenImages.add(chosenImages.size() - 1, data);
            }
        }

        // At maxNum + 1 entries the list holds maxNum photos plus add, so the add entry is removed
        // and no more can be picked through it.
        if (addItemShown && chosenImages.size() == maxNum + 1) {
            chosenImages.remove(chosenImages.size() - 1);
        }

        if (!addItemShown) {
            chosenImages.addAll(list);
        }
        if (list != null && !list.isEmpty()) {
            setHasChooseImage(true);
            recyclerView.setVisibility(View.VISIBLE);

            // Hook for subclasses; the video subclass hides its cover here.
            onImagesChanged();
        }

        refreshAdapter();
        if (imageListener != null) {
            // The listener receives only the newly picked paths, not the whole list.
            imageListener.addPhotoListener(list);
        }
    }

    private void setVideo(List<String> list) {
        // Only the first video found is sent to the cover selector; the others are not used.
        List<VideoBean> beans = buildVideoBeans(list);
        if (beans != null && !beans.isEmpty()) {
            openCoverSelector(beans.get(0));
        }
    }

    /**
     * dp --> px
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 to round to the nearest pixel, e.g. 7.5 dp at density 2 gives 15.5, truncated
        // to 15.
        return (int) (dpValue * scale + 0.5f);
    }
}
