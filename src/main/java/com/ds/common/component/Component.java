/*
 * Base for startup components. register hands the component to ComponentManager, which sorts it by
 * isAsync (false by default) into the synchronous or background init list.
 */
package com.ds.common.component;

import android.content.Context;

/**
 * 组件基类
 */
public abstract class Component {

    public void register() {
        ComponentManager.getInstance().addComponents(this);
    }

    public abstract void init(Context context);

    public boolean isAsync() {
        return false;
    }

}
