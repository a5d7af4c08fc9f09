/*
 * Stand-in for the digital-key SDK vendor internal TaEvent, which no registry serves: called members only.
 */
package com.quariria.security.event.TaMessage;

public class TaEvent {
    public byte[] data;
    public Object extra;
    public Object status;
    public Object type;
    public TaEvent() {
    }
    public void parse(byte[] payload) {
    }
}
