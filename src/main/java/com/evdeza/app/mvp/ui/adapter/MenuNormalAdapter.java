/*
 * Binds MenuEntity items into the shared common-menu row layout. Each row gets its title, icon
 * background, divider color and an extra background, all from resource ids held by the entity, and
 * the icon plays an SVGA animation when the entity names one.
 */
package com.evdeza.app.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdeza.app.R;
import com.evdeza.app.mvp.model.entity.MenuEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.vea.atoms.mvp.commonsdk.utils.SvgaUtils;

import java.util.List;

/**
 * Description: 普通菜单
 */
public class MenuNormalAdapter extends BaseQuickAdapter<MenuEntity, BaseViewHolder> {
    public MenuNormalAdapter(@Nullable List<MenuEntity> data) {
        super(R.layout.jm_item_common_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuEntity item) {
        helper.setText(R.id.tvTitle, item.getName());
        helper.setBackgroundRes(R.id.rlIcon, item.getImg());

        // For a null name the equals check passes but the null test fails, so both null and empty
        // names fall to the else branch, which clears the icon.
        if (!"".equals(item.getSvganame()) && item.getSvganame() != null) {
            SVGAImageView ivIcon = helper.getView(R.id.ivIcon);
            // A new SvgaUtils is made on every bind and is given this row's SVGAImageView.
            SvgaUtils svgaUtils = new SvgaUtils(mContext, ivIcon);
            svgaUtils.initAnimator();
            svgaUtils.startAnimator(item.getSvganame());
        } else {
            // A recycled row drops the previous item's animation.
            ((SVGAImageView) helper.getView(R.id.ivIcon)).stopAnimation();
            helper.setImageDrawable(R.id.ivIcon, null);
        }

        // getLineColor holds a color resource id, which is resolved to a color value here.
        helper.setBackgroundColor(R.id.viewLine, ContextCompat.getColor(mContext, item.getLineColor()));
        helper.setBackgroundRes(R.id.llImgt, item.getImgt());
    }
}
