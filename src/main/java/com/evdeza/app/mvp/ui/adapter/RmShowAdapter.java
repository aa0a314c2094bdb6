/*
 * Binds the same RmShowListEntity.ListBean items as the music-show adapter, but into the show row
 * layout. It sets the title and loads the cover with ImageLoader.load into the view with id
 * ivPic_video.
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
 * Description: RmShowAdapter
 */
public class RmShowAdapter extends BaseQuickAdapter<RmShowListEntity.ListBean, BaseViewHolder> {
    public RmShowAdapter(@Nullable List<RmShowListEntity.ListBean> data) {
        super(R.layout.jm_item_rm_show, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RmShowListEntity.ListBean item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        ImageView ivPic = helper.getView(R.id.ivPic_video);
        ImageLoader.load(mContext, ivPic, item.getCover());
    }
}
