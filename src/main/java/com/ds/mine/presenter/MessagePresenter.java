/*
 * Loads a user's message pages from MessageModel, turns each server MessageBean into a display row
 * (MessageCommonBean), and deletes messages. Each load method sends a ReqMessageListBean through
 * RxResponseTransformer into a ProgressListSubscriber. That subscriber's onNext maps the page with
 * either buildCommentList or buildSimpleList and hands the result to the view's onReqListSuccess.
 * buildCommentList dispatches on msgType to the add methods, which share fillUserInfo,
 * extractPicList and the fill methods for comment kinds, while buildSimpleList copies fields
 * one-to-one. The row builders keep no state between calls; only the inherited model, view and
 * context are shared.
 */
package com.ds.mine.presenter;

import android.text.TextUtils;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.base.IBaseListView;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.rxjava.Optional;
import com.ds.baselib.rxjava.RxResponseTransformer;
import com.ds.baselib.rxjava.subscriber.ProgressListSubscriber;
import com.ds.baselib.rxjava.subscriber.ProgressSubscriber;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.common.bean.UserInfoBean;
import com.ds.common.util.UserInfoCacheUtils;
import com.ds.complex.bean.req.VideoInfo;
import com.ds.mine.R;
import com.ds.mine.bean.message.CommentArticleInfoBean;
import com.ds.mine.bean.message.CommentDynamicInfoBean;
import com.ds.mine.bean.message.CommentInfoBean;
import com.ds.mine.bean.message.CommentQaAnswerInfo;
import com.ds.mine.bean.message.DynamicFileListBean;
import com.ds.mine.bean.message.MessageBean;
import com.ds.mine.bean.message.MessageCommonBean;
import com.ds.mine.bean.message.QaListCommentResVo;
import com.ds.mine.bean.req.ReqDeleteMessageBean;
import com.ds.mine.bean.req.ReqMessageListBean;
import com.ds.mine.model.MessageModel;
import com.ds.mine.presenter.contract.MessageContract;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedList;
import java.util.List;

public class MessagePresenter extends BasePresenter<MessageContract.View, MessageModel> {

    /**
     * Static entry points that forward to the private builders. The subscribers in
     * loadCommentMessages and loadSimpleMessages call them with MessagePresenter.this. Both take
     * and return raw BaseListBean, so the element type is not checked at the call.
     */
    public static BaseListBean buildSimpleListFor(MessagePresenter presenter, BaseListBean bean) {
        return presenter.buildSimpleList(bean);
    }

    public static BaseListBean buildCommentListFor(MessagePresenter presenter, BaseListBean bean) {
        return presenter.buildCommentList(bean);
    }

    /**
     * Maps a server page into display rows by msgType. Comments, likes on dynamics, comments and
     * articles, and Q&A replies each go to their own add method. Any other msgType, and most
     * messages whose nested payload is null, add no row, so the list can be shorter than the
     * source page while the copied paging and total counts still describe the server page. For
     * example, a page of 10 with two unknown types yields 8 rows and the server's totalCount.
     */
    private BaseListBean<MessageCommonBean> buildCommentList(BaseListBean<MessageBean> messages) {
        List<MessageCommonBean> dataList = new LinkedList<>();
        BaseListBean<MessageCommonBean> result = new BaseListBean<>();
        // dataList is attached to result before the loop fills it, and a null source list returns
        // result with that still-empty list rather than null.
        copyListPaging(messages, result, dataList);
        if(messages.getList() == null) {
            return result;
        }
        for(MessageBean messageBean : messages.getList()) {
            int type = messageBean.getMsgType();
            if(type == MessageBean.MessageStatus.MESSAGE_COMMENT) {
                addCommentMessage(dataList, messageBean);
            } else if(type == MessageBean.MessageStatus.PRAISE_DYNAMIC) {
                addDynamicLikedMessage(dataList, messageBean.getDynamicLikedInfo(), messageBean.getCreateTime());
            } else if(type == MessageBean.MessageStatus.PRAISE_COMMENT) {
                addCommentLikedMessage(dataList, messageBean.getCommentLikedInfo(), messageBean.getCreateTime());
            } else if(type == MessageBean.MessageStatus.QA_REPLY) {
                addQaReplyMessage(dataList, messageBean.getQaListCommentResVo());
            } else if(type == MessageBean.MessageStatus.PRAISE_ARTICLE) {
                addArticleLikedMessage(dataList, messageBean.getLikedArticleInfo(), messageBean.getCreateTime());
            }
        }
        return result;
    }

    /**
     * Passes each message one-to-one through addSimpleMessage, so unlike buildCommentList no
     * message is filtered out and row order matches the server page.
     */
    private BaseListBean<MessageCommonBean> buildSimpleList(BaseListBean<MessageBean> messages) {
        List<MessageCommonBean> dataList = new LinkedList<>();
        BaseListBean<MessageCommonBean> result = new BaseListBean<>();
        copyListPaging(messages, result, dataList);
        if(messages.getList() == null) {
            return result;
        }
        for(MessageBean messageBean : messages.getList()) {
            addSimpleMessage(dataList, messageBean);

        }
        return result;
    }

    /**
     * The row is filled in two steps: fields common to every comment come first, then the switch
     * on commentType adds the type-specific fields and the msgType. A null commentInfo drops the
     * message. A commentType outside the four cases still adds a row, carrying user data and
     * comment ids but no msgType, title or tips.
     */
    private void addCommentMessage(List<MessageCommonBean> list, MessageBean messageBean) {
        MessageCommonBean commonBean = new MessageCommonBean();
        commonBean.setCreateTime(messageBean.getCreateTime());
        CommentInfoBean commentInfoBean = messageBean.getCommentInfo();
        if(commentInfoBean == null) {
            return;
        }
        fillUserInfo(commonBean, commentInfoBean.getCommentUserInfo());
        // commentSubType must be set before the switch because fillCommentReply reads it back from
        // commonBean to choose its tips text.
        commonBean.setCommentType(commentInfoBean.getCommentType());
        commonBean.setCommentSubType(commentInfoBean.getCommentSubType());
        commonBean.setBusinessType(commentInfoBean.getBusinessType());
        commonBean.setCommentId(commentInfoBean.getCommentId());
        commonBean.setReplyCommentId(commentInfoBean.getReplyCommentId());
        switch (commentInfoBean.getCommentType()) {
            case CommentInfoBean.CommentType.ARTICLE:
                fillArticleComment(commonBean, messageBean.getCommentInfo());
                break;
            case CommentInfoBean.CommentType.DYNAMIC:
                fillDynamicComment(commonBean, messageBean.getCommentInfo());
                break;
            case CommentInfoBean.CommentType.COMMENT:
                fillCommentReply(commonBean, messageBean.getCommentInfo());
                break;
            case CommentInfoBean.CommentType.QA:
                fillQaComment(commonBean, messageBean.getCommentInfo());
                break;
        }

        list.add(commonBean);
    }

    /**
     * Builds a row for a like on a dynamic, with msgType 3, empty tips and a fixed resource string
     * as title. A null wrapper adds no row. A null liked-dynamic payload still adds a row with
     * user data, title and time only.
     */
    private void addDynamicLikedMessage(List<MessageCommonBean> list, MessageBean.DynamicLikedInfoBean dynamicLikedInfo, String createTime) {
        if(dynamicLikedInfo == null) {
            return;
        }
        MessageCommonBean commonBean = new MessageCommonBean();
        commonBean.setMsgType(3);
        commonBean.setCreateTime(createTime);
        commonBean.setTips("");
        commonBean.setTitle(ResourcesUtils.getString(R.string.mine_message_praise_dynamic));
        CommentDynamicInfoBean dynamicInfoBean = dynamicLikedInfo.getLikedDynamicInfo();
        UserInfoBean userInfoBean = dynamicLikedInfo.getLikedUserInfo();

        fillUserInfo(commonBean, userInfoBean);

        if(dynamicInfoBean != null) {
            commonBean.setDynamicId(dynamicInfoBean.getDynamicId());
            commonBean.setContent(dynamicInfoBean.getDynamicContent());
            commonBean.setPicList(extractPicList(commonBean, dynamicInfoBean.getDynamicFileList()));
        }
        list.add(commonBean);
    }

    /**
     * Mirrors addDynamicLikedMessage for a liked article, with the same msgType 3. content holds
     * the article title, and the picture list is a single entry taken from getListPicUrl without
     * the emptiness check that addQaReplyMessage applies.
     */
    private void addArticleLikedMessage(List<MessageCommonBean> list, MessageBean.ArticleLikedInfoBean articleLikedBean, String createTime) {
        if(articleLikedBean == null) {
            return;
        }
        MessageCommonBean commonBean = new MessageCommonBean();
        commonBean.setMsgType(3);
        commonBean.setCreateTime(createTime);
        commonBean.setTips("");
        commonBean.setTitle(ResourcesUtils.getString(R.string.mine_message_praise_article));
        CommentArticleInfoBean articleLikedInfoBean = articleLikedBean.getLikedDynamicInfo();
        UserInfoBean userInfoBean = articleLikedBean.getLikedUserInfo();

        fillUserInfo(commonBean, userInfoBean);

        if(articleLikedInfoBean != null) {
            commonBean.setArticleId(articleLikedInfoBean.getArticleId());
            commonBean.setContent(articleLikedInfoBean.getTitle());
            commonBean.setPicList(new String[]{articleLikedInfoBean.getListPicUrl()});
        }
        list.add(commonBean);
    }

    /**
     * Builds a msgType 4 row for a like on a comment. The liked comment's own text goes into
     * comment, and the switch adds what it belongs to: the article branch fills article and
     * articleId, and the dynamic branch fills dynamicId, content and pictures. Other comment types
     * keep only the comment text.
     */
    private void addCommentLikedMessage(List<MessageCommonBean> list, MessageBean.CommentLikedInfoBean commentLikedBean, String createTime) {
        if(commentLikedBean == null) {
            return;
        }
        MessageCommonBean commonBean = new MessageCommonBean();
        commonBean.setMsgType(4);
        commonBean.setCreateTime(createTime);
        commonBean.setTips("");
        commonBean.setTitle(ResourcesUtils.getString(R.string.mine_message_praise_comment));
        CommentInfoBean commentInfoBean = commentLikedBean.getLikedCommentInfo();
        UserInfoBean userInfoBean = commentLikedBean.getLikedUserInfo();

        fillUserInfo(commonBean, userInfoBean);

        if(commentInfoBean != null) {
            commonBean.setComment(commentInfoBean.getCommentContent());

            switch (commentInfoBean.getCommentType()) {
                case CommentInfoBean.CommentType.ARTICLE:
                    CommentArticleInfoBean commentArticleInfoBean = commentInfoBean.getCommentArticleInfo();
                    if(commentArticleInfoBean != null) {
                        commonBean.setArticle(commentArticleInfoBean.getTitle());
                        commonBean.setArticleId(commentArticleInfoBean.getArticleId());
                    }
                    break;
                case CommentInfoBean.CommentType.DYNAMIC:
                    CommentDynamicInfoBean dynamicInfoBean = commentInfoBean.getCommentDynamicInfo();
                    if(dynamicInfoBean != null) {
                        commonBean.setDynamicId(dynamicInfoBean.getDynamicId());
                        commonBean.setContent(dynamicInfoBean.getDynamicContent());
                        commonBean.setPicList(extractPicList(commonBean, dynamicInfoBean.getDynamicFileList()));
                    }
                    break;
            }
        }
        list.add(commonBean);
    }

    /**
     * Flat copy for the simple list, with every field taken straight from the message. The link
     * falls back to appUrl only when url is null or has length zero; a non-empty url is used as
     * is.
     */
    private void addSimpleMessage(List<MessageCommonBean> list, MessageBean messageBean) {
        MessageCommonBean commonBean = new MessageCommonBean();
        String url = messageBean.getUrl();
        commonBean.setId(messageBean.getId());
        commonBean.setObjId(messageBean.getObjId());
        commonBean.setMsgType(messageBean.getMsgType());
        commonBean.setContent(messageBean.getContent());
        commonBean.setImgUrl(messageBean.getImgUrl());
        commonBean.setName(messageBean.getName());
        commonBean.setCreateTime(messageBean.getCreateTime());
        commonBean.setUrl(TextUtils.isEmpty(url) ? messageBean.getAppUrl() : url);
        list.add(commonBean);
    }

    /**
     * Builds a msgType 5 row from a Q&A answer: title is the answer text, content is the question
     * text, and the question id is stored in dynamicId. Its time comes from answerTime, not from
     * the message's createTime. A picture is attached only when pic is non-empty; otherwise
     * picList stays unset.
     */
    private void addQaReplyMessage(List<MessageCommonBean> list, QaListCommentResVo qaListCommentResVo) {
        if(qaListCommentResVo == null) {
            return;
        }
        MessageCommonBean commonBean = new MessageCommonBean();

        commonBean.setMsgType(5);

        UserInfoBean userInfoBean = qaListCommentResVo.getAnswerUserInfo();

        fillUserInfo(commonBean, userInfoBean);

        commonBean.setTips(ResourcesUtils.getString(R.string.mine_message_qa_reply));

        commonBean.setTitle(qaListCommentResVo.getAnswerContent());

        commonBean.setContent(qaListCommentResVo.getQuestionContent());

        String pic = qaListCommentResVo.getPic();
        if(!TextUtils.isEmpty(pic)) {
            commonBean.setPicList(new String[]{pic});
        }
        commonBean.setDynamicId(qaListCommentResVo.getQuestionId());
        commonBean.setCreateTime(qaListCommentResVo.getAnswerTime());
        list.add(commonBean);

    }

    /**
     * Sets msgType 8 for a comment on an article. The comment text becomes the title and the
     * article title becomes the content, with one picture from getListPicUrl when article info is
     * present.
     */
    private void fillArticleComment(MessageCommonBean commonBean, CommentInfoBean commentBean) {
        if(commentBean == null) {
            return;
        }

        commonBean.setMsgType(8);

        commonBean.setTips(ResourcesUtils.getString(R.string.mine_message_article_hint));

        commonBean.setTitle(commentBean.getCommentContent());

        CommentArticleInfoBean articleBean = commentBean.getCommentArticleInfo();
        if(articleBean != null) {
            commonBean.setArticleId(articleBean.getArticleId());
            commonBean.setContent(articleBean.getTitle());
            commonBean.setPicList(new String[]{articleBean.getListPicUrl()});
        }
    }

    /**
     * Handles a reply to an earlier comment. Without the parent comment it returns early, and the
     * row that addCommentMessage still adds then has no msgType, tips or title.
     */
    private void fillCommentReply(MessageCommonBean commonBean, CommentInfoBean commentBean) {
        if(commentBean == null || commentBean.getCommentCommentInfo() == null) {
            return;
        }

        commonBean.setMsgType(2);
        // REPLY_COMMENT_REPLY selects the reply-to-reply hint; every other subtype gets the plain
        // comment hint.
        if(commonBean.getCommentSubType() == CommentInfoBean.CommentSubType.REPLY_COMMENT_REPLY) {
            commonBean.setTips(ResourcesUtils.getString(R.string.mine_message_comment_reply_hint));
        } else {
            commonBean.setTips(ResourcesUtils.getString(R.string.mine_message_comment_hint));
        }
        commonBean.setTitle(commentBean.getCommentContent());

        CommentInfoBean commentCommentBean = commentBean.getCommentCommentInfo();

        // commentType is overwritten with the parent comment's type, replacing the value copied
        // from the reply itself, and comment holds the parent's text rather than the reply's.
        commonBean.setCommentType(commentCommentBean.getCommentType());
        commonBean.setComment(commentCommentBean.getCommentContent());
        commonBean.setCommentator(UserInfoCacheUtils.getNickname(""));

        // Branches on the parent comment's businessType; values other than 1, 2 and 7 keep only
        // the fields set above.
        switch (commentCommentBean.getBusinessType()) {
            case 1://article
                CommentArticleInfoBean articleBean = commentCommentBean.getCommentArticleInfo();
                if(articleBean != null) {
                    commonBean.setArticle(articleBean.getTitle());
                    commonBean.setArticleId(articleBean.getArticleId());
                }
                break;
            case 2:
                CommentDynamicInfoBean dynamicBean = commentCommentBean.getCommentDynamicInfo();
                if(dynamicBean != null) {
                    commonBean.setDynamicId(dynamicBean.getDynamicId());
                    commonBean.setContent(dynamicBean.getDynamicContent());
                    commonBean.setPicList(extractPicList(commonBean, dynamicBean.getDynamicFileList()));
                }
                break;
                //问答的问题或者回答回复
            case 7:
                commonBean.setMsgType(7);
                CommentQaAnswerInfo answerInfo = commentCommentBean.getCommentQaAnswerInfo();
                commonBean.setComment(commentCommentBean.getCommentContent());
                commonBean.setDynamicId(commentCommentBean.getCommentId());
                if(answerInfo != null) {
                    commonBean.setArticleId(answerInfo.getAnswerId());
                }
                break;
        }
    }

    /**
     * Sets msgType 1 for a comment on a dynamic. The comment text is the title and the dynamic
     * text is the content, with the dynamic's pictures from extractPicList.
     */
    private void fillDynamicComment(MessageCommonBean commonBean, CommentInfoBean commentBean) {
        if(commentBean == null) {
            return;
        }

        commonBean.setMsgType(1);

        commonBean.setTips(ResourcesUtils.getString(R.string.mine_message_dynamic_hint));

        commonBean.setTitle(commentBean.getCommentContent());

        CommentDynamicInfoBean dynamicBean = commentBean.getCommentDynamicInfo();
        if (dynamicBean != null) {
            commonBean.setDynamicId(dynamicBean.getDynamicId());
            commonBean.setContent(dynamicBean.getDynamicContent());
            commonBean.setPicList(extractPicList(commonBean, dynamicBean.getDynamicFileList()));
        }
    }

    /**
     * Sets msgType 6 for a comment on a Q&A answer. The answer id is stored in dynamicId and the
     * answer text in comment; null answer info leaves both unset. createTime is replaced by the
     * comment's own time, overriding the message time set in addCommentMessage.
     */
    private void fillQaComment(MessageCommonBean commonBean, CommentInfoBean commentBean) {
        if(commentBean == null) {
            return;
        }

        commonBean.setMsgType(6);

        UserInfoBean userInfoBean = commentBean.getCommentUserInfo();
        fillUserInfo(commonBean, userInfoBean);

        commonBean.setTips(ResourcesUtils.getString(R.string.mine_message_qa_comment));

        commonBean.setTitle(commentBean.getCommentContent());

        commonBean.setCommentType(commentBean.getCommentType());
        commonBean.setCommentator(UserInfoCacheUtils.getNickname(""));

        CommentQaAnswerInfo answerInfo = commentBean.getCommentQaAnswerInfo();
        if (answerInfo != null) {
            commonBean.setDynamicId(answerInfo.getAnswerId());
            commonBean.setComment(answerInfo.getContent());
        }
        commonBean.setCreateTime(commentBean.getCommentTime());

    }

    /**
     * Copies page count, page number, page size and total count unchanged, so paging reflects the
     * server page even when rows were skipped.
     */
    private void copyListPaging(BaseListBean<MessageBean> from, BaseListBean<MessageCommonBean> to, List<MessageCommonBean> dataList) {
        to.setPageCount(from.getPageCount());
        to.setPageNo(from.getPageNo());
        to.setPageSize(from.getPageSize());
        to.setTotalCount(from.getTotalCount());
        to.setList(dataList);
    }

    /**
     * Returns one URL per file, in list order: videos contribute the cover URL parsed from the
     * JSON in getExtroInfo, and other files contribute their path. The video flag on messageBean
     * is rewritten on every iteration, so it describes only the last file. For example, [image,
     * video] gives true and [video, image] gives false. An empty list returns an empty array and
     * leaves the flag untouched.
     */
    private String[] extractPicList(MessageCommonBean messageBean, List<DynamicFileListBean> fileList) {
        String[] result = new String[fileList.size()];
        int i = 0;
        for (DynamicFileListBean file : fileList) {
            if (file.getFileType() == DynamicFileListBean.Type.VIDEO) {
                VideoInfo videoInfo = new Gson().fromJson(file.getExtroInfo(), new TypeToken<VideoInfo>() {
                }.getType());
                result[i] = videoInfo.getCoverURL();
                messageBean.setVideo(true);
            } else {
                messageBean.setVideo(false);
                result[i] = file.getFilePath();
            }
            i += 1;
        }
        return result;
    }

    /**
     * Copies the author's profile fields; a null user leaves them unset on the row.
     */
    private void fillUserInfo(MessageCommonBean commonBean, UserInfoBean userInfo) {
        if(userInfo == null) {
            return;
        }

        commonBean.setUserId(userInfo.getUserId());
        commonBean.setAvatar(userInfo.getThumb());
        commonBean.setNickname(userInfo.getNickname());
        commonBean.setCarName(userInfo.getCarName());
        commonBean.setUserAuthLabel(userInfo.getUserAuthLabel());
        commonBean.setGrowthLevel(userInfo.getGrowthLevel());
        commonBean.setGrowthValue(userInfo.getGrowthValue());
        commonBean.setTitleBeans(userInfo.getTitleList());
    }

    /**
     * 获取消息列表
     */
    public void loadCommentMessages(int number, int length, int id) {
        // number, length and id go into ReqMessageListBean unchanged.
        getModel().getMessageList(new ReqMessageListBean(number, length, id))
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressListSubscriber<MessageBean>(context, (IBaseListView) getView()) {

                    @Override
                    public void onNext(Optional<BaseListBean<MessageBean>> beanOptional) {
                        // An empty Optional becomes a fresh empty page, so buildCommentList never
                        // dereferences a null page.
                        BaseListBean<MessageBean> page = beanOptional.orNull();
                        BaseListBean result = buildCommentListFor(MessagePresenter.this, page != null ? page : new BaseListBean<MessageBean>());
                        MessagePresenter.this.getView().onReqListSuccess(result);
                    }
                });
    }

    public void loadSimpleMessages(int number, int length, int id) {
        getModel().getMessageList(new ReqMessageListBean(number, length, id))
                .compose(RxResponseTransformer.transformer())
                .subscribe(new ProgressListSubscriber<MessageBean>(context, (IBaseListView) getView()) {

                    @Override
                    public void onNext(Optional<BaseListBean<MessageBean>> beanOptional) {
                        // Uses the same empty-page substitution as loadCommentMessages, but rows
                        // are built by buildSimpleList.
                        BaseListBean<MessageBean> page = beanOptional.orNull();
                        BaseListBean result = buildSimpleListFor(MessagePresenter.this, page != null ? page : new BaseListBean<MessageBean>());
                        MessagePresenter.this.getView().onReqListSuccess(result);
                    }
                });
    }

    /**
     * 删除消息
     */
    public void deleteMessage(long messageId, int msgType, String objId) {
        // messageId, msgType and objId are sent together in ReqDeleteMessageBean. Loading is
        // enabled for this call, and the Integer the server returns is passed to
        // onDeleteMessageSuccess as is.
        getModel().deleteMessage(new ReqDeleteMessageBean(messageId, msgType, objId)).compose(RxResponseTransformer.transformer()).subscribe(new ProgressSubscriber<Integer>(context, getView()) {

            @Override
            public boolean isLoadingEnabled() {
                return true;
            }

            @Override
            public void onSuccess(Integer result) {
                MessagePresenter.this.getView().onDeleteMessageSuccess(result);
            }

        });

    }
}
