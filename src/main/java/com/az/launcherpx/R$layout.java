/*
 * Maps each layout resource name to the integer ID the Android build assigned to it. Code inflates
 * or shows a layout by passing R$layout.<name> to calls such as LayoutInflater.inflate or
 * setContentView. Every member is a static final int set from a literal, so Java treats it as a
 * compile-time constant and copies the number into each class that reads it; those classes must be
 * recompiled whenever these numbers change. IDs rise in the same order as the names, from
 * 2131558428 to 2131558523.
 */
package com.az.launcherpx;

/**
 * Holds only constants, and the private constructor stops other classes from creating an instance,
 * so it works purely as a lookup table of IDs.
 */
public final class R$layout {
    private R$layout() {}

    /**
     * Each value packs three fields. 2131558428 is 0x7F0D001C: the top byte 0x7F marks the app's
     * own package, the next byte 0x0D is the type shared by every layout here, and the low 16 bits
     * 0x001C = 28 are the entry index.
     */
    public static final int activity_config = 2131558428;
    public static final int activity_main_v4 = 2131558429;
    public static final int activity_splash = 2131558430;

    /**
     * IDs are not consecutive across groups, for example 2131558430 jumps to 2131558451. Never
     * derive one layout's ID by adding an offset to another; refer to each one by its field.
     */
    public static final int fragment_config = 2131558451;
    public static final int fragment_config_home_apps = 2131558452;
    public static final int fragment_dialog_about_us = 2131558453;
    public static final int fragment_dialog_create_library = 2131558454;
    public static final int fragment_dialog_video_tutorial = 2131558455;
    public static final int fragment_dialog_wallpaper = 2131558456;
    public static final int fragment_hide_apps = 2131558457;
    public static final int fragment_icon_and_background_apps = 2131558458;
    public static final int fragment_launcher_center_view = 2131558459;
    public static final int fragment_launcher_left_view = 2131558460;
    public static final int fragment_launcher_right_view = 2131558461;
    public static final int fragment_main_views_edit = 2131558462;
    public static final int fragment_shortcut_apps = 2131558463;

    /**
     * The include_ entries hold consecutive IDs from 2131558464 to 2131558494. A rebuild may
     * renumber resources, so stored data should keep the name or the field, never the raw integer.
     */
    public static final int include_alphabet_edit_app = 2131558464;
    public static final int include_and_btn_shape_img = 2131558465;
    public static final int include_and_btn_shape_img_bolder = 2131558466;
    public static final int include_and_btn_shape_img_circle_for_png = 2131558467;
    public static final int include_app_lal = 2131558468;
    public static final int include_bottom_apps_function = 2131558469;
    public static final int include_bottom_apps_function_v3 = 2131558470;
    public static final int include_bottom_edition_options = 2131558471;
    public static final int include_bottom_option_call = 2131558472;
    public static final int include_bottom_v2 = 2131558473;
    public static final int include_bottom_v3 = 2131558474;
    public static final int include_bottom_wallpaper_option = 2131558475;
    public static final int include_clock_widget = 2131558476;
    public static final int include_clock_widget_v3 = 2131558477;
    public static final int include_clock_widget_v4 = 2131558478;

    public static final int include_content_bottom_csio_control_abcd = 2131558479;
    public static final int include_content_bottom_csio_control_lrtp = 2131558480;
    public static final int include_content_bottom_csio_v2 = 2131558481;
    public static final int include_content_top_csio = 2131558482;
    public static final int include_content_top_csio_view_bottom_v2 = 2131558483;
    public static final int include_content_top_csio_view_top_apps_v2 = 2131558484;
    public static final int include_content_top_csio_view_top_home_v2 = 2131558485;
    public static final int include_content_top_csio_view_top_v2 = 2131558486;

    public static final int include_loading = 2131558487;
    public static final int include_one_app_white_ico_line_view_select = 2131558488;
    public static final int include_pick_app = 2131558489;
    public static final int include_settings_left_view = 2131558490;
    public static final int include_show_more_categories_app = 2131558491;
    public static final int include_theme_alphabet = 2131558492;
    public static final int include_time_home = 2131558493;
    public static final int include_top_bar = 2131558494;

    /**
     * The item_ layouts continue the same sequence from 2131558495. The last one, at 2131558523,
     * has entry index 2131558523 − 2131558400 = 123 (0x7B) within the layout type.
     */
    public static final int item_1alphabet = 2131558495;
    public static final int item_anim1 = 2131558496;
    public static final int item_anim3 = 2131558497;
    public static final int item_anim_empty = 2131558498;
    public static final int item_background_for_ico = 2131558499;
    public static final int item_calendar_current_cl = 2131558500;
    public static final int item_calendar_header_cl = 2131558501;
    public static final int item_calendar_prev_next_cl = 2131558502;
    public static final int item_calendar_today_cl = 2131558503;
    public static final int item_categories_apps = 2131558504;
    public static final int item_categories_one_app_v2 = 2131558505;
    public static final int item_edit_alphabet = 2131558506;
    public static final int item_icon_apps_change = 2131558507;
    public static final int item_icon_notification = 2131558508;
    public static final int item_one_app_check = 2131558509;
    public static final int item_one_app_p2 = 2131558510;
    public static final int item_one_app_white_ico_line_view_png = 2131558511;
    public static final int item_one_app_white_ico_line_view_select = 2131558512;
    public static final int item_one_app_white_ico_v3 = 2131558513;
    public static final int item_only_checkbox = 2131558514;
    public static final int item_only_text = 2131558515;
    public static final int item_only_text_center = 2131558516;
    public static final int item_promotion_apps = 2131558517;
    public static final int item_promotion_apps_group = 2131558518;
    public static final int item_recent_app_v3_png = 2131558519;
    public static final int item_settings_left_view = 2131558520;
    public static final int item_shortcut_app = 2131558521;
    public static final int item_text_title_des_p2 = 2131558522;
    public static final int item_text_title_des_switch = 2131558523;
}
