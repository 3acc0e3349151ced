/*
 * Holds a fixed table of named int values and nothing else: the class declares no methods, and
 * every field is public, static and final, so callers read a value by name and cannot change it.
 * Most fields get their value in the declaration, which makes them compile-time constants that the
 * Java compiler copies into each class that reads them. Six fields are declared blank and get
 * their values in the static block at the end, so they are read from this class at run time after
 * it is initialized. Taking those six at their assigned values, the values rise strictly in
 * declaration order, so no two names share a value.
 */
package com.elvalia.imagedriplib;

/**
 * Declared final, so it cannot be subclassed. With no constructor written, the default public one
 * exists, but an instance holds no state because every member is static; callers use the class
 * name, as in DrawableResources.ic_check.
 */
public final class DrawableResources {
    /**
     * First of a contiguous run: values climb by exactly one from 2131230783 here to 2131230861 at
     * abc_vector_test, so each number in that range belongs to one name. A new name placed inside
     * this run with a fresh number would break the strict rise the rest of the class keeps.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230783;

    /**
     * This initializer is a constant expression, so another class that reads
     * abc_action_bar_item_background_material gets 2131230784 copied into its own compiled code.
     * Editing the number here reaches such a class only when that class is compiled again; until
     * then it keeps the old value.
     */
    public static final int abc_action_bar_item_background_material = 2131230784;

    public static final int abc_btn_borderless_material = 2131230785;

    public static final int abc_btn_check_material = 2131230786;

    public static final int abc_btn_check_material_anim = 2131230787;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230788;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230789;

    public static final int abc_btn_colored_material = 2131230790;

    public static final int abc_btn_default_mtrl_shape = 2131230791;

    public static final int abc_btn_radio_material = 2131230792;

    public static final int abc_btn_radio_material_anim = 2131230793;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230794;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230795;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230796;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230797;

    public static final int abc_cab_background_internal_bg = 2131230798;

    public static final int abc_cab_background_top_material = 2131230799;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230800;

    public static final int abc_control_background_material = 2131230801;

    public static final int abc_dialog_material_background = 2131230802;

    public static final int abc_edit_text_material = 2131230803;

    public static final int abc_ic_ab_back_material = 2131230804;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230805;

    public static final int abc_ic_clear_material = 2131230806;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230807;

    public static final int abc_ic_go_search_api_material = 2131230808;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230809;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230810;

    public static final int abc_ic_menu_overflow_material = 2131230811;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230812;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230813;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230814;

    public static final int abc_ic_search_api_material = 2131230815;

    public static final int abc_ic_voice_search_api_material = 2131230816;

    public static final int abc_item_background_holo_dark = 2131230817;

    public static final int abc_item_background_holo_light = 2131230818;

    public static final int abc_list_divider_material = 2131230819;

    public static final int abc_list_divider_mtrl_alpha = 2131230820;

    public static final int abc_list_focused_holo = 2131230821;

    public static final int abc_list_longpressed_holo = 2131230822;

    public static final int abc_list_pressed_holo_dark = 2131230823;

    public static final int abc_list_pressed_holo_light = 2131230824;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230825;

    public static final int abc_list_selector_background_transition_holo_light = 2131230826;

    public static final int abc_list_selector_disabled_holo_dark = 2131230827;

    public static final int abc_list_selector_disabled_holo_light = 2131230828;

    public static final int abc_list_selector_holo_dark = 2131230829;

    public static final int abc_list_selector_holo_light = 2131230830;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230831;

    public static final int abc_popup_background_mtrl_mult = 2131230832;

    public static final int abc_ratingbar_indicator_material = 2131230833;

    public static final int abc_ratingbar_material = 2131230834;

    public static final int abc_ratingbar_small_material = 2131230835;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230836;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230837;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230838;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230839;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230840;

    public static final int abc_seekbar_thumb_material = 2131230841;

    public static final int abc_seekbar_tick_mark_material = 2131230842;

    public static final int abc_seekbar_track_material = 2131230843;

    public static final int abc_spinner_mtrl_am_alpha = 2131230844;

    public static final int abc_spinner_textfield_background_material = 2131230845;

    public static final int abc_star_black_48dp = 2131230846;

    public static final int abc_star_half_black_48dp = 2131230847;

    public static final int abc_switch_thumb_material = 2131230848;

    public static final int abc_switch_track_mtrl_alpha = 2131230849;

    public static final int abc_tab_indicator_material = 2131230850;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230851;

    public static final int abc_text_cursor_material = 2131230852;

    public static final int abc_text_select_handle_left_mtrl = 2131230853;

    public static final int abc_text_select_handle_middle_mtrl = 2131230854;

    public static final int abc_text_select_handle_right_mtrl = 2131230855;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230856;

    public static final int abc_textfield_default_mtrl_alpha = 2131230857;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230858;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230859;

    public static final int abc_textfield_search_material = 2131230860;

    public static final int abc_vector_test = 2131230861;

    /**
     * The value 2131230863 is two past the 2131230861 of abc_vector_test, so 2131230862 belongs to
     * no field here. A search of this class by value for that number finds no name.
     */
    public static final int adbadge = 2131230863;

    public static final int adbadge_dialog = 2131230864;

    public static final int admob_close_button_black_circle_white_cross = 2131230865;

    public static final int admob_close_button_white_circle_black_cross = 2131230866;

    /**
     * The value jumps from 2131230866 to 2131230911, a step of 45. The steps between neighbouring
     * values vary from one to over a hundred, so a field's value cannot be worked out from its
     * position in the class.
     */
    public static final int android_core_ic_premium_item = 2131230911;

    public static final int android_core_item_try_icon = 2131230912;

    public static final int avd_hide_password = 2131231028;

    public static final int avd_show_password = 2131231029;

    public static final int background_dialog_dark = 2131231031;

    public static final int background_dialog_light = 2131231032;

    public static final int baseline_expand_more_24 = 2131231039;

    public static final int bg_apply_lib = 2131231043;

    public static final int bg_button_update_app = 2131231047;

    public static final int bg_button_update_later = 2131231048;

    public static final int bg_countdown_circle = 2131231051;

    public static final int bg_pro_lib = 2131231076;

    public static final int bg_pro_white = 2131231077;

    public static final int bg_save_to_gallery = 2131231080;

    /**
     * Starts a short contiguous run of nine values, 2131231111 through 2131231119 at button_pro,
     * with each btn_ name taking the next number in declaration order.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231111;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231112;

    public static final int btn_checkbox_unchecked_mtrl = 2131231113;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231114;

    public static final int btn_radio_off_mtrl = 2131231115;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231116;

    public static final int btn_radio_on_mtrl = 2131231117;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231118;

    public static final int button_pro = 2131231119;

    /**
     * Starts a contiguous run of 19 values, 2131231507 through 2131231525, ending at
     * common_google_signin_btn_text_light_normal_background. The names in the run follow
     * alphabetical order, and the values rise with them.
     */
    public static final int common_full_open_on_phone = 2131231507;

    public static final int common_google_signin_btn_icon_dark = 2131231508;

    public static final int common_google_signin_btn_icon_dark_focused = 2131231509;

    public static final int common_google_signin_btn_icon_dark_normal = 2131231510;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231511;

    public static final int common_google_signin_btn_icon_disabled = 2131231512;

    public static final int common_google_signin_btn_icon_light = 2131231513;

    public static final int common_google_signin_btn_icon_light_focused = 2131231514;

    public static final int common_google_signin_btn_icon_light_normal = 2131231515;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131231516;

    public static final int common_google_signin_btn_text_dark = 2131231517;

    public static final int common_google_signin_btn_text_dark_focused = 2131231518;

    public static final int common_google_signin_btn_text_dark_normal = 2131231519;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131231520;

    public static final int common_google_signin_btn_text_disabled = 2131231521;

    public static final int common_google_signin_btn_text_light = 2131231522;

    public static final int common_google_signin_btn_text_light_focused = 2131231523;

    public static final int common_google_signin_btn_text_light_normal = 2131231524;

    public static final int common_google_signin_btn_text_light_normal_background = 2131231525;

    public static final int design_fab_background = 2131231670;

    public static final int design_ic_visibility = 2131231671;

    public static final int design_ic_visibility_off = 2131231672;

    public static final int design_password_eye = 2131231673;

    public static final int design_snackbar_background = 2131231674;

    /**
     * Starts a contiguous run of 25 values, 2131231676 through 2131231700 at
     * dialogslib_rewarded_bg. The values of the five dialogslib_rate_N_star_emoji fields rise with
     * N, from 2131231691 for N of 1 to 2131231695 for N of 5, so for N from 1 to 5 the value
     * equals 2131231690 plus N.
     */
    public static final int dialogslib_cross_promo_app_icon = 2131231676;

    public static final int dialogslib_cross_promo_bg = 2131231677;

    public static final int dialogslib_cross_promo_btn_bg = 2131231678;

    public static final int dialogslib_cross_promo_google_play_icon = 2131231679;

    public static final int dialogslib_cross_promo_wheat = 2131231680;

    public static final int dialogslib_force_update_btn_bg = 2131231681;

    public static final int dialogslib_force_update_google_play_icon = 2131231682;

    public static final int dialogslib_force_update_gplay = 2131231683;

    public static final int dialogslib_ic_cancel = 2131231684;

    public static final int dialogslib_ic_empty_star = 2131231685;

    public static final int dialogslib_ic_filled_star = 2131231686;

    public static final int dialogslib_ic_rate_star_corner = 2131231687;

    public static final int dialogslib_notification_permission_bg = 2131231688;

    public static final int dialogslib_notification_permission_btn_bg = 2131231689;

    public static final int dialogslib_notification_permission_icon = 2131231690;

    public static final int dialogslib_rate_1_star_emoji = 2131231691;

    public static final int dialogslib_rate_2_star_emoji = 2131231692;

    public static final int dialogslib_rate_3_star_emoji = 2131231693;

    public static final int dialogslib_rate_4_star_emoji = 2131231694;

    public static final int dialogslib_rate_5_star_emoji = 2131231695;

    public static final int dialogslib_rate_bg = 2131231696;

    public static final int dialogslib_rate_btn_bg = 2131231697;

    public static final int dialogslib_rate_btn_bg_12dp = 2131231698;

    public static final int dialogslib_rate_default_emoji = 2131231699;

    public static final int dialogslib_rewarded_bg = 2131231700;

    public static final int exit_ad_border_bg = 2131232301;

    public static final int googleg_disabled_color_18 = 2131232306;

    public static final int googleg_standard_color_18 = 2131232307;

    public static final int ic_animated_check = 2131232402;

    public static final int ic_animated_cross = 2131232403;

    public static final int ic_arrow_back_24px = 2131232405;

    public static final int ic_arrow_back_black_24 = 2131232406;

    public static final int ic_aspect_icon_facebook = 2131232407;

    public static final int ic_aspect_icon_free = 2131232408;

    public static final int ic_aspect_icon_instagram = 2131232409;

    public static final int ic_aspect_icon_pinterest = 2131232410;

    public static final int ic_aspect_icon_twitter = 2131232411;

    public static final int ic_aspect_icon_youtube = 2131232412;

    public static final int ic_blur_circular_24px = 2131232417;

    public static final int ic_brightness_7_24px = 2131232419;

    public static final int ic_brush = 2131232420;

    public static final int ic_call_answer = 2131232421;

    public static final int ic_call_answer_low = 2131232422;

    public static final int ic_call_answer_video = 2131232423;

    public static final int ic_call_answer_video_low = 2131232424;

    public static final int ic_call_decline = 2131232425;

    public static final int ic_call_decline_low = 2131232426;

    public static final int ic_cancel = 2131232428;

    public static final int ic_check = 2131232429;

    public static final int ic_check_circle_24px = 2131232430;

    public static final int ic_check_lib = 2131232431;

    public static final int ic_clear = 2131232433;

    public static final int ic_clear_24px = 2131232434;

    public static final int ic_clear_black_24 = 2131232435;

    public static final int ic_clock_black_24dp = 2131232436;

    public static final int ic_close = 2131232437;

    public static final int ic_compare_24px = 2131232442;

    public static final int ic_crop_24px = 2131232445;

    public static final int ic_crop_square_24px = 2131232447;

    public static final int ic_crop_with_border = 2131232448;

    public static final int ic_dashboard_24px = 2131232455;

    /**
     * Blank final with no initializer, so it is not a compile-time constant. Its value,
     * 2131232461, is set in the static block. A class that reads it fetches it from this class at
     * run time, and it cannot serve as a switch case label or an annotation element value, which
     * both need constant expressions.
     */
    public static final int ic_drip;

    /**
     * Also blank, set to 2131232462 in the static block. That is one above ic_drip and below the
     * 2131232464 of ic_edit_24px, so the strict rise in declaration order holds.
     */
    public static final int ic_drip_background;

    public static final int ic_edit_24px = 2131232464;

    /**
     * Set to 2131232466 in the static block. That value sits between the 2131232464 of
     * ic_edit_24px and the 2131232467 of ic_exposure_24px, so the ordering holds only when the
     * value from the static block is taken into account.
     */
    public static final int ic_error_24px;

    public static final int ic_exposure_24px = 2131232467;

    /**
     * Set to 2131232483 in the static block, and ic_finger_right below it gets 2131232484. The
     * step from ic_exposure_24px at 2131232467 is 16, and ic_flare_24px follows at 2131232486.
     */
    public static final int ic_finger_left;

    public static final int ic_finger_right;

    public static final int ic_flare_24px = 2131232486;

    public static final int ic_gesture_24px = 2131232502;

    public static final int ic_keyboard_black_24dp = 2131232548;

    public static final int ic_launcher = 2131232549;

    public static final int ic_m3_chip_check = 2131232556;

    public static final int ic_m3_chip_checked_circle = 2131232557;

    public static final int ic_m3_chip_close = 2131232558;

    public static final int ic_magic_black_24dp = 2131232559;

    public static final int ic_mask_edit_person = 2131232563;

    public static final int ic_mtrl_checked_circle = 2131232568;

    public static final int ic_mtrl_chip_checked_black = 2131232569;

    public static final int ic_mtrl_chip_checked_circle = 2131232570;

    public static final int ic_mtrl_chip_close_circle = 2131232571;

    /**
     * Set to 2131232574 in the static block. That places it between the 2131232571 of
     * ic_mtrl_chip_close_circle and the 2131232577 of ic_open_camera, matching its place in the
     * declarations.
     */
    public static final int ic_none;

    public static final int ic_open_camera = 2131232577;

    public static final int ic_open_gallery = 2131232578;

    public static final int ic_palette_24px = 2131232580;

    public static final int ic_pip_black_24dp = 2131232583;

    public static final int ic_portrait_24px = 2131232585;

    public static final int ic_redo = 2131232589;

    public static final int ic_save_24px = 2131232596;

    public static final int ic_scrapbook = 2131232597;

    public static final int ic_search_black_24 = 2131232598;

    public static final int ic_sketch = 2131232602;

    public static final int ic_tag_faces_24px = 2131232614;

    public static final int ic_text_fields_24px = 2131232619;

    public static final int ic_texture_24px = 2131232629;

    public static final int ic_thumb_drawable = 2131232631;

    public static final int ic_tick = 2131232634;

    public static final int ic_tonality_24px = 2131232635;

    public static final int ic_undo = 2131232642;

    /**
     * Starts a contiguous run of 11 values, 2131232720 through 2131232730, covering each m3_ name
     * from m3_appbar_background to m3_tabs_transparent_background.
     */
    public static final int m3_appbar_background = 2131232720;

    public static final int m3_avd_hide_password = 2131232721;

    public static final int m3_avd_show_password = 2131232722;

    public static final int m3_password_eye = 2131232723;

    public static final int m3_popupmenu_background_overlay = 2131232724;

    public static final int m3_radiobutton_ripple = 2131232725;

    public static final int m3_selection_control_ripple = 2131232726;

    public static final int m3_tabs_background = 2131232727;

    public static final int m3_tabs_line_indicator = 2131232728;

    public static final int m3_tabs_rounded_line_indicator = 2131232729;

    public static final int m3_tabs_transparent_background = 2131232730;

    /**
     * Starts a contiguous run of 10 values, 2131232739 through 2131232748. All four keyboard-arrow
     * names fall inside the run, so their values differ by one from their neighbours.
     */
    public static final int material_cursor_drawable = 2131232739;

    public static final int material_ic_calendar_black_24dp = 2131232740;

    public static final int material_ic_clear_black_24dp = 2131232741;

    public static final int material_ic_edit_black_24dp = 2131232742;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232743;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232744;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232745;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232746;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131232747;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131232748;

    /**
     * Starts the longest contiguous run in the class: 38 values, 2131232814 through 2131232851,
     * ending at native_ad_border_bg. The mtrl_switch_thumb names alone span 2131232838 to
     * 2131232847.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131232814;

    public static final int mtrl_checkbox_button = 2131232815;

    public static final int mtrl_checkbox_button_checked_unchecked = 2131232816;

    public static final int mtrl_checkbox_button_icon = 2131232817;

    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131232818;

    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131232819;

    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131232820;

    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232821;

    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131232822;

    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232823;

    public static final int mtrl_checkbox_button_unchecked_checked = 2131232824;

    public static final int mtrl_dialog_background = 2131232825;

    public static final int mtrl_dropdown_arrow = 2131232826;

    public static final int mtrl_ic_arrow_drop_down = 2131232827;

    public static final int mtrl_ic_arrow_drop_up = 2131232828;

    public static final int mtrl_ic_cancel = 2131232829;

    public static final int mtrl_ic_check_mark = 2131232830;

    public static final int mtrl_ic_checkbox_checked = 2131232831;

    public static final int mtrl_ic_checkbox_unchecked = 2131232832;

    public static final int mtrl_ic_error = 2131232833;

    public static final int mtrl_ic_indeterminate = 2131232834;

    public static final int mtrl_navigation_bar_item_background = 2131232835;

    public static final int mtrl_popupmenu_background = 2131232836;

    public static final int mtrl_popupmenu_background_overlay = 2131232837;

    public static final int mtrl_switch_thumb = 2131232838;

    public static final int mtrl_switch_thumb_checked = 2131232839;

    public static final int mtrl_switch_thumb_checked_pressed = 2131232840;

    public static final int mtrl_switch_thumb_checked_unchecked = 2131232841;

    public static final int mtrl_switch_thumb_pressed = 2131232842;

    public static final int mtrl_switch_thumb_pressed_checked = 2131232843;

    public static final int mtrl_switch_thumb_pressed_unchecked = 2131232844;

    public static final int mtrl_switch_thumb_unchecked = 2131232845;

    public static final int mtrl_switch_thumb_unchecked_checked = 2131232846;

    public static final int mtrl_switch_thumb_unchecked_pressed = 2131232847;

    public static final int mtrl_switch_track = 2131232848;

    public static final int mtrl_switch_track_decoration = 2131232849;

    public static final int mtrl_tabs_default_indicator = 2131232850;

    public static final int native_ad_border_bg = 2131232851;

    public static final int navigation_empty_icon = 2131232853;

    /**
     * Starts a contiguous run of 12 values, 2131232855 through 2131232866 at
     * notify_panel_notification_icon_bg. It begins after a gap: 2131232854 belongs to no field,
     * because navigation_empty_icon above has 2131232853.
     */
    public static final int notification_action_background = 2131232855;

    public static final int notification_bg = 2131232856;

    public static final int notification_bg_low = 2131232857;

    public static final int notification_bg_low_normal = 2131232858;

    public static final int notification_bg_low_pressed = 2131232859;

    public static final int notification_bg_normal = 2131232860;

    public static final int notification_bg_normal_pressed = 2131232861;

    public static final int notification_icon_background = 2131232862;

    public static final int notification_template_icon_bg = 2131232863;

    public static final int notification_template_icon_low_bg = 2131232864;

    public static final int notification_tile_bg = 2131232865;

    public static final int notify_panel_notification_icon_bg = 2131232866;

    /**
     * The steps widen from here: 2131232866 to 2131233034 is a jump of 168. After that the steps
     * range from 1 to 83 across the last ten fields.
     */
    public static final int progress_seekbar = 2131233034;

    public static final int rewardedandplusuilib_ic_play_circle_filled_24px = 2131233038;

    public static final int selector_text_view_bg = 2131233052;

    public static final int shape_dialog_indicator_dark = 2131233059;

    public static final int shape_dialog_indicator_light = 2131233060;

    public static final int square_eraser = 2131233075;

    public static final int tab_indicator = 2131233158;

    public static final int test_level_drawable = 2131233160;

    public static final int tooltip_frame_dark = 2131233180;

    /**
     * Holds the largest value in the class, 2131233181, since the values rise to this last field.
     * It and the smallest, 2131230783, both lie below Integer.MAX_VALUE of 2147483647, so every
     * value is a positive int.
     */
    public static final int tooltip_frame_light = 2131233181;

    static {
        // Runs once, when the class is initialized. Reading any of these six fields from another
        // class starts that initialization if it has not happened yet, so the reader always sees
        // the assigned value. Reading one of the constant fields above does not start
        // initialization, because its value was already copied in at compile time. Java requires
        // each blank final static field to be assigned exactly once here: removing a line or
        // assigning the same field twice fails compilation.
        ic_drip = 2131232461;
        ic_drip_background = 2131232462;
        ic_error_24px = 2131232466;
        ic_finger_left = 2131232483;
        ic_finger_right = 2131232484;
        // The assignments here need not follow declaration order, because no statement in this
        // block reads another field. Each value still keeps the strict rise when placed at its
        // field's declaration, as with 2131232574 between 2131232571 and 2131232577.
        ic_none = 2131232574;
    }
}
