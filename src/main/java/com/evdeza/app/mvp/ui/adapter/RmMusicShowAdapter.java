/*
 * Binds RmShowListEntity.ListBean items into the music-show row layout, writing each title and
 * loading its cover through ImageLoader.loadCircleImage.
 */
package com.evdeza.app.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdeza.app.R;
import com.evdeza.app.mvp.model.entity.RmShowListEntity;
import com.vea.atoms.mvp.commonsdk.utils.ImageLoader;

import java.util.List;

/**
 * Description: RmMusicShowAdapter
 */
public class RmMusicShowAdapter extends BaseQuickAdapter<RmShowListEntity.ListBean, BaseViewHolder> {
    public RmMusicShowAdapter(@Nullable List<RmShowListEntity.ListBean> data) {
        super(R.layout.jm_item_rm_music_show, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RmShowListEntity.ListBean item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        // The cover view id here is ivPic, while RmShowAdapter binds the same item type into a
        // different layout under ivPic_video.
        ImageView ivPic = helper.getView(R.id.ivPic);
        ImageLoader.loadCircleImage(mContext, ivPic, item.getCover());
    }
}
