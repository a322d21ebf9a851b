/*
 * Holds one int constant per named drawable resource, so code can pass a drawable to Android
 * resource lookups by a Java name instead of a bare number. Each field is a compile-time constant,
 * so javac copies its literal value into every class that reads it, and a changed value only
 * reaches callers once they are recompiled. The values rise in the same order as the names, from
 * 2131230761 to 2131231068, and all share the upper 16 bits 0x7F08 of Android's packed resource-ID
 * layout. There is no state beyond these constants and no method to call.
 */
package com.google.android.material;

/**
 * Final, with only static constants and a private constructor, so every value is read as
 * R$drawable.name. The numbering has gaps, so adding an offset to one field's value does not
 * reliably give another field's value; each ID should be taken from its own constant.
 */
public final class R$drawable {
    /**
     * Worked example of the layout: 0x7F080000 is 2131230720, and 2131230761 minus that is 41, or
     * 0x29, so this value is 0x7F080029. Every other field differs from it only in the low 16
     * bits.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230761;
    public static final int abc_action_bar_item_background_material = 2131230762;
    public static final int abc_btn_borderless_material = 2131230763;
    public static final int abc_btn_check_material = 2131230764;
    public static final int abc_btn_check_material_anim = 2131230765;
    /**
     * Numeric suffixes such as 000 and 015 are part of the name, not offsets. These two entries
     * get the consecutive values 2131230766 and 2131230767, one apart, even though the suffixes
     * differ by 15.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230766;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230767;
    public static final int abc_btn_colored_material = 2131230768;
    public static final int abc_btn_default_mtrl_shape = 2131230769;
    public static final int abc_btn_radio_material = 2131230770;
    public static final int abc_btn_radio_material_anim = 2131230771;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230772;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230773;
    /**
     * The suffixes 00001 and 00012 map to 2131230774 and 2131230775. The values are again
     * consecutive although the suffixes jump by 11, which confirms that only name order, not the
     * digits, decides the value.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230774;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230775;
    public static final int abc_cab_background_internal_bg = 2131230776;
    public static final int abc_cab_background_top_material = 2131230777;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230778;
    public static final int abc_control_background_material = 2131230779;
    public static final int abc_dialog_material_background = 2131230780;
    public static final int abc_edit_text_material = 2131230781;
    public static final int abc_ic_ab_back_material = 2131230782;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230783;
    public static final int abc_ic_clear_material = 2131230784;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230785;
    public static final int abc_ic_go_search_api_material = 2131230786;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230787;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230788;
    public static final int abc_ic_menu_overflow_material = 2131230789;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230790;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230791;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230792;
    public static final int abc_ic_search_api_material = 2131230793;
    public static final int abc_ic_voice_search_api_material = 2131230794;
    public static final int abc_item_background_holo_dark = 2131230795;
    public static final int abc_item_background_holo_light = 2131230796;
    public static final int abc_list_divider_material = 2131230797;
    public static final int abc_list_divider_mtrl_alpha = 2131230798;
    public static final int abc_list_focused_holo = 2131230799;
    public static final int abc_list_longpressed_holo = 2131230800;
    public static final int abc_list_pressed_holo_dark = 2131230801;
    public static final int abc_list_pressed_holo_light = 2131230802;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230803;
    public static final int abc_list_selector_background_transition_holo_light = 2131230804;
    public static final int abc_list_selector_disabled_holo_dark = 2131230805;
    public static final int abc_list_selector_disabled_holo_light = 2131230806;
    public static final int abc_list_selector_holo_dark = 2131230807;
    public static final int abc_list_selector_holo_light = 2131230808;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230809;
    public static final int abc_popup_background_mtrl_mult = 2131230810;
    public static final int abc_ratingbar_indicator_material = 2131230811;
    public static final int abc_ratingbar_material = 2131230812;
    public static final int abc_ratingbar_small_material = 2131230813;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230814;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230815;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230816;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230817;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230818;
    public static final int abc_seekbar_thumb_material = 2131230819;
    public static final int abc_seekbar_tick_mark_material = 2131230820;
    public static final int abc_seekbar_track_material = 2131230821;
    public static final int abc_spinner_mtrl_am_alpha = 2131230822;
    public static final int abc_spinner_textfield_background_material = 2131230823;
    public static final int abc_star_black_48dp = 2131230824;
    public static final int abc_star_half_black_48dp = 2131230825;
    public static final int abc_switch_thumb_material = 2131230826;
    public static final int abc_switch_track_mtrl_alpha = 2131230827;
    public static final int abc_tab_indicator_material = 2131230828;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230829;
    public static final int abc_text_cursor_material = 2131230830;
    public static final int abc_text_select_handle_left_mtrl = 2131230831;
    public static final int abc_text_select_handle_middle_mtrl = 2131230832;
    public static final int abc_text_select_handle_right_mtrl = 2131230833;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230834;
    public static final int abc_textfield_default_mtrl_alpha = 2131230835;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230836;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230837;
    public static final int abc_textfield_search_material = 2131230838;
    /**
     * The next field is 2131230842, so 2131230840 and 2131230841 belong to no constant here. Code
     * that walks the numeric range one step at a time would meet values with no matching field.
     */
    public static final int abc_vector_test = 2131230839;
    /**
     * This value and avd_show_password, 2131230842 and 2131230843, are consecutive because their
     * names are adjacent in sort order.
     */
    public static final int avd_hide_password = 2131230842;
    public static final int avd_show_password = 2131230843;
    /**
     * 2131230881 is 38 above the previous field's 2131230843. The btn_ fields then run without
     * gaps up to 2131230888.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230881;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230882;
    public static final int btn_checkbox_unchecked_mtrl = 2131230883;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230884;
    public static final int btn_radio_off_mtrl = 2131230885;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230886;
    public static final int btn_radio_on_mtrl = 2131230887;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230888;
    /**
     * Starts 33 above 2131230888. The five design_ fields take the unbroken run 2131230921 to
     * 2131230925.
     */
    public static final int design_fab_background = 2131230921;
    public static final int design_ic_visibility = 2131230922;
    public static final int design_ic_visibility_off = 2131230923;
    public static final int design_password_eye = 2131230924;
    public static final int design_snackbar_background = 2131230925;
    /**
     * 2131230930 is followed by 2131230960, 30 higher. The next three ic_ fields are consecutive
     * again, 2131230960 to 2131230962, so gaps and runs alternate within a single name prefix.
     */
    public static final int ic_arrow_back_black_24 = 2131230930;
    public static final int ic_clear_black_24 = 2131230960;
    public static final int ic_clock_black_24dp = 2131230961;
    public static final int ic_keyboard_black_24dp = 2131230962;
    public static final int ic_m3_chip_check = 2131230965;
    public static final int ic_m3_chip_checked_circle = 2131230966;
    public static final int ic_m3_chip_close = 2131230967;
    public static final int ic_mtrl_checked_circle = 2131230968;
    public static final int ic_mtrl_chip_checked_black = 2131230969;
    public static final int ic_mtrl_chip_checked_circle = 2131230970;
    public static final int ic_mtrl_chip_close_circle = 2131230971;
    public static final int ic_search_black_24 = 2131230973;
    /**
     * The m3_ fields fill 2131230976 through 2131230986, eleven values for eleven names with no
     * holes, directly followed by material_cursor_drawable at 2131230987.
     */
    public static final int m3_appbar_background = 2131230976;
    public static final int m3_avd_hide_password = 2131230977;
    public static final int m3_avd_show_password = 2131230978;
    public static final int m3_password_eye = 2131230979;
    public static final int m3_popupmenu_background_overlay = 2131230980;
    public static final int m3_radiobutton_ripple = 2131230981;
    public static final int m3_selection_control_ripple = 2131230982;
    public static final int m3_tabs_background = 2131230983;
    public static final int m3_tabs_line_indicator = 2131230984;
    public static final int m3_tabs_rounded_line_indicator = 2131230985;
    public static final int m3_tabs_transparent_background = 2131230986;
    public static final int material_cursor_drawable = 2131230987;
    public static final int material_ic_calendar_black_24dp = 2131230988;
    public static final int material_ic_clear_black_24dp = 2131230989;
    public static final int material_ic_edit_black_24dp = 2131230990;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131230991;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131230992;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131230993;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131230994;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131230995;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131230996;
    /**
     * 2131231001 is 5 above material_ic_menu_arrow_up_black_24dp at 2131230996. From here the
     * mtrl_ fields run without a gap to 2131231037.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131231001;
    public static final int mtrl_checkbox_button = 2131231002;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131231003;
    public static final int mtrl_checkbox_button_icon = 2131231004;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231005;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231006;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231007;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231008;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231009;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231010;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131231011;
    public static final int mtrl_dialog_background = 2131231012;
    public static final int mtrl_dropdown_arrow = 2131231013;
    public static final int mtrl_ic_arrow_drop_down = 2131231014;
    public static final int mtrl_ic_arrow_drop_up = 2131231015;
    public static final int mtrl_ic_cancel = 2131231016;
    public static final int mtrl_ic_check_mark = 2131231017;
    public static final int mtrl_ic_checkbox_checked = 2131231018;
    public static final int mtrl_ic_checkbox_unchecked = 2131231019;
    public static final int mtrl_ic_error = 2131231020;
    public static final int mtrl_ic_indeterminate = 2131231021;
    public static final int mtrl_navigation_bar_item_background = 2131231022;
    public static final int mtrl_popupmenu_background = 2131231023;
    public static final int mtrl_popupmenu_background_overlay = 2131231024;
    /**
     * The ten mtrl_switch_thumb names hold 2131231025 through 2131231034 in sorted order. A
     * shorter name sorts before its extensions, so mtrl_switch_thumb precedes
     * mtrl_switch_thumb_checked, which precedes mtrl_switch_thumb_checked_pressed, and each gets
     * the lower value.
     */
    public static final int mtrl_switch_thumb = 2131231025;
    public static final int mtrl_switch_thumb_checked = 2131231026;
    public static final int mtrl_switch_thumb_checked_pressed = 2131231027;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131231028;
    public static final int mtrl_switch_thumb_pressed = 2131231029;
    public static final int mtrl_switch_thumb_pressed_checked = 2131231030;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231031;
    public static final int mtrl_switch_thumb_unchecked = 2131231032;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131231033;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231034;
    public static final int mtrl_switch_track = 2131231035;
    public static final int mtrl_switch_track_decoration = 2131231036;
    public static final int mtrl_tabs_default_indicator = 2131231037;
    public static final int navigation_empty_icon = 2131231038;
    /**
     * The notification_ fields and notify_panel_notification_icon_bg form one unbroken run from
     * 2131231039 to 2131231050, continuing straight on from navigation_empty_icon at 2131231038.
     */
    public static final int notification_action_background = 2131231039;
    public static final int notification_bg = 2131231040;
    public static final int notification_bg_low = 2131231041;
    public static final int notification_bg_low_normal = 2131231042;
    public static final int notification_bg_low_pressed = 2131231043;
    public static final int notification_bg_normal = 2131231044;
    public static final int notification_bg_normal_pressed = 2131231045;
    public static final int notification_icon_background = 2131231046;
    public static final int notification_template_icon_bg = 2131231047;
    public static final int notification_template_icon_low_bg = 2131231048;
    public static final int notification_tile_bg = 2131231049;
    public static final int notify_panel_notification_icon_bg = 2131231050;
    /**
     * 2131231066 is 16 above the previous field's 2131231050, the last gap in the sequence.
     */
    public static final int test_level_drawable = 2131231066;
    public static final int tooltip_frame_dark = 2131231067;
    /**
     * 2131231068 is the largest value here. Minus 0x7F080000 (2131230720) that leaves 348, so it
     * is 0x7F08015C, still within the shared upper half.
     */
    public static final int tooltip_frame_light = 2131231068;

    /**
     * Only this class could call the private constructor, and nothing in it does, so no instance
     * is created. All access goes through the static fields, which need no object.
     */
    private R$drawable() {
    }
}
