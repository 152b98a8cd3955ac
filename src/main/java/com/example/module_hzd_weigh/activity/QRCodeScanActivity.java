/*
 * Camera screen that decodes one-dimensional barcodes. On the first result it stops frame
 * analysis, starts ScanResultActivity with the decoded text in the "result" extra, and closes
 * itself; the back icon also closes it.
 */
package com.example.module_hzd_weigh.activity;

import android.content.Intent;
import android.util.Log;

import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.analyze.Analyzer;
import com.king.zxing.BarcodeCameraScanActivity;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.analyze.MultiFormatAnalyzer;

/**
 *条码识别
 *
 */
public class QRCodeScanActivity extends BarcodeCameraScanActivity {
    private static final int CODE_REQ_PERMISSIONS = 665;



    @Override
    public void initCameraScan(CameraScan<Result> cameraScan) {
        super.initCameraScan(cameraScan);
        //根据需要设置CameraScan相关配置
        cameraScan.setPlayBeep(true);//播放扫描成功提示音

        // The layout from getLayoutId must contain ivBack, otherwise findViewById returns null and
        // this call throws.
        findViewById(com.example.module_hzd_weigh.R.id.ivBack).setOnClickListener(view -> finish());
    }

    @Override
    public Analyzer<Result> createAnalyzer() {
        DecodeConfig config = new DecodeConfig();
        config.setHints(DecodeFormatManager.ONE_DIMENSIONAL_HINTS)//设置只识别一维条码
                .setFullAreaScan(false)//不进行全区域识别
                .setAreaRectRatio(0.8f)//设置识别区域比例为0.8
                .setAreaRectVerticalOffset(0)//识别区域垂直方向不偏移
                .setAreaRectHorizontalOffset(0);//识别区域水平方向不偏移
        return new MultiFormatAnalyzer(config);
    }



    @Override
    public int getLayoutId() {
        return com.example.module_hzd_weigh.R.layout.activity_qrcode_scan;
    }

    @Override
    public void onScanResultCallback(AnalyzeResult<Result> result) {
        // Analysis is switched off first so that frames still in flight do not fire a second
        // callback and open a second result screen.
        getCameraScan().setAnalyzeImage(false);

        Log.d("QRCodeScanActivity",  "onScanResultCallback: "+result.getResult());

        Intent intent=new Intent(this, ScanResultActivity.class);
        intent.putExtra("result",result.getResult().getText());
        startActivity(intent);
        // Finishing removes the scanner from the back stack, so leaving the result screen does not
        // return here.
        finish();



    }
}
