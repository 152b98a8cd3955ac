/*
 * Lists numbered shooting steps, choosing the step texts once from objType when the adapter is
 * constructed. Each row pairs a number image from serials with the step text at the same position.
 */
package com.dev.module_measure.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dev.module_measure.CameraActivity
import com.dev.module_measure.R
import com.dev.module_measure.databinding.ItemDialogInstructionBinding

/** The numbered shooting steps: four for a hanging object (MEASURE_HANG), three otherwise. */
class InstructionDialogAdapter(objType: Int) :
    RecyclerView.Adapter<InstructionDialogAdapter.Holder>() {

    /**
     * Four number images; steps never has more than four entries, so serials[position] stays in
     * range.
     */
    private val serials = intArrayOf(
        R.drawable.img_xuhao_01, R.drawable.img_xuhao_02, R.drawable.img_xuhao_03, R.drawable.img_xuhao_04
    )

    private val steps = if (objType == CameraActivity.MEASURE_HANG) {
        listOf("手机垂直地面，拍摄物体整体图", "黄线对准物体正下方地面后拍摄", "黄线对准物体底部后拍摄", "黄线对准物体顶部后拍摄")
    } else {
        listOf("手机垂直地面，拍摄物体整体图", "黄线对准物体底部后拍摄", "黄线对准物体顶部后拍摄")
    }

    class Holder(val binding: ItemDialogInstructionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(ItemDialogInstructionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Counts steps, not serials, so with three steps the fourth image is never shown.
     */
    override fun getItemCount(): Int = steps.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.ivSerial.setImageResource(serials[position])
        holder.binding.tv.text = steps[position]
    }
}
