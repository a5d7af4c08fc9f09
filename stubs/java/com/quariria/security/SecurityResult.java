/*
 * Stand-in for the digital-key SDK vendor internal SecurityResult, which no registry serves: called members only.
 */
package com.quariria.security;

public class SecurityResult {
    public int code;
    public byte[] data;
    public String message;
    public SecurityResult() {
    }
}
