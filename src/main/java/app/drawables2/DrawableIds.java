/*
 * Declares a fixed table of named int identifiers, one per public static final field, with no
 * methods and no state that changes at run time. The names are listed in ASCII order, and the
 * values rise strictly in that same order, from 2131230783 at the top to 2131233404 at the bottom.
 * Runs of names that share a prefix mostly hold unbroken runs of values, and the jumps between
 * groups leave some numbers unassigned. Each field has a literal initializer, so each one is a
 * compile-time constant: the compiler copies its value into every class that names it, and it can
 * serve as a switch case label.
 */
package app.drawables2;

/**
 * Being final, the class cannot be subclassed, so the set of names other code can reach through
 * this type is exactly the list below. Every field here is static, so callers read values through
 * the class name and never need an instance. Because the values are inlined into referencing
 * classes when those classes are compiled, editing a number here changes nothing for callers until
 * they are compiled again.
 */
public final class DrawableIds {

  /**
   * The first run holds 79 names with the abc_ prefix and takes every value from 2131230783 to
   * 2131230861 with no hole, so inside this run each name's value is the one above it plus one.
   * Inserting a new name between two of these, or deleting one, without renumbering everything
   * that follows would leave either two names with the same value or a break in the run.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230783;

  public static final int abc_action_bar_item_background_material = 2131230784;

  public static final int abc_btn_borderless_material = 2131230785;

  public static final int abc_btn_check_material = 2131230786;

  /**
   * abc_btn_check_material_anim comes after abc_btn_check_material because in ASCII order a name
   * that is a prefix of a longer name sorts first. Its value, 2131230787, is one more than the
   * shorter name's 2131230786, which keeps the rule that values rise with name order.
   */
  public static final int abc_btn_check_material_anim = 2131230787;

  /**
   * The suffixes 000 and 015 are sorted as text, not read as numbers. The two names still get
   * consecutive values, 2131230788 and 2131230789, so the digits in a name never act as an offset
   * from any base value.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230788;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230789;

  public static final int abc_btn_colored_material = 2131230790;

  public static final int abc_btn_default_mtrl_shape = 2131230791;

  public static final int abc_btn_radio_material = 2131230792;

  public static final int abc_btn_radio_material_anim = 2131230793;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230794;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230795;

  /**
   * The two names ending in 00001 and 00012 are next to each other in the list and take the
   * consecutive values 2131230796 and 2131230797. No constant here holds any suffix between them,
   * so the gap in the suffix digits has no matching gap in the values.
   */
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

  /**
   * The holo names that end in _dark and _light are paired, and in each pair _dark sorts first
   * because 'd' comes before 'l'. So each _light value is the matching _dark value plus one. For
   * example, abc_item_background_holo_dark is 2131230817 and the _light name after it is
   * 2131230818.
   */
  public static final int abc_item_background_holo_dark = 2131230817;

  public static final int abc_item_background_holo_light = 2131230818;

  public static final int abc_list_divider_material = 2131230819;

  public static final int abc_list_divider_mtrl_alpha = 2131230820;

  public static final int abc_list_focused_holo = 2131230821;

  public static final int abc_list_longpressed_holo = 2131230822;

  public static final int abc_list_pressed_holo_dark = 2131230823;

  public static final int abc_list_pressed_holo_light = 2131230824;

  /**
   * The selector transition pair and the disabled and plain selector pairs that follow keep the
   * same dark-then-light order. The six values run 2131230825 through 2131230830, and each dark
   * name is at an odd offset from the start of the abc_ run.
   */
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

  /**
   * abc_vector_test closes the abc_ run at 2131230861. The next name, adbadge, is 2131230863, so
   * 2131230862 is assigned to no name in this class. A loop that steps from one constant to the
   * next by adding one would therefore cross a value with no name.
   */
  public static final int abc_vector_test = 2131230861;

  /**
   * The four names from adbadge to admob_close_button_white_circle_black_cross hold the unbroken
   * run 2131230863 to 2131230866. Within the admob pair, black_circle sorts before white_circle,
   * so it gets the lower value.
   */
  public static final int adbadge = 2131230863;

  public static final int adbadge_dialog = 2131230864;

  public static final int admob_close_button_black_circle_white_cross = 2131230865;

  public static final int admob_close_button_white_circle_black_cross = 2131230866;

  /**
   * After 2131230866 the values jump by 45 to 2131230911, leaving 44 numbers unassigned in this
   * class. The two android_core_ names then take 2131230911 and 2131230912, and the angelic_ run
   * starts at the very next value.
   */
  public static final int android_core_ic_premium_item = 2131230911;

  public static final int android_core_item_try_icon = 2131230912;

  /**
   * The 25 angelic_sticker_ names fill 2131230913 to 2131230937 without a hole, but in text order:
   * _1, then _10 through _19, then _2, then _20 through _25, then _3 through _9. As a result _2
   * sits 11 places after _1, at 2131230924, and _9 is last at 2131230937. Code that computes a
   * value from the suffix, such as the _1 value plus the suffix minus one, gets the wrong name for
   * every suffix above 1.
   */
  public static final int angelic_sticker_1 = 2131230913;

  public static final int angelic_sticker_10 = 2131230914;

  public static final int angelic_sticker_11 = 2131230915;

  public static final int angelic_sticker_12 = 2131230916;

  public static final int angelic_sticker_13 = 2131230917;

  public static final int angelic_sticker_14 = 2131230918;

  public static final int angelic_sticker_15 = 2131230919;

  public static final int angelic_sticker_16 = 2131230920;

  public static final int angelic_sticker_17 = 2131230921;

  public static final int angelic_sticker_18 = 2131230922;

  public static final int angelic_sticker_19 = 2131230923;

  /**
   * angelic_sticker_2 is 2131230924, which is 2131230913 plus 11. The 11 counts _1 and the ten
   * names _10 through _19 that sort ahead of it.
   */
  public static final int angelic_sticker_2 = 2131230924;

  public static final int angelic_sticker_20 = 2131230925;

  public static final int angelic_sticker_21 = 2131230926;

  public static final int angelic_sticker_22 = 2131230927;

  public static final int angelic_sticker_23 = 2131230928;

  public static final int angelic_sticker_24 = 2131230929;

  public static final int angelic_sticker_25 = 2131230930;

  /**
   * _3 through _9 close the group at 2131230931 through 2131230937, one value each. No other name
   * in the class falls between them.
   */
  public static final int angelic_sticker_3 = 2131230931;

  public static final int angelic_sticker_4 = 2131230932;

  public static final int angelic_sticker_5 = 2131230933;

  public static final int angelic_sticker_6 = 2131230934;

  public static final int angelic_sticker_7 = 2131230935;

  public static final int angelic_sticker_8 = 2131230936;

  public static final int angelic_sticker_9 = 2131230937;

  /**
   * The two avd_ names take 2131231028 and 2131231029, after a jump of 91 from the last angelic_
   * value. hide sorts before show, so hide holds the lower value.
   */
  public static final int avd_hide_password = 2131231028;

  public static final int avd_show_password = 2131231029;

  /**
   * The three bg_button_ values are not all adjacent. available_type is 2131231045 and download is
   * 2131231046, but use is 2131231049, so 2131231047 and 2131231048 carry no name in this class
   * even though the names are neighbours here.
   */
  public static final int bg_button_available_type =
      2131231045;

  public static final int bg_button_download =
      2131231046;

  public static final int bg_button_use =
      2131231049;

  /**
   * bg_pro_lib is 2131231076 and bg_purchase_button is 2131231078. Neighbouring names can differ
   * by more than one, so no value here can be found from its neighbour's value.
   */
  public static final int bg_pro_lib = 2131231076;

  public static final int bg_purchase_button = 2131231078;

  /**
   * The 21 billinguilib_ names hold the unbroken run 2131231090 to 2131231110. The btn_ names
   * follow at once from 2131231111, so the two prefixes together form one unbroken run of 29
   * values.
   */
  public static final int billinguilib_bg_lock = 2131231090;

  /**
   * Names ending _to_notification, _to_star and _to_bottom sort right after their base name,
   * because the base name is a prefix of the longer one. For example, billinguilib_bg_lock is
   * 2131231090 and billinguilib_bg_lock_to_notification is 2131231091.
   */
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

  public static final int billinguilib_ic_local_notification = 2131231102;

  public static final int billinguilib_ic_lock = 2131231103;

  public static final int billinguilib_ic_notification = 2131231104;

  public static final int billinguilib_ic_security = 2131231105;

  public static final int billinguilib_ic_star = 2131231106;

  public static final int billinguilib_no_free_trial_showcase = 2131231107;

  public static final int billinguilib_play_store_icon = 2131231108;

  public static final int billinguilib_purchase_bg = 2131231109;

  public static final int billinguilib_shimmer_placeholder = 2131231110;

  /**
   * The eight btn_ names run from 2131231111 to 2131231118. Each static name, such as checked, is
   * followed by its transition name, such as checked_to_unchecked, because the longer name extends
   * the shorter one and sorts after it.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231111;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231112;

  public static final int btn_checkbox_unchecked_mtrl = 2131231113;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231114;

  /**
   * btn_radio_off_mtrl (2131231115) and btn_radio_off_to_on_mtrl_animation (2131231116) come
   * before btn_radio_on_mtrl (2131231117), because "off" sorts before "on" at the second letter,
   * 'f' against 'n'.
   */
  public static final int btn_radio_off_mtrl = 2131231115;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231116;

  public static final int btn_radio_on_mtrl = 2131231117;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231118;

  /**
   * After btn_radio_on_to_off_mtrl_animation at 2131231118, the values jump to 2131231507, leaving
   * 388 numbers unassigned here. The 19 common_ names then fill 2131231507 to 2131231525 with no
   * hole.
   */
  public static final int common_full_open_on_phone = 2131231507;

  /**
   * Within each icon or text set, the plain name comes first, then _focused, then _normal, then
   * _normal_background. Each is one above the last: common_google_signin_btn_icon_dark is
   * 2131231508 and its _normal_background name is 2131231511.
   */
  public static final int common_google_signin_btn_icon_dark = 2131231508;

  public static final int common_google_signin_btn_icon_dark_focused = 2131231509;

  public static final int common_google_signin_btn_icon_dark_normal = 2131231510;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231511;

  /**
   * The _disabled names sit between the dark and light sets, because 'di' sorts after 'da' but
   * before 'l'. For example, common_google_signin_btn_icon_disabled is 2131231512, right after the
   * dark set ends at 2131231511.
   */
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
   * The 143 cute_selfies_sticker_ names fill 2131231526 to 2131231668 in text order, so each
   * suffix with three digits sits straight after its two-digit prefix. Counting the names ahead of
   * _2 (_1, _10, _100–_109, _11, _110–_119, _12, _120–_129, _13, _130–_139, _14, _140–_143 and
   * _15–_19) gives 55, so _2 is 2131231526 plus 55, which is 2131231581.
   */
  public static final int cute_selfies_sticker_1 = 2131231526;

  public static final int cute_selfies_sticker_10 = 2131231527;

  /**
   * cute_selfies_sticker_100 is third in the group at 2131231528, between _10 and _101. This shows
   * that a suffix's numeric size has no bearing on where its value falls.
   */
  public static final int cute_selfies_sticker_100 = 2131231528;

  public static final int cute_selfies_sticker_101 = 2131231529;

  public static final int cute_selfies_sticker_102 = 2131231530;

  public static final int cute_selfies_sticker_103 = 2131231531;

  public static final int cute_selfies_sticker_104 = 2131231532;

  public static final int cute_selfies_sticker_105 = 2131231533;

  public static final int cute_selfies_sticker_106 = 2131231534;

  public static final int cute_selfies_sticker_107 = 2131231535;

  public static final int cute_selfies_sticker_108 = 2131231536;

  public static final int cute_selfies_sticker_109 = 2131231537;

  public static final int cute_selfies_sticker_11 = 2131231538;

  public static final int cute_selfies_sticker_110 = 2131231539;

  public static final int cute_selfies_sticker_111 = 2131231540;

  public static final int cute_selfies_sticker_112 = 2131231541;

  public static final int cute_selfies_sticker_113 = 2131231542;

  public static final int cute_selfies_sticker_114 = 2131231543;

  public static final int cute_selfies_sticker_115 = 2131231544;

  public static final int cute_selfies_sticker_116 = 2131231545;

  public static final int cute_selfies_sticker_117 = 2131231546;

  public static final int cute_selfies_sticker_118 = 2131231547;

  public static final int cute_selfies_sticker_119 = 2131231548;

  public static final int cute_selfies_sticker_12 = 2131231549;

  public static final int cute_selfies_sticker_120 = 2131231550;

  public static final int cute_selfies_sticker_121 = 2131231551;

  public static final int cute_selfies_sticker_122 = 2131231552;

  public static final int cute_selfies_sticker_123 = 2131231553;

  public static final int cute_selfies_sticker_124 = 2131231554;

  public static final int cute_selfies_sticker_125 = 2131231555;

  public static final int cute_selfies_sticker_126 = 2131231556;

  public static final int cute_selfies_sticker_127 = 2131231557;

  public static final int cute_selfies_sticker_128 = 2131231558;

  public static final int cute_selfies_sticker_129 = 2131231559;

  public static final int cute_selfies_sticker_13 = 2131231560;

  public static final int cute_selfies_sticker_130 = 2131231561;

  public static final int cute_selfies_sticker_131 = 2131231562;

  public static final int cute_selfies_sticker_132 = 2131231563;

  public static final int cute_selfies_sticker_133 = 2131231564;

  public static final int cute_selfies_sticker_134 = 2131231565;

  public static final int cute_selfies_sticker_135 = 2131231566;

  public static final int cute_selfies_sticker_136 = 2131231567;

  public static final int cute_selfies_sticker_137 = 2131231568;

  public static final int cute_selfies_sticker_138 = 2131231569;

  public static final int cute_selfies_sticker_139 = 2131231570;

  public static final int cute_selfies_sticker_14 = 2131231571;

  public static final int cute_selfies_sticker_140 = 2131231572;

  public static final int cute_selfies_sticker_141 = 2131231573;

  public static final int cute_selfies_sticker_142 = 2131231574;

  public static final int cute_selfies_sticker_143 = 2131231575;

  public static final int cute_selfies_sticker_15 = 2131231576;

  public static final int cute_selfies_sticker_16 = 2131231577;

  public static final int cute_selfies_sticker_17 = 2131231578;

  public static final int cute_selfies_sticker_18 = 2131231579;

  public static final int cute_selfies_sticker_19 = 2131231580;

  /**
   * cute_selfies_sticker_2 is 2131231581, the value the count of 55 above predicts. _20 through
   * _29 follow it before _3 appears.
   */
  public static final int cute_selfies_sticker_2 = 2131231581;

  public static final int cute_selfies_sticker_20 = 2131231582;

  public static final int cute_selfies_sticker_21 = 2131231583;

  public static final int cute_selfies_sticker_22 = 2131231584;

  public static final int cute_selfies_sticker_23 = 2131231585;

  public static final int cute_selfies_sticker_24 = 2131231586;

  public static final int cute_selfies_sticker_25 = 2131231587;

  public static final int cute_selfies_sticker_26 = 2131231588;

  public static final int cute_selfies_sticker_27 = 2131231589;

  public static final int cute_selfies_sticker_28 = 2131231590;

  public static final int cute_selfies_sticker_29 = 2131231591;

  public static final int cute_selfies_sticker_3 = 2131231592;

  public static final int cute_selfies_sticker_30 = 2131231593;

  public static final int cute_selfies_sticker_31 = 2131231594;

  public static final int cute_selfies_sticker_32 = 2131231595;

  public static final int cute_selfies_sticker_33 = 2131231596;

  public static final int cute_selfies_sticker_34 = 2131231597;

  public static final int cute_selfies_sticker_35 = 2131231598;

  public static final int cute_selfies_sticker_36 = 2131231599;

  public static final int cute_selfies_sticker_37 = 2131231600;

  public static final int cute_selfies_sticker_38 = 2131231601;

  public static final int cute_selfies_sticker_39 = 2131231602;

  public static final int cute_selfies_sticker_4 = 2131231603;

  public static final int cute_selfies_sticker_40 = 2131231604;

  public static final int cute_selfies_sticker_41 = 2131231605;

  public static final int cute_selfies_sticker_42 = 2131231606;

  public static final int cute_selfies_sticker_43 = 2131231607;

  public static final int cute_selfies_sticker_44 = 2131231608;

  public static final int cute_selfies_sticker_45 = 2131231609;

  public static final int cute_selfies_sticker_46 = 2131231610;

  public static final int cute_selfies_sticker_47 = 2131231611;

  public static final int cute_selfies_sticker_48 = 2131231612;

  public static final int cute_selfies_sticker_49 = 2131231613;

  public static final int cute_selfies_sticker_5 = 2131231614;

  public static final int cute_selfies_sticker_50 = 2131231615;

  public static final int cute_selfies_sticker_51 = 2131231616;

  public static final int cute_selfies_sticker_52 = 2131231617;

  public static final int cute_selfies_sticker_53 = 2131231618;

  public static final int cute_selfies_sticker_54 = 2131231619;

  public static final int cute_selfies_sticker_55 = 2131231620;

  public static final int cute_selfies_sticker_56 = 2131231621;

  public static final int cute_selfies_sticker_57 = 2131231622;

  public static final int cute_selfies_sticker_58 = 2131231623;

  public static final int cute_selfies_sticker_59 = 2131231624;

  public static final int cute_selfies_sticker_6 = 2131231625;

  public static final int cute_selfies_sticker_60 = 2131231626;

  public static final int cute_selfies_sticker_61 = 2131231627;

  public static final int cute_selfies_sticker_62 = 2131231628;

  public static final int cute_selfies_sticker_63 = 2131231629;

  public static final int cute_selfies_sticker_64 = 2131231630;

  public static final int cute_selfies_sticker_65 = 2131231631;

  public static final int cute_selfies_sticker_66 = 2131231632;

  public static final int cute_selfies_sticker_67 = 2131231633;

  public static final int cute_selfies_sticker_68 = 2131231634;

  public static final int cute_selfies_sticker_69 = 2131231635;

  public static final int cute_selfies_sticker_7 = 2131231636;

  public static final int cute_selfies_sticker_70 = 2131231637;

  public static final int cute_selfies_sticker_71 = 2131231638;

  public static final int cute_selfies_sticker_72 = 2131231639;

  public static final int cute_selfies_sticker_73 = 2131231640;

  public static final int cute_selfies_sticker_74 = 2131231641;

  public static final int cute_selfies_sticker_75 = 2131231642;

  public static final int cute_selfies_sticker_76 = 2131231643;

  public static final int cute_selfies_sticker_77 = 2131231644;

  public static final int cute_selfies_sticker_78 = 2131231645;

  public static final int cute_selfies_sticker_79 = 2131231646;

  public static final int cute_selfies_sticker_8 = 2131231647;

  public static final int cute_selfies_sticker_80 = 2131231648;

  public static final int cute_selfies_sticker_81 = 2131231649;

  public static final int cute_selfies_sticker_82 = 2131231650;

  public static final int cute_selfies_sticker_83 = 2131231651;

  public static final int cute_selfies_sticker_84 = 2131231652;

  public static final int cute_selfies_sticker_85 = 2131231653;

  public static final int cute_selfies_sticker_86 = 2131231654;

  public static final int cute_selfies_sticker_87 = 2131231655;

  public static final int cute_selfies_sticker_88 = 2131231656;

  public static final int cute_selfies_sticker_89 = 2131231657;

  public static final int cute_selfies_sticker_9 = 2131231658;

  public static final int cute_selfies_sticker_90 = 2131231659;

  public static final int cute_selfies_sticker_91 = 2131231660;

  public static final int cute_selfies_sticker_92 = 2131231661;

  public static final int cute_selfies_sticker_93 = 2131231662;

  public static final int cute_selfies_sticker_94 = 2131231663;

  public static final int cute_selfies_sticker_95 = 2131231664;

  public static final int cute_selfies_sticker_96 = 2131231665;

  public static final int cute_selfies_sticker_97 = 2131231666;

  public static final int cute_selfies_sticker_98 = 2131231667;

  /**
   * cute_selfies_sticker_99 closes the group at 2131231668, which is 2131231526 plus 142. So the
   * group's 143 names use exactly the numbers from its first value to its last.
   */
  public static final int cute_selfies_sticker_99 = 2131231668;

  /**
   * The five design_ names take 2131231670 to 2131231674, and 2131231669, just after the
   * cute_selfies_ run, has no name in this class. Among them, design_ic_visibility comes before
   * design_ic_visibility_off because it is a prefix of the longer name.
   */
  public static final int design_fab_background = 2131231670;

  public static final int design_ic_visibility = 2131231671;

  public static final int design_ic_visibility_off = 2131231672;

  public static final int design_password_eye = 2131231673;

  public static final int design_snackbar_background = 2131231674;

  /**
   * emoji_icon_64x64 sorts before every emojis_ name because '_' (0x5F) is lower than 's' (0x73)
   * in ASCII. It holds 2131231708, after a gap of 33 unassigned values that follows 2131231674.
   */
  public static final int emoji_icon_64x64 = 2131231708;

  /**
   * The 49 emojis_activity_sticker_ names fill 2131231709 to 2131231757 in text order. _2 is
   * 2131231720, which is _1 plus 11, because _10 through _19 come between them. The
   * emojis_animals_nature_ run begins at the very next value.
   */
  public static final int emojis_activity_sticker_1 = 2131231709;

  public static final int emojis_activity_sticker_10 = 2131231710;

  public static final int emojis_activity_sticker_11 = 2131231711;

  public static final int emojis_activity_sticker_12 = 2131231712;

  public static final int emojis_activity_sticker_13 = 2131231713;

  public static final int emojis_activity_sticker_14 = 2131231714;

  public static final int emojis_activity_sticker_15 = 2131231715;

  public static final int emojis_activity_sticker_16 = 2131231716;

  public static final int emojis_activity_sticker_17 = 2131231717;

  public static final int emojis_activity_sticker_18 = 2131231718;

  public static final int emojis_activity_sticker_19 = 2131231719;

  public static final int emojis_activity_sticker_2 = 2131231720;

  public static final int emojis_activity_sticker_20 = 2131231721;

  public static final int emojis_activity_sticker_21 = 2131231722;

  public static final int emojis_activity_sticker_22 = 2131231723;

  public static final int emojis_activity_sticker_23 = 2131231724;

  public static final int emojis_activity_sticker_24 = 2131231725;

  public static final int emojis_activity_sticker_25 = 2131231726;

  public static final int emojis_activity_sticker_26 = 2131231727;

  public static final int emojis_activity_sticker_27 = 2131231728;

  public static final int emojis_activity_sticker_28 = 2131231729;

  public static final int emojis_activity_sticker_29 = 2131231730;

  public static final int emojis_activity_sticker_3 = 2131231731;

  public static final int emojis_activity_sticker_30 = 2131231732;

  public static final int emojis_activity_sticker_31 = 2131231733;

  public static final int emojis_activity_sticker_32 = 2131231734;

  public static final int emojis_activity_sticker_33 = 2131231735;

  public static final int emojis_activity_sticker_34 = 2131231736;

  public static final int emojis_activity_sticker_35 = 2131231737;

  public static final int emojis_activity_sticker_36 = 2131231738;

  public static final int emojis_activity_sticker_37 = 2131231739;

  public static final int emojis_activity_sticker_38 = 2131231740;

  public static final int emojis_activity_sticker_39 = 2131231741;

  public static final int emojis_activity_sticker_4 = 2131231742;

  public static final int emojis_activity_sticker_40 = 2131231743;

  public static final int emojis_activity_sticker_41 = 2131231744;

  public static final int emojis_activity_sticker_42 = 2131231745;

  public static final int emojis_activity_sticker_43 = 2131231746;

  public static final int emojis_activity_sticker_44 = 2131231747;

  public static final int emojis_activity_sticker_45 = 2131231748;

  public static final int emojis_activity_sticker_46 = 2131231749;

  public static final int emojis_activity_sticker_47 = 2131231750;

  public static final int emojis_activity_sticker_48 = 2131231751;

  public static final int emojis_activity_sticker_49 = 2131231752;

  public static final int emojis_activity_sticker_5 = 2131231753;

  public static final int emojis_activity_sticker_6 = 2131231754;

  public static final int emojis_activity_sticker_7 = 2131231755;

  public static final int emojis_activity_sticker_8 = 2131231756;

  public static final int emojis_activity_sticker_9 = 2131231757;

  /**
   * The 100 emojis_animals_nature_sticker_ names hold 2131231758 to 2131231857. _100 is third at
   * 2131231760, and _99 is last at 2131231857, which is the first value plus 99.
   */
  public static final int emojis_animals_nature_sticker_1 = 2131231758;

  public static final int emojis_animals_nature_sticker_10 = 2131231759;

  public static final int emojis_animals_nature_sticker_100 = 2131231760;

  public static final int emojis_animals_nature_sticker_11 = 2131231761;

  public static final int emojis_animals_nature_sticker_12 = 2131231762;

  public static final int emojis_animals_nature_sticker_13 = 2131231763;

  public static final int emojis_animals_nature_sticker_14 = 2131231764;

  public static final int emojis_animals_nature_sticker_15 = 2131231765;

  public static final int emojis_animals_nature_sticker_16 = 2131231766;

  public static final int emojis_animals_nature_sticker_17 = 2131231767;

  public static final int emojis_animals_nature_sticker_18 = 2131231768;

  public static final int emojis_animals_nature_sticker_19 = 2131231769;

  public static final int emojis_animals_nature_sticker_2 = 2131231770;

  public static final int emojis_animals_nature_sticker_20 = 2131231771;

  public static final int emojis_animals_nature_sticker_21 = 2131231772;

  public static final int emojis_animals_nature_sticker_22 = 2131231773;

  public static final int emojis_animals_nature_sticker_23 = 2131231774;

  public static final int emojis_animals_nature_sticker_24 = 2131231775;

  public static final int emojis_animals_nature_sticker_25 = 2131231776;

  public static final int emojis_animals_nature_sticker_26 = 2131231777;

  public static final int emojis_animals_nature_sticker_27 = 2131231778;

  public static final int emojis_animals_nature_sticker_28 = 2131231779;

  public static final int emojis_animals_nature_sticker_29 = 2131231780;

  public static final int emojis_animals_nature_sticker_3 = 2131231781;

  public static final int emojis_animals_nature_sticker_30 = 2131231782;

  public static final int emojis_animals_nature_sticker_31 = 2131231783;

  public static final int emojis_animals_nature_sticker_32 = 2131231784;

  public static final int emojis_animals_nature_sticker_33 = 2131231785;

  public static final int emojis_animals_nature_sticker_34 = 2131231786;

  public static final int emojis_animals_nature_sticker_35 = 2131231787;

  public static final int emojis_animals_nature_sticker_36 = 2131231788;

  public static final int emojis_animals_nature_sticker_37 = 2131231789;

  public static final int emojis_animals_nature_sticker_38 = 2131231790;

  public static final int emojis_animals_nature_sticker_39 = 2131231791;

  public static final int emojis_animals_nature_sticker_4 = 2131231792;

  public static final int emojis_animals_nature_sticker_40 = 2131231793;

  public static final int emojis_animals_nature_sticker_41 = 2131231794;

  public static final int emojis_animals_nature_sticker_42 = 2131231795;

  public static final int emojis_animals_nature_sticker_43 = 2131231796;

  public static final int emojis_animals_nature_sticker_44 = 2131231797;

  public static final int emojis_animals_nature_sticker_45 = 2131231798;

  public static final int emojis_animals_nature_sticker_46 = 2131231799;

  public static final int emojis_animals_nature_sticker_47 = 2131231800;

  public static final int emojis_animals_nature_sticker_48 = 2131231801;

  public static final int emojis_animals_nature_sticker_49 = 2131231802;

  /**
   * _5 sits at 2131231803, and _50 through _59 follow it directly. So in this group the values for
   * suffixes 5 and 6 are 11 apart (2131231803 and 2131231814), not one.
   */
  public static final int emojis_animals_nature_sticker_5 = 2131231803;

  public static final int emojis_animals_nature_sticker_50 = 2131231804;

  public static final int emojis_animals_nature_sticker_51 = 2131231805;

  public static final int emojis_animals_nature_sticker_52 = 2131231806;

  public static final int emojis_animals_nature_sticker_53 = 2131231807;

  public static final int emojis_animals_nature_sticker_54 = 2131231808;

  public static final int emojis_animals_nature_sticker_55 = 2131231809;

  public static final int emojis_animals_nature_sticker_56 = 2131231810;

  public static final int emojis_animals_nature_sticker_57 = 2131231811;

  public static final int emojis_animals_nature_sticker_58 = 2131231812;

  public static final int emojis_animals_nature_sticker_59 = 2131231813;

  public static final int emojis_animals_nature_sticker_6 = 2131231814;

  public static final int emojis_animals_nature_sticker_60 = 2131231815;

  public static final int emojis_animals_nature_sticker_61 = 2131231816;

  public static final int emojis_animals_nature_sticker_62 = 2131231817;

  public static final int emojis_animals_nature_sticker_63 = 2131231818;

  public static final int emojis_animals_nature_sticker_64 = 2131231819;

  public static final int emojis_animals_nature_sticker_65 = 2131231820;

  public static final int emojis_animals_nature_sticker_66 = 2131231821;

  public static final int emojis_animals_nature_sticker_67 = 2131231822;

  public static final int emojis_animals_nature_sticker_68 = 2131231823;

  public static final int emojis_animals_nature_sticker_69 = 2131231824;

  public static final int emojis_animals_nature_sticker_7 = 2131231825;

  public static final int emojis_animals_nature_sticker_70 = 2131231826;

  public static final int emojis_animals_nature_sticker_71 = 2131231827;

  public static final int emojis_animals_nature_sticker_72 = 2131231828;

  public static final int emojis_animals_nature_sticker_73 = 2131231829;

  public static final int emojis_animals_nature_sticker_74 = 2131231830;

  public static final int emojis_animals_nature_sticker_75 = 2131231831;

  public static final int emojis_animals_nature_sticker_76 = 2131231832;

  public static final int emojis_animals_nature_sticker_77 = 2131231833;

  public static final int emojis_animals_nature_sticker_78 = 2131231834;

  public static final int emojis_animals_nature_sticker_79 = 2131231835;

  public static final int emojis_animals_nature_sticker_8 = 2131231836;

  public static final int emojis_animals_nature_sticker_80 = 2131231837;

  public static final int emojis_animals_nature_sticker_81 = 2131231838;

  public static final int emojis_animals_nature_sticker_82 = 2131231839;

  public static final int emojis_animals_nature_sticker_83 = 2131231840;

  public static final int emojis_animals_nature_sticker_84 = 2131231841;

  public static final int emojis_animals_nature_sticker_85 = 2131231842;

  public static final int emojis_animals_nature_sticker_86 = 2131231843;

  public static final int emojis_animals_nature_sticker_87 = 2131231844;

  public static final int emojis_animals_nature_sticker_88 = 2131231845;

  public static final int emojis_animals_nature_sticker_89 = 2131231846;

  public static final int emojis_animals_nature_sticker_9 = 2131231847;

  public static final int emojis_animals_nature_sticker_90 = 2131231848;

  public static final int emojis_animals_nature_sticker_91 = 2131231849;

  public static final int emojis_animals_nature_sticker_92 = 2131231850;

  public static final int emojis_animals_nature_sticker_93 = 2131231851;

  public static final int emojis_animals_nature_sticker_94 = 2131231852;

  public static final int emojis_animals_nature_sticker_95 = 2131231853;

  public static final int emojis_animals_nature_sticker_96 = 2131231854;

  public static final int emojis_animals_nature_sticker_97 = 2131231855;

  public static final int emojis_animals_nature_sticker_98 = 2131231856;

  public static final int emojis_animals_nature_sticker_99 = 2131231857;

  /**
   * The 139 emojis_face_sticker_ names hold 2131231858 to 2131231996. The names ahead of _2 are
   * _1, _10, _100–_109, _11, _110–_119, _12, _120–_129, _13, _130–_139 and _14–_19, 51 in all, so
   * _2 is 2131231858 plus 51, which is 2131231909.
   */
  public static final int emojis_face_sticker_1 = 2131231858;

  public static final int emojis_face_sticker_10 = 2131231859;

  public static final int emojis_face_sticker_100 = 2131231860;

  public static final int emojis_face_sticker_101 = 2131231861;

  public static final int emojis_face_sticker_102 = 2131231862;

  public static final int emojis_face_sticker_103 = 2131231863;

  public static final int emojis_face_sticker_104 = 2131231864;

  public static final int emojis_face_sticker_105 = 2131231865;

  public static final int emojis_face_sticker_106 = 2131231866;

  public static final int emojis_face_sticker_107 = 2131231867;

  public static final int emojis_face_sticker_108 = 2131231868;

  public static final int emojis_face_sticker_109 = 2131231869;

  public static final int emojis_face_sticker_11 = 2131231870;

  public static final int emojis_face_sticker_110 = 2131231871;

  public static final int emojis_face_sticker_111 = 2131231872;

  public static final int emojis_face_sticker_112 = 2131231873;

  public static final int emojis_face_sticker_113 = 2131231874;

  public static final int emojis_face_sticker_114 = 2131231875;

  public static final int emojis_face_sticker_115 = 2131231876;

  public static final int emojis_face_sticker_116 = 2131231877;

  public static final int emojis_face_sticker_117 = 2131231878;

  public static final int emojis_face_sticker_118 = 2131231879;

  public static final int emojis_face_sticker_119 = 2131231880;

  public static final int emojis_face_sticker_12 = 2131231881;

  public static final int emojis_face_sticker_120 = 2131231882;

  public static final int emojis_face_sticker_121 = 2131231883;

  public static final int emojis_face_sticker_122 = 2131231884;

  public static final int emojis_face_sticker_123 = 2131231885;

  public static final int emojis_face_sticker_124 = 2131231886;

  public static final int emojis_face_sticker_125 = 2131231887;

  public static final int emojis_face_sticker_126 = 2131231888;

  public static final int emojis_face_sticker_127 = 2131231889;

  public static final int emojis_face_sticker_128 = 2131231890;

  public static final int emojis_face_sticker_129 = 2131231891;

  public static final int emojis_face_sticker_13 = 2131231892;

  public static final int emojis_face_sticker_130 = 2131231893;

  public static final int emojis_face_sticker_131 = 2131231894;

  public static final int emojis_face_sticker_132 = 2131231895;

  public static final int emojis_face_sticker_133 = 2131231896;

  public static final int emojis_face_sticker_134 = 2131231897;

  public static final int emojis_face_sticker_135 = 2131231898;

  public static final int emojis_face_sticker_136 = 2131231899;

  public static final int emojis_face_sticker_137 = 2131231900;

  public static final int emojis_face_sticker_138 = 2131231901;

  public static final int emojis_face_sticker_139 = 2131231902;

  public static final int emojis_face_sticker_14 = 2131231903;

  public static final int emojis_face_sticker_15 = 2131231904;

  public static final int emojis_face_sticker_16 = 2131231905;

  public static final int emojis_face_sticker_17 = 2131231906;

  public static final int emojis_face_sticker_18 = 2131231907;

  public static final int emojis_face_sticker_19 = 2131231908;

  /**
   * emojis_face_sticker_2 is 2131231909, the value the count of 51 above predicts.
   */
  public static final int emojis_face_sticker_2 = 2131231909;

  public static final int emojis_face_sticker_20 = 2131231910;

  public static final int emojis_face_sticker_21 = 2131231911;

  public static final int emojis_face_sticker_22 = 2131231912;

  public static final int emojis_face_sticker_23 = 2131231913;

  public static final int emojis_face_sticker_24 = 2131231914;

  public static final int emojis_face_sticker_25 = 2131231915;

  public static final int emojis_face_sticker_26 = 2131231916;

  public static final int emojis_face_sticker_27 = 2131231917;

  public static final int emojis_face_sticker_28 = 2131231918;

  public static final int emojis_face_sticker_29 = 2131231919;

  public static final int emojis_face_sticker_3 = 2131231920;

  public static final int emojis_face_sticker_30 = 2131231921;

  public static final int emojis_face_sticker_31 = 2131231922;

  public static final int emojis_face_sticker_32 = 2131231923;

  public static final int emojis_face_sticker_33 = 2131231924;

  public static final int emojis_face_sticker_34 = 2131231925;

  public static final int emojis_face_sticker_35 = 2131231926;

  public static final int emojis_face_sticker_36 = 2131231927;

  public static final int emojis_face_sticker_37 = 2131231928;

  public static final int emojis_face_sticker_38 = 2131231929;

  public static final int emojis_face_sticker_39 = 2131231930;

  public static final int emojis_face_sticker_4 = 2131231931;

  public static final int emojis_face_sticker_40 = 2131231932;

  public static final int emojis_face_sticker_41 = 2131231933;

  public static final int emojis_face_sticker_42 = 2131231934;

  public static final int emojis_face_sticker_43 = 2131231935;

  public static final int emojis_face_sticker_44 = 2131231936;

  public static final int emojis_face_sticker_45 = 2131231937;

  public static final int emojis_face_sticker_46 = 2131231938;

  public static final int emojis_face_sticker_47 = 2131231939;

  public static final int emojis_face_sticker_48 = 2131231940;

  public static final int emojis_face_sticker_49 = 2131231941;

  public static final int emojis_face_sticker_5 = 2131231942;

  public static final int emojis_face_sticker_50 = 2131231943;

  public static final int emojis_face_sticker_51 = 2131231944;

  public static final int emojis_face_sticker_52 = 2131231945;

  public static final int emojis_face_sticker_53 = 2131231946;

  public static final int emojis_face_sticker_54 = 2131231947;

  public static final int emojis_face_sticker_55 = 2131231948;

  public static final int emojis_face_sticker_56 = 2131231949;

  public static final int emojis_face_sticker_57 = 2131231950;

  public static final int emojis_face_sticker_58 = 2131231951;

  public static final int emojis_face_sticker_59 = 2131231952;

  public static final int emojis_face_sticker_6 = 2131231953;

  public static final int emojis_face_sticker_60 = 2131231954;

  public static final int emojis_face_sticker_61 = 2131231955;

  public static final int emojis_face_sticker_62 = 2131231956;

  public static final int emojis_face_sticker_63 = 2131231957;

  public static final int emojis_face_sticker_64 = 2131231958;

  public static final int emojis_face_sticker_65 = 2131231959;

  public static final int emojis_face_sticker_66 = 2131231960;

  public static final int emojis_face_sticker_67 = 2131231961;

  public static final int emojis_face_sticker_68 = 2131231962;

  public static final int emojis_face_sticker_69 = 2131231963;

  public static final int emojis_face_sticker_7 = 2131231964;

  public static final int emojis_face_sticker_70 = 2131231965;

  public static final int emojis_face_sticker_71 = 2131231966;

  public static final int emojis_face_sticker_72 = 2131231967;

  public static final int emojis_face_sticker_73 = 2131231968;

  public static final int emojis_face_sticker_74 = 2131231969;

  public static final int emojis_face_sticker_75 = 2131231970;

  public static final int emojis_face_sticker_76 = 2131231971;

  public static final int emojis_face_sticker_77 = 2131231972;

  public static final int emojis_face_sticker_78 = 2131231973;

  public static final int emojis_face_sticker_79 = 2131231974;

  public static final int emojis_face_sticker_8 = 2131231975;

  public static final int emojis_face_sticker_80 = 2131231976;

  public static final int emojis_face_sticker_81 = 2131231977;

  public static final int emojis_face_sticker_82 = 2131231978;

  public static final int emojis_face_sticker_83 = 2131231979;

  public static final int emojis_face_sticker_84 = 2131231980;

  public static final int emojis_face_sticker_85 = 2131231981;

  public static final int emojis_face_sticker_86 = 2131231982;

  public static final int emojis_face_sticker_87 = 2131231983;

  public static final int emojis_face_sticker_88 = 2131231984;

  public static final int emojis_face_sticker_89 = 2131231985;

  public static final int emojis_face_sticker_9 = 2131231986;

  public static final int emojis_face_sticker_90 = 2131231987;

  public static final int emojis_face_sticker_91 = 2131231988;

  public static final int emojis_face_sticker_92 = 2131231989;

  public static final int emojis_face_sticker_93 = 2131231990;

  public static final int emojis_face_sticker_94 = 2131231991;

  public static final int emojis_face_sticker_95 = 2131231992;

  public static final int emojis_face_sticker_96 = 2131231993;

  public static final int emojis_face_sticker_97 = 2131231994;

  public static final int emojis_face_sticker_98 = 2131231995;

  /**
   * emojis_face_sticker_99 is the last face name, at 2131231996, which is the first value plus
   * 138. That matches 139 names with no hole in the run.
   */
  public static final int emojis_face_sticker_99 = 2131231996;

  /**
   * The 79 emojis_flags_sticker_ names hold 2131231997 to 2131232075. The group has no three-digit
   * suffix, so _2 is _1 plus 11, at 2131232008.
   */
  public static final int emojis_flags_sticker_1 = 2131231997;

  public static final int emojis_flags_sticker_10 = 2131231998;

  public static final int emojis_flags_sticker_11 = 2131231999;

  /**
   * emojis_flags_sticker_12 falls on the round-looking value 2131232000 only because of its place
   * in the sorted list. Nothing in this class treats that value differently from the others.
   */
  public static final int emojis_flags_sticker_12 = 2131232000;

  public static final int emojis_flags_sticker_13 = 2131232001;

  public static final int emojis_flags_sticker_14 = 2131232002;

  public static final int emojis_flags_sticker_15 = 2131232003;

  public static final int emojis_flags_sticker_16 = 2131232004;

  public static final int emojis_flags_sticker_17 = 2131232005;

  public static final int emojis_flags_sticker_18 = 2131232006;

  public static final int emojis_flags_sticker_19 = 2131232007;

  public static final int emojis_flags_sticker_2 = 2131232008;

  public static final int emojis_flags_sticker_20 = 2131232009;

  public static final int emojis_flags_sticker_21 = 2131232010;

  public static final int emojis_flags_sticker_22 = 2131232011;

  public static final int emojis_flags_sticker_23 = 2131232012;

  public static final int emojis_flags_sticker_24 = 2131232013;

  public static final int emojis_flags_sticker_25 = 2131232014;

  public static final int emojis_flags_sticker_26 = 2131232015;

  public static final int emojis_flags_sticker_27 = 2131232016;

  public static final int emojis_flags_sticker_28 = 2131232017;

  public static final int emojis_flags_sticker_29 = 2131232018;

  public static final int emojis_flags_sticker_3 = 2131232019;

  public static final int emojis_flags_sticker_30 = 2131232020;

  public static final int emojis_flags_sticker_31 = 2131232021;

  public static final int emojis_flags_sticker_32 = 2131232022;

  public static final int emojis_flags_sticker_33 = 2131232023;

  public static final int emojis_flags_sticker_34 = 2131232024;

  public static final int emojis_flags_sticker_35 = 2131232025;

  public static final int emojis_flags_sticker_36 = 2131232026;

  public static final int emojis_flags_sticker_37 = 2131232027;

  public static final int emojis_flags_sticker_38 = 2131232028;

  public static final int emojis_flags_sticker_39 = 2131232029;

  public static final int emojis_flags_sticker_4 = 2131232030;

  public static final int emojis_flags_sticker_40 = 2131232031;

  public static final int emojis_flags_sticker_41 = 2131232032;

  public static final int emojis_flags_sticker_42 = 2131232033;

  public static final int emojis_flags_sticker_43 = 2131232034;

  public static final int emojis_flags_sticker_44 = 2131232035;

  public static final int emojis_flags_sticker_45 = 2131232036;

  public static final int emojis_flags_sticker_46 = 2131232037;

  public static final int emojis_flags_sticker_47 = 2131232038;

  public static final int emojis_flags_sticker_48 = 2131232039;

  public static final int emojis_flags_sticker_49 = 2131232040;

  public static final int emojis_flags_sticker_5 = 2131232041;

  public static final int emojis_flags_sticker_50 = 2131232042;

  public static final int emojis_flags_sticker_51 = 2131232043;

  public static final int emojis_flags_sticker_52 = 2131232044;

  public static final int emojis_flags_sticker_53 = 2131232045;

  public static final int emojis_flags_sticker_54 = 2131232046;

  public static final int emojis_flags_sticker_55 = 2131232047;

  public static final int emojis_flags_sticker_56 = 2131232048;

  public static final int emojis_flags_sticker_57 = 2131232049;

  public static final int emojis_flags_sticker_58 = 2131232050;

  public static final int emojis_flags_sticker_59 = 2131232051;

  public static final int emojis_flags_sticker_6 = 2131232052;

  public static final int emojis_flags_sticker_60 = 2131232053;

  public static final int emojis_flags_sticker_61 = 2131232054;

  public static final int emojis_flags_sticker_62 = 2131232055;

  public static final int emojis_flags_sticker_63 = 2131232056;

  public static final int emojis_flags_sticker_64 = 2131232057;

  public static final int emojis_flags_sticker_65 = 2131232058;

  public static final int emojis_flags_sticker_66 = 2131232059;

  public static final int emojis_flags_sticker_67 = 2131232060;

  public static final int emojis_flags_sticker_68 = 2131232061;

  public static final int emojis_flags_sticker_69 = 2131232062;

  public static final int emojis_flags_sticker_7 = 2131232063;

  public static final int emojis_flags_sticker_70 = 2131232064;

  public static final int emojis_flags_sticker_71 = 2131232065;

  public static final int emojis_flags_sticker_72 = 2131232066;

  public static final int emojis_flags_sticker_73 = 2131232067;

  public static final int emojis_flags_sticker_74 = 2131232068;

  public static final int emojis_flags_sticker_75 = 2131232069;

  public static final int emojis_flags_sticker_76 = 2131232070;

  public static final int emojis_flags_sticker_77 = 2131232071;

  public static final int emojis_flags_sticker_78 = 2131232072;

  public static final int emojis_flags_sticker_79 = 2131232073;

  public static final int emojis_flags_sticker_8 = 2131232074;

  /**
   * emojis_flags_sticker_9 ends the group at 2131232075, and the food_drink run starts at
   * 2131232076, so the two groups share one unbroken run of values.
   */
  public static final int emojis_flags_sticker_9 = 2131232075;

  /**
   * The emojis_food_drink_sticker_ names take suffixes 1 to 38 except 6 and 7. That leaves 36
   * names on the 36 values from 2131232076 to 2131232111, so the group has no hole in its values
   * even though it has a hole in its suffixes.
   */
  public static final int emojis_food_drink_sticker_1 = 2131232076;

  public static final int emojis_food_drink_sticker_10 = 2131232077;

  public static final int emojis_food_drink_sticker_11 = 2131232078;

  public static final int emojis_food_drink_sticker_12 = 2131232079;

  public static final int emojis_food_drink_sticker_13 = 2131232080;

  public static final int emojis_food_drink_sticker_14 = 2131232081;

  public static final int emojis_food_drink_sticker_15 = 2131232082;

  public static final int emojis_food_drink_sticker_16 = 2131232083;

  public static final int emojis_food_drink_sticker_17 = 2131232084;

  public static final int emojis_food_drink_sticker_18 = 2131232085;

  public static final int emojis_food_drink_sticker_19 = 2131232086;

  public static final int emojis_food_drink_sticker_2 = 2131232087;

  public static final int emojis_food_drink_sticker_20 = 2131232088;

  public static final int emojis_food_drink_sticker_21 = 2131232089;

  public static final int emojis_food_drink_sticker_22 = 2131232090;

  public static final int emojis_food_drink_sticker_23 = 2131232091;

  public static final int emojis_food_drink_sticker_24 = 2131232092;

  public static final int emojis_food_drink_sticker_25 = 2131232093;

  public static final int emojis_food_drink_sticker_26 = 2131232094;

  public static final int emojis_food_drink_sticker_27 = 2131232095;

  public static final int emojis_food_drink_sticker_28 = 2131232096;

  public static final int emojis_food_drink_sticker_29 = 2131232097;

  public static final int emojis_food_drink_sticker_3 = 2131232098;

  public static final int emojis_food_drink_sticker_30 = 2131232099;

  public static final int emojis_food_drink_sticker_31 = 2131232100;

  public static final int emojis_food_drink_sticker_32 = 2131232101;

  public static final int emojis_food_drink_sticker_33 = 2131232102;

  public static final int emojis_food_drink_sticker_34 = 2131232103;

  public static final int emojis_food_drink_sticker_35 = 2131232104;

  public static final int emojis_food_drink_sticker_36 = 2131232105;

  public static final int emojis_food_drink_sticker_37 = 2131232106;

  public static final int emojis_food_drink_sticker_38 = 2131232107;

  public static final int emojis_food_drink_sticker_4 = 2131232108;

  /**
   * emojis_food_drink_sticker_5 is 2131232109.
   */
  public static final int emojis_food_drink_sticker_5 = 2131232109;

  /**
   * emojis_food_drink_sticker_8 is 2131232110, one above _5, because this class holds no _6 or _7.
   * A suffix therefore cannot be turned into a position by counting from 1.
   */
  public static final int emojis_food_drink_sticker_8 = 2131232110;

  public static final int emojis_food_drink_sticker_9 = 2131232111;

  /**
   * The 44 emojis_objects_sticker_ names hold 2131232112 to 2131232155 in text order. _2 is
   * 2131232123, which is _1 plus 11, and _44 at 2131232150 comes before _5 at 2131232151.
   */
  public static final int emojis_objects_sticker_1 = 2131232112;

  public static final int emojis_objects_sticker_10 = 2131232113;

  public static final int emojis_objects_sticker_11 = 2131232114;

  public static final int emojis_objects_sticker_12 = 2131232115;

  public static final int emojis_objects_sticker_13 = 2131232116;

  public static final int emojis_objects_sticker_14 = 2131232117;

  public static final int emojis_objects_sticker_15 = 2131232118;

  public static final int emojis_objects_sticker_16 = 2131232119;

  public static final int emojis_objects_sticker_17 = 2131232120;

  public static final int emojis_objects_sticker_18 = 2131232121;

  public static final int emojis_objects_sticker_19 = 2131232122;

  public static final int emojis_objects_sticker_2 = 2131232123;

  public static final int emojis_objects_sticker_20 = 2131232124;

  public static final int emojis_objects_sticker_21 = 2131232125;

  public static final int emojis_objects_sticker_22 = 2131232126;

  public static final int emojis_objects_sticker_23 = 2131232127;

  public static final int emojis_objects_sticker_24 = 2131232128;

  public static final int emojis_objects_sticker_25 = 2131232129;

  public static final int emojis_objects_sticker_26 = 2131232130;

  public static final int emojis_objects_sticker_27 = 2131232131;

  public static final int emojis_objects_sticker_28 = 2131232132;

  public static final int emojis_objects_sticker_29 = 2131232133;

  public static final int emojis_objects_sticker_3 = 2131232134;

  public static final int emojis_objects_sticker_30 = 2131232135;

  public static final int emojis_objects_sticker_31 = 2131232136;

  public static final int emojis_objects_sticker_32 = 2131232137;

  public static final int emojis_objects_sticker_33 = 2131232138;

  public static final int emojis_objects_sticker_34 = 2131232139;

  public static final int emojis_objects_sticker_35 = 2131232140;

  public static final int emojis_objects_sticker_36 = 2131232141;

  public static final int emojis_objects_sticker_37 = 2131232142;

  public static final int emojis_objects_sticker_38 = 2131232143;

  public static final int emojis_objects_sticker_39 = 2131232144;

  public static final int emojis_objects_sticker_4 = 2131232145;

  public static final int emojis_objects_sticker_40 = 2131232146;

  public static final int emojis_objects_sticker_41 = 2131232147;

  public static final int emojis_objects_sticker_42 = 2131232148;

  public static final int emojis_objects_sticker_43 = 2131232149;

  public static final int emojis_objects_sticker_44 = 2131232150;

  public static final int emojis_objects_sticker_5 = 2131232151;

  public static final int emojis_objects_sticker_6 = 2131232152;

  public static final int emojis_objects_sticker_7 = 2131232153;

  public static final int emojis_objects_sticker_8 = 2131232154;

  public static final int emojis_objects_sticker_9 = 2131232155;

  /**
   * The 85 emojis_symbols_sticker_ names hold 2131232156 to 2131232240. _8 is 2131232233, and _80
   * through _85 follow it before _9 closes the group at 2131232240.
   */
  public static final int emojis_symbols_sticker_1 = 2131232156;

  public static final int emojis_symbols_sticker_10 = 2131232157;

  public static final int emojis_symbols_sticker_11 = 2131232158;

  public static final int emojis_symbols_sticker_12 = 2131232159;

  public static final int emojis_symbols_sticker_13 = 2131232160;

  public static final int emojis_symbols_sticker_14 = 2131232161;

  public static final int emojis_symbols_sticker_15 = 2131232162;

  public static final int emojis_symbols_sticker_16 = 2131232163;

  public static final int emojis_symbols_sticker_17 = 2131232164;

  public static final int emojis_symbols_sticker_18 = 2131232165;

  public static final int emojis_symbols_sticker_19 = 2131232166;

  public static final int emojis_symbols_sticker_2 = 2131232167;

  public static final int emojis_symbols_sticker_20 = 2131232168;

  public static final int emojis_symbols_sticker_21 = 2131232169;

  public static final int emojis_symbols_sticker_22 = 2131232170;

  public static final int emojis_symbols_sticker_23 = 2131232171;

  public static final int emojis_symbols_sticker_24 = 2131232172;

  public static final int emojis_symbols_sticker_25 = 2131232173;

  public static final int emojis_symbols_sticker_26 = 2131232174;

  public static final int emojis_symbols_sticker_27 = 2131232175;

  public static final int emojis_symbols_sticker_28 = 2131232176;

  public static final int emojis_symbols_sticker_29 = 2131232177;

  public static final int emojis_symbols_sticker_3 = 2131232178;

  public static final int emojis_symbols_sticker_30 = 2131232179;

  public static final int emojis_symbols_sticker_31 = 2131232180;

  public static final int emojis_symbols_sticker_32 = 2131232181;

  public static final int emojis_symbols_sticker_33 = 2131232182;

  public static final int emojis_symbols_sticker_34 = 2131232183;

  public static final int emojis_symbols_sticker_35 = 2131232184;

  public static final int emojis_symbols_sticker_36 = 2131232185;

  public static final int emojis_symbols_sticker_37 = 2131232186;

  public static final int emojis_symbols_sticker_38 = 2131232187;

  public static final int emojis_symbols_sticker_39 = 2131232188;

  public static final int emojis_symbols_sticker_4 = 2131232189;

  public static final int emojis_symbols_sticker_40 = 2131232190;

  public static final int emojis_symbols_sticker_41 = 2131232191;

  public static final int emojis_symbols_sticker_42 = 2131232192;

  public static final int emojis_symbols_sticker_43 = 2131232193;

  public static final int emojis_symbols_sticker_44 = 2131232194;

  public static final int emojis_symbols_sticker_45 = 2131232195;

  public static final int emojis_symbols_sticker_46 = 2131232196;

  public static final int emojis_symbols_sticker_47 = 2131232197;

  public static final int emojis_symbols_sticker_48 = 2131232198;

  public static final int emojis_symbols_sticker_49 = 2131232199;

  public static final int emojis_symbols_sticker_5 = 2131232200;

  public static final int emojis_symbols_sticker_50 = 2131232201;

  public static final int emojis_symbols_sticker_51 = 2131232202;

  public static final int emojis_symbols_sticker_52 = 2131232203;

  public static final int emojis_symbols_sticker_53 = 2131232204;

  public static final int emojis_symbols_sticker_54 = 2131232205;

  public static final int emojis_symbols_sticker_55 = 2131232206;

  public static final int emojis_symbols_sticker_56 = 2131232207;

  public static final int emojis_symbols_sticker_57 = 2131232208;

  public static final int emojis_symbols_sticker_58 = 2131232209;

  public static final int emojis_symbols_sticker_59 = 2131232210;

  public static final int emojis_symbols_sticker_6 = 2131232211;

  public static final int emojis_symbols_sticker_60 = 2131232212;

  public static final int emojis_symbols_sticker_61 = 2131232213;

  public static final int emojis_symbols_sticker_62 = 2131232214;

  public static final int emojis_symbols_sticker_63 = 2131232215;

  public static final int emojis_symbols_sticker_64 = 2131232216;

  public static final int emojis_symbols_sticker_65 = 2131232217;

  public static final int emojis_symbols_sticker_66 = 2131232218;

  public static final int emojis_symbols_sticker_67 = 2131232219;

  public static final int emojis_symbols_sticker_68 = 2131232220;

  public static final int emojis_symbols_sticker_69 = 2131232221;

  public static final int emojis_symbols_sticker_7 = 2131232222;

  public static final int emojis_symbols_sticker_70 = 2131232223;

  public static final int emojis_symbols_sticker_71 = 2131232224;

  public static final int emojis_symbols_sticker_72 = 2131232225;

  public static final int emojis_symbols_sticker_73 = 2131232226;

  public static final int emojis_symbols_sticker_74 = 2131232227;

  public static final int emojis_symbols_sticker_75 = 2131232228;

  public static final int emojis_symbols_sticker_76 = 2131232229;

  public static final int emojis_symbols_sticker_77 = 2131232230;

  public static final int emojis_symbols_sticker_78 = 2131232231;

  public static final int emojis_symbols_sticker_79 = 2131232232;

  public static final int emojis_symbols_sticker_8 = 2131232233;

  public static final int emojis_symbols_sticker_80 = 2131232234;

  public static final int emojis_symbols_sticker_81 = 2131232235;

  public static final int emojis_symbols_sticker_82 = 2131232236;

  public static final int emojis_symbols_sticker_83 = 2131232237;

  public static final int emojis_symbols_sticker_84 = 2131232238;

  public static final int emojis_symbols_sticker_85 = 2131232239;

  /**
   * emojis_symbols_sticker_9 is the last symbols value, 2131232240. The travel_places run begins
   * at the next value, 2131232241.
   */
  public static final int emojis_symbols_sticker_9 = 2131232240;

  /**
   * The emojis_travel_places_sticker_ names take suffixes 1 to 60 except 31 and 32. That gives 58
   * names on the 58 values from 2131232241 to 2131232298, so the missing suffixes leave no missing
   * values.
   */
  public static final int emojis_travel_places_sticker_1 = 2131232241;

  public static final int emojis_travel_places_sticker_10 = 2131232242;

  public static final int emojis_travel_places_sticker_11 = 2131232243;

  public static final int emojis_travel_places_sticker_12 = 2131232244;

  public static final int emojis_travel_places_sticker_13 = 2131232245;

  public static final int emojis_travel_places_sticker_14 = 2131232246;

  public static final int emojis_travel_places_sticker_15 = 2131232247;

  public static final int emojis_travel_places_sticker_16 = 2131232248;

  public static final int emojis_travel_places_sticker_17 = 2131232249;

  public static final int emojis_travel_places_sticker_18 = 2131232250;

  public static final int emojis_travel_places_sticker_19 = 2131232251;

  public static final int emojis_travel_places_sticker_2 = 2131232252;

  public static final int emojis_travel_places_sticker_20 = 2131232253;

  public static final int emojis_travel_places_sticker_21 = 2131232254;

  public static final int emojis_travel_places_sticker_22 = 2131232255;

  public static final int emojis_travel_places_sticker_23 = 2131232256;

  public static final int emojis_travel_places_sticker_24 = 2131232257;

  public static final int emojis_travel_places_sticker_25 = 2131232258;

  public static final int emojis_travel_places_sticker_26 = 2131232259;

  public static final int emojis_travel_places_sticker_27 = 2131232260;

  public static final int emojis_travel_places_sticker_28 = 2131232261;

  public static final int emojis_travel_places_sticker_29 = 2131232262;

  public static final int emojis_travel_places_sticker_3 = 2131232263;

  /**
   * emojis_travel_places_sticker_30 is 2131232264.
   */
  public static final int emojis_travel_places_sticker_30 = 2131232264;

  /**
   * emojis_travel_places_sticker_33 is 2131232265, directly after _30, because this class holds no
   * _31 or _32.
   */
  public static final int emojis_travel_places_sticker_33 = 2131232265;

  public static final int emojis_travel_places_sticker_34 = 2131232266;

  public static final int emojis_travel_places_sticker_35 = 2131232267;

  public static final int emojis_travel_places_sticker_36 = 2131232268;

  public static final int emojis_travel_places_sticker_37 = 2131232269;

  public static final int emojis_travel_places_sticker_38 = 2131232270;

  public static final int emojis_travel_places_sticker_39 = 2131232271;

  public static final int emojis_travel_places_sticker_4 = 2131232272;

  public static final int emojis_travel_places_sticker_40 = 2131232273;

  public static final int emojis_travel_places_sticker_41 = 2131232274;

  public static final int emojis_travel_places_sticker_42 = 2131232275;

  public static final int emojis_travel_places_sticker_43 = 2131232276;

  public static final int emojis_travel_places_sticker_44 = 2131232277;

  public static final int emojis_travel_places_sticker_45 = 2131232278;

  public static final int emojis_travel_places_sticker_46 = 2131232279;

  public static final int emojis_travel_places_sticker_47 = 2131232280;

  public static final int emojis_travel_places_sticker_48 = 2131232281;

  public static final int emojis_travel_places_sticker_49 = 2131232282;

  public static final int emojis_travel_places_sticker_5 = 2131232283;

  public static final int emojis_travel_places_sticker_50 = 2131232284;

  public static final int emojis_travel_places_sticker_51 = 2131232285;

  public static final int emojis_travel_places_sticker_52 = 2131232286;

  public static final int emojis_travel_places_sticker_53 = 2131232287;

  public static final int emojis_travel_places_sticker_54 = 2131232288;

  public static final int emojis_travel_places_sticker_55 = 2131232289;

  public static final int emojis_travel_places_sticker_56 = 2131232290;

  public static final int emojis_travel_places_sticker_57 = 2131232291;

  public static final int emojis_travel_places_sticker_58 = 2131232292;

  public static final int emojis_travel_places_sticker_59 = 2131232293;

  public static final int emojis_travel_places_sticker_6 = 2131232294;

  public static final int emojis_travel_places_sticker_60 = 2131232295;

  public static final int emojis_travel_places_sticker_7 = 2131232296;

  public static final int emojis_travel_places_sticker_8 = 2131232297;

  /**
   * emojis_travel_places_sticker_9 ends the group at 2131232298. The next name, exit_ad_border_bg,
   * is 2131232301, so two values in between carry no name here.
   */
  public static final int emojis_travel_places_sticker_9 = 2131232298;

  /**
   * exit_ad_border_bg (2131232301) and the two googleg_ names (2131232306 and 2131232307) are
   * separated by four unassigned values. In the googleg_ pair, disabled sorts before standard, so
   * it takes the lower value.
   */
  public static final int exit_ad_border_bg = 2131232301;

  public static final int googleg_disabled_color_18 = 2131232306;

  public static final int googleg_standard_color_18 = 2131232307;

  /**
   * The 30 grime_art_sticker_ names fill 2131232312 to 2131232341 in text order. _2 is 2131232323,
   * because _1 and _10 through _19 (11 names) come before it, and _9 closes the group at
   * 2131232341.
   */
  public static final int grime_art_sticker_1 = 2131232312;

  public static final int grime_art_sticker_10 = 2131232313;

  public static final int grime_art_sticker_11 = 2131232314;

  public static final int grime_art_sticker_12 = 2131232315;

  public static final int grime_art_sticker_13 = 2131232316;

  public static final int grime_art_sticker_14 = 2131232317;

  public static final int grime_art_sticker_15 = 2131232318;

  public static final int grime_art_sticker_16 = 2131232319;

  public static final int grime_art_sticker_17 = 2131232320;

  public static final int grime_art_sticker_18 = 2131232321;

  public static final int grime_art_sticker_19 = 2131232322;

  public static final int grime_art_sticker_2 = 2131232323;

  public static final int grime_art_sticker_20 = 2131232324;

  public static final int grime_art_sticker_21 = 2131232325;

  public static final int grime_art_sticker_22 = 2131232326;

  public static final int grime_art_sticker_23 = 2131232327;

  public static final int grime_art_sticker_24 = 2131232328;

  public static final int grime_art_sticker_25 = 2131232329;

  public static final int grime_art_sticker_26 = 2131232330;

  public static final int grime_art_sticker_27 = 2131232331;

  public static final int grime_art_sticker_28 = 2131232332;

  public static final int grime_art_sticker_29 = 2131232333;

  public static final int grime_art_sticker_3 = 2131232334;

  public static final int grime_art_sticker_30 = 2131232335;

  public static final int grime_art_sticker_4 = 2131232336;

  public static final int grime_art_sticker_5 = 2131232337;

  public static final int grime_art_sticker_6 = 2131232338;

  public static final int grime_art_sticker_7 = 2131232339;

  public static final int grime_art_sticker_8 = 2131232340;

  public static final int grime_art_sticker_9 = 2131232341;

  /**
   * The ic_ names do not form one run. Their values are 2131232405–2131232406,
   * 2131232421–2131232426, 2131232435–2131232436, 2131232452, 2131232548–2131232549,
   * 2131232556–2131232558, 2131232568–2131232571, 2131232584 and 2131232598. Only the rising order
   * holds across the whole prefix.
   */
  public static final int ic_arrow_back_24px = 2131232405;

  /**
   * ic_arrow_back_24px comes before ic_arrow_back_black_24 because '2' is lower than 'b' in ASCII.
   * The two take 2131232405 and 2131232406.
   */
  public static final int ic_arrow_back_black_24 = 2131232406;

  /**
   * The six ic_call_ names form their own unbroken run from 2131232421 to 2131232426. Each plain
   * name is followed by its _low name, and answer comes before answer_video.
   */
  public static final int ic_call_answer =
      2131232421;

  public static final int ic_call_answer_low =
      2131232422;

  public static final int ic_call_answer_video =
      2131232423;

  public static final int ic_call_answer_video_low =
      2131232424;

  public static final int ic_call_decline = 2131232425;

  /**
   * ic_call_decline_low closes the call run at 2131232426. The next ic_ value is 2131232435, so
   * eight values in between carry no name in this class.
   */
  public static final int ic_call_decline_low =
      2131232426;

  public static final int ic_clear_black_24 = 2131232435;

  public static final int ic_clock_black_24dp = 2131232436;

  public static final int ic_crown_premium_lib = 2131232452;

  /**
   * ic_keyboard_black_24dp is 2131232548 and ic_launcher is 2131232549. That is a jump of 96 from
   * ic_crown_premium_lib at 2131232452, even though the three names sit side by side here.
   */
  public static final int ic_keyboard_black_24dp =
      2131232548;

  public static final int ic_launcher = 2131232549;

  /**
   * ic_m3_ names come before ic_mtrl_ names because '3' sorts ahead of 't'. The m3 chip names take
   * 2131232556 to 2131232558, and the mtrl names start at 2131232568.
   */
  public static final int ic_m3_chip_check =
      2131232556;

  public static final int ic_m3_chip_checked_circle =
      2131232557;

  public static final int ic_m3_chip_close =
      2131232558;

  /**
   * The four ic_mtrl_ names hold 2131232568 to 2131232571. ic_mtrl_checked_circle sorts ahead of
   * ic_mtrl_chip_ because 'e' comes before 'i'.
   */
  public static final int ic_mtrl_checked_circle =
      2131232568;

  public static final int ic_mtrl_chip_checked_black =
      2131232569;

  public static final int ic_mtrl_chip_checked_circle =
      2131232570;

  public static final int ic_mtrl_chip_close_circle =
      2131232571;

  /**
   * ic_play_circle_filled_24px (2131232584) and ic_search_black_24 (2131232598) are the last two
   * ic_ values. Fourteen numbers lie between them.
   */
  public static final int ic_play_circle_filled_24px =
      2131232584;

  public static final int ic_search_black_24 =
      2131232598;

  /**
   * The 30 love_air1_ names fill 2131232688 to 2131232717 in text order. The digit 1 in the prefix
   * is part of the name, and the final suffix sets the order: _1, _10 through _19, _2 at
   * 2131232699, and _9 last at 2131232717.
   */
  public static final int love_air1_1 = 2131232688;

  public static final int love_air1_10 = 2131232689;

  public static final int love_air1_11 = 2131232690;

  public static final int love_air1_12 = 2131232691;

  public static final int love_air1_13 = 2131232692;

  public static final int love_air1_14 = 2131232693;

  public static final int love_air1_15 = 2131232694;

  public static final int love_air1_16 = 2131232695;

  public static final int love_air1_17 = 2131232696;

  public static final int love_air1_18 = 2131232697;

  public static final int love_air1_19 = 2131232698;

  public static final int love_air1_2 = 2131232699;

  public static final int love_air1_20 = 2131232700;

  public static final int love_air1_21 = 2131232701;

  public static final int love_air1_22 = 2131232702;

  public static final int love_air1_23 = 2131232703;

  public static final int love_air1_24 = 2131232704;

  public static final int love_air1_25 = 2131232705;

  public static final int love_air1_26 = 2131232706;

  public static final int love_air1_27 = 2131232707;

  public static final int love_air1_28 = 2131232708;

  public static final int love_air1_29 = 2131232709;

  public static final int love_air1_3 = 2131232710;

  public static final int love_air1_30 = 2131232711;

  public static final int love_air1_4 = 2131232712;

  public static final int love_air1_5 = 2131232713;

  public static final int love_air1_6 = 2131232714;

  public static final int love_air1_7 = 2131232715;

  public static final int love_air1_8 = 2131232716;

  /**
   * love_air1_9 is 2131232717, which is 2131232688 plus 29. That confirms the group's 30 names use
   * every value between its ends.
   */
  public static final int love_air1_9 = 2131232717;

  /**
   * The 11 m3_ names hold 2131232720 to 2131232730 with no hole. They sort before market_ because
   * '3' is lower than 'a', and the jump from love_air1_9 leaves 2131232718 and 2131232719 unnamed.
   */
  public static final int m3_appbar_background =
      2131232720;

  public static final int m3_avd_hide_password =
      2131232721;

  public static final int m3_avd_show_password =
      2131232722;

  /**
   * m3_password_eye follows the two m3_avd_ names because 'p' sorts after 'a'. It takes
   * 2131232723, one above m3_avd_show_password.
   */
  public static final int m3_password_eye =
      2131232723;

  public static final int m3_popupmenu_background_overlay =
      2131232724;

  public static final int m3_radiobutton_ripple =
      2131232725;

  public static final int m3_selection_control_ripple =
      2131232726;

  public static final int m3_tabs_background =
      2131232727;

  /**
   * m3_tabs_line_indicator (2131232728) comes before m3_tabs_rounded_line_indicator (2131232729),
   * and m3_tabs_transparent_background ends the m3_ run at 2131232730, because 'l' < 'r' < 't'.
   */
  public static final int m3_tabs_line_indicator =
      2131232728;

  public static final int m3_tabs_rounded_line_indicator =
      2131232729;

  public static final int m3_tabs_transparent_background =
      2131232730;

  /**
   * market_detail_progress_horizontal is 2131232738, after a gap of seven from the m3_ run. The
   * ten material_ names then take 2131232739 to 2131232748 straight after it.
   */
  public static final int market_detail_progress_horizontal = 2131232738;

  public static final int material_cursor_drawable =
      2131232739;

  public static final int material_ic_calendar_black_24dp =
      2131232740;

  public static final int material_ic_clear_black_24dp =
      2131232741;

  public static final int material_ic_edit_black_24dp =
      2131232742;

  /**
   * In the material keyboard arrow names, left, next, previous and right sort alphabetically and
   * take consecutive values 2131232743 to 2131232746. Their order follows the letters, not any
   * direction they may suggest.
   */
  public static final int material_ic_keyboard_arrow_left_black_24dp =
      2131232743;

  public static final int material_ic_keyboard_arrow_next_black_24dp =
      2131232744;

  public static final int material_ic_keyboard_arrow_previous_black_24dp =
      2131232745;

  public static final int material_ic_keyboard_arrow_right_black_24dp =
      2131232746;

  public static final int material_ic_menu_arrow_down_black_24dp =
      2131232747;

  public static final int material_ic_menu_arrow_up_black_24dp =
      2131232748;

  /**
   * The 37 mtrl_ names hold 2131232814 to 2131232850 with no hole, after a jump of 66 from the
   * material_ run. Names built from a shared stem, such as the checkbox button icon transitions,
   * stay next to each other because they share a prefix.
   */
  public static final int mtrl_bottomsheet_drag_handle =
      2131232814;

  /**
   * mtrl_checkbox_button (2131232815) sorts ahead of mtrl_checkbox_button_checked_unchecked
   * (2131232816), which sorts ahead of mtrl_checkbox_button_icon (2131232817), because "checked"
   * comes before "icon" after the shared stem.
   */
  public static final int mtrl_checkbox_button =
      2131232815;

  public static final int mtrl_checkbox_button_checked_unchecked =
      2131232816;

  /**
   * After mtrl_checkbox_button_icon at 2131232817, its six two-state transition names follow at
   * 2131232818 to 2131232823. They are ordered by the first state word (checked, indeterminate,
   * unchecked) and then by the second.
   */
  public static final int mtrl_checkbox_button_icon =
      2131232817;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate =
      2131232818;

  public static final int mtrl_checkbox_button_icon_checked_unchecked =
      2131232819;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked =
      2131232820;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked =
      2131232821;

  public static final int mtrl_checkbox_button_icon_unchecked_checked =
      2131232822;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate =
      2131232823;

  public static final int mtrl_checkbox_button_unchecked_checked =
      2131232824;

  public static final int mtrl_dialog_background =
      2131232825;

  public static final int mtrl_dropdown_arrow =
      2131232826;

  public static final int mtrl_ic_arrow_drop_down =
      2131232827;

  public static final int mtrl_ic_arrow_drop_up =
      2131232828;

  public static final int mtrl_ic_cancel =
      2131232829;

  public static final int mtrl_ic_check_mark =
      2131232830;

  public static final int mtrl_ic_checkbox_checked =
      2131232831;

  public static final int mtrl_ic_checkbox_unchecked =
      2131232832;

  public static final int mtrl_ic_error =
      2131232833;

  public static final int mtrl_ic_indeterminate =
      2131232834;

  public static final int mtrl_navigation_bar_item_background =
      2131232835;

  public static final int mtrl_popupmenu_background =
      2131232836;

  public static final int mtrl_popupmenu_background_overlay =
      2131232837;

  /**
   * The eleven mtrl_switch_thumb names run from 2131232838 to 2131232848... mtrl_switch_thumb is
   * 2131232838 and the last thumb name, _unchecked_pressed, is 2131232847. Each state name comes
   * before the names that extend it, so _checked precedes _checked_pressed and _checked_unchecked.
   */
  public static final int mtrl_switch_thumb =
      2131232838;

  public static final int mtrl_switch_thumb_checked =
      2131232839;

  public static final int mtrl_switch_thumb_checked_pressed =
      2131232840;

  public static final int mtrl_switch_thumb_checked_unchecked =
      2131232841;

  public static final int mtrl_switch_thumb_pressed =
      2131232842;

  public static final int mtrl_switch_thumb_pressed_checked =
      2131232843;

  public static final int mtrl_switch_thumb_pressed_unchecked =
      2131232844;

  public static final int mtrl_switch_thumb_unchecked =
      2131232845;

  public static final int mtrl_switch_thumb_unchecked_checked =
      2131232846;

  public static final int mtrl_switch_thumb_unchecked_pressed =
      2131232847;

  /**
   * mtrl_switch_track (2131232848) and mtrl_switch_track_decoration (2131232849) come after every
   * thumb name because "track" sorts after "thumb" at 'r' against 'h'.
   */
  public static final int mtrl_switch_track =
      2131232848;

  public static final int mtrl_switch_track_decoration =
      2131232849;

  public static final int mtrl_tabs_default_indicator =
      2131232850;

  /**
   * native_ad_border_bg is 2131232851, right after mtrl_tabs_default_indicator at 2131232850.
   * navigation_empty_icon is 2131232853, so 2131232852 carries no name here.
   */
  public static final int native_ad_border_bg = 2131232851;

  public static final int navigation_empty_icon =
      2131232853;

  /**
   * The twelve names from notification_action_background to notify_panel_notification_icon_bg fill
   * 2131232855 to 2131232866 with no hole. notify_ sorts after every notification_ name because
   * "notifi" comes before "notify" ('i' is lower than 'y').
   */
  public static final int notification_action_background =
      2131232855;

  public static final int notification_bg = 2131232856;

  public static final int notification_bg_low = 2131232857;

  /**
   * notification_bg_low comes before notification_bg_low_normal and notification_bg_low_pressed
   * because it is a prefix of both. The low trio takes 2131232857 to 2131232859, and then
   * notification_bg_normal follows at 2131232860.
   */
  public static final int notification_bg_low_normal =
      2131232858;

  public static final int notification_bg_low_pressed =
      2131232859;

  public static final int notification_bg_normal =
      2131232860;

  public static final int notification_bg_normal_pressed =
      2131232861;

  public static final int notification_icon_background =
      2131232862;

  public static final int notification_template_icon_bg =
      2131232863;

  public static final int notification_template_icon_low_bg =
      2131232864;

  public static final int notification_tile_bg = 2131232865;

  public static final int notify_panel_notification_icon_bg =
      2131232866;

  /**
   * selector_text_view_bg (2131233052) and square_eraser (2131233075) are far apart in value even
   * though they are neighbours here. Values in this part of the list are spread out and do not
   * follow from their neighbours.
   */
  public static final int selector_text_view_bg = 2131233052;

  public static final int square_eraser = 2131233075;

  /**
   * tab_indicator_bottom (2131233159) and test_level_drawable (2131233160) are consecutive. The
   * two tooltip_frame_ names that follow are 2131233180 and 2131233181, dark before light.
   */
  public static final int tab_indicator_bottom =
      2131233159;

  public static final int test_level_drawable =
      2131233160;

  public static final int tooltip_frame_dark = 2131233180;

  public static final int tooltip_frame_light =
      2131233181;

  /**
   * The 30 watercolor1_sticker_ names hold 2131233375 to 2131233404 in text order. _2 is
   * 2131233386, which is _1 plus 11, and _3 through _9 close the group one value apart.
   */
  public static final int watercolor1_sticker_1 =
      2131233375;

  public static final int watercolor1_sticker_10 =
      2131233376;

  public static final int watercolor1_sticker_11 =
      2131233377;

  public static final int watercolor1_sticker_12 =
      2131233378;

  public static final int watercolor1_sticker_13 =
      2131233379;

  public static final int watercolor1_sticker_14 =
      2131233380;

  public static final int watercolor1_sticker_15 =
      2131233381;

  public static final int watercolor1_sticker_16 =
      2131233382;

  public static final int watercolor1_sticker_17 =
      2131233383;

  public static final int watercolor1_sticker_18 =
      2131233384;

  public static final int watercolor1_sticker_19 =
      2131233385;

  public static final int watercolor1_sticker_2 =
      2131233386;

  public static final int watercolor1_sticker_20 =
      2131233387;

  public static final int watercolor1_sticker_21 =
      2131233388;

  public static final int watercolor1_sticker_22 =
      2131233389;

  public static final int watercolor1_sticker_23 =
      2131233390;

  public static final int watercolor1_sticker_24 =
      2131233391;

  public static final int watercolor1_sticker_25 =
      2131233392;

  public static final int watercolor1_sticker_26 =
      2131233393;

  public static final int watercolor1_sticker_27 =
      2131233394;

  public static final int watercolor1_sticker_28 =
      2131233395;

  public static final int watercolor1_sticker_29 =
      2131233396;

  public static final int watercolor1_sticker_3 =
      2131233397;

  public static final int watercolor1_sticker_30 =
      2131233398;

  public static final int watercolor1_sticker_4 =
      2131233399;

  public static final int watercolor1_sticker_5 =
      2131233400;

  public static final int watercolor1_sticker_6 =
      2131233401;

  public static final int watercolor1_sticker_7 =
      2131233402;

  public static final int watercolor1_sticker_8 =
      2131233403;

  /**
   * watercolor1_sticker_9 is the highest value in the class, 2131233404. It lies 2621 above the
   * lowest value, 2131230783, and 16250243 below the largest int, 2147483647, so every value here
   * fits in a Java int.
   */
  public static final int watercolor1_sticker_9 =
      2131233404;
}
