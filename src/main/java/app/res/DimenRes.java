/*
 * Maps dimension names to fixed integer identifiers that other code reads by name. The identifiers
 * strictly ascend in declaration order, so no two fields here share a value. Most fields get their
 * number right in the declaration. Twelve are declared blank and filled once by the static block
 * at the end of the class, which fills every gap in the sequence. The split matters: the Java
 * compiler copies the directly initialized values into any class that uses them, while the
 * block-assigned values are read from this class when the code runs.
 */
package app.res;

/**
 * Declared final and holding nothing but static fields and one static initializer, so it is used
 * by reading its fields and never needs subclassing or an instance.
 */
public final class DimenRes {
    /**
     * A static final int with a literal initializer is a compile-time constant, so code that reads
     * it gets 2131100308 copied into its own compiled form; if this number changes, every class
     * that uses it must be recompiled or it will keep the old value.
     */
    public static final int abc_action_bar_content_inset_material = 2131100308;
    public static final int abc_action_bar_content_inset_with_nav = 2131100309;
    public static final int abc_action_bar_default_height_material = 2131100310;
    public static final int abc_action_bar_default_padding_end_material = 2131100311;
    public static final int abc_action_bar_default_padding_start_material = 2131100312;
    public static final int abc_action_bar_elevation_material = 2131100313;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131100314;
    public static final int abc_action_bar_overflow_padding_end_material = 2131100315;
    public static final int abc_action_bar_overflow_padding_start_material = 2131100316;
    /**
     * Blank final, so it is not a constant expression; readers fetch 2131100317 from this class
     * when the code runs, and it cannot appear as a switch case label or annotation value.
     */
    public static final int abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width;
    /**
     * 2131100319 follows 2131100318 from the block-assigned field just above, so the numbering
     * stays unbroken across both kinds of field.
     */
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131100319;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131100320;
    public static final int abc_action_button_min_height_material = 2131100321;
    public static final int abc_action_button_min_width_material = 2131100322;
    public static final int abc_action_button_min_width_overflow_material = 2131100323;
    public static final int abc_alert_dialog_button_bar_height = 2131100324;
    public static final int abc_alert_dialog_button_dimen = 2131100325;
    public static final int abc_button_inset_horizontal_material = 2131100326;
    public static final int abc_button_inset_vertical_material = 2131100327;
    public static final int abc_button_padding_horizontal_material = 2131100328;
    public static final int abc_button_padding_vertical_material = 2131100329;
    /**
     * Both fields here are blank and take 2131100330 and 2131100331 in the static block, filling
     * the space between 2131100329 above and 2131100332 below.
     */
    public static final int abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = 2131100332;
    public static final int abc_control_inset_material = 2131100333;
    public static final int abc_control_padding_material = 2131100334;
    public static final int abc_dialog_corner_radius_material = 2131100335;
    public static final int abc_dialog_fixed_height_major = 2131100336;
    public static final int abc_dialog_fixed_height_minor = 2131100337;
    public static final int abc_dialog_fixed_width_major = 2131100338;
    public static final int abc_dialog_fixed_width_minor = 2131100339;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131100340;
    public static final int abc_dialog_list_padding_top_no_title = 2131100341;
    public static final int abc_dialog_min_width_major = 2131100342;
    public static final int abc_dialog_min_width_minor = 2131100343;
    public static final int abc_dialog_padding_material = 2131100344;
    public static final int abc_dialog_padding_top_material = 2131100345;
    public static final int abc_dialog_title_divider_material = 2131100346;
    public static final int abc_disabled_alpha_material_dark = 2131100347;
    public static final int abc_disabled_alpha_material_light = 2131100348;
    /**
     * This field and the next take 2131100349 and 2131100350 from the static block, placed between
     * 2131100348 and the literal 2131100351 that follows.
     */
    public static final int abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = 2131100351;
    public static final int abc_edit_text_inset_bottom_material = 2131100352;
    public static final int abc_edit_text_inset_horizontal_material = 2131100353;
    public static final int abc_edit_text_inset_top_material = 2131100354;
    public static final int abc_floating_window_z = 2131100355;
    public static final int abc_list_item_height_large_material = 2131100356;
    public static final int abc_list_item_height_material = 2131100357;
    public static final int abc_list_item_height_small_material = 2131100358;
    public static final int abc_list_item_padding_horizontal_material = 2131100359;
    public static final int abc_panel_menu_list_width = 2131100360;
    public static final int abc_progress_bar_height_material = 2131100361;
    /**
     * Filled with 2131100362 and, for the next field, 2131100363 at class initialization, between
     * 2131100361 and 2131100364.
     */
    public static final int abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material = 2131100364;
    public static final int abc_seekbar_track_progress_height_material = 2131100365;
    public static final int abc_select_dialog_padding_start_material = 2131100366;
    public static final int abc_switch_padding = 2131100367;
    public static final int abc_text_size_body_1_material = 2131100368;
    public static final int abc_text_size_body_2_material = 2131100369;
    public static final int abc_text_size_button_material = 2131100370;
    public static final int abc_text_size_caption_material = 2131100371;
    public static final int abc_text_size_display_1_material = 2131100372;
    public static final int abc_text_size_display_2_material = 2131100373;
    public static final int abc_text_size_display_3_material = 2131100374;
    public static final int abc_text_size_display_4_material = 2131100375;
    public static final int abc_text_size_headline_material = 2131100376;
    public static final int abc_text_size_large_material = 2131100377;
    public static final int abc_text_size_medium_material = 2131100378;
    public static final int abc_text_size_menu_header_material = 2131100379;
    public static final int abc_text_size_menu_material = 2131100380;
    public static final int abc_text_size_small_material = 2131100381;
    public static final int abc_text_size_subhead_material = 2131100382;
    public static final int abc_text_size_subtitle_material_toolbar = 2131100383;
    public static final int abc_text_size_title_material = 2131100384;
    public static final int abc_text_size_title_material_toolbar = 2131100385;
    /**
     * Numbering jumps from 2131100385 to 2131100396 here; the values in between are not held by
     * any field of this class.
     */
    public static final int compat_button_inset_horizontal_material = 2131100396;
    public static final int compat_button_inset_vertical_material = 2131100397;
    public static final int compat_button_padding_horizontal_material = 2131100398;
    public static final int compat_button_padding_vertical_material = 2131100399;
    public static final int compat_control_corner_material = 2131100400;
    public static final int compat_notification_large_icon_max_height = 2131100401;
    public static final int compat_notification_large_icon_max_width = 2131100402;
    /**
     * Another jump, from 2131100402 to 2131100454; the ascending order still holds.
     */
    public static final int disabled_alpha_material_dark = 2131100454;
    public static final int disabled_alpha_material_light = 2131100455;
    public static final int highlight_alpha_material_colored = 2131100478;
    public static final int highlight_alpha_material_dark = 2131100479;
    public static final int highlight_alpha_material_light = 2131100480;
    public static final int hint_alpha_material_dark = 2131100481;
    public static final int hint_alpha_material_light = 2131100482;
    public static final int hint_pressed_alpha_material_dark = 2131100483;
    public static final int hint_pressed_alpha_material_light = 2131100484;
    /**
     * The sequence skips from 2131100484 to 2131100667 at this group.
     */
    public static final int notification_action_icon_size = 2131100667;
    public static final int notification_action_text_size = 2131100668;
    public static final int notification_big_circle_margin = 2131100669;
    public static final int notification_content_margin_start = 2131100670;
    public static final int notification_large_icon_height = 2131100671;
    public static final int notification_large_icon_width = 2131100672;
    public static final int notification_main_column_padding_top = 2131100673;
    public static final int notification_media_narrow_margin = 2131100674;
    public static final int notification_right_icon_size = 2131100675;
    public static final int notification_right_side_padding_top = 2131100676;
    public static final int notification_small_icon_background_padding = 2131100677;
    public static final int notification_small_icon_size_as_large = 2131100678;
    public static final int notification_subtext_size = 2131100679;
    public static final int notification_top_pad = 2131100680;
    public static final int notification_top_pad_large_text = 2131100681;
    /**
     * Resumes at 2131100684 after 2131100681, leaving two values unused before the tooltip group.
     */
    public static final int tooltip_corner_radius = 2131100684;
    public static final int tooltip_horizontal_padding = 2131100685;
    public static final int tooltip_margin = 2131100686;
    /**
     * This and the next field get 2131100687 and 2131100688 in the static block, between
     * 2131100686 and 2131100689.
     */
    public static final int tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding = 2131100689;
    /**
     * The last two fields of the class are blank and take 2131100690 and 2131100691, the highest
     * values here, from the static block.
     */
    public static final int tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch;

    static {
        // The Java compiler requires each blank static final above to be definitely assigned
        // exactly once in this block; leaving out a line or assigning one twice will not compile.
        // The block runs once, when the class is first initialized. Reading a literal-initialized
        // constant does not start that, because the value is already copied into the caller.
        // Reading one of these twelve fields does start it.
        abc_action_bar_stacked_max_height = 2131100317;
        abc_action_bar_stacked_tab_max_width = 2131100318;
        // Assignment order here follows declaration order, though any order would compile as long
        // as each field is written once before the block ends.
        abc_cascading_menus_min_smallest_width = 2131100330;
        abc_config_prefDialogWidth = 2131100331;
        abc_dropdownitem_icon_width = 2131100349;
        abc_dropdownitem_text_padding_left = 2131100350;
        // Sits between 2131100361 and 2131100364 in the numbering, matching the declaration
        // position of the field.
        abc_search_view_preferred_height = 2131100362;
        abc_search_view_preferred_width = 2131100363;
        // The tooltip values 2131100687 through 2131100691 are assigned here, except 2131100689,
        // which the field declaration sets directly.
        tooltip_precise_anchor_extra_offset = 2131100687;
        tooltip_precise_anchor_threshold = 2131100688;
        tooltip_y_offset_non_touch = 2131100690;
        tooltip_y_offset_touch = 2131100691;
    }
}
