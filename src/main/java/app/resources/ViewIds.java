/*
 * Holds a flat table of named int values, one public static final field per name, with no methods
 * and no instance state. Callers read a field to get a fixed number, and nothing here looks values
 * up, checks them or converts them. Most fields get their value inline as compile-time constants.
 * A smaller group is declared without an initializer and assigned in the static block at the end,
 * which changes how the compiler and the class loader treat reads of those fields. Fields are
 * listed by name in character-code order, and their values rise in that same order.
 */
package app.resources;

/**
 * Every field is static, so an instance would carry no state. Because the class is final it cannot
 * be subclassed. No two fields share a value, so a number maps back to at most one name here. All
 * values share the upper half 0x7f0a and differ only in the low 16 bits. Each value is positive,
 * because a top byte of 0x7f leaves the int sign bit clear.
 */
public final class ViewIds {
  /**
   * Uppercase names come first because ordering follows character codes. 'B' (66) through 'T' (84)
   * all sort below 'a' (97), so BOTTOM_END at 0x7f0a0001 precedes accelerate at 0x7f0a000e. As an
   * inline constant, javac copies 0x7f0a0001 into every class that reads it. Such a field can also
   * serve as a switch case label or an annotation value.
   */
  public static final int BOTTOM_END = 0x7f0a0001;

  public static final int BOTTOM_START = 0x7f0a0002;

  /**
   * NO_DEBUG jumps to 0x7f0a0006 right after BOTTOM_START at 0x7f0a0002. No field here holds
   * 0x7f0a0003 through 0x7f0a0005, so the values are not dense. A loop over a numeric range cannot
   * assume that each number it visits has a name in this class.
   */
  public static final int NO_DEBUG = 0x7f0a0006;

  public static final int SHOW_ALL = 0x7f0a0008;

  public static final int SHOW_PATH = 0x7f0a0009;

  /**
   * Worked step in hex: SHOW_PATH is 0x7f0a0009, and adding one gives 0x7f0a000a, where the low
   * digit 'a' is ten. That is why SHOW_PROGRESS, the next name in order, holds that value.
   */
  public static final int SHOW_PROGRESS = 0x7f0a000a;

  public static final int TOP_END = 0x7f0a000c;

  public static final int TOP_START = 0x7f0a000d;

  public static final int accelerate = 0x7f0a000e;

  public static final int accessibility_action_clickable_span = 0x7f0a000f;

  /**
   * The numbered series sorts by text, not by number. So _0 is 0x7f0a0010 and _1 is 0x7f0a0011,
   * but _10 through _19 follow as 0x7f0a0012 to 0x7f0a001b before _2 appears. An index n therefore
   * cannot be turned into one of these fields by adding n to the value of _0.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0010;

  public static final int accessibility_custom_action_1 = 0x7f0a0011;

  public static final int accessibility_custom_action_10 = 0x7f0a0012;

  public static final int accessibility_custom_action_11 = 0x7f0a0013;

  public static final int accessibility_custom_action_12 = 0x7f0a0014;

  public static final int accessibility_custom_action_13 = 0x7f0a0015;

  public static final int accessibility_custom_action_14 = 0x7f0a0016;

  public static final int accessibility_custom_action_15 = 0x7f0a0017;

  public static final int accessibility_custom_action_16 = 0x7f0a0018;

  public static final int accessibility_custom_action_17 = 0x7f0a0019;

  public static final int accessibility_custom_action_18 = 0x7f0a001a;

  public static final int accessibility_custom_action_19 = 0x7f0a001b;

  /**
   * Worked check of the text ordering: _2 holds 0x7f0a001c, which is _1 (0x7f0a0011) plus 11. The
   * gap holds the ten names _10 through _19 plus _2 itself. In the same way _20 through _29 fill
   * 0x7f0a001d to 0x7f0a0026 before _3.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a001c;

  public static final int accessibility_custom_action_20 = 0x7f0a001d;

  public static final int accessibility_custom_action_21 = 0x7f0a001e;

  public static final int accessibility_custom_action_22 = 0x7f0a001f;

  public static final int accessibility_custom_action_23 = 0x7f0a0020;

  public static final int accessibility_custom_action_24 = 0x7f0a0021;

  public static final int accessibility_custom_action_25 = 0x7f0a0022;

  public static final int accessibility_custom_action_26 = 0x7f0a0023;

  public static final int accessibility_custom_action_27 = 0x7f0a0024;

  public static final int accessibility_custom_action_28 = 0x7f0a0025;

  public static final int accessibility_custom_action_29 = 0x7f0a0026;

  /**
   * _3 lands on 0x7f0a0027, one past _29 at 0x7f0a0026. After it come _30 and _31 at 0x7f0a0028
   * and 0x7f0a0029. The single-digit names _4 through _9 then follow at 0x7f0a002a to 0x7f0a002f,
   * so the series spans 0x7f0a0010 to 0x7f0a002f with 32 members and no holes.
   */
  public static final int accessibility_custom_action_3 = 0x7f0a0027;

  public static final int accessibility_custom_action_30 = 0x7f0a0028;

  public static final int accessibility_custom_action_31 = 0x7f0a0029;

  public static final int accessibility_custom_action_4 = 0x7f0a002a;

  public static final int accessibility_custom_action_5 = 0x7f0a002b;

  public static final int accessibility_custom_action_6 = 0x7f0a002c;

  public static final int accessibility_custom_action_7 = 0x7f0a002d;

  public static final int accessibility_custom_action_8 = 0x7f0a002e;

  public static final int accessibility_custom_action_9 = 0x7f0a002f;

  /**
   * actionDown starts at 0x7f0a0032, although the series above ends at 0x7f0a002f, so no field
   * here holds 0x7f0a0030 or 0x7f0a0031. actionDown precedes actionDownUp because a name that is a
   * prefix of another sorts first.
   */
  public static final int actionDown = 0x7f0a0032;

  public static final int actionDownUp = 0x7f0a0033;

  public static final int actionUp = 0x7f0a0034;

  /**
   * action_bar follows actionUp because the names first differ at their seventh character. There
   * 'U' (85) sorts below '_' (95), so the camel-case names of this group come before the
   * underscore ones.
   */
  public static final int action_bar = 0x7f0a0035;

  public static final int action_bar_activity_content = 0x7f0a0036;

  public static final int action_bar_container = 0x7f0a0037;

  public static final int action_bar_root = 0x7f0a0038;

  public static final int action_bar_spinner = 0x7f0a0039;

  public static final int action_bar_subtitle = 0x7f0a003a;

  public static final int action_bar_title = 0x7f0a003b;

  public static final int action_container = 0x7f0a003c;

  public static final int action_context_bar = 0x7f0a003d;

  public static final int action_divider = 0x7f0a003e;

  public static final int action_image = 0x7f0a003f;

  public static final int action_menu_divider = 0x7f0a0040;

  public static final int action_menu_presenter = 0x7f0a0041;

  public static final int action_mode_bar = 0x7f0a0042;

  public static final int action_mode_bar_stub = 0x7f0a0043;

  public static final int action_mode_close_button = 0x7f0a0044;

  public static final int action_text = 0x7f0a0047;

  public static final int actions = 0x7f0a0048;

  public static final int activity_chooser_view_content = 0x7f0a0049;

  public static final int ad_badge = 0x7f0a004a;

  public static final int add = 0x7f0a004f;

  public static final int adjust_height = 0x7f0a0052;

  public static final int adjust_width = 0x7f0a0053;

  public static final int alertTitle = 0x7f0a007f;

  public static final int aligned = 0x7f0a0080;

  public static final int allStates = 0x7f0a0083;

  public static final int animateToEnd = 0x7f0a0089;

  public static final int animateToStart = 0x7f0a008a;

  public static final int antiClockwise = 0x7f0a008b;

  public static final int anticipate = 0x7f0a008c;

  /**
   * Declared blank, with no initializer: it gets 0x7f0a008d only when the static block runs.
   * Because of that it is not a constant variable. It cannot be a switch case label or an
   * annotation element, and each read fetches the field at run time, which first triggers class
   * initialization. Its value still sits between anticipate (0x7f0a008c) and appinstall_app_icon
   * (0x7f0a0090).
   */
  public static final int appBarLayout;

  public static final int appinstall_app_icon = 0x7f0a0090;

  public static final int appinstall_body = 0x7f0a0091;

  public static final int appinstall_call_to_action = 0x7f0a0092;

  public static final int appinstall_headline = 0x7f0a0093;

  public static final int appinstall_media = 0x7f0a0094;

  public static final int arc = 0x7f0a00aa;

  public static final int asConfigured = 0x7f0a00ab;

  public static final int async = 0x7f0a00ac;

  public static final int auto = 0x7f0a00ad;

  public static final int autoComplete = 0x7f0a00ae;

  public static final int autoCompleteToEnd = 0x7f0a00af;

  public static final int autoCompleteToStart = 0x7f0a00b0;

  /**
   * Also assigned in the static block, as 0x7f0a00bc. Moving that number into an inline
   * initializer would keep the value but make the field a compile-time constant. Callers compiled
   * after such a change would then embed the number instead of reading the field.
   */
  public static final int bannerAd;

  public static final int barrier = 0x7f0a00c1;

  public static final int baseline = 0x7f0a00c2;

  public static final int bestChoice = 0x7f0a00c5;

  public static final int blocking = 0x7f0a00c6;

  public static final int bottom = 0x7f0a00c9;

  public static final int bottomSheetRoot = 0x7f0a00ca;

  public static final int bottom_panel_native = 0x7f0a00cb;

  public static final int bottom_to_top = 0x7f0a00cc;

  public static final int bounce = 0x7f0a00cd;

  public static final int browser_actions_header_text = 0x7f0a00d1;

  public static final int browser_actions_menu_item_icon = 0x7f0a00d2;

  public static final int browser_actions_menu_item_text = 0x7f0a00d3;

  public static final int browser_actions_menu_items = 0x7f0a00d4;

  public static final int browser_actions_menu_view = 0x7f0a00d5;

  /**
   * btnCancel and btnClose (0x7f0a00d6, 0x7f0a00d7) are assigned in the static block, but
   * btnCreateCartoon at 0x7f0a00d8 is inline. btnExit at 0x7f0a00d9 is blank again. So neither
   * name order nor value order tells which fields are constants; only each declaration does.
   */
  public static final int btnCancel;

  public static final int btnClose;

  /**
   * Inline, so a switch can use this value as a case label. Its neighbors btnClose and btnExit
   * cannot, even though their values differ from this one by only one.
   */
  public static final int btnCreateCartoon = 0x7f0a00d8;

  public static final int btnExit;

  public static final int btnGoPlayStore = 0x7f0a00da;

  public static final int btnInstall = 0x7f0a00db;

  public static final int btnPrimary = 0x7f0a00dc;

  public static final int btnPurchase = 0x7f0a00dd;

  public static final int btnRate = 0x7f0a00de;

  public static final int btnSecondary = 0x7f0a00df;

  public static final int btnTryAgain;

  public static final int btnUpdateNow = 0x7f0a00e1;

  /**
   * buttonCancel (0x7f0a00e8) and btnCancel (0x7f0a00d6) are separate fields with different
   * values. Reading one in place of the other yields a number that matches neither of the other's
   * uses.
   */
  public static final int buttonCancel;

  public static final int buttonPanel = 0x7f0a00ed;

  public static final int callMeasure = 0x7f0a0120;

  public static final int cancel_button = 0x7f0a0124;

  /**
   * cardBannerAd takes 0x7f0a0125 right after cancel_button at 0x7f0a0124. The names share "ca"
   * and then compare 'n' (110) against 'r' (114). It is another blank final whose value comes from
   * the static block.
   */
  public static final int cardBannerAd;

  public static final int cardViewSelectedMedia = 0x7f0a0128;

  public static final int carryVelocity = 0x7f0a012c;

  public static final int center = 0x7f0a012d;

  public static final int centerCrop = 0x7f0a012e;

  public static final int centerInside = 0x7f0a012f;

  public static final int chain = 0x7f0a0132;

  public static final int chain2 = 0x7f0a0133;

  public static final int checkbox = 0x7f0a0135;

  public static final int checked = 0x7f0a0136;

  public static final int chronometer = 0x7f0a0137;

  public static final int circle_center = 0x7f0a0138;

  public static final int clear_text = 0x7f0a013a;

  public static final int clockwise = 0x7f0a013d;

  public static final int closest = 0x7f0a013e;

  public static final int color = 0x7f0a014b;

  public static final int compress = 0x7f0a0154;

  public static final int confirm_button = 0x7f0a0155;

  public static final int constraint = 0x7f0a0156;

  public static final int container = 0x7f0a0157;

  /**
   * containerGallery (0x7f0a0158, static block) sits between container (0x7f0a0157) and
   * containerSubscription (0x7f0a015e). The shorter name container sorts first because it is a
   * prefix of both others.
   */
  public static final int containerGallery;

  public static final int containerSubscription = 0x7f0a015e;

  public static final int content = 0x7f0a0162;

  public static final int contentPanel = 0x7f0a0163;

  public static final int contiguous = 0x7f0a0164;

  public static final int continuousVelocity = 0x7f0a0166;

  public static final int coordinator = 0x7f0a0168;

  public static final int cos = 0x7f0a0169;

  public static final int counterclockwise = 0x7f0a016a;

  public static final int cradle = 0x7f0a016b;

  public static final int currentState = 0x7f0a016e;

  public static final int custom = 0x7f0a016f;

  public static final int customPanel = 0x7f0a0170;

  public static final int cut = 0x7f0a0171;

  public static final int dark = 0x7f0a0172;

  public static final int dataBinding = 0x7f0a0173;

  public static final int date_picker_actions = 0x7f0a0174;

  public static final int decelerate = 0x7f0a0175;

  public static final int decelerateAndComplete = 0x7f0a0176;

  public static final int decor_content_parent = 0x7f0a0177;

  public static final int default_activity_button = 0x7f0a0178;

  public static final int deltaRelative = 0x7f0a0179;

  public static final int design_bottom_sheet = 0x7f0a017b;

  public static final int design_menu_item_action_area = 0x7f0a017c;

  public static final int design_menu_item_action_area_stub = 0x7f0a017d;

  public static final int design_menu_item_text = 0x7f0a017e;

  public static final int design_navigation_view = 0x7f0a017f;

  public static final int dialog_button = 0x7f0a0181;

  public static final int disjoint = 0x7f0a018a;

  /**
   * Set to 0x7f0a018b in the static block, one above disjoint at 0x7f0a018a. The next inline
   * field, dragAnticlockwise, jumps to 0x7f0a0192.
   */
  public static final int divider;

  public static final int dragAnticlockwise = 0x7f0a0192;

  public static final int dragClockwise = 0x7f0a0193;

  public static final int dragDown = 0x7f0a0194;

  public static final int dragEnd = 0x7f0a0195;

  public static final int dragLeft = 0x7f0a0196;

  public static final int dragRight = 0x7f0a0197;

  public static final int dragStart = 0x7f0a0198;

  public static final int dragUp = 0x7f0a0199;

  public static final int drop = 0x7f0a019c;

  public static final int dropdown_menu = 0x7f0a019d;

  public static final int dummy_view = 0x7f0a019e;

  public static final int easeIn = 0x7f0a01a1;

  public static final int easeInOut = 0x7f0a01a2;

  public static final int easeOut = 0x7f0a01a3;

  public static final int east = 0x7f0a01a4;

  public static final int edge = 0x7f0a01a5;

  public static final int editDialogDiscardRoot = 0x7f0a01a6;

  /**
   * editView (0x7f0a01a9, static block) precedes edit_query (0x7f0a01aa). The names split at their
   * fifth character, where 'V' (86) sorts below '_' (95). The same rule places itemSelectionView
   * before item_touch_helper_previous_elevation further down.
   */
  public static final int editView;

  public static final int edit_query = 0x7f0a01aa;

  public static final int elastic = 0x7f0a01ae;

  public static final int embed = 0x7f0a01b0;

  public static final int end = 0x7f0a01b2;

  public static final int endToStart = 0x7f0a01b3;

  public static final int exit_nativeAdContainer = 0x7f0a01b8;

  public static final int exit_screen_cancel = 0x7f0a01b9;

  public static final int exit_screen_ok = 0x7f0a01ba;

  public static final int exit_screen_save = 0x7f0a01bb;

  public static final int expand_activities_button = 0x7f0a01c3;

  public static final int expanded_menu = 0x7f0a01c4;

  /**
   * Assigned 0x7f0a01c5 at class initialization, one below fade at 0x7f0a01c6. 'c' sorts below
   * 'd', which puts faceCropView before fade.
   */
  public static final int faceCropView;

  public static final int fade = 0x7f0a01c6;

  public static final int fanlinearlayout = 0x7f0a01c7;

  public static final int fill = 0x7f0a01c8;

  public static final int filled = 0x7f0a01cb;

  public static final int fitCenter = 0x7f0a01cf;

  public static final int fitEnd = 0x7f0a01d0;

  public static final int fitStart = 0x7f0a01d1;

  public static final int fitXY = 0x7f0a01d3;

  public static final int fixed = 0x7f0a01d4;

  public static final int flip = 0x7f0a01d7;

  public static final int floating = 0x7f0a01d8;

  public static final int foldersListView = 0x7f0a01da;

  public static final int forever = 0x7f0a01dd;

  public static final int fragment_container_view_tag = 0x7f0a01e0;

  public static final int frost = 0x7f0a01e3;

  public static final int fullscreen_header = 0x7f0a01e4;

  public static final int ghost_view = 0x7f0a01e9;

  public static final int ghost_view_holder = 0x7f0a01ea;

  public static final int glide_custom_view_target_tag = 0x7f0a01eb;

  public static final int gone = 0x7f0a01ed;

  public static final int groupFreeTrial = 0x7f0a01f7;

  public static final int groupNoConnection = 0x7f0a01f8;

  public static final int groupNoFreeTrial = 0x7f0a01f9;

  public static final int groupPlayStore = 0x7f0a01fa;

  public static final int groupPriceUI = 0x7f0a01fb;

  public static final int group_divider = 0x7f0a01fc;

  public static final int header_title = 0x7f0a0202;

  public static final int home = 0x7f0a0207;

  public static final int honorRequest = 0x7f0a020c;

  public static final int horizontal = 0x7f0a020d;

  public static final int horizontal_only = 0x7f0a020e;

  public static final int icon = 0x7f0a020f;

  public static final int icon_group = 0x7f0a0210;

  public static final int icon_only = 0x7f0a0211;

  public static final int ignore = 0x7f0a0213;

  public static final int ignoreRequest = 0x7f0a0214;

  public static final int image = 0x7f0a0215;

  public static final int imageViewApply = 0x7f0a0222;

  public static final int imageViewApplyMultiSelection = 0x7f0a0223;

  /**
   * imageViewBack (0x7f0a0225) and imageViewCancel (0x7f0a022a) are assigned in the static block.
   * The inline imageViewCamera at 0x7f0a0229 falls between them, because "Cam" sorts below "Can".
   */
  public static final int imageViewBack;

  public static final int imageViewCamera = 0x7f0a0229;

  public static final int imageViewCancel;

  public static final int imageViewFolderExpand = 0x7f0a0239;

  public static final int imageViewGallery = 0x7f0a023b;

  public static final int imageViewGooglePhotos = 0x7f0a023f;

  public static final int imageViewHome;

  public static final int imageViewMediaItem = 0x7f0a0243;

  public static final int imageViewPlayIcon = 0x7f0a0248;

  public static final int imageViewPreview = 0x7f0a0249;

  public static final int imageViewPromotion = 0x7f0a024a;

  public static final int imageViewRemove = 0x7f0a024b;

  public static final int imageViewStorage = 0x7f0a0258;

  public static final int imgAppIcon = 0x7f0a0265;

  public static final int imgBackground = 0x7f0a0267;

  public static final int imgBtnIcon = 0x7f0a0268;

  public static final int imgCancel = 0x7f0a0269;

  public static final int imgClose = 0x7f0a026c;

  public static final int imgCrossPromoSS = 0x7f0a026e;

  public static final int imgGPlay = 0x7f0a0270;

  public static final int imgGooglePlayIcon = 0x7f0a0271;

  /**
   * Filled in as 0x7f0a0272 by the static block. That value falls between imgGooglePlayIcon
   * (0x7f0a0271) and imgLock (0x7f0a0273).
   */
  public static final int imgIcon;

  public static final int imgLock = 0x7f0a0273;

  public static final int imgNoFreeTrialShowcase = 0x7f0a0275;

  public static final int imgNoPayment = 0x7f0a0276;

  public static final int imgNotification = 0x7f0a0277;

  public static final int imgPlayStore = 0x7f0a027a;

  public static final int imgRateEmoji = 0x7f0a027c;

  /**
   * The End and Start variants take 0x7f0a0280 and 0x7f0a0281, End first because 'E' sorts below
   * 'S'. The next field, imgStar, is at 0x7f0a0287, so no field here holds 0x7f0a0282 through
   * 0x7f0a0286.
   */
  public static final int imgSavedIconTadaEnd;

  public static final int imgSavedIconTadaStart;

  public static final int imgStar = 0x7f0a0287;

  public static final int imgStar1 = 0x7f0a0288;

  public static final int imgStar2 = 0x7f0a0289;

  public static final int imgStar3 = 0x7f0a028a;

  public static final int imgStar4 = 0x7f0a028b;

  public static final int imgStar5 = 0x7f0a028c;

  public static final int imgStarCorner = 0x7f0a028d;

  public static final int imgVariantProIcon = 0x7f0a0291;

  public static final int imgWheatEnd = 0x7f0a0292;

  public static final int imgWheatStart = 0x7f0a0293;

  public static final int immediateStop = 0x7f0a0294;

  public static final int included = 0x7f0a0295;

  public static final int indeterminate = 0x7f0a0296;

  public static final int indicator = 0x7f0a0297;

  public static final int info = 0x7f0a0298;

  public static final int inter_splash_layout = 0x7f0a0299;

  public static final int inter_splash_text = 0x7f0a029a;

  public static final int invisible = 0x7f0a029d;

  public static final int inward = 0x7f0a029e;

  public static final int italic = 0x7f0a02a0;

  public static final int itemPreviewImage = 0x7f0a02a1;

  /**
   * Static-block value 0x7f0a02a2, just above itemPreviewImage at 0x7f0a02a1.
   */
  public static final int itemSelectionView;

  public static final int item_touch_helper_previous_elevation = 0x7f0a02a8;

  public static final int jumpToEnd = 0x7f0a02a9;

  public static final int jumpToStart = 0x7f0a02aa;

  public static final int labeled = 0x7f0a02ab;

  public static final int layout = 0x7f0a02ac;

  public static final int layoutActionButton = 0x7f0a02af;

  public static final int layoutBecomePro = 0x7f0a02c0;

  public static final int layoutCamera = 0x7f0a02c7;

  public static final int layoutContinue = 0x7f0a02cb;

  public static final int layoutFolderName = 0x7f0a02d1;

  public static final int layoutGallery = 0x7f0a02d4;

  public static final int layoutGooglePhotos = 0x7f0a02d6;

  public static final int layoutLoading = 0x7f0a02da;

  public static final int layoutMainActions = 0x7f0a02db;

  /**
   * layoutMainLoading (0x7f0a02dd) is blank, while layoutMainActions just above it (0x7f0a02db)
   * and layoutMediaContent below (0x7f0a02de) are inline constants.
   */
  public static final int layoutMainLoading;

  public static final int layoutMediaContent = 0x7f0a02de;

  public static final int layoutMediaList = 0x7f0a02df;

  public static final int layoutMyDevice = 0x7f0a02e2;

  public static final int layoutPartialAccessMessage = 0x7f0a02e4;

  public static final int layoutPrimaryButton = 0x7f0a02e5;

  public static final int layoutPromotionCountdown = 0x7f0a02e9;

  public static final int layoutRoot = 0x7f0a02eb;

  public static final int layoutSaveLoading = 0x7f0a02ed;

  public static final int layoutSecondaryButton = 0x7f0a02ef;

  public static final int layoutSelectPhoto = 0x7f0a02f2;

  /**
   * The four layoutShare fields take consecutive values 0x7f0a02f9 to 0x7f0a02fc in the order
   * Facebook, Instagram, Others, Whatsapp. All four are set in the static block, so code that
   * reads them gets class initialization first.
   */
  public static final int layoutShareFacebook;

  public static final int layoutShareInstagram;

  public static final int layoutShareOthers;

  public static final int layoutShareWhatsapp;

  /**
   * After the run of blank layoutShare fields, the inline values resume at 0x7f0a0304. Nothing in
   * this class is numbered 0x7f0a02fd through 0x7f0a0303.
   */
  public static final int layoutTakePhoto = 0x7f0a0304;

  public static final int layoutToolBar = 0x7f0a0305;

  public static final int layout_admob_native_exit = 0x7f0a030c;

  public static final int left = 0x7f0a030e;

  public static final int leftToRight = 0x7f0a030f;

  public static final int left_to_right = 0x7f0a0310;

  public static final int legacy = 0x7f0a0311;

  public static final int light = 0x7f0a0312;

  public static final int line1 = 0x7f0a0313;

  public static final int line3 = 0x7f0a0314;

  public static final int linear = 0x7f0a0316;

  public static final int listMode = 0x7f0a0319;

  public static final int list_item = 0x7f0a031b;

  public static final int loadingContainer = 0x7f0a031c;

  public static final int m3_side_sheet = 0x7f0a0322;

  /**
   * mainContainer (0x7f0a0326) sits after m3_side_sheet (0x7f0a0322) because the digit '3' (51)
   * sorts below every lowercase letter. It comes before marquee (0x7f0a032a) because 'i' sorts
   * below 'r'.
   */
  public static final int mainContainer;

  public static final int marquee = 0x7f0a032a;

  public static final int masked = 0x7f0a0330;

  public static final int match_constraint = 0x7f0a0331;

  public static final int match_parent = 0x7f0a0332;

  public static final int material_clock_display = 0x7f0a0333;

  public static final int material_clock_display_and_toggle = 0x7f0a0334;

  public static final int material_clock_face = 0x7f0a0335;

  public static final int material_clock_hand = 0x7f0a0336;

  public static final int material_clock_level = 0x7f0a0337;

  public static final int material_clock_period_am_button = 0x7f0a0338;

  public static final int material_clock_period_pm_button = 0x7f0a0339;

  public static final int material_clock_period_toggle = 0x7f0a033a;

  public static final int material_hour_text_input = 0x7f0a033b;

  public static final int material_hour_tv = 0x7f0a033c;

  public static final int material_label = 0x7f0a033d;

  public static final int material_minute_text_input = 0x7f0a033e;

  public static final int material_minute_tv = 0x7f0a033f;

  public static final int material_textinput_timepicker = 0x7f0a0340;

  public static final int material_timepicker_cancel_button = 0x7f0a0341;

  public static final int material_timepicker_container = 0x7f0a0342;

  public static final int material_timepicker_mode_button = 0x7f0a0343;

  public static final int material_timepicker_ok_button = 0x7f0a0344;

  public static final int material_timepicker_view = 0x7f0a0345;

  public static final int material_value_index = 0x7f0a0346;

  public static final int matrix = 0x7f0a0347;

  public static final int mediaListView = 0x7f0a034f;

  public static final int message = 0x7f0a0351;

  public static final int middle = 0x7f0a0353;

  public static final int mini = 0x7f0a0354;

  /**
   * Static-block value 0x7f0a0355, directly after mini (0x7f0a0354), whose name is a prefix of
   * this one.
   */
  public static final int miniImageHolder;

  public static final int month_grid = 0x7f0a0359;

  public static final int month_navigation_bar = 0x7f0a035a;

  public static final int month_navigation_fragment_toggle = 0x7f0a035b;

  public static final int month_navigation_next = 0x7f0a035c;

  public static final int month_navigation_previous = 0x7f0a035d;

  public static final int month_title = 0x7f0a035e;

  public static final int motion_base = 0x7f0a0360;

  public static final int mtrl_anchor_parent = 0x7f0a0364;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a0365;

  public static final int mtrl_calendar_days_of_week = 0x7f0a0366;

  public static final int mtrl_calendar_frame = 0x7f0a0367;

  public static final int mtrl_calendar_main_pane = 0x7f0a0368;

  public static final int mtrl_calendar_months = 0x7f0a0369;

  public static final int mtrl_calendar_selection_frame = 0x7f0a036a;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a036b;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a036c;

  public static final int mtrl_card_checked_layer_id = 0x7f0a036d;

  public static final int mtrl_child_content_container = 0x7f0a036e;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a036f;

  public static final int mtrl_motion_snapshot_view = 0x7f0a0370;

  public static final int mtrl_picker_fullscreen = 0x7f0a0371;

  public static final int mtrl_picker_header = 0x7f0a0372;

  public static final int mtrl_picker_header_selection_text = 0x7f0a0373;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a0374;

  public static final int mtrl_picker_header_toggle = 0x7f0a0375;

  public static final int mtrl_picker_text_input_date = 0x7f0a0376;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a0377;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a0378;

  public static final int mtrl_picker_title_text = 0x7f0a0379;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a037a;

  public static final int multiply = 0x7f0a037b;

  /**
   * native_ad_container (0x7f0a037e) and native_ad_container_front (0x7f0a037f) are both blank
   * finals. The shorter name takes the lower value.
   */
  public static final int native_ad_container;

  public static final int native_ad_container_front;

  public static final int navigation_bar_item_active_indicator_view = 0x7f0a0383;

  public static final int navigation_bar_item_icon_container = 0x7f0a0384;

  public static final int navigation_bar_item_icon_view = 0x7f0a0385;

  public static final int navigation_bar_item_labels_group = 0x7f0a0386;

  public static final int navigation_bar_item_large_label_view = 0x7f0a0387;

  public static final int navigation_bar_item_small_label_view = 0x7f0a0388;

  public static final int navigation_header_container = 0x7f0a0389;

  public static final int neverCompleteToEnd = 0x7f0a038b;

  public static final int neverCompleteToStart = 0x7f0a038c;

  public static final int noState = 0x7f0a038f;

  public static final int none = 0x7f0a0390;

  public static final int normal = 0x7f0a0391;

  public static final int north = 0x7f0a0392;

  public static final int notification_background = 0x7f0a0393;

  public static final int notification_main_column = 0x7f0a0394;

  public static final int notification_main_column_container = 0x7f0a0395;

  public static final int off = 0x7f0a0396;

  public static final int on = 0x7f0a0397;

  public static final int onAttachStateChangeListener = 0x7f0a0398;

  public static final int onDateChanged = 0x7f0a039a;

  public static final int outline = 0x7f0a039d;

  public static final int outward = 0x7f0a039e;

  public static final int overshoot = 0x7f0a03a2;

  public static final int packed = 0x7f0a03a3;

  public static final int pageIndicatorView = 0x7f0a03a4;

  public static final int parallax = 0x7f0a03a6;

  public static final int parent = 0x7f0a03a7;

  public static final int parentPanel = 0x7f0a03a8;

  public static final int parentRelative = 0x7f0a03a9;

  public static final int parent_matrix = 0x7f0a03aa;

  public static final int password_toggle = 0x7f0a03ad;

  public static final int path = 0x7f0a03ae;

  public static final int pathRelative = 0x7f0a03af;

  public static final int percent = 0x7f0a03bd;

  public static final int permissionRequiredView = 0x7f0a03be;

  public static final int pin = 0x7f0a03c1;

  public static final int position = 0x7f0a03c7;

  public static final int postLayout = 0x7f0a03c8;

  public static final int pressed = 0x7f0a03cb;

  public static final int progress_circular = 0x7f0a03d7;

  public static final int progress_horizontal = 0x7f0a03d8;

  public static final int purchaseButtonLoadingContainer = 0x7f0a03da;

  public static final int purchaseProductFragmentRoot = 0x7f0a03db;

  public static final int radial = 0x7f0a03dc;

  public static final int radio = 0x7f0a03dd;

  public static final int rectangles = 0x7f0a03df;

  public static final int recyclerViewFolders = 0x7f0a03eb;

  public static final int recyclerViewMediaList = 0x7f0a03f2;

  public static final int recyclerViewSS = 0x7f0a03f6;

  public static final int recyclerViewSSPreview = 0x7f0a03f7;

  public static final int recyclerViewSelectedMediaList = 0x7f0a03f8;

  /**
   * Assigned 0x7f0a03ff, the last value below 0x7f0a0400. The next field, report_drawn, is
   * 0x7f0a0407.
   */
  public static final int recyclerViewToonArtItems;

  public static final int report_drawn = 0x7f0a0407;

  public static final int restart = 0x7f0a0408;

  public static final int reverse = 0x7f0a0409;

  public static final int reverseSawtooth = 0x7f0a040a;

  public static final int rewardedBg = 0x7f0a040d;

  public static final int right = 0x7f0a0413;

  public static final int rightToLeft = 0x7f0a0414;

  public static final int right_icon = 0x7f0a0415;

  public static final int right_side = 0x7f0a0416;

  public static final int right_to_left = 0x7f0a0417;

  public static final int rounded = 0x7f0a041e;

  /**
   * Set to 0x7f0a041f in the static block, between rounded (0x7f0a041e) and row_index_key
   * (0x7f0a0420).
   */
  public static final int roundedCenteredImageView;

  public static final int row_index_key = 0x7f0a0420;

  public static final int save_non_transition_alpha = 0x7f0a0422;

  public static final int save_overlay_view = 0x7f0a0423;

  public static final int sawtooth = 0x7f0a0424;

  public static final int scale = 0x7f0a0425;

  public static final int scale_down = 0x7f0a0426;

  public static final int screen = 0x7f0a0427;

  public static final int scrollIndicatorDown = 0x7f0a0429;

  public static final int scrollIndicatorUp = 0x7f0a042a;

  public static final int scrollView = 0x7f0a042b;

  public static final int scrollable = 0x7f0a042d;

  public static final int search_badge = 0x7f0a042e;

  public static final int search_bar = 0x7f0a042f;

  public static final int search_bar_text_view = 0x7f0a0430;

  public static final int search_button = 0x7f0a0431;

  public static final int search_close_btn = 0x7f0a0432;

  public static final int search_edit_frame = 0x7f0a0433;

  public static final int search_go_btn = 0x7f0a0434;

  public static final int search_mag_icon = 0x7f0a0435;

  public static final int search_plate = 0x7f0a0436;

  public static final int search_src_text = 0x7f0a0437;

  public static final int search_view_background = 0x7f0a0438;

  public static final int search_view_clear_button = 0x7f0a0439;

  public static final int search_view_content_container = 0x7f0a043a;

  public static final int search_view_divider = 0x7f0a043b;

  public static final int search_view_dummy_toolbar = 0x7f0a043c;

  public static final int search_view_edit_text = 0x7f0a043d;

  public static final int search_view_header_container = 0x7f0a043e;

  public static final int search_view_root = 0x7f0a043f;

  public static final int search_view_scrim = 0x7f0a0440;

  public static final int search_view_search_prefix = 0x7f0a0441;

  public static final int search_view_status_bar_spacer = 0x7f0a0442;

  public static final int search_view_toolbar = 0x7f0a0443;

  public static final int search_view_toolbar_container = 0x7f0a0444;

  public static final int search_voice_btn = 0x7f0a0445;

  public static final int select_dialog_listview = 0x7f0a046a;

  public static final int selected = 0x7f0a046f;

  public static final int selectedMediaListView = 0x7f0a0470;

  public static final int selection_type = 0x7f0a0471;

  public static final int sharedValueSet = 0x7f0a0477;

  public static final int sharedValueUnset = 0x7f0a0478;

  public static final int shimmerFrameLayout = 0x7f0a0479;

  public static final int shortcut = 0x7f0a047a;

  public static final int sin = 0x7f0a0480;

  public static final int skipped = 0x7f0a048b;

  public static final int slide = 0x7f0a048c;

  public static final int snackbar_action = 0x7f0a048d;

  public static final int snackbar_text = 0x7f0a048e;

  public static final int south = 0x7f0a0492;

  /**
   * spaceBottom (0x7f0a0494) precedes spacer (0x7f0a0497): both names share "space", and then 'B'
   * (66) sorts below 'r' (114).
   */
  public static final int spaceBottom;

  public static final int spacer = 0x7f0a0497;

  public static final int special_effects_controller_view_tag = 0x7f0a0498;

  public static final int spline = 0x7f0a04a0;

  public static final int split_action_bar = 0x7f0a04a1;

  public static final int spread = 0x7f0a04a2;

  public static final int spread_inside = 0x7f0a04a3;

  public static final int spring = 0x7f0a04a4;

  public static final int square = 0x7f0a04a5;

  public static final int src_atop = 0x7f0a04a6;

  public static final int src_in = 0x7f0a04a7;

  public static final int src_over = 0x7f0a04a8;

  public static final int standard = 0x7f0a04a9;

  public static final int start = 0x7f0a04aa;

  public static final int startHorizontal = 0x7f0a04ab;

  public static final int startToEnd = 0x7f0a04ad;

  public static final int startVertical = 0x7f0a04ae;

  public static final int staticLayout = 0x7f0a04af;

  public static final int staticPostLayout = 0x7f0a04b0;

  public static final int stop = 0x7f0a04b5;

  public static final int stretch = 0x7f0a04b7;

  public static final int submenuarrow = 0x7f0a04b9;

  public static final int submit_area = 0x7f0a04ba;

  public static final int swap = 0x7f0a04be;

  /**
   * Blank final set to 0x7f0a04c0, between swap (0x7f0a04be) and tabMode (0x7f0a04ca).
   */
  public static final int switchShowMiniImage;

  public static final int tabMode = 0x7f0a04ca;

  public static final int tag_accessibility_actions = 0x7f0a04cb;

  public static final int tag_accessibility_clickable_spans = 0x7f0a04cc;

  public static final int tag_accessibility_heading = 0x7f0a04cd;

  public static final int tag_accessibility_pane_title = 0x7f0a04ce;

  public static final int tag_on_apply_window_listener = 0x7f0a04cf;

  public static final int tag_on_receive_content_listener = 0x7f0a04d0;

  public static final int tag_on_receive_content_mime_types = 0x7f0a04d1;

  public static final int tag_screen_reader_focusable = 0x7f0a04d2;

  public static final int tag_state_description = 0x7f0a04d3;

  public static final int tag_transition_group = 0x7f0a04d4;

  public static final int tag_unhandled_key_event_manager = 0x7f0a04d5;

  public static final int tag_unhandled_key_listeners = 0x7f0a04d6;

  public static final int tag_window_insets_animation_callback = 0x7f0a04d7;

  public static final int text = 0x7f0a04d8;

  public static final int text2 = 0x7f0a04d9;

  public static final int textSpacerNoButtons = 0x7f0a04dd;

  public static final int textSpacerNoTitle = 0x7f0a04de;

  public static final int textViewAction = 0x7f0a04e2;

  public static final int textViewAddedCount = 0x7f0a04e4;

  public static final int textViewAnalyzing = 0x7f0a04e8;

  public static final int textViewApplyText = 0x7f0a04eb;

  public static final int textViewCamera = 0x7f0a04f0;

  public static final int textViewDescription = 0x7f0a04f4;

  public static final int textViewFolderItemName = 0x7f0a04f6;

  public static final int textViewFolderName = 0x7f0a04f7;

  public static final int textViewGallery = 0x7f0a04f8;

  public static final int textViewGooglePhotos = 0x7f0a04f9;

  public static final int textViewMyDevice = 0x7f0a0503;

  public static final int textViewPartialAccessMessageSubtitle = 0x7f0a0507;

  public static final int textViewPartialAccessMessageTitle = 0x7f0a0508;

  public static final int textViewSelectedMediaListTitle = 0x7f0a050a;

  public static final int textViewTitle = 0x7f0a050e;

  public static final int textViewVideoDuration = 0x7f0a0513;

  public static final int textWatcher = 0x7f0a0514;

  public static final int text_input_end_icon = 0x7f0a0515;

  public static final int text_input_error_icon = 0x7f0a0516;

  public static final int text_input_start_icon = 0x7f0a0517;

  public static final int textinput_counter = 0x7f0a052a;

  public static final int textinput_error = 0x7f0a052b;

  public static final int textinput_helper_text = 0x7f0a052c;

  public static final int textinput_placeholder = 0x7f0a052d;

  public static final int textinput_prefix_text = 0x7f0a052e;

  public static final int textinput_suffix_text = 0x7f0a052f;

  public static final int thinWorm = 0x7f0a0534;

  public static final int tiledProgressView = 0x7f0a0535;

  public static final int time = 0x7f0a0536;

  public static final int title = 0x7f0a0537;

  public static final int titleDividerNoCustom = 0x7f0a0538;

  public static final int title_template = 0x7f0a0539;

  public static final int toonArtEditFragmentRoot = 0x7f0a0542;

  public static final int top = 0x7f0a0543;

  public static final int topPanel = 0x7f0a0545;

  public static final int top_to_bottom = 0x7f0a0546;

  public static final int touch_outside = 0x7f0a0547;

  public static final int transition_current_scene = 0x7f0a054b;

  public static final int transition_layout_save = 0x7f0a054c;

  public static final int transition_position = 0x7f0a054d;

  public static final int transition_scene_layoutid_cache = 0x7f0a054e;

  public static final int transition_transform = 0x7f0a054f;

  public static final int triangle = 0x7f0a0550;

  public static final int tvAppName = 0x7f0a055e;

  public static final int tvBtnText = 0x7f0a0562;

  public static final int tvCancelAnyTime = 0x7f0a0563;

  public static final int tvDesc = 0x7f0a0566;

  public static final int tvEditorChoice = 0x7f0a0567;

  public static final int tvFreeTrialInfo = 0x7f0a0568;

  public static final int tvFreeTrialUIRestore = 0x7f0a0569;

  /**
   * tvGoToSettings (0x7f0a056a) sorts before tvGooglePlay (0x7f0a056b) because, after "tvGo", 'T'
   * (84) is below 'o' (111).
   */
  public static final int tvGoToSettings;

  public static final int tvGooglePlay = 0x7f0a056b;

  public static final int tvHeader;

  public static final int tvInfo = 0x7f0a056d;

  /**
   * tvInfo (inline, 0x7f0a056d) is followed by tvInfo1 and tvInfo2 (0x7f0a056e, 0x7f0a056f), both
   * assigned in the static block. These three similar names give three distinct numbers.
   */
  public static final int tvInfo1;

  public static final int tvInfo2;

  public static final int tvLockSubtitle = 0x7f0a0570;

  public static final int tvLockTitle = 0x7f0a0571;

  public static final int tvNoConnection = 0x7f0a0572;

  public static final int tvNoFreeTrialRestore = 0x7f0a0573;

  public static final int tvNoFreeTrialTitle = 0x7f0a0574;

  public static final int tvNoPayment = 0x7f0a0575;

  public static final int tvNotificationSubtitle = 0x7f0a0576;

  public static final int tvNotificationTitle = 0x7f0a0577;

  public static final int tvPlayStoreErrorInfo = 0x7f0a0579;

  public static final int tvPlayStoreErrorTitle = 0x7f0a057a;

  public static final int tvPrivacy = 0x7f0a057b;

  public static final int tvPrivacyAndRestoreSeparator = 0x7f0a057c;

  public static final int tvPublisherName = 0x7f0a057d;

  public static final int tvRateInfo = 0x7f0a057e;

  /**
   * Static-block value 0x7f0a0581, placed after tvRateInfo (0x7f0a057e) and before tvStarSubtitle
   * (0x7f0a0583).
   */
  public static final int tvSavedText2;

  public static final int tvStarSubtitle = 0x7f0a0583;

  public static final int tvStarTitle = 0x7f0a0584;

  /**
   * tvSubTitle (0x7f0a0585) and tvTitle (0x7f0a0588) are blank finals set at class initialization.
   * tvTerms (0x7f0a0586) and tvTermsAndPrivacySeparator (0x7f0a0587) between them are inline.
   */
  public static final int tvSubTitle;

  public static final int tvTerms = 0x7f0a0586;

  public static final int tvTermsAndPrivacySeparator = 0x7f0a0587;

  public static final int tvTitle;

  public static final int tvYearlyPrice = 0x7f0a058a;

  public static final int unchecked = 0x7f0a058b;

  public static final int uniform = 0x7f0a058e;

  public static final int unlabeled = 0x7f0a058f;

  public static final int up = 0x7f0a0590;

  public static final int vertical = 0x7f0a0592;

  public static final int vertical_only = 0x7f0a0593;

  public static final int viewClose = 0x7f0a0599;

  /**
   * Assigned 0x7f0a059b, between viewClose (0x7f0a0599) and viewDivider (0x7f0a059c).
   */
  public static final int viewCropViewBottom;

  public static final int viewDivider = 0x7f0a059c;

  public static final int viewLockToNotification = 0x7f0a05a0;

  public static final int viewNoFreeTrialShowCaseBottomShadow = 0x7f0a05a2;

  public static final int viewNotificationToStar = 0x7f0a05a3;

  public static final int viewPagerOnBoarding = 0x7f0a05a8;

  public static final int viewPagerPromotion = 0x7f0a05a9;

  public static final int viewPlayStoreCardBg = 0x7f0a05ab;

  /**
   * Static-block value 0x7f0a05ad, just before viewScrollViewBottomShadow (0x7f0a05ae).
   */
  public static final int viewSavedTextBg;

  public static final int viewScrollViewBottomShadow = 0x7f0a05ae;

  public static final int viewStarToBottom = 0x7f0a05b2;

  /**
   * viewTitleDivider (0x7f0a05b3) and viewToolbarBottom (0x7f0a05b4) are the last blank finals by
   * value. Each is followed by the next inline field, view_offset_helper, at 0x7f0a05b5.
   */
  public static final int viewTitleDivider;

  public static final int viewToolbarBottom;

  public static final int view_offset_helper = 0x7f0a05b5;

  public static final int view_transition = 0x7f0a05b6;

  public static final int view_tree_lifecycle_owner = 0x7f0a05b7;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a05b8;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a05b9;

  public static final int view_tree_view_model_store_owner = 0x7f0a05ba;

  public static final int visible = 0x7f0a05bb;

  public static final int visible_removing_fragment_view_tag = 0x7f0a05bc;

  public static final int west = 0x7f0a05be;

  public static final int wide = 0x7f0a05c0;

  public static final int with_icon = 0x7f0a05c3;

  public static final int withinBounds = 0x7f0a05c4;

  public static final int worm = 0x7f0a05c5;

  public static final int wrap = 0x7f0a05c6;

  public static final int wrap_content = 0x7f0a05c7;

  public static final int wrap_content_constrained = 0x7f0a05c8;

  public static final int x_left = 0x7f0a05c9;

  /**
   * x_right holds 0x7f0a05ca, the largest value in this class. Values rise with name order and
   * this is the last name.
   */
  public static final int x_right = 0x7f0a05ca;

  static {
    // Runs once, when the class is first initialized, and gives each blank final its only value.
    // Java requires every blank static final to be assigned exactly once here, so deleting a line
    // or repeating one fails to compile. No assignment reads another field, so their order does
    // not change any result. Reading an inline constant from another class does not run this
    // block, since the value was copied at compile time.
    appBarLayout = 0x7f0a008d;
    bannerAd = 0x7f0a00bc;
    btnCancel = 0x7f0a00d6;
    btnClose = 0x7f0a00d7;
    btnExit = 0x7f0a00d9;
    btnTryAgain = 0x7f0a00e0;
    buttonCancel = 0x7f0a00e8;
    cardBannerAd = 0x7f0a0125;
    containerGallery = 0x7f0a0158;
    divider = 0x7f0a018b;
    editView = 0x7f0a01a9;
    faceCropView = 0x7f0a01c5;
    imageViewBack = 0x7f0a0225;
    imageViewCancel = 0x7f0a022a;
    imageViewHome = 0x7f0a0240;
    imgIcon = 0x7f0a0272;
    imgSavedIconTadaEnd = 0x7f0a0280;
    imgSavedIconTadaStart = 0x7f0a0281;
    itemSelectionView = 0x7f0a02a2;
    layoutMainLoading = 0x7f0a02dd;
    layoutShareFacebook = 0x7f0a02f9;
    layoutShareInstagram = 0x7f0a02fa;
    layoutShareOthers = 0x7f0a02fb;
    layoutShareWhatsapp = 0x7f0a02fc;
    mainContainer = 0x7f0a0326;
    miniImageHolder = 0x7f0a0355;
    native_ad_container = 0x7f0a037e;
    native_ad_container_front = 0x7f0a037f;
    recyclerViewToonArtItems = 0x7f0a03ff;
    roundedCenteredImageView = 0x7f0a041f;
    spaceBottom = 0x7f0a0494;
    switchShowMiniImage = 0x7f0a04c0;
    tvGoToSettings = 0x7f0a056a;
    tvHeader = 0x7f0a056c;
    tvInfo1 = 0x7f0a056e;
    tvInfo2 = 0x7f0a056f;
    tvSavedText2 = 0x7f0a0581;
    tvSubTitle = 0x7f0a0585;
    tvTitle = 0x7f0a0588;
    viewCropViewBottom = 0x7f0a059b;
    viewSavedTextBg = 0x7f0a05ad;
    viewTitleDivider = 0x7f0a05b3;
    // A changed value here reaches classes compiled against this field on their next run. A
    // changed inline constant reaches them only after they are recompiled.
    viewToolbarBottom = 0x7f0a05b4;
  }
}
