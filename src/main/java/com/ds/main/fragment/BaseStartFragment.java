/*
 * Base for the startup fragments: holds one public close listener that a subclass calls when it is
 * done.
 */
package com.ds.main.fragment;

import com.ds.baselib.base.BaseFragment;

public abstract class BaseStartFragment extends BaseFragment {
    public onCloseListener closeListener;

    /**
     * 广告关闭接口
     */
    public interface onCloseListener{
        void onClose();
    }

    public void setCloseListener(onCloseListener closeListener){
        this.closeListener = closeListener;
    }

}
