/*
 * Adapts a list of ArticleContentEntity items into an editable article made of paragraph, title
 * and image rows, each bound to its own view group with this adapter as that group's listener. The
 * view groups report typing, focus, line changes, deletes and image-edit clicks back here. Most of
 * these are forwarded to the single OnArticleAdapterListener. Deletes are handled locally: the
 * entry is removed from the shared data list, the rows are re-notified with header-adjusted
 * positions, and the RecyclerView is refreshed through ArticleContentUtils. Every callback is
 * dropped while the adapter is not attached to a RecyclerView.
 */
package com.ds.editor.adapters;

import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.editor.R;
import com.ds.editor.bean.ArticleContentEntity;
import com.ds.editor.utils.ArticleContentUtils;
import com.ds.editor.widget.ArticleContentRecyclerView;
import com.ds.editor.widget.EditorImgViewGroup;
import com.ds.editor.widget.EditorParagraphView;
import com.ds.editor.widget.EditorParagraphViewGroup;
import com.ds.editor.widget.EditorTitleView;
import com.ds.editor.widget.EditorTitleViewGroup;

import java.util.List;

public class ArticleContentAdapter extends BaseMultiItemQuickAdapter<ArticleContentEntity, BaseViewHolder> implements
        EditorParagraphViewGroup.OnArticleParagraphVgListener,
        EditorTitleViewGroup.OnArticleTitleVgListener,
        EditorImgViewGroup.OnArticleImgVgListener {


    /**
     * Callbacks the screen implements to follow editing. doInput receives the same text, start,
     * before and count values as a text-change event. doImgEdit carries the image view group and
     * its data position, so the receiver can act on that row.
     */
    public interface OnArticleAdapterListener {
        void doFocus(ArticleContentAdapter adapter, boolean hasFocus);

        void doChangeLine(ArticleContentAdapter adapter);

        void doInput(ArticleContentAdapter adapter, EditText editText, CharSequence text, int start, int before, int count);

        void doImgEdit(ArticleContentAdapter adapter, EditorImgViewGroup editorImgViewGroup, int position);
    }


    /**
     * Optional receiver; while it is null, input, focus and line callbacks are dropped, but
     * deletes still remove rows.
     */
    private OnArticleAdapterListener listener;

    public ArticleContentAdapter(List<ArticleContentEntity> data) {
        super(data);
        // item types: 0 paragraph, 1 title, 2 image
        addItemType(0, R.layout.adapter_article_paragraph_item_layout);
        addItemType(1, R.layout.adapter_article_title_item_layout);
        addItemType(2, R.layout.adapter_article_image_item_layout);
    }


    @Override
    public void convert(BaseViewHolder viewHolder, ArticleContentEntity item) {
        // Every row type gets a data position, computed as the layout position minus the header
        // count. With one header, the first content row is 0, and only that row receives true as
        // the second hint flag. Paragraph and title holders are marked non-recyclable; image
        // holders are left recyclable.
        switch (item.getItemType()) {
            case 0:
                //rlParagraphVg
                viewHolder.setIsRecyclable(false);
                ((EditorParagraphViewGroup) viewHolder.getView(R.id.rlParagraphVg)).bind(
                        this,
                        item,
                        viewHolder.getLayoutPosition() - getHeaderLayoutCount()//reset position to adapter first items
                ).setDragSortIcon(item.isShowSortBtn)
                        .setParagraphBackground(item.isFocus)
                        .setHint(item.isShowSortBtn, viewHolder.getLayoutPosition() - getHeaderLayoutCount() == 0 ? true : false)
                        .setText(item.inputContent, item.isShowSortBtn);
                break;
            case 1:
                //rlTitleVg
                viewHolder.setIsRecyclable(false);
                ((EditorTitleViewGroup) viewHolder.getView(R.id.rlTitleVg)).bind(
                        this,
                        item,
                        viewHolder.getLayoutPosition() - getHeaderLayoutCount()//reset position to adapter first items
                ).setDragSortIcon(item.isShowSortBtn)
                        .setFocused(item.isFocus)
                        .setHint(item.isShowSortBtn, viewHolder.getLayoutPosition() - getHeaderLayoutCount() == 0 ? true : false)
                        .setTitleText(item.inputContent);

                break;
            case 2:
                String inputContent = item.inputContent;
                //rlImgVg
                ((EditorImgViewGroup) viewHolder.getView(R.id.rlImgVg)).bind(
                        this,
                        item,
                        viewHolder.getLayoutPosition() - getHeaderLayoutCount()//reset position to adapter first items
                ).setDragSortIcon(item.isShowSortBtn)
                        .setFocusState(item.isFocus)
                        .loadImage(item.contentLocationImgUrl, item.isShowSortBtn)
                        .setContent(inputContent, item.isShowSortBtn);
                break;
        }
    }

    /**
     * After a row is deleted, reports a zero-length change on that row's edit text, so the
     * listener learns the content changed even though no text was typed.
     */
    private void dispatchEmptyInput(EditText editText) {
        if (listener == null) {
            return;
        }
        listener.doInput(this, editText, "", 0, 0, 0);
    }

    /**
     * Positions here are data indexes; adapter notifications add the header count. Example with
     * one header and five items, removing 2: four items remain, row 3 is notified as removed, and
     * rows from 3 for 4 - 2 = 2 items are rebound, so their views receive their new indexes.
     */
    private void removeItem(int position) {
        getData().remove(position);
        notifyDataSetChanged();
        int realRemovePosition = getHeaderLayoutCount() + position;
        //delete corresponding data at pos then re-display next item position
        notifyItemRemoved(realRemovePosition);
        notifyItemRangeChanged(realRemovePosition, getData().size() - position);
        refreshRecyclerView();//refresh rv
    }

    /**
     * Takes a data index and converts it to an adapter position before notifying.
     */
    public void refreshItem(int position) {
        notifyItemChanged(position + getHeaderLayoutCount());
        refreshRecyclerView();
    }

    /**
     * Hands ArticleContentUtils the attached RecyclerView only if it is an
     * ArticleContentRecyclerView, and null otherwise.
     */
    private void refreshRecyclerView() {
        //refresh rv
        ArticleContentUtils.refreshRecyclerView(getRecyclerView() instanceof ArticleContentRecyclerView ?
                (ArticleContentRecyclerView) getRecyclerView() : null
        );
    }

    /**
     * Returns the adapter so construction and listener setup can be chained.
     */
    public ArticleContentAdapter setListener(OnArticleAdapterListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onParagraphTextChanged(EditorParagraphViewGroup paragraphVg, EditorParagraphView et, CharSequence text, int start, int before, int count) {
        if (getRecyclerView() == null || listener == null) {
            return;
        }
        listener.doInput(this, et, text, start, before, count);
    }

    @Override
    public void onParagraphSelected(EditorParagraphViewGroup paragraphVg, EditorParagraphView et) {
        if (getRecyclerView() == null || listener == null) {
            return;
        }
        listener.doChangeLine(this);
    }

    @Override
    public void onParagraphDeleted(EditorParagraphViewGroup paragraphVg, EditorParagraphView et, int position) {
        // Only the upper bound of the reported index is checked; a stale index past the end, left
        // over after an earlier delete, is ignored.
        if (getRecyclerView() == null || position >= getData().size()) {
            return;
        }
        removeItem(position);
        // Runs after the removal, so the listener sees the already-shortened data list.
        dispatchEmptyInput(et);
    }

    @Override
    public void onParagraphFocusChanged(EditorParagraphViewGroup paragraphVg, EditorParagraphView et, boolean isFocus, boolean isTitle) {
        if (getRecyclerView() == null || listener == null) {
            return;
        }
        listener.doFocus(this, isFocus);
    }

    @Override
    public void onTitleTextChanged(EditorTitleViewGroup titleVg, EditText et, CharSequence text, int start, int before, int count) {
        if (getRecyclerView() == null || listener == null) {
            return;
        }
        listener.doInput(this, et, text, start, before, count);
    }

    @Override
    public void onTextChanged(EditorImgViewGroup titleVg, EditText et, CharSequence text, int start, int before, int count) {
        if (getRecyclerView() == null || listener == null) {
            return;
        }
        listener.doInput(this, et, text, start, before, count);
    }

    @Override
    public void onDeleteClicked(EditorImgViewGroup imgVg, int position) {
        if (getRecyclerView() == null || position >= getData().size()) {
            return;
        }
        removeItem(position);
    }

    @Override
    public void onImageChanged(EditorImgViewGroup imgVg, ImageView et, boolean isFocus, boolean hasChange) {

    }

    @Override
    public void onEditClicked(EditorImgViewGroup imgVg, ImageView et, int position) {
        // Unlike deletion, the edit request does nothing without a listener.
        if (getRecyclerView() == null || position >= getData().size()) {
            return;
        }
        if (listener != null) {
            listener.doImgEdit(this, imgVg, position);
        }
    }

    @Override
    public void onTitleDeleted(EditorTitleViewGroup titleVg, EditorTitleView et, int position) {
        if (getRecyclerView() == null || position >= getData().size()) {
            return;
        }
        removeItem(position);
        dispatchEmptyInput(et);
    }

    @Override
    public void onTitleEnterPressed(EditorTitleViewGroup titleVg, int position) {
        if (getRecyclerView() == null || listener == null) {
            return;
        }
        // Titles are single-line, so Enter only shows a hint toast. That happens only when a
        // RecyclerView and a listener are both present, although the listener itself is not
        // called.
        ToastUtils.show(ResourcesUtils.getString(R.string.article_title_refuse_change_line_hint));
    }
}
