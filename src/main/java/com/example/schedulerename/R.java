package com.example.schedulerename;

/** Application-wide resource IDs. */
public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int dialog_enter = 0x7f01001c;
        public static int dialog_exit = 0x7f01001d;
        public static int journal_item_animation = 0x7f01001f;
        public static int progress_bar_animation = 0x7f01002f;
        public static int slide_in_left = 0x7f010030;
        public static int slide_in_right = 0x7f010031;
        public static int slide_out_left = 0x7f010032;
        public static int slide_out_right = 0x7f010033;
    }

    public static final class animator {
        private animator() {}

        public static int card_state_list_anim = 0x7f020000;
        public static int checkbox_state_list_anim = 0x7f020001;
    }

    public static final class attr {
        private attr() {}

        public static int progressBarStyle = 0x7f030386;
        public static int urgentTaskBackground = 0x7f0304b9;
    }

    public static final class color {
        private color() {}

        public static int black = 0x7f050021;
        public static int brown_border = 0x7f050028;
        public static int colorPrimary = 0x7f05002f;
        public static int date_tag_background = 0x7f050030;
        public static int date_tag_background_dark = 0x7f050031;
        public static int date_tag_background_light = 0x7f050032;
        public static int date_tag_stroke = 0x7f050033;
        public static int date_tag_stroke_dark = 0x7f050034;
        public static int date_tag_stroke_light = 0x7f050035;
        public static int date_tag_text = 0x7f050036;
        public static int date_tag_text_dark = 0x7f050037;
        public static int date_tag_text_light = 0x7f050038;
        public static int md_theme_dark_background = 0x7f0502bd;
        public static int md_theme_dark_error = 0x7f0502be;
        public static int md_theme_dark_onBackground = 0x7f0502bf;
        public static int md_theme_dark_onError = 0x7f0502c0;
        public static int md_theme_dark_onPrimary = 0x7f0502c1;
        public static int md_theme_dark_onPrimaryContainer = 0x7f0502c2;
        public static int md_theme_dark_onSecondary = 0x7f0502c3;
        public static int md_theme_dark_onSecondaryContainer = 0x7f0502c4;
        public static int md_theme_dark_onSurface = 0x7f0502c5;
        public static int md_theme_dark_primary = 0x7f0502c6;
        public static int md_theme_dark_primaryContainer = 0x7f0502c7;
        public static int md_theme_dark_secondary = 0x7f0502c8;
        public static int md_theme_dark_secondaryContainer = 0x7f0502c9;
        public static int md_theme_dark_surface = 0x7f0502ca;
        public static int md_theme_light_background = 0x7f0502cb;
        public static int md_theme_light_error = 0x7f0502cc;
        public static int md_theme_light_onBackground = 0x7f0502cd;
        public static int md_theme_light_onError = 0x7f0502ce;
        public static int md_theme_light_onPrimary = 0x7f0502cf;
        public static int md_theme_light_onPrimaryContainer = 0x7f0502d0;
        public static int md_theme_light_onSecondary = 0x7f0502d1;
        public static int md_theme_light_onSecondaryContainer = 0x7f0502d2;
        public static int md_theme_light_onSurface = 0x7f0502d3;
        public static int md_theme_light_primary = 0x7f0502d4;
        public static int md_theme_light_primaryContainer = 0x7f0502d5;
        public static int md_theme_light_secondary = 0x7f0502d6;
        public static int md_theme_light_secondaryContainer = 0x7f0502d7;
        public static int md_theme_light_surface = 0x7f0502d8;
        public static int mint_theme_background = 0x7f0502d9;
        public static int mint_theme_error = 0x7f0502da;
        public static int mint_theme_onBackground = 0x7f0502db;
        public static int mint_theme_onError = 0x7f0502dc;
        public static int mint_theme_onPrimary = 0x7f0502dd;
        public static int mint_theme_onPrimaryContainer = 0x7f0502de;
        public static int mint_theme_onSecondary = 0x7f0502df;
        public static int mint_theme_onSecondaryContainer = 0x7f0502e0;
        public static int mint_theme_onSurface = 0x7f0502e1;
        public static int mint_theme_primary = 0x7f0502e2;
        public static int mint_theme_primaryContainer = 0x7f0502e3;
        public static int mint_theme_secondary = 0x7f0502e4;
        public static int mint_theme_secondaryContainer = 0x7f0502e5;
        public static int mint_theme_surface = 0x7f0502e6;
        public static int orange_theme_background = 0x7f050320;
        public static int orange_theme_error = 0x7f050321;
        public static int orange_theme_onBackground = 0x7f050322;
        public static int orange_theme_onError = 0x7f050323;
        public static int orange_theme_onPrimary = 0x7f050324;
        public static int orange_theme_onPrimaryContainer = 0x7f050325;
        public static int orange_theme_onSecondary = 0x7f050326;
        public static int orange_theme_onSecondaryContainer = 0x7f050327;
        public static int orange_theme_onSurface = 0x7f050328;
        public static int orange_theme_primary = 0x7f050329;
        public static int orange_theme_primaryContainer = 0x7f05032a;
        public static int orange_theme_secondary = 0x7f05032b;
        public static int orange_theme_secondaryContainer = 0x7f05032c;
        public static int orange_theme_surface = 0x7f05032d;
        public static int pink_progress_center = 0x7f05032e;
        public static int pink_progress_end = 0x7f05032f;
        public static int pink_progress_start = 0x7f050330;
        public static int pink_theme_background = 0x7f050331;
        public static int pink_theme_error = 0x7f050332;
        public static int pink_theme_onBackground = 0x7f050333;
        public static int pink_theme_onError = 0x7f050334;
        public static int pink_theme_onPrimary = 0x7f050335;
        public static int pink_theme_onPrimaryContainer = 0x7f050336;
        public static int pink_theme_onSecondary = 0x7f050337;
        public static int pink_theme_onSecondaryContainer = 0x7f050338;
        public static int pink_theme_onSurface = 0x7f050339;
        public static int pink_theme_primary = 0x7f05033a;
        public static int pink_theme_primaryContainer = 0x7f05033b;
        public static int pink_theme_secondary = 0x7f05033c;
        public static int pink_theme_secondaryContainer = 0x7f05033d;
        public static int pink_theme_surface = 0x7f05033e;
        public static int pink_urgent_task_background = 0x7f05033f;
        public static int progress_background = 0x7f050348;
        public static int progress_center = 0x7f050349;
        public static int progress_end = 0x7f05034a;
        public static int progress_start = 0x7f05034b;
        public static int purple_200 = 0x7f05034c;
        public static int purple_500 = 0x7f05034d;
        public static int purple_700 = 0x7f05034e;
        public static int sky_theme_background = 0x7f050355;
        public static int sky_theme_error = 0x7f050356;
        public static int sky_theme_onBackground = 0x7f050357;
        public static int sky_theme_onError = 0x7f050358;
        public static int sky_theme_onPrimary = 0x7f050359;
        public static int sky_theme_onPrimaryContainer = 0x7f05035a;
        public static int sky_theme_onSecondary = 0x7f05035b;
        public static int sky_theme_onSecondaryContainer = 0x7f05035c;
        public static int sky_theme_onSurface = 0x7f05035d;
        public static int sky_theme_primary = 0x7f05035e;
        public static int sky_theme_primaryContainer = 0x7f05035f;
        public static int sky_theme_secondary = 0x7f050360;
        public static int sky_theme_secondaryContainer = 0x7f050361;
        public static int sky_theme_surface = 0x7f050362;
        public static int teal_200 = 0x7f050369;
        public static int teal_700 = 0x7f05036a;
        public static int urgent_task_background = 0x7f05036d;
        public static int urgent_task_background_dark = 0x7f05036e;
        public static int urgent_task_background_light = 0x7f05036f;
        public static int violet_theme_background = 0x7f050370;
        public static int violet_theme_error = 0x7f050371;
        public static int violet_theme_onBackground = 0x7f050372;
        public static int violet_theme_onError = 0x7f050373;
        public static int violet_theme_onPrimary = 0x7f050374;
        public static int violet_theme_onPrimaryContainer = 0x7f050375;
        public static int violet_theme_onSecondary = 0x7f050376;
        public static int violet_theme_onSecondaryContainer = 0x7f050377;
        public static int violet_theme_onSurface = 0x7f050378;
        public static int violet_theme_primary = 0x7f050379;
        public static int violet_theme_primaryContainer = 0x7f05037a;
        public static int violet_theme_secondary = 0x7f05037b;
        public static int violet_theme_secondaryContainer = 0x7f05037c;
        public static int violet_theme_surface = 0x7f05037d;
        public static int white = 0x7f05037e;
    }

    public static final class dimen {
        private dimen() {}

        public static int avatar_stroke_width = 0x7f060052;
        public static int menu_icon_size = 0x7f060241;
    }

    public static final class drawable {
        private drawable() {}

        public static int bg_date_tag = 0x7f070079;
        public static int bg_pinned_tag = 0x7f07007a;
        public static int bottom_sheet_background = 0x7f07007b;
        public static int checkbox_circular = 0x7f070084;
        public static int checkbox_circular_small = 0x7f070085;
        public static int circle_timeline = 0x7f070086;
        public static int ic_add = 0x7f07008c;
        public static int ic_alarm = 0x7f07008d;
        public static int ic_arrow_right = 0x7f07008f;
        public static int ic_avatar = 0x7f070090;
        public static int ic_back = 0x7f070091;
        public static int ic_brush = 0x7f070092;
        public static int ic_calendar = 0x7f070093;
        public static int ic_check = 0x7f070094;
        public static int ic_check_small = 0x7f070095;
        public static int ic_compass = 0x7f070098;
        public static int ic_csv = 0x7f070099;
        public static int ic_data_transfer = 0x7f07009a;
        public static int ic_decoration = 0x7f07009b;
        public static int ic_decoration_corner = 0x7f07009c;
        public static int ic_delete = 0x7f07009d;
        public static int ic_delete_account = 0x7f07009e;
        public static int ic_edit = 0x7f07009f;
        public static int ic_export = 0x7f0700a0;
        public static int ic_history = 0x7f0700a1;
        public static int ic_import = 0x7f0700a2;
        public static int ic_journal = 0x7f0700a3;
        public static int ic_launcher_background = 0x7f0700a5;
        public static int ic_launcher_foreground = 0x7f0700a6;
        public static int ic_leaf_small = 0x7f0700a7;
        public static int ic_logout = 0x7f0700a8;
        public static int ic_minimize = 0x7f0700ac;
        public static int ic_note = 0x7f0700b1;
        public static int ic_notification = 0x7f0700b2;
        public static int ic_phone = 0x7f0700b3;
        public static int ic_pin = 0x7f0700b4;
        public static int ic_profile = 0x7f0700b5;
        public static int ic_restore = 0x7f0700b6;
        public static int ic_share = 0x7f0700b8;
        public static int ic_star = 0x7f0700b9;
        public static int ic_star_filled = 0x7f0700ba;
        public static int ic_star_outline = 0x7f0700bb;
        public static int ic_sync = 0x7f0700bc;
        public static int ic_theme = 0x7f0700bd;
        public static int ic_theme_selector = 0x7f0700be;
        public static int ic_wechat = 0x7f0700bf;
        public static int journal_timeline_background = 0x7f0700c0;
        public static int login_background = 0x7f0700c1;
        public static int progress_bar_background = 0x7f070109;
        public static int progress_bar_custom = 0x7f07010a;
        public static int progress_bar_custom_pink = 0x7f07010b;
        public static int progress_gradient = 0x7f07010c;
        public static int theme_color_bar_background = 0x7f07010e;
    }

    public static final class id {
        private id() {}

        public static int app_bar = 0x7f080050;
        public static int btn_cancel = 0x7f080063;
        public static int btn_confirm = 0x7f080064;
        public static int btn_get_code = 0x7f080065;
        public static int btn_register = 0x7f080066;
        public static int btn_sync = 0x7f080067;
        public static int buttonAgree = 0x7f080068;
        public static int buttonExit = 0x7f080069;
        public static int button_cancel = 0x7f08006b;
        public static int button_change_password = 0x7f08006c;
        public static int button_complete_task = 0x7f08006d;
        public static int button_delete = 0x7f08006e;
        public static int button_edit = 0x7f08006f;
        public static int button_edit_username = 0x7f080070;
        public static int button_login = 0x7f080071;
        public static int button_minimize = 0x7f080072;
        public static int button_register = 0x7f080073;
        public static int button_reminder = 0x7f080074;
        public static int button_restore = 0x7f080075;
        public static int button_save = 0x7f080076;
        public static int button_share = 0x7f080077;
        public static int calendar_view = 0x7f080079;
        public static int card_logout = 0x7f08007c;
        public static int card_pinned_note = 0x7f08007d;
        public static int checkBoxAgree = 0x7f080087;
        public static int checkbox_agreement = 0x7f080089;
        public static int checkbox_daily = 0x7f08008a;
        public static int checkbox_task = 0x7f08008b;
        public static int custom_time_container = 0x7f0800a4;
        public static int daily_tag_container = 0x7f0800a6;
        public static int drawer_layout = 0x7f0800c3;
        public static int edit_account = 0x7f0800ca;
        public static int edit_code = 0x7f0800cb;
        public static int edit_confirm_password = 0x7f0800cc;
        public static int edit_journal_content = 0x7f0800cd;
        public static int edit_new_password = 0x7f0800ce;
        public static int edit_old_password = 0x7f0800cf;
        public static int edit_password = 0x7f0800d0;
        public static int edit_phone = 0x7f0800d1;
        public static int edit_pinned_note = 0x7f0800d2;
        public static int edit_task_description = 0x7f0800d4;
        public static int edit_task_title = 0x7f0800d5;
        public static int edit_title = 0x7f0800d6;
        public static int edit_username = 0x7f0800d7;
        public static int fab_add_journal = 0x7f0800e1;
        public static int fab_add_task = 0x7f0800e2;
        public static int filter_all_status = 0x7f0800e8;
        public static int filter_all_time = 0x7f0800e9;
        public static int filter_completed = 0x7f0800ea;
        public static int filter_this_month = 0x7f0800eb;
        public static int filter_this_week = 0x7f0800ec;
        public static int filter_uncompleted = 0x7f0800ed;
        public static int fragment_container = 0x7f0800f7;
        public static int icon_logout = 0x7f08010b;
        public static int image_avatar = 0x7f08010c;
        public static int image_avatar_preview = 0x7f08010d;
        public static int layout_account = 0x7f08011f;
        public static int layout_agreement = 0x7f080120;
        public static int layout_confirm_password = 0x7f080121;
        public static int layout_delete = 0x7f080122;
        public static int layout_delete_account = 0x7f080123;
        public static int layout_login = 0x7f080124;
        public static int layout_logout = 0x7f080125;
        public static int layout_password = 0x7f080126;
        public static int layout_phone = 0x7f080127;
        public static int layout_share = 0x7f080128;
        public static int layout_stats = 0x7f080129;
        public static int layout_username = 0x7f08012a;
        public static int layout_view_history = 0x7f08012b;
        public static int layout_wechat = 0x7f08012c;
        public static int main_content = 0x7f080136;
        public static int menu_announcement = 0x7f080150;
        public static int menu_check_version = 0x7f080151;
        public static int menu_data_transfer = 0x7f080152;
        public static int menu_export_journal = 0x7f080271;
        public static int menu_import_journal = 0x7f080272;
        public static int menu_journal = 0x7f080153;
        public static int menu_notification_manager = 0x7f080154;
        public static int menu_privacy_policy = 0x7f080155;
        public static int menu_profile = 0x7f080156;
        public static int menu_section_about = 0x7f080157;
        public static int menu_section_app = 0x7f080158;
        public static int menu_sort_tasks = 0x7f080159;
        public static int menu_task_status = 0x7f08015a;
        public static int menu_theme = 0x7f08015b;
        public static int menu_time_range = 0x7f08015c;
        public static int menu_tutorial = 0x7f08015d;
        public static int menu_user_agreement = 0x7f08015e;
        public static int nav_view = 0x7f080181;
        public static int preview_card = 0x7f0801b8;
        public static int preview_container = 0x7f0801b9;
        public static int preview_progress = 0x7f0801ba;
        public static int preview_task_card = 0x7f0801bb;
        public static int progress_bar = 0x7f0801bc;
        public static int radio_ascending = 0x7f0801c0;
        public static int radio_custom_time = 0x7f0801c1;
        public static int radio_descending = 0x7f0801c2;
        public static int radio_due_date_reminder = 0x7f0801c3;
        public static int radio_group_reminder = 0x7f0801c4;
        public static int radio_group_sort = 0x7f0801c5;
        public static int radio_no_reminder = 0x7f0801c6;
        public static int recycler_view = 0x7f0801c9;
        public static int recycler_view_journal = 0x7f0801ca;
        public static int recycler_view_urgent = 0x7f0801cb;
        public static int scrollView = 0x7f0801dc;
        public static int swipe_refresh = 0x7f080211;
        public static int text_account = 0x7f080227;
        public static int text_announcement = 0x7f080228;
        public static int text_completion_days = 0x7f080229;
        public static int text_content = 0x7f08022a;
        public static int text_counter = 0x7f08022b;
        public static int text_daily_streak = 0x7f08022c;
        public static int text_date = 0x7f08022d;
        public static int text_date_tag = 0x7f08022e;
        public static int text_dialog_title = 0x7f08022f;
        public static int text_due_date = 0x7f080230;
        public static int text_empty = 0x7f080231;
        public static int text_file_info = 0x7f080232;
        public static int text_file_name = 0x7f080233;
        public static int text_login = 0x7f080237;
        public static int text_logout = 0x7f080238;
        public static int text_nav_phone = 0x7f080239;
        public static int text_phone = 0x7f08023a;
        public static int text_progress = 0x7f08023b;
        public static int text_selected_time = 0x7f08023c;
        public static int text_stats = 0x7f08023d;
        public static int text_streak_info = 0x7f08023e;
        public static int text_sync_time = 0x7f08023f;
        public static int text_task_title = 0x7f080240;
        public static int text_user_id = 0x7f080241;
        public static int text_username = 0x7f080242;
        public static int text_version = 0x7f080243;
        public static int text_view_agreement = 0x7f080244;
        public static int text_wechat = 0x7f080245;
        public static int theme_color_bar = 0x7f08024c;
        public static int theme_color_bar_container = 0x7f08024d;
        public static int theme_selector = 0x7f08024e;
        public static int toolbar = 0x7f080254;
        public static int urgent_tasks_container = 0x7f080264;
        public static int urgent_tasks_minimized = 0x7f080265;
        public static int webView = 0x7f080270;
    }

    public static final class layout {
        private layout() {}

        public static int activity_login = 0x7f0b001c;
        public static int activity_main = 0x7f0b001d;
        public static int activity_register = 0x7f0b001e;
        public static int activity_user_profile = 0x7f0b001f;
        public static int bottom_sheet_journal_options = 0x7f0b0020;
        public static int dialog_add_journal = 0x7f0b0031;
        public static int dialog_announcement = 0x7f0b0032;
        public static int dialog_avatar_preview = 0x7f0b0033;
        public static int dialog_bind_phone = 0x7f0b0034;
        public static int dialog_change_password = 0x7f0b0035;
        public static int dialog_daily_calendar = 0x7f0b0036;
        public static int dialog_edit_task = 0x7f0b0037;
        public static int dialog_edit_title = 0x7f0b0038;
        public static int dialog_edit_username = 0x7f0b0039;
        public static int dialog_file_history = 0x7f0b003a;
        public static int dialog_privacy_policy = 0x7f0b003b;
        public static int dialog_progress = 0x7f0b003c;
        public static int dialog_reminder_settings = 0x7f0b003d;
        public static int dialog_share_preview = 0x7f0b003e;
        public static int dialog_sort_tasks = 0x7f0b003f;
        public static int dialog_task_edit = 0x7f0b0040;
        public static int dialog_theme_picker = 0x7f0b0041;
        public static int fragment_journal = 0x7f0b0042;
        public static int item_file_record = 0x7f0b0043;
        public static int item_journal = 0x7f0b0044;
        public static int item_task = 0x7f0b0045;
        public static int layout_share_template = 0x7f0b0046;
        public static int layout_task_stats = 0x7f0b0047;
        public static int layout_urgent_minimized = 0x7f0b0048;
        public static int layout_urgent_tasks = 0x7f0b0049;
        public static int menu_section_about = 0x7f0b005d;
        public static int menu_section_app = 0x7f0b005e;
        public static int nav_header = 0x7f0b007f;
    }

    public static final class menu {
        private menu() {}

        public static int menu_journal = 0x7f0d0000;
        public static int menu_main = 0x7f0d0001;
        public static int menu_task_status = 0x7f0d0002;
        public static int menu_time_range = 0x7f0d0003;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_round = 0x7f0e0001;
    }

    public static final class string {
        private string() {}

        public static int add_journal = 0x7f10001b;
        public static int add_task = 0x7f10001c;
        public static int announcement = 0x7f10001e;
        public static int announcement_content = 0x7f10001f;
        public static int app_name = 0x7f100020;
        public static int cancel = 0x7f100028;
        public static int confirm = 0x7f10002d;
        public static int daily = 0x7f10002e;
        public static int daily_task = 0x7f10002f;
        public static int daily_task_date = 0x7f100030;
        public static int daily_task_end_date = 0x7f100031;
        public static int data_transfer = 0x7f100032;
        public static int date_format = 0x7f100033;
        public static int delete_task = 0x7f100034;
        public static int edit_task = 0x7f100035;
        public static int export_data = 0x7f100038;
        public static int export_failed = 0x7f100039;
        public static int export_journal = 0x7f10003a;
        public static int export_success = 0x7f10003b;
        public static int file_not_found = 0x7f10003f;
        public static int filter_all = 0x7f100040;
        public static int filter_all_time = 0x7f100041;
        public static int filter_completed = 0x7f100042;
        public static int filter_status = 0x7f100043;
        public static int filter_this_month = 0x7f100044;
        public static int filter_this_week = 0x7f100045;
        public static int filter_time = 0x7f100046;
        public static int filter_uncompleted = 0x7f100047;
        public static int import_data = 0x7f10004a;
        public static int import_failed = 0x7f10004b;
        public static int import_journal = 0x7f10004c;
        public static int import_success = 0x7f10004d;
        public static int journal = 0x7f10004f;
        public static int journal_content_hint = 0x7f100050;
        public static int login_now = 0x7f100051;
        public static int mark_important = 0x7f100062;
        public static int menu_theme = 0x7f100079;
        public static int minimize = 0x7f10007a;
        public static int new_task = 0x7f1000b9;
        public static int pinned_note_hint = 0x7f1000bf;
        public static int privacy_policy = 0x7f1000c0;
        public static int profile = 0x7f1000c1;
        public static int restore = 0x7f1000c2;
        public static int select_date = 0x7f1000c7;
        public static int share_failed = 0x7f1000c8;
        public static int share_file = 0x7f1000c9;
        public static int switch_to_edit = 0x7f1000cd;
        public static int task_description_hint = 0x7f1000ce;
        public static int task_hint = 0x7f1000cf;
        public static int task_stats_format = 0x7f1000d0;
        public static int task_title_hint = 0x7f1000d1;
        public static int theme_dark = 0x7f1000d2;
        public static int theme_light = 0x7f1000d3;
        public static int theme_system = 0x7f1000d4;
        public static int tutorial = 0x7f1000d5;
        public static int tutorial_content = 0x7f1000d6;
        public static int urgent_daily = 0x7f1000d7;
        public static int urgent_daily_minimized = 0x7f1000d8;
        public static int welcome_guest = 0x7f1000d9;
    }

    public static final class style {
        private style() {}

        public static int Base_Theme_Schedule = 0x7f110078;
        public static int CircleImageView = 0x7f110123;
        public static int CircleImageViewWithBorder = 0x7f110124;
        public static int DialogAnimation = 0x7f110125;
        public static int TextAppearance_App_Calendar = 0x7f110197;
        public static int TextAppearance_App_DialogHint = 0x7f110198;
        public static int TextAppearance_App_DialogListItem = 0x7f110199;
        public static int TextAppearance_App_DialogTitle = 0x7f11019a;
        public static int TextAppearance_App_Hint = 0x7f11019b;
        public static int TextAppearance_App_Title = 0x7f11019c;
        public static int TextAppearance_App_TitleLarge = 0x7f11019d;
        public static int ThemeOverlay_App_Dialog = 0x7f110282;
        public static int Theme_Schedule = 0x7f11027c;
        public static int Theme_Schedule_Mint = 0x7f11027d;
        public static int Theme_Schedule_Orange = 0x7f11027e;
        public static int Theme_Schedule_Pink = 0x7f11027f;
        public static int Theme_Schedule_Sky = 0x7f110280;
        public static int Theme_Schedule_Violet = 0x7f110281;
        public static int Widget_App_Button_DialogButton = 0x7f1102f5;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 0x7f130000;
        public static int data_extraction_rules = 0x7f130001;
        public static int file_paths = 0x7f130002;
    }
}
