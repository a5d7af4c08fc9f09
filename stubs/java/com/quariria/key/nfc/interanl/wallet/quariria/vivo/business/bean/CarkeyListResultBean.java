/*
 * Stand-in for the digital-key SDK vendor internal CarkeyListResultBean, which no registry serves: called members only.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.bean;

public class CarkeyListResultBean {
}
