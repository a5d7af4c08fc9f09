/*
 * Stand-in for the digital-key SDK vendor internal Command, which no registry serves: called members only.
 */
package com.finshell.wallet.key.model;

public class Command {
    public Command() {
    }
    public void setChecker(String p0) {
    }
    public void setCommand(String p0) {
    }
}
