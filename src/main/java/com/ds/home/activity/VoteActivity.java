/*
 * Edits a vote's title, options and end date, then hands the result back to the caller. An
 * injected VoteInfo prefills the title, option list and date; without one, two empty options and
 * today's date are shown. The title-bar save button is enabled only while the trimmed title is
 * non-empty and the option adapter last reported ready, and a save click also requires every
 * option to be filled in. Saving writes the fields into the VoteInfo, creating one if needed, and
 * returns it with RESULT_OK.
 */
package com.ds.home.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.TimeUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.OnTextChangedListener;
import com.ds.baselib.widget.TitleBar;
import com.ds.common.widget.PasteDelKeyEditText;
import com.ds.dialog.TimePickerDialog;
import com.ds.dialog.listener.TimePickerListener;
import com.ds.home.R;
import com.ds.home.R2;
import com.ds.home.adapter.VoteOptionAdapter;
import com.ds.home.bean.VoteInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@Route(path = "/home/vote")
public class VoteActivity extends BaseActivity implements VoteOptionAdapter.OnDataChanged {

    @BindView(R2.id.tb_home_vote_header)
    public TitleBar tbHomeVoteHeader;

    @BindView(R2.id.et_home_vote_title)
    public PasteDelKeyEditText etHomeVoteTitle;

    @BindView(R2.id.tv_home_vote_input_show)
    public TextView tvHomeVoteInputShow;

    @BindView(R2.id.rv_home_vote_options)
    public RecyclerView rvHomeVoteOptions;

    @BindView(R2.id.tv_home_add_vote_option)
    public TextView tvHomeAddVoteOption;

    @BindView(R2.id.tv_home_vote_limit_time)
    public TextView tvHomeVoteLimitTime;


    @Autowired(name = "voteInfo")
    public VoteInfo voteInfo;

    public VoteOptionAdapter optionAdapter;

    /**
     * Both flags are set by VoteOptionAdapter through the OnDataChanged callbacks. optionsReady
     * starts false, so the button stays disabled until the adapter reports, while allItemsInputed
     * starts true.
     */
    public boolean optionsReady = false;
    public boolean allItemsInputed = true;

    /**
     * Used only as the maximum shown in the title counter text.
     */
    public final int VOTE_TITLE_MAX_LEN = 40;

    @BindView(R2.id.rl_home_vote_limit_time)
    public RelativeLayout rlHomeVoteLimitTime;

    @Override
    public int getLayoutResId() {
        return R.layout.home_activity_send_vote;
    }

    @Override
    public void init() {
        initTitleInput();

        initOptions();

        initLimitTime();

        // This runs once after setup because the title prefill happens before its text listener is
        // attached, so the prefill alone does not update the button.
        updateSubmitState();

        tbHomeVoteHeader.setRightClick(v -> onSaveClick(v));
    }

    private void onSaveClick(View view) {

        if (allItemsInputed) {
            saveVote();
        } else {
            ToastUtils.showRes(R.string.home_options_not_ready);
        }
    }

    private void saveVote() {

        if (voteInfo == null) {
            voteInfo = new VoteInfo();
        }

        voteInfo.setTitle(etHomeVoteTitle.getText().toString());
        // The label holds a yyyy-MM-dd day, so the stored end time becomes the last second of that
        // day: the day followed by 23:59:59.
        voteInfo.setEndTime(tvHomeVoteLimitTime.getText()+" 23:59:59");

        List<String> data = optionAdapter.getData();
        // Options are copied in adapter order, empty strings included; only the allItemsInputed
        // check in onSaveClick keeps blanks out.
        String[] strings = data.toArray(new String[data.size()]);
        voteInfo.setProjectName(strings);

        Intent intent = new Intent();
        intent.putExtra("voteInfo",voteInfo);
        setResult(RESULT_OK,intent);

        ToastUtils.showText("保存成功");
        finish();
    }

    private void initLimitTime() {

        if(voteInfo != null && !TextUtils.isEmpty(voteInfo.getEndTime())){
            // Only the date part of the stored end time is shown, the same form the picker writes.
            tvHomeVoteLimitTime.setText(voteInfo.getEndTime().split(" ")[0]);
        }else {
            // With no stored end time, the default is today, formatted like the picker's output.
            String format = TimeUtils.formatDate(Calendar.getInstance().getTime(), "yyyy-MM-dd");

            tvHomeVoteLimitTime.setText(format);
        }
    }


    private void initOptions() {
        optionAdapter = new VoteOptionAdapter();
        optionAdapter.setOnDataChangedListener(this);

        rvHomeVoteOptions.setLayoutManager(new LinearLayoutManager(this));
        rvHomeVoteOptions.setAdapter(optionAdapter);

        // A stored vote with at least one option is shown as is; otherwise the list starts with
        // two blank options.
        if(voteInfo != null && voteInfo.getProjectName().length > 0){
            List<String> list = Arrays.asList(voteInfo.getProjectName());
            optionAdapter.setList(list);
        }else {
            addEmptyOptions(2);
        }
    }

    private void initTitleInput() {

        if(voteInfo != null){
            String title = voteInfo.getTitle();
            if(!TextUtils.isEmpty(title)){
                etHomeVoteTitle.setText(voteInfo.getTitle());

                // The counter is set by hand here because the text listener is added below, after
                // setText, and does not see the prefill.
                tvHomeVoteInputShow.setText(ResourcesUtils.getFormattedString(
                        R.string.home_ph_input_len,
                        title.length(),
                        VOTE_TITLE_MAX_LEN
                ));
            }
        }

        etHomeVoteTitle.addTextChangedListener(new OnTextChangedListener() {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                // Every edit rechecks the title rule for the save button and then refreshes the
                // counter; typing five characters, for example, formats 5 and 40 into
                // home_ph_input_len.
                updateSubmitState();

                CharSequence titleSequence = s.toString();
                tvHomeVoteInputShow.setText(ResourcesUtils.getFormattedString(
                        R.string.home_ph_input_len,
                        titleSequence.length(),
                        VOTE_TITLE_MAX_LEN
                ));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);

            }
        });
    }

    /**
     * Appends amount empty strings in one addData call, each giving an option row with no text
     * yet.
     */
    private void addEmptyOptions(int amount) {

        ArrayList<String> list = new ArrayList<>();

        for (int i = 0; i < amount; i++) {
            list.add("");
        }

        optionAdapter.addData(list);
    }

    @OnClick({R2.id.tv_home_add_vote_option, R2.id.rl_home_vote_limit_time})
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.tv_home_add_vote_option) {
            // Adds one blank option at the end. The adapter can hide this button through
            // setAddBtnVisible.
            optionAdapter.addData("");

        } else if (id == R.id.rl_home_vote_limit_time) {
            showTimePicker();
        }
    }

    private void showTimePicker() {

        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        // The picker is limited to the range from today through six days later, seven selectable
        // days in all.
        endCal.add(Calendar.DATE,6);

        TimePickerDialog dialog = new TimePickerDialog(this);

        dialog.setMode(TimePickerDialog.Mode.YMD)
                .setTitleText(getString(R.string.certification_grant_time_date_select))
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimePicked(Date currentDate) { }

                    @Override
                    public void onTimeClick(Date date, View view) {

                        // The picked date replaces the label in the same yyyy-MM-dd form that
                        // saveVote extends with 23:59:59.
                        String formated = TimeUtils.formatDate(date, "yyyy-MM-dd");
                        tvHomeVoteLimitTime.setText(formated);
                    }
                })
                .setRangeDate(startCal, endCal)
                .setThemeColor(R.color.c_FE495B)
                .showDialog();

    }

    @Override
    public void onOptionsDataReady(boolean ready) {

        optionsReady = ready;

        updateSubmitState();
    }

    public boolean updateSubmitState() {

        // An unbound or text-less title field is treated as not submittable.
        if (etHomeVoteTitle == null || etHomeVoteTitle.getText() == null) {
            this.setSubmitEnabled(false);
            return false;
        }

        String title = etHomeVoteTitle.getText().toString().trim();

        // The title is trimmed first, so a title of only spaces keeps the button disabled.
        boolean inited = !TextUtils.isEmpty(title) && title.length() > 0;

        if (!inited || !optionsReady) {
            this.setSubmitEnabled(false);
            return false;
        }

        this.setSubmitEnabled(true);
        return true;
    }

    public void setSubmitEnabled(boolean enable) {

        TitleBar titleBar = this.tbHomeVoteHeader;
        if (titleBar == null) return;

        TextView rightButton = titleBar.getRightView();
        if (rightButton == null) return;

        rightButton.setEnabled(enable);
        // Besides the enabled flag, the text color switches between the c_000000 and c_CCCCCC
        // resources to show the state.
        rightButton.setTextColor(ResourcesUtils.getColor(enable ? R.color.c_000000 : R.color.c_CCCCCC));
    }

    @Override
    public void setAddBtnVisible(boolean visible) {
        if (tvHomeAddVoteOption != null) {
            tvHomeAddVoteOption.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void isItemsAllInputed(boolean isAllInputed) {
        // This is only stored here and is read when the save button is clicked.
        this.allItemsInputed = isAllInputed;
    }
}
