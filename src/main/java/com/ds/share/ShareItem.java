/*
 * One entry of the share panel: name, icon, label, text color resource, description, order and
 * TYPE. The name is its identity, because equals and hashCode compare only the name.
 * SharePlatform's contains checks therefore treat two items with the same name as duplicates,
 * whatever their other fields. SharePlatform also uses the name as the channel string passed to
 * listeners and callbacks.
 */
package com.ds.share;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import java.util.Objects;

public class ShareItem {
    /**
     * SharePlatform's isCustomChannel returns true only for OTHER items. For those, share routes
     * straight to the extra handler and no onStart callback is fired.
     */
    public enum TYPE {
        /**
         * 分享类
         */
        SHARE, OTHER
    }

    private String name;

    /**
     * Public and mutable; it is not part of equality.
     */
    public int order;

    @DrawableRes
    private int iconRes;

    /**
     * 描述
     */
    private String description;

    private int labelRes;

    /**
     * 文字颜色
     */
    @ColorRes
    private int textColorRes;

    public TYPE type;

    /**
     * Defaults the type to SHARE, so such items are not treated as custom channels by
     * isCustomChannel.
     */
    public ShareItem(String name, int iconRes, String description, int labelRes, int textColorRes) {
        this(name, iconRes, description, labelRes, textColorRes, TYPE.SHARE);
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    @DrawableRes
    public int getIconRes() {
        return iconRes;
    }

    public String getDescription() {
        return description;
    }

    @ColorRes
    public int getTextColorRes() {
        return textColorRes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShareItem shareItem = (ShareItem) o;
        return Objects.equals(name, shareItem.name);
    }

    public int getLabelRes() {
        return labelRes;
    }

    public TYPE getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name);
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setIconRes(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTextColorRes(@ColorRes int textColorRes) {
        this.textColorRes = textColorRes;
    }

    public void setLabelRes(int labelRes) {
        this.labelRes = labelRes;
    }

    public void setType(TYPE type) {
        this.type = type;
    }

    public ShareItem(String name, int iconRes, String description, int labelRes, int textColorRes, TYPE type) {
        this.name = name;
        this.iconRes = iconRes;
        this.description = description;
        this.labelRes = labelRes;
        this.textColorRes = textColorRes;
        this.type = type;
    }
}
