/*
 * Binds one address record to each list row. It shows a label only on the default address, then
 * the name, the phone number, and the province, city, district and detail joined into one line.
 */
package com.ds.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ds.mine.R;
import com.ds.mine.bean.AddressDetailBean;

import org.jetbrains.annotations.NotNull;

public class AddressAdapter extends BaseQuickAdapter<AddressDetailBean, BaseViewHolder>
   {

   private final String tag = "AddressAdapter";

   public AddressAdapter(int layoutResId)
      {
      super(layoutResId);
      }

   @Override public void convert(@NotNull BaseViewHolder baseViewHolder, AddressDetailBean couponsBean)
      {
      baseViewHolder.setVisible(R.id.tv_mine_address_label, couponsBean.isDefault());
      baseViewHolder.setText(R.id.tv_mine_address_name, couponsBean.getName());
      // Appending "" turns the mobile value into text, so a null value shows as "null".
      baseViewHolder.setText(R.id.tv_mine_address_tel, couponsBean.getMobile() + "");
      // The four parts are joined with single spaces. A null part is printed as "null" instead of
      // being skipped.
      baseViewHolder.setText(R.id.tv_mine_address_address, couponsBean.getProvinceName() + " "
         + couponsBean.getCityName() + " "
         + couponsBean.getDistrictName() + " "
         + couponsBean.getDetailAddress());
      }
   }
