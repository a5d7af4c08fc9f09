// Stand-in for the Aurora IMUI kit's MessageList: a RecyclerView, newest message at the bottom; the
// bubble style setters are taken and not drawn.
package cn.jiguang.imui.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MessageList extends RecyclerView {
    public MessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true));
    }

    public void setShowSenderDisplayName(boolean show) { }

    public void setShowReceiverDisplayName(boolean show) { }

    public void setSendBubbleColor(int color) { }

    public void setSendBubbleTextColor(int color) { }

    public void setSendBubbleTextSize(float size) { }

    public void setReceiveBubbleColor(int color) { }

    public void setReceiveBubbleTextColor(int color) { }

    public void setReceiveBubbleTextSize(float size) { }

    public void setSendVoiceDrawable(int resId) { }

    public void setPlaySendVoiceAnim(int resId) { }

    public void setReceiveVoiceDrawable(int resId) { }

    public void setPlayReceiveVoiceAnim(int resId) { }
}
