/*
 * Sets status bar colour, translucency and icon darkness on an activity's window, with a separate
 * route per API level. On 5.0+ it changes window flags and the window's status bar colour. On 4.4
 * it draws its own coloured View of status bar height, either inside android.R.id.content or at
 * index 0 of the decor view. Light-icon modes pick a vendor path from getRomType, which reads
 * system properties by reflection or parses build.prop. setTranslucentStatusBar and
 * setStatusBarOverlayMode share state through a Boolean tag on the decor view: the first inserts
 * the bar view and a top margin, and the second removes both.
 */
package com.ds.baselib.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Properties;

public class StatusBarUtils {

    private static int spareCount = 942664;
    private static int spareOffset = 63498;
    private static int spareIndex = 7482;


    /**
     * Values returned by getRomType; callers compare against them with equals, and an unrecognised
     * ROM yields an empty string instead.
     */
    public static final String ROM_MIUI = "sys_miui";
    public static final String ROM_FLYME = "sys_flyme";
    /**
     * System property keys whose presence marks a ROM; MIUI keys are tested before EMUI keys, so a
     * device reporting both is treated as MIUI.
     */
    private static final String PROP_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
    private static final String PROP_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private static final String PROP_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";


    public static final String ROM_EMUI = "sys_emui";
    private static final String PROP_EMUI_API_LEVEL = "ro.build.hw_emui_api_level";
    private static final String PROP_EMUI_VERSION = "ro.build.version.emui";
    private static final String PROP_HW_SYSTEM_VERSION = "ro.confg.hw_systemversion";


    /**
     * Sentinel meaning "leave the colour alone"; because -1 is also the int form of opaque white,
     * that colour cannot be applied through applyStatusBarColor.
     */
    private static final int NO_COLOR = -1;
    private static final int TRANSPARENT_COLOR = Color.parseColor("#00000000");
    public static final int TINT_COLOR = Color.parseColor("#0002b0aa");
    private static final int SHADOW_COLOR = Color.parseColor("#20000000");


    /**
     * Leaves the colour untouched on 5.0+, and on 4.4 adds a bar view in SHADOW_COLOR.
     */
    public static void applyDefaultStatusBarColor(Activity activity) {
        applyStatusBarColor(activity, NO_COLOR);
    }

    /**
     * @param activity
     * @param color Color.parseColor("#00000000")
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void applyStatusBarColor(Activity activity, int color) {
        // 沉浸式状态栏在不同版本(4.4+)实现方式不同
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // NO_COLOR skips the call, keeping whatever colour the theme or an earlier call set.
            if (color != NO_COLOR) activity.getWindow().setStatusBarColor(color);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) { //4.4到5.0
            int finalColor = SHADOW_COLOR;
            // On 4.4 the window has no status bar colour, so the bar is drawn as a plain view
            // inside the content container.
            final ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
            if (color != NO_COLOR) {
                finalColor = color;
            }
            // A new view is appended on every call, so repeated calls on 4.4 stack extra bar
            // views; the plain ViewGroup.LayoutParams give it full width and status bar height.
            View mStatusBarView = new View(activity);
            ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
            mStatusBarView.setBackgroundColor(finalColor);
            contentView.addView(mStatusBarView, p);
        } // 4.4以下不做处理
    }

    /**
     * 获取rom版本信息
     *
     * @return
     */
    public static String getDisplayVersion() {
        // Empty string when the property is unset or the reflective lookup fails, so callers can
        // call toLowerCase on it directly.
        return getSystemProperty("ro.build.display.id", "");
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the framework's own dimen by name; when no id is found the result is 0, and 4.4
        // bar views then get zero height.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelOffset(resourceId);
        }
        return result;
    }


    /**
     * 获取rom的类型
     */
    public static String getRomType() {
        // Above 7.1 (API 25) the properties are read live through getSystemProperty; at or below
        // it the code parses /system/build.prop directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            if (!TextUtils.isEmpty(getSystemProperty(PROP_MIUI_VERSION_CODE, ""))
                    || !TextUtils.isEmpty(getSystemProperty(PROP_MIUI_VERSION_NAME, ""))
                    || !TextUtils.isEmpty(getSystemProperty(PROP_MIUI_INTERNAL_STORAGE, ""))) {
                return ROM_MIUI;
            } else if (!TextUtils.isEmpty(getSystemProperty(PROP_EMUI_API_LEVEL, ""))
                    || !TextUtils.isEmpty(getSystemProperty(PROP_EMUI_VERSION, ""))
                    || !TextUtils.isEmpty(getSystemProperty(PROP_HW_SYSTEM_VERSION, ""))) {
                return ROM_EMUI;
            } else if (getDisplayVersion().toLowerCase().contains("flyme")) {
                return ROM_FLYME;
            } else {
                return "";
            }
        } else {
            FileInputStream inputStream = null;
            try {
                Properties prop = new Properties();
                // Environment.getRootDirectory() is the system partition, so this loads its
                // build.prop as a Java properties file.
                inputStream = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
                prop.load(inputStream);
                if (prop.getProperty(PROP_MIUI_VERSION_CODE, null) != null
                        || prop.getProperty(PROP_MIUI_VERSION_NAME, null) != null
                        || prop.getProperty(PROP_MIUI_INTERNAL_STORAGE, null) != null) {
                    return ROM_MIUI;
                } else if (prop.getProperty(PROP_EMUI_API_LEVEL, null) != null
                        || prop.getProperty(PROP_EMUI_VERSION, null) != null
                        || prop.getProperty(PROP_HW_SYSTEM_VERSION, null) != null) {
                    return ROM_EMUI;
                } else if (getDisplayVersion().toLowerCase().contains("flyme")) {
                    return ROM_FLYME;
                } else {
                    return "";
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Any read failure, such as a missing or unreadable file, reports an unknown ROM.
                return "";
            } finally {
                // Runs on every return path, including the early returns inside the try.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }

    //获取systemProperty
    private static String getSystemProperty(String propName, String defaultValue) {
        String value = defaultValue;
        try {
            // android.os.SystemProperties is not public API, so it is reached by reflection; any
            // failure is swallowed and defaultValue returned.
            Class<?> SystemProperties = Class.forName("android.os.SystemProperties");
            // get is static, so the receiver passed to invoke is ignored by reflection.
            value = (String) SystemProperties.getMethod("get", new Class[]{String.class, String.class})
                    .invoke(SystemProperties, new Object[]{propName, defaultValue});
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * Colours the status bar while keeping content below it: on 5.0+ through the window colour and
     * fitsSystemWindows, on 4.4 through a bar view in the decor view plus a top margin on the
     * layout root; below 4.4 nothing happens.
     */
    public static void setTranslucentStatusBar(Activity activity, int color) {
        Window window = activity.getWindow();
        // This is the android.R.id.content container, not the decor view; its first child is the
        // activity's layout root.
        ViewGroup decorViewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
        // 需要 KITKAT (19) 及以上版本支持
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            //为了让顶部布局不位移，你可以手动给顶部布局设置恰当的padding或margin
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // 要使状态栏真正完整透明，需要SDK在21以上版本设置
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(color);
                View mContentChildView = decorViewGroup.getChildAt(0);
                if (mContentChildView != null) {
                    // The layout root takes the status bar inset as padding.
                    ViewCompat.setFitsSystemWindows(mContentChildView, true);
                }
            } else {
                ViewGroup decorView = (ViewGroup) window.getDecorView();
                // A Boolean true tag marks that this method already inserted its bar view at decor
                // index 0; setStatusBarOverlayMode resets it to false when it removes that view.
                if (decorView.getTag() != null && decorView.getTag() instanceof Boolean
                        && (boolean) decorView.getTag()) {
                    View mStatusBarView = decorView.getChildAt(0);
                    if (mStatusBarView != null) {
                        // Recolouring only, so the top margin is not added a second time.
                        mStatusBarView.setBackgroundColor(color);
                    }
                } else {
                    int statusBarHeight = getStatusBarHeight(activity);
                    View contentView = decorViewGroup.getChildAt(0);
                    if (contentView != null) {
                        ViewCompat.setFitsSystemWindows(contentView, false);
                        // The cast requires the root's layout params to be
                        // FrameLayout.LayoutParams; any other type throws ClassCastException.
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
                        // Shifts the root down by the bar height, e.g. a 10px margin with a 72px
                        // bar becomes 82px; setStatusBarOverlayMode later subtracts the same
                        // amount.
                        params.topMargin += statusBarHeight;
                        contentView.setLayoutParams(params);
                    }
                    View mStatusBarView = new View(activity);
                    FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
                    p.gravity = Gravity.TOP;
                    mStatusBarView.setLayoutParams(p);
                    mStatusBarView.setBackgroundColor(color);
                    // Index 0 is where the tagged branch above and setStatusBarOverlayMode look
                    // for this view.
                    decorView.addView(mStatusBarView, 0);
                    decorView.setTag(true);
                }
            }
        }
    }


    /**
     * 设置状态栏透明度
     *
     * @param activity
     * @param alpha    alpha 透明度 0 ~ 255
     */
    public static void setStatusBarAlpha(Activity activity, int color, int alpha) {
        // blendColor darkens color by alpha and always returns an opaque colour: alpha 0 keeps the
        // colour's RGB and alpha 255 gives black.
        setTranslucentStatusBar(activity, blendColor(color, alpha));
    }


    /**
     * Non-transparent overlay: content extends under a bar coloured from TINT_COLOR on 5.0+.
     */
    public static void setStatusBarOverlay(Activity activity) {
        setStatusBarOverlayMode(activity, false);
    }

    /**
     * 针对页面状态栏效果为更加的全透明状态，<21与传统默认一样
     *
     * @param activity
     * @param isTransparent true:ContentView顶部无titleBar颜色，会延伸到状态栏，false:ContentView顶部有titleBar颜色但是可能或延伸到titleBarView
     */
    public static void setStatusBarOverlayMode(Activity activity, boolean isTransparent) {
        Window window = activity.getWindow();
        ViewGroup decorViewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
        // The root stops fitting system windows so it can extend under the status bar, which pairs
        // with the translucent flag added below.
        View mContentChildView = decorViewGroup.getChildAt(0);
        if (mContentChildView != null) {
            ViewCompat.setFitsSystemWindows(mContentChildView, false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = getStatusBarHeight(activity);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                if (isTransparent) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.setStatusBarColor(TRANSPARENT_COLOR);// 只能在 FLAG_TRANSLUCENT_STATUS clear后生效
                } else {
                    //混色方案
                    window.setStatusBarColor(blendColor(TINT_COLOR, TRANSPARENT_COLOR));
                }
                if (mContentChildView != null) {
                    // Reapplies window insets so the fitsSystemWindows change made above takes
                    // effect.
                    ViewCompat.requestApplyInsets(mContentChildView);
                }
            } else {
                ViewGroup decorView = (ViewGroup) window.getDecorView();
                // Undoes only what setTranslucentStatusBar's 4.4 branch did: removes the bar view
                // at decor index 0 and takes back the top margin.
                if (decorView.getTag() != null && decorView.getTag() instanceof Boolean
                        && (boolean) decorView.getTag()) {
                    decorView.removeView(decorView.getChildAt(0));
                    View contentView = decorViewGroup.getChildAt(0);
                    if (contentView != null) {
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
                        // The guard keeps the margin from going negative, e.g. a 40px margin with
                        // a 72px bar is left unchanged.
                        if (params != null && params.topMargin >= statusBarHeight) {
                            // 重置回原来状态
                            params.topMargin -= statusBarHeight;
                            contentView.setLayoutParams(params);
                        }
                    }
                    // Resets the marker so a later setTranslucentStatusBar inserts a new bar view
                    // and margin.
                    decorView.setTag(false);
                }
            }
        }
    }


    /**
     * 设置状态栏深色浅色切换
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setLightStatusBarMode(Activity activity) {
        // Makes the bar transparent with the layout drawn beneath it, then requests dark status
        // bar icons by the route each ROM takes: MIUI V6 extra flags, otherwise
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // 布局延伸到状态栏和导航栏
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // 由窗口绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            );
            // 设置状态栏背景色
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { //4.4 到 5.0
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//透明状态栏
        }
        // getRomType re-reads system properties, or build.prop on older versions, each time it is
        // called here.
        if (getRomType().equals(ROM_MIUI)) {
            //需要一个指定的版本
            Properties prop = new Properties();
            String str = getSystemProperty(PROP_MIUI_VERSION_NAME, "");
            // Only a version name of exactly "V6" takes the extra-flag route; other MIUI versions
            // use the standard light status bar flag.
            if ("V6".equals(str)) {
                Class<? extends Window> clazz = activity.getWindow().getClass();
                Class<?> layoutParams = null;
                try {
                    layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                    // Flag values are read from the MIUI window class at run time, then
                    // setExtraFlags is invoked three times in this order; any reflection failure
                    // is printed and the method ends with no further change.
                    int transparentFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_TRANSPARENT").getInt(layoutParams);
                    int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
                    Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                    extraFlagField.invoke(activity.getWindow(), transparentFlag, transparentFlag);
                    extraFlagField.invoke(activity.getWindow(), transparentFlag | darkModeFlag, transparentFlag | darkModeFlag);
                    extraFlagField.invoke(activity.getWindow(), 0, darkModeFlag);

                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            } else {
                applyStatusBarColor(activity, Color.parseColor("#00000000"));
                // setSystemUiVisibility replaces the whole flag set, so LAYOUT_STABLE and
                // LAYOUT_HIDE_NAVIGATION set above on 5.0+ are dropped and only these two remain.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        } else if (getRomType().equals(ROM_FLYME)) {
            applyStatusBarColor(activity, Color.parseColor("#00000000"));
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From 6.0 the standard flag is used directly, without recolouring the bar.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            // Reached on other ROMs below 6.0, where the bar is made transparent through
            // applyStatusBarColor before the flags are set.
            applyStatusBarColor(activity, Color.parseColor("#00000000"));
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 支持颜色设置状态栏深色浅色切换
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setLightStatusBarWithColor(Activity activity,int color) {
        // Same steps as setLightStatusBarMode, except that color replaces the transparent colour
        // in the 5.0+ window call and in every applyStatusBarColor fallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // 布局延伸到状态栏和导航栏
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // 由窗口绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            );
            // 设置状态栏背景色
            window.setStatusBarColor(color);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { //4.4 到 5.0
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//透明状态栏
        }
        if (getRomType().equals(ROM_MIUI)) {
            //需要一个指定的版本
            Properties prop = new Properties();
            String str = getSystemProperty(PROP_MIUI_VERSION_NAME, "");
            if ("V6".equals(str)) {
                Class<? extends Window> clazz = activity.getWindow().getClass();
                Class<?> layoutParams = null;
                try {
                    layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                    int transparentFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_TRANSPARENT").getInt(layoutParams);
                    int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
                    Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                    extraFlagField.invoke(activity.getWindow(), transparentFlag, transparentFlag);
                    extraFlagField.invoke(activity.getWindow(), transparentFlag | darkModeFlag, transparentFlag | darkModeFlag);
                    extraFlagField.invoke(activity.getWindow(), 0, darkModeFlag);

                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            } else {
                // If color is NO_COLOR, applyStatusBarColor skips the call and the window keeps
                // the colour set at the top.
                applyStatusBarColor(activity, color);
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        } else if (getRomType().equals(ROM_FLYME)) {
            // The given colour is applied. setLightStatusBarMode uses transparent here
            // instead.
            applyStatusBarColor(activity, color);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On other ROMs from 6.0 up, the colour is applied only by the window call at the top.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            applyStatusBarColor(activity, color);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 颜色混合
     *
     * @param srcColor   与之混合的颜色
     * @param dstAlpha   覆盖的透明度
     * @return 最终的颜色
     */
    private static int blendColor(int srcColor, int dstAlpha) {
        // srcRatio falls from 1 at dstAlpha 0 to 0 at dstAlpha 255, so each RGB channel is scaled
        // toward black.
        float srcRatio = 1 - dstAlpha / 255.0F;

        // The source alpha is discarded, so the result is always fully opaque.
        int a = 0xFF;
        // Adding 0.5 before the int cast rounds to nearest, e.g. red 200 with dstAlpha 128 gives
        // 200 × 0.498 + 0.5, which becomes 100.
        int r = (int) (((srcColor >> 16) & 0xFF) * srcRatio + 0.5);
        int g = (int) (((srcColor >> 8) & 0xFF) * srcRatio + 0.5);
        int b = (int) ((srcColor & 0xFF) * srcRatio + 0.5);
        return a << 24 | r << 16 | g << 8 | b;
    }
}
