package com.tencent.qcloud.tim.demo;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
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

  /**
   * Every field here is static final with a literal initializer, so each is a compile-time
   * constant. It can appear in annotation elements and switch case labels, and javac copies the
   * number into each class that reads it. Changing a value has no effect on callers until they are
   * recompiled too.
   */
    /**
     * Marks the value as a styleable index, so annotation-aware checks accept it wherever a
     * StyleableRes int is expected.
     */
    @StyleableRes
    public static final int AppCompatTheme_windowFixedWidthMinor = 5746;
    @StyleableRes
    public static final int AppCompatTheme_windowMinWidthMajor = 5747;
    @StyleableRes
    public static final int AppCompatTheme_windowMinWidthMinor = 5748;
    @StyleableRes
    public static final int AppCompatTheme_windowNoTitle = 5749;
    /**
     * The same attribute suffix under two prefixes gets two distinct values. For example,
     * civ_border_color is 5750 here and 5906 under CircleImageView. Always look a value up by its
     * full prefixed name rather than reusing one from a similar group.
     */
    @StyleableRes
    public static final int AudioCircleImageView_civ_border_color = 5750;
    @StyleableRes
    public static final int AudioCircleImageView_civ_border_overlay = 5751;
    @StyleableRes
    public static final int AudioCircleImageView_civ_border_width = 5752;
    @StyleableRes
    public static final int AudioCircleImageView_civ_circle_background_color = 5753;
    /**
     * Within a group the values run consecutively in the order listed. For example, Badge has
     * seven attributes numbered 5754 through 5760.
     */
    @StyleableRes
    public static final int Badge_backgroundColor = 5754;
    @StyleableRes
    public static final int Badge_badgeGravity = 5755;
    @StyleableRes
    public static final int Badge_badgeTextColor = 5756;
    @StyleableRes
    public static final int Badge_horizontalOffset = 5757;
    @StyleableRes
    public static final int Badge_maxCharacterCount = 5758;
    @StyleableRes
    public static final int Badge_number = 5759;
    @StyleableRes
    public static final int Badge_verticalOffset = 5760;
    @StyleableRes
    public static final int Banner_banner_auto_loop = 5761;
    @StyleableRes
    public static final int Banner_banner_indicator_gravity = 5762;
    @StyleableRes
    public static final int Banner_banner_indicator_height = 5763;
    @StyleableRes
    public static final int Banner_banner_indicator_margin = 5764;
    @StyleableRes
    public static final int Banner_banner_indicator_marginBottom = 5765;
    @StyleableRes
    public static final int Banner_banner_indicator_marginLeft = 5766;
    @StyleableRes
    public static final int Banner_banner_indicator_marginRight = 5767;
    @StyleableRes
    public static final int Banner_banner_indicator_marginTop = 5768;
    @StyleableRes
    public static final int Banner_banner_indicator_normal_color = 5769;
    @StyleableRes
    public static final int Banner_banner_indicator_normal_width = 5770;
    @StyleableRes
    public static final int Banner_banner_indicator_radius = 5771;
    @StyleableRes
    public static final int Banner_banner_indicator_selected_color = 5772;
    @StyleableRes
    public static final int Banner_banner_indicator_selected_width = 5773;
    @StyleableRes
    public static final int Banner_banner_indicator_space = 5774;
    @StyleableRes
    public static final int Banner_banner_infinite_loop = 5775;
    @StyleableRes
    public static final int Banner_banner_loop_time = 5776;
    @StyleableRes
    public static final int Banner_banner_orientation = 5777;
    @StyleableRes
    public static final int Banner_banner_radius = 5778;
    @StyleableRes
    public static final int Banner_banner_round_bottom_left = 5779;
    @StyleableRes
    public static final int Banner_banner_round_bottom_right = 5780;
    @StyleableRes
    public static final int Banner_banner_round_top_left = 5781;
    @StyleableRes
    public static final int Banner_banner_round_top_right = 5782;
    @StyleableRes
    public static final int BeautyPanelStyle_beautyPanelBigeyeIcon = 5783;
    @StyleableRes
    public static final int BeautyPanelStyle_beautyPanelChinIcon = 5784;
    @StyleableRes
    public static final int BeautyPanelStyle_beautyPanelColorPrimary = 5785;
    @StyleableRes
    public static final int BeautyPanelStyle_beautyPanelEyeAngleIcon = 5786;
    @StyleableRes
    public static final int BeautyPanelStyle_beautyPanelEyeDistanceIcon = 5787;
    @StyleableRes
    public static final int BeautyPanelStyle_beautyPanelEyeLightenIcon = 5788;
    @StyleableRes
    public static final int BeautyPanelStyle_beautyPanelFaceShapeIcon = 5789;
    @StyleableRes
    public static final int BeautyPanelStyle_beautyPanelFaceshortIcon = 5790;
    @StyleableRes
    public static final int BeautyPanelStyle_beautyPanelFaceslimIcon = 5791;
    @StyleableRes
    public static final int BeautyPanelStyle_beautyPanelFacevIcon = 5792;
    @StyleableRes
    public static final int BeautyPanelStyle_beautyPanelForeheadIcon = 5793;
    @StyleableRes
    public static final int BeautyPanelStyle_beautyPanelMouseWidthIcon = 5794;
    @StyleableRes
    public static final int BeautyPanelStyle_beautyPanelMouthShapeIcon = 5795;
    @StyleableRes
    public static final int BeautyPanelStyle_beautyPanelNaturalIcon = 5796;
    @StyleableRes
    public static final int BeautyPanelStyle_beautyPanelNosePositionIcon = 5797;
    @StyleableRes
    public static final int BeautyPanelStyle_beautyPanelNoseWingIcon = 5798;
    @StyleableRes
    public static final int BeautyPanelStyle_beautyPanelNoseslimIcon = 5799;
    @StyleableRes
    public static final int BeautyPanelStyle_beautyPanelPituIcon = 5800;
    @StyleableRes
    public static final int BeautyPanelStyle_beautyPanelPouchRemoveIcon = 5801;
    @StyleableRes
    public static final int BeautyPanelStyle_beautyPanelRuddyIcon = 5802;
    @StyleableRes
    public static final int BeautyPanelStyle_beautyPanelSmileLinesRemoveIcon = 5803;
    @StyleableRes
    public static final int BeautyPanelStyle_beautyPanelSmoothIcon = 5804;
    @StyleableRes
    public static final int BeautyPanelStyle_beautyPanelToothWhiteIcon = 5805;
    @StyleableRes
    public static final int BeautyPanelStyle_beautyPanelWhiteIcon = 5806;
    @StyleableRes
    public static final int BeautyPanelStyle_beautyPanelWrinkleIcon = 5807;
    /**
     * backgroundTint appears under three groups with three values: 5808 here, 5819 under
     * BottomNavigationView and 5832 under BottomSheetBehavior_Layout. A bare number therefore
     * cannot tell which group's attribute is meant.
     */
    @StyleableRes
    public static final int BottomAppBar_backgroundTint = 5808;
    @StyleableRes
    public static final int BottomAppBar_elevation = 5809;
    @StyleableRes
    public static final int BottomAppBar_fabAlignmentMode = 5810;
    @StyleableRes
    public static final int BottomAppBar_fabAnimationMode = 5811;
    @StyleableRes
    public static final int BottomAppBar_fabCradleMargin = 5812;
    @StyleableRes
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 5813;
    @StyleableRes
    public static final int BottomAppBar_fabCradleVerticalOffset = 5814;
    @StyleableRes
    public static final int BottomAppBar_hideOnScroll = 5815;
    @StyleableRes
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 5816;
    @StyleableRes
    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 5817;
    @StyleableRes
    public static final int BottomAppBar_paddingRightSystemWindowInsets = 5818;
    @StyleableRes
    public static final int BottomNavigationView_backgroundTint = 5819;
    @StyleableRes
    public static final int BottomNavigationView_elevation = 5820;
    @StyleableRes
    public static final int BottomNavigationView_itemBackground = 5821;
    @StyleableRes
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 5822;
    @StyleableRes
    public static final int BottomNavigationView_itemIconSize = 5823;
    @StyleableRes
    public static final int BottomNavigationView_itemIconTint = 5824;
    @StyleableRes
    public static final int BottomNavigationView_itemRippleColor = 5825;
    @StyleableRes
    public static final int BottomNavigationView_itemTextAppearanceActive = 5826;
    @StyleableRes
    public static final int BottomNavigationView_itemTextAppearanceInactive = 5827;
    @StyleableRes
    public static final int BottomNavigationView_itemTextColor = 5828;
    @StyleableRes
    public static final int BottomNavigationView_labelVisibilityMode = 5829;
    @StyleableRes
    public static final int BottomNavigationView_menu = 5830;
    /**
     * The group prefix here is BottomSheetBehavior_Layout, so the attribute name begins only after
     * the second underscore. Its android_elevation (5831) is a separate entry from
     * BottomAppBar_elevation (5809) and BottomNavigationView_elevation (5820).
     */
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_android_elevation = 5831;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_backgroundTint = 5832;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_draggable = 5833;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 5834;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 5835;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 5836;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 5837;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 5838;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 5839;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 5840;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 5841;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 5842;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 5843;
    @StyleableRes
    public static final int ButtonBarLayout_allowStacking = 5844;
    @StyleableRes
    public static final int CardView_android_minHeight = 5845;
    @StyleableRes
    public static final int CardView_android_minWidth = 5846;
    @StyleableRes
    public static final int CardView_cardBackgroundColor = 5847;
    @StyleableRes
    public static final int CardView_cardCornerRadius = 5848;
    @StyleableRes
    public static final int CardView_cardElevation = 5849;
    @StyleableRes
    public static final int CardView_cardMaxElevation = 5850;
    @StyleableRes
    public static final int CardView_cardPreventCornerOverlap = 5851;
    @StyleableRes
    public static final int CardView_cardUseCompatPadding = 5852;
    @StyleableRes
    public static final int CardView_contentPadding = 5853;
    @StyleableRes
    public static final int CardView_contentPaddingBottom = 5854;
    @StyleableRes
    public static final int CardView_contentPaddingLeft = 5855;
    @StyleableRes
    public static final int CardView_contentPaddingRight = 5856;
    @StyleableRes
    public static final int CardView_contentPaddingTop = 5857;
    /**
     * Listing order and numeric order differ. ChipGroup_ values run 5899 to 5905, above every
     * Chip_ value (5858 to 5898), even though ChipGroup is written first. Never infer a value from
     * its neighbour in the file.
     */
    @StyleableRes
    public static final int ChipGroup_checkedChip = 5899;
    @StyleableRes
    public static final int ChipGroup_chipSpacing = 5900;
    @StyleableRes
    public static final int ChipGroup_chipSpacingHorizontal = 5901;
    @StyleableRes
    public static final int ChipGroup_chipSpacingVertical = 5902;
    @StyleableRes
    public static final int ChipGroup_selectionRequired = 5903;
    @StyleableRes
    public static final int ChipGroup_singleLine = 5904;
    @StyleableRes
    public static final int ChipGroup_singleSelection = 5905;
    /**
     * Chip mixes android_ prefixed entries, 5858 to 5863, with plain ones. Both kinds share one
     * consecutive range that ends at textStartPadding, 5898.
     */
    @StyleableRes
    public static final int Chip_android_checkable = 5858;
    @StyleableRes
    public static final int Chip_android_ellipsize = 5859;
    @StyleableRes
    public static final int Chip_android_maxWidth = 5860;
    @StyleableRes
    public static final int Chip_android_text = 5861;
    @StyleableRes
    public static final int Chip_android_textAppearance = 5862;
    @StyleableRes
    public static final int Chip_android_textColor = 5863;
    @StyleableRes
    public static final int Chip_checkedIcon = 5864;
    @StyleableRes
    public static final int Chip_checkedIconEnabled = 5865;
    @StyleableRes
    public static final int Chip_checkedIconTint = 5866;
    @StyleableRes
    public static final int Chip_checkedIconVisible = 5867;
    @StyleableRes
    public static final int Chip_chipBackgroundColor = 5868;
    @StyleableRes
    public static final int Chip_chipCornerRadius = 5869;
    @StyleableRes
    public static final int Chip_chipEndPadding = 5870;
    @StyleableRes
    public static final int Chip_chipIcon = 5871;
    @StyleableRes
    public static final int Chip_chipIconEnabled = 5872;
    @StyleableRes
    public static final int Chip_chipIconSize = 5873;
    @StyleableRes
    public static final int Chip_chipIconTint = 5874;
    @StyleableRes
    public static final int Chip_chipIconVisible = 5875;
    @StyleableRes
    public static final int Chip_chipMinHeight = 5876;
    @StyleableRes
    public static final int Chip_chipMinTouchTargetSize = 5877;
    @StyleableRes
    public static final int Chip_chipStartPadding = 5878;
    @StyleableRes
    public static final int Chip_chipStrokeColor = 5879;
    @StyleableRes
    public static final int Chip_chipStrokeWidth = 5880;
    @StyleableRes
    public static final int Chip_chipSurfaceColor = 5881;
    @StyleableRes
    public static final int Chip_closeIcon = 5882;
    @StyleableRes
    public static final int Chip_closeIconEnabled = 5883;
    @StyleableRes
    public static final int Chip_closeIconEndPadding = 5884;
    @StyleableRes
    public static final int Chip_closeIconSize = 5885;
    @StyleableRes
    public static final int Chip_closeIconStartPadding = 5886;
    @StyleableRes
    public static final int Chip_closeIconTint = 5887;
    @StyleableRes
    public static final int Chip_closeIconVisible = 5888;
    @StyleableRes
    public static final int Chip_ensureMinTouchTargetSize = 5889;
    @StyleableRes
    public static final int Chip_hideMotionSpec = 5890;
    @StyleableRes
    public static final int Chip_iconEndPadding = 5891;
    @StyleableRes
    public static final int Chip_iconStartPadding = 5892;
    @StyleableRes
    public static final int Chip_rippleColor = 5893;
    @StyleableRes
    public static final int Chip_shapeAppearance = 5894;
    @StyleableRes
    public static final int Chip_shapeAppearanceOverlay = 5895;
    @StyleableRes
    public static final int Chip_showMotionSpec = 5896;
    @StyleableRes
    public static final int Chip_textEndPadding = 5897;
    @StyleableRes
    public static final int Chip_textStartPadding = 5898;
    @StyleableRes
    public static final int CircleImageView_civ_border_color = 5906;
    @StyleableRes
    public static final int CircleImageView_civ_border_overlay = 5907;
    @StyleableRes
    public static final int CircleImageView_civ_border_width = 5908;
    @StyleableRes
    public static final int CircleImageView_civ_circle_background_color = 5909;
    @StyleableRes
    public static final int ClassicsFooter_srlAccentColor = 5910;
    @StyleableRes
    public static final int ClassicsFooter_srlClassicsSpinnerStyle = 5911;
    @StyleableRes
    public static final int ClassicsFooter_srlDrawableArrow = 5912;
    @StyleableRes
    public static final int ClassicsFooter_srlDrawableArrowSize = 5913;
    @StyleableRes
    public static final int ClassicsFooter_srlDrawableMarginRight = 5914;
    @StyleableRes
    public static final int ClassicsFooter_srlDrawableProgress = 5915;
    @StyleableRes
    public static final int ClassicsFooter_srlDrawableProgressSize = 5916;
    @StyleableRes
    public static final int ClassicsFooter_srlDrawableSize = 5917;
    @StyleableRes
    public static final int ClassicsFooter_srlFinishDuration = 5918;
    @StyleableRes
    public static final int ClassicsFooter_srlPrimaryColor = 5919;
    @StyleableRes
    public static final int ClassicsFooter_srlTextFailed = 5920;
    @StyleableRes
    public static final int ClassicsFooter_srlTextFinish = 5921;
    @StyleableRes
    public static final int ClassicsFooter_srlTextLoading = 5922;
    @StyleableRes
    public static final int ClassicsFooter_srlTextNothing = 5923;
    @StyleableRes
    public static final int ClassicsFooter_srlTextPulling = 5924;
    @StyleableRes
    public static final int ClassicsFooter_srlTextRefreshing = 5925;
    @StyleableRes
    public static final int ClassicsFooter_srlTextRelease = 5926;
    @StyleableRes
    public static final int ClassicsFooter_srlTextSizeTitle = 5927;
    /**
     * ClassicsHeader has 22 attributes (5928 to 5949) against ClassicsFooter's 18 (5910 to 5927).
     * Only the header has srlEnableLastTime, srlTextSecondary, srlTextSizeTime,
     * srlTextTimeMarginTop and srlTextUpdate, and only the footer has srlTextNothing. The two
     * groups do not line up one to one, so a footer value plus a fixed offset does not give the
     * matching header value.
     */
    @StyleableRes
    public static final int ClassicsHeader_srlAccentColor = 5928;
    @StyleableRes
    public static final int ClassicsHeader_srlClassicsSpinnerStyle = 5929;
    @StyleableRes
    public static final int ClassicsHeader_srlDrawableArrow = 5930;
    @StyleableRes
    public static final int ClassicsHeader_srlDrawableArrowSize = 5931;
    @StyleableRes
    public static final int ClassicsHeader_srlDrawableMarginRight = 5932;
    @StyleableRes
    public static final int ClassicsHeader_srlDrawableProgress = 5933;
    @StyleableRes
    public static final int ClassicsHeader_srlDrawableProgressSize = 5934;
    @StyleableRes
    public static final int ClassicsHeader_srlDrawableSize = 5935;
    @StyleableRes
    public static final int ClassicsHeader_srlEnableLastTime = 5936;
    @StyleableRes
    public static final int ClassicsHeader_srlFinishDuration = 5937;
    @StyleableRes
    public static final int ClassicsHeader_srlPrimaryColor = 5938;
    @StyleableRes
    public static final int ClassicsHeader_srlTextFailed = 5939;
    @StyleableRes
    public static final int ClassicsHeader_srlTextFinish = 5940;
    @StyleableRes
    public static final int ClassicsHeader_srlTextLoading = 5941;
    @StyleableRes
    public static final int ClassicsHeader_srlTextPulling = 5942;
    @StyleableRes
    public static final int ClassicsHeader_srlTextRefreshing = 5943;
    @StyleableRes
    public static final int ClassicsHeader_srlTextRelease = 5944;
    @StyleableRes
    public static final int ClassicsHeader_srlTextSecondary = 5945;
    @StyleableRes
    public static final int ClassicsHeader_srlTextSizeTime = 5946;
    @StyleableRes
    public static final int ClassicsHeader_srlTextSizeTitle = 5947;
    @StyleableRes
    public static final int ClassicsHeader_srlTextTimeMarginTop = 5948;
    @StyleableRes
    public static final int ClassicsHeader_srlTextUpdate = 5949;
    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 5950;
    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 5951;
    @StyleableRes
    public static final int CollapsingToolbarLayout_contentScrim = 5952;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 5953;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 5954;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 5955;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 5956;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 5957;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 5958;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 5959;
    @StyleableRes
    public static final int CollapsingToolbarLayout_maxLines = 5960;
    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 5961;
    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 5962;
    @StyleableRes
    public static final int CollapsingToolbarLayout_statusBarScrim = 5963;
    @StyleableRes
    public static final int CollapsingToolbarLayout_title = 5964;
    @StyleableRes
    public static final int CollapsingToolbarLayout_titleEnabled = 5965;
    @StyleableRes
    public static final int CollapsingToolbarLayout_toolbarId = 5966;
    /**
     * CollapsingToolbarLayout_Layout continues straight on from CollapsingToolbarLayout, taking
     * 5967 right after toolbarId at 5966. The shared leading text does not make them one group;
     * the attribute name starts after Layout_.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 5967;
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 5968;
    /**
     * alpha (5969) and android_alpha (5970) are separate entries with separate values, so reading
     * one does not read the other.
     */
    @StyleableRes
    public static final int ColorStateListItem_alpha = 5969;
    @StyleableRes
    public static final int ColorStateListItem_android_alpha = 5970;
    @StyleableRes
    public static final int ColorStateListItem_android_color = 5971;
    @StyleableRes
    public static final int CompoundButton_android_button = 5972;
    @StyleableRes
    public static final int CompoundButton_buttonCompat = 5973;
    @StyleableRes
    public static final int CompoundButton_buttonTint = 5974;
    @StyleableRes
    public static final int CompoundButton_buttonTintMode = 5975;
    /**
     * Numbering jumps here from 5975 to 6085. Values are not contiguous across groups, so an index
     * cannot be derived by adding an offset to some earlier constant.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_elevation = 6085;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxHeight = 6086;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxWidth = 6087;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_minHeight = 6088;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_minWidth = 6089;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_orientation = 6090;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_padding = 6091;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_paddingBottom = 6092;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_paddingEnd = 6093;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_paddingLeft = 6094;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_paddingRight = 6095;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_paddingStart = 6096;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_paddingTop = 6097;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_visibility = 6098;
    /**
     * Fields are declared in ASCII order of their names, not in order of value. 'L' (0x4C) sorts
     * before 'S' (0x53), which sorts before '_' (0x5F). So the ConstraintLayout_ entries come
     * first and the Constraint_ entries come last, even though Constraint_ holds the lowest values
     * here (from 0x1758). Don't assume a later field has a higher value than an earlier one.
     */
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x17D3;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierDirection = 0x17D4;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierMargin = 0x17D5;
        @StyleableRes
        public static final int ConstraintLayout_Layout_chainUseRtl = 0x17D6;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraintSet = 0x17D7;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x17D8;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 0x17D9;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 0x17DA;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 0x17DB;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 0x17DC;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 0x17DD;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 0x17DE;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 0x17DF;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 0x17E0;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 0x17E1;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 0x17E2;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 0x17E3;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 0x17E4;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 0x17E5;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 0x17E6;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalBias = 0x17E7;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalGap = 0x17E8;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 0x17E9;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_wrapMode = 0x17EA;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layoutDescription = 0x17EB;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x17EC;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x17ED;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x17EE;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x17EF;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x17F0;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x17F1;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x17F2;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x17F3;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x17F4;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x17F5;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x17F6;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x17F7;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x17F8;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x17F9;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x17FA;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x17FB;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x17FC;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x17FD;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x17FE;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x17FF;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x1800;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x1801;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x1802;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x1803;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x1804;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x1805;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x1806;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x1807;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x1808;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x1809;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x180A;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTag = 0x180B;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0x180C;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0x180D;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0x180E;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0x180F;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0x1810;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0x1811;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x1812;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x1813;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0x1814;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0x1815;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x1816;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x1817;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x1818;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x1819;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x181A;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x181B;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x181C;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x181D;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x181E;
        /**
         * The ConstraintLayout_Layout_ run ends just above this, at 0x181E. It covers 0x17D3 to
         * 0x181E, which is 0x4B + 1 = 76 entries. The placeholder entries continue the same count
         * without a gap: 0x181F, 0x1820, 0x1821.
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_content = 0x181F;
        @StyleableRes
        public static final int ConstraintLayout_placeholder_emptyVisibility = 0x1820;
        /**
         * This name repeats "placeholder" and is kept exactly as it stands. It has its own value,
         * 0x1821, distinct from ConstraintLayout_placeholder_emptyVisibility at 0x1820. The two
         * are separate constants and can't be swapped for each other.
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0x1821;
        /**
         * The ConstraintSet_ run starts here at 0x1822, directly after the last placeholder value.
         * It ends at 0x1890, so it spans 0x1890 - 0x1822 + 1 = 111 entries. No value in it
         * overlaps the ConstraintLayout_ or Constraint_ ranges shown in this class.
         */
        @StyleableRes
        public static final int ConstraintSet_android_alpha = 0x1822;
        @StyleableRes
        public static final int ConstraintSet_android_elevation = 0x1823;
        @StyleableRes
        public static final int ConstraintSet_android_id = 0x1824;
        @StyleableRes
        public static final int ConstraintSet_android_layout_height = 0x1825;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginBottom = 0x1826;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginEnd = 0x1827;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginLeft = 0x1828;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginRight = 0x1829;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginStart = 0x182A;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginTop = 0x182B;
        @StyleableRes
        public static final int ConstraintSet_android_layout_width = 0x182C;
        @StyleableRes
        public static final int ConstraintSet_android_maxHeight = 0x182D;
        @StyleableRes
        public static final int ConstraintSet_android_maxWidth = 0x182E;
        @StyleableRes
        public static final int ConstraintSet_android_minHeight = 0x182F;
        @StyleableRes
        public static final int ConstraintSet_android_minWidth = 0x1830;
        @StyleableRes
        public static final int ConstraintSet_android_orientation = 0x1831;
        /**
         * ConstraintSet_ has android_pivotX and android_pivotY between orientation and rotation,
         * which the Constraint_ group does not have. As a result, ConstraintSet_android_rotation
         * is 0x1834, 18 past its group start of 0x1822. Constraint_android_rotation is 0x1768,
         * only 16 past 0x1758. An attribute's offset inside one group can't be reused to find the
         * same attribute in another group.
         */
        @StyleableRes
        public static final int ConstraintSet_android_pivotX = 0x1832;
        @StyleableRes
        public static final int ConstraintSet_android_pivotY = 0x1833;
        @StyleableRes
        public static final int ConstraintSet_android_rotation = 0x1834;
        @StyleableRes
        public static final int ConstraintSet_android_rotationX = 0x1835;
        @StyleableRes
        public static final int ConstraintSet_android_rotationY = 0x1836;
        @StyleableRes
        public static final int ConstraintSet_android_scaleX = 0x1837;
        @StyleableRes
        public static final int ConstraintSet_android_scaleY = 0x1838;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotX = 0x1839;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotY = 0x183A;
        @StyleableRes
        public static final int ConstraintSet_android_translationX = 0x183B;
        @StyleableRes
        public static final int ConstraintSet_android_translationY = 0x183C;
        @StyleableRes
        public static final int ConstraintSet_android_translationZ = 0x183D;
        @StyleableRes
        public static final int ConstraintSet_android_visibility = 0x183E;
        @StyleableRes
        public static final int ConstraintSet_animate_relativeTo = 0x183F;
        /**
         * barrierAllowsGoneWidgets appears in three groups with three different values: 0x17D3,
         * 0x1840 and 0x1774. Each constant only matches its own group's prefix. Using one group's
         * constant to read another group's attributes picks up a different attribute.
         */
        @StyleableRes
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 0x1840;
        @StyleableRes
        public static final int ConstraintSet_barrierDirection = 0x1841;
        @StyleableRes
        public static final int ConstraintSet_barrierMargin = 0x1842;
        @StyleableRes
        public static final int ConstraintSet_chainUseRtl = 0x1843;
        @StyleableRes
        public static final int ConstraintSet_constraint_referenced_ids = 0x1844;
        /**
         * deriveConstraintsFrom exists only in the ConstraintSet_ group among the fields shown. In
         * Constraint_, constraint_referenced_ids (0x1778) is followed directly by drawPath
         * (0x1779). This is another point where the two groups' numbering drifts apart.
         */
        @StyleableRes
        public static final int ConstraintSet_deriveConstraintsFrom = 0x1845;
        @StyleableRes
        public static final int ConstraintSet_drawPath = 0x1846;
        @StyleableRes
        public static final int ConstraintSet_flow_firstHorizontalBias = 0x1847;
        @StyleableRes
        public static final int ConstraintSet_flow_firstHorizontalStyle = 0x1848;
        @StyleableRes
        public static final int ConstraintSet_flow_firstVerticalBias = 0x1849;
        @StyleableRes
        public static final int ConstraintSet_flow_firstVerticalStyle = 0x184A;
        @StyleableRes
        public static final int ConstraintSet_flow_horizontalAlign = 0x184B;
        @StyleableRes
        public static final int ConstraintSet_flow_horizontalBias = 0x184C;
        @StyleableRes
        public static final int ConstraintSet_flow_horizontalGap = 0x184D;
        @StyleableRes
        public static final int ConstraintSet_flow_horizontalStyle = 0x184E;
        @StyleableRes
        public static final int ConstraintSet_flow_lastHorizontalBias = 0x184F;
        @StyleableRes
        public static final int ConstraintSet_flow_lastHorizontalStyle = 0x1850;
        @StyleableRes
        public static final int ConstraintSet_flow_lastVerticalBias = 0x1851;
        @StyleableRes
        public static final int ConstraintSet_flow_lastVerticalStyle = 0x1852;
        @StyleableRes
        public static final int ConstraintSet_flow_maxElementsWrap = 0x1853;
        @StyleableRes
        public static final int ConstraintSet_flow_verticalAlign = 0x1854;
        @StyleableRes
        public static final int ConstraintSet_flow_verticalBias = 0x1855;
        @StyleableRes
        public static final int ConstraintSet_flow_verticalGap = 0x1856;
        @StyleableRes
        public static final int ConstraintSet_flow_verticalStyle = 0x1857;
        @StyleableRes
        public static final int ConstraintSet_flow_wrapMode = 0x1858;
        /**
         * From here the ConstraintSet_ layout_ names drop the "Layout_" segment that the
         * ConstraintLayout_Layout_ names carry. For example,
         * ConstraintSet_layout_constrainedHeight versus
         * ConstraintLayout_Layout_layout_constrainedHeight. Search by the full prefix when looking
         * up a constant.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_constrainedHeight = 0x1859;
        @StyleableRes
        public static final int ConstraintSet_layout_constrainedWidth = 0x185A;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_creator = 0x185B;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 0x185C;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_creator = 0x185D;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 0x185E;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 0x185F;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircle = 0x1860;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircleAngle = 0x1861;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircleRadius = 0x1862;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintDimensionRatio = 0x1863;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 0x1864;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 0x1865;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_begin = 0x1866;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_end = 0x1867;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_percent = 0x1868;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_default = 0x1869;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_max = 0x186A;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_min = 0x186B;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_percent = 0x186C;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 0x186D;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 0x186E;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 0x186F;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_creator = 0x1870;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 0x1871;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 0x1872;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_creator = 0x1873;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 0x1874;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 0x1875;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 0x1876;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 0x1877;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTag = 0x1878;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_creator = 0x1879;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 0x187A;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 0x187B;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_bias = 0x187C;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 0x187D;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_weight = 0x187E;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_default = 0x187F;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_max = 0x1880;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_min = 0x1881;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_percent = 0x1882;
        @StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteX = 0x1883;
        @StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteY = 0x1884;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginBottom = 0x1885;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginEnd = 0x1886;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginLeft = 0x1887;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginRight = 0x1888;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginStart = 0x1889;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginTop = 0x188A;
        /**
         * These last six ConstraintSet_ fields (motionProgress through transitionPathRotate) keep
         * the one-step sequence, running 0x188B to 0x1890. Adding a ConstraintSet_ attribute that
         * sorts before them moves all six.
         */
        @StyleableRes
        public static final int ConstraintSet_motionProgress = 0x188B;
        @StyleableRes
        public static final int ConstraintSet_motionStagger = 0x188C;
        @StyleableRes
        public static final int ConstraintSet_pathMotionArc = 0x188D;
        @StyleableRes
        public static final int ConstraintSet_pivotAnchor = 0x188E;
        @StyleableRes
        public static final int ConstraintSet_transitionEasing = 0x188F;
        @StyleableRes
        public static final int ConstraintSet_transitionPathRotate = 0x1890;
        /**
         * The Constraint_ group starts at 0x1758, the lowest value in this class, although it is
         * declared last. Its android_ entries run from 0x1758 to 0x1772, which is 27 values. The
         * non-android entries follow at 0x1773.
         */
        @StyleableRes
        public static final int Constraint_android_alpha = 0x1758;
        @StyleableRes
        public static final int Constraint_android_elevation = 0x1759;
        @StyleableRes
        public static final int Constraint_android_id = 0x175A;
        @StyleableRes
        public static final int Constraint_android_layout_height = 0x175B;
        @StyleableRes
        public static final int Constraint_android_layout_marginBottom = 0x175C;
        @StyleableRes
        public static final int Constraint_android_layout_marginEnd = 0x175D;
        @StyleableRes
        public static final int Constraint_android_layout_marginLeft = 0x175E;
        @StyleableRes
        public static final int Constraint_android_layout_marginRight = 0x175F;
        @StyleableRes
        public static final int Constraint_android_layout_marginStart = 0x1760;
        @StyleableRes
        public static final int Constraint_android_layout_marginTop = 0x1761;
        @StyleableRes
        public static final int Constraint_android_layout_width = 0x1762;
        @StyleableRes
        public static final int Constraint_android_maxHeight = 0x1763;
        @StyleableRes
        public static final int Constraint_android_maxWidth = 0x1764;
        @StyleableRes
        public static final int Constraint_android_minHeight = 0x1765;
        @StyleableRes
        public static final int Constraint_android_minWidth = 0x1766;
        @StyleableRes
        public static final int Constraint_android_orientation = 0x1767;
        @StyleableRes
        public static final int Constraint_android_rotation = 0x1768;
        @StyleableRes
        public static final int Constraint_android_rotationX = 0x1769;
        @StyleableRes
        public static final int Constraint_android_rotationY = 0x176A;
        @StyleableRes
        public static final int Constraint_android_scaleX = 0x176B;
        @StyleableRes
        public static final int Constraint_android_scaleY = 0x176C;
        @StyleableRes
        public static final int Constraint_android_transformPivotX = 0x176D;
        @StyleableRes
        public static final int Constraint_android_transformPivotY = 0x176E;
        @StyleableRes
        public static final int Constraint_android_translationX = 0x176F;
        @StyleableRes
        public static final int Constraint_android_translationY = 0x1770;
        @StyleableRes
        public static final int Constraint_android_translationZ = 0x1771;
        @StyleableRes
        public static final int Constraint_android_visibility = 0x1772;
        /**
         * animate_relativeTo sits right after the android_ entries in both Constraint_ (0x1773)
         * and ConstraintSet_ (0x183F). Its distance from the group start still differs: 0x1B in
         * Constraint_ versus 0x1D in ConstraintSet_, because of the pivot entries.
         */
        @StyleableRes
        public static final int Constraint_animate_relativeTo = 0x1773;
        @StyleableRes
        public static final int Constraint_barrierAllowsGoneWidgets = 0x1774;
        @StyleableRes
        public static final int Constraint_barrierDirection = 0x1775;
        @StyleableRes
        public static final int Constraint_barrierMargin = 0x1776;
        @StyleableRes
        public static final int Constraint_chainUseRtl = 0x1777;
        @StyleableRes
        public static final int Constraint_constraint_referenced_ids = 0x1778;
        @StyleableRes
        public static final int Constraint_drawPath = 0x1779;
        @StyleableRes
        public static final int Constraint_flow_firstHorizontalBias = 0x177A;
        @StyleableRes
        public static final int Constraint_flow_firstHorizontalStyle = 0x177B;
        @StyleableRes
        public static final int Constraint_flow_firstVerticalBias = 0x177C;
        @StyleableRes
        public static final int Constraint_flow_firstVerticalStyle = 0x177D;
        @StyleableRes
        public static final int Constraint_flow_horizontalAlign = 0x177E;
        /**
         * The last field shown in the Constraint_ group is 0x177F, so this run covers 0x1758 to
         * 0x177F, which is 0x27 + 1 = 40 entries.
         */
        @StyleableRes
        public static final int Constraint_flow_horizontalBias = 0x177F;

  /**
   * Values in this block run from 6474 to 6719 with no gaps or repeats: 246 entries for 246
   * numbers. Adding, removing or renumbering one entry can break that uniqueness. Two equal values
   * would make any switch over these constants fail to compile with a duplicate label.
   */
    
      /**
       * Each constant is inlined into every class that reads it at compile time. Changing a value
       * here has no effect on already compiled callers until they are rebuilt. Mixing old and new
       * builds lets one attribute be read under another's number.
       */
      @StyleableRes
      public static final int KeyPosition_framePosition = 6474;
    
      @StyleableRes
      public static final int KeyPosition_keyPositionType = 6475;
    
      @StyleableRes
      public static final int KeyPosition_motionTarget = 6476;
    
      @StyleableRes
      public static final int KeyPosition_pathMotionArc = 6477;
    
      @StyleableRes
      public static final int KeyPosition_percentHeight = 6478;
    
      @StyleableRes
      public static final int KeyPosition_percentWidth = 6479;
    
      @StyleableRes
      public static final int KeyPosition_percentX = 6480;
    
      @StyleableRes
      public static final int KeyPosition_percentY = 6481;
    
      @StyleableRes
      public static final int KeyPosition_sizePercent = 6482;
    
      @StyleableRes
      public static final int KeyPosition_transitionEasing = 6483;
    
      /**
       * The KeyTimeCycle entries pick up at 6484, directly after KeyPosition_transitionEasing at
       * 6483. Numbering continues across groups rather than restarting at zero for each prefix, so
       * no value is an offset within its own group.
       */
      @StyleableRes
      public static final int KeyTimeCycle_android_alpha = 6484;
    
      @StyleableRes
      public static final int KeyTimeCycle_android_elevation = 6485;
    
      @StyleableRes
      public static final int KeyTimeCycle_android_rotation = 6486;
    
      @StyleableRes
      public static final int KeyTimeCycle_android_rotationX = 6487;
    
      @StyleableRes
      public static final int KeyTimeCycle_android_rotationY = 6488;
    
      @StyleableRes
      public static final int KeyTimeCycle_android_scaleX = 6489;
    
      @StyleableRes
      public static final int KeyTimeCycle_android_scaleY = 6490;
    
      @StyleableRes
      public static final int KeyTimeCycle_android_translationX = 6491;
    
      @StyleableRes
      public static final int KeyTimeCycle_android_translationY = 6492;
    
      @StyleableRes
      public static final int KeyTimeCycle_android_translationZ = 6493;
    
      @StyleableRes
      public static final int KeyTimeCycle_curveFit = 6494;
    
      @StyleableRes
      public static final int KeyTimeCycle_framePosition = 6495;
    
      @StyleableRes
      public static final int KeyTimeCycle_motionProgress = 6496;
    
      @StyleableRes
      public static final int KeyTimeCycle_motionTarget = 6497;
    
      @StyleableRes
      public static final int KeyTimeCycle_transitionEasing = 6498;
    
      @StyleableRes
      public static final int KeyTimeCycle_transitionPathRotate = 6499;
    
      @StyleableRes
      public static final int KeyTimeCycle_waveDecay = 6500;
    
      @StyleableRes
      public static final int KeyTimeCycle_waveOffset = 6501;
    
      @StyleableRes
      public static final int KeyTimeCycle_wavePeriod = 6502;
    
      @StyleableRes
      public static final int KeyTimeCycle_waveShape = 6503;
    
      /**
       * The KeyTrigger group spans 6504 to 6513, ten values for ten names. Keep the count of names
       * and the span of numbers equal when editing a group.
       */
      @StyleableRes
      public static final int KeyTrigger_framePosition = 6504;
    
      @StyleableRes
      public static final int KeyTrigger_motionTarget = 6505;
    
      @StyleableRes
      public static final int KeyTrigger_motion_postLayoutCollision = 6506;
    
      @StyleableRes
      public static final int KeyTrigger_motion_triggerOnCollision = 6507;
    
      @StyleableRes
      public static final int KeyTrigger_onCross = 6508;
    
      @StyleableRes
      public static final int KeyTrigger_onNegativeCross = 6509;
    
      @StyleableRes
      public static final int KeyTrigger_onPositiveCross = 6510;
    
      @StyleableRes
      public static final int KeyTrigger_triggerId = 6511;
    
      @StyleableRes
      public static final int KeyTrigger_triggerReceiver = 6512;
    
      @StyleableRes
      public static final int KeyTrigger_triggerSlack = 6513;
    
      /**
       * The Layout group is the largest block here, 6514 through 6580. It mixes android_ prefixed
       * names with layout_ prefixed ones under the same numbering run, so the prefix says nothing
       * about the range a value falls in.
       */
      @StyleableRes
      public static final int Layout_android_layout_height = 6514;
    
      @StyleableRes
      public static final int Layout_android_layout_marginBottom = 6515;
    
      @StyleableRes
      public static final int Layout_android_layout_marginEnd = 6516;
    
      @StyleableRes
      public static final int Layout_android_layout_marginLeft = 6517;
    
      @StyleableRes
      public static final int Layout_android_layout_marginRight = 6518;
    
      @StyleableRes
      public static final int Layout_android_layout_marginStart = 6519;
    
      @StyleableRes
      public static final int Layout_android_layout_marginTop = 6520;
    
      @StyleableRes
      public static final int Layout_android_layout_width = 6521;
    
      @StyleableRes
      public static final int Layout_android_orientation = 6522;
    
      @StyleableRes
      public static final int Layout_barrierAllowsGoneWidgets = 6523;
    
      @StyleableRes
      public static final int Layout_barrierDirection = 6524;
    
      @StyleableRes
      public static final int Layout_barrierMargin = 6525;
    
      @StyleableRes
      public static final int Layout_chainUseRtl = 6526;
    
      @StyleableRes
      public static final int Layout_constraint_referenced_ids = 6527;
    
      @StyleableRes
      public static final int Layout_layout_constrainedHeight = 6528;
    
      @StyleableRes
      public static final int Layout_layout_constrainedWidth = 6529;
    
      @StyleableRes
      public static final int Layout_layout_constraintBaseline_creator = 6530;
    
      @StyleableRes
      public static final int Layout_layout_constraintBaseline_toBaselineOf = 6531;
    
      @StyleableRes
      public static final int Layout_layout_constraintBottom_creator = 6532;
    
      @StyleableRes
      public static final int Layout_layout_constraintBottom_toBottomOf = 6533;
    
      @StyleableRes
      public static final int Layout_layout_constraintBottom_toTopOf = 6534;
    
      @StyleableRes
      public static final int Layout_layout_constraintCircle = 6535;
    
      @StyleableRes
      public static final int Layout_layout_constraintCircleAngle = 6536;
    
      @StyleableRes
      public static final int Layout_layout_constraintCircleRadius = 6537;
    
      @StyleableRes
      public static final int Layout_layout_constraintDimensionRatio = 6538;
    
      @StyleableRes
      public static final int Layout_layout_constraintEnd_toEndOf = 6539;
    
      @StyleableRes
      public static final int Layout_layout_constraintEnd_toStartOf = 6540;
    
      @StyleableRes
      public static final int Layout_layout_constraintGuide_begin = 6541;
    
      @StyleableRes
      public static final int Layout_layout_constraintGuide_end = 6542;
    
      @StyleableRes
      public static final int Layout_layout_constraintGuide_percent = 6543;
    
      @StyleableRes
      public static final int Layout_layout_constraintHeight_default = 6544;
    
      @StyleableRes
      public static final int Layout_layout_constraintHeight_max = 6545;
    
      @StyleableRes
      public static final int Layout_layout_constraintHeight_min = 6546;
    
      @StyleableRes
      public static final int Layout_layout_constraintHeight_percent = 6547;
    
      @StyleableRes
      public static final int Layout_layout_constraintHorizontal_bias = 6548;
    
      @StyleableRes
      public static final int Layout_layout_constraintHorizontal_chainStyle = 6549;
    
      @StyleableRes
      public static final int Layout_layout_constraintHorizontal_weight = 6550;
    
      @StyleableRes
      public static final int Layout_layout_constraintLeft_creator = 6551;
    
      @StyleableRes
      public static final int Layout_layout_constraintLeft_toLeftOf = 6552;
    
      @StyleableRes
      public static final int Layout_layout_constraintLeft_toRightOf = 6553;
    
      @StyleableRes
      public static final int Layout_layout_constraintRight_creator = 6554;
    
      @StyleableRes
      public static final int Layout_layout_constraintRight_toLeftOf = 6555;
    
      @StyleableRes
      public static final int Layout_layout_constraintRight_toRightOf = 6556;
    
      @StyleableRes
      public static final int Layout_layout_constraintStart_toEndOf = 6557;
    
      @StyleableRes
      public static final int Layout_layout_constraintStart_toStartOf = 6558;
    
      @StyleableRes
      public static final int Layout_layout_constraintTop_creator = 6559;
    
      @StyleableRes
      public static final int Layout_layout_constraintTop_toBottomOf = 6560;
    
      @StyleableRes
      public static final int Layout_layout_constraintTop_toTopOf = 6561;
    
      @StyleableRes
      public static final int Layout_layout_constraintVertical_bias = 6562;
    
      @StyleableRes
      public static final int Layout_layout_constraintVertical_chainStyle = 6563;
    
      @StyleableRes
      public static final int Layout_layout_constraintVertical_weight = 6564;
    
      @StyleableRes
      public static final int Layout_layout_constraintWidth_default = 6565;
    
      @StyleableRes
      public static final int Layout_layout_constraintWidth_max = 6566;
    
      @StyleableRes
      public static final int Layout_layout_constraintWidth_min = 6567;
    
      @StyleableRes
      public static final int Layout_layout_constraintWidth_percent = 6568;
    
      @StyleableRes
      public static final int Layout_layout_editor_absoluteX = 6569;
    
      @StyleableRes
      public static final int Layout_layout_editor_absoluteY = 6570;
    
      @StyleableRes
      public static final int Layout_layout_goneMarginBottom = 6571;
    
      @StyleableRes
      public static final int Layout_layout_goneMarginEnd = 6572;
    
      @StyleableRes
      public static final int Layout_layout_goneMarginLeft = 6573;
    
      @StyleableRes
      public static final int Layout_layout_goneMarginRight = 6574;
    
      @StyleableRes
      public static final int Layout_layout_goneMarginStart = 6575;
    
      @StyleableRes
      public static final int Layout_layout_goneMarginTop = 6576;
    
      @StyleableRes
      public static final int Layout_maxHeight = 6577;
    
      @StyleableRes
      public static final int Layout_maxWidth = 6578;
    
      @StyleableRes
      public static final int Layout_minHeight = 6579;
    
      @StyleableRes
      public static final int Layout_minWidth = 6580;
    
      /**
       * LineControllerView entries take 6581 to 6585. They sit between the Layout block and the
       * LinearConstraintLayout entry only by number. Code must not infer grouping from
       * neighbouring values.
       */
      @StyleableRes
      public static final int LineControllerView_canNav = 6581;
    
      @StyleableRes
      public static final int LineControllerView_isBottom = 6582;
    
      @StyleableRes
      public static final int LineControllerView_isSwitch = 6583;
    
      @StyleableRes
      public static final int LineControllerView_name = 6584;
    
      @StyleableRes
      public static final int LineControllerView_subject = 6585;
    
      /**
       * A single entry, 6586, stands for LinearConstraintLayout. The next value, 6587, belongs to
       * LinearLayoutCompat_android_baselineAligned further down, not to the entry written directly
       * below.
       */
      @StyleableRes
      public static final int LinearConstraintLayout_android_orientation = 6586;
    
      /**
       * The LinearLayoutCompat_Layout entries are written before the LinearLayoutCompat_android
       * ones but carry the higher numbers, 6596 to 6599 against 6587 to 6595. Declaration order is
       * not numeric order, so nothing may walk these by position in the file or assume each value
       * is one more than the line above.
       */
      @StyleableRes
      public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6596;
    
      @StyleableRes
      public static final int LinearLayoutCompat_Layout_android_layout_height = 6597;
    
      @StyleableRes
      public static final int LinearLayoutCompat_Layout_android_layout_weight = 6598;
    
      @StyleableRes
      public static final int LinearLayoutCompat_Layout_android_layout_width = 6599;
    
      /**
       * This run, 6587 to 6595, fills the gap left by the entries above. Together the two
       * LinearLayoutCompat runs cover 6587 to 6599 exactly once.
       */
      @StyleableRes
      public static final int LinearLayoutCompat_android_baselineAligned = 6587;
    
      @StyleableRes
      public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 6588;
    
      @StyleableRes
      public static final int LinearLayoutCompat_android_gravity = 6589;
    
      @StyleableRes
      public static final int LinearLayoutCompat_android_orientation = 6590;
    
      @StyleableRes
      public static final int LinearLayoutCompat_android_weightSum = 6591;
    
      @StyleableRes
      public static final int LinearLayoutCompat_divider = 6592;
    
      @StyleableRes
      public static final int LinearLayoutCompat_dividerPadding = 6593;
    
      @StyleableRes
      public static final int LinearLayoutCompat_measureWithLargestChild = 6594;
    
      @StyleableRes
      public static final int LinearLayoutCompat_showDividers = 6595;
    
      /**
       * From here numbering again follows declaration order, resuming at 6600 after the highest
       * LinearLayoutCompat_Layout value of 6599.
       */
      @StyleableRes
      public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6600;
    
      @StyleableRes
      public static final int ListPopupWindow_android_dropDownVerticalOffset = 6601;
    
      /**
       * LoadingImageView has three entries, 6602 to 6604. The same attribute name under different
       * prefixes, such as rippleColor or strokeWidth, still gets its own distinct value per
       * prefix.
       */
      @StyleableRes
      public static final int LoadingImageView_circleCrop = 6602;
    
      @StyleableRes
      public static final int LoadingImageView_imageAspectRatio = 6603;
    
      @StyleableRes
      public static final int LoadingImageView_imageAspectRatioAdjust = 6604;
    
      /**
       * The LottieAnimationView entries span 6605 to 6620, sixteen values. They are read as
       * separate ints, so renaming one here requires every reference to be renamed with it.
       */
      @StyleableRes
      public static final int LottieAnimationView_lottie_autoPlay = 6605;
    
      @StyleableRes
      public static final int LottieAnimationView_lottie_cacheComposition = 6606;
    
      @StyleableRes
      public static final int LottieAnimationView_lottie_colorFilter = 6607;
    
      @StyleableRes
      public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 6608;
    
      @StyleableRes
      public static final int LottieAnimationView_lottie_fallbackRes = 6609;
    
      @StyleableRes
      public static final int LottieAnimationView_lottie_fileName = 6610;
    
      @StyleableRes
      public static final int LottieAnimationView_lottie_imageAssetsFolder = 6611;
    
      @StyleableRes
      public static final int LottieAnimationView_lottie_loop = 6612;
    
      @StyleableRes
      public static final int LottieAnimationView_lottie_progress = 6613;
    
      @StyleableRes
      public static final int LottieAnimationView_lottie_rawRes = 6614;
    
      @StyleableRes
      public static final int LottieAnimationView_lottie_renderMode = 6615;
    
      @StyleableRes
      public static final int LottieAnimationView_lottie_repeatCount = 6616;
    
      @StyleableRes
      public static final int LottieAnimationView_lottie_repeatMode = 6617;
    
      @StyleableRes
      public static final int LottieAnimationView_lottie_scale = 6618;
    
      @StyleableRes
      public static final int LottieAnimationView_lottie_speed = 6619;
    
      @StyleableRes
      public static final int LottieAnimationView_lottie_url = 6620;
    
      /**
       * MaterialAlertDialog and MaterialAlertDialogTheme are separate prefixes with separate
       * numbers: 6621 to 6624 and 6625 to 6629. Their values must not be used interchangeably even
       * where the names overlap.
       */
      @StyleableRes
      public static final int MaterialAlertDialog_backgroundInsetBottom = 6621;
    
      @StyleableRes
      public static final int MaterialAlertDialog_backgroundInsetEnd = 6622;
    
      @StyleableRes
      public static final int MaterialAlertDialog_backgroundInsetStart = 6623;
    
      @StyleableRes
      public static final int MaterialAlertDialog_backgroundInsetTop = 6624;
    
      @StyleableRes
      public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 6625;
    
      @StyleableRes
      public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 6626;
    
      @StyleableRes
      public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 6627;
    
      @StyleableRes
      public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 6628;
    
      @StyleableRes
      public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 6629;
    
      @StyleableRes
      public static final int MaterialAutoCompleteTextView_android_inputType = 6630;
    
      /**
       * MaterialButton_rippleColor at 6647 and MaterialCardView_rippleColor at 6678 share an
       * attribute name but not a value. Compare these constants by identity of the prefixed name,
       * never by the trailing attribute name alone.
       */
      @StyleableRes
      public static final int MaterialButton_android_background = 6631;
    
      @StyleableRes
      public static final int MaterialButton_android_checkable = 6632;
    
      @StyleableRes
      public static final int MaterialButton_android_insetBottom = 6633;
    
      @StyleableRes
      public static final int MaterialButton_android_insetLeft = 6634;
    
      @StyleableRes
      public static final int MaterialButton_android_insetRight = 6635;
    
      @StyleableRes
      public static final int MaterialButton_android_insetTop = 6636;
    
      @StyleableRes
      public static final int MaterialButton_backgroundTint = 6637;
    
      @StyleableRes
      public static final int MaterialButton_backgroundTintMode = 6638;
    
      @StyleableRes
      public static final int MaterialButton_cornerRadius = 6639;
    
      @StyleableRes
      public static final int MaterialButton_elevation = 6640;
    
      @StyleableRes
      public static final int MaterialButton_icon = 6641;
    
      @StyleableRes
      public static final int MaterialButton_iconGravity = 6642;
    
      @StyleableRes
      public static final int MaterialButton_iconPadding = 6643;
    
      @StyleableRes
      public static final int MaterialButton_iconSize = 6644;
    
      @StyleableRes
      public static final int MaterialButton_iconTint = 6645;
    
      @StyleableRes
      public static final int MaterialButton_iconTintMode = 6646;
    
      @StyleableRes
      public static final int MaterialButton_rippleColor = 6647;
    
      @StyleableRes
      public static final int MaterialButton_shapeAppearance = 6648;
    
      @StyleableRes
      public static final int MaterialButton_shapeAppearanceOverlay = 6649;
    
      @StyleableRes
      public static final int MaterialButton_strokeColor = 6650;
    
      @StyleableRes
      public static final int MaterialButton_strokeWidth = 6651;
    
      @StyleableRes
      public static final int MaterialButtonToggleGroup_checkedButton = 6652;
    
      @StyleableRes
      public static final int MaterialButtonToggleGroup_selectionRequired = 6653;
    
      @StyleableRes
      public static final int MaterialButtonToggleGroup_singleSelection = 6654;
    
      /**
       * MaterialCalendar and MaterialCalendarItem are numbered back to back, 6655 to 6663 and then
       * 6664 to 6673, with no shared values between them.
       */
      @StyleableRes
      public static final int MaterialCalendar_android_windowFullscreen = 6655;
    
      @StyleableRes
      public static final int MaterialCalendar_dayInvalidStyle = 6656;
    
      @StyleableRes
      public static final int MaterialCalendar_daySelectedStyle = 6657;
    
      @StyleableRes
      public static final int MaterialCalendar_dayStyle = 6658;
    
      @StyleableRes
      public static final int MaterialCalendar_dayTodayStyle = 6659;
    
      @StyleableRes
      public static final int MaterialCalendar_rangeFillColor = 6660;
    
      @StyleableRes
      public static final int MaterialCalendar_yearSelectedStyle = 6661;
    
      @StyleableRes
      public static final int MaterialCalendar_yearStyle = 6662;
    
      @StyleableRes
      public static final int MaterialCalendar_yearTodayStyle = 6663;
    
      @StyleableRes
      public static final int MaterialCalendarItem_android_insetBottom = 6664;
    
      @StyleableRes
      public static final int MaterialCalendarItem_android_insetLeft = 6665;
    
      @StyleableRes
      public static final int MaterialCalendarItem_android_insetRight = 6666;
    
      @StyleableRes
      public static final int MaterialCalendarItem_android_insetTop = 6667;
    
      @StyleableRes
      public static final int MaterialCalendarItem_itemFillColor = 6668;
    
      @StyleableRes
      public static final int MaterialCalendarItem_itemShapeAppearance = 6669;
    
      @StyleableRes
      public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 6670;
    
      @StyleableRes
      public static final int MaterialCalendarItem_itemStrokeColor = 6671;
    
      @StyleableRes
      public static final int MaterialCalendarItem_itemStrokeWidth = 6672;
    
      @StyleableRes
      public static final int MaterialCalendarItem_itemTextColor = 6673;
    
      @StyleableRes
      public static final int MaterialCardView_android_checkable = 6674;
    
      @StyleableRes
      public static final int MaterialCardView_cardForegroundColor = 6675;
    
      @StyleableRes
      public static final int MaterialCardView_checkedIcon = 6676;
    
      @StyleableRes
      public static final int MaterialCardView_checkedIconTint = 6677;
    
      @StyleableRes
      public static final int MaterialCardView_rippleColor = 6678;
    
      @StyleableRes
      public static final int MaterialCardView_shapeAppearance = 6679;
    
      @StyleableRes
      public static final int MaterialCardView_shapeAppearanceOverlay = 6680;
    
      @StyleableRes
      public static final int MaterialCardView_state_dragged = 6681;
    
      @StyleableRes
      public static final int MaterialCardView_strokeColor = 6682;
    
      @StyleableRes
      public static final int MaterialCardView_strokeWidth = 6683;
    
      @StyleableRes
      public static final int MaterialCheckBox_buttonTint = 6684;
    
      @StyleableRes
      public static final int MaterialCheckBox_useMaterialThemeColors = 6685;
    
      /**
       * The MaterialComponentsTheme group is the longest run after Layout, 6686 through 6717,
       * thirty-two values in declaration order.
       */
      @StyleableRes
      public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 6686;
    
      @StyleableRes
      public static final int MaterialComponentsTheme_bottomSheetStyle = 6687;
    
      @StyleableRes
      public static final int MaterialComponentsTheme_chipGroupStyle = 6688;
    
      @StyleableRes
      public static final int MaterialComponentsTheme_chipStandaloneStyle = 6689;
    
      @StyleableRes
      public static final int MaterialComponentsTheme_chipStyle = 6690;
    
      @StyleableRes
      public static final int MaterialComponentsTheme_colorAccent = 6691;
    
      @StyleableRes
      public static final int MaterialComponentsTheme_colorBackgroundFloating = 6692;
    
      @StyleableRes
      public static final int MaterialComponentsTheme_colorPrimary = 6693;
    
      @StyleableRes
      public static final int MaterialComponentsTheme_colorPrimaryDark = 6694;
    
      @StyleableRes
      public static final int MaterialComponentsTheme_colorSecondary = 6695;
    
      @StyleableRes
      public static final int MaterialComponentsTheme_editTextStyle = 6696;
    
      @StyleableRes
      public static final int MaterialComponentsTheme_floatingActionButtonStyle = 6697;
    
      @StyleableRes
      public static final int MaterialComponentsTheme_materialButtonStyle = 6698;
    
      @StyleableRes
      public static final int MaterialComponentsTheme_materialCardViewStyle = 6699;
    
      @StyleableRes
      public static final int MaterialComponentsTheme_navigationViewStyle = 6700;
    
      @StyleableRes
      public static final int MaterialComponentsTheme_scrimBackground = 6701;
    
      @StyleableRes
      public static final int MaterialComponentsTheme_snackbarButtonStyle = 6702;
    
      @StyleableRes
      public static final int MaterialComponentsTheme_tabStyle = 6703;
    
      @StyleableRes
      public static final int MaterialComponentsTheme_textAppearanceBody1 = 6704;
    
      @StyleableRes
      public static final int MaterialComponentsTheme_textAppearanceBody2 = 6705;
    
      @StyleableRes
      public static final int MaterialComponentsTheme_textAppearanceButton = 6706;
    
      @StyleableRes
      public static final int MaterialComponentsTheme_textAppearanceCaption = 6707;
    
      @StyleableRes
      public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 6708;
    
      @StyleableRes
      public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 6709;
    
      @StyleableRes
      public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 6710;
    
      @StyleableRes
      public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 6711;
    
      @StyleableRes
      public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 6712;
    
      @StyleableRes
      public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 6713;
    
      @StyleableRes
      public static final int MaterialComponentsTheme_textAppearanceOverline = 6714;
    
      @StyleableRes
      public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 6715;
    
      @StyleableRes
      public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 6716;
    
      @StyleableRes
      public static final int MaterialComponentsTheme_textInputStyle = 6717;
    
      /**
       * This is the final pair, 6718 and 6719. The highest value in the block is 6719. Any entry
       * appended after it must take a number not already used above to keep every value unique.
       */
      @StyleableRes
      public static final int MaterialRadioButton_buttonTint = 6718;
    
      @StyleableRes
      public static final int MaterialRadioButton_useMaterialThemeColors = 6719;
    
    /**
     * Fields are listed by name in character order, not by value. Within one prefix, the numbers
     * rise by one in listed order. Across prefixes they do not follow the listing, because '_'
     * sorts after the letters. So SnackbarLayout_ appears first but holds 6984 to 6987, while
     * Snackbar_ below it holds the lower 6977 to 6979. Look a value up by its name, never by its
     * place in this list.
     */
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

    /**
     * Every value here is a compile-time constant, so javac copies it into each class that reads
     * it. Changing a number here has no effect on already compiled callers until they are rebuilt
     * too. Being constant also lets these IDs appear in annotation arguments and switch case
     * labels, which a value read at run time could not.
     */
    public static final class string {
        @StringRes
        public static final int abc_action_bar_home_description = 3829;

        @StringRes
        public static final int abc_action_bar_home_description_format = 3830;

        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 3831;

        @StringRes
        public static final int abc_action_bar_up_description = 3832;

        @StringRes
        public static final int abc_action_menu_overflow_description = 3833;

        @StringRes
        public static final int abc_action_mode_done = 3834;

        @StringRes
        public static final int abc_activity_chooser_view_see_all = 3835;

        @StringRes
        public static final int abc_activitychooserview_choose_application = 3836;

        @StringRes
        public static final int abc_capital_off = 3837;

        @StringRes
        public static final int abc_capital_on = 3838;

        @StringRes
        public static final int abc_font_family_body_1_material = 3839;

        @StringRes
        public static final int abc_font_family_body_2_material = 3840;

        @StringRes
        public static final int abc_font_family_button_material = 3841;

        @StringRes
        public static final int abc_font_family_caption_material = 3842;

        @StringRes
        public static final int abc_font_family_display_1_material = 3843;

        @StringRes
        public static final int abc_font_family_display_2_material = 3844;

        @StringRes
        public static final int abc_font_family_display_3_material = 3845;

        @StringRes
        public static final int abc_font_family_display_4_material = 3846;

        @StringRes
        public static final int abc_font_family_headline_material = 3847;

        @StringRes
        public static final int abc_font_family_menu_material = 3848;

        @StringRes
        public static final int abc_font_family_subhead_material = 3849;

        @StringRes
        public static final int abc_font_family_title_material = 3850;

        @StringRes
        public static final int abc_menu_alt_shortcut_label = 3851;

        @StringRes
        public static final int abc_menu_ctrl_shortcut_label = 3852;

        @StringRes
        public static final int abc_menu_delete_shortcut_label = 3853;

        @StringRes
        public static final int abc_menu_enter_shortcut_label = 3854;

        @StringRes
        public static final int abc_menu_function_shortcut_label = 3855;

        @StringRes
        public static final int abc_menu_meta_shortcut_label = 3856;

        @StringRes
        public static final int abc_menu_shift_shortcut_label = 3857;

        @StringRes
        public static final int abc_menu_space_shortcut_label = 3858;

        @StringRes
        public static final int abc_menu_sym_shortcut_label = 3859;

        @StringRes
        public static final int abc_prepend_shortcut_label = 3860;

        @StringRes
        public static final int abc_search_hint = 3861;

        @StringRes
        public static final int abc_searchview_description_clear = 3862;

        @StringRes
        public static final int abc_searchview_description_query = 3863;

        @StringRes
        public static final int abc_searchview_description_search = 3864;

        @StringRes
        public static final int abc_searchview_description_submit = 3865;

        @StringRes
        public static final int abc_searchview_description_voice = 3866;

        @StringRes
        public static final int abc_shareactionprovider_share_with = 3867;

        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 3868;

        @StringRes
        public static final int abc_toolbar_collapse_description = 3869;

        /**
         * The abc_ run ends at 3869 because "ab" followed by 'c' sorts before "ab" followed by
         * 'o'. Entries from here on are the remaining names in the same character-code order.
         */
        @StringRes
        public static final int about_im = 3870;

        @StringRes
        public static final int accept = 3871;

        @StringRes
        public static final int accept_call = 3872;

        @StringRes
        public static final int accepted = 3873;

        @StringRes
        public static final int account = 3874;

        @StringRes
        public static final int account_hint = 3875;

        @StringRes
        public static final int add_friend = 3876;

        @StringRes
        public static final int add_group = 3877;

        @StringRes
        public static final int add_group_member = 3878;

        @StringRes
        public static final int add_no_me = 3879;

        @StringRes
        public static final int add_rule = 3880;

        @StringRes
        public static final int add_wording = 3881;

        @StringRes
        public static final int agree_request_online = 3882;

        @StringRes
        public static final int agree_request_pk = 3883;

        @StringRes
        public static final int aini = 3884;

        @StringRes
        public static final int aiqing = 3885;

        @StringRes
        public static final int aixin = 3886;

        @StringRes
        public static final int allow_type_allow_any = 3887;

        @StringRes
        public static final int allow_type_deny_any = 3888;

        @StringRes
        public static final int allow_type_need_confirm = 3889;

        @StringRes
        public static final int and_and = 3890;

        @StringRes
        public static final int aoman = 3891;

        @StringRes
        public static final int app_name = 3892;

        @StringRes
        public static final int appbar_scrolling_view_behavior = 3893;

        @StringRes
        public static final int at_all = 3894;

        @StringRes
        public static final int audio_call = 3895;

        @StringRes
        public static final int audio_effect_setting_bgm_title = 3896;

        @StringRes
        public static final int audio_effect_setting_changetype_child = 3897;

        @StringRes
        public static final int audio_effect_setting_changetype_dashu = 3898;

        @StringRes
        public static final int audio_effect_setting_changetype_dianliu = 3899;

        @StringRes
        public static final int audio_effect_setting_changetype_feizai = 3900;

        @StringRes
        public static final int audio_effect_setting_changetype_foreign = 3901;

        @StringRes
        public static final int audio_effect_setting_changetype_kongling = 3902;

        @StringRes
        public static final int audio_effect_setting_changetype_kunsou = 3903;

        @StringRes
        public static final int audio_effect_setting_changetype_luoli = 3904;

        @StringRes
        public static final int audio_effect_setting_changetype_machine = 3905;

        @StringRes
        public static final int audio_effect_setting_changetype_metal = 3906;

        @StringRes
        public static final int audio_effect_setting_changetype_original = 3907;

        @StringRes
        public static final int audio_effect_setting_changetype_sick = 3908;

        @StringRes
        public static final int audio_effect_setting_panel_changer = 3909;

        @StringRes
        public static final int audio_effect_setting_panel_close = 3910;

        @StringRes
        public static final int audio_effect_setting_panel_mic_volume = 3911;

        @StringRes
        public static final int audio_effect_setting_panel_music_pitch = 3912;

        @StringRes
        public static final int audio_effect_setting_panel_music_volume = 3913;

        @StringRes
        public static final int audio_effect_setting_panel_reverb = 3914;

        @StringRes
        public static final int audio_effect_setting_panel_select_song = 3915;

        @StringRes
        public static final int audio_effect_setting_reverbtype_cixing = 3916;

        @StringRes
        public static final int audio_effect_setting_reverbtype_heavymetal = 3917;

        @StringRes
        public static final int audio_effect_setting_reverbtype_hongliang = 3918;

        @StringRes
        public static final int audio_effect_setting_reverbtype_ktv = 3919;

        @StringRes
        public static final int audio_effect_setting_reverbtype_lowdeep = 3920;

        @StringRes
        public static final int audio_effect_setting_reverbtype_meeting = 3921;

        @StringRes
        public static final int audio_effect_setting_reverbtype_origin = 3922;

        @StringRes
        public static final int audio_effect_setting_reverbtype_room = 3923;

        @StringRes
        public static final int audio_extra = 3924;

        @StringRes
        public static final int audio_permission_error = 3925;

        @StringRes
        public static final int audio_storage_desc = 3926;

        @StringRes
        public static final int audio_storage_title = 3927;

        @StringRes
        public static final int auto_judge = 3928;

        @StringRes
        public static final int background_tip = 3929;

        @StringRes
        public static final int baiyan = 3930;

        @StringRes
        public static final int bangbangtang = 3931;

        @StringRes
        public static final int banned = 3932;

        @StringRes
        public static final int banner_adapter_null_error = 3933;

        @StringRes
        public static final int baobao = 3934;

        @StringRes
        public static final int baojin = 3935;

        @StringRes
        public static final int baoquan = 3936;

        @StringRes
        public static final int base_cancel = 3937;

        @StringRes
        public static final int base_error_account_freeze = 3938;

        @StringRes
        public static final int base_error_api_no_perission = 3939;

        @StringRes
        public static final int base_error_http = 3940;

        /**
         * The 400 in this name is part of the name only. The constant's value is 3941 and carries
         * no status code. The same holds for the _404 and _500 entries below.
         */
        @StringRes
        public static final int base_error_http_400 = 3941;

        @StringRes
        public static final int base_error_http_404 = 3942;

        @StringRes
        public static final int base_error_http_500 = 3943;

        @StringRes
        public static final int base_error_login = 3944;

        @StringRes
        public static final int base_error_net_unconnect = 3945;

        @StringRes
        public static final int base_error_protocol = 3946;

        @StringRes
        public static final int base_error_socket_timeout = 3947;

        @StringRes
        public static final int base_error_socket_unreachable = 3948;

        @StringRes
        public static final int base_error_system = 3949;

        @StringRes
        public static final int base_error_token = 3950;

        @StringRes
        public static final int base_error_unkown = 3951;

        @StringRes
        public static final int base_footer_nothing = 3952;

        @StringRes
        public static final int base_load_failed = 3953;

        @StringRes
        public static final int base_loading = 3954;

        @StringRes
        public static final int base_net_error = 3955;

        @StringRes
        public static final int base_no_data = 3956;

        @StringRes
        public static final int base_refresh_now = 3957;

        @StringRes
        public static final int be_friend = 3958;

        @StringRes
        public static final int be_group_manager = 3959;

        @StringRes
        public static final int beauty_cancel = 3960;

        @StringRes
        public static final int beauty_close = 3961;

        @StringRes
        public static final int beauty_common_none = 3962;

        @StringRes
        public static final int beauty_confirm = 3963;

        @StringRes
        public static final int beauty_cutout_background_ai = 3964;

        @StringRes
        public static final int beauty_effect_boom = 3965;

        @StringRes
        public static final int beauty_effect_call = 3966;

        @StringRes
        public static final int beauty_effect_constellation = 3967;

        @StringRes
        public static final int beauty_effect_face_change = 3968;

        @StringRes
        public static final int beauty_effect_flower_faerie = 3969;

        @StringRes
        public static final int beauty_effect_headband = 3970;

        @StringRes
        public static final int beauty_effect_neon_rat = 3971;

        @StringRes
        public static final int beauty_effect_princess = 3972;

        @StringRes
        public static final int beauty_effect_purple_kitten = 3973;

        @StringRes
        public static final int beauty_effect_ribbon = 3974;

        @StringRes
        public static final int beauty_effect_star_ear = 3975;

        @StringRes
        public static final int beauty_gesture_bottle_cap_challenge = 3976;

        @StringRes
        public static final int beauty_gesture_meteor_shower = 3977;

        @StringRes
        public static final int beauty_gesture_pikaqiu = 3978;

        @StringRes
        public static final int beauty_gesture_snow_control = 3979;

        @StringRes
        public static final int beauty_gesture_tv_star = 3980;

        @StringRes
        public static final int beauty_good_luck = 3981;

        @StringRes
        public static final int beauty_makeups_cherry = 3982;

        @StringRes
        public static final int beauty_makeups_costume = 3983;

        @StringRes
        public static final int beauty_makeups_lip = 3984;

        @StringRes
        public static final int beauty_makeups_mixing = 3985;

        @StringRes
        public static final int beauty_makeups_pink = 3986;

        @StringRes
        public static final int beauty_makeups_retro = 3987;

        @StringRes
        public static final int beauty_makeups_seas = 3988;

        @StringRes
        public static final int beauty_makeups_ugly = 3989;

        @StringRes
        public static final int beauty_makeups_widow = 3990;

        @StringRes
        public static final int beauty_palm_out = 3991;

        @StringRes
        public static final int beauty_panel_beauty = 3992;

        @StringRes
        public static final int beauty_panel_bigeye = 3993;

        @StringRes
        public static final int beauty_panel_chin = 3994;

        @StringRes
        public static final int beauty_panel_eyeangle = 3995;

        @StringRes
        public static final int beauty_panel_eyedistance = 3996;

        @StringRes
        public static final int beauty_panel_eyelighten = 3997;

        @StringRes
        public static final int beauty_panel_faceshape = 3998;

        @StringRes
        public static final int beauty_panel_faceshort = 3999;

        @StringRes
        public static final int beauty_panel_faceslim = 4000;

        @StringRes
        public static final int beauty_panel_facev = 4001;

        /**
         * Names are ordered by character code, not case-blind alphabetical order. Uppercase 'J'
         * sorts before lowercase 'b', so _Japanese (4002) comes ahead of _baixi (4003). With this
         * order and consecutive numbering, an entry added in the middle shifts every later
         * constant by one.
         */
        @StringRes
        public static final int beauty_panel_filter_Japanese = 4002;

        @StringRes
        public static final int beauty_panel_filter_baixi = 4003;

        @StringRes
        public static final int beauty_panel_filter_beautiful = 4004;

        @StringRes
        public static final int beauty_panel_filter_blues = 4005;

        @StringRes
        public static final int beauty_panel_filter_cheery = 4006;

        @StringRes
        public static final int beauty_panel_filter_cloud = 4007;

        @StringRes
        public static final int beauty_panel_filter_cool = 4008;

        @StringRes
        public static final int beauty_panel_filter_fragrance = 4009;

    /**
     * The lowercase name is part of every reference path (R2.string.x), so renaming this class
     * breaks every use site. Together the fields cover 4372 through 4730, each value used once:
     * 4730 - 4372 + 1 = 359 distinct ids. Keep values unique. Two equal constants used as case
     * labels in one switch would not compile, and two names would silently mean the same id
     * anywhere else.
     */
        @StringRes
        public static final int ui_at_all = 4667;
        @StringRes
        public static final int ui_at_all_me = 4668;
        @StringRes
        public static final int ui_at_me = 4669;
        @StringRes
        public static final int un_download = 4670;
        @StringRes
        public static final int unknow_error = 4671;
        @StringRes
        public static final int unread = 4672;
        @StringRes
        public static final int up_cancle_send = 4673;
        @StringRes
        public static final int upsdk_app_dl_installing = 4674;
        @StringRes
        public static final int upsdk_app_download_info_new = 4675;
        @StringRes
        public static final int upsdk_app_size = 4676;
        @StringRes
        public static final int upsdk_app_version = 4677;
        @StringRes
        public static final int upsdk_cancel = 4678;
        @StringRes
        public static final int upsdk_checking_update_prompt = 4679;
        @StringRes
        public static final int upsdk_choice_update = 4680;
        @StringRes
        public static final int upsdk_connect_server_fail_prompt_toast = 4681;
        @StringRes
        public static final int upsdk_detail = 4682;
        @StringRes
        public static final int upsdk_getting_message_fail_prompt_toast = 4683;
        @StringRes
        public static final int upsdk_install = 4684;
        @StringRes
        public static final int upsdk_no_available_network_prompt_toast = 4685;
        @StringRes
        public static final int upsdk_ota_app_name = 4686;
        @StringRes
        public static final int upsdk_ota_cancel = 4687;
        @StringRes
        public static final int upsdk_ota_force_cancel_new = 4688;
        @StringRes
        public static final int upsdk_ota_notify_updatebtn = 4689;
        @StringRes
        public static final int upsdk_ota_title = 4690;
        @StringRes
        public static final int upsdk_storage_utils = 4691;
        @StringRes
        public static final int upsdk_store_url = 4692;
        @StringRes
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 4693;
        @StringRes
        public static final int upsdk_third_app_dl_install_failed = 4694;
        @StringRes
        public static final int upsdk_third_app_dl_sure_cancel_download = 4695;
        @StringRes
        public static final int upsdk_update_check_no_new_version = 4696;
        @StringRes
        public static final int upsdk_updating = 4697;
        @StringRes
        public static final int use_handset = 4698;
        @StringRes
        public static final int use_speakers = 4699;
        @StringRes
        public static final int user_id = 4700;
        @StringRes
        public static final int verification_code = 4701;
        @StringRes
        public static final int verify_code_fail = 4702;
        @StringRes
        public static final int video = 4703;
        @StringRes
        public static final int video_call = 4704;
        @StringRes
        public static final int video_call_tips = 4705;
        @StringRes
        public static final int video_extra = 4706;
        @StringRes
        public static final int view_original_image = 4707;
        @StringRes
        public static final int voice_play_tip = 4708;
        @StringRes
        public static final int wait_agree_friend = 4709;
        @StringRes
        public static final int wait_tip = 4710;
        @StringRes
        public static final int weiqu = 4711;
        @StringRes
        public static final int weixiao = 4712;
        @StringRes
        public static final int welcome_tip = 4713;
        @StringRes
        public static final int woshou = 4714;
        @StringRes
        public static final int xia = 4715;
        @StringRes
        public static final int xiangjiao = 4716;
        @StringRes
        public static final int xiangqi = 4717;
        @StringRes
        public static final int xianwen = 4718;
        @StringRes
        public static final int xiayu = 4719;
        @StringRes
        public static final int xigua = 4720;
        @StringRes
        public static final int xinfeng = 4721;
        @StringRes
        public static final int xinsuile = 4722;
        @StringRes
        public static final int xiongmao = 4723;
        @StringRes
        public static final int xu = 4724;
        @StringRes
        public static final int yinxian = 4725;
        @StringRes
        public static final int yiwen = 4726;
        @StringRes
        public static final int you_app = 4727;
        @StringRes
        public static final int youchetou = 4728;
        @StringRes
        public static final int youhengheng = 4729;
        /**
         * Highest value in the class, 4730. A new constant placed after it would take 4731 and
         * widen the range. Reusing any number from 4372 to 4730 would create a duplicate.
         */
        @StringRes
        public static final int youtaiji = 4730;
        /**
         * Declared out of name order. Its value 4615 belongs between shengli (4614) and shouqiang
         * (4616) further down. Sorting the fields by name would move it there without changing any
         * value.
         */
        @StringRes
        public static final int shiai = 4615;
        /**
         * Declared out of name order. Its value 4520 fills the gap between piqiu (4519) and
         * privacy_text (4521). Without this field that slot would be unused and the range would
         * not be contiguous.
         */
        @StringRes
        public static final int play_error_tip = 4520;
        /**
         * Lowest value in the class, 4372. From here on, names run alphabetically and each value
         * is one more than the previous. The run ends at typing (4666), and ui_at_all (4667) at
         * the top continues it.
         */
        @StringRes
        public static final int live_room = 4372;
        @StringRes
        public static final int live_room_name_empty = 4373;
        @StringRes
        public static final int live_scenes_live_room = 4374;
        @StringRes
        public static final int live_scenes_voice_room = 4375;
        @StringRes
        public static final int live_send = 4376;
        @StringRes
        public static final int live_stop_pk = 4377;
        @StringRes
        public static final int live_text_voice_quality = 4378;
        @StringRes
        public static final int live_time_tips = 4379;
        @StringRes
        public static final int live_tips = 4380;
        @StringRes
        public static final int live_tips_quit_pk = 4381;
        @StringRes
        public static final int live_tips_rest = 4382;
        @StringRes
        public static final int live_user_click_like = 4383;
        @StringRes
        public static final int live_user_join_live = 4384;
        @StringRes
        public static final int live_user_quit_live = 4385;
        @StringRes
        public static final int live_voice_quality_music = 4386;
        @StringRes
        public static final int live_voice_quality_standard = 4387;
        @StringRes
        public static final int live_voice_room_agree = 4388;
        @StringRes
        public static final int live_voice_room_already_agree = 4389;
        @StringRes
        public static final int live_voice_room_create_input_hint = 4390;
        @StringRes
        public static final int live_voice_room_main_title = 4391;
        @StringRes
        public static final int live_voice_room_numer_format = 4392;
        @StringRes
        public static final int live_voice_room_room_title = 4393;
        @StringRes
        public static final int live_voice_room_send = 4394;
        @StringRes
        public static final int live_voice_room_warning_not_empty = 4395;
        @StringRes
        public static final int live_wait_anchor_accept = 4396;
        @StringRes
        public static final int live_wait_link = 4397;
        @StringRes
        public static final int live_warning_anchor_exit_room = 4398;
        @StringRes
        public static final int live_warning_link_user_max_limit = 4399;
        @StringRes
        public static final int live_warning_not_empty = 4400;
        @StringRes
        public static final int live_warning_room_disband = 4401;
        @StringRes
        public static final int living = 4402;
        @StringRes
        public static final int liwu = 4403;
        @StringRes
        public static final int load_failed = 4404;
        @StringRes
        public static final int load_msg_error = 4405;
        @StringRes
        public static final int loading = 4406;
        @StringRes
        public static final int location_desc = 4407;
        @StringRes
        public static final int location_storage_desc = 4408;
        @StringRes
        public static final int location_storage_title = 4409;
        @StringRes
        public static final int location_title = 4410;
        @StringRes
        public static final int login_fail_tip = 4411;
        @StringRes
        public static final int login_sub_title = 4412;
        @StringRes
        public static final int login_suc_tip = 4413;
        @StringRes
        public static final int login_title = 4414;
        @StringRes
        public static final int logout_tip = 4415;
        @StringRes
        public static final int low_version = 4416;
        @StringRes
        public static final int maikefeng = 4417;
        @StringRes
        public static final int majiang = 4418;
        @StringRes
        public static final int manager = 4419;
        @StringRes
        public static final int manager_judge = 4420;
        @StringRes
        public static final int maomi = 4421;
        @StringRes
        public static final int material_slider_range_end = 4422;
        @StringRes
        public static final int material_slider_range_start = 4423;
        @StringRes
        public static final int meigui = 4424;
        @StringRes
        public static final int memeda = 4425;
        @StringRes
        public static final int miantiao = 4426;
        @StringRes
        public static final int mifan = 4427;
        @StringRes
        public static final int modify_group_avatar = 4428;
        @StringRes
        public static final int modify_group_name = 4429;
        @StringRes
        public static final int modify_group_name_is = 4430;
        @StringRes
        public static final int modify_group_name_success = 4431;
        @StringRes
        public static final int modify_group_notice = 4432;
        @StringRes
        public static final int modify_group_notice_success = 4433;
        @StringRes
        public static final int modify_icon_fail = 4434;
        @StringRes
        public static final int modify_icon_suc = 4435;
        @StringRes
        public static final int modify_nick_name = 4436;
        @StringRes
        public static final int modify_nick_name_in_goup = 4437;
        @StringRes
        public static final int modify_nickname_success = 4438;
        @StringRes
        public static final int modify_notice = 4439;
        @StringRes
        public static final int modify_signature = 4440;
        @StringRes
        public static final int modify_user_icon = 4441;
        @StringRes
        public static final int move_owner = 4442;
        @StringRes
        public static final int mtrl_badge_numberless_content_description = 4443;
        @StringRes
        public static final int mtrl_chip_close_icon_content_description = 4444;
        @StringRes
        public static final int mtrl_exceed_max_badge_number_content_description = 4445;
        @StringRes
        public static final int mtrl_exceed_max_badge_number_suffix = 4446;
        @StringRes
        public static final int mtrl_picker_a11y_next_month = 4447;
        @StringRes
        public static final int mtrl_picker_a11y_prev_month = 4448;
        @StringRes
        public static final int mtrl_picker_announce_current_selection = 4449;
        @StringRes
        public static final int mtrl_picker_cancel = 4450;
        @StringRes
        public static final int mtrl_picker_confirm = 4451;
        @StringRes
        public static final int mtrl_picker_date_header_selected = 4452;
        @StringRes
        public static final int mtrl_picker_date_header_title = 4453;
        @StringRes
        public static final int mtrl_picker_date_header_unselected = 4454;
        @StringRes
        public static final int mtrl_picker_day_of_week_column_header = 4455;
        @StringRes
        public static final int mtrl_picker_invalid_format = 4456;
        @StringRes
        public static final int mtrl_picker_invalid_format_example = 4457;
        @StringRes
        public static final int mtrl_picker_invalid_format_use = 4458;
        @StringRes
        public static final int mtrl_picker_invalid_range = 4459;
        @StringRes
        public static final int mtrl_picker_navigate_to_year_description = 4460;
        @StringRes
        public static final int mtrl_picker_out_of_range = 4461;
        @StringRes
        public static final int mtrl_picker_range_header_only_end_selected = 4462;
        @StringRes
        public static final int mtrl_picker_range_header_only_start_selected = 4463;
        @StringRes
        public static final int mtrl_picker_range_header_selected = 4464;
        @StringRes
        public static final int mtrl_picker_range_header_title = 4465;
        @StringRes
        public static final int mtrl_picker_range_header_unselected = 4466;
        @StringRes
        public static final int mtrl_picker_save = 4467;
        @StringRes
        public static final int mtrl_picker_text_input_date_hint = 4468;
        @StringRes
        public static final int mtrl_picker_text_input_date_range_end_hint = 4469;
        @StringRes
        public static final int mtrl_picker_text_input_date_range_start_hint = 4470;
        @StringRes
        public static final int mtrl_picker_text_input_day_abbr = 4471;
        @StringRes
        public static final int mtrl_picker_text_input_month_abbr = 4472;
        @StringRes
        public static final int mtrl_picker_text_input_year_abbr = 4473;
        @StringRes
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 4474;
        @StringRes
        public static final int mtrl_picker_toggle_to_day_selection = 4475;
        @StringRes
        public static final int mtrl_picker_toggle_to_text_input_mode = 4476;
        @StringRes
        public static final int mtrl_picker_toggle_to_year_selection = 4477;
        @StringRes
        public static final int naiping = 4478;
        @StringRes
        public static final int nanguo = 4479;
        @StringRes
        public static final int naozhong = 4480;
        @StringRes
        public static final int new_friend = 4481;
        @StringRes
        public static final int new_msg = 4482;
        @StringRes
        public static final int new_msg_notification = 4483;
        @StringRes
        public static final int no_emoji = 4484;
        @StringRes
        public static final int no_event_cancle_tip = 4485;
        @StringRes
        public static final int no_event_confirm_tip = 4486;
        @StringRes
        public static final int no_friend_apply = 4487;
        @StringRes
        public static final int no_response = 4488;
        @StringRes
        public static final int no_response_call = 4489;
        @StringRes
        public static final int no_support_custom_msg = 4490;
        @StringRes
        public static final int no_support_msg = 4491;
        @StringRes
        public static final int not_retry_more = 4492;
        @StringRes
        public static final int nu = 4493;
        @StringRes
        public static final int official_website = 4494;
        @StringRes
        public static final int offline_call_tip = 4495;
        @StringRes
        public static final int ok_emoji = 4496;
        @StringRes
        public static final int online = 4497;
        @StringRes
        public static final int online_fail = 4498;
        @StringRes
        public static final int open_silent = 4499;
        @StringRes
        public static final int other_friend_limit = 4500;
        @StringRes
        public static final int other_line_busy = 4501;
        @StringRes
        public static final int ouhuo = 4502;
        @StringRes
        public static final int password = 4503;
        @StringRes
        public static final int password_login = 4504;
        @StringRes
        public static final int password_toggle_content_description = 4505;
        @StringRes
        public static final int path_password_eye = 4506;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 4507;
        @StringRes
        public static final int path_password_eye_mask_visible = 4508;
        @StringRes
        public static final int path_password_strike_through = 4509;
        @StringRes
        public static final int permission_content = 4510;
        @StringRes
        public static final int permission_tip = 4511;
        @StringRes
        public static final int photo = 4512;
        @StringRes
        public static final int piaochong = 4513;
        @StringRes
        public static final int pic = 4514;
        @StringRes
        public static final int picture_extra = 4515;
        @StringRes
        public static final int piezui = 4516;
        @StringRes
        public static final int pijiu = 4517;
        @StringRes
        public static final int pingpang = 4518;
        @StringRes
        public static final int piqiu = 4519;
        /**
         * Jumps from 4519 to 4521 because 4520 is already taken by play_error_tip near the top.
         * Giving 4520 to a new field here would duplicate that id.
         */
        @StringRes
        public static final int privacy_text = 4521;
        @StringRes
        public static final int private_group = 4522;
        @StringRes
        public static final int profile = 4523;
        @StringRes
        public static final int profile_add_wording = 4524;
        @StringRes
        public static final int profile_black = 4525;
        @StringRes
        public static final int profile_chat = 4526;
        @StringRes
        public static final int profile_del = 4527;
        @StringRes
        public static final int profile_detail = 4528;
        @StringRes
        public static final int profile_id = 4529;
        @StringRes
        public static final int profile_remark = 4530;
        @StringRes
        public static final int profile_remark_edit = 4531;
        @StringRes
        public static final int public_group = 4532;
        @StringRes
        public static final int push_cat_body = 4533;
        @StringRes
        public static final int push_cat_head = 4534;
        @StringRes
        public static final int qiang = 4535;
        @StringRes
        public static final int qiaoda = 4536;
        @StringRes
        public static final int qingwa = 4537;
        @StringRes
        public static final int qiudale = 4538;
        @StringRes
        public static final int quantou = 4539;
        @StringRes
        public static final int quit_chat_top = 4540;
        @StringRes
        public static final int quit_group = 4541;
        @StringRes
        public static final int quit_group_tip = 4542;
        @StringRes
        public static final int record_fail = 4543;
        @StringRes
        public static final int record_limit_tips = 4544;
        @StringRes
        public static final int record_null = 4545;
        @StringRes
        public static final int record_occupied = 4546;
        @StringRes
        public static final int record_time_tip = 4547;
        @StringRes
        public static final int recovery_class_name = 4548;
        @StringRes
        public static final int recovery_crash_tips_msg = 4549;
        @StringRes
        public static final int recovery_dialog_cancel = 4550;
        @StringRes
        public static final int recovery_dialog_sure = 4551;
        @StringRes
        public static final int recovery_dialog_tips = 4552;
        @StringRes
        public static final int recovery_dialog_tips_msg = 4553;
        @StringRes
        public static final int recovery_exception_type = 4554;
        @StringRes
        public static final int recovery_line_number = 4555;
        @StringRes
        public static final int recovery_menu_debug = 4556;
        @StringRes
        public static final int recovery_menu_save = 4557;
        @StringRes
        public static final int recovery_method_name = 4558;
        @StringRes
        public static final int recovery_recover = 4559;
        @StringRes
        public static final int recovery_restart = 4560;
        @StringRes
        public static final int recovery_restart_clear = 4561;
        @StringRes
        public static final int refuse = 4562;
        @StringRes
        public static final int refused = 4563;
        @StringRes
        public static final int reject_call = 4564;
        @StringRes
        public static final int reject_calls = 4565;
        @StringRes
        public static final int reject_group_calls = 4566;
        @StringRes
        public static final int reject_join_tip = 4567;
        @StringRes
        public static final int reject_request_online = 4568;
        @StringRes
        public static final int reject_request_pk = 4569;
        @StringRes
        public static final int release_end = 4570;
        @StringRes
        public static final int remove = 4571;
        @StringRes
        public static final int remove_fail_tip = 4572;
        @StringRes
        public static final int remove_group_member = 4573;
        @StringRes
        public static final int remove_member = 4574;
        @StringRes
        public static final int remove_tip_fail = 4575;
        @StringRes
        public static final int remove_tip_suc = 4576;
        @StringRes
        public static final int repeat_login_tip = 4577;
        @StringRes
        public static final int report = 4578;
        @StringRes
        public static final int report_success = 4579;
        @StringRes
        public static final int request_accepted = 4580;
        @StringRes
        public static final int request_agree = 4581;
        @StringRes
        public static final int request_close_online = 4582;
        @StringRes
        public static final int request_online = 4583;
        @StringRes
        public static final int request_pk = 4584;
        @StringRes
        public static final int request_wait = 4585;
        @StringRes
        public static final int request_waiting = 4586;
        @StringRes
        public static final int resend_action = 4587;
        @StringRes
        public static final int revoke_action = 4588;
        @StringRes
        public static final int revoke_fail = 4589;
        @StringRes
        public static final int revoke_tips = 4590;
        @StringRes
        public static final int revoke_tips_other = 4591;
        @StringRes
        public static final int revoke_tips_you = 4592;
        @StringRes
        public static final int ruo = 4593;
        @StringRes
        public static final int say_time_short = 4594;
        @StringRes
        public static final int sdk_version = 4595;
        @StringRes
        public static final int se = 4596;
        @StringRes
        public static final int search_call_hint = 4597;
        @StringRes
        public static final int search_menu_title = 4598;
        @StringRes
        public static final int seat_lock = 4599;
        @StringRes
        public static final int second = 4600;
        @StringRes
        public static final int select_call_user = 4601;
        @StringRes
        public static final int select_chat = 4602;
        @StringRes
        public static final int send = 4603;
        @StringRes
        public static final int send_error = 4604;
        @StringRes
        public static final int send_request = 4605;
        @StringRes
        public static final int send_two_mins = 4606;
        @StringRes
        public static final int send_verify_code = 4607;
        @StringRes
        public static final int sended = 4608;
        @StringRes
        public static final int sending = 4609;
        @StringRes
        public static final int set_in_blacklist = 4610;
        @StringRes
        public static final int setting = 4611;
        @StringRes
        public static final int shafa = 4612;
        @StringRes
        public static final int shandian = 4613;
        @StringRes
        public static final int shengli = 4614;
        /**
         * Jumps from 4614 to 4616 because 4615 is already taken by shiai near the top. Giving 4615
         * to a new field here would duplicate that id.
         */
        @StringRes
        public static final int shouqiang = 4616;
        @StringRes
        public static final int srl_component_falsify = 4617;
        @StringRes
        public static final int srl_content_empty = 4618;
        @StringRes
        public static final int srl_footer_failed = 4619;
        @StringRes
        public static final int srl_footer_finish = 4620;
        @StringRes
        public static final int srl_footer_loading = 4621;
        @StringRes
        public static final int srl_footer_nothing = 4622;
        @StringRes
        public static final int srl_footer_pulling = 4623;
        @StringRes
        public static final int srl_footer_refreshing = 4624;
        @StringRes
        public static final int srl_footer_release = 4625;
        @StringRes
        public static final int srl_header_failed = 4626;
        @StringRes
        public static final int srl_header_finish = 4627;
        @StringRes
        public static final int srl_header_loading = 4628;
        @StringRes
        public static final int srl_header_pulling = 4629;
        @StringRes
        public static final int srl_header_refreshing = 4630;
        @StringRes
        public static final int srl_header_release = 4631;
        @StringRes
        public static final int srl_header_secondary = 4632;
        @StringRes
        public static final int srl_header_update = 4633;
        @StringRes
        public static final int start_call = 4634;
        @StringRes
        public static final int start_conversation = 4635;
        @StringRes
        public static final int start_group_call = 4636;
        @StringRes
        public static final int status_bar_notification_info_overflow = 4637;
        @StringRes
        public static final int stop_call_tip = 4638;
        @StringRes
        public static final int stop_group_call = 4639;
        @StringRes
        public static final int stop_live = 4640;
        @StringRes
        public static final int storage_desc = 4641;
        @StringRes
        public static final int storage_title = 4642;
        @StringRes
        public static final int suan = 4643;
        @StringRes
        public static final int success = 4644;
        @StringRes
        public static final int sure = 4645;
        @StringRes
        public static final int system_default_channel = 4646;
        @StringRes
        public static final int system_version = 4647;
        @StringRes
        public static final int tab_contact_tab_text = 4648;
        @StringRes
        public static final int tab_conversation_tab_text = 4649;
        @StringRes
        public static final int tab_profile_tab_text = 4650;
        @StringRes
        public static final int tab_scenes_tab_text = 4651;
        @StringRes
        public static final int taiyang = 4652;
        @StringRes
        public static final int tap_capture = 4653;
        @StringRes
        public static final int tap_tips = 4654;
        @StringRes
        public static final int tap_video = 4655;
        @StringRes
        public static final int test_custom_action = 4656;
        @StringRes
        public static final int test_custom_message = 4657;
        @StringRes
        public static final int them_exist = 4658;
        @StringRes
        public static final int tiaopi = 4659;
        @StringRes
        public static final int tiaosheng = 4660;
        @StringRes
        public static final int tiaotiao = 4661;
        @StringRes
        public static final int tips_empty_group_member = 4662;
        @StringRes
        public static final int tips_empty_group_type = 4663;
        @StringRes
        public static final int touxiao = 4664;
        @StringRes
        public static final int tu = 4665;
        /**
         * Last field in source order, but not the largest value. It is 4666, and the sequence
         * continues at ui_at_all (4667) at the start of this class.
         */
        @StringRes
        public static final int typing = 4666;

    /**
     * String resource ids, from 4731 to 4745: 4745 - 4731 + 1 = 15 entries in alphabetical order
     * of name. This run does not continue from the plurals value 3828, so the numbers in between
     * belong to none of the fields here. Code should not assume that string ids sit right after
     * the other types.
     */
        @StringRes
        public static final int yueliang = 4731;

        @StringRes
        public static final int yun = 4732;

        @StringRes
        public static final int yusan = 4733;

        @StringRes
        public static final int zaijian = 4734;

        @StringRes
        public static final int zhadan = 4735;

        @StringRes
        public static final int zhemo = 4736;

        @StringRes
        public static final int zhijin = 4737;

        @StringRes
        public static final int zhouma = 4738;

        @StringRes
        public static final int zhukuang = 4739;

        @StringRes
        public static final int zhutou = 4740;

        @StringRes
        public static final int zuanjie = 4741;

        @StringRes
        public static final int zuanquan = 4742;

        @StringRes
        public static final int zuochetou = 4743;

        @StringRes
        public static final int zuohengheng = 4744;

        @StringRes
        public static final int zuotaiji = 4745;
    }

    /**
     * Style IDs run from 5414 to 5504, 91 entries (5504 - 5414 + 1). That range lies wholly above
     * the string range, so no style constant here shares a value with a string constant.
     */
    public static final class style {
        @StyleRes
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 5414;

        @StyleRes
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 5415;

        @StyleRes
        public static final int Widget_MaterialComponents_Badge = 5416;

        @StyleRes
        public static final int Widget_MaterialComponents_BottomAppBar = 5417;

        @StyleRes
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 5418;

        @StyleRes
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 5419;

        @StyleRes
        public static final int Widget_MaterialComponents_BottomNavigationView = 5420;

        @StyleRes
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 5421;

        @StyleRes
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 5422;

        @StyleRes
        public static final int Widget_MaterialComponents_BottomSheet = 5423;

        @StyleRes
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 5424;

        @StyleRes
        public static final int Widget_MaterialComponents_Button = 5425;

        @StyleRes
        public static final int Widget_MaterialComponents_Button_Icon = 5426;

        @StyleRes
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 5427;

        @StyleRes
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 5428;

        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton = 5429;

        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 5430;

        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 5431;

        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 5432;

        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 5433;

        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 5434;

        @StyleRes
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 5435;

        @StyleRes
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 5436;

        @StyleRes
        public static final int Widget_MaterialComponents_CardView = 5437;

        @StyleRes
        public static final int Widget_MaterialComponents_CheckedTextView = 5438;

        /**
         * ChipGroup (5439) comes before Chip_Action (5440) because 'G' has a lower character code
         * than '_'.
         */
        @StyleRes
        public static final int Widget_MaterialComponents_ChipGroup = 5439;

        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Action = 5440;

        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Choice = 5441;

        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Entry = 5442;

        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Filter = 5443;

        @StyleRes
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 5444;

        @StyleRes
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 5445;

        @StyleRes
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 5446;

        @StyleRes
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 5447;

        @StyleRes
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 5448;

        @StyleRes
        public static final int Widget_MaterialComponents_FloatingActionButton = 5449;

        @StyleRes
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 5450;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 5451;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar = 5452;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 5453;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 5454;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 5455;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 5456;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 5457;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 5458;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 5459;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 5460;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 5461;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 5462;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 5463;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 5464;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 5465;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 5466;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 5467;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 5468;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 5469;

        @StyleRes
        public static final int Widget_MaterialComponents_NavigationView = 5470;

        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu = 5471;

        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 5472;

        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 5473;

        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 5474;

        @StyleRes
        public static final int Widget_MaterialComponents_ShapeableImageView = 5475;

        @StyleRes
        public static final int Widget_MaterialComponents_Slider = 5476;

        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar = 5477;

        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 5478;

        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar_TextView = 5479;

        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout = 5480;

        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout_Colored = 5481;

        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 5482;

        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 5483;

        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 5484;

        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 5485;

        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 5486;

        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 5487;

        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 5488;

        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 5489;

        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 5490;

        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 5491;

        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 5492;

        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 5493;

        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 5494;

        @StyleRes
        public static final int Widget_MaterialComponents_TextView = 5495;

        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar = 5496;

        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar_Primary = 5497;

        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 5498;

        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar_Surface = 5499;

        @StyleRes
        public static final int Widget_MaterialComponents_Tooltip = 5500;

        @StyleRes
        public static final int Widget_Support_CoordinatorLayout = 5501;

        /**
         * The lowercase names follow every Widget_ entry because lowercase letters have higher
         * character codes than uppercase ones.
         */
        @StyleRes
        public static final int live_action_sheet_theme = 5502;

        @StyleRes
        public static final int loading_dialog = 5503;

        @StyleRes
        public static final int upsdkDlDialog = 5504;
    }

    /**
     * Layout resource ids, numbered from 3548 to 3825 in steps of one. That makes 3825 - 3548 + 1
     * = 278 entries, ordered alphabetically by field name. The menu ids carry on directly after
     * the last layout value, so a new layout entry that keeps this numbering pushes the menu and
     * plurals values up too.
     */
    public static final class layout {
        @LayoutRes
        public static final int abc_action_bar_title_item = 3548;

        @LayoutRes
        public static final int abc_action_bar_up_container = 3549;

        @LayoutRes
        public static final int abc_action_bar_view_list_nav_layout = 3550;

        @LayoutRes
        public static final int abc_action_menu_item_layout = 3551;

        @LayoutRes
        public static final int abc_action_menu_layout = 3552;

        @LayoutRes
        public static final int abc_action_mode_bar = 3553;

        @LayoutRes
        public static final int abc_action_mode_close_item_material = 3554;

        @LayoutRes
        public static final int abc_activity_chooser_view = 3555;

        @LayoutRes
        public static final int abc_activity_chooser_view_list_item = 3556;

        @LayoutRes
        public static final int abc_alert_dialog_button_bar_material = 3557;

        @LayoutRes
        public static final int abc_alert_dialog_material = 3558;

        @LayoutRes
        public static final int abc_alert_dialog_title_material = 3559;

        @LayoutRes
        public static final int abc_cascading_menu_item_layout = 3560;

        @LayoutRes
        public static final int abc_dialog_title_material = 3561;

        @LayoutRes
        public static final int abc_expanded_menu_layout = 3562;

        @LayoutRes
        public static final int abc_list_menu_item_checkbox = 3563;

        @LayoutRes
        public static final int abc_list_menu_item_icon = 3564;

        @LayoutRes
        public static final int abc_list_menu_item_layout = 3565;

        @LayoutRes
        public static final int abc_list_menu_item_radio = 3566;

        @LayoutRes
        public static final int abc_popup_menu_header_item_layout = 3567;

        @LayoutRes
        public static final int abc_popup_menu_item_layout = 3568;

        @LayoutRes
        public static final int abc_screen_content_include = 3569;

        @LayoutRes
        public static final int abc_screen_simple = 3570;

        @LayoutRes
        public static final int abc_screen_simple_overlay_action_mode = 3571;

        @LayoutRes
        public static final int abc_screen_toolbar = 3572;

        @LayoutRes
        public static final int abc_search_dropdown_item_icons_2line = 3573;

        @LayoutRes
        public static final int abc_search_view = 3574;

        @LayoutRes
        public static final int abc_select_dialog_material = 3575;

        @LayoutRes
        public static final int abc_tooltip = 3576;

        @LayoutRes
        public static final int activity_camera = 3577;

        @LayoutRes
        public static final int activity_endisable_service = 3578;

        @LayoutRes
        public static final int activity_photo_view = 3579;

        @LayoutRes
        public static final int activity_splash = 3580;

        @LayoutRes
        public static final int activity_video_view = 3581;

        @LayoutRes
        public static final int audio_bgm_entry_item = 3582;

        @LayoutRes
        public static final int audio_effect_panel = 3583;

        @LayoutRes
        public static final int audio_main_entry_item = 3584;

        @LayoutRes
        public static final int audiocall_activity_call_history = 3585;

        @LayoutRes
        public static final int audiocall_activity_call_main = 3586;

        @LayoutRes
        public static final int audiocall_activity_select_contact = 3587;

        @LayoutRes
        public static final int audiocall_item_select_contact = 3588;

        @LayoutRes
        public static final int audiocall_item_selected_contact = 3589;

        @LayoutRes
        public static final int audiocall_item_user_layout = 3590;

        @LayoutRes
        public static final int base_activity_list = 3591;

        @LayoutRes
        public static final int base_activity_refresh = 3592;

        @LayoutRes
        public static final int base_activity_single_fragment = 3593;

        @LayoutRes
        public static final int base_dialog = 3594;

        @LayoutRes
        public static final int base_fragment_list = 3595;

        @LayoutRes
        public static final int base_fragment_progress = 3596;

        @LayoutRes
        public static final int base_fragment_refresh = 3597;

        @LayoutRes
        public static final int base_include_empty = 3598;

        @LayoutRes
        public static final int base_include_nestedcoordinate_list = 3599;

        @LayoutRes
        public static final int base_loading = 3600;

        @LayoutRes
        public static final int base_top_search = 3601;

        @LayoutRes
        public static final int beauty_item = 3602;

        @LayoutRes
        public static final int beauty_layout_loading_progress = 3603;

        @LayoutRes
        public static final int beauty_panel = 3604;

        @LayoutRes
        public static final int beauty_view_item = 3605;

        @LayoutRes
        public static final int beauty_view_layout = 3606;

        @LayoutRes
        public static final int brvah_quick_view_load_more = 3607;

        @LayoutRes
        public static final int chat_activity = 3608;

        @LayoutRes
        public static final int chat_fragment = 3609;

        @LayoutRes
        public static final int chat_input_camera_view = 3610;

        @LayoutRes
        public static final int chat_input_layout = 3611;

        @LayoutRes
        public static final int chat_input_layout_actoin = 3612;

        @LayoutRes
        public static final int chat_inputmore_fragment = 3613;

        @LayoutRes
        public static final int chat_inputmore_layout = 3614;

        @LayoutRes
        public static final int chat_layout = 3615;

        @LayoutRes
        public static final int chat_notice_layout = 3616;

        @LayoutRes
        public static final int contact_add_activity = 3617;

        @LayoutRes
        public static final int contact_blacklist_activity = 3618;

        @LayoutRes
        public static final int contact_fragment = 3619;

        @LayoutRes
        public static final int contact_friend_profile_activity = 3620;

        @LayoutRes
        public static final int contact_friend_profile_layout = 3621;

        @LayoutRes
        public static final int contact_layout = 3622;

        @LayoutRes
        public static final int contact_list = 3623;

        @LayoutRes
        public static final int contact_new_friend_activity = 3624;

        @LayoutRes
        public static final int contact_new_friend_item = 3625;

        @LayoutRes
        public static final int contact_selecable_adapter_item = 3626;

        @LayoutRes
        public static final int conversation_activity = 3627;

        @LayoutRes
        public static final int conversation_adapter = 3628;

        @LayoutRes
        public static final int conversation_custom_adapter = 3629;

        @LayoutRes
        public static final int conversation_fragment = 3630;

        @LayoutRes
        public static final int conversation_layout = 3631;

        @LayoutRes
        public static final int conversation_pop_menu = 3632;

        @LayoutRes
        public static final int custom_dialog = 3633;

        @LayoutRes
        public static final int design_bottom_navigation_item = 3634;

        @LayoutRes
        public static final int design_bottom_sheet_dialog = 3635;

        @LayoutRes
        public static final int design_layout_snackbar = 3636;

        @LayoutRes
        public static final int design_layout_snackbar_include = 3637;

        @LayoutRes
        public static final int design_layout_tab_icon = 3638;

        @LayoutRes
        public static final int design_layout_tab_text = 3639;

        @LayoutRes
        public static final int design_menu_item_action_area = 3640;

        @LayoutRes
        public static final int design_navigation_item = 3641;

        @LayoutRes
        public static final int design_navigation_item_header = 3642;

        @LayoutRes
        public static final int design_navigation_item_separator = 3643;

        @LayoutRes
        public static final int design_navigation_item_subheader = 3644;

        @LayoutRes
        public static final int design_navigation_menu = 3645;

        @LayoutRes
        public static final int design_navigation_menu_item = 3646;

        @LayoutRes
        public static final int design_text_input_end_icon = 3647;

        @LayoutRes
        public static final int design_text_input_password_icon = 3648;

        @LayoutRes
        public static final int design_text_input_start_icon = 3649;

        @LayoutRes
        public static final int face_group_icon = 3650;

        @LayoutRes
        public static final int fragment_face = 3651;

        @LayoutRes
        public static final int group_apply_manager_activity = 3652;

        @LayoutRes
        public static final int group_apply_manager_layout = 3653;

        @LayoutRes
        public static final int group_apply_member_activity = 3654;

        @LayoutRes
        public static final int group_fragment_del_members = 3655;

        @LayoutRes
        public static final int group_fragment_invite_members = 3656;

        @LayoutRes
        public static final int group_fragment_members = 3657;

        @LayoutRes
        public static final int group_info_activity = 3658;

        @LayoutRes
        public static final int group_info_fragment = 3659;

        @LayoutRes
        public static final int group_info_layout = 3660;

        @LayoutRes
        public static final int group_list_activity = 3661;

        @LayoutRes
        public static final int group_member_adpater = 3662;

        @LayoutRes
        public static final int group_member_apply_adpater = 3663;

        @LayoutRes
        public static final int group_member_del_adpater = 3664;

        @LayoutRes
        public static final int group_member_del_layout = 3665;

        @LayoutRes
        public static final int group_member_invite_layout = 3666;

        @LayoutRes
        public static final int group_member_layout = 3667;

        @LayoutRes
        public static final int group_member_pop_menu = 3668;

        @LayoutRes
        public static final int hms_download_progress = 3669;

        @LayoutRes
        public static final int im_item_chat_conversation = 3670;

        @LayoutRes
        public static final int im_popup_add = 3671;

        @LayoutRes
        public static final int item_face = 3672;

        @LayoutRes
        public static final int layout_dialog = 3673;

        @LayoutRes
        public static final int layout_ensure_dialog = 3674;

        @LayoutRes
        public static final int layout_face_grid = 3675;

        @LayoutRes
        public static final int line_controller_view = 3676;

        /**
         * The names keep their exact spelling, because callers look these fields up by that
         * spelling.
         */
        @LayoutRes
        public static final int live_activity_default_gourp_live_anchor = 3677;

        @LayoutRes
        public static final int live_activity_default_gourp_live_audience = 3678;

        @LayoutRes
        public static final int live_dialog_exit_confirm = 3679;

        @LayoutRes
        public static final int live_dialog_gift_panel = 3680;

        @LayoutRes
        public static final int live_dialog_input_text = 3681;

        @LayoutRes
        public static final int live_dialog_publish_detail = 3682;

        @LayoutRes
        public static final int live_fragment_live_room = 3683;

        @LayoutRes
        public static final int live_fragment_live_room_anchor = 3684;

        @LayoutRes
        public static final int live_fragment_live_room_audience = 3685;

        @LayoutRes
        public static final int live_fragment_voice_room = 3686;

        @LayoutRes
        public static final int live_item_chat_message = 3687;

        @LayoutRes
        public static final int live_item_link_mic = 3688;

        @LayoutRes
        public static final int live_item_select_member = 3689;

        @LayoutRes
        public static final int live_item_top_audience_list = 3690;

        @LayoutRes
        public static final int live_layout_action_sheet = 3691;

        @LayoutRes
        public static final int live_layout_anchor_offline = 3692;

        @LayoutRes
        public static final int live_layout_bottom_tool_bar = 3693;

        @LayoutRes
        public static final int live_layout_chat = 3694;

        @LayoutRes
        public static final int live_layout_float_window = 3695;

        @LayoutRes
        public static final int live_layout_gift_bullet = 3696;

        @LayoutRes
        public static final int live_layout_gift_dot = 3697;

        @LayoutRes
        public static final int live_layout_gift_panel = 3698;

        @LayoutRes
        public static final int live_layout_gift_panel_container = 3699;

        @LayoutRes
        public static final int live_layout_live_room_archor = 3700;

        @LayoutRes
        public static final int live_layout_live_room_audience = 3701;

        @LayoutRes
        public static final int live_layout_live_room_preview = 3702;

        @LayoutRes
        public static final int live_layout_live_video_manager = 3703;

        @LayoutRes
        public static final int live_layout_lottie_animator = 3704;

        @LayoutRes
        public static final int live_layout_scenes = 3705;

        @LayoutRes
        public static final int live_layout_top_tool_bar = 3706;

        @LayoutRes
        public static final int live_layout_voice_room_create = 3707;

        @LayoutRes
        public static final int live_recycle_item_gift_panel = 3708;

        @LayoutRes
        public static final int live_room_item = 3709;

        @LayoutRes
        public static final int live_view_countdown = 3710;

        @LayoutRes
        public static final int live_view_periscope = 3711;

        @LayoutRes
        public static final int live_view_select_member = 3712;

        @LayoutRes
        public static final int live_view_video = 3713;

        @LayoutRes
        public static final int live_voice_room_activity_main = 3714;

        @LayoutRes
        public static final int live_voice_room_dialog_confirm = 3715;

        @LayoutRes
        public static final int live_voice_room_dialog_input_text = 3716;

        @LayoutRes
        public static final int live_voice_room_fragment_room_list = 3717;

        @LayoutRes
        public static final int live_voice_room_item_msg = 3718;

        @LayoutRes
        public static final int live_voice_room_item_seat_layout = 3719;

        @LayoutRes
        public static final int live_voice_room_item_select = 3720;

        @LayoutRes
        public static final int live_voice_room_view_bottom_dialog = 3721;

        @LayoutRes
        public static final int live_voice_room_view_select = 3722;

        @LayoutRes
        public static final int login_for_dev_activity = 3723;

        @LayoutRes
        public static final int main_activity = 3724;

        @LayoutRes
        public static final int message_adapter_content_audio = 3725;

        @LayoutRes
        public static final int message_adapter_content_file = 3726;

        @LayoutRes
        public static final int message_adapter_content_header = 3727;

        @LayoutRes
        public static final int message_adapter_content_image = 3728;

        @LayoutRes
        public static final int message_adapter_content_text = 3729;

        @LayoutRes
        public static final int message_adapter_content_tips = 3730;

        @LayoutRes
        public static final int message_adapter_content_trtc = 3731;

        @LayoutRes
        public static final int message_adapter_item_content = 3732;

        @LayoutRes
        public static final int message_adapter_item_empty = 3733;

        @LayoutRes
        public static final int mtrl_alert_dialog = 3734;

        @LayoutRes
        public static final int mtrl_alert_dialog_actions = 3735;

        @LayoutRes
        public static final int mtrl_alert_dialog_title = 3736;

        @LayoutRes
        public static final int mtrl_alert_select_dialog_item = 3737;

        @LayoutRes
        public static final int mtrl_alert_select_dialog_multichoice = 3738;

        @LayoutRes
        public static final int mtrl_alert_select_dialog_singlechoice = 3739;

        @LayoutRes
        public static final int mtrl_calendar_day = 3740;

        @LayoutRes
        public static final int mtrl_calendar_day_of_week = 3741;

        @LayoutRes
        public static final int mtrl_calendar_days_of_week = 3742;

        @LayoutRes
        public static final int mtrl_calendar_horizontal = 3743;

        @LayoutRes
        public static final int mtrl_calendar_month = 3744;

        @LayoutRes
        public static final int mtrl_calendar_month_labeled = 3745;

        @LayoutRes
        public static final int mtrl_calendar_month_navigation = 3746;

        @LayoutRes
        public static final int mtrl_calendar_months = 3747;

        @LayoutRes
        public static final int mtrl_calendar_vertical = 3748;

        @LayoutRes
        public static final int mtrl_calendar_year = 3749;

        @LayoutRes
        public static final int mtrl_layout_snackbar = 3750;

        @LayoutRes
        public static final int mtrl_layout_snackbar_include = 3751;

        @LayoutRes
        public static final int mtrl_picker_actions = 3752;

        @LayoutRes
        public static final int mtrl_picker_dialog = 3753;

        @LayoutRes
        public static final int mtrl_picker_fullscreen = 3754;

        @LayoutRes
        public static final int mtrl_picker_header_dialog = 3755;

        @LayoutRes
        public static final int mtrl_picker_header_fullscreen = 3756;

        @LayoutRes
        public static final int mtrl_picker_header_selection_text = 3757;

        @LayoutRes
        public static final int mtrl_picker_header_title_text = 3758;

        @LayoutRes
        public static final int mtrl_picker_header_toggle = 3759;

        @LayoutRes
        public static final int mtrl_picker_text_input_date = 3760;

        @LayoutRes
        public static final int mtrl_picker_text_input_date_range = 3761;

        @LayoutRes
        public static final int notification_action = 3762;

        @LayoutRes
        public static final int notification_action_tombstone = 3763;

        @LayoutRes
        public static final int notification_media_action = 3764;

        @LayoutRes
        public static final int notification_media_cancel_action = 3765;

        @LayoutRes
        public static final int notification_template_big_media = 3766;

        @LayoutRes
        public static final int notification_template_big_media_custom = 3767;

        @LayoutRes
        public static final int notification_template_big_media_narrow = 3768;

        @LayoutRes
        public static final int notification_template_big_media_narrow_custom = 3769;

        @LayoutRes
        public static final int notification_template_custom_big = 3770;

        @LayoutRes
        public static final int notification_template_icon_group = 3771;

        @LayoutRes
        public static final int notification_template_lines_media = 3772;

        @LayoutRes
        public static final int notification_template_media = 3773;

        @LayoutRes
        public static final int notification_template_media_custom = 3774;

        @LayoutRes
        public static final int notification_template_part_chronometer = 3775;

        @LayoutRes
        public static final int notification_template_part_time = 3776;

        @LayoutRes
        public static final int pop_dialog_adapter = 3777;

        @LayoutRes
        public static final int pop_menu_adapter = 3778;

        @LayoutRes
        public static final int pop_menu_layout = 3779;

        @LayoutRes
        public static final int popup_start_c2c_chat_activity = 3780;

        @LayoutRes
        public static final int popup_start_group_chat_activity = 3781;

        @LayoutRes
        public static final int popup_start_group_select_activity = 3782;

        @LayoutRes
        public static final int profile_about_activity = 3783;

        @LayoutRes
        public static final int profile_fragment = 3784;

        @LayoutRes
        public static final int profile_icon_view = 3785;

        @LayoutRes
        public static final int profile_layout = 3786;

        @LayoutRes
        public static final int recovery_activity_recover = 3787;

        @LayoutRes
        public static final int recovery_layout_debug = 3788;

        @LayoutRes
        public static final int scenes_fragment = 3789;

        @LayoutRes
        public static final int select_dialog_item_material = 3790;

        @LayoutRes
        public static final int select_dialog_multichoice_material = 3791;

        @LayoutRes
        public static final int select_dialog_singlechoice_material = 3792;

        @LayoutRes
        public static final int selection_activity = 3793;

        @LayoutRes
        public static final int snackbar_permission_instruction_layout = 3794;

        @LayoutRes
        public static final int srl_classics_footer = 3795;

        @LayoutRes
        public static final int srl_classics_header = 3796;

        @LayoutRes
        public static final int support_simple_spinner_dropdown_item = 3797;

        @LayoutRes
        public static final int test_action_chip = 3798;

        @LayoutRes
        public static final int test_activity_live_room_anchor = 3799;

        @LayoutRes
        public static final int test_activity_live_room_audience = 3800;

        @LayoutRes
        public static final int test_chat_input_custom_fragment = 3801;

        @LayoutRes
        public static final int test_chip_zero_corner_radius = 3802;

        @LayoutRes
        public static final int test_custom_message_av_layout1 = 3803;

        @LayoutRes
        public static final int test_custom_message_layout1 = 3804;

        @LayoutRes
        public static final int test_custom_message_layout2 = 3805;

        @LayoutRes
        public static final int test_design_checkbox = 3806;

        @LayoutRes
        public static final int test_design_radiobutton = 3807;

        @LayoutRes
        public static final int test_reflow_chipgroup = 3808;

        @LayoutRes
        public static final int test_toolbar = 3809;

        @LayoutRes
        public static final int test_toolbar_custom_background = 3810;

        @LayoutRes
        public static final int test_toolbar_elevation = 3811;

        @LayoutRes
        public static final int test_toolbar_surface = 3812;

        @LayoutRes
        public static final int text_view_with_line_height_from_appearance = 3813;

        @LayoutRes
        public static final int text_view_with_line_height_from_layout = 3814;

        @LayoutRes
        public static final int text_view_with_line_height_from_style = 3815;

        @LayoutRes
        public static final int text_view_with_theme_line_height = 3816;

        @LayoutRes
        public static final int text_view_without_line_height = 3817;

        @LayoutRes
        public static final int title_bar_layout = 3818;

        @LayoutRes
        public static final int trtc_activity = 3819;

        @LayoutRes
        public static final int upsdk_app_dl_progress_dialog = 3820;

        @LayoutRes
        public static final int upsdk_ota_update_view = 3821;

        @LayoutRes
        public static final int utils_toast_view = 3822;

        @LayoutRes
        public static final int videocall_activity_online_call = 3823;

        @LayoutRes
        public static final int videocall_item_user_user_layout = 3824;

        @LayoutRes
        public static final int view_dialog = 3825;
    }

    /**
     * Menu resource ids, 3826 and 3827, follow on from the last layout id, 3825. No value is
     * shared with any other field in this class. A menu id therefore cannot be confused with a
     * layout, plurals or string id by its number alone.
     */
    public static final class menu {
        @MenuRes
        public static final int recovery_menu = 3826;

        @MenuRes
        public static final int recovery_menu_sub = 3827;
    }

    /**
     * Plurals resource ids. The one entry, 3828, is the last value in the consecutive run that
     * starts with the first layout id.
     */
    public static final class plurals {
        @PluralsRes
        public static final int mtrl_badge_content_description = 3828;
    }

  /**
   * There are 86 entries, running from 1980 to 2065 inclusive (2065 - 1980 + 1 = 86). Names are in
   * alphabetical order and each value is one more than the previous. A value therefore gives its
   * position directly: 2000 - 1980 = 20, so abc_edit_text_material is the 21st entry.
   */
  public static final class drawable {
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 1980;

    @DrawableRes
    public static final int abc_action_bar_item_background_material = 1981;

    @DrawableRes
    public static final int abc_btn_borderless_material = 1982;

    @DrawableRes
    public static final int abc_btn_check_material = 1983;

    @DrawableRes
    public static final int abc_btn_check_material_anim = 1984;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 1985;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 1986;

    @DrawableRes
    public static final int abc_btn_colored_material = 1987;

    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 1988;

    @DrawableRes
    public static final int abc_btn_radio_material = 1989;

    @DrawableRes
    public static final int abc_btn_radio_material_anim = 1990;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 1991;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 1992;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 1993;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 1994;

    @DrawableRes
    public static final int abc_cab_background_internal_bg = 1995;

    @DrawableRes
    public static final int abc_cab_background_top_material = 1996;

    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 1997;

    @DrawableRes
    public static final int abc_control_background_material = 1998;

    @DrawableRes
    public static final int abc_dialog_material_background = 1999;

    @DrawableRes
    public static final int abc_edit_text_material = 2000;

    @DrawableRes
    public static final int abc_ic_ab_back_material = 2001;

    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 2002;

    @DrawableRes
    public static final int abc_ic_clear_material = 2003;

    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2004;

    @DrawableRes
    public static final int abc_ic_go_search_api_material = 2005;

    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2006;

    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 2007;

    @DrawableRes
    public static final int abc_ic_menu_overflow_material = 2008;

    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2009;

    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2010;

    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 2011;

    @DrawableRes
    public static final int abc_ic_search_api_material = 2012;

    @DrawableRes
    public static final int abc_ic_star_black_16dp = 2013;

    @DrawableRes
    public static final int abc_ic_star_black_36dp = 2014;

    @DrawableRes
    public static final int abc_ic_star_black_48dp = 2015;

    @DrawableRes
    public static final int abc_ic_star_half_black_16dp = 2016;

    @DrawableRes
    public static final int abc_ic_star_half_black_36dp = 2017;

    @DrawableRes
    public static final int abc_ic_star_half_black_48dp = 2018;

    @DrawableRes
    public static final int abc_ic_voice_search_api_material = 2019;

    @DrawableRes
    public static final int abc_item_background_holo_dark = 2020;

    @DrawableRes
    public static final int abc_item_background_holo_light = 2021;

    @DrawableRes
    public static final int abc_list_divider_material = 2022;

    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha = 2023;

    @DrawableRes
    public static final int abc_list_focused_holo = 2024;

    @DrawableRes
    public static final int abc_list_longpressed_holo = 2025;

    @DrawableRes
    public static final int abc_list_pressed_holo_dark = 2026;

    @DrawableRes
    public static final int abc_list_pressed_holo_light = 2027;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark = 2028;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light = 2029;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark = 2030;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light = 2031;

    @DrawableRes
    public static final int abc_list_selector_holo_dark = 2032;

    @DrawableRes
    public static final int abc_list_selector_holo_light = 2033;

    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2034;

    @DrawableRes
    public static final int abc_popup_background_mtrl_mult = 2035;

    @DrawableRes
    public static final int abc_ratingbar_indicator_material = 2036;

    @DrawableRes
    public static final int abc_ratingbar_material = 2037;

    @DrawableRes
    public static final int abc_ratingbar_small_material = 2038;

    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha = 2039;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2040;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2041;

    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha = 2042;

    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha = 2043;

    @DrawableRes
    public static final int abc_seekbar_thumb_material = 2044;

    @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 2045;

    @DrawableRes
    public static final int abc_seekbar_track_material = 2046;

    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 2047;

    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 2048;

    @DrawableRes
    public static final int abc_switch_thumb_material = 2049;

    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 2050;

    @DrawableRes
    public static final int abc_tab_indicator_material = 2051;

    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 2052;

    @DrawableRes
    public static final int abc_text_cursor_material = 2053;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark = 2054;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light = 2055;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark = 2056;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light = 2057;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_dark = 2058;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light = 2059;

    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha = 2060;

    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha = 2061;

    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha = 2062;

    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha = 2063;

    @DrawableRes
    public static final int abc_textfield_search_material = 2064;

    /**
     * This is the last drawable value, 2065. The next free number that stays in this sequence is
     * 2066, which is still well below the id range starting at 3280.
     */
    @DrawableRes
    public static final int abc_vector_test = 2065;
  }

  /**
   * There are 244 entries, running from 3280 to 3523 inclusive (3523 - 3280 + 1 = 244). As in
   * drawable, names are alphabetical and values rise by one. For example, text is 3370 - 3280 = 90
   * places after scrollIndicatorDown, making it the 91st entry.
   */
  public static final class id {
    @IdRes
    public static final int scrollIndicatorDown = 3280;

    @IdRes
    public static final int scrollIndicatorUp = 3281;

    @IdRes
    public static final int scrollView = 3282;

    @IdRes
    public static final int scroll_layout = 3283;

    @IdRes
    public static final int scrollable = 3284;

    @IdRes
    public static final int search_badge = 3285;

    @IdRes
    public static final int search_bar = 3286;

    @IdRes
    public static final int search_button = 3287;

    @IdRes
    public static final int search_close_btn = 3288;

    @IdRes
    public static final int search_edit_frame = 3289;

    @IdRes
    public static final int search_go_btn = 3290;

    @IdRes
    public static final int search_mag_icon = 3291;

    @IdRes
    public static final int search_plate = 3292;

    @IdRes
    public static final int search_src_text = 3293;

    @IdRes
    public static final int search_voice_btn = 3294;

    @IdRes
    public static final int select_dialog_listview = 3295;

    @IdRes
    public static final int selectable_contact_item = 3296;

    @IdRes
    public static final int selected = 3297;

    @IdRes
    public static final int self_account = 3298;

    @IdRes
    public static final int self_icon = 3299;

    @IdRes
    public static final int self_info_title_bar = 3300;

    @IdRes
    public static final int self_nickname_bar = 3301;

    @IdRes
    public static final int send_btn = 3302;

    @IdRes
    public static final int sendcontext = 3303;

    @IdRes
    public static final int shade_sponsor = 3304;

    @IdRes
    public static final int shortcut = 3305;

    @IdRes
    public static final int showCustom = 3306;

    @IdRes
    public static final int showHome = 3307;

    @IdRes
    public static final int showTitle = 3308;

    @IdRes
    public static final int sin = 3309;

    @IdRes
    public static final int size_layout = 3310;

    @IdRes
    public static final int slide = 3311;

    @IdRes
    public static final int smallLabel = 3312;

    @IdRes
    public static final int snackbar_action = 3313;

    @IdRes
    public static final int snackbar_text = 3314;

    @IdRes
    public static final int software = 3315;

    @IdRes
    public static final int space_around = 3316;

    @IdRes
    public static final int space_between = 3317;

    @IdRes
    public static final int space_evenly = 3318;

    @IdRes
    public static final int spacer = 3319;

    @IdRes
    public static final int spline = 3320;

    @IdRes
    public static final int split_action_bar = 3321;

    @IdRes
    public static final int spread = 3322;

    @IdRes
    public static final int spread_inside = 3323;

    @IdRes
    public static final int square = 3324;

    @IdRes
    public static final int src_atop = 3325;

    @IdRes
    public static final int src_in = 3326;

    @IdRes
    public static final int src_over = 3327;

    @IdRes
    public static final int srl_classics_arrow = 3328;

    @IdRes
    public static final int srl_classics_center = 3329;

    @IdRes
    public static final int srl_classics_progress = 3330;

    @IdRes
    public static final int srl_classics_title = 3331;

    @IdRes
    public static final int srl_classics_update = 3332;

    @IdRes
    public static final int srl_tag = 3333;

    @IdRes
    public static final int standard = 3334;

    @IdRes
    public static final int start = 3335;

    @IdRes
    public static final int startHorizontal = 3336;

    @IdRes
    public static final int startVertical = 3337;

    @IdRes
    public static final int start_c2c_chat_title = 3338;

    @IdRes
    public static final int state_tips = 3339;

    @IdRes
    public static final int staticLayout = 3340;

    @IdRes
    public static final int staticPostLayout = 3341;

    @IdRes
    public static final int status_bar_latest_event_content = 3342;

    @IdRes
    public static final int stop = 3343;

    @IdRes
    public static final int stretch = 3344;

    @IdRes
    public static final int sub_video = 3345;

    @IdRes
    public static final int submenuarrow = 3346;

    @IdRes
    public static final int submit_area = 3347;

    @IdRes
    public static final int swipe_refresh_layout_list = 3348;

    @IdRes
    public static final int switch_need_request = 3349;

    @IdRes
    public static final int tabMode = 3350;

    @IdRes
    public static final int tag_accessibility_actions = 3351;

    @IdRes
    public static final int tag_accessibility_clickable_spans = 3352;

    @IdRes
    public static final int tag_accessibility_heading = 3353;

    @IdRes
    public static final int tag_accessibility_pane_title = 3354;

    @IdRes
    public static final int tag_screen_reader_focusable = 3355;

    @IdRes
    public static final int tag_transition_group = 3356;

    @IdRes
    public static final int tag_unhandled_key_event_manager = 3357;

    @IdRes
    public static final int tag_unhandled_key_listeners = 3358;

    @IdRes
    public static final int tb_base_list_title = 3359;

    @IdRes
    public static final int tb_base_refresh_title = 3360;

    @IdRes
    public static final int tb_base_title = 3361;

    @IdRes
    public static final int test_checkbox_android_button_tint = 3362;

    @IdRes
    public static final int test_checkbox_app_button_tint = 3363;

    @IdRes
    public static final int test_custom_message_tv = 3364;

    @IdRes
    public static final int test_custom_message_view = 3365;

    @IdRes
    public static final int test_radiobutton_android_button_tint = 3366;

    @IdRes
    public static final int test_radiobutton_app_button_tint = 3367;

    @IdRes
    public static final int test_send_message_btn1 = 3368;

    @IdRes
    public static final int test_send_message_btn2 = 3369;

    /**
     * The values for text and text2 differ by one only because the names sort next to each other.
     * The numbers carry no link between the two entries beyond that order.
     */
    @IdRes
    public static final int text = 3370;

    @IdRes
    public static final int text2 = 3371;

    @IdRes
    public static final int textSpacerNoButtons = 3372;

    @IdRes
    public static final int textSpacerNoTitle = 3373;

    @IdRes
    public static final int textView = 3374;

    @IdRes
    public static final int textWatcher = 3375;

    @IdRes
    public static final int text_input_end_icon = 3376;

    @IdRes
    public static final int text_input_password_toggle = 3377;

    @IdRes
    public static final int text_input_start_icon = 3378;

    @IdRes
    public static final int textinput_counter = 3379;

    @IdRes
    public static final int textinput_error = 3380;

    @IdRes
    public static final int textinput_helper_text = 3381;

    @IdRes
    public static final int textinput_placeholder = 3382;

    @IdRes
    public static final int textinput_prefix_text = 3383;

    @IdRes
    public static final int textinput_suffix_text = 3384;

    @IdRes
    public static final int third_app_dl_progress_text = 3385;

    @IdRes
    public static final int third_app_dl_progressbar = 3386;

    @IdRes
    public static final int third_app_warn_text = 3387;

    @IdRes
    public static final int time = 3388;

    /**
     * Both title (3389) and tv_title (3470) are separate constants, alongside toolbar_title (3394)
     * and txt_title (3474). Like every id field, they share one annotation, so only the value
     * tells them apart.
     */
    @IdRes
    public static final int title = 3389;

    @IdRes
    public static final int titleDividerNoCustom = 3390;

    @IdRes
    public static final int title_template = 3391;

    @IdRes
    public static final int tool_bar_view = 3392;

    @IdRes
    public static final int toolbar = 3393;

    @IdRes
    public static final int toolbar_title = 3394;

    @IdRes
    public static final int top = 3395;

    @IdRes
    public static final int topPanel = 3396;

    @IdRes
    public static final int top_guide_line = 3397;

    @IdRes
    public static final int touch_outside = 3398;

    @IdRes
    public static final int transition_current_scene = 3399;

    @IdRes
    public static final int transition_layout_save = 3400;

    @IdRes
    public static final int transition_position = 3401;

    @IdRes
    public static final int transition_scene_layoutid_cache = 3402;

    @IdRes
    public static final int transition_transform = 3403;

    @IdRes
    public static final int transparent = 3404;

    @IdRes
    public static final int triangle = 3405;

    @IdRes
    public static final int trtc_layout_manager = 3406;

    @IdRes
    public static final int trtc_tc_cloud_view = 3407;

    @IdRes
    public static final int tui_liveroom_anchor_layout = 3408;

    @IdRes
    public static final int tvCity = 3409;

    @IdRes
    public static final int tvDesc = 3410;

    @IdRes
    public static final int tvPermissionSetting = 3411;

    @IdRes
    public static final int tvTitle = 3412;

    @IdRes
    public static final int tv_actor = 3413;

    @IdRes
    public static final int tv_admires = 3414;

    @IdRes
    public static final int tv_admires_tips = 3415;

    @IdRes
    public static final int tv_anchor_leave = 3416;

    @IdRes
    public static final int tv_anchor_name = 3417;

    @IdRes
    public static final int tv_audience_number = 3418;

    @IdRes
    public static final int tv_audio_quality = 3419;

    /**
     * The constants tv_base_cancel (3420), tv_cancel (3431) and txt_cancel (3473) are three
     * different values. Each must be used exactly as named, because the compiler sees them only as
     * ints.
     */
    @IdRes
    public static final int tv_base_cancel = 3420;

    @IdRes
    public static final int tv_base_dialog_tip = 3421;

    @IdRes
    public static final int tv_base_loading = 3422;

    @IdRes
    public static final int tv_base_loading_tip = 3423;

    @IdRes
    public static final int tv_base_tip = 3424;

    @IdRes
    public static final int tv_bgm = 3425;

    @IdRes
    public static final int tv_bgm_actor = 3426;

    @IdRes
    public static final int tv_bgm_end_time = 3427;

    @IdRes
    public static final int tv_bgm_start_time = 3428;

    @IdRes
    public static final int tv_bgm_title = 3429;

    @IdRes
    public static final int tv_bgm_volume = 3430;

    @IdRes
    public static final int tv_cancel = 3431;

    @IdRes
    public static final int tv_cause = 3432;

    @IdRes
    public static final int tv_class_name = 3433;

    @IdRes
    public static final int tv_close_panel = 3434;

    @IdRes
    public static final int tv_crash_tips = 3435;

    @IdRes
    public static final int tv_enter = 3436;

    @IdRes
    public static final int tv_gift_name = 3437;

    @IdRes
    public static final int tv_gift_price = 3438;

    @IdRes
    public static final int tv_gift_title = 3439;

    @IdRes
    public static final int tv_im_msg = 3440;

    @IdRes
    public static final int tv_im_name = 3441;

    @IdRes
    public static final int tv_im_push_chat = 3442;

    @IdRes
    public static final int tv_im_push_group_chat = 3443;

    @IdRes
    public static final int tv_im_time = 3444;

    @IdRes
    public static final int tv_inviting_tag = 3445;

    @IdRes
    public static final int tv_line_number = 3446;

    @IdRes
    public static final int tv_listview_empty = 3447;

    @IdRes
    public static final int tv_live_room_quality_tag = 3448;

    @IdRes
    public static final int tv_members = 3449;

    @IdRes
    public static final int tv_members_tips = 3450;

    @IdRes
    public static final int tv_message = 3451;

    @IdRes
    public static final int tv_method_name = 3452;

    @IdRes
    public static final int tv_mic_volume = 3453;

    @IdRes
    public static final int tv_msg_content = 3454;

    @IdRes
    public static final int tv_name = 3455;

    @IdRes
    public static final int tv_need_request = 3456;

    @IdRes
    public static final int tv_number = 3457;

    @IdRes
    public static final int tv_pitch_level = 3458;

    @IdRes
    public static final int tv_prompt = 3459;

    @IdRes
    public static final int tv_pusher_tag = 3460;

    @IdRes
    public static final int tv_search_tag = 3461;

    @IdRes
    public static final int tv_send = 3462;

    @IdRes
    public static final int tv_send_user_name = 3463;

    @IdRes
    public static final int tv_sponsor_user_name = 3464;

    @IdRes
    public static final int tv_sponsor_video_tag = 3465;

    @IdRes
    public static final int tv_stack_trace = 3466;

    @IdRes
    public static final int tv_start_new_call = 3467;

    @IdRes
    public static final int tv_time = 3468;

    @IdRes
    public static final int tv_time_tips = 3469;

    @IdRes
    public static final int tv_title = 3470;

    @IdRes
    public static final int tv_type = 3471;

    @IdRes
    public static final int tv_user_name = 3472;

    @IdRes
    public static final int txt_cancel = 3473;

    @IdRes
    public static final int txt_title = 3474;

    @IdRes
    public static final int unchecked = 3475;

    @IdRes
    public static final int uniform = 3476;

    @IdRes
    public static final int unlabeled = 3477;

    @IdRes
    public static final int up = 3478;

    @IdRes
    public static final int useLogo = 3479;

    @IdRes
    public static final int user_id = 3480;

    @IdRes
    public static final int user_id_tag = 3481;

    @IdRes
    public static final int user_name_tv = 3482;

    @IdRes
    public static final int utvBottomIconView = 3483;

    @IdRes
    public static final int utvLeftIconView = 3484;

    @IdRes
    public static final int utvRightIconView = 3485;

    @IdRes
    public static final int utvTopIconView = 3486;

    @IdRes
    public static final int version_layout = 3487;

    @IdRes
    public static final int version_textview = 3488;

    @IdRes
    public static final int vertical = 3489;

    @IdRes
    public static final int video_duration_tv = 3490;

    @IdRes
    public static final int video_link_mic_audience_1 = 3491;

    @IdRes
    public static final int video_link_mic_audience_2 = 3492;

    @IdRes
    public static final int video_link_mic_audience_3 = 3493;

    @IdRes
    public static final int video_play_btn = 3494;

    @IdRes
    public static final int video_play_view = 3495;

    @IdRes
    public static final int video_player = 3496;

    @IdRes
    public static final int video_preview = 3497;

    @IdRes
    public static final int video_view_anchor = 3498;

    @IdRes
    public static final int video_view_back = 3499;

    @IdRes
    public static final int video_view_link_mic_1 = 3500;

    @IdRes
    public static final int video_view_link_mic_2 = 3501;

    @IdRes
    public static final int video_view_link_mic_3 = 3502;

    @IdRes
    public static final int viewPager = 3503;

    @IdRes
    public static final int view_container = 3504;

    @IdRes
    public static final int view_danmaku = 3505;

    @IdRes
    public static final int view_divide = 3506;

    /**
     * Both view_empty (3507) and tv_listview_empty (3447) exist as separate constants with
     * different values. Code that checks for one does not match the other.
     */
    @IdRes
    public static final int view_empty = 3507;

    @IdRes
    public static final int view_line = 3508;

    @IdRes
    public static final int view_offset_helper = 3509;

    @IdRes
    public static final int view_original_btn = 3510;

    @IdRes
    public static final int visible = 3511;

    @IdRes
    public static final int visible_removing_fragment_view_tag = 3512;

    @IdRes
    public static final int voice_input_switch = 3513;

    @IdRes
    public static final int voice_recording_view = 3514;

    @IdRes
    public static final int webview_title = 3515;

    @IdRes
    public static final int wide = 3516;

    @IdRes
    public static final int withText = 3517;

    @IdRes
    public static final int withinBounds = 3518;

    @IdRes
    public static final int wrap = 3519;

    @IdRes
    public static final int wrap_content = 3520;

    @IdRes
    public static final int wrap_reverse = 3521;

    @IdRes
    public static final int wv_view = 3522;

    /**
     * This is the last id value, 3523. A new name that sorts after zero_corner_chip can take
     * 3524 without shifting any existing value.
     */
    @IdRes
    public static final int zero_corner_chip = 3523;
  }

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


    /**
     * There are 154 color constants, running from 1376 to 1529 (1529 - 1376 + 1 = 154). This class
     * is listed before bool, yet its numbers are higher than bool's 1164 to 1169. The position of
     * a class in this file says nothing about how its range compares to the others.
     */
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

    /**
     * Attribute entries run from 895 to 1163, which is 269 names (1163 − 895 + 1). They stay one
     * apart in name order and never overlap the anim or array numbers.
     */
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
}
