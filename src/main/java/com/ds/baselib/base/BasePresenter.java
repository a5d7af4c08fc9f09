/*
 * Links an MVP view and model. attach picks a context, either the one passed in or the view's
 * activity, and keeps the view in a SoftReference. It wraps the view in a dynamic proxy, so calls
 * through getView return null once the view is detached or collected. It builds the model by
 * reflection from the subclass's second generic argument, using a no-argument constructor.
 */
package com.ds.baselib.base;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import java.lang.ref.SoftReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

public class BasePresenter<V extends IBaseView, M extends IBaseModel>
        implements IPresenter {
    final public String tag = getClass().getSimpleName();
    public SoftReference<IBaseView> viewRef;
    private M model;
    private V view;
    public Context context;

    private void setContext(Context context) {
        if (context != null) {
            this.context = context;
        }
    }

    private void setContextFromView(IBaseView view) {
        if (view instanceof Fragment) {
            // For a fragment the context is its host activity, which is null when the fragment is
            // not attached.
            this.context = ((Fragment) view).getActivity();
        } else if (view instanceof Activity) {
            this.context = ((Activity) view);
        }
    }

    @Override
    public void attachView(IBaseView view) {
        attach(view, null);
    }

    public void attach(IBaseView view, Context context) {
        if (context != null) {
            setContext(context);//外部设置了上下文，直接使用
        } else {
            setContextFromView(view);
        }

        viewRef = new SoftReference<>(view);
        if (view != null) {
            // The proxy implements only the interfaces declared directly by the view's runtime
            // class, not those inherited from its superclasses.
            this.view = (V) createViewProxy(view.getClass(), viewRef);
        }
        // Index 1 is M in the direct superclass's type arguments. The subclass must extend a
        // parameterized BasePresenter with a concrete model class, or the cast or instantiation
        // fails.
        this.model = (M) newGenericInstance(BasePresenter.this.getClass(), 1);
    }

    @Override
    public void detach() {
        if (viewRef != null) {
            // Clearing the reference makes every later proxy call return null instead of reaching
            // the view.
            viewRef.clear();
            viewRef = null;
        }
    }

    public Context getContext() {
        return context;
    }

    public M getModel() {
        return model;
    }

    public V getView() {
        return view;
    }

    //基于反射的泛型实例化
    public <T> T newGenericInstance(Class clazz, int index) {
        Type type = clazz.getGenericSuperclass();
        if (type != null) {
            ParameterizedType t = (ParameterizedType) type;
            // A failed no-argument instantiation prints the error and returns null.
            Class<T> entityClass = (Class<T>) t.getActualTypeArguments()[index];
            try {
                return entityClass.newInstance();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    //动态代理避空
    public Object createViewProxy(Class clazz, SoftReference<IBaseView> viewRef) {
        return Proxy.newProxyInstance(clazz.getClassLoader(), clazz.getInterfaces(), new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                try {
                    return viewRef == null || viewRef.get() == null ? null : method.invoke(viewRef.get(), args);
                } catch (InvocationTargetException e) {
                    // Rethrows the view method's own exception instead of the reflection wrapper.
                    throw e.getCause();
                }
            }
        });
    }
}
