package com.tencent.qcloud.tim.demo;

import androidx.annotation.StyleableRes;

/**
 * Holds one int constant per attribute of each styleable group, named Group_attribute. The class
 * is final, so it cannot be subclassed.
 */
public final class R2 {
  /**
   * Every field here is static final with a literal initializer, so each is a compile-time
   * constant. It can appear in annotation elements and switch case labels, and javac copies the
   * number into each class that reads it. Changing a value has no effect on callers until they are
   * recompiled too.
   */
  public static final class styleable {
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
  }
}
