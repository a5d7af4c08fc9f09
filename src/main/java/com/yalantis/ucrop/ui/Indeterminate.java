/*
 * Lets a progress view have its animation speed set.
 */
package com.yalantis.ucrop.ui;

public interface Indeterminate {
    void setAnimationSpeed(float animationSpeed);
}
