/*
 * Shows a topic list, or topics matching a keyword set through the PageSearch search method.
 * loadData records the keyword each first page was loaded with, so onResumeAgain can reload when
 * the keyword changed while the fragment was off screen. The keyword also picks the adapter
 * variant and the empty-state text and image, and tapping a topic opens its link by topic id.
 */
package com.ds.home.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ds.baselib.annotation.AutoPresenter;
import com.ds.baselib.base.BaseListLazyFragment;
import com.ds.baselib.util.DensityUtil;
import com.ds.common.adapter.TopicListAdapter;
import com.ds.common.bean.TopicBean;
import com.ds.common.util.LinkUtils;
import com.ds.complex.bean.PageSearch;
import com.ds.complex.presenter.TopicListPresenter;
import com.ds.complex.presenter.contract.TopicListContract;
import com.ds.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

// 话题列表/搜索话题
@Route(path = "/home/topicSearchFragment")
public class TopicListFragment extends BaseListLazyFragment<TopicBean>
    implements TopicListContract.View, PageSearch {

  /**
   * An empty keyword means the plain topic list; lastSearchKeyword is the keyword the current list
   * was loaded with.
   */
  private String searchKeyword = "", lastSearchKeyword = "";
  @AutoPresenter
  public TopicListPresenter topicListPresenter;

  @Override
  public void loadData() {
    if (page == 1) {
      // Recorded only for page 1, since later pages continue the same search.
      lastSearchKeyword = searchKeyword;
    }
    topicListPresenter.loadTopicList(page, pageSize, searchKeyword);
  }

  @Override
  public BaseQuickAdapter createAdapter() {
    // The keyword is read when the adapter is created, so a later search does not switch the
    // adapter variant.
    if (TextUtils.isEmpty(searchKeyword)) {
      return new TopicListAdapter();
    } else {
      return new TopicListAdapter(1);
    }
  }

  /**
   * 更新搜索内容
   */
  @Override
  public void search(String searchKeyword) {
    this.searchKeyword = searchKeyword;
    // Reloads at once only when visible and past the first resume; otherwise the stored keyword is
    // picked up by the first load or by onResumeAgain's comparison.
    if (isResumed() && !isFirstResume()) {
      recyclerView.smoothScrollToPosition(0);
      refresh();
    }
  }

  @Override
  public void onResumeAgain() {
    if (!TextUtils.equals(lastSearchKeyword, searchKeyword)) {
      recyclerView.smoothScrollToPosition(0);
      refresh();
    }
  }

  @Override
  public int getEmptyTextRes() {
    if (!TextUtils.isEmpty(searchKeyword)) {
      return R.string.complex_no_related_search;
    } else {
      return R.string.base_no_data;
    }
  }

  @Override
  public void init() {
    if (getContext() != null) {
      // Adds a 1 dp top margin before super.init; the cast requires the RecyclerView's parent to
      // be a SmartRefreshLayout.
      ViewGroup.MarginLayoutParams lp = ((SmartRefreshLayout.LayoutParams) recyclerView.getLayoutParams());
      lp.topMargin = DensityUtil.dp2px(getContext(), 1);
      recyclerView.setLayoutParams(lp);
    }
    super.init();
  }


  @Override
  public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    super.onItemClick(adapter, view, position);
    TopicBean bean = (TopicBean) adapter.getItem(position);
    if (bean == null) return;
    // The topic id fills the %1$d placeholder of the topic path.
    LinkUtils.openLink(LinkUtils.buildUrl("/topics/topic?topicId=%1$d", bean.getTopicId()));
  }

  @Override
  public int getEmptyImageRes() {
    if (!TextUtils.isEmpty(searchKeyword)) {
      return R.mipmap.complex_no_related_search;
    } else {
      return R.mipmap.base_no_data;
    }
  }
}
