/*
 * Stand-in for the Quariria digital-key SDK, which no registry serves: a vehicle command as the
 * SDK carries it. The app only names the type.
 */
package com.quariria.key.compat.stone.business.bean;

public class VckCommandBean {
}
