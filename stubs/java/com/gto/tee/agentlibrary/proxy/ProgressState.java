/*
 * Stand-in for the digital-key SDK vendor internal ProgressState, which no registry serves: called members only.
 */
package com.gto.tee.agentlibrary.proxy;

public class ProgressState {
    public ProgressState() {
    }
}
