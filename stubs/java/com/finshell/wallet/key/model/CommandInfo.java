/*
 * Stand-in for the phone-maker wallet / TEE SDK class CommandInfo, which no registry serves: that wallet
 * or TEE is not on this phone, so nothing is bound and calls answer empty.
 */
package com.finshell.wallet.key.model;

import java.util.List;

public class CommandInfo {
    public CommandInfo() {
    }
    public void setCommands(List<Command> commands) {
    }
    public void setNextStep(String nextStep) {
    }
}
