package com.tencent.qcloud.tim.demo;

/**
 * Every field below is a static final int set from a literal, so each is a compile-time constant.
 * Java copies the number into every class that reads it. A class built against an older value
 * keeps that old number until it is rebuilt too. Being constants, these fields can also serve as
 * annotation arguments and switch case labels.
 */
public final class R2 {
    /**
     * Fields are listed by name in character order, not by value. Within one prefix, the numbers
     * rise by one in listed order. Across prefixes they do not follow the listing, because '_'
     * sorts after the letters. So SnackbarLayout_ appears first but holds 6984 to 6987, while
     * Snackbar_ below it holds the lower 6977 to 6979. Look a value up by its name, never by its
     * place in this list.
     */
    public static final class styleable {
        /**
         * StyleableRes lets Android lint flag an int of another resource kind passed where a
         * styleable value is expected. It changes neither the value nor run-time behaviour. No two
         * fields here share a value. A repeat would make two names equal ints, and a switch using
         * both as case labels would fail to compile.
         */
        @androidx.annotation.StyleableRes
        public static final int SnackbarLayout_backgroundTint = 6984;
        @androidx.annotation.StyleableRes
        public static final int SnackbarLayout_backgroundTintMode = 6985;
        @androidx.annotation.StyleableRes
        public static final int SnackbarLayout_elevation = 6986;
        @androidx.annotation.StyleableRes
        public static final int SnackbarLayout_maxActionInlineWidth = 6987;
        /**
         * These are the lowest numbers in this holder, 6977 to 6979, even though they are listed
         * after the SnackbarLayout_ group.
         */
        @androidx.annotation.StyleableRes
        public static final int Snackbar_snackbarButtonStyle = 6977;
        @androidx.annotation.StyleableRes
        public static final int Snackbar_snackbarStyle = 6978;
        @androidx.annotation.StyleableRes
        public static final int Snackbar_snackbarTextViewStyle = 6979;
        /**
         * Spinner_popupTheme (6992) and Toolbar_popupTheme (7184) are separate values with the
         * same suffix. Both are plain ints, so passing the wrong one compiles without complaint.
         */
        @androidx.annotation.StyleableRes
        public static final int Spinner_android_dropDownWidth = 6988;
        @androidx.annotation.StyleableRes
        public static final int Spinner_android_entries = 6989;
        @androidx.annotation.StyleableRes
        public static final int Spinner_android_popupBackground = 6990;
        @androidx.annotation.StyleableRes
        public static final int Spinner_android_prompt = 6991;
        @androidx.annotation.StyleableRes
        public static final int Spinner_popupTheme = 6992;
        /**
         * The single StateListDrawableItem_ value, 7001, is listed above StateListDrawable_ but
         * numbered after it. StateListDrawable_ runs 6995 to 7000, since "Item" sorts before '_'
         * by name.
         */
        @androidx.annotation.StyleableRes
        public static final int StateListDrawableItem_android_drawable = 7001;
        @androidx.annotation.StyleableRes
        public static final int StateListDrawable_android_constantSize = 6995;
        @androidx.annotation.StyleableRes
        public static final int StateListDrawable_android_dither = 6996;
        @androidx.annotation.StyleableRes
        public static final int StateListDrawable_android_enterFadeDuration = 6997;
        @androidx.annotation.StyleableRes
        public static final int StateListDrawable_android_exitFadeDuration = 6998;
        @androidx.annotation.StyleableRes
        public static final int StateListDrawable_android_variablePadding = 6999;
        @androidx.annotation.StyleableRes
        public static final int StateListDrawable_android_visible = 7000;
        @androidx.annotation.StyleableRes
        public static final int StateSet_defaultState = 7002;
        /**
         * State_ holds 6993 and 6994, below StateSet_defaultState at 7002, though StateSet sorts
         * first by name.
         */
        @androidx.annotation.StyleableRes
        public static final int State_android_id = 6993;
        @androidx.annotation.StyleableRes
        public static final int State_constraints = 6994;
        /**
         * SwitchCompat_ covers 7003 to 7016, fourteen names. SwitchMaterial_useMaterialThemeColors
         * takes the next number, 7017.
         */
        @androidx.annotation.StyleableRes
        public static final int SwitchCompat_android_textOff = 7003;
        @androidx.annotation.StyleableRes
        public static final int SwitchCompat_android_textOn = 7004;
        @androidx.annotation.StyleableRes
        public static final int SwitchCompat_android_thumb = 7005;
        @androidx.annotation.StyleableRes
        public static final int SwitchCompat_showText = 7006;
        @androidx.annotation.StyleableRes
        public static final int SwitchCompat_splitTrack = 7007;
        @androidx.annotation.StyleableRes
        public static final int SwitchCompat_switchMinWidth = 7008;
        @androidx.annotation.StyleableRes
        public static final int SwitchCompat_switchPadding = 7009;
        @androidx.annotation.StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 7010;
        @androidx.annotation.StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 7011;
        @androidx.annotation.StyleableRes
        public static final int SwitchCompat_thumbTint = 7012;
        @androidx.annotation.StyleableRes
        public static final int SwitchCompat_thumbTintMode = 7013;
        @androidx.annotation.StyleableRes
        public static final int SwitchCompat_track = 7014;
        @androidx.annotation.StyleableRes
        public static final int SwitchCompat_trackTint = 7015;
        @androidx.annotation.StyleableRes
        public static final int SwitchCompat_trackTintMode = 7016;
        @androidx.annotation.StyleableRes
        public static final int SwitchMaterial_useMaterialThemeColors = 7017;
        @androidx.annotation.StyleableRes
        public static final int SynthesizedImageView_synthesized_default_image = 7018;
        @androidx.annotation.StyleableRes
        public static final int SynthesizedImageView_synthesized_image_bg = 7019;
        @androidx.annotation.StyleableRes
        public static final int SynthesizedImageView_synthesized_image_gap = 7020;
        @androidx.annotation.StyleableRes
        public static final int SynthesizedImageView_synthesized_image_size = 7021;
        /**
         * The TUILiveCircleImageView_ group runs 7022 to 7025. The TUILiveRoomHeartLayout_ group
         * follows directly, from 7026 to 7035.
         */
        @androidx.annotation.StyleableRes
        public static final int TUILiveCircleImageView_tui_civ_border_color = 7022;
        @androidx.annotation.StyleableRes
        public static final int TUILiveCircleImageView_tui_civ_border_overlay = 7023;
        @androidx.annotation.StyleableRes
        public static final int TUILiveCircleImageView_tui_civ_border_width = 7024;
        @androidx.annotation.StyleableRes
        public static final int TUILiveCircleImageView_tui_civ_circle_background_color = 7025;
        @androidx.annotation.StyleableRes
        public static final int TUILiveRoomHeartLayout_animLength = 7026;
        @androidx.annotation.StyleableRes
        public static final int TUILiveRoomHeartLayout_animLengthRand = 7027;
        @androidx.annotation.StyleableRes
        public static final int TUILiveRoomHeartLayout_anim_duration = 7028;
        @androidx.annotation.StyleableRes
        public static final int TUILiveRoomHeartLayout_bezierFactor = 7029;
        @androidx.annotation.StyleableRes
        public static final int TUILiveRoomHeartLayout_heart_height = 7030;
        @androidx.annotation.StyleableRes
        public static final int TUILiveRoomHeartLayout_heart_width = 7031;
        @androidx.annotation.StyleableRes
        public static final int TUILiveRoomHeartLayout_initX = 7032;
        @androidx.annotation.StyleableRes
        public static final int TUILiveRoomHeartLayout_initY = 7033;
        @androidx.annotation.StyleableRes
        public static final int TUILiveRoomHeartLayout_xPointFactor = 7034;
        @androidx.annotation.StyleableRes
        public static final int TUILiveRoomHeartLayout_xRand = 7035;
        @androidx.annotation.StyleableRes
        public static final int TabItem_android_icon = 7036;
        @androidx.annotation.StyleableRes
        public static final int TabItem_android_layout = 7037;
        @androidx.annotation.StyleableRes
        public static final int TabItem_android_text = 7038;
        /**
         * TabLayout_ spans 7039 to 7063, which is 25 names: 7063 - 7039 + 1 = 25. Inserting a name
         * inside this group shifts every later number by one.
         */
        @androidx.annotation.StyleableRes
        public static final int TabLayout_tabBackground = 7039;
        @androidx.annotation.StyleableRes
        public static final int TabLayout_tabContentStart = 7040;
        @androidx.annotation.StyleableRes
        public static final int TabLayout_tabGravity = 7041;
        @androidx.annotation.StyleableRes
        public static final int TabLayout_tabIconTint = 7042;
        @androidx.annotation.StyleableRes
        public static final int TabLayout_tabIconTintMode = 7043;
        @androidx.annotation.StyleableRes
        public static final int TabLayout_tabIndicator = 7044;
        @androidx.annotation.StyleableRes
        public static final int TabLayout_tabIndicatorAnimationDuration = 7045;
        @androidx.annotation.StyleableRes
        public static final int TabLayout_tabIndicatorColor = 7046;
        @androidx.annotation.StyleableRes
        public static final int TabLayout_tabIndicatorFullWidth = 7047;
        @androidx.annotation.StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 7048;
        @androidx.annotation.StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 7049;
        @androidx.annotation.StyleableRes
        public static final int TabLayout_tabInlineLabel = 7050;
        @androidx.annotation.StyleableRes
        public static final int TabLayout_tabMaxWidth = 7051;
        @androidx.annotation.StyleableRes
        public static final int TabLayout_tabMinWidth = 7052;
        @androidx.annotation.StyleableRes
        public static final int TabLayout_tabMode = 7053;
        @androidx.annotation.StyleableRes
        public static final int TabLayout_tabPadding = 7054;
        @androidx.annotation.StyleableRes
        public static final int TabLayout_tabPaddingBottom = 7055;
        @androidx.annotation.StyleableRes
        public static final int TabLayout_tabPaddingEnd = 7056;
        @androidx.annotation.StyleableRes
        public static final int TabLayout_tabPaddingStart = 7057;
        @androidx.annotation.StyleableRes
        public static final int TabLayout_tabPaddingTop = 7058;
        @androidx.annotation.StyleableRes
        public static final int TabLayout_tabRippleColor = 7059;
        @androidx.annotation.StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 7060;
        @androidx.annotation.StyleableRes
        public static final int TabLayout_tabTextAppearance = 7061;
        @androidx.annotation.StyleableRes
        public static final int TabLayout_tabTextColor = 7062;
        @androidx.annotation.StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 7063;
        /**
         * TextAppearance_android_ names fill 7064 to 7075, then the unprefixed names take 7076 to
         * 7079. So TextAppearance_android_fontFamily (7064) and TextAppearance_fontFamily (7076)
         * are different constants. Swapping them still compiles, since both are ints.
         */
        @androidx.annotation.StyleableRes
        public static final int TextAppearance_android_fontFamily = 7064;
        @androidx.annotation.StyleableRes
        public static final int TextAppearance_android_shadowColor = 7065;
        @androidx.annotation.StyleableRes
        public static final int TextAppearance_android_shadowDx = 7066;
        @androidx.annotation.StyleableRes
        public static final int TextAppearance_android_shadowDy = 7067;
        @androidx.annotation.StyleableRes
        public static final int TextAppearance_android_shadowRadius = 7068;
        @androidx.annotation.StyleableRes
        public static final int TextAppearance_android_textColor = 7069;
        @androidx.annotation.StyleableRes
        public static final int TextAppearance_android_textColorHint = 7070;
        @androidx.annotation.StyleableRes
        public static final int TextAppearance_android_textColorLink = 7071;
        @androidx.annotation.StyleableRes
        public static final int TextAppearance_android_textFontWeight = 7072;
        @androidx.annotation.StyleableRes
        public static final int TextAppearance_android_textSize = 7073;
        @androidx.annotation.StyleableRes
        public static final int TextAppearance_android_textStyle = 7074;
        @androidx.annotation.StyleableRes
        public static final int TextAppearance_android_typeface = 7075;
        @androidx.annotation.StyleableRes
        public static final int TextAppearance_fontFamily = 7076;
        @androidx.annotation.StyleableRes
        public static final int TextAppearance_fontVariationSettings = 7077;
        @androidx.annotation.StyleableRes
        public static final int TextAppearance_textAllCaps = 7078;
        @androidx.annotation.StyleableRes
        public static final int TextAppearance_textLocale = 7079;
        /**
         * This single constant, 7080, sits between TextAppearance_ (ending 7079) and
         * TextInputLayout_ (starting 7081).
         */
        @androidx.annotation.StyleableRes
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 7080;
        /**
         * TextInputLayout_ is the largest group here. It spans 7081 to 7142, which is 62 names:
         * 7142 - 7081 + 1 = 62. Its android_textColorHint (7083) is distinct from
         * TextAppearance_android_textColorHint (7070).
         */
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_android_enabled = 7081;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_android_hint = 7082;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_android_textColorHint = 7083;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 7084;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 7085;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 7086;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 7087;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 7088;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 7089;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 7090;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 7091;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_boxStrokeErrorColor = 7092;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 7093;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_boxStrokeWidthFocused = 7094;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_counterEnabled = 7095;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_counterMaxLength = 7096;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 7097;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_counterOverflowTextColor = 7098;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 7099;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_counterTextColor = 7100;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_endIconCheckable = 7101;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_endIconContentDescription = 7102;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_endIconDrawable = 7103;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_endIconMode = 7104;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_endIconTint = 7105;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_endIconTintMode = 7106;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_errorContentDescription = 7107;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_errorEnabled = 7108;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_errorIconDrawable = 7109;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_errorIconTint = 7110;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_errorIconTintMode = 7111;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 7112;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_errorTextColor = 7113;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_helperText = 7114;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 7115;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 7116;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_helperTextTextColor = 7117;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 7118;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_hintEnabled = 7119;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 7120;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_hintTextColor = 7121;
        /**
         * The passwordToggle names (7122 to 7126) and the endIcon names (7101 to 7106) hold
         * separate values. Each attribute must be read with its own constant.
         */
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 7122;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 7123;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 7124;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 7125;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 7126;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_placeholderText = 7127;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_placeholderTextAppearance = 7128;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_placeholderTextColor = 7129;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_prefixText = 7130;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_prefixTextAppearance = 7131;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_prefixTextColor = 7132;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_shapeAppearance = 7133;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_shapeAppearanceOverlay = 7134;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_startIconCheckable = 7135;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_startIconContentDescription = 7136;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_startIconDrawable = 7137;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_startIconTint = 7138;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_startIconTintMode = 7139;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_suffixText = 7140;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_suffixTextAppearance = 7141;
        @androidx.annotation.StyleableRes
        public static final int TextInputLayout_suffixTextColor = 7142;
        /**
         * The ThemeEnforcement_ group runs 7143 to 7145. TitleBar_ then follows from 7146 to 7166.
         */
        @androidx.annotation.StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 7143;
        @androidx.annotation.StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 7144;
        @androidx.annotation.StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 7145;
        @androidx.annotation.StyleableRes
        public static final int TitleBar_android_drawablePadding = 7146;
        @androidx.annotation.StyleableRes
        public static final int TitleBar_backButton = 7147;
        @androidx.annotation.StyleableRes
        public static final int TitleBar_barStyle = 7148;
        @androidx.annotation.StyleableRes
        public static final int TitleBar_bold = 7149;
        @androidx.annotation.StyleableRes
        public static final int TitleBar_leftBackground = 7150;
        @androidx.annotation.StyleableRes
        public static final int TitleBar_leftColor = 7151;
        @androidx.annotation.StyleableRes
        public static final int TitleBar_leftIcon = 7152;
        @androidx.annotation.StyleableRes
        public static final int TitleBar_leftSize = 7153;
        @androidx.annotation.StyleableRes
        public static final int TitleBar_leftTitle = 7154;
        @androidx.annotation.StyleableRes
        public static final int TitleBar_lineColor = 7155;
        @androidx.annotation.StyleableRes
        public static final int TitleBar_lineSize = 7156;
        @androidx.annotation.StyleableRes
        public static final int TitleBar_lineVisible = 7157;
        @androidx.annotation.StyleableRes
        public static final int TitleBar_rightBackground = 7158;
        @androidx.annotation.StyleableRes
        public static final int TitleBar_rightColor = 7159;
        @androidx.annotation.StyleableRes
        public static final int TitleBar_rightIcon = 7160;
        @androidx.annotation.StyleableRes
        public static final int TitleBar_rightSize = 7161;
        @androidx.annotation.StyleableRes
        public static final int TitleBar_rightTitle = 7162;
        @androidx.annotation.StyleableRes
        public static final int TitleBar_title = 7163;
        @androidx.annotation.StyleableRes
        public static final int TitleBar_titleColor = 7164;
        @androidx.annotation.StyleableRes
        public static final int TitleBar_titleGravity = 7165;
        @androidx.annotation.StyleableRes
        public static final int TitleBar_titleSize = 7166;
        /**
         * Toolbar_ runs 7167 to 7196. Toolbar_titleMargin (7189) and Toolbar_titleMargins (7194)
         * differ by one letter but hold separate values.
         */
        @androidx.annotation.StyleableRes
        public static final int Toolbar_android_gravity = 7167;
        @androidx.annotation.StyleableRes
        public static final int Toolbar_android_minHeight = 7168;
        @androidx.annotation.StyleableRes
        public static final int Toolbar_buttonGravity = 7169;
        @androidx.annotation.StyleableRes
        public static final int Toolbar_collapseContentDescription = 7170;
        @androidx.annotation.StyleableRes
        public static final int Toolbar_collapseIcon = 7171;
        @androidx.annotation.StyleableRes
        public static final int Toolbar_contentInsetEnd = 7172;
        @androidx.annotation.StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 7173;
        @androidx.annotation.StyleableRes
        public static final int Toolbar_contentInsetLeft = 7174;
        @androidx.annotation.StyleableRes
        public static final int Toolbar_contentInsetRight = 7175;
        @androidx.annotation.StyleableRes
        public static final int Toolbar_contentInsetStart = 7176;
        @androidx.annotation.StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 7177;
        @androidx.annotation.StyleableRes
        public static final int Toolbar_logo = 7178;
        @androidx.annotation.StyleableRes
        public static final int Toolbar_logoDescription = 7179;
        @androidx.annotation.StyleableRes
        public static final int Toolbar_maxButtonHeight = 7180;
        @androidx.annotation.StyleableRes
        public static final int Toolbar_menu = 7181;
        @androidx.annotation.StyleableRes
        public static final int Toolbar_navigationContentDescription = 7182;
        @androidx.annotation.StyleableRes
        public static final int Toolbar_navigationIcon = 7183;
        @androidx.annotation.StyleableRes
        public static final int Toolbar_popupTheme = 7184;
        @androidx.annotation.StyleableRes
        public static final int Toolbar_subtitle = 7185;
        @androidx.annotation.StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 7186;
        @androidx.annotation.StyleableRes
        public static final int Toolbar_subtitleTextColor = 7187;
        @androidx.annotation.StyleableRes
        public static final int Toolbar_title = 7188;
        @androidx.annotation.StyleableRes
        public static final int Toolbar_titleMargin = 7189;
        @androidx.annotation.StyleableRes
        public static final int Toolbar_titleMarginBottom = 7190;
        @androidx.annotation.StyleableRes
        public static final int Toolbar_titleMarginEnd = 7191;
        @androidx.annotation.StyleableRes
        public static final int Toolbar_titleMarginStart = 7192;
        @androidx.annotation.StyleableRes
        public static final int Toolbar_titleMarginTop = 7193;
        @androidx.annotation.StyleableRes
        public static final int Toolbar_titleMargins = 7194;
        @androidx.annotation.StyleableRes
        public static final int Toolbar_titleTextAppearance = 7195;
        @androidx.annotation.StyleableRes
        public static final int Toolbar_titleTextColor = 7196;
        /**
         * The Tooltip_ group runs 7197 to 7203. Tooltip_backgroundTint (7203) is distinct from
         * SnackbarLayout_backgroundTint (6984) and ViewBackgroundHelper_backgroundTint (7239).
         */
        @androidx.annotation.StyleableRes
        public static final int Tooltip_android_layout_margin = 7197;
        @androidx.annotation.StyleableRes
        public static final int Tooltip_android_minHeight = 7198;
        @androidx.annotation.StyleableRes
        public static final int Tooltip_android_minWidth = 7199;
        @androidx.annotation.StyleableRes
        public static final int Tooltip_android_padding = 7200;
        @androidx.annotation.StyleableRes
        public static final int Tooltip_android_text = 7201;
        @androidx.annotation.StyleableRes
        public static final int Tooltip_android_textAppearance = 7202;
        @androidx.annotation.StyleableRes
        public static final int Tooltip_backgroundTint = 7203;
        /**
         * Transform_ takes 7204 to 7214, and Transition_ follows from 7215 to 7225. Both groups
         * include an android_ name, and Transition_android_id (7215) is not State_android_id
         * (6993).
         */
        @androidx.annotation.StyleableRes
        public static final int Transform_android_elevation = 7204;
        @androidx.annotation.StyleableRes
        public static final int Transform_android_rotation = 7205;
        @androidx.annotation.StyleableRes
        public static final int Transform_android_rotationX = 7206;
        @androidx.annotation.StyleableRes
        public static final int Transform_android_rotationY = 7207;
        @androidx.annotation.StyleableRes
        public static final int Transform_android_scaleX = 7208;
        @androidx.annotation.StyleableRes
        public static final int Transform_android_scaleY = 7209;
        @androidx.annotation.StyleableRes
        public static final int Transform_android_transformPivotX = 7210;
        @androidx.annotation.StyleableRes
        public static final int Transform_android_transformPivotY = 7211;
        @androidx.annotation.StyleableRes
        public static final int Transform_android_translationX = 7212;
        @androidx.annotation.StyleableRes
        public static final int Transform_android_translationY = 7213;
        @androidx.annotation.StyleableRes
        public static final int Transform_android_translationZ = 7214;
        @androidx.annotation.StyleableRes
        public static final int Transition_android_id = 7215;
        @androidx.annotation.StyleableRes
        public static final int Transition_autoTransition = 7216;
        @androidx.annotation.StyleableRes
        public static final int Transition_constraintSetEnd = 7217;
        @androidx.annotation.StyleableRes
        public static final int Transition_constraintSetStart = 7218;
        @androidx.annotation.StyleableRes
        public static final int Transition_duration = 7219;
        @androidx.annotation.StyleableRes
        public static final int Transition_layoutDuringTransition = 7220;
        @androidx.annotation.StyleableRes
        public static final int Transition_motionInterpolator = 7221;
        @androidx.annotation.StyleableRes
        public static final int Transition_pathMotionArc = 7222;
        @androidx.annotation.StyleableRes
        public static final int Transition_staggered = 7223;
        @androidx.annotation.StyleableRes
        public static final int Transition_transitionDisable = 7224;
        @androidx.annotation.StyleableRes
        public static final int Transition_transitionFlags = 7225;
        /**
         * The UserIconView_ (7226 to 7227) and Variant_ (7228 to 7232) groups run straight on into
         * View_, which starts at 7233.
         */
        @androidx.annotation.StyleableRes
        public static final int UserIconView_default_image = 7226;
        @androidx.annotation.StyleableRes
        public static final int UserIconView_image_radius = 7227;
        @androidx.annotation.StyleableRes
        public static final int Variant_constraints = 7228;
        @androidx.annotation.StyleableRes
        public static final int Variant_region_heightLessThan = 7229;
        @androidx.annotation.StyleableRes
        public static final int Variant_region_heightMoreThan = 7230;
        @androidx.annotation.StyleableRes
        public static final int Variant_region_widthLessThan = 7231;
        @androidx.annotation.StyleableRes
        public static final int Variant_region_widthMoreThan = 7232;
        /**
         * ViewBackgroundHelper_ is listed before View_ but numbered after it, at 7238 to 7240.
         * View_ holds 7233 to 7237 because "View_" sorts after "ViewB" by name. ViewPager2_ (7241)
         * and ViewStubCompat_ (7242 to 7244) follow in number too.
         */
        @androidx.annotation.StyleableRes
        public static final int ViewBackgroundHelper_android_background = 7238;
        @androidx.annotation.StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 7239;
        @androidx.annotation.StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 7240;
        @androidx.annotation.StyleableRes
        public static final int ViewPager2_android_orientation = 7241;
        /**
         * ViewStubCompat_android_id (7242) and ViewStubCompat_android_inflatedId (7243) are
         * adjacent but separate. Reading one with the other's constant compiles silently.
         */
        @androidx.annotation.StyleableRes
        public static final int ViewStubCompat_android_id = 7242;
        @androidx.annotation.StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 7243;
        @androidx.annotation.StyleableRes
        public static final int ViewStubCompat_android_layout = 7244;
        /**
         * View_android_theme (7234) and View_theme (7237) are two distinct constants in the same
         * group.
         */
        @androidx.annotation.StyleableRes
        public static final int View_android_focusable = 7233;
        @androidx.annotation.StyleableRes
        public static final int View_android_theme = 7234;
        @androidx.annotation.StyleableRes
        public static final int View_paddingEnd = 7235;
        @androidx.annotation.StyleableRes
        public static final int View_paddingStart = 7236;
        @androidx.annotation.StyleableRes
        public static final int View_theme = 7237;
        /**
         * Names starting with a lowercase letter sort after every uppercase name. This group also
         * holds the highest numbers here, 7245 to 7247.
         */
        @androidx.annotation.StyleableRes
        public static final int pickerview_wheelview_dividerColor = 7245;
        @androidx.annotation.StyleableRes
        public static final int pickerview_wheelview_gravity = 7246;
        @androidx.annotation.StyleableRes
        public static final int pickerview_wheelview_lineSpacingMultiplier = 7247;
    }
}
