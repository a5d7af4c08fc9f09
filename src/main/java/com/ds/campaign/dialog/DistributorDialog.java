/*
 * Runs a bottom popup where the user picks a dealer in two steps. The first step is a two-level
 * region selector, filled from the dealers list passed to the constructor. A level-0 pick loads
 * that entry's sub-list into the selector. A level-1 pick hides the selector, shows the address
 * line and a radio list of that entry's dealers, and loads them through setDistributorData. The
 * inner adapter and the dialog share selectedIndex and the adapter's remembered checked button,
 * and together these keep one row checked. Confirming sends the chosen dealer to the OnItemClick
 * callback, and tapping the address or selector icon returns to the selector.
 */
package com.ds.campaign.dialog;

import android.content.Context;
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

import com.ds.baselib.util.ResourcesUtils;
import com.ds.campaign.R;
import com.ds.common.bean.DealerInfoBean;
import com.ds.campaign.bean.DistributorBean;
import com.ds.selector.Selector;
import com.ds.selector.bean.CityInterface;
import com.ds.selector.widget.Tab;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class DistributorDialog extends BottomPopupView {
    private List<DealerInfoBean> dealerList;
    private DistributorAdapter dealerAdapter;
    private RecyclerView dealerRecycler;
    private Selector citySelector;
    private TextView titleView, addressView, confirmView;
    private RelativeLayout listLayout;
    /**
     * Position in dealerList of the chosen dealer, where -1 means none. The adapter's listeners
     * and setDistributorData write it, and confirmSelection reads it.
     */
    private int selectedIndex = -1;
    /**
     * Level-0 data for the region selector. A level-0 pick at position p reads its sub-list from
     * element p, so the selector's first-level order must match this list.
     */
    private List<DistributorBean.Dealers> dealers;

    private OnItemClick listener;

    /**
     * Name of the last level-0 item picked, kept for the address line built at the level-1 pick.
     */
    private String cityName;


    /**
     * Only stores the data. Nothing is shown until onCreate inflates the layout and
     * setSelectorData pushes the list into the selector.
     */
    public DistributorDialog(@NonNull Context context, List<DistributorBean.Dealers> dealers, OnItemClick listener) {
        super(context);
        this.dealers = dealers;
        this.listener = listener;
    }

    /**
     * The selector icon and the address text each get their own listener instance, and both have
     * the same effect.
     */
    private View.OnClickListener createCitySwitchListener() {
        return v -> showCityList();
    }

    private void bindCloseButton() {
        findViewById(R.id.iv_campaign_distributor_close).setOnClickListener(v -> dismiss());
    }

    private void initSelectorData() {
        setSelectorData(dealers);
    }

    private void initViews() {
        titleView = findViewById(R.id.tv_campaign_distributor_title);
        addressView = findViewById(R.id.tv_campaign_distributor_address);
        confirmView = findViewById(R.id.tv_campaign_distributor_confirm);
        ImageView citySelectorView = findViewById(R.id.iv_campaign_distributor_city_selector);
        listLayout = findViewById(R.id.rl_campaign_distributor_list);
        dealerRecycler = findViewById(R.id.rv_campaign_distributor_selector);

        // The confirm tap goes through the static onConfirmClick to confirmSelection.
        confirmView.setOnClickListener(v -> onConfirmClick(this));
        citySelectorView.setOnClickListener(createCitySwitchListener());
        addressView.setOnClickListener(createCitySwitchListener());
    }

    private void initRecyclerView() {
        dealerRecycler = findViewById(R.id.rv_campaign_distributor_selector);
        dealerAdapter = new DistributorAdapter();

        dealerRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        dealerRecycler.setAdapter(dealerAdapter);
    }

    private void initSelector() {
        citySelector = findViewById(R.id.as_campaign_distributor_city);

        // Level and position arrive from the selector and go unchanged to onCitySelected.
        citySelector.setOnItemClickListener((selector1, item, level, position) ->
            onCityItemClick(this, selector1, item, level, position));
        citySelector.setOnTabSelectedListener((selector, tab) -> onTabClick(this, selector, tab));
    }

    /**
     * Confirming needs both a remembered checked button and an index above -1. Otherwise the
     * listener only gets a prompt text, and dismiss() is not called.
     */
    private void confirmSelection() {
        if (dealerAdapter.hasCheckedButton() && selectedIndex > -1) {
            // selectedIndex indexes dealerList, which is the list last passed to
            // setDistributorData.
            DealerInfoBean dealer = dealerList.get(selectedIndex);
            listener.onClickConfirm(dealer.getDealerCode(), dealer.getDealerShortName());
            dismiss();
        } else {
            listener.showDistributorInfo("请选择经销商！");
        }
    }

    private void onCitySelected(Selector selector, CityInterface item, int level, int position) {
        // Level 0 remembers the name and sets that entry's sub-list as both the selector's city
        // list and its visible items.
        if (level == 0) {
            this.cityName = item.getCityName();
            DistributorBean.Dealers city = dealers.get(position);
            List<DistributorBean.Cities> dataList = city.getCitys();
            citySelector.setCityList(dataList);
            citySelector.setCities(dataList);
        } else if (level == 1) {
            showDistributorDetail(this.cityName, item.getCityName());
            setDistributorData(((DistributorBean.Cities) selector.getCityList().get(position)).getDealers());
        }
    }

    private void handleTabSelected(Selector selector, Tab tab) {
        // Tab 0 restores the level-0 list and tab 1 the sub-list from the last level-0 pick. Any
        // other index only resets the tab text.
        int index = tab.getIndex();
        switch (index) {
            case 0:
                selector.setCities(selector.getProvinceList());
                break;
            case 1:
                selector.setCities(selector.getCityList());
                break;
        }
        tab.setText(ResourcesUtils.getString(R.string.campaign_distributor_select_hint));
    }

    private void showDistributorDetail(String cityName, String dealerName) {
        citySelector.setVisibility(GONE);
        listLayout.setVisibility(VISIBLE);
        titleView.setText(ResourcesUtils.getString(R.string.campaign_distributor_details_title));
        // For example, level-0 name A and level-1 name B give A, then the separator string, then
        // B.
        String addressTxt = cityName + ResourcesUtils.getString(R.string.campaign_distributor_point) + dealerName;
        addressView.setText(addressTxt);
    }

    private void showCityList() {
        // Clears the check mark of the remembered button. setChecked(false) fires its check
        // listener, which keeps that button remembered and writes its position to selectedIndex
        // again.
        if (DistributorAdapter.getCheckedOf(dealerAdapter) != null) {
            DistributorAdapter.getCheckedOf(dealerAdapter).setChecked(false);
        }
        listLayout.setVisibility(GONE);
        citySelector.setVisibility(VISIBLE);
        titleView.setText(ResourcesUtils.getString(R.string.campaign_distributor_city_title));
        // Tab index 1 puts the selector back on the sub-list of the current level-0 entry.
        citySelector.setCurrentTabIndex(1);
    }

    public static void onConfirmClick(DistributorDialog dialog) {
        dialog.confirmSelection();
    }

    public static void onSwitchClick(DistributorDialog dialog) {
        dialog.showCityList();
    }

    public static void onCityItemClick(DistributorDialog dialog, com.ds.selector.Selector selector, CityInterface item, int level, int position) {
        dialog.onCitySelected(selector, item, level, position);
    }

    public static void onTabClick(DistributorDialog dialog, com.ds.selector.Selector selector, Tab tab) {
        dialog.handleTabSelected(selector, tab);
    }

    private void setSelectorData(List<DistributorBean.Dealers> dealers) {
        // This is skipped until initSelector has set citySelector, which is why onCreate calls
        // initSelector before initSelectorData. A null list leaves the selector as it is.
        if (citySelector != null && dealers != null) {
            citySelector.setProvinceList(dealers);
            citySelector.setCities(dealers);
        }
    }

    public class DistributorAdapter extends RecyclerView.Adapter<DistributorAdapter.MyViewHolder> {
        /**
         * The radio button last checked, or null when none is remembered. Dialog code reads it
         * through getCheckedOf and hasCheckedButton.
         */
        private CompoundButton checkedButton;

        public DistributorAdapter() {
            checkedButton = null;
        }

        /**
         * Replaces the remembered button with the argument. setDistributorData passes null here to
         * forget the old selection.
         */
        public void clearChecked(CompoundButton checked) {
            checkedButton = checked;
        }

        @Override
        public int getItemCount() {
            // Reads the dealer list from the enclosing dialog, and a null list shows no rows.
            return DistributorDialog.getDealerList(DistributorDialog.this) == null ? 0
                    : DistributorDialog.getDealerList(DistributorDialog.this).size();
        }

        public CompoundButton getCheckedButton() {
            return checkedButton;
        }

        public boolean hasCheckedButton() {
            return checkedButton != null;
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            if (DistributorDialog.getDealerList(DistributorDialog.this) == null) return;

            holder.itemView.setTag(position);
            DealerInfoBean dealer = (DealerInfoBean) DistributorDialog.getDealerList(DistributorDialog.this).get(position);
            holder.nameText.setText(dealer.getDealerShortName());
            holder.addressText.setText(dealer.getDealerAddress());
            String tel = ResourcesUtils.getFormattedString(R.string.campaign_distributor_tel_hint, dealer.getContactTelephone());
            holder.telText.setText(tel);

            // The old listener is detached before setChecked. Otherwise a recycled holder's
            // listener would fire for its previous position and overwrite selectedIndex.
            holder.selectRadio.setOnCheckedChangeListener(null);
            // Check state comes from selectedIndex, not from the recycled view. The row at
            // selectedIndex is remembered again, so unchecking it after scrolling still reaches
            // the visible button.
            holder.selectRadio.setChecked(position == selectedIndex);
            if (position == selectedIndex) {
                setCheckedOf(this, holder.selectRadio);
            }
            bindCheckListener(holder.selectRadio, position);
            bindItemClick(holder.rootLayout, holder.selectRadio, position);
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.campaign_item_distributor, viewGroup, false);
            return new MyViewHolder(v);
        }

        private void bindCheckListener(RadioButton selectRadio, final int position) {
            selectRadio.setTag(position);
            // Runs on both checking and unchecking. If row 2 is remembered and the user taps row
            // 5, unchecking row 2 makes its own listener set the index to 2. The outer call then
            // remembers row 5 and sets 5 last, so 5 wins.
            selectRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
                int tag = (int)buttonView.getTag();
                if (getCheckedOf(this) == null) {
                    setCheckedOf(this, buttonView);
                } else if (tag != (int)getCheckedOf(this).getTag()) {
                    getCheckedOf(this).setChecked(false);
                    setCheckedOf(this, buttonView);
                }
                DistributorDialog.setSelectedIndex(DistributorDialog.this, position);
            });
        }

        private void bindItemClick(RelativeLayout rootLayout, RadioButton selectRadio, final int position) {
            rootLayout.setOnClickListener(v -> {
                // Tapping anywhere on the row checks its radio, which runs the check listener if
                // the state changes. The index is also set here for a row that is already checked.
                selectRadio.setChecked(true);
                DistributorDialog.setSelectedIndex(DistributorDialog.this, position);
            });
        }

        /**
         * Static accessor so that code outside the adapter can reach the remembered button.
         */
        public static CompoundButton getCheckedOf(DistributorAdapter adapter) {
            return adapter.checkedButton;
        }

        /**
         * Returns the button just stored.
         */
        public static CompoundButton setCheckedOf(DistributorAdapter adapter, CompoundButton button) {
            adapter.checkedButton = button;
            return adapter.checkedButton;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public RelativeLayout rootLayout;
            public RadioButton selectRadio;
            public TextView nameText, addressText, telText;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                rootLayout = itemView.findViewById(R.id.rl_campaign_distributor_item_root);
                selectRadio = itemView.findViewById(R.id.rb_campaign_distributor_item_select);
                nameText = itemView.findViewById(R.id.tv_campaign_distributor_item_name);
                addressText = itemView.findViewById(R.id.tv_campaign_distributor_item_address);
                telText = itemView.findViewById(R.id.tv_campaign_distributor_item_tel);
            }
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.campaign_selector_distributor;
    }

    @Override
    protected void onCreate() {
        // The order matters. Views come first, then selector listeners, then selector data, which
        // needs citySelector, then the adapter. Dealer rows only arrive after a level-1 pick.
        super.onCreate();
        bindCloseButton();
        initViews();
        initSelector();
        initSelectorData();
        initRecyclerView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the callback reference once the popup is destroyed.
        listener = null;
    }

    /**
     * Returns a raw List, so callers cast each element to DealerInfoBean.
     */
    public static List getDealerList(DistributorDialog dialog) {
        return dialog.dealerList;
    }

    /**
     * Returns the value just stored. The adapter calls this from its listeners.
     */
    public static int setSelectedIndex(DistributorDialog dialog, int selectedIndex) {
        dialog.selectedIndex = selectedIndex;
        return dialog.selectedIndex;
    }

    public void setDistributorData(List<DealerInfoBean> dist) {
        // A null list is ignored, and the current list and selection stay as they are.
        if (dist == null) return;

        // Selection is reset before the adapter rebinds, so no row from the previous list stays
        // checked.
        selectedIndex = -1;
        dealerList = dist;
        // The adapter is null before onCreate. confirmView is read below either way, so this call
        // needs initViews to have run.
        if (dealerAdapter != null) {
            dealerAdapter.clearChecked(null);
            dealerAdapter.notifyDataSetChanged();
        }
        // Confirm is enabled only for a non-empty list, and an empty list disables it.
        if (dealerList.size() > 0) {
            confirmView.setEnabled(true);
        } else {
            confirmView.setEnabled(false);
        }
    }

    /**
     * onClickConfirm receives the chosen dealer's code and short name. showDistributorInfo
     * receives a text to show when confirming without a choice.
     */
    public interface OnItemClick {
        void onClickConfirm(String dealerCode, String dealerName);

        void showDistributorInfo(String txt);
    }
}
