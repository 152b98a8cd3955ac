package com.dev.module_measure;

public final class R {
  private R() {}

  public static final class drawable {
    public static int anim_run_load = 2131230861;

    public static int bg_go_measure_btn = 2131230915;

    public static int bg_measure_result = 2131230916;

    public static int bg_top_tip = 2131230917;

    public static int capture_active = 2131230933;

    public static int capture_inactive = 2131230934;

    public static int default_ripple = 2131230943;

    public static int dialog_input_hight_bg = 2131230953;

    public static int dialog_input_middle_bg = 2131230954;

    public static int dialog_instruction_btn_bg = 2131230955;

    public static int dialog_instruction_middle_bg = 2131230956;

    public static int ic_autorenew_white = 2131231037;

    public static int ic_ios_loading = 2131231051;

    public static int icon_bk = 2131231082;

    public static int icon_chexiao = 2131231087;

    public static int icon_fenxiang = 2131231088;

    public static int icon_fuzhi = 2131231089;

    public static int icon_gaodu = 2131231090;

    public static int icon_mj = 2131231093;

    public static int icon_pz = 2131231097;

    public static int icon_qianjin = 2131231098;

    public static int icon_qx = 2131231100;

    public static int icon_shanchu = 2131231103;

    public static int icon_tc = 2131231106;

    public static int icon_xg = 2131231108;

    public static int icon_xiazai = 2131231109;

    public static int img_chahua = 2131231110;

    public static int img_chahua2 = 2131231111;

    public static int img_jichunxian = 2131231112;

    public static int img_jxd = 2131231113;

    public static int img_xuhao_01 = 2131231114;

    public static int img_xuhao_02 = 2131231115;

    public static int img_xuhao_03 = 2131231116;

    public static int img_xuhao_04 = 2131231117;

    public static int shape_body_height_bg = 2131231301;

    public static int shape_camera_center = 2131231306;

    public static int shape_ios_bg = 2131231318;

    public static int shape_measure_type_bg = 2131231319;

    public static int shape_tab_bg = 2131231326;

    public static int shape_white_corner_bg = 2131231327;

    private drawable() {}
  }

  public static final class id {
    public static int bottomUnit = 2131296390;

    public static int cameraView = 2131296442;

    public static int capture = 2131296446;

    public static int container = 2131296493;

    public static int focusView = 2131296610;

    public static int imageContainer = 2131296649;

    public static int indicator = 2131296668;

    public static int ivBack = 2131296683;

    public static int ivCenterCircle = 2131296694;

    public static int ivCloseTip = 2131296703;

    public static int ivOriginPic = 2131296722;

    public static int ivSerial = 2131296733;

    public static int ivTop = 2131296744;

    public static int llMeasureLine = 2131296813;

    public static int llMeasureTypeBtn = 2131296814;

    public static int progressBar = 2131297012;

    public static int resultArea = 2131297058;

    public static int rlBottomNav = 2131297072;

    public static int rlTopNav = 2131297074;

    public static int rvInst = 2131297094;

    public static int topTip = 2131297261;

    public static int topUnit = 2131297262;

    public static int tv = 2131297309;

    public static int tvBodyHeight = 2131297313;

    public static int tvBodyHeightDes = 2131297314;

    public static int tvCancel = 2131297319;

    public static int tvConfirm = 2131297325;

    public static int tvContent = 2131297326;

    public static int tvCopy = 2131297327;

    public static int tvDelete = 2131297333;

    public static int tvError = 2131297339;

    public static int tvHangHeight = 2131297346;

    public static int tvLocate = 2131297353;

    public static int tvMeasure = 2131297355;

    public static int tvPlaceHeight = 2131297367;

    public static int tvRedo = 2131297377;

    public static int tvResult = 2131297378;

    public static int tvSave = 2131297379;

    public static int tvShare = 2131297385;

    public static int tvStart = 2131297391;

    public static int tvStepInfo = 2131297394;

    public static int tvTitle = 2131297410;

    public static int tvUndo = 2131297422;

    public static int tvUnit = 2131297423;

    public static int tv_ios_loading_dialog_hint = 2131297454;

    private id() {}
  }

  public static final class layout {
    public static int activity_camera = 2131492911;

    public static int activity_measure = 2131492919;

    public static int activity_measure_area = 2131492920;

    public static int dialog_input = 2131492976;

    public static int dialog_instruction = 2131492977;

    public static int dialog_loading = 2131492978;

    public static int item_dialog_instruction = 2131493016;

    public static int popup_unit = 2131493128;

    private layout() {}
  }

  public static final class style {
    public static int MyTabText = 2131951963;

    public static int StyleBaseDialog = 2131952069;

    private style() {}
  }
}
