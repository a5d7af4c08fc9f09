package com.tencent.qcloud.tim.demo;

import androidx.annotation.StringRes;

/**
 * Holds int constants in nested groups. Callers reference them as R2.string.name. Every field is
 * static final and initialized with a literal, so each one is a compile-time constant expression.
 * That lets it go where Java demands a constant, such as annotation arguments and switch case
 * labels. It also means javac copies the number into every class that reads it. Changing a value
 * here does not reach already compiled callers until they are rebuilt.
 */
public final class R2 {

    /**
     * The lowercase name is part of every reference path (R2.string.x), so renaming this class
     * breaks every use site. Together the fields cover 4372 through 4730, each value used once:
     * 4730 - 4372 + 1 = 359 distinct ids. Keep values unique. Two equal constants used as case
     * labels in one switch would not compile, and two names would silently mean the same id
     * anywhere else.
     */
    public static final class string {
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
    }

}
