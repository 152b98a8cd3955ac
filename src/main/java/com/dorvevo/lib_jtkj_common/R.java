package com.dorvevo.lib_jtkj_common;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int action_bar_background = 2130968641;
        public static int barlefticon = 2130968714;
        public static int batTitle = 2130968719;
        public static int enableLeftBottom = 2130969188;
        public static int enableLeftTop = 2130969189;
        public static int enableRightBottom = 2130969190;
        public static int enableRightTop = 2130969191;
        public static int et_show_button = 2130969214;
        public static int et_show_img = 2130969215;
        public static int et_tips_btn_name = 2130969216;
        public static int et_tips_desc = 2130969217;
        public static int et_tips_img_src = 2130969218;
        public static int et_tips_title = 2130969219;
        public static int righticon = 2130969904;
        public static int rightmenuname = 2130969905;
        public static int rightmenuname_color = 2130969906;
        public static int show_left_icon = 2130970175;
        public static int title_color = 2130970426;
        public static int x_radius = 2130970564;
        public static int y_radius = 2130970565;

        private attr() {
        }
    }

    public static final class drawable {
        public static int common_input_dialog_content_bg = 2131230937;
        public static int common_input_edittext_bg = 2131230938;
        public static int common_tips_dialog_bg = 2131230939;
        public static int custom_progress_dialog_content_bg = 2131230941;
        public static int icon_no_data_img = 2131231094;
        public static int icon_red_circle_progress = 2131231101;
        public static int permissionx_ic_alert = 2131231203;
        public static int permissionx_ic_install = 2131231204;
        public static int permissionx_ic_manage = 2131231205;
        public static int permissionx_ic_notification = 2131231206;
        public static int permissionx_ic_setting = 2131231207;
        public static int red_circle_pbar = 2131231293;
        public static int shape_cancel_btn_bg = 2131231307;
        public static int shape_confirm_btn_bg = 2131231312;
        public static int shape_img_load_error_drawable = 2131231317;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_bar_container = 2131296324;
        public static int back_close = 2131296370;
        public static int btnAction = 2131296413;
        public static int ivBack = 2131296683;
        public static int noDataImg = 2131296928;
        public static int normalBar = 2131296933;
        public static int right_img_btn = 2131297067;
        public static int right_text_btn = 2131297070;
        public static int tvCancel = 2131297319;
        public static int tvConfirm = 2131297325;
        public static int tvContent = 2131297326;
        public static int tvProgress = 2131297374;
        public static int tvTips = 2131297407;
        public static int tvTipsContent = 2131297408;
        public static int tvTipsTitle = 2131297409;
        public static int tvTitle = 2131297410;
        public static int tv_action_title = 2131297431;
        public static int viewContainer = 2131297535;

        private id() {
        }
    }

    public static final class layout {
        public static int base_action_bar_layout = 2131492936;
        public static int custom_action_bar_layout = 2131492951;
        public static int custom_progress_dialog_layout = 2131492954;
        public static int dialog_common_input_layout = 2131492973;
        public static int dialog_common_tips_layout = 2131492974;
        public static int module_template_no_content_tip_view_layout = 2131493074;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int aa_icon_draft_copy_01 = 2131689607;
        public static int base_fanhui = 2131689663;
        public static int ic_dwf = 2131689681;
        public static int ic_dwg = 2131689682;
        public static int ic_dwg_new = 2131689683;
        public static int ic_dxf = 2131689684;
        public static int icon_tab_back = 2131689701;
        public static int icon_wj = 2131689702;
        public static int module_template_bg_networkerror_01 = 2131689726;

        private mipmap() {
        }
    }

    public static final class string {
        public static int common_permission_install = 2131886154;
        public static int common_permission_location_background = 2131886155;
        public static int common_permission_manage_storage = 2131886156;
        public static int common_permission_notification = 2131886157;
        public static int common_permission_sensors_background = 2131886158;
        public static int common_permission_setting = 2131886159;
        public static int common_permission_window = 2131886160;

        private string() {
        }
    }

    public static final class style {
        public static int StyleBaseDialog = 2131952069;

        private style() {
        }
    }

    public static final class styleable {
        public static int ErrorTipsView_et_show_button = 0;
        public static int ErrorTipsView_et_show_img = 1;
        public static int ErrorTipsView_et_tips_btn_name = 2;
        public static int ErrorTipsView_et_tips_desc = 3;
        public static int ErrorTipsView_et_tips_img_src = 4;
        public static int ErrorTipsView_et_tips_title = 5;
        public static int MyActionBar_action_bar_background = 0;
        public static int MyActionBar_barlefticon = 1;
        public static int MyActionBar_batTitle = 2;
        public static int MyActionBar_righticon = 3;
        public static int MyActionBar_rightmenuname = 4;
        public static int MyActionBar_rightmenuname_color = 5;
        public static int MyActionBar_show_left_icon = 6;
        public static int MyActionBar_title_color = 7;
        public static int RoundImageView_enableLeftBottom = 0;
        public static int RoundImageView_enableLeftTop = 1;
        public static int RoundImageView_enableRightBottom = 2;
        public static int RoundImageView_enableRightTop = 3;
        public static int RoundImageView_x_radius = 4;
        public static int RoundImageView_y_radius = 5;
        public static int[] ErrorTipsView = {2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219};
        public static int[] MyActionBar = {2130968641, 2130968714, 2130968719, 2130969904, 2130969905, 2130969906, 2130970175, 2130970426};
        public static int[] RoundImageView = {2130969188, 2130969189, 2130969190, 2130969191, 2130970564, 2130970565};

        private styleable() {
        }
    }

    public static final class xml {
        public static int basefilepaths = 2132082693;

        private xml() {
        }
    }
}
