/*
 * Shows a list menu anchored to a chosen view, built through the nested Builder. The Builder holds
 * all settings. create() makes the dialog and hands it to XPopup anchored at attachView. The
 * popup's onCreate then reads the settings back through the Builder's static accessors to size the
 * background and fill the ListView. Rows come from the texts list, with optional icons and click
 * listeners matched by index. create() sets XPopup's shared shadow colour to transparent and
 * dismiss() sets it to 0x9f000000, so that state is shared by every popup.
 */
package com.ds.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

/**
 * 依附于指定控件的菜单选择框
 */
public class AttachListDialog extends AttachPopupView {

    /**
     * Bound in initViews during onCreate, and null before that.
     */
    private ListView attachListView;
    private ConstraintLayout backGroup;

    /**
     * Must run first in onCreate, because applyBackgroundAndSize and setupListView both use these
     * two fields.
     */
    private void initViews() {
        attachListView = findViewById(R.id.lv_dialog_attach_list);
        backGroup = findViewById(R.id.cl_dialog_back_group);
    }




    /**
     * A Builder value of -1 means unset and leaves the layout's own background, width or height in
     * place. Width and height are given in dp and converted to pixels; for example, setWidth(120)
     * at density 2.0 gives 240 px.
     */
    private void applyBackgroundAndSize() {
        if (Builder.getBackgroundRes(builder) != -1) {
            backGroup.setBackgroundResource(Builder.getBackgroundRes(builder));
        }
        // The cast requires the background group's parent in the layout to be a FrameLayout. The
        // same params object is edited and then set back so the new size takes effect.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) backGroup.getLayoutParams();

        if (Builder.getWidth(builder) != -1) {
            layoutParams.width = dp2px(getContext(), Builder.getWidth(builder));
        }

        if (Builder.getHeight(builder) != -1) {
            layoutParams.height = dp2px(getContext(), Builder.getHeight(builder));
        }

        backGroup.setLayoutParams(layoutParams);
    }

    /**
     * AttachAdapter draws the rows from the Builder's lists, and a click runs the listener at the
     * clicked row's position.
     */
    private void setupListView() {
        attachListView.setAdapter(new AttachAdapter());
        attachListView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Listeners are matched to rows by position. A click on a row with no listener at
                // that index, or with no listener list, does nothing and does not call dismiss(). Fewer
                // listeners than texts is therefore allowed.
                if (Builder.getListeners(builder) != null && i < Builder.getListeners(builder).size()) {
                    ((OnItemClickListener) Builder.getListeners(builder).get(i)).onItemClick();
                    // Dismissal follows the listener call, so the listener runs while the popup is
                    // still showing.
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Order matters: initViews assigns the fields that the next two steps read.
        initViews();
        applyBackgroundAndSize();
        setupListView();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // create() sets the shared XPopup shadow colour to transparent before showing. This puts
        // 0x9f000000 back when the popup closes, which affects every popup made afterwards.
        XPopup.setShadowBgColor(0x9f000000);
    }

    /**
     * Set once in the constructor. Display settings are read from it during onCreate and on each
     * adapter call rather than copied.
     */
    private Builder builder;

    /**
     * Private, so instances come only from Builder.create().
     */
    private AttachListDialog(Builder builder) {
        super(Builder.getContext(builder));
        this.builder = builder;
    }

    /**
     * View holder kept in each row's tag, so recycled rows skip the findViewById lookups.
     */
    public class Holder {
        public TextView textView;
        public ImageView imageView;
    }

    /**
     * Reads the Builder's texts list on each call, so texts must be set before the list is shown.
     * The row count is the size of that list.
     */
    public class AttachAdapter extends BaseAdapter {


        @Override
        public int getCount() {
            return Builder.getTexts(builder).size();
        }

        @Override
        public Object getItem(int i) {
            return Builder.getTexts(builder).get(i);
        }

        /**
         * Every row reports id 0, so ids are not used to tell rows apart here.
         */
        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            Holder holder;
            // A null view means there is no row to recycle, so one is inflated and its child views
            // are cached in a Holder.
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_item_attach_list, null);
                holder = new Holder();
                holder.textView = view.findViewById(R.id.tv_dialog_text);
                holder.imageView = view.findViewById(R.id.iv_dialog_img);
                view.setTag(holder);
            } else {
                holder = (Holder) view.getTag();
            }
            // textColor is a colour resource id, resolved to a colour here on each bind.
            holder.textView.setTextColor(ContextCompat.getColor(getContext(), Builder.getTextColor(builder)));
            holder.textView.setText((CharSequence) Builder.getTexts(builder).get(i));
            // Icons are matched to rows by index and may be fewer than the texts, or null. For
            // example, with 3 texts and 2 icons, row 2 hides its image.
            if (Builder.getIconResIds(builder) != null && i < Builder.getIconResIds(builder).size()) {
                holder.imageView.setImageResource((Integer) Builder.getIconResIds(builder).get(i));
                holder.imageView.setVisibility(View.VISIBLE);
            } else {
                // GONE must be set explicitly because a recycled row may still show an icon from
                // the row it held before.
                holder.imageView.setVisibility(View.GONE);
            }
            return view;
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_attach_list;
    }

    /**
     * Collects the menu settings. The dialog reads them later through the static getters below,
     * which return the Builder's own fields and lists.
     */
    public static class Builder {

        private View attachView;
        /**
         * -1 marks width, height and backgroundRes as unset, and applyBackgroundAndSize skips
         * those.
         */
        private int width = -1;
        private int height = -1;
        private int backgroundRes = -1;
        private List<String> texts;
        private List<Integer> iconResIds;
        private List<OnItemClickListener> listeners;
        /**
         * A colour resource id, not a colour value.
         */
        private int textColor = R.color.c_2B303C;
        private boolean dismissOnTouchOutside = true;
        private boolean hasShadowBg = true;
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static int getBackgroundRes(Builder builder) {
            return builder.backgroundRes;
        }

        public static int getWidth(Builder builder) {
            return builder.width;
        }

        public static int getHeight(Builder builder) {
            return builder.height;
        }

        /**
         * The list getters return raw List types, so callers cast each element.
         */
        public static List getListeners(Builder builder) {
            return builder.listeners;
        }

        public static List getTexts(Builder builder) {
            return builder.texts;
        }

        public static int getTextColor(Builder builder) {
            return builder.textColor;
        }

        public static List getIconResIds(Builder builder) {
            return builder.iconResIds;
        }

        /**
         * Logs and returns null when no attach view was set. By then the shadow colour has already
         * been made transparent.
         */
        public BasePopupView create() {
            XPopup.setShadowBgColor(Color.TRANSPARENT);
            if (attachView == null) {
                Log.e("AttachListDialog", "attachView不能为空");
                return null;
            }
            // The dialog keeps a reference to this Builder rather than copying it, so the adapter
            // sees the Builder's current lists each time it runs.
            AttachListDialog listDialog = new AttachListDialog(this);
            // XPopup anchors the popup at attachView and applies the touch-outside and shadow
            // flags. The returned view is not shown yet.
            return new XPopup.Builder(context)
                    .atView(attachView)
                    .dismissOnTouchOutside(dismissOnTouchOutside)
                    .hasShadowBg(hasShadowBg)
                    .asCustom(listDialog);
        }

        /**
         * 展示选择菜单的位置
         *
         * @param view 所需依附的控件
         */
        public Builder setAttachView(View view) {
            attachView = view;
            return this;
        }

        /**
         * 设置菜单背景
         *
         * @param backgroundRes 菜单背景资源
         */
        public Builder setBackgroundRes(int backgroundRes) {
            this.backgroundRes = backgroundRes;
            return this;
        }

        /**
         * 设置背景高度
         *
         * @param height dp
         */
        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * 设置背景宽度
         *
         * @param width dp
         */
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        /**
         * 是否显示阴影背景
         *
         * @param hasShadowBg true为显示
         */
        public Builder setHasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder setIconResIds(List<Integer> iconResIds) {
            this.iconResIds = iconResIds;
            return this;
        }

        public Builder setTextColor(int textColorResId) {
            this.textColor = textColorResId;
            return this;
        }

        public Builder setListeners(List<OnItemClickListener> listeners) {
            this.listeners = listeners;
            return this;
        }

        public Builder setDismissOnTouchOutside(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public Builder setTexts(List<String> texts) {
            this.texts = texts;
            return this;
        }

        public BasePopupView show() {
            BasePopupView listDialog = create();
            // create() may return null; in that case show() is skipped and null is returned to the
            // caller.
            if (listDialog != null) {
                listDialog.show();
            }
            return listDialog;
        }

    }

    /**
     * 选项点击事件
     */
    public interface OnItemClickListener {
        /**
         * 选项点击
         */
        void onItemClick();
    }

    /**
     * Converts dp to pixels, rounded to the nearest whole pixel. For example, 33 dp at density 1.5
     * gives 49.5 + 0.5 = 50, truncated to 50 px.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
