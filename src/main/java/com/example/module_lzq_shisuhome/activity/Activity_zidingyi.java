/*
 * Lets the user type a custom value, saves it under the same "xiansu" key the preset grid uses,
 * and closes. A text watcher keeps number in step with the field and sets it to null whenever the
 * field is empty. The confirm button saves only when number is non-null; otherwise it shows a
 * toast and stays open.
 */
package com.example.module_lzq_shisuhome.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.example.module_lzq_shisuhome.R;
import com.example.module_lzq_shisuhome.databinding.ActivityZidingyiLayoutBinding;
import com.example.module_lzq_shisuhome.utils.SP;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.model.BaseViewModel;
import com.fwlst.lib_base.utils.BaseUtils;

public class Activity_zidingyi extends BaseMvvmActivity<ActivityZidingyiLayoutBinding, BaseViewModel> {
    private SP sp;
    /**
     * Null stands for an empty field. Any non-empty text, even only spaces, is kept and saved
     * exactly as typed.
     */
    private String number;

    @Override
    public int initLayout() {
        return R.layout.activity_zidingyi_layout;
    }

    @Override
    protected void initView() {
        BaseUtils.INSTANCE.setStatusBarLucency(this);
        sp = new SP();
        onclick();
    }

    private void onclick() {
        binding.ivZidingyiQx.setOnClickListener(v -> {
            finish();
        });
        binding.ivZidingyiQd.setOnClickListener(v -> {
            if (number != null) {
                SP.putString(this, "xiansu", number);
                finish();
            } else {
                Toast.makeText(this, "请输入完整", Toast.LENGTH_SHORT).show();
            }
        });
        binding.etZidingyi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field instead of the s argument. Clearing the field sets number
                // back to null, so confirm is blocked again.
                number = binding.etZidingyi.getText().toString();
                if (number.length() == 0) {
                    number = null;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int initBR() {
        return 0;
    }
}
