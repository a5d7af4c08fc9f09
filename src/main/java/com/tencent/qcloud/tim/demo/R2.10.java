package com.tencent.qcloud.tim.demo;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

/**
 * Holds resource ids as compile-time constants, grouped by resource type in nested classes. Each
 * field is static final and set from an int literal. The compiler copies these values into every
 * class that reads them, and they can be used where Java needs a constant, such as annotation
 * arguments and switch case labels. If a value changes, every class that reads it must be
 * recompiled, or it keeps the old number.
 */
public final class R2 {
  /**
   * Color ids run from 1170 to 1375, one apart, in the order the fields are declared. Code may
   * match on these ids in switch labels, so each value here must stay distinct from the others.
   * Two equal values would break such a switch at compile time.
   */
  public static final class color {
    /**
     * The annotation is checked only by lint at build time. It marks the int as a color resource
     * id so it is not passed where another resource type is expected. It does not change the
     * stored value or add any check while the app runs.
     */
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_dark = 1170;

    @ColorRes
    public static final int abc_background_cache_hint_selector_material_light = 1171;

    @ColorRes
    public static final int abc_btn_colored_borderless_text_material = 1172;

    @ColorRes
    public static final int abc_btn_colored_text_material = 1173;

    @ColorRes
    public static final int abc_color_highlight_material = 1174;

    @ColorRes
    public static final int abc_decor_view_status_guard = 1175;

    @ColorRes
    public static final int abc_decor_view_status_guard_light = 1176;

    @ColorRes
    public static final int abc_hint_foreground_material_dark = 1177;

    @ColorRes
    public static final int abc_hint_foreground_material_light = 1178;

    /**
     * A field name must stay a valid Java identifier, and every name within this class must
     * differ. Adding a color resource whose name matches an existing field would not compile.
     */
    @ColorRes
    public static final int abc_input_method_navigation_guard = 1179;

    @ColorRes
    public static final int abc_primary_text_disable_only_material_dark = 1180;

    @ColorRes
    public static final int abc_primary_text_disable_only_material_light = 1181;

    @ColorRes
    public static final int abc_primary_text_material_dark = 1182;

    @ColorRes
    public static final int abc_primary_text_material_light = 1183;

    @ColorRes
    public static final int abc_search_url_text = 1184;

    @ColorRes
    public static final int abc_search_url_text_normal = 1185;

    @ColorRes
    public static final int abc_search_url_text_pressed = 1186;

    @ColorRes
    public static final int abc_search_url_text_selected = 1187;

    @ColorRes
    public static final int abc_secondary_text_material_dark = 1188;

    @ColorRes
    public static final int abc_secondary_text_material_light = 1189;

    @ColorRes
    public static final int abc_tint_btn_checkable = 1190;

    @ColorRes
    public static final int abc_tint_default = 1191;

    @ColorRes
    public static final int abc_tint_edittext = 1192;

    @ColorRes
    public static final int abc_tint_seek_thumb = 1193;

    @ColorRes
    public static final int abc_tint_spinner = 1194;

    @ColorRes
    public static final int abc_tint_switch_thumb = 1195;

    @ColorRes
    public static final int abc_tint_switch_track = 1196;

    @ColorRes
    public static final int accent_material_dark = 1197;

    @ColorRes
    public static final int accent_material_light = 1198;

    @ColorRes
    public static final int androidx_core_ripple_material_light = 1199;

    @ColorRes
    public static final int androidx_core_secondary_text_default_material_light = 1200;

    @ColorRes
    public static final int background_floating_material_dark = 1201;

    @ColorRes
    public static final int background_floating_material_light = 1202;

    @ColorRes
    public static final int background_material_dark = 1203;

    @ColorRes
    public static final int background_material_light = 1204;

    @ColorRes
    public static final int beauty_color_red = 1205;

    @ColorRes
    public static final int beauty_color_white = 1206;

    @ColorRes
    public static final int bg_negative_btn = 1207;

    @ColorRes
    public static final int bg_positive_btn = 1208;

    @ColorRes
    public static final int black = 1209;

    @ColorRes
    public static final int black_font_color = 1210;

    @ColorRes
    public static final int bright_foreground_disabled_material_dark = 1211;

    @ColorRes
    public static final int bright_foreground_disabled_material_light = 1212;

    @ColorRes
    public static final int bright_foreground_inverse_material_dark = 1213;

    @ColorRes
    public static final int bright_foreground_inverse_material_light = 1214;

    @ColorRes
    public static final int bright_foreground_material_dark = 1215;

    @ColorRes
    public static final int bright_foreground_material_light = 1216;

    @ColorRes
    public static final int btn_blue_standard_color = 1217;

    @ColorRes
    public static final int btn_negative = 1218;

    @ColorRes
    public static final int btn_negative_hover = 1219;

    @ColorRes
    public static final int btn_positive = 1220;

    @ColorRes
    public static final int btn_positive_hover = 1221;

    @ColorRes
    public static final int button_material_dark = 1222;

    @ColorRes
    public static final int button_material_light = 1223;

    /**
     * In these names, the part after the leading c_ has no meaning to the code. Each one is only a
     * field name, and its value is an id like any other in this class.
     */
    @ColorRes
    public static final int c_265C82A6 = 1224;

    /**
     * Java identifiers are case-sensitive, so this field and the one below are separate constants
     * with separate ids (1225 and 1226). A call site that swaps one for the other still compiles,
     * so lint cannot catch the mix-up.
     */
    @ColorRes
    public static final int c_2B303C = 1225;

    @ColorRes
    public static final int c_2b303c = 1226;

    /**
     * The names here and below are one character away from each other, yet each has its own id
     * (1227 and 1228). Check the exact spelling when referring to them.
     */
    @ColorRes
    public static final int c_5C82A6 = 1227;

    @ColorRes
    public static final int c_5D82A6 = 1228;

    @ColorRes
    public static final int c_B4B2C0 = 1229;

    @ColorRes
    public static final int c_EEEEEF = 1230;

    @ColorRes
    public static final int c_F7F8FA = 1231;

    @ColorRes
    public static final int c_FE495B = 1232;

    @ColorRes
    public static final int c_FFFFFF = 1233;

    @ColorRes
    public static final int cardview_dark_background = 1234;

    @ColorRes
    public static final int cardview_light_background = 1235;

    @ColorRes
    public static final int cardview_shadow_end_color = 1236;

    @ColorRes
    public static final int cardview_shadow_start_color = 1237;

    @ColorRes
    public static final int chat_background_color = 1238;

    @ColorRes
    public static final int chat_title_line_color = 1239;

    @ColorRes
    public static final int checkbox_themeable_attribute_color = 1240;

    @ColorRes
    public static final int colorAccent = 1241;

    @ColorRes
    public static final int colorActivityBackground = 1242;

    @ColorRes
    public static final int colorCloud = 1243;

    @ColorRes
    public static final int colorDivider = 1244;

    @ColorRes
    public static final int colorPrimary = 1245;

    @ColorRes
    public static final int colorPrimaryDark = 1246;

    @ColorRes
    public static final int colorShade = 1247;

    @ColorRes
    public static final int colorWhite = 1248;

    @ColorRes
    public static final int color_555555 = 1249;

    @ColorRes
    public static final int color_transparent = 1250;

    @ColorRes
    public static final int common_google_signin_btn_text_dark = 1251;

    @ColorRes
    public static final int common_google_signin_btn_text_dark_default = 1252;

    @ColorRes
    public static final int common_google_signin_btn_text_dark_disabled = 1253;

    @ColorRes
    public static final int common_google_signin_btn_text_dark_focused = 1254;

    @ColorRes
    public static final int common_google_signin_btn_text_dark_pressed = 1255;

    @ColorRes
    public static final int common_google_signin_btn_text_light = 1256;

    @ColorRes
    public static final int common_google_signin_btn_text_light_default = 1257;

    @ColorRes
    public static final int common_google_signin_btn_text_light_disabled = 1258;

    @ColorRes
    public static final int common_google_signin_btn_text_light_focused = 1259;

    @ColorRes
    public static final int common_google_signin_btn_text_light_pressed = 1260;

    @ColorRes
    public static final int common_google_signin_btn_tint = 1261;

    @ColorRes
    public static final int conversation_time_color = 1262;

    @ColorRes
    public static final int conversation_top_color = 1263;

    @ColorRes
    public static final int custom_transparent = 1264;

    @ColorRes
    public static final int design_bottom_navigation_shadow_color = 1265;

    @ColorRes
    public static final int design_box_stroke_color = 1266;

    @ColorRes
    public static final int design_dark_default_color_background = 1267;

    @ColorRes
    public static final int design_dark_default_color_error = 1268;

    @ColorRes
    public static final int design_dark_default_color_on_background = 1269;

    @ColorRes
    public static final int design_dark_default_color_on_error = 1270;

    @ColorRes
    public static final int design_dark_default_color_on_primary = 1271;

    @ColorRes
    public static final int design_dark_default_color_on_secondary = 1272;

    @ColorRes
    public static final int design_dark_default_color_on_surface = 1273;

    @ColorRes
    public static final int design_dark_default_color_primary = 1274;

    @ColorRes
    public static final int design_dark_default_color_primary_dark = 1275;

    @ColorRes
    public static final int design_dark_default_color_primary_variant = 1276;

    @ColorRes
    public static final int design_dark_default_color_secondary = 1277;

    @ColorRes
    public static final int design_dark_default_color_secondary_variant = 1278;

    @ColorRes
    public static final int design_dark_default_color_surface = 1279;

    @ColorRes
    public static final int design_default_color_background = 1280;

    @ColorRes
    public static final int design_default_color_error = 1281;

    @ColorRes
    public static final int design_default_color_on_background = 1282;

    @ColorRes
    public static final int design_default_color_on_error = 1283;

    @ColorRes
    public static final int design_default_color_on_primary = 1284;

    @ColorRes
    public static final int design_default_color_on_secondary = 1285;

    @ColorRes
    public static final int design_default_color_on_surface = 1286;

    @ColorRes
    public static final int design_default_color_primary = 1287;

    @ColorRes
    public static final int design_default_color_primary_dark = 1288;

    @ColorRes
    public static final int design_default_color_primary_variant = 1289;

    @ColorRes
    public static final int design_default_color_secondary = 1290;

    @ColorRes
    public static final int design_default_color_secondary_variant = 1291;

    @ColorRes
    public static final int design_default_color_surface = 1292;

    @ColorRes
    public static final int design_error = 1293;

    @ColorRes
    public static final int design_fab_shadow_end_color = 1294;

    @ColorRes
    public static final int design_fab_shadow_mid_color = 1295;

    @ColorRes
    public static final int design_fab_shadow_start_color = 1296;

    @ColorRes
    public static final int design_fab_stroke_end_inner_color = 1297;

    @ColorRes
    public static final int design_fab_stroke_end_outer_color = 1298;

    @ColorRes
    public static final int design_fab_stroke_top_inner_color = 1299;

    @ColorRes
    public static final int design_fab_stroke_top_outer_color = 1300;

    @ColorRes
    public static final int design_icon_tint = 1301;

    @ColorRes
    public static final int design_snackbar_background_color = 1302;

    @ColorRes
    public static final int design_tint_password_toggle = 1303;

    @ColorRes
    public static final int dialog_line_bg = 1304;

    @ColorRes
    public static final int dim_foreground_disabled_material_dark = 1305;

    @ColorRes
    public static final int dim_foreground_disabled_material_light = 1306;

    @ColorRes
    public static final int dim_foreground_material_dark = 1307;

    @ColorRes
    public static final int dim_foreground_material_light = 1308;

    @ColorRes
    public static final int emui_color_gray_1 = 1309;

    @ColorRes
    public static final int emui_color_gray_10 = 1310;

    @ColorRes
    public static final int emui_color_gray_7 = 1311;

    @ColorRes
    public static final int error_color_material_dark = 1312;

    @ColorRes
    public static final int error_color_material_light = 1313;

    @ColorRes
    public static final int font_blue = 1314;

    @ColorRes
    public static final int foreground_material_dark = 1315;

    @ColorRes
    public static final int foreground_material_light = 1316;

    @ColorRes
    public static final int green = 1317;

    @ColorRes
    public static final int highlighted_text_material_dark = 1318;

    @ColorRes
    public static final int highlighted_text_material_light = 1319;

    @ColorRes
    public static final int input_title_line_color = 1320;

    @ColorRes
    public static final int item_split_color = 1321;

    @ColorRes
    public static final int line = 1322;

    @ColorRes
    public static final int list_bottom_text_bg = 1323;

    @ColorRes
    public static final int live_action_sheet_blue = 1324;

    @ColorRes
    public static final int live_black20 = 1325;

    @ColorRes
    public static final int live_color_accent = 1326;

    @ColorRes
    public static final int live_color_bg_detail_live = 1327;

    @ColorRes
    public static final int live_color_bg_select_pk = 1328;

    @ColorRes
    public static final int live_color_duration = 1329;

    @ColorRes
    public static final int live_color_grey = 1330;

    @ColorRes
    public static final int live_color_input_dialog_bg = 1331;

    @ColorRes
    public static final int live_color_light_red = 1332;

    @ColorRes
    public static final int live_color_light_red_transform = 1333;

    @ColorRes
    public static final int live_color_line = 1334;

    @ColorRes
    public static final int live_color_orange = 1335;

    @ColorRes
    public static final int live_color_red = 1336;

    @ColorRes
    public static final int live_color_send_btn = 1337;

    /**
     * These are nine separate ids, from 1338 to 1346. The plain name comes first, then the ones
     * with digit suffixes 0 to 7. Code that picks one by arithmetic on an index relies on this
     * exact order and spacing. Inserting a field between them would shift the result.
     */
    @ColorRes
    public static final int live_color_send_name = 1338;

    @ColorRes
    public static final int live_color_send_name0 = 1339;

    @ColorRes
    public static final int live_color_send_name1 = 1340;

    @ColorRes
    public static final int live_color_send_name2 = 1341;

    @ColorRes
    public static final int live_color_send_name3 = 1342;

    @ColorRes
    public static final int live_color_send_name4 = 1343;

    @ColorRes
    public static final int live_color_send_name5 = 1344;

    @ColorRes
    public static final int live_color_send_name6 = 1345;

    @ColorRes
    public static final int live_color_send_name7 = 1346;

    @ColorRes
    public static final int live_color_shadow = 1347;

    @ColorRes
    public static final int live_color_status_tip = 1348;

    @ColorRes
    public static final int live_color_text_blue = 1349;

    @ColorRes
    public static final int live_color_text_hint = 1350;

    @ColorRes
    public static final int live_color_top_bottom_bg = 1351;

    @ColorRes
    public static final int live_color_top_bottom_bg_disabled = 1352;

    @ColorRes
    public static final int live_color_transparent_black = 1353;

    @ColorRes
    public static final int live_color_white = 1354;

    @ColorRes
    public static final int live_color_yellow = 1355;

    @ColorRes
    public static final int live_dark_black = 1356;

    @ColorRes
    public static final int live_gift_button_press = 1357;

    @ColorRes
    public static final int live_gift_dark_black = 1358;

    @ColorRes
    public static final int live_gift_dark_orange = 1359;

    @ColorRes
    public static final int live_gift_dialog_background = 1360;

    @ColorRes
    public static final int live_gift_red = 1361;

    @ColorRes
    public static final int live_gift_select = 1362;

    @ColorRes
    public static final int live_gift_transparent = 1363;

    @ColorRes
    public static final int live_gift_white = 1364;

    @ColorRes
    public static final int live_git_bullet_layout = 1365;

    @ColorRes
    public static final int live_light_black = 1366;

    @ColorRes
    public static final int live_primary = 1367;

    @ColorRes
    public static final int live_voice_room_btn_text = 1368;

    @ColorRes
    public static final int live_voice_room_circle = 1369;

    @ColorRes
    public static final int live_voice_room_color_black = 1370;

    @ColorRes
    public static final int live_voice_room_color_text_blue = 1371;

    @ColorRes
    public static final int live_voice_room_color_text_red = 1372;

    @ColorRes
    public static final int live_voice_room_color_transparent_black = 1373;

    @ColorRes
    public static final int live_voice_room_text_color_disable = 1374;

    @ColorRes
    public static final int live_voice_room_text_color_hint = 1375;

  }

  /**
   * Dimen ids run from 1883 to 1979, one apart, in declaration order. This range does not overlap
   * the color range, but the code here does not depend on any relation between the two classes.
   * Within this class each value must still be unique.
   */
  public static final class dimen {
    @DimenRes
    public static final int mtrl_high_ripple_pressed_alpha = 1883;

    @DimenRes
    public static final int mtrl_large_touch_target = 1884;

    @DimenRes
    public static final int mtrl_low_ripple_default_alpha = 1885;

    @DimenRes
    public static final int mtrl_low_ripple_focused_alpha = 1886;

    @DimenRes
    public static final int mtrl_low_ripple_hovered_alpha = 1887;

    @DimenRes
    public static final int mtrl_low_ripple_pressed_alpha = 1888;

    @DimenRes
    public static final int mtrl_min_touch_target_size = 1889;

    @DimenRes
    public static final int mtrl_navigation_elevation = 1890;

    @DimenRes
    public static final int mtrl_navigation_item_horizontal_padding = 1891;

    @DimenRes
    public static final int mtrl_navigation_item_icon_padding = 1892;

    @DimenRes
    public static final int mtrl_navigation_item_icon_size = 1893;

    @DimenRes
    public static final int mtrl_navigation_item_shape_horizontal_margin = 1894;

    @DimenRes
    public static final int mtrl_navigation_item_shape_vertical_margin = 1895;

    @DimenRes
    public static final int mtrl_shape_corner_size_large_component = 1896;

    @DimenRes
    public static final int mtrl_shape_corner_size_medium_component = 1897;

    @DimenRes
    public static final int mtrl_shape_corner_size_small_component = 1898;

    @DimenRes
    public static final int mtrl_slider_halo_radius = 1899;

    @DimenRes
    public static final int mtrl_slider_label_padding = 1900;

    @DimenRes
    public static final int mtrl_slider_label_radius = 1901;

    @DimenRes
    public static final int mtrl_slider_label_square_side = 1902;

    @DimenRes
    public static final int mtrl_slider_thumb_elevation = 1903;

    @DimenRes
    public static final int mtrl_slider_thumb_radius = 1904;

    @DimenRes
    public static final int mtrl_slider_track_height = 1905;

    @DimenRes
    public static final int mtrl_slider_track_side_padding = 1906;

    @DimenRes
    public static final int mtrl_slider_track_top = 1907;

    @DimenRes
    public static final int mtrl_slider_widget_height = 1908;

    @DimenRes
    public static final int mtrl_snackbar_action_text_color_alpha = 1909;

    @DimenRes
    public static final int mtrl_snackbar_background_corner_radius = 1910;

    @DimenRes
    public static final int mtrl_snackbar_background_overlay_color_alpha = 1911;

    @DimenRes
    public static final int mtrl_snackbar_margin = 1912;

    @DimenRes
    public static final int mtrl_switch_thumb_elevation = 1913;

    @DimenRes
    public static final int mtrl_textinput_box_bottom_offset = 1914;

    @DimenRes
    public static final int mtrl_textinput_box_corner_radius_medium = 1915;

    @DimenRes
    public static final int mtrl_textinput_box_corner_radius_small = 1916;

    @DimenRes
    public static final int mtrl_textinput_box_label_cutout_padding = 1917;

    @DimenRes
    public static final int mtrl_textinput_box_padding_end = 1918;

    @DimenRes
    public static final int mtrl_textinput_box_stroke_width_default = 1919;

    @DimenRes
    public static final int mtrl_textinput_box_stroke_width_focused = 1920;

    @DimenRes
    public static final int mtrl_textinput_counter_margin_start = 1921;

    @DimenRes
    public static final int mtrl_textinput_end_icon_margin_start = 1922;

    @DimenRes
    public static final int mtrl_textinput_outline_box_expanded_padding = 1923;

    @DimenRes
    public static final int mtrl_textinput_start_icon_margin_end = 1924;

    @DimenRes
    public static final int mtrl_toolbar_default_height = 1925;

    @DimenRes
    public static final int mtrl_tooltip_arrowSize = 1926;

    @DimenRes
    public static final int mtrl_tooltip_cornerSize = 1927;

    @DimenRes
    public static final int mtrl_tooltip_minHeight = 1928;

    @DimenRes
    public static final int mtrl_tooltip_minWidth = 1929;

    @DimenRes
    public static final int mtrl_tooltip_padding = 1930;

    @DimenRes
    public static final int mtrl_transition_shared_axis_slide_distance = 1931;

    @DimenRes
    public static final int notification_action_icon_size = 1932;

    @DimenRes
    public static final int notification_action_text_size = 1933;

    @DimenRes
    public static final int notification_big_circle_margin = 1934;

    @DimenRes
    public static final int notification_content_margin_start = 1935;

    @DimenRes
    public static final int notification_large_icon_height = 1936;

    @DimenRes
    public static final int notification_large_icon_width = 1937;

    @DimenRes
    public static final int notification_main_column_padding_top = 1938;

    @DimenRes
    public static final int notification_media_narrow_margin = 1939;

    @DimenRes
    public static final int notification_right_icon_size = 1940;

    @DimenRes
    public static final int notification_right_side_padding_top = 1941;

    @DimenRes
    public static final int notification_small_icon_background_padding = 1942;

    @DimenRes
    public static final int notification_small_icon_size_as_large = 1943;

    @DimenRes
    public static final int notification_subtext_size = 1944;

    @DimenRes
    public static final int notification_top_pad = 1945;

    @DimenRes
    public static final int notification_top_pad_large_text = 1946;

    @DimenRes
    public static final int page_margin = 1947;

    @DimenRes
    public static final int page_title_height = 1948;

    @DimenRes
    public static final int recovery_activity_toolbar_elevation = 1949;

    @DimenRes
    public static final int recovery_default_margin = 1950;

    @DimenRes
    public static final int recovery_default_margin_8dp = 1951;

    @DimenRes
    public static final int recovery_default_text_size = 1952;

    @DimenRes
    public static final int small_image_left_margin = 1953;

    @DimenRes
    public static final int small_image_size = 1954;

    /**
     * Like every field here, this name is just the field's name. The id stays 1955 no matter what
     * the resource's value becomes. Renaming the field means updating every reference, but the
     * number does not have to change.
     */
    @DimenRes
    public static final int sp_14 = 1955;

    @DimenRes
    public static final int subtitle_corner_radius = 1956;

    @DimenRes
    public static final int subtitle_outline_width = 1957;

    @DimenRes
    public static final int subtitle_shadow_offset = 1958;

    @DimenRes
    public static final int subtitle_shadow_radius = 1959;

    @DimenRes
    public static final int switch_thumb_height = 1960;

    @DimenRes
    public static final int switch_thumb_padding = 1961;

    @DimenRes
    public static final int switch_thumb_radius = 1962;

    @DimenRes
    public static final int switch_thumb_width = 1963;

    /**
     * Fields carry no access limits beyond public, so test and non-test code see the same constant
     * and id.
     */
    @DimenRes
    public static final int test_mtrl_calendar_day_cornerSize = 1964;

    @DimenRes
    public static final int text_size_large = 1965;

    @DimenRes
    public static final int text_size_middle = 1966;

    @DimenRes
    public static final int tooltip_corner_radius = 1967;

    @DimenRes
    public static final int tooltip_horizontal_padding = 1968;

    @DimenRes
    public static final int tooltip_margin = 1969;

    @DimenRes
    public static final int tooltip_precise_anchor_extra_offset = 1970;

    @DimenRes
    public static final int tooltip_precise_anchor_threshold = 1971;

    @DimenRes
    public static final int tooltip_vertical_padding = 1972;

    @DimenRes
    public static final int tooltip_y_offset_non_touch = 1973;

    @DimenRes
    public static final int tooltip_y_offset_touch = 1974;

    /**
     * The fields prefixed upsdk_ follow the same rules as the rest: unique within this class,
     * numbered in sequence, and copied into callers at compile time.
     */
    @DimenRes
    public static final int upsdk_margin_l = 1975;

    @DimenRes
    public static final int upsdk_margin_m = 1976;

    @DimenRes
    public static final int upsdk_margin_xs = 1977;

    @DimenRes
    public static final int upsdk_master_body_2 = 1978;

    @DimenRes
    public static final int upsdk_master_subtitle = 1979;

  }
}
