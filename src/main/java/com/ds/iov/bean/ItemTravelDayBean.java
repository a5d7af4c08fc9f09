/*
 * Wraps either a date header or a single trip for a sectioned list. The constructor used decides
 * which kind a row is, and the overridden isHeader reports that kind to the library's section
 * entity base.
 */
package com.ds.iov.bean;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class ItemTravelDayBean extends JSectionEntity {

    private String date;
    private ItemTravelBean travel;
    private int position;
    private boolean expanded;
    /**
     * Only the constructors assign this and there is no setter, so a row never changes kind after
     * it is built.
     */
    private boolean header;

    /**
     * Header row: stores the date and expanded flag. Travel stays null and position stays 0.
     */
    public ItemTravelDayBean(String date, boolean expanded) {
        this.header = true;
        this.expanded = expanded;
        this.date = date;
    }

    /**
     * Content row: stores the trip and position. Date stays null and expanded stays false until
     * their setters run.
     */
    public ItemTravelDayBean(ItemTravelBean t, int position)
    {
        this.header = false;
        this.travel = t;
        this.position = position;
    }

    @Override
    public boolean isHeader() {
        return header;
    }

    public int getPosition() {
        return position;
    }

    public String getDate() {
        return date;
    }

    public ItemTravelBean getTravel() {
        return travel;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTravel(ItemTravelBean travel) {
        this.travel = travel;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
