/*
 * Maps each Umeng-backed channel name to its SHARE_MEDIA. SharePlatform resolves channel strings
 * through valueOf on these constant names.
 */
package com.ds.share;

import com.umeng.socialize.bean.SHARE_MEDIA;

public enum ShareChannelEnum {
    WEIXIN(SHARE_MEDIA.WEIXIN)
    ,WEIXIN_CIRCLE(SHARE_MEDIA.WEIXIN_CIRCLE)
    ,SINA(SHARE_MEDIA.SINA);

    private SHARE_MEDIA shareMedia;

    public SHARE_MEDIA getShareMedia() {
        return shareMedia;
    }

    ShareChannelEnum(SHARE_MEDIA shareMedia) {
        this.shareMedia = shareMedia;
    }
}
