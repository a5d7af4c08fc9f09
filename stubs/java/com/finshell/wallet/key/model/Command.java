/*
 * Stand-in for the phone-maker wallet / TEE SDK class Command, which no registry serves: that wallet
 * or TEE is not on this phone, so nothing is bound and calls answer empty.
 */
package com.finshell.wallet.key.model;

public class Command {
    public Command() {
    }
    public void setChecker(String checker) {
    }
    public void setCommand(String command) {
    }
}
