/*
 * Stand-in for the digital-key SDK vendor internal SessionInfo, which no registry serves: called members only.
 */
package com.quariria.security;

public class SessionInfo {
    public SessionInfo() {
    }
}
