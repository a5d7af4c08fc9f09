/*
 * Bottom popup that lets the user pick a province, then a city, then one dealer from a radio list,
 * and reports the choice to an OnItemClick listener. Taps on the selector drive two presenters.
 * The city presenter returns province or city lists through onReqListSuccess, and the dealer
 * presenter returns dealers through onGetDealerSuccess, which replaces the list the inner adapter
 * shows. The dialog and the adapter share dealers and selectedIndex, while the adapter holds the
 * checked radio button; confirming needs both. Presenters are attached in the constructors and
 * detached in onDestroy.
 */
package com.ds.common.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.baselib.bean.BaseListBean;
import com.ds.baselib.util.ResourcesUtils;
import com.ds.common.R;
import com.ds.common.bean.DealerInfoBean;
import com.ds.common.bean.ProvinceAndCityBean;
import com.ds.common.presenter.DealerPresenter;
import com.ds.common.presenter.ProvinceAndCityQueryPresenter;
import com.ds.common.presenter.contract.DealerContract;
import com.ds.common.presenter.contract.ProvinceAndCityQueryContract;
import com.ds.selector.Selector;
import com.ds.selector.bean.CityInterface;
import com.ds.selector.widget.Tab;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.LinkedList;
import java.util.List;

/**
 * 功能描述：经销商选择弹窗
 */
public class DealerDialog extends BottomPopupView implements ProvinceAndCityQueryContract.View<ProvinceAndCityBean>, DealerContract.View {
    private TextView confirmView;
    private TextView addressView;
    private TextView titleView;
    private RelativeLayout listLayout;
    private RecyclerView dealerRecycler;
    private Selector citySelector;
    //是否选择经销商地址
    private boolean dealerAddressMode;
    private DealerAdapter adapter;
    private List<DealerInfoBean> dealers;
    /**
     * Position in dealers of the chosen row, or -1 when none is chosen; each list replacement or
     * clear resets it to -1.
     */
    private int selectedIndex = -1;
    private DealerPresenter dealerPresenter;
    private ProvinceAndCityQueryPresenter cityPresenter;
    private OnItemClick listener;
    /**
     * Dealer code given by the seven-argument constructor; each bind checks the row whose code
     * equals it, and that check records the row as the selection.
     */
    private String selectedDealerCode;
    /**
     * Preset ids; loadInitialData opens straight on the dealer list only when both are non-null.
     */
    private Integer provinceId = null;
    private Integer cityId = null;

    private String provinceName;
    private String cityName;

    public interface OnItemClick {
        //点击确定
        void onClickConfirm(String dealerCode, String dealerShortName, int provinceId, int cityId, String provinceName, String cityName);

        default void onSelectedDealer(DealerInfoBean info) {

        }

        //显示经销商信息或错误提示
        void showDealerInfo(String info);
    }

    public DealerDialog(@NonNull Context context, OnItemClick listener) {
        super(context);
        this.listener = listener;
        cityPresenter = new ProvinceAndCityQueryPresenter();
        cityPresenter.attach(this, context);
        dealerPresenter = new DealerPresenter();
        dealerPresenter.attach(this, context);
    }

    public DealerDialog(@NonNull Context context, OnItemClick listener, boolean dealerAddressMode) {
        super(context);
        this.listener = listener;
        this.dealerAddressMode = dealerAddressMode;
        cityPresenter = new ProvinceAndCityQueryPresenter();
        cityPresenter.attach(this, context);
        dealerPresenter = new DealerPresenter();
        dealerPresenter.attach(this, context);
    }


    /**
     * Chains to the two-argument constructor, so dealerAddressMode stays false and the default
     * dealer query is used.
     */
    public DealerDialog(@NonNull Context context, OnItemClick listener, Integer provinceId, Integer cityId, String provinceName, String cityName, String code) {
        this(context, listener);
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.selectedDealerCode = code;
    }

    @Override
    public void onCreate() {
        // Order matters: the views and the adapter must exist before loadInitialData, because
        // showDealerList reads the adapter and the title and address views.
        super.onCreate();
        initCloseButton();
        initViews();
        initCitySelector();
        initDealerRecycler();
        loadInitialData();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.common_selector_dealer;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With listener cleared, the fail handlers and confirmSelection skip their listener calls
        // after teardown.
        this.listener = null;
        if (dealerPresenter!=null)dealerPresenter.detach();
        if (cityPresenter!=null)cityPresenter.detach();
    }

    @Override
    public void onGetDealerFail(String code, String msg) {
        if (listener != null) listener.showDealerInfo(msg);
    }

    @Override
    public void onGetDealerSuccess(BaseListBean<DealerInfoBean> data) {
        if (data != null) {
            setDealerData(data.getList());
        }
    }

    @Override
    public void onReqListFail(String code, String msg) {
        if (listener!=null) listener.showDealerInfo(msg);
    }

    @Override
    public void onReqListSuccess(BaseListBean<ProvinceAndCityBean> response) {
        setData(response.getList());
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(String code, String msg) {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Shows a fetched province or city list. The same list is also stored as the province list on
     * tab 0 or as the city list on tab 1, which onTabChanged restores when the user switches tabs.
     */
    public void setData(List<? extends CityInterface> data) {
        if (citySelector != null) {
            citySelector.setCities(data);
            if (citySelector.getCurrentTabIndex() == 0) {
                citySelector.setProvinceList(data);
            }
            if (citySelector.getCurrentTabIndex() == 1) {
                citySelector.setCityList(data);
            }
        }
    }

    /**
     * Replaces the dealer list with a fetched one, drops the held radio button and the selected
     * index, and enables confirm only for a non-empty list; a null list leaves everything
     * unchanged.
     */
    public void setDealerData(List dealers) {
        if (dealers == null) {
            return;
        }
        selectedIndex = -1;
        this.dealers = dealers;
        if (adapter != null) {
            adapter.setCheckedButton(null);
            adapter.notifyDataSetChanged();
        }

        if (this.dealers.size() > 0) {
            confirmView.setEnabled(true);
        } else {
            confirmView.setEnabled(false);
        }
    }

    private void initCloseButton() {

        findViewById(R.id.iv_common_dealer_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void loadInitialData() {
        //加载默认省份
        cityPresenter.loadDefaultProvinces();

        //如果选择结果中有省市ID，直接获取该市经销商
        if (provinceId != null && cityId != null) {
            showDealerList(provinceName, cityName);
            // The ids are turned into strings because the dealer query takes text codes, the same
            // form onCitySelected passes from the selector items.
            dealerPresenter.loadDefaultDealers(String.valueOf(provinceId), String.valueOf(cityId));
        }
    }

    private void initViews() {
        titleView = findViewById(R.id.tv_common_dealer_title);
        addressView = findViewById(R.id.tv_common_dealer_address);
        confirmView = findViewById(R.id.tv_common_dealer_confirm);
        ImageView locationView = findViewById(R.id.iv_common_dealer_city_selector);
        listLayout = findViewById(R.id.rl_common_dealer_list);
        dealerRecycler = findViewById(R.id.rv_common_dealer_selector);
        confirmView.setOnClickListener(v -> confirmSelection());
        locationView.setOnClickListener(createBackListener());
        addressView.setOnClickListener(createBackListener());
    }

    private View.OnClickListener createBackListener() {
        return this::onBackToCityClick;
    }

    private void initDealerRecycler() {
        dealerRecycler = findViewById(R.id.rv_common_dealer_selector);
        adapter = new DealerAdapter();
        dealerRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        dealerRecycler.setAdapter(adapter);
    }

    private void initCitySelector() {
        citySelector = findViewById(R.id.as_common_dealer_city);
        citySelector.setOnItemClickListener((selector, selectedItem, citySelectedIndex, selectedPosition) -> {
            onCitySelected(selector, selectedItem, citySelectedIndex, selectedPosition);
        });

        citySelector.setOnTabSelectedListener(((selector, selectedTab) -> {
            onTabChanged(selector, selectedTab);
        }));
    }


    private void confirmSelection() {
        if (listener == null) {
            return;
        }
        // Confirming needs a held radio button and a non-negative selectedIndex; otherwise the
        // listener only gets a prompt message and the dialog stays open.
        if (adapter.hasCheckedButton() && selectedIndex > -1) {
            DealerInfoBean info = dealers.get(selectedIndex);
            // Province and city ids come from the chosen dealer record, while the names are the
            // ones the dialog last stored from the selector or the constructor.
            listener.onClickConfirm(info.getDealerCode(), info.getDealerShortName(), info.getProvinceId(), info.getCityId(), provinceName, cityName);
            listener.onSelectedDealer(info);
            dismiss();
        } else {
            listener.showDealerInfo("请选择经销商！");
        }
    }

    /**
     * citySelectedIndex is the selector level: 0 for a province and 1 for a city; any other value
     * does nothing.
     */
    private void onCitySelected(Selector selector, CityInterface selectedItem, int citySelectedIndex, int selectedPosition) {

        if (citySelectedIndex == 0) {
            //已选择省，准备选择城市
            provinceName = selectedItem.getCityName();
            // The shown items are emptied before the city query, so the province entries disappear
            // until setData shows the reply.
            List data = new LinkedList();
            citySelector.setCities(data);
            cityPresenter.queryProvinceAndCity(selectedItem.getCityCode(), "");

        } else if (citySelectedIndex == 1) {
            //已选择城市，查询city对应的经销商
            cityName = selectedItem.getCityName();
            showDealerList(provinceName, cityName);
            // Address mode uses the range query and the other mode uses the default query; both
            // take the city's parent code and the city code.
            if (dealerAddressMode) {
                dealerPresenter.queryDealersByRange(selectedItem.getParentCityCode(), selectedItem.getCityCode());

            } else {
                dealerPresenter.loadDefaultDealers(selectedItem.getParentCityCode(), selectedItem.getCityCode());
            }

        }
    }


    /**
     * 城市选择和经销商列表展示切换
     */

    private void onBackToCityClick(View view) {
        showCitySelector();
    }

    private void showCitySelector() {
        // Unchecking the radio fires the check listener with the same tag, so the held button and
        // selectedIndex stay as they are until the dealer list is cleared or replaced.
        if (adapter.readCheckedButton() != null) {
            adapter.readCheckedButton().setChecked(false);
        }
        dealerListShow(false);
        titleView.setText(ResourcesUtils.getString(R.string.common_dealer_city_title));
        // Returning to tab 0 makes the user start again from the province level.
        citySelector.setCurrentTabIndex(0);
    }

    private void showDealerList(String provinceName, String cityName) {
        dealerListShow(true);
        titleView.setText(ResourcesUtils.getString(R.string.common_dealer_details_title));

        //显示地址
        String addressHint = ResourcesUtils.getString(R.string.common_dealer_select_hint);
        String addressText;
        // If either name is non-empty, the text is built as province, separator, city; only when
        // both are empty does the hint show.
        if (!TextUtils.isEmpty(provinceName) || !TextUtils.isEmpty(cityName)) {
            addressText = provinceName + ResourcesUtils.getString(R.string.common_dealer_point) + cityName;
        } else {
            addressText = addressHint;
        }
        addressView.setText(addressText);
        // Old rows are cleared as the list opens, so a previous city's dealers never show under
        // the new address. The count check also guarantees dealers is non-null, and the list
        // object handed to setDealerData is emptied in place.
        if (adapter.getItemCount() > 0) {
            dealers.clear();
            selectedIndex = -1;
            adapter.setCheckedButton(null);
            adapter.notifyDataSetChanged();
        }
    }

    private void onTabChanged(Selector selector, Tab selectedTab) {
        int tabIndex = selectedTab.getIndex();
        if (tabIndex == 0) {
            selector.setCities(selector.getProvinceList());
        } else if (tabIndex == 1) {
            selector.setCities(selector.getCityList());
        }
        // Every tab switch resets that tab's label to the selection hint.
        selectedTab.setText(ResourcesUtils.getString(R.string.common_dealer_select_hint));
    }


    private void dealerListShow(boolean show) {
        if (show) {
            citySelector.setVisibility(View.GONE);
            listLayout.setVisibility(View.VISIBLE);
        } else {
            listLayout.setVisibility(View.GONE);
            citySelector.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Binds dealers to rows that each have one radio button, and unchecks the previously held
     * button when another is checked. It reads dealers, selectedIndex, selectedDealerCode and
     * dealerAddressMode from the dialog.
     */
    public class DealerAdapter extends RecyclerView.Adapter<DealerAdapter.MyViewHolder> {
        private CompoundButton checkedButton = null;

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.common_item_dealer, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            if (dealers == null) {
                return;
            }
            holder.itemView.setTag(position);
            DealerInfoBean dealerInfoBean = dealers.get(position);
            holder.nameView.setText(dealerInfoBean.getDealerShortName());
            holder.addressView.setText(dealerAddressMode ? dealerInfoBean.getDealerAddress() : dealerInfoBean.getAddress());
            holder.telView.setText(ResourcesUtils.getFormattedString(R.string.common_dealer_tel_hint, dealerInfoBean.getSalesPhone()));
            // The listener is attached before setChecked below, so checking the preset dealer's
            // radio runs the listener and records it as held and selected; an uncheck only reaches
            // the listener's early return.
            bindCheckListener(holder.selectRadio, position);
            //初始化弹窗时候，需要设置已选择经销商的选中态
            if (!TextUtils.isEmpty(selectedDealerCode) && selectedDealerCode.equals(dealerInfoBean.getDealerCode())) {
                holder.selectRadio.setChecked(true);
            } else {
                holder.selectRadio.setChecked(false);
            }
            
            bindItemClick(holder.layout, holder.selectRadio, position);
        }

        private void bindCheckListener(RadioButton radioButton, int position) {
            radioButton.setTag(position);
            radioButton.setOnCheckedChangeListener(checkedChangedListener);
        }

        /**
         * Tapping anywhere on a row checks its radio, which runs the check listener, and then sets
         * selectedIndex to that row again.
         */
        private void bindItemClick(RelativeLayout layout, RadioButton radioButton, int position) {
            layout.setOnClickListener(v -> {
                radioButton.setChecked(true);
                selectedIndex = position;
            });
        }

        /**
         * One listener shared by every radio, which takes the row position from the button's tag.
         * Example: with row 2 held, checking row 5 unchecks row 2 (that callback returns early
         * because isChecked is false), holds row 5 and sets selectedIndex to 5. Re-checking the
         * held row only sets selectedIndex.
         */
        CompoundButton.OnCheckedChangeListener checkedChangedListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (!isChecked) {
                    return;
                }
                int index = (Integer) compoundButton.getTag();
                if (readCheckedButton() == null) {
                    writeCheckedButton(compoundButton);
                } else {
                    int currentIndex = (int) readCheckedButton().getTag();
                    if (index != currentIndex) {
                        readCheckedButton().setChecked(false);
                        writeCheckedButton(compoundButton);
                    }
                }
                selectedIndex = index;

            }
        };

        private void writeCheckedButton(CompoundButton next) {
            this.checkedButton = next;
        }

        private CompoundButton readCheckedButton() {
            return this.checkedButton;
        }

        /**
         * The dialog passes null here to drop the held button whenever the dealer list is replaced
         * or cleared.
         */
        public void setCheckedButton(CompoundButton compoundButton) {
            this.checkedButton = compoundButton;
        }

        public boolean hasCheckedButton() {
            return this.checkedButton != null;
        }

        public CompoundButton getCheckedButton() {
            return this.checkedButton;

        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so binding and showDealerList's clearing never touch a
            // null list.
            return dealers == null ? 0 : dealers.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public RadioButton selectRadio;
            public RelativeLayout layout;
            public TextView nameView;
            public TextView addressView;
            public TextView telView;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                layout = itemView.findViewById(R.id.rl_common_dealer_item_root);
                selectRadio = itemView.findViewById(R.id.rb_common_dealer_item_select);
                nameView = itemView.findViewById(R.id.tv_common_dealer_item_name);
                addressView = itemView.findViewById(R.id.tv_common_dealer_item_address);
                telView = itemView.findViewById(R.id.tv_common_dealer_item_tel);

            }
        }
    }

}
