package com.example.module_lzq_shisuhome;

public final class R {
  private R() {
  }

  public static final class color {
    private color() {
    }

    public static int black = 2131099703;

    public static int white = 2131100644;
  }

  public static final class id {
    private id() {
    }

    public static int et_addxingcheng_beizhu = 2131296579;

    public static int et_addxingcheng_chufadi = 2131296580;

    public static int et_addxingcheng_mudidi = 2131296581;

    public static int et_zidingyi = 2131296583;

    public static int informationFlowContainer = 2131296671;

    public static int iv_addshangpin_qd = 2131296746;

    public static int iv_addshangpin_qx = 2131296747;

    public static int iv_addxingcheng_back = 2131296748;

    public static int iv_addxingcheng_baocun = 2131296749;

    public static int iv_itemjilu_delete = 2131296755;

    public static int iv_itemxiansusettings_bg = 2131296756;

    public static int iv_runjilu_adddataone = 2131296764;

    public static int iv_shisuhome_chaosuicon = 2131296765;

    public static int iv_shisuhome_chaosujinggao = 2131296766;

    public static int iv_shisuhome_chaosuopen = 2131296767;

    public static int iv_shisuhome_fuwei = 2131296768;

    public static int iv_shisuhome_hengpin = 2131296769;

    public static int iv_shisuhome_kaishi = 2131296770;

    public static int iv_shisuhome_xiansu = 2131296771;

    public static int iv_shisuhome_zanting = 2131296772;

    public static int iv_shisuhomenodatas = 2131296773;

    public static int iv_xiansusettings_qd = 2131296775;

    public static int iv_xiansusettings_qx = 2131296776;

    public static int iv_zidingyi_qd = 2131296777;

    public static int iv_zidingyi_qx = 2131296778;

    public static int ll_datenewxuanze = 2131296816;

    public static int ll_shisuhome3 = 2131296819;

    public static int ll_shisuhome4 = 2131296820;

    public static int picker_adddatenew = 2131296996;

    public static int rl_addshangpinbg = 2131297075;

    public static int rl_shisuhome1 = 2131297076;

    public static int rl_shisuhome2 = 2131297077;

    public static int rl_shisuhome4 = 2131297078;

    public static int rlcv_runjilu = 2131297080;

    public static int rlcv_xiansusettings = 2131297081;

    public static int tv_addxingcheng_timer = 2131297432;

    public static int tv_home1 = 2131297453;

    public static int tv_itemjilu_beizhu = 2131297455;

    public static int tv_itemjilu_chufadi = 2131297456;

    public static int tv_itemjilu_mudidi = 2131297457;

    public static int tv_itemjilu_timer = 2131297458;

    public static int tv_itemxiansusettings_number = 2131297459;

    public static int tv_shisuhome1 = 2131297477;

    public static int tv_shisuhome_lucheng = 2131297478;

    public static int tv_shisuhome_shisu = 2131297479;

    public static int tv_shisuhome_timer = 2131297480;

    public static int tv_shisuhome_xstx = 2131297481;

    public static int tv_shisunumbers = 2131297482;

    public static int tv_xiansusettings1 = 2131297491;

    public static int tv_zdy1 = 2131297493;
  }

  public static final class layout {
    private layout() {
    }

    public static int activity_addxingcheng_layout = 2131492907;

    public static int activity_xiansusettings_layout = 2131492932;

    public static int activity_zidingyi_layout = 2131492935;

    public static int fragment_shisuhomelayout = 2131493005;

    public static int item_jilu_layout = 2131493024;

    public static int item_xiansusettings_layout = 2131493029;
  }

  public static final class mipmap {
    private mipmap() {
    }

    public static int a_cfsj_ban_1 = 2131689480;

    public static int a_cstx_ban_2 = 2131689481;

    public static int a_cstx_ban_3 = 2131689482;

    public static int a_cstx_ban_4 = 2131689483;

    public static int a_cstx_ban_5 = 2131689484;

    public static int a_cstx_ban_6 = 2131689485;

    public static int a_czxx_ban_2 = 2131689508;

    public static int a_shis_ban_2 = 2131689517;

    public static int a_shis_ban_3 = 2131689518;

    public static int a_shis_ban_4 = 2131689519;

    public static int a_shis_ban_4_1 = 2131689520;

    public static int a_shouye_ban_2 = 2131689524;

    public static int a_shouye_ban_3 = 2131689526;

    public static int a_shouye_ban_4 = 2131689527;

    public static int a_shouye_ban_6 = 2131689528;

    public static int a_shouye_ban_9 = 2131689529;

    public static int a_sjxz_ban_6 = 2131689530;

    public static int a_sjxz_ban_7 = 2131689531;

    public static int a_sy_101 = 2131689534;

    public static int a_sy_10_cs = 2131689535;

    public static int a_sy_11_cs = 2131689537;

    public static int a_sy_12_cs = 2131689539;

    public static int a_sy_13_cs = 2131689541;

    public static int a_sy_14_cs = 2131689543;

    public static int a_sy_15_cs = 2131689545;

    public static int a_sy_16_cs = 2131689547;

    public static int a_sy_17_cs = 2131689549;

    public static int a_sy_18_cs = 2131689550;

    public static int a_sy_1_cs = 2131689551;

    public static int a_sy_2_cs = 2131689555;

    public static int a_sy_3_cs = 2131689557;

    public static int a_sy_4_cs = 2131689559;

    public static int a_sy_5_cs = 2131689561;

    public static int a_sy_6_cs = 2131689563;

    public static int a_sy_7_cs = 2131689565;

    public static int a_sy_8_cs = 2131689567;

    public static int a_sy_9_cs = 2131689569;

    public static int a_sy_an1 = 2131689570;

    public static int a_sy_an2 = 2131689571;

    public static int a_sy_xh = 2131689572;

    public static int a_txfs_ban_1 = 2131689573;

    public static int a_txfs_ban_2 = 2131689574;

    public static int a_xcjl2_ban_3 = 2131689586;

    public static int a_xcjl2_ban_4 = 2131689587;

    public static int a_xcjl_ban_1 = 2131689588;

    public static int a_xcjltj_ban_1 = 2131689589;

    public static int a_xcjltj_ban_2 = 2131689590;

    public static int a_xcjltj_ban_3 = 2131689591;

    public static int a_xcjltj_ban_4 = 2131689592;

    public static int a_xcjltj_ban_5 = 2131689593;
  }

  public static final class style {
    private style() {
    }

    public static int Base_Theme_TmpV4 = 2131951740;

    public static int Theme_TmpV4 = 2131952304;

    public static int Theme_Transparent = 2131952305;
  }
}
