/*
 * Generic list adapter that keeps rows in a List and leaves per-row binding to a subclass through
 * convert. getView asks ViewHolder.obtain for a holder, either inflating layoutResId for a new row
 * or recovering the holder kept in a recycled row's tag, then passes holder and item to convert
 * and returns the holder's root view. Each mutator calls notifyDataSetChanged so the attached list
 * redraws after every change.
 */
package com.ds.iov.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * * 描述：通用Adapter
 */
public abstract class IovControlAdapter<T> extends BaseAdapter {

    /**
     * Layout inflated for every row. With the no-arg constructor it is 0 until setLayoutResId sets
     * it, and mDatas stays null until insertItem or addItem creates a list.
     */
    private int layoutResId;

    private List<T> mDatas;

    public IovControlAdapter() {
    }

    public void setLayoutResId(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    /**
     * The given list is kept as is, not copied, so insertItem, addItem and the remove methods
     * change the caller's list too.
     */
    public IovControlAdapter(List<T> mDatas, int layoutResId) {
        this.mDatas = mDatas;
        this.layoutResId = layoutResId;
    }

    /**
     * position must lie between 0 and the current size; with three items, 3 appends at the end and
     * 4 makes add throw.
     */
    public void insertItem(int position, T msg) {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mDatas.add(position, msg);
        notifyDataSetChanged();
    }

    public void addItem(T msg) {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mDatas.add(msg);
        notifyDataSetChanged();
    }

    public void clearItems() {
        if (mDatas != null) {
            mDatas.clear();
        }
        notifyDataSetChanged();
    }

    public void removeItemAt(int position) {
        if (mDatas != null) {
            mDatas.remove(position);
        }
        notifyDataSetChanged();
    }

    /**
     * Because t has the erased type Object, this calls List.remove(Object) and drops the first
     * equal element even when T is Integer, unlike removeItemAt which removes by index.
     */
    public void removeItem(T t) {
        if (mDatas != null) {
            mDatas.remove(t);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row index, so an item's id changes whenever rows before it are
        // inserted or removed.
        return position;
    }

    public abstract void convert(ViewHolder viewHolder, T item);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // layoutResId is only used when a new row must be inflated, so it must hold a real layout
        // before the first row is built.
        ViewHolder viewHolder = ViewHolder.obtain(parent.getContext(), convertView, parent, layoutResId, position);
        convert(viewHolder, getItem(position));
        return viewHolder.getConvertView();
    }

    /**
     * * 描述：统一Holder类，在此类中实现封装View
     */
    public static class ViewHolder {
        private Context context;
        private View itemView;
        private int position;
        private SparseArray<View> views;

        /**
         * Inflates against parent without attaching, so the view gets parent's layout params while
         * the list adds it itself, and stores this holder in the tag for reuse by obtain.
         */
        private ViewHolder(Context context, ViewGroup parent, int layoutId) {
            views = new SparseArray<>();
            this.context = context;
            View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
            view.setTag(this);
            itemView = view;
        }

        /**
         * * 描述：获取一个ViewHolder实例
         */
        public static ViewHolder obtain(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder(context, parent, layoutId);
            } else {
                // A recycled view is expected to carry a ViewHolder in its tag, as views made by
                // the constructor do; its cached children stay valid because they belong to that
                // same view.
                holder = (ViewHolder) convertView.getTag();
                holder.itemView = convertView;
            }
            // Refreshed on every bind, since one holder serves many rows as its view is recycled.
            holder.position = position;
            return holder;
        }

        /**
         * * 描述：获取index
         */
        public int getPosition() {
            return position;
        }

        /**
         * * 描述：获取convertView
         */
        public View getConvertView() {
            return itemView;
        }

        /**
         * * 描述：根据VIewId来获取相应的控件
         */
        public <T extends View> T getView(int viewId) {
            // Each id is searched with findViewById once per holder and then served from the
            // SparseArray; an id not found stores null, so it is searched again next time.
            View view = views.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (T) view;
        }

        /**
         * * 描述：设置View的背景
         *
         * @param viewId 控件ID
         * @param resId  图片ID
         */
        public ViewHolder setBackgroundRes(int viewId, int resId) {
            View view = getView(viewId);
            // For an ImageView the resource becomes its image content; for any other view it
            // becomes the background.
            if (view instanceof ImageView) {
                ((ImageView) view).setImageResource(resId);
            } else {
                view.setBackgroundResource(resId);
            }
            return this;
        }

        /**
         * * 描述：设置View的点击事件
         *
         * @param viewId   控件ID
         * @param listener 监听器
         */
        public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
            View view = getView(viewId);
            view.setOnClickListener(listener);
            return this;
        }

        /**
         * * 描述：设置标签
         */
        public ViewHolder setTag(int viewId, Object obj) {
            View view = getView(viewId);
            view.setTag(obj);
            return this;
        }

        /**
         * * 描述：设置TextView的txt
         *
         * @param viewId 控件ID
         * @param text   文字
         */
        public ViewHolder setText(int viewId, CharSequence text) {
            View view = getView(viewId);
            if (view instanceof TextView) {
                ((TextView) view).setText(text);
            }
            return this;
        }

        /**
         * * 描述：设置View的可见性
         *
         * @param viewId     控件ID
         * @param visibility 可见度
         */
        public ViewHolder setVisibility(int viewId, int visibility) {
            View view = getView(viewId);
            view.setVisibility(visibility);
            return this;
        }
    }
}
