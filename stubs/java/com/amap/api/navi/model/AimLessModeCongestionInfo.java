/*
 * Stand-in for the AMap (Gaode) navigation SDK, which no registry serves: a route engine and
 * renderer, here a plain stand-in.
 */
package com.amap.api.navi.model;

public class AimLessModeCongestionInfo {
}
