/*
 * Helpers for the article editor that check a draft, turn it into a publish request and keep it as
 * a local draft. canPublish and buildArticleRequest read the same header view, action view and
 * adapter. buildArticleRequest checks each rule in turn, shows a toast for the first one that
 * fails, and otherwise turns the content items into HTML through buildHtmlContent and
 * parseChangeLineText. Drafts are stored under the key from getDraftKey, and
 * saveArticleCacheDetail merges into any draft already stored there, while collectLocalImagePaths
 * gathers the image files that exist on the device.
 */
package com.ds.editor.utils;

import android.content.Context;
import android.text.TextUtils;

import com.ds.amap.bean.LocationBean;
import com.ds.baselib.util.FileUtils;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.SPUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.bean.TopicBean;
import com.ds.common.util.TokenUtils;
import com.ds.editor.R;
import com.ds.editor.adapters.ArticleContentAdapter;
import com.ds.editor.bean.ArticleCacheEntity;
import com.ds.editor.bean.ArticleContentEntity;
import com.ds.editor.bean.req.ArticleReqBean;
import com.ds.editor.widget.ActionView;
import com.ds.editor.widget.ArticleContentRecyclerView;
import com.ds.log.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ArticleContentUtils {
    /**
     * Quiet form of the publish checks, with no toasts: it needs a header image URL, a non-blank
     * title, some text in paragraph items and at least 100 counted words. It doesn't check title
     * length, the 5000-word limit or the image count, so it can return true for a draft that
     * buildArticleRequest still rejects.
     */
    public static boolean canPublish(ArticleContentRecyclerView headerInfoView, ActionView articleActionsView,
                                     ArticleContentAdapter adapter) {
        if (TextUtils.isEmpty(headerInfoView.getHeaderOnlineUrl())) return false;
        if (TextUtils.isEmpty(headerInfoView.getHeaderTitle().trim())) return false;
        if (isContentEmpty(adapter.getData())) return false;
        if (articleActionsView.getWordCount() < 100) return false;
        return articleActionsView.getWordCount() > 0;
    }

    /**
     * Joins the text of the paragraph items and trims it, so a list holding only whitespace, only
     * titles or images, or nothing at all counts as empty.
     */
    public static boolean isContentEmpty(List<ArticleContentEntity> data) {
        String result = "";
        for (ArticleContentEntity entity : data) {
            // only paragraph items (type 0) count as content
            if (entity.getItemType() == 0) {
                result += entity.inputContent;
            }
        }
        return result.trim().isEmpty();
    }

    /**
     * 生成富文本内容
     */
    private static String buildHtmlContent(List<ArticleContentEntity> contentList) {
        // An empty list gives an empty body, and items of a type other than 0, 1 or 2 fall through
        // the switch and add nothing to the HTML.
        if (contentList.size() <= 0) return "";
        StringBuilder content = new StringBuilder();
        for (ArticleContentEntity entity : contentList) {
            switch (entity.getItemType()) {
                case 1:
                    // Text is HTML-escaped before it goes into the title template, so characters
                    // typed by the user can't form tags; an empty title still yields a blank
                    // paragraph to keep its place.
                    String inputContent = TextUtils.isEmpty(entity.inputContent) ? "" : TextUtils.htmlEncode(entity.inputContent);
                    String titleFormatString = TextUtils.isEmpty(inputContent) ? "<p><br/></p>"
                            : ResourcesUtils.getFormattedString(R.string.title_label, inputContent);
                    content.append(titleFormatString);
                    break;
                case 0:
                    inputContent = TextUtils.isEmpty(entity.inputContent) ? "" : TextUtils.htmlEncode(entity.inputContent);
                    //解析换行标签
                    String changeLineContent = parseChangeLineText(inputContent);
                    if (!TextUtils.isEmpty(changeLineContent)) {
                        String contentString = ResourcesUtils.getFormattedString(R.string.paragraph_content_label, changeLineContent);
                        content.append(contentString);
                    } else {
                        if (TextUtils.isEmpty(inputContent)) {
                            content.append("<p><br/><br/><br/></p>");
                        } else {
                            String contentString = ResourcesUtils.getFormattedString(R.string.paragraph_content_label, inputContent);
                            content.append(contentString);
                        }
                    }
                    break;
                case 2:
                    // Image items use the uploaded URL, not the local file path, and a caption, if
                    // any, follows as a paragraph plus a line break.
                    String remotePath = entity.contentOnlineImgUrl;
                    String imageResult = String.format(Locale.getDefault(), ResourcesUtils.getString(R.string.image_label), remotePath);
                    content.append(imageResult);
                    inputContent = TextUtils.isEmpty(entity.inputContent) ? "" : TextUtils.htmlEncode(entity.inputContent);
                    if (!TextUtils.isEmpty(inputContent)) {
                        String contentString = ResourcesUtils.getFormattedString(R.string.paragraph_content_label, inputContent);
                        content.append(contentString);
                        String lineRef = ResourcesUtils.getString(R.string.change_line_reg_format);
                        content.append(lineRef);
                    }
                    break;
            }
        }
        return content.toString();
    }

    /**
     * Returns null after showing a toast for the first rule that fails, so callers must check for
     * null before sending the request. The order is header image, a title of 4 to 40 characters
     * after trimming, 100 to 5000 words inclusive, and at most 30 images.
     */
    public static ArticleReqBean buildArticleRequest(Context context, ArticleContentRecyclerView headerInfoView, ActionView articleActionsView,
                                                     ArticleContentAdapter adapter) {
        String headerOnlineUrl = headerInfoView.getHeaderOnlineUrl();
        if (TextUtils.isEmpty(headerOnlineUrl)) {
            ToastUtils.showToastText(context.getString(R.string.select_header_img_for_article));
            return null;
        }
        String title = headerInfoView.getHeaderTitle().trim();
        if (TextUtils.isEmpty(title) || title.length() < 4 || title.length() > 40) {
            ToastUtils.showToastText(context.getString(R.string.input_title_for_article));
            return null;
        }
        int wordCount = articleActionsView.getWordCount();
        if (wordCount < 100) {
            String format = ResourcesUtils.getFormattedString(R.string.input_word_lessthan_for_article, 100);
            ToastUtils.showToastText(format);
            return null;
        } else if (wordCount > 5000) {
            String format = ResourcesUtils.getFormattedString(R.string.input_word_overrun_for_article, 5000);
            ToastUtils.showToastText(format);
            return null;
        }
        int imgCount = articleActionsView.getImageCount();
        if (imgCount > 30) {
            String format = ResourcesUtils.getFormattedString(R.string.input_img_overrun_for_article, 30);
            ToastUtils.showToastText(format);
            return null;
        }
        String htmlContent = buildHtmlContent(adapter.getData());
        ArticleReqBean articleReqBean = new ArticleReqBean();
        articleReqBean.setListPicUrl(headerOnlineUrl);
        articleReqBean.setTitle(title);
        articleReqBean.setContent(htmlContent);
        // When the selected topics are null the topic ids are left unset; an empty list still sets
        // an empty id list.
        List<TopicBean> selectedTopics = articleActionsView.getSelectedTopics();
        if (selectedTopics != null) {
            List<Long> topicIds = new ArrayList<>();
            for (TopicBean bean : selectedTopics) {
                topicIds.add(bean.getTopicId());
            }
            articleReqBean.setTopicIds(topicIds);
        }
        // Location fields are copied only when a location was chosen, and position gets the text
        // from LocationBean.show().
        LocationBean locationBean = articleActionsView.getLocationBean();
        if (locationBean != null) {
            articleReqBean.setLat(locationBean.getLat());
            articleReqBean.setLng(locationBean.getLng());
            articleReqBean.setProvince(locationBean.getProvince());
            articleReqBean.setCity(locationBean.getCity());
            articleReqBean.setArea(locationBean.getArea());
            articleReqBean.setDetailAddress(locationBean.getDetailAddress());
            articleReqBean.setPosition(locationBean.show());
        }
        return articleReqBean;
    }


    /**
     * 将换行字符解析成换行标签，并将字符插入相应的富文本标签中
     */
    private static String parseChangeLineText(String change) {
        // Splits on each newline. Example: "ab\n\ncd" gives the branch format with "ab" plus a
        // line break for the first newline, a line break alone for the second since it starts
        // where the previous one ended, and then the branch format with "cd" for the tail.
        Matcher matcher = Pattern.compile("\\n").matcher(change);
        boolean find = matcher.find();
        if (!find) return "";
        StringBuilder contentBuilder = new StringBuilder();
        int start = 0;
        int currentLineStart;
        int currentLineEnd;
        do {
            currentLineStart = matcher.start();
            currentLineEnd = matcher.end();
            // Equal positions mean an empty line, such as a leading newline or two newlines in a
            // row, so only the line break tag is written.
            if (start == currentLineStart) {
                contentBuilder.append(ResourcesUtils.getString(R.string.change_line_reg_format));
            } else {
                String text = change.substring(start, currentLineStart);
                String format = String.format(Locale.getDefault(),
                        ResourcesUtils.getString(R.string.branch_reg_format), text);
                contentBuilder.append(format);
                contentBuilder.append(ResourcesUtils.getString(R.string.change_line_reg_format));
            }
            start = currentLineEnd;
        } while (matcher.find());

        // Text after the last newline is wrapped as well; when the string ends in a newline there
        // is no tail to add.
        if (currentLineEnd != change.length()) {
            String text = change.substring(currentLineEnd);
            String s = String.format(Locale.getDefault(), ResourcesUtils.getString(R.string.branch_reg_format), text);
            contentBuilder.append(s);
        }
        LogUtils.d("ArticleContentUitls", "doParseChangeLineText" + contentBuilder.toString());
        return contentBuilder.toString();
    }

    /**
     * Saves only the header fields; because the stored draft is loaded and updated, topics and
     * location from an earlier full save are kept.
     */
    public static void saveArticleCache(ArticleContentRecyclerView headerInfoView) {
        saveArticleCacheDetail(headerInfoView, null);
    }

    public static void clearDraft() {
        SPUtils.delete(getDraftKey());
    }

    public static void saveArticleCacheDetail(ArticleContentRecyclerView headerInfoView, ActionView articleActionsView) {
        LogUtils.d("ArticleContentUitls", " doSaveArticleCache");
        // A null header view leaves any stored draft unchanged.
        if (headerInfoView == null) return;
        ArticleCacheEntity articleCacheEntity = loadArticleCache();
        if (articleCacheEntity == null) {
            articleCacheEntity = new ArticleCacheEntity();
        }
        articleCacheEntity.locationHeaderImgUrl = headerInfoView.getHeaderLocationUrl();
        articleCacheEntity.onlineHeaderImgUrl = headerInfoView.getHeaderOnlineUrl();
        articleCacheEntity.title = headerInfoView.getHeaderTitle();
        articleCacheEntity.contentList = headerInfoView.getContentList();
        if (articleActionsView != null) {
            articleCacheEntity.topicBeanList = articleActionsView.getSelectedTopics();
            articleCacheEntity.locationBean = articleActionsView.getLocationBean();
        }
        SPUtils.put(getDraftKey(), articleCacheEntity);
    }

    public static ArticleCacheEntity loadArticleCache() {
        // The cast assumes the key holds an ArticleCacheEntity; saveArticleCacheDetail treats a
        // null result as no draft and starts a new one.
        return (ArticleCacheEntity) SPUtils.get(getDraftKey());
    }

    public static String getDraftKey() {
        // The key begins with the value from TokenUtils.getTel(), so each such value has its own
        // draft, and saving, loading and clearDraft all go through this one key.
        return TokenUtils.getTel() + "saveArticleDraft";
    }

    /**
     * Returns device paths of the header image and of image items (content type 2) whose files
     * still exist, and an empty list for a null view. The view's adapter must be an
     * ArticleContentAdapter or the cast fails.
     */
    public static List<String> collectLocalImagePaths(ArticleContentRecyclerView headerInfoView) {
        List<String> localFiles = new ArrayList<>();
        if (headerInfoView == null) return localFiles;
        String headerLocationUrl = headerInfoView.getHeaderLocationUrl();
        if (!TextUtils.isEmpty(headerLocationUrl) && FileUtils.isFileExists(headerLocationUrl)) {
            localFiles.add(headerLocationUrl);
        }
        ArticleContentAdapter mainAdapter = (ArticleContentAdapter) headerInfoView.getAdapter();
        List<ArticleContentEntity> data = mainAdapter.getData();
        for (ArticleContentEntity contentEntity : data) {
            if (contentEntity.contentItemType == 2 &&
                    !TextUtils.isEmpty(contentEntity.contentLocationImgUrl) && FileUtils.isFileExists(contentEntity.contentLocationImgUrl)) {
                localFiles.add(contentEntity.contentLocationImgUrl);
            }
        }
        return localFiles;
    }



    /**
     * Lays the list out again after an item changed (its dividers depend on the positions).
     */
    public static void refreshRecyclerView(ArticleContentRecyclerView recyclerView) {
        if (recyclerView != null) {
            recyclerView.invalidateItemDecorations();
        }
    }
}
