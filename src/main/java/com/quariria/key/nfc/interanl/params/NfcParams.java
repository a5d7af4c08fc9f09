package com.quariria.key.nfc.interanl.params;

/**
 * Keys of the params map given to QuaririaNfc. The SIM tasks read mobileNo and vin.
 */
public final class NfcParams {

    // @field  carModelKey 车型
    public static String carModelKey = "carModel";

    // @field  vinKey : vin
    // @use when query keyInfo & AddKey
    public static String vinKey = "vin";

    // @field keyTypeKey : 钥匙类型
    //  @Use: value "1" selects the SIM card operation
    public static String keyTypeKey = "keyType";

    public static String actionTypeKey = "actionType";

    // @field mobileNoKey : 手机号
    //  @Use: query sim card info
    public static String mobileNoKey = "mobileNo";
}
