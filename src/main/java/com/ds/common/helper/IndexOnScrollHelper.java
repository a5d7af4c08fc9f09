/*
 * Reports whether a RecyclerView is at its top by posting a sticky BaseEvent with code 1007
 * through EventBusUtils, where 0 means at top and 1 means not. postScrollState checks once;
 * attachScrollListener reports on each callback.
 */
package com.ds.common.helper;

import androidx.recyclerview.widget.RecyclerView;

import com.ds.baselib.bean.BaseEvent;
import com.ds.baselib.helper.OnScrollHelper;
import com.ds.baselib.util.EventBusUtils;

public class IndexOnScrollHelper {
    /**
     *  recyclerview  延迟滑动的时候 通过该方法 最终发送 EventBus给首页处理
     *  @param isAtTopNeed 是否真正到了顶部
     */
    public static void postTopState(boolean isAtTopNeed) {
        // Example: the list is scrolled down, isAtTopNeed is false, and BaseEvent(1007, 1) is
        // posted.
        if (!isAtTopNeed){
            EventBusUtils.postSticky(new BaseEvent<>(1007, 1));
        }else {
            EventBusUtils.postSticky(new BaseEvent<>(1007, 0));
        }
    }

    /**
     * 对应控件 通过该方法 最终发送 EventBus给首页处理
     */
    public static void postScrollState(RecyclerView view) {
        // Reads the current position once; later scrolling is not tracked here.
        IndexOnScrollHelper.postTopState(OnScrollHelper.isAtTop(view));
    }

    /**
     *  对应控件需要 切换的对应 posttopState  但是需要 延迟滑动的时候触发
     *  @param view 需要监听滑动的那一个view
     */
    public static void attachScrollListener(RecyclerView view ) {
        // Each onTopStateChanged callback posts again, so subscribers get the latest state.
        OnScrollHelper.addTopScrollListener(view, new OnScrollHelper.OnTopListener() {
            @Override
            public void onTopStateChanged(boolean isAtTopNeed) {
                IndexOnScrollHelper.postTopState(isAtTopNeed);
            }
        });
    }
}
