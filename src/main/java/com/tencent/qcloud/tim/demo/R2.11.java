package com.tencent.qcloud.tim.demo;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

/**
 * Every field in this class is static final with a literal value, so each one is a compile-time
 * constant. It can appear in annotation arguments and switch case labels, and javac copies the
 * number into every class that reads it. Changing a number here has no effect on those callers
 * until they are recompiled.
 */
public final class R2 {
    /**
     * There are 151 attribute constants, numbered without gaps from 56 to 206 (206 - 56 + 1 =
     * 151). Numbers rise with the names in character order. Adding a name in its sorted place
     * means shifting every later number up by one. If that isn't done, the numbers stop following
     * the name order or two names collide.
     */
    public static final class attr {
        @AttrRes
        public static final int action = 56;
        @AttrRes
        public static final int actionBarDivider = 57;
        @AttrRes
        public static final int actionBarItemBackground = 58;
        @AttrRes
        public static final int actionBarPopupTheme = 59;
        @AttrRes
        public static final int actionBarSize = 60;
        @AttrRes
        public static final int actionBarSplitStyle = 61;
        @AttrRes
        public static final int actionBarStyle = 62;
        @AttrRes
        public static final int actionBarTabBarStyle = 63;
        @AttrRes
        public static final int actionBarTabStyle = 64;
        @AttrRes
        public static final int actionBarTabTextStyle = 65;
        @AttrRes
        public static final int actionBarTheme = 66;
        @AttrRes
        public static final int actionBarWidgetTheme = 67;
        @AttrRes
        public static final int actionButtonStyle = 68;
        @AttrRes
        public static final int actionDropDownStyle = 69;
        @AttrRes
        public static final int actionLayout = 70;
        @AttrRes
        public static final int actionMenuTextAppearance = 71;
        @AttrRes
        public static final int actionMenuTextColor = 72;
        @AttrRes
        public static final int actionModeBackground = 73;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 74;
        @AttrRes
        public static final int actionModeCloseDrawable = 75;
        @AttrRes
        public static final int actionModeCopyDrawable = 76;
        @AttrRes
        public static final int actionModeCutDrawable = 77;
        @AttrRes
        public static final int actionModeFindDrawable = 78;
        @AttrRes
        public static final int actionModePasteDrawable = 79;
        @AttrRes
        public static final int actionModePopupWindowStyle = 80;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 81;
        @AttrRes
        public static final int actionModeShareDrawable = 82;
        @AttrRes
        public static final int actionModeSplitBackground = 83;
        @AttrRes
        public static final int actionModeStyle = 84;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 85;
        @AttrRes
        public static final int actionOverflowButtonStyle = 86;
        @AttrRes
        public static final int actionOverflowMenuStyle = 87;
        @AttrRes
        public static final int actionProviderClass = 88;
        @AttrRes
        public static final int actionTextColorAlpha = 89;
        @AttrRes
        public static final int actionViewClass = 90;
        @AttrRes
        public static final int activityChooserViewStyle = 91;
        @AttrRes
        public static final int album_dropdown_count_color = 92;
        @AttrRes
        public static final int album_dropdown_title_color = 93;
        @AttrRes
        public static final int album_element_color = 94;
        @AttrRes
        public static final int album_emptyView = 95;
        @AttrRes
        public static final int album_emptyView_textColor = 96;
        @AttrRes
        public static final int album_thumbnail_placeholder = 97;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 98;
        @AttrRes
        public static final int alertDialogCenterButtons = 99;
        @AttrRes
        public static final int alertDialogStyle = 100;
        @AttrRes
        public static final int alertDialogTheme = 101;
        @AttrRes
        public static final int alignContent = 102;
        @AttrRes
        public static final int alignItems = 103;
        @AttrRes
        public static final int allowStacking = 104;
        @AttrRes
        public static final int alpha = 105;
        @AttrRes
        public static final int alphabeticModifiers = 106;
        @AttrRes
        public static final int altSrc = 107;
        @AttrRes
        public static final int animLength = 108;
        @AttrRes
        public static final int animLengthRand = 109;
        /**
         * anim_duration sits between animLengthRand and animate_relativeTo because names compare
         * by character code, not alphabetically. 'L' is 76, '_' is 95 and 'a' is 97, so the three
         * fall in that order.
         */
        @AttrRes
        public static final int anim_duration = 110;
        @AttrRes
        public static final int animate_relativeTo = 111;
        @AttrRes
        public static final int animationMode = 112;
        @AttrRes
        public static final int appBarLayoutStyle = 113;
        @AttrRes
        public static final int applyMotionScene = 114;
        @AttrRes
        public static final int arcMode = 115;
        @AttrRes
        public static final int argType = 116;
        @AttrRes
        public static final int arrowHeadLength = 117;
        @AttrRes
        public static final int arrowShaftLength = 118;
        @AttrRes
        public static final int attributeName = 119;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 120;
        @AttrRes
        public static final int autoSizeMaxTextSize = 121;
        @AttrRes
        public static final int autoSizeMinTextSize = 122;
        @AttrRes
        public static final int autoSizePresetSizes = 123;
        @AttrRes
        public static final int autoSizeStepGranularity = 124;
        @AttrRes
        public static final int autoSizeTextType = 125;
        @AttrRes
        public static final int autoTransition = 126;
        @AttrRes
        public static final int backButton = 127;
        @AttrRes
        public static final int background = 128;
        @AttrRes
        public static final int backgroundColor = 129;
        @AttrRes
        public static final int backgroundInsetBottom = 130;
        @AttrRes
        public static final int backgroundInsetEnd = 131;
        @AttrRes
        public static final int backgroundInsetStart = 132;
        @AttrRes
        public static final int backgroundInsetTop = 133;
        @AttrRes
        public static final int backgroundOverlayColorAlpha = 134;
        @AttrRes
        public static final int backgroundSplit = 135;
        @AttrRes
        public static final int backgroundStacked = 136;
        @AttrRes
        public static final int backgroundTint = 137;
        @AttrRes
        public static final int backgroundTintMode = 138;
        @AttrRes
        public static final int badgeGravity = 139;
        @AttrRes
        public static final int badgeStyle = 140;
        @AttrRes
        public static final int badgeTextColor = 141;
        @AttrRes
        public static final int banner_auto_loop = 142;
        @AttrRes
        public static final int banner_indicator_gravity = 143;
        @AttrRes
        public static final int banner_indicator_height = 144;
        @AttrRes
        public static final int banner_indicator_margin = 145;
        @AttrRes
        public static final int banner_indicator_marginBottom = 146;
        @AttrRes
        public static final int banner_indicator_marginLeft = 147;
        @AttrRes
        public static final int banner_indicator_marginRight = 148;
        @AttrRes
        public static final int banner_indicator_marginTop = 149;
        @AttrRes
        public static final int banner_indicator_normal_color = 150;
        @AttrRes
        public static final int banner_indicator_normal_width = 151;
        @AttrRes
        public static final int banner_indicator_radius = 152;
        @AttrRes
        public static final int banner_indicator_selected_color = 153;
        @AttrRes
        public static final int banner_indicator_selected_width = 154;
        @AttrRes
        public static final int banner_indicator_space = 155;
        @AttrRes
        public static final int banner_infinite_loop = 156;
        @AttrRes
        public static final int banner_loop_time = 157;
        @AttrRes
        public static final int banner_orientation = 158;
        @AttrRes
        public static final int banner_radius = 159;
        @AttrRes
        public static final int banner_round_bottom_left = 160;
        @AttrRes
        public static final int banner_round_bottom_right = 161;
        @AttrRes
        public static final int banner_round_top_left = 162;
        @AttrRes
        public static final int banner_round_top_right = 163;
        @AttrRes
        public static final int barLength = 164;
        @AttrRes
        public static final int barStyle = 165;
        /**
         * barrierAllowsGoneWidgets comes after barStyle because 'S' (83) sorts before 'r' (114).
         * Every uppercase letter sorts ahead of every lowercase one.
         */
        @AttrRes
        public static final int barrierAllowsGoneWidgets = 166;
        @AttrRes
        public static final int barrierDirection = 167;
        @AttrRes
        public static final int barrierMargin = 168;
        @AttrRes
        public static final int beautyPanelBigeyeIcon = 169;
        @AttrRes
        public static final int beautyPanelChinIcon = 170;
        @AttrRes
        public static final int beautyPanelColorPrimary = 171;
        @AttrRes
        public static final int beautyPanelEyeAngleIcon = 172;
        @AttrRes
        public static final int beautyPanelEyeDistanceIcon = 173;
        @AttrRes
        public static final int beautyPanelEyeLightenIcon = 174;
        @AttrRes
        public static final int beautyPanelFaceShapeIcon = 175;
        @AttrRes
        public static final int beautyPanelFaceshortIcon = 176;
        @AttrRes
        public static final int beautyPanelFaceslimIcon = 177;
        @AttrRes
        public static final int beautyPanelFacevIcon = 178;
        @AttrRes
        public static final int beautyPanelForeheadIcon = 179;
        @AttrRes
        public static final int beautyPanelMouseWidthIcon = 180;
        @AttrRes
        public static final int beautyPanelMouthShapeIcon = 181;
        @AttrRes
        public static final int beautyPanelNaturalIcon = 182;
        @AttrRes
        public static final int beautyPanelNosePositionIcon = 183;
        @AttrRes
        public static final int beautyPanelNoseWingIcon = 184;
        @AttrRes
        public static final int beautyPanelNoseslimIcon = 185;
        @AttrRes
        public static final int beautyPanelPituIcon = 186;
        @AttrRes
        public static final int beautyPanelPouchRemoveIcon = 187;
        @AttrRes
        public static final int beautyPanelRuddyIcon = 188;
        @AttrRes
        public static final int beautyPanelSmileLinesRemoveIcon = 189;
        @AttrRes
        public static final int beautyPanelSmoothIcon = 190;
        @AttrRes
        public static final int beautyPanelToothWhiteIcon = 191;
        @AttrRes
        public static final int beautyPanelWhiteIcon = 192;
        @AttrRes
        public static final int beautyPanelWrinkleIcon = 193;
        @AttrRes
        public static final int behavior_autoHide = 194;
        @AttrRes
        public static final int behavior_autoShrink = 195;
        @AttrRes
        public static final int behavior_draggable = 196;
        @AttrRes
        public static final int behavior_expandedOffset = 197;
        @AttrRes
        public static final int behavior_fitToContents = 198;
        @AttrRes
        public static final int behavior_halfExpandedRatio = 199;
        @AttrRes
        public static final int behavior_hideable = 200;
        @AttrRes
        public static final int behavior_overlapTop = 201;
        @AttrRes
        public static final int behavior_peekHeight = 202;
        @AttrRes
        public static final int behavior_saveFlags = 203;
        @AttrRes
        public static final int behavior_skipCollapsed = 204;
        @AttrRes
        public static final int bezierFactor = 205;
        @AttrRes
        public static final int bold = 206;
    }

    /**
     * There are 154 color constants, running from 1376 to 1529 (1529 - 1376 + 1 = 154). This class
     * is listed before bool, yet its numbers are higher than bool's 1164 to 1169. The position of
     * a class in this file says nothing about how its range compares to the others.
     */
    public static final class color {
        /**
         * These ints name color resources; they are not ARGB color values. Read as ARGB, 1376 is
         * 0x00000560, whose alpha byte is 0, so using it directly as a color would paint nothing
         * visible.
         */
        @ColorRes
        public static final int live_voice_room_text_color_second = 1376;
        @ColorRes
        public static final int live_voice_room_transparent = 1377;
        @ColorRes
        public static final int live_white = 1378;
        @ColorRes
        public static final int material_blue_grey_800 = 1379;
        @ColorRes
        public static final int material_blue_grey_900 = 1380;
        @ColorRes
        public static final int material_blue_grey_950 = 1381;
        @ColorRes
        public static final int material_deep_teal_200 = 1382;
        @ColorRes
        public static final int material_deep_teal_500 = 1383;
        @ColorRes
        public static final int material_grey_100 = 1384;
        @ColorRes
        public static final int material_grey_300 = 1385;
        /**
         * material_grey_50 (1386) falls after grey_300 (1385) and before grey_600 (1387). The
         * names compare as text, where "5" comes after "3" and before "6", not as numbers.
         */
        @ColorRes
        public static final int material_grey_50 = 1386;
        @ColorRes
        public static final int material_grey_600 = 1387;
        @ColorRes
        public static final int material_grey_800 = 1388;
        @ColorRes
        public static final int material_grey_850 = 1389;
        @ColorRes
        public static final int material_grey_900 = 1390;
        @ColorRes
        public static final int material_on_background_disabled = 1391;
        @ColorRes
        public static final int material_on_background_emphasis_high_type = 1392;
        @ColorRes
        public static final int material_on_background_emphasis_medium = 1393;
        @ColorRes
        public static final int material_on_primary_disabled = 1394;
        @ColorRes
        public static final int material_on_primary_emphasis_high_type = 1395;
        @ColorRes
        public static final int material_on_primary_emphasis_medium = 1396;
        @ColorRes
        public static final int material_on_surface_disabled = 1397;
        @ColorRes
        public static final int material_on_surface_emphasis_high_type = 1398;
        @ColorRes
        public static final int material_on_surface_emphasis_medium = 1399;
        @ColorRes
        public static final int material_on_surface_stroke = 1400;
        @ColorRes
        public static final int material_slider_active_tick_marks_color = 1401;
        @ColorRes
        public static final int material_slider_active_track_color = 1402;
        @ColorRes
        public static final int material_slider_halo_color = 1403;
        @ColorRes
        public static final int material_slider_inactive_tick_marks_color = 1404;
        @ColorRes
        public static final int material_slider_inactive_track_color = 1405;
        @ColorRes
        public static final int material_slider_thumb_color = 1406;
        @ColorRes
        public static final int mtrl_bottom_nav_colored_item_tint = 1407;
        @ColorRes
        public static final int mtrl_bottom_nav_colored_ripple_color = 1408;
        @ColorRes
        public static final int mtrl_bottom_nav_item_tint = 1409;
        @ColorRes
        public static final int mtrl_bottom_nav_ripple_color = 1410;
        @ColorRes
        public static final int mtrl_btn_bg_color_disabled = 1411;
        @ColorRes
        public static final int mtrl_btn_bg_color_selector = 1412;
        @ColorRes
        public static final int mtrl_btn_ripple_color = 1413;
        @ColorRes
        public static final int mtrl_btn_stroke_color_selector = 1414;
        @ColorRes
        public static final int mtrl_btn_text_btn_bg_color_selector = 1415;
        @ColorRes
        public static final int mtrl_btn_text_btn_ripple_color = 1416;
        @ColorRes
        public static final int mtrl_btn_text_color_disabled = 1417;
        @ColorRes
        public static final int mtrl_btn_text_color_selector = 1418;
        @ColorRes
        public static final int mtrl_btn_transparent_bg_color = 1419;
        @ColorRes
        public static final int mtrl_calendar_item_stroke_color = 1420;
        @ColorRes
        public static final int mtrl_calendar_selected_range = 1421;
        @ColorRes
        public static final int mtrl_card_view_foreground = 1422;
        @ColorRes
        public static final int mtrl_card_view_ripple = 1423;
        @ColorRes
        public static final int mtrl_chip_background_color = 1424;
        @ColorRes
        public static final int mtrl_chip_close_icon_tint = 1425;
        @ColorRes
        public static final int mtrl_chip_ripple_color = 1426;
        @ColorRes
        public static final int mtrl_chip_surface_color = 1427;
        @ColorRes
        public static final int mtrl_chip_text_color = 1428;
        @ColorRes
        public static final int mtrl_choice_chip_background_color = 1429;
        @ColorRes
        public static final int mtrl_choice_chip_ripple_color = 1430;
        @ColorRes
        public static final int mtrl_choice_chip_text_color = 1431;
        @ColorRes
        public static final int mtrl_error = 1432;
        @ColorRes
        public static final int mtrl_fab_bg_color_selector = 1433;
        @ColorRes
        public static final int mtrl_fab_icon_text_color_selector = 1434;
        @ColorRes
        public static final int mtrl_fab_ripple_color = 1435;
        @ColorRes
        public static final int mtrl_filled_background_color = 1436;
        @ColorRes
        public static final int mtrl_filled_icon_tint = 1437;
        @ColorRes
        public static final int mtrl_filled_stroke_color = 1438;
        @ColorRes
        public static final int mtrl_indicator_text_color = 1439;
        @ColorRes
        public static final int mtrl_navigation_item_background_color = 1440;
        @ColorRes
        public static final int mtrl_navigation_item_icon_tint = 1441;
        @ColorRes
        public static final int mtrl_navigation_item_text_color = 1442;
        @ColorRes
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1443;
        @ColorRes
        public static final int mtrl_outlined_icon_tint = 1444;
        @ColorRes
        public static final int mtrl_outlined_stroke_color = 1445;
        @ColorRes
        public static final int mtrl_popupmenu_overlay_color = 1446;
        @ColorRes
        public static final int mtrl_scrim_color = 1447;
        @ColorRes
        public static final int mtrl_tabs_colored_ripple_color = 1448;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector = 1449;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector_colored = 1450;
        @ColorRes
        public static final int mtrl_tabs_legacy_text_color_selector = 1451;
        @ColorRes
        public static final int mtrl_tabs_ripple_color = 1452;
        @ColorRes
        public static final int mtrl_text_btn_text_color_selector = 1453;
        @ColorRes
        public static final int mtrl_textinput_default_box_stroke_color = 1454;
        @ColorRes
        public static final int mtrl_textinput_disabled_color = 1455;
        @ColorRes
        public static final int mtrl_textinput_filled_box_default_background_color = 1456;
        @ColorRes
        public static final int mtrl_textinput_focused_box_stroke_color = 1457;
        @ColorRes
        public static final int mtrl_textinput_hovered_box_stroke_color = 1458;
        @ColorRes
        public static final int navigation_bar_color = 1459;
        @ColorRes
        public static final int negative_text = 1460;
        @ColorRes
        public static final int notification_action_color_filter = 1461;
        @ColorRes
        public static final int notification_icon_bg_color = 1462;
        @ColorRes
        public static final int notification_material_background_media_default_color = 1463;
        @ColorRes
        public static final int partTranslucent = 1464;
        @ColorRes
        public static final int positive_text = 1465;
        @ColorRes
        public static final int primary_dark_material_dark = 1466;
        @ColorRes
        public static final int primary_dark_material_light = 1467;
        @ColorRes
        public static final int primary_material_dark = 1468;
        @ColorRes
        public static final int primary_material_light = 1469;
        @ColorRes
        public static final int primary_text_default_material_dark = 1470;
        @ColorRes
        public static final int primary_text_default_material_light = 1471;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 1472;
        @ColorRes
        public static final int primary_text_disabled_material_light = 1473;
        @ColorRes
        public static final int purple_200 = 1474;
        @ColorRes
        public static final int purple_500 = 1475;
        @ColorRes
        public static final int purple_700 = 1476;
        @ColorRes
        public static final int radiobutton_themeable_attribute_color = 1477;
        @ColorRes
        public static final int read_dot_bg = 1478;
        @ColorRes
        public static final int recovery_background = 1479;
        @ColorRes
        public static final int recovery_colorAccent = 1480;
        @ColorRes
        public static final int recovery_colorPrimary = 1481;
        @ColorRes
        public static final int recovery_colorPrimaryDark = 1482;
        @ColorRes
        public static final int recovery_textColor = 1483;
        @ColorRes
        public static final int recovery_textColor_sub = 1484;
        @ColorRes
        public static final int ripple_material_dark = 1485;
        @ColorRes
        public static final int ripple_material_light = 1486;
        @ColorRes
        public static final int secondary_text_default_material_dark = 1487;
        @ColorRes
        public static final int secondary_text_default_material_light = 1488;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 1489;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 1490;
        @ColorRes
        public static final int slide_bar_hint_color = 1491;
        @ColorRes
        public static final int split_lint_color = 1492;
        @ColorRes
        public static final int status_bar_color = 1493;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 1494;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 1495;
        @ColorRes
        public static final int switch_thumb_material_dark = 1496;
        @ColorRes
        public static final int switch_thumb_material_light = 1497;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 1498;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 1499;
        @ColorRes
        public static final int tab_text_normal_color = 1500;
        @ColorRes
        public static final int tab_text_selected_color = 1501;
        @ColorRes
        public static final int teal_200 = 1502;
        @ColorRes
        public static final int teal_700 = 1503;
        @ColorRes
        public static final int test_blue = 1504;
        @ColorRes
        public static final int test_mtrl_calendar_day = 1505;
        @ColorRes
        public static final int test_mtrl_calendar_day_selected = 1506;
        /**
         * textSecond (1507) comes before text_color_black (1508) because at the fifth character
         * 'S' (83) sorts ahead of '_' (95).
         */
        @ColorRes
        public static final int textSecond = 1507;
        @ColorRes
        public static final int text_color_black = 1508;
        @ColorRes
        public static final int text_color_gray = 1509;
        @ColorRes
        public static final int text_gray1 = 1510;
        @ColorRes
        public static final int text_negative = 1511;
        @ColorRes
        public static final int text_negative_hover = 1512;
        @ColorRes
        public static final int text_positive = 1513;
        @ColorRes
        public static final int text_positive_hover = 1514;
        @ColorRes
        public static final int text_tips_color = 1515;
        @ColorRes
        public static final int title_bar_font_color = 1516;
        @ColorRes
        public static final int tooltip_background_dark = 1517;
        @ColorRes
        public static final int tooltip_background_light = 1518;
        @ColorRes
        public static final int transparent = 1519;
        @ColorRes
        public static final int upsdk_blue_text_007dff = 1520;
        @ColorRes
        public static final int upsdk_category_button_select_pressed = 1521;
        @ColorRes
        public static final int upsdk_color_gray_1 = 1522;
        @ColorRes
        public static final int upsdk_color_gray_10 = 1523;
        @ColorRes
        public static final int upsdk_color_gray_7 = 1524;
        @ColorRes
        public static final int upsdk_white = 1525;
        @ColorRes
        public static final int voice_normal = 1526;
        @ColorRes
        public static final int voice_pressed = 1527;
        @ColorRes
        public static final int white = 1528;
        /**
         * white_alpha follows white (1528) because a name that is a prefix of another always sorts
         * first. That is why it takes the last number, 1529.
         */
        @ColorRes
        public static final int white_alpha = 1529;
    }

    /**
     * There are six boolean resource constants, 1164 to 1169. Their range lies between attr's and
     * color's.
     */
    public static final class bool {
        /**
         * Each int here identifies a boolean resource and is not the boolean itself. The true or
         * false value has to be read from the resources using this identifier.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 1164;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 1165;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 1166;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 1167;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1168;
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 1169;
    }
}
