/*
 * Hosts an article editor made of a title bar, a list of header, paragraph, title and image items,
 * and an action bar for topics, images and sorting. Picked or cropped images are uploaded through
 * the files presenter. The shared editIndex field is set before a picker or cropper opens, and on
 * upload success it decides whether the header, one existing image or a new run of images changes.
 * Typing recounts words and images, refreshes the send button and writes the draft cache. Leaving
 * in draft mode offers to save that cache, and publishing builds a request from the views and
 * hands it to the article presenter.
 */
package com.ds.editor.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.ds.amap.bean.LocationBean;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ContextUtils;
import com.ds.baselib.util.FileUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.SPUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.bean.FileInfoBean;
import com.ds.common.bean.TopicBean;
import com.ds.common.presenter.MultiFilesPresnter;
import com.ds.common.presenter.contract.MultiFilesContract;
import com.ds.dialog.CommonDialog;
import com.ds.editor.R;
import com.ds.editor.adapters.ArticleContentAdapter;
import com.ds.editor.at.AtUtils;
import com.ds.editor.at.DataBindingSpan;
import com.ds.editor.bean.ArticleCacheEntity;
import com.ds.editor.bean.ArticleContentEntity;
import com.ds.editor.bean.CountEntity;
import com.ds.editor.bean.FriendEntity;
import com.ds.editor.bean.req.ArticleReqBean;
import com.ds.editor.picker.PhotoPreviewIntents;
import com.ds.editor.presenter.ArticlePresenter;
import com.ds.editor.presenter.contract.ArticleContract;
import com.ds.editor.utils.ArticleContentUtils;
import com.ds.editor.utils.MotionEventUtils;
import com.ds.editor.widget.ActionView;
import com.ds.editor.widget.ArticleContentRecyclerView;
import com.ds.editor.widget.ArticleHeaderView;
import com.ds.editor.widget.EditorImgView;
import com.ds.editor.widget.EditorImgViewGroup;
import com.ds.editor.widget.EditorParagraphView;
import com.ds.editor.widget.EditorTitleView;
import com.ds.editor.widget.TitleView;
import com.ds.home.dialog.SendDynamicDialog;
import com.ds.imagepicker.ImagePickerView;
import com.ds.lib.permission.PermissionListener;
import com.ds.lib.permission.PermissionType;
import com.ds.lib.permission.PermissionUtils;
import com.ds.log.LogUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@Route(path = "/article/sendArticle")
public class ArticleEditorActivity extends BaseActivity
        implements TitleView.OnTitleViewListener,
        ArticleContentRecyclerView.OnRecyclerViewListener,
        ActionView.OnActionViewListener,
        KeyboardUtils.OnSoftInputChangedListener,
        MultiFilesContract.View,
        ArticleContract.View {

    /**
     * Request codes that onActivityResult switches on; cropped images come back under
     * UCrop.REQUEST_CROP rather than a code of this class.
     */
    private static final int TOPIC_REQUEST_CODE = 272;
    private static final int LOCATION_REQUEST_CODE = 273;
    private static final int PREVIEW_REQUEST_CODE = 99;

    @BindView(R.id.rlTitleView)
    public TitleView mRlTitleView;
    @BindView(R.id.rlActionView)
    public ActionView mRlActionView;
    @BindView(R.id.rcyArticleContent)
    public ArticleContentRecyclerView mRcyArticleContent;
    @AutoPresenter
    public MultiFilesPresnter multiFilesPresenter;
    /**
     * Built lazily on the first picker request and then kept, so later permission and activity
     * results can be forwarded to it; null until then.
     */
    private ImagePickerView imagePickerView;

    @AutoPresenter
    public ArticlePresenter articlePresenter;

    /**
     * Last location parsed from the location screen's JSON result.
     */
    public LocationBean location;

    public
    @Autowired
    long topicId;
    public
    @Autowired
    String topicName;
    public
    @Autowired
    long activityId;
    public
    @Autowired
    long circleId;

    /**
     * Topics chosen for the article: at most two from the topic screen, or one from the launch
     * arguments. Null until one of those sources creates it.
     */
    private List<TopicBean> selectedTopics;
    /**
     * True while the list is in drag-sort mode; back presses then leave sort mode instead of the
     * screen.
     */
    private boolean isSorting;
    /**
     * true：草稿 false：非草稿
     */
    public @Autowired(name = "draft")
    boolean isDraft = true;

    /**
     * Relative folder handed to the image picker for its files.
     */
    private String tempImageDir = "/imageArticleTemp";
    /**
     * Routes the next upload result. A value of 0 or more is the adapter index of the content
     * image being re-cropped; otherwise it holds one of the negative IMG_EDIT_TYPE markers set
     * just before the picker or cropper opens.
     */
    private int editIndex = -1;

    /**
     * Markers compared with editIndex by doGetImgEditType. CONTENT matches any non-negative
     * editIndex; each negative marker matches only itself.
     */
    private final int IMG_EDIT_TYPE_CONTENT = 0;
    private final int IMG_EDIT_TYPE_INSERT = -1;
    private final int IMG_EDIT_TYPE_HEADER_ADD = -2;
    private final int IMG_EDIT_TYPE_HEADER_EDIT = -3;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_article_editor_layout;
    }

    @Override
    public void init() {
        // The list is set up inside setupListeners before the launch topic is applied and before
        // the soft-input listener starts.
        setupListeners();
        initTopicFromArgs();
        listenSoftInput();
    }

    public void listenSoftInput() {
        KeyboardUtils.registerSoftInputChangedListener(this, this);
    }

    public void setupListeners() {
        mRlTitleView.setOnTitleViewListener(this);
        mRcyArticleContent.setupRecyclerView()
                .setupHeaderAndEmpty()
                .setOnRecyclerViewListener(this);
        mRlActionView.setActionListener(this);
        // Only draft mode looks for a stored draft. Continuing loads it into the list and action
        // bar; the left button only dismisses, so the cache stays stored.
        if (isDraft) {
            ArticleCacheEntity articleCacheEntity = ArticleContentUtils.loadArticleCache();
            if (articleCacheEntity != null) {
                CommonDialog.Builder builder = new CommonDialog.Builder(this);
                builder.setContent("你有一篇文章草稿")
                        .setLeftText("新建文章").setLeftDismiss(true)
                        .setRightText("继续编写").setRightDismiss(true)
                        .setRightListener(() -> restoreDraft(articleCacheEntity))
                        .showDialog();
            }
        }
        // Runs after the recycler is set up, because updateSendEnable casts its adapter to decide
        // whether publishing is allowed.
        updateSendEnable();
        showFirstDynamicTip();
    }

    public void initTopicFromArgs()  {
        addTopicFromArgs();
    }

    /**
     * 保存缓存
     */
    public void saveCache(boolean withSave) {
        // A false argument skips the write; doInput passes the edit text's enabled state, so a
        // disabled field does not write the cache.
        if (!withSave) {
            return;
        }
        ArticleContentUtils.saveArticleCacheDetail(mRcyArticleContent, mRlActionView);
    }


    public void showExitConfirm() {
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        // Not saving deletes the draft cache and local images before closing; saving writes the
        // cache and then closes.
        builder.setContent(ResourcesUtils.getString(com.ds.home.R.string.home_save_draft_tip))
                .setLeftText(ResourcesUtils.getString(com.ds.home.R.string.home_no_save))
                .setRightText(ResourcesUtils.getString(com.ds.home.R.string.home_save))
                .setLeftDismiss(true).setRightDismiss(true)
                .setLeftListener(() -> cleanAndFinish())
                .setRightListener(() -> saveAndFinish())
                .showDialog();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped before anything else, so the image picker only
        // ever sees successful ones.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The picker gets every successful result first, whatever its code, and then this class
        // handles the codes it owns.
        if (imagePickerView != null) {
            imagePickerView.onActivityResult(requestCode, resultCode, data);
        }
        switch (requestCode) {
            case UCrop.REQUEST_CROP:
                handleSelectResult(requestCode, data);
                break;
            case PREVIEW_REQUEST_CODE:
                handlePreviewResult(requestCode, resultCode, data);
                break;
            case TOPIC_REQUEST_CODE: {
                // The list is rebuilt from the returned extras, so topics removed on the topic
                // screen disappear here. A missing or non-TopicBean extra is skipped.
                if (selectedTopics == null) {
                    selectedTopics = new ArrayList<>();
                } else {
                    selectedTopics.clear();
                }
                Serializable topic1 = data.getSerializableExtra("topic1");
                if (topic1 instanceof TopicBean) {
                    selectedTopics.add((TopicBean) topic1);
                }
                Serializable topic2 = data.getSerializableExtra("topic2");
                if (topic2 instanceof TopicBean) {
                    selectedTopics.add((TopicBean) topic2);
                }
                mRlActionView.setTopics(selectedTopics);
            }
            break;
            case LOCATION_REQUEST_CODE: {
                // The location screen returns JSON under "result". A null parse result skips the
                // display update.
                String result = data.getStringExtra("result");
                Gson gson = new Gson();
                location = gson.fromJson(result, LocationBean.class);
                if (null != location) {
                    showLocation(location, false);
                }
            }
            break;
        }
    }

    // 处理返回的选图结果
    private void handleSelectResult(int requestCode, Intent data) {
        // A crop yields exactly one path. A missing Intent, output Uri or path shows a toast
        // instead of uploading.
        Uri output = data == null ? null : UCrop.getOutput(data);
        List<String> photoPaths = output == null || output.getPath() == null ? null
                : new ArrayList<String>(Collections.singletonList(output.getPath()));
        if (photoPaths == null || photoPaths.isEmpty()) {
            ToastUtils.show(getString(R.string.article_img_crop_error_hint));
            return;
        }
        uploadImages(photoPaths);
    }

    // 处理从预览页返回的结果
    private void handlePreviewResult(int requestCode, int resultCode, Intent data) {
        // Paths kept on the preview screen; a missing or empty list uploads nothing and shows no
        // message.
        List<String> paths = data.getStringArrayListExtra("preview_result");
        if (paths != null && !paths.isEmpty()) {
            uploadImages(paths);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (imagePickerView != null) {
            imagePickerView.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void resetUploadState() {
    }

    // 插入图片前收集当前聚焦信息
    private List<Object> collectFocusState(boolean includeText) {
        // Returns [position, trailing text] for a focused paragraph, [position] for a focused
        // title or image, and an empty list otherwise. In every non-empty case the focused view
        // loses focus.
        List<Object> data = new ArrayList<>();
        View focusView = getCurrentFocus();
        if (focusView instanceof EditorParagraphView) {
            EditorParagraphView paragraphView = (EditorParagraphView) focusView;
            String content = null;
            // With includeText, the paragraph is split at the cursor. For "abcdef" with the cursor
            // at 3, the serialized text from the cursor to the end ("def") is returned and the
            // paragraph keeps "abc". Without includeText the second entry stays null.
            if (includeText) {
                int start = paragraphView.getSelectionStart();
                int len = paragraphView.getText() == null ? 0 : paragraphView.getText().length();
                content = AtUtils.serializeRange(paragraphView, start, len);
                String resetContent = AtUtils.serializeRange(paragraphView, 0, paragraphView.getSelectionStart());
                paragraphView.setContent(resetContent, false);
            }
            int position = paragraphView.getPosition();
            focusView.clearFocus();
            data.add(position);
            data.add(content);
        } else if (focusView instanceof EditorTitleView) {
            int position = ((EditorTitleView) focusView).getPosition();
            focusView.clearFocus();
            data.add(position);
        } else if (focusView instanceof EditorImgView) {
            int position = ((EditorImgView) focusView).getPosition();
            focusView.clearFocus();
            data.add(position);
        }
        return data;
    }

    private void addTopicFromArgs() {
        // A launch topic is applied only when both a positive id and a non-empty name arrive; it
        // is appended to any existing list.
        if (topicId <= 0 || TextUtils.isEmpty(topicName)) {
            return;
        }
        if (selectedTopics == null) {
            selectedTopics = new ArrayList<>();
        }
        TopicBean topicBean = new TopicBean();
        topicBean.setTopicId(topicId);
        topicBean.setTopicName(topicName);
        selectedTopics.add(topicBean);
        mRlActionView.setTopics(selectedTopics);
    }

    /**
     * 获取当前列表的字数和图片数
     */
    private CountEntity countContent(ArticleContentAdapter adapter) {
        // Every item adds its word count to firstCount, and items of contentItemType 2 also add
        // one to secondCount, which callers show as the image count. Example: paragraphs of 10 and
        // 5 words plus one such item with 0 words give 15 and 1.
        CountEntity entity = new CountEntity();
        for (int i = 0; i < adapter.getData().size(); i++) {
            ArticleContentEntity contentEntity = adapter.getItem(i);
            if (contentEntity != null) {
                if (contentEntity.contentItemType == 2) {
                    entity.secondCount++;
                    entity.firstCount += contentEntity.contentWordCount;
                } else {
                    entity.firstCount += contentEntity.contentWordCount;
                }
            }
        }
        return entity;
    }

    private boolean hasUnsavedContent() {
        // Counts as unsaved work: any non-null selected-topics value, a header title, a header
        // URL, or at least one content item.
        return mRlActionView.getSelectedTopics() != null || !TextUtils.isEmpty(mRcyArticleContent.getHeaderTitle()) || !TextUtils.isEmpty(mRcyArticleContent.getHeaderOnlineUrl()) || !mRcyArticleContent.getContentList().isEmpty();
    }

    private void restoreDraft(ArticleCacheEntity entity) {
        mRcyArticleContent.loadArticleCache(entity);
        mRlActionView.restoreFromCache(entity);
    }

    private void cleanAndFinish() {
        cleanupTempFiles();
        finish();
    }

    private void saveAndFinish() {
        saveCache(true);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Sort mode is left first, so one press ends sorting and a second press may exit.
        if (exitSortModeIfActive()) {
            return;
        }
        // Outside draft mode, or with nothing entered, the draft cache and local images are
        // deleted and the screen closes at once.
        if (isDraft && hasUnsavedContent()) {
            showExitConfirm();
        } else {
            cleanupTempFiles();
            super.onBackPressed();
        }
    }

    @Override
    public void onClickBack(TitleView view) {
        // Same rules as onBackPressed, but it closes with finish instead of the framework back
        // handling.
        if (exitSortModeIfActive()) {
            return;
        }
        if (isDraft && hasUnsavedContent()) {
            showExitConfirm();
        } else {
            cleanupTempFiles();
            finish();
        }
    }

    @Override
    public void onClickPreviewOrEdit(TitleView view) {
    }

    @Override
    public void onClickConfirmSort(TitleView view) {
        // 切换排序模式
        setSortMode(!isSorting, 1);
    }

    private boolean exitSortModeIfActive() {
        if (isSorting) {
            // Each caller passes its own sortType to the list: 1 from the title toggle, 2 when
            // back leaves sorting, 3 from the action bar.
            setSortMode(false, 2);
            return true;
        }
        return false;
    }

    @Override
    public void onClickPublishArticle(TitleView view) {
        // publishArticle casts the adapter, so any other adapter type publishes nothing.
        if (!(mRcyArticleContent.getAdapter() instanceof ArticleContentAdapter)) {
            return;
        }
        publishArticle(true);
    }

    // 发布文章
    private void publishArticle(boolean show) {
        try {
            ArticleContentAdapter adapter = (ArticleContentAdapter) mRcyArticleContent.getAdapter();
            // The request is built from the list, header and action bar. activityId and circleId
            // from the launch arguments are attached only when positive. Any exception is logged,
            // not shown to the user.
            ArticleReqBean bean = ArticleContentUtils.buildArticleRequest(this, mRcyArticleContent, mRlActionView, adapter);
            if (activityId > 0) {
                bean.setActivityId(activityId);
            }
            if (circleId > 0) {
                bean.setCircleId(circleId);
            }
            if (show && bean != null) {
                articlePresenter.publishArticle(bean);
            }
        } catch (Exception e) {
            LogUtils.logError(tag, "发布失败", e);
        }
    }



    private void updateHeaderImage(List<String> thumbs, List<String> orig,
                                   ArticleContentAdapter adapter) {
        // Only the first uploaded file is used for the header; an empty list sets empty strings.
        String thumb = thumbs.isEmpty() ? "" : thumbs.get(0);
        String source = orig.isEmpty() ? "" : orig.get(0);
        mRcyArticleContent.setHeaderImage(thumb, source);
        updateSendEnable();
    }

    private void insertImages(List<String> thumbs, List<String> orig,
                              ArticleContentAdapter adapter) {
        int total = adapter.getData().size();
        // The focused paragraph is split here, so the text after the cursor travels with the
        // inserted images.
        List<Object> focusState = collectFocusState(true);
        int position = -1;
        if (!focusState.isEmpty() && focusState.get(0) instanceof Integer) {
            position = (Integer) focusState.get(0);
        }
        String text = null;
        if (!focusState.isEmpty() && focusState.size() > 1 && focusState.get(1) instanceof String) {
            text = (String) focusState.get(1);
        }
        // Images go right after the focused item, or at the end when no valid item is focused.
        // With 5 items and focus on index 2 they start at 3; with no focus they start at 5.
        int insertPosition = position > -1 && position < total ? position + 1 : total;
        mRcyArticleContent.insertImageParagraphs(thumbs, orig, text, insertPosition);
        // Counts are recomputed over the whole adapter, so the action bar totals include the new
        // images.
        CountEntity countEntity = countContent(adapter);
        mRlActionView.updateWordAndImageCount(countEntity.firstCount, countEntity.secondCount);
    }

    // 只替换当前编辑的那一个 item
    private void applySingleImage(List<String> thumbs, List<String> orig,
                                  ArticleContentAdapter adapter) {
        // editIndex must still be the index chosen in doImgEdit. That item takes the first
        // uploaded local path and URL, and only its row is refreshed.
        ArticleContentEntity entity = adapter.getData().get(editIndex);
        entity.contentLocationImgUrl = thumbs.isEmpty() ? "" : thumbs.get(0);
        entity.contentOnlineImgUrl = orig.isEmpty() ? "" : orig.get(0);
        adapter.refreshItem(editIndex);
    }

    private void showLocation(LocationBean bean, boolean refresh) {
        mRlActionView.setLocation(bean, refresh);
    }

    @Override
    public void doActionHideKeyboard(ActionView view, View keyboardView) {
        com.ds.baselib.util.KeyboardUtils.hideKeyboard(this);
    }

    @Override
    public void doActionAddLocation(ActionView view) {
    }

    @Override
    public void doFocus(ArticleContentAdapter adapter, boolean active) {

    }

    @Override
    public void doChangeLine(ArticleContentAdapter adapter) {
        mRlActionView.self();
    }

    @Override
    public void doImgEdit(ArticleContentAdapter adapter, EditorImgViewGroup imgViewGroup, int position) {
        // Storing the index routes the later upload to applySingleImage. Content images are
        // cropped at 9:16 with the crop controls visible.
        ArticleContentEntity item = adapter.getData().get(position);
        if (item == null) {
            return;
        }
        editIndex = position;
        cropImage(item.contentLocationImgUrl, false, 9, 16);
    }

    @Override
    public void doInputHeader(ArticleHeaderView headerView) {
        updateSendEnable();
    }

    @Override
    public void doInput(ArticleContentAdapter adapter, EditText editText,
                        CharSequence s, int start, int before, int count) {
        // Every input callback refreshes the send button and recounts the whole list. Within
        // MAX_WORD_COUNT it updates the counts, draft cache and button; above it, the text just
        // typed is trimmed.
        LogUtils.log(tag, "doInput：" + s + " count=" + count);
        updateSendEnable();
        CountEntity countEntity = countContent(adapter);
        int total = countEntity.firstCount;
        if (total > MAX_WORD_COUNT) {
            // Trimming keeps part of the insertion. With 5 new characters, delCount 2 and the
            // cursor at 10, characters 5 to 10 are replaced by s[5,8), keeping three of them.
            int delCount = total - MAX_WORD_COUNT;
            int position = editText.getSelectionStart();

            SpannableStringBuilder editable = (SpannableStringBuilder) editText.getText();
            // With the cursor at 0, if the first span is a FriendEntity whose name length plus two
            // equals the inserted count, the whole mention is removed instead of being cut.
            if (position == 0) {
                DataBindingSpan[] spans = editable.getSpans(0, count, DataBindingSpan.class);
                if (spans != null && spans.length > 0 && spans[0] instanceof FriendEntity) {
                    int len = ((FriendEntity) spans[0]).getFriendsName().length() + 2;
                    if (len == count) {
                        editable.replace(0, count, "");
                        return;
                    }
                }
            }
            CharSequence charSequence = s.subSequence(Math.max(position - count, 0), Math.max(position - delCount, 0));
            // If the span before the cursor is a FriendEntity, it is removed whole when its name
            // length plus two equals count, and otherwise left as is. Only text without such a
            // span is cut.
            DataBindingSpan[] spans = editable.getSpans(position - count, position, DataBindingSpan.class);
            if (spans != null && spans.length > 0 && spans[0] instanceof FriendEntity) {
                int len = ((FriendEntity) spans[0]).getFriendsName().length() + 2;
                if (len == count) {
                    editable.replace(position - count, position, "");
                }
            } else {
                editable.replace(position - count, position, charSequence);
            }
        } else {
            mRlActionView.updateWordAndImageCount(total, countEntity.secondCount);
            // The cache is written only while the edited field is enabled.
            saveCache(editText.isEnabled());
            updateSendEnable();
        }

    }

    /**
     * Applies the publish check to the title bar's send button and also returns it.
     */
    private boolean updateSendEnable() {
        ArticleContentAdapter adapter = (ArticleContentAdapter) mRcyArticleContent.getAdapter();
        if (ArticleContentUtils.canPublish(mRcyArticleContent, mRlActionView, adapter)) {
            mRlTitleView.setSendEnable(true);
            return true;
        }
        mRlTitleView.setSendEnable(false);
        return false;
    }

    @Override
    public void doAddHeaderImg(ArticleContentRecyclerView recyclerView, ArticleHeaderView headerView) {
        // Header-add mode limits the picker to one image and sends it to a 16:9 crop before
        // upload.
        editIndex = IMG_EDIT_TYPE_HEADER_ADD;
        openImagePicker(true);
    }

    @Override
    public void doEditHeaderImg(ArticleContentRecyclerView recyclerView, ArticleHeaderView headerView) {
        // Editing the header crops its current local file at 16:9; the upload then replaces the
        // header.
        editIndex = IMG_EDIT_TYPE_HEADER_EDIT;
        cropImage(headerView.getLocationImageUrl(), true, 16, 9);
    }

    private void cropImage(String imgPath, boolean freeStyle, float width, float height) {
        if (TextUtils.isEmpty(imgPath)) {
            ToastUtils.show(getString(R.string.load_location_article_img_error_hint));
            return;
        }
        // 创建一个file用于存放截图
        File fileCropImage = new File(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                ? getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                : getCacheDir(), String.format(Locale.getDefault(), "%ds_editpr.jpg", System.currentTimeMillis()));
        // 裁剪后输出图片的地址，Uri的方式
        UCrop uCrop = UCrop.of(Uri.parse("file://" + imgPath), Uri.fromFile(fileCropImage));
        // 采取原图的比例
        uCrop.useSourceImageAspectRatio();
        // 参数配置对象 ucrop
        UCrop.Options options = new UCrop.Options();
        // 是否隐藏下面两个按钮
        options.setHideBottomControls(freeStyle);
        // Each crop writes a new file named after the current time in milliseconds. It goes in the
        // app's external pictures folder when storage is mounted, otherwise the cache folder.
        // freeStyle hides the bottom controls; the ratio is 16:9 for the header and 9:16 for
        // content images.
        options.withAspectRatio(width, height);
        uCrop.withOptions(options);
        // The result returns to onActivityResult under UCrop.REQUEST_CROP and is uploaded from
        // there.
        uCrop.start(this);
    }

    public boolean doGetImgEditType(int editType) {
        // && binds tighter than ||, so CONTENT matches any editIndex of 0 or more and every other
        // type matches only itself. editIndex 3 is true for 0, editIndex -1 only for -1, editIndex
        // -2 only for -2.
        return editIndex >= 0 && editType == IMG_EDIT_TYPE_CONTENT || editIndex == editType;
    }

    @Override
    public void doActionSort(ActionView view) {
        setSortMode(true, 3);
    }

    @Override
    public void doActionAddTopic(ActionView view) {
        // 跳转选择话题
        TopicBean topicBean1 = null;
        TopicBean topicBean2 = null;
        // Up to two current topics are sent to the topic screen as a preselection; missing ones go
        // as null.
        if (selectedTopics != null && !selectedTopics.isEmpty()) {
            topicBean1 = selectedTopics.get(0);
            if (selectedTopics.size() > 1) {
                topicBean2 = selectedTopics.get(1);
            }
        }
        // The result returns under TOPIC_REQUEST_CODE, where the list is rebuilt from the topic1
        // and topic2 extras.
        ARouter.getInstance().build("/qa/qaTopicList")
                .withBoolean("needLogin", true)
                .withBoolean("isQaTopic", false)
                .withInt("selectedLimitTopicNum", 0)
                .withSerializable("topic1", topicBean1)
                .withSerializable("topic2", topicBean2)
                .navigation(this, TOPIC_REQUEST_CODE);
    }

    @Override
    public void doActionAddTitle(ActionView view) {
        if (!(mRcyArticleContent.getAdapter() instanceof ArticleContentAdapter)) {
            return;
        }
        // 获取聚焦的position
        ArticleContentAdapter adapter = (ArticleContentAdapter) mRcyArticleContent.getAdapter();
        int size = adapter.getData().size();
        // Focus is collected without splitting text, so the focused paragraph stays whole. The new
        // title goes after the focused item, or at the end.
        List<Object> directorys = collectFocusState(false);
        int index = -1;
        if (!directorys.isEmpty() && directorys.get(0) instanceof Integer) {
            index = (Integer) directorys.get(0);
        }
        mRcyArticleContent.addTitleParagraph(index > -1 && index < size ? index + 1 : size);
    }

    @Override
    public void doActionAddParagraph(ActionView view) {
        if (!(mRcyArticleContent.getAdapter() instanceof ArticleContentAdapter)) {
            return;
        }
        // 获取聚焦的position
        ArticleContentAdapter adapter = (ArticleContentAdapter) mRcyArticleContent.getAdapter();
        int size = adapter.getData().size();
        List<Object> directorys = collectFocusState(false);
        int index = -1;
        if (!directorys.isEmpty() && directorys.get(0) instanceof Integer) {
            index = (Integer) directorys.get(0);
        }
        // Same placement rule as titles: with 4 items and focus on index 1 the empty paragraph
        // goes to 2, and with no focus to 4.
        int listIndex = index > -1 && index < size ? index + 1 : size;
        mRcyArticleContent.addParagraph(listIndex, true, "");
    }

    @Override
    public void doActionAddImage(ActionView view) {
        // -1 is the insert marker, so the uploads that follow become new image items instead of
        // replacing one.
        editIndex = -1;
        openImagePicker(false);
    }

    // 打开图片选择器
    private void openImagePicker(boolean isHeader) {
        // The picker is built once and its listener sends picks to handlePickedImages. Crop size
        // and selection limit are set again on every call, because editIndex may have changed.
        if (imagePickerView == null) {
            imagePickerView = new ImagePickerView(this);
            imagePickerView.setFilePath(tempImageDir);
            imagePickerView.setChoiceListener(new ImagePickerView.OnImageChoiceListener() {
                @Override
                public void onPickerImages(List<String> photoPaths) {
                    handlePickedImages(photoPaths);
                }
                @Override
                public void onCancel() {
                }
            });
        }
        imagePickerView.setCropSize(700, 400);
        // Header-add mode allows one pick; every other mode allows nine.
        if (editIndex == IMG_EDIT_TYPE_HEADER_ADD) {
            imagePickerView.setMaxSelectable(1);
        } else {
            imagePickerView.setMaxSelectable(9);
        }
        imagePickerView.pickImage();
    }

    // 处理从相册选择返回的结果
    private void handlePickedImages(List<String> photoPaths) {
        if (photoPaths == null || photoPaths.isEmpty()) {
            ToastUtils.show(getString(R.string.load_location_article_img_error_hint));
            return;
        }
        // A new header image is cropped first. Content picks go through the preview screen, whose
        // kept paths are uploaded in handlePreviewResult.
        if (doGetImgEditType(IMG_EDIT_TYPE_HEADER_ADD)) {
            cropImage(photoPaths.get(0), true, 16, 9);
        } else {
            openPhotoPreview(photoPaths);
        }
    }

    // 打开图片预览
    private void openPhotoPreview(List<String> photoPaths) {
        PhotoPreviewIntents photoPreviewIntent = new PhotoPreviewIntents(this);
        // The preview opens on the first picked image.
        int currentItem = 0;
        photoPreviewIntent.setCurrentItem(currentItem);
        photoPreviewIntent.setPhotos(new ArrayList<>(photoPaths));
        photoPreviewIntent.setHideBottomBar(false);
        startActivityForResult(photoPreviewIntent, PREVIEW_REQUEST_CODE);
    }

    // 检查定位权限
    private boolean checkLocationPermission(boolean showDialog) {
        // Granted permission goes straight to onLocationReady; otherwise showPermissionDialog
        // decides whether to ask.
        if (ContextCompat.checkSelfPermission(ContextUtils.getAppContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // 已经授予定位权限
            onLocationReady();
            return true;
        } else {
            // 未授予定位权限，请求权限
            showPermissionDialog(showDialog);
            return false;
        }
    }

    // 定位权限已授予后的处理
    private void onLocationReady() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is inspected: a touch outside the focused editor or image hides the
        // keyboard or drops focus. Touches on the listed action buttons keep focus so those
        // buttons can act on the focused item.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v == null) {
                return super.dispatchTouchEvent(ev);
            }

            if (MotionEventUtils.isTouchOutside(v, EditText.class, ev)) { // 如果包含,则说明已经失去焦点，直接收起键盘

                com.ds.baselib.util.KeyboardUtils.hideKeyboard(this);
                // 判断是否在保留焦点ID中，如果也不在，则收起焦点
                if (!MotionEventUtils.isTouchOnViewId(getWindow().getDecorView(), ev, R.id.ivHideKeyboard, R.id.ivAddTitle, R.id.ivAddParagraph, R.id.ivAddImage, R.id.ivActionParagraphDelete, R.id.ivActionTitleDelete)) {
                    v.clearFocus();
                }

            } else if (MotionEventUtils.isTouchOutside(v, EditorImgView.class, ev)
                    && !MotionEventUtils.isTouchOnViewId(getWindow().getDecorView(), ev, R.id.ivAddTitle, R.id.ivAddParagraph, R.id.ivActionSort, R.id.ivAddImage, R.id.ivActionDelete, R.id.ivActionEdit)) {
                // 图片不在保留焦点ID中，则收起焦点
                v.clearFocus();
            } else if (MotionEventUtils.isTouchOutside(v, ViewGroup.class, ev)) {
                // ViewGroup相关不在保留焦点ID中，则收起焦点
                v.clearFocus();
            } else if (MotionEventUtils.isTouchOnViewId(getWindow().getDecorView(), ev, R.id.ivAddTitle, R.id.ivAddParagraph)) {
                // 其他情况且保留焦点ID中
                com.ds.baselib.util.KeyboardUtils.hideKeyboard(this);
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    private void requestLocationPermission() {
        // The first refusal only stores a flag; any refusal after the flag is set opens this app's
        // system settings page.
        PermissionUtils.requestPermission(this, PermissionType.LOCATION_SMALL, false, new PermissionListener() {
            @Override
            public void onGrant(PermissionType type) {
                onLocationReady();
            }

            @Override
            public void onRefuse(PermissionType type) {
                Boolean hasRefused = SPUtils.getBoolean("LocationPermissionRefuse",
                        false);
                if (hasRefused) {
                    // 第二次询问权限被拒，跳转到设置页
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                } else {
                    // 第一次询问权限被拒
                    SPUtils.putBoolean("LocationPermissionRefuse", true);
                }
            }
        });
    }

    private void showFirstDynamicTip() {
        // The tip appears once; its flag is cleared right after showing, so later launches skip
        // it.
        Boolean isFirstDialog = SPUtils.getBoolean("isFirstDynamic", true);
        if (isFirstDialog) {
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asCustom(new SendDynamicDialog(this))
                    .show();
            SPUtils.putBoolean("isFirstDynamic", false);
        }
    }

    public void showPermissionDialog(boolean focuse) {
        // The dialog appears the first time, or whenever focuse is true, and then marks itself
        // shown. Its right button starts the permission request.
        Boolean isFirstDialog = SPUtils.getBoolean("articlePermissionDialog",
                false);
        if (!isFirstDialog || focuse) {
            new CommonDialog.Builder(this)
                    .setTitle("温馨提示")
                    .setContent("打开定位权限才能分享自己的位置信息")
                    .setLeftText("取消")
                    .setRightText("前往设置")
                    .setLeftDismiss(true)
                    .setRightDismiss(true)
                    .setRightListener(new CommonDialog.OnClickListener() {
                        @Override
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        public void onClick() {
                            requestLocationPermission();
                        }
                    }).showDialog();
            SPUtils.putBoolean("articlePermissionDialog", true);

        }
    }

    private void setSortMode(boolean sorting, int sortType) {
        // Sort mode swaps the title, switches the title bar to its single right-end mode, hides
        // the action bar and tells the list which caller changed the mode.
        isSorting = sorting;
        mRlTitleView.setTitle(sorting ? getString(R.string.article_sorting_title_name) : "");
        mRlTitleView.setSingleRightEndMode(sorting);
        mRlActionView.setVisibility(isSorting ? View.GONE : View.VISIBLE);
        mRcyArticleContent.setEditMode(isSorting, sortType);
    }

    private void uploadImages(List<String> photoPaths) {
        // Empty input shows a toast. Otherwise all paths are uploaded in one batch under
        // "article", and the result arrives in onUploadFilesSuccess or onUploadFilesFailed.
        if (photoPaths == null || photoPaths.isEmpty()) {
            ToastUtils.show(getString(R.string.load_location_article_img_error_hint));
        } else {
            multiFilesPresenter.uploadFiles("article", photoPaths);
        }
    }

    @Override
    public void onUploadFilesSuccess(List<FileInfoBean> fileInfoBeans) {
        if (fileInfoBeans == null || !(mRcyArticleContent.getAdapter() instanceof ArticleContentAdapter)) {
            ToastUtils.show(getString(R.string.article_upload_fail_hint));
            return;
        }
        // thumbs and orig stay index-aligned: entry i holds the local path and remote URL of the
        // same uploaded file.
        List<String> thumbs = new ArrayList<>();
        List<String> orig = new ArrayList<>();
        for (FileInfoBean bean : fileInfoBeans) {
            thumbs.add(bean.getFileLocalPath());
            orig.add(bean.getFileUrl());
        }
        ArticleContentAdapter adapter = (ArticleContentAdapter) mRcyArticleContent.getAdapter();

        // editIndex, set before the picker or cropper opened, selects the branch. Header modes are
        // tested first, then a replaced content image, then insertion; only the header branch
        // writes the draft cache here.
        if (doGetImgEditType(IMG_EDIT_TYPE_HEADER_ADD) || doGetImgEditType(IMG_EDIT_TYPE_HEADER_EDIT)) {
            updateHeaderImage(thumbs, orig, adapter);
            saveCache(true);
        } else if (doGetImgEditType(IMG_EDIT_TYPE_CONTENT)) {
            applySingleImage(thumbs, orig, adapter);
        } else if (doGetImgEditType(IMG_EDIT_TYPE_INSERT)) {
            insertImages(thumbs, orig, adapter);
        }
    }

    @Override
    public void onUploadFilesFailed(String errorCode, String errorMsg) {
        ToastUtils.show(getString(R.string.article_upload_fail_hint));
        resetUploadState();
    }

    @Override
    public void onPublishArticleSuccess(Boolean success) {
        // Success sets RESULT_OK with a result extra for the caller, deletes the draft cache and
        // local images, and closes. Failure keeps the editor open.
        if (success) {
            Intent intent = new Intent();
            intent.putExtra("result", "{code:0,\"data\":}");
            setResult(RESULT_OK, intent);
            ToastUtils.show("发布成功");
            cleanupTempFiles();
            finish();
        } else {
            ToastUtils.show("发布失败");
        }
    }

    @Override
    public void onPublishArticleFail(String errorMessage, String errorCode) {
        ToastUtils.show(errorMessage);
    }

    private static final String FIRST_DYMAMIC_KEY = "isFirstDynamic";
    private static final String LOCATION_PERMISSION_REFUSE_KEY = "LocationPermissionRefuse";
    private static final String ARTICLE_PERMISSION_DIALOG_KEY = "articlePermissionDialog";
    private static final int MAX_LENGTH = 18;
    private static final int MAX_WORD_COUNT = Integer.MAX_VALUE;
    @Override
    public void onSoftInputChanged(int height) {
        // The hide-keyboard button is shown when the reported input height is zero or below.
        mRlActionView.setHideKeyboardVisible(height <= 0);
    }

    /**
     * 清理草稿缓存和本地临时图片
     */
    public void cleanupTempFiles() {
        // Draft cache and local images are removed together. Any exception is printed and
        // swallowed, so the calling exit and publish paths still finish.
        try {
            ArticleContentUtils.clearDraft();
            if (imagePickerView != null) {
                imagePickerView.compressAndRotate();
            }
            FileUtils.deleteFiles(ArticleContentUtils.collectLocalImagePaths(mRcyArticleContent));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
