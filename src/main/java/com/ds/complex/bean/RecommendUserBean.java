/*
 * Adds no fields of its own. With no constructor declared, it inherits itemType 0 unless
 * setItemType is called.
 */
package com.ds.complex.bean;

public class RecommendUserBean extends PageLayoutBean {
}
