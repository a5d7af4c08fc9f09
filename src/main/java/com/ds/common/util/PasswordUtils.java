/*
 * Toggles an EditText between masked and unmasked password input and swaps the eye icon to match.
 * It then puts the cursor at the end of the text.
 */
package com.ds.common.util;

import android.text.InputType;
import android.widget.EditText;
import android.widget.ImageView;

public class PasswordUtils {

    /**
     * 包含 EditText + ImageView 的切换逻辑
     *
     * @param editText 密码输入框
     * @param imageView 眼睛按钮
     * @param openIcon 显示密码图标
     * @param closeIcon 隐藏密码图标
     */
    public static void togglePasswordVisibility(EditText editText, ImageView imageView, int openIcon, int closeIcon) {
        // Counts as hidden only when the input type exactly equals the plain text-password
        // combination; any extra flag makes it count as shown, so the next call masks it.
        boolean isHidden = editText.getInputType() ==
                (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        if (isHidden) {
            // 当前是隐藏状态，切换为显示
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            imageView.setImageResource(openIcon);
        } else {
            // 当前是显示状态，切换为隐藏
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            imageView.setImageResource(closeIcon);
        }
        // 光标移到末尾
        editText.setSelection(editText.getText().length());
    }
}
