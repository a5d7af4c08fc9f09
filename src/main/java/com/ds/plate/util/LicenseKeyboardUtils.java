/*
 * Connects a LicensePlateView to a LicenseKeyboardView that is shown in a PopupWindow in place of
 * the system soft keyboard. attachKeyboard or attachKeyboardView installs listeners on both views.
 * After that, focus and key callbacks from the plate view show the popup and switch between the
 * province and number layouts. The popup is created on the first show and cached on the plate view
 * under the R.id.keyboard tag, which the dismiss path reads and detachKeyboard clears. Showing
 * needs the plate view's context to be an Activity that is not finishing; otherwise the popup is
 * cached but never shown.
 */
package com.ds.plate.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import com.ds.plate.R;
import com.ds.plate.widget.LicenseKeyboardView;
import com.ds.plate.widget.LicensePlateView;
import com.ds.plate.widget.OnKeyboardActionListener;

public class LicenseKeyboardUtils {

    private static final String PROVINCES = "京津渝沪冀晋辽吉黑苏浙皖闽赣鲁豫鄂湘粤琼川贵云陕甘青蒙桂宁新藏使领警学港澳";

    /**
     * Static, so one value is shared by every plate view in the process; onKeyCommitted overwrites
     * it on each committed key.
     */
    private static int lastKeyCode = 7;

    /**
     * Stores the code in the shared static field and returns the same value it was given.
     */
    public static int setLastKeyCode(int lastKeyCode) {
        LicenseKeyboardUtils.lastKeyCode = lastKeyCode;
        return lastKeyCode;
    }

    /**
     * Called from the text-change listener installed by bindKeyboard; it has no effect when the
     * cached popup is already showing.
     */
    public static void showKeyboardPopup(final LicensePlateView view, final LicenseKeyboardView keyboardView) {
        showPopupWindow(view, keyboardView);
    }

    public static void hideKeyboardPopup(final LicensePlateView view) {
        dismissKeyboardPopup(view);
    }

    public static void hideSystemKeyboard(final LicensePlateView view) {
        hideInputMethod(view);
    }

    /**
     * Returns the activity's decor view to anchor the popup. It returns null when the context is
     * not an Activity, the window or decor view is missing, or the activity is finishing.
     */
    private static View prepareWindow(final LicensePlateView view) {
        Window window = null;
        final Context context = view.getContext();
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }
        if (window == null) {
            return null;
        }

        // Runs before the finishing check, so the window's soft input mode is forced to always
        // hidden even when this method then returns null.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        final View decorView = window.getDecorView();
        if (decorView == null) {
            return null;
        }

        if (!isActivityAlive(view.getContext())) {
            return null;
        }
        return decorView;
    }


    /**
     * attach keyboard by params
     */
    public static void attachKeyboard(final LicensePlateView view) {
        // Creates a new keyboard view on each call, so attaching twice gives two separate keyboard
        // instances.
        LicenseKeyboardView keyboardView = LicenseKeyboardView.create(view.getContext());
        attachKeyboardView(view, keyboardView);
    }

    /**
     * attach keyboard view for plate view
     */
    public static void attachKeyboardView(final LicensePlateView view, final LicenseKeyboardView keyboardView) {
        // Passing null makes bindKeyboard install its default action listener, whose back action
        // dismisses the popup.
        bindKeyboard(view, keyboardView, null);
    }

    /**
     * Does nothing for a null view, a non-Activity context, or when no popup is cached yet. A
     * finishing activity still gets its popup dismissed. The tag stays set, so the next show
     * reuses this popup.
     */
    private static void dismissKeyboardPopup(final LicensePlateView view) {
        if (view == null) {
            return;
        }
        final Context context = view.getContext();
        if (!(context instanceof Activity)) {
            return;
        }
        final Object popup = view.getTag(R.id.keyboard);
        if (popup == null) {
            return;
        }
        if (popup instanceof PopupWindow) {
            PopupWindow popupWindow = (PopupWindow) popup;
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * hide input method
     */
    private static void hideInputMethod(LicensePlateView view) {
        // A view with no window token, such as one not yet attached, leaves the input method
        // untouched.
        IBinder binder = view.getWindowToken();
        if (binder != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Any context that is not an Activity counts as not alive, which stops prepareWindow from
     * returning a decor view.
     */
    private static boolean isActivityAlive(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            return !((Activity) context).isFinishing();
        }
        return false;
    }

    /**
     * show keyboard popup at view
     */
    private static void showPopupWindow(final LicensePlateView plateView, LicenseKeyboardView keyboardView) {
        // The first call creates a full-width, content-height popup and caches it in the tag.
        // Later calls reuse it, so its content stays the keyboard view given on that first call.
        PopupWindow tempPopupWindow = null;
        final Object popup = plateView.getTag(R.id.keyboard);
        if (popup == null) {
            tempPopupWindow = new PopupWindow(keyboardView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            plateView.setTag(R.id.keyboard, tempPopupWindow);
        } else {
            // Within this class the tag is only ever set to a PopupWindow or to null, so the cast
            // holds for popups cached here.
            tempPopupWindow = (PopupWindow) popup;
        }
        // An early return here also skips registering the key listener and calling update.
        if (tempPopupWindow.isShowing()) {
            return;
        }
        // check back key down, so that can hide the keyboard popup
        tempPopupWindow.setOutsideTouchable(false);
        final PopupWindow popupWindow = tempPopupWindow;
        // A back key on the keyboard view dismisses the popup and consumes the event, but only
        // while the popup is showing; any other key, or back while hidden, returns false.
        keyboardView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        LicenseKeyboardUtils.hideKeyboardPopup(plateView);
                        return true;
                    }
                }
                return false;
            }
        });

        // This runs after the popup is cached, so a null decor view leaves a cached but hidden
        // popup for the next attempt.
        final View decorView = prepareWindow(plateView);
        if (decorView == null) {
            return;
        }
        // On API 24 only, the popup is shown at once with no gravity, and its top sits at 60% of
        // the display height. For example, a 2000 px tall display gives y = 1200. Every other
        // version posts the show to the plate view's queue and anchors it to the bottom edge.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            DisplayMetrics outMetrics = new DisplayMetrics();
            ((Activity)plateView.getContext()).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            int height = outMetrics.heightPixels;
            popupWindow.showAtLocation(decorView, Gravity.NO_GRAVITY,0, (int) (height*0.6));
        }else{
            plateView.post(new Runnable() {
                @Override
                public void run() {
                    popupWindow.showAtLocation(decorView, Gravity.BOTTOM, 0, 0);
                }
            });
        }

        // On the posted path this runs before the posted show has happened.
        popupWindow.update();
    }

    /**
     * A null plate view or a null keyboard view makes this a no-op. The plate view keeps a single
     * text-change listener, so binding replaces any keyboard bound before it.
     */
    @SuppressLint("ClickableViewAccessibility")
    private static void bindKeyboard(final LicensePlateView plateView, final LicenseKeyboardView keyboardView, @Nullable final KeyboardView.OnKeyboardActionListener listener) {
        if (plateView == null) {
            return;
        }
        if (keyboardView == null) {
            return;
        }

        final KeyboardView.OnKeyboardActionListener tempAction;
        tempAction = listener == null ? new OnKeyboardActionListener(plateView) {
            @Override
            public void onBackPressed() {
                LicenseKeyboardUtils.hideKeyboardPopup(plateView);
            }
        } : listener;
        keyboardView.setOnKeyboardActionListener(tempAction);
        plateView.setOnTextChangeListener(new LicensePlateView.OnTextChangeListener() {

            @Override
            public void onPositionChanged(int editPosition) {
                Log.d("LicenseKeyboardUtils", "this is onKeyCodeBack ");
                // Position 0 is the province field and gets the province layout; every other
                // position gets the number and letter layout.
                if (editPosition == 0) {
                    keyboardView.showProvinceKeyboard();
                } else {
                    keyboardView.showNumberKeyboard();
                }
            }

            @Override
            public void onFocusChanged(boolean hasFocus, int editPosition) {
                Log.d("LicenseKeyboardUtils", "this is onFocusChange " + hasFocus + " pos=" + editPosition);
                // Focus-loss events are ignored, which keeps the popup up while focus hops from
                // one field to the next.
                if (hasFocus) {
                    // hide system input method
                    LicenseKeyboardUtils.hideSystemKeyboard(plateView);
                    // show keyboard popup
                    LicenseKeyboardUtils.showKeyboardPopup(plateView, keyboardView);

                    if (editPosition == 0) {
                        keyboardView.showProvinceKeyboard();
                    } else {
                        keyboardView.showNumberKeyboard();
                    }
                }
            }

            @Override
            public void onBackPressed() {
                // After detach the plate view has no text-change listener and no cached popup, so
                // the keyboard must be attached again before it can show.
                LicenseKeyboardUtils.hideKeyboardPopup(plateView);
                LicenseKeyboardUtils.hideSystemKeyboard(plateView);
                LicenseKeyboardUtils.detachKeyboard(plateView);
                Log.d("LicenseKeyboardUtils", "this is onKeyCodeBack ");
            }

            @Override
            public void onKeyCommitted(int keyCode) {
                // Switches to the province layout whatever field has focus, and shows the popup
                // again if it was hidden.
                LicenseKeyboardUtils.setLastKeyCode(keyCode);
                keyboardView.showProvinceKeyboard();
                LicenseKeyboardUtils.hideSystemKeyboard(plateView);
                LicenseKeyboardUtils.showKeyboardPopup(plateView, keyboardView);
            }
        });
    }

    /**
     * Does nothing when no popup was ever cached, and then the listener also stays in place.
     * Otherwise it clears the listener and the tag but does not dismiss the popup; onBackPressed
     * dismisses it before calling this.
     */
    public static void detachKeyboard(final LicensePlateView view) {
        if (view == null) {
            return;
        }
        final Object popup = view.getTag(R.id.keyboard);
        if (popup == null) {
            return;
        }
        view.setOnTextChangeListener(null);
        view.setTag(R.id.keyboard, null);
    }
}
