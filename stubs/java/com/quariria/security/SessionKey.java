/*
 * Stand-in for the digital-key SDK vendor internal SessionKey, which no registry serves: called members only.
 */
package com.quariria.security;

public class SessionKey {
    public Object aesKey;
    public Object iv;
    public Object macKey;
    public SessionKey() {
    }
}
