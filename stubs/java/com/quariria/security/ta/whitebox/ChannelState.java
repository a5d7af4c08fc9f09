/*
 * Stand-in for the digital-key SDK vendor internal ChannelState, which no registry serves: called members only.
 */
package com.quariria.security.ta.whitebox;

public class ChannelState {
}
