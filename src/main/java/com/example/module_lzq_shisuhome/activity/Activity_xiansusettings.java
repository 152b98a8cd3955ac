/*
 * Shows a three-column grid of limit choices and saves the chosen one under the "xiansu"
 * preference key. initView builds the adapter first, then wires the clicks, then fills the list,
 * so the adapter exists before the listener and the data reach it. Tapping a cell stores its index
 * in isposition and asks the adapter to highlight it. The confirm button passes a callback to
 * AdUtils.loadCountRewardVideoAd. The callback either saves the xsdata string at that index or,
 * for the last entry, opens Activity_zidingyi for a custom value.
 */
package com.example.module_lzq_shisuhome.activity;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_lzq_shisuhome.R;
import com.example.module_lzq_shisuhome.adapter.Adapter_xiansusettings;
import com.example.module_lzq_shisuhome.databinding.ActivityXiansusettingsLayoutBinding;
import com.example.module_lzq_shisuhome.utils.GridSpacingItemDecoration;
import com.example.module_lzq_shisuhome.utils.SP;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.model.BaseViewModel;
import com.fwlst.lib_base.utils.AdUtils;
import com.fwlst.lib_base.utils.BaseUtils;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Activity_xiansusettings extends BaseMvvmActivity<ActivityXiansusettingsLayoutBinding, BaseViewModel> {
    private Adapter_xiansusettings adapterXiansusettings;
    private ArrayList<String> xsdata;
    /**
     * -1 means no cell has been tapped yet, and confirm refuses to go on, showing a toast, until a
     * tap sets it.
     */
    private int isposition = -1;
    private SP sp;

    @Override
    public int initLayout() {
        return R.layout.activity_xiansusettings_layout;
    }

    @Override
    protected void initView() {
        BaseUtils.INSTANCE.setStatusBarLucency(this);
        sp = new SP();
        initAdapter();
        onclick();
        getDATA();
    }

    /**
     * Fifteen entries: index 0 is a text label, indices 1 to 13 are the values 10 to 130 in steps
     * of 10, and index 14 is the label that leads to custom input. The exact string is what gets
     * saved, so tapping index 3 stores "30".
     */
    private void getDATA() {
        xsdata = new ArrayList<>();
        xsdata.add("关闭");
        xsdata.add("10");
        xsdata.add("20");
        xsdata.add("30");
        xsdata.add("40");
        xsdata.add("50");
        xsdata.add("60");
        xsdata.add("70");
        xsdata.add("80");
        xsdata.add("90");
        xsdata.add("100");
        xsdata.add("110");
        xsdata.add("120");
        xsdata.add("130");
        xsdata.add("自定义");
        adapterXiansusettings.setNewData(xsdata);
    }

    private void onclick() {
        binding.ivXiansusettingsQx.setOnClickListener(v -> {
            finish();
        });
        binding.ivXiansusettingsQd.setOnClickListener(v -> {
            if (isposition != -1) {
                // Index 14 is the last entry of xsdata; its callback opens the custom-input
                // screen, which writes the same "xiansu" key itself, instead of saving here.
                if (isposition == 14) {
                    AdUtils.INSTANCE.loadCountRewardVideoAd(this, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            navigateTo(Activity_zidingyi.class);
                            finish();
                            return null;
                        }
                    });
                } else {
                    AdUtils.INSTANCE.loadCountRewardVideoAd(this, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // The index is read when the callback runs, not when confirm was
                            // pressed, so the latest tap decides what is saved.
                            SP.putString(Activity_xiansusettings.this, "xiansu", xsdata.get(isposition));
                            Toast.makeText(Activity_xiansusettings.this, "选择成功", Toast.LENGTH_SHORT).show();
                            finish();
                            return null;
                        }
                    });
                }
            } else {
                Toast.makeText(this, "请选择提醒", Toast.LENGTH_SHORT).show();
            }
        });
        adapterXiansusettings.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int ppsition) {
                // This index matches xsdata because the adapter holds that same list; the adapter
                // then rebinds the old and new cells.
                isposition = ppsition;
                adapterXiansusettings.setSelectedPosition(ppsition);
            }
        });
    }

    private void initAdapter() {
        // With three columns, the fifteen entries fill exactly five rows.
        binding.rlcvXiansusettings.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rlcvXiansusettings.addItemDecoration(new GridSpacingItemDecoration(3, 20, true));
        adapterXiansusettings = new Adapter_xiansusettings();
        binding.rlcvXiansusettings.setAdapter(adapterXiansusettings);
    }

    @Override
    public int initBR() {
        return 0;
    }
}
