package com.tencent.qcloud.tim.demo;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

/**
 * Holds int constants sorted into one nested class per resource kind. Each field is static final
 * with a literal initializer, which makes it a constant expression. It can therefore appear in
 * annotation arguments and switch case labels. javac copies the number into every class that reads
 * it, so changing a value here only reaches those classes once they are recompiled.
 */
public final class R2 {

    /**
     * Animation entries, numbered 1 to 42 in the order their names sort, one apart. Together with
     * array (43–55) and attr (895–1163), no two fields in this file share a number. A value
     * therefore names exactly one field whatever its kind, and the ranges must stay disjoint if
     * entries are added.
     */
    public static final class anim {
        @AnimRes
        public static final int abc_fade_in = 1;
        @AnimRes
        public static final int abc_fade_out = 2;
        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 3;
        @AnimRes
        public static final int abc_popup_enter = 4;
        @AnimRes
        public static final int abc_popup_exit = 5;
        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 6;
        @AnimRes
        public static final int abc_slide_in_bottom = 7;
        @AnimRes
        public static final int abc_slide_in_top = 8;
        @AnimRes
        public static final int abc_slide_out_bottom = 9;
        @AnimRes
        public static final int abc_slide_out_top = 10;
        @AnimRes
        public static final int abc_tooltip_enter = 11;
        @AnimRes
        public static final int abc_tooltip_exit = 12;
        @AnimRes
        public static final int base_progress_anim = 13;
        @AnimRes
        public static final int beauty_load_progress_animation = 14;
        /**
         * The btn_checkbox_* and btn_radio_* entries keep strict name order. That is why the
         * "inner", "outer" and "icon" variants interleave rather than grouping by state.
         */
        @AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 15;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 16;
        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 17;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 18;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 19;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 20;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 21;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 22;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 23;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 24;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 25;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 26;
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 27;
        @AnimRes
        public static final int design_bottom_sheet_slide_out = 28;
        @AnimRes
        public static final int design_snackbar_in = 29;
        @AnimRes
        public static final int design_snackbar_out = 30;
        @AnimRes
        public static final int fragment_close_enter = 31;
        @AnimRes
        public static final int fragment_close_exit = 32;
        @AnimRes
        public static final int fragment_fade_enter = 33;
        @AnimRes
        public static final int fragment_fade_exit = 34;
        @AnimRes
        public static final int fragment_fast_out_extra_slow_in = 35;
        @AnimRes
        public static final int fragment_open_enter = 36;
        @AnimRes
        public static final int fragment_open_exit = 37;
        @AnimRes
        public static final int home_popup_enter_from_right_top = 38;
        @AnimRes
        public static final int home_popup_exit_from_right_top = 39;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_in = 40;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_out = 41;
        /**
         * Last animation entry; 42 is the top of the anim range, and array picks up at 43
         * directly.
         */
        @AnimRes
        public static final int mtrl_card_lowers_interpolator = 42;
    }

    /**
     * Array entries continue the count straight after anim. 13 names take 43 to 55 (55 − 43 + 1 =
     * 13), again one apart in name order.
     */
    public static final class array {
        @ArrayRes
        public static final int beauty_category = 43;
        @ArrayRes
        public static final int beauty_cutout_background = 44;
        @ArrayRes
        public static final int beauty_filter_type = 45;
        @ArrayRes
        public static final int beauty_gesture_type = 46;
        @ArrayRes
        public static final int beauty_green_screen = 47;
        @ArrayRes
        public static final int beauty_makeup_type = 48;
        @ArrayRes
        public static final int beauty_motion_type = 49;
        @ArrayRes
        public static final int beauty_style = 50;
        @ArrayRes
        public static final int beauty_type = 51;
        /**
         * The key and value lists sit next to each other only because their names sort together.
         * The numbers 52 and 53 carry no pairing of their own.
         */
        @ArrayRes
        public static final int emoji_filter_key = 52;
        @ArrayRes
        public static final int emoji_filter_value = 53;
        @ArrayRes
        public static final int group_join_type = 54;
        /**
         * Last array entry; 55 is the top of the array range.
         */
        @ArrayRes
        public static final int group_type = 55;
    }

    /**
     * Attribute entries run from 895 to 1163, which is 269 names (1163 − 895 + 1). They stay one
     * apart in name order and never overlap the anim or array numbers.
     */
    public static final class attr {
        @AttrRes
        public static final int shrinkMotionSpec = 895;
        @AttrRes
        public static final int singleChoiceItemLayout = 896;
        @AttrRes
        public static final int singleLine = 897;
        @AttrRes
        public static final int singleSelection = 898;
        @AttrRes
        public static final int sizePercent = 899;
        @AttrRes
        public static final int sliderStyle = 900;
        @AttrRes
        public static final int snackbarButtonStyle = 901;
        @AttrRes
        public static final int snackbarStyle = 902;
        @AttrRes
        public static final int snackbarTextViewStyle = 903;
        @AttrRes
        public static final int spanCount = 904;
        @AttrRes
        public static final int spinBars = 905;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 906;
        @AttrRes
        public static final int spinnerStyle = 907;
        @AttrRes
        public static final int splitTrack = 908;
        @AttrRes
        public static final int srcCompat = 909;
        /**
         * The srl* block spans 910 to 967. That is 58 consecutive names sharing the prefix, placed
         * between srcCompat and stackFromEnd purely by sort order.
         */
        @AttrRes
        public static final int srlAccentColor = 910;
        @AttrRes
        public static final int srlClassicsSpinnerStyle = 911;
        @AttrRes
        public static final int srlDisableContentWhenLoading = 912;
        @AttrRes
        public static final int srlDisableContentWhenRefresh = 913;
        @AttrRes
        public static final int srlDragRate = 914;
        @AttrRes
        public static final int srlDrawableArrow = 915;
        @AttrRes
        public static final int srlDrawableArrowSize = 916;
        @AttrRes
        public static final int srlDrawableMarginRight = 917;
        @AttrRes
        public static final int srlDrawableProgress = 918;
        @AttrRes
        public static final int srlDrawableProgressSize = 919;
        @AttrRes
        public static final int srlDrawableSize = 920;
        @AttrRes
        public static final int srlEnableAutoLoadMore = 921;
        @AttrRes
        public static final int srlEnableClipFooterWhenFixedBehind = 922;
        @AttrRes
        public static final int srlEnableClipHeaderWhenFixedBehind = 923;
        @AttrRes
        public static final int srlEnableFooterFollowWhenLoadFinished = 924;
        @AttrRes
        public static final int srlEnableFooterFollowWhenNoMoreData = 925;
        @AttrRes
        public static final int srlEnableFooterTranslationContent = 926;
        @AttrRes
        public static final int srlEnableHeaderTranslationContent = 927;
        @AttrRes
        public static final int srlEnableHorizontalDrag = 928;
        @AttrRes
        public static final int srlEnableLastTime = 929;
        /**
         * srlEnableLoadMore (930) comes before srlEnableLoadMoreWhenContentNotFull (931) because a
         * name that is a prefix of another sorts first.
         */
        @AttrRes
        public static final int srlEnableLoadMore = 930;
        @AttrRes
        public static final int srlEnableLoadMoreWhenContentNotFull = 931;
        @AttrRes
        public static final int srlEnableNestedScrolling = 932;
        @AttrRes
        public static final int srlEnableOverScrollBounce = 933;
        @AttrRes
        public static final int srlEnableOverScrollDrag = 934;
        @AttrRes
        public static final int srlEnablePreviewInEditMode = 935;
        @AttrRes
        public static final int srlEnablePureScrollMode = 936;
        @AttrRes
        public static final int srlEnableRefresh = 937;
        @AttrRes
        public static final int srlEnableScrollContentWhenLoaded = 938;
        @AttrRes
        public static final int srlEnableScrollContentWhenRefreshed = 939;
        @AttrRes
        public static final int srlFinishDuration = 940;
        @AttrRes
        public static final int srlFixedFooterViewId = 941;
        @AttrRes
        public static final int srlFixedHeaderViewId = 942;
        @AttrRes
        public static final int srlFooterHeight = 943;
        @AttrRes
        public static final int srlFooterInsetStart = 944;
        @AttrRes
        public static final int srlFooterMaxDragRate = 945;
        @AttrRes
        public static final int srlFooterTranslationViewId = 946;
        @AttrRes
        public static final int srlFooterTriggerRate = 947;
        @AttrRes
        public static final int srlHeaderHeight = 948;
        @AttrRes
        public static final int srlHeaderInsetStart = 949;
        @AttrRes
        public static final int srlHeaderMaxDragRate = 950;
        @AttrRes
        public static final int srlHeaderTranslationViewId = 951;
        @AttrRes
        public static final int srlHeaderTriggerRate = 952;
        @AttrRes
        public static final int srlPrimaryColor = 953;
        @AttrRes
        public static final int srlReboundDuration = 954;
        @AttrRes
        public static final int srlStyle = 955;
        @AttrRes
        public static final int srlTextFailed = 956;
        @AttrRes
        public static final int srlTextFinish = 957;
        @AttrRes
        public static final int srlTextLoading = 958;
        @AttrRes
        public static final int srlTextNothing = 959;
        @AttrRes
        public static final int srlTextPulling = 960;
        @AttrRes
        public static final int srlTextRefreshing = 961;
        @AttrRes
        public static final int srlTextRelease = 962;
        @AttrRes
        public static final int srlTextSecondary = 963;
        @AttrRes
        public static final int srlTextSizeTime = 964;
        @AttrRes
        public static final int srlTextSizeTitle = 965;
        @AttrRes
        public static final int srlTextTimeMarginTop = 966;
        @AttrRes
        public static final int srlTextUpdate = 967;
        @AttrRes
        public static final int stackFromEnd = 968;
        @AttrRes
        public static final int staggered = 969;
        @AttrRes
        public static final int startDestination = 970;
        @AttrRes
        public static final int startIconCheckable = 971;
        @AttrRes
        public static final int startIconContentDescription = 972;
        @AttrRes
        public static final int startIconDrawable = 973;
        @AttrRes
        public static final int startIconTint = 974;
        @AttrRes
        public static final int startIconTintMode = 975;
        @AttrRes
        public static final int state_above_anchor = 976;
        @AttrRes
        public static final int state_collapsed = 977;
        @AttrRes
        public static final int state_collapsible = 978;
        @AttrRes
        public static final int state_dragged = 979;
        @AttrRes
        public static final int state_liftable = 980;
        @AttrRes
        public static final int state_lifted = 981;
        @AttrRes
        public static final int statusBarBackground = 982;
        @AttrRes
        public static final int statusBarForeground = 983;
        @AttrRes
        public static final int statusBarScrim = 984;
        @AttrRes
        public static final int strokeColor = 985;
        @AttrRes
        public static final int strokeWidth = 986;
        @AttrRes
        public static final int subMenuArrow = 987;
        @AttrRes
        public static final int subject = 988;
        @AttrRes
        public static final int submitBackground = 989;
        @AttrRes
        public static final int subtitle = 990;
        @AttrRes
        public static final int subtitleTextAppearance = 991;
        @AttrRes
        public static final int subtitleTextColor = 992;
        @AttrRes
        public static final int subtitleTextStyle = 993;
        @AttrRes
        public static final int suffixText = 994;
        @AttrRes
        public static final int suffixTextAppearance = 995;
        @AttrRes
        public static final int suffixTextColor = 996;
        @AttrRes
        public static final int suggestionRowLayout = 997;
        @AttrRes
        public static final int switchMinWidth = 998;
        @AttrRes
        public static final int switchPadding = 999;
        @AttrRes
        public static final int switchStyle = 1000;
        @AttrRes
        public static final int switchTextAppearance = 1001;
        /**
         * The synthesized_* names keep their underscores and sort after switchTextAppearance
         * because 'y' follows 'w'. Underscored and camel-case names share one sequence.
         */
        @AttrRes
        public static final int synthesized_default_image = 1002;
        @AttrRes
        public static final int synthesized_image_bg = 1003;
        @AttrRes
        public static final int synthesized_image_gap = 1004;
        @AttrRes
        public static final int synthesized_image_size = 1005;
        @AttrRes
        public static final int tabBackground = 1006;
        @AttrRes
        public static final int tabContentStart = 1007;
        @AttrRes
        public static final int tabGravity = 1008;
        @AttrRes
        public static final int tabIconTint = 1009;
        @AttrRes
        public static final int tabIconTintMode = 1010;
        @AttrRes
        public static final int tabIndicator = 1011;
        @AttrRes
        public static final int tabIndicatorAnimationDuration = 1012;
        @AttrRes
        public static final int tabIndicatorColor = 1013;
        @AttrRes
        public static final int tabIndicatorFullWidth = 1014;
        @AttrRes
        public static final int tabIndicatorGravity = 1015;
        @AttrRes
        public static final int tabIndicatorHeight = 1016;
        @AttrRes
        public static final int tabInlineLabel = 1017;
        @AttrRes
        public static final int tabMaxWidth = 1018;
        @AttrRes
        public static final int tabMinWidth = 1019;
        @AttrRes
        public static final int tabMode = 1020;
        @AttrRes
        public static final int tabPadding = 1021;
        @AttrRes
        public static final int tabPaddingBottom = 1022;
        @AttrRes
        public static final int tabPaddingEnd = 1023;
        @AttrRes
        public static final int tabPaddingStart = 1024;
        @AttrRes
        public static final int tabPaddingTop = 1025;
        @AttrRes
        public static final int tabRippleColor = 1026;
        @AttrRes
        public static final int tabSelectedTextColor = 1027;
        @AttrRes
        public static final int tabStyle = 1028;
        @AttrRes
        public static final int tabTextAppearance = 1029;
        @AttrRes
        public static final int tabTextColor = 1030;
        @AttrRes
        public static final int tabUnboundedRipple = 1031;
        @AttrRes
        public static final int targetId = 1032;
        @AttrRes
        public static final int targetPackage = 1033;
        @AttrRes
        public static final int telltales_tailColor = 1034;
        @AttrRes
        public static final int telltales_tailScale = 1035;
        @AttrRes
        public static final int telltales_velocityMode = 1036;
        @AttrRes
        public static final int textAllCaps = 1037;
        @AttrRes
        public static final int textAppearanceBody1 = 1038;
        @AttrRes
        public static final int textAppearanceBody2 = 1039;
        @AttrRes
        public static final int textAppearanceButton = 1040;
        @AttrRes
        public static final int textAppearanceCaption = 1041;
        @AttrRes
        public static final int textAppearanceHeadline1 = 1042;
        @AttrRes
        public static final int textAppearanceHeadline2 = 1043;
        @AttrRes
        public static final int textAppearanceHeadline3 = 1044;
        @AttrRes
        public static final int textAppearanceHeadline4 = 1045;
        @AttrRes
        public static final int textAppearanceHeadline5 = 1046;
        @AttrRes
        public static final int textAppearanceHeadline6 = 1047;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 1048;
        @AttrRes
        public static final int textAppearanceLineHeightEnabled = 1049;
        @AttrRes
        public static final int textAppearanceListItem = 1050;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 1051;
        @AttrRes
        public static final int textAppearanceListItemSmall = 1052;
        @AttrRes
        public static final int textAppearanceOverline = 1053;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 1054;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 1055;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 1056;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 1057;
        @AttrRes
        public static final int textAppearanceSubtitle1 = 1058;
        @AttrRes
        public static final int textAppearanceSubtitle2 = 1059;
        @AttrRes
        public static final int textColorAlertDialogListItem = 1060;
        @AttrRes
        public static final int textColorSearchUrl = 1061;
        @AttrRes
        public static final int textEndPadding = 1062;
        @AttrRes
        public static final int textInputLayoutFocusedRectEnabled = 1063;
        @AttrRes
        public static final int textInputStyle = 1064;
        @AttrRes
        public static final int textLocale = 1065;
        @AttrRes
        public static final int textStartPadding = 1066;
        /**
         * theme (1067) is a prefix of themeLineHeight (1068), so it takes the lower number.
         */
        @AttrRes
        public static final int theme = 1067;
        @AttrRes
        public static final int themeLineHeight = 1068;
        @AttrRes
        public static final int thickness = 1069;
        @AttrRes
        public static final int thumbColor = 1070;
        @AttrRes
        public static final int thumbElevation = 1071;
        @AttrRes
        public static final int thumbRadius = 1072;
        @AttrRes
        public static final int thumbTextPadding = 1073;
        @AttrRes
        public static final int thumbTint = 1074;
        @AttrRes
        public static final int thumbTintMode = 1075;
        @AttrRes
        public static final int tickColor = 1076;
        @AttrRes
        public static final int tickColorActive = 1077;
        @AttrRes
        public static final int tickColorInactive = 1078;
        @AttrRes
        public static final int tickMark = 1079;
        @AttrRes
        public static final int tickMarkTint = 1080;
        @AttrRes
        public static final int tickMarkTintMode = 1081;
        @AttrRes
        public static final int tint = 1082;
        @AttrRes
        public static final int tintMode = 1083;
        @AttrRes
        public static final int title = 1084;
        @AttrRes
        public static final int titleColor = 1085;
        @AttrRes
        public static final int titleEnabled = 1086;
        @AttrRes
        public static final int titleGravity = 1087;
        @AttrRes
        public static final int titleMargin = 1088;
        @AttrRes
        public static final int titleMarginBottom = 1089;
        @AttrRes
        public static final int titleMarginEnd = 1090;
        @AttrRes
        public static final int titleMarginStart = 1091;
        @AttrRes
        public static final int titleMarginTop = 1092;
        @AttrRes
        public static final int titleMargins = 1093;
        @AttrRes
        public static final int titleSize = 1094;
        @AttrRes
        public static final int titleTextAppearance = 1095;
        @AttrRes
        public static final int titleTextColor = 1096;
        @AttrRes
        public static final int titleTextStyle = 1097;
        @AttrRes
        public static final int toolbar = 1098;
        @AttrRes
        public static final int toolbarId = 1099;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 1100;
        @AttrRes
        public static final int toolbarStyle = 1101;
        @AttrRes
        public static final int tooltipForegroundColor = 1102;
        @AttrRes
        public static final int tooltipFrameBackground = 1103;
        @AttrRes
        public static final int tooltipStyle = 1104;
        @AttrRes
        public static final int tooltipText = 1105;
        @AttrRes
        public static final int touchAnchorId = 1106;
        @AttrRes
        public static final int touchAnchorSide = 1107;
        @AttrRes
        public static final int touchRegionId = 1108;
        @AttrRes
        public static final int track = 1109;
        @AttrRes
        public static final int trackColor = 1110;
        @AttrRes
        public static final int trackColorActive = 1111;
        @AttrRes
        public static final int trackColorInactive = 1112;
        @AttrRes
        public static final int trackHeight = 1113;
        @AttrRes
        public static final int trackTint = 1114;
        @AttrRes
        public static final int trackTintMode = 1115;
        @AttrRes
        public static final int transitionDisable = 1116;
        @AttrRes
        public static final int transitionEasing = 1117;
        @AttrRes
        public static final int transitionFlags = 1118;
        @AttrRes
        public static final int transitionPathRotate = 1119;
        @AttrRes
        public static final int transitionShapeAppearance = 1120;
        @AttrRes
        public static final int triggerId = 1121;
        @AttrRes
        public static final int triggerReceiver = 1122;
        @AttrRes
        public static final int triggerSlack = 1123;
        @AttrRes
        public static final int ttcIndex = 1124;
        /**
         * The tui_civ_* names sort after ttcIndex because 'u' follows 't' in the second character.
         */
        @AttrRes
        public static final int tui_civ_border_color = 1125;
        @AttrRes
        public static final int tui_civ_border_overlay = 1126;
        @AttrRes
        public static final int tui_civ_border_width = 1127;
        @AttrRes
        public static final int tui_civ_circle_background_color = 1128;
        @AttrRes
        public static final int uri = 1129;
        @AttrRes
        public static final int useCompatPadding = 1130;
        @AttrRes
        public static final int useMaterialThemeColors = 1131;
        @AttrRes
        public static final int values = 1132;
        @AttrRes
        public static final int verticalOffset = 1133;
        @AttrRes
        public static final int viewInflaterClass = 1134;
        @AttrRes
        public static final int visibilityMode = 1135;
        @AttrRes
        public static final int voiceIcon = 1136;
        @AttrRes
        public static final int warmth = 1137;
        @AttrRes
        public static final int waveDecay = 1138;
        @AttrRes
        public static final int waveOffset = 1139;
        @AttrRes
        public static final int wavePeriod = 1140;
        @AttrRes
        public static final int waveShape = 1141;
        @AttrRes
        public static final int waveVariesBy = 1142;
        /**
         * wheelview_* keeps the same underscore style as tui_civ_* and synthesized_*. Only the
         * name order decides where these entries fall.
         */
        @AttrRes
        public static final int wheelview_dividerColor = 1143;
        @AttrRes
        public static final int wheelview_gravity = 1144;
        @AttrRes
        public static final int wheelview_lineSpacingMultiplier = 1145;
        @AttrRes
        public static final int wheelview_textColorCenter = 1146;
        @AttrRes
        public static final int wheelview_textColorOut = 1147;
        @AttrRes
        public static final int wheelview_textSize = 1148;
        @AttrRes
        public static final int windowActionBar = 1149;
        @AttrRes
        public static final int windowActionBarOverlay = 1150;
        @AttrRes
        public static final int windowActionModeOverlay = 1151;
        @AttrRes
        public static final int windowFixedHeightMajor = 1152;
        @AttrRes
        public static final int windowFixedHeightMinor = 1153;
        @AttrRes
        public static final int windowFixedWidthMajor = 1154;
        @AttrRes
        public static final int windowFixedWidthMinor = 1155;
        @AttrRes
        public static final int windowMinWidthMajor = 1156;
        @AttrRes
        public static final int windowMinWidthMinor = 1157;
        @AttrRes
        public static final int windowNoTitle = 1158;
        @AttrRes
        public static final int xPointFactor = 1159;
        @AttrRes
        public static final int xRand = 1160;
        @AttrRes
        public static final int yearSelectedStyle = 1161;
        @AttrRes
        public static final int yearStyle = 1162;
        /**
         * Last attribute entry; 1163 is the highest value in this file.
         */
        @AttrRes
        public static final int yearTodayStyle = 1163;
    }
}
