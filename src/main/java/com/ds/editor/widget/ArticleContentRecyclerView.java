/*
 * Hosts the article editor's list: an ArticleContentAdapter of paragraph, title and image entries,
 * plus a header for the title and cover image and an empty view that offers a first paragraph.
 * setupRecyclerView must run first to install the adapter, layout manager and drag helper.
 * setupHeaderAndEmpty then inflates and attaches the header and empty layouts. Until then most
 * content methods quietly do nothing and the header getters return empty values. Header,
 * empty-view and adapter events are forwarded to one OnRecyclerViewListener, and content changes
 * are saved through ArticleContentUtils.saveArticleCache. Edit mode turns on long-press dragging
 * and hides the header.
 */
package com.ds.editor.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.FileUtils;
import com.ds.editor.R;
import com.ds.editor.adapters.ArticleContentAdapter;
import com.ds.editor.bean.ArticleCacheEntity;
import com.ds.editor.bean.ArticleContentEntity;
import com.ds.editor.utils.ArticleContentUtils;
import com.ds.editor.utils.CopyUtils;
import com.ds.log.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ArticleContentRecyclerView extends RecyclerView implements ArticleHeaderView.OnArticleHeaderListener, ArticleEmptyView.OnArticleEmptyListener, ArticleContentAdapter.OnArticleAdapterListener {

    /**
     * Inner header widget found inside headerLayout; it stays null until setupHeaderAndEmpty runs,
     * and several getters check it to decide whether content exists yet.
     */
    private ArticleHeaderView headerView;

    private ArticleEmptyView emptyView;

    private OnRecyclerViewListener listener;

    /**
     * Root of the inflated header layout; its bottom edge sets the scroll offset in
     * scrollToPositionKeepHeader.
     */
    private View headerLayout;

    private View emptyLayout;

    /**
     * Read by the drag callback: long-press dragging is enabled only while this is true.
     */
    private boolean editMode;

    /**
     * Holds the adapter's original list while a copy is being sorted, so that setEditMode type 2
     * can put it back.
     */
    private List<ArticleContentEntity> backupList;

    /**
     * Drag-only helper attached in setupRecyclerView; no swipe direction is ever enabled, which is
     * why onSwiped is empty.
     */
    public ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            //没有数据时禁止拖动
            if (!(recyclerView.getAdapter() instanceof ArticleContentAdapter) || ((ArticleContentAdapter) recyclerView.getAdapter()).getData().isEmpty()) {
                // Returning false tells ItemTouchHelper the move did not happen, so the item stays
                // where it is.
                return false;
            }
            //禁止拖动到头部
            if (target.getAdapterPosition() < ((ArticleContentAdapter) recyclerView.getAdapter()).getHeaderLayoutCount()) {
                return false;
            }
            ArticleContentAdapter adapter = (ArticleContentAdapter) recyclerView.getAdapter();
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            /**
             * 注意adapter位置包含头部，减去头部数量才可以正确计算在getData中的顺序
             */
            fromPosition = fromPosition - adapter.getHeaderLayoutCount();
            toPosition = toPosition - adapter.getHeaderLayoutCount();
            //向下拖动
            if (fromPosition < toPosition) {
                // Adjacent swaps shift every item between the two positions by one. For example,
                // with one header, dragging adapter position 2 onto 4 gives data indices 1 and 3,
                // swaps (1,2) then (2,3), and the dragged entry ends at index 3.
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(adapter.getData(), i, i + 1);
                }
            } else {
                //向上拖动
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(adapter.getData(), i, i - 1);
                }
            }
            // The notification uses adapter positions, header included, because RecyclerView
            // counts the header while getData does not.
            adapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return true;
        }


        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // Highlights the dragged holder when a drag starts; clearView removes the highlight
            // once the drag ends.
            if (viewHolder instanceof BaseViewHolder && actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                updateHolderState(ArticleContentRecyclerView.this, (BaseViewHolder) viewHolder, true);
            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if (!(viewHolder instanceof BaseViewHolder)) {
                return;
            }
            updateHolderState(ArticleContentRecyclerView.this, (BaseViewHolder) viewHolder, false);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Long-press starts a drag only in edit mode, which setEditMode toggles.
            return isEditMode(ArticleContentRecyclerView.this);
        }


        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Drag is allowed up, down, start and end with no swipe flags, but only under a
            // LinearLayoutManager, which setupRecyclerView installs; any other layout manager gets
            // no movement at all.
            if (layoutManager instanceof LinearLayoutManager) {
                return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END, 0);
            } else {
                return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
            }
        }

    });

    /*
     *
     * 防止 headerView 遮盖view
     * */
    private void scrollToPositionKeepHeader(int position) {
        // The offset is the negated bottom of the header layout: a header whose bottom is at 300
        // px gives -300, and with no header it is 0. Callers pass adapter positions, and a
        // non-linear layout manager falls back to a plain scroll that ignores the header.
        int offset;
        if (headerLayout != null) {
            offset = -headerLayout.getBottom();
        } else {
            offset = 0;
        }
        if (getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getLayoutManager();
            if (linearLayoutManager != null) {
                linearLayoutManager.scrollToPositionWithOffset(position, offset);
                return;
            }
        }
        scrollToPosition(position);

    }


    /**
     * Static bridges that let the anonymous drag callback reach this view's edit flag and
     * highlight logic.
     */
    public static void updateHolderState(ArticleContentRecyclerView recyclerView, BaseViewHolder holder,boolean isSelected) {
        recyclerView.setItemActive(holder, isSelected);
    }

    public static boolean isEditMode(ArticleContentRecyclerView recyclerView) {
        return recyclerView.editMode;
    }

    public ArticleContentRecyclerView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public ArticleContentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.recyclerViewStyle);
    }

    public ArticleContentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    /**
     * Inflates the empty layout once and caches it. The parent, when present, only supplies layout
     * params; the view is not attached here, because the adapter places it.
     */
    private View ensureEmptyView() {
        if (emptyLayout == null) {
            emptyLayout = LayoutInflater.from(getContext()).inflate(R.layout.adapter_article_content_empty_layout, (ViewGroup) getParent(), false);
            emptyView = emptyLayout.findViewById(R.id.llEmptyView);
            emptyView.setListener(this);
        }
        return emptyLayout;
    }

    /**
     * Same one-time inflation for the header; setting this view as its listener is what routes
     * title and image events into the callbacks below.
     */
    private View ensureHeaderView() {
        if (headerLayout == null) {
            headerLayout = LayoutInflater.from(getContext()).inflate(R.layout.adapter_article_content_header_layout, (ViewGroup) getParent(), false);
            headerView = headerLayout.findViewById(R.id.llHeaderView);
            headerView.setListener(this);
        }

        return headerLayout;
    }

    // 0: 段落, 1: 标题, 2: 图片
    private void setItemActive(BaseViewHolder holder, boolean isActive) {
        // Any other view type falls through unchanged.
        switch (holder.getItemViewType()) {
            case 0:
                EditorParagraphViewGroup viewGroup = holder.getView(R.id.rlParagraphVg);
                viewGroup.setDragSortIcon(isActive).setParagraphBackground(isActive);
                break;
            case 2:
                EditorImgViewGroup imgViewGroup = holder.getView(R.id.rlImgVg);
                imgViewGroup.setDragSortIcon(isActive).setBackgroundState(isActive);
                break;
            case 1:
                EditorTitleViewGroup titleViewGroup = holder.getView(R.id.rlTitleVg);
                titleViewGroup.setDragSortIcon(isActive).setTitleBackground(isActive);
                break;
        }
    }


    /**
     * Called after paragraph adds, title edits, header image deletion and finished sorting, but
     * not after a title paragraph or images are inserted on their own.
     */
    private void refreshContentCache() {
        ArticleContentUtils.saveArticleCache(this);
    }

    @Override
    public void onAddFirstParagraphClicked(ArticleEmptyView emptyView) {
        // The first paragraph goes at data index 0 with empty text and its sort button shown.
        addParagraph(0, true, "");
    }

    @Override
    public void onTitleChanged(ArticleHeaderView headerView) {
        // Without a listener, the title edit is neither forwarded nor cached.
        if (listener == null) {
            return;
        }
        listener.doInputHeader(headerView);
        refreshContentCache();
    }

    @Override
    public void onImageDeleted(ArticleHeaderView headerView) {
        // Nothing is forwarded; with a listener set, the deletion only triggers a cache save,
        // since the header has already cleared its urls.
        if (listener == null) {
            return;
        }
        refreshContentCache();
    }

    @Override
    public void onImageEdited(ArticleHeaderView articleHeaderView) {
        if (listener == null) {
            return;
        }
        listener.doEditHeaderImg(this, articleHeaderView);
    }

    @Override
    public void onImageAdded(ArticleHeaderView articleHeaderView) {
        if (listener == null) {
            return;
        }
        listener.doAddHeaderImg(this, articleHeaderView);
    }

    @Override
    public void doChangeLine(ArticleContentAdapter adapter) {
        if (listener == null) {
            return;
        }
        listener.doChangeLine(adapter);
    }

    @Override
    public void doFocus(ArticleContentAdapter adapter, boolean isFocus) {
        if (listener == null) {
            return;
        }
        listener.doFocus(adapter, isFocus);
    }

    @Override
    public void doInput(ArticleContentAdapter adapter, EditText editText, CharSequence s, int start, int before, int count) {
        if (listener == null) {
            return;
        }
        // Exceptions thrown by the listener while it handles a keystroke are printed and
        // swallowed.
        try {
            listener.doInput(adapter, editText, s, start, before, count);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void doImgEdit(ArticleContentAdapter adapter, EditorImgViewGroup imgViewGroup, int position) {
        if (listener == null) {
            return;
        }
        listener.doImgEdit(adapter, imgViewGroup, position);
    }

    /**
     * Pairs the two url lists by index. An image is added only where onlineImgUrls has a non-empty
     * entry at the same index. Images are inserted one after another from position; skipped
     * entries take no slot.
     */
    public void insertImageParagraphs(List<String> locationImgUrls, List<String> onlineImgUrls, String textParagraph, int position) {
        if (!(getAdapter() instanceof ArticleContentAdapter)) {
            return;
        }
        ArticleContentAdapter contentAdapter = (ArticleContentAdapter) getAdapter();
        // added counts the images inserted so far, so each image lands right after the previous
        // one. For example, position 2 with online urls [x, empty, z] puts the first image at 2
        // and the third at 3.
        int added = 0;
        for (int i = 0; i < locationImgUrls.size(); i++) {
            // Entries past the end of onlineImgUrls are skipped as well; extra online entries
            // beyond locationImgUrls are never read.
            if (i >= onlineImgUrls.size() || TextUtils.isEmpty(onlineImgUrls.get(i))) {
                continue;
            }
            ArticleContentEntity entity = new ArticleContentEntity(2, false);
            entity.contentLocationImgUrl = (locationImgUrls.get(i));
            entity.contentOnlineImgUrl = (onlineImgUrls.get(i));
            contentAdapter.addData(position + added, entity);
            added++;
        }
        // Whitespace-only text adds nothing. Otherwise the paragraph follows the last image, at 4
        // in the example above, and only this call scrolls and saves the cache.
        if (!TextUtils.isEmpty(textParagraph) && textParagraph.trim().length() > 0) {
            addParagraph(position + added, true, textParagraph);
        }
    }

    /**
     * position indexes getData; the header count is added only for scrolling, which works in
     * adapter positions.
     */
    public void addParagraph(int position, boolean isShowSortBtn, String content) {
        if (!(getAdapter() instanceof ArticleContentAdapter)) {
            return;
        }
        ArticleContentAdapter contentAdapter = (ArticleContentAdapter) getAdapter();
        ArticleContentEntity entity = new ArticleContentEntity(0, isShowSortBtn);
        entity.inputContent = content;
        contentAdapter.addData(position, entity);
        scrollToPositionKeepHeader(position + contentAdapter.getHeaderLayoutCount());
        refreshContentCache();
        LogUtils.log(ArticleContentRecyclerView.class.toString(), "doAddParagraph: size" + contentAdapter.getData().size());
    }

    /**
     * Adds an empty title entry with its sort button shown; unlike addParagraph, it does not save
     * the cache.
     */
    public void addTitleParagraph(int position) {
        if (!(getAdapter() instanceof ArticleContentAdapter)) {
            return;
        }
        ArticleContentAdapter contentAdapter = (ArticleContentAdapter) getAdapter();
        contentAdapter.addData(position, new ArticleContentEntity(1, true));
        scrollToPositionKeepHeader(position + contentAdapter.getHeaderLayoutCount());
    }

    /**
     * Returns the adapter's live list, so changing it changes the adapter's data. Before the
     * header exists, a fresh empty list is returned instead.
     */
    public List<ArticleContentEntity> getContentList() {
        if (headerView == null) {
            return new ArrayList<>();
        }
        if (!(getAdapter() instanceof ArticleContentAdapter)) {
            return new ArrayList<>();
        }
        return ((ArticleContentAdapter) getAdapter()).getData();
    }

    public String getHeaderLocationUrl() {
        if (headerView == null) {
            return "";
        }
        return headerView.getLocationImageUrl();
    }

    public String getHeaderOnlineUrl() {
        if (headerView == null) {
            return "";
        }
        return headerView.getOnlineImageUrl();
    }

    public String getHeaderTitle() {
        if (headerView == null) {
            return "";
        }
        return headerView.getTitle();
    }

    /**
     * Becomes true as soon as any entry is an image (type 2); it is false while the header is
     * missing.
     */
    public boolean hasImageContent() {

        if (headerView == null) {
            return false;
        }
        if (!(getAdapter() instanceof ArticleContentAdapter)) {
            return false;
        }
        List<ArticleContentEntity> data = ((ArticleContentAdapter) getAdapter()).getData();
        for (ArticleContentEntity d : data) {
            if (d.getItemType() == 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Must run before setupHeaderAndEmpty and the content methods. It builds an adapter on a new
     * empty list with this view as its listener, plus a divider, a vertical LinearLayoutManager
     * and the drag helper.
     */
    public ArticleContentRecyclerView setupRecyclerView() {
        List<ArticleContentEntity> dataList = new ArrayList<>();
        RecyclerViewItemDivider divider = new RecyclerViewItemDivider(getContext(),
                0,
                29f, R.color.white
                , 268435729);
        ArticleContentAdapter adapter = new ArticleContentAdapter(dataList).setListener(this);
        addItemDecoration(divider);
        setLayoutManager(new LinearLayoutManager(getContext()));
        setAdapter(adapter);
        itemTouchHelper.attachToRecyclerView(this);
        return this;

    }

    public ArticleContentRecyclerView setupHeaderAndEmpty() {
        if (!(getAdapter() instanceof ArticleContentAdapter)) {
            return this;
        }
        ArticleContentAdapter adapter = (ArticleContentAdapter) getAdapter();
        // Header and empty layouts are inflated only if the adapter lacks them; the cached layouts
        // are then set on the adapter again and its empty view is enabled.
        if (adapter.getHeaderLayoutCount() <= 0) {
            ensureHeaderView();
        }
        if (adapter.getEmptyLayout() == null) {
            ensureEmptyView();
        }
        adapter.setHeaderView(headerLayout);
        adapter.setEmptyView(emptyLayout);
        adapter.setUseEmpty(true);
        return this;
    }

    // type 3: 备份并复制数据, 2: 恢复备份数据, 1: 排序完成
    public void setEditMode(boolean isEditMode, int type) {
        // Header visibility flips with the mode, so headerView must already exist; the mode and
        // visibility change even when the adapter check below fails.
        editMode = isEditMode;
        headerView.setVisibility(isEditMode ? View.GONE : View.VISIBLE);
        if (!(getAdapter() instanceof ArticleContentAdapter)) {
            return;
        }
        ArticleContentAdapter adapter = (ArticleContentAdapter) getAdapter();
        switch (type) {
            case 3:
                // The original list becomes the backup and the adapter gets a copy with sort
                // buttons set, so reordering touches only the copy. If the copy is null, the
                // backup is still recorded but the display stays as it was.
                backupList = adapter.getData();
                List<ArticleContentEntity> data = CopyUtils.copyList(backupList);
                if (data != null) {
                    for (ArticleContentEntity e : data) {
                        e.isShowSortBtn = isEditMode;
                    }
                    adapter.setNewData(data);
                }
                break;
            case 2:
                // Cancels sorting by putting the untouched original list back, which discards the
                // copy's new order.
                adapter.setNewData(backupList);
                break;
            case 1:
                // Keeps the sorted copy as the content, sets each sort button from the mode,
                // redraws the list and saves it.
                List<ArticleContentEntity> datas = adapter.getData();
                for (ArticleContentEntity e : datas) {
                    e.isShowSortBtn = isEditMode;
                }
                adapter.notifyDataSetChanged();
                refreshContentCache();
                break;
            default:
                break;
        }
    }

    public ArticleContentRecyclerView loadArticleCache(ArticleCacheEntity entity) {
        if (getAdapter() instanceof ArticleContentAdapter && entity != null) {
            // Image entries whose local file no longer exists are removed from entity.contentList
            // itself before it becomes the adapter's data. A null entity or a missing adapter
            // leaves everything unchanged.
            for (Iterator<ArticleContentEntity> iterator = entity.contentList.iterator(); iterator.hasNext(); ) {
                ArticleContentEntity item = iterator.next();
                if (item.getItemType() == 2 && !FileUtils.isFileExists(item.contentLocationImgUrl)) {
                    iterator.remove();
                }
            }
            ((ArticleContentAdapter) getAdapter()).setNewData(entity.contentList);
            String locationHeaderImgUrl = entity.locationHeaderImgUrl;
            // The cover keeps its urls only if its local file exists; otherwise both become null,
            // so a missing local file also drops the online url.
            boolean existLocationImgFile = FileUtils.isFileExists(locationHeaderImgUrl);
            locationHeaderImgUrl = existLocationImgFile ? locationHeaderImgUrl : null;
            headerView.setHeaderImage(locationHeaderImgUrl, existLocationImgFile ? entity.onlineHeaderImgUrl : null);
            headerView.setTitle(entity.title);
        }
        return this;
    }

    /**
     * Does nothing until setupHeaderAndEmpty has created the header.
     */
    public void setHeaderImage(final String locationUrl, final String onlineUrl) {
        if (headerView == null) {
            return;
        }
        headerView.setHeaderImage(locationUrl, onlineUrl);
    }

    /**
     * Holds a single listener; a later call replaces it, and with none set every forwarding
     * callback returns early.
     */
    public ArticleContentRecyclerView setOnRecyclerViewListener(OnRecyclerViewListener context) {
        this.listener = context;
        return this;
    }

    public interface OnRecyclerViewListener {

        void doInputHeader(ArticleHeaderView headerView);

        void doAddHeaderImg(ArticleContentRecyclerView recyclerView, ArticleHeaderView articleHeaderView);

        void doEditHeaderImg(ArticleContentRecyclerView recyclerView, ArticleHeaderView articleHeaderView);

        void doChangeLine(ArticleContentAdapter adapter);

        void doFocus(ArticleContentAdapter adapter, boolean isFocus);

        void doInput(ArticleContentAdapter adapter, EditText editText, CharSequence s, int start, int before, int count);

        void doImgEdit(ArticleContentAdapter adapter, EditorImgViewGroup imgViewGroup, int pos);
    }


}
