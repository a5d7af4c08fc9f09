/*
 * Holds shared result codes as public static final values, each named after its number; all are
 * ints except one String.
 */
package com.ds.iov.constant;

public class IovConstants {
    public static final int CODE_0 = 0;
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_221 = 221;
    public static final int CODE_222 = 222;
    public static final int CODE_223 = 223;
    public static final int CODE_224 = 224;
    public static final int CODE_225 = 225;
    public static final int CODE_226 = 226;
    public static final int CODE_227 = 227;
    /**
     * This code is a String, so it is compared with equals. It never matches an int code.
     */
    public static final String CODE_13001 = "13001";
    public static final int CODE_300 = 300;
    public static final int CODE_301 = 301;
    public static final int CODE_NEG_1 = -1;
    public static final int CODE_30100 = 30100;

    public static final int CODE_302 = 302;
    public final static int CODE_303 = 303;
    public final static int CODE_304 = 304;
    public static final int CODE_305 = 305;
    public static final int CODE_306 = 306;
    public static final int CODE_307 = 307;
    public static final int CODE_308 = 308;
    public static final int CODE_309 = 309;
    public static final int CODE_310 = 310;
    public static final int CODE_311 = 311;
    public static final int CODE_312 = 312;
    public static final int CODE_313 = 313;
    public static final int CODE_314 = 314;
    public final static int CODE_315 = 315;
    public final static int CODE_316 = 316;
    public final static int CODE_317 = 317;
    public final static int CODE_318 = 318;
    public final static int CODE_319 = 319;
    public static final int CODE_320 = 320;

    /**
     * These two equal CODE_301 and CODE_2. A switch cannot list both constants of a pair as case
     * labels, because the labels would be duplicates.
     */
    public static final int CODE_301_ALT = 301;
    public static final int CODE_2_ALT = 2;
}
