/*
 * One block of an article (paragraph, title or image) for a multi-type list adapter, which reads
 * its layout type from getItemType(). The no-arg constructor leaves the type as a paragraph. Being
 * Serializable, it can be written out only while inputAtFriendList holds Serializable FriendEntity
 * objects.
 */
package com.ds.editor.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class ArticleContentEntity implements MultiItemEntity, Serializable {

    public static final int ARTICLE_PARAGRAPH_ITEM_TYPE = 0;//文章段落
    public static final int ARTICLE_TITLE_ITEM_TYPE = 1;//文章标题
    public static final int ARTICLE_IMAGE_ITEM_TYPE = 2;//文章图片

    //内容类型
    public int contentItemType = ARTICLE_PARAGRAPH_ITEM_TYPE;

    //输入的content内容
    public String inputContent;

    //图片
    public String contentOnlineImgUrl;
    public String contentLocationImgUrl;

    //输入的文本字数
    public int contentWordCount;

    //输入的@好友
    public List<FriendEntity> inputAtFriendList;

    /**
     * Set by the second constructor.
     */
    public boolean isFocus;

    public boolean isShowSortBtn;

    public ArticleContentEntity(){}

    public ArticleContentEntity(int contentItemType, boolean isFocus) {
        this.contentItemType = contentItemType;
        this.isFocus = isFocus;
    }

    @Override
    public int getItemType() {
        return contentItemType;
    }

}
