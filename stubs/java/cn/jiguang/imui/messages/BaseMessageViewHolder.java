// Stand-in for the Aurora IMUI kit's BaseMessageViewHolder: a holder that binds one message.
package cn.jiguang.imui.messages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.imui.commons.models.IMessage;

public abstract class BaseMessageViewHolder<MESSAGE extends IMessage> extends RecyclerView.ViewHolder {
    protected boolean mIsSender;

    public BaseMessageViewHolder(View itemView, boolean isSender) {
        super(itemView);
        mIsSender = isSender;
    }

    public abstract void onBind(MESSAGE message);
}
