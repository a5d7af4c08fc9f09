/*
 * Stand-in for the digital-key SDK vendor internal SecurityResult, which no registry serves: called members only.
 */
package com.quariria.security;

public class SecurityResult {
    public Object code;
    public Object data;
    public Object message;
    public SecurityResult() {
    }
}
