/*
 * Shows files picked through the album library, one content-image row each, loading each
 * AlbumFile's path into the row's image view through ImageLoader.
 */
package com.evdeza.app.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdeza.app.R;
import com.vea.atoms.mvp.commonsdk.utils.ImageLoader;
import com.yanzhenjie.album.AlbumFile;

import java.util.List;

/**
 * Description: WriteAnsPicAdapter
 */
public class WriteAnsPicAdapter extends BaseQuickAdapter<AlbumFile, BaseViewHolder> {
    public WriteAnsPicAdapter(@Nullable List<AlbumFile> data) {
        super(R.layout.jm_item_content_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumFile item) {
        ImageView albumContentImageView = helper.getView(R.id.iv_album_content_image);
        // The path is taken from the AlbumFile and handed to the loader unchanged.
        ImageLoader.load(mContext, albumContentImageView, item.getPath());
    }
}
