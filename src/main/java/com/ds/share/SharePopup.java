/*
 * Builds and shows a bottom share popup whose grid of fixed-width tiles lists four fixed channels
 * (WeChat, Moments, Weibo, copy link) plus any extra items, filtered by a list of allowed
 * channels. show stores the activity and refuses to open when neither WeChat nor Weibo is
 * installed. It then builds a CommonPopupWindow with this object as its view interface, and
 * onViewInflated fills the flex layout. Tiles for uninstalled apps or disallowed channels are
 * hidden, and invisible placeholders pad the tile count to a multiple of the column count.
 * Clicking a tile reports its channel name to the listener and dismisses the popup.
 */
package com.ds.share;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ds.utils.popwindow.CommonPopupWindow;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Popup listing share channels as fixed-width tiles in a flex layout. Call show to display it; it
 * supplies the activity that every layout helper reads.
 */
public class SharePopup implements CommonPopupWindow.ViewInterface {
    private static final String TAG = "SharePopup";
    public static final String WECHAT_PACKAGE = "com.tencent.mm";
    public static final String WEIBO_PACKAGE = "com.sina.weibo";
    public static final String COPY_LINK_CHANNEL = "COPY_LINK";    //复制链接作为一种渠道展示与分享中

    /**
     * Created by show and dismissed by the background, the close button and every tile click; the
     * tile handlers call dismiss without a null check, so they rely on show having built it.
     */
    private CommonPopupWindow popupWindow;
    private ShareOnClickListener clickListener;

    /**
     * Set only by show; every layout helper reads it, so none of them can run before show.
     */
    private Activity activity;
    /**
     * Names of the channels allowed in the popup; the constructor always fills it, so it is never
     * null after construction.
     */
    private List<String> shareChannels = null;  //分享给哪些渠道，为空则表示所有渠道
    /**
     * Extra tiles shown after the four fixed ones; an item appears only if its name is in
     * shareChannels.
     */
    private List<ShareItem> shareItems = Collections.emptyList();
    /**
     * Tiles per row; the screen width is divided by it and the padding step takes the count modulo
     * it, so it must be positive.
     */
    private int columnCount = 3;         //每行可以放几个元素

    public SharePopup(List<String> shareIds) {
        // With null or empty ids, every ShareChannelEnum name is allowed; otherwise the given list
        // is stored as is, not copied.
        if (shareIds == null || shareIds.size() == 0) {
            shareChannels = new ArrayList<>();
            ShareChannelEnum[] values = ShareChannelEnum.values();
            for (ShareChannelEnum value : values) {
                shareChannels.add(value.toString());
            }
        } else {
            this.shareChannels = shareIds;
        }
    }

    @Override
    public void onViewInflated(View view, int layoutResId) {
        final View v_background = view.findViewById(R.id.v_background);
        final TextView tv_close = (TextView) view.findViewById(R.id.tv_close);

        // Each tile gets an equal share of the screen width, for example 1080 px over 3 columns
        // gives 360 px.
        int singleWidth = getScreenWidth() / columnCount;
        //微信
        TextView wxShare = createShareView(new ShareItem(ShareChannelEnum.WEIXIN.toString(),
                R.drawable.img_wechat_share,
                "微信", 12, R.color.font_black, ShareItem.TYPE.SHARE),
                singleWidth);

        TextView wxCircle = createShareView(new ShareItem(ShareChannelEnum.WEIXIN_CIRCLE.toString(),
                R.drawable.img_wechat_circle_share,
                "朋友圈", 12, R.color.font_black, ShareItem.TYPE.SHARE),
                singleWidth);

        //新浪微博分享
        TextView sinaShare = createShareView(new ShareItem(ShareChannelEnum.SINA.toString(),
                R.drawable.img_sina_share,
                "新浪微博", 12, R.color.font_black, ShareItem.TYPE.SHARE),
                singleWidth);

        TextView copyLinkShare = createShareView(new ShareItem(COPY_LINK_CHANNEL,
                R.drawable.img_link,
                "复制链接", 12, R.color.font_black, ShareItem.TYPE.SHARE),
                singleWidth);

        // The four fixed tiles are added first, so they lead the grid; extra items follow in list
        // order.
        FlexboxLayout flexboxLayout = view.findViewById(R.id.flexbox_layout);
        flexboxLayout.addView(wxShare);
        flexboxLayout.addView(wxCircle);
        flexboxLayout.addView(sinaShare);
        flexboxLayout.addView(copyLinkShare);

        // Counts the visible tiles to size the padding; extra items count whenever their channel
        // is allowed, while fixed WeChat and Weibo tiles count only if their app is also
        // installed.
        int shareSize = 0;
        if (shareItems != null) {
            for (ShareItem item : shareItems) {
                if (!shareChannels.contains(item.getName())) {
                    continue;
                }
                // Items whose names are not in shareChannels are skipped entirely; the others are
                // made visible and counted.
                TextView shareView = createShareView(item, singleWidth);
                //用于设置错位
                shareView.setVisibility(View.VISIBLE);
                flexboxLayout.addView(shareView);
                ++shareSize;
            }
        }

        //删除未安装的App，即删除未安装App的UI到Flex中
        if (!isAppInstalled(WECHAT_PACKAGE)) {
            // Without the WeChat package both WeChat tiles are hidden whatever shareChannels
            // holds, and neither is counted.
            wxShare.setVisibility(View.GONE);
            wxCircle.setVisibility(View.GONE);
        } else {
            if (!shareChannels.contains(ShareChannelEnum.WEIXIN.toString())) {
                wxShare.setVisibility(View.GONE);
            } else {
                ++shareSize;
            }

            if (!shareChannels.contains(ShareChannelEnum.WEIXIN_CIRCLE.toString())) {
                wxCircle.setVisibility(View.GONE);
            } else {
                ++shareSize;
            }
        }

        // Weibo follows the same rule: it is shown and counted only when installed and allowed.
        if (!isAppInstalled(WEIBO_PACKAGE)) {
            sinaShare.setVisibility(View.GONE);
        } else {
            if (!shareChannels.contains(ShareChannelEnum.SINA.toString())) {
                sinaShare.setVisibility(View.GONE);
            } else {
                ++shareSize;
            }
        }

        // Copy link needs no installed app, only permission in shareChannels.
        if (!shareChannels.contains(COPY_LINK_CHANNEL)) {
            copyLinkShare.setVisibility(View.GONE);
        } else {
            ++shareSize;
        }

        //使用占位补齐为列数的倍数
        int j = columnCount - shareSize % columnCount;
        // Pads the last row: with 4 visible tiles and 3 columns, 4 % 3 = 1, so j = 2 placeholders
        // are added; with 6 tiles the remainder is 0 and nothing is added.
        if (j > 0 && shareSize % columnCount > 0) {
            for (int i = 0; i < j; ++i) {
                TextView supShare = createShareView(new ShareItem(COPY_LINK_CHANNEL,
                        R.drawable.img_link,
                        "empty", 12, R.color.font_black, ShareItem.TYPE.SHARE),
                        singleWidth);
                // INVISIBLE still takes up space, which keeps the real tiles in the last row
                // aligned to the columns; GONE would take up none.
                supShare.setVisibility(View.INVISIBLE);
                flexboxLayout.addView(supShare);
            }
        }

        // Tapping the dimmed background closes the popup, as the close button does.
        v_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        // Replaces the generic listener set by createShareView; it reports the same channel and
        // also dismisses the popup.
        wxShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    //通知分享WEIXIN渠道
                    clickListener.onShareClick(v, ShareChannelEnum.WEIXIN.toString());
                }
                //点击后关闭分享窗口
                popupWindow.dismiss();
            }
        });

        wxCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    //通知分享WEIXIN_CIRCLE渠道
                    clickListener.onShareClick(v, ShareChannelEnum.WEIXIN_CIRCLE.toString());
                }
                //点击后关闭分享窗口
                popupWindow.dismiss();
            }
        });

        sinaShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    //通知分享SINA渠道
                    clickListener.onShareClick(v, ShareChannelEnum.SINA.toString());
                }
                //点击后关闭分享窗口
                popupWindow.dismiss();
            }
        });

        copyLinkShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    //通知分享COPY_LINK渠道
                    clickListener.onShareClick(v, COPY_LINK_CHANNEL);
                }
                //点击后关闭分享窗口
                popupWindow.dismiss();
            }
        });
    }

    //列数可设置
    private TextView createShareView(final ShareItem item, int iconSize) {
        // Builds a centered label with the item's icon above the text; the tag holds the channel
        // name.
        final TextView itemView = new TextView(activity);
        itemView.setGravity(Gravity.CENTER);
        itemView.setText(item.getDescription());

        // The text size comes from the item's label value, which setTextSize reads as scaled
        // pixels.
        itemView.setTextSize(item.getLabelRes());
        itemView.setTextColor(activity.getResources().getColor(item.getTextColorRes()));

        Drawable drawable = activity.getResources().getDrawable(item.getIconRes());
        // setCompoundDrawables needs bounds, so the icon is drawn at its minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        itemView.setCompoundDrawables(null, drawable, null, null);
        itemView.setCompoundDrawablePadding(25);
        itemView.setTag(item.getName());
        // Default click behaviour: report the item's name, then dismiss the popup.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e(TAG, "view==" + item.getName());
                if (clickListener != null) {
                    clickListener.onShareClick(view, item.getName());
                }
                //点击后关闭分享窗口
                popupWindow.dismiss();
            }
        });
        // iconSize is used as the tile's width, not the icon's, so each tile spans one column; the
        // height wraps the content, and the top margin is 20 dp.
        ViewGroup.MarginLayoutParams param = new FlexboxLayout.LayoutParams(
                iconSize,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        param.setMargins(0, dpToPx(20), 0, 0);
        itemView.setLayoutParams(param);
        return itemView;
    }

    /**
     * 获取屏幕宽度.
     */
    private int getScreenWidth() {
        // Returns the raw pixel width of the display.
        DisplayMetrics mDisplayMetrics = activity.getResources().getDisplayMetrics();
        float mDensity = mDisplayMetrics.density;
        //宽：
        return mDisplayMetrics.widthPixels;
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 13 dp at density 1.5 gives 19.5 +
     * 0.5 = 20.
     */
    public int dpToPx(float dp) {
        float scale = activity.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed; it is
     * caught, so the method returns false instead of throwing.
     */
    private Boolean isAppInstalled(String uri) {
        PackageManager pm = activity.getPackageManager();
        PackageInfo packageInfo = null;

        try {
            packageInfo = pm.getPackageInfo(uri, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (packageInfo == null) {
            return false;
        }
        return true;
    }

    /**
     * These fluent setters store values that onViewInflated reads when it builds the tiles.
     */
    public SharePopup setShareItems(List<ShareItem> shareItems) {
        this.shareItems = shareItems;
        return this;
    }

    /**
     * Must be positive; see columnCount.
     */
    public SharePopup setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        return this;
    }

    /**
     * May stay null; every click path checks it before reporting.
     */
    public SharePopup setClickListener(ShareOnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Stores the activity first because isAppInstalled and every layout helper need it.
     */
    public void show(Activity activity, View parent) {
        this.activity = activity;
        Boolean isInstallWechat = isAppInstalled(WECHAT_PACKAGE);
        Boolean isInstallWeibo = isAppInstalled(WEIBO_PACKAGE);
        // When neither WeChat nor Weibo is installed, a toast is shown and no popup is created,
        // even if copy link or extra items are allowed.
        if (!isInstallWechat && !isInstallWeibo) {
            Toast.makeText(activity, R.string.share_install_tips, Toast.LENGTH_SHORT).show();
            return;
        }
        // A second call while the popup is showing does nothing, so popups do not stack.
        if (popupWindow != null && popupWindow.isShowing()) return;
        // A full-screen, half-transparent backdrop anchored to the bottom of parent; passing this
        // as the view interface hands the inflated layout to onViewInflated.
        popupWindow = new CommonPopupWindow.Builder(activity)
                .setLayoutId(R.layout.layout_share_pop)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackgroundAlpha(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setViewInterface(this)
                .build();
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Receives the tapped view and its channel name: an enum name, COPY_LINK_CHANNEL or an extra
     * item's name.
     */
    public interface ShareOnClickListener {
        public void onShareClick(View view, String channel);
    }
}
