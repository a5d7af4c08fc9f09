/*
 * Mutable pair of integer counters, both starting at zero.
 */
package com.ds.editor.bean;

public class CountEntity {
    public int firstCount = 0;
    public int secondCount = 0;
}
