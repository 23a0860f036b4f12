/*
 * Holds the integer layout resource identifiers for the app's layouts, one public static final int
 * per layout name, in the form Android resource tooling produces for R classes. Code elsewhere
 * passes these values wherever the platform expects a layout id, such as an inflate or
 * setContentView call, rather than using the literal numbers. The class has no state beyond these
 * constants and no methods, so no call order applies. Each value is an int literal, which makes it
 * a compile-time constant that the Java compiler copies into every class that reads it.
 */
package com.lxj.xpopup;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated; it exists only as a namespace for the constants. Fields are listed in name order,
 * and their values rise along with that order, with each value different from every other. A
 * lookup from a number back to a name therefore finds at most one match.
 */
public final class R$layout {
  /**
   * The _xpopup_ group starts the table because the underscore sorts before the lowercase letters
   * of the other names. Its values run consecutively from 2131492864 to 2131492880, one per field.
   * Because each field is a compile-time constant, a class compiled against an older value keeps
   * that old number until it is recompiled, so changing a value here alone does not update earlier
   * builds of the callers.
   */
  public static final int _xpopup_adapter_text = 2131492864;
  
  public static final int _xpopup_adapter_text_match = 2131492865;
  
  public static final int _xpopup_attach_impl_list = 2131492866;
  
  public static final int _xpopup_attach_popup_view = 2131492867;
  
  public static final int _xpopup_bottom_impl_list = 2131492868;
  
  public static final int _xpopup_bottom_popup_view = 2131492869;
  
  public static final int _xpopup_bubble_attach_popup_view = 2131492870;
  
  public static final int _xpopup_center_impl_confirm = 2131492871;
  
  public static final int _xpopup_center_impl_list = 2131492872;
  
  public static final int _xpopup_center_impl_loading = 2131492873;
  
  public static final int _xpopup_center_popup_view = 2131492874;
  
  public static final int _xpopup_divider = 2131492875;
  
  public static final int _xpopup_drawer_popup_view = 2131492876;
  
  public static final int _xpopup_fullscreen_popup_view = 2131492877;
  
  public static final int _xpopup_image_viewer_popup_view = 2131492878;
  
  public static final int _xpopup_partshadow_popup_view = 2131492879;
  
  public static final int _xpopup_position_popup_view = 2131492880;
  
  /**
   * The abc_ entries continue the same run, from 2131492881 at this field through 2131492908 at
   * abc_tooltip. A caller that keeps one of these ids in a saved state or a bundle gets a plain
   * int back, so that int only refers to the same layout while the ids stay as they are here.
   */
  public static final int abc_action_bar_title_item = 2131492881;
  
  public static final int abc_action_bar_up_container = 2131492882;
  
  public static final int abc_action_menu_item_layout = 2131492883;
  
  public static final int abc_action_menu_layout = 2131492884;
  
  public static final int abc_action_mode_bar = 2131492885;
  
  public static final int abc_action_mode_close_item_material = 2131492886;
  
  public static final int abc_activity_chooser_view = 2131492887;
  
  public static final int abc_activity_chooser_view_list_item = 2131492888;
  
  public static final int abc_alert_dialog_button_bar_material = 2131492889;
  
  public static final int abc_alert_dialog_material = 2131492890;
  
  public static final int abc_alert_dialog_title_material = 2131492891;
  
  public static final int abc_cascading_menu_item_layout = 2131492892;
  
  public static final int abc_dialog_title_material = 2131492893;
  
  public static final int abc_expanded_menu_layout = 2131492894;
  
  public static final int abc_list_menu_item_checkbox = 2131492895;
  
  public static final int abc_list_menu_item_icon = 2131492896;
  
  public static final int abc_list_menu_item_layout = 2131492897;
  
  public static final int abc_list_menu_item_radio = 2131492898;
  
  public static final int abc_popup_menu_header_item_layout = 2131492899;
  
  public static final int abc_popup_menu_item_layout = 2131492900;
  
  public static final int abc_screen_content_include = 2131492901;
  
  public static final int abc_screen_simple = 2131492902;
  
  public static final int abc_screen_simple_overlay_action_mode = 2131492903;
  
  public static final int abc_screen_toolbar = 2131492904;
  
  public static final int abc_search_dropdown_item_icons_2line = 2131492905;
  
  public static final int abc_search_view = 2131492906;
  
  public static final int abc_select_dialog_material = 2131492907;
  
  public static final int abc_tooltip = 2131492908;
  
  /**
   * custom_dialog holds 2131492931, which is larger than the previous value plus one. Callers must
   * use the field name and not work out an id from its neighbours.
   */
  public static final int custom_dialog = 2131492931;
  
  /**
   * The design_ entries run consecutively from 2131492934 to 2131492948. Each one is a separate
   * id, so choosing a different layout means referring to a different field.
   */
  public static final int design_bottom_navigation_item = 2131492934;
  
  public static final int design_bottom_sheet_dialog = 2131492935;
  
  public static final int design_layout_snackbar = 2131492936;
  
  public static final int design_layout_snackbar_include = 2131492937;
  
  public static final int design_layout_tab_icon = 2131492938;
  
  public static final int design_layout_tab_text = 2131492939;
  
  public static final int design_menu_item_action_area = 2131492940;
  
  public static final int design_navigation_item = 2131492941;
  
  public static final int design_navigation_item_header = 2131492942;
  
  public static final int design_navigation_item_separator = 2131492943;
  
  public static final int design_navigation_item_subheader = 2131492944;
  
  public static final int design_navigation_menu = 2131492945;
  
  public static final int design_navigation_menu_item = 2131492946;
  
  public static final int design_text_input_end_icon = 2131492947;
  
  public static final int design_text_input_start_icon = 2131492948;
  
  /**
   * The material_ entries run from 2131493025 to 2131493038. The mtrl_ entries that follow
   * continue the same sequence without a break, from 2131493039 to 2131493067.
   */
  public static final int material_chip_input_combo = 2131493025;
  
  public static final int material_clock_display = 2131493026;
  
  public static final int material_clock_display_divider = 2131493027;
  
  public static final int material_clock_period_toggle = 2131493028;
  
  public static final int material_clock_period_toggle_land = 2131493029;
  
  public static final int material_clockface_textview = 2131493030;
  
  public static final int material_clockface_view = 2131493031;
  
  public static final int material_radial_view_group = 2131493032;
  
  public static final int material_textinput_timepicker = 2131493033;
  
  public static final int material_time_chip = 2131493034;
  
  public static final int material_time_input = 2131493035;
  
  public static final int material_timepicker = 2131493036;
  
  public static final int material_timepicker_dialog = 2131493037;
  
  public static final int material_timepicker_textinput_display = 2131493038;
  
  public static final int mtrl_alert_dialog = 2131493039;
  
  public static final int mtrl_alert_dialog_actions = 2131493040;
  
  public static final int mtrl_alert_dialog_title = 2131493041;
  
  public static final int mtrl_alert_select_dialog_item = 2131493042;
  
  public static final int mtrl_alert_select_dialog_multichoice = 2131493043;
  
  public static final int mtrl_alert_select_dialog_singlechoice = 2131493044;
  
  public static final int mtrl_calendar_day = 2131493045;
  
  public static final int mtrl_calendar_day_of_week = 2131493046;
  
  public static final int mtrl_calendar_days_of_week = 2131493047;
  
  public static final int mtrl_calendar_horizontal = 2131493048;
  
  public static final int mtrl_calendar_month = 2131493049;
  
  public static final int mtrl_calendar_month_labeled = 2131493050;
  
  public static final int mtrl_calendar_month_navigation = 2131493051;
  
  public static final int mtrl_calendar_months = 2131493052;
  
  public static final int mtrl_calendar_vertical = 2131493053;
  
  public static final int mtrl_calendar_year = 2131493054;
  
  public static final int mtrl_layout_snackbar = 2131493055;
  
  public static final int mtrl_layout_snackbar_include = 2131493056;
  
  public static final int mtrl_navigation_rail_item = 2131493057;
  
  public static final int mtrl_picker_actions = 2131493058;
  
  public static final int mtrl_picker_dialog = 2131493059;
  
  public static final int mtrl_picker_fullscreen = 2131493060;
  
  public static final int mtrl_picker_header_dialog = 2131493061;
  
  public static final int mtrl_picker_header_fullscreen = 2131493062;
  
  public static final int mtrl_picker_header_selection_text = 2131493063;
  
  public static final int mtrl_picker_header_title_text = 2131493064;
  
  public static final int mtrl_picker_header_toggle = 2131493065;
  
  public static final int mtrl_picker_text_input_date = 2131493066;
  
  public static final int mtrl_picker_text_input_date_range = 2131493067;
  
  /**
   * Within the notification_ entries, two values are consecutive (2131493069 and 2131493070) and
   * two further pairs follow at higher numbers. Only these four names are declared here, so code
   * in this package can refer only to them.
   */
  public static final int notification_action = 2131493069;
  
  public static final int notification_action_tombstone = 2131493070;
  
  public static final int notification_template_custom_big = 2131493077;
  
  public static final int notification_template_icon_group = 2131493078;
  
  public static final int notification_template_part_chronometer = 2131493082;
  
  public static final int notification_template_part_time = 2131493083;
  
  /**
   * The select_dialog_ entries and support_simple_spinner_dropdown_item hold four consecutive
   * values, from 2131493089 to 2131493092.
   */
  public static final int select_dialog_item_material = 2131493089;
  
  public static final int select_dialog_multichoice_material = 2131493090;
  
  public static final int select_dialog_singlechoice_material = 2131493091;
  
  public static final int support_simple_spinner_dropdown_item = 2131493092;
  
  /**
   * The test_ entries are ordinary public constants like every other field here. They are not
   * restricted in any way, so any class can read them.
   */
  public static final int test_action_chip = 2131493093;
  
  public static final int test_chip_zero_corner_radius = 2131493094;
  
  public static final int test_design_checkbox = 2131493095;
  
  public static final int test_design_radiobutton = 2131493096;
  
  public static final int test_navigation_bar_item_layout = 2131493097;
  
  public static final int test_reflow_chipgroup = 2131493098;
  
  public static final int test_toolbar = 2131493099;
  
  public static final int test_toolbar_custom_background = 2131493100;
  
  public static final int test_toolbar_elevation = 2131493101;
  
  public static final int test_toolbar_surface = 2131493102;
  
  /**
   * The text_view_ entries end the table, with values from 2131493103 to 2131493107. The last one,
   * 2131493107, is the largest value in the class.
   */
  public static final int text_view_with_line_height_from_appearance = 2131493103;
  
  public static final int text_view_with_line_height_from_layout = 2131493104;
  
  public static final int text_view_with_line_height_from_style = 2131493105;
  
  public static final int text_view_with_theme_line_height = 2131493106;
  
  public static final int text_view_without_line_height = 2131493107;
  
  /**
   * Declaring this private constructor stops the compiler from adding a public default
   * constructor. As a result, `new R$layout()` fails to compile outside this class.
   */
  private R$layout() {}
}
