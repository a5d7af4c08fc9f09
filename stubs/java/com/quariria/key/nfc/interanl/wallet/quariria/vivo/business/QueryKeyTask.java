/*
 * Stand-in for the digital-key SDK vendor internal QueryKeyTask, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.vivo.business;

public class QueryKeyTask {
    public QueryKeyTask() {
    }
}
