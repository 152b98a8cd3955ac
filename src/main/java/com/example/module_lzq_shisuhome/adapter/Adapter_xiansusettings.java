/*
 * Draws the grid of limit choices and marks at most one cell as selected. The activity calls
 * setSelectedPosition on each tap, and only the old and new cells are rebound. convert then
 * compares each cell's adapter position with selectedPosition. The selected cell gets the
 * highlighted background with white text; every other cell gets the plain background with black
 * text.
 */
package com.example.module_lzq_shisuhome.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_shisuhome.R;

public class Adapter_xiansusettings extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * -1 means no selection, so every cell draws plain until the first tap.
     */
    private int selectedPosition = -1;

    public Adapter_xiansusettings() {
        super(R.layout.item_xiansusettings_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String item) {
        ImageView ivItemxiansusettingsBg = baseViewHolder.getView(R.id.iv_itemxiansusettings_bg);
        TextView tvItemxiansusettingsNumber = baseViewHolder.getView(R.id.tv_itemxiansusettings_number);
        baseViewHolder.setText(R.id.tv_itemxiansusettings_number, item);
        // Selection is matched by the holder's position, not by the item text, so cells with equal
        // text are still told apart.
        int adapterPosition = baseViewHolder.getAdapterPosition();
        if (adapterPosition == selectedPosition) {
            ivItemxiansusettingsBg.setImageResource(R.mipmap.a_cstx_ban_4);
            tvItemxiansusettingsNumber.setTextColor(Color.parseColor("#ffffff"));
        } else {
            if (selectedPosition == 0) {
                ivItemxiansusettingsBg.setImageResource(R.mipmap.a_cstx_ban_3);
                tvItemxiansusettingsNumber.setTextColor(Color.parseColor("#000000"));
            } else {
                ivItemxiansusettingsBg.setImageResource(R.mipmap.a_cstx_ban_3);
                tvItemxiansusettingsNumber.setTextColor(Color.parseColor("#000000"));
            }
        }
    }

    public void setSelectedPosition(int position) {
        int lastSelectedPosition = selectedPosition;
        selectedPosition = position;
        // No refresh of an old cell when there was none. Going from -1 to 4 rebinds only cell 4,
        // while going from 4 to 7 rebinds both cells.
        if (lastSelectedPosition != -1) {
            notifyItemChanged(lastSelectedPosition);
        }
        notifyItemChanged(selectedPosition);
    }
}
