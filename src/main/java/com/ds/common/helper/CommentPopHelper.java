/*
 * Singleton that opens the comment input dialog and hands submitted text to the last
 * OnSendCommentListener set. onCommentResult(true, ...) builds a fresh CommentPopWindow, shows it
 * in the current activity and requests the keyboard 300 ms later through a main-looper Handler.
 * onCommentResult(false, ...) wipes the draft and closes the window. onCommentSubmit checks login
 * again before forwarding the text.
 */
package com.ds.common.helper;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.ds.baselib.util.ContextUtils;
import com.ds.common.util.TokenUtils;
import com.ds.common.widget.CommentPopWindow;

/**
 * 处理弹出输入框，然后发送评论的请求 并回调到 调用的那一个实现类
 */
public class CommentPopHelper implements CommentPopWindow.ICommentInputListener {

    /**
     * The what code of the delayed keyboard message, so the handler reacts only to that message.
     */
    private final int messageId = 1001;
    private CommentPopWindow popWindow;
    private static CommentPopHelper instance;
    private Handler handler;
    private OnSendCommentListener sendListener;

    private CommentPopHelper() {
    }

    public static synchronized CommentPopHelper getInstance() {
        if (instance == null) {
            instance = new CommentPopHelper();
        }
        return instance;
    }

    /**
     * 点击发送评论的时候 回调接口 用于真正发出评论请求
     *
     * @param commentString 写的评论内容
     */
    @Override
    public void onCommentSubmit(String commentString) {
        //再次验证登录
        if (!TokenUtils.checkLogin(true)) {
            // The login check failed, so the window is closed and the listener is never called.
            popWindow.dismiss();
            return;
        }
        if (sendListener != null) {
            sendListener.onCommentSend(commentString);
        }
    }


    /**
     * 获取当前的评论弹窗
     */
    public static CommentPopWindow getPopWindow(CommentPopHelper helper){
        return helper.popWindow;
    }
    public interface OnSendCommentListener {
        void onCommentSend(String commentString);
    }

    /**
     * 为 false 时清除草稿并关闭弹框
     * 为 true 时弹出评论输入框 并延迟弹出键盘
     */
    @Override
    public void onCommentResult(boolean dealResult, int maxNum, String type, String currentText) {
        if (!dealResult){
            // Guards the case where no window has been created yet.
            if (popWindow!=null) {
                popWindow.clearSavedComment();
                popWindow.dismiss();
            }
            return;
        }
        popWindow = new CommentPopWindow(ContextUtils.getAppContext(), currentText, maxNum, type);
        popWindow.setInputListener(this);
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == messageId) {
                        // popWindow is read when the message fires, so if another window has
                        // replaced it by then, the keyboard opens on the newest one.
                        getPopWindow(CommentPopHelper.this).showKeyboard();
                    }
                }
            };
        }

        FragmentActivity activity = (FragmentActivity) ContextUtils.getCurrentActivity();
        popWindow.show(activity.getSupportFragmentManager(), "CommentPop");
        // Example: the dialog is shown now, and showKeyboard runs about 300 ms later on the main
        // thread.
        handler.sendEmptyMessageDelayed(messageId, 300);
    }

    // 设置传递进来的值
    public void setSendListener(OnSendCommentListener sendListener) {
        this.sendListener = sendListener;
    }

    /**
     * 该类 作为单例还是会被持有 导致传递进来的参数被持有
     */
    public void release() {
        sendListener = null;
        if (handler != null) {
            // A null token removes every pending message, so a queued keyboard request is dropped.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
