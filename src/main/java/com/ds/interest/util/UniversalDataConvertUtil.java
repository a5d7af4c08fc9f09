/*
 * Turns interest circles or car series into one UniversalBeanList of ItemUniversalBean rows, so
 * the same list code can show either kind. Each convert method walks its input in order and builds
 * one row per element from its id, image URL and display name. It tags each row with a fixed item
 * type and passes the finished list to the caller's listener on the calling thread. A null or
 * empty input returns at once without calling the listener, so a caller that waits on the callback
 * will not get one in that case.
 */
package com.ds.interest.util;

import com.ds.common.bean.CarEnableSeriesDetailBean;
import com.ds.interest.bean.InterestCircleBean;
import com.ds.interest.bean.ItemUniversalBean;
import com.ds.interest.bean.UniversalBeanList;

import java.util.ArrayList;
import java.util.List;

public class UniversalDataConvertUtil {
    private static final String TAG = "UniversalDataConvertUtil";
    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully built
     * object.
     */
    private static volatile UniversalDataConvertUtil instance;

    public interface OnDataConvertListener {
        void onDataConverted(UniversalBeanList mUniversalBeanList);
    }

    private UniversalDataConvertUtil() {
    }

    public static UniversalDataConvertUtil getInstance() {
        if (null == instance) {
            synchronized (UniversalDataConvertUtil.class) {
                if (null == instance) {
                    instance = new UniversalDataConvertUtil();
                }
            }
        }
        return instance;
    }

    public void convertInterestCircles(List<InterestCircleBean> mInterestCircleBeans, OnDataConvertListener mOnDataConvertListener) {
        if (null == mInterestCircleBeans || mInterestCircleBeans.isEmpty()) {
            return;
        }
        List<ItemUniversalBean> mItemUniversalBeans = new ArrayList<>();
        ItemUniversalBean mItemUniversalBean;
        for (int i = 0; i < mInterestCircleBeans.size(); i++) {
            mItemUniversalBean = new ItemUniversalBean(mInterestCircleBeans.get(i).getId(), mInterestCircleBeans.get(i).getImgUrl(), mInterestCircleBeans.get(i).getName());
            mItemUniversalBean.setItemType(0);
            mItemUniversalBeans.add(mItemUniversalBean);
        }
        // The list's type comes from the first element alone: if the first circle has type 2, the
        // list gets type 2 even when later circles differ.
        UniversalBeanList mData = new UniversalBeanList(mInterestCircleBeans.get(0).getType());
        mData.setItemUniversalBeans(mItemUniversalBeans);
        mOnDataConvertListener.onDataConverted(mData);
    }

    public void convertCarSeries(List<CarEnableSeriesDetailBean> mCarEnableSeriesDetailBeans, OnDataConvertListener mOnDataConvertListener) {
        if (null == mCarEnableSeriesDetailBeans || mCarEnableSeriesDetailBeans.isEmpty()) {
            return;
        }
        List<ItemUniversalBean> mItemUniversalBeans = new ArrayList<>();
        ItemUniversalBean mItemUniversalBean;
        for (int i = 0; i < mCarEnableSeriesDetailBeans.size(); i++) {
            mItemUniversalBean = new ItemUniversalBean(mCarEnableSeriesDetailBeans.get(i).getId(), mCarEnableSeriesDetailBeans.get(i).getImgUrl(), mCarEnableSeriesDetailBeans.get(i).getSeriesTitle());
            mItemUniversalBean.setItemType(1);
            mItemUniversalBeans.add(mItemUniversalBean);
        }
        UniversalBeanList mData = new UniversalBeanList(3);
        mData.setItemUniversalBeans(mItemUniversalBeans);
        mOnDataConvertListener.onDataConverted(mData);
    }

}
