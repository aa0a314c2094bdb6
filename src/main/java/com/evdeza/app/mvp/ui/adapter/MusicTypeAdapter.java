/*
 * Binds MusicTypeEntity items into the common-menu row layout, showing each title next to the same
 * fixed music icon; only the title varies between rows.
 */
package com.evdeza.app.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdeza.app.R;
import com.evdeza.app.mvp.model.entity.MusicTypeEntity;

import java.util.List;

/**
 * Description: MusicTypeAdapter
 */
public class MusicTypeAdapter extends BaseQuickAdapter<MusicTypeEntity, BaseViewHolder> {
    public MusicTypeAdapter(@Nullable List<MusicTypeEntity> data) {
        super(R.layout.jm_item_common_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MusicTypeEntity item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        // The icon is looked up from resources on every bind and is not taken from the entity.
        helper.setImageDrawable(R.id.ivIcon, ContextCompat.getDrawable(mContext, R.drawable.jm_ic_rm_music));
    }
}
