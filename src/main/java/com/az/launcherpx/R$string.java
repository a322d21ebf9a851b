/*
 * Maps each string resource name to the integer ID the build assigned to it. Code fetches the text
 * through calls such as Context.getString or Resources.getString with R$string.<name>, so no text
 * is held here. The text itself, including any format placeholders, lives only in resource files
 * and may differ by locale; the ID picks the entry, and Android supplies the matching translation.
 * All fields are compile-time int constants, so classes that read them keep copies of the numbers
 * and must be rebuilt along with this file.
 */
package com.az.launcherpx;

/**
 * Only static constants and a private constructor, so it serves purely as a table of IDs. Every
 * value shares the prefix 0x7F13, as in 2131951643 = 0x7F13001B, which puts them all in one
 * resource type, with each entry index in the low 16 bits.
 */
public final class R$string {
    /**
     * Blocks instantiation from other classes; nothing here needs an instance.
     */
    private R$string() {}

    /**
     * IDs climb in the same order the names sort, but not one by one (2131951643, then
     * 2131951645). One ID cannot be computed from another by adding an offset.
     */
    public static final int add_admin_extra_app_text = 2131951643;
    public static final int app_mapp = 2131951645;
    /**
     * From here to project_id the names match those that Firebase and Google services setup reads
     * as string resources. Only their IDs are here; code that reads them gets whatever values the
     * resource files hold for this build.
     */
    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951658;
    public static final int default_web_client_id = 2131951678;
    public static final int gcm_defaultSenderId = 2131951689;
    public static final int google_api_key = 2131951690;
    public static final int google_app_id = 2131951691;
    public static final int google_crash_reporting_api_key = 2131951692;
    public static final int google_storage_bucket = 2131951693;
    public static final int my_device_admin_description = 2131951803;
    public static final int project_id = 2131951828;

    /**
     * The ten digit-named entries hold consecutive IDs, 2131951844 through 2131951853; for
     * example, str_7 is 2131951844 + 7 = 2131951851. A rebuild can renumber resource IDs, so look
     * each one up by its field rather than by that arithmetic.
     */
    public static final int str_0 = 2131951844;
    public static final int str_1 = 2131951845;
    public static final int str_2 = 2131951846;
    public static final int str_3 = 2131951847;
    public static final int str_4 = 2131951848;
    public static final int str_5 = 2131951849;
    public static final int str_6 = 2131951850;
    public static final int str_7 = 2131951851;
    public static final int str_8 = 2131951852;
    public static final int str_9 = 2131951853;
    public static final int str_abc = 2131951854;
    public static final int str_about_us = 2131951855;
    /**
     * Decoding one value: 2131951856 = 0x7F1300F0, so its entry index is 0xF0 = 240. That is
     * twelve past str_0's index 0xE4 = 228, which matches its place twelve entries later in the
     * list.
     */
    public static final int str_activate_device_vvv = 2131951856;
    public static final int str_activity_for_lock_vvv = 2131951857;
    public static final int str_ads_banner = 2131951858;
    public static final int str_ads_google_app_id = 2131951859;
    public static final int str_ads_interstitial = 2131951860;
    public static final int str_ads_open_app = 2131951861;
    public static final int str_alarm = 2131951862;
    public static final int str_all_apps = 2131951863;
    public static final int str_allow_access_to_notifications = 2131951864;
    public static final int str_allow_access_vvv = 2131951865;
    public static final int str_allows_access_to_photos_vvv = 2131951866;
    public static final int str_app_info = 2131951867;
    public static final int str_app_menu = 2131951868;
    public static final int str_apps = 2131951869;
    public static final int str_back = 2131951870;
    public static final int str_bluetooth = 2131951871;
    public static final int str_bluetooth_off = 2131951872;
    public static final int str_bluetooth_on = 2131951873;
    public static final int str_bottom_left_view = 2131951874;
    public static final int str_bottom_right_view = 2131951875;
    public static final int str_bottom_view = 2131951876;
    public static final int str_brand_name = 2131951877;
    /**
     * Names with an android_q_large variant, such as this one and str_brightness_level_vvv, are
     * separate entries with separate IDs (2131951878 and 2131951879). Editing the text of one
     * leaves the other unchanged.
     */
    public static final int str_brightness_level_android_q_large_vv = 2131951878;
    public static final int str_brightness_level_vvv = 2131951879;
    public static final int str_call = 2131951880;
    public static final int str_cancel = 2131951881;
    public static final int str_change_background_for_icon = 2131951882;
    public static final int str_change_brand_label = 2131951883;
    public static final int str_change_icon_apps_default = 2131951884;
    public static final int str_change_icon_apps_vvv = 2131951885;
    public static final int str_change_or_select_launcher_default = 2131951886;
    public static final int str_change_shortcut_apps_vvv = 2131951887;
    public static final int str_change_your_background = 2131951888;
    public static final int str_color_themes = 2131951889;
    public static final int str_config = 2131951890;
    public static final int str_connections = 2131951891;
    public static final int str_contact_us = 2131951892;
    public static final int str_create_contact = 2131951893;
    public static final int str_data_empty = 2131951894;
    public static final int str_deactivate_device_vvv = 2131951895;
    public static final int str_def = 2131951896;
    public static final int str_displays = 2131951897;
    public static final int str_do_you_backup_vv = 2131951898;
    public static final int str_do_you_want_clear_vvv = 2131951899;
    public static final int str_done = 2131951900;
    public static final int str_download = 2131951901;
    public static final int str_download_successful = 2131951902;
    public static final int str_downloading = 2131951903;
    public static final int str_downloading_data_vvv = 2131951904;
    public static final int str_edit_choice_vv = 2131951905;
    public static final int str_edit_views_main_vvv = 2131951906;
    public static final int str_editing_options = 2131951907;
    /**
     * Names ending in _format, here and at str_page_format and str_share_with_vvv_format, are
     * plain IDs like the rest. How many arguments a caller must pass, and in what order, depends
     * on the text in the resource files, not on anything in this class.
     */
    public static final int str_email_subject_format = 2131951908;
    public static final int str_exit = 2131951909;
    public static final int str_failed = 2131951910;
    public static final int str_feedback = 2131951911;
    public static final int str_ghi = 2131951912;
    public static final int str_goto = 2131951913;
    public static final int str_hash = 2131951914;
    public static final int str_hide = 2131951915;
    public static final int str_hide_app = 2131951916;
    public static final int str_hide_apps = 2131951917;
    public static final int str_hide_apps_create_done_vvv = 2131951918;
    public static final int str_home = 2131951919;
    public static final int str_home_apps = 2131951920;
    public static final int str_how_change_wallpaper = 2131951921;
    public static final int str_how_change_wallpaper_vvv = 2131951922;
    public static final int str_how_set_launcher_default = 2131951923;
    public static final int str_how_uninstall_our_launcher = 2131951924;
    public static final int str_ico_apps_set_up_done_vvv = 2131951925;
    public static final int str_icon_apps = 2131951926;
    public static final int str_info = 2131951927;
    public static final int str_inserting_data_vvv = 2131951928;
    public static final int str_jkl = 2131951929;
    public static final int str_launcher = 2131951930;
    public static final int str_left = 2131951931;
    public static final int str_loading = 2131951932;
    public static final int str_lock = 2131951933;
    public static final int str_lock_screen = 2131951934;
    public static final int str_main_view_note = 2131951935;
    public static final int str_main_views = 2131951936;
    public static final int str_mark = 2131951937;
    public static final int str_menu = 2131951938;
    public static final int str_mno = 2131951939;
    public static final int str_must_have_vv = 2131951940;
    public static final int str_my_arcade = 2131951941;
    public static final int str_no = 2131951942;
    public static final int str_note_setting_launcher_vvv = 2131951943;
    public static final int str_notifications = 2131951944;
    public static final int str_ok = 2131951945;
    public static final int str_open = 2131951946;
    public static final int str_open_preview_launcher = 2131951947;
    public static final int str_option = 2131951948;
    public static final int str_page_format = 2131951949;
    public static final int str_pin_to_shortcut = 2131951950;
    public static final int str_please_click_icon_vvv = 2131951951;
    public static final int str_please_open_app_again = 2131951952;
    /**
     * The 6 in this name is only part of the key; this class stores nothing but the ID 2131951953.
     */
    public static final int str_please_select_6_apps_vvv = 2131951953;
    public static final int str_popular = 2131951954;
    public static final int str_position_shortcut = 2131951955;
    public static final int str_pqrs = 2131951956;
    public static final int str_press_one_more_vv = 2131951957;
    public static final int str_preview = 2131951958;
    public static final int str_rate_us = 2131951959;
    public static final int str_rate_us_contact_us = 2131951960;
    public static final int str_recent = 2131951961;
    public static final int str_recommended_for_you = 2131951962;
    public static final int str_restore_default_wallpaper = 2131951963;
    public static final int str_restore_default_wallpaper_done = 2131951964;
    public static final int str_restore_wallpaper = 2131951965;
    public static final int str_restore_wp_default_wp_vvv = 2131951966;
    public static final int str_right = 2131951967;
    public static final int str_save = 2131951968;
    public static final int str_save_contact = 2131951969;
    public static final int str_select = 2131951970;
    public static final int str_select_color_themes_vv = 2131951971;
    public static final int str_select_hide_apps = 2131951972;
    public static final int str_select_launcher_vv = 2131951973;
    public static final int str_select_shortcut_apps = 2131951974;
    public static final int str_select_shortcut_apps_vvv = 2131951975;
    public static final int str_send_message = 2131951976;
    public static final int str_set_position_shortcut = 2131951977;
    public static final int str_settings = 2131951978;
    public static final int str_settings_launcher = 2131951979;
    public static final int str_share_app = 2131951980;
    public static final int str_share_with_vvv_format = 2131951981;
    public static final int str_short_cut_apps_must_have_des_vvv = 2131951982;
    public static final int str_shortcut = 2131951983;
    public static final int str_shortcut_apps = 2131951984;
    public static final int str_shortcut_apps_create_done_vvv = 2131951985;
    public static final int str_shortcuts = 2131951986;
    public static final int str_sound_and_vibration = 2131951987;
    public static final int str_starsymbol = 2131951988;
    public static final int str_suggest_app_wallpaper = 2131951989;
    public static final int str_suggest_wallpaper = 2131951990;
    public static final int str_suggested_for_you = 2131951991;
    /**
     * This entry (2131951992) sorts after str_suggested_for_you (2131951991) because names are
     * compared character by character, and "sy" follows "su".
     */
    public static final int str_symbols_punctuation_some = 2131951992;
    public static final int str_theme_home = 2131951993;
    public static final int str_this_app_is_closed = 2131951994;
    public static final int str_this_app_new_version_vv = 2131951995;
    public static final int str_this_device_does_not_vvv = 2131951996;
    public static final int str_top_left_view = 2131951997;
    public static final int str_top_right_view = 2131951998;
    public static final int str_top_view = 2131951999;
    public static final int str_transparent = 2131952000;
    public static final int str_tuv = 2131952001;
    public static final int str_un_mark = 2131952002;
    public static final int str_uninstall_launcher = 2131952003;
    public static final int str_update = 2131952004;
    public static final int str_version_update = 2131952005;
    public static final int str_video_tutorial = 2131952006;
    public static final int str_visible = 2131952007;
    public static final int str_volume_android_q_large_vv = 2131952008;
    public static final int str_volume_vv = 2131952009;
    public static final int str_wallpaper = 2131952010;
    public static final int str_wallpapers = 2131952011;
    public static final int str_wifi_bluetooth_vvv = 2131952012;
    public static final int str_wifi_mobile_data_airplane_android_q_large_vv = 2131952013;
    public static final int str_wifi_mobile_data_airplane_vv = 2131952014;
    public static final int str_wxyz = 2131952015;
    public static final int str_yes = 2131952016;
    /**
     * This is the last and highest ID in the type: 2131952017 = 0x7F130191, entry index 401.
     * String indices in this file therefore run from 27 (add_admin_extra_app_text) to 401.
     */
    public static final int str_you_not_hide_vv = 2131952017;
}
