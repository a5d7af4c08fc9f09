/*
 * Stand-in for the digital-key SDK vendor internal EventIds, which no registry serves: called members only.
 */
package com.quariria.key.components.implementation.event;

public class EventIds {
    public static final String CONNECT_EVENT_ID = "1000";
}
