/*
 * Page layout item carrying the user's circle list and a flag, isCheckMyCircle, that travels
 * beside it; the list is stored and returned as given.
 */
package com.ds.complex.bean;

import com.ds.common.bean.CirCleBean;

import java.util.List;

public class CircleListBean extends PageLayoutBean {
    /**
     * The flag is independent of the list and reads false until set.
     */
    private boolean isCheckMyCircle;
    private List<CirCleBean.CirCleItemBean> myCircles;

    public boolean isCheckMyCircle() {
        return isCheckMyCircle;
    }

    public List<CirCleBean.CirCleItemBean> getMyCircles() {
        return myCircles;
    }

    public void setCheckMyCircle(boolean checkMyCircle) {
        isCheckMyCircle = checkMyCircle;
    }

    public void setMyCircles(List<CirCleBean.CirCleItemBean> myCircles) {
        this.myCircles = myCircles;
    }


}
