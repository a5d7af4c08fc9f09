/*
 * Stand-in for the digital-key SDK vendor internal SubjectItem, which no registry serves: called members only.
 */
package com.quariria.security;

public class SubjectItem {
    public SubjectItem() {
    }
    public SubjectItem(String name, Object value) {
    }
}
