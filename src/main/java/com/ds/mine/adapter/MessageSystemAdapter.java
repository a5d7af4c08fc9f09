/*
 * Binds system or official message rows: a type label, the time, foldable content text, an
 * optional image, a to-see link shown only when there is a URL, and a delete button that forwards
 * to a listener. Whether the text can fold is measured after layout by a one-shot global layout
 * listener, which writes the result back to the item so that later binds of the same item start
 * from the cached flag. The expanded state also lives on the item and is reapplied through the
 * checkbox on each bind. removeItemById lets the host drop a row by id.
 */
package com.ds.mine.adapter;

import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.log.LogUtils;
import com.ds.mine.R;
import com.ds.mine.bean.message.MessageBean;
import com.ds.mine.bean.message.MessageCommonBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Title: MessageSystemAdapter
 * <p>
 * Description: 系统消息
 */

public class MessageSystemAdapter extends BaseQuickAdapter<MessageCommonBean, BaseViewHolder> {
    private final String TAG = "MessageSystemAdapter";
    /**
     * Set by setOnClickDeleteListener; while null, delete taps do nothing.
     */
    private OnClickDeleteListener deleteListener;
    private BaseViewHolder selectedHolder;

    public MessageSystemAdapter(int layoutResId) {
        super(layoutResId);
    }

    private void bindFold(final BaseViewHolder helper, final MessageCommonBean item) {

        final CheckBox cbFold = helper.getView(R.id.cb_mine_message_system_fold);
        final TextView textView = helper.getView(R.id.tv_mine_message_system_content);
        // A recycled view may still hold its previous item's listener in its tag; removing it
        // stops that listener from judging this text against the old item.
        if (textView.getTag() instanceof ViewTreeObserver.OnGlobalLayoutListener) {
            textView.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) textView.getTag());
        }

        // Starts from the cached foldable flag so the checkbox has a state before the new layout
        // is measured.
        cbFold.setVisibility(item.isCanFold() ? View.VISIBLE : View.GONE);

        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Layout layout = textView.getLayout();
                // With no layout yet it returns while still registered, so the next layout pass
                // tries again.
                if (layout == null)
                    return;

                // If the text view does not yet hold this item's content, the pass is skipped and
                // the listener stays registered for a later pass.
                if (!item.getContent().equals(textView.getText()))
                    return;

                // With the view limited to 2 lines and ellipsized, a long text still gives 2
                // lines, but its last line has a nonzero ellipsis count, which counts as foldable
                // below; more than 2 laid-out lines also counts.
                int lines = layout.getLineCount();

                if (item.getContent().contains("推送效果2")) {
                    LogUtils.info("行数1", item.getContent().length() + "---");
                    LogUtils.info("行数2", lines + "---");
                }
                //行数大于2，或者最后一行存在省略的字符
                if (layout.getEllipsisCount(lines - 1) > 0 || lines > 2) {
                    cbFold.setVisibility(View.VISIBLE);
                    item.setCanFold(true);
                } else {
                    cbFold.setVisibility(View.GONE);
                    item.setCanFold(false);
                }

                // Removed after the first completed measurement, so the check runs once per bind.
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        };
        // Registered and stored in the tag before setText, so the layout pass that setText
        // triggers is observed and the next bind can find and remove it.
        textView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);

        textView.setTag(onGlobalLayoutListener);
        textView.setText(item.getContent());

        cbFold.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setContentExpansion(isChecked);
                // 100 lines stands for expanded and 2 for folded; the choice is stored on the item
                // so it survives recycling.
                textView.setMaxLines(isChecked ? 100 : 2);
            }
        });

        // Called after the listener is set, so a change in checked state applies the item's stored
        // max lines; if the box already matches, CompoundButton does not call the listener.
        cbFold.setChecked(item.isContentExpansion());

    }

    /**
     * 是系统消息还是官方消息
     */
    private void bindType(BaseViewHolder helper, int msgType) {
        // Only MESSAGE_OFFICIAL gets the official label; every other type gets the system title.
        helper.setText(R.id.tv_mine_message_system_type,
                msgType == MessageBean.MessageStatus.MESSAGE_OFFICIAL ? R.string.mine_message_official
                        : R.string.mine_message_system_title);
    }

    @Override
    public void convert(@NotNull final BaseViewHolder helper, final MessageCommonBean item) {
        if (item == null)
            return;

        // A non-empty name on the item replaces the type label.
        if (TextUtils.isEmpty(item.getName())) {
            bindType(helper, item.getMsgType());
        } else {
            helper.setText(R.id.tv_mine_message_system_type, item.getName());
        }
        helper.setText(R.id.tv_mine_message_system_time, item.getCreateTime());

        //设置折叠
        bindFold(helper, item);

        //显示查看或者不显示
        helper.setGone(R.id.tv_mine_message_system_to_see, TextUtils.isEmpty(item.getUrl()));
        //设置图片可见
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            // The image is loaded only when there is a URL; otherwise the view is set gone.
            helper.setVisible(R.id.iv_mine_message_system, true);
            ImageLoadUtils.loadWithDefaultPlaceholder(getContext(), item.getImgUrl(), (ImageView) helper.getView(R.id.iv_mine_message_system));
        } else {
            helper.setGone(R.id.iv_mine_message_system, true);
        }

        //删除按钮
        helper.getView(R.id.iv_mine_message_system_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (deleteListener != null) {
                    deleteListener.onDelete(helper, item);
                }
            }
        });
    }

    /**
     * 根据id删除item
     */
    public boolean removeItemById(long id){
        // Linear search for the first item with this id, which is then removed through the
        // adapter; returns whether any items remain, e.g. false after the last one is deleted.
        List<MessageCommonBean> list = getData();
        MessageCommonBean bean = null;
        int index;
        for (index = 0; index < list.size(); index++) {
            if (list.get(index).getId() == id) {
                bean = list.get(index);
                break;
            }
        }
        remove(bean);
        return getData().size()!=0;
    }

    /**
     * Implemented by the host to handle a delete tap; it receives the row's holder and its item.
     */
    public interface OnClickDeleteListener {
        void onDelete(BaseViewHolder helper, MessageCommonBean deleteInfo);
    }

    /**
     * Replaces any earlier listener, since only one is kept; null clears it.
     */
    public void setOnClickDeleteListener(OnClickDeleteListener listener) {
        deleteListener = listener;
    }
}
