/*
 * Collects view ids as static int constants in one class that nothing outside it can instantiate,
 * each set to the same-named R.id field. The three jalribex_ entries come first; all the others
 * follow ASCII name order, where digits and capitals sort before the underscore and the underscore
 * before lower-case letters. The unused-warning suppression keeps fields that nothing reads from
 * raising warnings.
 */
package app.jalribex;

/**
 * Wrapper class for the view ids in Jalribex Library + the internal ones used in the appcompat library.
 */
@SuppressWarnings("unused")
public final class ViewIds {

  /**
   * Private and empty so no instance can be made; the class only serves as a namespace for the
   * constants below.
   */
  private ViewIds() {
  }

  /**
   * Only these three names carry the jalribex_ prefix; keeping entries of that kind here leaves
   * the ordered block below unbroken.
   */
  public static final int jalribex_dialog_listview = R.id.jalribex_dialog_listview;

  public static final int jalribex_dialog_row_image = R.id.jalribex_dialog_row_image;

  public static final int jalribex_dialog_row_text = R.id.jalribex_dialog_row_text;

  /**
   * action0 sorts before action_bar because the digit 0 comes below the underscore in ASCII.
   */
  public static final int action0 = R.id.action0;

  /**
   * Each initializer names a field of R.id, so a missing field stops this class from compiling;
   * dropping or renaming an id means editing its line here too.
   */
  public static final int action_bar = R.id.action_bar;

  public static final int action_bar_activity_content = R.id.action_bar_activity_content;

  public static final int action_bar_container = R.id.action_bar_container;

  public static final int action_bar_root = R.id.action_bar_root;

  public static final int action_bar_spinner = R.id.action_bar_spinner;

  public static final int action_bar_subtitle = R.id.action_bar_subtitle;

  public static final int action_bar_title = R.id.action_bar_title;

  public static final int action_context_bar = R.id.action_context_bar;

  public static final int action_divider = R.id.action_divider;

  public static final int action_menu_divider = R.id.action_menu_divider;

  public static final int action_menu_presenter = R.id.action_menu_presenter;

  public static final int action_mode_bar = R.id.action_mode_bar;

  public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;

  public static final int action_mode_close_button = R.id.action_mode_close_button;

  /**
   * activity_chooser_view_content follows every action_ entry because o sorts before v at the
   * fifth letter.
   */
  public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;

  /**
   * Mixed-case names such as alertTitle are kept exactly as they stand, since every field here is
   * named after the R.id field it copies.
   */
  public static final int alertTitle = R.id.alertTitle;

  public static final int always = R.id.always;

  public static final int beginning = R.id.beginning;

  public static final int buttonPanel = R.id.buttonPanel;

  public static final int cancel_action = R.id.cancel_action;

  public static final int checkbox = R.id.checkbox;

  public static final int chronometer = R.id.chronometer;

  public static final int collapseActionView = R.id.collapseActionView;

  public static final int contentPanel = R.id.contentPanel;

  public static final int custom = R.id.custom;

  public static final int customPanel = R.id.customPanel;

  public static final int decor_content_parent = R.id.decor_content_parent;

  public static final int default_activity_button = R.id.default_activity_button;

  public static final int disableHome = R.id.disableHome;

  public static final int edit_query = R.id.edit_query;

  public static final int end = R.id.end;

  public static final int end_padder = R.id.end_padder;

  public static final int expand_activities_button = R.id.expand_activities_button;

  /**
   * expanded_menu comes after expand_activities_button because the underscore sorts below e.
   */
  public static final int expanded_menu = R.id.expanded_menu;

  public static final int home = R.id.home;

  public static final int homeAsUp = R.id.homeAsUp;

  public static final int icon = R.id.icon;

  public static final int ifRoom = R.id.ifRoom;

  public static final int image = R.id.image;

  public static final int info = R.id.info;

  public static final int line1 = R.id.line1;

  public static final int line3 = R.id.line3;

  public static final int listMode = R.id.listMode;

  /**
   * list_item follows listMode because the capital M sorts below the underscore.
   */
  public static final int list_item = R.id.list_item;

  public static final int media_actions = R.id.media_actions;

  public static final int middle = R.id.middle;

  public static final int multiply = R.id.multiply;

  public static final int never = R.id.never;

  public static final int none = R.id.none;

  public static final int normal = R.id.normal;

  public static final int parentPanel = R.id.parentPanel;

  public static final int progress_circular = R.id.progress_circular;

  public static final int progress_horizontal = R.id.progress_horizontal;

  public static final int radio = R.id.radio;

  public static final int screen = R.id.screen;

  public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;

  public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;

  public static final int scrollView = R.id.scrollView;

  public static final int search_badge = R.id.search_badge;

  public static final int search_bar = R.id.search_bar;

  public static final int search_button = R.id.search_button;

  public static final int search_close_btn = R.id.search_close_btn;

  public static final int search_edit_frame = R.id.search_edit_frame;

  public static final int search_go_btn = R.id.search_go_btn;

  public static final int search_mag_icon = R.id.search_mag_icon;

  public static final int search_plate = R.id.search_plate;

  public static final int search_src_text = R.id.search_src_text;

  public static final int search_voice_btn = R.id.search_voice_btn;

  /**
   * select_dialog_listview follows the search_ block because a sorts before l at the third letter.
   */
  public static final int select_dialog_listview = R.id.select_dialog_listview;

  public static final int shortcut = R.id.shortcut;

  public static final int showCustom = R.id.showCustom;

  public static final int showHome = R.id.showHome;

  public static final int showTitle = R.id.showTitle;

  public static final int spacer = R.id.spacer;

  public static final int split_action_bar = R.id.split_action_bar;

  public static final int src_atop = R.id.src_atop;

  public static final int src_in = R.id.src_in;

  public static final int src_over = R.id.src_over;

  public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;

  public static final int submit_area = R.id.submit_area;

  public static final int tabMode = R.id.tabMode;

  public static final int text = R.id.text;

  public static final int text2 = R.id.text2;

  /**
   * text2 precedes textSpacerNoButtons because the digit 2 sorts below the capital S.
   */
  public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;

  public static final int time = R.id.time;

  public static final int title = R.id.title;

  public static final int title_template = R.id.title_template;

  public static final int topPanel = R.id.topPanel;

  public static final int up = R.id.up;

  public static final int useLogo = R.id.useLogo;

  public static final int withText = R.id.withText;

  /**
   * Last entry; a name sorting after wrap_content belongs below this line.
   */
  public static final int wrap_content = R.id.wrap_content;
}
