/*
 * Holds one image path plus an item type that a multi-type list adapter reads through getItemType
 * to choose the row's layout.
 */
package com.ds.mine.bean.req;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ds.baselib.bean.BaseEntity;

public class PhotoBean
		extends BaseEntity
		implements MultiItemEntity {
	private String imagePath;
	private int itemType;

	public PhotoBean() {

	}

	public String getImagePath() {
		return imagePath;
	}

	@Override
	public int getItemType() {
		return itemType;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	/**
	 * itemType is not set here and stays 0.
	 */
	public PhotoBean(String imagePath) {
		this.imagePath = imagePath;
	}
}
