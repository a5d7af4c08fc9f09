package com.ds.third;

/** Wrapper class for application's resources. */
public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int color_primary = 0x7f0601ce;
    public static final int color_primary_dark = 0x7f0601cf;
  }

  public static final class drawable {
    private drawable() {}

    public static final int retry_btn_default = 0x7f080c76;
    public static final int retry_btn_press = 0x7f080c77;
    public static final int retry_btn_selector = 0x7f080c78;
    public static final int weibosdk_common_shadow_top = 0x7f080d1b;
    public static final int weibosdk_empty_failed = 0x7f080d1c;
  }

  public static final class xml {
    private xml() {}

    public static final int wbsdk_filepaths = 0x7f14000f;
  }
}
