/*
 * A conversation list screen built on the hooks of BaseListActivity: getPageTitle styles the title
 * bar, createAdapter supplies the row adapter, and getData fills it with three fixed entries.
 * Refresh and load-more are both turned off. Tapping a row's content area opens a chat through
 * TimSdk, but only for the first row, while tapping its delete view removes the row. The title
 * bar's right icon opens a popup that is built once and closes when either of its entries is
 * tapped.
 */
package com.ds.im.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.baselib.base.BaseListActivity;
import com.ds.baselib.util.DensityUtil;
import com.ds.im.adapter.ChatListAdapter;
import com.ds.im.bean.FriendGroupBean;
import com.tencent.qcloud.tim.demo.R;
import com.tencent.qcloud.tim.demo.TimSdk;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话列表
 */
@Route(path = "/im_base/chatListActivity")
public class ChatListActivity extends BaseListActivity<FriendGroupBean> {

    /**
     * Besides returning the title, it sets a 10dp bottom margin on the title bar (converted to
     * pixels), the right icon with its click handler, and a white background for the refresh
     * container, so titleBar and pullToRefresh must already exist when it runs.
     */
    @Override
    public String getPageTitle() {
        ((LinearLayout.LayoutParams) titleBar.getLayoutParams()).bottomMargin = DensityUtil.dp2px(this, 10.0F);
        titleBar.setRightIcon(R.mipmap.im_create_chat);
        pullToRefresh.setBackgroundColor(Color.WHITE);
        titleBar.setRightClick(this::onRightIconClick);
        return getString(R.string.im_chat_title);
    }


    private void onRightIconClick(View view) {
        showPopupWindow(view);
    }

    @Override
    public void getData() {
        List<FriendGroupBean> resultList = new ArrayList<>();
        resultList.add(new FriendGroupBean(R.mipmap.base_default_image, "张三丰", "2021-03-16", "一大早出发来青山绿水的地方relax，期待能…"));
        resultList.add(new FriendGroupBean(R.mipmap.base_default_image, "张二丰", "2021-03-17", "一大早出发来青山绿水的地方relax，期待能…"));
        resultList.add(new FriendGroupBean(R.mipmap.base_default_image, "张一丰", "2021-03-18", "一大早出发来青山绿水的地方relax，期待能…"));
        showData(resultList, true);
    }


    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onItemChildClick(adapter, view, position);
        // ll_im_content and iv_im_delete are the only child ids registered in createAdapter, so
        // the else branch handles the delete view.
        if (view.getId() == R.id.ll_im_content) {
            if (position == 0) {
                ContactItemBean contactItemBean = new ContactItemBean();
                contactItemBean.setId("123");
                contactItemBean.setRemark("456");
                contactItemBean.setNickname("测试好友");
                TimSdk.getInstance().startChat(contactItemBean);
            }
        } else {
            // The row is removed from the adapter's data before notifyItemRemoved, so the list and
            // its display stay in step; position must still be in range.
            adapter.getData().remove(position);
            adapter.notifyItemRemoved(position);
        }

    }


    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        BaseQuickAdapter<FriendGroupBean, BaseViewHolder> adapter = new ChatListAdapter();
        // Only clicks on these two child views reach onItemChildClick.
        adapter.addChildClickViewIds(R.id.ll_im_content, R.id.iv_im_delete);
        return adapter;
    }


    /**
     * Built on the first tap of the right icon and reused for every later one.
     */
    private PopupWindow popupWindow;

    private void showPopupWindow(View view) {
        if (popupWindow == null) {
            View.OnClickListener listener = this::dismissPopupWindow;
            View contentView = getLayoutInflater().inflate(R.layout.im_popup_add, null);
            //获取控件并设置监听
            contentView.findViewById(R.id.tv_im_push_chat).setOnClickListener(listener);
            contentView.findViewById(R.id.tv_im_push_group_chat).setOnClickListener(listener);

            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Being focusable with a background drawable lets a touch outside or the back key
            // close the popup, which then runs the dismiss listener.
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setAnimationStyle(R.style.PopupAnimStyle);
            // Every dismissal, whatever its cause, sets the window alpha back to fully opaque.
            popupWindow.setOnDismissListener(this::restoreWindowAlpha);
        }
        popupWindow.getContentView().getMeasuredWidth();

        // Shown below the anchor view, shifted 20 px left and 10 px up.
        popupWindow.showAsDropDown(view, -20, -10);
    }


    private void dismissPopupWindow(View v) {
        v.getId();
        // Skips the call when the popup was never created or is already closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 恢复页面透明度
     */
    private void restoreWindowAlpha() {
        setWindowAlpha(1f);
    }

    /**
     * 设置页面的透明度
     *
     * @param alpha 1表示不透明
     */
    private void setWindowAlpha(float alpha) {
        // The changed attributes take effect only once they are written back with setAttributes.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = alpha;
        this.getWindow().setAttributes(lp);
    }

}
