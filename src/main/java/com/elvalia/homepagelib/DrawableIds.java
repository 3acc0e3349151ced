/*
 * Holds drawable resource ids as named int fields on one holder class that has no methods. A
 * caller reads a field by name and gets its number; the class computes and looks up nothing at run
 * time. Most fields are initialized where they are declared, so they are compile-time constants
 * that the compiler copies into every class that reads them. A set of bg_, hpt_, ic_homepage_ and
 * story_ icon ids are blank finals instead, filled in by the static block at the end. Reading one
 * of those first makes the JVM initialize this class, which runs that block, so callers need no
 * call order.
 */
package com.elvalia.homepagelib;

/**
 * The final modifier only stops subclassing. No constructor is declared, so Java supplies a public
 * no-argument one, but every field is static and an instance would carry nothing. Fields are read
 * as DrawableIds.name. A field with an initializer on its own line is a constant variable: it can
 * be a switch case label or an annotation value, and it is inlined into callers. A field without
 * one must get exactly one assignment in the static block, or the class does not compile.
 */
public final class DrawableIds {
    /**
     * Values climb as the names go on in alphabetical order, one step at a time inside a run. For
     * example, abc_ab_share_pack_mtrl_alpha is 2131230783 and
     * abc_action_bar_item_background_material on the next line is 2131230784. Runs are broken by
     * jumps, so never derive an id by adding an offset to a neighbor's number.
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
    public static final int ad_badge_house = 2131230862;
    public static final int adbadge = 2131230863;
    public static final int adbadge_dialog = 2131230864;
    public static final int admob_close_button_black_circle_white_cross = 2131230865;
    public static final int admob_close_button_white_circle_black_cross = 2131230866;
    /**
     * This is a jump in numbering: android_core_ic_premium_item is 2131230911 while the field just
     * above is 2131230866, a step of 45, so adjacent names here are not adjacent ids.
     */
    public static final int android_core_ic_premium_item = 2131230911;
    public static final int android_core_item_try_icon = 2131230912;
    public static final int arrow_back_black_24dp = 2131231025;
    public static final int article_black_24dp = 2131231027;
    public static final int avd_hide_password = 2131231028;
    public static final int avd_show_password = 2131231029;
    public static final int background_dialog_dark = 2131231031;
    public static final int background_dialog_light = 2131231032;
    public static final int background_try_now = 2131231037;
    /**
     * bg_blue has no initializer, so it is a blank final set to 2131231044 in the static block. It
     * is not a constant expression, so writing case DrawableIds.bg_blue: fails to compile. A read
     * goes through the field at run time and first causes this class to be initialized. Its number
     * still sits in order, between background_try_now at 2131231037 and bg_button_update_app at
     * 2131231047.
     */
    public static final int bg_blue;
    /**
     * A change to an inlined value like this one does not reach classes compiled earlier against
     * it. They keep the old number until rebuilt, unlike the blank finals, which are always read
     * from this class.
     */
    public static final int bg_button_update_app = 2131231047;
    public static final int bg_button_update_later = 2131231048;
    public static final int bg_countdown_circle = 2131231051;
    public static final int bg_gallerylib_action_camera = 2131231055;
    public static final int bg_gallerylib_action_gallery = 2131231056;
    public static final int bg_gallerylib_action_layout = 2131231057;
    public static final int bg_gallerylib_added_count = 2131231058;
    public static final int bg_gallerylib_dialog_indicator = 2131231059;
    public static final int bg_gallerylib_native_app_picker = 2131231060;
    public static final int bg_gallerylib_native_app_picker_item = 2131231061;
    public static final int bg_gallerylib_partial_permission_message = 2131231062;
    public static final int bg_gallerylib_permission_action = 2131231063;
    public static final int bg_gallerylib_remove_item = 2131231064;
    public static final int bg_gallerylib_selected_media_title = 2131231065;
    /**
     * bg_green is another blank final. It, bg_orange, bg_pink and bg_turquoise get their numbers
     * (2131231067, 2131231072, 2131231073, 2131231086) only in the static block. Removing just the
     * declaration or just the assignment breaks the build, so the two must change together.
     */
    public static final int bg_green;
    public static final int bg_homepagelib_settings_pro_badge = 2131231068;
    public static final int bg_homepagelib_settings_pro_card = 2131231069;
    public static final int bg_homepagelib_settings_pro_card_cta = 2131231070;
    public static final int bg_orange;
    public static final int bg_pink;
    public static final int bg_pro_lib = 2131231076;
    public static final int bg_pro_white = 2131231077;
    public static final int bg_save_to_gallery = 2131231080;
    public static final int bg_settings_page_group = 2131231081;
    public static final int bg_template_feature_shadow_bottom = 2131231083;
    public static final int bg_turquoise;
    /**
     * This blank final is set to 2131231089 in the static block. It is the last bg_ id, coming
     * after bg_turquoise at 2131231086.
     */
    public static final int bg_widget_home_page_template_tool_item_icon;
    /**
     * The numbering jumps again, from 2131231089 on the line above to 2131231111 here, where the
     * btn_ run starts counting up by one.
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
    public static final int circle_story = 2131231122;
    public static final int circle_white = 2131231123;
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
     * The dialogslib_ ids run one apart from 2131231676 to 2131231700 across twenty-five names.
     * All of them are inline constants, so none of them needs the static block.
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
    /**
     * dialogslib_rate_1_star_emoji through dialogslib_rate_5_star_emoji hold 2131231691 through
     * 2131231695. Within this run the n-star id equals the 1-star id plus n minus 1; for 4 stars,
     * 2131231691 + 3 = 2131231694. That holds only while these five numbers stay as written.
     */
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
    public static final int email_black_24dp = 2131231707;
    public static final int exit_ad_border_bg = 2131232301;
    public static final int googleg_disabled_color_18 = 2131232306;
    public static final int googleg_standard_color_18 = 2131232307;
    /**
     * The hpt_ group mixes both kinds of field. This name and the other hpt_ names without an
     * initializer are assigned in the static block, while neighbors such as
     * hpt_carousel_item_shadow_left_right (2131232343) are constants. Taken together the group
     * still counts up by one: 2131232342, then 2131232343, 2131232344 and 2131232345 for the next
     * three names.
     */
    public static final int hpt_carousel_animated_image_cta_background;
    public static final int hpt_carousel_item_shadow_left_right = 2131232343;
    public static final int hpt_carousel_static_image_cta_background;
    public static final int hpt_carousel_static_spiral = 2131232345;
    public static final int hpt_features_badge_background;
    public static final int hpt_floating_action_background;
    public static final int hpt_floating_action_icon;
    public static final int hpt_gallery_add_item = 2131232349;
    public static final int hpt_gallery_allow_permission_button_background = 2131232350;
    /**
     * This field and the one on the next line are blank finals, 2131232351 and 2131232352. They
     * are not inlined, so code that needs either one must refer to the field. A copied number
     * would not follow a change made in the static block.
     */
    public static final int hpt_gallery_item_placeholder;
    public static final int hpt_gallery_item_placeholder_light;
    public static final int hpt_horizontals_badge_background;
    /**
     * Media ids come in after/before pairs where the after name sorts first, so after is one below
     * before: 2131232354 and 2131232355 here. Not every subject has both. hpt_media_collage_after
     * (2131232358) has no before, so adding one to it gives 2131232359, which is
     * hpt_media_drip_after.
     */
    public static final int hpt_media_2x_after = 2131232354;
    public static final int hpt_media_2x_before = 2131232355;
    public static final int hpt_media_background_after = 2131232356;
    public static final int hpt_media_background_before = 2131232357;
    public static final int hpt_media_collage_after = 2131232358;
    public static final int hpt_media_drip_after = 2131232359;
    public static final int hpt_media_drip_before = 2131232360;
    public static final int hpt_media_duotone_after = 2131232361;
    public static final int hpt_media_duotone_before = 2131232362;
    public static final int hpt_media_filter_after = 2131232363;
    public static final int hpt_media_filter_before = 2131232364;
    public static final int hpt_media_light_fx_after = 2131232365;
    public static final int hpt_media_light_fx_before = 2131232366;
    public static final int hpt_media_magic_after = 2131232367;
    public static final int hpt_media_magic_before = 2131232368;
    public static final int hpt_media_mirror_after = 2131232369;
    public static final int hpt_media_mirror_before = 2131232370;
    public static final int hpt_media_motion_after = 2131232371;
    public static final int hpt_media_motion_before = 2131232372;
    /**
     * This blank final gets 2131232373 from the static block. It sits between the motion pair
     * (2131232371, 2131232372) and hpt_media_popart_after at 2131232374.
     */
    public static final int hpt_media_placeholder;
    public static final int hpt_media_popart_after = 2131232374;
    public static final int hpt_media_popart_before = 2131232375;
    public static final int hpt_media_poster_after = 2131232376;
    public static final int hpt_media_poster_before = 2131232377;
    public static final int hpt_media_scrapbook_after = 2131232378;
    public static final int hpt_media_sketch_after = 2131232379;
    public static final int hpt_media_sketch_before = 2131232380;
    public static final int hpt_media_spiral_after = 2131232381;
    public static final int hpt_media_spiral_before = 2131232382;
    public static final int hpt_media_sticker_after = 2131232383;
    public static final int hpt_media_sticker_before = 2131232384;
    /**
     * This constant is 2131232385. The next name, hpt_tools_icon_badge_background, is a blank
     * final at 2131232386, so code that uses both gets one inlined value and one read at run time.
     */
    public static final int hpt_tools_icon_background = 2131232385;
    public static final int hpt_tools_icon_badge_background;
    public static final int hpt_tools_icon_bg_blur = 2131232387;
    public static final int hpt_tools_icon_bg_mixer = 2131232388;
    public static final int hpt_tools_icon_collage = 2131232389;
    public static final int hpt_tools_icon_edit = 2131232390;
    public static final int hpt_tools_icon_filter = 2131232391;
    /**
     * hpt_top_bar_badge_background (2131232392), hpt_top_bar_icon (2131232394) and
     * hpt_topbar_badge_icon (2131232395) are blank finals. hpt_top_bar_camera_icon (2131232393)
     * and hpt_topbar_icon_settings (2131232396), placed among them, are constants. The top_bar
     * names sort before the topbar names because an underscore sorts before a lowercase letter.
     */
    public static final int hpt_top_bar_badge_background;
    public static final int hpt_top_bar_camera_icon = 2131232393;
    public static final int hpt_top_bar_icon;
    public static final int hpt_topbar_badge_icon;
    public static final int hpt_topbar_icon_settings = 2131232396;
    public static final int hpt_widget_gallery_partial_access_message_bg = 2131232397;
    public static final int ic_animated_check = 2131232402;
    public static final int ic_animated_cross = 2131232403;
    public static final int ic_arrow_back_black_24 = 2131232406;
    public static final int ic_audiotrack_24px = 2131232413;
    public static final int ic_blur_circular = 2131232416;
    public static final int ic_blur_circular_24px = 2131232417;
    public static final int ic_brightness_7_24px = 2131232419;
    public static final int ic_call_answer = 2131232421;
    public static final int ic_call_answer_low = 2131232422;
    public static final int ic_call_answer_video = 2131232423;
    public static final int ic_call_answer_video_low = 2131232424;
    public static final int ic_call_decline = 2131232425;
    public static final int ic_call_decline_low = 2131232426;
    public static final int ic_camera_24px = 2131232427;
    public static final int ic_check_circle_24px = 2131232430;
    public static final int ic_clear_24px = 2131232434;
    public static final int ic_clear_black_24 = 2131232435;
    public static final int ic_clock_black_24dp = 2131232436;
    public static final int ic_compare_24px = 2131232442;
    public static final int ic_cover = 2131232443;
    public static final int ic_crop_24px = 2131232445;
    public static final int ic_crop_square_24px = 2131232447;
    /**
     * Numbers can skip inside one prefix too: ic_crown_premium_circle is 2131232450 but
     * ic_crown_premium_yellow is 2131232453.
     */
    public static final int ic_crown_premium = 2131232449;
    public static final int ic_crown_premium_circle = 2131232450;
    public static final int ic_crown_premium_yellow = 2131232453;
    public static final int ic_dashboard_24px = 2131232455;
    public static final int ic_edit_24px = 2131232464;
    public static final int ic_exposure_24px = 2131232467;
    public static final int ic_filter_vintage_24px = 2131232482;
    public static final int ic_flare_24px = 2131232486;
    public static final int ic_gallerylib_camera_icon = 2131232494;
    public static final int ic_gallerylib_close = 2131232495;
    public static final int ic_gallerylib_collapse = 2131232496;
    public static final int ic_gallerylib_done = 2131232497;
    public static final int ic_gallerylib_expand = 2131232498;
    public static final int ic_gallerylib_gallery_icon = 2131232499;
    public static final int ic_gallerylib_google_photos = 2131232500;
    public static final int ic_gallerylib_video_play = 2131232501;
    public static final int ic_gesture_24px = 2131232502;
    /**
     * The thirty-three ic_homepage_ names from here to ic_homepage_toonify are all blank finals.
     * The static block gives them 2131232507 through 2131232539, one number per name in this
     * order. ic_homepagelib_selected after them is a constant at 2131232540, the next number.
     */
    public static final int ic_homepage_background;
    public static final int ic_homepage_bg_blur;
    public static final int ic_homepage_bg_eraser;
    public static final int ic_homepage_bg_mixer;
    public static final int ic_homepage_brush;
    public static final int ic_homepage_camera;
    public static final int ic_homepage_collage;
    public static final int ic_homepage_collage_blur;
    public static final int ic_homepage_color_effect;
    public static final int ic_homepage_color_session;
    public static final int ic_homepage_color_splash;
    public static final int ic_homepage_cross_promo;
    public static final int ic_homepage_double_exposure;
    public static final int ic_homepage_drip;
    public static final int ic_homepage_duotone;
    public static final int ic_homepage_edit;
    public static final int ic_homepage_face_camera;
    public static final int ic_homepage_filter;
    public static final int ic_homepage_fit;
    public static final int ic_homepage_light_fx;
    public static final int ic_homepage_magic;
    public static final int ic_homepage_make_up;
    public static final int ic_homepage_mirror;
    public static final int ic_homepage_motion;
    public static final int ic_homepage_pip;
    public static final int ic_homepage_popart;
    public static final int ic_homepage_poster;
    public static final int ic_homepage_scrap_book;
    public static final int ic_homepage_sketch;
    public static final int ic_homepage_spiral;
    public static final int ic_homepage_sticker;
    public static final int ic_homepage_text;
    public static final int ic_homepage_toonify;
    public static final int ic_homepagelib_selected = 2131232540;
    public static final int ic_keyboard_arrow_up_24px = 2131232547;
    public static final int ic_keyboard_black_24dp = 2131232548;
    public static final int ic_launcher = 2131232549;
    public static final int ic_lyrebird = 2131232555;
    public static final int ic_m3_chip_check = 2131232556;
    public static final int ic_m3_chip_checked_circle = 2131232557;
    public static final int ic_m3_chip_close = 2131232558;
    public static final int ic_magic_black_24dp = 2131232559;
    public static final int ic_makeup = 2131232562;
    public static final int ic_movie_24px = 2131232567;
    public static final int ic_mtrl_checked_circle = 2131232568;
    public static final int ic_mtrl_chip_checked_black = 2131232569;
    public static final int ic_mtrl_chip_checked_circle = 2131232570;
    public static final int ic_mtrl_chip_close_circle = 2131232571;
    public static final int ic_open_camera = 2131232577;
    public static final int ic_open_gallery = 2131232578;
    public static final int ic_photo_24px = 2131232581;
    public static final int ic_pip_black_24dp = 2131232583;
    public static final int ic_portrait_24px = 2131232585;
    public static final int ic_save_24px = 2131232596;
    public static final int ic_scrapbook = 2131232597;
    public static final int ic_search_black_24 = 2131232598;
    public static final int ic_sketch = 2131232602;
    public static final int ic_tag_faces_24px = 2131232614;
    public static final int ic_text_fields_24px = 2131232619;
    public static final int ic_texture_24px = 2131232629;
    public static final int ic_thumb_up_24px = 2131232633;
    public static final int ic_tonality_24px = 2131232635;
    public static final int image_gallerylib_storage_permission = 2131232658;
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
     * The numbering jumps from 2131232866 on the line above to 2131233029 here.
     */
    public static final int policy_black_24dp = 2131233029;
    public static final int progressbar_story = 2131233035;
    public static final int ripple = 2131233039;
    public static final int selector_text_view_bg = 2131233052;
    public static final int shadow_bottom_top = 2131233054;
    public static final int shadow_top_bottom = 2131233058;
    public static final int shape_dialog_indicator_dark = 2131233059;
    public static final int shape_dialog_indicator_light = 2131233060;
    public static final int share_black_24dp = 2131233061;
    public static final int square_eraser = 2131233075;
    public static final int story_background_1 = 2131233083;
    public static final int story_background_2 = 2131233084;
    /**
     * The story_ icons, whose names end in _icon, are blank finals assigned in the static block.
     * The numbered story_ images such as story_background_1 and story_background_2 are constants.
     * Here story_background_2 is 2131233084 and story_background_icon is 2131233085, the next
     * number.
     */
    public static final int story_background_icon;
    public static final int story_bg_blur_icon;
    public static final int story_bg_eraser_icon;
    public static final int story_bg_mixer_icon;
    public static final int story_camera_icon;
    /**
     * An _icon id is not always the last numbered image plus one. story_collage_2 is 2131233091,
     * but story_collage_blur_icon takes 2131233092, so story_collage_icon ends up at 2131233093.
     */
    public static final int story_collage_1 = 2131233090;
    public static final int story_collage_2 = 2131233091;
    public static final int story_collage_blur_icon;
    public static final int story_collage_icon;
    public static final int story_color_effect_icon;
    public static final int story_color_session_icon;
    public static final int story_color_splash_icon;
    public static final int story_cross_promo_icon;
    /**
     * Subjects have two or three numbered images. double_exposure runs from 2131233098 to
     * 2131233100 and its icon is 2131233101. drip has two, 2131233102 and 2131233103, with its
     * icon at 2131233104. Code that loops over image indexes must know the count for each subject,
     * because this class stores no count.
     */
    public static final int story_double_exposure_1 = 2131233098;
    public static final int story_double_exposure_2 = 2131233099;
    public static final int story_double_exposure_3 = 2131233100;
    public static final int story_double_exposure_icon;
    public static final int story_drip_1 = 2131233102;
    public static final int story_drip_2 = 2131233103;
    public static final int story_drip_icon;
    public static final int story_duotone_1 = 2131233105;
    public static final int story_duotone_2 = 2131233106;
    public static final int story_duotone_3 = 2131233107;
    public static final int story_duotone_icon;
    public static final int story_edit_1 = 2131233109;
    public static final int story_edit_2 = 2131233110;
    public static final int story_edit_icon;
    /**
     * Some subjects have an icon and no numbered images. story_face_camera_icon, story_filter_icon
     * and story_fit_icon take 2131233112, 2131233113 and 2131233114 in a row.
     */
    public static final int story_face_camera_icon;
    public static final int story_filter_icon;
    public static final int story_fit_icon;
    public static final int story_fx_1 = 2131233115;
    public static final int story_fx_2 = 2131233116;
    public static final int story_fx_icon;
    public static final int story_magic_1 = 2131233118;
    public static final int story_magic_2 = 2131233119;
    public static final int story_magic_icon;
    public static final int story_make_up_icon;
    public static final int story_mirror_1 = 2131233122;
    public static final int story_mirror_2 = 2131233123;
    public static final int story_mirror_icon;
    public static final int story_motion_1 = 2131233125;
    public static final int story_motion_2 = 2131233126;
    public static final int story_motion_icon;
    public static final int story_pip_icon;
    public static final int story_popart_1 = 2131233129;
    public static final int story_popart_2 = 2131233130;
    public static final int story_popart_3 = 2131233131;
    public static final int story_popart_icon;
    /**
     * story_portrait_ has numbered images and an icon (2131233136) but no ic_homepage_ counterpart
     * above. ic_homepage_brush has no story_ counterpart. So the two icon sets cannot be matched
     * one to one by name.
     */
    public static final int story_portrait_1 = 2131233133;
    public static final int story_portrait_2 = 2131233134;
    public static final int story_portrait_3 = 2131233135;
    public static final int story_portrait_icon;
    public static final int story_poster_1 = 2131233137;
    public static final int story_poster_2 = 2131233138;
    public static final int story_poster_3 = 2131233139;
    public static final int story_poster_icon;
    public static final int story_scrap_book_icon;
    public static final int story_sketch_1 = 2131233142;
    public static final int story_sketch_2 = 2131233143;
    public static final int story_sketch_icon;
    public static final int story_spiral_1 = 2131233145;
    public static final int story_spiral_2 = 2131233146;
    public static final int story_spiral_icon;
    public static final int story_sticker_1 = 2131233148;
    public static final int story_sticker_2 = 2131233149;
    public static final int story_sticker_icon;
    /**
     * Text has three numbered images, 2131233151 to 2131233153, and story_text_icon follows at
     * 2131233154. story_toonify_icon, which has no images, is 2131233155.
     */
    public static final int story_text_1 = 2131233151;
    public static final int story_text_2 = 2131233152;
    public static final int story_text_3 = 2131233153;
    public static final int story_text_icon;
    public static final int story_toonify_icon;
    /**
     * This constant is 2131233160. The numbers skip again before tooltip_frame_dark at 2131233180.
     */
    public static final int test_level_drawable = 2131233160;
    public static final int tooltip_frame_dark = 2131233180;
    public static final int tooltip_frame_light = 2131233181;
    /**
     * This is the last field, at 2131233405, far above its predecessor tooltip_frame_light at
     * 2131233181.
     */
    public static final int window_black_24dp = 2131233405;

    // Assigned here rather than inline, so these ids are not compile-time constants.
    static {
        // Each blank final above must be assigned exactly once in this block; a second assignment
        // or a missing one is a compile error. Only literals are assigned and nothing is read, so
        // the order of these lines has no effect and the block cannot throw. It runs once, during
        // class initialization, which any read of these fields triggers. Reads of the inline
        // constants alone do not trigger it.
        bg_blue = 2131231044;
        bg_green = 2131231067;
        bg_orange = 2131231072;
        bg_pink = 2131231073;
        bg_turquoise = 2131231086;
        bg_widget_home_page_template_tool_item_icon = 2131231089;
        // These are the hpt_ assignments, from 2131232342 through 2131232395. They leave gaps
        // where the hpt_ constants sit, such as 2131232343 for
        // hpt_carousel_item_shadow_left_right.
        hpt_carousel_animated_image_cta_background = 2131232342;
        hpt_carousel_static_image_cta_background = 2131232344;
        hpt_features_badge_background = 2131232346;
        hpt_floating_action_background = 2131232347;
        hpt_floating_action_icon = 2131232348;
        hpt_gallery_item_placeholder = 2131232351;
        hpt_gallery_item_placeholder_light = 2131232352;
        hpt_horizontals_badge_background = 2131232353;
        hpt_media_placeholder = 2131232373;
        hpt_tools_icon_badge_background = 2131232386;
        hpt_top_bar_badge_background = 2131232392;
        hpt_top_bar_icon = 2131232394;
        hpt_topbar_badge_icon = 2131232395;
        // These ic_homepage_ ids are one number apart in declaration order. Adding a new
        // ic_homepage_ name takes a new blank final above and a line here. Its number must not
        // clash with any field in the class, because nothing in the class checks for duplicates.
        ic_homepage_background = 2131232507;
        ic_homepage_bg_blur = 2131232508;
        ic_homepage_bg_eraser = 2131232509;
        ic_homepage_bg_mixer = 2131232510;
        ic_homepage_brush = 2131232511;
        ic_homepage_camera = 2131232512;
        ic_homepage_collage = 2131232513;
        ic_homepage_collage_blur = 2131232514;
        ic_homepage_color_effect = 2131232515;
        ic_homepage_color_session = 2131232516;
        ic_homepage_color_splash = 2131232517;
        ic_homepage_cross_promo = 2131232518;
        ic_homepage_double_exposure = 2131232519;
        ic_homepage_drip = 2131232520;
        ic_homepage_duotone = 2131232521;
        ic_homepage_edit = 2131232522;
        ic_homepage_face_camera = 2131232523;
        ic_homepage_filter = 2131232524;
        ic_homepage_fit = 2131232525;
        ic_homepage_light_fx = 2131232526;
        ic_homepage_magic = 2131232527;
        ic_homepage_make_up = 2131232528;
        ic_homepage_mirror = 2131232529;
        ic_homepage_motion = 2131232530;
        ic_homepage_pip = 2131232531;
        ic_homepage_popart = 2131232532;
        ic_homepage_poster = 2131232533;
        ic_homepage_scrap_book = 2131232534;
        ic_homepage_sketch = 2131232535;
        ic_homepage_spiral = 2131232536;
        ic_homepage_sticker = 2131232537;
        ic_homepage_text = 2131232538;
        ic_homepage_toonify = 2131232539;
        // The story_ icon ids start here. They are not contiguous, because the numbered story_
        // images in between keep their own numbers: story_camera_icon is 2131233089, and
        // story_collage_blur_icon jumps to 2131233092, past story_collage_1 and story_collage_2.
        story_background_icon = 2131233085;
        story_bg_blur_icon = 2131233086;
        story_bg_eraser_icon = 2131233087;
        story_bg_mixer_icon = 2131233088;
        story_camera_icon = 2131233089;
        story_collage_blur_icon = 2131233092;
        story_collage_icon = 2131233093;
        story_color_effect_icon = 2131233094;
        story_color_session_icon = 2131233095;
        story_color_splash_icon = 2131233096;
        story_cross_promo_icon = 2131233097;
        story_double_exposure_icon = 2131233101;
        story_drip_icon = 2131233104;
        story_duotone_icon = 2131233108;
        story_edit_icon = 2131233111;
        story_face_camera_icon = 2131233112;
        story_filter_icon = 2131233113;
        story_fit_icon = 2131233114;
        // story_fx_icon at 2131233117 follows the constants story_fx_1 and story_fx_2 (2131233115,
        // 2131233116).
        story_fx_icon = 2131233117;
        story_magic_icon = 2131233120;
        story_make_up_icon = 2131233121;
        story_mirror_icon = 2131233124;
        story_motion_icon = 2131233127;
        story_pip_icon = 2131233128;
        story_popart_icon = 2131233132;
        story_portrait_icon = 2131233136;
        story_poster_icon = 2131233140;
        story_scrap_book_icon = 2131233141;
        story_sketch_icon = 2131233144;
        story_spiral_icon = 2131233147;
        story_sticker_icon = 2131233150;
        story_text_icon = 2131233154;
        // This is the final assignment. Once the block ends, every field in the class holds a
        // nonzero number. Until then the blank finals hold the default 0, which only code run
        // during this class's own initialization could observe.
        story_toonify_icon = 2131233155;
    }
}
