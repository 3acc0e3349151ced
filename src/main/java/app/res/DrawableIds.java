/*
 * Maps each name to one int through public static final fields, and holds no methods or instance
 * state. Every field but one is a constant variable, so other classes reading it get the value
 * copied in when they compile and do not load this class. The one field set in the static block is
 * read at run time instead. Values rise strictly in declaration order with no duplicates, in runs
 * of consecutive numbers split by gaps.
 */
package app.res;

/**
 * Final, with only static fields. Editing any constant value does not reach already compiled
 * readers, which keep the old copy until they are rebuilt, so a changed value must ship together
 * with recompiled callers.
 */
public final class DrawableIds {
  /**
   * First of 79 fields whose values step by exactly one, from 2131230783 here to 2131230861 at
   * abc_vector_test, because 2131230783 + 78 = 2131230861. Every value in that range is taken, so
   * a new field given a number inside it would duplicate an existing one.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230783;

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
   * After 2131230861 the next value is 2131230911, so 49 numbers in between belong to no field
   * here. Neighbouring fields are therefore not always one apart, and no code can derive one value
   * from another by adding an offset across such a gap.
   */
  public static final int android_core_ic_premium_item = 2131230911;

  public static final int android_core_item_try_icon = 2131230912;

  /**
   * A pair of consecutive values, 2131231028 and 2131231029. It is followed by another gap before
   * bg_purchase_button.
   */
  public static final int avd_hide_password = 2131231028;

  public static final int avd_show_password = 2131231029;

  /**
   * Stands alone at 2131231078. The next run starts eleven higher, at 2131231090.
   */
  public static final int bg_purchase_button = 2131231078;

  /**
   * Starts a run that stays unbroken from 2131231090 to 2131231118. It is unbroken only if
   * billinguilib_ic_local_notification is counted at 2131231102, the value it gets in the static
   * block, between billinguilib_ic_close at 2131231101 and billinguilib_ic_lock at 2131231103. The
   * billinguilib fields alone cover 2131231090 to 2131231110, which is 21 values for 21 fields.
   */
  public static final int billinguilib_bg_lock = 2131231090;

  public static final int billinguilib_bg_lock_to_notification = 2131231091;

  public static final int billinguilib_bg_notification = 2131231092;

  public static final int billinguilib_bg_notification_to_star = 2131231093;

  public static final int billinguilib_bg_play_store = 2131231094;

  public static final int billinguilib_bg_play_store_btn = 2131231095;

  public static final int billinguilib_bg_purchase_btn = 2131231096;

  public static final int billinguilib_bg_purchase_btn_ripple = 2131231097;

  public static final int billinguilib_bg_star = 2131231098;

  public static final int billinguilib_bg_star_to_bottom = 2131231099;

  public static final int billinguilib_gradient_bottom = 2131231100;

  public static final int billinguilib_ic_close = 2131231101;

  // Assigned in the static initializer, so it is not a compile-time constant.
  public static final int billinguilib_ic_local_notification;

  public static final int billinguilib_ic_lock = 2131231103;

  public static final int billinguilib_ic_notification = 2131231104;

  public static final int billinguilib_ic_security = 2131231105;

  public static final int billinguilib_ic_star = 2131231106;

  public static final int billinguilib_no_free_trial_showcase = 2131231107;

  public static final int billinguilib_play_store_icon = 2131231108;

  public static final int billinguilib_purchase_bg = 2131231109;

  public static final int billinguilib_shimmer_placeholder = 2131231110;

  /**
   * Continues the run without a gap: 2131231111 follows billinguilib_shimmer_placeholder at
   * 2131231110. The eight btn_ fields end at 2131231118.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231111;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231112;

  public static final int btn_checkbox_unchecked_mtrl = 2131231113;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231114;

  public static final int btn_radio_off_mtrl = 2131231115;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231116;

  public static final int btn_radio_on_mtrl = 2131231117;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231118;

  /**
   * A gap follows 2131231118, and then 19 consecutive values from 2131231507 to 2131231525. Their
   * fields are listed in the same order as their numbers.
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

  /**
   * Five consecutive values, 2131231670 through 2131231674, with gaps before and after.
   */
  public static final int design_fab_background = 2131231670;

  public static final int design_ic_visibility = 2131231671;

  public static final int design_ic_visibility_off = 2131231672;

  public static final int design_password_eye = 2131231673;

  public static final int design_snackbar_background = 2131231674;

  /**
   * A consecutive pair, 2131232306 and 2131232307.
   */
  public static final int googleg_disabled_color_18 = 2131232306;

  public static final int googleg_standard_color_18 = 2131232307;

  /**
   * From here the values come in short runs and single entries. This one is 2131232406, and the
   * ic_call_ group after it covers 2131232421 through 2131232426.
   */
  public static final int ic_arrow_back_black_24 = 2131232406;

  public static final int ic_call_answer = 2131232421;

  public static final int ic_call_answer_low = 2131232422;

  public static final int ic_call_answer_video = 2131232423;

  public static final int ic_call_answer_video_low = 2131232424;

  public static final int ic_call_decline = 2131232425;

  public static final int ic_call_decline_low = 2131232426;

  /**
   * A consecutive pair, 2131232435 and 2131232436. The next value jumps to 2131232548.
   */
  public static final int ic_clear_black_24 = 2131232435;

  public static final int ic_clock_black_24dp = 2131232436;

  /**
   * A consecutive pair, 2131232548 and 2131232549.
   */
  public static final int ic_keyboard_black_24dp = 2131232548;

  public static final int ic_launcher = 2131232549;

  /**
   * Three consecutive values, 2131232556 to 2131232558. A separate run of four, 2131232568 to
   * 2131232571, follows after a gap.
   */
  public static final int ic_m3_chip_check = 2131232556;

  public static final int ic_m3_chip_checked_circle = 2131232557;

  public static final int ic_m3_chip_close = 2131232558;

  public static final int ic_mtrl_checked_circle = 2131232568;

  public static final int ic_mtrl_chip_checked_black = 2131232569;

  public static final int ic_mtrl_chip_checked_circle = 2131232570;

  public static final int ic_mtrl_chip_close_circle = 2131232571;

  /**
   * Single value 2131232598, and the next is 2131232720.
   */
  public static final int ic_search_black_24 = 2131232598;

  /**
   * Ten consecutive values from 2131232720 to 2131232729. The ten-field material_ run that follows
   * uses 2131232739 to 2131232748, leaving nine numbers unused between them.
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
   * Starts the longest run after the first: 37 fields stepping by one from 2131232814 to
   * 2131232850 at mtrl_tabs_default_indicator. The numeric order within it matches the
   * alphabetical order of the names.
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

  /**
   * Value 2131232853 skips 2131232851 and 2131232852. The notification_ run after it starts at
   * 2131232855, skipping 2131232854.
   */
  public static final int navigation_empty_icon = 2131232853;

  /**
   * Twelve consecutive values, 2131232855 to 2131232866, end at notify_panel_notification_icon_bg.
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
   * Single value 2131233160, far above the previous run, which ends at 2131232866.
   */
  public static final int test_level_drawable = 2131233160;

  /**
   * A consecutive pair, 2131233180 and 2131233181. The second is the largest value in the class.
   */
  public static final int tooltip_frame_dark = 2131233180;

  public static final int tooltip_frame_light = 2131233181;

  static {
    // Runs once, when the class is first initialized. Because the field is not a constant
    // variable, every read from another class goes through the field and can trigger that
    // initialization. The name also cannot serve as a switch case label, as the other fields can.
    // A new value here reaches readers without recompiling them, unlike the other fields.
    billinguilib_ic_local_notification = 2131231102;
  }
}
