package com.tencent.qcloud.tim.demo;

import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

/**
 * Holds plain int constants for Android resources, grouped by resource type in nested classes.
 * Every field is static final and set from a literal, so each is a compile-time constant. Such
 * constants can be used in annotation arguments and switch case labels. The compiler also copies
 * the number into each class that reads it, so changing a value here only takes effect in classes
 * that are recompiled. Code refers to these fields by name, so renaming one means updating every
 * reference to that name.
 */
public final class R2 {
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
     * String resource ids, from 4731 to 4745: 4745 - 4731 + 1 = 15 entries in alphabetical order
     * of name. This run does not continue from the plurals value 3828, so the numbers in between
     * belong to none of the fields here. Code should not assume that string ids sit right after
     * the other types.
     */
    public static final class string {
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
}
