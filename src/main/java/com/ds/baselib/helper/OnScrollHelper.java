package com.ds.baselib.helper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.SoftReference;

/**
 * Reports whether a RecyclerView is scrolled to its very top. addTopScrollListener registers a
 * scroll listener that calls isAtTop on every scroll state change and passes the result to the
 * OnTopListener.
 */
public class OnScrollHelper {

    /**
     * 为 RecyclerView 添加一个 OnTopListener
     *
     * @param recyclerView
     * @param topListener
     */
    public static void addTopScrollListener(RecyclerView recyclerView, OnTopListener topListener) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Soft reference to the list; once it is cleared, isAtTop receives null and reports
            // true.
            private SoftReference<RecyclerView> recyclerViewRef = new SoftReference<>(recyclerView);

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A null topListener turns the registered listener into a no-op.
                if (topListener == null) {
                    return;
                }
                if (!isAtTop(recyclerViewRef.get())) {
                    topListener.onTopStateChanged(false);
                } else {
                    topListener.onTopStateChanged(true);
                }
            }
        });
    }

    /**
     * 判断 RecyclerView 是否已经滑到顶部
     *
     * @param recyclerView
     * @return
     */
    public static boolean isAtTop(RecyclerView recyclerView) {
        // A null view counts as being at the top. So does any exception below, such as one from a
        // layout manager that is not a LinearLayoutManager.
        if (recyclerView == null) {
            return true;
        }
        try {
            // 第一条数据出现索引
            int firstVisiblePosition = 0;
            // 第一条数据的顶部到列表的顶部坐标
            int firstItemTop = 0;
            LinearLayoutManager productGridLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (productGridLayoutManager != null) {
                // An empty list yields -1 here, which passes the final check and also counts as
                // being at the top.
                firstVisiblePosition = productGridLayoutManager.findFirstVisibleItemPosition();
            }
            // 第一条数据是否是显示出来的第一条
            if (firstVisiblePosition == 0) {
                // 第一条数据
                View view = recyclerView.getChildAt(0);
                // 可能为 null
                if (view != null) {
                    // A top below zero means the first item is partly scrolled off. For example, a
                    // top of -12 returns false even though position 0 is visible.
                    firstItemTop = view.getTop();
                }
            }
            // 已显示的列表是否为数据的第一条且列表控件的顶部与列表的顶部坐标有重合部分
            return !(firstVisiblePosition > 0 || firstItemTop < 0);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    public interface OnTopListener {
        /**
         * 显示状态改变时触发
         *
         * @param isTop 是否显示在列表顶部
         */
        void onTopStateChanged(boolean isTop);
    }
}
