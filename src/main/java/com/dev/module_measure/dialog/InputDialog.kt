/*
 * Reads a height typed in centimetres or metres, converts it to whole centimetres and hands it to
 * ok after closing the dialog. The unit sits in heightUnit: the popup opened from the unit label
 * toggles it, and the confirm handler reads it when converting. Confirm turns down empty input,
 * text that is not a number, and results above 300 cm with a toast, and the dialog stays open.
 * Every way of closing ends in the onDismiss override, which forwards to the callback.
 */
package com.dev.module_measure.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ToastUtils
import com.dev.module_measure.R
import com.dev.module_measure.databinding.DialogInputBinding
import com.dev.module_measure.databinding.PopupUnitBinding
import com.dev.module_measure.model.HeightUnit

/**
 * Calls ok with the height in whole centimetres. onDismiss runs whenever the dialog closes,
 * whether it was confirmed or cancelled. A dialog restored after its activity was recreated has
 * lost both callbacks, so it closes; the activity shows a new one.
 */
class InputDialog(private val ok: (height: Int) -> Unit = {}, private val onDismiss: () -> Unit = {}) :
    DialogFragment() {
    // Assigned in onCreateView and then used by the click listeners and by the popup, which
    // updates tvUnit through it.
    private lateinit var binding: DialogInputBinding

    // Starts at CM for each new dialog, and only the popup's lower entry changes it. Confirm
    // multiplies the entry by 100 when it is M.
    private var heightUnit = HeightUnit.CM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dismissing here also passes through the onDismiss override below.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogInputBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.StyleBaseDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            // Trimming makes input that is only whitespace count as empty.
            val contentString = binding.tvContent.text.toString().trim()
            if (TextUtils.isEmpty(contentString)) {
                ToastUtils.showShort("请先输入内容")
                return@setOnClickListener
            }
            // Decimals such as "1.75" parse here. Unparsable text shows a toast and leaves the
            // dialog open.
            var height = contentString.toFloatOrNull() ?: run {
                ToastUtils.showShort("请输入合适的身高")
                return@setOnClickListener
            }
            // Example: "1.75" with M becomes 175.0 and then 175. "175.9" with CM becomes 175,
            // because toInt truncates toward zero.
            when (heightUnit) {
                HeightUnit.CM -> {}
                HeightUnit.M -> {
                    height = height * 100
                }
            }
            val heightCm = height.toInt()
            // The only range check is this upper bound. For example, "3.2" in metres gives 320 and
            // is turned down.
            if (heightCm > 300) {
                ToastUtils.showShort("请输入合适的身高")
                return@setOnClickListener
            }
            Log.e("TAG", "$heightCm")
            // dismiss is requested before ok runs, so the caller gets the height while the dialog
            // is already closing.
            dismiss()
            ok(heightCm)
        }

        binding.tvUnit.setOnClickListener {
            showUnitPopupWindow(it)
        }
    }


    // Builds a two-entry popup. The top entry shows the current unit, and the bottom entry shows
    // the other unit. The unit label is hidden while the popup is open.
    private fun showUnitPopupWindow(view: View) {
        val headViewBinding = PopupUnitBinding.inflate(layoutInflater)
        when (heightUnit) {
            HeightUnit.CM -> {
                headViewBinding.bottomUnit.text = "米(m)"
                headViewBinding.topUnit.text = "厘米(cm)"
            }
            HeightUnit.M -> {
                headViewBinding.bottomUnit.text = "厘米(cm)"
                headViewBinding.topUnit.text = "米(m)"
            }
        }

        // The popup is focusable, so it takes input while open.
        val popupWindow = PopupWindow(headViewBinding.root, WRAP_CONTENT, WRAP_CONTENT, true)
        // Picking the unit already in use changes nothing.
        headViewBinding.topUnit.setOnClickListener {
            popupWindow.dismiss()
        }
        // Switches heightUnit and the label text together, so the label the user sees always
        // matches the conversion applied on confirm.
        headViewBinding.bottomUnit.setOnClickListener {
            when (heightUnit) {
                HeightUnit.CM -> {
                    heightUnit = HeightUnit.M
                    binding.tvUnit.text = "米(m)"
                }
                HeightUnit.M -> {
                    heightUnit = HeightUnit.CM
                    binding.tvUnit.text = "厘米(cm)"
                }
            }
            popupWindow.dismiss()
        }
        // A y offset of minus the anchor's height lifts the popup from below the label to the
        // label's own position, and its top entry takes the place of the hidden label.
        popupWindow.showAsDropDown(view, 0, -view.height, Gravity.CENTER)
        binding.tvUnit.visibility = View.INVISIBLE
        popupWindow.setOnDismissListener {
            binding.tvUnit.visibility = View.VISIBLE
        }
    }

    // 点击空白或返回键触发该方法
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss.invoke()
    }
}
