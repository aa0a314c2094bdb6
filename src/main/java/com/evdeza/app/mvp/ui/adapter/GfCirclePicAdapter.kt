/*
 * Shows one picture URL per grid cell by loading it into the cell's image view; its list is
 * supplied through setNewData.
 */
package com.evdeza.app.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdeza.app.R
import com.vea.atoms.mvp.commonsdk.utils.ImageLoader

class GfCirclePicAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.jm_item_gf_circle_pic) {

    override fun convert(helper: BaseViewHolder, item: String) {

        ImageLoader.load(mContext, helper.getView(R.id.ivPic), item)

    }
}
