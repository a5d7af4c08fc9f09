/*
 * Adds a second model, built after the base attach from index 2 of the subclass's direct
 * superclass type arguments, M2, with a no-argument constructor.
 */
package com.ds.baselib.base;

import android.content.Context;

//2模块泛型，承载双BaseModel
public class BasePresenter2m<V extends IBaseView, M extends IBaseModel, M2 extends IBaseModel>
        extends BasePresenter<V, M> {

    final public String tag2 = getClass().getSimpleName();
    private M2 model2;

    public M2 getModel2() {
        return model2;
    }

    @Override
    public void attach(IBaseView view, Context context) {
        super.attach(view, context);
        model2 = (M2) newGenericInstance(BasePresenter2m.this.getClass(), 2);
    }
}
