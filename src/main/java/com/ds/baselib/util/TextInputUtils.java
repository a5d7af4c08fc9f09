/*
 * Enables a target view only while every registered TextView holds non-blank text at least as long
 * as its minimum. Each added view gets this object as its TextWatcher, and afterTextChanged
 * rechecks all of them on every edit and right after each registration. release detaches the
 * watcher and drops the list, after which afterTextChanged does nothing. The static helpers return
 * the max of the last InputFilter.LengthFilter found, or 0.
 */
package com.ds.baselib.util;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TextInputUtils implements TextWatcher {
	/**
	 * 设置View的状态
	 */
	private View targetView;
	/**
	 * 输入框实例
	 */
	private List<TextViewBean> textViews = new ArrayList<>();
	/**
	 * 自定义View
	 */
	public TextInputUtils(View view){
		// Fails at construction, since every check ends in a call on targetView.
		if(view == null){
			throw new IllegalArgumentException("The view is empty");
		}
		this.targetView = view;
	}
	/**
	 * 获取EditText 最大长度
	 */
	public static int getEditTextMaxLength(EditText editText){
		// Reads the filters of the Editable returned by getText, not those set on the view itself.
		return getMaxLength(editText.getText());
	}
	/**
	 * 获取TextView 最大长度
	 */
	public static  int getTextViewMaxLength(TextView textView){
		int maxLength = 0;
		try {
			InputFilter[] filters = textView.getFilters();
			int filterCount = filters.length;
			for(int i=0; i< filterCount; i++){
				InputFilter filter = filters[i];
				// When several LengthFilters are present the last one wins.
				if(filter instanceof InputFilter.LengthFilter) {
					maxLength = ((InputFilter.LengthFilter)filter).getMax();
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}
		return maxLength;
	}
	/**
	 * 获取EditText或TextView 最大长度
	 */
	public static  int getMaxLength(Editable editable){
		int maxLength = 0;
		try {
			InputFilter[] filters = editable.getFilters();
			int filterCount = filters.length;
			for (int i = 0; i < filterCount; i++) {
				InputFilter filter = filters[i];
				if (filter instanceof InputFilter.LengthFilter) {
					maxLength = ((InputFilter.LengthFilter) filter).getMax();
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}
		return maxLength;
	}
	/**
	 * 添加  TextView
	 * @param editText 			文本框
	 * @param minLength			最小长度 必大于0长度 否则无效
	 */
	public TextInputUtils addTextView(TextView editText, int minLength) {
		if(editText == null){
			return this;
		}
		// The immediate afterTextChanged(null) applies the rule to the current text, so adding an
		// empty field disables the target at once.
		editText.addTextChangedListener(this);
		textViews.add(new TextViewBean(editText,  minLength));
		afterTextChanged(null);
		return this;
	}
	/**
	 * @param editText
	 */
	public TextInputUtils addTextViews(TextView... editText) {
		if(editText == null){
			return this;
		}
		for(TextView et: editText){
			// A minimum of 0 means only non-blank text is required.
			addTextView(et, 0);
		}
		return this;
	}
	/**
	 * 释放
	 */
	public void release(){
		if(textViews == null){
			return;
		}
		for (TextViewBean item: textViews){
			item.getTextView().removeTextChangedListener(this);
		}
		textViews.clear();
		// Nulling the list makes later afterTextChanged calls return early.
		textViews= null;
	}
	/**
	 * 设置是否可以  false=不可获取输入框
	 * @param enabled
	 */
	public void setTargetEnabled(boolean enabled){
		// Skips setEnabled when the state already matches.
		if(enabled == targetView.isEnabled()){
			return;
		}
		if(enabled){
			targetView.setEnabled(true);
		}else {
			targetView.setEnabled(false);
		}
	}
	/**
	 * TextView 对象
	 */
	public class TextViewBean{
		private int minLength = 0;
		private int maxLength = 0;
		private TextView textView = null;

		public TextViewBean(TextView textView){
			this.textView = textView;
		}
		public TextViewBean(TextView textView, int minLength){
			this.textView = textView;
			this.minLength = minLength;
			// Captured once here; later filter changes on the view are seen only through
			// setMaxLength.
			this.maxLength = getTextViewMaxLength(textView);
		}

		public int getMaxLength() {
			return maxLength;
		}

		public int getMinLength() {
			return minLength;
		}

		public TextView getTextView() {
			return textView;
		}

		public void setMaxLength(int maxLength) {
			this.maxLength = maxLength;
		}

		public void setMinLength(int minLength) {
			this.minLength = minLength;
		}

		public void setTextView(TextView textView) {
			this.textView = textView;
		}
	}
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		if(textViews == null){
			return;
		}
		for (TextViewBean textView : textViews){
			// Trimmed, so whitespace-only input counts as empty; the first failing view disables
			// the target and ends the check, e.g. "ab" against a minimum of 3.
			String con = textView.getTextView().getText().toString().trim();
			if("".equals(con)){
				setTargetEnabled(false);
				return;
			}else if(con.length() < textView.getMinLength()){
				setTargetEnabled(false);
				return;
			}
		}
		setTargetEnabled(true);
	}
}
