/*
 * Shares web pages, mini-program cards or images through Umeng's ShareAction, and hands any
 * channel without a SHARE_MEDIA mapping to one app-wide extra handler. Static fields form a
 * process-wide registry shared by every instance: the default channel names, the custom
 * ShareItems, the popup column count and the extra listener. A Builder gathers one share's
 * activity, channels, content and callbacks, and build wraps it. show either opens a SharePopup
 * whose clicks call share, or shares straight to the direct channel. share resolves the content
 * and routes it to copyToClipboard, shareWeb or shareImage. Those validate on the calling thread
 * and run the downloads and Umeng calls on AsyncTask's thread pool.
 */
package com.ds.share;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.ds.utils.ShareHelper;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class SharePlatform {

    private static final String TAG = "SharePlatform";

    /**
     * Channel list the popup shows when the Builder supplies none. setChannelNames replaces it,
     * and registerItem appends to it.
     */
    private static List<String> channelNames = new ArrayList<>();
    /**
     * Custom entries, kept unique by name. They are handed to every popup and consulted by
     * isCustomChannel.
     */
    private static List<ShareItem> customItems = new ArrayList<>();
    private static int columnCount = 4;
    /**
     * Single global handler for unmapped channels; each registerExtraHandler call replaces it.
     */
    private static OnHandleExtraListener extraListener;
    private Builder builder;

    static {
        // Seeds the defaults as WEIXIN, WEIXIN_CIRCLE and SINA in enum order, then COPY_LINK.
        // share treats COPY_LINK as a clipboard action rather than a platform.
        for (ShareChannelEnum channel : ShareChannelEnum.values()) {
            channelNames.add(channel.toString());
        }
        channelNames.add("COPY_LINK");
    }

    private SharePlatform(Builder builder) {
        this.builder = builder;
    }

    /**
     * 设置渠道
     *
     * @param channelList
     */
    public static void setChannelNames(List<String> channelList) {
        // Rejecting null or empty keeps the popup's fallback list non-empty. The caller's list is
        // stored as is, not copied, so later registerItem calls append to that same list.
        if (channelList == null || channelList.size() == 0) {
            throw new IllegalArgumentException("默认渠道必须有值");
        }
        SharePlatform.channelNames = channelList;
    }

    /**
     * 添加自定义分享渠道
     *
     * @param item
     */
    private static void registerItem(ShareItem item) {
        // Name and description are both required. A failure throws before anything is added.
        if (item == null || TextUtils.isEmpty(item.getName()) || TextUtils.isEmpty(item.getDescription())) {
            throw new IllegalArgumentException("参数不能为空");
        }
        // Both checks skip duplicates by name, so re-registering the same item leaves the lists
        // unchanged.
        if (!channelNames.contains(item.getName())) {
            channelNames.add(item.getName());
        }
        if (!customItems.contains(item)) {
            customItems.add(item);
        }
    }

    /**
     * 注册自定义分享
     *
     * @param shareListener 自定义渠道分享监听器
     * @param items         添加自定义的分享渠道
     */
    public static void registerExtraHandler(OnHandleExtraListener shareListener, ShareItem... items) {
        // Items register in order. An invalid one throws and stops the loop, which leaves earlier
        // items registered and the listener unchanged. With no items, only the listener is
        // replaced.
        for (ShareItem item : items) {
            registerItem(item);
        }
        extraListener = shareListener;
    }

    /**
     * 设置每行显示个数
     *
     * @param value
     */
    public static void setColumnCount(int value) {
        // No range check; the value goes to every later popup as is.
        columnCount = value;
    }

    /**
     * @param channelName 渠道名字
     * @return 是否是SharePlatform自定义的渠道
     */
    public static boolean isCustomChannel(String channelName) {
        // A name match alone is not enough; the item must also be typed OTHER. A custom item typed
        // SHARE takes the normal route, and shareWeb and shareImage fire onStart for it.
        if (customItems != null) {
            for (ShareItem item : customItems) {
                if (item.getName().equals(channelName) &&
                        item.getType().equals(ShareItem.TYPE.OTHER)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Never returns null. A null bitmap falls back to a UMImage built from the URL.
     */
    private UMImage createUmImage(Bitmap bitmap, Activity activity, String imageUrl) {
        UMImage image;
        if (bitmap == null) {
            image = new UMImage(activity, imageUrl);
            Log.d(TAG, "getUmImage bitmap is null");
        } else {
            image = new UMImage(activity, bitmap);
        }
        return image;

    }

    private boolean canShareMiniProgram(String channelName, ShareWebInfo shareWebInfo) {
        // Only WEIXIN qualifies; WEIXIN_CIRCLE and SINA always get a plain web link even when a
        // path extra exists.
        if (!TextUtils.equals(channelName, ShareChannelEnum.WEIXIN.name())) {
            return false;
        }
        if (shareWebInfo != null) {
            ShareExtra extra = shareWebInfo.getExtra();
            // Requires a non-empty "path" extra; a path of only whitespace still counts.
            if (extra != null && extra.get("path") != null && !TextUtils.isEmpty(extra.get("path").toString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null only when extras or "path" are missing. userName defaults to an empty string
     * and the type to 0, which shareWeb treats as release mode.
     */
    private MiniProgramInfo parseMiniProgramInfo(ShareWebInfo shareWebInfo) {
        ShareExtra extra = shareWebInfo.getExtra();
        if (extra == null || extra.get("path") == null) {
            return null;
        }
        String path = extra.get("path").toString();
        String userName = "";
        if (extra.get("userName") != null) {
            userName = extra.get("userName").toString();
        }
        if (TextUtils.isEmpty(userName)) {
        }
        int type = 0;
        // The value must be stored as an Integer for this unboxing cast to succeed.
        if (extra.get("miniProgramType") != null) {
            type = (int) extra.get("miniProgramType");
        }
        return new MiniProgramInfo(path, userName, type);
    }

    /**
     * This and the following static helpers forward to private instance members. The Runnables in
     * shareWeb and shareImage call them with SharePlatform.this.
     */
    public static boolean isMiniProgram(SharePlatform sharePlatform, String channelName,
                                        ShareWebInfo shareWebInfo) {
        return sharePlatform.canShareMiniProgram(channelName, shareWebInfo);
    }

    public static MiniProgramInfo getMiniProgramInfo(SharePlatform sharePlatform,
                                                     ShareWebInfo shareWebInfo) {
        return sharePlatform.parseMiniProgramInfo(shareWebInfo);
    }

    public static String getTag() {
        return TAG;
    }

    public static Builder getBuilder(SharePlatform sharePlatform) {
        return sharePlatform.builder;
    }

    public static UMImage buildUmImage(SharePlatform sharePlatform, Bitmap bitmap,
                                       Activity activity, String imageUrl) {
        return sharePlatform.createUmImage(bitmap, activity, imageUrl);
    }

    /**
     * Holds one share request. The activity is needed by the popup, the clipboard and ShareAction.
     * build performs no checks, and share later prefers web info over image info when both are
     * set.
     */
    public static class Builder {
        private Activity activity;
        private List<String> channels;
        private String directChannel;
        private ShareWebInfo webInfo;
        private ShareImageInfo imageInfo;
        private ShareCallbackListener callback;
        private OnShareWebInfoListener webInfoListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Static readers through which SharePlatform reads the builder's state.
         */
        public static String getDirectChannel(Builder builder) {
            return builder.directChannel;
        }

        public static List getChannels(Builder builder) {
            return builder.channels;
        }

        public static Activity getActivity(Builder builder) {
            return builder.activity;
        }

        public static OnShareWebInfoListener getWebInfoListener(Builder builder) {
            return builder.webInfoListener;
        }

        public static ShareWebInfo getWebInfo(Builder builder) {
            return builder.webInfo;
        }

        /**
         * share calls this to cache the listener's result. It overwrites any web info set earlier,
         * even with null, and returns the same value.
         */
        public static ShareWebInfo storeWebInfo(Builder builder, ShareWebInfo webInfo) {
            builder.webInfo = webInfo;
            return webInfo;
        }

        public static ShareImageInfo getImageInfo(Builder builder) {
            return builder.imageInfo;
        }

        public static ShareCallbackListener getCallback(Builder builder) {
            return builder.callback;
        }

        public Builder setWebInfoListener(OnShareWebInfoListener webInfoListener) {
            this.webInfoListener = webInfoListener;
            return this;
        }

        public SharePlatform build() {
            return new SharePlatform(this);
        }

        public Builder setCallback(ShareCallbackListener callback) {
            this.callback = callback;
            return this;
        }

        public Builder setChannels(List<String> channels) {
            this.channels = channels;
            return this;
        }

        public Builder setImageInfo(ShareImageInfo imageInfo) {
            this.imageInfo = imageInfo;
            return this;
        }

        /**
         * A non-empty value makes show skip the popup and share straight to this channel.
         */
        public Builder setDirectChannel(String directChannel) {
            this.directChannel = directChannel;
            return this;
        }

        public Builder setWebInfo(ShareWebInfo webInfo) {
            this.webInfo = webInfo;
            return this;
        }
    }


    /**
     * For Umeng channels, channelName is SHARE_MEDIA.toString(). For extra-handled channels it is
     * the raw channel string.
     */
    public interface ShareCallbackListener {

        void onStart(String channelName);

        void onResult(String channelName);
    }

    /**
     * Queried by share on every call, before routing. Its result replaces the Builder's web info
     * even when it is null, which then lets image info take over.
     */
    public interface OnShareWebInfoListener {

        /**
         * 对于SharePlatform 复制连接统一处理返回微信
         *
         * @param channelName 分享渠道名字
         * @return {@link ShareWebInfo}
         */
        ShareWebInfo fetchWebInfo(String channelName) throws Exception;
    }

    /**
     * Called synchronously on the thread that calls share, and only for channels toShareMedia
     * cannot map. The info argument may be null.
     */
    public interface OnHandleExtraListener {
        /**
         * 自定义的分享链接
         *
         * @param channelName
         * @param shareInfo
         */
        void onWebShare(String channelName, ShareWebInfo shareInfo);

        /**
         * 自定义分享图片
         *
         * @param channelName
         * @param shareImage
         */
        void onImageShare(String channelName, ShareImageInfo shareImage);
    }

    /**
     * Channels are copied into a fresh list, so the popup never holds the Builder's list or the
     * static default. For example, with no Builder channels and nothing registered, the popup gets
     * the four defaults in order. Returns this for chaining.
     */
    public SharePlatform show(View view) {
        if ((TextUtils.isEmpty(Builder.getDirectChannel(builder)))) {
            List<String> channels = new ArrayList<>();
            if (Builder.getChannels(builder) == null || Builder.getChannels(builder).size() == 0) {
                channels.addAll(channelNames);
            } else {
                channels.addAll(Builder.getChannels(builder));
            }
            SharePopup popup = new SharePopup(channels);
            popup.setShareItems(customItems);
            popup.setColumnCount(columnCount);
            popup.setClickListener(new SharePopup.ShareOnClickListener() {
                @Override
                public void onShareClick(View view, String channel) {
                    Log.d(getTag(), "" + channel);
                    share(channel);
                }
            });
            popup.show(Builder.getActivity(builder), view);
        } else {
            // 直接分享到指定渠道
            share(Builder.getDirectChannel(builder));
        }
        return SharePlatform.this;
    }

    /**
     * Runs on the thread that called share, which shows a Toast confirmation after setting a
     * plain-text clip.
     */
    private void copyToClipboard(String string) {
        ClipboardManager cm = (ClipboardManager) Builder.getActivity(builder)
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("分享", string);
        cm.setPrimaryClip(clip);
        Toast.makeText(Builder.getActivity(builder), "复制成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * valueOf throws for null or for names outside the enum, such as COPY_LINK or a custom item's
     * name. The catch turns that into null, and callers read null as "send to the extra handler".
     */
    private SHARE_MEDIA toShareMedia(String channel) {
        SHARE_MEDIA shareMedia = null;
        try {
            ShareChannelEnum shareChannelEnum = ShareChannelEnum.valueOf(channel);
            if (shareChannelEnum != null) {
                shareMedia = shareChannelEnum.getShareMedia();
            }
        } catch (Exception e) {

        }
        return shareMedia;
    }

    /**
     * Builds a new list each call from the enum names, COPY_LINK and every custom item's name. It
     * reads neither the static channelNames field nor any Builder, so setChannelNames does not
     * change its result.
     */
    public static List<String> getChannelNames() {
        List<String> channelNames = new ArrayList<>();

        for (ShareChannelEnum channel : ShareChannelEnum.values()) {
            channelNames.add(channel.toString());
        }

        channelNames.add("COPY_LINK");
        for (ShareItem item : customItems) {
            channelNames.add(item.getName());
        }
        return channelNames;
    }

    /**
     * A mapped channel goes to an Umeng share on the thread pool; an unmapped one goes to the
     * extra listener on the current thread.
     */
    private void shareWeb(final String channelName, final ShareWebInfo toShareInfo) {
        final SHARE_MEDIA shareMedia = toShareMedia(channelName);
        if (toShareInfo != null) {
            Log.d(TAG, "channel:" + channelName + "toShareInfo" + toShareInfo.toString());
        }

        if (shareMedia != null) {
            // url and title are required only for Umeng channels. Extra-handled channels receive
            // the info unchecked, even null.
            if (toShareInfo == null || TextUtils.isEmpty(toShareInfo.getUrl())
                    || TextUtils.isEmpty(toShareInfo.getTitle())) {
                Log.e(TAG, "分享网页信息不能为空（url,title）");
                return;
            }
            // Writes a single space into the caller's object, so Umeng never receives an empty
            // description.
            if (TextUtils.isEmpty(toShareInfo.getDescription())) {
                toShareInfo.setDescription(" ");
            }

            // The ShareAction is created on the calling thread; everything after it runs on
            // AsyncTask's shared pool.
            final ShareAction shareAction = new ShareAction(Builder.getActivity(builder));

            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    UMImage image = null;
                    // The Builder's callback is looked up when each event fires, not when the
                    // share starts.
                    UMShareListener listener = new UMShareListener() {
                        @Override
                        public void onResult(SHARE_MEDIA media) {
                            if (Builder.getCallback(builder) != null) {
                                Builder.getCallback(builder).onResult(media.toString());
                            }

                        }

                        @Override
                        public void onError(SHARE_MEDIA media, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(SHARE_MEDIA media) {

                        }

                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                            if (Builder.getCallback(builder) != null) {
                                Builder.getCallback(builder).onStart(share_media.toString());
                            }
                        }
                    };

                    // Because of the URL fallback, image stays null only when thumb is empty. That
                    // case aborts with a log and no callback, so a thumb is effectively required.
                    if (!TextUtils.isEmpty(toShareInfo.getThumb())) {
                        Bitmap bitmap = ShareHelper.downloadCompressedBitmap(toShareInfo.getThumb());
                        image = buildUmImage(SharePlatform.this, bitmap, Builder.getActivity(builder),
                                toShareInfo.getThumb());
                    }

                    if (image == null) {
                        Log.e(getTag(), "获取分享图片为空");
                        return;
                    }

                    // For example, channel WEIXIN with a "path" extra and miniProgramType 2
                    // produces a mini-program card in preview mode.
                    if (isMiniProgram(SharePlatform.this, channelName, toShareInfo)) {
                        MiniProgramInfo miniProgramInfo = getMiniProgramInfo(SharePlatform.this, toShareInfo);
                        // Unreachable in practice, because isMiniProgram already confirmed "path"
                        // exists, but it guards the dereferences below.
                        if (miniProgramInfo == null) {
                            Log.e(getTag(), "miniProgramInfo is null");
                            return;
                        }
                        UMMin umMin = new UMMin(toShareInfo.getUrl());
                        umMin.setThumb(image);
                        umMin.setTitle(toShareInfo.getTitle());
                        umMin.setDescription(toShareInfo.getDescription());
                        umMin.setPath(miniProgramInfo.getPath());
                        umMin.setUserName(miniProgramInfo.getUserName());
                        // 1 selects test and 2 selects preview. Other values select the release
                        // version.
                        if (miniProgramInfo.getMiniProgramType() == 1) {
                            Config.setMiniTest();
                        } else if (miniProgramInfo.getMiniProgramType() == 2) {
                            Config.setMiniPreView();
                        } else {
                            Config.setMini();
                        }
                        shareAction.withMedia(umMin).setPlatform(shareMedia).setCallback(listener).share();
                    } else {
                        // All other mapped channels, and WEIXIN without a path extra, share a
                        // plain web link.
                        UMWeb web = new UMWeb(toShareInfo.getUrl());
                        web.setTitle(toShareInfo.getTitle());
                        web.setThumb(image);
                        web.setDescription(toShareInfo.getDescription());
                        shareAction.withMedia(web).setPlatform(shareMedia).setCallback(listener).share();
                    }
                }
            });
        } else {
            // The handler runs first, then onStart gets the raw channel name, but only for
            // channels not typed OTHER. With no listener registered, the share is only logged.
            if (extraListener != null) {
                extraListener.onWebShare(channelName, toShareInfo);
                if (Builder.getCallback(builder) != null) {
                    if (!isCustomChannel(channelName)) {
                        Builder.getCallback(builder).onStart(channelName);
                    }
                }
            } else {
                Log.d(TAG, "no handle the channel" + channelName);
            }
        }
    }

    /**
     * Only imgUrl is required; text may be null and is passed through.
     */
    private void shareImage(final String channelName, final ShareImageInfo toShareInfo) {
        final SHARE_MEDIA shareMedia = toShareMedia(channelName);
        if (toShareInfo != null) {
            Log.d(TAG, "channelName:" + channelName + "toShareImage=" + toShareInfo.toString());
        }

        if (shareMedia != null) {
            if (toShareInfo == null || TextUtils.isEmpty(toShareInfo.getImgUrl())) {
                Log.e(TAG, "分享图片不能为空");
                return;
            }

            final ShareAction shareAction = new ShareAction(Builder.getActivity(builder));

            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    // The whole image is fetched as bytes on the pool thread. A null result aborts
                    // with a log and fires no callback.
                    byte[] data = ShareHelper.downloadBytes(toShareInfo.getImgUrl());
                    if (data == null) {
                        Log.d(getTag(), "获取网络图片失败 data is null");
                        return;
                    }
                    // decodeByteArray returns null for bytes it cannot decode; buildUmImage then
                    // falls back to the URL.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    UMImage image = buildUmImage(SharePlatform.this, bitmap,
                            Builder.getActivity(builder), toShareInfo.getImgUrl());
                    // Exceptions thrown while building or launching the share are caught here on
                    // the pool thread, since share's own catch cannot see them.
                    try {
                        shareAction.withMedia(image).withText(toShareInfo.getText()).setPlatform(shareMedia)
                                .setCallback(new UMShareListener() {
                                    @Override
                                    public void onStart(SHARE_MEDIA share_media) {
                                        if (Builder.getCallback(builder) != null) {
                                            Builder.getCallback(builder).onStart(share_media.toString());
                                        }
                                    }

                                    @Override
                                    public void onResult(SHARE_MEDIA media) {
                                        if (Builder.getCallback(builder) != null) {
                                            Builder.getCallback(builder).onResult(media.toString());
                                        }

                                    }

                                    @Override
                                    public void onError(SHARE_MEDIA media, Throwable throwable) {

                                    }

                                    @Override
                                    public void onCancel(SHARE_MEDIA media) {

                                    }
                                }).share();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d(getTag(), "分享异常" + e.getMessage());
                    }
                }
            });
        } else {
            // Mirrors the web path: the handler runs first, then onStart fires for channels not
            // typed OTHER.
            if (extraListener != null) {
                extraListener.onImageShare(channelName, toShareInfo);
                if (Builder.getCallback(builder) != null) {
                    if (!isCustomChannel(channelName)) {
                        Builder.getCallback(builder).onStart(channelName);
                    }
                }
            } else {
                Log.d(TAG, "no handle the channel" + channelName);
            }
        }
    }

    /**
     * 直接分享到某渠道
     *
     * @param channlName
     */
    public void share(String channlName) {
        // Order of work: refresh web info from the listener, send OTHER channels to the handler,
        // then prefer web info over image info. Example: with a listener set, COPY_LINK calls
        // fetchWebInfo("WEIXIN"), stores the result and copies its URL.
        try {
            if (Builder.getWebInfoListener(builder) != null) {
                String channel = channlName;
                // The WEIXIN substitution only changes which info is fetched; routing below still
                // sees COPY_LINK.
                if ("COPY_LINK".equals(channlName)) {
                    channel = ShareChannelEnum.WEIXIN.toString();
                }
                Builder.storeWebInfo(builder, Builder.getWebInfoListener(builder).fetchWebInfo(channel));
            }

            // OTHER channels skip the content checks and go through shareWeb even if only image
            // info is set. Since toShareMedia returns null for them, they reach onWebShare.
            if (isCustomChannel(channlName)) {
                shareWeb(channlName, Builder.getWebInfo(builder));
                return;
            }

            // If both web and image info are null, nothing is shared and no callback fires.
            if (Builder.getWebInfo(builder) != null) {
                if ("COPY_LINK".equals(channlName)) {
                    copyToClipboard(Builder.getWebInfo(builder).getUrl());
                } else {
                    shareWeb(channlName, Builder.getWebInfo(builder));
                }
            } else if (Builder.getImageInfo(builder) != null) {
                if ("COPY_LINK".equals(channlName)) {
                    copyToClipboard(Builder.getImageInfo(builder).getImgUrl());
                } else {
                    shareImage(channlName, Builder.getImageInfo(builder));
                }
            }
        } catch (Exception e) {
            // Catches failures from fetchWebInfo and from the synchronous steps, such as the
            // clipboard and the extra handler, and only logs them. Work already handed to the
            // thread pool is not covered here.
            e.printStackTrace();
            Log.d(TAG, "分享失败" + e.getMessage());
        }
    }


}
