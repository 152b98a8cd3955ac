/*
 * Fills each row of item_weigh_style from a WeightBean: three text fields and a photo that is
 * cropped with rounded corners.
 */
package com.example.module_hzd_weigh.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_hzd_weigh.R
import com.example.module_hzd_weigh.db.WeightBean
import com.example.module_hzd_weigh.utils.GlideRoundTransform

/**
 * One saved item a row: its photo, name, weight and price.
 */
class WeighAdapter : BaseQuickAdapter<WeightBean, BaseViewHolder>(R.layout.item_weigh_style) {
    override fun convert(holder: BaseViewHolder, item: WeightBean) {
        holder.setText(R.id.tvName, item.title)
            .setText(R.id.tvWeight, item.weight)
            .setText(R.id.tvPrice, item.price)
        // Rows are recycled, so the image is loaded again on every bind. Each load builds its own
        // GlideRoundTransform with the default 8 dp radius.
        Glide.with(context).load(item.weightimg).transform(GlideRoundTransform(context))
            .into(holder.getView(R.id.ivIcon))
    }
}
