/*
 * Shows up to six labelled radio rows and tracks which of them the user has picked, keeping the
 * count between a maximum and a minimum. init reads the hook methods (limits, title, hint, icon,
 * labels), shows one row per label, and makes the title bar's right button call submit. Taps go
 * through onClick, which keeps selectedButtons and the checked states in step and then enables or
 * disables the submit button. onCheckedChanged follows every checked change to show or hide that
 * row's corner icon. getSingleSelection and getSelections read the checked states of the views,
 * not the list.
 */
package com.ds.iov.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.TitleBar;
import com.ds.iov.R;
import com.ds.iov.R2;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ChooseBaseActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    @BindView(R2.id.ll_choose_loading) public LinearLayout llLoading;
    @BindView(R2.id.tb_iov_choose_page_title) public TitleBar titleBar;
    @BindView(R2.id.rg_iov_choose_page) public RadioGroup rgEffectiveType;
    @BindView(R2.id.tv_iov_choose_page_bottom_hint) public TextView tvHint;
    @BindView(R2.id.cl_iov_type_1) public ConstraintLayout clType1;
    @BindView(R2.id.cl_iov_type_2) public ConstraintLayout clType2;
    @BindView(R2.id.cl_iov_type_3) public ConstraintLayout clType3;
    @BindView(R2.id.cl_iov_type_4) public ConstraintLayout clType4;
    @BindView(R2.id.cl_iov_type_5) public ConstraintLayout clType5;
    @BindView(R2.id.cl_iov_type_6) public ConstraintLayout clType6;
    @BindView(R2.id.rb_iov_choose_page_type_1) public RadioButton rb1;
    @BindView(R2.id.rb_iov_choose_page_type_2) public RadioButton rb2;
    @BindView(R2.id.rb_iov_choose_page_type_3) public RadioButton rb3;
    @BindView(R2.id.rb_iov_choose_page_type_4) public RadioButton rb4;
    @BindView(R2.id.rb_iov_choose_page_type_5) public RadioButton rb5;
    @BindView(R2.id.rb_iov_choose_page_type_6) public RadioButton rb6;
    @BindView(R2.id.iv_iov_choose_page_type_1) public ImageView ivIcon1;
    @BindView(R2.id.iv_iov_choose_page_type_2) public ImageView ivIcon2;
    @BindView(R2.id.iv_iov_choose_page_type_3) public ImageView ivIcon3;
    @BindView(R2.id.iv_iov_choose_page_type_4) public ImageView ivIcon4;
    @BindView(R2.id.iv_iov_choose_page_type_5) public ImageView ivIcon5;
    @BindView(R2.id.iv_iov_choose_page_type_6) public ImageView ivIcon6;

    /** 最多允许选择的个数 */
    private int maxSelect = 1;
    /** 最小个数 */
    private int minSelect = 1;
    /** 已经选择的 */
    private List<RadioButton> selectedButtons = new LinkedList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.iov_base_activity_choose_page;
    }

    @Override
    public void init() {
        // The limits are read once here, so hook results that change later have no effect on this
        // page.
        maxSelect = setMaxSelect();
        minSelect = setMinSelect();
        // Submit starts disabled because nothing is selected yet; every tap recomputes it through
        // setSubmitView().
        setSubmitView(false);

        initTypeViews();

        titleBar.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // A null or empty title leaves the title bar's own title in place; the hint below is
        // handled the same way.
        if (!TextUtils.isEmpty(setPageTitle())) {
            titleBar.setTitle(setPageTitle());
        }

        if (!TextUtils.isEmpty(setHintText())) {
            tvHint.setText(setHintText());
        }

        // A result of -1 keeps whatever icons the layout already gives the six rows; any other
        // value puts the same image on all of them.
        if (iconResId() != -1) {
            ivIcon1.setImageResource(iconResId());
            ivIcon2.setImageResource(iconResId());
            ivIcon3.setImageResource(iconResId());
            ivIcon4.setImageResource(iconResId());
            ivIcon5.setImageResource(iconResId());
            ivIcon6.setImageResource(iconResId());
        }

        // From here on every checked change updates the matching icon, whether it comes from a
        // tap, setSingleSelected or the clearing on restore.
        rb1.setOnCheckedChangeListener(this);
        rb2.setOnCheckedChangeListener(this);
        rb3.setOnCheckedChangeListener(this);
        rb4.setOnCheckedChangeListener(this);
        rb5.setOnCheckedChangeListener(this);
        rb6.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only icon visibility is handled here. The selection list is kept by onClick, so a
        // setChecked call made elsewhere changes the icon but not selectedButtons.
        if (buttonView == rb1) {
            ivIcon1.setVisibility(isChecked?View.VISIBLE:View.GONE);
        } else if (buttonView == rb2) {
            ivIcon2.setVisibility(isChecked?View.VISIBLE:View.GONE);
        } else if (buttonView == rb3) {
            ivIcon3.setVisibility(isChecked?View.VISIBLE:View.GONE);
        } else if (buttonView == rb4) {
            ivIcon4.setVisibility(isChecked?View.VISIBLE:View.GONE);
        } else if (buttonView == rb5) {
            ivIcon5.setVisibility(isChecked?View.VISIBLE:View.GONE);
        } else if (buttonView == rb6) {
            ivIcon6.setVisibility(isChecked?View.VISIBLE:View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        selectedButtons.clear();
        selectedButtons = null;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Checked states come back with the views while the list starts empty, so they are
        // cleared: rows and list agree again, and the stored value that init loads (through
        // setSingleSelected, which would clear a row already in the list) is selected as on a
        // first start.
        for (RadioButton rb : new RadioButton[]{rb1, rb2, rb3, rb4, rb5, rb6}) {
            rb.setChecked(false);
        }
    }

    private void initTypeViews() {
        List<String> labels = getOptionLabels();
        // Cases fall through with no break until case 1. A size of 3 shows rows 3, 2 and 1 and
        // gives them labels 2, 1 and 0. A size of 0 or above 6 matches no case, so no row is
        // changed.
        switch (labels.size()) {
            case 6:
                clType6.setVisibility(View.VISIBLE);
                rb6.setText(labels.get(5));
            case 5:
                clType5.setVisibility(View.VISIBLE);
                rb5.setText(labels.get(4));
            case 4:
                clType4.setVisibility(View.VISIBLE);
                rb4.setText(labels.get(3));
            case 3:
                clType3.setVisibility(View.VISIBLE);
                rb3.setText(labels.get(2));
            case 2:
                clType2.setVisibility(View.VISIBLE);
                rb2.setText(labels.get(1));
            case 1:
                clType1.setVisibility(View.VISIBLE);
                rb1.setText(labels.get(0));
                break;
        }
    }

    @OnClick({R2.id.rb_iov_choose_page_type_1, R2.id.rb_iov_choose_page_type_2, R2.id.rb_iov_choose_page_type_3, R2.id.rb_iov_choose_page_type_4, R2.id.rb_iov_choose_page_type_5, R2.id.rb_iov_choose_page_type_6})
    public void onClick(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            // A tap on a row already in the list deselects it. A RadioButton click only ever
            // checks the button, so it is unchecked here by hand.
            if (selectedButtons.contains(button)) {
                button.setChecked(false);
                selectedButtons.remove(button);
            } else {
                // Single choice: the earlier pick is unchecked and dropped so that the new one
                // replaces it. With list [rb2], tapping rb4 unchecks rb2 and leaves the list as
                // [rb4].
                if (maxSelect == 1) {
                    if (selectedButtons.size() == 1) {
                        selectedButtons.get(0).setChecked(false);
                        selectedButtons.clear();
                    }
                    button.setChecked(true);
                    selectedButtons.add(button);
                } else if (selectedButtons.size() < maxSelect) {
                    button.setChecked(true);
                    selectedButtons.add(button);
                } else {
                    // At the limit the check that the click just made is undone. With maxSelect 2
                    // and rb1 and rb3 chosen, tapping rb5 leaves it unchecked and the list
                    // unchanged.
                    button.setChecked(false);
                }
            }
            setSubmitView();
        }
    }

    /**
     * Scans rb1 to rb6 and returns the 0-based index of the first checked row, or -1 when none is
     * checked. When several rows are checked, only the lowest index is reported.
     */
    public int getSingleSelection() {
        if (rb1.isChecked()) return 0;
        if (rb2.isChecked()) return 1;
        if (rb3.isChecked()) return 2;
        if (rb4.isChecked()) return 3;
        if (rb5.isChecked()) return 4;
        if (rb6.isChecked()) return 5;
        return -1;
    }

    /**
     * Checks the row at a 0-based index, then runs onClick on it so that selectedButtons and the
     * submit button follow. For example, 2 checks rb3 and adds it to the list. Indexes outside
     * 0..5 do nothing.
     */
    public void setSingleSelected(int selection) {
        switch (selection) {
            case 0:
                rb1.setChecked(true);
                rb1.callOnClick();
                break;
            case 1:
                rb2.setChecked(true);
                rb2.callOnClick();
                break;
            case 2:
                rb3.setChecked(true);
                rb3.callOnClick();
                break;
            case 3:
                rb4.setChecked(true);
                rb4.callOnClick();
                break;
            case 4:
                rb5.setChecked(true);
                rb5.callOnClick();
                break;
            case 5:
                rb6.setChecked(true);
                rb6.callOnClick();
                break;
            default:
                break;
        }
    }

    /**
     * Returns the 0-based indexes of all checked rows in ascending order, or an empty list when
     * nothing is checked.
     */
    public List<Integer> getSelections() {
        List<Integer> selections = new ArrayList<>();
        if (rb1.isChecked()) selections.add(0);
        if (rb2.isChecked()) selections.add(1);
        if (rb3.isChecked()) selections.add(2);
        if (rb4.isChecked()) selections.add(3);
        if (rb5.isChecked()) selections.add(4);
        if (rb6.isChecked()) selections.add(5);
        return selections;
    }

    /**
     * Enabled, clickable and text color are set together, so the button both looks disabled and
     * ignores taps.
     */
    public void setSubmitView(boolean enabled) {
        titleBar.getRightView().setEnabled(enabled);
        titleBar.getRightView().setClickable(enabled);
        titleBar.getRightView().setTextColor(ResourcesUtils.getColor(enabled?R.color.c_2B303C:R.color.c_CCCCCC));
    }

    /** 默认在每次点击的时候改变提交按钮的显示 */
    public void setSubmitView() {
        // With minSelect 2 and one row chosen, 1 >= 2 is false and submit stays disabled. With
        // minSelect 0, submit is enabled even with nothing chosen.
        setSubmitView(selectedButtons.size() >= minSelect);
    }

    public void submit() {
        // The default action shows the single-selection index in a toast, which is -1 when nothing
        // is checked.
        ToastUtils.showToastText("选择了第"+getSingleSelection()+"项");
    }

    public String setPageTitle() {
        return "";
    }

    public int setMaxSelect() {
        // With both limits at their default of 1, the page acts as a single required choice.
        return 1;
    }

    public int setMinSelect() {
        return 1;
    }

    public String setHintText() {
        return "";
    }

    /** 选中时显示的角标 */
    public int iconResId() {
        // Returning -1 makes init skip setting the row icons.
        return R.mipmap.iov_base_radio_button_checked;
    }

    /** 不超过6个选项 */
    public List<String> getOptionLabels() {
        // With the default empty list, initTypeViews changes no row.
        return new ArrayList<>();
    }
}
