package com.ds.plate.widget;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;

/**
 * The plate keyboard's key handler: a key's code goes into the plate view; the cancel key calls
 * onBackPressed, which the owner supplies.
 */
public abstract class OnKeyboardActionListener implements KeyboardView.OnKeyboardActionListener {
    private final LicensePlateView plateView;

    public OnKeyboardActionListener(LicensePlateView plateView) {
        this.plateView = plateView;
    }

    public abstract void onBackPressed();

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            onBackPressed();
            return;
        }
        plateView.onKeyInput(primaryCode, keyCodes);
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
