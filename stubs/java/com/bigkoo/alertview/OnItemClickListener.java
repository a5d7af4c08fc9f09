/*
 * Stand-in for the AlertView library (com.bigkoo.alertview), which no registry here serves.
 */
package com.bigkoo.alertview;

public interface OnItemClickListener {
    /** position -1 is the cancel button; the items count from 0, destructive ones first. */
    void onItemClick(Object o, int position);
}
