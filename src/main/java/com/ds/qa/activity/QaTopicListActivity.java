/*
 * Screen that lets the user pick up to two topics from a paged, searchable list and return them as
 * activity result extras. Picked topics are shown as copies at the head of the adapter data,
 * between a title row and a spacer row. selectedTopics mirrors that head in the same order, and
 * selectedCount tracks only the copies. Server pages come in through onReqListSuccess, which seeds
 * the topics passed in on the first load and puts the header rows back on each refresh. Typing in
 * the search box triggers a refresh after a one-second delay, and that delay restarts on every
 * change.
 */
package com.ds.qa.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListActivity;
import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.baselib.util.ToastUtils;
import com.ds.common.bean.TopicBean;
import com.ds.qa.R;
import com.ds.qa.R2;
import com.ds.qa.adapter.QaTopicListAdapter;
import com.ds.qa.presenter.QaTopicPresenter;
import com.ds.qa.presenter.contract.QaContract;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/qa/qaTopicList")
public class QaTopicListActivity extends BaseListActivity<TopicBean> implements QaContract.TopicView<TopicBean> {

    /**
     * Sent to the presenter with every load request.
     */
    @Autowired
    public boolean isQaTopic = true;
    /**
     * Minimum number of picked topics needed before the confirm text is enabled.
     */
    @Autowired
    public int selectedLimitTopicNum = 1;
    @Autowired
    public TopicBean firstTopic;
    @Autowired
    public TopicBean secondTopic;

    @BindView(R2.id.et_qa_search)
    public EditText etQaSearch;
    @BindView(R2.id.tv_qa_right_text)
    public TextView tvSearchRightText;
    @AutoPresenter
    public QaTopicPresenter presenter;

    public String searchText;

    /**
     * Holds the title row, the selected copies (item type 3) and the spacer row, in the same order
     * as the top of the adapter data. It is used for duplicate checks, for re-prepending on
     * refresh and for building the result.
     */
    private List<TopicBean> selectedTopics = new ArrayList<>();
    /**
     * Zero means the title and spacer rows are absent, which is why the add helpers test it before
     * inserting them.
     */
    private int selectedCount = 0;
    private final int maxTopicNum = 2;
    /**
     * True until the first page arrives, when firstTopic and secondTopic are inserted.
     */
    private boolean needInitTopics = true;

    @Override
    public int getLayoutResId() {
        return R.layout.qa_activity_topic_list;
    }

    @Override
    public void init() {
        super.init();
        updateSelectedHint(0);
    }

    /**
     * Runs only for the first pick, when the title is at 0 and the copy at 1, so the spacer lands
     * at 2.
     */
    private void addSpacerItem(List<TopicBean> list) {
        if (selectedCount == 0) {
            TopicBean spacer = new TopicBean();
            spacer.setTopicId(-2L);
            spacer.setItemType(2);
            list.add(2, spacer);
            getAdapter().notifyItemInserted(2);
            selectedTopics.add(spacer);
        }
    }

    private void addCopiedItem(List<TopicBean> list, int position, int offset) {
        // Offset makes up for a title row just inserted at 0. With nothing selected, tapping
        // position 5 reads item 6, which is the same topic shifted down one. The clone keeps the
        // plain row at type 0.
        TopicBean topic = ((TopicBean) getAdapter().getItem(position + offset)).clone();
        topic.setItemType(3);
        list.add(1, topic);
        getAdapter().notifyItemInserted(1);
        // Index 1 lines up with list index 1, because both lists start with the title.
        selectedTopics.add(1, topic);
    }

    private void addTopicItem(List<TopicBean> list, TopicBean topic, int offset) {
        if (topic == null) {
            return;
        }
        topic.setItemType(3);
        list.add(1, topic);
        getAdapter().notifyItemInserted(1);
        selectedTopics.add(1, topic);
    }

    /**
     * @param list adapter data list
     * @return 1 if the title item was inserted, otherwise 0
     */
    private int addSelectedTitleItem(List<TopicBean> list) {
        int offset = 0;
        if (selectedCount == 0) {
            offset = 1;
            TopicBean title = new TopicBean();
            title.setName(ResourcesUtils.getString(R.string.qa_selected_topic_title));
            title.setTopicId(-1L);
            title.setItemType(1);
            list.add(0, title);
            getAdapter().notifyItemInserted(0);
            selectedTopics.add(title);
        }
        return offset;
    }

    private void selectTopic(BaseQuickAdapter<?, ?> adapter, int position) {
        // Rejects a row whose topic id matches any entry already in selectedTopics.
        if (!isNotSelected(((TopicBean) adapter.getData().get(position)))) {
            ToastUtils.showToastText(ResourcesUtils.getString(R.string.qa_topic_has_been_selected));
            return;
        }
        List<TopicBean> list = (List<TopicBean>) adapter.getData();
        int offset = addSelectedTitleItem(list);
        addCopiedItem(list, position, offset);
        addSpacerItem(list);
        recyclerView.smoothScrollToPosition(0);
        selectedCount++;
    }

    /**
     * Works on the freshly fetched page before showData displays it.
     */
    private void insertTopic(List<TopicBean> list, TopicBean topic) {
        if (topic == null) {
            return;
        }
        int offset = addSelectedTitleItem(list);
        addTopicItem(list, topic, offset);
        addSpacerItem(list);
        selectedCount++;
    }

    private boolean isNotSelected(TopicBean topic) {
        for (TopicBean item : selectedTopics) {
            if (item.getTopicId() == topic.getTopicId())
                return false;
        }
        return true;
    }

    private void removeSelectedTopic(TopicBean topic) {
        for (TopicBean item : selectedTopics) {
            if (item.getTopicId() == topic.getTopicId()) {
                selectedTopics.remove(item);
                break;
            }
        }
    }

    /**
     * With the default limit of 1, a count of 0 disables the confirm text and a count of 1 enables
     * it.
     */
    private void updateSelectedHint(int selectedCount) {
        tvSearchRightText.setText(String.format(ResourcesUtils.getString(R.string.qa_selected_topic_num_hint), selectedCount, maxTopicNum));
        tvSearchRightText.setEnabled(selectedCount >= selectedLimitTopicNum);
    }

    public boolean firstLoad = true;

    @Override
    public void getData() {
        // A refresh starts from the first page, so no last-id cursor is sent.
        Long pageLastId = refreshing ? null : getPageLastId();
        presenter.loadTopics(page, pageSize, searchText, isQaTopic, firstLoad, pageLastId, refreshing);
        // True only for the first request.
        firstLoad = false;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    public Disposable disposable;

    /**
     * @param delayedSecond delay in seconds
     */
    public void refreshDelayed(int delayedSecond) {
        // Disposes any pending timer, so quick typing leads to a single refresh one second after
        // the last change.
        cancelDelayedRefresh();
        Observable.timer(delayedSecond, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        refresh();
                    }
                });
    }

    public void cancelDelayedRefresh() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }


    @OnTextChanged(value = R2.id.et_qa_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        // Stored here because getData reads it when the delayed refresh fires.
        searchText = s.toString().trim();

        refreshDelayed(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending timer from refreshing after the activity is destroyed.
        cancelDelayedRefresh();
    }

    @OnClick({R2.id.ll_qa_back, R2.id.tv_qa_right_text})
    public void onClickView(View v) {
        int i = v.getId();
        if (i == R.id.ll_qa_back) {
            finish();
        } else if (i == R.id.tv_qa_right_text) {
            //pass selected topics
            Bundle bundle = new Bundle();
            Intent intent = new Intent();
            // Numbering from 1 gives the keys "topic1" and "topic2", the same extras that are
            // injected into firstTopic and secondTopic. Type 3 filtering skips the title and
            // spacer rows.
            int index = 1;
            for (TopicBean item : selectedTopics) {
                if (item.getItemType() == 3) {
                    bundle.putSerializable("topic" + index, item);
                    index++;
                }
            }
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onItemChildClick(adapter, view, position);
        // Only selectedTopics and selectedCount change here. A copy removed from the head does not
        // affect its plain row lower down, which stays selectable again.
        removeSelectedTopic(((TopicBean) adapter.getData().get(position)));
        adapter.remove(adapter.getData().get(position));
        selectedCount--;
        //no topic left: also remove the title and spacer items at the top
        if (selectedCount == 0) {
            // After the last copy goes, the title sits at 0 and the spacer at 1. Removing index 0
            // twice takes out both rows.
            removeSelectedTopic(((TopicBean) adapter.getData().get(0)));
            adapter.remove(adapter.getData().get(0));
            removeSelectedTopic(((TopicBean) adapter.getData().get(0)));
            adapter.remove(adapter.getData().get(0));
        }
        updateSelectedHint(selectedCount);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // Only plain rows (type 0) can be picked. Taps on the title, the copies or the spacer are
        // ignored.
        if (((TopicBean) adapter.getItem(position)).getItemType() != 0) {
            return;
        }
        // Selection stops silently at two topics.
        if (selectedCount == maxTopicNum) {
            return;
        }
        selectTopic(adapter, position);
        updateSelectedHint(selectedCount);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new QaTopicListAdapter();
    }

    @Override
    public void onReqListSuccess(BaseListBean<TopicBean> baseListBean) {
        // The refresh indicator stops even when the response is null.
        finishRefreshing();
        if (baseListBean == null) {
            return;
        }
        setPageLastId(baseListBean.getPageLastId());
        List<TopicBean> list = extractList(baseListBean);
        //handle passed or selected topics
        if (needInitTopics) {
            // Each topic is inserted at index 1, so inserting secondTopic first leaves the order
            // title, firstTopic, secondTopic, spacer.
            insertTopic(list, secondTopic);
            insertTopic(list, firstTopic);
            updateSelectedHint(selectedCount);
            needInitTopics = false;
        } else if (refreshing) {
            // A refreshed page holds only plain rows, so the saved header rows are put back in
            // front.
            list.addAll(0, selectedTopics);
        }
        showData(list, hasMore(baseListBean));
    }
}
