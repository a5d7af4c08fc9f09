// Stand-in for the Aurora IMUI kit's MsgListAdapter: messages newest first; text and image rows show
// the text (or the image through the ImageLoader), voice rows use the holder and layout configured.
package cn.jiguang.imui.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.jiguang.imui.commons.ImageLoader;
import cn.jiguang.imui.commons.models.IMessage;

/**
 * Keeps messages newest first at index 0. Voice rows get holders built by reflection from the
 * classes and layouts in HoldersConfig. Other rows get a plain row of avatar, text and image.
 */
public class MsgListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int SEND_VOICE = IMessage.MessageType.SEND_VOICE.ordinal();
    private static final int RECEIVE_VOICE = IMessage.MessageType.RECEIVE_VOICE.ordinal();
    private final HoldersConfig holders;
    private final ImageLoader imageLoader;
    private final List<MESSAGE> items = new ArrayList<>();
    private OnMsgClickListener<MESSAGE> msgClickListener;
    private OnAvatarClickListener<MESSAGE> avatarClickListener;

    public MsgListAdapter(String senderId, HoldersConfig holders, ImageLoader imageLoader) {
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    /**
     * scrollToBottom is ignored here, while the IMUI adapter scrolls to the newest message when it
     * is true.
     */
    public void addToStart(MESSAGE message, boolean scrollToBottom) {
        items.add(0, message);
        notifyItemInserted(0);
    }

    public void updateMessage(MESSAGE message) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getMsgId().equals(message.getMsgId())) {
                items.set(i, message);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Does nothing here, whereas the IMUI adapter pauses the voice that is playing.
     */
    public void pauseVoice() { }

    public void setOnMsgClickListener(OnMsgClickListener<MESSAGE> listener) { msgClickListener = listener; }

    public void setOnAvatarClickListener(OnAvatarClickListener<MESSAGE> listener) { avatarClickListener = listener; }

    @Override
    public int getItemViewType(int position) { return items.get(position).getType(); }

    @Override
    public int getItemCount() { return items.size(); }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SEND_VOICE || viewType == RECEIVE_VOICE) {
            boolean send = viewType == SEND_VOICE;
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(send ? holders.sendVoiceLayout : holders.receiveVoiceLayout, parent, false);
            try {
                return (RecyclerView.ViewHolder) (send ? holders.sendVoiceHolder : holders.receiveVoiceHolder)
                        .getConstructor(View.class, boolean.class).newInstance(view, send);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        LinearLayout row = new LinearLayout(parent.getContext());
        ImageView avatar = new ImageView(parent.getContext());
        row.addView(avatar, 1, 1);
        row.addView(new TextView(parent.getContext()));
        row.addView(new ImageView(parent.getContext()));
        return new RecyclerView.ViewHolder(row) { };
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MESSAGE message = items.get(position);
        if (holder instanceof BaseMessageViewHolder) {
            ((BaseMessageViewHolder<MESSAGE>) holder).onBind(message);
        } else {
            LinearLayout row = (LinearLayout) holder.itemView;
            imageLoader.loadAvatarImage((ImageView) row.getChildAt(0), message.getFromUser().getAvatarFilePath());
            row.getChildAt(0).setOnClickListener(v -> {
                if (avatarClickListener != null) avatarClickListener.onAvatarClick(message);
            });
            ((TextView) row.getChildAt(1)).setText(message.getText());
            boolean image = message.getType() == IMessage.MessageType.SEND_IMAGE.ordinal()
                    || message.getType() == IMessage.MessageType.RECEIVE_IMAGE.ordinal();
            if (image) imageLoader.loadImage((ImageView) row.getChildAt(2), message.getMediaFilePath());
        }
        holder.itemView.setOnClickListener(v -> {
            if (msgClickListener != null) msgClickListener.onMessageClick(message);
        });
    }

    public static class HoldersConfig {
        private Class<?> sendVoiceHolder;
        private int sendVoiceLayout;
        private Class<?> receiveVoiceHolder;
        private int receiveVoiceLayout;

        public void setSenderVoiceMsg(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int layout) {
            sendVoiceHolder = holder;
            sendVoiceLayout = layout;
        }

        public void setReceiverVoiceMsg(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int layout) {
            receiveVoiceHolder = holder;
            receiveVoiceLayout = layout;
        }
    }

    public interface OnMsgClickListener<MESSAGE extends IMessage> {
        void onMessageClick(MESSAGE message);
    }

    public interface OnAvatarClickListener<MESSAGE extends IMessage> {
        void onAvatarClick(MESSAGE message);
    }
}
