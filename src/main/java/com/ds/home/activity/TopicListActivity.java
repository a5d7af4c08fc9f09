/*
 * Lets the user pick a topic from a paged, searchable list and returns it to the caller. Typing
 * stores the trimmed keyword and schedules a reload from page one after a one-second pause, and
 * each new keystroke cancels the pending reload. getData passes the page, page size, keyword and
 * last-item id to the presenter. Tapping a topic sends it back as the "topic" extra with RESULT_OK
 * and finishes.
 */
package com.ds.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListActivity;
import com.ds.baselib.widget.OnTextChangedListener;
import com.ds.baselib.widget.TopSearch;
import com.ds.common.adapter.TopicListAdapter;
import com.ds.common.bean.TopicBean;
import com.ds.complex.presenter.TopicListPresenter;
import com.ds.complex.presenter.contract.TopicListContract;
import com.ds.home.R;
import com.ds.home.R2;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

@Route(path = "/home/topicList")
public class TopicListActivity extends BaseListActivity<TopicBean> implements TopicListContract.View {

    @BindView(R2.id.ts_home)
    public TopSearch topSearch;

    /**
     * This is null until the first edit. After that, an emptied box gives an empty string, not
     * null.
     */
    public String keyword;

    @AutoPresenter
    public TopicListPresenter presenter;


    @Override
    public int getLayoutResId() {
        return R.layout.home_activity_topic_list;
    }

    @Override
    public void init() {
        super.init();

        topSearch.setLeftImageResource(R.mipmap.common_icon_topic);
        topSearch.setOnTextChangedListener(new OnTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                TopicListActivity.this.keyword = s.toString().trim();

                scheduleGetData(1);
            }
        });
        topSearch.setHint(R.string.home_search_topic);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new TopicListAdapter();
    }

    @Override
    public void getData() {

        // While refreshing, no cursor is sent, so the presenter loads from the start. When paging
        // further, the id from getPageLastId is passed along.
        Long lastId = refreshing ? null : getPageLastId();

        presenter.loadTopicListFiltered(page, pageSize, keyword, lastId);
    }


    /**
     * Holds the pending debounce timer's subscription, which is set in onSubscribe, so a later
     * keystroke or onDestroy can cancel it.
     */
    public Disposable timerDisposable;

    // Debounces the search: reloads from the first page after the given delay
    public void scheduleGetData(int seconds) {
        // Cancelling first keeps at most one timer alive. With a delay of 1, letters typed less
        // than a second apart give a single request, one second after the last letter.
        cancelScheduledGet();

        // Observable.timer emits on RxJava's computation scheduler by default, so observeOn moves
        // onComplete to the main thread before it touches page and the presenter.
        Observable.timer(seconds, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                timerDisposable = d;
            }

            @Override
            public void onNext(Long aLong) {
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {

            }

            @Override
            public void onComplete() {
                page = 1;
                getData();
            }
        });
    }


    public void cancelScheduledGet() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops a timer that fires after the screen is gone from calling getData.
        cancelScheduledGet();
    }

    @Override
    public String getPageTitle() {
        return "";
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof TopicBean) {
            TopicBean topicBean = (TopicBean) item;

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("topic", topicBean);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);

            finish();
        }
    }

}
