/*
 * Holds named int constants that other code reads by field name, with no methods and no state
 * beyond these fixed values. Each field is a static final int initialized with a hex literal,
 * which makes it a compile-time constant: javac copies the number into every class that uses it,
 * so a changed value reaches callers only after they are recompiled too. Down the list the names
 * rise in string order and the values rise strictly with them, so no two fields share a value. The
 * values are far from contiguous, though, so code must map them by name and never by counting from
 * the first one.
 */
package app.resources;

/**
 * Declared final so it cannot be subclassed; every field is static, so callers write
 * DrawableIds.name and never need an instance.
 */
public final class DrawableIds {

  /**
   * First and smallest value, 0x7f08003f. Each field is a constant expression, so it can serve as
   * a case label in a switch over an int. Two fields with equal values would make such a switch
   * fail to compile, and the strictly rising values keep that from happening.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08003f;
  public static final int abc_action_bar_item_background_material = 0x7f080040;
  public static final int abc_btn_borderless_material = 0x7f080041;
  public static final int abc_btn_check_material = 0x7f080042;
  public static final int abc_btn_check_material_anim = 0x7f080043;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080044;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080045;
  public static final int abc_btn_colored_material = 0x7f080046;
  public static final int abc_btn_default_mtrl_shape = 0x7f080047;
  public static final int abc_btn_radio_material = 0x7f080048;
  public static final int abc_btn_radio_material_anim = 0x7f080049;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08004a;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08004b;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08004c;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08004d;
  public static final int abc_cab_background_internal_bg = 0x7f08004e;
  public static final int abc_cab_background_top_material = 0x7f08004f;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080050;
  public static final int abc_control_background_material = 0x7f080051;
  public static final int abc_dialog_material_background = 0x7f080052;
  public static final int abc_edit_text_material = 0x7f080053;
  public static final int abc_ic_ab_back_material = 0x7f080054;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080055;
  public static final int abc_ic_clear_material = 0x7f080056;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080057;
  public static final int abc_ic_go_search_api_material = 0x7f080058;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080059;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08005a;
  public static final int abc_ic_menu_overflow_material = 0x7f08005b;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08005c;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08005d;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08005e;
  public static final int abc_ic_search_api_material = 0x7f08005f;
  public static final int abc_ic_voice_search_api_material = 0x7f080060;
  public static final int abc_item_background_holo_dark = 0x7f080061;
  public static final int abc_item_background_holo_light = 0x7f080062;
  public static final int abc_list_divider_material = 0x7f080063;
  public static final int abc_list_divider_mtrl_alpha = 0x7f080064;
  public static final int abc_list_focused_holo = 0x7f080065;
  public static final int abc_list_longpressed_holo = 0x7f080066;
  public static final int abc_list_pressed_holo_dark = 0x7f080067;
  public static final int abc_list_pressed_holo_light = 0x7f080068;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080069;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f08006a;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f08006b;
  public static final int abc_list_selector_disabled_holo_light = 0x7f08006c;
  public static final int abc_list_selector_holo_dark = 0x7f08006d;
  public static final int abc_list_selector_holo_light = 0x7f08006e;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08006f;
  public static final int abc_popup_background_mtrl_mult = 0x7f080070;
  public static final int abc_ratingbar_indicator_material = 0x7f080071;
  public static final int abc_ratingbar_material = 0x7f080072;
  public static final int abc_ratingbar_small_material = 0x7f080073;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080074;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080075;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080076;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080077;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080078;
  public static final int abc_seekbar_thumb_material = 0x7f080079;
  public static final int abc_seekbar_tick_mark_material = 0x7f08007a;
  public static final int abc_seekbar_track_material = 0x7f08007b;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f08007c;
  public static final int abc_spinner_textfield_background_material = 0x7f08007d;
  public static final int abc_star_black_48dp = 0x7f08007e;
  public static final int abc_star_half_black_48dp = 0x7f08007f;
  public static final int abc_switch_thumb_material = 0x7f080080;
  public static final int abc_switch_track_mtrl_alpha = 0x7f080081;
  public static final int abc_tab_indicator_material = 0x7f080082;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080083;
  public static final int abc_text_cursor_material = 0x7f080084;
  public static final int abc_text_select_handle_left_mtrl = 0x7f080085;
  public static final int abc_text_select_handle_middle_mtrl = 0x7f080086;
  public static final int abc_text_select_handle_right_mtrl = 0x7f080087;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080088;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080089;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08008a;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08008b;
  public static final int abc_textfield_search_material = 0x7f08008c;
  /**
   * Closes a run that starts at abc_ab_share_pack_mtrl_alpha and rises by exactly one per field:
   * 0x7f08003f plus 78 gives 0x7f08008d, which matches the 79 fields in the run.
   */
  public static final int abc_vector_test = 0x7f08008d;
  /**
   * The step here is two, from 0x7f08008d to 0x7f08008f, and no field in this class holds
   * 0x7f08008e. Code that steps through the values by adding one from a known field would reach a
   * number that has no name here.
   */
  public static final int adbadge = 0x7f08008f;
  public static final int adbadge_dialog = 0x7f080090;
  public static final int admob_close_button_black_circle_white_cross = 0x7f080091;
  public static final int admob_close_button_white_circle_black_cross = 0x7f080092;
  /**
   * Values jump from 0x7f080092 to 0x7f0800bf, a gap of 45, so a field's position in the list does
   * not give its value.
   */
  public static final int android_core_ic_premium_item = 0x7f0800bf;
  public static final int android_core_item_try_icon = 0x7f0800c0;
  /**
   * Another break: 0x7f0800c0 to 0x7f080134 is 116 apart, with only two fields before it in this
   * stretch.
   */
  public static final int avd_hide_password = 0x7f080134;
  public static final int avd_show_password = 0x7f080135;
  public static final int background_dialog_dark = 0x7f080137;
  public static final int background_dialog_light = 0x7f080138;
  public static final int bg_button_update_app = 0x7f080147;
  public static final int bg_button_update_later = 0x7f080148;
  public static final int bg_countdown_circle = 0x7f08014b;
  /**
   * The eleven bg_gallerylib_ fields are consecutive, from 0x7f08014f to 0x7f080159 (0x14f plus 10
   * is 0x159).
   */
  public static final int bg_gallerylib_action_camera = 0x7f08014f;
  public static final int bg_gallerylib_action_gallery = 0x7f080150;
  public static final int bg_gallerylib_action_layout = 0x7f080151;
  public static final int bg_gallerylib_added_count = 0x7f080152;
  public static final int bg_gallerylib_dialog_indicator = 0x7f080153;
  public static final int bg_gallerylib_native_app_picker = 0x7f080154;
  public static final int bg_gallerylib_native_app_picker_item = 0x7f080155;
  public static final int bg_gallerylib_partial_permission_message = 0x7f080156;
  public static final int bg_gallerylib_permission_action = 0x7f080157;
  public static final int bg_gallerylib_remove_item = 0x7f080158;
  public static final int bg_gallerylib_selected_media_title = 0x7f080159;
  public static final int bg_pro_crown = 0x7f080163;
  public static final int bg_pro_lib = 0x7f080164;
  public static final int bg_pro_white = 0x7f080165;
  public static final int bg_purchase_button = 0x7f080166;
  public static final int bg_save_to_gallery = 0x7f080168;
  public static final int bg_toonart_item = 0x7f08016c;
  public static final int bg_toonart_item_text = 0x7f08016d;
  public static final int bg_white_dialog_corner_14dp = 0x7f08016f;
  public static final int bg_white_stroke_24dp = 0x7f080170;
  /**
   * The billinguilib_ fields run without a break, 21 values from 0x7f080172 to 0x7f080186, and the
   * btn_ and button_pro fields carry the same run on to 0x7f08018f.
   */
  public static final int billinguilib_bg_lock = 0x7f080172;
  public static final int billinguilib_bg_lock_to_notification = 0x7f080173;
  public static final int billinguilib_bg_notification = 0x7f080174;
  public static final int billinguilib_bg_notification_to_star = 0x7f080175;
  public static final int billinguilib_bg_play_store = 0x7f080176;
  public static final int billinguilib_bg_play_store_btn = 0x7f080177;
  public static final int billinguilib_bg_purchase_btn = 0x7f080178;
  public static final int billinguilib_bg_purchase_btn_ripple = 0x7f080179;
  public static final int billinguilib_bg_star = 0x7f08017a;
  public static final int billinguilib_bg_star_to_bottom = 0x7f08017b;
  public static final int billinguilib_gradient_bottom = 0x7f08017c;
  public static final int billinguilib_ic_close = 0x7f08017d;
  public static final int billinguilib_ic_local_notification = 0x7f08017e;
  public static final int billinguilib_ic_lock = 0x7f08017f;
  public static final int billinguilib_ic_notification = 0x7f080180;
  public static final int billinguilib_ic_security = 0x7f080181;
  public static final int billinguilib_ic_star = 0x7f080182;
  public static final int billinguilib_no_free_trial_showcase = 0x7f080183;
  public static final int billinguilib_play_store_icon = 0x7f080184;
  public static final int billinguilib_purchase_bg = 0x7f080185;
  public static final int billinguilib_shimmer_placeholder = 0x7f080186;
  /**
   * Continues straight on from billinguilib_shimmer_placeholder at 0x7f080186, so the nine btn_
   * and button_ fields take 0x7f080187 through 0x7f08018f.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080187;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080188;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080189;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08018a;
  public static final int btn_radio_off_mtrl = 0x7f08018b;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08018c;
  public static final int btn_radio_on_mtrl = 0x7f08018d;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08018e;
  public static final int button_pro = 0x7f08018f;
  /**
   * After button_pro the values jump by 388, from 0x7f08018f to 0x7f080313, then rise by one
   * through 0x7f080325 across the 19 common_ fields.
   */
  public static final int common_full_open_on_phone = 0x7f080313;
  public static final int common_google_signin_btn_icon_dark = 0x7f080314;
  public static final int common_google_signin_btn_icon_dark_focused = 0x7f080315;
  public static final int common_google_signin_btn_icon_dark_normal = 0x7f080316;
  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080317;
  public static final int common_google_signin_btn_icon_disabled = 0x7f080318;
  public static final int common_google_signin_btn_icon_light = 0x7f080319;
  public static final int common_google_signin_btn_icon_light_focused = 0x7f08031a;
  public static final int common_google_signin_btn_icon_light_normal = 0x7f08031b;
  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f08031c;
  public static final int common_google_signin_btn_text_dark = 0x7f08031d;
  public static final int common_google_signin_btn_text_dark_focused = 0x7f08031e;
  public static final int common_google_signin_btn_text_dark_normal = 0x7f08031f;
  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080320;
  public static final int common_google_signin_btn_text_disabled = 0x7f080321;
  public static final int common_google_signin_btn_text_light = 0x7f080322;
  public static final int common_google_signin_btn_text_light_focused = 0x7f080323;
  public static final int common_google_signin_btn_text_light_normal = 0x7f080324;
  public static final int common_google_signin_btn_text_light_normal_background = 0x7f080325;
  /**
   * From design_fab_background through dialogslib_rewarded_bg the values are consecutive: 31
   * fields from 0x7f0803b6 to 0x7f0803d4.
   */
  public static final int design_fab_background = 0x7f0803b6;
  public static final int design_ic_visibility = 0x7f0803b7;
  public static final int design_ic_visibility_off = 0x7f0803b8;
  public static final int design_password_eye = 0x7f0803b9;
  public static final int design_snackbar_background = 0x7f0803ba;
  public static final int dialog_bg_eerie_black = 0x7f0803bb;
  public static final int dialogslib_cross_promo_app_icon = 0x7f0803bc;
  public static final int dialogslib_cross_promo_bg = 0x7f0803bd;
  public static final int dialogslib_cross_promo_btn_bg = 0x7f0803be;
  public static final int dialogslib_cross_promo_google_play_icon = 0x7f0803bf;
  public static final int dialogslib_cross_promo_wheat = 0x7f0803c0;
  public static final int dialogslib_force_update_btn_bg = 0x7f0803c1;
  public static final int dialogslib_force_update_google_play_icon = 0x7f0803c2;
  public static final int dialogslib_force_update_gplay = 0x7f0803c3;
  public static final int dialogslib_ic_cancel = 0x7f0803c4;
  public static final int dialogslib_ic_empty_star = 0x7f0803c5;
  public static final int dialogslib_ic_filled_star = 0x7f0803c6;
  public static final int dialogslib_ic_rate_star_corner = 0x7f0803c7;
  public static final int dialogslib_notification_permission_bg = 0x7f0803c8;
  public static final int dialogslib_notification_permission_btn_bg = 0x7f0803c9;
  public static final int dialogslib_notification_permission_icon = 0x7f0803ca;
  public static final int dialogslib_rate_1_star_emoji = 0x7f0803cb;
  public static final int dialogslib_rate_2_star_emoji = 0x7f0803cc;
  public static final int dialogslib_rate_3_star_emoji = 0x7f0803cd;
  public static final int dialogslib_rate_4_star_emoji = 0x7f0803ce;
  public static final int dialogslib_rate_5_star_emoji = 0x7f0803cf;
  public static final int dialogslib_rate_bg = 0x7f0803d0;
  public static final int dialogslib_rate_btn_bg = 0x7f0803d1;
  public static final int dialogslib_rate_btn_bg_12dp = 0x7f0803d2;
  public static final int dialogslib_rate_default_emoji = 0x7f0803d3;
  public static final int dialogslib_rewarded_bg = 0x7f0803d4;
  /**
   * Widest single step in the class: from 0x7f0803d4 to 0x7f08062d, a difference of 601.
   */
  public static final int exit_ad_border_bg = 0x7f08062d;
  public static final int face_crop_passive_button = 0x7f08062e;
  public static final int face_crop_primary_button_bg = 0x7f08062f;
  public static final int googleg_disabled_color_18 = 0x7f080632;
  public static final int googleg_standard_color_18 = 0x7f080633;
  /**
   * The 69 ic_ fields spread over 247 values, from 0x7f080692 here to 0x7f080789 at ic_wrong_date,
   * so most neighbours in this group differ by more than one.
   */
  public static final int ic_animated_check = 0x7f080692;
  public static final int ic_animated_cross = 0x7f080693;
  public static final int ic_arrow_back_24px = 0x7f080695;
  public static final int ic_arrow_back_black_24 = 0x7f080696;
  public static final int ic_blur_circular_24px = 0x7f0806a1;
  public static final int ic_brightness_7_24px = 0x7f0806a3;
  public static final int ic_call_answer = 0x7f0806a5;
  public static final int ic_call_answer_low = 0x7f0806a6;
  public static final int ic_call_answer_video = 0x7f0806a7;
  public static final int ic_call_answer_video_low = 0x7f0806a8;
  public static final int ic_call_decline = 0x7f0806a9;
  public static final int ic_call_decline_low = 0x7f0806aa;
  public static final int ic_check_circle_24px = 0x7f0806ae;
  public static final int ic_clear_24px = 0x7f0806b2;
  public static final int ic_clear_black_24 = 0x7f0806b3;
  public static final int ic_clock_black_24dp = 0x7f0806b4;
  public static final int ic_compare_24px = 0x7f0806ba;
  public static final int ic_crop_24px = 0x7f0806bd;
  public static final int ic_crop_square_24px = 0x7f0806bf;
  public static final int ic_dashboard_24px = 0x7f0806c7;
  public static final int ic_edit_24px = 0x7f0806d0;
  public static final int ic_exposure_24px = 0x7f0806d3;
  public static final int ic_face_small = 0x7f0806d4;
  public static final int ic_facebook = 0x7f0806d5;
  public static final int ic_flare_24px = 0x7f0806e6;
  /**
   * The eight ic_gallerylib_ fields and ic_gesture_24px form one run of nine values, 0x7f0806ee to
   * 0x7f0806f6.
   */
  public static final int ic_gallerylib_camera_icon = 0x7f0806ee;
  public static final int ic_gallerylib_close = 0x7f0806ef;
  public static final int ic_gallerylib_collapse = 0x7f0806f0;
  public static final int ic_gallerylib_done = 0x7f0806f1;
  public static final int ic_gallerylib_expand = 0x7f0806f2;
  public static final int ic_gallerylib_gallery_icon = 0x7f0806f3;
  public static final int ic_gallerylib_google_photos = 0x7f0806f4;
  public static final int ic_gallerylib_video_play = 0x7f0806f5;
  public static final int ic_gesture_24px = 0x7f0806f6;
  public static final int ic_home = 0x7f0806fa;
  public static final int ic_instagram = 0x7f080721;
  public static final int ic_keyboard_black_24dp = 0x7f080724;
  /**
   * The three ic_launcher fields are consecutive, 0x7f080725 to 0x7f080727, after a step of one
   * from ic_keyboard_black_24dp.
   */
  public static final int ic_launcher = 0x7f080725;
  public static final int ic_launcher_background = 0x7f080726;
  public static final int ic_launcher_foreground = 0x7f080727;
  public static final int ic_m3_chip_check = 0x7f08072c;
  public static final int ic_m3_chip_checked_circle = 0x7f08072d;
  public static final int ic_m3_chip_close = 0x7f08072e;
  public static final int ic_magic_black_24dp = 0x7f08072f;
  public static final int ic_more = 0x7f080736;
  public static final int ic_mtrl_checked_circle = 0x7f080738;
  public static final int ic_mtrl_chip_checked_black = 0x7f080739;
  public static final int ic_mtrl_chip_checked_circle = 0x7f08073a;
  public static final int ic_mtrl_chip_close_circle = 0x7f08073b;
  public static final int ic_no_face = 0x7f08073c;
  public static final int ic_no_internet = 0x7f08073d;
  public static final int ic_open_camera = 0x7f080741;
  public static final int ic_open_gallery = 0x7f080742;
  public static final int ic_pip_black_24dp = 0x7f080747;
  public static final int ic_portrait_24px = 0x7f080749;
  public static final int ic_pro_crown = 0x7f08074c;
  public static final int ic_save_24px = 0x7f080754;
  public static final int ic_scrapbook = 0x7f080755;
  public static final int ic_search_black_24 = 0x7f080756;
  public static final int ic_sketch = 0x7f08075a;
  public static final int ic_tada = 0x7f080765;
  public static final int ic_tag_faces_24px = 0x7f080766;
  public static final int ic_text_fields_24px = 0x7f08076b;
  public static final int ic_texture_24px = 0x7f080775;
  public static final int ic_tonality_24px = 0x7f08077b;
  public static final int ic_toonapp_check = 0x7f08077c;
  public static final int ic_unknown_error = 0x7f080783;
  public static final int ic_whatsapp = 0x7f080787;
  public static final int ic_wrong_date = 0x7f080789;
  public static final int image_gallerylib_storage_permission = 0x7f080792;
  /**
   * The eleven m3_ fields are consecutive, 0x7f0807d0 through 0x7f0807da. The material_ fields
   * that follow start again at 0x7f0807e3, nine higher, and run through 0x7f0807ec.
   */
  public static final int m3_appbar_background = 0x7f0807d0;
  public static final int m3_avd_hide_password = 0x7f0807d1;
  public static final int m3_avd_show_password = 0x7f0807d2;
  public static final int m3_password_eye = 0x7f0807d3;
  public static final int m3_popupmenu_background_overlay = 0x7f0807d4;
  public static final int m3_radiobutton_ripple = 0x7f0807d5;
  public static final int m3_selection_control_ripple = 0x7f0807d6;
  public static final int m3_tabs_background = 0x7f0807d7;
  public static final int m3_tabs_line_indicator = 0x7f0807d8;
  public static final int m3_tabs_rounded_line_indicator = 0x7f0807d9;
  public static final int m3_tabs_transparent_background = 0x7f0807da;
  public static final int material_cursor_drawable = 0x7f0807e3;
  public static final int material_ic_calendar_black_24dp = 0x7f0807e4;
  public static final int material_ic_clear_black_24dp = 0x7f0807e5;
  public static final int material_ic_edit_black_24dp = 0x7f0807e6;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0807e7;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0807e8;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0807e9;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0807ea;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0807eb;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0807ec;
  /**
   * The 36 mtrl_ fields from here to mtrl_switch_track_decoration take 0x7f08082e to 0x7f080851 in
   * steps of one, and mtrl_tabs_default_indicator and native_ad_border_bg stretch the run to
   * 0x7f080853.
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7f08082e;
  public static final int mtrl_checkbox_button = 0x7f08082f;
  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f080830;
  public static final int mtrl_checkbox_button_icon = 0x7f080831;
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080832;
  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080833;
  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080834;
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080835;
  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080836;
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080837;
  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f080838;
  public static final int mtrl_dialog_background = 0x7f080839;
  public static final int mtrl_dropdown_arrow = 0x7f08083a;
  public static final int mtrl_ic_arrow_drop_down = 0x7f08083b;
  public static final int mtrl_ic_arrow_drop_up = 0x7f08083c;
  public static final int mtrl_ic_cancel = 0x7f08083d;
  public static final int mtrl_ic_check_mark = 0x7f08083e;
  public static final int mtrl_ic_checkbox_checked = 0x7f08083f;
  public static final int mtrl_ic_checkbox_unchecked = 0x7f080840;
  public static final int mtrl_ic_error = 0x7f080841;
  public static final int mtrl_ic_indeterminate = 0x7f080842;
  public static final int mtrl_navigation_bar_item_background = 0x7f080843;
  public static final int mtrl_popupmenu_background = 0x7f080844;
  public static final int mtrl_popupmenu_background_overlay = 0x7f080845;
  public static final int mtrl_switch_thumb = 0x7f080846;
  public static final int mtrl_switch_thumb_checked = 0x7f080847;
  public static final int mtrl_switch_thumb_checked_pressed = 0x7f080848;
  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f080849;
  public static final int mtrl_switch_thumb_pressed = 0x7f08084a;
  public static final int mtrl_switch_thumb_pressed_checked = 0x7f08084b;
  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f08084c;
  public static final int mtrl_switch_thumb_unchecked = 0x7f08084d;
  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f08084e;
  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f08084f;
  public static final int mtrl_switch_track = 0x7f080850;
  public static final int mtrl_switch_track_decoration = 0x7f080851;
  public static final int mtrl_tabs_default_indicator = 0x7f080852;
  public static final int native_ad_border_bg = 0x7f080853;
  public static final int navigation_empty_icon = 0x7f080855;
  /**
   * The notification_ fields and notify_panel_notification_icon_bg fill the twelve values
   * 0x7f080857 to 0x7f080862 with no gap.
   */
  public static final int notification_action_background = 0x7f080857;
  public static final int notification_bg = 0x7f080858;
  public static final int notification_bg_low = 0x7f080859;
  public static final int notification_bg_low_normal = 0x7f08085a;
  public static final int notification_bg_low_pressed = 0x7f08085b;
  public static final int notification_bg_normal = 0x7f08085c;
  public static final int notification_bg_normal_pressed = 0x7f08085d;
  public static final int notification_icon_background = 0x7f08085e;
  public static final int notification_template_icon_bg = 0x7f08085f;
  public static final int notification_template_icon_low_bg = 0x7f080860;
  public static final int notification_tile_bg = 0x7f080861;
  public static final int notify_panel_notification_icon_bg = 0x7f080862;
  /**
   * A step of 164 from 0x7f080862 leads here, and the three primary_ fields take 0x7f080906 to
   * 0x7f080908.
   */
  public static final int primary_button_bg_20dp = 0x7f080906;
  public static final int primary_low_emphasis_10dp = 0x7f080907;
  public static final int primary_secondary_button_bg_18dp = 0x7f080908;
  public static final int selector_text_view_bg = 0x7f08091c;
  public static final int shape_dialog_indicator_dark = 0x7f080923;
  public static final int shape_dialog_indicator_light = 0x7f080924;
  public static final int share_icon_bg = 0x7f080926;
  public static final int square_eraser = 0x7f080933;
  /**
   * This value sits 85 above square_eraser (0x7f080988 minus 0x7f080933).
   */
  public static final int test_level_drawable = 0x7f080988;
  /**
   * From here to the end the five values are consecutive, 0x7f08099b through 0x7f08099f.
   */
  public static final int tile_progress = 0x7f08099b;
  public static final int tooltip_frame_dark = 0x7f08099c;
  public static final int tooltip_frame_light = 0x7f08099d;
  public static final int toonart_item_selected_border = 0x7f08099e;
  /**
   * Last and largest value, 0x7f08099f. It lies 2400 above the first, 0x7f08003f, while the class
   * declares 353 fields, so an array indexed by value minus 0x7f08003f would need 2401 slots.
   * Every value stays below Integer.MAX_VALUE (0x7fffffff), so each is positive and signed int
   * comparisons order them the same way as the list.
   */
  public static final int toonart_item_unselected_border = 0x7f08099f;
}
