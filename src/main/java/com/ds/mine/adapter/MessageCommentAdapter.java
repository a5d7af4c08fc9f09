/*
 * Binds comment-style message rows, where each MessageCommonBean's msgType picks which blocks of a
 * shared row layout are shown: a tips or title line, a main text and picture row, a second praise
 * row, an article line and a reply control. convert first fills the time and avatar, then
 * dispatches to bind helpers that toggle visibility and call bindContent with either the main
 * row's or the praise row's view ids. Because rows are recycled, the helpers set views to gone as
 * well as to visible. Several helpers touch the same division line, so the order of calls inside
 * each helper decides whether it ends up visible.
 */
package com.ds.mine.adapter;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.util.ImageLoadUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.SpanStrUtils;
import com.ds.common.bean.TitleBean;
import com.ds.common.bean.UserAuthLabel;
import com.ds.common.widget.AvatarView;
import com.ds.mine.R;
import com.ds.mine.bean.message.MessageCommonBean;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Title: MessageCommentAdapter
 */

public class MessageCommentAdapter extends BaseQuickAdapter<MessageCommonBean, BaseViewHolder> {

    /**
     * Number of article characters kept before buildOriginalText cuts the text; set to 40 in the
     * constructor and never changed.
     */
    private final int maxLength;

    public MessageCommentAdapter(int layoutResId) {
        super(layoutResId);
        maxLength = 40;
    }

    /**
     * 拼接文字，后缀部分设置样式
     */
    private SpannableString buildOriginalText(String text, @StringRes int stringId) {
        // Only text longer than 40 is cut: a 50-character article keeps its first 40 characters
        // plus the ellipsis and two spaces, 45 characters in all, while a 40-character one is left
        // whole.
        if (text.length() > maxLength) {
            text = text.substring(0, maxLength) + "...  ";
        }
        String back = ResourcesUtils.getString(stringId);
        String bindedText = text + back;
        // The highlight starts at the length of the possibly cut text, so only the appended
        // resource string is styled; in the example above it runs from 45 to the end.
        return SpanStrUtils.highlight(bindedText, text.length(), bindedText.length());
    }

    /**
     * 第一段设置样式
     */
    private SpannableString buildPrefixSpan(String prefix, String originalStr) {
        String bindedText = prefix + originalStr;
        // Only the prefix range is highlighted; with an empty prefix, as bindContentOnly and
        // bindCommentWithPraise pass, the range is 0 to 0.
        return SpanStrUtils.highlight(bindedText, 0, prefix.length());
    }

    /**
     * @param view       文字
     * @param imageViews 显示的pic
     */
    private void showImagesHideText(TextView view, ImageView... imageViews) {
        // The text view is used without a null check, so callers must pass a real view here;
        // showTextHideImages is the one that accepts null.
        view.setVisibility(View.GONE);
        for (ImageView imageView : imageViews) {
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 全部显示Text
     */
    private void showTextHideImages(TextView textView, ImageView... imageViews) {
        // A null text view lets callers use this just to hide images; null image entries are
        // skipped as well.
        if (textView != null)
            textView.setVisibility(View.VISIBLE);
        for (ImageView imageView : imageViews) {
            if (imageView == null)
                continue;
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏所有视频标志
     */
    private void hideVideoIcons(BaseViewHolder helper) {
        // Clears the slot-0 and slot-3 video markers of both the main and the praise rows,
        // whichever row is being bound.
        helper.setGone(R.id.iv_mine_message_comment_video_0, true);
        helper.setGone(R.id.iv_mine_message_praise_video_0, true);
        helper.setGone(R.id.iv_mine_message_comment_video_3, true);
        helper.setGone(R.id.iv_mine_message_praise_video_3, true);
    }

    /**
     * 设置文章
     */
    private void bindDetails(BaseViewHolder helper, String article) {
        TextView view = helper.getView(R.id.tv_mine_message_comment_details);
        // An empty or null article shows the see line and hides the details text and the division;
        // otherwise the see line is hidden and the details text shows the article followed by the
        // highlighted original suffix.
        if (TextUtils.isEmpty(article)) {
            setDynamicSeeVisible(helper, true);
            helper.setGone(R.id.v_mine_message_comment_division, true);
            view.setVisibility(View.GONE);

        } else {
            setDynamicSeeVisible(helper, false);
            // Must come after setDynamicSeeVisible, which always hides the division; reversing the
            // two would leave the division gone.
            helper.setVisible(R.id.v_mine_message_comment_division, true);
            view.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_mine_message_comment_details, buildOriginalText(article, R.string.mine_message_original));
        }
    }

    /**
     * 赋值文字和图片
     */
    private void bindContent(BaseViewHolder helper, String notice, String content, String[] picList, @IdRes int rId,
                             @IdRes int imgID_0, @IdRes int imgID_1, @IdRes int imgID_2, @IdRes int imgID_3, boolean video) {
        // Fills one row given by the text view id rId and four picture slot ids: with no text the
        // pictures are right-aligned, and with text only slot 0 is used beside the prefixed text.
        // The text view starts hidden and is shown again only by the branches that pass it to
        // showTextHideImages.
        TextView tvContent = helper.getView(rId);
        //设置隐藏
        tvContent.setVisibility(View.GONE);
        ImageView imgPicture_0 = helper.getView(imgID_0);
        ImageView imgPicture_1 = helper.getView(imgID_1);
        ImageView imgPicture_2 = helper.getView(imgID_2);
        ImageView imgPicture_3 = helper.getView(imgID_3);
        //文本为空显示图片
        if (TextUtils.isEmpty(content)) {
            // With no text and a null list, all four slots and the text stay hidden; a non-null
            // but empty list also shows nothing, because the range copied below is then empty.
            if (picList != null) {
                ImageView[] slots = {imgPicture_0, imgPicture_1, imgPicture_2, imgPicture_3};
                // All four slots are hidden first, so slots left visible by a recycled row with
                // more pictures are cleared.
                showTextHideImages(null, slots);
                // Shows the last n slots, where n is the picture count capped at 4: for 2 pictures
                // copyOfRange(slots, 2, 4) shows slots 2 and 3, and any fifth or later picture is
                // ignored.
                showImagesHideText(tvContent, Arrays.copyOfRange(slots, 4 - Math.min(picList.length, 4), 4));
                //显示图片，隐藏文字
                switch (Math.min(picList.length, 4)) {
                    // Pictures fill from the rightmost slot leftwards, so picList[0] always lands
                    // in slot 3 and picList[n-1] in slot 4-n.
                    case 1:
                        ImageLoadUtils.loadWithDefaultPlaceholder(getContext(), picList[0], imgPicture_3);
                        break;
                    case 2:
                        ImageLoadUtils.loadWithDefaultPlaceholder(getContext(), picList[1], imgPicture_2);
                        ImageLoadUtils.loadWithDefaultPlaceholder(getContext(), picList[0], imgPicture_3);
                        break;
                    case 3:
                        ImageLoadUtils.loadWithDefaultPlaceholder(getContext(), picList[2], imgPicture_1);
                        ImageLoadUtils.loadWithDefaultPlaceholder(getContext(), picList[1], imgPicture_2);
                        ImageLoadUtils.loadWithDefaultPlaceholder(getContext(), picList[0], imgPicture_3);
                        break;
                    case 4:
                        ImageLoadUtils.loadWithDefaultPlaceholder(getContext(), picList[3], imgPicture_0);
                        ImageLoadUtils.loadWithDefaultPlaceholder(getContext(), picList[2], imgPicture_1);
                        ImageLoadUtils.loadWithDefaultPlaceholder(getContext(), picList[1], imgPicture_2);
                        ImageLoadUtils.loadWithDefaultPlaceholder(getContext(), picList[0], imgPicture_3);
                        break;
                }
                //显示是否是视频
                if (video) {
                    // For video only the slot-3 picture, picList[0], stays visible with the marker
                    // on it; the other slots and the slot-0 markers are hidden. The markers of
                    // both rows are set, not just this row's.
                    helper.setVisible(R.id.iv_mine_message_comment_video_3, true);
                    helper.setVisible(R.id.iv_mine_message_praise_video_3, true);

                    tvContent.setVisibility(View.GONE);
                    showTextHideImages(null, imgPicture_0, imgPicture_2, imgPicture_1);
                    helper.setGone(R.id.iv_mine_message_comment_video_0, true);
                    helper.setGone(R.id.iv_mine_message_praise_video_0, true);
                } else {
                    hideVideoIcons(helper);
                }
            } else {
                showTextHideImages(tvContent, imgPicture_0, imgPicture_1, imgPicture_2, imgPicture_3);
                // showTextHideImages has just made the text visible, so it is hidden again; this
                // branch ends with nothing shown.
                tvContent.setVisibility(View.GONE);
                hideVideoIcons(helper);
            }
        } else {
            //显示文字，隐藏图片
            tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // The typeface above is reset to normal on every text bind, so callers that want bold
            // must set it after this method returns. Only picList[0] is shown, in slot 0 beside
            // the text; further pictures are not displayed.
            if (picList != null && picList.length > 0) {
                //显示第一个图片
                imgPicture_0.setVisibility(View.VISIBLE);
                showTextHideImages(tvContent, imgPicture_1, imgPicture_2, imgPicture_3);
                //加载图片
                ImageLoadUtils.loadWithDefaultPlaceholder(getContext(), picList[0], imgPicture_0);
                //显示视频标识
                if (video) {
                    // Video marks slot 0 and clears the slot-3 markers of both rows; re-hiding
                    // slots 1 to 3 repeats what the call above already did.
                    helper.setVisible(R.id.iv_mine_message_comment_video_0, true);
                    helper.setVisible(R.id.iv_mine_message_praise_video_0, true);
                    showTextHideImages(null, imgPicture_3, imgPicture_2, imgPicture_1);
                    helper.setGone(R.id.iv_mine_message_comment_video_3, true);
                    helper.setGone(R.id.iv_mine_message_praise_video_3, true);
                } else {
                    hideVideoIcons(helper);
                }
            } else {
                // Without pictures only the text is shown, and all markers are cleared.
                showTextHideImages(tvContent, imgPicture_0, imgPicture_1, imgPicture_2, imgPicture_3);
                hideVideoIcons(helper);
            }
            //显示comment评论
            tvContent.setText(buildPrefixSpan(notice, content));
        }

    }

    /**
     * 设置提示
     */
    private void bindTips(BaseViewHolder helper, MessageCommonBean item) {
        // Shows the tips line; bindTitleOnly hides it, and convert calls exactly one of the two
        // for each type it handles.
        helper.setVisible(R.id.tv_mine_message_comment_tips, true);
        helper.setText(R.id.tv_mine_message_comment_tips, item.getTips());
        helper.setText(R.id.tv_mine_message_comment_title, item.getTitle());
    }

    /**
     * 使用评论
     */
    private void bindComment(BaseViewHolder helper, MessageCommonBean item) {
        // The formatted commentator string becomes the highlighted prefix of the comment text; the
        // null picture list means this row shows text or nothing.
        String commentator = ResourcesUtils.getFormattedString(R.string.mine_message_comment_commentator, item.getCommentator());
        bindContent(helper, commentator, item.getComment(), null, R.id.tv_mine_message_comment_comment_content,
                R.id.iv_mine_message_comment_pic_0, R.id.iv_mine_message_comment_pic_1,
                R.id.iv_mine_message_comment_pic_2, R.id.iv_mine_message_comment_pic_3, item.isVideo());
        //设置comment加粗
        ((TextView) helper.getView(R.id.tv_mine_message_comment_comment_content)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Types 6 and 7 replace the article line with the Q&A see text; type 2, the other type
        // convert routes here, gets the article details.
        if (item.getMsgType() == 6 || item.getMsgType() == 7) {
            // 问答查看
            bindQaSee(helper);
        } else {
            bindDetails(helper, item.getArticle());
        }
    }

    /**
     * 仅展示内容类型，无评论
     */
    private void bindContentOnly(BaseViewHolder helper, MessageCommonBean item) {
        // Uses the item's own content and pictures with no prefix; setDynamicSeeVisible(false)
        // also hides the division, and the praise row is hidden.
        bindContent(helper, "", item.getContent(), item.getPicList(), R.id.tv_mine_message_comment_comment_content,
                R.id.iv_mine_message_comment_pic_0, R.id.iv_mine_message_comment_pic_1,
                R.id.iv_mine_message_comment_pic_2, R.id.iv_mine_message_comment_pic_3, item.isVideo());
        setDynamicSeeVisible(helper, false);
        helper.setGone(R.id.rl_mine_message_comment_praise, true);
    }

    /**
     * 刷新回复的Visible
     */
    private void setReplyVisible(BaseViewHolder helper, boolean isShow) {
        // isShow goes straight to setGone, so true makes the reply view gone and false makes it
        // visible.
        helper.setGone(R.id.tv_mine_message_comment_reply, isShow);
    }

    /**
     * 隐藏提示，只设置标题
     */
    private void bindTitleOnly(BaseViewHolder helper, MessageCommonBean item) {
        // Hides the tips line and sets only the title.
        helper.setGone(R.id.tv_mine_message_comment_tips, true);
        helper.setText(R.id.tv_mine_message_comment_title, item.getTitle());
    }

    /**
     * 使用评论和点赞
     */
    private void bindCommentWithPraise(BaseViewHolder helper, MessageCommonBean item) {
        //评论
        bindContent(helper, "", item.getComment(), null, R.id.tv_mine_message_comment_comment_content,
                R.id.iv_mine_message_comment_pic_0, R.id.iv_mine_message_comment_pic_1,
                R.id.iv_mine_message_comment_pic_2, R.id.iv_mine_message_comment_pic_3, item.isVideo());
        //设置comment加粗
        ((TextView) helper.getView(R.id.tv_mine_message_comment_comment_content)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The comment above goes into the main row as bold text with no prefix; the praise row is
        // used only when the item has no article but has content or pictures.
        String details = item.getArticle();
        if (TextUtils.isEmpty(details)) {
            String content = item.getContent();
            String[] picList = item.getPicList();
            // Empty or null content together with an empty or null list leaves nothing for the
            // praise row, so the row and the division are hidden.
            if (TextUtils.isEmpty(content) && (picList == null || picList.length <= 0)) {
                helper.setGone(R.id.v_mine_message_comment_division, true);

                helper.setGone(R.id.rl_mine_message_comment_praise, true);
            } else {

                helper.setVisible(R.id.rl_mine_message_comment_praise, true);
                helper.setVisible(R.id.v_mine_message_comment_division, true);

                // Same bindContent as for the main row but with the praise row's view ids, so
                // pictures and video markers fill the second block.
                bindContent(helper, "", item.getContent(), item.getPicList(), R.id.tv_mine_message_comment_praise_content,
                        R.id.iv_mine_message_praise_pic_0, R.id.iv_mine_message_praise_pic_1,
                        R.id.iv_mine_message_praise_pic_2, R.id.iv_mine_message_praise_pic_3, item.isVideo());
            }
        } else {
            // With an article present the praise row's visibility is not changed here; bindDetails
            // sets the division and the details text.
            bindDetails(helper, details);
        }
    }

    /**
     * 刷新查看文章的显示
     */
    private void setDynamicSeeVisible(BaseViewHolder helper, boolean isShow) {
        // Always hides the division first, whatever isShow is; a caller that needs it shown must
        // set it afterwards, as bindDetails does.
        helper.setGone(R.id.v_mine_message_comment_division, true);
        if (isShow) {
            helper.setVisible(R.id.tv_mine_message_comment_dynamic_see, true);
        } else {
            helper.setGone(R.id.tv_mine_message_comment_dynamic_see, true);
        }
    }

    /**
     * 设置问答
     */
    private void bindQaSee(BaseViewHolder helper) {
        // Shows the see line and overwrites its text with the Q&A string.
        setDynamicSeeVisible(helper, true);
        helper.setText(R.id.tv_mine_message_comment_dynamic_see, ResourcesUtils.getString(R.string.mine_message_qa_see));
    }

    /**
     * 设置头像
     */
    private void bindAvatar(BaseViewHolder helper, String imageUrl, String userName, UserAuthLabel label, String modelName, int mark, List<TitleBean> titleBeans) {
        // Passes URL, auth label, nickname, car name, growth level and titles to AvatarView in
        // that order, which differs from this method's own parameter order.
        AvatarView avatarView = helper.getView(R.id.iv_mine_message_comment_avatar);
        avatarView.setUserInfoWithTitles(imageUrl, label, userName, modelName, mark, titleBeans);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, MessageCommonBean item) {
        // Null items are skipped, leaving the recycled row as it was.
        if (item == null)
            return;
        //赋值创建时间
        helper.setText(R.id.tv_mine_message_comment_time, item.getCreateTime());

        //赋值头像部分
        bindAvatar(helper, item.getAvatar(), item.getNickname(), item.getUserAuthLabel(), item.getCarName(), item.getGrowthLevel(), item.getTitleBeans());

        // Each handled type chooses tips or title only, a content binder and the reply state;
        // given how setReplyVisible reads its flag, types 1, 5, 8, 2, 6 and 7 show the reply
        // control, while 3, 4 and 9 hide it.
        switch (item.getMsgType()) {
            case 1:
            case 5:
            case 8:
                //仅展示内容类型，无评论
                bindTips(helper, item);
                bindContentOnly(helper, item);
                setReplyVisible(helper, false);
                break;
            case 4:
                //赋值评论， 赋值点赞文章：
                bindTitleOnly(helper, item);
                bindCommentWithPraise(helper, item);
                setReplyVisible(helper, true);
                break;
            case 2:
            case 6:
            case 7:
                //使用评论
                bindTips(helper, item);
                bindComment(helper, item);
                setReplyVisible(helper, false);
                break;
            case 3:
                bindTitleOnly(helper, item);
                bindContentOnly(helper, item);
                setReplyVisible(helper, true);
                break;
            case 9:
                bindTitleOnly(helper, item);
                bindContentOnly(helper, item);
                setReplyVisible(helper, true);
                break;
            // Any other type gets only the time and avatar set above.
            default:
                break;
        }

    }

}
