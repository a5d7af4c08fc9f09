/*
 * A KeyboardView that holds two Keyboard layouts, loaded from the province_abbreviation and
 * number_or_letters XML resources, and switches between them on request. It starts on the province
 * layout with key previews turned off. onDraw paints over the standard rendering: first a
 * background rectangle, then, for each key, an inset background drawable, a centred label and an
 * inset icon. Display metrics taken at construction turn the dp insets into pixels.
 */
package com.ds.plate.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.ds.plate.R;

import java.util.Arrays;
import java.util.List;

public class LicenseKeyboardView extends KeyboardView {

    private Keyboard provinceKeyboard;
    private Keyboard numberKeyboard;
    private Paint keyPaint;
    /**
     * Read from the Activity's default display when the context is an Activity, and from the
     * resources otherwise; onDraw uses it only to convert dp insets.
     */
    private DisplayMetrics metrics;


    public static LicenseKeyboardView create(Context context) {
        return new LicenseKeyboardView(context);
    }

    public LicenseKeyboardView(Context context) {
        super(context, null);
        initKeyboards(context);
    }

    /**
     * Called by every constructor, so each instance begins on the province layout whichever
     * constructor is used.
     */
    private void initKeyboards(Context context) {
        provinceKeyboard = new Keyboard(context, R.xml.province_abbreviation);
        numberKeyboard = new Keyboard(context, R.xml.number_or_letters);
        setKeyboard(provinceKeyboard);
        setPreviewEnabled(false);

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            WindowManager manager = activity.getWindowManager();
            metrics = new DisplayMetrics();
            manager.getDefaultDisplay().getMetrics(metrics);
        } else {
            metrics = context.getResources().getDisplayMetrics();
        }
    }

    public LicenseKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initKeyboards(context);
    }

    public LicenseKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initKeyboards(context);
    }

    /**
     * The identity check skips setKeyboard when this layout is already active;
     * showProvinceKeyboard works the same way.
     */
    public void showNumberKeyboard(){
        if (getKeyboard() == numberKeyboard) {
            return;
        }
        setKeyboard(numberKeyboard);
    }

    public void showProvinceKeyboard(){
        if (getKeyboard() == provinceKeyboard) {
            return;
        }
        setKeyboard(provinceKeyboard);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The standard keys are drawn first, and then a rectangle the size of the whole view, in
        // c_keyboard_bg, covers them, so only this method's drawing is visible.
        super.onDraw(canvas);
        // Created once and reused across frames, so settings such as colour and text size carry
        // over from one key and one frame to the next.
        if (keyPaint == null) {
            keyPaint = new Paint();
        }
        Keyboard keyboard = getKeyboard();
        if (keyboard == null) {
            return;
        }
        Rect rect_body = new Rect();
        getDrawingRect(rect_body);
        keyPaint.setColor(ContextCompat.getColor(getContext(), R.color.c_keyboard_bg));
        canvas.drawRect(rect_body, keyPaint);

        List<Keyboard.Key> keyslist = keyboard.getKeys();

        if (keyslist != null && keyslist.size() > 0) {
            keyPaint.setTextAlign(Paint.Align.CENTER);
            Typeface typeface = Typeface.create(Typeface.SANS_SERIF, 0x00000000);
            keyPaint.setTypeface(typeface);
            keyPaint.setAntiAlias(true);
            for (Keyboard.Key key : keyslist) {
                Drawable drawable;
                // A 3 dp horizontal and 6 dp vertical inset. At density 2.0 these come to 6 px and
                // 12 px.
                int translateX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, metrics);
                int translateY = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, metrics);

                // keys drawn with the backspace background
                List<Integer> deleteKeys = Arrays.asList(
                        Keyboard.KEYCODE_CANCEL,
                        64578,
                        646394,
                        Keyboard.KEYCODE_DELETE
                );

                // Only the key's first code is checked against the list.
                if (deleteKeys.contains(key.codes[0])) {
                    drawable = ContextCompat.getDrawable(getContext(), R.drawable.license_selector_key_backspace_background);
                } else {
                    drawable = ContextCompat.getDrawable(getContext(), R.drawable.license_selector_key_background);
                }
                // With 6 px and 12 px insets, a key at 0,0 that is 100 wide and 120 high gets the
                // rect (6, 12, 94, 108).
                Rect rect = new Rect(key.x + translateX, key.y + translateY, key.x + key.width - translateX, key.y + key.height - translateY);
                drawable.setBounds(rect);
                drawable.draw(canvas);
                if (key.label != null) {
                    // Text size is the inset height minus five vertical insets; for the example
                    // above that is 96 − 60 = 36 px.
                    keyPaint.setTextSize(rect.height() - translateY * 5);
                    keyPaint.setColor(ContextCompat.getColor(getContext(), R.color.c_key_black));
                    Rect keyRect = new Rect(key.x, key.y, key.x + key.width, key.y + key.height);
                    Paint.FontMetricsInt fontMetrics = keyPaint.getFontMetricsInt();
                    // Centres the text vertically in the full key rect. With font top −38 and
                    // bottom 10 in a key spanning 0 to 120, the baseline is (120 + 0 − 10 + 38) /
                    // 2 = 74.
                    int baseline = (keyRect.bottom + keyRect.top - fontMetrics.bottom - fontMetrics.top) / 2;
                    keyPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(key.label.toString(), keyRect.centerX(), baseline, keyPaint);
                }

                if (key.icon != null) {
                    // The icon is inset a further 2.5 vertical insets on each side. With 12 px
                    // that is 30 px, so (6, 12, 94, 108) becomes (36, 42, 64, 78).
                    int stride_x = 15 * translateY / 6;
                    int stride_y = 15 * translateY / 6;
                    Rect iconRect = new Rect(rect.left + stride_x, rect.top + stride_y, rect.right - stride_x, rect.bottom - stride_y);
                    key.icon.setBounds(iconRect);
                    key.icon.draw(canvas);
                }
            }
        }

    }

}
