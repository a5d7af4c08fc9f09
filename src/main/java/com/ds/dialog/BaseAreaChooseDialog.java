/*
 * Shows a bottom popup holding a Selector whose tabs 0, 1 and 2 hold the province, city and
 * district levels. onCreate finds the title and selector, applies any title set earlier, and then
 * loads data through the init-data listener or the loadDefaultData hook. It then binds the close
 * button, item clicks and tab switches, falling back to overridable defaults when no listener is
 * set. setData stores each level's list on the Selector, and the chosen codes and names live in
 * the Selector's codes and names arrays, indexed by level.
 */
package com.ds.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ds.selector.Selector;
import com.ds.selector.bean.CityInterface;
import com.ds.selector.bean.OnItemClickListener;
import com.ds.selector.bean.OnTabSelectedListener;
import com.ds.selector.widget.Tab;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class BaseAreaChooseDialog extends BottomPopupView {
    /**
     * Assigned in findViews. Every code and name getter and setter below dereferences it, so they
     * may only be used after onCreate.
     */
    public Selector selector;
    public TextView titleView;
    /**
     * setTitle holds the title values here until titleView exists, and hasPendingTitle tells
     * onCreate whether any were given.
     */
    private String pendingTitle;
    private int pendingTitleColor;
    private float pendingTitleSize;
    private boolean hasPendingTitle;

    public BaseAreaChooseDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Defaults to 3, and setTabNums keeps it within 1 to 3. Within this class it is only returned
     * by getTabNums.
     */
    public int tabNums = 3;

    /**
     * initDataListener, itemClickListener and tabSelectedListener are read only during onCreate,
     * so set them before the popup is created. chooseListener is read each time
     * notifyChooseListener runs.
     */
    public AreaDialogInitDataListener initDataListener;
    public AreaDialogChooseListener chooseListener;
    public OnItemClickListener itemClickListener;
    public OnTabSelectedListener tabSelectedListener;

    public BaseAreaChooseDialog setInitDataListener(AreaDialogInitDataListener listener) {
        this.initDataListener = listener;
        return this;
    }

    /**
     * Default tab handling: switching to tab 0, 1 or 2 redisplays the list stored for that level,
     * using the Selector passed to the callback. Any other index changes nothing.
     */
    public void setupTabListener() {
        selector.setOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Selector selector, Tab tab) {
                switch (tab.getIndex()) {
                    case 0:
                        selector.setCities(selector.getProvinceList());
                        break;
                    case 1:
                        selector.setCities(selector.getCityList());
                        break;
                    case 2:
                        selector.setCities(selector.getDistrictList());
                        break;
                }
            }
        });
    }

    public BaseAreaChooseDialog setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    public BaseAreaChooseDialog setTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViews();
        // Applies a title given before the views existed; later setTitle calls apply it directly.
        if (hasPendingTitle && titleView != null) {
            applyTitle();
        }
        // Runs after findViews so that the init-data listener or loadDefaultData receives a
        // non-null selector.
        initData();
        bindListeners();
    }

    public BaseAreaChooseDialog setTabNums(int tabNums) {
        // Out-of-range values are logged and ignored, leaving the previous value; for example,
        // setTabNums(4) keeps 3.
        if (tabNums < 1 || tabNums > 3) {
            Log.e("AreaChooseDialog:", "tabNums不能设置为 " + tabNums);
        } else {
            this.tabNums = tabNums;
        }
        return this;
    }

    /**
     * titleView is assigned only in findViews; values set before that are applied once the views
     * have been found.
     */
    public BaseAreaChooseDialog setTitle(String title, int titleColor, float titleSize) {
        pendingTitle = title;
        pendingTitleColor = titleColor;
        pendingTitleSize = titleSize;
        hasPendingTitle = true;
        if (titleView != null) {
            applyTitle();
        }
        return this;
    }

    /**
     * titleSize goes through TextView.setTextSize(float), so it is read as sp. titleColor is a
     * colour value, not a resource id.
     */
    private void applyTitle() {
        titleView.setText(pendingTitle);
        titleView.setTextSize(pendingTitleSize);
        titleView.setTextColor(pendingTitleColor);
    }

    /**
     * Touching outside dismisses the popup, and dragging it down is disabled.
     */
    public void showPopup() {
        new XPopup.Builder(getContext())
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .asCustom(this)
                .show();
    }

    public interface AreaDialogChooseListener {
        void onChoose(Selector selector);
    }

    /**
     * Index 1 of the selector's arrays is the city level. As in the other code and name getters, a
     * null entry is returned as an empty string.
     */
    public String getCityCode() {
        return selector.codes[1] == null ? "" : selector.codes[1];
    }

    public String getCityName() {
        return selector.names[1] == null ? "" : selector.names[1];
    }

    public String getDistrictCode() {
        return selector.codes[2] == null ? "" : selector.codes[2];
    }

    public String getDistrictName() {
        return selector.names[2] == null ? "" : selector.names[2];
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_area_choose;
    }

    public String getProvinceCode() {
        return selector.codes[0] == null ? "" : selector.codes[0];
    }

    public String getProvinceName() {
        return selector.names[0] == null ? "" : selector.names[0];
    }

    public int getTabNums() {
        return tabNums;
    }

    /**
     * Either the listener or the loadDefaultData hook fills the data, never both.
     */
    public void initData() {
        if (initDataListener != null) {
            initDataListener.onInitData(selector);
        } else {
            loadDefaultData();
        }
    }

    /**
     * 未设置选项点击监听时调用，供子类重写
     */
    public void defaultOnItemClick() {

    }

    /**
     * 未设置数据初始化监听时调用，供子类重写
     */
    public void loadDefaultData() {

    }

    public void bindListeners() {
        // The close icon only dismisses the popup; it does not notify chooseListener.
        findViewById(R.id.iv_common_area_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // A set listener replaces the default handling. Otherwise defaultOnItemClick is called
        // once here, where an override can install its own handling.
        if (itemClickListener != null) {
            selector.setOnItemClickListener(itemClickListener);
        } else {
            defaultOnItemClick();
        }
        // A custom tab listener replaces setupTabListener entirely, so it must redisplay stored
        // lists itself if that is wanted.
        if (tabSelectedListener != null) {
            selector.setOnTabSelectedListener(tabSelectedListener);
        } else {
            setupTabListener();
        }
    }

    public void findViews() {
        titleView = findViewById(R.id.tv_common_area_dialog_title);
        selector = findViewById(R.id.address_selector_common_dialog);
    }

    /**
     * Writes straight into the selector's arrays, so findViews must have run. Index 1 is the city
     * level.
     */
    public void setCityCode(String code) {
        selector.codes[1] = code;
    }

    public void setCityName(String name) {
        selector.names[1] = name;
    }

    /**
     * Does nothing until findViews has assigned selector. The list is shown, then stored in the
     * slot of the current tab so that switching back to that tab shows it again. A null or empty
     * list calls dismiss() but is still stored.
     */
    public void setData(List<? extends CityInterface> list) {
        if (selector != null) {
            selector.setCities(list);
            if (list == null || list.isEmpty()) {
                dismiss();
            }
            if (selector.getCurrentTabIndex() == 0) {
                selector.setProvinceList(list);
            }
            if (selector.getCurrentTabIndex() == 1) {
                selector.setCityList(list);
            }
            if (selector.getCurrentTabIndex() == 2) {
                selector.setDistrictList(list);
            }
        }
    }

    public void setDistrictCode(String code) {
        selector.codes[2] = code;
    }

    public void setDistrictName(String name) {
        selector.names[2] = name;
    }

    public void setProvinceCode(String code) {
        selector.codes[0] = code;
    }

    public void setProvinceName(String name) {
        selector.names[0] = name;
    }

    /**
     * Hands the selector to chooseListener if one is set, and does nothing otherwise.
     */
    public void notifyChooseListener() {
        if (chooseListener != null) {
            chooseListener.onChoose(selector);
        }
    }

    public BaseAreaChooseDialog setChooseListener(AreaDialogChooseListener listener) {
        this.chooseListener = listener;
        return this;
    }

    /**
     * 数据初始化监听
     */
    public interface AreaDialogInitDataListener {
        void onInitData(Selector selector);
    }

}
