package app.res.dimen;

/**
 *     Identifier class that holds dimension resource ids.
 */
public final class DimenIds {
  /**
   * Dimension ID
   */
  public static final int abc_action_bar_content_inset_material=2131100308;
  /**
   * Dimension ID
   */
  public static final int abc_action_bar_content_inset_with_nav=2131100309;
  /**
   * Dimension ID
   */
  public static final int abc_action_bar_default_height_material=2131100310;
  /**
   * Dimension ID
   */
  public static final int abc_action_bar_default_padding_end_material=2131100311;
  /**
   * Dimension ID
   */
  public static final int abc_action_bar_default_padding_start_material=2131100312;
  /**
   * Dimension ID
   */
  public static final int abc_action_bar_elevation_material=2131100313;
  /**
   * Dimension ID
   */
  public static final int abc_action_bar_icon_vertical_padding_material=2131100314;
  /**
   * Dimension ID
   */
  public static final int abc_action_bar_overflow_padding_end_material=2131100315;
  /**
   * Dimension ID
   */
  public static final int abc_action_bar_overflow_padding_start_material=2131100316;
  /**
   * Dimension ID
   */
  public static final int abc_action_bar_stacked_max_height=2131100317;
  /**
   * Dimension ID
   */
  public static final int abc_action_bar_stacked_tab_max_width=2131100318;
  /**
   * Dimension ID
   */
  public static final int abc_action_bar_subtitle_bottom_margin_material=2131100319;
  /**
   * Dimension ID
   */
  public static final int abc_action_bar_subtitle_top_margin_material=2131100320;
  /**
   * Dimension ID
   */
  public static final int abc_action_button_min_height_material=2131100321;
  /**
   * Dimension ID
   */
  public static final int abc_action_button_min_width_material=2131100322;
  /**
   * Dimension ID
   */
  public static final int abc_action_button_min_width_overflow_material=2131100323;
  /**
   * Dimension ID
   */
  public static final int abc_alert_dialog_button_bar_height=2131100324;
  /**
   * Dimension ID
   */
  public static final int abc_alert_dialog_button_dimen=2131100325;
  /**
   * Dimension ID
   */
  public static final int abc_button_inset_horizontal_material=2131100326;
  /**
   * Dimension ID
   */
  public static final int abc_button_inset_vertical_material=2131100327;
  /**
   * Dimension ID
   */
  public static final int abc_button_padding_horizontal_material=2131100328;
  /**
   * Dimension ID
   */
  public static final int abc_button_padding_vertical_material=2131100329;
  /**
   * Dimension ID
   */
  public static final int abc_cascading_menus_min_smallest_width=2131100330;
  /**
   * Dimension ID
   */
  public static final int abc_config_prefDialogWidth=2131100331;
  /**
   * Dimension ID
   */
  public static final int abc_control_corner_material=2131100332;
  /**
   * Dimension ID
   */
  public static final int abc_control_inset_material=2131100333;
  /**
   * Dimension ID
   */
  public static final int abc_control_padding_material=2131100334;
  /**
   * Dimension ID
   */
  public static final int abc_dialog_corner_radius_material=2131100335;
  /**
   * Dimension ID
   */
  public static final int abc_dialog_fixed_height_major=2131100336;
  /**
   * Dimension ID
   */
  public static final int abc_dialog_fixed_height_minor=2131100337;
  /**
   * Dimension ID
   */
  public static final int abc_dialog_fixed_width_major=2131100338;
  /**
   * Dimension ID
   */
  public static final int abc_dialog_fixed_width_minor=2131100339;
  /**
   * Dimension ID
   */
  public static final int abc_dialog_list_padding_bottom_no_buttons=2131100340;
  /**
   * Dimension ID
   */
  public static final int abc_dialog_list_padding_top_no_title=2131100341;
  /**
   * Dimension ID
   */
  public static final int abc_dialog_min_width_major=2131100342;
  /**
   * Dimension ID
   */
  public static final int abc_dialog_min_width_minor=2131100343;
  /**
   * Dimension ID
   */
  public static final int abc_dialog_padding_material=2131100344;
  /**
   * Dimension ID
   */
  public static final int abc_dialog_padding_top_material=2131100345;
  /**
   * Dimension ID
   */
  public static final int abc_dialog_title_divider_material=2131100346;
  /**
   * Dimension ID
   */
  public static final int abc_disabled_alpha_material_dark=2131100347;
  /**
   * Dimension ID
   */
  public static final int abc_disabled_alpha_material_light=2131100348;
  /**
   * Dimension ID
   */
  public static final int abc_dropdownitem_icon_width=2131100349;
  /**
   * Dimension ID
   */
  public static final int abc_dropdownitem_text_padding_left=2131100350;
  /**
   * Dimension ID
   */
  public static final int abc_dropdownitem_text_padding_right=2131100351;
  /**
   * Dimension ID
   */
  public static final int abc_edit_text_inset_bottom_material=2131100352;
  /**
   * Dimension ID
   */
  public static final int abc_edit_text_inset_horizontal_material=2131100353;
  /**
   * Dimension ID
   */
  public static final int abc_edit_text_inset_top_material=2131100354;
  /**
   * Dimension ID
   */
  public static final int abc_floating_window_z=2131100355;
  /**
   * Dimension ID
   */
  public static final int abc_list_item_height_large_material=2131100356;
  /**
   * Dimension ID
   */
  public static final int abc_list_item_height_material=2131100357;
  /**
   * Dimension ID
   */
  public static final int abc_list_item_height_small_material=2131100358;
  /**
   * Dimension ID
   */
  public static final int abc_list_item_padding_horizontal_material=2131100359;
  /**
   * Dimension ID
   */
  public static final int abc_panel_menu_list_width=2131100360;
  /**
   * Dimension ID
   */
  public static final int abc_progress_bar_height_material=2131100361;
  /**
   * Dimension ID
   */
  public static final int abc_search_view_preferred_height=2131100362;
  /**
   * Dimension ID
   */
  public static final int abc_search_view_preferred_width=2131100363;
  /**
   * Dimension ID
   */
  public static final int abc_seekbar_track_background_height_material=2131100364;
  /**
   * Dimension ID
   */
  public static final int abc_seekbar_track_progress_height_material=2131100365;
  /**
   * Dimension ID
   */
  public static final int abc_select_dialog_padding_start_material=2131100366;
  /**
   * Dimension ID
   */
  public static final int abc_switch_padding=2131100367;
  /**
   * Dimension ID
   */
  public static final int abc_text_size_body_1_material=2131100368;
  /**
   * Dimension ID
   */
  public static final int abc_text_size_body_2_material=2131100369;
  /**
   * Dimension ID
   */
  public static final int abc_text_size_button_material=2131100370;
  /**
   * Dimension ID
   */
  public static final int abc_text_size_caption_material=2131100371;
  /**
   * Dimension ID
   */
  public static final int abc_text_size_display_1_material=2131100372;
  /**
   * Dimension ID
   */
  public static final int abc_text_size_display_2_material=2131100373;
  /**
   * Dimension ID
   */
  public static final int abc_text_size_display_3_material=2131100374;
  /**
   * Dimension ID
   */
  public static final int abc_text_size_display_4_material=2131100375;
  /**
   * Dimension ID
   */
  public static final int abc_text_size_headline_material=2131100376;
  /**
   * Dimension ID
   */
  public static final int abc_text_size_large_material=2131100377;
  /**
   * Dimension ID
   */
  public static final int abc_text_size_medium_material=2131100378;
  /**
   * Dimension ID
   */
  public static final int abc_text_size_menu_header_material=2131100379;
  /**
   * Dimension ID
   */
  public static final int abc_text_size_menu_material=2131100380;
  /**
   * Dimension ID
   */
  public static final int abc_text_size_small_material=2131100381;
  /**
   * Dimension ID
   */
  public static final int abc_text_size_subhead_material=2131100382;
  /**
   * Dimension ID
   */
  public static final int abc_text_size_subtitle_material_toolbar=2131100383;
  /**
   * Dimension ID
   */
  public static final int abc_text_size_title_material=2131100384;
  /**
   * Dimension ID
   */
  public static final int abc_text_size_title_material_toolbar=2131100385;
  /**
   * Dimension ID
   */
  public static final int action_bar_size=2131100386;
  /**
   * Dimension ID
   */
  public static final int appcompat_dialog_background_inset=2131100389;
  /**
   * Dimension ID
   */
  public static final int cardview_compat_inset_shadow=2131100392;
  /**
   * Dimension ID
   */
  public static final int cardview_default_elevation=2131100393;
  /**
   * Dimension ID
   */
  public static final int cardview_default_radius=2131100394;
  /**
   * Dimension ID
   */
  public static final int compat_button_inset_horizontal_material=2131100396;
  /**
   * Dimension ID
   */
  public static final int compat_button_inset_vertical_material=2131100397;
  /**
   * Dimension ID
   */
  public static final int compat_button_padding_horizontal_material=2131100398;
  /**
   * Dimension ID
   */
  public static final int compat_button_padding_vertical_material=2131100399;
  /**
   * Dimension ID
   */
  public static final int compat_control_corner_material=2131100400;
  /**
   * Dimension ID
   */
  public static final int compat_notification_large_icon_max_height=2131100401;
  /**
   * Dimension ID
   */
  public static final int compat_notification_large_icon_max_width=2131100402;
  /**
   * Dimension ID
   */
  public static final int default_dimension=2131100405;
  /**
   * Dimension ID
   */
  public static final int design_appbar_elevation;
  static {
    // Because this field gets its value in a static block and not at its declaration, it is not a
    // compile-time constant. Other classes read it from DimenIds at run time instead of copying
    // 2131100408 into their own code, and the first such read makes DimenIds initialize. The value
    // continues the run after default_dimension at 2131100405, with 2131100406 and 2131100407 not
    // used in this class.
    design_appbar_elevation=2131100408;
  }
  /**
   * Dimension ID
   */
  public static final int design_bottom_navigation_active_item_max_width=2131100409;
  /**
   * Dimension ID
   */
  public static final int design_bottom_navigation_active_item_min_width=2131100410;
  /**
   * Dimension ID
   */
  public static final int design_bottom_navigation_active_text_size=2131100411;
  /**
   * Dimension ID
   */
  public static final int design_bottom_navigation_elevation=2131100412;
  /**
   * Dimension ID
   */
  public static final int design_bottom_navigation_height=2131100413;
  /**
   * Dimension ID
   */
  public static final int design_bottom_navigation_icon_size=2131100414;
  /**
   * Dimension ID
   */
  public static final int design_bottom_navigation_item_max_width=2131100415;
  /**
   * Dimension ID
   */
  public static final int design_bottom_navigation_item_min_width=2131100416;
  /**
   * Dimension ID
   */
  public static final int design_bottom_navigation_margin=2131100417;
  /**
   * Dimension ID
   */
  public static final int design_bottom_navigation_shadow_height=2131100418;
  /**
   * Dimension ID
   */
  public static final int design_bottom_navigation_text_size=2131100419;
  /**
   * Dimension ID
   */
  public static final int design_bottom_sheet_elevation=2131100420;
  /**
   * Dimension ID
   */
  public static final int design_bottom_sheet_modal_elevation=2131100421;
  /**
   * Dimension ID
   */
  public static final int design_bottom_sheet_peek_height_min;
  static {
    // A blank final like this one must be assigned exactly once. Dropping this line, or assigning
    // the field a second time, stops the class from compiling. 2131100422 is one above
    // design_bottom_sheet_modal_elevation at 2131100421.
    design_bottom_sheet_peek_height_min=2131100422;
   }
  /**
   * Dimension ID
   */
  public static final int design_fab_border_width=2131100423;
  /**
   * Dimension ID
   */
  public static final int design_fab_elevation=2131100424;
  /**
   * Dimension ID
   */
  public static final int design_fab_image_size=2131100425;
  /**
   * Dimension ID
   */
  public static final int design_fab_size_mini;
  static {
    // This is not a constant expression, so it cannot be used as a switch case label or an
    // annotation value. Code that matches on it has to compare with if/else. 2131100426 follows
    // design_fab_image_size at 2131100425.
    design_fab_size_mini=2131100426;
   }
  /**
   * Dimension ID
   */
  public static final int design_fab_size_normal;
  static {
    // The field holds 0 until this block runs during class initialization. Fields declared with a
    // constant initializer already hold their values by then. 2131100427 is one above
    // design_fab_size_mini, so the two ids stay distinct.
    design_fab_size_normal=2131100427;
   }
  /**
   * Dimension ID
   */
  public static final int design_fab_translation_z_hovered_focused=2131100428;
  /**
   * Dimension ID
   */
  public static final int design_fab_translation_z_pressed=2131100429;
  /**
   * Dimension ID
   */
  public static final int design_navigation_elevation=2131100430;
  /**
   * Dimension ID
   */
  public static final int design_navigation_icon_padding=2131100431;
  /**
   * Dimension ID
   */
  public static final int design_navigation_icon_size;
  static {
    // Callers read this id at run time, so a change to 2131100432 reaches them without recompiling
    // them. The ids declared with an initializer are copied into callers when they compile. It
    // sits between design_navigation_icon_padding at 2131100431 and 2131100433.
    design_navigation_icon_size=2131100432;
   }
  /**
   * Dimension ID
   */
  public static final int design_navigation_item_horizontal_padding=2131100433;
  /**
   * Dimension ID
   */
  public static final int design_navigation_item_icon_padding=2131100434;
  /**
   * Dimension ID
   */
  public static final int design_navigation_max_width=2131100435;
  /**
   * Dimension ID
   */
  public static final int design_navigation_padding_bottom=2131100436;
  /**
   * Dimension ID
   */
  public static final int design_navigation_separator_vertical_padding;
  static {
    // This has the same single-assignment rule as the other blank finals. 2131100437 comes right
    // after design_navigation_padding_bottom at 2131100436.
    design_navigation_separator_vertical_padding=2131100437;
   }
  /**
   * Dimension ID
   */
  public static final int design_snackbar_action_inline_max_width=2131100438;
  /**
   * Dimension ID
   */
  public static final int design_snackbar_action_text_color_alpha=2131100439;
  /**
   * Dimension ID
   */
  public static final int design_snackbar_background_corner_radius=2131100440;
  /**
   * Dimension ID
   */
  public static final int design_snackbar_elevation=2131100441;
  /**
   * Dimension ID
   */
  public static final int design_snackbar_extra_spacing_horizontal=2131100442;
  /**
   * Dimension ID
   */
  public static final int design_snackbar_max_width=2131100443;
  /**
   * Dimension ID
   */
  public static final int design_snackbar_min_width=2131100444;
  /**
   * Dimension ID
   */
  public static final int design_snackbar_padding_horizontal=2131100445;
  /**
   * Dimension ID
   */
  public static final int design_snackbar_padding_vertical;
  static {
    // This is read through the class at run time, not inlined. It is paired with the next field:
    // 2131100446 here and 2131100447 for the two-line variant, one apart.
    design_snackbar_padding_vertical=2131100446;
   }
  /**
   * Dimension ID
   */
  public static final int design_snackbar_padding_vertical_2lines;
  static {
    // This must differ from design_snackbar_padding_vertical at 2131100446. Being a blank final,
    // it also cannot be used as a case label next to it.
    design_snackbar_padding_vertical_2lines=2131100447;
   }
  /**
   * Dimension ID
   */
  public static final int design_snackbar_text_size=2131100448;
  /**
   * Dimension ID
   */
  public static final int design_tab_max_width=2131100449;
  /**
   * Dimension ID
   */
  public static final int design_tab_scrollable_min_width;
  static {
    // Static blocks run in the order they appear, but none of them reads another field. Moving
    // this block therefore changes nothing as long as the assignment stays. The value is
    // 2131100450, between design_tab_max_width at 2131100449 and design_tab_text_size at
    // 2131100451.
    design_tab_scrollable_min_width=2131100450;
   }
  /**
   * Dimension ID
   */
  public static final int design_tab_text_size=2131100451;
  /**
   * Dimension ID
   */
  public static final int design_tab_text_size_2line;
  static {
    // 2131100452 is one above design_tab_text_size. Reading this field, unlike reading that
    // constant, triggers initialization of DimenIds.
    design_tab_text_size_2line=2131100452;
   }
  /**
   * Dimension ID
   */
  public static final int design_textinput_caption_translate_y;
  static {
    // This is the last blank final in the design_ group. 2131100453 is followed by
    // disabled_alpha_material_dark at 2131100454.
    design_textinput_caption_translate_y=2131100453;
   }
  /**
   * Dimension ID
   */
  public static final int disabled_alpha_material_dark=2131100454;
  /**
   * Dimension ID
   */
  public static final int disabled_alpha_material_light=2131100455;
  /**
   * Dimension ID
   */
  public static final int fastscroll_default_thickness=2131100464;
  /**
   * Dimension ID
   */
  public static final int fastscroll_margin=2131100465;
  /**
   * Dimension ID
   */
  public static final int fastscroll_minimum_range=2131100466;
  /**
   * Dimension ID
   */
  public static final int highlight_alpha_material_colored=2131100478;
  /**
   * Dimension ID
   */
  public static final int highlight_alpha_material_dark=2131100479;
  /**
   * Dimension ID
   */
  public static final int highlight_alpha_material_light=2131100480;
  /**
   * Dimension ID
   */
  public static final int hint_alpha_material_dark=2131100481;
  /**
   * Dimension ID
   */
  public static final int hint_alpha_material_light=2131100482;
  /**
   * Dimension ID
   */
  public static final int hint_pressed_alpha_material_dark=2131100483;
  /**
   * Dimension ID
   */
  public static final int hint_pressed_alpha_material_light=2131100484;
  /**
   * Dimension ID
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame=2131100486;
  /**
   * Dimension ID
   */
  public static final int item_touch_helper_swipe_escape_max_velocity=2131100487;
  /**
   * Dimension ID
   */
  public static final int item_touch_helper_swipe_escape_velocity=2131100488;
  /**
   * Dimension ID
   */
  public static final int material_emphasis_disabled=2131100489;
  /**
   * Dimension ID
   */
  public static final int material_emphasis_high_type=2131100490;
  /**
   * Dimension ID
   */
  public static final int material_emphasis_medium=2131100491;
  /**
   * Dimension ID
   */
  public static final int material_text_view_test_line_height=2131100492;
  /**
   * Dimension ID
   */
  public static final int material_text_view_test_line_height_override=2131100493;
  /**
   * Dimension ID
   */
  public static final int mtrl_alert_dialog_background_inset_bottom=2131100499;
  /**
   * Dimension ID
   */
  public static final int mtrl_alert_dialog_background_inset_end=2131100500;
  /**
   * Dimension ID
   */
  public static final int mtrl_alert_dialog_background_inset_start=2131100501;
  /**
   * Dimension ID
   */
  public static final int mtrl_alert_dialog_background_inset_top=2131100502;
  /**
   * Dimension ID
   */
  public static final int mtrl_alert_dialog_picker_background_inset=2131100503;
  /**
   * Dimension ID
   */
  public static final int mtrl_badge_horizontal_edge_offset;
  static {
    // This starts a run of blank finals, 2131100504 through 2131100507. A static block assigns
    // each one, so none of them counts as a compile-time constant.
    mtrl_badge_horizontal_edge_offset=2131100504;
   }
  /**
   * Dimension ID
   */
  public static final int mtrl_badge_long_text_horizontal_padding;
  static {
    // 2131100505 is one above mtrl_badge_horizontal_edge_offset. It must be assigned exactly once,
    // here.
    mtrl_badge_long_text_horizontal_padding=2131100505;
   }
  /**
   * Dimension ID
   */
  public static final int mtrl_badge_radius;
  static {
    // This can't be a switch case label. Its value, 2131100506, is set only when DimenIds
    // initializes.
    mtrl_badge_radius=2131100506;
   }
  /**
   * Dimension ID
   */
  public static final int mtrl_badge_text_horizontal_edge_offset;
  static {
    // 2131100507 ends this run of blank finals. mtrl_badge_text_size at 2131100508 is an ordinary
    // constant that callers inline.
    mtrl_badge_text_horizontal_edge_offset=2131100507;
   }
  /**
   * Dimension ID
   */
  public static final int mtrl_badge_text_size=2131100508;
  /**
   * Dimension ID
   */
  public static final int mtrl_badge_with_text_radius;
  static {
    // 2131100509 is one above mtrl_badge_text_size. Callers read it from DimenIds at run time.
    mtrl_badge_with_text_radius=2131100509;
   }
  /**
   * Dimension ID
   */
  public static final int mtrl_bottomappbar_fabOffsetEndMode=2131100510;
  /**
   * Dimension ID
   */
  public static final int mtrl_bottomappbar_fab_bottom_margin;
  static {
    // 2131100511 sits between mtrl_bottomappbar_fabOffsetEndMode at 2131100510 and
    // mtrl_bottomappbar_fab_cradle_margin at 2131100512. The field is 0 before this block runs.
    mtrl_bottomappbar_fab_bottom_margin=2131100511;
   }
  /**
   * Dimension ID
   */
  public static final int mtrl_bottomappbar_fab_cradle_margin=2131100512;
  /**
   * Dimension ID
   */
  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius=2131100513;
  /**
   * Dimension ID
   */
  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset=2131100514;
  /**
   * Dimension ID
   */
  public static final int mtrl_bottomappbar_height=2131100515;
  /**
   * Dimension ID
   */
  public static final int mtrl_btn_corner_radius=2131100516;
  /**
   * Dimension ID
   */
  public static final int mtrl_btn_dialog_btn_min_width=2131100517;
  /**
   * Dimension ID
   */
  public static final int mtrl_btn_disabled_elevation=2131100518;
  /**
   * Dimension ID
   */
  public static final int mtrl_btn_disabled_z=2131100519;
  /**
   * Dimension ID
   */
  public static final int mtrl_btn_elevation=2131100520;
  /**
   * Dimension ID
   */
  public static final int mtrl_btn_focused_z=2131100521;
  /**
   * Dimension ID
   */
  public static final int mtrl_btn_hovered_z=2131100522;
  /**
   * Dimension ID
   */
  public static final int mtrl_btn_icon_btn_padding_left=2131100523;
  /**
   * Dimension ID
   */
  public static final int mtrl_btn_icon_padding=2131100524;
  /**
   * Dimension ID
   */
  public static final int mtrl_btn_inset=2131100525;
  /**
   * Dimension ID
   */
  public static final int mtrl_btn_letter_spacing=2131100526;
  /**
   * Dimension ID
   */
  public static final int mtrl_btn_padding_bottom=2131100527;
  /**
   * Dimension ID
   */
  public static final int mtrl_btn_padding_left=2131100528;
  /**
   * Dimension ID
   */
  public static final int mtrl_btn_padding_right=2131100529;
  /**
   * Dimension ID
   */
  public static final int mtrl_btn_padding_top=2131100530;
  /**
   * Dimension ID
   */
  public static final int mtrl_btn_pressed_z=2131100531;
  /**
   * Dimension ID
   */
  public static final int mtrl_btn_stroke_size=2131100532;
  /**
   * Dimension ID
   */
  public static final int mtrl_btn_text_btn_icon_padding=2131100533;
  /**
   * Dimension ID
   */
  public static final int mtrl_btn_text_btn_padding_left=2131100534;
  /**
   * Dimension ID
   */
  public static final int mtrl_btn_text_btn_padding_right=2131100535;
  /**
   * Dimension ID
   */
  public static final int mtrl_btn_text_size=2131100536;
  /**
   * Dimension ID
   */
  public static final int mtrl_btn_z=2131100537;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_action_height=2131100538;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_action_padding=2131100539;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_bottom_padding=2131100540;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_content_padding=2131100541;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_day_corner=2131100542;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_day_height;
  static {
    // 2131100543 falls between mtrl_calendar_day_corner at 2131100542 and
    // mtrl_calendar_day_horizontal_padding at 2131100544. It is a blank final, so it can't serve
    // as a case label.
    mtrl_calendar_day_height=2131100543;
   }
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_day_horizontal_padding=2131100544;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_day_today_stroke=2131100545;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_day_vertical_padding=2131100546;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_day_width=2131100547;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_days_of_week_height=2131100548;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_dialog_background_inset=2131100549;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_header_content_padding=2131100550;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_header_content_padding_fullscreen=2131100551;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_header_divider_thickness=2131100552;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_header_height=2131100553;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_header_height_fullscreen=2131100554;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_header_selection_line_height=2131100555;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_header_text_padding=2131100556;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_header_toggle_margin_bottom=2131100557;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_header_toggle_margin_top=2131100558;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_landscape_header_width=2131100559;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis=2131100560;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_month_horizontal_padding=2131100561;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_month_vertical_padding=2131100562;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_navigation_bottom_padding=2131100563;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_navigation_height=2131100564;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_navigation_top_padding=2131100565;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_pre_l_text_clip_padding=2131100566;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen=2131100567;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_selection_text_baseline_to_bottom=2131100568;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen=2131100569;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_selection_text_baseline_to_top=2131100570;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_text_input_padding_top=2131100571;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_title_baseline_to_top=2131100572;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_title_baseline_to_top_fullscreen=2131100573;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_year_corner=2131100574;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_year_height=2131100575;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_year_horizontal_padding=2131100576;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_year_vertical_padding=2131100577;
  /**
   * Dimension ID
   */
  public static final int mtrl_calendar_year_width=2131100578;
  /**
   * Dimension ID
   */
  public static final int mtrl_card_checked_icon_margin=2131100579;
  /**
   * Dimension ID
   */
  public static final int mtrl_card_checked_icon_size=2131100580;
  /**
   * Dimension ID
   */
  public static final int mtrl_card_corner_radius=2131100581;
  /**
   * Dimension ID
   */
  public static final int mtrl_card_dragged_z=2131100582;
  /**
   * Dimension ID
   */
  public static final int mtrl_card_elevation=2131100583;
  /**
   * Dimension ID
   */
  public static final int mtrl_card_spacing=2131100584;
  /**
   * Dimension ID
   */
  public static final int mtrl_chip_pressed_translation_z=2131100585;
  /**
   * Dimension ID
   */
  public static final int mtrl_chip_text_size=2131100586;
  /**
   * Dimension ID
   */
  public static final int mtrl_edittext_rectangle_top_offset;
  static {
    // 2131100587 directly follows mtrl_chip_text_size at 2131100586. Exactly one assignment is
    // allowed.
    mtrl_edittext_rectangle_top_offset=2131100587;
   }
  /**
   * Dimension ID
   */
  public static final int mtrl_exposed_dropdown_menu_popup_elevation;
  static {
    // 2131100588 comes just before mtrl_exposed_dropdown_menu_popup_vertical_offset at 2131100589,
    // which is declared as a plain constant.
    mtrl_exposed_dropdown_menu_popup_elevation=2131100588;
   }
  /**
   * Dimension ID
   */
  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset=2131100589;
  /**
   * Dimension ID
   */
  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding;
  static {
    // 2131100590 follows the vertical offset. Unlike that field, this one is resolved at run time
    // and not copied into callers.
    mtrl_exposed_dropdown_menu_popup_vertical_padding=2131100590;
   }
  /**
   * Dimension ID
   */
  public static final int mtrl_extended_fab_bottom_padding=2131100591;
  /**
   * Dimension ID
   */
  public static final int mtrl_extended_fab_corner_radius=2131100592;
  /**
   * Dimension ID
   */
  public static final int mtrl_extended_fab_disabled_elevation=2131100593;
  /**
   * Dimension ID
   */
  public static final int mtrl_extended_fab_disabled_translation_z=2131100594;
  /**
   * Dimension ID
   */
  public static final int mtrl_extended_fab_elevation=2131100595;
  /**
   * Dimension ID
   */
  public static final int mtrl_extended_fab_end_padding=2131100596;
  /**
   * Dimension ID
   */
  public static final int mtrl_extended_fab_end_padding_icon=2131100597;
  /**
   * Dimension ID
   */
  public static final int mtrl_extended_fab_icon_size=2131100598;
  /**
   * Dimension ID
   */
  public static final int mtrl_extended_fab_icon_text_spacing=2131100599;
  /**
   * Dimension ID
   */
  public static final int mtrl_extended_fab_min_height=2131100600;
  /**
   * Dimension ID
   */
  public static final int mtrl_extended_fab_min_width=2131100601;
  /**
   * Dimension ID
   */
  public static final int mtrl_extended_fab_start_padding=2131100602;
  /**
   * Dimension ID
   */
  public static final int mtrl_extended_fab_start_padding_icon=2131100603;
  /**
   * Dimension ID
   */
  public static final int mtrl_extended_fab_top_padding=2131100604;
  /**
   * Dimension ID
   */
  public static final int mtrl_extended_fab_translation_z_base=2131100605;
  /**
   * Dimension ID
   */
  public static final int mtrl_extended_fab_translation_z_hovered_focused=2131100606;
  /**
   * Dimension ID
   */
  public static final int mtrl_extended_fab_translation_z_pressed=2131100607;
  /**
   * Dimension ID
   */
  public static final int mtrl_fab_elevation=2131100608;
  /**
   * Dimension ID
   */
  public static final int mtrl_fab_min_touch_target=2131100609;
  /**
   * Dimension ID
   */
  public static final int mtrl_fab_translation_z_hovered_focused=2131100610;
  /**
   * Dimension ID
   */
  public static final int mtrl_fab_translation_z_pressed=2131100611;
  /**
   * Dimension ID
   */
  public static final int mtrl_high_ripple_default_alpha=2131100612;
  /**
   * Dimension ID
   */
  public static final int mtrl_high_ripple_focused_alpha=2131100613;
  /**
   * Dimension ID
   */
  public static final int mtrl_high_ripple_hovered_alpha=2131100614;
  /**
   * Dimension ID
   */
  public static final int mtrl_high_ripple_pressed_alpha=2131100615;
  /**
   * Dimension ID
   */
  public static final int mtrl_large_touch_target=2131100616;
  /**
   * Dimension ID
   */
  public static final int mtrl_low_ripple_default_alpha=2131100617;
  /**
   * Dimension ID
   */
  public static final int mtrl_low_ripple_focused_alpha=2131100618;
  /**
   * Dimension ID
   */
  public static final int mtrl_low_ripple_hovered_alpha=2131100619;
  /**
   * Dimension ID
   */
  public static final int mtrl_low_ripple_pressed_alpha=2131100620;
  /**
   * Dimension ID
   */
  public static final int mtrl_min_touch_target_size=2131100621;
  /**
   * Dimension ID
   */
  public static final int mtrl_navigation_elevation=2131100622;
  /**
   * Dimension ID
   */
  public static final int mtrl_navigation_item_horizontal_padding=2131100623;
  /**
   * Dimension ID
   */
  public static final int mtrl_navigation_item_icon_padding=2131100624;
  /**
   * Dimension ID
   */
  public static final int mtrl_navigation_item_icon_size=2131100625;
  /**
   * Dimension ID
   */
  public static final int mtrl_navigation_item_shape_horizontal_margin=2131100626;
  /**
   * Dimension ID
   */
  public static final int mtrl_navigation_item_shape_vertical_margin=2131100627;
  /**
   * Dimension ID
   */
  public static final int mtrl_progress_circular_inset=2131100628;
  /**
   * Dimension ID
   */
  public static final int mtrl_progress_circular_radius=2131100629;
  /**
   * Dimension ID
   */
  public static final int mtrl_progress_indicator_width=2131100630;
  /**
   * Dimension ID
   */
  public static final int mtrl_shape_corner_size_large_component=2131100631;
  /**
   * Dimension ID
   */
  public static final int mtrl_shape_corner_size_medium_component=2131100632;
  /**
   * Dimension ID
   */
  public static final int mtrl_shape_corner_size_small_component;
  static {
    // 2131100633 is one above mtrl_shape_corner_size_medium_component at 2131100632. The field
    // holds 0 until this block has run.
    mtrl_shape_corner_size_small_component=2131100633;
   }
  /**
   * Dimension ID
   */
  public static final int mtrl_slider_halo_radius=2131100634;
  /**
   * Dimension ID
   */
  public static final int mtrl_slider_label_padding=2131100635;
  /**
   * Dimension ID
   */
  public static final int mtrl_slider_label_radius=2131100636;
  /**
   * Dimension ID
   */
  public static final int mtrl_slider_label_square_side=2131100637;
  /**
   * Dimension ID
   */
  public static final int mtrl_slider_thumb_elevation=2131100638;
  /**
   * Dimension ID
   */
  public static final int mtrl_slider_thumb_radius=2131100639;
  /**
   * Dimension ID
   */
  public static final int mtrl_slider_track_height=2131100640;
  /**
   * Dimension ID
   */
  public static final int mtrl_slider_track_side_padding=2131100641;
  /**
   * Dimension ID
   */
  public static final int mtrl_slider_track_top=2131100642;
  /**
   * Dimension ID
   */
  public static final int mtrl_slider_widget_height=2131100643;
  /**
   * Dimension ID
   */
  public static final int mtrl_snackbar_action_text_color_alpha=2131100644;
  /**
   * Dimension ID
   */
  public static final int mtrl_snackbar_background_corner_radius;
  static {
    // 2131100645 sits between mtrl_snackbar_action_text_color_alpha at 2131100644 and
    // mtrl_snackbar_background_overlay_color_alpha at 2131100646.
    mtrl_snackbar_background_corner_radius=2131100645;
   }
  /**
   * Dimension ID
   */
  public static final int mtrl_snackbar_background_overlay_color_alpha=2131100646;
  /**
   * Dimension ID
   */
  public static final int mtrl_snackbar_margin=2131100647;
  /**
   * Dimension ID
   */
  public static final int mtrl_switch_thumb_elevation=2131100648;
  /**
   * Dimension ID
   */
  public static final int mtrl_textinput_box_corner_radius_medium=2131100649;
  /**
   * Dimension ID
   */
  public static final int mtrl_textinput_box_corner_radius_small=2131100650;
  /**
   * Dimension ID
   */
  public static final int mtrl_textinput_box_label_cutout_padding;
  static {
    // This starts four consecutive blank finals, 2131100651 through 2131100654. Each has its own
    // static block and exactly one assignment.
    mtrl_textinput_box_label_cutout_padding=2131100651;
   }
  /**
   * Dimension ID
   */
  public static final int mtrl_textinput_box_stroke_width_default;
  static {
    // 2131100652 is one above mtrl_textinput_box_label_cutout_padding. It is not usable as a case
    // label.
    mtrl_textinput_box_stroke_width_default=2131100652;
   }
  /**
   * Dimension ID
   */
  public static final int mtrl_textinput_box_stroke_width_focused;
  static {
    // This must stay distinct from the default stroke width at 2131100652. Here the value is
    // 2131100653.
    mtrl_textinput_box_stroke_width_focused=2131100653;
   }
  /**
   * Dimension ID
   */
  public static final int mtrl_textinput_counter_margin_start;
  static {
    // 2131100654 ends the run. mtrl_textinput_end_icon_margin_start at 2131100655 is again an
    // inlined constant.
    mtrl_textinput_counter_margin_start=2131100654;
   }
  /**
   * Dimension ID
   */
  public static final int mtrl_textinput_end_icon_margin_start=2131100655;
  /**
   * Dimension ID
   */
  public static final int mtrl_textinput_outline_box_expanded_padding=2131100656;
  /**
   * Dimension ID
   */
  public static final int mtrl_textinput_start_icon_margin_end=2131100657;
  /**
   * Dimension ID
   */
  public static final int mtrl_toolbar_default_height=2131100658;
  /**
   * Dimension ID
   */
  public static final int mtrl_tooltip_arrowSize=2131100659;
  /**
   * Dimension ID
   */
  public static final int mtrl_tooltip_cornerSize=2131100660;
  /**
   * Dimension ID
   */
  public static final int mtrl_tooltip_minHeight=2131100661;
  /**
   * Dimension ID
   */
  public static final int mtrl_tooltip_minWidth=2131100662;
  /**
   * Dimension ID
   */
  public static final int mtrl_tooltip_padding=2131100663;
  /**
   * Dimension ID
   */
  public static final int mtrl_transition_shared_axis_slide_distance=2131100664;
  /**
   * Dimension ID
   */
  public static final int notification_action_icon_size=2131100667;
  /**
   * Dimension ID
   */
  public static final int notification_action_text_size=2131100668;
  /**
   * Dimension ID
   */
  public static final int notification_big_circle_margin=2131100669;
  /**
   * Dimension ID
   */
  public static final int notification_content_margin_start=2131100670;
  /**
   * Dimension ID
   */
  public static final int notification_large_icon_height=2131100671;
  /**
   * Dimension ID
   */
  public static final int notification_large_icon_width=2131100672;
  /**
   * Dimension ID
   */
  public static final int notification_main_column_padding_top=2131100673;
  /**
   * Dimension ID
   */
  public static final int notification_media_narrow_margin=2131100674;
  /**
   * Dimension ID
   */
  public static final int notification_right_icon_size=2131100675;
  /**
   * Dimension ID
   */
  public static final int notification_right_side_padding_top=2131100676;
  /**
   * Dimension ID
   */
  public static final int notification_small_icon_background_padding=2131100677;
  /**
   * Dimension ID
   */
  public static final int notification_small_icon_size_as_large=2131100678;
  /**
   * Dimension ID
   */
  public static final int notification_subtext_size=2131100679;
  /**
   * Dimension ID
   */
  public static final int notification_top_pad=2131100680;
  /**
   * Dimension ID
   */
  public static final int notification_top_pad_large_text=2131100681;
  /**
   * Dimension ID
   */
  public static final int test_mtrl_calendar_day_cornerSize=2131100683;
  /**
   * Dimension ID
   */
  public static final int tooltip_corner_radius=2131100684;
  /**
   * Dimension ID
   */
  public static final int tooltip_horizontal_padding=2131100685;
  /**
   * Dimension ID
   */
  public static final int tooltip_margin=2131100686;
  /**
   * Dimension ID
   */
  public static final int tooltip_precise_anchor_extra_offset=2131100687;
  /**
   * Dimension ID
   */
  public static final int tooltip_precise_anchor_threshold=2131100688;
  /**
   * Dimension ID
   */
  public static final int tooltip_vertical_padding=2131100689;
  /**
   * Dimension ID
   */
  public static final int tooltip_y_offset_non_touch=2131100690;
  /**
   * Dimension ID
   */
  public static final int tooltip_y_offset_touch=2131100691;
}
