/*
 * Fills presenter fields of a view by reflection and later releases them. injectPresenters
 * creates, attaches and stores one presenter per annotated field. detachAll detaches each stored
 * presenter and drops the list, so the two calls bracket a view's life.
 */
package com.ds.baselib.annotation;

import com.ds.baselib.base.BasePresenter;
import com.ds.baselib.base.IBaseView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 用来注入presenter
 */
public class PresenterManager {
    private List<BasePresenter> presenters;

    /**
     * 反射方式给AutoPresenter注解的成员变量presenter赋值
     */
    @NotProguard
    public  void injectPresenters(Class<?> cls, IBaseView target) {
        presenters = new ArrayList<>();
        // getDeclaredFields sees only fields declared in cls itself, so annotated fields inherited
        // from a superclass are not filled. If the field type is abstract or cannot be
        // instantiated, the error is printed and the field stays null. If the created object is
        // not a BasePresenter, a RuntimeException is thrown.
        Field[] declaredFields = cls.getDeclaredFields();
        for (Field field : declaredFields) {
            AutoPresenter annotation = field.getAnnotation(AutoPresenter.class);
            if (annotation != null) {
                try {
                    BasePresenter presenter = (BasePresenter) field.getType().newInstance();
                    presenter.attachView(target);
                    field.setAccessible(true);
                    field.set(target, presenter);
                    presenters.add(presenter);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (ClassCastException e) {
                    e.printStackTrace();
                    throw new RuntimeException("SubClass must extends Class:BasePresenter and implement IBaseView");
                }
            }
        }
    }

    /**
     * 解除所有presenter的绑定
     */
    public  void detachAll() {
        if (presenters != null) {
            for (BasePresenter presenter : presenters) {
                presenter.detach();
            }
            presenters.clear();
            presenters = null;
        }
    }

}
