/*
 * Stand-in for the digital-key SDK vendor internal CommandInfo, which no registry serves: called members only.
 */
package com.finshell.wallet.key.model;

import java.util.List;

public class CommandInfo {
    public CommandInfo() {
    }
    public void setCommands(List<Command> p0) {
    }
    public void setNextStep(String p0) {
    }
}
