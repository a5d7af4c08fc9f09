package com.tencent.qcloud.tim.demo;

import androidx.annotation.StyleableRes;

/**
 * Every field is a static final int set from a constant, so each value is copied into any class
 * that reads it when that class is compiled. Changing a value here does nothing for
 * already-compiled users until they are rebuilt. Because they are compile-time constants, the
 * fields can also be used in annotation arguments and switch case labels.
 */
public final class R2 {
    /**
     * Fields are declared in ASCII order of their names, not in order of value. 'L' (0x4C) sorts
     * before 'S' (0x53), which sorts before '_' (0x5F). So the ConstraintLayout_ entries come
     * first and the Constraint_ entries come last, even though Constraint_ holds the lowest values
     * here (from 0x1758). Don't assume a later field has a higher value than an earlier one.
     */
    public static final class styleable {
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
    }
}
