/*
 * Holds one picker option as a numeric id and a display name; SeriesWheelAdapter shows the name
 * and WheelSeries returns the whole bean.
 */
package com.ds.dialog.bean;

public class BottomPickerBean
{
    private long itemId;

    private String itemName;

    /**
     * Leaves the id at 0 and the name null until the setters run.
     */
    public BottomPickerBean(){}

    public long getItemId()
    {
        return itemId;
    }

    public String getItemName()
    {
        return itemName;
    }

    public void setItemId(long itemId)
    {
        this.itemId = itemId;
    }

    public void setItemName(String itemName)
    {
        this.itemName = itemName;
    }

    public BottomPickerBean(long itemId,String itemName){
        this.itemId = itemId;
        this.itemName = itemName;
    }

}
