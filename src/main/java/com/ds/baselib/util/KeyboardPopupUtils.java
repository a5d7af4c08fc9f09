/*
 * Measures the soft keyboard height on every global layout pass by comparing the decor view's
 * bottom with the window's visible frame. When that height changes, it notifies the listener keyed
 * by the activity's content view. registerKeyboardListener supplies a listener that slides the
 * content view up until the focused EditText plus softInputThreshold clears the keyboard. When the
 * height returns to 0, that listener slides the view back. The stored height, the baseline offset
 * and the threshold are static and shared by every registered activity. unregisterKeyboardListener
 * removes both the layout listener and the keyed listener for that content view.
 */
package com.ds.baselib.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * 软件盘相关工具类
 * 提供键盘高度监听，并在获得焦点的 EditText 被遮挡时上移布局。
 */
public class KeyboardPopupUtils {
    /**
     * 软件盘监听器，以内容视图为键
     */
    private static HashMap<View, OnSoftInputChangedListener> listeners = new HashMap<>();

    /**
     * 上一次键盘高度
     */
    private static int lastKeyboardHeight;

    /**
     * 全局布局监听器引用，便于后续移除。
     */
    private static ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    /**
     * 全局布局监听器，以内容视图为键
     */
    private static HashMap<View, ViewTreeObserver.OnGlobalLayoutListener> globalLayoutListeners = new HashMap<>();

    /**
     * 输入框与软键盘之间预留的距离
     */
    public static int softInputThreshold = 100;

    /**
     * 键盘收起时底部的偏移量（如导航栏高度）
     */
    private static int baselineOffset;


    /**
     * 防止被实例化
     */
    private KeyboardPopupUtils() {
        // Throwing here also blocks instantiation through reflection.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 获取当前键盘高度
     */
    public static int getKeyboardHeight(Activity activity) {
        // Delegates to computeKeyboardHeight, which may also update the shared baselineOffset.
        return computeKeyboardHeight(activity);
    }

    /**
     * 获取上一次保存的键盘高度。
     */
    public static int getLastKeyboardHeight() {
        return lastKeyboardHeight;
    }

    /**
     * 保存键盘高度。
     */
    public static int setLastKeyboardHeight(int lastKeyboardHeight) {
        KeyboardPopupUtils.lastKeyboardHeight = lastKeyboardHeight;
        return lastKeyboardHeight;
    }

    /**
     * 获取所有已注册的监听器。
     */
    public static HashMap getListeners() {
        // Returns the live map itself, so changes made through it affect which listener gets
        // notified.
        return listeners;
    }

    /**
     * 递归取出所有子视图中可见的 EditText
     *
     * @param editTexts 存放找到的 EditText 的集合
     * @param rootView  根视图
     */
    private static void collectEditTexts(ArrayList<EditText> editTexts, ViewGroup rootView) {
        for (int i = 0; i < rootView.getChildCount(); i++) {
            View child = rootView.getChildAt(i);
            // Hidden EditTexts are skipped, but parent groups are not checked, so a visible
            // EditText inside a GONE group is still collected.
            if (child instanceof EditText && child.getVisibility() == View.VISIBLE) {
                editTexts.add((EditText) child);
            } else if (child instanceof ViewGroup) {
                collectEditTexts(editTexts, ((ViewGroup) child));
            }
        }
    }

    /**
     * 根据 DecorView 的可见区域计算键盘高度。
     */
    private static int computeKeyboardHeight(Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        if (decorView == null) {
            return lastKeyboardHeight;
        }
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);

        // 有些定制系统屏幕尺寸可能不规整（比如：1080x2159），这里重新通过window的视图窗口确认键盘高度
        int bottomOffset = Math.abs(decorView.getBottom() - rect.bottom);
        int navigationBarHeight = getNavigationBarHeight();
        // Example: decor bottom 2340 and visible bottom 2214 give an offset of 126. With a 126 px
        // navigation bar that counts as closed, so 126 is stored as the baseline and 0 is
        // returned. With the keyboard up, the visible bottom becomes 1300, the offset of 1040
        // exceeds 126, and the height is 1040 - 126 = 914.
        if (bottomOffset <= navigationBarHeight) {
            // The baseline is only refreshed in the closed case, so a reading taken while the
            // keyboard is already open subtracts whatever baseline was stored before, initially 0.
            baselineOffset = bottomOffset;
            return 0;
        } else {
            // 软键盘的高度 = 检测到的底部偏移 - 键盘收起时的底部偏移
            return bottomOffset - baselineOffset;
        }

    }

    /**
     * 获取导航栏高度
     */
    private static int getNavigationBarHeight() {
        int navigationBarHeight = 0;
        Resources resources = Resources.getSystem();
        // Looks up the platform's navigation_bar_height dimension and gives 0 if that resource
        // does not exist.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId != 0) {
            navigationBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        return navigationBarHeight;
    }

    /**
     * 获取屏幕的高度
     *
     * @param ct 上下文
     */
    public static int getScreenHeight(Context ct) {
        WindowManager wm = (WindowManager) ct.getSystemService(
                Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // Used by adjustLayoutForKeyboard as the bottom edge that the focused field plus keyboard
        // must stay above.
        return display.getHeight();
    }

    /**
     * 获取屏幕的宽度
     *
     * @param ct 上下文
     */
    public static int getScreenWidth(Context ct) {
        WindowManager wm = (WindowManager) ct.getSystemService(
                Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        return display.getWidth();
    }

    /**
     * 关闭软件盘
     *
     * @param view 用于获取窗口令牌的视图
     */
    public static void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 调整页面布局来适应软件盘发生变化
     *
     * @param keyboardHeight 软件盘高度
     */
    public static void adjustLayoutForKeyboard(int keyboardHeight, Activity activity) {
        // 查找顶级的视图
        FrameLayout root = activity.findViewById(android.R.id.content);
        ArrayList<EditText> editTexts = new ArrayList<>();
        collectEditTexts(editTexts, root); // 收集包含的EditText对象
        // The first focused EditText in traversal order is the one measured.
        EditText focusEt = null;
        for (EditText editText : editTexts) {
            if (editText.isFocused()) { // 查找获得焦点的 EditText
                focusEt = editText;
                break;
            }
        }
        int screenHeight = getScreenHeight(activity);
        int height = 0;
        int y = 0;
        int offset = 0; // 相应偏移量
        // Example: screen 2340, field top 1800, field height 150, keyboard 900 and threshold 100
        // give an overflow of 1800 + 150 + 900 + 100 - 2340 = 610. With a 126 px navigation bar
        // the cap is min(1800 - 126, 610) = 610, so the content moves up 610 px.
        if (focusEt != null) {
            int[] pos = new int[2];
            // The screen position already includes any translation applied to the content view
            // earlier.
            focusEt.getLocationOnScreen(pos);
            y = pos[1];
            height = focusEt.getMeasuredHeight();
        }
        // A local copy, so the branch below can overwrite it without changing softInputThreshold.
        int threshold = softInputThreshold;
        // 输入框底部加上键盘高度与预留距离后超出屏幕的部分
        int overflow = y + height + keyboardHeight + threshold - screenHeight;
        // Overall, with a focused field the offset is the overflow. For example, an overflow of 420
        // with a threshold of 100 shifts by 420, and an overflow of 60 shifts by 60. With no
        // focused field and an overflow of at least the threshold, the offset stays 0.
        if (overflow < 0 || overflow < threshold) {
            threshold = overflow;
            // A negative overflow makes the offset negative here, and the check after the cap then
            // returns early.
            offset = threshold;
        }
        if (focusEt != null && threshold > 0) {
            offset = overflow;
        }
        // 上移距离不超过输入框顶部与导航栏高度之差
        offset = Math.min(y - getNavigationBarHeight(), offset);
        // A negative offset leaves the current translation as it is.
        if (offset < 0) {
            return;
        }
        // A negative translationY moves the content up; an OvershootInterpolator with tension 0
        // eases out without going past the target.
        root.animate()
                .translationY(-offset)
                .setDuration(50)
                .setInterpolator(new OvershootInterpolator(0))
                .start();

    }

    /**
     * 注册监听软键盘改变事件
     */
    public static void registerKeyboardListenerDefault(final Activity activity) {
        registerKeyboardListener(activity, softInputThreshold);
    }

    /**
     * 注册软键盘状态监听，并在键盘显示时通过平移 Layout 来避免遮挡。
     *
     * @param softInputThreshold 输入框与软键盘之间预留的距离
     */
    public static void registerKeyboardListener(final Activity activity, int softInputThreshold) {
        // Overwrites the static threshold that every later adjustLayoutForKeyboard call uses,
        // including calls made for other activities.
        KeyboardPopupUtils.softInputThreshold = softInputThreshold;
        // 查找顶级的视图
        final FrameLayout layout = activity.findViewById(android.R.id.content);
        addSoftInputListener(activity, new OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                Log.d("onSoftInputChanged", "height =" + height);
                // Height 0 means the keyboard closed, so the content view animates back to no
                // translation over 200 ms.
                if (height == 0) {
                    layout.animate()
                            .translationY(0)
                            .setInterpolator(new OvershootInterpolator(0))
                            .setDuration(200)
                            .start();
                } else {
                    adjustLayoutForKeyboard(height, activity);
                }
            }
        });
    }

    /**
     * 接口方式监听软键盘改变事件
     *
     * @param listener APP 层使用监听器来接收软键盘状态的变化
     */
    public static void addSoftInputListener(final Activity activity, OnSoftInputChangedListener listener) {
        if ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            // 移除布局不受限制的标志
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        // 查找顶级的视图
        final FrameLayout layout = activity.findViewById(android.R.id.content);
        // Seeding the stored height means the first layout pass notifies only if the height really
        // changed after registration.
        lastKeyboardHeight = computeKeyboardHeight(activity);
        listeners.put(layout, listener);
        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = getKeyboardHeight(activity);
                // Compared against the single shared stored height, which every registered layout
                // listener also updates.
                if (getLastKeyboardHeight() != height) {
                    // Each layout listener notifies only the listener registered for its own
                    // content view.
                    OnSoftInputChangedListener registered = listeners.get(layout);
                    if (registered != null) {
                        registered.onSoftInputChanged(height);
                    }
                    setLastKeyboardHeight(height);
                }
            }
        };
        // Registering the same content view again replaces its listener and detaches the earlier
        // layout listener, so one view never carries two.
        ViewTreeObserver.OnGlobalLayoutListener previous = globalLayoutListeners.put(layout, globalLayoutListener);
        if (previous != null) {
            layout.getViewTreeObserver().removeOnGlobalLayoutListener(previous);
        }
        layout.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * 打开键盘
     *
     * @param view 接收输入的视图
     */
    public static void showKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks the system to show the keyboard even without an explicit user request.
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 解除键盘监听事件
     */
    public static void unregisterKeyboardListener(Activity activity) {
        final FrameLayout layout = activity.findViewById(android.R.id.content);
        if (layout == null) {
            // Without a content view there is nothing registered to remove.
            return;
        }
        // The layout listener registered for this content view is the one removed.
        ViewTreeObserver.OnGlobalLayoutListener registered = globalLayoutListeners.remove(layout);
        if (registered != null) {
            layout.getViewTreeObserver().removeOnGlobalLayoutListener(registered);
        }
        // The content view's current translation is left unchanged.
        listeners.remove(layout);
    }

    /**
     * Called from the global layout listener, on the UI thread, only when the computed height
     * differs from the stored one.
     */
    public interface OnSoftInputChangedListener {
        /**
         * 键盘高度变化时回调，键盘收起时高度为 0。
         */
        void onSoftInputChanged(int height);
    }
}
