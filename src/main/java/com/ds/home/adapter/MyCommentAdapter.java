/*
 * Binds a list of CommentBean rows to one item layout and decides which parts of each row to show
 * from the comment type. convert sets the time and comment text for every row. For types 1, 2, 6
 * and 7 it passes the row to bindCommentBody, which first applies a visibility baseline through
 * updateContentVisibility and then fills in what the comment targets. Type 6 rows show a quoted
 * reply plus a link to the thing replied to, while types 1, 2 and 7 go to bindArticleInfo,
 * bindDynamicInfo and bindQaAnswer. Picture grids come from bindDynamicPictures or bindQaPictures,
 * each of which installs a fresh DynamicPicAdapter whose single video flag drives the play overlay
 * in all of its cells.
 */
package com.ds.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.SpanStrUtils;
import com.ds.common.util.LinkUtils;
import com.ds.complex.bean.QaListBean;
import com.ds.complex.bean.req.VideoInfo;
import com.ds.home.R;
import com.ds.home.bean.CommentBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyCommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    public MyCommentAdapter() {
        super(R.layout.home_item_my_comment);
    }

    /**
     * Only types 1, 2, 6 and 7 reach bindCommentBody. Any other type leaves the remaining views as
     * the layout or a previously bound row left them, so a new type must be added to this check to
     * get its own visibility.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, CommentBean item) {
        holder.setText(R.id.tv_home_time, item.getCommentTime());
        holder.setText(R.id.tv_home_comment, item.getCommentContent());
        int commentType = item.getCommentType();

        if (commentType == 1 || commentType == 2 || commentType == 6 || commentType == 7) {
            bindCommentBody(holder, item);
        }
    }

    /**
     * Visibility is reset before any branch runs, so each branch only reveals or hides what
     * differs from the baseline; setting views before updateContentVisibility would have them
     * overwritten. Type 6 reads its target from the nested reply info, and the other types read it
     * from item directly.
     */
    private void bindCommentBody(@NotNull BaseViewHolder holder, CommentBean item) {
        if (item == null) {
            return;
        }

        int commentType = item.getCommentType();

        // 更新可见性
        updateContentVisibility(holder, commentType);

        // 获取通用的评论信息
        CommentBean.CommentReplyInfoBean replyInfo = item.getCommentReplyInfo();

        // A reply with no reply info stops here, with only the baseline applied.
        if (6 == commentType) {
            if(null == replyInfo) {
                return;
            }
            CommentBean.UserInfoModel userInfoModel = replyInfo.getUserInfoModel();
            if(null != userInfoModel) {
                // With a nickname, the first nickname-length characters of the formatted string
                // are highlighted; for the nickname "Ann" that is characters 0 to 3. Without a
                // nickname, or without a user model, only the reply text is shown.
                if(TextUtils.isEmpty(userInfoModel.getNickname())) {
                    holder.setText(R.id.tv_home_comment_reply, replyInfo.getCommentContent());
                } else {
                    String formattedString = ResourcesUtils.getFormattedString(R.string.home_ph_reply_1, userInfoModel.getNickname(), replyInfo.getCommentContent());
                    holder.setText(R.id.tv_home_comment_reply, SpanStrUtils.highlight(formattedString, 0, userInfoModel.getNickname().length()));
                }
            } else {
                holder.setText(R.id.tv_home_comment_reply, replyInfo.getCommentContent());
            }
            // The nested type picks the target. Type 2 swaps tv_home_text for the tv_view_dynamic
            // label, type 1 shows the article title with a link, and type 7 is handled below. Any
            // other nested type leaves tv_home_text as the baseline set it.
            if(2 == replyInfo.getCommentType()) {
                holder.setGone(R.id.tv_view_dynamic, false);
                holder.setGone(R.id.tv_home_text,true);
            } else if(1 == replyInfo.getCommentType()) {
                holder.setGone(R.id.tv_home_text,false);
                CommentBean.CommentArticleInfoBean commentArticleInfo = replyInfo.getCommentArticleInfo();
                if (commentArticleInfo != null) {
                    holder.setText(R.id.tv_home_text, commentArticleInfo.getTitle());
                    // The label is appended to the title and colored from the title's end to the
                    // end of the joined string; a 10-character title and a 4-character label give
                    // the range 10 to 14.
                    String title = commentArticleInfo.getTitle();
                    String text = ResourcesUtils.getString(R.string.home_view_original_text);
                    ((TextView)holder.getView(R.id.tv_home_text)).setText(SpanStrUtils.foregroundColored(title + text, title.length(), title.length() + text.length(), R.color.c_5C82A6));
                    // The click lambda captures this row's article, so every bind replaces the
                    // previous listener with one for the current data.
                    holder.getView(R.id.tv_home_text).setOnClickListener(view -> LinkUtils.openLink(LinkUtils.buildUrl("/info/detail?id=%1$d", commentArticleInfo.getArticleId())));
                } else {
                    holder.setGone(R.id.tv_home_text, true);
                }
            } else if(7 == replyInfo.getCommentType()) {
                // For a reply to an answer, tv_home_text stays visible from the baseline when the
                // answer is present, and the whole label is styled as a link.
                holder.setGone(R.id.tv_view_dynamic, true);
                CommentBean.CommentQaAnswerModel tmpModel = replyInfo.getCommentQaAnswerModel();
                if(tmpModel != null) {
                     String text = ResourcesUtils.getString(R.string.home_view_qa_text);
                    ((TextView)holder.getView(R.id.tv_home_text)).setText(SpanStrUtils.styled(text, 0, text.length(), R.color.c_5C82A6, -1, false, false));
                    holder.getView(R.id.tv_home_text).setOnClickListener(view -> LinkUtils.openLink(LinkUtils.buildUrl("/questions/answer-detail?answerId=%1$d", tmpModel.getAnswerId())));
                } else {
                    holder.setGone(R.id.tv_home_text, true);
                }
            }
        } else {
            // The baseline has already shown ll_origin_content for all three of these types, and
            // it shows the picture grid only for type 2.
            if(2 == item.getCommentType()) {
                CommentBean.CommentDynamicInfoBean commentDynamicModel = item.getCommentDynamicInfo();
                bindDynamicInfo(holder, commentDynamicModel);
            } else if(1 == item.getCommentType()) {
                CommentBean.CommentArticleInfoBean commentArticleModel = item.getCommentArticleInfo();
                bindArticleInfo(holder, commentArticleModel);
            } else if(7 == item.getCommentType()) {
                CommentBean.CommentQaAnswerModel commentQaAnswerModel = item.getCommentQaAnswerModel();
                bindQaAnswer(holder, commentQaAnswerModel);
            }
        }
    }

    /**
     * Baseline by type. For type 6 the origin block, picture grid, dynamic label and play icon are
     * hidden, and the reply line and tv_home_text are shown. For type 2 the origin block and grid
     * are shown and the rest are hidden. For types 1 and 7 only the origin block stays visible
     * among these views.
     */
    private void updateContentVisibility(BaseViewHolder holder, int commentType) {
        boolean isReplyType = 6 == commentType;
        holder.setGone(R.id.ll_origin_content, isReplyType);
        holder.setGone(R.id.tv_home_comment_reply, !isReplyType);
        holder.setGone(R.id.tv_home_text, !isReplyType);
        holder.setGone(R.id.rv_home_dynamic_pic, 2 != commentType);
        holder.setGone(R.id.tv_view_dynamic, true);  // 隐藏
        holder.setGone(R.id.iv_home_comment_play, true);
    }

    /**
     * A null article blanks the content text, so a recycled row does not keep an old title, and
     * hides the image. Otherwise the image appears only when a list picture URL is present.
     */
    public void bindArticleInfo(BaseViewHolder holder, CommentBean.CommentArticleInfoBean commentArticleModel) {
        if(null == commentArticleModel) {
            holder.setGone(R.id.tv_home_img,true);
            holder.setText(R.id.tv_home_content, "");
            return;
        }

        holder.setText(R.id.tv_home_content, commentArticleModel.getTitle());
        if(TextUtils.isEmpty(commentArticleModel.getListPicUrl())) {
            holder.setGone(R.id.tv_home_img,true);
        } else {
            holder.setGone(R.id.tv_home_img,false);
            ImageLoadUtils.loadWithDefaultPlaceholder(holder.itemView.getContext(), commentArticleModel.getListPicUrl(), holder.getView(R.id.tv_home_img));
        }
    }

    /**
     * Handles three cases. With no dynamic, both the origin block and the grid are hidden. With
     * empty text, the origin block is hidden and the pictures go to the grid, which is hidden when
     * the file list is null or empty. With text, the origin block shows a single thumbnail from
     * the first file, and that file also decides whether the play icon appears.
     */
    public void bindDynamicInfo(@NotNull BaseViewHolder holder, CommentBean.CommentDynamicInfoBean commentDynamicModel) {
        if(null == commentDynamicModel) {
            holder.setGone(R.id.ll_origin_content,true);
            holder.setGone(R.id.rv_home_dynamic_pic,true);
            return;
        }
        if(TextUtils.isEmpty(commentDynamicModel.getDynamicContent())) {
            holder.setGone(R.id.ll_origin_content,true);
            holder.setGone(R.id.rv_home_dynamic_pic, commentDynamicModel.getDynamicFileList() == null || commentDynamicModel.getDynamicFileList().isEmpty());
            bindDynamicPictures(holder, commentDynamicModel.getDynamicFileList());
        } else {
            holder.setGone(R.id.ll_origin_content,false);
            holder.setText(R.id.tv_home_content, commentDynamicModel.getDynamicContent());
            List<CommentBean.DynamicFileListBean> dynamicFileList = commentDynamicModel.getDynamicFileList();
            if(dynamicFileList != null && !dynamicFileList.isEmpty()) {
                CommentBean.DynamicFileListBean tmpBean = dynamicFileList.get(0);
                if(null == tmpBean) {
                    holder.setGone(R.id.iv_home_comment_play,true);
                    holder.setGone(R.id.tv_home_img,true);
                    return;
                }
                holder.setGone(R.id.tv_home_img,false);
                // A file counts as a video only when both extroInfo and thirdId are non-empty. In
                // that case extroInfo is parsed as JSON into VideoInfo and its cover URL is loaded
                // instead of filePath; if either field is empty, filePath is shown with no play
                // icon.
                if(TextUtils.isEmpty(tmpBean.getExtroInfo()) || TextUtils.isEmpty(tmpBean.getThirdId())) {
                    holder.setGone(R.id.iv_home_comment_play,true);
                    ImageLoadUtils.loadWithDefaultPlaceholder(holder.itemView.getContext(), tmpBean.getFilePath(), holder.getView(R.id.tv_home_img));
                } else {
                    Gson gson = new Gson();
                    VideoInfo videoInfo = gson.fromJson(dynamicFileList.get(0).getExtroInfo(), new TypeToken<VideoInfo>() {}.getType());
                    ImageLoadUtils.loadWithDefaultPlaceholder(holder.itemView.getContext(), videoInfo.getCoverURL(), holder.getView(R.id.tv_home_img));
                    holder.setGone(R.id.iv_home_comment_play,false);
                }
            } else {
                holder.setGone(R.id.iv_home_comment_play,true);
                holder.setGone(R.id.tv_home_img,true);
            }
        }
    }

    /**
     * Mirrors bindDynamicInfo with no video handling. Empty content shows the grid, when there are
     * pictures, even though the type 7 baseline hides it.
     */
    private void bindQaAnswer(BaseViewHolder holder, CommentBean.CommentQaAnswerModel commentQaAnswerModel) {
        if(null == commentQaAnswerModel) {
            holder.setGone(R.id.ll_origin_content,true);
            holder.setGone(R.id.rv_home_dynamic_pic,true);
            return;
        }

        if(TextUtils.isEmpty(commentQaAnswerModel.getContent())) {
            holder.setGone(R.id.ll_origin_content,true);
            holder.setGone(R.id.rv_home_dynamic_pic, commentQaAnswerModel.getQaFileModels() == null || commentQaAnswerModel.getQaFileModels().isEmpty());
            bindQaPictures(holder, commentQaAnswerModel.getQaFileModels());
        } else {
            holder.setGone(R.id.ll_origin_content,false);
            holder.setText(R.id.tv_home_content, commentQaAnswerModel.getContent());
            List<QaListBean.FileBean> qaFileModels = commentQaAnswerModel.getQaFileModels();
            if(qaFileModels != null && !qaFileModels.isEmpty()) {
                QaListBean.FileBean tmpBean = qaFileModels.get(0);
                // Only the first file feeds the thumbnail, and a null entry or empty path hides
                // it. The play icon is not touched here, so it stays hidden from the baseline.
                if(null == tmpBean || TextUtils.isEmpty(tmpBean.getFilePath())) {
                    holder.setGone(R.id.tv_home_img,true);
                } else {
                    holder.setGone(R.id.tv_home_img,false);
                    ImageLoadUtils.loadWithDefaultPlaceholder(holder.itemView.getContext(), tmpBean.getFilePath(), holder.getView(R.id.tv_home_img));
                }
            } else {
                holder.setGone(R.id.tv_home_img,true);
            }
        }
    }

    /**
     * Fills rv_home_dynamic_pic with at most four thumbnails in a single four-column row. Every
     * call creates a new layout manager and DynamicPicAdapter, so nothing from a recycled row's
     * grid carries over. A null or empty list returns before any of this and leaves the grid as it
     * was.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void bindDynamicPictures(BaseViewHolder holder, List<CommentBean.DynamicFileListBean> dynamicFileList) {
        if (dynamicFileList == null || dynamicFileList.isEmpty()) return;

        Context context = holder.itemView.getContext();
        // The touch listener below passes each event to the row's item view and returns that
        // result. When the result is true the grid's own touch handling is skipped, so touches on
        // the pictures act on the whole row.
        RecyclerView dynamicPicRV = holder.getView(R.id.rv_home_dynamic_pic);

        // 设置触摸拦截，将事件传递给条目视图
        dynamicPicRV.setOnTouchListener((v, event) -> holder.itemView.onTouchEvent(event));

        dynamicPicRV.setHasFixedSize(true);
        dynamicPicRV.setLayoutManager(new GridLayoutManager(context, 4)); // 4列布局
        DynamicPicAdapter dynamicPicAdapter = new DynamicPicAdapter();
        dynamicPicRV.setAdapter(dynamicPicAdapter);

        // 限制最多显示4张图片
        ArrayList<String> picList = new ArrayList<>();
        // Seven files give a maxShowCount of 4. Null entries among the first four are skipped, not
        // replaced, so fewer than four cells may appear.
        int maxShowCount = Math.min(4, dynamicFileList.size());

        for (int i = 0; i < maxShowCount; i++) {
            CommentBean.DynamicFileListBean it = dynamicFileList.get(i);
            if (it != null) {
                // 检查并添加图片
                if (TextUtils.isEmpty(it.getExtroInfo()) || TextUtils.isEmpty(it.getThirdId())) {
                    dynamicPicAdapter.setVideo(false);
                    picList.add(it.getFilePath());
                } else { // 视频显示封面
                    Gson gson = new Gson();
                    VideoInfo videoInfo = gson.fromJson(it.getExtroInfo(), new TypeToken<VideoInfo>() {
                    }.getType());
                    picList.add(videoInfo.getCoverURL());
                    dynamicPicAdapter.setVideo(true); // 设置有视频的情况
                }
            }
        }

        // 设置图片列表
        dynamicPicAdapter.setList(picList);
    }

    /**
     * Uses the same grid setup as bindDynamicPictures, but every file is added by filePath and
     * setVideo is never called. The adapter's isVideo therefore keeps its false default, and the
     * play overlay is hidden in every cell.
     */
    private void bindQaPictures(BaseViewHolder holder, List<QaListBean.FileBean> qaFileModel) {
        if (qaFileModel == null || qaFileModel.isEmpty()) return;

        Context context = holder.itemView.getContext();
        RecyclerView dynamicPicRV = holder.getView(R.id.rv_home_dynamic_pic);

        // 设置触摸拦截，将事件传递给条目视图
        dynamicPicRV.setOnTouchListener((v, event) -> holder.itemView.onTouchEvent(event));

        dynamicPicRV.setHasFixedSize(true);
        dynamicPicRV.setLayoutManager(new GridLayoutManager(context, 4)); // 4列布局
        DynamicPicAdapter dynamicPicAdapter = new DynamicPicAdapter();
        dynamicPicRV.setAdapter(dynamicPicAdapter);

        // 限制最多显示4张图片
        ArrayList<String> picList = new ArrayList<>();
        int maxShowCount = Math.min(4, qaFileModel.size());

        for (int i = 0; i < maxShowCount; i++) {
            QaListBean.FileBean it = qaFileModel.get(i);
            if (it != null) {
                picList.add(it.getFilePath());
            }
        }

        // 设置图片列表
        dynamicPicAdapter.setList(picList);
    }

    // 内部adapter：动态图片适配器
    public static class DynamicPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        // 标记当前图片列表中是否有视频
        private boolean isVideo = false;

        public DynamicPicAdapter() {
            super(R.layout.common_item_my_comment_dynamic_pic);
        }

        /**
         * Each cell loads its URL as a rounded image and shows the play icon only when the
         * adapter-wide isVideo is true.
         */
        @Override
        public void convert(@NotNull BaseViewHolder holder, String s) {
            ImageLoadUtils.loadRoundedImage(holder.itemView.getContext(), s, holder.getView(com.ds.common.R.id.iv_home_pic), 2);
            holder.setGone(R.id.iv_home_item_comment_play, !isVideo);
        }

        public void setVideo(boolean video) {
            isVideo = video;
        }
    }
}
