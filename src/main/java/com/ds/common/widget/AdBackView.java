/*
 * Adds a draggable icon to an activity's window, but only when the activity was started with a
 * data URI carrying non-empty "package" and "backurl" query parameters. onViewCreated calls
 * checkParams first. checkParams stores both parameters in the fields and returns false for a
 * missing intent, URI or parameter, or on any exception; in that case nothing is added. Tapping
 * the icon opens backUrl with an ACTION_VIEW intent.
 */
package com.ds.common.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ds.baselib.base.IBaseCreateViewListener;
import com.ds.baselib.util.ScreenSizeUtils;
import com.ds.baselib.widget.DragableView;
import com.ds.common.R;

import java.lang.ref.SoftReference;

/**
 * 页面通过带 package 与 backurl 参数的链接打开时，在页面上显示可拖动的返回图标。
 */
public class AdBackView implements IBaseCreateViewListener {
    private String packageName;
    private String backUrl;

    @Override
    public void onViewCreated(Activity activity) {
        // The activity is held only through a SoftReference and read back with get() each time it
        // is needed.
        SoftReference<Activity> softReference = new SoftReference<>(activity);
        if (!checkParams(softReference)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) softReference.get().getWindow().getDecorView();
        DragableView floatView = new DragableView(softReference.get());
        floatView.setImageResource(R.mipmap.iov_base_icon_car);
        // The icon is 100 by 100 pixels, and margins of screen size minus 150 put it near the
        // bottom-right corner; on a 1080 by 1920 screen the left margin is 930 and the top 1770.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(100,100);
        layoutParams.topMargin = ScreenSizeUtils.getScreenHeight() -150;
        layoutParams.leftMargin = ScreenSizeUtils.getScreenWidth() -150;
        floatView.setLayoutParams(layoutParams);
        // backUrl is read when the icon is tapped, so it holds whatever the last checkParams call
        // on this instance stored.
        floatView.setOnClickListener(v -> v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(backUrl))));
        viewGroup.addView(floatView);
    }


    public boolean checkParams(SoftReference<Activity> softReference) {
        try {
            Intent intent = softReference.get().getIntent();
            if (intent == null) {
                return false;
            } else {
                Uri data = intent.getData();
                if (data == null) {
                    return false;
                } else {
                    packageName = data.getQueryParameter("package");
                    backUrl = data.getQueryParameter("backurl");
                    // For example, a URI ending in ?package=x&backurl=y passes, while ?package=x
                    // fails.
                    if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(backUrl)) {
                        return false;
                    }
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
