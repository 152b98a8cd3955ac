/*
 * Fills each row of a record list from a RoomUtil.Item: the date is shown as is, and three more
 * fields are shown after fixed text prefixes.
 */
package com.example.module_lzq_shisuhome.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_shisuhome.R;
import com.example.module_lzq_shisuhome.utils.RoomUtil;

public class Adapter_jilu extends BaseQuickAdapter<RoomUtil.Item, BaseViewHolder> {
    public Adapter_jilu() {
        super(R.layout.item_jilu_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, RoomUtil.Item item) {
        // The getters map to rows by position: getTitle fills the first prefixed line, getContent
        // the second and getImagepath the third.
        baseViewHolder.setText(R.id.tv_itemjilu_timer, item.getDate())
                .setText(R.id.tv_itemjilu_chufadi, "出发地：" + item.getTitle())
                .setText(R.id.tv_itemjilu_mudidi, "目的地：" + item.getContent())
                .setText(R.id.tv_itemjilu_beizhu, "备注：" + item.getImagepath());
    }
}
