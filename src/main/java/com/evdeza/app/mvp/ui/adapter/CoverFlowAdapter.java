/*
 * Supplies card views for a cover-flow widget from a list of ChannelBean items, in two steps.
 * First, getView inflates a new card or reuses an old one, and keeps its view lookups in a Holder
 * stored as the view's tag. Later, getData reads that tag back and loads the item's image with
 * Glide. getData therefore depends on cards that getView produced, because it casts the tag back
 * to Holder.
 */
package com.evdeza.app.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evdeza.app.R;
import com.evdeza.app.mvp.model.entity.ChannelBean;
import com.evdeza.app.widget.ICoverFlowAdapter;

import java.util.List;

/**
 * Description: CoverFlowAdapter
 */
public class CoverFlowAdapter implements ICoverFlowAdapter {
    private List<ChannelBean> mArray;
    private Context context;

    public CoverFlowAdapter(Context context, List<ChannelBean> mArray) {
        this.context = context;
        this.mArray = mArray;
    }

    public static class Holder {
        ImageView ivChannelImg;
        public TextView tvTitle;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget asks for no items.
        return mArray == null ? 0 : mArray.size();
    }

    @Override
    public Object getItem(int position) {
        return mArray.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.jm_coverflow_item_view, null);
            holder.ivChannelImg = convertView.findViewById(R.id.iv_channelImg);
            holder.tvTitle = convertView.findViewById(R.id.tv_home_title);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // The tag is set again on both branches, so the holder stays attached whether the view is
        // new or recycled; no item data is bound here.
        convertView.setTag(holder);
        return convertView;
    }

    @Override
    public void getData(View cardView, int position) {
        CoverFlowAdapter.Holder holder = (Holder) cardView.getTag();
        ChannelBean itemData = mArray.get(position);
        Glide.with(context).load(itemData.getImg()).into(holder.ivChannelImg);
    }
}
