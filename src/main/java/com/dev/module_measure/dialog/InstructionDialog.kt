/*
 * Shows instructions for a measurement mode that is passed as an int to the secondary constructor
 * and kept in the fragment arguments. Tapping outside does not close the dialog, but the start
 * button and the back key do. onViewCreated picks the header image for the mode and fills a
 * vertical RecyclerView through InstructionDialogAdapter.
 */
package com.dev.module_measure.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.DialogFragment
import androidx.core.os.bundleOf
import com.dev.module_measure.CameraActivity
import com.dev.module_measure.R
import com.dev.module_measure.databinding.DialogInstructionBinding

/**
 * objType MEASURE_PLACE or MEASURE_HANG picks the header image, and any other value keeps the
 * layout's image. The adapter also receives objType.
 */
class InstructionDialog() : DialogFragment() {

    /**
     * Use this constructor. An instance made with the bare constructor has no arguments, and
     * reading objType then throws from requireArguments.
     */
    constructor(objType: Int) : this() {
        arguments = bundleOf("measureType" to objType)
    }

    /**
     * Kept in the arguments, so a dialog restored after its activity was recreated has it too.
     */
    private val objType get() = requireArguments().getInt("measureType")

    /**
     * Inflated on first access in onCreateView, and the same binding is reused after that.
     */
    private val binding by lazy { DialogInstructionBinding.inflate(layoutInflater) }

    /**
     * Keeps the default dialog and only turns off closing by an outside tap.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.StyleBaseDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvStart.setOnClickListener {
            dismiss()
        }

        // objType is read again from the arguments on each access. Both places below see the same
        // stored value.
        when (objType) {
            CameraActivity.MEASURE_PLACE -> {
                binding.ivTop.setImageResource(R.drawable.img_chahua2)
            }
            CameraActivity.MEASURE_HANG -> {
                binding.ivTop.setImageResource(R.drawable.img_chahua)
            }
        }

        binding.rvInst.apply {
            adapter = InstructionDialogAdapter(objType)
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }

    }


}
