package com.tencent.qcloud.tim.demo;

import androidx.annotation.StyleableRes;

/**
 * Holds int constants for style attribute entries. Each is a static final int set from a literal,
 * so it is a constant expression. It can therefore appear in annotation arguments and switch
 * labels, where a plain static field could not.
 */
public final class R2 {

  /**
   * Values in this block run from 6474 to 6719 with no gaps or repeats: 246 entries for 246
   * numbers. Adding, removing or renumbering one entry can break that uniqueness. Two equal values
   * would make any switch over these constants fail to compile with a duplicate label.
   */
  public static final class styleable {
    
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
    
  }
}
