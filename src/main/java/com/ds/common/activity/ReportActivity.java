/*
 * Shows a report screen where the presenter loads report categories into a single-column list, the
 * user picks one and types a reason, and submit sends both with the business id, type and URL
 * received from the router. Submit is enabled only while a category is chosen and the trimmed
 * reason is non-empty. The adapter's choose callback and the text watcher each recompute this from
 * the shared hasChosenReport flag and the current text. init builds the list and adapter before
 * initData asks for categories, so the load callback has an adapter to fill. A successful submit
 * closes the screen, and a failed one shows the returned message.
 */
package com.ds.common.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseActivity;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.baselib.widget.TitleBar;
import com.ds.common.R;
import com.ds.common.R2;
import com.ds.common.adapter.ReportAdapter;
import com.ds.common.bean.ReportTypeBean;
import com.ds.common.bean.req.ReportQueryBean;
import com.ds.common.presenter.ReportPresenter;
import com.ds.common.presenter.contract.ReportContract;
import com.ds.dialog.widget.GridItemDecoration;
import com.ds.log.LogUtils;

import java.util.List;

/**
 * 举报页面
 */
@Route(path = "/common/report")
public class ReportActivity extends BaseActivity implements ReportContract.View {
    @AutoPresenter
    public ReportPresenter presenter;

    /**
     * The "-1" default is overwritten with null when the extra is absent, because the injector
     * assigns getStringExtra directly; onClickSubmit turns null or empty back into "-1".
     */
    @Autowired
    public String businessId = "-1";
    @Autowired
    public int businessType;
    @Autowired
    public String businessUrl;

    private ReportAdapter adapter;

    @BindView(R2.id.tb_common_report)
    public TitleBar titleBar;//头部

    @BindView(R2.id.rv_common_report)
    public RecyclerView recyclerView;//列表

    @BindView(R2.id.btn_common_submit_report)
    public Button btnSubmit;

    @BindView(R2.id.et_common_report_reason)
    public EditText etReportReason;

    /**
     * Written only by the adapter's choose callback and read together with the reason text
     * whenever either changes.
     */
    private boolean hasChosenReport = false; // 是否选择了举报理由

    @OnClick(R2.id.btn_common_submit_report)
    public void onClickSubmit() {
        if (null != adapter) {
            // Long.parseLong below needs a decimal string, so an empty or null id falls back to
            // "-1". For example, null becomes -1L in the request.
            businessId = TextUtils.isEmpty(businessId) ? "-1" : businessId;
            int selectId = adapter.getSelectedType();
            String remark = etReportReason.getText().toString();
            presenter.submitReport(new ReportQueryBean(Long.parseLong(businessId), businessType, selectId, remark, businessUrl));
        }
    }

    @OnTextChanged(value = R2.id.et_common_report_reason, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        String content = editable.toString().trim();
        boolean isValid = !TextUtils.isEmpty(content);
        // The non-short-circuit & gives the same result as && for booleans. Whitespace-only text
        // counts as empty, so "   " keeps submit disabled even with a category chosen.
        btnSubmit.setEnabled(isValid & hasChosenReport);
    }

    private void initData() {
        presenter.loadReportTypes();
    }

    private void initView() {
        adapter = new ReportAdapter(R.layout.common_item_report);
        adapter.setChooseListener(new ReportAdapter.HasChooseReportListener() {
            @Override
            public void onChooseChanged(boolean hasChoose) {
                // Repeats the text check so that picking a category after typing a reason enables
                // submit at once, and clearing the choice disables it.
                hasChosenReport = hasChoose;
                btnSubmit.setEnabled(hasChoose & !TextUtils.isEmpty(etReportReason.getText().toString().trim()));
            }
        });

        GridItemDecoration itemDecoration = new GridItemDecoration(this, 1);
        itemDecoration.setDrawable(ResourcesUtils.getDrawable(R.drawable.common_recyclerview_horizontal_divider));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.common_activity_report;
    }

    @Override
    public void init() {
        initView();
        // Logs the router-injected values, which are already in place when init runs.
        LogUtils.log(tag, "init()----> businessId: " + businessId + "; businessType: " + businessType + "; businessUrl: " + businessUrl);

        // 输入框内滑动时不让父视图拦截触摸事件
        etReportReason.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Claiming the gesture on DOWN and MOVE stops the scrolling parent from taking
                // drags meant to scroll inside the reason box, and UP hands control back.
                // Returning false lets the EditText still handle the event itself.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

        // Runs last so the category list and its adapter exist before any result arrives.
        initData();
    }

    @Override
    public void onGetReportTypeSuccess(List<ReportTypeBean.ReportMainType> items) {
        // A null list leaves the current items in place instead of clearing them.
        if (null != items) {
            adapter.setList(items);
        }
    }

    @Override
    public void onGetReportTypeFail(String code, String msg) {

    }

    @Override
    public void onReportsSuccess() {
        finish();
    }

    @Override
    public void onReportsFail(String code, String msg) {
        ToastUtils.showToastText(msg);
    }
}
