/*
 * A row of eight EditText fields, each filled with one plate character, plus a focus index and
 * listener callbacks that let an outside keyboard drive the input. Typing into a field moves focus
 * to the next empty field through the shared text watcher and reports the full text to the
 * input-finish listener. Delete clears the last filled field and moves focus back to it. Focus
 * changes, position changes and back presses go to the OnTextChangeListener, and every field that
 * gains focus is told not to open the system soft keyboard. onKeyInput writes into the field at
 * currentIndex, which focus changes keep up to date.
 */
package com.ds.plate.widget;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ds.plate.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class LicensePlateView  extends RelativeLayout implements View.OnFocusChangeListener, View.OnKeyListener{
    private static final String TAG = LicensePlateView.class.getSimpleName();

    /**
     * Receives the joined text of all fields and the number of fields that are not empty.
     */
    public interface OnInputFinishListener {
        void onInputFinished(String plate, int inputLength);
    };

    /**
     * Positions and indexes are indexes into editTexts, where 0 is the province field.
     */
    public interface OnTextChangeListener {
        void onPositionChanged(int position);
        void onFocusChanged(boolean haveFocus, int index);
        void onBackPressed();
        void onKeyCommitted(int keyCode);
    };

    /**
     * Index of the field that last gained focus; onKeyInput writes into the field at this index.
     */
    private int currentIndex = 0;
    public OnInputFinishListener inputFinishListener;
    public OnTextChangeListener textChangeListener;
    private EditText provinceEdit;
    private EditText cityEdit;
    private EditText firstEdit;
    private EditText secondEdit;
    private EditText thirdEdit;
    private EditText forthEdit;
    private EditText fifthEdit;
    private EditText sixthEdit;
    /**
     * Kept in plate order. setLastFieldEnabled(false) removes the sixth field, which leaves seven
     * entries.
     */
    private List<EditText> editTexts;
    /**
     * A single watcher instance is shared by all fields.
     */
    private CarPlatTextWatcher textWatcher;

    public LicensePlateView(@NonNull Context context) {
        super(context);
        init();
    }

    public LicensePlateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LicensePlateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflateViews();
        setupListeners();
    }

    private void setupListeners() {
        textWatcher = new CarPlatTextWatcher();
        editTexts = new ArrayList<>();
        editTexts.add(provinceEdit);
        editTexts.add(cityEdit);
        editTexts.add(firstEdit);
        editTexts.add(secondEdit);
        editTexts.add(thirdEdit);
        editTexts.add(forthEdit);
        editTexts.add(fifthEdit);
        editTexts.add(sixthEdit);
        for (EditText editText : editTexts) {
            editText.setOnFocusChangeListener(this);
            editText.addTextChangedListener(textWatcher);
            editText.setOnKeyListener(this);
        }

        // Runs after the list is filled and the listeners are set, so the resulting onFocusChange
        // can look up position 0. textChangeListener is still null at this point, so no one
        // outside is notified.
        provinceEdit.requestFocus();
    }

    private void inflateViews() {
        // The fields below depend on these ids existing in license_plate_view; setupListeners uses
        // every one of them.
        LayoutInflater.from(getContext()).inflate(R.layout.license_plate_view, this, true);

        provinceEdit = findViewById(R.id.et_plate_province);
        cityEdit = findViewById(R.id.et_plate_city);
        firstEdit = findViewById(R.id.et_plate_first);
        secondEdit = findViewById(R.id.et_plate_second);
        thirdEdit = findViewById(R.id.et_plate_third);
        forthEdit = findViewById(R.id.et_plate_forth);
        fifthEdit = findViewById(R.id.et_plate_fifth);
        sixthEdit = findViewById(R.id.et_plate_sixth);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // When v is null, as with refreshFocus, the position is the index of the last filled field
        // rather than a view's index.
        int position = getPositionForView(v);
        if (hasFocus) {
            currentIndex = position;
        }
        if (textChangeListener != null) {
            textChangeListener.onFocusChanged(hasFocus, position);
        }
        if(hasFocus)
            disableSystemInput((EditText) v);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Delete on key down clears the last filled field whatever field has focus. Returning
        // false lets the EditText handle the key as well.
        if(keyCode==KeyEvent.KEYCODE_DEL && event.getAction()==KeyEvent.ACTION_DOWN){
            deleteLastChar();
        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (textChangeListener != null) {
                textChangeListener.onBackPressed();
            }
        }
        return false;
    }

    public void setLastTextVisibility(boolean visible) {
        if (sixthEdit != null) {
            // INVISIBLE hides the field but keeps its space in the layout.
            sixthEdit.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void notifyPositionChanged(int index) {
        // Clamps a negative index to 0 before it is reported.
        int i = Math.max(index, 0);
        if (textChangeListener != null) {
            textChangeListener.onPositionChanged(i);
        }
    }

    public void setOnInputFinishListener(OnInputFinishListener listener) {
        this.inputFinishListener = listener;
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.textChangeListener = listener;
    }

    /**
     * Fills the fields from position 0, one character each; a null or empty string does nothing.
     * Each setText fires the watcher and moves focus. A string shorter than the list returns
     * inside the loop, so no position is reported: "AB" fills fields 0 and 1 and then returns at i
     * = 2. Characters past the last field are ignored.
     */
    public void setText(String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        char[] chars = s.toCharArray();
        int current = 0;
        for (int i = 0; i < editTexts.size(); i++) {
            if (i >= chars.length) {
                return;
            }
            char aChar = chars[i];
            editTexts.get(i).setText(String.valueOf(aChar));
            current = i;
        }
        notifyPositionChanged(current);
    }

    /**
     * Called by the text watcher whenever a field ends up non-empty.
     */
    public static void onTextAdded(LicensePlateView view) {
        view.focusNextEmpty();
    }

    public void showKeyboard() {
        // With a listener set, this calls its onBackPressed. The listener from
        // LicenseKeyboardUtils.bindKeyboard then hides the popup and detaches the keyboard. With
        // no listener, the system soft input is toggled instead.
        if(textChangeListener != null)textChangeListener.onBackPressed();
        else {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Matches views by id, so the fields need distinct ids, and a view that matches none gives 0.
     * A null view gives the last filled index: three filled fields give 2, and none gives 0.
     */
    public int getPositionForView(View v) {
        if (v != null) {
            for (int i = 0; i < editTexts.size(); i++) {
                if (v != null && v.getId() == editTexts.get(i).getId()) {
                    return i;
                }
            }
        } else {
            int length = getLength() ;
            return length > 0 ? length - 1 : 0;
        }
        return 0;
    }

    /**
     * On API 10 or lower the input type is set to TYPE_NULL. On later versions each public method
     * name is looked up and invoked on its own, and failures are ignored, so whichever method
     * exists takes effect.
     */
    public void disableSystemInput(EditText edit){
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            edit.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method method;
            try {
                method = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(edit, false);
            } catch (Exception e) {
            }

            try {
                method = cls.getMethod("setSoftInputShownOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(edit, false);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Scans forward from currentIndex only, so empty fields before it are skipped. If fields 0 to
     * 2 are filled and currentIndex is 2, field 3 gets focus, and its focus callback sets
     * currentIndex to 3. The finish listener is told every time, even when no empty field is
     * found.
     */
    private void focusNextEmpty() {
        for (int i = currentIndex; i < editTexts.size(); i++) {
            EditText editText = editTexts.get(i);
            if (editText.getText().length() < 1) {
                editText.requestFocus();
                notifyPositionChanged(i);
                break;
            }
        }

        if (inputFinishListener != null) {
            inputFinishListener.onInputFinished(getText(), getLength());
        }
    }

    /**
     * Counts non-empty fields, not characters, and ignores gaps between them.
     */
    public int getLength() {
        int length = 0;
        for (EditText editText : editTexts) {
            String s = editText.getText().toString();
            if (TextUtils.isEmpty(s)) {
                continue;
            }
            length++;
        }
        return length;
    }

    /**
     * Empty fields add nothing, so a gap in the middle closes up in the returned string.
     */
    public String getText() {
        StringBuilder builder = new StringBuilder();

        for (EditText editText : editTexts) {
            builder.append(editText.getText().toString());
        }
        return builder.toString();
    }

    public class CarPlatTextWatcher implements TextWatcher {

        private CarPlatTextWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Only a non-empty result advances focus; clearing a field to empty does not move it.
         */
        @Override
        public void afterTextChanged(Editable s) {

            if (s.length() > 0) {
                LicensePlateView.onTextAdded(LicensePlateView.this);
            }
        }
    }

    /**
     * Disabling removes the sixth field from the list. Passing true later re-enables and shows it
     * but does not put it back in the list.
     */
    public void setLastFieldEnabled(boolean lastFieldEnabled) {
        sixthEdit.setEnabled(lastFieldEnabled);
        if (!lastFieldEnabled) {
            editTexts.remove(sixthEdit);
        }
        setLastTextVisibility(lastFieldEnabled);
    }

    /**
     * Delete clears the last filled field, while cancel and codes 1 and 2 are ignored. Any other
     * code is cast to a char, so 65 becomes "A", and written into the field at currentIndex with
     * the caret after it. The watcher then moves focus on. An out-of-range index is caught and its
     * stack trace printed.
     */
    public void onKeyInput(int primaryCode, final int[] keyCodes) {
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            deleteLastChar();
        } else if (primaryCode != Keyboard.KEYCODE_CANCEL && primaryCode != 1 && primaryCode != 2) {
            StringBuilder go_Builder = new StringBuilder();
            go_Builder.append((char) primaryCode);
            String go_string = go_Builder.toString();
            try {
                EditText editText = editTexts.get(currentIndex);
                if (editText != null) {
                    editText.setText(go_string);
                    editText.setSelection(1);
                }
            } catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    public void refreshFocus() {
        // A null view makes the position come from the last filled field, and currentIndex and the
        // listener both receive that position as a focus gain.
        onFocusChange(null, true);
    }

    /**
     * Scans from the last field back to the first and clears the first non-empty one it finds. It
     * focuses that field, reports its position and updates the finish listener; when every field
     * is empty it does nothing.
     */
    private void deleteLastChar() {
        for (int i = editTexts.size() - 1; i >= 0; i--) {
            EditText editText = editTexts.get(i);
            if (editText.length() > 0) {
                editText.setText("");
                editText.requestFocus();
                notifyPositionChanged(i);
                if (inputFinishListener != null) {
                    inputFinishListener.onInputFinished(getText(), getLength());
                }
                break;
            }
        }
    }
}
