package com.tencent.qcloud.tim.demo;

import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

// Style resource ID constants and a run of string resource ID constants.
public final class R2 {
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
}
