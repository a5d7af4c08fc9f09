/*
 * Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves.
 */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
