/*
 * Bridges the native comment input box to a page. The "inputCtrl" action configures the shared
 * CommentPopHelper, shows or hides it, and makes this plugin its send listener. Each sent comment
 * comes back to the page as the comment.onSend event, and the helper is released when the plugin
 * pauses.
 */
package com.ds.common.component.webview.plugin;

import com.ds.baselib.util.ResourcesUtils;
import com.ds.common.R;
import com.ds.common.helper.CommentPopHelper;
import com.ds.log.LogUtils;
import com.ds.webview.jsbrige.JSCallbackContext;
import com.ds.webview.jsbrige.JSPlugin;

import org.json.JSONObject;

public class CommentPlugin extends JSPlugin implements CommentPopHelper.OnSendCommentListener {

    private static final String TAG = "CommentPlugin";

    /**
     * 评论输入框控制命令
     */
    private static final String INPUT_CTRL_ACTION = "inputCtrl";

    private static final String ON_SEND_EVENT = "comment.onSend";

    @Override
    public boolean execute(String action, JSONObject args, JSCallbackContext callbackContext) throws Exception {
        if (INPUT_CTRL_ACTION.equals(action)) {
            // Missing fields fall back to showing the box, a word limit of 500, the default hint
            // string resource and an empty id.
            boolean show = args.optBoolean("show", true);
            int wordLimit = args.optInt("wordLimit", 500);
            String placeholder = args.optString("placeholder", ResourcesUtils.getString(R.string.common_comment_hint));
            String id = String.valueOf(args.optString("id", ""));

            // The listener is set on the shared singleton on every call, so sent comments go to
            // whichever plugin called inputCtrl last.
            CommentPopHelper.getInstance().setSendListener(this);
            CommentPopHelper.getInstance().onCommentResult(show, wordLimit, placeholder, id);

            callbackContext.successBoolean(true);
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the singleton helper when the page pauses; the next inputCtrl call sets the
        // listener again.
        CommentPopHelper.getInstance().release();
    }

    @Override
    public void onCommentSend(String content) {
        // The comment text is sent as {data: content}. A JSON failure is only logged, so the page
        // then gets no event.
        JSCallbackContext callbackContext = new JSCallbackContext(this.webView);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("data", content);
            callbackContext.callJsWithJson(ON_SEND_EVENT, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.debug(TAG, "发送评论的h5报错 error:" + e.getMessage());
        }
    }
}
