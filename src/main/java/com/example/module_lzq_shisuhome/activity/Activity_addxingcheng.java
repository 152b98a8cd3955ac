/*
 * Form screen that saves one RoomUtil.Item built from a date-time picker and three text fields,
 * either inserting it (intent extra "type" == "add") or overwriting the row at intent extra
 * "position" (type "xiugai"). The fields dateDian, chufadi, mudidi and beizhu hold the current
 * form values: listeners keep them in step with the views, and in "xiugai" mode they are first
 * filled from the stored item. RoomUtil results arrive through DatabaseCallback, and every view or
 * toast change inside them is posted to a main-looper Handler. initView creates that handler
 * before wiring listeners or loading data, because those paths post to it.
 */
package com.example.module_lzq_shisuhome.activity;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.example.module_lzq_shisuhome.R;
import com.example.module_lzq_shisuhome.databinding.ActivityAddxingchengLayoutBinding;
import com.example.module_lzq_shisuhome.utils.RoomUtil;
import com.example.module_lzq_shisuhome.utils.TimeUtil;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.model.BaseViewModel;
import com.fwlst.lib_base.utils.AdUtils;
import com.fwlst.lib_base.utils.BaseUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class Activity_addxingcheng extends BaseMvvmActivity<ActivityAddxingchengLayoutBinding, BaseViewModel> {

    /**
     * Only "add" and "xiugai" give the save button an effect; any other value makes it do nothing.
     */
    private String type;
    private Handler handler;
    /**
     * A null value means the field is empty; the TextWatchers turn cleared text back into null.
     */
    private String dateDian, chufadi, mudidi, beizhu;
    /**
     * Set only in "xiugai" mode; a missing extra defaults to row 0.
     */
    private int position;

    @Override
    public int initLayout() {
        return R.layout.activity_addxingcheng_layout;
    }

    @Override
    protected void initView() {
        AdUtils.INSTANCE.loadInformationFlowAd(this, binding.informationFlowContainer);
        type = getIntent().getStringExtra("type");
        BaseUtils.INSTANCE.setStatusBarLucency(this);
        handler = new Handler(Looper.getMainLooper());

        onclick();
        getData();

        // Only an edit loads the stored item; in "add" mode every field starts as null.
        if (type.equals("xiugai")) {
            getRoomData();
        }
    }

    private void getRoomData() {
        position = getIntent().getIntExtra("position", 0);
        RoomUtil.getUserAtIndex(this, position, new RoomUtil.DatabaseCallback<RoomUtil.Item>() {
            @Override
            public void onSuccess(RoomUtil.Item data) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // dateDian has to be assigned here because the timer is a TextView without
                        // a watcher. setText on the three EditTexts also fires their watchers,
                        // which set the same values again. beizhu comes from the item's imagepath
                        // getter.
                        dateDian = data.getDate();
                        chufadi = data.getTitle();
                        mudidi = data.getContent();
                        beizhu = data.getImagepath();
                        binding.tvAddxingchengTimer.setText(data.getDate());
                        binding.etAddxingchengChufadi.setText(data.getTitle());
                        binding.etAddxingchengMudidi.setText(data.getContent());
                        binding.etAddxingchengBeizhu.setText(data.getImagepath());
                    }
                });
            }
            @Override
            public void onError(String errorMessage) {
                // Without the stored row, saving would write empty fields over it.
                handler.post(() -> Toast.makeText(Activity_addxingcheng.this, "读取失败", Toast.LENGTH_SHORT).show());
                finish();
            }
        });
    }

    private void onclick() {
        binding.ivAddxingchengBack.setOnClickListener(view -> {
            finish();
        });
        binding.ivAddxingchengBaocun.setOnClickListener(view -> {
            // Date, chufadi and mudidi are required; beizhu may still be null and is stored as is.
            if (type.equals("add")) {
                if (chufadi != null && mudidi!= null && dateDian!= null) {
                    //添加数据
                    RoomUtil.insertItem(this, new RoomUtil.Item(0, dateDian, chufadi, mudidi, beizhu, null, null), new RoomUtil.DatabaseCallback<Void>() {
                        @Override
                        public void onSuccess(Void data) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(Activity_addxingcheng.this, "保存成功", Toast.LENGTH_SHORT).show();
                                }
                            });
                            finish();
                        }

                        @Override
                        public void onError(String errorMessage) {
                            // The screen stays open on failure, so the form can be saved again.
                            handler.post(() -> Toast.makeText(Activity_addxingcheng.this, "保存失败", Toast.LENGTH_SHORT).show());
                        }
                    });

                } else {
                    Toast.makeText(this, "请先填写完整", Toast.LENGTH_SHORT).show();
                }
            } else if (type.equals("xiugai")) {
                //修改数据
                RoomUtil.Item updatedItem = new RoomUtil.Item(0, dateDian, chufadi , mudidi , beizhu , null, null);
                RoomUtil.updateItemByIndex(this, position, updatedItem, new RoomUtil.DatabaseCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(Activity_addxingcheng.this, "修改成功", Toast.LENGTH_SHORT).show();
                            }
                        });
                        finish();
                    }

                    @Override
                    public void onError(String errorMessage) {
                        handler.post(() -> Toast.makeText(Activity_addxingcheng.this, "修改失败", Toast.LENGTH_SHORT).show());
                    }
                });
            }
        });

        // The picker overlay only shows and hides; confirm (Qd) and cancel (Qx) both just hide it,
        // because dateDian is already updated live by the picker listener.
        binding.tvAddxingchengTimer.setOnClickListener(view -> {
            binding.rlAddshangpinbg.setVisibility(View.VISIBLE);
        });

        binding.ivAddshangpinQx.setOnClickListener(view -> {
            binding.rlAddshangpinbg.setVisibility(View.GONE);
        });

        binding.ivAddshangpinQd.setOnClickListener(view -> {
            binding.rlAddshangpinbg.setVisibility(View.GONE);
        });
    }

    private void getData() {
        // Fires on each picker change with epoch milliseconds, which TimeUtil.getDateDian formats.
        // The text also turns white once a value has been picked.
        binding.pickerAdddatenew.setOnDateTimeChangedListener(new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long millis) {
                Log.d("trip", "invoke: " + millis);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dateDian = TimeUtil.getDateDian(millis);
                        binding.tvAddxingchengTimer.setText(dateDian);
                        binding.tvAddxingchengTimer.setTextColor(Color.parseColor("#ffffff"));
                    }
                });
                return null;
            }
        });

        binding.etAddxingchengChufadi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the whole EditText rather than the changed range, and maps "" to null so
                // the save check treats a cleared field as missing.
                chufadi = binding.etAddxingchengChufadi.getText().toString();
                if (chufadi.length() == 0){
                    chufadi = null;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.etAddxingchengMudidi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mudidi = binding.etAddxingchengMudidi.getText().toString();
                if (mudidi.length() == 0){
                    mudidi = null;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.etAddxingchengBeizhu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same null mapping as the other fields, though beizhu is never required when
                // saving.
                beizhu = binding.etAddxingchengBeizhu.getText().toString();
                if (beizhu.length() == 0){
                    beizhu = null;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ad loaded in initView is released here, after the base class's teardown.
        AdUtils.INSTANCE.destroyInformationFlowAd();
    }

    @Override
    public int initBR() {
        // Returns 0, the value of BR._all, not BR.viewModel (1).
        return 0;
    }
}
