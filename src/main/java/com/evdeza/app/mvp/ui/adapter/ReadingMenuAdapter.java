/*
 * Binds reading categories into the common-menu row layout. Each row gets its name, plus an icon
 * and a divider color picked by cycling through two fixed five-entry tables by row position.
 */
package com.evdeza.app.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdeza.app.R;
import com.evdeza.app.mvp.model.entity.ReadingTypeEntity;

import java.util.List;

/**
 * Description: ReadingMenuAdapter
 */
public class ReadingMenuAdapter extends BaseQuickAdapter<ReadingTypeEntity.ListBean, BaseViewHolder> {
    /**
     * Icon table; both tables have five entries, so one position maps to the same index in each.
     */
    private int[] imgDrawables = {
            R.drawable.jm_ic_reading_1, R.drawable.jm_ic_reading_2,
            R.drawable.jm_ic_reading_3, R.drawable.jm_ic_reading_4,
            R.drawable.jm_ic_reading_5
    };

    private int[] lineColors = {
            R.color.jm_color_progress, R.color.jm_color_que_title,
            R.color.jm_color_line_5, R.color.jm_color_line_6,
            R.color.jm_color_line_7
    };

    public ReadingMenuAdapter(@Nullable List<ReadingTypeEntity.ListBean> data) {
        super(R.layout.jm_item_common_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadingTypeEntity.ListBean item) {
        helper.setText(R.id.tvTitle, item.getName());
        // Position modulo the table length picks the entry; for example, position 7 gives 7 % 5 =
        // 2, which is the third icon and the third color.
        helper.setImageDrawable(R.id.ivIcon, ContextCompat.getDrawable(mContext, imgDrawables[helper.getAdapterPosition() % imgDrawables.length]));
        helper.setBackgroundColor(R.id.viewLine, ContextCompat.getColor(mContext, lineColors[helper.getAdapterPosition() % lineColors.length]));
    }
}
