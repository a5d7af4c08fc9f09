/*
 * Inflates a consent row with a radio button and a text line, and turns two fixed phrases in the
 * text into underlined, bold, colored links that open article pages by id. The agreed field
 * mirrors the button so taps can toggle it. setColors rebuilds the whole text, running at
 * construction and on every color change.
 */
package com.ds.account.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ds.account.R;
import com.ds.common.util.LinkUtils;
import com.ds.log.LogUtils;

import org.jetbrains.annotations.NotNull;

public class PrivacyView extends ConstraintLayout {
    private static final String TAG = "PrivacyView";
    private final int userAgreementId = 43;
    private final int privacyPolicyId = 42;
    private RadioButton radioButton;
    private TextView privacyText;
    private boolean agreed = false;

    private int textColorRes = R.color.c_FFFFFF;
    private int linkColorRes = R.color.textColor;

    public PrivacyView(@NonNull Context context) {
        this(context, null);
    }

    public PrivacyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrivacyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    /**
     * Adds underline, bold, a click handler and the current linkColorRes over [start, end), so
     * setColors must store the new color before calling this.
     */
    private SpannableString applyLinkSpan(SpannableString spannableString, int start, int end, int linkId) {
        //设置下划线
        spannableString.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置加粗
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                LogUtils.debug(TAG, "You has clicked the privacy!");
                LinkUtils.openLink(LinkUtils.buildUrl("/art?id=%1$d", linkId));
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置链接颜色
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), linkColorRes)), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.account_login_privacy_view, this, true);
        radioButton = findViewById(R.id.rb_account);

        privacyText = findViewById(R.id.tv_account_privacy);
        agreed = radioButton.isChecked();

        radioButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A RadioButton cannot be unchecked by tapping it alone, so the field is flipped
                // and pushed back to let a second tap clear the consent.
                agreed = !agreed;
                radioButton.setChecked(agreed);
            }
        });
        // Builds the styled text with the default colors.
        setColors(textColorRes, linkColorRes);
    }

    /**
     * Reports the button's checked state, not the agreed field.
     */
    public boolean isAgreed() {
        return radioButton.isChecked();
    }

    /**
     * 设置颜色
     */
    public void setColors(int textColor, int linkColor){
        this.linkColorRes = linkColor;
        this.textColorRes = textColor;
        privacyText.setTextColor(ContextCompat.getColor(getContext(), textColor));
        // Each phrase must be present in this string: indexOf gives -1 otherwise and setSpan
        // rejects a negative start.
        String privacyTxt = getContext().getString(R.string.common_login_privacy);
        SpannableString spannableString = new SpannableString(privacyTxt);
        int start;

        // Both phrases are four characters, so a match at index 10 spans 10 to 14; start is
        // assigned inside the argument list before start + 4 is evaluated.
        privacyText.setText(applyLinkSpan(spannableString, start =privacyTxt.indexOf("用户协议"), start + 4, userAgreementId));

        // Reuses the same SpannableString, so it now carries both links and this second setText
        // shows both.
        privacyText.setText(applyLinkSpan(spannableString, start =privacyTxt.indexOf("隐私政策"), start + 4, privacyPolicyId));


        //点击事件
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     *  设置是否选中
     */
    public void setChecked(boolean  isCheck){
        // Updates both the field and the button so the next tap toggles from the new state.
        agreed = isCheck;
        radioButton.setChecked(isCheck);
    }

    public void setRadioButton(@DrawableRes int drawableId){
        radioButton.setButtonDrawable(drawableId);
    }

}
