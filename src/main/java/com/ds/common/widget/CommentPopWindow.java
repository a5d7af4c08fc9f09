/*
 * Dialog fragment for typing a comment, with a length limit, a live remaining-character count and
 * a send button enabled only while the text is non-empty. init binds the views, applies the limit
 * and hint, wires the listeners and restores any draft. After that, each text change updates the
 * count, toggles the button and, when a commentKey was given, saves the draft to shared
 * preferences. Send passes non-empty text to the ICommentInputListener set by the caller. A tap on
 * the surrounding view hides the keyboard and closes the dialog. clearSavedComment deletes the
 * draft.
 */
package com.ds.common.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ds.baselib.base.BaseDialogFragment;
import com.ds.baselib.util.ContextUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.R;

public class CommentPopWindow extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Drafts from every instance go into this one preferences file keyed by commentKey, so two
     * dialogs given the same key share a draft.
     */
    private static final String PREFS_NAME = "comment_prefs";
    public EditText commentEditText;
    private ICommentInputListener inputListener;
    /**
     * Stays 500 for the no-argument constructor; the other constructors replace it.
     */
    private int maxLength = 500;
    private String hintText;
    private TextView wordCountText;
    private Button sendButton;
    private Context context;
    private View dialogView;
    private String commentKey;

    /**
     * Used when the system re-creates the dialog; it shows no draft and the default limit.
     */
    public CommentPopWindow() {
        this.context = ContextUtils.getAppContext();
    }

    /**
     * No commentKey is set here, so drafts are neither restored nor saved.
     */
    public CommentPopWindow(Context context, int maxLength, String hintText) {
        this.context = context;
        this.maxLength = maxLength;
        this.hintText = hintText;
    }

    public CommentPopWindow(Context context, String commentKey, int maxLength, String hintText) {
        this.context = context;
        this.commentKey = commentKey;
        this.maxLength = maxLength;
        this.hintText = hintText;
    }

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private void restoreComment() {
        if (TextUtils.isEmpty(commentKey)) {
            return;
        }
        SharedPreferences prefs = getPrefs(context);
        String savedComment = prefs.getString(commentKey, "");
        commentEditText.setText(savedComment);
        commentEditText.setSelection(commentEditText.getText().length()); // 光标置于末尾
        // The cursor is moved to the end again after the first layout pass, and the listener
        // removes itself so this runs only once.
        commentEditText.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        commentEditText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        commentEditText.setSelection(commentEditText.getText().length());
                    }
                });
    }

    // 提交评论，交由外部设置的监听处理
    private void submitComment() {
        // The text is not trimmed, so whitespace-only input counts as non-empty and is submitted.
        if (TextUtils.isEmpty(getCommentText())) {
            ToastUtils.showToastText("评论内容不能为空");
            return;
        }
        if (inputListener != null) {
            inputListener.onCommentSubmit(getCommentText());
        } else {
            ToastUtils.showToastText("必须实现ICommentInput接口");
        }
    }

    public String getCommentText() {
        if (commentEditText.getText() != null)
            return commentEditText.getText().toString();
        return "";
    }

    public void bindListeners() {
        sendButton.setOnClickListener(this);
        dialogView.setOnClickListener(this);
        commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the remaining count, maxLength minus the current length; for example, a
                // limit of 500 with 120 characters shows 380.
                wordCountText.setText(String.format(ResourcesUtils.getString(R.string.common_comment_word_count_hint),
                        maxLength - editable.length()));
                if (TextUtils.isEmpty(commentEditText.getText()))
                    sendButton.setEnabled(false);
                else
                    sendButton.setEnabled(true);
                // With the length filter in place, this fires on each edit that leaves the text
                // exactly at the limit, such as typing the 500th character.
                if (editable.length() >= maxLength)
                    ToastUtils.showToastText("评论内容最多" + maxLength + "字");

                // Runs on every change, including the setText in restoreComment, which writes the
                // restored draft back unchanged.
                saveComment();
            }
        });
    }

    public void saveComment() {
        if (TextUtils.isEmpty(commentKey)) {
            return;
        }
        SharedPreferences prefs = getPrefs(context);
        prefs.edit().putString(commentKey, getCommentText()).apply();
    }

    public void setInputListener(ICommentInputListener listener) {
        this.inputListener = listener;
    }

    /**
     * 设置提示语
     */
    public void setHintText(String hintText) {
        // Like setMaxLength, this needs init to have bound commentEditText first.
        commentEditText.setHint(hintText);
    }

    /**
     * 设置最大文本数量
     */
    public void setMaxLength(int length) {
        // Only the filter changes; the maxLength field used by the counter and the toast keeps its
        // constructor value.
        commentEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public void showKeyboard() {
        if (commentEditText != null) {
            commentEditText.setFocusable(true);
            commentEditText.setFocusableInTouchMode(true);
            commentEditText.requestFocus();
            InputMethodManager imm = (InputMethodManager) commentEditText.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(commentEditText, InputMethodManager.SHOW_FORCED);
        }
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden while the view still has a window token, before the fragment is
        // torn down.
        hideKeyboard(commentEditText); // 隐藏键盘
        super.dismiss();
    }

    @Override
    public void init() {
        //初始化一些工作
        commentEditText = getRootView().findViewById(R.id.et_common_comment);
        wordCountText = getRootView().findViewById(R.id.tv_common_comment_word_count);
        sendButton = getRootView().findViewById(R.id.btn_common_comment_send);
        dialogView = getRootView().findViewById(R.id.view_common_comment_dialog);
        //设置最大字数
        wordCountText.setText(String.format(ResourcesUtils.getString(R.string.common_comment_word_count_hint),
                maxLength));
        //判断输入框初始的时候显示
        if (TextUtils.isEmpty(commentEditText.getText()))
            sendButton.setEnabled(false);
        else
            sendButton.setEnabled(true);
        //edittext，edittext提示语，button的点击事件
        setMaxLength(maxLength);
        setHintText(hintText);
        // Listeners are bound before restoreComment, so the restored text passes through the
        // watcher, which updates the count and the send button.
        bindListeners();
        restoreComment();
    }

    @Override
    public void onClick(View view) {
        // The two IDs are checked separately; sending does not close the dialog.
        if (view.getId() == R.id.btn_common_comment_send) {
            submitComment();
        }
        // 点击周围，直接关闭dialog
        if (view.getId() == R.id.view_common_comment_dialog)
            dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so it applies before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.common_dialog_comment;
    }

    public void clearSavedComment() {
        if (getPrefs(context) != null) {
            // An empty commentKey means no draft was ever stored, so there is nothing to remove.
            if (!TextUtils.isEmpty(commentKey)) {
                getPrefs(context).edit().remove(commentKey).apply();
            }
        }
    }

    // 隐藏键盘
    public void hideKeyboard(View view) {
        // Uses the context set by the constructor, not the fragment's own context.
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * This class calls only onCommentSubmit, from submitComment.
     */
    public interface ICommentInputListener {

        void onCommentSubmit(String comment);

        void onCommentResult(boolean isSuccess, int code, String msg, String data);
    }
}
