package com.example.module_hzd_host;

public final class R {
  private R() {}

  public static final class id {
    public static int Calendar = 2131296264;

    public static int adFrameLayout = 2131296341;

    public static int back = 2131296369;

    public static int circularProgressView = 2131296465;

    public static int content = 2131296494;

    public static int etAge = 2131296573;

    public static int etContent = 2131296575;

    public static int etHeigh = 2131296577;

    public static int etWeigh = 2131296578;

    public static int flContainer = 2131296604;

    public static int flowTag = 2131296608;

    public static int flowTag1 = 2131296609;

    public static int item_count = 2131296678;

    public static int item_date = 2131296679;

    public static int item_title = 2131296680;

    public static int ivBack = 2131296683;

    public static int ivBg = 2131296686;

    public static int ivBg2 = 2131296687;

    public static int ivBg3 = 2131296688;

    public static int ivCanKao = 2131296691;

    public static int ivCancel = 2131296692;

    public static int ivDiZuo = 2131296706;

    public static int ivEdit = 2131296708;

    public static int ivFinish = 2131296711;

    public static int ivMan = 2131296717;

    public static int ivPic = 2131296724;

    public static int ivQuery = 2131296730;

    public static int ivRecord = 2131296731;

    public static int ivRun = 2131296732;

    public static int ivSure = 2131296735;

    public static int ivTab1 = 2131296736;

    public static int ivTab2 = 2131296737;

    public static int ivTab3 = 2131296738;

    public static int ivTab4 = 2131296739;

    public static int ivTab5 = 2131296740;

    public static int ivTab6 = 2131296741;

    public static int ivTab7 = 2131296742;

    public static int ivToMore = 2131296743;

    public static int ivWoman = 2131296745;

    public static int rvList = 2131297095;

    public static int tabbar = 2131297204;

    public static int title = 2131297250;

    public static int tv1 = 2131297310;

    public static int tvCmValue = 2131297324;

    public static int tvDengJi = 2131297334;

    public static int tvGetNum = 2131297342;

    public static int tvJin = 2131297348;

    public static int tvKcal = 2131297349;

    public static int tvKgValue = 2131297350;

    public static int tvMoonFloor = 2131297357;

    public static int tvSeRu = 2131297380;

    public static int tvSg = 2131297384;

    public static int tvSumXiaoHao = 2131297396;

    public static int tvTab1 = 2131297399;

    public static int tvTab2 = 2131297400;

    public static int tvTab3 = 2131297401;

    public static int tvTab4 = 2131297402;

    public static int tvTip = 2131297404;

    public static int tvTip1 = 2131297405;

    public static int tvTip2 = 2131297406;

    public static int tvTitle = 2131297410;

    public static int tvTitle1 = 2131297411;

    public static int tvTitle2 = 2131297412;

    public static int tvTitle3 = 2131297413;

    public static int tvTitle4 = 2131297414;

    public static int tvTitle5 = 2131297415;

    public static int tvToday = 2131297416;

    public static int tvTodayFloor = 2131297417;

    public static int tvTotalFloor = 2131297419;

    public static int tvTotalkilo = 2131297420;

    public static int tvValue3 = 2131297424;

    public static int tvWz = 2131297429;

    public static int tvZhiShu = 2131297430;

    public static int viewpager = 2131297544;

    private id() {}
  }

  public static final class layout {
    public static int activity_bmi_computer = 2131492909;

    public static int activity_bmi_result = 2131492910;

    public static int activity_jilu = 2131492917;

    public static int activity_shisu_container = 2131492929;

    public static int activity_xunzhang = 2131492933;

    public static int fragment_chang = 2131492998;

    public static int fragment_weigh_homepage = 2131493007;

    public static int fragment_weigh_secondpage = 2131493008;

    public static int fragment_weigh_thirdpage = 2131493009;

    public static int item_jilu = 2131493023;

    public static int layout_custom_dialog = 2131493031;

    private layout() {}
  }

  public static final class mipmap {
    public static int a_bmi_1 = 2131689472;

    public static int a_bmi_2 = 2131689473;

    public static int a_bmi_3 = 2131689474;

    public static int a_bmi_4 = 2131689475;

    public static int a_bmi_5 = 2131689476;

    public static int a_bmi_6 = 2131689477;

    public static int a_bmi_7 = 2131689478;

    public static int a_bmi_8 = 2131689479;

    public static int a_cz_1 = 2131689486;

    public static int a_cz_10 = 2131689487;

    public static int a_cz_11 = 2131689488;

    public static int a_cz_12 = 2131689489;

    public static int a_cz_13 = 2131689490;

    public static int a_cz_15 = 2131689491;

    public static int a_cz_16 = 2131689492;

    public static int a_cz_17 = 2131689493;

    public static int a_cz_18 = 2131689494;

    public static int a_cz_19 = 2131689495;

    public static int a_cz_2 = 2131689496;

    public static int a_cz_20 = 2131689497;

    public static int a_cz_21 = 2131689498;

    public static int a_cz_22 = 2131689499;

    public static int a_cz_3 = 2131689500;

    public static int a_cz_4 = 2131689501;

    public static int a_cz_5 = 2131689502;

    public static int a_cz_6 = 2131689503;

    public static int a_cz_7 = 2131689504;

    public static int a_cz_8 = 2131689505;

    public static int a_cz_9 = 2131689506;

    public static int a_cz_bg1 = 2131689507;

    public static int a_pl_1 = 2131689509;

    public static int a_pl_2 = 2131689510;

    public static int a_pl_3 = 2131689511;

    public static int a_pl_4 = 2131689512;

    public static int a_pl_5 = 2131689513;

    public static int a_pl_6 = 2131689514;

    public static int a_pl_7 = 2131689515;

    public static int a_pl_bg1 = 2131689516;

    public static int a_shouye_ban_10 = 2131689522;

    public static int a_shouye_ban_11 = 2131689523;

    public static int a_sy_1 = 2131689532;

    public static int a_sy_10 = 2131689533;

    public static int a_sy_11 = 2131689536;

    public static int a_sy_12 = 2131689538;

    public static int a_sy_13 = 2131689540;

    public static int a_sy_14 = 2131689542;

    public static int a_sy_15 = 2131689544;

    public static int a_sy_16 = 2131689546;

    public static int a_sy_17 = 2131689548;

    public static int a_sy_2 = 2131689552;

    public static int a_sy_25 = 2131689553;

    public static int a_sy_26 = 2131689554;

    public static int a_sy_3 = 2131689556;

    public static int a_sy_4 = 2131689558;

    public static int a_sy_5 = 2131689560;

    public static int a_sy_6 = 2131689562;

    public static int a_sy_7 = 2131689564;

    public static int a_sy_8 = 2131689566;

    public static int a_sy_9 = 2131689568;

    public static int aa_btn_changyong_nor = 2131689594;

    public static int aa_btn_changyong_sel = 2131689595;

    public static int aa_btn_rou_nor = 2131689596;

    public static int aa_btn_rou_sel = 2131689597;

    public static int aa_btn_shucai_nor = 2131689598;

    public static int aa_btn_shucai_sel = 2131689599;

    public static int aa_btn_shuiguo_nor = 2131689600;

    public static int aa_btn_shuiguo_sel = 2131689601;

    public static int aa_btn_yinliao_nor = 2131689602;

    public static int aa_btn_yinliao_sel = 2131689603;

    public static int aa_btn_zhushi_nor = 2131689604;

    public static int aa_btn_zhushi_sel = 2131689605;

    public static int aa_nav_btn_close = 2131689617;

    private mipmap() {}
  }
}
