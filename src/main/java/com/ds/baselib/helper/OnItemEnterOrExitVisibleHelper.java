/*
 * Reports when list positions enter or leave the visible range of a ListView, or of a RecyclerView
 * with a LinearLayoutManager. Both scroll listeners read the current first and last visible
 * positions and pass them to dispatchVisibleRange. That method compares them with the previously
 * stored range and calls onItemEnter or onItemExit for each position that crossed an edge. The
 * stored range is shared state across both listeners, so one helper instance tracks one list, and
 * callbacks only happen once a listener is set.
 */
package com.ds.baselib.helper;

import android.widget.AbsListView;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * OnItemEnterOrExitVisibleHelper
 */

public class OnItemEnterOrExitVisibleHelper {
    private int lastVisiblePosition;
    /**
     * -1 marks that no range has been recorded yet, so the first dispatch reports every visible
     * position as entered.
     */
    private int firstVisiblePosition = -1;
    private OnScrollStatusListener listener;

    public void setListener(OnScrollStatusListener listener) {
        this.listener = listener;
    }

    private AbsListView.OnScrollListener absScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {}

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            int visibleFirst = view.getFirstVisiblePosition();
            int visibleLast = view.getLastVisiblePosition();
            dispatchVisibleRange(visibleFirst, visibleLast);
        }
    };
    private RecyclerView.OnScrollListener recyclerScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);


        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The cast requires a LinearLayoutManager or a subclass such as GridLayoutManager.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null) {
                int visibleFirst = layoutManager.findFirstVisibleItemPosition();
                int visibleLast = layoutManager.findLastVisibleItemPosition();
                // When the last visible position is 0 or equals the first, childCount is 0 and
                // nothing is dispatched. An empty list reports -1 for both positions and is
                // skipped the same way.
                int childCount = visibleLast == 0 ? visibleLast : visibleLast - visibleFirst;
                if (childCount != 0) {
                    dispatchVisibleRange(visibleFirst, visibleLast);
                }
            }
        }
    };

    private void dispatchVisibleRange(int visibleFirst, int visibleLast) {
        // Ranges covering one item or fewer are ignored, so a single visible item never triggers
        // callbacks.
        if (visibleLast - visibleFirst > 0) {
            if (firstVisiblePosition == -1) {
                firstVisiblePosition = visibleFirst;
                lastVisiblePosition = visibleLast;
                for (int i = visibleFirst; i < lastVisiblePosition + 1; i += 1) {
                    if (listener != null) listener.onItemEnter(i);
                }
            } else {
                if (visibleFirst != firstVisiblePosition) {
                    //由上往下滚动
                    if (visibleFirst > firstVisiblePosition) {
                        // Scrolling down from 0..4 to 2..6 exits positions 0 and 1 here.
                        for (int i = firstVisiblePosition; i < visibleFirst; i += 1) {
                            if (listener != null) listener.onItemExit(i);
                        }
                    } else {//由下至上
                        for (int i = visibleFirst; i < firstVisiblePosition; i += 1) {
                            if (listener != null) listener.onItemEnter(i);
                        }
                    }
                    firstVisiblePosition = visibleFirst;
                }
                if (visibleLast != lastVisiblePosition) {
                    //由上往下滚动
                    if (visibleLast > lastVisiblePosition) {

                        // The loop starts at the old last position and reports i + 1, so moving
                        // last from 4 to 6 enters 5 and 6. The shrinking branch below exits old
                        // positions above the new last in the same way.
                        for (int i = lastVisiblePosition; i < visibleLast; i += 1) {
                            if (listener != null) listener.onItemEnter(i + 1);
                        }
                    } else {

                        for (int i = visibleLast; i < lastVisiblePosition; i += 1) {
                            if (listener != null) listener.onItemExit(i + 1);
                        }

                    }

                    lastVisiblePosition = visibleLast;
                }
            }

        }
    }

    public void attachToRecyclerView(RecyclerView view) {
        view.addOnScrollListener(recyclerScrollListener);

    }

    public AbsListView.OnScrollListener getAbsScrollListener() {
        return absScrollListener;
    }

    public RecyclerView.OnScrollListener getRecyclerScrollListener() {
        return recyclerScrollListener;
    }

    public void detachFromRecyclerView(RecyclerView view) {
        view.removeOnScrollListener(recyclerScrollListener);
    }

    /**
     * setOnScrollListener replaces any scroll listener already set on the ListView.
     */
    public void attachToListView(ListView listView) {
        listView.setOnScrollListener(absScrollListener);
    }

    public interface OnScrollStatusListener {
        //进入可视区域
        public void onItemEnter(int pos);

        //离开可视区域
        public void onItemExit(int pos);
    }
}
