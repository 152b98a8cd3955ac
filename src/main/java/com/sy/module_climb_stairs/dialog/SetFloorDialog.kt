/*
 * Asks the user for a floor number in a centred dialog. A non-zero value is passed to onConfirm
 * and a cancel tap calls onCancel, and both then close the dialog. The callbacks live only in the
 * constructor, which is why a restored instance closes itself at once. The window is shaped in
 * onStart. Cancelling by back press or outside tap is then turned off in onResume, which runs
 * after onStart, so only the two buttons close it.
 */
package com.sy.module_climb_stairs.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ToastUtils
import com.sy.module_climb_stairs.databinding.DialogSetFloorBinding

class SetFloorDialog(
    private val onCancel: () -> Unit = {},
    private val onConfirm: (Int) -> Unit = {}
) : DialogFragment() {

    private lateinit var binding: DialogSetFloorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored after its activity was recreated, the dialog has lost its callbacks, so it
        // closes; the activity asks again where it still needs the floors.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.let {
            it.window!!
        }
        val params = window?.attributes
        params?.gravity = Gravity.CENTER
        val windowManager = window!!.windowManager
        val display: Display = windowManager.defaultDisplay
        // Width is 80% of the display width, so a 1080 px wide display gives 864 px.
        params!!.width = (display.width * 0.8f).toInt()
        window.attributes = params
        window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        isCancelable = true
    }

    override fun onResume() {
        super.onResume()
        // These calls come after isCancelable = true in onStart, so they decide the final
        // behaviour: back press and outside taps do nothing.
        this.dialog?.setCanceledOnTouchOutside(false)
        this.dialog?.setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A window feature must be requested before content is set, and the dialog already exists
        // when onCreateView runs.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogSetFloorBinding.inflate(layoutInflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvOk.setOnClickListener {
            // Empty text, non-numeric text, or a number too large for Int makes the parse throw,
            // which leaves 0. As a result "", "abc" and "0" all show the toast.
            var floor = 0
            try {
                floor = binding.editText.text.toString().toInt()
            } catch (e: Exception) {
            }
            if (floor == 0) {
                ToastUtils.showShort("请先输入")
                return@setOnClickListener
            }
            // onConfirm runs before dismiss, so the caller gets the floor while the dialog is
            // still attached.
            onConfirm(floor)
            dismiss()

        }
        binding.tvCancel.setOnClickListener {
            onCancel()
            dismiss()
        }


    }

}
