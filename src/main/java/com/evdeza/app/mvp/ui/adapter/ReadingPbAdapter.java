/*
 * Feeds a ViewPager with one full-size image page per ReadingInfoEntity.ListBean. The list is
 * replaced as a whole through setListData, which notifies the pager. Because getItemPosition
 * always returns POSITION_NONE, the pager then drops each page through destroyItem and re-creates
 * it through instantiateItem.
 */
package com.evdeza.app.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evdeza.app.mvp.model.entity.ReadingInfoEntity;
import com.vea.atoms.mvp.commonsdk.utils.ImageLoader;

import java.util.List;

/**
 * Description: 美绘
 */
public class ReadingPbAdapter extends PagerAdapter {
    private Context mContext;
    private List<ReadingInfoEntity.ListBean> mList;

    public ReadingPbAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setListData(List<ReadingInfoEntity.ListBean> list) {
        // A null list is accepted and gives zero pages through getCount.
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Every page is rebuilt on notifyDataSetChanged, so a new list shows its own images.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself as its key, so an identity comparison
        // matches a page to its key.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Each page is a fresh ImageView built in code, sized to match the parent and stretched
        // with FIT_XY, and it is returned as its own key.
        ImageView iconView = new ImageView(mContext);
        iconView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        iconView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader.loadGRunded(mContext, iconView, mList.get(position).getImage());
        container.addView(iconView);

        return iconView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key object is the page view, so it can be removed from the container directly.
        container.removeView((View) object);
    }
}
