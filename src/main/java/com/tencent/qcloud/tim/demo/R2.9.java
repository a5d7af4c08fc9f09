package com.tencent.qcloud.tim.demo;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * Every field is a static final int set from a literal, so it is a compile-time constant. Java
 * copies its value into each class that reads it rather than looking it up at run time. A changed
 * number is only seen by callers that are recompiled. Being constants, the fields can also serve
 * as switch case labels and as annotation arguments, which a plain static int could not.
 */
public final class R2 {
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
     * 2066, which is still well below the id_2 range starting at 3280.
     */
    @DrawableRes
    public static final int abc_vector_test = 2065;
  }

  /**
   * There are 244 entries, running from 3280 to 3523 inclusive (3523 - 3280 + 1 = 244). As in
   * drawable, names are alphabetical and values rise by one. For example, text is 3370 - 3280 = 90
   * places after scrollIndicatorDown, making it the 91st entry.
   */
  public static final class id_2 {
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
     * and txt_title (3474). Like every id_2 field, they share one annotation, so only the value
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
     * This is the last id_2 value, 3523. A new name that sorts after zero_corner_chip can take
     * 3524 without shifting any existing value.
     */
    @IdRes
    public static final int zero_corner_chip = 3523;
  }
}
