package com.tencent.qcloud.tim.demo;

import androidx.annotation.StyleableRes;

/**
 * Every field here is a compile-time int constant, so a class that reads one gets the number
 * copied into its own class file. Changing a value here does not reach such a class until that
 * class is recompiled as well.
 */
public final class R2 {
    /**
     * Each group occupies one unbroken run of numbers, and the numbering carries on from one group
     * into the next. Across the whole class every entry is exactly one above the entry before it,
     * from 5505 up to 5745, so no two constants share a value. Inserting an entry anywhere in the
     * middle shifts every later value up by one.
     */
    public static final class styleable {
        /**
         * The annotation marks each int as a styleable index, so lint can flag a plain number or
         * another kind of resource id used in its place. This first group's six entries take 5505
         * to 5510, which is why ActionBar begins at 5511.
         */
        @StyleableRes
        public static final int AVLoadingIndicatorView_indicatorColor = 5505;
        @StyleableRes
        public static final int AVLoadingIndicatorView_indicatorName = 5506;
        @StyleableRes
        public static final int AVLoadingIndicatorView_maxHeight = 5507;
        @StyleableRes
        public static final int AVLoadingIndicatorView_maxWidth = 5508;
        @StyleableRes
        public static final int AVLoadingIndicatorView_minHeight = 5509;
        @StyleableRes
        public static final int AVLoadingIndicatorView_minWidth = 5510;

        /**
         * Groups are ordered by group name using character codes. Uppercase letters sort before
         * lowercase, so "AVLoadingIndicatorView" comes before "ActionBar" because 'V' sorts before
         * 'c'. A name that is a prefix of another sorts first, so "ActionBar" comes before
         * "ActionBarLayout". A constant's place inside its group is its value minus the group's
         * first value: ActionBar_title is 5538 − 5511 = 27 places after ActionBar_background. The
         * group's 29 entries end at 5539.
         */
        @StyleableRes
        public static final int ActionBar_background = 5511;
        @StyleableRes
        public static final int ActionBar_backgroundSplit = 5512;
        @StyleableRes
        public static final int ActionBar_backgroundStacked = 5513;
        @StyleableRes
        public static final int ActionBar_contentInsetEnd = 5514;
        @StyleableRes
        public static final int ActionBar_contentInsetEndWithActions = 5515;
        @StyleableRes
        public static final int ActionBar_contentInsetLeft = 5516;
        @StyleableRes
        public static final int ActionBar_contentInsetRight = 5517;
        @StyleableRes
        public static final int ActionBar_contentInsetStart = 5518;
        @StyleableRes
        public static final int ActionBar_contentInsetStartWithNavigation = 5519;
        @StyleableRes
        public static final int ActionBar_customNavigationLayout = 5520;
        @StyleableRes
        public static final int ActionBar_displayOptions = 5521;
        @StyleableRes
        public static final int ActionBar_divider = 5522;
        @StyleableRes
        public static final int ActionBar_elevation = 5523;
        @StyleableRes
        public static final int ActionBar_height = 5524;
        @StyleableRes
        public static final int ActionBar_hideOnContentScroll = 5525;
        @StyleableRes
        public static final int ActionBar_homeAsUpIndicator = 5526;
        @StyleableRes
        public static final int ActionBar_homeLayout = 5527;
        @StyleableRes
        public static final int ActionBar_icon = 5528;
        @StyleableRes
        public static final int ActionBar_indeterminateProgressStyle = 5529;
        @StyleableRes
        public static final int ActionBar_itemPadding = 5530;
        @StyleableRes
        public static final int ActionBar_logo = 5531;
        @StyleableRes
        public static final int ActionBar_navigationMode = 5532;
        @StyleableRes
        public static final int ActionBar_popupTheme = 5533;
        @StyleableRes
        public static final int ActionBar_progressBarPadding = 5534;
        @StyleableRes
        public static final int ActionBar_progressBarStyle = 5535;
        @StyleableRes
        public static final int ActionBar_subtitle = 5536;
        @StyleableRes
        public static final int ActionBar_subtitleTextStyle = 5537;
        @StyleableRes
        public static final int ActionBar_title = 5538;
        @StyleableRes
        public static final int ActionBar_titleTextStyle = 5539;

        /**
         * A single-attribute group still uses up one number, so the next group starts just one
         * higher, at 5541. A name containing "_android_" stands for an attribute from the android
         * namespace, here android:layout_gravity.
         */
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 5540;

        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 5541;

        @StyleableRes
        public static final int ActionMode_background = 5542;
        @StyleableRes
        public static final int ActionMode_backgroundSplit = 5543;
        @StyleableRes
        public static final int ActionMode_closeItemLayout = 5544;
        @StyleableRes
        public static final int ActionMode_height = 5545;
        @StyleableRes
        public static final int ActionMode_subtitleTextStyle = 5546;
        @StyleableRes
        public static final int ActionMode_titleTextStyle = 5547;

        /**
         * ActivityChooserView takes only 5548 and 5549, so ActivityNavigator starts at 5550.
         */
        @StyleableRes
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 5548;
        @StyleableRes
        public static final int ActivityChooserView_initialActivityCount = 5549;

        @StyleableRes
        public static final int ActivityNavigator_action = 5550;
        /**
         * "android_name" is sorted as an ordinary name and not grouped apart. It falls after
         * "action" because 'n' sorts after 'c', and before "data" because 'a' sorts before 'd'.
         */
        @StyleableRes
        public static final int ActivityNavigator_android_name = 5551;
        @StyleableRes
        public static final int ActivityNavigator_data = 5552;
        @StyleableRes
        public static final int ActivityNavigator_dataPattern = 5553;
        @StyleableRes
        public static final int ActivityNavigator_targetPackage = 5554;

        @StyleableRes
        public static final int AlertDialog_android_layout = 5555;
        @StyleableRes
        public static final int AlertDialog_buttonIconDimen = 5556;
        @StyleableRes
        public static final int AlertDialog_buttonPanelSideLayout = 5557;
        @StyleableRes
        public static final int AlertDialog_listItemLayout = 5558;
        @StyleableRes
        public static final int AlertDialog_listLayout = 5559;
        @StyleableRes
        public static final int AlertDialog_multiChoiceItemLayout = 5560;
        @StyleableRes
        public static final int AlertDialog_showTitle = 5561;
        @StyleableRes
        public static final int AlertDialog_singleChoiceItemLayout = 5562;

        /**
         * The three AnimatedStateListDrawable groups are separate runs: six entries, then two,
         * then four, covering 5563 to 5574 with no gap between them.
         */
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 5563;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_dither = 5564;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 5565;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5566;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 5567;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_visible = 5568;

        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_drawable = 5569;
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_id = 5570;

        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_drawable = 5571;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_fromId = 5572;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_reversible = 5573;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_toId = 5574;

        /**
         * "android_" entries sort to the front of this group only because every other name in it
         * begins with a later letter.
         */
        @StyleableRes
        public static final int AppBarLayout_android_background = 5575;
        @StyleableRes
        public static final int AppBarLayout_android_keyboardNavigationCluster = 5576;
        @StyleableRes
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 5577;
        @StyleableRes
        public static final int AppBarLayout_elevation = 5578;
        @StyleableRes
        public static final int AppBarLayout_expanded = 5579;
        @StyleableRes
        public static final int AppBarLayout_liftOnScroll = 5580;
        @StyleableRes
        public static final int AppBarLayout_liftOnScrollTargetViewId = 5581;
        @StyleableRes
        public static final int AppBarLayout_statusBarForeground = 5582;

        /**
         * AppBarLayoutStates falls between AppBarLayout and AppBarLayout_Layout. A shorter name
         * that is a prefix sorts first, and 'S' sorts before '_'. Moving either group to read more
         * naturally would renumber every entry after it.
         */
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsed = 5583;
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsible = 5584;
        @StyleableRes
        public static final int AppBarLayoutStates_state_liftable = 5585;
        @StyleableRes
        public static final int AppBarLayoutStates_state_lifted = 5586;

        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollFlags = 5587;
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 5588;

        /**
         * Four-entry groups like this one and the seek bar group each advance the count by exactly
         * four: 5589 to 5592, then 5593 to 5596.
         */
        @StyleableRes
        public static final int AppCompatImageView_android_src = 5589;
        @StyleableRes
        public static final int AppCompatImageView_srcCompat = 5590;
        @StyleableRes
        public static final int AppCompatImageView_tint = 5591;
        @StyleableRes
        public static final int AppCompatImageView_tintMode = 5592;

        @StyleableRes
        public static final int AppCompatSeekBar_android_thumb = 5593;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMark = 5594;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTint = 5595;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTintMode = 5596;

        /**
         * The seven helper entries are 5597 to 5603, so the text view group starts at 5604 even
         * though it repeats the android_textAppearance name.
         */
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableBottom = 5597;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableEnd = 5598;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableLeft = 5599;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableRight = 5600;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableStart = 5601;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableTop = 5602;
        @StyleableRes
        public static final int AppCompatTextHelper_android_textAppearance = 5603;

        /**
         * The same attribute name in two groups gets two different numbers.
         * AppCompatTextHelper_android_textAppearance is 5603 and this one is 5604, so a number
         * from one group cannot stand in for the other.
         */
        @StyleableRes
        public static final int AppCompatTextView_android_textAppearance = 5604;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMaxTextSize = 5605;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMinTextSize = 5606;
        @StyleableRes
        public static final int AppCompatTextView_autoSizePresetSizes = 5607;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeStepGranularity = 5608;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeTextType = 5609;
        @StyleableRes
        public static final int AppCompatTextView_drawableBottomCompat = 5610;
        @StyleableRes
        public static final int AppCompatTextView_drawableEndCompat = 5611;
        @StyleableRes
        public static final int AppCompatTextView_drawableLeftCompat = 5612;
        @StyleableRes
        public static final int AppCompatTextView_drawableRightCompat = 5613;
        @StyleableRes
        public static final int AppCompatTextView_drawableStartCompat = 5614;
        @StyleableRes
        public static final int AppCompatTextView_drawableTint = 5615;
        @StyleableRes
        public static final int AppCompatTextView_drawableTintMode = 5616;
        @StyleableRes
        public static final int AppCompatTextView_drawableTopCompat = 5617;
        @StyleableRes
        public static final int AppCompatTextView_firstBaselineToTopHeight = 5618;
        @StyleableRes
        public static final int AppCompatTextView_fontFamily = 5619;
        @StyleableRes
        public static final int AppCompatTextView_fontVariationSettings = 5620;
        @StyleableRes
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 5621;
        @StyleableRes
        public static final int AppCompatTextView_lineHeight = 5622;
        @StyleableRes
        public static final int AppCompatTextView_textAllCaps = 5623;
        @StyleableRes
        public static final int AppCompatTextView_textLocale = 5624;

        /**
         * The theme group begins at 5625 and runs straight through to the last entry in the class
         * at 5745, which makes 121 entries from this line on.
         */
        @StyleableRes
        public static final int AppCompatTheme_actionBarDivider = 5625;
        @StyleableRes
        public static final int AppCompatTheme_actionBarItemBackground = 5626;
        @StyleableRes
        public static final int AppCompatTheme_actionBarPopupTheme = 5627;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSize = 5628;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSplitStyle = 5629;
        @StyleableRes
        public static final int AppCompatTheme_actionBarStyle = 5630;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabBarStyle = 5631;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabStyle = 5632;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabTextStyle = 5633;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTheme = 5634;
        @StyleableRes
        public static final int AppCompatTheme_actionBarWidgetTheme = 5635;
        @StyleableRes
        public static final int AppCompatTheme_actionButtonStyle = 5636;
        @StyleableRes
        public static final int AppCompatTheme_actionDropDownStyle = 5637;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextAppearance = 5638;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextColor = 5639;
        @StyleableRes
        public static final int AppCompatTheme_actionModeBackground = 5640;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 5641;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseDrawable = 5642;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCopyDrawable = 5643;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCutDrawable = 5644;
        @StyleableRes
        public static final int AppCompatTheme_actionModeFindDrawable = 5645;
        @StyleableRes
        public static final int AppCompatTheme_actionModePasteDrawable = 5646;
        @StyleableRes
        public static final int AppCompatTheme_actionModePopupWindowStyle = 5647;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 5648;
        @StyleableRes
        public static final int AppCompatTheme_actionModeShareDrawable = 5649;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSplitBackground = 5650;
        @StyleableRes
        public static final int AppCompatTheme_actionModeStyle = 5651;
        @StyleableRes
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 5652;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowButtonStyle = 5653;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowMenuStyle = 5654;
        @StyleableRes
        public static final int AppCompatTheme_activityChooserViewStyle = 5655;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 5656;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogCenterButtons = 5657;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogStyle = 5658;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogTheme = 5659;
        /**
         * The android-namespace entries sit here, between alertDialogTheme and
         * autoCompleteTextViewStyle. Comparing character by character, "an" follows "al" and
         * precedes "au".
         */
        @StyleableRes
        public static final int AppCompatTheme_android_windowAnimationStyle = 5660;
        @StyleableRes
        public static final int AppCompatTheme_android_windowIsFloating = 5661;
        @StyleableRes
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 5662;
        @StyleableRes
        public static final int AppCompatTheme_borderlessButtonStyle = 5663;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarButtonStyle = 5664;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 5665;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 5666;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 5667;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarStyle = 5668;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyle = 5669;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyleSmall = 5670;
        @StyleableRes
        public static final int AppCompatTheme_checkboxStyle = 5671;
        @StyleableRes
        public static final int AppCompatTheme_checkedTextViewStyle = 5672;
        @StyleableRes
        public static final int AppCompatTheme_colorAccent = 5673;
        @StyleableRes
        public static final int AppCompatTheme_colorBackgroundFloating = 5674;
        @StyleableRes
        public static final int AppCompatTheme_colorButtonNormal = 5675;
        @StyleableRes
        public static final int AppCompatTheme_colorControlActivated = 5676;
        @StyleableRes
        public static final int AppCompatTheme_colorControlHighlight = 5677;
        @StyleableRes
        public static final int AppCompatTheme_colorControlNormal = 5678;
        @StyleableRes
        public static final int AppCompatTheme_colorError = 5679;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimary = 5680;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimaryDark = 5681;
        @StyleableRes
        public static final int AppCompatTheme_colorSwitchThumbNormal = 5682;
        @StyleableRes
        public static final int AppCompatTheme_controlBackground = 5683;
        @StyleableRes
        public static final int AppCompatTheme_dialogCornerRadius = 5684;
        @StyleableRes
        public static final int AppCompatTheme_dialogPreferredPadding = 5685;
        @StyleableRes
        public static final int AppCompatTheme_dialogTheme = 5686;
        @StyleableRes
        public static final int AppCompatTheme_dividerHorizontal = 5687;
        @StyleableRes
        public static final int AppCompatTheme_dividerVertical = 5688;
        @StyleableRes
        public static final int AppCompatTheme_dropDownListViewStyle = 5689;
        @StyleableRes
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 5690;
        @StyleableRes
        public static final int AppCompatTheme_editTextBackground = 5691;
        @StyleableRes
        public static final int AppCompatTheme_editTextColor = 5692;
        @StyleableRes
        public static final int AppCompatTheme_editTextStyle = 5693;
        /**
         * This shares its attribute name with ActionBar_homeAsUpIndicator (5526) but has its own
         * number, 5694. Lookups must use the constant from the group that is actually being read.
         */
        @StyleableRes
        public static final int AppCompatTheme_homeAsUpIndicator = 5694;
        @StyleableRes
        public static final int AppCompatTheme_imageButtonStyle = 5695;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 5696;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 5697;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 5698;
        @StyleableRes
        public static final int AppCompatTheme_listDividerAlertDialog = 5699;
        @StyleableRes
        public static final int AppCompatTheme_listMenuViewStyle = 5700;
        @StyleableRes
        public static final int AppCompatTheme_listPopupWindowStyle = 5701;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeight = 5702;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 5703;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 5704;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 5705;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 5706;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 5707;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 5708;
        @StyleableRes
        public static final int AppCompatTheme_panelBackground = 5709;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListTheme = 5710;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListWidth = 5711;
        @StyleableRes
        public static final int AppCompatTheme_popupMenuStyle = 5712;
        @StyleableRes
        public static final int AppCompatTheme_popupWindowStyle = 5713;
        @StyleableRes
        public static final int AppCompatTheme_radioButtonStyle = 5714;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyle = 5715;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleIndicator = 5716;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleSmall = 5717;
        @StyleableRes
        public static final int AppCompatTheme_searchViewStyle = 5718;
        @StyleableRes
        public static final int AppCompatTheme_seekBarStyle = 5719;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackground = 5720;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 5721;
        @StyleableRes
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 5722;
        @StyleableRes
        public static final int AppCompatTheme_spinnerStyle = 5723;
        @StyleableRes
        public static final int AppCompatTheme_switchStyle = 5724;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 5725;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItem = 5726;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 5727;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSmall = 5728;
        @StyleableRes
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 5729;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 5730;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 5731;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 5732;
        @StyleableRes
        public static final int AppCompatTheme_textColorAlertDialogListItem = 5733;
        @StyleableRes
        public static final int AppCompatTheme_textColorSearchUrl = 5734;
        @StyleableRes
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 5735;
        @StyleableRes
        public static final int AppCompatTheme_toolbarStyle = 5736;
        @StyleableRes
        public static final int AppCompatTheme_tooltipForegroundColor = 5737;
        @StyleableRes
        public static final int AppCompatTheme_tooltipFrameBackground = 5738;
        @StyleableRes
        public static final int AppCompatTheme_viewInflaterClass = 5739;
        /**
         * The window entries close the run. Appending after windowFixedWidthMajor extends the
         * numbers from 5746 without moving any existing value, unlike an insertion earlier in the
         * class.
         */
        @StyleableRes
        public static final int AppCompatTheme_windowActionBar = 5740;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBarOverlay = 5741;
        @StyleableRes
        public static final int AppCompatTheme_windowActionModeOverlay = 5742;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMajor = 5743;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMinor = 5744;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMajor = 5745;

    }
}
