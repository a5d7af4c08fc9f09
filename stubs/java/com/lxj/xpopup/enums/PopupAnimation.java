/*
 * Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves. The stand-in
 * shows popups without animation; the value is only kept.
 */
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter, ScrollAlphaFromTop, ScrollAlphaFromBottom, TranslateFromTop, TranslateFromBottom, NoAnimation
}
