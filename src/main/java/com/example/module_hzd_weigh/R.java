package com.example.module_hzd_weigh;

public final class R {
  private R() {
  }

  public static final class id {
    public static int clHave = 2131296470;

    public static int etContent = 2131296575;

    public static int informationFlowContainer = 2131296671;

    public static int ivBack = 2131296683;

    public static int ivBannner1 = 2131296684;

    public static int ivBannner2 = 2131296685;

    public static int ivBg = 2131296686;

    public static int ivEdit = 2131296708;

    public static int ivFinish = 2131296711;

    public static int ivFlashlight = 2131296712;

    public static int ivIcon = 2131296715;

    public static int ivNoting = 2131296721;

    public static int ivPic = 2131296724;

    public static int previewView = 2131297007;

    public static int rvList = 2131297095;

    public static int tvBrain = 2131297315;

    public static int tvBrainValue = 2131297316;

    public static int tvGoodsName = 2131297344;

    public static int tvGoodsValues = 2131297345;

    public static int tvMore = 2131297358;

    public static int tvName = 2131297359;

    public static int tvNameValue = 2131297360;

    public static int tvNoting = 2131297362;

    public static int tvPrice = 2131297369;

    public static int tvPriceName = 2131297370;

    public static int tvPriceValue = 2131297371;

    public static int tvPriceValues = 2131297372;

    public static int tvStandard = 2131297389;

    public static int tvStandardValue = 2131297390;

    public static int tvSupplier = 2131297397;

    public static int tvSupplierValue = 2131297398;

    public static int tvTitle = 2131297410;

    public static int tvTitle2 = 2131297412;

    public static int tvWeight = 2131297426;

    public static int tvWeightName = 2131297427;

    public static int tvWeightValues = 2131297428;

    public static int viewBg1 = 2131297531;

    public static int viewBg2 = 2131297532;

    public static int viewBg3 = 2131297533;

    public static int viewfinderView = 2131297543;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_all_records = 2131492908;

    public static int activity_qrcode_scan = 2131492925;

    public static int activity_scan_result = 2131492927;

    public static int activity_select_result_page = 2131492928;

    public static int activity_zdy_weigh_addpage = 2131492934;

    public static int fragment_weigh_homepage = 2131493007;

    public static int item_weigh_style = 2131493028;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int a_weigh_bg = 2131689575;

    public static int a_weigh_img1 = 2131689576;

    public static int a_weigh_img2 = 2131689577;

    public static int a_weigh_img3 = 2131689578;

    public static int a_weigh_img4 = 2131689579;

    public static int a_weigh_img5 = 2131689580;

    public static int a_weigh_img6 = 2131689581;

    public static int a_weigh_img7 = 2131689582;

    public static int a_weigh_img8 = 2131689583;

    public static int a_weigh_img9 = 2131689584;

    public static int a_weight_img10 = 2131689585;

    public static int icon_fh_white = 2131689696;

    private mipmap() {
    }
  }
}
