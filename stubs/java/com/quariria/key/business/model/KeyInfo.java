/*
 * Stand-in for the digital-key SDK vendor internal KeyInfo, which no registry serves: called members only.
 */
package com.quariria.key.business.model;

public class KeyInfo {
}
