/*
 * Shows a popup at the top of the screen that holds a pairing code with a space after each
 * character. The nested Builder stores the context and code. create wraps a new dialog in XPopup
 * with no shadow and click-through touches, and neither an outside tap nor back press can close
 * it, so the caller keeps the returned view to dismiss it.
 */
package com.ds.iov.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.ds.iov.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class PairCodeDialog extends BasePopupView {
	private TextView codeView;
	private PairCodeDialog.Builder builder;

	private PairCodeDialog(PairCodeDialog.Builder builder) {
		super(builder.context);
		this.builder = builder;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		codeView = findViewById(R.id.tv_iov_pair_code);
		// An empty or null code leaves the layout's own text in place.
		if (!TextUtils.isEmpty(builder.code)){
			String code = formatCode(builder.code);
			codeView.setText(code);
		}
	}

	@Override
	public int getPopupLayoutId() {
		return R.layout.iov_base_dialog_pair_code;
	}

	// Puts a space after every character
	private String formatCode(String code){
		// For "1234" this gives "1 2 3 4 ", with a trailing space. '.' does not match line
		// terminators, so they get no space.
		return code.replaceAll("(.{1})","$1 ");
	}

	public static class Builder{
		private Context context;
		private String code;

		public Builder(Context context) {
			this.context = context;
		}

		public PairCodeDialog.Builder setCode(String code) {
			this.code = code;
			return this;
		}

		/**
		 * The builder is kept by reference, and the code is read only in onCreate. A setCode made after
		 * create but before onCreate runs is still shown.
		 */
		public BasePopupView create() {
			PairCodeDialog dialog = new PairCodeDialog(this);
			return new XPopup.Builder(context)
				.dismissOnTouchOutside(false)
				.hasShadowBg(false)
				.isClickThrough(true)
				.popupPosition(PopupPosition.Top)
				.popupAnimation(PopupAnimation.ScrollAlphaFromTop)
				.dismissOnBackPressed(false)
				.asCustom(dialog);
		}

		public BasePopupView show() {
			BasePopupView popupView = create();
			popupView.show();
			return popupView;


		}
	}
}
